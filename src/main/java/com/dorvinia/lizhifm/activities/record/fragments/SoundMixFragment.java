/*
 * Lists sound-effect materials for mixing. The song list is static, so it lasts beyond one
 * fragment instance. Only the first creation with an empty list starts the background asset copy
 * and scan, which later fills the list through SoundListUpdateTask. Selecting a sound reports an
 * extra event after the base handling.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.SongListAdapter;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;

public final class SoundMixFragment extends BaseMaterialFragment {

    /**
     * Static, so it is shared by all instances and survives the fragment being recreated.
     */
    static List<SongInfo> songs = new ArrayList<>();
    boolean scanStarted = false;

    @Override
    protected final void onSongSelected(SongInfo songInfo) {
        super.onSongSelected(songInfo);

        com.j.a.a_2.c(getActivity(), "EVENT_RECORD_ADD_SOUNDEFFECT_MATERIAL_SUCCESS");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_select_sound_mix, null);

        listView = (SwipeLoadListView) view.findViewById(R.id.sounds_list);
        listView.setCanLoadMore(false);
        adapter = new SongListAdapter(getActivity());
        // The adapter gets the same list object that SoundListUpdateTask fills later.
        adapter.setData(songs);
        listView.setAdapter(adapter);
        bindItemClick();

        if (songs != null && songs.size() > 0) {
            Logger.d("sound mix list not empty no need to scan");
        } else {
            // Copying and scanning run off the UI thread; the results come back through the main
            // handler.
            new Thread(new SoundAssetCopyTask(this)).start();
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
