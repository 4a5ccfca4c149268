package compat;

/** Stand-in for AndroidX core's activity helper; b_2 reads the marker to load it. */
public final class ActivityHelper {
    public static int initMarker;

    private ActivityHelper() {
    }
}
