package values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in name: the realtime database's IndexedNode: a node and its children's keys (entries).
 */
public final class ValueRecord {
    public final ResolvedValue node;
    public final List<String> entries = new ArrayList<>();

    public ValueRecord(ResolvedValue node, ValueMeta meta) {
        this.node = node;
        if (node.getValue() instanceof Map) {
            for (Object key : ((Map) node.getValue()).keySet()) {
                entries.add(String.valueOf(key));
            }
        }
    }
}
