/*
 * Base for list adapters whose rows get image requests through itemProvider, which shares this
 * adapter's package-private cache map, so each adapter instance has its own cache.
 */
package com.dorvinia.lizhifm.activities.adapter;

import android.support.v4.util.ArrayMap;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

public abstract class CachedListAdapter extends BaseAdapter {
    ArrayMap<String, ImageDisplayer.ImageRequest> cache = new ArrayMap<String, ImageDisplayer.ImageRequest>();
    public NormalRadioColumnListItem.CacheListener itemProvider = new CachedItemFactory(this);
}
