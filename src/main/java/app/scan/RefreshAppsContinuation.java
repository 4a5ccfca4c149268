/*
 * Coroutine step that reloads the fragment's app list. apply2 makes a new instance for the passed
 * completion via create and runs its body immediately with Unit, without suspending.
 */
package app.scan;

import kotlin.ResultKt;

import app.functions.Combiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshAppsContinuation extends SuspendLambda implements Combiner {
  public final AppListFragment fragment;

  public RefreshAppsContinuation(AppListFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new RefreshAppsContinuation(fragment, completion);
  }

  @Override
  public final Object apply2(Object scope, Object completion) {
    RefreshAppsContinuation continuation =
        (RefreshAppsContinuation) create((CoroutineScope) scope, (Continuation) completion);
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failure carried in the result is rethrown, so loadApps runs only after a successful
    // resume.
    ResultKt.throwOnFailure(result);
    fragment.loadApps();
    return Unit.INSTANCE;
  }
}
