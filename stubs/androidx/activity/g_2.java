package androidx.activity;

/**
 * Stand-in for a shrunk helper class: e joins two strings; t is what remains of a cast to a
 * class the shrinker removed, and does nothing.
 */
public final class g_2 {

    private g_2() {
    }

    public static String e(String first, String second) {
        return first + second;
    }

    public static void t(Object value) {
    }
}
