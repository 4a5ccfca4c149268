package app.functions;

import kotlin.Function;

/** Represents a supplier of results. */
public interface Supplier extends Function {

  /** Gets a result. */
  Object get();
}
