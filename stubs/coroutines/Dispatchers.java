package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in name: kotlinx.coroutines' Dispatchers (IO).
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
