/*
 * Array adapter that shows each string as a row of a dialog list and marks at most one row, the
 * one at the checked index, with a checkbox. A negative index marks no row.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

final class CheckableListAdapter extends ArrayAdapter<String> {
	final Context context;
	final int checkedIndex;

	/**
	 * Two contexts are taken: the first goes to the superclass, and the second inflates rows and
	 * reads padding dimensions. DialogFactory passes the same context for both.
	 */
	CheckableListAdapter(Context context, String[] data, Context context2, int checkPos) {
		super(context, R.layout.common_list_dialog_item, R.id.common_list_dialog_item, data);
		this.context = context2;
		this.checkedIndex = checkPos;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		if (item == null) {
			item = LayoutInflater.from(this.context).inflate(R.layout.common_list_dialog_item, parent, false);
			// Side padding is set only when a row is inflated, and recycled rows keep it.
			item.setPadding(this.context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_left), 0, this.context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_right), 0);
		}
		((TextView) item.findViewById(R.id.common_list_dialog_item)).setText(getItem(position));
		// Both branches set visibility because rows are recycled, so a reused row that was checked
		// must be reset. With checkedIndex -1 every checkbox is hidden. With 2 only row 2 shows
		// one. INVISIBLE keeps the checkbox's space so the text stays aligned.
		if (checkedIndex < 0 || position != checkedIndex) {
			item.findViewById(R.id.common_list_dialog_item_checkbox).setVisibility(View.INVISIBLE);
		} else {
			item.findViewById(R.id.common_list_dialog_item_checkbox).setVisibility(View.VISIBLE);
		}
		return item;
	}
}
