package sync;

import dbtasks.TaskExecutor;

/**
 * Stand-in: the realtime database's run loop, with its scheduled executor.
 */
public final class SyncRuntime {
    public final TaskExecutor executor = new TaskExecutor();
}
