/*
 * Gives a full-span adapter item every grid column and any other item one column; for example,
 * with 3 spans a full-span item takes 3.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.GridLayoutManager;

final class ProgramSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AlbumFragment fragment;

    ProgramSpanSizeLookup(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        return fragment.adapter.isFullSpan(position) ? fragment.layoutManager.getSpanCount() : 1;
    }
}
