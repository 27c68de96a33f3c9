/*
 * Rebuilds PlayingProgramData from a parcel one field at a time. The read order here must match
 * the write order exactly, or every later field is read from the wrong position.
 */
package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayingProgramDataCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		PlayingProgramData playingProgramData = new PlayingProgramData();

		playingProgramData.programName = parcel.readString();
		playingProgramData.radioName = parcel.readString();
		playingProgramData.radioIcon = parcel.readString();
		playingProgramData.jockeyName = parcel.readString();
		// Booleans travel as ints, and only the value 1 reads back as true.
		playingProgramData.headsetWireSwitch = (parcel.readInt() == 1 ? true : false);
		playingProgramData.programId = parcel.readLong();
		playingProgramData.playUrl = parcel.readString();
		// readList adds into the existing playUrls list, so PlayingProgramData's constructor must
		// leave that list non-null.
		parcel.readList(playingProgramData.playUrls, PlayUrl.class.getClassLoader());
		playingProgramData.isPlaying = (parcel.readInt() == 1 ? true : false);
		playingProgramData.isLoop = (parcel.readInt() == 1 ? true : false);
		playingProgramData.duration = parcel.readInt();
		playingProgramData.currentPosition = parcel.readInt();
		playingProgramData.lastUpdateTime = parcel.readLong();
		playingProgramData.playMode = parcel.readInt();

		return playingProgramData;
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new PlayingProgramData[size];
	}
}
