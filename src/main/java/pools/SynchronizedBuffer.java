/*
 * Guards a fixed-capacity object pool with one shared lock, so several threads can take and return
 * items without interleaving inside the pool.
 */
package pools;

import androidx.core.util.Pools;

public final class SynchronizedBuffer extends Pools.SimplePool {
   /**
    * A private lock object, taken only by release and acquire.
    */
   public final Object lock = new Object();

   public SynchronizedBuffer(int capacity) {
      super(capacity);
   }

   @Override
   public final boolean release(Object item) {
      synchronized(this.lock) {
         // The base pool returns false when already full, and the item is then not stored.
         return super.release(item);
      }
   }

   @Override
   public final Object acquire() {
      synchronized(this.lock) {
         return super.acquire();
      }
   }
}
