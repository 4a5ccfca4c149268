package holders;

import android.app.Dialog;

/**
 * Holds the helper dialog that StatisticsUpdater kind 4 fills.
 */
public final class ItemHolder {
    public final Dialog dialog;

    public ItemHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
