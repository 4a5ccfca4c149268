package holders;

import android.app.Dialog;

/**
 * Holds the helper dialog that StatisticsUpdater kind 4 fills.
 */
public final class HelperDialogHolder {
    public final Dialog dialog;

    public HelperDialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
