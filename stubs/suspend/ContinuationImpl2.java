package suspend;

import coroutine.CoroutineCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in name: Kotlin's SuspendLambda, as the app's coroutine bodies extend it, with create
 * taking the continuation under its other name.
 */
public abstract class ContinuationImpl2 extends SuspendLambda implements CoroutineCallback {

    protected ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineCallback create(Object value, CoroutineCallback completion) {
        throw new UnsupportedOperationException("create has not been implemented");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, CoroutineCallback.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
