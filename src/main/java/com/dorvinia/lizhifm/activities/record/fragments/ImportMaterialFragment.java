/*
 * Lists the signed-in user's own contributions as songs to import. Each stored Radio3 is converted
 * with SongInfo.fromDownloadTask. Selecting one reports an extra event after the base handling.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.SongListAdapter;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.LZViews.LZEmptyView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;

public final class ImportMaterialFragment extends BaseMaterialFragment {

  private LZEmptyView emptyView;

  @Override
  protected final void onSongSelected(SongInfo songInfo) {
    super.onSongSelected(songInfo);

    com.j.a.a_2.c(getActivity(), "EVENT_RECORD_IMPORT_MATERIAL_SUCCESS");
  }

  @Nullable
  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = layoutInflater.inflate(R.layout.fragment_select_fans_material, null);

    listView = (SwipeLoadListView) view.findViewById(R.id.fans_material_list);
    listView.setCanLoadMore(false);
    adapter = new SongListAdapter(getActivity());
    listView.setAdapter(adapter);
    bindItemClick();

    emptyView = (LZEmptyView) view.findViewById(R.id.lz_empty_view);
    listView.setEmptyView(emptyView);
    // Without a session uid stays 0, so nothing is queried and only the empty view shows.
    AccountStorage session = LizhiCore.getAccountStorage().session;
    long uid;
    if (session.hasSession()) {
      uid = session.getUid();
    } else {
      uid = 0L;
    }
    if (uid > 0) {
      long timeAfterQuery = System.currentTimeMillis();
      // Queries the local contribution store by owner uid and Radio3.defaultKind.
      List<Radio3> contributions = LizhiCore.getAccountStorage().contributionStorage
          .listContributionsByOwner(uid, Radio3.defaultKind);
      Logger.d("yks get Contribution from database time = %s",
          System.currentTimeMillis() - timeAfterQuery);
      // An empty result leaves the adapter with no data, so the empty view shows.
      if (contributions.size() > 0) {
        List<SongInfo> songInfos = new ArrayList<>();

        for (Radio3 d : contributions) {
          songInfos.add(SongInfo.fromDownloadTask(d));
        }
        adapter.setData(songInfos);
        Logger.d("yks get songInfos time = %s",
            System.currentTimeMillis() - timeAfterQuery);
      }
      listView.setEmptyView(emptyView);
    }
    return view;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
