package database;

import java.io.Closeable;

/** Stand-in for Room's auto-closer: the database it closes when idle, and its tracker. */
public final class DatabaseCloser {
    public final Object lock = new Object();
    public boolean active;
    public TableTracker tracker = new TableTracker();
    public Closeable database;
}
