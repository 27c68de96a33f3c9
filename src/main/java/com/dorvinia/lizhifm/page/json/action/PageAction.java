/*
 * Holds one click action parsed from a page JSON object and turns it into navigation. fromJson
 * copies whichever keys are present into the public fields and derives navSource from the caller's
 * source title. execute then pings the click URL when counting is on, builds an Intent from type,
 * id and extraData through createIntent, and starts it; reportAppear is the separate hook for the
 * appear ping. Fields missing from the JSON keep their defaults, so an unknown type or absent
 * extra ids yields no Intent and execute returns false.
 */
package com.dorvinia.lizhifm.page.json.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.ad.UrlPinger;
import com.dorvinia.lizhifm.activities.fm.AlbumInfoActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.activities.fm.FMSpecialActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageAction {
    public long id;
    /**
     * Gates both the click ping in execute and the appear ping in reportAppear.
     */
    public boolean isCount;

    public String clickUrl;
    public String appearUrl;
    /**
     * Passed unchanged to UrlPinger.pingAsync with either URL.
     */
    public int countSdk;
    public int type;
    public String url;
    public boolean urlShareable = true;
    /**
     * Read only by the type 4 special-list action.
     */
    public int groupType;
    /**
     * Supplies the extra ids for types 9, 11, 12 and 14; every other type ignores it.
     */
    public JSONObject extraData;
    public String sourceTitle ="";
    /**
     * The default of 100 only survives on actions built without fromJson, which always overwrites
     * it.
     */
    public int navSource =100;

    /**
     * Maps the title of the list the action came from to a FMInfoActivity nav source: null or
     * empty gives defaultNavSource, the fmlist_title string gives navSourcePush,
     * finder_nav_rank_list_txt gives navSourceHome, and any other title gives navSourceRecommend.
     * The match is exact against the resource strings, so it follows the app's current locale.
     */
    public static int resolveNavSource(String sourceTitle) {

        if(FormatUtils.isNullOrEmpty(sourceTitle)) {
            return FMInfoActivity.defaultNavSource;
        }
        if(sourceTitle.equals(AppContextHolder.getAppContext()
                .getString(R.string.fmlist_title))){
            return FMInfoActivity.navSourcePush;
        }else if(sourceTitle.equals(
                AppContextHolder.getAppContext().getString(R.string.finder_nav_rank_list_txt))){
            return FMInfoActivity.navSourceHome;
        }
        return  FMInfoActivity.navSourceRecommend;
    }
    /**
     * Each key is read only when present, so absent keys keep the field defaults (id and type 0,
     * urlShareable true). A present key holding the wrong value type makes its getter throw
     * JSONException to the caller. sourceTitle is assigned even when null, and navSource is then
     * recomputed from it.
     */
    public static PageAction fromJson(JSONObject json, String sourceTitle) throws JSONException {
        PageAction action = new PageAction();
        Logger.debug("Action parseJson =%s", json instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(json) : json.toString());
        if(json.has("id")) {
            action.id = json.getLong("id");
        }
        if(json.has("type")) {
            action.type = json.getInt("type");
        }
        if(json.has("url")) {
            action.url = json.getString("url");
        }if(json.has("urlShareable")) {
            action.urlShareable = json.getBoolean("urlShareable");
        }
        if(json.has("groupType")) {
            action.groupType = json.getInt("groupType");
        }
        if(json.has("extraData")) {
            action.extraData = json.getJSONObject("extraData");
        }
        if(json.has("isCount")) {
            action.isCount = json.getBoolean("isCount");
        }
        if(json.has("clickUrl")) {
            action.clickUrl = json.getString("clickUrl");
        }
        // The JSON key is spelled "appareUrl", unlike the field it fills.
        if(json.has("appareUrl")) {
            action.appearUrl = json.getString("appareUrl");
        }
        if(json.has("countSDK")) {
            action.countSdk = json.getInt("countSDK");
        }
        action.sourceTitle = sourceTitle;
        action.navSource = resolveNavSource(action.sourceTitle);

        return action;
    }

    /**
     * Chooses the target screen from type; types 0, 1, 8, 10, 13 and any others not listed return
     * null. The extraData cases start from zero ids, so a null extraData or missing key fails
     * their guard and also returns null.
     */
    private Intent createIntent(Context context, String title) {
        Intent data = null;
        switch (type) {
            case 2:
                // PageActivity takes an int, so the long id is narrowed and values above
                // Integer.MAX_VALUE wrap.
                data = PageActivity.createIntent(context, (int) id, title);
                break;
            case 3:
                data = FMInfoActivity.createIntent(context, id);
                // navSource is only logged here; FMInfoActivity receives just the id.
                Logger.debug("dbg action navsource = %s  sourceTitle = %s id = %s",navSource,sourceTitle,id);
                break;
            case 4:
                data = FMSpecialActivity.createIntent(context, id, type, title, groupType);
                break;
            case 5:
                // type is always 5 in this branch, and the navSource from resolveNavSource is
                // forwarded.
                data = FMRadioListActivity.createIntent(context, type, title, id, 0L,navSource);
                break;
            case 6:
                // No target class is set, so whichever app handles ACTION_VIEW for this url opens
                // it.
                data = new Intent("android.intent.action.VIEW", Uri.parse(url));
                break;
            case 7:
                data = WebViewActivity.createIntent(context,id,url,urlShareable,null);
                break;
            case 9:
                long radioId = 0;
                long srcProId = 0;
                if(extraData != null) {
                    // Both reads share one try: if radioId parses but snsId is missing, radioId
                    // keeps its value and srcProId stays 0, which still passes the guard below.
                    try {
                        radioId = extraData.getLong("radioId");
                        srcProId = extraData.getLong("snsId");
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                if(radioId > 0 && srcProId >= 0) {
                    data = AlbumInfoActivity.createIntent(context, id, radioId, srcProId);
                }
                break;
            case 11:
                long radioId_ = 0;
                if(extraData != null) {
                    try {
                        radioId_ = extraData.getLong("radioId");
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                if(radioId_ > 0) {
                    data = SNSHomeActivity.createIntent(context, id, radioId_);
                }
                break;
            case 12:
                long snsId = 0;
                // Starting from an empty name makes a missing snsName fail the isEmpty check at
                // the guard.
                String snsName = "";
                if(extraData != null) {
                    try {
                        snsId = extraData.getLong("snsId");
                        snsName = extraData.getString("snsName");
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                if(snsId > 0 && !TextUtils.isEmpty(snsName)) {
                    data = FeedActivity.newIntent(context, id, snsId, snsName);
                }
                break;
            case 14:
                long radioId__ = 0;
                if(extraData != null) {
                    try {
                        radioId__ = extraData.getLong("radioId");
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                if(radioId__ > 0) {
                    data = ProgramInfoActivity.newIntent(context, 0, id, radioId__);
                }
                break;
            }
        return data;
    }

    /**
     * The appear URL goes through pingAsync as execute's click URL does; both run only when
     * isCount is set and the URL is non-empty.
     */
    public final void reportAppear() {
        if(isCount && !TextUtils.isEmpty(appearUrl)) {
            UrlPinger.pingAsync(appearUrl, countSdk);
        }
    }

    /**
     * The click ping fires before the Intent is built, so it is sent even when no screen opens.
     * Returns true only when an Intent exists and startActivity returns normally; any exception,
     * such as no activity resolving an ACTION_VIEW url, is logged with the action's fields and
     * gives false.
     */
    public final boolean execute(Context context, String title) {
        if(isCount && !TextUtils.isEmpty(clickUrl)) {
            UrlPinger.pingAsync(clickUrl, countSdk);
        }
        Intent data = createIntent(context, title);
        if(data != null) {
            try {
                context.startActivity(data);
                return true;
            } catch (Exception e) {
                Logger.error(
                        e, "Action.action type=%s ,title=%s, id=%s, extraData=%s",
                        type, title, id, extraData);
            }
        }
        return false;
    }
}
