package connection;

import java.util.HashMap;

/**
 * Stand-in for the realtime database's connection to its server. The stand-in database has no
 * server: it never connects, and requests stay pending.
 */
public final class SyncClient {
    public long nextRequestId;
    public final HashMap<Long, PendingRequest> pending = new HashMap<>();
    public ConnectionState state = ConnectionState.Disconnected;

    public void sendRequest(long requestId) {
    }

    public void flush() {
    }
}
