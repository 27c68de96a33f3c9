/*
 * Counts live moment fragments in a static field and empties MomentCache when the last one is
 * destroyed, so the cache lasts only while some moment fragment exists.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.os.Bundle;

import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;

public class MomentFragmentBase extends BaseFragment {
    private static int instanceCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instanceCount--;
        // Example: with two fragments open, destroying one leaves the count at 1 and keeps the
        // cache; destroying the second brings it to 0 and clears the cache.
        if (instanceCount <= 0) {
            MomentCache.getInstance().clear();
        }
    }
}
