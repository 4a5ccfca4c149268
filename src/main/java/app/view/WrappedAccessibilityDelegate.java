/*
 * Accessibility delegate for four kinds of Material widgets. Kind 1 is a SheetDialog: it gets a
 * dismiss action and is marked dismissable only when cancelable. Kind 2 is a button in a
 * MaterialButtonToggleGroup: it reports its column among the group's visible buttons. Kind 3 is a
 * CheckableImageButton: it reports checked state in events and node info. Any other value is a
 * NavigationMenuItemView: its node is checkable per its menu item. target is cast to the matching
 * class, so a wrong pairing fails with a ClassCastException. Node info is first filled by
 * defaultDelegate.
 */
package app.view;


import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import sheet.SheetDialog;

import viewcompat.AccessibilityDelegateWrapper;

public final class WrappedAccessibilityDelegate extends AccessibilityDelegateWrapper {

    /** Selects which kind of widget {@link #target} is. */
    public final int kind;

    public final Object target;

    public WrappedAccessibilityDelegate(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent event) {
        switch (this.kind) {
            case 3: {
                super.onInitializeAccessibilityEvent(host, event);
                // Adds the button's checked state to the event so accessibility services can
                // announce it.
                event.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            }
            default: {
                super.onInitializeAccessibilityEvent(host, event);
                return;
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat nodeInfo) {
        // Starts as dismissable and turns false only when the dialog is not cancelable.
        boolean dismissable = true;
        final AccessibilityNodeInfo info = nodeInfo.unwrap();
        final View.AccessibilityDelegate delegate = defaultDelegate;
        switch (this.kind) {
            case 1: {
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                if (((SheetDialog) this.target).cancelable) {
                    nodeInfo.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                } else {
                    dismissable = false;
                }
                info.setDismissable(dismissable);
                return;
            }
            case 2: {
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                final MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.target;
                // Throws at once if the target group is null.
                group.getClass();
                // Position of the host among the counted buttons, -1 when it is not found
                int index;
                // index counts only the MaterialButton children before the host that are not GONE.
                // For example, with children [A visible, B GONE, C] and host C, the index is 1.
                // The item is reported as row 0, column index, with spans of 1 and selected equal
                // to checked.
                if (host instanceof MaterialButton) {
                    index = 0;
                    for (int i = 0; i < group.getChildCount(); ++i) {
                        if (group.getChildAt(i) == host) {
                            nodeInfo.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                            return;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.getChildAt(i).getVisibility() != View.GONE) {
                            ++index;
                        }
                    }
                }
                // Reached when the host is not found among the group's children.
                index = -1;
                nodeInfo.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                return;
            }
            case 3: {
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                final CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                info.setCheckable(checkableImageButton.isCheckable());
                info.setChecked(checkableImageButton.isChecked());
                return;
            }
            default: {
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                // Checkability comes from the menu item backing the view, not from the view.
                info.setCheckable(((NavigationMenuItemView) this.target).getItemData().isCheckable());
                return;
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        switch (this.kind) {
            case 1: {
                // A dismiss request cancels the dialog only when it is cancelable; otherwise the
                // default handling runs.
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    final SheetDialog dialog = (SheetDialog) this.target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            }
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
        }
    }
}
