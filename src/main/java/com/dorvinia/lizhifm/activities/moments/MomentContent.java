/*
 * Parses one moment's JSON into a section holding a published program, liked programs or
 * subscribed radios. Each key found overwrites type, so when several appear the last one checked
 * decides it. In modes 1 and 3 the shown items are capped at three, and the programs or radios
 * arrays never exceed the items array's length. On a JSONException the stack trace is printed and
 * a partly filled section is returned; null comes back only when parsing fails before the section
 * is created.
 */
package com.dorvinia.lizhifm.activities.moments;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MomentContent {
	public Radio2[] radios;
	public BundleJsonParser.ResultBundle[] programs;
	public int totalCount;
	public int type;
	public int displayCount;

	public static MomentContent parse(String str, User user, int mode) {
		JSONObject arrayObj;
		JSONArray array;
		int i;
		MomentContent section = null;
		try {
			JSONObject obj = NBSJSONObjectInstrumentation.init(str);
			section = new MomentContent();
			if (obj.has("publishProgram")) {
				section.type = 0;
				arrayObj = obj.getJSONObject("publishProgram");
				BundleJsonParser.ResultBundle bundle = new BundleJsonParser.ResultBundle();
				if (user != null) {
					bundle.jockey = UserInfo.fromRecord(user);
				}
				section.programs = new BundleJsonParser.ResultBundle[1];

				BundleJsonParser.parse(arrayObj, bundle);
				section.programs[0] = bundle;
			}

			if (obj.has("laudPrograms")) {
				section.type = 1;
				arrayObj = obj.getJSONObject("laudPrograms");
				section.totalCount = i = arrayObj.getInt("count");
				array = arrayObj.getJSONArray("items");
				// Example: count 7 in mode 1 gives i = 3. With only 2 items, displayCount stays 3
				// and programs gets 2 entries.
				if (mode == 1 || mode == 3) {
					if (i >= 3) {
						i = 3;
					}
				}
				// displayCount is set before the clamp to the items array, so it can exceed
				// programs.length when the server sends fewer items than its count.
				section.displayCount = i;
				UserInfo userInfo = null;
				if (user != null) {
					userInfo = UserInfo.fromRecord(user);
				}
				if (i > array.length()) {
					i = array.length();
				}
				section.programs = new BundleJsonParser.ResultBundle[i];
				for (int j = 0; j < i; j++) {
					BundleJsonParser.ResultBundle bundle = new BundleJsonParser.ResultBundle();
					BundleJsonParser.parse(array.getJSONObject(j), bundle);
					// All liked programs share one jockey object, set after parsing.
					bundle.jockey = userInfo;
					section.programs[j] = bundle;
				}
			}
			if (obj.has("subscribes")) {
				section.type = 2;
				arrayObj = obj.getJSONObject("subscribes");
				i = arrayObj.getInt("count");
				section.totalCount = i;
				array = arrayObj.getJSONArray("items");
				// Example: count 5 in mode 3 with 4 items gives totalCount 5, and displayCount 3
				// with three radios.
				if (mode == 1 || mode == 3) {
					if (i >= 3) {
						i = 3;
					}
				}
				if (i > array.length()) {
					i = array.length();
				}
				// Unlike the laud block, displayCount here is taken after the clamp and always
				// equals radios.length.
				section.displayCount = i;
				section.radios = new Radio2[i];
				for (int j = 0; j < i; j++) {
					section.radios[j] = Radio2.parseJson(array.getJSONObject(j));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return section;
	}
}
