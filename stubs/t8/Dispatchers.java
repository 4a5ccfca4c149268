package t8;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in name: kotlinx.coroutines' Dispatchers (background = IO).
 */
public final class Dispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
