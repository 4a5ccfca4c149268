package app.build;

import androidx.fragment.app.FragmentFactory;

import app.login.LoginFragment;

import navigation.FragmentCreator;

public final class LoginFragmentCreator implements FragmentCreator {

    public final boolean enabled;

    public LoginFragmentCreator(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object create(FragmentFactory argument) {
        // Sets a static flag, so this mode applies to every LoginFragment until the flag is set
        // again.
        LoginFragment.isSignUpMode = this.enabled;
        return new LoginFragment();
    }
}
