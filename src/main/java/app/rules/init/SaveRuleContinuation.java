package app.rules.init;

import app.functions.Combiner;

import app.build.BaseApp;

import coroutines.ContinuationImpl2;

public final class SaveRuleContinuation extends ContinuationImpl2 implements Combiner {

    public SaveRuleContinuation(e8.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e8.d_2 create(Object obj, e8.d_2 continuation) {
        return new SaveRuleContinuation(continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        SaveRuleContinuation continuation = new SaveRuleContinuation((e8.d_2) obj2);
        b8.j_2 unit = b8.j_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2.U(obj);
        boolean stateFlag = BaseApp.stateFlag;
        // The only effect is going back one screen. The result is always Unit.
        BaseApp.settingsStore.navigator.goBack();
        return b8.j_2.a;
    }
}
