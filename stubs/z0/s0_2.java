package z0;

import java.util.WeakHashMap;

/**
 * Stand-in for the transition-name map of AndroidX ViewCompat under its shrunk name.
 */
public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private s0_2() {
    }
}
