/*
 * Retry handler for the error view: it hides the error view and shows the list at once, then
 * starts the refresh spinner 20 ms later through NetErrorRefreshTask.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class NetErrorClickListener implements View.OnClickListener
{
    final RecommendRadioFragment fragment;

    NetErrorClickListener(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.updateEmptyView(false);
        LizhiApplicationDelegate.mainHandler.postDelayed(new NetErrorRefreshTask(this), 20);
    }
}
