package util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the screens call (the shared ones from o6.Helpers), and
 * the app's progress dialog.
 */
public final class Helpers extends o6.Helpers {

    private Helpers() {
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A modal dialog showing a spinning progress bar. */
    public static Dialog createProgressDialog(Context context, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
