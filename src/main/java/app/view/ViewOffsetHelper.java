/*
 * Shifts a view so its top sits targetTop pixels from the recorded initialTop and its left returns
 * to initialLeft.
 */
package app.view;

import android.view.View;

public final class ViewOffsetHelper {

    public int initialLeft;

    public int initialTop;

    public int targetTop;

    public final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        final int targetTop = this.targetTop;
        final View view = this.view;
        // The offset calls are relative, so the current displacement is subtracted. For example,
        // initialTop 100, current top 130 and targetTop 50 give 50 - 30 = 20, moving the top to
        // 150.
        view.offsetTopAndBottom(targetTop - (view.getTop() - this.initialTop));
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }
}
