package ui.state;

/** Decides whether a new value of a state counts as a change. */
public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
