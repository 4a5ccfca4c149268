package app.persistence;

import java.util.IdentityHashMap;

/** Stand-in for a shrunk map class: a map that compares its keys by identity. */
public final class IdentityMap extends IdentityHashMap {
    public IdentityMap(boolean unused) {
    }
}
