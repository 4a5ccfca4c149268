package app.rules.init;

import coroutine.CoroutineCallback;

import app.functions.Combiner;

import app.build.BaseApp;

import suspend.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveRuleContinuation extends ContinuationImpl2 implements Combiner {

    public SaveRuleContinuation(CoroutineCallback continuation) {
        super(2, continuation);
    }

    @Override
    public final CoroutineCallback create(Object scope, CoroutineCallback continuation) {
        return new SaveRuleContinuation(continuation);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        SaveRuleContinuation continuation = new SaveRuleContinuation((CoroutineCallback) completion);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The only effect is going back one screen. The result is always Unit.
        BaseApp.settingsStore.navigator.goBack();
        return Unit.INSTANCE;
    }
}
