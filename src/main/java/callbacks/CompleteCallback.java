/*
 * Handles the result of reading a users node during sign-up on LoginFragment. A failed read clears
 * the fragment's pending-request flag and shows the connection error; an existing value clears it
 * and shows a toast; only an absent value leads to writing the new user record.
 */
package callbacks;

import android.widget.Toast;

import app.login.AuthCompleteListener;
import app.login.LoginFragment;

import database.SyncResult;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

import org.melrador.cleaner.R;

import support.CommonUtils;

import tasks.CompleteListener;
import tasks.ResultTask;

/**
 * Kind 5, sign-up: when users/<key> already exists the e-mail is taken; otherwise the node is
 * written with the e-mail, and AuthCompleteListener kind 1 finishes the sign-up.
 */
public final class CompleteCallback implements CompleteListener {
    private final String email;
    private final LoginFragment fragment;
    /**
     * Holds the node key in element; the cast at the write expects it to be a String.
     */
    private final Ref.ObjectRef key;

    public CompleteCallback(String email, LoginFragment fragment, Ref.ObjectRef key, int kind) {
        this.email = email;
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onComplete(ResultTask task) {
        if (!task.isSuccessful()) {
            fragment.isRequestPending = false;
            fragment.showInternetError();
            return;
        }
        if (((SyncResult) task.getResult()).getValue() != null) {
            fragment.isRequestPending = false;
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.user_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> user = new HashMap<>();
        user.put("email", email);
        // This path does not clear isRequestPending; the write's result goes to
        // AuthCompleteListener.
        CommonUtils.database().getReference().child("users").child((String) key.element).setValue(user)
                .addOnCompleteListener(new AuthCompleteListener(fragment, email, 1));
    }
}
