package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Material's TimeModel (not in a Material version Debian's aapt links): h = hour
 * (0-23), i = minute, k = 0 before noon and 1 after, in a 12- (0) or 24-hour (1) format.
 */
public final class TimeModel implements Parcelable {
    public final int format;
    public int h;
    public int i;
    public int k;

    public TimeModel(int format) {
        this.format = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(format);
        out.writeInt(h);
        out.writeInt(i);
        out.writeInt(k);
    }

    public static final Creator<TimeModel> CREATOR = new Creator<TimeModel>() {
        @Override
        public TimeModel createFromParcel(Parcel in) {
            TimeModel model = new TimeModel(in.readInt());
            model.h = in.readInt();
            model.i = in.readInt();
            model.k = in.readInt();
            return model;
        }

        @Override
        public TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    };
}
