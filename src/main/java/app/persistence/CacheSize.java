/*
 * Sizes a cache as the square root of estimated size times 100, at least 512 bytes.
 */
package app.persistence;

public final class CacheSize {
   public final long cacheBytes;

   public CacheSize(CacheData data) {
      this.cacheBytes = Math.max(512L, (long)Math.sqrt((double)(NodeSizeEstimator.estimateSize(data) * 100L)));
   }
}
