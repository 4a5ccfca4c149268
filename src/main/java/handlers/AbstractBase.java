package handlers;

import g8.ContextContinuationImpl;

public abstract class AbstractBase extends ContextContinuationImpl {
   /**
    * Always passes null to the superclass, and subclasses cannot supply their own value.
    */
   protected AbstractBase() {
      super(null);
   }
}
