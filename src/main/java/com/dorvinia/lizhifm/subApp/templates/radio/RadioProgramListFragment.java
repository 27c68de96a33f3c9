/*
 * Pages a radio's programs into a ListView of program cards. loadMorePrograms enqueues a 10-item
 * GroupDataScene, and the command-55 reply in onSceneEnd decides from the page size whether more
 * pages remain and refreshes the adapter. RadioProgramListScrollListener triggers the next page
 * near the end of the list, and the loading and noMore flags keep requests one at a time.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.subApp.templates.adapter.ProgramCardAdapter;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

public final class RadioProgramListFragment extends BaseFragment implements NetworkListener2 {

    /**
     * Taken from the "radio_id" argument; a value of 0 or below disables loading completely.
     */
    private long radioId;
    private ListView listView;
    private ProgramCardAdapter adapter;
    private ListLoadingFooterView footerView;
    
    /**
     * loading covers the time a request is in flight; noMore is set once a reply returns fewer
     * items than requested.
     */
    private boolean loading;
    private boolean noMore;
    
    final void loadMorePrograms(){
      if(radioId<=0 || noMore || loading){
        return;
      }
      
      // Set before enqueueing so that scroll callbacks arriving meanwhile return early.
      loading = true;
      footerView.setVisibility(View.VISIBLE);
      
      adapter.getCount();
      if (radioId > 0) {
        GroupDataScene dataScene =
            new GroupDataScene(radioId, 10, null, 1, radioId);
        LizhiCore.getNetSceneQueue().enqueue(dataScene);
      }
    }

    @Override
    public final void onSceneEnd(int sceneType, int errCode, String errMsg, NetworkScene scene) {
      if (scene == null) {
        return;
      }

      switch (scene.getCmdId()) {
        case 55:
          // Only errType 0 or 4 with an errCode below 247 is parsed.
          if ((sceneType == 0 || sceneType == 4) && errCode < 247) {
            GroupDataScene groupDataScene = (GroupDataScene) scene;
            MessageProtos2.PlaylistMessage playlistMessage = ((ResponseReaderEcho) groupDataScene.packet.getReader()).response;

            FmListRequest request = (FmListRequest) groupDataScene.packet.getRequest();
            // A reply for another radio leaves the switch without resetting the footer or the
            // flag, so this fragment still waits for its own reply.
            if (request.id != radioId) {
              break; 
            }

            if (playlistMessage != null && playlistMessage.hasType()) {
              switch (playlistMessage.type) {
                case 0:
                  request = (FmListRequest) groupDataScene.packet.getRequest();
                  // With a limit of 10, a reply of 4 items ends paging, while 10 items lets the
                  // next scroll ask for more.
                  if (playlistMessage.getItemsCount() < request.limit) {
                    noMore = true;
                  } else {
                    noMore = false;
                  }

                  adapter.notifyDataSetChanged();
                  break;
              }
            }
          }


          // Runs after success or failure alike, so a later scroll can retry; only a type-0 reply
          // changes noMore.
          footerView.setVisibility(View.GONE);
          loading = false;
      }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered before the first request goes out, and removed in onDestroy.
      LizhiCore.getNetSceneQueue().addListener(55, this);
    }


    @Override
    public final void onDestroy() {
      super.onDestroy();
      LizhiCore.getNetSceneQueue().removeListener(55, this);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View listView = inflater.inflate(R.layout.aa_check_template20_program_list_fragment, null);
      Bundle arguments = getArguments();
      radioId = arguments.getLong("radio_id", 0L);

      this.listView = (ListView) listView.findViewById(R.id.list_view);
      footerView = new ListLoadingFooterView(getActivity());
      footerView.setVisibility(View.GONE);
      // The footer is added before setAdapter, which older ListView versions require.
      this.listView.addFooterView(footerView);

      adapter = new ProgramCardAdapter(getActivity(), radioId);
      this.listView.setAdapter(adapter);
      this.listView.setOnScrollListener(new RadioProgramListScrollListener(this));
      // The first page is requested immediately.
      loadMorePrograms();
      
      return listView;
    }

}
