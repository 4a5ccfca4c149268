package app.persistence;

/** Stand-in for a shrunk factory interface: a new, empty collection. */
public interface CollectionFactory {
    Object createCollection();
}
