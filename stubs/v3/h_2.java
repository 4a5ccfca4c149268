package v3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for MPAndroidChart's Utils (a = the display's metrics).
 */
public final class h_2 {
    public static final DisplayMetrics a = Resources.getSystem().getDisplayMetrics();

    private h_2() {
    }
}
