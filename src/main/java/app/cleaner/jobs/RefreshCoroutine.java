/*
 * A suspend lambda body that rebuilds the log fragment's list by calling refreshLogList once.
 * create makes a fresh copy bound to a new continuation, and invoke runs that copy. invokeSuspend
 * first rethrows any failure passed in and only then touches the fragment, returning Unit.
 */
package app.cleaner.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LogFragment fragment;

    public RefreshCoroutine(LogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.refreshLogList();
        return Unit.INSTANCE;
    }
}
