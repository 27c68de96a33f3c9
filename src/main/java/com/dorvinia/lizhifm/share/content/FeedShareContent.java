/*
 * Share content for a feed post, shown in an edit layout that has only a text box. fillShareData
 * looks the feed up in the comment cache and its chat group in the feed cache, writes the
 * generated text into the box when asked, and stores the platform parameters in extras. getParams
 * fills extras on first use, or otherwise refreshes the text from the box. onShared detaches the
 * view and clears state once sharing is done.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;

import java.util.HashMap;

public final class FeedShareContent implements ShareContent {

    private Context context;
    private View rootView;
    private EditText contentInput;
    private HashMap<String, String> extras;

    /**
     * An id of 0 or below makes fillShareData do nothing.
     */
    private long feedId;

    public FeedShareContent(Context context, long feedId) {
        this.context = context;
        this.feedId = feedId;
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
        if (feedId > 0) {
            Feed feed = CommentListCache.getComment(feedId);
            if (feed != null) {
                // The group is looked up by the feed's createTime; if either cache lookup misses,
                // extras stays empty and getParams returns an empty map.
                ChatGroup chatGroup = FeedCache.getFeed(feed.createTime, 0);
                if (chatGroup != null) {
                    String content = null;
                    // A missing title or content that cannot be parsed is logged, and content
                    // stays null; that null is then passed into the text and the title parameter.
                    try {
                        content = feed.getContentJson().getString("title");
                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    String text = context.getString(R.string.share_text_format_feed_my, chatGroup.name, content);
                    if (fillView) {
                        contentInput.setText(text);
                    }

                    extras.put("keysharetype", "keysharefeed");
                    extras.put("SHARE_TYPE", "web");
                    extras.put("title", content);
                    extras.put("titleUrl", feed.shareUrl);
                    extras.put("comment", text);
                    extras.put("text", text);
                    // "imageUrl" is put only when the group has a cover; otherwise platforms get no image key.
                    if (chatGroup.cover != null && chatGroup.cover.original != null) {
                        extras.put("imageUrl", chatGroup.cover.original.url);
                    }
                    extras.put("url", feed.shareUrl);
                    extras.put("site", context.getString(R.string.app_name));
                    extras.put("siteUrl", context.getString(R.string.website));
                    // id is the feedId itself, so the analytics callback can always parse it as a
                    // long.
                    extras.put("id", String.valueOf(feedId));
                    extras.put("radioIntro", chatGroup.intro);
                }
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
        if (extras.isEmpty()) {
            fillShareData(false);
        } else {
            // Only the text follows the user's edits; the title, comment and URLs keep their
            // values from the first fill.
            String text = contentInput.getText().toString();
            extras.put("text", text);
        }

        return new HashMap<>(extras);
    }

    @Override
    public final void onShared() {
        // Filling data needs context, so no getView or getParams call should follow this one.
        context = null;
        // An Android view that still has a parent cannot be added to another parent, so the view
        // is detached here.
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
