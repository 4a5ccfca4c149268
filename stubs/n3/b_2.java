package n3;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet.
 */
public class b_2 extends d_2 {

    public b_2(List entries) {
        super(entries);
    }
}
