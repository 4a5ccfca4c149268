package database;

import values.ValueRecord;

/**
 * Stand-in name: the realtime database's DataSnapshot: what a reference held when read.
 */
public final class SyncResult {
    public final SyncQuery reference;
    public final ValueRecord indexedNode;

    public SyncResult(SyncQuery reference, ValueRecord indexedNode) {
        this.reference = reference;
        this.indexedNode = indexedNode;
    }

    public Object getValue() {
        return indexedNode.node.getValue();
    }
}
