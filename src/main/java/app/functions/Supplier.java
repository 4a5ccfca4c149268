package app.functions;

import kotlin.jvm.functions.Function0;

/** Represents a supplier of results. */
public interface Supplier extends Function0<Object> {

  /** Gets a result. */
  Object get();

  /** Kotlin calls the function as invoke. */
  @Override
  default Object invoke() {
    return get();
  }
}
