/*
 * A suspend lambda body whose only work is one refreshLogList call on the stored fragment. create
 * pairs a fresh copy with the continuation it is given, and invoke runs that copy at once.
 * invokeSuspend throws on a failed result before the refresh, and otherwise returns Unit.
 */
package app.cleaner.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LogFragment fragment;

    public SyncCoroutine(LogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.refreshLogList();
        return Unit.INSTANCE;
    }
}
