package sync;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in name: a realtime database path, one key a segment.
 */
public final class SyncKey {
    private final List<String> segments;

    public SyncKey(List<String> segments) {
        this.segments = segments;
    }

    public SyncKey child(String path) {
        List<String> next = new ArrayList<>(segments);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                next.add(segment);
            }
        }
        return new SyncKey(next);
    }

    public ArrayList<String> asList() {
        return new ArrayList<>(segments);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
