/*
 * ListView adapter that shows the radios of one category as numbered NormalRadioColumnListItem
 * rows. Every notifyDataSetChanged call rebuilds the id list from the group list storage for the
 * current categoryId, so setCategoryId triggers a reload. addRadioIds appends ids and uses the
 * base notify so they are kept until the next reload.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapter.CachedListAdapter;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

import java.util.ArrayList;
import java.util.List;

public final class RadioItemListAdapter extends CachedListAdapter
{
  private List<Long> radioIds = new ArrayList<Long>();

  private Context context;
  private long categoryId;
  public boolean showNo;

  public RadioItemListAdapter(Context context)
  {
    this.context = context;
  }

  public void setCategoryId(long categoryId)
  {
    this.categoryId = categoryId;
    notifyDataSetChanged();
  }

  public void addRadioIds(List<Long> radioIds)
  {
    for (long id : radioIds)
    {
      // Ids already present are skipped, so each id appears at most once after this call.
      if (!this.radioIds.contains(id))
      {
        this.radioIds.add(id);
      }
    }
    super.notifyDataSetChanged();
  }
  
  @Override
  public int getCount()
  {
    return radioIds == null ? 0 : radioIds.size();
  }

  @Override
  public Object getItem(int position)
  {
    return radioIds.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position >= 0 && radioIds.size() > 0 && position < radioIds.size() ? radioIds.get(position) : 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // The item id is the radio id itself, or 0 when the position is out of range.
    long radioId = getItemId(position);

    NormalRadioColumnListItem radioColumnListItem = (NormalRadioColumnListItem) convertView;
    if (radioColumnListItem == null)
    {
      radioColumnListItem = new NormalRadioColumnListItem(context);
      radioColumnListItem.setCacheListener(itemProvider);
    }
    
    // 这里加一个编号
    radioColumnListItem.setShowNo(showNo);
    // Rows are grouped in pages of ten, so position 23 is on page 2.
    radioColumnListItem.setPage(position / 10);
    radioColumnListItem.setPosition(position);
    radioColumnListItem.setRadioId(radioId);

    return radioColumnListItem;
  }


  @Override
  public void notifyDataSetChanged()
  {
    // The list is cleared before the reload, so ids added through addRadioIds are dropped on the
    // next call.
    radioIds.clear();
    radioIds.addAll(LizhiCore.getInstance().groupListStorage.getListIds(categoryId, 1));
    super.notifyDataSetChanged();
  }

}
