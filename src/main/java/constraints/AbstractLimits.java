package constraints;

/**
 * Constructing any subclass touches Bounds, so its static setup has run by then.
 */
public abstract class AbstractLimits {

  public AbstractLimits() {
    // Reading the field makes sure the static initializer of Bounds has run.
    int zero = Bounds.ZERO_VALUE;
  }

}
