/*
 * Adds vertical drag tracking to OffsetBehavior. It keeps the active pointer id, the last touch y,
 * a velocity tracker and a touch slop read once from ViewConfiguration. onInterceptTouchEvent
 * takes over a move while dragging once the finger travels past the slop. onTouchEvent hands off
 * to another pointer on ACTION_POINTER_UP and clears the drag state on cancel. The velocity
 * tracker receives the events that end without a decision.
 */
package app.view;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.g_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDragBehavior extends OffsetBehavior {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId;
    public boolean isDragging;
    public int lastTouchY;
    /**
     * -1 marks the slop as not yet read; the first intercept call caches the scaled value.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public SwipeDragBehavior() {
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public SwipeDragBehavior(int i) {
        super(0);
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        int scaledTouchSlop;
        if ((scaledTouchSlop = this.touchSlop) < 0) {
            scaledTouchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
            this.touchSlop = scaledTouchSlop;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            final int activePointerId = this.activePointerId;
            // Without a tracked pointer, or when that pointer is not in this event, the move is
            // not intercepted.
            if (activePointerId == -1) {
                return false;
            }
            final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int) motionEvent.getY(pointerIndex);
            // For example, with slop 8, lastTouchY 100 and y 109 the distance is 9 > 8, so the
            // gesture is intercepted and 109 becomes the new reference.
            if (Math.abs(y - this.lastTouchY) > scaledTouchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Every action except ACTION_DOWN is fed to the tracker, if one exists, and left to the
        // child.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            final VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            return false;
        }
        this.activePointerId = -1;
        final int x = (int) motionEvent.getX();
        final int y = (int) motionEvent.getY();
        g_2.p(view);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        // Index of the pointer that takes over on ACTION_POINTER_UP; stays 1 only when the pointer
        // at index 0 lifted.
        int pointerId = 1;
        // Leaving this block with break skips the drag state reset
        resetBlock:
        {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        this.lastTouchY = (int) motionEvent.getY(pointerIndex);
                        g_2.t(view);
                        throw null;
                    }
                    return false;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
                        break resetBlock;
                    }
                    // If the lifted pointer is at index 0, tracking moves to index 1; otherwise it
                    // moves to index 0.
                    if (motionEvent.getActionIndex() != 0) {
                        pointerId = 0;
                    }
                    this.activePointerId = motionEvent.getPointerId(pointerId);
                    // Adding 0.5 before truncating rounds a non-negative y to the nearest pixel,
                    // e.g. 10.6 gives 11.
                    this.lastTouchY = (int) (motionEvent.getY(pointerId) + 0.5f);
                    break resetBlock;
                }
            } else {
                final VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    g_2.t(view);
                    throw null;
                }
            }
            // Reached on ACTION_CANCEL and on ACTION_UP when no tracker exists; ends the drag and
            // releases the tracker.
            this.isDragging = false;
            this.activePointerId = -1;
            final VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }
        // Paths that left the block with break also feed this event to the tracker.
        final VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // Reports whether a drag is still in progress; false after the reset above.
        return this.isDragging;
    }
}
