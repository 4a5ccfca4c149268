package database;

/** Stand-in for Room's table invalidation tracker: a flag per table and a pending sync. */
public final class TableTracker {
    public boolean[] flags = new boolean[0];
    public boolean needsSync;
}
