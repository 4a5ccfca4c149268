package database;

/**
 * Stand-in name: the realtime database's DatabaseException.
 */
public final class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
