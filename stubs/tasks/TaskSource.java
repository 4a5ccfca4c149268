package tasks;

/**
 * Stand-in name: the Tasks API's TaskCompletionSource (completion = its task).
 */
public final class TaskSource {
    public final TaskCompletion completion = new TaskCompletion();

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        boolean set = completion.complete(result, null);
        completion.flushListeners();
        return set;
    }
}
