/*
 * Turns a list of MomentNotice objects into message rows for a list widget. setComments replaces
 * the backing list and asks the list to redraw, and the count, item and id methods treat a null
 * list as empty. getView reuses a recycled row when it is a MomentMsgListItemView and otherwise
 * builds one, then fills the avatar, image, name, time and content from the notice at that
 * position.
 */
package com.dorvinia.lizhifm.activities.moments.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.moments.views.MomentMsgListItemView;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.SleepTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息列表适配器
 */
public final class CommentAdapter extends BaseAdapter {

    /**
     * Used only to build new row views in getView.
     */
    private Context context;        // 上下文
    private List<MomentNotice> comments = new ArrayList<MomentNotice>();

    /**
     * 动态消息列表适配器
     * @param context  上下文
     */
    public CommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置消息列表
     * @param comments 消息列表
     */
    public final void setComments(List<MomentNotice> comments) {
        // Stores the caller's list itself rather than a copy, then triggers a redraw so getCount
        // and getView read the new data.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public final Object getItem(int i) {
        return comments != null ? comments.get(i) : null;
    }

    @Override
    public final long getItemId(int i) {
        Object item = getItem(i);
        // The row id is the notice's msgId, or 0 when there is no item at that position.
        return item != null ? ((MomentNotice) item).msgId : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MomentMsgListItemView itemView;
        // The instanceof check means any other view type passed in is ignored and a fresh row is
        // built instead.
        if (convertView != null && convertView instanceof MomentMsgListItemView) {
            itemView = (MomentMsgListItemView) convertView;
        }
        else {
            itemView = new MomentMsgListItemView(context);
        }

        itemView.notice = (MomentNotice) getItem(position);
        if (itemView.notice != null) {
            // The avatar is set only when the sender has a portrait thumb; otherwise setUser is
            // not called for this row.
            if (itemView.notice.fromUser != null && itemView.notice.fromUser.portrait != null && itemView.notice.fromUser.portrait.thumb != null) {
                itemView.avatarView.setUser(itemView.notice.fromUser);
            }
            if (itemView.notice.image != null) {
                ImageLoader.getInstance().displayImage(itemView.notice.image, itemView.imageView);
            }
            // Reads user.name only when a user exists; a notice with a null user shows an empty name.
            itemView.nameView.setText(itemView.notice.fromUser != null ? itemView.notice.fromUser.name : null);
            // Passes the notice's msgType field to SleepTimer.formatDateTime, and the returned
            // text becomes the row's time label.
            itemView.timeView.setText(SleepTimer.formatDateTime(itemView.context, itemView.notice.msgType));
            if (itemView.notice.type == 0) {
                // 文字消息
                itemView.contentView.setText(itemView.notice.content);
                // Rows are recycled, so a text row must drop any like icon left over from a type 1
                // row that used the same view.
                itemView.contentView.setCompoundDrawables(null, null, null, null);
            }
            else if (itemView.notice.type == 1) {
                // 点赞消息，只显示图标
                Drawable drawable = itemView.context.getResources().getDrawable(R.drawable.btn_liked_n);
                // setCompoundDrawables draws with the drawable's own bounds, so a 24dp square is
                // converted to pixels here or the icon would not be sized.
                drawable.setBounds(0, 0, DisplayUtils.dpToPx(itemView.context, 24.0F), DisplayUtils.dpToPx(itemView.context, 24.0F));
                itemView.contentView.setCompoundDrawables(drawable, null, null, null);
                // Clears any text left from a recycled text row so only the icon shows.
                itemView.contentView.setText("");
            }
        }
        return itemView;
    }
}
