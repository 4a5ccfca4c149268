/*
 * Holds a fixed-order array of nine attribute ids: two framework attributes followed by seven
 * given as raw numbers.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attributes = {android.R.attr.enabled, android.R.attr.textSize, 2130903258, 2130903264, 2130903267, 2130903268,
            2130903849, 2130904102, 2130904103};
}
