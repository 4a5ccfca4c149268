package o3;

/**
 * Stand-in for MPAndroidChart's ValueFormatter: a = axis label, b = bar label, c = value text.
 */
public abstract class c_2 {

    public String a(float value) {
        return c(value);
    }

    public String b(n3.c_2 barEntry) {
        return c(barEntry.e);
    }

    public String c(float value) {
        return String.valueOf(value);
    }
}
