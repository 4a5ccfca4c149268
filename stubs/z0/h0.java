package z0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for AndroidX ViewCompat under its shrunk name (k = getTransitionName).
 */
public final class h0 {

    private h0() {
    }

    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
