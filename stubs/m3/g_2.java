package m3;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * Stand-in for MPAndroidChart's MarkerView: a layout drawn by the chart at a highlighted value,
 * moved by getOffset.
 */
public class g_2 extends RelativeLayout {

    public g_2(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public v3.d_2 getOffset() {
        return new v3.d_2(0f, 0f);
    }
}
