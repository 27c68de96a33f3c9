/*
 * Shows one radio's program list as a RecyclerView under a ProgramListHeader, first from local
 * storage and then page by page from the network scene queue, and keeps the properties of
 * on-screen programs in sync. onAttach reads the arguments and decides whether the radio is the
 * signed-in user's own. onCreate registers for four scene ops and one notification. onCreateView
 * builds the header and adapter, and onActivityCreated fills the list from storage and schedules
 * the first network load. Scrolling near the end requests further pages, while onSceneEnd sorts
 * results by op and request identity and updates the stored ids, the empty and error views,
 * endReached and the footer. The loading, endReached and emptyShown flags are shared by all these
 * paths, and the listeners are removed in onPause when the activity is finishing and in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.PrivatePodcastAdapter;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.SyncLivesResponseParser;
import com.dorvinia.lizhifm.network.response.WeMediaAdResponse;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.ITRequestSyncLivesScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.network.scene.WeMediaAdScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;
import com.dorvinia.lizhifm.views.WeMediaCoverView;
import com.dorvinia.lizhifm.views.ProgramListHeader;
import com.dorvinia.lizhifm.views.ProgramListItemView;
import com.dorvinia.lizhifm.views.DownloadPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目列表 fragment
 */
public final class FMProgramListFragment extends BaseFragment implements NotificationObserver, NetworkListener2, UploadStorage.UploadListener, DownloadPopWindow.PopWindowCallback {

    /**
     * Latest ad request; onSceneEnd matches op 76 results against it by identity, so only the
     * newest request's result is handled.
     */
    private WeMediaAdScene weMediaAdRequest;

    /**
     * Read from the "radio_id" argument; every request path checks radioId > 0, and onAttach
     * finishes the host activity when it is not positive.
     */
    long radioId;
    /**
     * Replaced by each sendProgramIdsRequest, so a result from an older property request no longer
     * matches and takes the early return in onSceneEnd.
     */
    private ProgramPropertyScene syncRequest;
    /**
     * The page request and the live request both arrive as op 55, and they are told apart only by
     * comparing the scene against these two fields.
     */
    private GroupDataScene programListRequest;
    private GroupDataScene liveRequest;
    /**
     * Reused for every debounced property sync, while loadTaskPending stays true from the moment
     * it is posted until it runs.
     */
    ProgramLoadTask delayedLoadTask;
    RecyclerView recyclerView;
    DownloadPopWindow adController;
    PrivatePodcastAdapter programAdapter;
    private View loadView;
    private View netErrorLayout;
    private Button recordButton;
    private TextView emptyView;
    /**
     * True only when "is_tell_my_radio" is set and the signed-in account's value under key 10
     * equals radioId; it decides between the record button and the empty text, and whether upload
     * changes are observed.
     */
    boolean isMyRadio;
    private boolean tellMyRadio;
    /**
     * Set when a page response has size 1 or a page request fails; while set, refreshList sends no
     * more page requests and the adapter footer is shown.
     */
    boolean endReached;
    String navType;
    int navSource;
    /**
     * True from onAttach until the end of the first onResume, which therefore skips the
     * visible-item sync that the initial load runnable performs instead.
     */
    private boolean firstAttach;
    private LinearLayoutManager layoutManager;
    ProgramListHeader programList;
    /**
     * True while the adapter holds at most one item; sendVisibleProgramIds does nothing while it
     * is set.
     */
    private boolean emptyShown;
    /**
     * List order flag, saved under "kReverse" and passed to storage reads, page requests, the
     * header and the adapter's collapsed state.
     */
    boolean reverse;
    /**
     * Keeps page requests one at a time: requestPrograms sets it, and it is cleared when a result
     * for programListRequest is handled or by the retry click.
     */
    boolean loading;
    boolean loadTaskPending;
    private View rootView = null;
    /**
     * Set once in onActivityCreated; page requests and upload-triggered refreshes are ignored
     * until then.
     */
    private boolean created = false;

