package values;

/**
 * Stand-in name: the realtime database's index of a node's children (only the default one).
 */
public final class ValueMeta {
    public static final ValueMeta DEFAULT = new ValueMeta();

    private ValueMeta() {
    }
}
