/*
 * A ThreadFactory that names each new thread arch_disk_io_ followed by a counter: 0, 1, 2 and so
 * on.
 */
package task.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the disk-IO threads of a ThreadPoolTaskExecutor, numbered from 0. */
public final class TaskThreadFactory implements ThreadFactory {
    public final ThreadPoolTaskExecutor executor;
    /**
     * Atomic, so threads created at the same time from several callers still get distinct numbers.
     */
    private final AtomicInteger count = new AtomicInteger(0);

    public TaskThreadFactory(ThreadPoolTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + count.getAndIncrement());
        return thread;
    }
}
