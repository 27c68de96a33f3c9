package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2.BannerInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Header2;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多码率配置
 */
public final class BandSet implements Serializable {

	public BandSpec lowBand;

	public BandSpec highBand;
	
	public BandSpec superBand;

	public BandSet() {
		lowBand = new BandSpec();
		highBand = new BandSpec();
		superBand = new BandSpec();
	}
	
	/**
	 * Header fills lowBand, body fills highBand and footer fills superBand; absent parts stay
	 * empty specs.
	 */
	public BandSet(Header2 program) {
		this();
		
		if (program.hasHeader()) {
			fillBandFromProto(lowBand, program.header, program.getDescription());
		}
		if (program.hasBody()) {
			fillBandFromProto(highBand, program.body, program.getDescription());
		}
		if (program.hasFooter()) {
			fillBandFromProto(superBand, program.footer, program.getDescription());
		}
	}

	/**
	 * Both bands get the same downSize, and superBand stays empty.
	 */
	public BandSet(String highFileName, String lowFileName, int downSize) {
		this();
		
		// fixed low band file is same as download file
		lowBand.file = lowFileName;
		lowBand.size = downSize;
		lowBand.download = lowFileName;

		highBand.file = highFileName;
		// fixed high band file is same as download file
		highBand.download = highFileName;
		highBand.size = downSize;
	}

	/**
	 * Each band is parsed independently; a band missing from the JSON keeps the empty BandSpec
	 * from the no-arg constructor, and does not inherit from lastBand.
	 */
	public static BandSet parse(JSONObject object, BandSet lastBand) throws JSONException {
		BandSet band = new BandSet();
		if (object.has("lowBand")) {
			band.lowBand = BandSpec.parse(object.getJSONObject("lowBand"), lastBand != null ? lastBand.lowBand : null);
		}
		if (object.has("highBand")) {
			band.highBand = BandSpec.parse(object.getJSONObject("highBand"), lastBand != null ? lastBand.highBand : null);
		}
		if (object.has("superBand")) {
			band.superBand = BandSpec.parse(object.getJSONObject("superBand"), lastBand != null ? lastBand.superBand : null);
		}
		return band;
	}
	
	/**
	 * The proto fields are mapped by position: title and imageUrl become file, url and extra become
	 * download, startTime becomes sampleRate, count becomes bitRate, sortOrder becomes size. An
	 * empty prefix replaces file/download with the fixed CDN address.
	 */
	private static void fillBandFromProto(BandSpec spec, BannerInfo info, String prefix) {
		if (info.hasTitle()) {
			spec.file = FormatUtils.isEmptyString(prefix) ? "http://cdn.audio-service.example" : prefix + info.getTitle();
		}
		if (info.hasSubtitle()) {
			spec.format = info.getSubtitle();
		}
		if (info.hasStartTime()) {
			spec.sampleRate = info.getStartTime();
		}
		if (info.hasCount()) {
			spec.bitRate = info.getCount();
		}
		if (info.hasEnabled()) {
			spec.stereo = info.getEnabled();
		}
		if (info.hasSortOrder()) {
			spec.size = info.getSortOrder();
		}
		if (info.hasUrl()) {
			spec.download = info.getUrl();
		}
		// Checked after title, so imageUrl overrides the file set from title.
		if (info.hasImageUrl()) {
			spec.file = FormatUtils.isEmptyString(prefix) ? "http://cdn.audio-service.example" : prefix + info.getImageUrl();
		}
		// Checked after url, so extra overrides the download set from url.
		if (info.hasExtra()) {
			spec.download = FormatUtils.isEmptyString(prefix) ? "http://cdn.audio-service.example" : prefix + info.getExtra();
		}
	}

	/**
	 * 多码率子配置
	 */
	@SuppressWarnings("serial")
	public static final class BandSpec implements Serializable {

		public String file;

		public String format;

		public int sampleRate;

		public int bitRate;

		public boolean stereo;
		
		public int size;
		/**
		 * 用于下载或转码的照片地址
		 */
		public String download;
		
		/**
		 * Fields absent from the JSON fall back to parent when it is non-null, otherwise they keep
		 * their defaults (null, 0, false). The key for format is read as "formate".
		 */
		public static BandSpec parse(JSONObject object, BandSpec parent) throws JSONException {
			BandSpec bandSpec = new BandSpec();
			if (object.has("file")) {
				bandSpec.file = object.getString("file");
			} else if (parent != null) {
				bandSpec.file = parent.file;
			}
			if (object.has("formate")) {
				bandSpec.format = object.getString("formate");
			} else if (parent != null) {
				bandSpec.format = parent.format;
			}
			if (object.has("sampleRate")) {
				bandSpec.sampleRate = object.getInt("sampleRate");
			} else if (parent != null) {
				bandSpec.sampleRate = parent.sampleRate;
			}
			if (object.has("bitRate")) {
				bandSpec.bitRate = object.getInt("bitRate");
			} else if (parent != null) {
				bandSpec.bitRate = parent.bitRate;
			}
			if (object.has("stereo")) {
				bandSpec.stereo = object.getBoolean("stereo");
			} else if (parent != null) {
				bandSpec.stereo = parent.stereo;
			}
			if (object.has("size")) {
				bandSpec.size = object.getInt("size");
			} else if (parent != null) {
				bandSpec.size = parent.size;
			}
			if (object.has("download")) {
				bandSpec.download = object.getString("download");
			} else if (parent != null) {
				bandSpec.download = parent.download;
			}
			
			// Runs after the "file" step, so "playFile" wins; without it, file keeps the "file"
			// value, or else the parent's.
			if(object.has("playFile")){
				bandSpec.file = object.getString("playFile");
			}else if(parent != null && !object.has("file")){
				bandSpec.file = parent.file;
			}
			if(object.has("downloadFile")){
				bandSpec.download = object.getString("downloadFile");
			}else if(!object.has("download")){
				// The copy happens only when file is non-empty, so download becomes that file;
				// an empty file takes the parent's download instead.
				if(!FormatUtils.isNullOrEmpty(bandSpec.file)){
					bandSpec.download = bandSpec.file;
				}else if(parent != null){
					bandSpec.download = parent.download;
				}
			}
			return bandSpec;
		}
	}
}
