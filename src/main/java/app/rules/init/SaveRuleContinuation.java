/*
 * Runs a coroutine body that only returns to the previous screen through the app navigator. create
 * and apply2 each build a new instance around the given continuation, and apply2 also runs
 * invokeSuspend at once with Unit and ignores the scope.
 */
package app.rules.init;


import app.functions.Combiner;

import app.build.BaseApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveRuleContinuation extends SuspendLambda implements Combiner {

    public SaveRuleContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveRuleContinuation(continuation);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        SaveRuleContinuation continuation = new SaveRuleContinuation((Continuation) completion);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the navigator goes back only on success.
        ResultKt.throwOnFailure(result);
        BaseApp.settingsStore.navigator.goBack();
        return Unit.INSTANCE;
    }
}
