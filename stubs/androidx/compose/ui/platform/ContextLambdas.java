package androidx.compose.ui.platform;

import app.functions.Combiner;

/**
 * Stand-in for an R8-merged lambda holder: joinElements joins a context's elements for its
 * toString, as "first, second".
 */
public final class ContextLambdas {
    public static final Combiner joinElements = (text, element) -> ((String) text).isEmpty()
            ? String.valueOf(element) : text + ", " + element;

    private ContextLambdas() {
    }
}
