package y6;

import d7.CacheKey;
import d7.CachedResult;

/** Stand-in for the Realtime Database's cache of computed results. */
public interface ResultCache {
    CachedResult getCachedResult(CacheKey key, CachedResult result, boolean flag);
}
