/*
 * Builds and runs a download picker: a paged list of one group's programs where the user ticks
 * items, picks an audio quality and sees the selected size against free storage. The listener
 * classes in this package hold the window and read or write its package-private fields
 * (selectedItems, quality, allSelected, the views). They then call refreshStatusViews so the
 * quality label, storage line and done button match that state. Paging runs through the list's
 * load-more events, which are passed to the callback; refreshList and setLoadAllProgram report the
 * results back. While the window is shown, a dimming mask sits over the activity content, and
 * dismiss removes it.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class DownloadPopWindow extends PopupWindow implements View.OnKeyListener, DownloadCursorAdapter.ItemSelectionListener,
SwipeRefreshLoadListViewLayout.OnRefreshLoadListener{
	
	public interface PopWindowCallback {
		public void onNeedMore();

		public void onDismissed();
	}

	/**
	 * Once true, load-more requests are ended at once instead of being forwarded to the callback.
	 */
	private boolean loadAllProgram;
	private PopWindowCallback callback;
	/**
	 * Group id handed to the adapter and used by refreshList to fetch this group's programs.
	 */
	private long programId;
	protected BaseActivity activity;

	TextView selectAllView;
	Drawable unselectedIcon;
	Drawable selectedIcon;

	private Drawable downloadEnabledIcon;
	private Drawable downloadDisabledIcon;

	private Drawable unfoldIcon;

	private View maskView;

	private TextView storageView;

	private int sourceType;

	TextView qualityLowView;
	TextView qualityHighView;
	TextView qualitySuperHighView;
	private TextView doneButton;
	private boolean reverseOrder;

	ProgramListAdapter adapter;
	SwipeLoadListView listView;

	private int pageSize;

	TextView qualityView;
	LinearLayout qualityLayout;

	/**
	 * Selected download quality: 1, 2 or 3 as set by the low, high and super-high option
	 * listeners. 0 means no stored preference and is handled like 1 when sizes are summed and
	 * options coloured.
	 */
	int quality;

	/**
	 * Ticked programs keyed by program id. The comparator keeps keys in descending id order, and a
	 * value is whatever program storage returned for that id.
	 */
	TreeMap<Long, Program> selectedItems;

	/**
	 * Select-all toggle state, flipped by the select-all button and reset when unticking empties
	 * the selection.
	 */
	boolean allSelected;

	public DownloadPopWindow(BaseActivity context, long programId, PopWindowCallback callback, int sourceType) {
		super(context);

		this.callback = callback;
		this.activity = context;
		this.programId = programId;
		this.sourceType = sourceType;

		// The key listener sends back presses to onKey; setFocusable(true) below lets the window
		// receive those keys.
		View contentView = LayoutInflater.from(context).inflate(R.layout.view_download_popwindow, null);
		contentView.setOnKeyListener(this);

		setContentView(contentView);

		unselectedIcon = activity.getResources().getDrawable(R.drawable.popup_ic_select_n);
		selectedIcon = activity.getResources().getDrawable(R.drawable.popup_ic_select_s);
		unselectedIcon.setBounds(0, 0, DisplayUtils.dpToPx(activity, 21.3f),
				DisplayUtils.dpToPx(activity, 21.3f));
		selectedIcon.setBounds(0, 0, DisplayUtils.dpToPx(activity, 21.3f),
				DisplayUtils.dpToPx(activity, 21.3f));
		selectAllView = (TextView) contentView.findViewById(R.id.download_pop_window_select_all);
		selectAllView.setCompoundDrawables(unselectedIcon, null, null, null);

		downloadEnabledIcon = activity.getResources().getDrawable(R.drawable.download_popup_btn_download_p);
		downloadDisabledIcon = activity.getResources().getDrawable(R.drawable.download_popup_btn_download_n);
		downloadEnabledIcon.setBounds(0, 0, DisplayUtils.dpToPx(activity, 21.3f),
				DisplayUtils.dpToPx(activity, 21.3f));
		downloadDisabledIcon.setBounds(0, 0, DisplayUtils.dpToPx(activity, 21.3f),
				DisplayUtils.dpToPx(activity, 21.3f));

		BaseActivity context2 = context;
		setFocusable(true);
		LinearLayout container = (LinearLayout) getContentView().findViewById(R.id.more_options_lists_container);
		container.removeAllViews();

		listView = (SwipeLoadListView) LayoutInflater.from(context2).inflate(R.layout.view_swipe_load_list, null);
		listView.setOnLoadingListener(this);
		listView.setCanLoadMore(true);
		container.addView(listView);

		// Page size handed to the adapter. onCheckedChanged only updates the selection for page
		// sizes 2, 5 and 6, and this is the only assignment, so that path stays active.
		this.pageSize = 6;
		adapter = new ProgramListAdapter(context2, programId, null, this.sourceType, pageSize, this);
		listView.setAdapter(adapter);

		int screenHeight = DisplayUtils.getScreenHeight(context2);
		this.setWidth(DisplayUtils.getScreenWidth(context2));
		// The window spans the full screen width and two thirds of its height; for example, a 1920
		// px screen gives 1280 px.
		this.setHeight(screenHeight * 2 / 3);

		this.setAnimationStyle(R.style.share_popup_window_animation);

		listView.setOnItemClickListener(new ItemClickListener(this));

		quality = AppContextHolder.getPreferences().getInt("download_audio_quality", 0);
		if (quality == 0) {
			// No stored quality: high on wifi, low otherwise
			if (NetworkUtils.isWifiConnected(context2)) {
				quality = 2;
			} else {
				quality = 1;
			}
		}
		// Dimming overlay placed over the activity content while the window is shown
		maskView = new View(activity);
		maskView.setBackgroundColor(activity.getResources().getColor(R.color.color_bb000000));
		maskView.setLayoutParams(
				new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		qualityView = (TextView) contentView.findViewById(R.id.download_pop_window_quality);
		unfoldIcon = activity.getResources().getDrawable(R.drawable.menu_ic_unfold);
		unfoldIcon.setBounds(0, 0, DisplayUtils.dpToPx(activity, 9.3f),
				DisplayUtils.dpToPx(activity, 9.3f));

		qualityView.setCompoundDrawables(null, null, unfoldIcon, null);

		qualityLayout = (LinearLayout) contentView.findViewById(R.id.download_pop_window_quality_layout);
		storageView = (TextView) contentView.findViewById(R.id.download_pop_window_storage);
		qualityLowView = (TextView) contentView.findViewById(R.id.download_pop_window_quality_low);
		qualityHighView = (TextView) contentView.findViewById(R.id.download_pop_window_quality_high);
		qualitySuperHighView = (TextView) contentView.findViewById(R.id.download_pop_window_quality_super_high);
		doneButton = (TextView) contentView.findViewById(R.id.download_pop_window_done_btn);
		View cancelButton = contentView.findViewById(R.id.download_pop_window_cancel);

		cancelButton.setOnClickListener(new CancelClickListener(this));
		qualityLowView.setOnClickListener(new QualityLowClickListener(this));
		qualityHighView.setOnClickListener(new QualityHighClickListener(this));
		qualitySuperHighView.setOnClickListener(new QualitySuperHighClickListener(this));
		qualityView.setOnClickListener(new QualityToggleClickListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		selectAllView.setOnClickListener(new SelectAllClickListener(this));

		// This must exist before the refreshStatusViews call below, which reads its size and
		// contents, so the first draw shows an empty selection of 0KB.
		selectedItems = new TreeMap<Long, Program>(new PopWindowKeyComparator(this));

		refreshStatusViews();
	}

	/**
	 * Redraws the quality label, storage line and done button from quality and selectedItems; call
	 * it after any change to either. The quality name is the text before "(" in the matching
	 * string resource (low for any value other than 2 or 3), and the part after the full-width
	 * colon is coloured.
	 */
	final void refreshStatusViews() {

		final String lowString = activity.getString(R.string.low_band_sound_version);
		String lowStringText = lowString.substring(0, lowString.indexOf("("));
		switch (quality) {
		case 2: {
			final String highString = activity.getString(R.string.high_band_sound_version);
			lowStringText = highString.substring(0, highString.indexOf("("));
			break;
		}
		case 3: {
			final String superHighString = activity.getString(R.string.super_high_band_sound_version);
			lowStringText =  superHighString.substring(0,  superHighString.indexOf("("));
			break;
		}
		default:
			break;
		}
		
		String qualityString = String.format(activity.getResources().getString(R.string.download_pop_window_quality),lowStringText);
		SpannableStringBuilder builder = new SpannableStringBuilder(qualityString);
		builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_fe5353)), qualityString.indexOf("：") + 1,
				qualityString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		qualityView.setText(builder);

		LizhiCore.getAccountStorage();
		// Free space in MB at the download path; totalFileSize below is in KB.
		long available = FileUtils.getAvailableSpaceMb(activity, StorageManager.getDownloadPath());

		long totalFileSize = getSelectedFileSize();

		// With 3000 MB free, free space shows as 3000 / 1024 = 2.93 cut down to 2.92GB. A 5000 KB
		// selection shows as integer 5000 / 1024 = 4MB. Sizes of 1024 or less stay in KB, and free
		// space of 1024 MB or less stays in MB.
		if (hasEnoughStorage()) {
			float helpSize = 1 * 1024;
			BigDecimal bigDecimal = new BigDecimal(available / 1024f);
			float fGuoliang = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();

			bigDecimal = new BigDecimal(totalFileSize / 1024f / 1024f);
			float fAvaible = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
			String formatString = String.format(activity.getString(R.string.download_pop_window_storage), selectedItems.size(),
					(totalFileSize > helpSize ? (totalFileSize > 1024 * helpSize ? fAvaible + "GB" : (totalFileSize / 1024) + "MB")
							: totalFileSize + "KB"),
					(available > helpSize ? fGuoliang + "GB" : available + "MB"));
			SpannableStringBuilder strSpannable = new SpannableStringBuilder(formatString);
			// The three spans colour the text from the first space to the first " , ", then from
			// five characters past that separator to the last " , ", then from the last space to
			// the end; the resource text must keep that spacing.
			strSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_fe5353)),
					formatString.indexOf(" ") + 1, formatString.indexOf(" , "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			strSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_fe5353)),
					formatString.indexOf(" , ") + 5, formatString.lastIndexOf(" , "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			strSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_fe5353)),
					formatString.lastIndexOf(" ") + 1, formatString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			storageView.setText(strSpannable);
		} else {
			float helpSize = 1 * 1024;
			// Here the GB figure uses integer division, so 1,500,000 KB shows as 1GB with no
			// decimals.
			String formatString = String.format(activity.getString(R.string.download_pop_window_storage_not_enough), selectedItems.size(),
					(totalFileSize > helpSize ? (totalFileSize > 1024 * helpSize ? ((totalFileSize / 1024) / 1024) + "GB" : ((totalFileSize / 1024) + "MB")) : totalFileSize + "KB"));
			SpannableStringBuilder strSpannable = new SpannableStringBuilder(formatString);
			strSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_da231f)),
					0, formatString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			storageView.setText(strSpannable);
		}

		// Done button styling depends on the same two conditions DoneClickListener checks before
		// it starts a download.
		if (hasEnoughStorage() && (selectedItems.size() > 0)) {
			doneButton.setTextColor(activity.getResources().getColor(R.color.color_423c35));
			doneButton.setCompoundDrawables(downloadDisabledIcon, null, null, null);
		} else {
			doneButton.setTextColor(activity.getResources().getColor(R.color.color_a6a29c));
			doneButton.setCompoundDrawables(downloadEnabledIcon, null, null, null);
		}
	}

	/**
	 * Re-reads free space on every call. The strict comparison refuses a selection exactly equal
	 * to free space; for example, 2 MB free allows at most 2047 KB.
	 */
	final boolean hasEnoughStorage() {
		LizhiCore.getAccountStorage();
		long available = FileUtils.getAvailableSpaceMb(activity, StorageManager.getDownloadPath());
		// selected size is in KB, available space in MB
		return getSelectedFileSize() < available * 1024L;
	}

	/**
	 * Sums the size field of the band the current quality would download for each ticked program,
	 * then integer-divides by 1024; for example, a sum of 3000 gives 2. Null values and programs
	 * without the needed band add nothing. Quality 3 falls back to the high band when hasPlayUrl
	 * is false.
	 */
	private long getSelectedFileSize() {
		Iterator<Long> iterator = selectedItems.keySet().iterator();
		long result = 0;
		while (iterator.hasNext()) {
			Long id = iterator.next();
			Program program = selectedItems.get(id);
			if (program != null) {
				switch (quality) {
				case 0:
				case 1:
					if (program.track != null && program.track.lowBand != null
							&& !FormatUtils.isEmpty(program.track.lowBand.file)) {
						result += program.track.lowBand.size;
					}
					break;
				case 2:
					if(program.hasAudioUrl()){
						result += program.track.highBand.size;
					}
					break;
				case 3:
					if(program.hasPlayUrl()){
						result += program.track.superBand.size;
					}else{
						if(program.hasAudioUrl()){
							result += program.track.highBand.size;
						}
					}
					break;
				default:
					break;
				}
			}
		}
		return result / 1024L;
	}

	public final void setReverseOrder(boolean reverse) {
		this.reverseOrder = reverse;
		adapter.setReverseOrder(reverse);
	}

	@Override
	public final void onCheckedChanged(boolean isChecked, long programId) {
		switch (pageSize) {
		case 2:
		case 5:
		case 6:
			if (isChecked) {
				selectedItems.put(programId, LizhiCore
						.getAccountStorage().programStorage.getProgram(programId));
			} else {
				selectedItems.remove(programId);
				if (selectedItems.size() == 0) {
					allSelected = false;
					selectAllView.setCompoundDrawables(unselectedIcon, null, null, null);
					selectAllView.setText(activity.getResources().getString(R.string.list_select_all));
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final boolean isChecked(long programId) {
		return selectedItems.containsKey(programId);
	}

	@Override
	public final int getCheckedCount() {
		return selectedItems.size();
	}

	/**
	 * Always false, so this picker reports no program as playing.
	 */
	@Override
	public final boolean isPlaying(long programId) {
		return false;
	}

	/**
	 * Ends the load-more indicator and replaces the adapter's items with every stored program of
	 * the group in the current order. The selection is left unchanged.
	 */
	public final void refreshList() {
		this.listView.finishLoadMore();
		List<Program> list = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(this.programId, reverseOrder);
		Logger.debug("DownloadPopWindow notifyDataSetChanged size=%s",list.size());
		this.adapter.setItems(list);
	}

	/**
	 * Passing false does not turn load-more back on once it was switched off.
	 */
	public final void setLoadAllProgram(boolean isLoadAllProgram) {
		Logger.debug("DownloadPopWindow isLoadAllProgram=%s",isLoadAllProgram);

		this.loadAllProgram = isLoadAllProgram;
		if (this.loadAllProgram) {
			listView.finishLoadMore();
			listView.setCanLoadMore(false);
		}
	}

	@Override
	public final void dismiss() {
		super.dismiss();
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		content.removeView(maskView);
		qualityLayout.setVisibility(View.GONE);

		listView.finishLoadMore();
		if (callback != null) {
			callback.onDismissed();
		}
	}

	@Override
	public final void onLoadMore() {
		Logger.debug("DownloadPopWindow onLoadMore mIsLoadAllProgram=%s",loadAllProgram);
		if (loadAllProgram) {
			listView.finishLoadMore();
			listView.setCanLoadMore(false);
		} else {
			if (callback != null) {
				callback.onNeedMore();
			}
		}
	}

	@Override
	public final void onRefresh2() {
		
	}

	/**
	 * Back is consumed and dismisses the window, which also removes the mask; other keys pass
	 * through.
	 */
	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
			return true;
		}

		return false;
	}

	@Override
	public final void showAtLocation(View parent, int gravity, int x, int y) {
		FrameLayout contentLayout = (FrameLayout) activity.findViewById(android.R.id.content);
		if (maskView.getParent() == null) {
			contentLayout.addView(maskView);
		}
		super.showAtLocation(parent, gravity, x, y);
	}
}
