package b8;

/**
 * Stand-in for Kotlin's Unit under its shrunk name (a = the instance).
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
