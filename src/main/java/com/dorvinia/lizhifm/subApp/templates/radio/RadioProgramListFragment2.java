/*
 * Lists the programs of the radio given by the radio_id argument and fetches them page by page
 * with GroupDataScene requests on the network scene queue. onSceneEnd handles replies for command
 * 55, ignores replies for other radios, and updates hasMore and loading. loadNextPage drives
 * download-all: it either downloads the stored programs at once or first requests the missing ones
 * and sets queued, so that onSceneEnd calls it again. Together, hasMore, loading and queued decide
 * whether a request is in flight and whether download-all may go ahead.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseRadioProgramFragment;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.download.DownloadActions;
import com.dorvinia.lizhifm.subApp.templates.adapter.MarqueeProgramAdapter;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

import java.util.List;

/**
 * 电台节目列表
 * radio audio list
 */
public final class RadioProgramListFragment2 extends BaseRadioProgramFragment implements NetworkListener2
{
    private ListView programList;
    private ListLoadingFooterView loadingFooter;
    private MarqueeProgramAdapter adapter;
    /**
     * Set true when a reply holds fewer items than requested. loadNextPage treats true as leave to
     * download the stored programs, and onCreateView sends no first request while it is true.
     */
    boolean hasMore;
    /**
     * True while a download-all waits on a page still loading; onNetworkEnd retries loadNextPage
     * when that page comes back no longer than requested.
     */
    private boolean queued;
    /**
     * True from sending a request until onSceneEnd handles the reply; it keeps onCreateView and
     * loadNextPage from sending a second one.
     */
    boolean loading;
    /**
     * Stays 0 without the radio_id argument, and requestPrograms then sends nothing.
     */
    private long radioId;
    
    /**
     * Asks for a fixed page of 10 programs.
     */
    final void loadMore() {
        this.adapter.getCount();
        requestPrograms(10);
    }

    private void requestPrograms(int size) {
        if (radioId > 0) {
            LizhiCore.getDataManager().radioStore.loadRadio(radioId);
            // The reply reaches onSceneEnd through the listener registered for command 55 in
            // onCreate.
            GroupDataScene scene = new GroupDataScene(radioId, size, null, 1, radioId);
            LizhiCore.getNetSceneQueue().enqueue(scene);
        }
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String message, NetworkScene scene) {
        Logger.error("FMInfoActivity end errType=%s,errCode=%s", errType, errCode);
        if (scene != null) {
            switch (scene.getCmdId()) {
                case 55:
                    // Only errType 0 or 4 with errCode below 247 is read as a page. Any other
                    // result hides the footer and clears loading, and calls loadRadio again when
                    // the list is still empty.
                    if ((errType == 0 || errType == 4)
                            && errCode < 247) {
                        GroupDataScene fmListScene = (GroupDataScene) scene;
                        MessageProtos2.PlaylistMessage pplaylist = ((ResponseReaderEcho) fmListScene.packet.getResponse()).response;
                        FmListRequest req = (FmListRequest) fmListScene.packet.getRequest();
                        // The break leaves the outer switch, so a reply for another radio leaves
                        // loading and the footer as they were.
                        if (req.id != radioId) {
                            break;
                        }
                        if (pplaylist != null && pplaylist.hasType()) {
                            switch (pplaylist.type) {
                                case 0:
                                    FmListRequest request = (FmListRequest) fmListScene.packet.getRequest();
                                    // A short page sets hasMore, and so does a full page with a
                                    // download waiting once the stored programs reach the radio's
                                    // count; a waiting download then retries at once, and after a
                                    // page of 10 that was on its way it asks for the rest.
                                    // A page longer than requested clears it.
                                    if (pplaylist.getItemsCount() < request.limit) {
                                        // Example: limit 10 with 7 items returned sets hasMore.
                                        hasMore = true;
                                        if (queued) {
                                            queued = false;
                                            loadNextPage((BaseActivity) getActivity());
                                        }
                                    } else if (pplaylist.getItemsCount() == request.limit) {
                                        // Example: 10 requested and 10 returned while queued. With
                                        // 50 programs stored and radio.programs at 50, hasMore
                                        // turns true and loadNextPage downloads. With 30 of 50
                                        // stored, hasMore stays false and loadNextPage requests
                                        // the rest. loading is cleared first so that the request
                                        // passes the !loading check.
                                        if (queued) {
                                            Radio2 radio = LizhiCore.getDataManager().radioStore.loadRadio(radioId);
                                            hasMore = radio == null || LizhiCore.getDataManager().programStore.getProgramsByGroup(radioId, false).size() >= radio.programs;
                                            loading = false;
                                            queued = false;
                                            loadNextPage((BaseActivity) getActivity());
                                        }
                                    } else {
                                        hasMore = false;
                                    }
                                    // Redraws after every type-0 page for this radio, whichever
                                    // branch ran.
                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    } else if (adapter.getCount() == 0) {
                        LizhiCore.getDataManager().radioStore.loadRadio(radioId);
                    }
                    loadingFooter.setVisibility(View.GONE);
                    loading = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing without an activity or while a download-all already waits. The progress dialog
     * is shown before either branch, and the hasMore branch takes its programs from programStore,
     * not from the adapter.
     */
    public final void loadNextPage(BaseActivity activity)
    {
        if (activity != null && !queued)
        {
            activity.showProgressDialog("加载中...", true, null);
            if (hasMore)
            {
                List<Program> dataList = LizhiCore.getDataManager().programStore.getProgramsByGroup(radioId, false);
                DownloadActions.downloadAll(activity, dataList);
                queued = false;
            }
            else
            {
                // With a request already in flight, only queued is set, and that request's reply
                // resumes the download.
                if (!hasMore && !loading)
                {
                    Radio2 radio = LizhiCore.getDataManager().radioStore.loadRadio(radioId);
                    if (radio != null) {
                        loading = true;
                        loadingFooter.setVisibility(View.VISIBLE);
                        this.adapter.getCount();
                        // Example: radio.programs 50 with 10 rows in the adapter requests 40 more.
                        requestPrograms(radio.programs - adapter.getCount());
                    }
                }
                // Set in both sub-cases, so a second tap is ignored until onSceneEnd clears it.
                queued = true;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // getLong yields 0 when the key is absent.
            this.radioId = args.getLong("radio_id");
        }
        // Registered for command 55 only, matching the single case handled in onSceneEnd.
        LizhiCore.getNetSceneQueue().addListener(55, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tem13_program_list_fragment, null);
        programList = (ListView) view.findViewById(R.id.program_list);
        loadingFooter = new ListLoadingFooterView(getActivity());
        loadingFooter.setVisibility(View.GONE);
        // Added before setAdapter, which older ListView versions require for footer views.
        programList.addFooterView(loadingFooter);
        adapter = new MarqueeProgramAdapter(getActivity(), radioId);
        programList.setAdapter(adapter);

        programList.setOnItemClickListener(new RadioItemClickListener(this));
        programList.setOnScrollListener(new TopScrollListener(this));
        // On a recreated view where a page is in flight or hasMore is set, no new request is sent.
        if (!hasMore && !loading)
        {
            loading = true;
            loadingFooter.setVisibility(View.VISIBLE);
            loadMore();
        }
        return view;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeListener(55, this);
    }
    
}
