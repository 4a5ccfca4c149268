package viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for the map AndroidX's ViewCompat keeps privately: per view, its property animator.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
