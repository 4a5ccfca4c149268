package app.persistence;

/** Stand-in for the Realtime Database's predicate interface: whether a value passes. */
public interface JsonConverter {
    boolean isEnabled(Object value);
}
