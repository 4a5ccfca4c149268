/*
 * A TimerTask that inverts the checked state of a switch each time its timer fires.
 */
package switches;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.StatisticsUpdater;

import java.util.TimerTask;

/**
 * The helper dialog's demonstration: flips its switch each time the timer fires.
 */
public final class SwitchStateUpdater extends TimerTask {
    private final StatisticsUpdater updater;
    private final SwitchCompat switchView;

    public SwitchStateUpdater(StatisticsUpdater updater, SwitchCompat switchView) {
        this.updater = updater;
        this.switchView = switchView;
    }

    /**
     * Timer tasks run on the timer's own thread, so the flip is posted to the UI thread of the
     * updater's activity, where views may be changed.
     */
    @Override
    public void run() {
        ((Activity) updater.activity).runOnUiThread(() -> switchView.setChecked(!switchView.isChecked()));
    }
}
