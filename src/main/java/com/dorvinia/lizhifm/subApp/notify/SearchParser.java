/*
 * Parses type 2 search responses into Radio2 items. parseSearchResults walks the "data" groups and
 * reads each document through parseItem, which SearchResultParser also calls with its own status
 * and key names.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchParser {

    private static Radio2 parseItem(JSONObject data) {
        // Status 3 and these key names are the ones used for type 2 results.
        return parseItem(data, 3, "cover", "description", "category_name");
    }

    /**
     * Reads one search result; SearchResultParser reads its source's results here too, under
     * that source's status and key names.
     */
    static Radio2 parseItem(JSONObject data, int status, String coverKey, String introKey, String categoryKey) {
        // Each field is read only if its key is present. A wrongly typed value stops the reading
        // and logs the error, and the item is returned with the fields read so far.
        Radio2 searchItem = new Radio2();
        searchItem.status = status;
        try {
            if (data.has("id")) {
                searchItem.id = data.getLong("id");
            }
            if (data.has("title")) {
                searchItem.name = data.getString("title");
            }
            if (data.has(coverKey)) {
                searchItem.cover = new ImageInfo(data.getString(coverKey));
            }
            if (data.has(introKey)) {
                searchItem.intro = data.getString(introKey);
            }
            if (data.has(categoryKey)) {
                searchItem.waveband = data.getString(categoryKey);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return searchItem;
    }

    /**
     * 解析QingTing返回的搜索结果
     * @param body 主体文本
     * @return 返回专辑列表
     */
    public static List<Radio2> parseSearchResults(String body) {
        List<Radio2> list = new ArrayList<Radio2>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // Without a "data" array the result is empty. Any exception ends the walk and returns
            // the items already added.
            if (jsonObject.has("data")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject soundObj = jsonArray.getJSONObject(i);
                    if (soundObj.has("groupValue")) {
                        String type = soundObj.getString("groupValue");
                        // Only groups whose groupValue is "channel_ondemand" are read and other
                        // groups are skipped. Such a group without a doclist throws and ends the
                        // walk.
                        if (type.equals("channel_ondemand")) {
                            JSONObject dataObject = soundObj.getJSONObject("doclist");
                            if (dataObject.has("docs")) {
                                JSONArray array = dataObject.getJSONArray("docs");
                                for (int j = 0; j < array.length(); j++) {
                                    // Items keep the order of the docs within each group.
                                    Radio2 searchItem = parseItem(array.getJSONObject(j));
                                    list.add(searchItem);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return list;
    }


}
