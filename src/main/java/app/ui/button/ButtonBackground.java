package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import drawable.DrawableTintCompat;

import java.util.WeakHashMap;

import org.melrador.cleaner.R;

import ripple.RippleColorUtils;

import shape.InnerShapeDrawable;

import v5.f_2;
import v5.g_2;
import v5.j_2;

import viewcompat.ViewPaddingCompat;
import viewcompat.ViewTagStore;

public final class ButtonBackground {
    public final MaterialButton button;

    public j_2 shapeAppearance;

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
    public g_2 maskDrawable;
    public int shapeTint;

    public ButtonBackground(MaterialButton button, j_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns layer 2 when the ripple has three or more layers, otherwise layer 1. Returns null
     * with fewer than two layers or before the first rebuild.
     */
    public final InnerShapeDrawable getInnerLayer() {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
                ? rippleDrawable.getNumberOfLayers() > 2
                ? (InnerShapeDrawable) rippleDrawable.getDrawable(2)
                : (InnerShapeDrawable) rippleDrawable.getDrawable(1)
                : null;
    }

    /**
     * Layer 0 of the ripple is an InsetDrawable around the two-layer list built in
     * updateInternalBackground. false picks index 1, the tinted background shape; true picks index
     * 0, the transparent surface-stroke shape.
     */
    public final g_2 getMaterialShape(boolean forInnerLayer) {
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
                ? (g_2)
                ((LayerDrawable)
                        ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!forInnerLayer ? 1 : 0)
                : null;
    }

    /**
     * The model is stored even when no background exists yet, so the next rebuild uses it.
     * Existing layers are updated in place.
     */
    public final void setShapeAppearance(j_2 shapeAppearance) {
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
     * Vertical padding shifts by the change in inset. Example: padding top 20, old inset 6, new
     * inset 10 gives padding 24. Padding is read before the insets change so the old values feed
     * the difference.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap viewMap = ViewTagStore.viewMap;
        int paddingStart = ViewPaddingCompat.getPaddingStart(button),
                paddingTop = button.getPaddingTop(),
                paddingEnd = ViewPaddingCompat.getPaddingEnd(button),
                paddingBottom = button.getPaddingBottom();
        int oldInsetTop = this.insetTop, oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // Skipping the rebuild still records the new insets; they take effect at the next rebuild.
        if (!this.skipBackgroundRebuild) updateInternalBackground();
        ViewPaddingCompat.setPaddingRelative(
                button,
                paddingStart,
                paddingTop + top - oldInsetTop,
                paddingEnd,
                paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * Every layer is recreated from the fields, so anything set directly on the old layers is
     * dropped.
     */
    public final void updateInternalBackground() {
        g_2 drawableInner = new g_2(shapeAppearance);
        drawableInner.h(button.getContext());
        DrawableTintCompat.setTintList(drawableInner, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableTintCompat.setTintMode(drawableInner, backgroundTintMode);
        }
        // stroke width, then the stroke color if it changed
        drawableInner.e.k = strokeWidth;
        drawableInner.invalidateSelf();
        f_2 innerState = drawableInner.e;
        if (innerState.d != strokeColor) {
            innerState.d = strokeColor;
            drawableInner.onStateChange(drawableInner.getState());
        }
        g_2 drawable = new g_2(shapeAppearance);
        // Colour 0 is fully transparent, so this layer shows only its stroke.
        drawable.setTint(0);
        // Without useSurfaceColor the surface stroke gets colour 0, which is transparent.
        int surfaceColor = useSurfaceColor ? com.bumptech.glide.d_2.p(button, R.attr.colorSurface) : 0;
        drawable.e.k = strokeWidth;
        drawable.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        f_2 surfaceState = drawable.e;
        if (surfaceState.d != surfaceStroke) {
            surfaceState.d = surfaceStroke;
            drawable.onStateChange(drawable.getState());
        }
        maskDrawable = new g_2(shapeAppearance);

        // -1 is opaque white; the ripple uses the mask's opaque area to bound itself.
        DrawableTintCompat.setTint(maskDrawable, -1);
        rippleDrawable =
                new RippleDrawable(
                        RippleColorUtils.sanitizeRippleColor(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {drawable, drawableInner}),
                                insetLeft, insetTop, insetRight, insetBottom),
                        maskDrawable);
        button.setInternalBackground(rippleDrawable);
        // This must run after rippleDrawable is assigned, because getMaterialShape reads through
        // it.
        g_2 materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.i(shapeTint);
            materialShape.setState(button.getDrawableState());
        }
    }

    /**
     * Changes stroke width and colours on the existing layers without rebuilding. Nothing happens
     * before the first rebuild. The surface layer is touched only when the background layer
     * exists.
     */
    public final void updateTint() {
        int noColor = 0;
        g_2 drawable = getMaterialShape(false),
                drawable2 = getMaterialShape(true);
        if (drawable != null) {
            drawable.e.k = strokeWidth;
            drawable.invalidateSelf();
            f_2 state = drawable.e;
            if (state.d != strokeColor) {
                state.d = strokeColor;
                drawable.onStateChange(drawable.getState());
            }
            if (drawable2 != null) {
                int surfaceColor = useSurfaceColor ? com.bumptech.glide.d_2.p(button, R.attr.colorSurface) : noColor;
                drawable2.e.k = strokeWidth;
                drawable2.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                f_2 surfaceState = drawable2.e;
                if (surfaceState.d != surfaceStroke) {
                    surfaceState.d = surfaceStroke;
                    drawable2.onStateChange(drawable2.getState());
                }
            }
        }
    }
}
