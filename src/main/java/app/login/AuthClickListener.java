/*
 * Handles taps on the login screen's two buttons. Mode 0 flips the shared sign-up/log-in flag and
 * relabels the screen. Any other mode checks the typed e-mail and encodes it into a key. It then
 * schedules a StatisticsUpdater on the "users" child with that key and waits for its TaskSource to
 * complete. The result goes to CompleteCallback in sign-up mode and to AuthCompleteListener mode 0
 * in log-in mode. The fragment's isRequestPending flag is set here and cleared by those listeners
 * or on bad input, so only one request runs at a time.
 */
package app.login;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import callbacks.CompleteCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import database.SyncQuery;


import org.melrador.cleaner.R;

import support.CommonUtils;

import sync.SyncRepository;

import tasks.TaskSource;

import text.KeyEncoder;

import app.ui.StatisticsUpdater;

public final class AuthClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    /** 0 toggles between sign-up and log-in, any other value submits the e-mail. */
    public final int mode;

    public AuthClickListener(final LoginFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isSignUpMode is static, so XOR with true flips the mode for every LoginFragment
                // instance, not just this one.
                LoginFragment.isSignUpMode ^= true;
                fragment.updateAuthLabels();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ignores taps while an earlier request is outstanding; the completion listeners
                // clear the flag.
                if (fragment.isRequestPending) {
                    return;
                }
                fragment.isRequestPending = true;
                final String email = fragment.getBinding().emailEdit.getText().toString();
                // The address must be non-empty and match Android's built-in e-mail pattern before
                // any database work starts.
                if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    if (LoginFragment.isSignUpMode) {
                        // The encoded key is kept in a Ref holder so the same value can be handed
                        // to CompleteCallback along with the e-mail.
                        final Ref.ObjectRef keyHolder = new Ref.ObjectRef();
                        keyHolder.element = KeyEncoder.encode(email);
                        final SyncQuery reference = CommonUtils.database().getReference().child("users").child((String) keyHolder.element);
                        final SyncRepository repo = reference.repository;
                        // getClass() is used only to throw at once if the reference has no
                        // repository.
                        repo.getClass();
                        final TaskSource taskSource = new TaskSource();
                        repo.schedule(new StatisticsUpdater(repo, reference, taskSource, repo, 3));
                        // The listener is attached to the TaskSource's completion, which the
                        // scheduled StatisticsUpdater was given.
                        taskSource.completion.addOnCompleteListener(new CompleteCallback(email, fragment, keyHolder, 5));
                        return;
                    }
                    final String key = KeyEncoder.encode(email);
                    final SyncQuery reference2 = CommonUtils.database().getReference().child("users").child(key);
                    final SyncRepository repo2 = reference2.repository;
                    repo2.getClass();
                    final TaskSource taskSource2 = new TaskSource();
                    repo2.schedule(new StatisticsUpdater(repo2, reference2, taskSource2, repo2, 3));
                    taskSource2.completion.addOnCompleteListener(new AuthCompleteListener(fragment, email, 0));
                }
                else {
                    // No request was started, so the flag is cleared here to let the user correct
                    // the address and submit again.
                    fragment.isRequestPending = false;
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.incorrect_data), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
