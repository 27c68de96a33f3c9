/*
 * Parcelable snapshot of one download's progress that crosses the IDownloader binder. updateFrom
 * fills it from a Download, and DownloadingDataCreator rebuilds it on the receiving side.
 */
package com.dorvinia.lizhifm.network.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvinia.lizhifm.model.Download;

/**
 * Description: Download data
 * 
 */
public class DownloadingData implements Parcelable {

	public long programId;
	public int currentSize;
	public int size;
    public boolean canNext;

    public float speed;

    public DownloadingData() {

    }

    /**
     * Copies the id and sizes but resets speed to 0 and canNext to false, so those two must be set
     * after this call when needed.
     */
    public final void updateFrom(Download d) {
        programId = d.programId;
        currentSize = d.currentSize;
        size = d.size;

        speed = 0;
        canNext = false;

    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("downloadingData [");
		sb.append("programId=").append(this.programId).append(", ");
		sb.append("currentSize=").append(this.currentSize).append(", ");
		sb.append("size=").append(this.size).append(", ");
        sb.append("speed=").append(this.speed).append(", ");
        sb.append("canNext=").append(this.canNext);


		sb.append("]");
		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.programId);
		dest.writeInt(this.currentSize);
		dest.writeInt(this.size);
        dest.writeFloat(this.speed);
        dest.writeInt(this.canNext ? 1 : 0);


	}

	public static final Parcelable.Creator<DownloadingData> CREATOR = new DownloadingDataCreator();

}
