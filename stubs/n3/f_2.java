package n3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the data sets (g() = the one with most entries).
 */
public class f_2 {
    public final List<d_2> sets = new ArrayList<>();

    public d_2 c(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public d_2 g() {
        d_2 max = null;
        for (d_2 set : sets) {
            if (max == null || set.e() > max.e()) {
                max = set;
            }
        }
        return max;
    }
}
