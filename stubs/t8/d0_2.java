package t8;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' Dispatchers under its shrunk name (b = IO).
 */
public final class d0_2 {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private d0_2() {
    }
}
