/*
 * Keeps ids in a single list. The count is its size, and positions outside the range give null
 * from getItem and 0 from getItemId. Subclasses supply getView.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import java.util.ArrayList;
import java.util.List;

public abstract class IdListAdapter extends AbstractIdAdapter {
	protected List<Long> radioIds = new ArrayList<Long>();

	@Override
	public List<Long> getIds() {
		return radioIds;
	}

	@Override
	public void setIds(List<Long> ids) {
		// New ids are appended to those already held, not swapped in. A null list changes nothing
		// and triggers no refresh.
		if (ids != null) {
			for (long id : ids) {
				radioIds.add(id);
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return radioIds.size();
	}

	@Override
	public Object getItem(int position) {
		return (position >= 0 && position < radioIds.size()) ? radioIds
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return (position >= 0 && position < radioIds.size()) ? radioIds
				.get(position) : 0;
	}
}
