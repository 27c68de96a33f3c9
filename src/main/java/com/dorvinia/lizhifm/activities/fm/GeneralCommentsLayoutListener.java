/*
 * Detects the soft keyboard from layout changes. Root view height minus content height above
 * mThirdWidth counts as open. isBusy holds the last state so each change acts once: opening runs
 * onEditorClick, and closing saves the draft and resets the reply.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.ViewTreeObserver;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class GeneralCommentsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsLayoutListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // For example, a root of 1920 and a layout of 1100 give 820, which counts as open if
        // mThirdWidth is 360.
        int heightDiff = this.activity.rootLayout.getRootView().getHeight() - this.activity.rootLayout.getHeight();
        if (heightDiff > this.activity.mThirdWidth) {
            // 大于一般的键盘高度
            if (!this.activity.isBusy) {
                this.activity.isBusy = true;
                Logger.debug("yks softKeyBoard open ");
                GeneralCommentsActivity.onEditorClick(this.activity);
            }
        } else {
            if (this.activity.isBusy) {
                GeneralCommentsActivity.saveDraftAndResetReply(this.activity);
                Logger.debug("yks softKeyBoard close ");
            }
            this.activity.isBusy = false;
        }
    }
}
