/*
 * Base list adapter whose data is a list of long ids, exchanged through getIds and setIds.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class AbstractIdAdapter extends BaseAdapter {
	public abstract List<Long> getIds();
	public abstract void setIds(List<Long> ids);
}