    /**
     * Runs the debounced property sync and the upload refresh; a finishing onPause clears
     * everything posted to it.
     */
    Handler handler = new Handler();

    /**
     * Sends the ids captured by the last sendVisibleProgramIds call once the 500 ms delay has
     * passed.
     */
    public final class ProgramLoadTask implements Runnable {
        List<Long> programIds;

        @Override
        public final void run() {
            // Cleared first, so the next debounced call posts again instead of trying to cancel a
            // task that has already run.
            loadTaskPending = false;
            if (programIds != null && programIds.size() > 0) {
                sendProgramIdsRequest(programIds);
            }
        }
    }

    /**
     * Reloads the stored program ids for this radio in the current order. With forceUpdate, used
     * before any network data exists, a list of at most one item shows the loading view instead of
     * the empty state; without it, the empty state is recomputed from the new count.
     */
    final void updateProgramList(boolean forceUpdate) {
        if (programAdapter != null) {
            List<Long> ids = LizhiCore.getStorage().radioProgramStorage.getProgramIds(radioId, reverse);
            programAdapter.setProgramIds(ids);
            if (forceUpdate) {
                netErrorLayout.setVisibility(View.GONE);

                if (programAdapter != null && programAdapter.getItemCount() > 1) {
                    loadView.setVisibility(View.GONE);
                    emptyShown = false;
                } else {
                    loadView.setVisibility(View.VISIBLE);
                    emptyShown = true;
                }
            } else {
                updateEmptyState();
            }
        }
    }

