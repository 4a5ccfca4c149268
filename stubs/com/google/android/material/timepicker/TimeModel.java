package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Material's TimeModel (not in a Material version Debian's aapt links): the hour
 * (0-23), the minute and the period (0 before noon, 1 after), in a 12- (0) or 24-hour (1) format.
 */
public final class TimeModel implements Parcelable {
    public final int format;
    public int hour;
    public int minute;
    public int period;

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
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(period);
    }

    public static final Creator<TimeModel> CREATOR = new Creator<TimeModel>() {
        @Override
        public TimeModel createFromParcel(Parcel in) {
            TimeModel model = new TimeModel(in.readInt());
            model.hour = in.readInt();
            model.minute = in.readInt();
            model.period = in.readInt();
            return model;
        }

        @Override
        public TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    };
}
