package handlers;

import android.view.View;

import org.melrador.cleaner.activity.OverlayActivity;
import org.melrador.cleaner.screens.main.MainFragment;

/**
 * Click handlers by kind. Kind 3 is the main screen's bell: with listener access it turns
 * blocking on or off (asking, when it turns on, for leave to post notifications); without
 * access it opens the listener settings.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            MainFragment fragment = (MainFragment) target;
            if (!fragment.isNotificationListenerEnabled()) {
                OverlayActivity.launch(fragment.requireActivity(), "ACTION_NOTIFICATION_LISTENER_SETTINGS");
                return;
            }
            fragment.listenerRunning = !fragment.listenerRunning;
            if (fragment.listenerRunning) {
                fragment.requestNotificationPermission();
            }
            fragment.updateStatusText();
        }
    }
}
