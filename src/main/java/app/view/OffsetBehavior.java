/*
 * CoordinatorLayout behavior that lets the child lay out normally and then re-applies a vertical
 * offset through ViewOffsetHelper. Each layout records the child's new top and left as the
 * baseline before applying the offset. An offset stored in pendingOffset before the helper exists
 * is applied once at the next layout and then cleared.
 */
package app.view;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset;

    public OffsetBehavior() {
        this.pendingOffset = 0;
    }

    public OffsetBehavior(int i) {
        super(null, null);
        this.pendingOffset = 0;
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int layoutDirection) {
        this.layoutChildView(coordinatorLayout, view, layoutDirection);
        // The helper is created on the first layout, because the child view is only known here.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        final ViewOffsetHelper offsetHelper = this.offsetHelper;
        final View view2 = offsetHelper.view;
        // The baseline is refreshed on every pass because layout puts the view back at its
        // unshifted position; applyOffsets then restores targetTop on top of it.
        offsetHelper.initialTop = view2.getTop();
        offsetHelper.initialLeft = view2.getLeft();
        this.offsetHelper.applyOffsets();
        final int pendingOffset = this.pendingOffset;
        // Zero means nothing pending, so a pending offset of exactly 0 cannot be requested this
        // way.
        if (pendingOffset != 0) {
            final ViewOffsetHelper offsetHelper2 = this.offsetHelper;
            if (offsetHelper2.targetTop != pendingOffset) {
                offsetHelper2.targetTop = pendingOffset;
                offsetHelper2.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        // Returning true tells CoordinatorLayout the behavior has laid out the child itself.
        return true;
    }

    /**
     * Default layout delegates to CoordinatorLayout; subclasses may override to position the child
     * differently.
     */
    public void layoutChildView(final CoordinatorLayout coordinatorLayout, final View view, final int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
