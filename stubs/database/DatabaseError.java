package database;

/**
 * Stand-in name: the realtime database's DatabaseError.
 */
public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
