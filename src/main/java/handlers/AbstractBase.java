/*
 * Continuation base that passes a null completion to ContinuationImpl.
 */
package handlers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AbstractBase extends ContinuationImpl {
   protected AbstractBase() {
      super(null);
   }
}
