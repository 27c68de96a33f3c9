/*
 * Fragment that lets the user choose one album of a radio, or no album. It fills an AlbumAdapter
 * from albums in account storage, with a synthetic "no album" row first. On pull-to-refresh or
 * load-more it queues a GroupDataScene, and onSceneEnd handles command-55 replies by reloading
 * rows from storage and toggling the empty views and load-more. Taps on rows or on the header
 * button pass getSelectedAlbum() to the host activity, which onAttach requires to implement
 * OnAlbumSelectedListener. The command-55 listener is added in onCreate and removed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.AlbumAdapter;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.ArrayList;
import java.util.List;

public class PublishAlbumFragment extends BaseFragment  implements
NetworkListener2,SwipeRefreshLoadListViewLayout.OnRefreshLoadListener{
	
	/**
	 * Package-visible so that AlbumEmptyClickListener and AlbumDelayedRefreshRunnable can start
	 * its refreshing state.
	 */
	SwipeRefreshLoadListViewLayout refreshLayout;
	private Header header;
	
	private long userRadioId;
	/**
	 * Initial selection from the arguments or saved state. Each loadAlbums call writes it into the
	 * adapter, while row taps change only the adapter's copy.
	 */
	private long selectedAlbumId;
	AlbumAdapter albumAdapter;
	/**
	 * The full album list for the radio, reread from storage on each load; null until the first
	 * load.
	 */
	private List<Album> albums;
	private TextView emptyTextView;
	private View emptyView;
	private SwipeLoadListView albumListView;
	/**
	 * Set while a type-0 reply reloads the list, so the fallback load in onSceneEnd is skipped for
	 * that reply; cleared at the end of every command-55 reply.
	 */
	private boolean pendingRefresh;
	/**
	 * True from onLoadMore until the next command-55 reply ends. While set it blocks a second
	 * request and makes onSceneEnd append rows instead of replacing them.
	 */
	private boolean loadingMore;
	/**
	 * The host activity, cast in onAttach; receives each selection change from row taps and the
	 * header button.
	 */
	OnAlbumSelectedListener albumSelectedListener;
	
	private AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener(this);

	
	/**
	 * Stores the radio id and initial selection as arguments, which onCreate reads back under the
	 * same keys.
	 */
	public static PublishAlbumFragment newInstance(long userRadioId,long selectedAlbumId){
		PublishAlbumFragment sampleFragment = new PublishAlbumFragment();
	     Bundle bundle = new Bundle();
	     bundle.putLong("user_radio_id", userRadioId);
	     bundle.putLong("selected_album_id", selectedAlbumId);
	     sampleFragment.setArguments(bundle);
		return sampleFragment;
	}
	
	
	/**
	 * Rereads every album of userRadioId and adds to the adapter at most offset albums, starting
	 * from index start. A start of 0 clears the adapter first and puts a "no album" row with id
	 * -100 on top. Example: with 25 stored albums, loadAlbums(0, 20) shows 21 rows, and a later
	 * loadAlbums(20, 20) appends albums 20 to 24. When start is at or past the total nothing
	 * changes, so an empty store leaves the old rows in place.
	 */
	private void loadAlbums(int start, int offset) {
		albums = LizhiCore.getAccountStorage().albumStorage.getAlbumsInGroup(userRadioId);
		List<Album> loadAlbums = new ArrayList<Album>();
		int total = albums.size();
		if (start < total) {
			int size = start + offset;
			for (int i = start; i < size && i < total; i++) {
				loadAlbums.add(albums.get(i));
			}
			if (start <= 0) {
				albumAdapter.clear();
			}
			if (start == 0) {
				// 首项为“不选择专辑”
				Album album = new Album();
				album.id = -100;
				album.name = getString(R.string.publish_no_select_album);
				loadAlbums.add(0, album);
			}
			albumAdapter.addAlbums(loadAlbums);
			// Every load pushes the fragment's selectedAlbumId into the adapter, replacing any
			// choice made by tapping since the last load.
			albumAdapter.selectedAlbumId = selectedAlbumId;
			albumAdapter.notifyDataSetChanged();
		}
		
	}
	
	/**
	 * Hides both empty views and rebuilds the list with all stored albums in one slice. With no
	 * stored albums the adapter keeps what it held.
	 */
	final void reloadAlbums() {
		emptyTextView.setVisibility(View.GONE);
		((ViewGroup)emptyView.getParent()).setVisibility(View.GONE);
		albums = LizhiCore.getAccountStorage().albumStorage.getAlbumsInGroup(userRadioId);
		loadAlbums(0, albums.size());
	}
	
	/**
	 * Queues a GroupDataScene for the user's radio, with the arguments 20, an empty string and 3
	 * as they stand. onSceneEnd treats command-55 scenes as GroupDataScene.
	 */
	private void requestAlbums() {
		GroupDataScene scene = new GroupDataScene(userRadioId, 20, "", 3, userRadioId);
		LizhiCore.getNetSceneQueue().doScene(scene);
	}

	/**
	 * The arguments give the starting ids. Saved state, when present, is read second and so
	 * overrides them. Registering for command 55 here is paired with the removal in onDestroy.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
	     if (args != null) 
	     {
	    	 userRadioId = args.getLong("user_radio_id");
	    	 selectedAlbumId = args.getLong("selected_album_id");
	     }
	     if (savedInstanceState != null) {
	    	// Restore last state.
	    	userRadioId = savedInstanceState.getLong("user_radio_id");
	    	selectedAlbumId = savedInstanceState.getLong("selected_album_id");
		   }
		LizhiCore.getNetSceneQueue().addListener(55, this);
	}

	/**
	 * Wires the header, the empty views, the adapter and the refresh layout. It then shows stored
	 * albums at once and, 30 ms later through the list view's queue, starts the refresh indicator.
	 * The adapter must exist before reloadAlbums fills it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_publish_album_layout, container, false);  
		header = (Header) view.findViewById(R.id.listen_header);
		header.setLeftButtonOnClickListener(new AlbumHeaderBackListener(this));
		emptyTextView = (TextView) view.findViewById(R.id.select_album__empty_view);
		emptyView = view.findViewById(R.id.layout_list_empty);
		((ViewGroup)emptyView.getParent()).setVisibility(View.GONE);
		emptyView.setOnClickListener(new AlbumEmptyClickListener(this));
		albumAdapter = new AlbumAdapter(getActivity());
		refreshLayout  = (SwipeRefreshLoadListViewLayout)view.findViewById(R.id.swipe_refresh_layout);
		refreshLayout.bindListView(R.id.select_album_listView);
		albumListView = (SwipeLoadListView)view.findViewById(R.id.select_album_listView);
		albumListView.setAdapter(albumAdapter);
		refreshLayout.setOnRefreshAndLoadingListener(this);
        refreshLayout.setCanRefresh(true);
        // Load-more stays off until a reply shows more stored albums than rows.
        refreshLayout.setCanLoadMore(false);
        albumListView.setOnItemClickListener(itemClickListener);
        reloadAlbums();
        albumListView.postDelayed(new AlbumDelayedRefreshRunnable(this), 30);
		return view;
	}



	/**
	 * Looks up the adapter's selected id in album storage, so a tapped selection is reported even
	 * though the fragment's selectedAlbumId is unchanged.
	 */
	public final Album getSelectedAlbum() {
		return LizhiCore.getAccountStorage().albumStorage.getAlbum(albumAdapter.selectedAlbumId);
	}
	/**
	 * Unregisters from the queue so later replies do not reach this fragment, and empties the
	 * adapter if the view was ever created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		 LizhiCore.getNetSceneQueue().removeListener(55, this);
         if (albumAdapter != null) {
        	 albumAdapter.clear();
		 }	
	}
	
	/**
	 * Handles only command 55. Every such reply ends the refresh indicator and load-more. A reply
	 * counts as good when errType is 0 or 4 and errCode is below 247. A good reply stores the
	 * current time under listen_select_album in the app preferences. For a playlist of type 0
	 * outside load-more, it also reloads the first 20 albums. The empty views and the load-more
	 * flag are then set from the stored album count, and a failed reply shows an error toast.
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		if (scene == null) {
			return;
		}
		switch (scene.getCmdId()) {
		   case 55 :
		    	 int respCount;
		    	 refreshLayout.setRefreshing(false);
					if ((errType == 0 || errType == 4) && errCode < 247) {
							long currentTime = System.currentTimeMillis();
							Context context = AppContextHolder.getContext();
							String prefname = AppContextHolder.getPreferencesName();
							SharedPreferences preferences = context.getSharedPreferences(prefname,
									Context.MODE_PRIVATE);
							preferences.edit().putLong("listen_select_album", currentTime).commit();
							GroupDataScene groupsScene = (GroupDataScene) scene;
							ResponseReaderEcho reader = (ResponseReaderEcho) groupsScene.packet.getReader();
							MessageProtos2.PlaylistMessage playList = reader.response;
							if (playList != null) {
								if (playList.hasType()) {
									switch (playList.type) {
									case 0:
										if (!loadingMore) {
											pendingRefresh = true;
											loadAlbums(0, 20);
										}
										break;

									default:
										break;
									}
									
									
								}

								
							}
							respCount = 1;
					} else {
							respCount = 0;
					}
				// Since && binds before ||, this runs during load-more, or when nothing loaded
				// above and the adapter is empty. Starting at count - 1 skips the extra "no album"
				// row: with 21 rows shown, storage index 20 is next.
				if (!pendingRefresh && albumAdapter.getCount() == 0 || loadingMore) {
					loadAlbums(Math.max(0, albumAdapter.getCount() - 1), 20);
				}
					// With no stored albums, a failed reply shows the tappable empty view that
					// reloads on tap, and a good reply shows the empty text and turns load-more
					// off.
					if (albums == null || albums.isEmpty()) {
						if (respCount == 0) {
							emptyTextView.setVisibility(View.GONE);
							((ViewGroup)emptyView.getParent()).setVisibility(View.VISIBLE);
						} else {
							((ViewGroup)emptyView.getParent()).setVisibility(View.GONE);
							emptyTextView.setVisibility(View.VISIBLE);
							refreshLayout.setCanLoadMore(false);
						}
					} else {
						// The adapter holds one extra row, so load-more stays on while stored
						// albums exceed rows minus one; for example, 25 albums against 21 rows
						// enables it.
						if (albums.size() > albumAdapter.getCount() - 1) {
							refreshLayout.setCanLoadMore(true);
						}else {
							refreshLayout.setCanLoadMore(false);
						}
					}
					 
				if (respCount == 0) {
					ToastUtils.showSceneError(getActivity(), errType, errCode,scene);
				}
				refreshLayout.listView.finishLoadMore();
				// Both flags reset after every command-55 reply, good or failed, so the next
				// refresh or load-more can proceed.
				pendingRefresh = false;
		    	loadingMore = false;
			break;
		    default : 
		    	  break;
		}
	}
 
	/**
	 * Restores the radio id and selection when saved state is supplied at inflation time.
	 */
	@Override
	public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
	    if (savedInstanceState != null) {
	       userRadioId = savedInstanceState.getLong("user_radio_id");
	       selectedAlbumId = savedInstanceState.getLong("selected_album_id");
	    }
	}
	

	public interface OnAlbumSelectedListener{
		void onAlbumSelected(Album album);
	}
	 
	/**
	 * The host must implement OnAlbumSelectedListener; otherwise attaching fails with a
	 * ClassCastException that names the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			albumSelectedListener = (OnAlbumSelectedListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
		}
		
	}

	/**
	 * Saves under the keys that onCreate and onInflate read. The selection saved is the fragment's
	 * field, not the adapter's.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("user_radio_id", userRadioId);
		outState.putLong("selected_album_id", selectedAlbumId);
	}

	/**
	 * Repeated calls are ignored until the pending reply clears loadingMore in onSceneEnd.
	 */
	@Override
	public final void onLoadMore() {
		if (!loadingMore) {
     	   loadingMore = true;
     	   requestAlbums();
		 } 	
	}

	/**
	 * Clears the load-more flag and disables load-more before a fresh request; the reply then
	 * decides whether to enable it again.
	 */
	@Override
	public final void onRefresh2() {
		loadingMore = false;
		refreshLayout.setCanLoadMore(false);
        requestAlbums();
	}

}
