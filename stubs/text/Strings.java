package text;

import kotlin.text.StringsKt;

/**
 * Stand-in name: Kotlin's CharSequence.contains.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean contains(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
