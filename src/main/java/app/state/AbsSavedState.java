/*
 * Base for saved view state that wraps the parent view's state, with EMPTY_STATE marking that
 * there is none. The Parcelable constructor turns EMPTY_STATE into null, and writeToParcel writes
 * superState. The Parcel constructor turns a null read back into EMPTY_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

public abstract class AbsSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<AbsSavedState> CREATOR = new SavedStateCreator(4);
    public final Parcelable superState;

    public AbsSavedState() {
        // Leaves superState null, which is how the no-parent case is held in memory.
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable superState = parcel.readParcelable(classLoader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    public AbsSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            // Callers with no parent state must pass EMPTY_STATE, not null.
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }
}
