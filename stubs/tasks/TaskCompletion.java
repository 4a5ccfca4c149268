package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Stand-in name: the Tasks API's Task: completes once with a result or an exception, and tells
 * its listeners (on the main thread, unless added with another executor) when it does.
 */
public final class TaskCompletion implements ResultTask {
    public final ArrayDeque<TaskContinuation> listenerQueue = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean complete;
    private Object result;
    private Exception exception;

    public TaskCompletion addOnCompleteListener(CompleteListener listener) {
        synchronized (this) {
            listenerQueue.add(new TaskContinuation(main::post, listener));
        }
        flushListeners();
        return this;
    }

    public void flushListeners() {
        while (true) {
            TaskContinuation next;
            synchronized (this) {
                if (!complete || listenerQueue.isEmpty()) {
                    return;
                }
                next = listenerQueue.poll();
            }
            next.tell(this);
        }
    }

    synchronized boolean complete(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }

    /**
     * On a completed task this does nothing, unlike the Tasks API's
     * TaskCompletionSource.setException, which throws.
     */
    public void setException(Exception exception) {
        if (complete(null, exception)) {
            flushListeners();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * The Tasks API's getResult throws when the task is unfinished or failed; this stub returns
     * null then.
     */
    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
