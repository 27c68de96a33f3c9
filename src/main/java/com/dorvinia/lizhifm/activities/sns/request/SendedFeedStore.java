/*
 * Keeps the JSON of the last sent feed in shared preferences and compares a new feed against it,
 * so a repeated post can be detected.
 */
package com.dorvinia.lizhifm.activities.sns.request;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONObject;

public final class SendedFeedStore {
	public static void saveLastSentFeed(String jsonFeed) {
		AppContextHolder.getPreferences().edit().putString("sended_feed_laster", jsonFeed).commit();
	}
	
	/**
	 * Returns true when both feeds have an equal title, or both have equal content; one matching
	 * field is enough. For example, different titles with the same content return true. When
	 * nothing is stored, the result is false.
	 */
	public static boolean isDuplicateFeed(JSONObject newFeed) {
		String lastFeed = AppContextHolder.getPreferences().getString("sended_feed_laster", null);
        if (!FormatUtils.isEmptyString(lastFeed)) {
        	try {
				JSONObject latestFeed = NBSJSONObjectInstrumentation.init(lastFeed);
				if ((latestFeed.has("title") && newFeed.has("title") && latestFeed.get("title").equals(newFeed.get("title")))
						|| (latestFeed.has("content") && newFeed.has("content") && latestFeed.get("content").equals(newFeed.get("content")))) {
					return true;
				}
			} catch (Exception e) {
				Logger.error(e);
				// Parsing failed, so the stored value is overwritten and this text will not be
				// parsed again. The method then returns false.
				saveLastSentFeed("");
			}
        }
        return false;
	}
}
