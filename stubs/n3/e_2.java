package n3;

/**
 * Stand-in for MPAndroidChart's BaseEntry (e = y value, f = attached data; a() reads y).
 */
public class e_2 {
    public float e;
    public Object f;

    public e_2(float y, Object data) {
        this.e = y;
        this.f = data;
    }

    public float a() {
        return e;
    }
}
