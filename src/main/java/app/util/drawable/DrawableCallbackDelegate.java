/*
 * Implements Drawable.Callback by sending each call either to another Drawable.Callback or to an
 * AnimatedVectorDrawableCompat, chosen by mode. The constructor shown sets mode 1 with the
 * animated drawable, so invalidation and scheduling requests from a child drawable are reissued as
 * that drawable's own invalidateSelf, scheduleSelf and unscheduleSelf. Those calls then reach
 * whatever callback the animated drawable has.
 */
package app.util.drawable;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    // Mode 0 forwards to another callback, any other mode to the wrapped drawable
    public final int mode;
    /**
     * Holds either a Drawable.Callback or an AnimatedVectorDrawableCompat, depending on mode, and
     * is cast to the type that mode expects on every call; storing the other type throws
     * ClassCastException.
     */
    public Object delegate;

    public DrawableCallbackDelegate(AnimatedVectorDrawableCompat drawable) {
        // The only constructor shown fixes mode 1, so calls go to the wrapped drawable.
        this.mode = 1;
        this.delegate = drawable;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Outside mode 0, the drawable that asked for a redraw is ignored and the wrapped drawable
        // invalidates itself instead, which passes the request on to its own callback.
        switch (this.mode) {
            case 0:
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.delegate).invalidateSelf();
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Mode 0 passes the call through unchanged when a callback is set and drops it when
        // delegate is null; other modes schedule the runnable on the wrapped drawable at the same
        // uptime.
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    break;
                }
                break;
            default:
                ((AnimatedVectorDrawableCompat) this.delegate).scheduleSelf(runnable, when);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Mirrors scheduleDrawable: mode 0 forwards the call or drops it when delegate is null,
        // and other modes unschedule the runnable through the wrapped drawable.
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    break;
                }
                break;
            default:
                ((AnimatedVectorDrawableCompat) this.delegate).unscheduleSelf(runnable);
                break;
        }
    }
}
