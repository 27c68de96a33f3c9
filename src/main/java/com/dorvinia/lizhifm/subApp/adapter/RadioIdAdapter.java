/*
 * Shows a growable list of radio ids, one SubRadioListItemView per id. addRadioIds appends ids in
 * order, keeping duplicates, and refreshes the list. getView hands each row the id from getItemId.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.subApp.views.SubRadioListItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RadioIdAdapter extends BaseAdapter {
  
  public List<Long> radioIds = new ArrayList<Long>();
  
  private Context   mContext;
  
  public RadioIdAdapter(Context context) {
    this.mContext = context;
  }
  
  public final void addRadioIds(List<Long> ids) {
    // A null list is ignored and triggers no refresh.
    if (ids != null) {
      Iterator<Long> iterator = ids.iterator();
      while (iterator.hasNext()) {
        long id = iterator.next();
        radioIds.add(id);
      }
      notifyDataSetChanged();
    }
  }
  
  @Override
  public final int getCount() {
    return this.radioIds.size();
  }
  
  @Override
  public final Object getItem(int position) {
    return this.radioIds.get(position);
  }
  
  @Override
  public final long getItemId(int position) {
    // An out-of-range position yields 0 instead of throwing.
    if ((position >= 0) && (this.radioIds.size() > 0) && (position < this.radioIds.size())) {
      return this.radioIds.get(position).longValue();
    }
    return 0L;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // Recycled views are cast directly, so any convertView given here must be a
    // SubRadioListItemView.
    SubRadioListItemView itemView = (SubRadioListItemView) convertView;
    if (itemView == null)
      itemView = new SubRadioListItemView(this.mContext);
    itemView.setRadioId(getItemId(position));
    return itemView;
  }
}
