package app.functions;

import kotlin.Function;

/** Represents a function that accepts four arguments and produces a result. */
public interface QuadFunction extends Function {

  /** Applies this function to the given arguments. */
  Object apply(Object t, Object u, Object v, Object w);
}
