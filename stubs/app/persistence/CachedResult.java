package app.persistence;

/** Stand-in for the Realtime Database's cached result type (the database is not served). */
public final class CachedResult {
}
