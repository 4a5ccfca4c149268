package connection;

import tasks.TaskSource;

/**
 * Stand-in name: completes a request's task with the server's answer.
 */
public final class ResponseListener {
    public final TaskSource taskSource;

    public ResponseListener(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
