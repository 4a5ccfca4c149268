package androidx.lifecycle;

/**
 * Stand-in for AndroidX's process lifecycle owner: e started and f resumed counts, g pause sent,
 * h stop sent, j the events it sent.
 */
public final class g0_2 {
    public static final g0_2 m = new g0_2();
    public int e;
    public int f;
    public boolean g = true;
    public boolean h = true;
    public final Events j = new Events();

    public static final class Events {
        public l_2 last;

        public void e(l_2 event) {
            last = event;
        }
    }
}
