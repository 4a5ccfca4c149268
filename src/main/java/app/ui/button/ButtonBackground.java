/*
 * Builds and updates a MaterialButton's background from the style values held in its fields.
 * updateInternalBackground creates a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable and whose mask is a white shape. The lower layer is transparent and has
 * a surface-colored stroke; the upper layer carries the background tint and the stroke.
 * getMaterialShape and getInnerLayer reach back into the built drawable tree, so
 * setShapeAppearance and updateTint can change it in place. Before the first build, both return
 * null and the in-place updates do nothing.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import org.melrador.cleaner.R;

public final class ButtonBackground {
    public final MaterialButton button;

    public ShapeAppearanceModel shapeAppearance;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public boolean useSurfaceColor = false;
    public boolean skipBackgroundRebuild = false;
    public boolean checked = false;
    public boolean toggleChecked = false;
    public boolean visible = true;

    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable maskDrawable;
    public int shapeTint;

    public ButtonBackground(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The ripple built here has two layers, content at 0 and mask at 1, so this returns the mask;
     * a third layer, when present, is preferred.
     */
    public final Shapeable getInnerLayer() {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
                ? rippleDrawable.getNumberOfLayers() > 2
                ? (Shapeable) rippleDrawable.getDrawable(2)
                : (Shapeable) rippleDrawable.getDrawable(1)
                : null;
    }

    /**
     * false selects layer 1 (the tinted fill with the stroke), and true selects layer 0 (the
     * transparent layer with the surface stroke).
     */
    public final MaterialShapeDrawable getMaterialShape(boolean forInnerLayer) {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
                ? (MaterialShapeDrawable)
                ((LayerDrawable)
                        ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!forInnerLayer ? 1 : 0)
                : null;
    }

    /**
     * Updates the shape in place, without a rebuild, so padding and state stay as they are.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getInnerLayer() != null) {
            getInnerLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Padding moves by the change in inset: paddingTop 12 with the top inset going from 4 to 10
     * becomes 18.
     */
    public final void updatePadding(int top, int bottom) {
        int paddingStart = ViewCompat.getPaddingStart(button),
                paddingTop = button.getPaddingTop(),
                paddingEnd = ViewCompat.getPaddingEnd(button),
                paddingBottom = button.getPaddingBottom();
        int oldInsetTop = this.insetTop, oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // When rebuilding is skipped, the new insets take effect at the next
        // updateInternalBackground.
        if (!this.skipBackgroundRebuild) updateInternalBackground();
        ViewCompat.setPaddingRelative(
                button,
                paddingStart,
                paddingTop + top - oldInsetTop,
                paddingEnd,
                paddingBottom + bottom - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable drawableInner = new MaterialShapeDrawable(shapeAppearance);
        drawableInner.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(drawableInner, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(drawableInner, backgroundTintMode);
        }
        // stroke width, then the stroke color if it changed
        drawableInner.setStroke(strokeWidth, strokeColor);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeAppearance);
        // A transparent tint leaves this layer showing only its stroke.
        drawable.setTint(Color.TRANSPARENT);
        // Without the surface color the stroke color is 0, which is fully transparent.
        int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        drawable.setStroke(strokeWidth, surfaceStroke);
        maskDrawable = new MaterialShapeDrawable(shapeAppearance);

        // The ripple uses the mask's opaque area to bound itself.
        DrawableCompat.setTint(maskDrawable, Color.WHITE);
        // The insets shrink the visible layers, while the mask limits the ripple to the shape.
        rippleDrawable =
                new RippleDrawable(
                        RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {drawable, drawableInner}),
                                insetLeft, insetTop, insetRight, insetBottom),
                        maskDrawable);
        button.setBackground(rippleDrawable);
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            // shapeTint is applied as the elevation of the tinted layer.
            materialShape.setElevation(shapeTint);
            materialShape.setState(button.getDrawableState());
        }
    }

    /**
     * Refreshes only the strokes of both layers, without rebuilding; it does nothing before the
     * first build.
     */
    public final void updateTint() {
        int noColor = 0;
        MaterialShapeDrawable drawable = getMaterialShape(false),
                drawable2 = getMaterialShape(true);
        if (drawable != null) {
            drawable.setStroke(strokeWidth, strokeColor);
            if (drawable2 != null) {
                int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : noColor;
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                drawable2.setStroke(strokeWidth, surfaceStroke);
            }
        }
    }
}
