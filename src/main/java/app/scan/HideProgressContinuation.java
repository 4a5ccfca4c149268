/*
 * Coroutine step that closes the fragment's progress dialog, if there is one, and hides the
 * progress view. apply2 creates a new instance bound to the passed completion and calls its body
 * directly with Unit.
 */
package app.scan;

import android.app.Dialog;
import android.view.View;

import kotlin.ResultKt;

import app.functions.Combiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class HideProgressContinuation extends SuspendLambda implements Combiner {
  public final AppListFragment fragment;

  public HideProgressContinuation(AppListFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new HideProgressContinuation(fragment, completion);
  }

  @Override
  public final Object apply2(Object scope, Object completion) {
    HideProgressContinuation continuation =
        (HideProgressContinuation) create((CoroutineScope) scope, (Continuation) completion);
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows when the incoming result holds a failure, which skips both UI changes.
    ResultKt.throwOnFailure(result);
    Dialog dialog = fragment.progressDialog;
    // With a null field there is no dialog to cancel; the view is hidden either way.
    if (dialog != null) {
      dialog.cancel();
    }
    // GONE also removes the view from layout.
    AppListFragment.bindingOf(fragment).progress.setVisibility(View.GONE);
    return Unit.INSTANCE;
  }
}
