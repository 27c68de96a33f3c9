/*
 * Shares to QQ through Tencent.shareToQQ, building the request Bundle from the share data map and
 * reporting the outcome through QQShareListener.
 */
package com.dorvinia.lizhifm.share.platform;

import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

import java.util.HashMap;

public final class QQZoneShare extends QQPlatform {


    public QQZoneShare(AuthConfig authConfig) {
        super(authConfig);
    }

    @Override
    protected final void onShare(BaseActivity context, HashMap<String, String> data) {
        Bundle params = new Bundle();
        String shareText = String.valueOf(data.get("comment"));

        // req_type is 2 for audio and 1 for text, web or image; any other SHARE_TYPE leaves it
        // unset.
        if ("audio".equals(data.get("SHARE_TYPE"))) {
            params.putInt("req_type", 2);
        } else if ("text".equals(data.get("SHARE_TYPE")) || "web".equals(data.get("SHARE_TYPE")) ||
                "image".equals(data.get("SHARE_TYPE"))) {
            params.putInt("req_type", 1);
        }

        // String.valueOf turns a missing title, comment or url into the text null.
        params.putString("title", String.valueOf(data.get("title")));
        params.putString("summary", shareText);
        params.putString("targetUrl", String.valueOf(data.get("url")));
        // These keys are added only when present in the map, while appName is put even when site
        // is absent, as null.
        if (data.containsKey("imageUrl")) {
            params.putString("imageUrl", data.get("imageUrl"));
        }
        if (data.containsKey("musicUrl")) {
            params.putString("audio_url", data.get("musicUrl"));
        }
        params.putString("appName", data.get("site"));
        // The summary text is passed to the listener so each result reports what was shared.
        tencent.shareToQQ(context, params, new QQShareListener(this, shareText));
    }

    @Override
    public final String getTitle() {
        return AppContextHolder.getAppContext().getString(R.string.qq);
    }

    @Override
    public final String getClientName() {
        return AppContextHolder.getAppContext().getString(R.string.qq_client);
    }

    @Override
    public final boolean supportsRefresh() {
        return true;
    }

}
