/*
 * Handles taps on a third-party ad image. It reads the ad metadata JSON held as the image's
 * default tag, and acts only when that metadata has a non-empty "clickurl". It then pings the
 * owner's configured click url for countable ads, logs a counted click and marks the ad as
 * clicked. Finally it opens the click url in a VIEW intent, sends the metadata's "thclkurl"
 * trackers and forces a fresh ad load.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.ad.ThirdAdManager;
import com.dorvinia.lizhifm.ad.UrlPinger;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONArray;
import org.json.JSONObject;

final class ThirdAdClickListener implements View.OnClickListener
{
    final ThirdAdItem owner;

    ThirdAdClickListener(ThirdAdItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A null default tag means no ad metadata is on the view yet, and the tap does nothing.
        JSONObject md = (JSONObject) owner.imageView.getTag();
        try {
            if (md != null) {
                String cid = md.has("cid") ? md.getString("cid") : null;
                String clickUrl = md.has("clickurl") ? md.getString("clickurl") : null;
                if (!FormatUtils.isEmptyString(clickUrl)) {

                    if (owner.countable && !TextUtils.isEmpty(owner.clickUrl)) {
                        UrlPinger.pingAsync(owner.clickUrl, owner.countSdk);
                    }

                    // The flag pair is read before setTagFlags below, so its second value says
                    // whether an earlier click happened; the first click logs false.
                    Pair<Boolean, Boolean> flags =
                            (Pair<Boolean, Boolean>) owner.imageView.getTag(R.id.tag_second);
                    Analytics.logCountedEvent(owner.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                            EventJsonUtils.buildFinderModuleThirdAdJson(
                                    owner.page.getPageName(), owner.getType(), cid,
                                    flags != null? flags.second : false, owner.index), 1);
                    owner.setTagFlags(false, false, true, true);
                    // A separate try means that a failure to open the url or to report trackers is
                    // logged but still reaches showThirdAd(true).
                    try {
                        Intent t = new Intent("android.intent.action.VIEW", Uri.parse(clickUrl));
                        owner.page.getActivity().startActivity(t);

                        if (md.has("thclkurl")) {
                            JSONArray clkTracking = md.getJSONArray("thclkurl");
                            if (clkTracking != null && clkTracking.length() > 0) {
                                ThirdAdManager.reportAds(clkTracking);
                            }
                        }
                    } catch (Exception e) {
                        Logger.exception(e);
                    }

                    // Forcing skips the retry limit, so a click requests a new ad even after five
                    // failed loads, provided the time window and platform checks pass.
                    owner.showThirdAd(true);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
    }
}
