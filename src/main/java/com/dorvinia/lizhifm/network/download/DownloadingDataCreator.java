/*
 * Rebuilds DownloadingData from a Parcel by reading its fields in the order writeToParcel wrote
 * them.
 */
package com.dorvinia.lizhifm.network.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: the creator class for DownloadingData
 * 
 */
final class DownloadingDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        DownloadingData obj = new DownloadingData();

		obj.programId = source.readLong();
		obj.currentSize = source.readInt();
		obj.size = source.readInt();
        obj.speed = source.readFloat();
        // Only the value 1 gives true, matching the 1 or 0 written for canNext.
        obj.canNext = source.readInt() == 1;


		return obj;
	}

    @Override
    public final Object[] newArray(int size) {
		return new DownloadingData[size];
	}
}
