package n3;

/**
 * Stand-in for MPAndroidChart's BarEntry.
 */
public class c_2 extends h_2 {

    public c_2(float x, float y, Object data) {
        super(x, y, data);
    }
}
