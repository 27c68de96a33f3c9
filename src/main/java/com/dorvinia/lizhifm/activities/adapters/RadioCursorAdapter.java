/*
 * Binds nearby-radio cursor rows to NormalRadioColumnListItem views. newView creates each item and
 * wires it to the inherited itemProvider cache, and bindView copies the current row's radio id,
 * distance, flag and cursor position into it.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.activities.adapter.CursorCacheAdapter;
import com.dorvinia.lizhifm.util.storage.NearbyRadioDao;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

public final class RadioCursorAdapter extends CursorCacheAdapter
{
  public RadioCursorAdapter(Context context, Cursor cursor)
  {
    super(context, cursor);
  }

  public final void bindView(View view, Context context, Cursor cursor) {
    NormalRadioColumnListItem item = (NormalRadioColumnListItem)view;
    long radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
    // Rows with a radio_id of zero or less are not bound, so a reused view keeps whatever it
    // showed before.
    if (radioId > 0L) {
      String distance = cursor.getString(cursor.getColumnIndex(NearbyRadioDao.columnDistance));
      int i = cursor.getInt(cursor.getColumnIndex(NearbyRadioDao.columnFlag));
      item.setItemType(3);
      item.setDistance(distance, i);
      item.setPosition(cursor.getPosition());
      item.setRadioId(radioId);
    }
  }

  public final View newView(Context context, Cursor cursor, ViewGroup parent) {
    NormalRadioColumnListItem item = new NormalRadioColumnListItem(context);
    item.setCacheListener(this.itemProvider);
    return item;
  }
}
