package p8;

/**
 * Stand-in for Kotlin's IntProgression under its shrunk name (e = first, f = last).
 */
public class a_2 {
    public final int e;
    public final int f;

    public a_2(int first, int last) {
        this.e = first;
        this.f = last;
    }
}
