/*
 * Gives the focus to a text field and asks the system input method to show its soft keyboard.
 */
package extensions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Small shared helper: show the keyboard for a field.
 */
public final class Extensions {

    private Extensions() {
    }

    public static void showKeyboard(EditText field) {
        field.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline it.
        keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}
