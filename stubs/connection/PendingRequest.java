package connection;

import java.util.Map;

/**
 * Stand-in name: a request waiting for the server, and who is told its answer.
 */
public final class PendingRequest {
    public final Map request;
    public final ResponseListener listener;

    public PendingRequest(Map request, ResponseListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
