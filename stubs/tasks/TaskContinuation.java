package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in name: a listener of a task and the executor it is told on.
 */
public final class TaskContinuation {
    private final Executor executor;
    private final CompleteListener listener;

    public TaskContinuation(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void tell(ResultTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
