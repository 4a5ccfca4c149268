package chartutils;

/**
 * Stand-in name: MPAndroidChart's Utils.convertDpToPixel.
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    public static float toDp(int dp) {
        return dp * v3.h_2.a.density;
    }
}
