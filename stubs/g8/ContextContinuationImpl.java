package g8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for Kotlin's ContinuationImpl under a shrunk name.
 */
public abstract class ContextContinuationImpl extends ContinuationImpl {

    protected ContextContinuationImpl(Continuation completion) {
        super(completion);
    }
}
