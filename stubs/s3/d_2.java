package s3;

/**
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener: a value was selected, or none.
 */
public interface d_2 {
    void a(n3.e_2 entry, p3.c_2 highlight);

    void b();
}
