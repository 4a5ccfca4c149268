package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbsSavedState;
import app.ui.button.CheckableSavedState;
import app.view.SavedState;

/**
 * Stand-in for the saved-state creators that R8 merged under this name. Kind 4 reads an
 * AbsSavedState, which may hold no super state and reads back as EMPTY_STATE; kind 7 reads a
 * sliding view's SavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind == 7) {
            return new SavedState(in, loader);
        }
        if (kind == 9) {
            return new CheckableSavedState(in, loader);
        }
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 7 ? new SavedState[size] : kind == 9 ? new CheckableSavedState[size] : new AbsSavedState[size];
    }
}
