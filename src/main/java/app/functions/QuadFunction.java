package app.functions;

import kotlin.jvm.functions.Function4;

/** Represents a function that accepts four arguments and produces a result. */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {

  /** Applies this function to the given arguments. */
  Object apply(Object t, Object u, Object v, Object w);

  /** Kotlin calls the function as invoke. */
  @Override
  default Object invoke(Object t, Object u, Object v, Object w) {
    return apply(t, u, v, w);
  }
}
