/*
 * Shows one user's moments in a list, with loading, empty and error views around it. The first
 * time the fragment is both resumed and visible, it fills the adapter from MomentCache and then
 * asks the server for a refresh. Results come back through onSceneEnd, which rebuilds the list,
 * picks the empty text and decides whether the footer stays shown. Paging in MomentScrollListener
 * depends on that footer. The loading, hasLoaded and noMoreData flags are shared with the scroll,
 * retry and empty listeners, and momentCache is shared with MomentViewProvider.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.MomentsFooterAdapter;
import com.dorvinia.lizhifm.activities.moments.MomentContent;
import com.dorvinia.lizhifm.activities.moments.MomentFragmentBase;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderSierra;
import com.dorvinia.lizhifm.network.response.ResponseReaderBundle;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;
import com.dorvinia.lizhifm.network.scene.RequestMomentsRefreshScene;
import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.util.KeyValueCache;

public final class ProfileMomentFragment extends MomentFragmentBase implements NetworkListener2 {

    /**
     * 0 when no positive id was passed to newInstance, since getLong then falls back to 0.
     */
    long userId;
    private View rootView;
    private TextView emptyView;
    private View loadingView;
    private View errorView;
    private RecyclerView recyclerView;
    RequestMomentsRefreshScene momentsRequest;
    /**
     * True from sending a moments request until its result arrives; it keeps two requests from
     * being sent at once.
     */
    boolean loading;
    /**
     * Set on the first visible load and never cleared; before it, onSceneEnd and the listeners
     * ignore everything.
     */
    boolean hasLoaded;
    /**
     * Set when the server reports count 1 or a request fails; it hides the footer, which stops
     * paging on scroll.
     */
    boolean noMoreData = false;
    MomentsFooterAdapter adapter;
    /**
     * Chooses the empty-list text; cleared when the server answers with type 3.
     */
    private boolean isFriendVisible = true;
    /**
     * Parsed content per moment id, filled by MomentViewProvider and cleared on every reset and on
     * destroy.
     */
    KeyValueCache<MomentContent> momentCache = new KeyValueCache<>();
    private MomentListItemView.MomentContentFactory momentViewProvider = new MomentViewProvider(this);

    public static ProfileMomentFragment newInstance(long userId) {
        Bundle args = new Bundle();
        // Ids of 0 or below are not stored, so onCreate reads 0 for them.
        if (userId > 0)
            args.putLong("user_id", userId);
        ProfileMomentFragment fragment = new ProfileMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while a request is running or when no one is signed in.
     */
    final void requestMoments() {
        if (!loading && LizhiCore.getAccountStorage().session.isLogin()) {
            errorView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            // The spinner shows only for an empty list, so moments already on screen stay visible
            // during a refresh.
            if (adapter == null || adapter.getItemCount() <= 0) {
                loadingView.setVisibility(View.VISIBLE);
            }
            loading = true;
            // Mode 1 with the stored moments stamp; onSceneEnd recognises the result by comparing
            // the scene with this field.
            momentsRequest = new RequestMomentsRefreshScene(userId,
                    LizhiCore.getAccountStorage().momentDao.getMomentsStamp(userId), 1);
            LizhiCore.getNetSceneQueue().enqueue(momentsRequest);
        }
    }

    /**
     * Its body runs once per fragment instance. It uses the views and adapter from onCreateView,
     * and both callers run it only after those exist.
     */
    private void loadIfVisible() {
        if (!hasLoaded) {
            hasLoaded = true;
            // The stored moments go in first, so the list is not blank while the server request
            // runs.
            resetMoments();
            requestMoments();
        }
    }

    /**
     * Hides the loading and error views. The empty view appears only for an empty list, with text
     * chosen by isFriendVisible.
     */
    private void updateEmptyState() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        if (adapter == null || adapter.getItemCount() <= 0) {
            if (isFriendVisible) {
                emptyView.setText(R.string.show_msg_when_no_moments);
            } else {
                emptyView.setText(R.string.show_msg_when_not_friend_in_moments);
            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the list from the ids MomentCache holds for this user and drops parsed content, so
     * items are parsed afresh.
     */
    private void resetMoments() {
        momentCache.clear();
        adapter.setItems(MomentCache.getInstance().getCommentIds(userId));
        updateEmptyState();
    }

    /**
     * Ignored until the first load. Only this fragment's own moments request (type 352) and moment
     * removals (type 354) change state.
     */
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (hasLoaded) {
            if (scene != null) {
                switch (scene.getType()) {
                    case 352:
                        if (scene == momentsRequest) {
                            // Success means errType 0 or 4 with errCode below 247; anything else
                            // takes the failure branch.
                            if ((errType == 0 || errType == 4) && errCode < 247) {
                                MessageProtos.ListMessage response = ((ResponseReaderSierra) momentsRequest.packet.getResponse()).response;
                                if (response != null && response.hasType()) {
                                    // Types 0 and 1 reload the list from MomentCache. Type 3
                                    // empties it and falls through to updateEmptyState, which
                                    // every other type also runs.
                                    switch (response.type) {
                                        case 0:
                                        case 1:
                                            isFriendVisible = true;
                                            resetMoments();
                                            break;
                                        case 3:
                                            isFriendVisible = false;
                                            momentCache.clear();
                                            adapter.setItems(null);
                                        default:
                                            updateEmptyState();
                                            break;
                                    }
                                    // A count of 1 ends paging; any other count keeps it on.
                                    if (response.count == 1) {
                                        noMoreData = true;
                                    } else {
                                        noMoreData = false;
                                    }
                                }
                            } else {
                                // On failure paging stops, and the error view shows only when
                                // nothing is listed, so existing moments stay on screen.
                                noMoreData = true;
                                loadingView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.GONE);
                                if (adapter == null || adapter.getItemCount() <= 0) {
                                    errorView.setVisibility(View.VISIBLE);
                                } else {
                                    errorView.setVisibility(View.GONE);
                                }
                            }
                            // Cleared after both success and failure, so the next scroll or retry
                            // can send again.
                            loading = false;
                            break;
                        }
                        // a result of another request leaves the footer as it is
                        return;
                    case 354:
                        MomentRemoveScene removeScene = (MomentRemoveScene) scene;
                        ResponseReaderBundle response = (ResponseReaderBundle) removeScene.task.getResponse();
                        // A removal answered with count 0 reloads the list from MomentCache.
                        if (response.response.count == 0) {
                            resetMoments();
                        }
                        break;
                    default:
                        break;
                }
            }
            // The footer is hidden exactly when noMoreData is set; MomentScrollListener pages only
            // while the footer shows.
            adapter.setFooterHidden(noMoreData);
        }
    }

    /**
     * Registers for scene types 352 and 354; onDestroy removes both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
        }
        // With no user id given (the signed-in user's own moments), the stored moment messages of
        // kind 2 are cleared.
        if (userId == 0) {
            LizhiCore.getAccountStorage().momentMsgDao.deleteMessagesBySession(LizhiCore.getAccountStorage().session.getUserId(), new int[]{2});
        }
        LizhiCore.getNetSceneQueue().addListener(352, this);
        LizhiCore.getNetSceneQueue().addListener(354, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_monment_layout, container, false);
        View root = rootView;
        recyclerView = (RecyclerView) root.findViewById(R.id.profile_moment_recyclerView);
        emptyView = (TextView) root.findViewById(R.id.profile_moment_list_empty_view);
        loadingView = root.findViewById(R.id.profile_moment_list_load_view);
        errorView = root.findViewById(R.id.profile_moment_netrror_layout);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets momentViewProvider, so items parse their content through momentCache.
        adapter = new MomentsFooterAdapter(root.getContext(), userId, momentViewProvider);
        recyclerView.setAdapter(adapter);
        // Taps on the error view and on the empty view both retry through requestMoments once the
        // first load has happened.
        errorView.setOnClickListener(new MomentRetryClickListener(this));
        emptyView.setOnClickListener(new MomentEmptyClickListener(this));
        recyclerView.setOnScrollListener(new MomentScrollListener(this));
        return rootView;
    }

    /**
     * Unregisters before clearing the cache, so later results no longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        LizhiCore.getNetSceneQueue().removeListener(354, this);
        LizhiCore.getNetSceneQueue().removeListener(352, this);
        momentCache.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment not marked visible does not load on resume; it waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            loadIfVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; with rootView still null, the load is left to
        // onResume.
        if (isVisibleToUser && rootView != null) {
            loadIfVisible();
        }
    }
}
