package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Download back from a Parcel. The reads must keep exactly the same order and types as the
 * writer, or every field after the first mismatch gets the wrong value.
 */
final class DownloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Download download = new Download();
        download.id = parcel.readLong();
        download.programId = parcel.readLong();
        download.radioId = parcel.readLong();
        download.programName = parcel.readString();
        download.createTime = parcel.readLong();
        download.duration = parcel.readInt();
        download.fileSize = parcel.readInt();
        download.url = parcel.readString();
        download.file = parcel.readString();
        download.downloadState = parcel.readInt();
        download.progress = parcel.readInt();
        // Booleans are sent as ints, and only 1 means true.
        if (parcel.readInt() == 1) {
            download.isHighQuality = true;
        } else {
            download.isHighQuality = false;
        }
        download.bitRate = parcel.readInt();
        download.sampleRate = parcel.readInt();
        download.radioName = parcel.readString();
        download.jockeyName = parcel.readString();
        download.jockeyId = parcel.readLong();
        download.flag = parcel.readInt();
        download.coverUrl = parcel.readString();
        // Uses the same int encoding as isHighQuality: only 1 means true.
        if (parcel.readInt() == 1) {
            download.isNew = true;
        } else {
            download.isNew = false;
        }
        download.shareUrl = parcel.readString();
        download.shareText = parcel.readString();
        download.downloadType = parcel.readInt();
        return download;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Download[i];
    }
}
