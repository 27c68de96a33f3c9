/*
 * Lists finished local downloads from the "downloads" table, filtered on from_type = 0 AND
 * download_status = 8 and newest first, in a swipe list with a search/edit header. Each cursor
 * passes through showCursor, which copies every row into downloadItems keyed by program id and
 * marks the rows that start a new day; DAO change callbacks requery that cursor and rebuild the
 * map. In edit mode, switched on and off by the header and bottom-menu listeners, rows can be
 * checked into selectedIds and deleted. Tapping a row plays the local file, or shows a dialog when
 * the file is missing.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.player.FMPlayerActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.PlayState;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 下载节目列表Fragment
 */
public class DownloadListFragment extends BaseFragment
		implements DownloadCursorAdapter.ItemSelectionListener, DownloadDao.DownloadListener {

	View		                    bottomMenu;
	public SwipeLoadListView		listView;
	public boolean					editable;
	public long						downloadId;
	/**
	 * Ids checked in edit mode; onCheckedChanged removes before adding, so each id appears at most
	 * once.
	 */
	List<Long>		                selectedIds			= new ArrayList<Long>();

	private TextView										emptyView;
	private LinearLayout									deleteLayout;
	private LinearLayout									markPlayedLayout;
	private LinearLayout									selectAllLayout;
	TextView												selectAllText;
	private RelativeLayout									searchHeadLayout;
	private View											searchLayout;
	View													editListLayout;
	View													finishListLayout;

	Drawable												unselectedIcon;
	Drawable												selectedIcon;

	DownloadCursorAdapter									adapter;
	boolean													loadingMore;
	/**
	 * Static single-thread executor shared by every instance: file deletions run one at a time,
	 * off the UI thread.
	 */
	static Executor											backgroundExecutor	= Executors.newSingleThreadExecutor();

	/**
	 * Insertion order follows the cursor, which updateDateLabels needs because it compares each
	 * entry with the one before it. PlayState fields are reused here: programId holds
	 * last_modify_time, position holds download_status, playing holds the show-date flag.
	 */
	LinkedHashMap<Long, PlayState>	downloadItems		= new LinkedHashMap<Long, PlayState>();

	/**
	 * When false, onCreateView runs no query and the list stays empty until the caller passes a
	 * cursor to showCursor.
	 */
	public boolean											autoLoad			= true;

	boolean													normalMode			= true;
	/**
	 * Passed to every DownloadCursorAdapter that showCursor creates.
	 */
	public int												choiceMode			= 1;

	/**
	 * Sets the same visibility on the header and each of its direct children.
	 */
	private void setHeadVisibility(int visibility) {
		searchHeadLayout.setVisibility(visibility);
		int count = searchHeadLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			searchHeadLayout.getChildAt(i).setVisibility(visibility);
		}
	}

	void hideHead() {
		setHeadVisibility(View.GONE);
	}

	/**
	 * Plays only when the row exists, has a non-empty path and the file is present. If the program
	 * is already current, it resumes only when paused, because playOrPause toggles. Otherwise it
	 * starts playback at position in list listId. Both play paths then open the player screen.
	 */
	void playProgram(long programId, int position, long listId) {
		Download download = LizhiCore.getAccountStorage().downloadDao.getDownload(programId);
		boolean fileExists;
		if (download == null) {
			fileExists = false;
		} else if (FormatUtils.isNullOrEmpty(download.downloadPath)) {
			fileExists = false;
		} else {
			Logger.debug("kato checkProgramDownloadFileExist path = %s", download.downloadPath);
			fileExists = FileUtils.exists2(download.downloadPath);
		}
		if (!fileExists) {
			BaseActivity activity = (BaseActivity) getActivity();
			if (activity != null) {
				activity.showMessageDialog(getResources().getString(R.string.tips),
						getResources().getString(R.string.download_file_not_exist));
			}
		} else {
			Program current = PlayListManager.getPlayList().getCurrentProgram();
			if (current != null && current.programId == programId) {
				if (!PlayListManager.isPlaying()) {
					LizhiCore.getPlayController().playOrPause();
				}
			} else {
				Analytics.onEvent(getActivity(), "EVENT_FINDER_SUB_DOWNLOAD_LIST_PLAY");
				PlayListManager.selectPlayWithOptions(position, listId, programId, false, 6, 0, "");
			}
			FMPlayerActivity.start2(getActivity());
		}
	}

	/**
	 * With no download dispatcher, every download in the DAO is paused; otherwise this program's
	 * download is stopped and its record removed. A RemoteException is logged and the file step
	 * still runs.
	 */
	void removeDownload(Long programId) {
		try {
			IDownloader service = DownloadUtils.getDownloadDispatcher();
			if (service == null) {
				LizhiCore.getAccountStorage().downloadDao.pauseAll();
			} else {
				service.stopDownload(programId.longValue(), false);
				Download download = LizhiCore.getAccountStorage().downloadDao.getDownload(programId.longValue());
				if (download != null) {
					service.removeDownload(download);
				}
			}
		} catch (RemoteException e) {
			Logger.logException(e);
		}
		// File deletion runs on backgroundExecutor only for positive ids.
		if (programId > 0L) {
			backgroundExecutor.execute(new DeleteDownloadFilesRunnable(this, programId));
		}
	}

	/**
	 * Clears the selection and loadingMore, brings back the player and the edit button, and hides
	 * the bottom menu.
	 */
	final void exitEditMode() {
		adapter.editMode = false;
		normalMode = true;
		((BaseActivity) getActivity()).showPlayer();
		selectedIds.clear();
		loadingMore = false;
		editListLayout.setVisibility(View.VISIBLE);
		finishListLayout.setVisibility(View.GONE);
		bottomMenu.setVisibility(View.GONE);

	}

	/**
	 * Hides the player, swaps the edit button for the finish button and resets the select-all
	 * label to its unselected icon and text.
	 */
	void enterEditMode() {
		adapter.editMode = true;
		normalMode = false;
		((BaseActivity) getActivity()).hidePlayer();
		editListLayout.setVisibility(View.GONE);
		finishListLayout.setVisibility(View.VISIBLE);
		bottomMenu.setVisibility(View.VISIBLE);
		selectAllText.setCompoundDrawables(unselectedIcon, null, null, null);
		selectAllText.setText(getResources().getString(R.string.list_select_all));
	}

	/**
	 * The DAO rows must be deleted before exitEditMode, because exitEditMode clears selectedIds.
	 * refreshCursor then requeries, so the deleted rows drop out of the list.
	 */
	void deleteSelected() {
		for (int i = 0; i < selectedIds.size(); i++) {
			LizhiCore.getAccountStorage().downloadDao.deleteByProgramId(selectedIds.get(i).longValue());
		}
		exitEditMode();
		refreshCursor();
	}

	// 重新计算每项是否需要显示时间标签
	void updateDateLabels() {
		// First entry always shows its date; each later one shows it only when its time is on a
		// different day from the previous entry. For example, times today 10:00, today 09:00,
		// yesterday give true, false, true.
		if (downloadItems != null) {
			long lastPlayTime = 0;
			int index = 0;
			for (Map.Entry<Long, PlayState> entry : downloadItems.entrySet()) {
				PlayState state;
				boolean showTime;
				if (index == 0) {
					index++;
					state = entry.getValue();
					showTime = true;
				} else {
					state = entry.getValue();
					if (!SleepTimer.isSameDay(entry.getValue().programId, lastPlayTime)) {
						showTime = true;
					} else {
						showTime = false;
					}
				}
				state.playing = showTime;
				lastPlayTime = entry.getValue().programId;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LizhiCore.getAccountStorage().downloadDao.addListener(this);
	};

	/**
	 * A null cursor leaves downloadItems unchanged; otherwise the map is rebuilt from every row,
	 * moving the cursor's position as it goes.
	 */
	private void updateItemsFromCursor(Cursor cursor) {
		if (cursor != null) {
			downloadItems.clear();
			// 记录上一次更新时间用于比较，使adapter中知道是否去掉或添加时间标签
			long lastPlayTime = 0;
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				PlayState state = new PlayState();
				// Reads program_id, last_modify_time and download_status by column name, so these
				// columns must exist in the query result.
				long programId = cursor.getLong(cursor.getColumnIndex("program_id"));
				state.programId = cursor.getLong(cursor.getColumnIndex("last_modify_time"));
				state.position = cursor.getInt(cursor.getColumnIndex("download_status"));
				downloadItems.put(programId, state);
				// 与上一条不是同一天时必须显示时间
				if (i == 0 || !SleepTimer.isSameDay(state.programId, lastPlayTime)) {
					state.playing = true;
				} else {
					state.playing = false;
				}
				lastPlayTime = state.programId;
			}
		}
	}

	/**
	 * Does nothing until a cursor has been shown, for example when autoLoad is false. Otherwise it
	 * reruns the query on the same cursor and rebuilds downloadItems from it.
	 */
	final void refreshCursor() {
		if (adapter != null && adapter.getCursor() != null) {
			adapter.getCursor().requery();
			Cursor cursor = adapter.getCursor();
			updateItemsFromCursor(cursor);
		}
	}

	/**
	 * A null cursor is ignored. An older, different cursor is closed and detached, then a new
	 * adapter, with this fragment as its listener, is set on the list each call.
	 */
	public final void showCursor(Cursor cursor) {
		if (cursor != null) {
			updateItemsFromCursor(cursor);
			if (adapter != null && adapter.getCursor() != null && adapter.getCursor() != cursor) {
				adapter.getCursor().close();
				adapter.changeCursor(null);
			}
			adapter = new DownloadCursorAdapter(getActivity(), cursor, DownloadCursorAdapter.MODE_DOWNLOAD, choiceMode);
			adapter.listener = this;
			listView.setAdapter(adapter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.download_list_fragment, container, false);
		// The header is inflated without a parent and added as a list header, so the edit and
		// finish buttons live inside it.
		searchHeadLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_search_head_layout,
				null);
		searchLayout = searchHeadLayout.findViewById(R.id.search_layout);
		editListLayout = searchHeadLayout.findViewById(R.id.edit_list_layout);
		finishListLayout = searchHeadLayout.findViewById(R.id.finish_list_layout);
		listView = (SwipeLoadListView) view.findViewById(R.id.download_list);
		listView.setCanLoadMore(false);
		listView.addHeaderView(searchHeadLayout);
		listView.setShadowMode(2);
		bottomMenu = view.findViewById(R.id.download_collect_bottom_menu);
		selectAllText = (TextView) view.findViewById(R.id.collect_download_list_select_all_text);
		selectAllLayout = (LinearLayout) view.findViewById(R.id.download_collect_bottom_menu).findViewById(
				R.id.collect_download_list_select_all);
		markPlayedLayout = (LinearLayout) view.findViewById(R.id.download_collect_bottom_menu).findViewById(
				R.id.collect_download_list_marked_as_played_linear);
		deleteLayout = (LinearLayout) view.findViewById(R.id.download_collect_bottom_menu).findViewById(
				R.id.collect_download_list_delete);
		emptyView = (TextView) view.findViewById(R.id.download_list_empty);
		
		unselectedIcon = getResources().getDrawable(R.drawable.popup_ic_select_n);
		selectedIcon = getResources().getDrawable(R.drawable.popup_ic_select_s);
		// setCompoundDrawables draws with the drawable's own bounds, so both icons are given a
		// 21.3 dp square before use.
		unselectedIcon.setBounds(0, 0, DisplayUtils.dpToPx(getActivity(), 21.3f), DisplayUtils.dpToPx(getActivity(), 21.3f));
		selectedIcon.setBounds(0, 0, DisplayUtils.dpToPx(getActivity(), 21.3f), DisplayUtils.dpToPx(getActivity(), 21.3f));
		
		searchLayout.setOnClickListener(new DownloadSearchClickListener(this));
		editListLayout.setOnClickListener(new DownloadEditClickListener(this));
		finishListLayout.setOnClickListener(new DownloadToggleClickListener(this));
		markPlayedLayout.setOnClickListener(new DownloadDeleteClickListener(this));
		listView.setItemsCanFocus(true);
		listView.setOnItemClickListener(new DownloadItemClickListener(this));
		listView.setOnItemLongClickListener(new DownloadItemLongClickListener(this));
		listView.setEmptyView(emptyView);

		selectAllLayout.setOnClickListener(new EditModeToggleListener(this));
		deleteLayout.setOnClickListener(new DeleteSelectedListener(this));
		// Ordered by last_modify_time DESC, so the day comparisons in updateItemsFromCursor go
		// from newest to oldest.
		if (autoLoad) {
			Cursor cursor = LizhiCore
					.getAccountStorage().downloadDao.database
					.queryOrdered("downloads", null, "from_type = 0 AND download_status = 8", "last_modify_time DESC ");
			showCursor(cursor);
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LizhiCore.getAccountStorage().downloadDao.removeListener(this);
		LizhiCore.getNotificationCenter().removeObserversForContext(getActivity());
		if (adapter != null && adapter.getCursor() != null) {
			adapter.getCursor().close();
			adapter.changeCursor(null);
		}
	};

	@Override
	public final void onCheckedChanged(boolean isChecked, long programId) {
		if (isChecked) {
			selectedIds.remove(Long.valueOf(programId));
			selectedIds.add(Long.valueOf(programId));
		} else {
			selectedIds.remove(Long.valueOf(programId));
			if (selectedIds.size() == 0) {
				selectAllText.setCompoundDrawables(unselectedIcon, null, null, null);
			}
		}
	}

	@Override
	public final boolean isChecked(long programId) {
		return selectedIds.contains(programId);
	}

	@Override
	public final int getCheckedCount() {
		return selectedIds.size();
	}

	@Override
	public final boolean isPlaying(long programId) {
		return downloadItems.containsKey(programId) ? downloadItems.get(programId).playing : false;//若本地不存在节目，则播放状态肯定是false;
	}

	@Override
	public final void onProgramAdded(long programId) {
		refreshCursor();
	}

	@Override
	public final void onProgramRemoved(long programId) {
		refreshCursor();
	}

	@Override
	public final void onProgramStatusChanged(long programId) {
		refreshCursor();
	}

	/**
	 * Shows the header again after hideHead.
	 */
	@Override
	public void onResume() {
		super.onResume();
		setHeadVisibility(View.VISIBLE);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
