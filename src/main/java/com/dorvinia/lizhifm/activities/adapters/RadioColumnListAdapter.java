/*
 * ListView adapter that renders a list of radio proto items as NormalRadioColumnListItem rows.
 * Each newly created row is wired to the itemProvider inherited from CachedListAdapter. Callers
 * fill the public radios list directly and empty it through clearRadios.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.activities.adapter.CachedListAdapter;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

import java.util.ArrayList;
import java.util.List;

public final class RadioColumnListAdapter extends CachedListAdapter
{
  public List<ProtoMessages2.Item> radios = new ArrayList<ProtoMessages2.Item>();
  private Context context;

  public RadioColumnListAdapter(Context context)
  {
    this.context = context;
  }

  public void clearRadios()
  {
    radios.clear();
    // Invalidates rather than changes, which tells the list view the data set is no longer valid.
    notifyDataSetInvalidated();
  }

  @Override
  public int getCount()
  {
    return radios == null ? 0 : radios.size();
  }

  @Override
  public Object getItem(int position)
  {
    return position >= 0 && position < radios.size() ? radios.get(position) : null;
  }

  @Override
  public long getItemId(int position)
  {
    // The row id is the item's seqId, and 0 for any position out of range.
    return position >= 0 && radios.size() > 0 && position < radios.size() ? radios.get(position).seqId : 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // The recycled view is cast without a type check, so every view this list recycles must be one
    // of these rows.
    NormalRadioColumnListItem radioListItem = (NormalRadioColumnListItem) convertView;
    if (radioListItem == null)
    {
      radioListItem = new NormalRadioColumnListItem(context);
      radioListItem.setCacheListener(itemProvider);
      radioListItem.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    // An out-of-range position returns the row without rebinding it.
    if (position >= 0 && position < radios.size())
    {
			ProtoMessages2.Item pbRadio = radios.get(position);
		    radioListItem.setPosition(position);
		    radioListItem.setPbRadio(pbRadio);
    }

    return radioListItem;
  }
}
