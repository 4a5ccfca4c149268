package app.listeners;

import android.view.View;

import app.ui.StatisticsUpdater;
import app.ui2.DelayedDismissRunnable;

import holders.HelperDialogHolder;

import java.util.Timer;

/**
 * A click that closes a popup: kind 4 the helper dialog of StatisticsUpdater (and stops its
 * timer), kind 5 a DelayedDismissRunnable's popup when its anchor is tapped.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            StatisticsUpdater updater = (StatisticsUpdater) target;
            ((Timer) updater.timer).cancel();
            ((HelperDialogHolder) updater.holder).dialog.dismiss();
            return;
        }
        ((DelayedDismissRunnable) target).popupWindow.dismiss();
    }
}
