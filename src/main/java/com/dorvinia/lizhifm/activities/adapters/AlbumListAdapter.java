/*
 * Feeds a RecyclerView with album cells followed by one loading footer as the last row. Each cell
 * is an AlbumListItemView sized from the screen width and bound to an album's id, its subscription
 * flag and the adapter's owner id. On each bind the cell is moved to the notification-center key
 * for the album it now shows. The footer view is built once in the constructor, and that same
 * holder is returned whenever the footer type is requested.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.AlbumListItemView;
import com.dorvinia.lizhifm.views.OnAlbumActionListener;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

import java.util.ArrayList;
import java.util.List;

public final class AlbumListAdapter extends RecyclerView.Adapter {
    public boolean hasMore;
    private OnAlbumActionListener listener;
    public List<Album> items = new ArrayList();
    private long ownerId;
    private long sourceId;
    private int spacing;
    /**
     * Side length of each square album cell, in pixels; itemHeight is set equal to it.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Single holder wrapping the loading footer view, created once and reused for every footer
     * row.
     */
    public FooterViewHolder footerHolder;

    public AlbumListAdapter(Context context, long ownerId, long sourceId, OnAlbumActionListener listener) {
        super();
        this.ownerId = ownerId;
        this.sourceId = sourceId;
        this.listener = listener;
        this.spacing = DisplayUtils.dpToPx(context, 20.0f);
        // Two cells per screen width, each reduced by the spacing. For example, if dpToPx gives 60
        // on a 1080-px-wide screen, the width is 540 - 60 = 480, and the height is also 480.
        this.itemWidth = DisplayUtils.getScreenWidth(context) / 2 - this.spacing;
        this.itemHeight = this.itemWidth;
        ListLoadingFooterView loadingView = new ListLoadingFooterView(context);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.footerHolder = new FooterViewHolder(loadingView);
    }


    /**
     * True only for the last adapter position, which is the footer. With 4 albums, getItemCount is
     * 5, so position 4 is the footer and positions 0 to 3 are albums.
     */
    public final boolean isFullSpan(int position) {
        return position == this.getItemCount() - 1;
    }

    // one extra row for the loading footer, none at all while the list is empty
    @Override
    public final int getItemCount() {
        return this.items != null && !this.items.isEmpty() ? this.items.size() + 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 2 is the footer and 1 is an album cell; onCreateViewHolder relies on these two
        // values.
        return this.isFullSpan(position) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Album cells are also wrapped in FooterViewHolder, so the cast holds for both view types;
        // loadMoreView is the album view for non-footer rows.
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        if (!this.isFullSpan(position)) {
            AlbumListItemView itemView = (AlbumListItemView) footerViewHolder.loadMoreView;
            itemView.setPosition(position);
            itemView.itemHeight = this.itemHeight;
            itemView.itemWidth = this.itemWidth;
            Album album = this.items.get(position);
            if (album != null) {
                boolean subscribed = album.subscribed;
                long albumId = album.id;
                long ownerId = this.ownerId;

                itemView.subscriptionStatus = subscribed;
                // Cells are recycled, so the view is first detached from the notification key of
                // the album it showed before. Otherwise it would keep receiving that album's
                // updates after being rebound to another album.
                LizhiCore.getNotificationCenter().removeObserver(Album.buildNotifyText(itemView.albumId), itemView);
                itemView.albumId = albumId;
                itemView.ownerId = ownerId;
                LizhiCore.getNotificationCenter().addObserver(Album.buildNotifyText(itemView.albumId), itemView);
                // Redraws the cell only after its id, owner and subscription flag are all set.
                itemView.updateView();
                itemView.setAlbumListItemListener(this.listener);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every footer request gets the one shared footerHolder; each album cell request inflates
        // a new AlbumListItemView.
        return viewType == 2 ? this.footerHolder : new FooterViewHolder(new AlbumListItemView(viewGroup.getContext()));
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public View loadMoreView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.loadMoreView = itemView;
        }
    }
}
