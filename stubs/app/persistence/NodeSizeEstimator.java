package app.persistence;


import java.util.Map;

/**
 * Stand-in for the Realtime Database's node size estimator: the size of a
 * node's value written out, counting each map key and value.
 */
public final class NodeSizeEstimator {
    private NodeSizeEstimator() {
    }

    public static long estimateSize(CacheData data) {
        return estimate(data.value);
    }

    private static long estimate(Object value) {
        if (value instanceof Map) {
            long size = 0;
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                size += String.valueOf(entry.getKey()).length() + estimate(entry.getValue());
            }
            return size;
        }
        return String.valueOf(value).length();
    }
}
