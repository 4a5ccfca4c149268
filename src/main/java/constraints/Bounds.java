/*
 * Loading the class sets ZERO_VALUE and calls ConstraintsKt.create once.
 */
package constraints;

public abstract class Bounds {

  public static final int ZERO_VALUE;

  static {
    ZERO_VALUE = 0;
    ConstraintsKt.create(ZERO_VALUE, Integer.MAX_VALUE, ZERO_VALUE, Integer.MAX_VALUE);
  }

}
