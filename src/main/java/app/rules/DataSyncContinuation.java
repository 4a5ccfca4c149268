/*
 * Coroutine body that puts a list of rules into the fragment's adapter and has the RecyclerView
 * redraw. create makes a fresh instance bound to a new continuation, and invoke runs that instance
 * by calling invokeSuspend with Unit. invokeSuspend never suspends, so the whole update finishes
 * in one step.
 */
package app.rules;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.melrador.cleaner.model.RuleInfo;

public final class DataSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RulesFragment fragment;
    /**
     * The adapter is given this same list object rather than a copy.
     */
    public final List<RuleInfo> rules;

    public DataSyncContinuation(RulesFragment fragment, List<RuleInfo> rules, Continuation completion) {
        // Arity 2 matches the two parameters of invoke, the scope and the continuation.
        super(2, completion);
        this.fragment = fragment;
        this.rules = rules;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DataSyncContinuation(this.fragment, this.rules, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast; the body starts from Unit because there is no earlier step to
        // resume from.
        return ((DataSyncContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, so the adapter is left unchanged in that case.
        ResultKt.throwOnFailure(result);
        RulesAdapter adapter = this.fragment.getAdapter();
        adapter.rules = this.rules;
        // The adapter gets no per-item change details, so every visible row is rebound.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
