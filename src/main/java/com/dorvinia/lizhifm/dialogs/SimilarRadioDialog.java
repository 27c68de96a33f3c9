/*
 * Shows a dialog listing radios similar to a given one, and reports which were seen and which was
 * picked. One shared instance holds the caller's select listener, and a static id list records
 * radios already reported as exposed. Exposure is first reported by a task posted 200 ms after
 * setup and again whenever scrolling stops. Because getInstance clears the list, each radio is
 * reported at most once between getInstance calls.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.SubscribeRadioAdapter;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class SimilarRadioDialog {

	private static SimilarRadioDialog instance;

	/**
	 * Ids already sent in exposure events. getInstance clears the list, so callers should get the
	 * instance before each show.
	 */
	static List<Long> exposedRadioIds = new ArrayList<Long>();

	/**
	 * Lazily creates the single instance. Every call also resets the exposure list, so counting
	 * starts afresh for each dialog.
	 */
	public static SimilarRadioDialog getInstance() {
		if (instance == null) {
			synchronized(SimilarRadioDialog.class) {
				if (instance == null) {
					instance = new SimilarRadioDialog();
				}
			}
		}
		exposedRadioIds.clear();
		return instance;
	}

	/**
	 * Set by show, cleared by the close button, and read when an item is picked.
	 */
	RadioSelectListener selectListener;

	public interface RadioSelectListener {
		public void onSelected(long radioId);
	}

	// Reports the visible radios of the list that have not been reported yet.
	static void reportExposedRadios(Context context, long radioId, HorizontalListView listView) {
		List<Long> newRadioIds = new ArrayList<Long>();
		int i = 0;
		// Only the list's attached children are walked, so items outside them are not counted.
		while (i < listView.getChildCount()) {
			View child = listView.getChildAt(i);
			Object tag = child.getTag();
			if (tag != null && (tag instanceof SubscribeRadioAdapter.RadioItemHolder)) {
				long radioIdChild = ((SubscribeRadioAdapter.RadioItemHolder) tag).radioId;
				// A child counts when it is mostly visible and not yet reported. For example, with
				// ids 7 and 9 visible and 7 reported earlier, only 9 is added and sent.
				if (DisplayUtils.isViewMostlyVisible(child) && !exposedRadioIds.contains(radioIdChild)) {
					exposedRadioIds.add(radioIdChild);
					newRadioIds.add(radioIdChild);
				}
			}
			i++;
		}
		// No event is sent when nothing new became visible.
		if (newRadioIds.size() > 0) {
			Analytics.onEventWithJson(context, "EVENT_SIMILARITY_DIALOG_RADIO_EXPOSURE", EventJsonUtils.buildRadioListJson(radioId, newRadioIds));
		}
	}

	public final void show(final BaseActivity context, final long radioId, RadioSelectListener listener) {
		this.selectListener = listener;
		Dialog dialog = new Dialog(context, R.style.SubscribeSuccessDialogNoTitle);
		dialog.setContentView(R.layout.subscribe_success_dialog_view);

		HorizontalListView horiListView = (HorizontalListView)dialog.findViewById(R.id.sub_dialog_list);
		SubscribeRadioAdapter adapter = new SubscribeRadioAdapter(context);
		horiListView.setAdapter(adapter);
		// The ids are assigned after setAdapter, so notifyDataSetChanged is needed for the list to
		// show them.
		adapter.radioIds = LizhiCore.getAccountStorage().similarityDao.getSimilarityIds(radioId);
		adapter.notifyDataSetChanged();

		horiListView.setOnItemClickListener(new SimilarRadioItemClickListener(this, dialog, adapter, context));

		((TextView)dialog.findViewById(R.id.subscribe_dialog_close)).setOnClickListener(new SimilarRadioCloseListener(this, context, dialog));

		horiListView.setOnScrollStateChangedListener(new SimilarRadioScrollListener(this, context, radioId, horiListView));

		// The first report runs 200 ms after posting and uses whatever children the list holds by
		// then.
		horiListView.postDelayed(new SimilarRadioExposeRunnable(this, context, radioId, horiListView), 200);
		// The dialog is shown through a LoadingDialog wrapper.
		new LoadingDialog(context, dialog).show();
	}
}
