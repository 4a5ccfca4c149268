package viewcompat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * AndroidX's AccessibilityDelegateCompat with the platform's plain delegate, which the compat
 * class keeps private, as defaultDelegate.
 */
public abstract class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();
}
