package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static helper that is used to create instances of an parcelable class.
 */
final class UploadCreator implements Parcelable.Creator {
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	@Override
	public final Object createFromParcel(Parcel in) {

		// The read order must match the writer field for field; any reorder or type change shifts
		// every later value.
		Upload u = new Upload();
		u.id = in.readLong(); // 0-long
		u.programId = in.readLong(); // 1-long
		u.radioId = in.readLong(); // 2-long
		u.name = in.readString(); // 3-String
		u.jockeyId = in.readLong(); // 4-long
		u.duration = in.readInt(); // 5-int
		u.createTime = in.readInt(); // 6-int
		u.format = in.readString(); // 7-String
		u.sampleRate = in.readInt(); // 8-int
		u.bitRate = in.readInt(); // 9-int
		// The boolean is stored as an int; only 1 reads as true.
		u.stereo = in.readInt() == 1; // 10-boolean
		u.size = in.readInt(); // 11-int
		u.currentSize = in.readInt(); // 12-int
		u.lastModifyTime = in.readLong(); // 13-long
		u.uploadStatus = in.readInt(); // 14-int
		u.uploadPath = in.readString(); // 15-String
		u.md5 = in.readString(); // 16-String
		u.currentSegCount = in.readInt(); // 17 - int
		u.timeout = in.readLong(); // 18-long
		// The lists are filled in place, so platforms and albumIds must already be non-null on a
		// new Upload.
		in.readList(u.platforms, ClassLoader.getSystemClassLoader());
		in.readList(u.albumIds, ClassLoader.getSystemClassLoader());

		u.isContribution = in.readInt();
		u.content = in.readString();
		u.text = in.readString();
		u.imageUri = in.readString();

		return u;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	@Override
	public final Object[] newArray(int size) {
		return new Upload[size];
	}

}
