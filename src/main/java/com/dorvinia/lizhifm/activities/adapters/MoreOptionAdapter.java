/*
 * Shows each popup option as a row inflated from more_option_item, setting its icon, icon alpha
 * and title on every bind so reused rows match their position.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;

import java.util.ArrayList;
import java.util.List;

public final class MoreOptionAdapter extends BaseAdapter
{
  private List<MoreOptionsPopup.PopupOption> options;
  private Context context;
  
  public MoreOptionAdapter(Context context, List<MoreOptionsPopup.PopupOption> options)
  {
    this.options = new ArrayList();
    this.context = context;
    // Replaces the empty list created just above. The passed list is kept by reference and must be
    // non-null, since getCount calls size on it.
    this.options = options;
  }
  
  public final int getCount()
  {
    return this.options.size();
  }
  
  public final Object getItem(int position)
  {
    return this.options.get(position);
  }
  
  public final long getItemId(int position)
  {
    return this.options.get(position).id;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // Inflated without a parent, so layout_ attributes on the item layout's root are not applied.
    if (convertView == null)convertView = LayoutInflater.from(this.context).inflate(R.layout.more_option_item, null);
    
    MoreOptionsPopup.PopupOption option = this.options.get(position);
    ImageView imageView = (ImageView)convertView.findViewById(R.id.more_option_item_image);
    imageView.setImageResource(option.iconRes);
    imageView.setAlpha(option.alpha);
    ((TextView)convertView.findViewById(R.id.more_option_item_text)).setText(option.title);
    
    return convertView;
  }
}
