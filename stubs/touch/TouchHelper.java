package touch;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

/**
 * Stand-in for Material's EndCompoundLayout (the end icons of a text field; not in the Material
 * version Debian's aapt links): the touch-exploration listener it keeps registered with the
 * accessibility manager while attached.
 */
public class TouchHelper extends LinearLayout {
    public TouchExplorationStateChangeListener touchListener;
    public final AccessibilityManager accessibilityManager;

    public TouchHelper(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
