/*
 * Copies the fragment's current log list into its adapter and triggers a full redraw, in the shape
 * of a two-argument suspend lambda. create makes a new instance tied to the same fragment. apply2
 * builds that instance and runs it immediately. invokeSuspend finishes in one pass with no
 * suspension.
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

public final class RefreshLogsCoroutine extends SuspendLambda implements Combiner {
    public final LogDetailsFragment fragment;

    public RefreshLogsCoroutine(LogDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RefreshLogsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        RefreshLogsCoroutine refresh = (RefreshLogsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        refresh.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the incoming result holds a failure; a successful value is not used.
        ResultKt.throwOnFailure(result);
        LogAdapter adapter = this.fragment.getAdapter();
        List list = this.fragment.logs;
        Intrinsics.checkNotNullParameter(list, "data");
        adapter.logs = list;
        // Setting the list field alone would leave the visible rows stale, so the adapter is told
        // that everything changed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
