/*
 * Base for screen tests that run the whole MainActivity under Robolectric. Before each test it
 * clears static holders and the store lists and reopens preferences and the database; start and
 * startPaid then launch the activity, with openStore and buy arranging what the billing library
 * finds. settle lets background work and looper tasks finish, screen reads the fragment in the
 * container, and texts, shown and screenshot inspect or draw the views.
 */
package org.melrador.cleaner.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.build.AppGlobals;

import com.android.billingclient.api.Purchase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.melrador.cleaner.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as a user does, for the tests of its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /** Forgets what the last test's app kept in its static holders, and opens this test's. */
    @Before
    public void reset() {
        // Clearing the holders first lets the open calls below bind them to this test's
        // application instead of keeping the last test's.
        app.build.BaseApp.database = null;
        app.build.BaseApp.prefs = null;
        AppGlobals.openPreferences(RuntimeEnvironment.getApplication());
        AppGlobals.openDatabase(RuntimeEnvironment.getApplication());
        // The billing manager and its client are static too, so without this a test would reuse a
        // client connected in an earlier one.
        app.ui2.BillingManager.instance = null;
        app.ui2.BillingManager.billingClient = null;
        // Each test begins with login in sign-up mode.
        app.login.LoginFragment.isSignUpMode = true;
        // The store's purchases, products and history are emptied so only what this test adds is
        // found.
        i2.b_2.storePurchases.clear();
        i2.b_2.storeProducts.clear();
        i2.b_2.storeHistory.clear();
    }

    public static MainActivity start(String email) {
        if (email != null) {
            // commit writes synchronously, so the activity sees the email as it starts; a null
            // email leaves the preferences as they are.
            AppGlobals.prefs().edit().putString("email", email).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Puts the store on the device. */
    public static void openStore() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        // The billing library binds to the store's billing service by this action; registering the
        // service, its filter and a binder lets that bind succeed.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(store, new Binder());
    }

    /** The store's record of a plan bought by this user. */
    public static Purchase buy(boolean acknowledged) {
        try {
            // purchaseState 1 marks the purchase as bought; the second constructor argument is its
            // signature.
            Purchase purchase = new Purchase("{\"productId\":\"sku_id_1_months\",\"purchaseState\":1,"
                    + "\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"t\"}", "s");
            i2.b_2.storePurchases.add(purchase);
            return purchase;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the store with a paid plan in it, then starts the app signed in. */
    public static MainActivity startPaid() {
        openStore();
        // An acknowledged purchase means the app has nothing left to acknowledge and treats the
        // user as paid.
        buy(true);
        return start("me@example.com");
    }

    /** The screen the activity shows. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the work the app hands to other threads finish and its answers reach the screen. */
    public static void settle() {
        // Twenty rounds of idling with 25 ms sleeps, about half a second, give other threads time
        // to post results; the final idle runs whatever the last sleep let through.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static List<String> texts(View view, List<String> out) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    public static List<String> shown(MainActivity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Lays the view out 1080 wide and draws it into a PNG file. */
    public static void screenshot(View root, int height, String file) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        // The bitmap matches the laid-out size, so the whole view is drawn at 1080 by height.
        Bitmap bitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
