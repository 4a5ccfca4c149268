package holder;

/**
 * Stand-in name: Kotlin's Ref.ObjectRef, a box for one value.
 */
public final class ObjectHolder {
    public Object value;
}
