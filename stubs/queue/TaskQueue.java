package queue;

import java.util.ArrayDeque;

/** Stand-in for WorkManager's serial task queue: tasks wait in order. */
public final class TaskQueue {
    public final ArrayDeque<Object> tasks = new ArrayDeque<>();

    public void enqueue(Object task) {
        tasks.add(task);
    }
}
