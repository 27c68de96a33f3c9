/*
 * Share content for a live activity, reusing the feed edit layout. The activity is read from
 * account activity storage. The title and text are built from its name, and the comment and
 * radioIntro from its text. The image is added only when a full URL is present. The lifecycle
 * matches the feed content: getView fills the view and extras, getParams fills on first use or
 * refreshes the typed text, and onShared releases the view, the context and the parameters.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;

import java.util.HashMap;

public final class LiveShareContent implements ShareContent {

    private Context context;
    private View rootView;
    private EditText contentInput;
    private HashMap<String, String> extras;

    private long liveId;

    public LiveShareContent(Context context, long liveId) {
        this.context = context;
        this.liveId = liveId;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_edit_share_feed, null);
        contentInput = (EditText) rootView.findViewById(R.id.edit_share_input_content);
        extras = new HashMap<>();
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    private void fillShareData(boolean fillView) {
        if (liveId > 0) {
            // If the live activity is not in storage, extras stays empty and getParams keeps
            // returning an empty map.
            Activity2 activity2 = LizhiCore.getAccountStorage().activityStorage.getLive(liveId);
            if (activity2 != null) {
                String title = context.getString(R.string.share_live_playing, activity2.name);
                String text = context.getString(R.string.share_live_playing_content, activity2.name);

                if (fillView) {
                    contentInput.setText(text);
                }

                // The share type is keyshareurl, so analytics records this as a URL share rather
                // than a feed or program share.
                extras.put("keysharetype", "keyshareurl");
                extras.put("SHARE_TYPE", "web");
                extras.put("title", title);
                extras.put("titleUrl", activity2.shareUrl);
                extras.put("comment", activity2.text);
                extras.put("text", text);
                // Every link down to the url is checked, so imageUrl is either a real value or
                // absent.
                if (activity2.image != null && activity2.image.original != null && activity2.image.original.url != null) {
                    extras.put("imageUrl", activity2.image.original.url);
                }
                extras.put("url", activity2.shareUrl);
                extras.put("site", context.getString(R.string.app_name));
                extras.put("siteUrl", context.getString(R.string.website));
                // id is liveId itself, so the analytics callback can parse it as a long.
                extras.put("id", String.valueOf(liveId));
                extras.put("radioIntro", activity2.text);
            }
        }
    }

    @Override
    public final View getView() {
        fillShareData(true);
        return rootView;
    }

    @Override
    public final HashMap<String, String> getParams(int platformId) {
        // Only the typed text is refreshed here; the other parameters keep their values from the
        // first fill.
        if (extras.isEmpty()) {
            fillShareData(false);
        } else {
            String text = contentInput.getText().toString();
            extras.put("text", text);
        }

        return new HashMap<>(extras);
    }

    @Override
    public final void onShared() {
        // Filling data needs context, so this must be the last call on the object.
        context = null;
        if (rootView != null && rootView.getParent() != null) {
            try {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (extras != null) {
            extras.clear();
        }
    }
}
