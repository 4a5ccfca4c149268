package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Transform extends Function1<Object, Object> {

  /**
   * Applies this function to the given argument.
   */
  Object apply(Object t);

  /**
   * Kotlin calls the function as invoke.
   */
  @Override
  default Object invoke(Object t) {
    return apply(t);
  }
}
