/*
 * Rebuilds a PlayUrl from a parcel, reading url, format and bitRate in the same order the writer
 * must have used.
 */
package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayUrlCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in)
	{
		PlayUrl item = new PlayUrl();

		item.url = in.readString();

		item.format = in.readInt();

		item.bitRate = in.readInt();

		return item;
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new PlayUrl[size];
	}
}
