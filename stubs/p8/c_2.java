package p8;

/**
 * Stand-in for Kotlin's IntRange under its shrunk name.
 */
public final class c_2 extends a_2 {

    public c_2(int first, int last) {
        super(first, last);
    }
}
