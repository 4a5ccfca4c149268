package tasks;

/** Stand-in for WorkManager's dispatcher: the queue it hands tasks to. */
public final class TaskDispatcher {
    public Object queue = new queue.TaskQueue();
}
