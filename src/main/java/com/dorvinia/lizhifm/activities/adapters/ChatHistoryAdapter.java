/*
 * Renders a conversation's messages in a ListView, choosing each row's layout from the message's
 * type and state and binding text, date, send progress and action buttons into it. getItemViewType
 * maps a message to a view type. getView builds a row from an outer shell, a send or receive
 * wrapper, and an inner layout looked up by that view type in the static layoutIds map.
 * ChatRowViewHolder then caches the row's views by the same view type. Row clicks and long clicks
 * go to small listener objects, created on each bind, that hold this adapter and that row's
 * message.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public final class ChatHistoryAdapter
        extends
        BaseAdapter {
    /**
     * Maps a view type to the inner message layout. It is static, so every adapter instance shares
     * it, and each constructor puts the same two entries again.
     */
    private static final Map<Integer, Integer> layoutIds;
    private long conversationId;
    BaseActivity activity;
    public List<Message2> messages = new ArrayList<Message2>();

    public ChatHistoryAdapter(BaseActivity baseActivity, long conversationId) {
        this.conversationId = conversationId;
        activity = baseActivity;
        // View type 1 is a sent text message and 6 is a received one; other view types have no
        // entry here.
        layoutIds.put(1, R.layout.chathistory_row_send_msg_text);
        layoutIds.put(6, R.layout.chathistory_row_receive_msg_text);
    }

    static {
        layoutIds = new HashMap<Integer, Integer>();
    }

    public final void setMessages(List<Message2> list) {
        // Copies the list so later changes to the caller's list do not reach the adapter until
        // setMessages is called again.
        messages = new ArrayList<Message2>(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return messages == null ? null : messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    /**
     * Messages of type 66 or 144 always use the received-text type 6. A received message (state 1)
     * is shifted by 5, so a received type-1 text becomes 6, while a sent one keeps its type. The
     * ListView only hands back a convertView of the same type, so a reused row always has a holder
     * built for that type.
     */
    @Override
    public final int getItemViewType(int position) {
        Message2 message2 = (Message2) getItem(position);
        if (message2.type == 66
                || message2.type == 144) {
            return 6;
        }
        if (message2.state == 1) {
            return message2.type + 5;
        }
        return message2.type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final Message2 message = (Message2) getItem(position);
        ChatRowViewHolder holder;
        View view = convertView;
        try {
            // A recycled row already carries its holder in the tag, so the layout is not inflated
            // again.
            if (convertView != null) {
                holder = (ChatRowViewHolder) convertView.getTag();
            } else {
                view = this.activity.getLayoutInflater().inflate(R.layout.chathistory_row, null);
                ViewGroup layoutView;
                // State 1 means the message was received, so it gets the receive wrapper; any
                // other state gets the send wrapper.
                if (message.state == 1) {
                    this.activity.getLayoutInflater().inflate(R.layout.activity_chat_row_layout_receive, (ViewGroup) view);
                    layoutView = (ViewGroup) view.findViewById(R.id.chathistory_row_receive_msg_layout);
                } else {
                    this.activity.getLayoutInflater().inflate(R.layout.activity_chat_row_layout_send, (ViewGroup) view);
                    layoutView = (ViewGroup) view.findViewById(R.id.chathistory_row_send_message_layout);
                }

                Logger.error("baseActivity=%s,getItemViewType(position)=%s,viewGroup=%s,ROW_VIEW_LAYOUT_IDS=%s", new Object[]{this.activity, this.getItemViewType(position), layoutView, layoutIds});
                // If the view type has no entry in layoutIds, get returns null and unboxing it
                // throws. The catch below then logs the error and returns the row without a holder
                // tag.
                this.activity.getLayoutInflater().inflate(layoutIds.get(this.getItemViewType(position)), layoutView);
                holder = new ChatRowViewHolder(view, this.getItemViewType(position));
                view.setTag(holder);
            }
        } catch (Exception e) {
            Logger.error(e);
            return view;
        }

        try {
            // Only received rows show the sender's icon; send rows never look up userIcon.
            if (message.state == 1) {
                holder.userIcon.setUser(message.user);
            }

            // The date line is shown only when the message's read flag is set; otherwise it takes
            // up no space.
            if (message.read) {
                holder.dateView.setVisibility(View.VISIBLE);
                holder.dateView.setText(SleepTimer.formatDateTime(this.activity, message.createTime));
            } else {
                holder.dateView.setVisibility(View.GONE);
            }

            // Type 66 opens the contribution list and type 144 plays the linked program. Both map
            // to view type 6, so their holder was built with contributionView. Send-side holders
            // leave contributionView null, which is why the last branch checks it.
            if (message.type == 66) {
                holder.contributionView.setVisibility(View.VISIBLE);
                holder.contributionView.setText(this.activity.getResources().getString(R.string.chathistory_contribution));
                holder.contributionView.setOnClickListener(new ContributeClickListener(this));
            } else if (message.type == 144) {
                holder.contributionView.setVisibility(View.VISIBLE);
                holder.contributionView.setText(this.activity.getResources().getString(R.string.chathistory_contribution_listen));
                holder.contributionView.setOnClickListener(new ListenClickListener(this, message));
            } else if (holder.contributionView != null) {
                holder.contributionView.setVisibility(View.GONE);
            }

            // New listeners are created on every bind so that a recycled row acts on its current
            // message and not the one it showed before.
            switch (this.getItemViewType(position)) {
                case 1:
                    holder.sendHolder.text.setText(EmojiConversionUtil.getInstance().buildEmojiText(message.content));
                    holder.sendHolder.text.setOnLongClickListener(new MessageLongClickListener(this, message));
                    // Progress 2 shows a failure icon that offers a resend, 1 shows a sending
                    // icon, and 0 hides the icon. Any other value leaves the icon as the recycled
                    // row last had it.
                    if (message.progress == 2) {
                        holder.sendStateIcon.setVisibility(View.VISIBLE);
                        holder.sendStateIcon.setImageResource(R.drawable.ic_chat_fail);
                        holder.sendStateIcon.setOnClickListener(new ResendClickListener(message));
                    } else if (message.progress == 0) {
                        holder.sendStateIcon.setVisibility(View.GONE);
                        holder.sendStateIcon.setOnClickListener(null);
                    } else if (message.progress == 1) {
                        holder.sendStateIcon.setVisibility(View.VISIBLE);
                        holder.sendStateIcon.setImageResource(R.drawable.ic_sending);
                        holder.sendStateIcon.setOnClickListener(null);
                    }
                    break;
                case 6:
                    holder.receiveHolder.text.setText(EmojiConversionUtil.getInstance().buildEmojiText(message.content));
                    holder.receiveHolder.text.setOnLongClickListener(new MessageLongClickListenerSecond(this, message));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error((Throwable) e);
        }

        return view;
    }

    @Override
    public final int getViewTypeCount() {
        // BaseAdapter requires every value returned by getItemViewType to lie in 0 to 9.
        return 10;
    }

    /**
     * Looks up and keeps a row's views once so that rebinding skips findViewById. Which fields are
     * filled depends on the view type passed in; fields for the other side stay null.
     */
    final class ChatRowViewHolder {
        public TextView contributionView;
        public TextView receiveDate;
        public TextView dateView;
        public ReceiveTextHolder receiveHolder;
        public SendTextHolder sendHolder;
        public ImageView sendStateIcon;
        public UserIconImageView userIcon;
        public View receiveLayout;

        public ChatRowViewHolder(View rowView, int layoutCode) {
            // view types from 6 up use the receive row layout
            if (layoutCode >= 6) {
                this.receiveLayout = rowView.findViewById(R.id.chathistory_row_layout_receive);
                this.userIcon = (UserIconImageView) rowView.findViewById(R.id.chathistory_row_thumbnail);
                this.receiveDate = (TextView) rowView.findViewById(R.id.chathistory_row_receive_date);
                this.dateView = (TextView) rowView.findViewById(R.id.chathistory_row_receive_date);
                this.contributionView = (TextView) rowView.findViewById(R.id.chathistory_contribution);
            } else {
                this.sendStateIcon = (ImageView) rowView.findViewById(R.id.chathistory_row_send_state_icon_image);
                this.dateView = (TextView) rowView.findViewById(R.id.chathistory_row_send_date);
            }

            switch (layoutCode) {
                case 1:
                    this.sendHolder = new SendTextHolder();
                    this.sendHolder.text = (TextView) rowView.findViewById(R.id.chathistory_my_text);
                    break;
                case 6:
                    this.receiveHolder = new ReceiveTextHolder();
                    this.receiveHolder.text = (TextView) rowView.findViewById(R.id.chathistory_other_text);
                    break;
                default:
                    break;
            }

        }

        public final class SendTextHolder {
            public TextView text;
        }

        public final class ReceiveTextHolder {
            public TextView text;
        }
    }

    /**
     * Shown on a failed sent message; asks for confirmation and hands ResendRunnable to the dialog
     * as the action to run.
     */
    public final class ResendClickListener
            implements
            View.OnClickListener {
        Message2 message;

        public ResendClickListener(Message2 message) {
            this.message = message;
        }

        @Override
        public final void onClick(View view) {
            // The row can outlive the activity reference, so nothing is shown when it is absent.
            if (ChatHistoryAdapter.this.activity != null) {
                ChatHistoryAdapter.this.activity.showConfirmDialog(ChatHistoryAdapter.this.activity.getResources().getString(R.string.chat_resend_tips_title),
                        ChatHistoryAdapter.this.activity
                                .getResources()
                                .getString(R.string.chat_resend_tips_content),
                        new ResendRunnable(this, ChatHistoryAdapter.this));
            }

        }
    }
}
