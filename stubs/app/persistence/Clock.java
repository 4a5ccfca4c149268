package app.persistence;

/** Stand-in for the Realtime Database's clock. */
public interface Clock {
    long currentTimeMillis();
}
