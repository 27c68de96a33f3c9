/*
 * Finishes the guide activity, reached through the adapter, on click; GuidePagerAdapter attaches
 * it only to the last page's image.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;

final class GuideImageClickListener
        implements android.view.View.OnClickListener {
    final GuidePagerAdapter adapter;

    GuideImageClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.finish();
    }
}
