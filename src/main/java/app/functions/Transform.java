package app.functions;

import kotlin.Function;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Transform extends Function {

  /**
   * Applies this function to the given argument.
   */
  Object apply(Object t);
}
