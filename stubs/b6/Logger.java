package b6;

import app.persistence.ComponentRuntime;

/**
 * Stand-in for the shrunk holder of the Realtime Database's tracked-query predicates: runtime is
 * the "prunable" one (kind 3, the query is not active).
 */
public final class Logger {
    public static final ComponentRuntime runtime = new ComponentRuntime(3);

    private Logger() {
    }
}
