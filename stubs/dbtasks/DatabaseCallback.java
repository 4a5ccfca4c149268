package dbtasks;

import tasks.TaskSource;

/**
 * Stand-in name: the realtime database's completion callback of a write, whose task it
 * completes.
 */
public final class DatabaseCallback {
    public final TaskSource taskSource;

    public DatabaseCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
