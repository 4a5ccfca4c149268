/*
 * Opens ActivityNewWindow with an "ACTION" extra that picks the screen placed in its container.
 * The tests then check the settings screen's account line, its period picker, the intents it
 * starts and log out. openWindow is public because StatisticsScreenTest opens its screen the same
 * way.
 */
package org.melrador.cleaner.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.build.AppGlobals;

import bindings.SettingsBinding;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.melrador.cleaner.activity.ActivityNewWindow;
import org.melrador.cleaner.activity.AppRun;
import org.melrador.cleaner.screens.settings.SettingsFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingsScreenTest extends AppRun {
    public static ActivityNewWindow openWindow(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityNewWindow.class).putExtra("ACTION", action);
        // setup() takes the activity through create, start and resume, and settle then lets queued
        // work reach the views.
        ActivityNewWindow window = Robolectric.buildActivity(ActivityNewWindow.class, intent).setup().get();
        settle();
        return window;
    }

    static SettingsBinding open() {
        // Stores an email before opening, so the screen shows a signed-in account whose address
        // the first test can compare.
        AppGlobals.prefs().edit().putString("email", "me@example.com").commit();
        ActivityNewWindow window = openWindow("ACTION_SETTINGS");
        // The settings fragment is the one in R.id.container, and its binding exposes the views
        // the tests click.
        return ((SettingsFragment) window.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding();
    }

    @Test
    public void showsTheAccountUnpaidAndStoresThePickedPeriod() {
        SettingsBinding binding = open();
        assertEquals("me@example.com", binding.emailTv.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_subscription),
                binding.subscriptionNameTv.getText().toString());
        // Opens the period choices and reads the third choice's text before choosing it. A second
        // open() must show the same text, which proves the choice was stored and not only
        // displayed.
        binding.mainTimeTv.performClick();
        String picked = binding.thirdTimeTv.getText().toString();
        binding.thirdTimeTv.performClick();
        assertEquals(picked, binding.mainTimeTv.getText().toString());
        assertEquals(picked, open().mainTimeTv.getText().toString());
    }

    @Test
    public void shareRateAndSupportStartTheirIntents() {
        SettingsBinding binding = open();
        // The binding root's context is the window activity, and its shadow records the intents
        // the buttons start.
        android.app.Activity window = (android.app.Activity) binding.getRoot().getContext();
        binding.shareAppBtn.performClick();
        // Each getNextStartedActivity call takes the oldest recorded intent, so every check sees
        // the intent from the click just before it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(window).getNextStartedActivity().getAction());
        binding.rateAppBtn.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(window).getNextStartedActivity().getAction());
        binding.supportEmailTv.performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(window).getNextStartedActivity().getAction());
    }

    @Test
    public void logOutForgetsTheEmailAndClosesTheWindow() {
        SettingsBinding binding = open();
        binding.logOutBtn.performClick();
        // The null default makes a remaining email fail the check, and the window must also be
        // finishing.
        assertNull(AppGlobals.prefs().getString("email", null));
        assertTrue(((android.app.Activity) binding.getRoot().getContext()).isFinishing());
    }
}
