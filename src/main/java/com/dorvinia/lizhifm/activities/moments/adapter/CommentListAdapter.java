/*
 * Lists the comments of one moment as MomentListItemView rows. The adapter keeps its own copy of
 * the comment IDs read from MomentCache, both in the constructor and in notifyDataSetChanged, and
 * each row looks its record up in the cache by ID when it is bound. After the cache changes,
 * callers must call notifyDataSetChanged so the copied IDs, the count and the rows agree.
 */
package com.dorvinia.lizhifm.activities.moments.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView.CommentClickListener;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView.MomentContentFactory;

import java.util.ArrayList;

/**
 * 评论列表适配器
 */
public final class CommentListAdapter extends BaseAdapter {

    private Context context;        // 上下文
    /**
     * Key used to fetch this moment's comment ID list; values above 0 also choose layout mode 3
     * instead of 1.
     */
    private long momentId;          // 背景动态ID
    private ArrayList<Long> commentIds = new ArrayList<Long>(); // 评论ID列表

    private CommentClickListener clickListener;
    private MomentContentFactory cacheListener;

    /**
     * 评论列表适配器
     * @param context 上下文
     * @param momentId 背景动态ID
     */
    public CommentListAdapter(Context context, long momentId, CommentClickListener clickListener, MomentContentFactory cacheListener) {
        this.context = context;
        this.momentId = momentId;
        this.clickListener = clickListener;
        // Copies the IDs into the adapter's own list so later cache changes do not shift positions
        // until notifyDataSetChanged rereads them.
        commentIds.addAll(MomentCache.getInstance().getCommentIds(momentId));
        this.cacheListener = cacheListener;
    }

    @Override
    public final int getCount() {
        return commentIds.size();
    }

    @Override
    public final Object getItem(int position) {
        // Can return null if the cache no longer holds a record for that ID.
        return MomentCache.getInstance().getMoment(commentIds.get(position));
    }

    @Override
    public final long getItemId(int position) {
        // The comment ID doubles as the row id.
        return commentIds.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MomentListItemView itemView;
        // The cast assumes every recycled view came from this adapter, which builds only
        // MomentListItemView rows.
        if (convertView != null) {
            itemView = (MomentListItemView) convertView;
        }
        else {
            itemView = new MomentListItemView(context);
            // 设置间距
            int paddingStart = parent.getPaddingLeft();
            int paddingEnd = parent.getPaddingRight();
            // Padding and both listeners are set only when a row is created; recycled rows keep
            // the values set at creation.
            itemView.paddingStart = paddingStart;
            itemView.paddingEnd = paddingEnd;
            itemView.setOnCommentClickListener(clickListener);
            itemView.setCacheListener(cacheListener);
        }

        // 设置布局模式
        itemView.setLayoutMode(position == 0, momentId > 0 ? 3 : 1);
        itemView.bindMoment(MomentCache.getInstance().getMoment(commentIds.get(position)));
        return itemView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The IDs are reread before calling super so that getCount already reflects the cache when
        // the list redraws.
        commentIds.clear();
        commentIds.addAll(MomentCache.getInstance().getCommentIds(momentId));
        super.notifyDataSetChanged();
    }

}
