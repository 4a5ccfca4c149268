/*
 * Runs disk-IO work on a fixed pool of four threads made by TaskThreadFactory and posts
 * main-thread work through a Handler on the main Looper. The handler is built on first post, under
 * lock, and cached in a volatile field. isMainThread compares the current thread with the main
 * Looper's thread.
 */
package task.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class ThreadPoolTaskExecutor extends TaskExecutor {
    public final Object lock = new Object();

    public final ExecutorService threadPool;

    public ThreadPoolTaskExecutor() {
        // The pool keeps four threads, so a fifth task waits in the queue until one finishes.
        threadPool = Executors.newFixedThreadPool(4, new TaskThreadFactory(this));
    }

    private volatile Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        threadPool.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // The main-thread handler is made once, under the lock, on first use.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
