package compat;

/**
 * Stand-in name: the lock of AndroidX ContextCompat, read when its drawables are first used.
 */
public final class DrawableUtils {
    public static final Object lock = new Object();

    private DrawableUtils() {
    }
}
