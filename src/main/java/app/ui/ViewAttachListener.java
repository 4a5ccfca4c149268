/*
 * Attach-state listener whose work depends on kind and target. Kinds 0 and 1 act on detach: they
 * remove a global layout listener from a stored ViewTreeObserver, replacing that observer first if
 * it has died, and then unregister themselves. Any other kind keeps a TouchHelper's
 * touch-exploration listener registered with the accessibility manager while attached, adding it
 * on attach and removing it on detach.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

import touch.TouchHelper;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Object target;
    /**
     * 0 targets a LayoutObserverHolder, 1 a LayoutHolder, and any other value a TouchHelper.
     */
    public final int kind;

    public ViewAttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            // Kinds 0 and 1 do nothing on attach; their work happens on detach.
            case 0:
                break;
            case 1:
                break;
            default:
                TouchHelper touchHelper = (TouchHelper) target;
                TouchExplorationStateChangeListener accessibilityStateListener = touchHelper.touchListener;
                if (accessibilityStateListener != null) {
                    AccessibilityManager accessibilityManager = touchHelper.accessibilityManager;
                    if (accessibilityManager != null) {
                        // The accessibility state listener is registered only when the helper has
                        // both a listener and a manager, and it is attached to a window.
                        if (ViewCompat.isAttachedToWindow(touchHelper)) {
                            AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, accessibilityStateListener);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                LayoutObserverHolder layoutObserverHolder = (LayoutObserverHolder) target;

                ViewTreeObserver viewTreeObserver = layoutObserverHolder.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer is fetched and stored before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObserverHolder.treeObserver = view.getViewTreeObserver();
                    }
                    layoutObserverHolder.treeObserver.removeGlobalOnLayoutListener(layoutObserverHolder.layoutListener);
                }
                // Removing itself makes the cleanup one-shot; a later attach and detach does not
                // run it again.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                // Same cleanup as kind 0, applied to a LayoutHolder.
                LayoutHolder layoutHolder = (LayoutHolder) target;

                ViewTreeObserver viewTreeObserver1 = layoutHolder.treeObserver;
                if (viewTreeObserver1 != null) {
                    if (!viewTreeObserver1.isAlive()) {
                        layoutHolder.treeObserver = view.getViewTreeObserver();
                    }
                    layoutHolder.treeObserver.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                TouchHelper touchHelper = (TouchHelper) target;
                TouchExplorationStateChangeListener accessibilityStateListener = touchHelper.touchListener;
                // As on attach, both the listener and the manager must be present.
                if (accessibilityStateListener != null) {
                    AccessibilityManager accessibilityManager = touchHelper.accessibilityManager;
                    if (accessibilityManager != null) {
                        // Unregistering is not gated by the attached check, unlike registering on attach.
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, accessibilityStateListener);
                    }
                }
                break;
        }
    }
}
