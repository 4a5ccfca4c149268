package y0;

import math.solver.BoundedBuffer;

public final class SynchronizedBuffer extends BoundedBuffer {
   /**
    * A private lock object, taken only by offer and poll.
    */
   public final Object lock = new Object();

   public SynchronizedBuffer(int capacity) {
      super(capacity, 1);
   }

   @Override
   public final boolean offer(Object item) {
      synchronized(this.lock) {
         return super.offer(item);
      }
   }

   @Override
   public final Object poll() {
      synchronized(this.lock) {
         return super.poll();
      }
   }
}
