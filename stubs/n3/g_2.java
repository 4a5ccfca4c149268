package n3;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet.
 */
public class g_2 extends d_2 {

    public g_2(List entries) {
        super(entries);
    }
}
