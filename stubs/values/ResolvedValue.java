package values;

/**
 * Stand-in name: a realtime database node: a map of children, or a value, or null.
 */
public final class ResolvedValue {
    private final Object value;

    public ResolvedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
