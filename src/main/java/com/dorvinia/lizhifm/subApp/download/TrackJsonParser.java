/*
 * Turns a JSON response into a list of Program objects. parseTrackList walks tracks.list and hands
 * each element to parseTrack. parseTrack copies the known keys into a new Program and builds its
 * BandSet from the two play URLs and the download size. Both methods swallow exceptions, so
 * malformed input yields partial results instead of an error.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackJsonParser {
    /**
     * Each key is read only when present, so absent keys leave the Program's defaults. If a getter
     * throws, for example on a key that holds a non-numeric string, the catch returns the Program
     * as filled up to that point. In that case track stays unset, because the BandSet is built
     * last.
     */
    private static Program parseTrack(JSONObject elementToParse) {
        Program program = new Program();
        try {
            String strPlayUrl64 = "";
            String strPlayUrl32 = "";
            int nDownloadSize = 0;
            if (elementToParse.has("trackId")) {
                program.programId = elementToParse.getLong("trackId");
            }
            if (elementToParse.has("albumId")) {
                program.radioId = elementToParse.getLong("albumId");
            }
            if (elementToParse.has("title")) {
                program.name = elementToParse.getString("title");
            }
            if (elementToParse.has("duration")) {
                program.duration = elementToParse.getInt("duration");
            }
            if (elementToParse.has("playtimes")) {
                program.replayCount = elementToParse.getInt("playtimes");
            }
            if (elementToParse.has("shares")) {
                program.sharedCount = elementToParse.getInt("shares");
            }
            if (elementToParse.has("cratedAt")) {
                // The value is taken as milliseconds and divided by 1000 to get seconds, then
                // narrowed to int. For example, 1500000000000 becomes 1500000000.
                program.createTime = (int) (elementToParse.getLong("cratedAt") / 1000);
            }
            if (elementToParse.has("playUrl64")) {
                strPlayUrl64 = elementToParse.getString("playUrl64");
            }
            if (elementToParse.has("playUrl32")) {
                strPlayUrl32 = elementToParse.getString("playUrl32");
            }
            if (elementToParse.has("downloadUrl")) {
                elementToParse.getString("downloadUrl");
            }
            if (elementToParse.has("downloadSize")) {
                nDownloadSize = elementToParse.getInt("downloadSize");
            }
            // Missing URLs stay as empty strings and a missing size stays 0.
            program.track = new BandSet(strPlayUrl64, strPlayUrl32, nDownloadSize);
            return program;
        } catch (Exception e) {
            return program;
        }
    }

    /**
     * Returns an empty list when the string isn't valid JSON or has no tracks or tracks.list. If
     * one element fails midway, the programs added before it are kept and the remaining elements
     * are dropped.
     */
    public static List<Program> parseTrackList(String strResult) {
        List<Program> programs = new ArrayList();
        try {
            JSONObject jsonStr = NBSJSONObjectInstrumentation.init(strResult);
            if (jsonStr.has("tracks")) {
                JSONObject jsonStrData = jsonStr.getJSONObject("tracks");
                if (jsonStrData.has("list")) {
                    JSONArray jsonTrackList = jsonStrData.getJSONArray("list");
                    for (int i = 0; i < jsonTrackList.length(); i++) {
                        programs.add(parseTrack(jsonTrackList.getJSONObject(i)));
                    }
                }
            }
        } catch (Exception e) {
        }
        return programs;
    }
}
