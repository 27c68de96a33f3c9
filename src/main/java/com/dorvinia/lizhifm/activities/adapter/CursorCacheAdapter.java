/*
 * Cursor-backed counterpart of CachedListAdapter: each instance owns a key-to-ImageRequest map
 * that its CursorItemFactory fills and reuses for row images.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;
import android.widget.CursorAdapter;

import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

public abstract class CursorCacheAdapter extends CursorAdapter {
    ArrayMap<String, ImageDisplayer.ImageRequest> cache = new ArrayMap<String, ImageDisplayer.ImageRequest>();
    public NormalRadioColumnListItem.CacheListener itemProvider = new CursorItemFactory(this);

    public CursorCacheAdapter(Context context, Cursor cursor) {
        // true is the autoRequery flag, so the cursor is requeried when its content changes.
        super(context, cursor, true);
    }
}
