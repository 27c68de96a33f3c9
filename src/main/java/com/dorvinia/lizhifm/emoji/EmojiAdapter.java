/*
 * Grid adapter that shows one ImageView per EmojiItem and reuses rows through a ViewHolder kept in
 * the view tag. Each cell is drawn one of three ways: as the delete icon, as a blank cell when the
 * item has no alias, or as the emoji image with the item set as the icon's tag.
 */
package com.dorvinia.lizhifm.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

import java.util.List;

public final class EmojiAdapter extends BaseAdapter
{
  /**
   * Captured once from the list size in the constructor, so later changes to the list do not
   * change getCount.
   */
  private int count = 0;
  private List<EmojiItem> emojis;
  private LayoutInflater inflater;

  public EmojiAdapter(Context context, List<EmojiItem> emojis)
  {
    this.inflater = LayoutInflater.from(context);
    this.emojis = emojis;
    this.count = emojis.size();
  }

  @Override
  public final int getCount()
  {
    return this.count;
  }

  @Override
  public final Object getItem(int position)
  {
    return this.emojis.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    EmojiItem emojiItem = this.emojis.get(position);
    ViewHolder holder;
    if (convertView == null)
    {
      holder = new ViewHolder();
      convertView = this.inflater.inflate(R.layout.item_emoji, null);
      holder.icon = (ImageView)convertView.findViewById(R.id.item_iv_face);
      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }
    // Padding items from getPage have no alias and resourceId 0, so they fall into the blank
    // branch. Only real emoji cells get the item set as the icon's tag.
    if (emojiItem.resourceId == R.drawable.face_del_icon)
    {
      convertView.setBackgroundDrawable(null);
      holder.icon.setImageResource(emojiItem.resourceId);
    }
    else if (TextUtils.isEmpty(emojiItem.alias))
    {
      convertView.setBackgroundDrawable(null);
      holder.icon.setImageDrawable(null);
    }
    else
    {
      holder.icon.setTag(emojiItem);
      holder.icon.setImageResource(emojiItem.resourceId);
    }
    return convertView;
  }

  final class ViewHolder
  {
    public ImageView icon;

    ViewHolder()
    {
    }
  }
}
