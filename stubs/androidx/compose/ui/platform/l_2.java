package androidx.compose.ui.platform;

import app.functions.Combiner;

/**
 * Stand-in for an R8-merged lambda holder: g joins a context's elements for its toString, as
 * "first, second".
 */
public final class l_2 {
    public static final Combiner g = (text, element) -> ((String) text).isEmpty()
            ? String.valueOf(element) : text + ", " + element;

    private l_2() {
    }
}
