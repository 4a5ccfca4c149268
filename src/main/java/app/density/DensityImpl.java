/*
 * An immutable value that holds a display density and a font scale, with equality, hashing and
 * text all built from both.
 */
package app.density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which ==
        // does not.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: density 2 and fontScale 1 hash to Float.hashCode(2f) times 31 plus
        // Float.hashCode(1f).
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
