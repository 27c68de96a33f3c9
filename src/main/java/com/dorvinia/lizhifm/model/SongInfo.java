/*
 * Song metadata built from a local media file or a Radio3 download and passed on as a Bundle. Name
 * and singer default to "Unkown" when no value is found.
 */
package com.dorvinia.lizhifm.model;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import java.io.File;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class SongInfo {
	public String name = "Unkown";
	public String time;
	public String path;
	public String singer = "Unkown";
	public String format;
	public int duration;
	public long contributionId;
	public boolean local;
	
	/**
	 * Ignores null or empty names, so the default stays.
	 */
	public final void setName(String name) {
		if (name != null && name.length() > 0) {
			this.name = name;
		}
	}
	public final void setFormat(String format) {
		if (format != null && format.length() > 0) {
			this.format = format;
		}
	}
	/**
	 * Returns null if mmr cannot open path or read metadata; the caller owns mmr, which is not
	 * released here. Name is the file name, e.g. /a/b.mp3 gives b.mp3. Time is minutes:seconds
	 * with minutes not wrapped into hours, e.g. 3725000 ms gives "62:05".
	 */
	public static final SongInfo parseFromFile(MediaMetadataRetriever mmr, String path) {
		int duration;
		String singer;
		try {
			mmr.setDataSource(path);
			String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			duration = 0;
			if (durationStr != null && durationStr.length() > 0) {
				duration = Integer.parseInt(durationStr);
			}
			singer = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
		} catch (Exception e) {
			Logger.exception(e);
			return null;
		}
		SongInfo info = new SongInfo();
		info.path = path;
		info.setName(new File(path).getName());
		if (singer != null && singer.length() > 0) {
			info.singer = singer;
		}
		info.time = String.format("%02d:%02d", duration / 60000, duration / 1000 % 60);
		info.duration = duration;
		// An empty format is ignored, so format stays null for local files.
		info.setFormat("");
		return info;
	}
	
	public static  SongInfo fromDownloadTask(Radio3 radio) {
		SongInfo song = new SongInfo();
		// programCount is treated as seconds, e.g. 185 gives 185000 ms and time "03:05".
		song.duration = radio.programCount * 1000;
		song.time = String.format("%02d:%02d", song.duration / 60000, song.duration / 1000 % 60);
		song.name = radio.name;
		// The download is looked up by startTime, its row id. path stays null when nothing matches.
		Download download = LizhiCore.getInstance().notificationCenter.findById(radio.startTime);
		if (download != null) {
			song.path = download.downloadPath;
		}
		song.contributionId = radio.radioId;
		song.format = ".mp3";
		if (radio.owner != null) {
			song.singer = radio.owner.name;
		}
		return song;
	}

	/**
	 * Uses the song_ and contribution_id keys; null strings are stored as null values.
	 */
	public final Bundle toBundle() {
		Bundle b = new Bundle();
		b.putString("song_name", this.name);
		b.putString("song_path", this.path);
		b.putString("song_time", this.time);
		b.putInt("song_duration", this.duration);
		b.putString("song_singer", this.singer);
		b.putString("song_format", this.format);
		b.putLong("contribution_id", this.contributionId);
		return b;
	}
	
	@Override
	public final String toString() {
		return "SongInfo [name=" + this.name + ", time=" + this.time
				+ ", path=" + this.path +", singer="+this.singer+", duration="+this.duration+"]";
	}
}
