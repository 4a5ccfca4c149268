/*
 * Finishes the user request started by AuthClickListener. In mode 0 (log-in), it reads the result
 * node and accepts the login only if the node is a map whose "email" entry equals the typed
 * address. In other modes, any successful task is accepted. On acceptance it stores the e-mail in
 * preferences, detaches the fragment's pre-draw listener and replaces the current screen through
 * the shared navigator. A failed task shows the fragment's internet-error toast. Every path clears
 * isRequestPending so the buttons work again.
 */
package app.login;

import android.view.ViewTreeObserver;
import android.widget.Toast;

import app.build.AppGlobals;

import app.build.BaseApp;
import app.build.ScreenRegistry;

import kotlin.jvm.internal.Intrinsics;

import database.SyncResult;

import java.util.Map;

import org.melrador.cleaner.R;

import tasks.CompleteListener;
import tasks.ResultTask;

public final class AuthCompleteListener implements CompleteListener {

    public final String email;

    public final LoginFragment fragment;

    /** 0 handles the log-in lookup, any other value the sign-up result. */
    public final int mode;

    public AuthCompleteListener(final LoginFragment fragment, final String email, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final void onComplete(final ResultTask task) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    // The stored value is whatever the node holds; anything that is not a Map is
                    // treated as no record.
                    final Object value = ((SyncResult) task.getResult()).indexedNode.node.getValue();
                    Map map;
                    if (value instanceof Map) {
                        map = (Map) value;
                    }
                    else {
                        map = null;
                    }
                    fragment.isRequestPending = false;
                    // A missing record gives null and a record without "email" gives "", and
                    // neither equals the non-empty address that passed validation. For example, a
                    // node holding {"name": "x"} compares "" with the typed e-mail and ends in the
                    // user_not_found toast.
                    if (Intrinsics.areEqual(email, (map != null) ? ((String) map.getOrDefault("email", "")) : null)) {
                        AppGlobals.openPreferences(fragment.requireContext());
                        // The accepted address is saved under "email" with apply(), which writes
                        // the preferences in the background.
                        AppGlobals.prefs().edit().putString("email", email).apply();
                        final ViewTreeObserver viewTreeObserver = fragment.getBinding().mainLayout.getViewTreeObserver();
                        final ViewTreeObserver.OnPreDrawListener onPreDrawListener = fragment.preDrawListener;
                        // preDrawListener is assigned in LoginFragment.onViewCreatedAfter; if it
                        // was never set, Kotlin's uninitialized-property exception is thrown.
                        if (onPreDrawListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preDrawListener");
                            throw null;
                        }
                        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
                        // Swaps the login screen for the configuration built by
                        // ScreenRegistry.createConfig.
                        BaseApp.settingsStore.navigator.replace(ScreenRegistry.createConfig());
                    }
                    else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    fragment.isRequestPending = false;
                    fragment.showInternetError();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    AppGlobals.openPreferences(fragment.requireContext());
                    AppGlobals.prefs().edit().putString("email", email).apply();
                    ViewTreeObserver viewTreeObserver = fragment.getBinding().mainLayout.getViewTreeObserver();
                    final ViewTreeObserver.OnPreDrawListener onPreDrawListener = fragment.preDrawListener;
                    if (onPreDrawListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preDrawListener");
                        throw null;
                    }
                    viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
                    BaseApp.settingsStore.navigator.replace(ScreenRegistry.createConfig());
                    // In the sign-up path the pending flag is cleared only after navigation has
                    // been requested.
                    fragment.isRequestPending = false;
                }
                else {
                    fragment.isRequestPending = false;
                    fragment.showInternetError();
                }
                return;
            }
        }
    }
}
