/*
 * Pushes the fragment's current log list into its adapter and redraws the list, in the shape of a
 * two-argument suspend lambda. create builds a fresh copy bound to the same fragment and
 * continuation. apply2 creates that copy and runs it at once. invokeSuspend does all the work in
 * one step and never suspends.
 */
package app.cleaner.logs;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.Combiner;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoadLogsCoroutine extends SuspendLambda implements Combiner {
    public final LogDetailsFragment fragment;

    public LoadLogsCoroutine(LogDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadLogsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        LoadLogsCoroutine load = (LoadLogsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        load.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value it was resumed with carries a failure; otherwise that value is
        // ignored.
        ResultKt.throwOnFailure(result);
        LogAdapter adapter = this.fragment.getAdapter();
        List list = this.fragment.logs;
        Intrinsics.checkNotNullParameter(list, "data");
        adapter.logs = list;
        // Assigning the list reference alone does not make the RecyclerView rebind, so the
        // full-change notification is needed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
