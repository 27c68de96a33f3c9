/*
 * Turns the album search reply's JSON text into a list of Radio2, one for each element of
 * response.docs.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchResultParser {

    /**
     * 解析喜马拉雅返回的专辑搜索结果（response.docs）
     * @param body 主体文本
     * @return 返回专辑列表
     */
    public static List<Radio2> parseSearchResults(String body) {
        // The list is always returned and is never null: it is empty when "response" or "docs" is
        // missing.
        List<Radio2> list = new ArrayList<Radio2>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("response")) {
                JSONObject response = jsonObject.getJSONObject("response");
                if (response.has("docs")) {
                    JSONArray array = response.getJSONArray("docs");
                    for (int i = 0; i < array.length(); i++) {
                        // SearchParser.parseItem builds each item from the cover, intro and
                        // category field names passed here.
                        list.add(SearchParser.parseItem(array.getJSONObject(i), 2, "cover_path", "intro", "category_title"));
                    }
                }
            }
        } catch (Exception e) {
            // On bad JSON or a bad element, the radios already parsed are kept and the rest are
            // dropped.
            Logger.error(e);
        }
        return list;
    }
}
