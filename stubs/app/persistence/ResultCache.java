package app.persistence;

/** Stand-in for the Realtime Database's cache of computed results. */
public interface ResultCache {
    CachedResult getCachedResult(CacheKey key, CachedResult result, boolean flag);
}
