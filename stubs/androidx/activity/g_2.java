package androidx.activity;

/**
 * Stand-in for a shrunk helper class: p and t are what remains of casts to classes the shrinker
 * removed, and do nothing.
 */
public final class g_2 {

    private g_2() {
    }

    public static void t(Object value) {
    }

    public static void p(Object value) {
    }
}
