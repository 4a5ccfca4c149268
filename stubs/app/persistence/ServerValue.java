package app.persistence;

/** Stand-in for the Realtime Database's compound write type (the database is not served). */
public final class ServerValue {
}
