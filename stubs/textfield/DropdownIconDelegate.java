package textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's text field dropdown icon, checked while the popup shows. */
public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
