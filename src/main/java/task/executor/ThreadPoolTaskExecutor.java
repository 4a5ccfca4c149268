package task.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.AbstractTaskExecutor;

public final class ThreadPoolTaskExecutor extends AbstractTaskExecutor {
    public final Object lock = new Object();

    public final ExecutorService threadPool;

    public ThreadPoolTaskExecutor() {
        // Fixed pool of four threads. The threads come from a TaskThreadFactory that is given this
        // executor.
        ExecutorService eventQueues = Executors.newFixedThreadPool(4, new TaskThreadFactory(this));
        threadPool = eventQueues;
    }
}
