package n3;

/**
 * Stand-in for MPAndroidChart's Entry (g = x value).
 */
public class h_2 extends e_2 {
    public float g;

    public h_2(float x, float y, Object data) {
        super(y, data);
        this.g = x;
    }
}
