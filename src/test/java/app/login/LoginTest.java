/*
 * Drives the login screen of the running app. submit types an e-mail, presses the start button and
 * lets the app settle. The first test signs up with a messenger app installed and then logs back
 * in with the same address. The second checks the toast shown for an empty address, an address
 * already taken and an unknown one.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import app.build.AppGlobals;

import app.build.Defaults;

import databinding.FragmentLoginV2Binding;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.MainActivity;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.screens.main.MainFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppRun {
    static void submit(MainActivity activity, String email) {
        FragmentLoginV2Binding binding = ((LoginFragment) screen(activity)).getBinding();
        binding.emailEdit.setText(email);
        binding.startFreeTrialBtn.performClick();
        settle();
    }

    @Test
    public void signUpSeedsBlockedAppsAndLogInFindsTheAccount() throws Exception {
        PackageInfo messenger = new PackageInfo();
        // Installing the first default messenger package lets the test check that signing up adds
        // it to the blocked apps.
        messenger.packageName = Defaults.messengerPackages.get(0);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messenger);
        openStore();
        // The store is opened and a purchase made before start, and sign-up is then expected to
        // land on MainFragment.
        buy(true);
        MainActivity activity = start(null);
        submit(activity, "new@example.com");
        assertTrue(screen(activity) instanceof MainFragment);
        assertEquals("new@example.com", AppGlobals.prefs().getString("email", null));
        assertTrue(AppGlobals.prefs().getString("blocked_apps", "").contains(messenger.packageName));

        // Clearing the stored e-mail brings back the login screen on the next start. changeAuthBtn
        // switches it from signing up to logging in.
        AppGlobals.prefs().edit().remove("email").commit();
        activity = start(null);
        ((LoginFragment) screen(activity)).getBinding().changeAuthBtn.performClick();
        submit(activity, "new@example.com");
        assertTrue(screen(activity) instanceof MainFragment);
    }

    @Test
    public void wrongEmailsGiveTheirMessages() {
        MainActivity activity = start(null);
        // An empty address gives the incorrect-data toast.
        submit(activity, "");
        assertEquals(activity.getString(R.string.incorrect_data), ShadowToast.getTextOfLatestToast());
        // The first sign-up with this address is expected to succeed, so after the stored e-mail
        // is cleared, signing up with it again gives user_exists.
        submit(activity, "taken@example.com");
        AppGlobals.prefs().edit().remove("email").commit();
        activity = start(null);
        submit(activity, "taken@example.com");
        assertEquals(activity.getString(R.string.user_exists), ShadowToast.getTextOfLatestToast());
        ((LoginFragment) screen(activity)).getBinding().changeAuthBtn.performClick();
        // In log-in mode, an address that never signed up gives user_not_found.
        submit(activity, "nobody@example.com");
        assertEquals(activity.getString(R.string.user_not_found), ShadowToast.getTextOfLatestToast());
    }
}
