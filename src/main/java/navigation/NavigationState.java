/*
 * Per-navigator state: the current screen, a back stack list, and a Handler bound to the main
 * looper for posting navigation work.
 */
package navigation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class NavigationState {
   public ScreenState currentScreen;
   public final ArrayList backStack = new ArrayList();
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
