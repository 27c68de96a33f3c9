/*
 * Handles taps on the failed-load view: hides the empty layout, then asks the fragment to request
 * group info and group data again.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

/**
 *  加载失败点击
 */
final class EmptyViewClickListener2 implements View.OnClickListener {
    final FMSpecialFragment fragment;

    EmptyViewClickListener2(FMSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.emptyLayout.setVisibility(View.GONE);
        fragment.requestGroupInfo();
        fragment.requestGroupData();
    }
}
