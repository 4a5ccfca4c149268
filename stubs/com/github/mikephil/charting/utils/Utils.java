package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for MPAndroidChart's Utils: the display's metrics and the dp conversion.
 */
public final class Utils {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private Utils() {
    }

    /** A length in dp as pixels of the display. */
    public static float convertDpToPixel(float dp) {
        return dp * metrics.density;
    }
}
