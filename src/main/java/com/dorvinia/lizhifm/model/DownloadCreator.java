/*
 * Rebuilds a Download from a Parcel for Android's Parcelable mechanism. Parcel reads are
 * sequential, so fields must be read in exactly the order they were written, or every later field
 * reads the wrong value.
 */
package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DownloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Download download = new Download();
        download.id = parcel.readLong();
        download.programId = parcel.readLong();
        download.radioId = parcel.readLong();
        download.name = parcel.readString();
        download.jockeyId = parcel.readLong();
        download.duration = parcel.readInt();
        download.createTime = parcel.readInt();
        download.file = parcel.readString();
        download.format = parcel.readString();
        download.sampleRate = parcel.readInt();
        download.bitRate = parcel.readInt();
        // Booleans travel as ints: only 1 reads as true, and any other value reads as false;
        // marked below follows the same rule.
        download.stereo = parcel.readInt() == 1;
        download.size = parcel.readInt();
        download.currentSize = parcel.readInt();
        download.fakeDownloadUrl = parcel.readString();
        download.realDownloadUrl = parcel.readString();
        download.lastModifyTime = parcel.readLong();
        download.downloadStatus = parcel.readInt();
        download.downloadPath = parcel.readString();
        download.marked = parcel.readInt() == 1;
        download.programInfo = parcel.readString();
        download.programExtra = parcel.readString();
        download.extraState = parcel.readInt();
        return download;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed Download array of the requested length with every slot null, as
        // Parcelable requires for array unmarshalling.
        return new Download[i];
    }
}
