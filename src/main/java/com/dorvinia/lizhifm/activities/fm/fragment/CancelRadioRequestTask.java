/*
 * Cancels the fragment's current rubbishRequest on the shared scene queue; requestRubbish hands
 * this task to its progress dialog.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelRadioRequestTask implements Runnable
{
    final RecommendRadioFragment fragment;

    CancelRadioRequestTask(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(this.fragment.rubbishRequest);
    }
}
