package androidx.lifecycle;

/** Stand-in for AndroidX lifecycle's events under their shrunk name. */
public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
