/*
 * Shows the albums of one radio in a two-column grid, filled first from local album storage and
 * then by a GroupDataScene request sent through the shared scene queue. Loading starts once, the
 * first time the fragment is visible to the user after its views exist. onSceneEnd acts only on
 * the request held in pendingRequest, and for reply types 0 and 1 it rebuilds the list from
 * storage again. The loading, hasError and hasLoaded flags decide when another request may be sent
 * and which of the loading, empty and network-error views shows. Queue and notification callbacks
 * are added in onCreate and removed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.AlbumListAdapter;
import com.dorvinia.lizhifm.activities.fm.AlbumInfoActivity;
import com.dorvinia.lizhifm.activities.fm.EditAlbumActivity;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.OnAlbumActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑列表页面
 */
public final class AlbumFragment extends BaseFragment implements NotificationObserver, NetworkListener2, OnAlbumActionListener {
	private RecyclerView recyclerView;
	private View networkErrorLayout;
	private View loadingView;
	private View emptyView;
	AlbumListAdapter adapter;
	GridLayoutManager layoutManager;

	private View rootView;

	/**
	 * Both are read from the "radio_id" and "sns_id" arguments; snsId falls back to the chat group
	 * stored for radioId when the argument is missing or 0.
	 */
	private long radioId;
	private long snsId;
	/**
	 * The most recent request sent. onSceneEnd compares identity against it, so op-55 replies
	 * meant for other screens on the shared queue are ignored.
	 */
	private GroupDataScene pendingRequest;
	/**
	 * Becomes true on the first load and never returns to false, so loadIfNeeded runs once;
	 * onSceneEnd ignores every reply until it is set.
	 */
	boolean hasLoaded;

	/**
	 * Shows whatever albums are already stored, keeping the loading view up if there are none,
	 * then sends a non-forced request.
	 */
	private void loadIfNeeded() {
		if (!hasLoaded) {
			hasLoaded = true;
			refreshList(true);
			requestAlbums(false);
		}
	}

	/**
	 * Needs the views and adapter made in onCreateView, because adapter is used here without a
	 * null check. The adapter's items are fully replaced from storage each call, so no entry is
	 * ever duplicated.
	 */
	private void refreshList(boolean requestPlaylist) {
		List<Album> items = new ArrayList<Album>();

        long uid = radioId;
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;

        // On the account's own radio, where the stored account value read with key 10 equals
        // radioId, a blank Album with subscribed set is put first; no uid, or a 0 default, adds
        // nothing unless radioId is 0 too.
        if (accountStorage.hasUid() && uid == accountStorage.getValue(10, Long.valueOf(0L)).longValue()) {
            Album album = new Album();
            album.subscribed = true;
            items.add(album);
        }


		List<Album> albums = LizhiCore.getAccountStorage().albumStorage.getAlbumsInGroup(radioId);
		items.addAll(albums);

		AlbumListAdapter albumListAdapter = adapter;
		albumListAdapter.items.clear();
		albumListAdapter.items.addAll(items);
		albumListAdapter.notifyDataSetChanged();

		// true keeps the loading view while the list is still empty and a request is in flight;
		// false settles on either the list or the empty view.
		if (requestPlaylist) {
			networkErrorLayout.setVisibility(View.GONE);
			if (adapter != null && adapter.getItemCount() > 0) {
				loadingView.setVisibility(View.GONE);
			} else {
                loadingView.setVisibility(View.VISIBLE);
            }
		} else {
			updateEmptyState();
		}
	}

