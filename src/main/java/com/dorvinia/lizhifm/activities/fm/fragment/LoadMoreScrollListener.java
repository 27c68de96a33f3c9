/*
 * Asks the album fragment for more albums when a downward scroll reaches the last item, unless a
 * load is running or the last one failed.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
    final AlbumFragment fragment;

    LoadMoreScrollListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!this.fragment.loading && !this.fragment.hasError) {
            int lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            // With 20 items, a last visible position of 19 passes; the cast above needs a
            // GridLayoutManager.
            if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                this.fragment.requestAlbums(false);
            }
        }
    }
}
