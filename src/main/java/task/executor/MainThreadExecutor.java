package task.executor;

import java.util.concurrent.Executor;

/**
 * The executors TaskExecutor hands out: kind 1 runs on the main thread, any other kind on the
 * disk-IO threads.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 1) {
            TaskExecutor.getInstance().postToMainThread(runnable);
        } else {
            TaskExecutor.getInstance().executeOnDiskIO(runnable);
        }
    }
}
