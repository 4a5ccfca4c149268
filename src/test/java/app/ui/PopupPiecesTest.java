/*
 * Checks that a popup shown by PopupUtils.showPopup with a 2000 ms delay is open at first and
 * closed once the main looper's clock passes that delay.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.popup.PopupUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melrador.cleaner.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupPiecesTest {
    @Test
    public void aPopupIsDismissedAfterItsDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor);
        activity.setContentView(root);
        // The anchor must be attached and laid out before a popup can be shown against it.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = PopupUtils.showPopup(anchor, R.layout.layout_popup_error, true, true, 2000L, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        // Advancing 2100 ms, 100 past the delay, runs the delayed dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(popup.isShowing());
    }
}
