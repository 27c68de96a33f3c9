/*
 * Lists one radio's programs in a paged list, loading pages through the net scene queue and
 * reacting to three command results. onAttach reads the arguments, onCreate registers for commands
 * 55, 47 and 128, and onCreateView builds the list with an empty-state header before setupViews
 * wires the adapter and listeners. The load-more callback and the empty view both call loadMore,
 * which sends a GroupDataScene; onSceneEnd updates the paging flags and either notifies or
 * rebuilds the adapter. Visible program ids are sent in a ProgramPropertyScene, at once on resume
 * or 500 ms after scrolling stops.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.ProgramListItemView2;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  获取电台节目列表
 */
public final class RadioProgramListFragment extends BaseRadioProgramFragment
        implements NetworkListener2, SwipeLoadListView.OnLoadMoreListener {
    /**
     * Empty-state view inside the list header. It stays hidden until a failed page load leaves the
     * adapter empty, and tapping it retries loadMore.
     */
    View emptyView;
    private SwipeLoadListView listView;
    /**
     * Radio whose programs are listed, read in onAttach; a value of 0 or less finishes the host
     * activity, and loadMore sends nothing for it.
     */
    long radioId;
    ProgramListAdapter adapter;
    private int type;
    /**
     * From the arguments. At 0 the scroll listener tracks atTop and reports visible items; any
     * other value skips both.
     */
    int checkMode;
    private boolean tellMyRadio;
    /**
     * True only when tellMyRadio is set, an account is logged in, and the account value stored
     * under key 10 equals radioId. newInstance always stores false for tellMyRadio, so fragments
     * built there keep this false.
     */
    private boolean isMyRadio;

    private ProgramListItemView2.ProgramOptions programOptions = null;
    private View emptyContainer;

    /**
     * loading and noMoreData together gate loadMore. loading is set before a request and cleared
     * by results for commands 55 and 128; noMoreData is set by page results and cleared by
     * sequence 61443.
     */
    private boolean loading;
    private boolean noMoreData;
    /**
     * Latest page request. Command 55 results from any other scene are ignored, so only the newest
     * request changes paging state.
     */
    private GroupDataScene programRequest;

    /**
     * Supplied by newInstance and kept only in this field, not in the arguments. The adapter and
     * the item click listener read checked state through it.
     */
    DownloadCursorAdapter.ItemSelectionListener selectionCallback;

    /**
     * Debounced report posted by reportVisibleItems. Its ids are replaced before each repost, and
     * run clears the field so the next delayed report builds a new task.
     */
    public final class DeleteTask implements Runnable {
        List<Long> programIds;

        @Override
        public final void run() {
            // A null or empty list sends nothing; otherwise all ids go out in one request.
            if (programIds != null && programIds.size() > 0) {
                deletePrograms(programIds);
            }
            deleteTask = null;
        }
    }

    DeleteTask deleteTask;

    /**
     * Builds the arguments with type fixed at 3 and is_tell_my_radio false, while the options and
     * the selection callback are set straight on the fragment fields.
     */
    public static RadioProgramListFragment newInstance(long id, int checkMode, DownloadCursorAdapter
            .ItemSelectionListener callback) {
        RadioProgramListFragment fragment;
        fragment = new RadioProgramListFragment();
        Bundle args = new Bundle();
        args.putLong("radio_id", id);
        args.putInt("type", 3);
        args.putInt("list_check_mode", checkMode);
        args.putBoolean("is_tell_my_radio", false);
        fragment.setArguments(args);
        fragment.programOptions = null;
        fragment.selectionCallback = callback;
        return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arg = getArguments();
        // getInt returns 0 for a missing key, so type and checkMode default to 0.
        type = arg.getInt("type");

        radioId = arg.getLong("radio_id", 0);
        checkMode = arg.getInt("list_check_mode");
        // Defaults to true here when the key is missing, but newInstance always stores false.
        tellMyRadio = arg.getBoolean("is_tell_my_radio", true);
        if (tellMyRadio) {
            AccountStorage accountInfo = LizhiCore.getAccountStorage().store;
            isMyRadio = accountInfo.isLoggedIn() && accountInfo.getValue(10, Long.valueOf(-1L)).longValue() ==
                    radioId;
        }
        // A non-positive id cannot be loaded, so the host activity is finished.
        if (radioId <= 0) {
            activity.finish();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These registrations must match the removals in onDestroy; onSceneEnd handles these three
        // command ids and no others.
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNetSceneQueue().addListener(47, this);
        LizhiCore.getNetSceneQueue().addListener(128, this);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (SwipeLoadListView) inflater.inflate(R.layout.view_list, null);

        // The empty view lives in a header added with isSelectable false, so it is not clickable
        // as an item. Because of this header, list positions are offset by getHeaderViewsCount,
        // which reportVisibleItems subtracts.
        emptyContainer = inflater.inflate(R.layout.list_empty_view, null);
        emptyView = emptyContainer.findViewById(R.id.layout_list_empty);
        emptyView.setVisibility(View.GONE);
        listView.addHeaderView(emptyContainer, null, false);

        setupViews();
        return listView;
    }

    /**
     * Creates a new ProgramListAdapter on each call and attaches new listeners. onSceneEnd calls
     * it to rebuild the list after sequence results, so any adapter state is lost on each rebuild.
     */
    private void setupViews() {
        adapter = new ProgramListAdapter(getActivity(), radioId,
                programOptions, type, checkMode, selectionCallback);

        listView.setAdapter(adapter);
        listView.setOnLoadingListener(this);
        listView.setOnScrollListener(new RadioProgramScrollListener(this));
        listView.setOnItemClickListener(new RadioProgramItemClickListener(this));

        emptyView.setOnClickListener(new RadioProgramEmptyClickListener(this));
    }

    @Override
    public final void onDestroy() {
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNetSceneQueue().removeListener(47, this);
        LizhiCore.getNetSceneQueue().removeListener(128, this);

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On resume the visible ids are sent at once, without the 500 ms debounce that the scroll
        // path uses.
        reportVisibleItems(false);
    }

    @Override
    public final void onLoadMore() {
        loadMore();
    }

    /**
     * Requests the next page unless paging has ended or a request is in flight. For example, when
     * two load-more callbacks arrive quickly, the first sets loading and the second returns until
     * a result clears the flag.
     */
    final void loadMore() {
        if (noMoreData) {
            return;
        }
        if (loading) {
            return;
        }
        // The flag is set before the id check, so with radioId of 0 or less no request is sent and
        // the flag stays set.
        loading = true;
        if (radioId > 0) {
            // The reference is kept so that onSceneEnd can match the command 55 result to this
            // exact request.
            programRequest = new GroupDataScene(radioId, 10, null, 1, radioId);
            LizhiCore.getNetSceneQueue().send(programRequest);
        }
    }


    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene == null) {
            return;
        }
        switch (scene.getCmdId()) {
            case 47:
                // Success test shared by all three branches: errType 0 or 4 with errCode below
                // 247. Anything else here shows a network error.
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    ProgramPropertyScene newScene = (ProgramPropertyScene) scene;
                    MessageProtos2.ListResponse2
                            response = ((ProgramPropertyResponse) newScene.request.getResponse()).response;
                    if (response != null && response.hasCode()) {
                        switch (response.code) {
                            case 0:
                                // For each non-null room, an update keyed by its id is posted with
                                // a null payload, so observers of that program's key are notified.
                                if (response.getEntriesCount() > 0) {
                                    for (ProtoMessages2.RoomInfo room : response.entries) {
                                        if (room != null) {
                                            LizhiCore.getNotificationCenter().post(Program.updateProgramKey(room.id),
                                                    (Object) null);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                }
                break;

            case 128:
                DraftListScene draftListScene = (DraftListScene) scene;
                // Only a success that carries a response reader is handled; a failure for this
                // command shows no toast and changes no flags.
                if ((errType == 0 || errType == 4) && errCode < 247 && draftListScene.reqResp != null) { // 成功
                    Messages2.Snapshot snapshot = ((ResponseReaderUniform) draftListScene.reqResp.getResponse()).response;
                    if (snapshot != null && snapshot.getItemsCount() > 0) {
                        // Items are handled one by one by their sequence value. The payload bytes
                        // are copied only when present and stay null otherwise.
                        for (int i = 0; i < snapshot.getItemsCount(); i++) {
                            ProtoMessages2.SequenceRef seq = snapshot.getItems(i);
                            byte[] buffer = null;
                            if (seq.hasPayload()) {
                                buffer = seq.payload.d();
                            }
                            switch (seq.sequence) {
                                case 61453:
                                    Logger.info("msmith WRAP_CMD_DELETE_PROGRAM");
                                    // The dialog is dismissed before parsing, so it closes even
                                    // when the payload is missing or fails to parse.
                                    dismissDialog();
                                    if (buffer != null) {
                                        try {
                                            Messages2.Progress progress = Messages2.Progress.parseFrom(buffer);
                                            if (progress != null && progress.hasPercent()) {
                                                // Percent 0 rebuilds the list and shows the success
                                                // toast, 1 shows the no-program toast, and any other
                                                // value shows nothing.
                                                switch (progress.percent) {
                                                    case 0:
                                                        setupViews();
                                                        ToastUtils.showToast(getActivity(),
                                                                getString(R.string
                                                                        .fmradiolist_delete_program_success));
                                                        break;
                                                    case 1:
                                                        ToastUtils.showToast(getActivity(),
                                                                getString(R.string
                                                                        .fmradiolist_delete_program_fail_no_program));
                                                        break;
                                                }
                                            }
                                        } catch (com.d.a.j e) {
                                            Logger.error(e);
                                        }
                                    }
                                    break;
                                case 61443:
                                    // Rebuilds the list and resets both paging flags, so loadMore
                                    // can fetch again.
                                    setupViews();
                                    loading = false;
                                    noMoreData = false;
                                    break;
                                case 48:
                                    if (buffer != null) {
                                        try {
                                            Messages2.ItemList list = Messages2.ItemList.parseFrom(buffer);
                                            if (list != null) {
                                                int count = list.getItemsCount();
                                                // Fewer than 10 items marks the last page: 7 items
                                                // sets noMoreData, while 10 clears it.
                                                if (count < 10) {
                                                    noMoreData = true;
                                                } else {
                                                    noMoreData = false;
                                                }
                                                // For each item whose createTime matches a stored
                                                // draft, that draft is removed.
                                                for (ProtoMessages2.Event event : list.items) {
                                                    if (LizhiCore.getAccountStorage().draftStorage.findByProgramId(event.createTime) != null) { //
                                                        // 删除草稿箱的数据
                                                        LizhiCore.getAccountStorage().draftStorage.deleteByProgramId(event
                                                                .createTime);
                                                    }
                                                }
                                                // The list is rebuilt only when at least one item
                                                // arrived.
                                                if (count > 0) {
                                                    setupViews();
                                                }

                                            }
                                        } catch (Exception e) {
                                            Logger.error(e);

                                        }
                                    }
                                    // The flag is cleared even when the payload is missing or
                                    // fails to parse, so loading can resume.
                                    loading = false;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                break;

            case 55:
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    GroupDataScene groupRequest = (GroupDataScene) scene;
                    // A result from an older request returns here, before loading is reset and
                    // finishLoadMore runs; the result for the current request resets them.
                    if (programRequest != groupRequest) {
                        return;
                    }
                    MessageProtos2.PlaylistMessage response = ((ResponseReaderEcho) groupRequest.packet.getResponse()).response;
                    FmListRequest request = (FmListRequest) groupRequest.packet.getRequest();
                    // A result for another radio is ignored in the same way.
                    if (request.id != radioId) {
                        return;
                    }
                    if (response != null) {
                        if (response.hasType()) {
                            switch (response.type) {
                                case 0:
                                    // For type 0 the size field decides: 1 marks the last page,
                                    // and any other size allows more. Any other type ends paging.
                                    if (response.size == 1) {
                                        noMoreData = true;
                                    } else {
                                        noMoreData = false;
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    noMoreData = true;
                                    break;
                            }
                        }
                    }
                    // Once paging has ended, load-more is turned off on the list view itself as
                    // well as through the flag.
                    if (noMoreData) {
                        listView.setCanLoadMore(false);
                    }
                    if (isMyRadio) {
                        AccountStorage account = LizhiCore.getAccountStorage().store;
                        Cursor c = LizhiCore.getAccountStorage().draftStorage.queryByJockey(account.getUid());
                        if (c == null) {
                            c = LizhiCore.getAccountStorage().draftStorage.queryByJockey(account.getUid());
                        }
                        if (c != null) {
                            c.close();
                        }
                        if (LizhiCore.getAccountStorage().draftStorage.countByJockey(account.getUid()) <= 0) {
                            adapter.getCount();
                        }
                    }

                } else {
                    // On failure, an empty adapter shows the empty view so the user can retry; a
                    // list that already has rows keeps them and shows the network error instead.
                    if (adapter.getCount() == 0) {
                        if (LizhiCore.getAccountStorage().downloadStorage.getDownload(radioId) == null) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            try {
                                emptyView.setVisibility(View.VISIBLE);
                            } catch (IllegalStateException e) {
                                Logger.error(e);

                            }
                        }
                    } else {
                        ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                    }
                }

                // Reached on both success and failure of the current request, so the next page or
                // a retry can start and the list's load-more indicator stops.
                loading = false;
                listView.finishLoadMore();
                break;
        }
    }

    /**
     * Collects the adapter ids of on-screen rows, turning list positions into adapter indices by
     * subtracting the header count. For example, with one header, first visible 0 and last visible
     * 6, start is -1 clamped to 0, end is 5, and indices 0 to 5 are read. isDelay true debounces
     * through DeleteTask by 500 ms; false sends at once.
     */
    void reportVisibleItems(boolean isDelay) {
        List<Long> programIds = new ArrayList<>();

        int start, end;
        start = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        end = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
        // A negative start comes from header rows being visible and is clamped to the first
        // adapter index.
        if (start <= 0) {
            start = 0;
        }
        if (end <= start) {
            end = 0;
        }
        long itemId;
        for (int i = start; i <= end; i++) {
            itemId = adapter.getItemId(i);
            // Ids of 0 or less are skipped, so rows without a program are not sent.
            if (itemId > 0) {
                programIds.add(itemId);
            }
        }
        if (programIds.size() > 0) {
            if (isDelay) {
                if (deleteTask == null) {
                    deleteTask = new DeleteTask();
                }
                // Any pending report is removed before reposting, so only the last idle state
                // within 500 ms is sent.
                LizhiApplicationDelegate.mainHandler
                        .removeCallbacks(deleteTask);
                deleteTask.programIds = programIds;
                LizhiApplicationDelegate.mainHandler.postDelayed(deleteTask, 500);
            } else {
                deletePrograms(programIds);
            }
        }
    }

    /**
     * Sends one ProgramPropertyScene with the given ids, and nothing for a null or empty list. Its
     * result comes back as command 47 in onSceneEnd.
     */
    public static void deletePrograms(List<Long> programIds) {
        if (programIds != null && programIds.size() != 0) {
            ProgramPropertyScene scene = new ProgramPropertyScene(programIds);
            LizhiCore.getNetSceneQueue().send(scene);
        }
    }


}
