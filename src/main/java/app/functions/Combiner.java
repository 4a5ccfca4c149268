package app.functions;

import kotlin.jvm.functions.Function2;

/** Represents a function that accepts two arguments and produces a result. */
public interface Combiner extends Function2<Object, Object, Object> {

  /** Applies this function to the given arguments. */
  Object apply2(Object t, Object u);

  /** Kotlin calls the function as invoke. */
  @Override
  default Object invoke(Object t, Object u) {
    return apply2(t, u);
  }
}
