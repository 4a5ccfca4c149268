package sorting;

import java.util.Comparator;

import org.melrador.cleaner.model.LogInfo;

/**
 * Orders of the lists, by kind: 6 puts log entries newest first.
 */
public final class NewestFirstComparator implements Comparator<Object> {
    private final int kind;

    public NewestFirstComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((LogInfo) second).getTime(), ((LogInfo) first).getTime());
    }
}
