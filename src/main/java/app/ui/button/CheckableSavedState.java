/*
 * Holds a view's saved state plus a checked flag that is written after the parent state. The
 * constructor reads the flag from the parcel after the superclass has read its part.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;
import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(9);

    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            loader = CheckableSavedState.class.getClassLoader();
        }
        // This read must follow the superclass read to match writeToParcel: parent state first,
        // then 1 for checked and 0 otherwise.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        dest.writeInt(checked ? 1 : 0);
    }
}
