package l3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase: an x axis, and the transformer of the values
 * into pixels (k), never inverted (l).
 */
public abstract class a_2 extends c_2 {
    protected final m3.h_2 xAxis = new m3.h_2();
    protected final v3.g_2 transformer = new v3.g_2(viewPort);

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public m3.h_2 getXAxis() {
        return xAxis;
    }

    public v3.g_2 k(int axis) {
        return transformer;
    }

    public boolean l(int axis) {
        return false;
    }
}
