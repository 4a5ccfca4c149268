package app.persistence;

/** Stand-in for the Realtime Database's path type (the database is not served). */
public final class ServerPath {
}
