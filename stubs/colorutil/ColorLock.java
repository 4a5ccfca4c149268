package colorutil;

/**
 * Stand-in name: the lock of AndroidX ContextCompat, read when its colours are first used.
 */
public final class ColorLock {
    public static final Object LOCK = new Object();

    private ColorLock() {
    }
}
