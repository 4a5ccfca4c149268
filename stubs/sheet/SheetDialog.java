package sheet;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for Material's side-sheet SheetDialog (not in the Material version Debian's aapt
 * links): a dialog that remembers whether it may be cancelled.
 */
public class SheetDialog extends AppCompatDialog {
    public boolean cancelable = true;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