    /**
     * Final state after a reply: error and loading views hidden, empty view shown only when the
     * adapter has no items.
     */
    private void updateEmptyState() {
        networkErrorLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        if (adapter != null && adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * loading is true from sending a request until the op-55 reply; hasError, once set, blocks
     * every non-forced request and hides the load-more footer.
     */
    boolean loading = false;
    boolean hasError = false;

    /**
     * force skips the hasError check but never the loading check, so at most one request is in
     * flight. For example, a forced call during a pending request returns without sending.
     */
    final void requestAlbums(boolean force) {

		if (loading || (!force && hasError)) {
			return;
		}

        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
		if (adapter == null || adapter.getItemCount() <= 0) {
			loadingView.setVisibility(View.VISIBLE);
		}
		loading = true;
		// Kept in pendingRequest so that onSceneEnd can tell this reply apart from other
		// GroupDataScene replies.
		pendingRequest = new GroupDataScene(radioId, 10, "", 3, radioId);
		LizhiCore.getNetSceneQueue().send(pendingRequest);
	}

	void loadNextPage() {
		requestAlbums(false);
	}

	/**
	 * Clears hasError so the next non-forced requestAlbums may send again; the return value is
	 * always false.
	 */
	boolean resetErrorState() {
		hasError = false;
		return false;
	}

    /**
     * Runs for every op-55 scene end once hasLoaded is set. Only a match with pendingRequest
     * changes the list or the flags, but the footer update at the end runs for every callback that
     * passes the hasLoaded check.
     */
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.error("AlbumFragment end errType=%s,errCode=%s", errType, errCode);
        if (!hasLoaded) {
            return; // 未加载过数据
        }
        GroupDataScene pScene;
        if (scene != null && scene == pendingRequest) {
            switch (scene.getOp()) {
                case 55:
                    pScene = (GroupDataScene) scene;
                    // A reply counts as success when errType is 0 or 4 and errCode is below 247;
                    // anything else takes the error branch.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        ResponseReaderEcho resp = (ResponseReaderEcho) pScene.packet.getResponse();
                        MessageProtos2.PlaylistMessage playlist = resp.response;
                        if (playlist != null && playlist.hasType()) {
                            if (playlist.type == 0) {
                                refreshList(false);
                            } else if (playlist.type == 1) {
                                refreshList(false);
                            } else {
                                updateEmptyState();
                            }
                            // A playlist size of 1 sets hasError, which stops later paging and
                            // hides the footer; any other size clears it.
                            if (playlist.size == 1) {
                                hasError = true;
                            } else {
                                hasError = false;
                            }
                        }
                    } else {
                        // On failure the error layout shows only when nothing is listed, so cached
                        // albums stay visible, and a toast reports the error.
                        hasError = true;
                        loadingView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        if (adapter != null && adapter.getItemCount() > 0) {
                            networkErrorLayout.setVisibility(View.GONE);
                        } else {
                            networkErrorLayout.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showNetworkError(getActivity(), errType, errCode, scene);
                    }
                    // Cleared only for the matching op-55 reply; a request with no reply leaves
                    // loading true and blocks later requests.
                    loading = false;
                    break;
            }
        }
        // The adapter's hasMore is set to hasError, and the footer's load-more view is hidden when
        // hasError is true.
        AlbumListAdapter albumListAdapter = adapter;
        albumListAdapter.hasMore = hasError;
        if (albumListAdapter.footerHolder != null) {
            albumListAdapter.footerHolder.loadMoreView.setVisibility(hasError ? View.GONE : View.VISIBLE);
        }
    }

	private RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener(this);


	/**
	 * source true opens the album editor; false opens the album info screen with request code 9,
	 * passing radioId and snsId.
	 */
	@Override
	public final void openAlbum(long albumId, boolean source) {
		if (source) {
			Analytics.onEvent(getActivity(), "EVENT_MYRADIO_ADD_ALBUM");
			startActivity(EditAlbumActivity.createIntent(getActivity(), true, albumId));
		} else {
			Analytics.onEvent(getActivity(), "EVENT_RADIO_ALBUM");
			startActivityForResult(AlbumInfoActivity.createIntent(getActivity(), albumId, radioId, snsId), 9);
		}
	}

	@Override
	public final void onNotification(String key, Object obj) {
		// Forced, so an album added or deleted elsewhere triggers a reload even after an earlier
		// error.
		if ("add_or_delete_album".equals(key)) {
			requestAlbums(true);
		}
	}

	@Override
	public final Context getObserverContext() {
		return getActivity();
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arg = getArguments();
		if (arg != null) {
			radioId = arg.getLong("radio_id", 0);
			snsId = arg.getLong("sns_id", 0);
			// Only runs when the arguments hold a radio but no sns id; if storage has no group,
			// snsId stays 0.
			if (snsId == 0 && radioId != 0) {
				ChatGroup chatGroup = LizhiCore.getAccountStorage().chatGroupStorage.getSnsByRadioId(radioId);
				if (chatGroup != null) {
					snsId = chatGroup.id;
				}
			}

		}
		LizhiCore.getNetSceneQueue().addListener(55, this);
		LizhiCore.getNotificationCenter().addObserver("add_or_delete_album", this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_album, container, false);
		networkErrorLayout = rootView.findViewById(R.id.lbum_list_netrror_layout);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.album_recyclerView);
		emptyView = rootView.findViewById(R.id.album_list_empty_view);
		loadingView = rootView.findViewById(R.id.album_list_load_view);

		recyclerView.setHasFixedSize(true);
		// The adapter gets radioId and snsId, so onCreate must have read the arguments before this
		// point.
		adapter = new AlbumListAdapter(getActivity(), radioId, snsId, this);
		recyclerView.setAdapter(adapter);
		layoutManager = new GridLayoutManager(getActivity(), 2);
		layoutManager.setSpanSizeLookup(new ProgramSpanSizeLookup(this));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addOnScrollListener(scrollListener);
		networkErrorLayout.setOnClickListener(new RetryClickListener(this));

		// Starts on the loading view; refreshList or onSceneEnd later replaces it.
		loadingView.setVisibility(View.VISIBLE);
		return rootView;
	}

	/**
	 * Unregisters what onCreate added and drops the view references; adapter becomes null, which
	 * stops setUserVisibleHint from loading again.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(55, this);
		LizhiCore.getNotificationCenter().removeObserver("add_or_delete_album", this);
		if (recyclerView != null) {
			recyclerView.removeOnScrollListener(scrollListener);
		}
		if (recyclerView != null) {
			recyclerView = null;
		}
		if (adapter != null) {
			adapter = null;
		}
	}

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Covers the case where the fragment is already marked visible when it resumes.
     */
    @Override
	public final void onResume() {
		super.onResume();
		if (getUserVisibleHint()) {
			loadIfNeeded();
		}
	}

	/**
	 * The adapter check skips the load when the hint arrives before onCreateView; onResume then
	 * performs it.
	 */
	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && adapter != null) {
			loadIfNeeded();
		}
	}

}
