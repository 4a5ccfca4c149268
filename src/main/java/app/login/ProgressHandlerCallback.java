package app.login;

import android.os.Handler;
import android.os.Message;

import o6.Helpers;

import databinding.FragmentLoginV2Binding;

public final class ProgressHandlerCallback implements Handler.Callback {

    public final LoginFragment fragment;

    public ProgressHandlerCallback(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final boolean isSignUpMode = LoginFragment.isSignUpMode;
        final LoginFragment fragment = this.fragment;
        Helpers.checkNotNullParameter(fragment, "this$0");
        Helpers.checkNotNullParameter(message, "it");
        try {
            if (message.arg1 == 1) {
                ((FragmentLoginV2Binding) fragment.getBinding()).guardIv.setVisibility(4);
            }
            else {
                ((FragmentLoginV2Binding) fragment.getBinding()).guardIv.setVisibility(0);
            }
        }
        catch (final Exception ex) {}
        return false;
    }
}
