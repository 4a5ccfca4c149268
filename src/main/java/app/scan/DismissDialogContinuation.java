/*
 * Coroutine body that cancels the fragment's progress dialog when one exists and hides its
 * progress view. apply2 builds a fresh instance for the given completion through create, runs its
 * body at once with Unit and returns Unit.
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

public final class DismissDialogContinuation extends SuspendLambda implements Combiner {
  public final AppListFragment fragment;

  public DismissDialogContinuation(AppListFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new DismissDialogContinuation(fragment, completion);
  }

  @Override
  public final Object apply2(Object scope, Object completion) {
    DismissDialogContinuation continuation =
        (DismissDialogContinuation) create((CoroutineScope) scope, (Continuation) completion);
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown here, so the dialog and the view are left as they are.
    ResultKt.throwOnFailure(result);
    Dialog dialog = fragment.progressDialog;
    // The dialog field is null when no progress dialog was shown.
    if (dialog != null) {
      dialog.cancel();
    }
    // GONE, so the view also stops taking layout space.
    AppListFragment.bindingOf(fragment).progress.setVisibility(View.GONE);
    return Unit.INSTANCE;
  }
}
