/*
 * Binds a list of comment floors to a ListView, each row a vertical container holding up to three
 * reply rows built from the same view_comment_item layout that CommentListAdapter uses. getView
 * reuses the container's children, inflates new ones only when a floor needs more than the
 * container already has, and hides any leftovers. Each reply's content arrives as a JSON string
 * with optional toUser and content keys, and is rendered as an '@name ' prefix in a highlight
 * color followed by emoji-converted text. Taps, manage taps, 'more' taps and long presses go to
 * small listener classes in this package, which read this adapter's conversations, listener,
 * context and feedId fields when the event happens.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.model.CommentList;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentConversationAdapter extends BaseAdapter {
    /**
     * Package-private so the long-click and copy listeners can reach it for resources, dialogs and
     * toasts.
     */
    Context context;
    /**
     * May be null; every listener class checks it before calling back, and drops the event when it
     * is null.
     */
    OnCommentActionListener listener;
    /**
     * Held by reference, not copied. It is public because the floor and manage click listeners
     * look floors up in it by position when the click happens, not when the row is bound.
     */
    public List<CommentList> conversations;
    /**
     * Extra space under the last floor only: 10dp converted to pixels once, in the constructor.
     */
    private int bottomPadding;
    /**
     * Passed unchanged to onMoreClick together with the reply's ids.
     */
    long feedId;
    /**
     * A reply's host tag is shown only when its user's id equals this value.
     */
    private long currentUserId;
    /**
     * Cap on the replies rendered per floor; getView renders the smaller of the reply count and
     * this value.
     */
    private final int maxVisible = 3;

    public CommentConversationAdapter(Context c, List<CommentList> conversations, long currentUserId, long id,
            OnCommentActionListener l) {
        super();
        this.context = c;
        this.listener = l;
        this.conversations = conversations;
        this.currentUserId = currentUserId;
        this.feedId = id;
        // dpToPx needs the context, so this runs after the context field is assigned.
        bottomPadding = DisplayUtils.dpToPx(context, 10.0f);
    }

    /**
     * Shows the given floors; the list is kept by reference.
     */
    public final void setData(List<CommentList> conversations) {
        this.conversations = conversations;
        // Makes the ListView call getView again for its visible rows with the new list.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return conversations != null ? conversations.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns null rather than throwing when position is at or past the end, e.g. size 2 and
        // position 2.
        return (conversations != null && conversations.size() > position) ? conversations.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id no longer matches its floor once the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ConversationFloorHolder holder;
        // A fresh row is inflated with the parent for layout params but not attached (false), as
        // an adapter requires. The holder caches only the container, because reply rows are
        // tracked as its children.
        if (convertView == null) {
            holder = new ConversationFloorHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_comment_conversation_item, parent, false);
            convertView.setTag(holder);
            holder.container = ((LinearLayout) convertView);
        } else {
            holder = ((ConversationFloorHolder) convertView.getTag());
        }
        // Only the last floor gets bottom padding. Every other floor resets it to zero, because a
        // recycled container may still carry the padding from when it was the last floor.
        if (position == (conversations.size() - 1)) {
            holder.container.setPadding(0, 0, 0, bottomPadding);
        } else {
            holder.container.setPadding(0, 0, 0, 0);
        }
        if (conversations != null && position < conversations.size()) {
            CommentList floor = conversations.get(position);
            if ((floor != null) && (floor.comments != null)) {
                // Example: a floor with 5 replies renders 3; a floor with 2 renders 2.
                int commitSize = Math.min(floor.comments.size(), maxVisible);
                Logger.error("devA mCommentConversationList getView floor = %s楼, count = %s",
                        conversations.get(position).total, commitSize);
                int index = 0;
                for (index = 0; index < commitSize; index++) {
                    Logger.error("devB comments position = %s", index);
                    // getChildAt returns null once index reaches the child count. That null is the
                    // signal to inflate and append a new reply row; existing children are reused
                    // in order.
                    View commentChildView = holder.container.getChildAt(index);
                    if (commentChildView == null) {
                        // Inflated without a parent; addView below attaches it to the container.
                        // The item holder is cached as the child's tag, so later binds skip
                        // findViewById.
                        commentChildView = LayoutInflater.from(context).inflate(R.layout.view_comment_item, null);
                        ConversationItemHolder itemViewHolder = new ConversationItemHolder();
                        itemViewHolder.avatar = (UserIconImageView) commentChildView
                                .findViewById(R.id.comment_user_head);
                        itemViewHolder.nameText = ((TextView) commentChildView.findViewById(R.id.comment_user_name));
                        itemViewHolder.timeText = ((TextView) commentChildView.findViewById(R.id.comment_create_time));
                        itemViewHolder.floorText = ((TextView) commentChildView.findViewById(R.id.comment_floor));
                        itemViewHolder.contentText = ((TextView) commentChildView.findViewById(R.id.comment_content));
                        itemViewHolder.moreText = ((TextView) commentChildView.findViewById(R.id.comment_more));
                        itemViewHolder.manageText = ((TextView) commentChildView.findViewById(R.id.comment_manage));
                        itemViewHolder.hostTagText = ((TextView) commentChildView.findViewById(R.id.comment_host_tag));
                        commentChildView.setTag(itemViewHolder);
                        holder.container.addView(commentChildView);
                    }
                    // A reused child may have been hidden by the trailing loop of an earlier bind,
                    // so it is made visible again.
                    commentChildView.setVisibility(View.VISIBLE);
                    final Comment2 comment = floor.comments.get(index);
                    if (comment != null) {
                        ConversationItemHolder itemHolder = (ConversationItemHolder) commentChildView.getTag();
                        // 头像
                        UserIconImageView avatar = itemHolder.avatar;
                        User user = comment.user;
                        // Only the first reply of a floor shows an avatar. INVISIBLE rather than
                        // GONE keeps the avatar's space on the other rows.
                        if (index == 0) {
                            avatar.setVisibility(View.VISIBLE);
                            avatar.setUser(user);
                        } else {
                            avatar.setVisibility(View.INVISIBLE);
                        }
                        // 昵称
                        TextView nameText = itemHolder.nameText;
                        User user2 = comment.user;
                        if (user2 != null) {
                            nameText.setText(user2.name);
                        }
                        // 主播标签
                        TextView host = itemHolder.hostTagText;
                        User user3 = comment.user;
                        if (user3 != null) {
                            // Shown when the reply author's id equals currentUserId.
                            if (currentUserId == user3.id) {
                                host.setVisibility(View.VISIBLE);
                            } else {
                                host.setVisibility(View.GONE);
                            }
                        }
                        // 楼层
                        TextView floorText = itemHolder.floorText;
                        if (conversations != null) {
                            CommentList commentFloorItem = conversations.get(position);
                            if (commentFloorItem != null) {
                                Logger.error("renderFloorView floor=%s", commentFloorItem.total);
                                // The floor number comes from the floor's total, formatted into
                                // the comment_floor string, and appears only on the first reply
                                // row.
                                if (index == 0) {
                                    floorText.setVisibility(View.VISIBLE);
                                    floorText.setText(String.format(
                                            context.getResources().getString(R.string.comment_floor),
                                            commentFloorItem.total));
                                } else {
                                    floorText.setVisibility(View.GONE);
                                }
                            }

                        }
                        // 时间
                        itemHolder.timeText.setText(SleepTimer.formatDateTime(context, comment.commentType));
                        TextView content = itemHolder.contentText;
                        String contentStr = comment.content;
                        // 内容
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
                                // The span covers '@', the name and the trailing space. For
                                // example, toUser 'Ann' gives '@Ann ', whose length is 3 + 2 = 5,
                                // so the span is [0, 5).
                                int length = (contentJson.getString("toUser")).length() + 2;
                                int toUserColor = context.getResources().getColor(R.color.color_f0bf58);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(toUserColor);
                                sp.setSpan(colorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            content.setText(sp);
                        } catch (JSONException e1) {
                            Logger.error(e1);
                        }
                        // 全部评论=总回复数-3
                        TextView more = itemHolder.moreText;
                        CommentList commentFloorItem = conversations.get(position);
                        if (commentFloorItem != null) {
                            // Only the third row shows the 'more' link, and only when the floor's
                            // count exceeds 3; e.g. a count of 10 shows 10 - 3 = 7.
                            if (index == 2 && commentFloorItem.count > 3) {
                                more.setText(String.format(context.getResources().getString(R.string.comment_more),
                                        commentFloorItem.count - 3));
                                more.setVisibility(View.VISIBLE);
                            } else {
                                more.setVisibility(View.GONE);
                            }
                            // The click passes the floor's first reply to onFloorClick, not this
                            // row's reply.
                            if (commentFloorItem.comments != null && commentFloorItem.comments.size() > 0) {
                                final Comment2 comment2 = commentFloorItem.comments.get(0);
                                if (comment2 != null) {
                                    more.setOnClickListener(new CommentFloorClickListener(this, position, comment2));
                                }
                            }
                        }
                        // 全部管理
                        TextView manage = itemHolder.manageText;
                        // The manage link is visible only on the first reply row, but every row
                        // gets a listener carrying that row's index.
                        if (index == 0) {
                            manage.setVisibility(View.VISIBLE);
                        } else {
                            manage.setVisibility(View.GONE);
                        }
                        manage.setOnClickListener(new CommentMoreClickListener(this, position, index));
                    }
                    // 其他，包括点击事件，长按事件
                    commentChildView.setOnClickListener(new CommentItemClickListener(this, comment, position));
                    commentChildView.setOnLongClickListener(new CommentItemLongClickListener(this, commentChildView));
                }

                // index continues from the last rendered reply. Children beyond it are left over
                // from a larger floor and are hidden rather than removed, so they can be reused.
                // Example: a container with 3 children bound to a 1-reply floor hides children 1
                // and 2.
                for (; index < holder.container.getChildCount(); ++index) {
                    View commentChildView = holder.container.getChildAt(index);
                    if (commentChildView != null) {
                        commentChildView.setVisibility(View.GONE);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Callbacks to the host screen; each one is invoked from one of the click listener classes in
     * this package.
     */
    public interface OnCommentActionListener {
        /**
         * Comes from a reply row tap, with the floor position and the reply's commentId.
         */
        void onCommentClick(int position, long commentId);

        /**
         * Comes from the manage link, with the reply at that row's index and the adapter's feedId.
         */
        void onMoreClick(long commentId, long userId, long feedId);

        /**
         * Comes from the 'more' link, with the floor's first reply; the floor's replies are placed
         * in CommentCache beforehand.
         */
        void onFloorClick(Comment2 comment2, int position);
    }

    /**
     * Cached as the tag of a floor row; reply rows are reached as children of the container.
     */
    private final class ConversationFloorHolder {
        LinearLayout container;
    }

    /**
     * Cached as each reply child's tag, so a reused child needs no findViewById.
     */
    private final class ConversationItemHolder {
        public UserIconImageView avatar;
        public TextView nameText;
        public TextView timeText;
        public TextView floorText;
        public TextView contentText;
        public TextView moreText;
        public TextView manageText;
        public TextView hostTagText;
    }
}
