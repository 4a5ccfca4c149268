package v3;

/**
 * Stand-in for MPAndroidChart's MPPointF (b = x, c = y; b() gets one, c() gives it back).
 */
public class d_2 {
    public float b;
    public float c;

    public d_2(float x, float y) {
        this.b = x;
        this.c = y;
    }

    public static d_2 b(float x, float y) {
        return new d_2(x, y);
    }

    public static void c(d_2 point) {
    }
}
