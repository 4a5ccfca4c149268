package n3;

/**
 * Stand-in for MPAndroidChart's BarData (j = bar width in x units).
 */
public class a_2 extends f_2 {
    public float j = 0.85f;

    public a_2(b_2... sets) {
        for (b_2 set : sets) {
            this.sets.add(set);
        }
    }
}
