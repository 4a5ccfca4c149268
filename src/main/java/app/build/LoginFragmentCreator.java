/*
 * Creates the login fragment after copying this creator's sign-up flag into the static
 * LoginFragment.isSignUpMode, which stays set until another create call overwrites it.
 */
package app.build;

import androidx.fragment.app.FragmentFactory;

import app.login.LoginFragment;

import navigation.FragmentCreator;

public final class LoginFragmentCreator implements FragmentCreator {

    public final boolean signUpMode;

    public LoginFragmentCreator(boolean signUpMode) {
        this.signUpMode = signUpMode;
    }

    @Override
    public final Object create(FragmentFactory argument) {
        LoginFragment.isSignUpMode = this.signUpMode;
        return new LoginFragment();
    }
}
