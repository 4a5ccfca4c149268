package k8;

import app.functions.Transform;

/**
 * Stand-in for Kotlin's Function1 under its shrunk name (j = invoke), which the app also calls
 * Transform (apply).
 */
public interface c_2 extends Transform {
    Object j(Object input);

    @Override
    default Object apply(Object input) {
        return j(input);
    }
}
