package n3;

/**
 * Stand-in for MPAndroidChart's PieData (j() = its one data set).
 */
public class i_2 extends f_2 {

    public i_2(g_2 set) {
        sets.add(set);
    }

    public g_2 j() {
        return (g_2) sets.get(0);
    }
}
