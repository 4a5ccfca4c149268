package p3;

/**
 * Stand-in for MPAndroidChart's IHighlighter: the highlight at a touched point, or null.
 */
public interface d_2 {
    c_2 a(float x, float y);
}
