/*
 * Loads more moments when the list is scrolled down to its last item. The request is stored as the
 * fragment's momentsRequest, so the fragment's onSceneEnd handles its result.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.RequestMomentsRefreshScene;

final class MomentScrollListener extends RecyclerView.OnScrollListener {
    final ProfileMomentFragment fragment;

    MomentScrollListener(ProfileMomentFragment f) {
        fragment = f;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Nothing is requested before the first load, while a request runs, or after a result has
        // set noMoreData.
        if (fragment.hasLoaded && !fragment.loading && !fragment.noMoreData) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = recyclerView.getLayoutManager().getItemCount();

            // The pre-decrement turns the count into the last index, so with 10 items a last
            // visible position of 9 triggers. dy > 0 limits this to downward scrolls, and a hidden
            // footer stops it.
            if (itemCount > 0 && lastItemPosition >= --itemCount && !fragment.adapter.footerHidden && dy > 0) {
                if (!fragment.loading && LizhiCore.getAccountStorage().session.isLogin()) {
                    fragment.loading = true;
                    // Mode 2 is passed here, where requestMoments passes 1; both start from the
                    // stored moments stamp for this user.
                    fragment.momentsRequest = new RequestMomentsRefreshScene(fragment.userId,
                            LizhiCore.getAccountStorage().momentDao.getMomentsStamp(fragment.userId), 2);
                    LizhiCore.getNetSceneQueue().enqueue(fragment.momentsRequest);
                }
            }
        }
    }
}
