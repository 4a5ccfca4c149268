package connection;

/**
 * Stand-in name: the realtime database connection's states.
 */
public enum ConnectionState {
    Disconnected, Connecting, Connected
}
