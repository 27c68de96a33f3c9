/*
 * Shows a feed list with two row kinds. Feeds with the lowest bit of flag set are stuck rows,
 * rendered as a compact date-and-title header; all others are full rows with avatar, name, date,
 * title, an optional program link, content and reply count. setFeeds copies the given feeds into
 * the adapter's own list and recomputes StickPosition, the index of the first non-stuck feed,
 * whose row alone shows its divider. getItemViewType maps the flag bit to type 0 or 1, and getView
 * inflates and binds by that type; titles and content come from each feed's content JSON and pass
 * through emoji conversion.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.UserIconImageView;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * 圈子动态列表adapter
 */
public final class FeedListAdapter extends BaseAdapter {

    /**
     * Owned by the adapter and never reassigned; setFeeds replaces its contents, not the
     * reference.
     */
    private List<Feed> feeds = new ArrayList<Feed>();
    /**
     * Index of the first feed whose lowest flag bit is clear; that feed's row is the only one with
     * a visible divider.
     */
    private int StickPosition;

    /**
     * 设置圈子动态列表
     * 
     * @param feeds
     */
    public final void setFeeds(Collection<Feed> feeds) {
        // Clear followed by addAll copies the caller's feeds, so later changes to the passed
        // collection do not reach this list until setFeeds is called again.
        this.feeds.clear();
        this.feeds.addAll(feeds);
        // Recomputed before notifyDataSetChanged so that getView compares against the new list.
        checkNoStickPosition();
        notifyDataSetChanged();
    }

    private void checkNoStickPosition() {
        if (feeds != null && feeds.size() != 0) {
            // Example: flags 1, 3, 0, 2 have lowest bits 1, 1, 0, 0, so the loop stops at i = 2.
            for (int i = 0; i < feeds.size(); i++) {
                if ((feeds.get(i).flag & 1) == 0) {
                    StickPosition = i;
                    Logger.debug("devC checkNoStickPosition i =%s", i);
                    break;
                }
            }
        } else {
            // An empty list resets the position to 0.
            StickPosition = 0;
        }
    }

    @Override
    public final int getCount() {
        return feeds.size();
    }

    @Override
    public final Object getItem(int position) {
        return feeds.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Uses the feed's id, not its position, as the row id.
        return feeds.get(position).id;
    }

    @Override
    public final int getItemViewType(int position) {
        Feed feed = feeds.get(position);
        // Only the lowest bit of flag decides the kind: set means stuck (type 0), clear means
        // normal (type 1).
        boolean isStick = (feed.flag & 1) != 0;
        return isStick ? 0 : 1;
    }

