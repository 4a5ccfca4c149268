package runnables;

import database.SyncResult;

import tasks.TaskSource;

/**
 * Stand-in: hands a read its cached result once the server is too slow.
 */
public final class DelayedTask implements Runnable {
    private final TaskSource taskSource;
    private final SyncResult result;

    public DelayedTask(TaskSource taskSource, int kind, SyncResult result) {
        this.taskSource = taskSource;
        this.result = result;
    }

    @Override
    public void run() {
        taskSource.trySetResult(result);
    }
}
