package task.executor;

/**
 * Lazily created, process-wide executor singleton that hands disk-IO work, main-thread posting and
 * main-thread checks to one ThreadPoolTaskExecutor. getInstance uses a double-checked lock on the
 * volatile field, so concurrent first callers still share one instance.
 */
public final class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    public static volatile TaskExecutor instance;

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(1);

    public final ThreadPoolTaskExecutor defaultExecutor = new ThreadPoolTaskExecutor();

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        defaultExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        defaultExecutor.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return defaultExecutor.isMainThread();
    }
}
