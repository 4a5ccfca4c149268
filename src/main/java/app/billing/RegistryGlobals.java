package app.billing;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * What the registries share: the lock they take, the ids marked as in use (each mark counted),
 * and the observers waiting to be handed to the global registry.
 */
public final class RegistryGlobals {
    public static final Object lock = new Object();
    public static final Ids ids = new Ids();
    public static final ArrayList observers = new ArrayList();

    private RegistryGlobals() {
    }

    public static final class Ids {
        private final TreeMap<Integer, Integer> marks = new TreeMap<>();

        public void mark(int id) {
            marks.merge(id, 1, Integer::sum);
        }
    }
}
