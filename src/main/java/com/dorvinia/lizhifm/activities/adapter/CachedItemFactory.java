/*
 * Gives list items one shared ImageRequest per key, looking it up in the owning
 * CachedListAdapter's map and creating and storing one on a miss.
 */
package com.dorvinia.lizhifm.activities.adapter;

import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

final class CachedItemFactory implements  NormalRadioColumnListItem.CacheListener  {
    final CachedListAdapter adapter;

    CachedItemFactory(CachedListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final ImageDisplayer.ImageRequest getImageOptions(String key) {
        ImageDisplayer.ImageRequest newItem = adapter.cache.get(key);
        if (newItem == null) {
            newItem = new ImageDisplayer.ImageRequest(key);
            // keep the cache bounded by dropping an entry when full
            if (adapter.cache.size() >= 200) {
                // ArrayMap orders entries by key hash, so index 0 is the lowest-hash key rather
                // than the oldest; the map never grows past 200.
                adapter.cache.removeAt(0);
            }
            adapter.cache.put(key, newItem);
        }
        return newItem;
    }
}
