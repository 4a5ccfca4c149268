package dbtasks;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in name: the realtime database's scheduled executor.
 */
public final class TaskExecutor extends ScheduledThreadPoolExecutor {

    public TaskExecutor() {
        super(1);
    }
}
