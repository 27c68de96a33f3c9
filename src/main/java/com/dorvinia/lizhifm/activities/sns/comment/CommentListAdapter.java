/*
 * Lists the replies of a single floor, one Comment2 per row, using the same reply layout as the
 * floors in CommentConversationAdapter. Rows are recycled through a holder cached as the view tag.
 * Only the first row shows the avatar and the floor label. Each row's content is parsed from a
 * JSON string into an '@toUser ' prefix in a highlight color followed by emoji-converted text. The
 * layout's more and manage links are always hidden here, and no click listeners are set.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentListAdapter extends BaseAdapter {
    /**
     * Public and held by reference; a null list shows no rows.
     */
    public List<Comment2> comments;
    private Context context;
    /**
     * Floor number shown on the first row; a value of 0 or less hides the label.
     */
    public long floor;

    public CommentListAdapter(Context c, List<Comment2> comments, long floor) {
        super();
        this.context = c;
        this.comments = comments;
        this.floor = floor;
    }

    @Override
    public final int getCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return (comments != null && comments.size() > position) ? comments.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CommentListHolder holder;
        if (convertView == null) {
            // Inflated without a parent. The holder caches every subview lookup, so recycled rows
            // skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_comment_item, null);
            holder = new CommentListHolder();
            holder.avatar = (UserIconImageView) convertView.findViewById(R.id.comment_user_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.comment_user_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.comment_create_time);
            holder.floorText = (TextView) convertView.findViewById(R.id.comment_floor);
            holder.contentText = (TextView) convertView.findViewById(R.id.comment_content);
            holder.moreText = (TextView) convertView.findViewById(R.id.comment_more);
            holder.manageText = (TextView) convertView.findViewById(R.id.comment_manage);
            holder.hostTagText = (TextView) convertView.findViewById(R.id.comment_host_tag);
            convertView.setTag(holder);
        } else {
            holder = (CommentListHolder) convertView.getTag();
        }
        if (comments != null && position < comments.size()) {
            Comment2 comment = comments.get(position);
            if (comment != null) {
                UserIconImageView avatar = holder.avatar;
                User user = comment.user;
                // Avatar only on the first row; INVISIBLE keeps the avatar's space on the others.
                if (position == 0) {
                    avatar.setVisibility(View.VISIBLE);
                    avatar.setUser(user);
                } else {
                    avatar.setVisibility(View.INVISIBLE);
                }
                TextView nameText = holder.nameText;
                User user2 = comment.user;
                if (user2 != null) {
                    nameText.setText(user2.name);
                }
                TextView host = holder.hostTagText;
                // The host tag is shown only when comment.time equals 1; any other value hides it.
                if (comment.time == 1) {
                    host.setVisibility(View.VISIBLE);
                } else {
                    host.setVisibility(View.GONE);
                }
                TextView floorText = holder.floorText;
                if (position == 0) {
                    // Example: floor 12 on row 0 shows the comment_floor string formatted with 12,
                    // while floor 0 hides the label.
                    if (floor > 0) {
                        floorText.setVisibility(View.VISIBLE);
                        floorText.setText(String.format(context.getResources().getString(R.string.comment_floor), floor));
                    } else {
                        floorText.setVisibility(View.GONE);
                    }
                } else {
                    floorText.setVisibility(View.GONE);
                }
                holder.timeText.setText(SleepTimer.formatDateTime(context, comment.commentType));
                TextView content = holder.contentText;
                String contentStr = comment.content;
                // Rendered the same way as in the conversation adapter: '@toUser ' plus the
                // content, emoji-converted, then the prefix colored over toUser.length() + 2
                // characters.
                SpannableStringBuilder sp = new SpannableStringBuilder();
                try {
                    JSONObject contentJson = NBSJSONObjectInstrumentation.init(contentStr);
                    if (contentJson.has("toUser")) {
                        sp = sp.append("@" + contentJson.getString("toUser") + " ");
                    }
                    if (contentJson.has("content")) {
                        sp = sp.append(contentJson.getString("content"));
                    }
                    sp = EmojiConversionUtil.getInstance().buildEmojiText(sp.toString());
                    if (contentJson.has("toUser")) {
                        int length = (contentJson.getString("toUser")).length() + 2;
                        int toUserColor = context.getResources().getColor(R.color.color_f0bf58);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(toUserColor);
                        sp.setSpan(colorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    content.setText(sp);
                } catch (JSONException e1) {
                    Logger.error(e1);
                }
                // The more link is GONE but manage is INVISIBLE, so the manage slot still takes
                // its space in the layout.
                holder.moreText.setVisibility(View.GONE);
                holder.manageText.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Cached as the row tag; its fields mirror the ids looked up at inflation.
     */
    private final class CommentListHolder {
        UserIconImageView avatar;
        TextView nameText;
        TextView timeText;
        TextView floorText;
        TextView contentText;
        TextView moreText;
        TextView manageText;
        TextView hostTagText;
    }
}
