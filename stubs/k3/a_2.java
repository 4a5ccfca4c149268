package k3;

import n3.b_2;
import n3.c_2;

/**
 * Stand-in for MPAndroidChart's BarBuffer: b = left, top, right, bottom of each bar in values,
 * c, d = animation phases, e = inverted, f = bar width.
 */
public class a_2 {
    public float[] b = new float[0];
    public float c = 1f;
    public float d = 1f;
    public boolean e;
    public float f = 0.85f;

    public void a(b_2 set) {
        b = new float[set.e() * 4];
        for (int index = 0; index < set.e(); index++) {
            c_2 entry = (c_2) set.f(index);
            float half = f / 2f;
            b[index * 4] = entry.g - half;
            b[index * 4 + 1] = entry.e * d;
            b[index * 4 + 2] = entry.g + half;
            b[index * 4 + 3] = 0f;
        }
    }
}
