package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in name: Kotlin's Continuation.
 */
public interface CoroutineCallback extends Continuation<Object> {

    /** The continuation under this name. */
    static CoroutineCallback of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof CoroutineCallback) {
            return (CoroutineCallback) continuation;
        }
        return new CoroutineCallback() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
