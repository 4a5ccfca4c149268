/*
 * A suspend lambda body that calls the fragment's refreshLogList once to rebuild the shown list.
 * create binds a new copy to the given continuation, and invoke starts it. invokeSuspend rethrows
 * a failed result before refreshing, so a failure never reaches the fragment.
 */
package app.cleaner.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LogFragment fragment;

    public ReloadCoroutine(LogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.refreshLogList();
        return Unit.INSTANCE;
    }
}
