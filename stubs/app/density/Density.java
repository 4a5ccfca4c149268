package app.density;

/**
 * Stand-in for Compose's androidx.compose.ui.unit.Density (Compose for Android is not served):
 * a screen density and font scale, as DensityImpl holds them.
 */
public interface Density {
}
