package app.persistence;

/** Stand-in for the Realtime Database's cache key type (the database is not served). */
public final class CacheKey {
}
