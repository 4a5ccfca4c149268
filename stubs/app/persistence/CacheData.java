package app.persistence;

/** Stand-in for the Realtime Database's data node (the database is not served): its value. */
public final class CacheData {
    public final Object value;

    public CacheData(Object value) {
        this.value = value;
    }
}
