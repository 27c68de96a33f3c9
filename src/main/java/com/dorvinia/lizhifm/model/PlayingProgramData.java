/*
 * Parcelable snapshot of what the player is playing: program, radio and jockey names, urls,
 * position and play flags. The constructor fills display defaults from app resources and
 * preferences, and writeToParcel writes the fields in a fixed order.
 */
package com.dorvinia.lizhifm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;

import java.util.ArrayList;
import java.util.List;

public class PlayingProgramData implements Parcelable {
    public static final Creator<PlayingProgramData> CREATOR = new PlayingProgramDataCreator();

    public String programName;
    public String radioName;
    public String radioIcon;
    public String jockeyName;
    public String playUrl;

    public long programId;
    public int duration;
    public int currentPosition;

    public long lastUpdateTime;
    public int playMode;

    public List<PlayUrl> playUrls;

    public boolean headsetWireSwitch;
    public boolean isPlaying;
    public boolean isLoop;


    public PlayingProgramData() {
        this.radioName = AppContextHolder.getAppContext().getString(R.string.fmradio_no_radio);
        this.jockeyName = AppContextHolder.getAppContext().getString(R.string.fmradio_no_jockey);
        this.headsetWireSwitch = true;
        this.programName = "";
        this.radioIcon = "";
        this.playUrl = "";
        this.isLoop = true;
        this.isPlaying = true;
        // Replaces the true set above with the stored 'headset_wire_switch' preference, which also
        // falls back to true when it is absent.
        this.headsetWireSwitch = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getBoolean("headset_wire_switch", true);
        this.playUrls = new ArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order and these types form the parcel layout a reader must follow. The three booleans
     * are written as ints 1 or 0 through i and i2. playUrls goes through writeList, so its
     * elements must be values that Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        int i;
        int i2 = 1;
        p.writeString(this.programName);
        p.writeString(this.radioName);
        p.writeString(this.radioIcon);
        p.writeString(this.jockeyName);
        if (this.headsetWireSwitch) {
            i = 1;
        } else {
            i = 0;
        }
        p.writeInt(i);
        p.writeLong(this.programId);
        p.writeString(this.playUrl);
        p.writeList(this.playUrls);
        if (this.isPlaying) {
            i = 1;
        } else {
            i = 0;
        }
        p.writeInt(i);
        if (!this.isLoop) {
            i2 = 0;
        }
        p.writeInt(i2);
        p.writeInt(this.duration);
        p.writeInt(this.currentPosition);
        p.writeLong(this.lastUpdateTime);
        p.writeInt(this.playMode);
    }
}
