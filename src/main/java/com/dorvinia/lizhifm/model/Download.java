/*
 * Parcelable record of a program download. fillFromProgram copies a Program's ids, its metadata
 * and one chosen audio track into the fields, and derives the local file path. writeToParcel
 * flattens the record in a fixed order.
 */
package com.dorvinia.lizhifm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.StorageManager;

public class Download implements Parcelable {
    public static final Creator<Download> CREATOR = new DownloadCreator();

    public int bitRate;
    public boolean stereo;
    public int sampleRate;
    public int duration;
    public int createTime;
    public int currentSize;
    public int size;

    public String name;
    public String programInfo;
    public String programExtra;
    public String file;
    public String format;
    public String fakeDownloadUrl;
    public String realDownloadUrl;
    public String downloadPath;
    public String imageUri;
    public String remark;
    public int retryCount;

    public long jockeyId;
    public long radioId, programId, id, lastModifyTime;

    public int downloadStatus;
    public boolean marked;
    public int extraState;

    /**
     * downloadtype picks the track: 0, 1 or any unknown value gives lowBand, 2 gives highBand, and
     * 3 gives superBand when the program has a play url and highBand otherwise. Example:
     * downloadtype 3 with no play url copies highBand's file, format and size.
     */
    public void fillFromProgram(Program program, int downloadtype) {
        this.programId = program.programId;
        this.radioId = program.radioId;
        this.name = program.name;
        this.jockeyId = program.sequence;
        this.duration = program.duration;
        this.createTime = program.createTime;
        BandSet.BandSpec bandSpec = program.track.lowBand;
        switch (downloadtype) {
            case 0:
            case 1:
                bandSpec = program.track.lowBand;
                break;
            case 2:
                bandSpec = program.track.highBand;
                break;
            case 3:
                if (program.hasPlayUrl()) {
                    bandSpec = program.track.superBand;
                    break;
                }
                bandSpec = program.track.highBand;
                break;
            default:
                break;
        }
        this.file = bandSpec.file;
        this.format = bandSpec.format;
        this.sampleRate = bandSpec.sampleRate;
        this.bitRate = bandSpec.bitRate;
        this.stereo = bandSpec.stereo;
        this.size = bandSpec.size;
        // Both download urls start as the track's file; currentSize and downloadStatus are left
        // unchanged here.
        this.fakeDownloadUrl = bandSpec.file;
        this.realDownloadUrl = this.fakeDownloadUrl;
        this.programInfo = program.text;
        LizhiCore.getAccountStorage();
        // The file name guessed from the track url is appended directly to
        // StorageManager.getDownloadPath(), so that path has to end with a separator.
        this.downloadPath = StorageManager.getDownloadPath() + URLUtil.guessFileName(this.file, null, null);
        this.lastModifyTime = System.currentTimeMillis();
        this.programExtra = program.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Download [id=" + this.id + ", programId=" + this.programId + ", radioId=" + this.radioId + ", name=" + this.name + ", jockey=" + this.jockeyId + ", duration=" + this.duration + ", createTime=" + this.createTime + ", file=" + this.file + ", formate=" + this.format + ", sampleRate=" + this.sampleRate + ", bitRate=" + this.bitRate + ", stereo=" + this.stereo + ", size=" + this.size + ", fakeDownloadUrl=" + this.fakeDownloadUrl + ", realDownloadUrl=" + this.realDownloadUrl + ", currentSize=" + this.currentSize + ", lastModifyTime=" + this.lastModifyTime + ", downloadStatus=" + this.downloadStatus + ", downloadPath=" + this.downloadPath + "]";
    }

    /**
     * A parcel carries no field names, so any reader must take these values in exactly this order
     * and type. Booleans are written as ints 1 or 0. imageUri, remark and retryCount are not
     * written, so they do not survive a parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int i = 1;
        out.writeLong(this.id);
        out.writeLong(this.programId);
        out.writeLong(this.radioId);
        out.writeString(this.name);
        out.writeLong(this.jockeyId);
        out.writeInt(this.duration);
        out.writeInt(this.createTime);
        out.writeString(this.file);
        out.writeString(this.format);
        out.writeInt(this.sampleRate);
        out.writeInt(this.bitRate);
        out.writeInt(this.stereo ? 1 : 0);
        out.writeInt(this.size);
        out.writeInt(this.currentSize);
        out.writeString(this.fakeDownloadUrl);
        out.writeString(this.realDownloadUrl);
        out.writeLong(this.lastModifyTime);
        out.writeInt(this.downloadStatus);
        out.writeString(this.downloadPath);
        if (!this.marked) {
            i = 0;
        }
        out.writeInt(i);
        out.writeString(this.programInfo);
        out.writeString(this.programExtra);
        out.writeInt(this.extraState);
    }
}