    /**
     * Collects the program ids of the item views currently attached to the RecyclerView, leaving
     * out ids of zero or below, and asks for their properties. Only the laid-out children are
     * scanned, not the whole list. Nothing is sent while the empty state is shown or the list is
     * hidden.
     */
    final void sendVisibleProgramIds(boolean delay) {
        if (!emptyShown) {
            if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
                final int size = recyclerView.getChildCount();
                View child;
                ProgramListItemView item;
                final List<Long> ids = new ArrayList<Long>();
                for (int i = 0; i < size; i++) {
                    child = recyclerView.getChildAt(i);
                    if (child instanceof ProgramListItemView) {
                        item = (ProgramListItemView) child;
                        long id = item.getProgramId();
                        if (id > 0) {
                            ids.add(id);
                        }
                    }
                }

                if (ids.size() > 0) {
                    // Debounce: each delayed call cancels a pending post and reposts with the
                    // newest ids. For example, three idle states 200 ms apart give one request,
                    // 500 ms after the last of them.
                    if (delay) {
                        if (delayedLoadTask == null) {
                            delayedLoadTask = new ProgramLoadTask();
                        } else if (loadTaskPending) {
                            handler.removeCallbacks(delayedLoadTask);
                        }

                        delayedLoadTask.programIds = ids;
                        handler.postDelayed(delayedLoadTask, 500L);
                        loadTaskPending = true;
                    } else {
                        sendProgramIdsRequest(ids);
                    }
                }
            }
        }
    }

    private ProgramListItemView.OnProgramListItemListener itemClickListener = new ProgramClickListener(this);

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Uses the last fully visible position, or the last partly visible one when none is fully
        // visible (-1, as with an item taller than the screen). With 25 items, reaching position
        // 22 or later calls refreshList, whose loading and endReached guards keep repeated scroll
        // events from stacking requests.
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (programAdapter != null) {
                int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
                lastItem = lastItem == -1 ? layoutManager.findLastVisibleItemPosition() : lastItem;

                int itemCount = programAdapter.getItemCount();
                if (lastItem >= itemCount - 3) {
                    refreshList();
                }
            }
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Once scrolling stops, the properties of the programs now on screen are synced
            // through the 500 ms debounce.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                sendVisibleProgramIds(true);
            }
        }
    };

    /**
     * Prepares the views for a fetch by hiding the error and empty views. The loading view is
     * shown only when the list holds at most one item, so fetching another page never covers
     * programs already listed.
     */
    final void hideEmptyState() {
        netErrorLayout.setVisibility(View.GONE);

        if (isMyRadio) {
            recordButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        if (programAdapter != null && programAdapter.getItemCount() > 1) {
            emptyShown = false;
        } else {
            loadView.setVisibility(View.VISIBLE);
            emptyShown = true;
        }
    }

    /**
     * Applies the state after data has arrived: the loading and error views are hidden, and the
     * record button (own radio) or the empty text (other radios) appears when the list has at most
     * one item.
     */
    private void updateEmptyState() {
        loadView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        if (programAdapter != null && programAdapter.getItemCount() > 1) {
            if (isMyRadio) {
                recordButton.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            emptyShown = false;
        } else {
            if (isMyRadio) {
                recordButton.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            emptyShown = true;
        }
    }

    /**
     * Asks for the status of the stored lives, but only for a radio with live open that has at
     * least one stored live id; it runs on every resume and after a live list result.
     */
    private void sendProgramStatusRequest() {
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(radioId);
            if (radio != null && radio.isOpenLive()) {
                List<Long> list = LizhiCore.getStorage().liveStorage.getLiveIds(radioId);
                if (list.size() > 0) {
                    ITRequestSyncLivesScene requestScene = new ITRequestSyncLivesScene(list);
                    LizhiCore.getNetSceneQueue().send(requestScene);
                }
            }
        }
    }

    private ProgramListHeader.HeaderListener headerListener = new RadioProgramActionListener(this);

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // In every branch, success means errType is 0 or 4 and errCode is below 247; the other
        // results mostly end in a network error toast.
        Logger.debug("FMProgramListFragment end errType=%s,errCode=%s,scene=%s", errType, errCode, scene);
        if (scene != null) {
            switch (scene.getOp()) {
                case 369:
                    // No request identity is compared for this op, so every sync-lives result that
                    // reaches this listener is handled.
                    if (errType == 0 || errType == 4) {
                        if (errCode < 247) {
                            ITRequestSyncLivesScene syncLivesScene = (ITRequestSyncLivesScene) scene;
                            PlaylistProto.ItemList list = ((SyncLivesResponseParser) syncLivesScene.request.getResponse()).response;
                            // The header's program list is refreshed only when bit 0 of bitField0
                            // is set and the type is 0.
                            if (list != null && (list.bitField0 & 1) == 1) {
                                switch (list.type) {
                                    case 0:
                                        programList.refreshProgramList();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        }
                    }
                    ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                    break;
                case 55:
                    if (programListRequest == scene) {
                        // A failed page request sets endReached, so scrolling does not retry it in
                        // a loop. The error layout, whose click retries the request, is shown only
                        // when nothing is listed, and the loading and empty views are hidden in
                        // either case.
                        if (errType != 0 && errType != 4 || errCode >= 247) {
                            endReached = true;
                            recordButton.setVisibility(View.GONE);
                            loadView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.GONE);
                            if (programAdapter != null && programAdapter.getItemCount() > 1) {
                                netErrorLayout.setVisibility(View.GONE);
                                emptyShown = false;
                            } else {
                                netErrorLayout.setVisibility(View.VISIBLE);
                                emptyShown = true;
                            }
                            ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                        } else {
                            GroupDataScene dataScene = (GroupDataScene) scene;
                            netErrorLayout.setVisibility(View.GONE);
                            MessageProtos2.PlaylistMessage message = ((ResponseReaderEcho) dataScene.packet.getResponse()).response;
                            FmListRequest request = (FmListRequest) dataScene.packet.getRequest();
                            // A result for a different radio is dropped entirely by this return,
                            // before loading, the ad popup and the footer are updated.
                            if (request.id != radioId) {
                                return;
                            }
                            if (message != null && message.hasType()) {
                                // Type 0 re-reads the ids from local storage, while any other type
                                // only recomputes the empty state.
                                switch (message.type) {
                                    case 0:
                                        updateProgramList(false);
                                        break;
                                    default:
                                        updateEmptyState();
                                        break;
                                }

                                // A size of 1 marks the end of the list, and any other size allows
                                // paging again.
                                if (message.size == 1) {
                                    endReached = true;
                                } else {
                                    endReached = false;
                                }
                            }
                        }

                        if (adController != null) {
                            adController.refreshList();
                        }
                        // Cleared only on this path for page results, which allows the next page
                        // request.
                        loading = false;
                        break;
                    } else if (liveRequest == scene) {
                        // Live list types 0 and 1 refresh the header's program list and then query
                        // the status of the stored lives.
                        if (errType == 0 || errType == 4) {
                            if (errCode < 247) {
                                GroupDataScene dataScene = (GroupDataScene) scene;
                                MessageProtos2.PlaylistMessage response = ((ResponseReaderEcho) dataScene.packet.getResponse()).response;
                                if (response != null && response.hasType()) {
                                    switch (response.type) {
                                        case 0:
                                        case 1:
                                            programList.refreshProgramList();
                                            sendProgramStatusRequest();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                        }
                        ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                    }
                    break;
                case 47:
                    if (syncRequest == scene) {
                        if (errType == 0 || errType == 4) {
                            // For code 0, an update notification is posted under each returned
                            // entry's program key, so observers of those programs refresh; null
                            // entries are skipped and failures are not toasted.
                            if (errCode < 247) {
                                ProgramPropertyScene syncRequestScene = (ProgramPropertyScene) scene;
                                MessageProtos2.ListResponse2 response = ((ProgramPropertyResponse) syncRequestScene.request.getResponse()).response;

                                if (response != null && response.hasCode()) {

                                    switch (response.code) {
                                        case 0:
                                            if (response.getEntriesCount() > 0) {
                                                for (ProtoMessages2.RoomInfo roomInfo : response.entries) {
                                                    if (roomInfo != null) {
                                                        LizhiCore.getNotificationCenter().post(Program.updateProgramKey(roomInfo.id), null);
                                                    }
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Not our request: skip the footer update below
                    return;
                case 76:
                    if (weMediaAdRequest == scene) {
                        if (errType == 0 || errType == 4) {
                            if (errCode < 247) {
                                MessageProtos2.ProgramSummary response = ((WeMediaAdResponse) weMediaAdRequest.netRequest.getResponse()).response;
                                // The header's radio info is refreshed only for response code 0.
                                if (response != null && response.hasCode() && response.code == 0) {
                                    programList.refreshRadioInfo();
                                }
                                break;
                            }
                        }
                        ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                    }
                    break;
                default:
                    break;
            }
        }

        // The footer follows endReached after every result, failures included, unless an earlier
        // return skipped this step.
        if (programAdapter != null) {
            programAdapter.setFooterVisible(endReached);
        }
    }

    @Override
    public void onNotification(String key, Object value) {
        // Adding or deleting an album reloads through the true variant of requestPrograms, which
        // is ignored while a page request is still loading.
        if ("add_or_delete_album".equals(key)) {
            requestPrograms(true);
        }
    }

    /**
     * Each call replaces syncRequest, and a null or empty id list sends nothing.
     */
    public void sendProgramIdsRequest(List<Long> ids) {
        if (ids != null && ids.size() != 0) {
            syncRequest = new ProgramPropertyScene(ids);
            LizhiCore.getNetSceneQueue().send(syncRequest);
        }
    }

    /**
     * Sends one page request of 10 for this radio in the current order, only after
     * onActivityCreated and while no other page request is loading. The flag picks the constructor
     * variant that takes an extra 0 argument.
     */
    public void requestPrograms(boolean delete) {
        if (radioId > 0 && created && !loading) {
            loading = true;

            if (delete) {
                programListRequest = new GroupDataScene(radioId, 0, 10, null, 1, radioId, reverse);
            } else {
                programListRequest = new GroupDataScene(radioId, 10, null, 1, radioId, reverse);
            }
            LizhiCore.getNetSceneQueue().send(programListRequest);
        }
    }

    /**
     * Tells the ad popup whether every program is loaded, and then, unless the end is reached or a
     * request is in flight, shows the loader for an empty list and requests the next page.
     */
    public void refreshList() {
        if (adController != null) {
            adController.setLoadAllProgram(endReached);
        }
        if (!endReached && !loading) {
            hideEmptyState();
            requestPrograms(false);
        }
    }

    /**
     * Only for radios with live open: it sends a live list request that passes 5 where the page
     * request passes 1 and does not use the reverse order.
     */
    public void sendRadioLiveScene() {
        Logger.debug("FMProgramListFragment sendRadioLiveScene mRadioId=%s", radioId);
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(radioId);
            if (radio != null && radio.isOpenLive()) {
                Logger.debug("FMProgramListFragment sendRadioLiveScene");
                liveRequest = new GroupDataScene(radioId, 0, 10, null, 5, radioId, false);
                LizhiCore.getNetSceneQueue().send(liveRequest);
            }
        }
    }

    /**
     * The refresh is posted to the handler rather than run inline, and it is ignored until the
     * fragment has been created.
     */
    @Override
    public void onUploadsChanged() {
        if (created) {
            handler.post(new RadioRefreshTask(this));
        }
    }

    public void sendWeMediaAdScene() {
        Logger.debug("FMProgramListFragment sendWeMediaAdScene mRadioId=%s", radioId);
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(radioId);
            // Bit 0x40 of the radio flag allows the ad request; otherwise the ad state is stored
            // as 1 and a WeMediaCoverView view at the top of the header is hidden.
            if (radio != null && (radio.flag & 0x40) > 0) {
                Logger.debug("FMProgramListFragment sendWeMediaAdScene");
                weMediaAdRequest = new WeMediaAdScene(radioId);
                LizhiCore.getNetSceneQueue().send(weMediaAdRequest);
            } else {
                LizhiCore.getStorage().weMediaAdDao.deleteAd(radioId, 1);
                View firstView = programList.getChildAt(0);
                if (firstView instanceof WeMediaCoverView) {
                    firstView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Refreshes the adapter's podcast data and reloads the ids using the adapter's own podcastId
     * and collapsed flag rather than radioId and reverse.
     */
    public void refreshAdapter() {
        if (programAdapter != null) {
            programAdapter.refreshPodcast();
            List<Long> ids = LizhiCore.getStorage().radioProgramStorage.getProgramIds(programAdapter.podcastId, programAdapter.collapsed);
            programAdapter.setProgramIds(ids);
        }
    }

    @Override
    public Context getObserverContext() {
        return getActivity();
    }

    /**
     * Dropping the reference stops later results and refreshList calls from updating a dismissed
     * popup.
     */
    @Override
    public void onDismissed() {
        adController = null;
    }

    /**
     * The popup asks for more programs through the same guarded path as scrolling.
     */
    @Override
    public void onNeedMore() {
        refreshList();
    }

    /**
     * Runs its body once: stored programs are shown at once, with the loading view if the list is
     * nearly empty, and the first network load follows 300 ms later on the application's main
     * handler.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!created) {
            created = true;
            updateProgramList(true);

            LizhiApplicationDelegate.mainHandler.postDelayed(new InitialLoadRunnable(this), 300L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 16 returning result 1000 opens the draft list.
            case 16:
                switch (resultCode) {
                    case 1000:
                        startActivity(DraftListActivity.newIntent(getActivity()));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The arguments must be set before attachment, because getArguments() is dereferenced
        // without a check.
        radioId = getArguments().getLong("radio_id", 0L);
        tellMyRadio = getArguments().getBoolean("is_tell_my_radio", true);
        navSource = getArguments().getInt("nav_source", 0);
        navType = getArguments().getString("nav_type");
        firstAttach = true;
        if (tellMyRadio) {
            AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
            // The account must have a session, and its value under key 10 (defaulting to -1) must
            // equal radioId.
            isMyRadio = accountStorage.hasSession() && accountStorage.getValue(10, Long.valueOf(-1L)).longValue() == radioId;
            if (isMyRadio) {
                LizhiCore.getStorage().uploadStorage.addListener(this);
            }
        }
        if (radioId <= 0) {
            activity.finish();
        }
    }

    /**
     * Restores the list order before onCreateView hands it to the header and adapter, then
     * registers for ops 369 (lives), 55 (lists), 47 (properties) and 76 (ad); removeListeners
     * undoes exactly these registrations.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            reverse = savedInstanceState.getBoolean("kReverse", false);
        }
        LizhiCore.getNetSceneQueue().addListener(369, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNetSceneQueue().addListener(47, this);
        LizhiCore.getNetSceneQueue().addListener(76, this);
        LizhiCore.getNotificationCenter().addObserver("add_or_delete_album", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fm_info_program_layout, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.program_recyclerView);

        loadView = rootView.findViewById(R.id.program_list_load_view);
        netErrorLayout = rootView.findViewById(R.id.program_list_netrror_layout);
        recordButton = (Button) rootView.findViewById(R.id.program_list_record_btn);
        emptyView = (TextView) rootView.findViewById(R.id.program_empty_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The header is created before the adapter because the adapter takes it, and both get the
        // same reverse order.
        programList = new ProgramListHeader(getActivity(), radioId);

        programList.setOnHeaderListener(headerListener);
        programList.setReverseProgramList(reverse);

        programAdapter = new PrivatePodcastAdapter(getActivity(), programList, radioId, itemClickListener);

        recyclerView.setAdapter(programAdapter);
        programAdapter.setCollapsed(reverse);

        recyclerView.addOnScrollListener(scrollListener);

        netErrorLayout.setOnClickListener(new RetryClickListener2(this));

        if (isMyRadio) {
            recordButton.setOnClickListener(new RecordClickListener(this));
        }

        return rootView;
    }

    /**
     * removeListeners runs here as well, so it runs twice when onPause has already seen the
     * activity finishing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        removeListeners();

        if (recyclerView != null) {
            recyclerView = null;
        }

        if (programAdapter != null) {
            programAdapter = null;
        }
    }

    private void removeListeners() {
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNetSceneQueue().removeListener(369, this);
        LizhiCore.getNetSceneQueue().removeListener(47, this);
        LizhiCore.getNetSceneQueue().removeListener(76, this);
        LizhiCore.getNotificationCenter().removeObserver("add_or_delete_album", this);

        if (isMyRadio) {
            LizhiCore.getStorage().uploadStorage.removeListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Listeners are removed here when the activity is finishing, and otherwise in onDestroy,
        // as they were added in onCreate and onAttach and must stay across a plain pause.
        if (getActivity() == null || getActivity().isFinishing()) {
            removeListeners();

            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollListener);
                recyclerView = null;
            }

            // Drops any pending ProgramLoadTask and RadioRefreshTask posts along with the
            // listeners.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Live status is requested on every resume, while visible-item sync runs only on later
     * resumes, because the first one comes before the initial load.
     */
    @Override
    public void onResume() {
        super.onResume();

        sendProgramStatusRequest();
        if (created) {
            if (!firstAttach) {
                sendVisibleProgramIds(false);
            }
        }

        firstAttach = false;
    }

    /**
     * Saved here so onCreate can restore the order after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("kReverse", reverse);
    }
}
