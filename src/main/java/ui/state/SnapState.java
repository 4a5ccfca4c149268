package ui.state;

/**
 * One record of a state's value, taken in the snapshot snapshotId (the global one, 1, unless
 * set); next is the older record, or null.
 */
public final class SnapState<T> {
    public final T value;
    public int snapshotId = 1;
    public SnapState<T> next;

    public SnapState(T value) {
        this.value = value;
    }
}
