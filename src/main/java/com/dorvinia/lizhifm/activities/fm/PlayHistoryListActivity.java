/*
 * Lists recently played programs from a cursor returned by the playlist storage. Each row shows a
 * cover, the name, the radio name with duration, a countdown number and the resume position.
 * onCreate builds the adapter over that cursor and hands the same cursor to the item click and
 * long-click listeners. onDestroy closes the cursor. Each row's play button goes through a reused
 * holder that either starts playback or, for a program that no longer exists, deletes it and
 * requeries through refreshAdapter.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;
import com.dorvinia.lizhifm.views.RoundCornerImageView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

public class PlayHistoryListActivity extends LoginFlowActivity implements Header.OnHeadClickListener {

	private SwipeLoadListView listView;

	private PlayHistoryAdapter adapter;

	/**
	 * Starting an activity from a non-Activity context, such as a service or the application,
	 * requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
	 */
	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, PlayHistoryListActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}


	/**
	 * Binds rows straight from the cursor by moving it to each position; nothing is copied into a
	 * list, so every read depends on the cursor's current position.
	 */
	class PlayHistoryAdapter extends BaseAdapter {

		private Context context;

		/**
		 * Shared with the item listeners and closed in onDestroy; after requery it holds the fresh
		 * rows that all of them read.
		 */
		Cursor cursor;

		public PlayHistoryAdapter(Context context, Cursor cursor) {
			this.context = context;
			this.cursor = cursor;
		}

		@Override
		public int getCount() {
			return cursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			// Returns the Boolean result of the move, not row data; callers are expected to read
			// the cursor after this call.
			return cursor.moveToPosition(position);
		}

		@Override
		public long getItemId(int position) {
			cursor.moveToPosition(position);
			// Uses the fixed column index 1 as the row id, unlike getView, which looks columns up
			// by name.
			return cursor.getLong(1);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.playhistory_list_item, null);
				// The holder is created once per inflated view and reused; its ids are overwritten
				// on every bind, so the play button acts on the row currently shown.
				convertView.setTag(new HistoryItemHolder());
			}
			final Cursor cursor = this.cursor;
			cursor.moveToPosition(position);

			long radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
			long programId = cursor.getLong(cursor.getColumnIndex("program_id"));
			HistoryItemHolder holder = (HistoryItemHolder)convertView.getTag();
			holder.radioId = radioId;
			holder.programId = programId;
			ProgramPlayOrPauseView playView = (ProgramPlayOrPauseView) convertView.findViewById(R.id.playhistory_program_playorpause);
			playView.setOnSelectPlayOnClickListener(holder);
			playView.setProgramId(programId);

			Program program = PlayListManager.getPlayList().getCurrentProgram();
			Radio2 remoteRadio = LizhiCore.getAccountStorage().radioStorage.getRadio(cursor.getLong(cursor.getColumnIndex("real_radio_id")));
			final RoundCornerImageView img = ((RoundCornerImageView) convertView.findViewById(R.id.download_program_img_cover));
			// The default cover is set first so that a recycled view does not keep the previous
			// row's image when neither URL source exists.
			img.setImageResource(R.drawable.ic_default_radio_cover);
			String backgroundUrl = cursor.getString(cursor.getColumnIndex("image_url"));
			// The row's own image_url wins; the cached radio's cover is used only when image_url
			// is null or empty.
			if (!FormatUtils.isNullOrEmpty(backgroundUrl) || null != remoteRadio) {
				if (!FormatUtils.isNullOrEmpty(backgroundUrl)) {
					ImageLoader.getInstance().displayImage(backgroundUrl, img);
				} else {
					ImageLoader.getInstance().displayImage(remoteRadio.cover.original.url, img);
				}
			}
			Logger.debug("alder playhistory bind radioId = %s, programId = %s, name = %s", radioId, programId, cursor.getString(cursor.getColumnIndex("name")));
			((TextView) convertView.findViewById(R.id.download_program_name)).setText(cursor.getString(cursor.getColumnIndex("name")));

			// Duration is in seconds and is shown as minutes'seconds''. For example, 125 becomes
			// 02'05''.
			int duration = cursor.getInt(cursor.getColumnIndex("duration"));

			TextView descTxt = ((TextView) convertView.findViewById(R.id.download_program_info));
			((TextView) convertView.findViewById(R.id.download_program_no_txt)).setText("No." + String.valueOf(getCount() - cursor.getPosition()));
			AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
			long jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
			// If no jockey is stored, the first listener id of the cached radio stands in for it.
			if (jockeyId == 0 && remoteRadio != null && remoteRadio.listenerIds != null && remoteRadio.listenerIds.size() > 0) {
				jockeyId = remoteRadio.listenerIds.get(0);
			}
			// For someone else's radio, the radio name appears only if both the radio and the
			// jockey's user info are cached; for the logged-in user's own radio, the cached radio
			// alone is enough. Otherwise the no-radio string is shown.
			if ((!accountStorage.hasUid()) || accountStorage.getUid() != jockeyId) {
				UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(jockeyId);
				if (remoteRadio != null && userInfo != null) {
					descTxt.setText(remoteRadio.name + "    " + String.format("%02d'%02d''", duration / 60, duration % 60));
				} else {
					descTxt.setText(getString(R.string.fmradio_no_radio) + "    " + String.format("%02d'%02d''", duration / 60, duration % 60));
				}
			} else {
				if (remoteRadio != null) {
					descTxt.setText(remoteRadio.name + "    " + String.format("%02d'%02d''", duration / 60, duration % 60));
				} else {
					descTxt.setText(getString(R.string.fmradio_no_radio) + "    " + String.format("%02d'%02d''", duration / 60, duration % 60));
				}
			}

			// Position is in milliseconds. A negative value means finished. Zero shows blank when
			// this exact program is current and playing, and 00'00'' otherwise. A positive value
			// such as 95000 becomes 95 s, shown as 01'35''.
			int place = cursor.getInt(cursor.getColumnIndex("position"));
			if (place < 0) {
				((TextView) convertView.findViewById(R.id.download_program_play_pos)).setText(R.string.program_play_pos_finish);
			} else if (place == 0) {
				if (isAudioPlaying() && PlayListManager.getPlayList().getRadioId() == radioId && null != program && program.programId == programId) {
					((TextView) convertView.findViewById(R.id.download_program_play_pos)).setText("");
				} else {
					((TextView) convertView.findViewById(R.id.download_program_play_pos)).setText(this.context.getString(R.string.program_play_pos) + "00'00''");
				}
			} else if (place > 0) {
				((TextView) convertView.findViewById(R.id.download_program_play_pos)).setText(this.context.getString(R.string.program_play_pos) + String.format("%02d'%02d''", place / 1000 / 60, place / 1000 % 60));
			}
			return convertView;
		}

		@Override
		public void notifyDataSetChanged() {
			// The cursor is re-read first, and the list redraws only if requery succeeds.
			if (cursor != null && cursor.requery()) {
				super.notifyDataSetChanged();
			}
		}

		/**
		 * Plays the program of the row it is bound to, and reports the track source for tracking.
		 */
		private final class HistoryItemHolder
				implements ProgramPlayOrPauseView.SelectPlayOnClickListener {
			long radioId;
			long programId;

			@Override
			public void onPlayRequested(ProgramPlayOrPauseView view) {
				long radioId = this.radioId;
				long programId = this.programId;
				// Radio id 1 with no matching entry in program storage means the program is gone,
				// so the user is told, the row is deleted and the list reloads.
				if (radioId == 1
						&& LizhiCore.getAccountStorage().programStorage.getProgram(programId) == null) {
					ToastUtils.showToast(
							PlayHistoryListActivity.this,
							PlayHistoryListActivity.this
									.getString(R.string.program_not_exists));

					LizhiCore.getAccountStorage().playlistStorage.deleteProgram(radioId, programId);
					refreshAdapter();
				} else {
					PlayListManager.playProgramFromRadio(radioId, programId);
				}
			}

			@Override
			public String getProgramSource(long programId) {
				// the holder's own ids are reported, not the passed one
				return EventJsonUtils
						.buildTrackPlayJson(
								"history",
								LizhiCore.getAccountStorage().playlistStorage
										.getProgram(radioId, this.programId));
			}
		}
	}

	/**
	 * getView uses this so that the current program's row shows no resume position while audio is
	 * in one of these states.
	 */
	private static boolean isAudioPlaying() {
		int state = LizhiCore.getAudioEngine().getPlayState();
		Logger.error("PlayHistoryActivity.isPlaying, currentState = %s", state);
		// engine states 3, 2 and 0 count as playing
		return state == 3 || state == 2 || state == 0;
	}

	/**
	 * Goes through the adapter's overridden notifyDataSetChanged, so the cursor is requeried
	 * before the redraw.
	 */
	final void refreshAdapter() {
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void onHeadClick() {
		// Does nothing when already at the top. Beyond row 10 it first jumps to row 10, so the
		// smooth scroll animates at most ten rows; from row 40 it jumps to 10 and then glides to
		// 0.
		if (listView != null && listView.getFirstVisiblePosition() > 0) {
			if (listView.getFirstVisiblePosition() > 10) {
				listView.setSelection(10);
			}
			listView.smoothScrollToPosition(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_history_list);

		listView = (SwipeLoadListView) findViewById(R.id.play_history_list);
		// The playlist storage query supplies the cursor; the adapter owns it until onDestroy
		// closes it.
		PlayHistoryAdapter adapter = new PlayHistoryAdapter(this, LizhiCore.getAccountStorage().playlistStorage.queryRecentPrograms());
		this.adapter = adapter;
		listView.setEmptyView(findViewById(R.id.empty_view));
		listView.setAdapter(adapter);
		// Load-more is off because the whole history arrives in the single cursor.
		listView.setCanLoadMore(false);
		listView.setItemsCanFocus(true);
		// The listeners receive the adapter's cursor itself, so they see the same rows after each
		// requery.
		listView.setOnItemClickListener(new PlayHistoryItemClickListener(this, adapter.cursor));
		listView.setOnItemLongClickListener(new PlayHistoryItemLongClickListener(this, adapter.cursor));

		((Header) findViewById(R.id.header)).setOnHeadClickListener(this);
		((Header) findViewById(R.id.header)).setLeftButtonOnClickListener(new PlayHistoryCloseListener(this));
	}

	@Override
	protected void onDestroy() {
		// The cursor is closed only if it is still open. Any exception is logged so that observer
		// removal and super.onDestroy still run.
		if(listView.getAdapter() != null && listView.getAdapter() instanceof PlayHistoryAdapter) {
			try {
				Cursor adapterCursor = ((PlayHistoryAdapter) listView.getAdapter()).cursor;
				if(adapterCursor != null && !adapterCursor.isClosed()) {
					adapterCursor.close();
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		LizhiCore.getNotificationCenter().removeObserversForContext(this);
		super.onDestroy();
	}

}
