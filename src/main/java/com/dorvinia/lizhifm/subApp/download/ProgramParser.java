/*
 * Turns a JSON response into Program objects for one radio. Each object in the top-level "data"
 * array becomes a Program with id, title, update time in epoch seconds, duration, and a BandSet of
 * high and low stream URLs built from the bitrate entries. Exceptions are caught at both levels,
 * so callers get partly filled programs or a shorter, possibly empty, list instead of an
 * exception.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProgramParser {

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and converts milliseconds to int
	 * seconds; for example, 1,500,000,000,500 ms gives 1,500,000,000. Null or unparsable input
	 * returns 0.
	 */
	@SuppressWarnings("deprecation")
	private static int parseDateToSeconds(String time) {
		int seconds = 0;
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long ms = format.parse(time).getTime();
			seconds = (int) (ms/1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return seconds;
	}

	private static Program parseProgram(JSONObject data, long radioId) {
		Program program = new Program();
		program.radioId = radioId;
		try {
			// Each field is set only when its key is present; missing keys leave the Program
			// defaults.
			if (data.has("id")) {
				program.programId =  data.getLong("id");
			} 
			if (data.has("title")) {
				program.name =  data.getString("title");
			}
			if (data.has("update_time")) {
				program.createTime = parseDateToSeconds(data.getString("update_time"));
			} 

			String highBand = "";
			String lowBand = "";
			if (data.has("mediainfo")) {
				JSONObject mediainfo = data.getJSONObject("mediainfo");
				if (mediainfo.has("duration")) {
					program.duration = mediainfo.getInt("duration");
				}
				if (mediainfo.has("bitrates_url")) {
					JSONArray urls = mediainfo.getJSONArray("bitrates_url");
					for (int i = 0; i < urls.length(); i++) {
						JSONObject url = urls.getJSONObject(i);
						if (url.has("bitrate")) {
							// Bitrate 64 fills the high band and 24 the low band; other bitrates
							// are ignored, and a later entry with the same bitrate overwrites an
							// earlier one.
							if (url.getInt("bitrate") == 64) {
								// The file_path value is appended to a fixed host prefix.
								highBand = "http://od.qingting.fm/" + url.getString("file_path");
							}  else if (url.getInt("bitrate") == 24) {
								lowBand = "http://od.qingting.fm/" + url.getString("file_path");
							}
						}
					}
				}
			}
			// If only one band was found, both use it; if neither was found, both stay empty
			// strings.
			if (FormatUtils.isNullOrEmpty(lowBand)) {
				lowBand  = highBand;
			}
			if (FormatUtils.isNullOrEmpty(highBand)) {
				highBand = lowBand;
			}
			// The third BandSet argument is the same constant for every program.
			program.track = new BandSet(highBand, lowBand, 120000000);
		} catch (Exception e) {

		}
		// Returned even when parsing threw partway; fields after the failure stay unset, and track
		// is null if the failure came before it was built.
		return program;
	}

	public static List<Program> parseProgramList(String response, long radioId) {
		List<Program> tracks = new ArrayList<Program>();
		try {
			JSONObject root = NBSJSONObjectInstrumentation.init(response);
			if (root.has("data")) {
				JSONArray datas = root.getJSONArray("data");
				for (int i = 0; i < datas.length(); i++) {
					// Every object element yields a Program, however sparse. A non-object element
					// throws and ends the loop, keeping earlier entries.
					Program track = parseProgram(datas.getJSONObject(i), radioId);
					tracks.add(track);
				}
			}
		} catch (Exception e) {
		}
		return tracks;
	}
}