    @Override
    public final int getViewTypeCount() {
        // Must cover both values getItemViewType returns; the ListView then hands back only a
        // convertView that was inflated for the same type.
        return 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Feed feed = feeds.get(position);
        int viewType = getItemViewType(position);
        // Recycled views come from the same type's pool, so a non-null convertView already carries
        // the holder class that the switch below casts to.
        if (convertView == null) {
            switch (viewType) {
            case 0:
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_list_item_stick_feed, null);
                StickHeaderHolder stickHolder = new StickHeaderHolder();
                stickHolder.dateText = (TextView) convertView
                        .findViewById(R.id.stick_feed_date);
                stickHolder.nameText = (TextView) convertView
                        .findViewById(R.id.stick_feed_name);
                convertView.setTag(stickHolder);
                break;
            case 1:
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_list_item_feed, null);
                FeedItemHolder feedHolder = new FeedItemHolder();
                feedHolder.divider = convertView.findViewById(R.id.diver_layout);
                feedHolder.avatar = (UserIconImageView) convertView
                        .findViewById(R.id.feed_item_header_user_cover);
                feedHolder.dateText = (TextView) convertView
                        .findViewById(R.id.feed_item_header_feed_date);
                feedHolder.nameText = (TextView) convertView
                        .findViewById(R.id.feed_item_header_user_name);
                feedHolder.titleView = (GeneralTitleView) convertView
                        .findViewById(R.id.feed_item_name);
                feedHolder.programLinkLayout = (RelativeLayout) convertView
                        .findViewById(R.id.feed_item_program_link_layout);
                feedHolder.contentText = (TextView) convertView
                        .findViewById(R.id.feed_item_content);
                feedHolder.commentCountText = (TextView) convertView
                        .findViewById(R.id.feed_item_comment_count);
                convertView.setTag(feedHolder);
                break;
            default:
                break;
            }
        }
        switch (viewType) {
        case 0:
            Context context = parent.getContext();
            StickHeaderHolder holder = (StickHeaderHolder) convertView
                    .getTag();
            // The stuck row's date text is formatted from feed.type.
            holder.dateText.setText(SleepTimer.formatDateTime(context,
                    feed.type));
            try {
                // A missing title makes getString throw; the exception is caught and logged, and
                // the name text stays as it was.
                JSONObject contentJson = feed.getContentJson();
                if (contentJson != null) {
                    holder.nameText.setText(EmojiConversionUtil.getInstance()
                            .buildEmojiText(contentJson.getString("title")));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
            break;
        case 1:
            context = parent.getContext();
            FeedItemHolder itemHolder = (FeedItemHolder) convertView
                    .getTag();
            // Only the first non-stuck feed shows its divider. Every other normal row hides it,
            // which also resets recycled rows.
            boolean isEqualStickPosition = position == StickPosition;
            if (isEqualStickPosition) {
                itemHolder.divider.setVisibility(View.VISIBLE);
            } else {
                itemHolder.divider.setVisibility(View.GONE);
            }
            User user = feed.user;
            // When the feed has no user, the avatar shows the default cover and the name is cleared.
            // The default cover is set first so a recycled row does not show the previous
            // user's image while the new one loads.
            itemHolder
                    .avatar
                    .setImageDrawable(context
                            .getResources()
                            .getDrawable(
                                    R.drawable.default_user_cover));
            if (user != null) {
                itemHolder.avatar.setUser(user);
                itemHolder.nameText.setText(user.name);
            } else {
                itemHolder.nameText.setText("");
            }
                itemHolder.dateText.setText(SleepTimer.formatDateTime(
                        context, feed.type));
                try {
                    JSONObject contentJson = feed.getContentJson();
                    if (contentJson != null) {
                        // The title is forced to one line on every bind.
                        itemHolder.titleView.setSigleLineTitle(true);
                        itemHolder.titleView.setTitle(EmojiConversionUtil
                                .getInstance().buildEmojiText(
                                        contentJson.getString("title")));
                        // 动态带有电台，节目或者用户信息
                        if (contentJson.has("program") && contentJson.has("jockey")
                                && contentJson.has("radio")) {
                            itemHolder.programLinkLayout
                                    .setVisibility(View.VISIBLE);
                            PageLayoutHelper.bindLayout(context,
                                    itemHolder.programLinkLayout,
                                    contentJson);
                        } else {
                            itemHolder.programLinkLayout
                                    .setVisibility(View.GONE);
                        }
                        // 内容最多显示100个字符
                        if (contentJson.has("content")) {
                            // Example: content of 150 characters is cut to its first 100 before
                            // emoji conversion, while shorter content passes through whole.
                            String content = contentJson.getString("content");
                            itemHolder.contentText.setText(EmojiConversionUtil
                                    .getInstance().buildEmojiText(
                                            content.length() > 100 ? content.substring(0, 100) : content));
                        } else {
                            // Without a content key the text is cleared, so a recycled row does
                            // not keep the previous feed's content.
                            itemHolder.contentText.setText("");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                // Set outside the try, so the reply count is updated even when a JSON read fails.
                itemHolder.commentCountText.setText(String
                        .valueOf(feed.replyCount));
            break;
        default:
            break;
        }
        return convertView;
    }

    /** 圈子动态列表item */
    private final class FeedItemHolder {
        public View divider;
        public UserIconImageView avatar;
        public TextView nameText;
        public TextView dateText;
        public TextView contentText; // 简介
        public GeneralTitleView titleView; // 圈子动态标题
        public TextView commentCountText;
        public RelativeLayout programLinkLayout;
    }

    /**
     * Holder for stuck rows, caching only their date and name texts.
     */
    private final class StickHeaderHolder {
        public TextView dateText;
        public TextView nameText;
    }

}
