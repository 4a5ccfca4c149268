package app.util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the current thread's {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends n8.a_2 {
    @Override
    public final Random b() {
        // Looked up on every call, so each calling thread gets its own generator.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

}
