/*
 * Builds or refreshes a serializable live-activity record from a JSON object. parseActivity first
 * looks up an existing instance by id in the core's activity storage, so repeated parses of the
 * same id land on one shared object. Only keys present in the JSON overwrite fields. Nested
 * preheat and stream values are passed their current value along with the new JSON.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.LizhiCore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Activity2 implements Serializable {

    public long id;
    public String name;
    public String text;
    public ImageInfo image;
    public BandSet preheat;
    public long startTime;
    public long endTime;
    public int state;
    public AudioInfo lowStream;
    public AudioInfo highStream;
    public String shareUrl;
    public long index;
    public long updateTime;
    public long createTime;

    public static Activity2 parseActivity(JSONObject json) throws JSONException {
        // A missing or non-positive id yields null before storage is touched, so callers must
        // handle a null result; for example, {"id":0} returns null.
        long id = json.has("id") ? json.getLong("id") : 0;
        if (id <= 0) {
            return null;
        }
        // Reusing the stored instance means fields absent from this JSON keep their earlier values
        // instead of resetting to defaults.
        Activity2 activity = LizhiCore.getInstance().activityStorage.getLive(id);
        if (activity == null) {
            activity = new Activity2();
            activity.id = id;
        }

        if (json.has("name")) {
            activity.name = json.getString("name");
        }
        if (json.has("text")) {
            activity.text = json.getString("text");
        }
        if (json.has("image")) {
            activity.image = ImageInfo.fromJson(json.getJSONObject("image"));
        }
        if (json.has("preheat")) {
            // The current preheat set goes in with the new JSON, so a first parse passes null and
            // later parses pass the earlier result.
            activity.preheat = BandSet.parse(json.getJSONObject("preheat"), activity.preheat);
        }
        if (json.has("startTime")) {
            activity.startTime = json.getLong("startTime");
        }
        if (json.has("endTime")) {
            activity.endTime = json.getLong("endTime");
        }
        if (json.has("state")) {
            activity.state = json.getInt("state");
        }
        if (json.has("lowStream")) {
            activity.lowStream = AudioInfo.parseJson(json.getJSONObject("lowStream"), activity.lowStream);
        }
        if (json.has("highStream")) {
            activity.highStream = AudioInfo.parseJson(json.getJSONObject("highStream"), activity.highStream);
        }
        if (json.has("shareUrl")) {
            activity.shareUrl = json.getString("shareUrl");
        }

        return activity;
    }
}
