package app.functions;

import kotlin.Function;

/** Represents a function that accepts two arguments and produces a result. */
public interface Combiner extends Function {

  /** Applies this function to the given arguments. */
  Object apply2(Object t, Object u);
}
