/*
 * Applies the platform configuration response to account storage. It stores two app-link values
 * under keys 1002 and 1011, the switches, the list of searches and the list of radio ids. All
 * steps run only when errCode is 0, in that order, inside one try. An exception at any step is
 * logged and skips every later step, while earlier writes stay.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.SearchRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class PlatInfoListener implements Response.Listener<JSONObject> {

    @Override
    public final void onResponse(JSONObject jsonObject) {
        Logger.debug("YKS resquestPlatInfoConfig " + jsonObject.toString());
        try {
            int errCode = jsonObject.getInt("errCode");
            if (errCode == 0) {
                // Both keys must be present; otherwise both values are saved as empty strings,
                // overwriting whatever was stored before.
                boolean ready = jsonObject.has("appUrl3") && jsonObject.has("appUrl3Package");
                String appUrl3 = "";
                String appPackage = "";
                if (ready) {
                    appUrl3 = jsonObject.getString("appUrl3");
                    appPackage = jsonObject.getString("appUrl3Package");
                }
                LizhiCore.getAccountStorage().subKeyValueDao.saveValue(1002, appUrl3);
                LizhiCore.getAccountStorage().subKeyValueDao.saveValue(1011, appPackage);
                // the sub-app's switches (flag n, which isFlagSet reads under 2000 + n) and the searches that its lists run
                JSONObject switches = jsonObject.optJSONObject("switches");
                if (switches != null) {
                    for (Iterator<String> flags = switches.keys(); flags.hasNext(); ) {
                        String flag = flags.next();
                        // Each switch key must parse as an integer: "5" is saved under 2005. A
                        // non-numeric key throws, and the searches and radios below are then not
                        // stored.
                        LizhiCore.getAccountStorage().subKeyValueDao.saveValue(2000 + Integer.parseInt(flag), switches.getString(flag));
                    }
                }
                JSONArray searches = jsonObject.optJSONArray("searches");
                // A missing "searches" array keeps the stored searches; an empty one replaces them
                // with an empty list. Each entry needs plat_id, vkeyword and counts, or the whole
                // list is not stored.
                if (searches != null) {
                    List<SearchRequest> requests = new ArrayList<SearchRequest>();
                    for (int i = 0; i < searches.length(); i++) {
                        SearchRequest request = new SearchRequest();
                        request.type = searches.getJSONObject(i).getInt("plat_id");
                        request.query = searches.getJSONObject(i).getString("vkeyword");
                        request.pageSize = searches.getJSONObject(i).getInt("counts");
                        requests.add(request);
                    }
                    LizhiCore.getAccountStorage().platSearchStorage.replaceAll(requests);
                }
                // the sub-app's own radios, which its player and radio templates list
                JSONArray radios = jsonObject.optJSONArray("radios");
                // As with searches, a missing array keeps the stored radio ids, and any
                // non-numeric entry keeps the list from being stored.
                if (radios != null) {
                    List<Long> radioIds = new ArrayList<Long>();
                    for (int i = 0; i < radios.length(); i++) {
                        radioIds.add(radios.getLong(i));
                    }
                    LizhiCore.getAccountStorage().radioStorage.replacePlatRadioIds(radioIds);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
