package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One address a program can be played from, with its audio format and bit rate.
 */
public class PlayUrl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlayUrlCreator();

    public String url;
    public int format;
    public int bitRate;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as PlayUrlCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeInt(format);
        out.writeInt(bitRate);
    }
}
