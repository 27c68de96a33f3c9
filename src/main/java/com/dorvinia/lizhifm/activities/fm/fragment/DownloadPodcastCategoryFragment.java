/*
 * Shows one row per radio that has downloads with status 8, each with its download count, ordered
 * by newest last_modify_time first. The cursor comes from a raw join of downloads and radios built
 * in onCreateView. The fragment then registers with the download DAO so that removals and status
 * changes requery the cursor, and it unregisters in onDestroy. Row clicks go to
 * PodcastCategoryItemClickListener.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.PodcastCursorAdapter;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

public final class DownloadPodcastCategoryFragment extends BaseFragment implements DownloadDao.DownloadListener {

    public SwipeLoadListView listView;
    PodcastCursorAdapter adapter;
    private View emptyView;

    public DownloadPodcastCategoryFragment() {
    }

    @Override
    public void onProgramAdded(long userQueueId) {
    }

    @Override
    public final void onProgramRemoved(long userQueueId) {
        if (adapter != null) {
            // The requery runs before the notify so the adapter redraws from the fresh rows.
            adapter.getCursor().requery();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onProgramStatusChanged(long userQueueId) {
        if (adapter != null) {
            adapter.getCursor().requery();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_download_podcast_category, container, false);
        listView = (SwipeLoadListView) view.findViewById(R.id.list_view);
        listView.setCanLoadMore(false);
        listView.setShadowMode(2);

        listView.setOnItemClickListener(new PodcastCategoryItemClickListener(this));

        emptyView = view.findViewById(R.id.txt_list_empty);
        listView.setEmptyView(emptyView);

        final DownloadDao downloadDao = LizhiCore.getAccountStorage().downloadDao;
        Logger.debug("dev sql = %s",
                "Select Count(downloads.radio_id) , _id , radios.*  From downloads , radios Where downloads.radio_id = radios.id AND download_status = 8 Group By radio_id Order By last_modify_time DESC ");
        // radios.* supplies the "id" column that the click listener reads, and the count is per
        // radio_id. Null selection args are passed because the query has no placeholders.
        final Cursor cursor = downloadDao.database.rawQuery(
                "Select Count(downloads.radio_id) , _id , radios.*  From downloads , radios Where downloads.radio_id = radios.id AND download_status = 8 Group By radio_id Order By last_modify_time DESC ",
                (String[]) null);
        adapter = new PodcastCursorAdapter(getActivity(), cursor);
        listView.setAdapter(adapter);
        // Registered only after adapter is set, so the callbacks find a cursor to requery.
        LizhiCore.getAccountStorage().downloadDao.addListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LizhiCore.getAccountStorage().downloadDao.removeListener(this);
    }
}
