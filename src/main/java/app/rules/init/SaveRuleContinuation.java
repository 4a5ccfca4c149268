package app.rules.init;

import coroutine.CoroutineCallback;

import app.functions.Combiner;

import app.build.BaseApp;

import suspend.ContinuationImpl2;

public final class SaveRuleContinuation extends ContinuationImpl2 implements Combiner {

    public SaveRuleContinuation(CoroutineCallback continuation) {
        super(2, continuation);
    }

    @Override
    public final CoroutineCallback create(Object obj, CoroutineCallback continuation) {
        return new SaveRuleContinuation(continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        SaveRuleContinuation continuation = new SaveRuleContinuation((CoroutineCallback) obj2);
        b8.j_2 unit = b8.j_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2.U(obj);
        boolean stateFlag = BaseApp.isEnabled;
        // The only effect is going back one screen. The result is always Unit.
        BaseApp.settingsStore.navigator.goBack();
        return b8.j_2.a;
    }
}
