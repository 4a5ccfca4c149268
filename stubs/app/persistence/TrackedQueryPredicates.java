package app.persistence;

/**
 * Stand-in for the holder of the Realtime Database's tracked-query predicates: prunable is kind 3,
 * the query is not active.
 */
public final class TrackedQueryPredicates {
    public static final ComponentRuntime prunable = new ComponentRuntime(3);

    private TrackedQueryPredicates() {
    }
}
