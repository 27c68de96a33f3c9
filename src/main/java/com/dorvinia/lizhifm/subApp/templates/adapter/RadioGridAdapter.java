/*
 * Groups radio ids into rows of three, each a RadioRow given to a CheckTemplate3ItemView, which is
 * reused when the list passes one back. setIds appends the new ids and then rebuilds every row
 * from the whole id list.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.templates.views.CheckTemplate3ItemView;

import java.util.ArrayList;
import java.util.List;

/**
 *  每一个Item有三个Radio
 */
public final class RadioGridAdapter extends AbstractIdAdapter {
	private List<Long> radioIds = new ArrayList<Long>();
	private List<RadioRow> rows = new ArrayList<RadioRow>();
 	private Context context;

	public RadioGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public List<Long> getIds() {
		return radioIds;
	}

	@Override
	public void setIds(List<Long> ids) {
		if (ids != null) {
			for (long id : ids) {
				radioIds.add(id);
			}
			rows.clear();
            Logger.d("jdoe updateAdapterModels mRadioIds.size()" + radioIds.size());
			for (int i = 0; i < radioIds.size(); ++i) {

				// Index i goes to row i / 3, slot i % 3. For example, 7 ids give rows [0,1,2],
				// [3,4,5] and [6], and the last row's two unused slots stay 0.
				if (i % 3 == 0) {
					RadioRow row = new RadioRow();
					rows.add(row);
				}
				rows.get(i / 3).radioIds[i % 3] = radioIds.get(i);
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
        Logger.d("jdoe mAdapterModels.size()" + rows.size());
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return (position >= 0 && position < rows.size()) ? rows.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		// The item id is the row position, not a radio id.
		return (position >= 0 && position < rows.size()) ? position : 0;
	}

	public final class RadioRow {
		public long radioIds[] = new long[3];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckTemplate3ItemView view = null;

		if (convertView == null) {
			view = new CheckTemplate3ItemView(context);
		} else  {
			view = (CheckTemplate3ItemView)convertView;
		}
		RadioRow row = (RadioRow)getItem(position);
		if (row != null) {
			view.setItemModel(row);
		}

		return view;
	}
}
