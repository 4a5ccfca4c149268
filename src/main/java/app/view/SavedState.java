/*
 * Saved view state. After the superclass state, it writes isOpen, isLocked, position, offset and
 * isAnimating in that order. The Parcel constructor reads the fields back in the same order after
 * AbsSavedState has read the superclass state, so both orders must change together. Booleans
 * travel as one byte each: 1 for true, 0 for false, and any non-zero byte reads as true.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(7);

    public boolean isAnimating;

    public boolean isLocked;

    public boolean isOpen;

    public float offset;

    public int position;

    public SavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        this.isOpen = (parcel.readByte() != 0);
        this.isLocked = (parcel.readByte() != 0);
        this.position = parcel.readInt();
        this.offset = parcel.readFloat();
        this.isAnimating = (parcel.readByte() != 0);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The superclass state must be written first, because AbsSavedState's Parcel constructor
        // reads it before the fields below.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeByte((byte) (this.isOpen ? 1 : 0));
        parcel.writeByte((byte) (this.isLocked ? 1 : 0));
        parcel.writeInt(this.position);
        parcel.writeFloat(this.offset);
        parcel.writeByte((byte) (this.isAnimating ? 1 : 0));
    }
}
