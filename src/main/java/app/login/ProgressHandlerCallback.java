/*
 * Handler callback used by LoginFragment's keyboard listener to toggle the guard image. Message
 * arg1 of 1 makes it INVISIBLE, which keeps its layout space; any other value makes it VISIBLE.
 * Exceptions from reaching the binding are swallowed.
 */
package app.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHandlerCallback implements Handler.Callback {

    public final LoginFragment fragment;

    public ProgressHandlerCallback(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        try {
            if (message.arg1 == 1) {
                fragment.getBinding().guardIv.setVisibility(View.INVISIBLE);
            }
            else {
                fragment.getBinding().guardIv.setVisibility(View.VISIBLE);
            }
        }
        catch (final Exception ex) {}
        // Returning false tells the Handler the message was not fully handled, so
        // Handler.handleMessage still runs.
        return false;
    }
}
