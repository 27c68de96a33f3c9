/*
 * Format-check callback for a material picked in RecordMaterialSelectActivity. Both outcomes are
 * posted to the main handler, whatever thread reports them. There, SelectSuccessRunnable returns
 * the song and SelectNotSupportRunnable shows a message; both skip their work once
 * SelectFlagRunnable has set local.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.util.AudioFormatChecker;

final class SelectMaterialCallback implements AudioFormatChecker.CheckCallback {
    final RecordMaterialSelectActivity activity;
    final SongInfo selection;

    SelectMaterialCallback(RecordMaterialSelectActivity activity, SongInfo selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override // com.dorvinia.lizhifm.util.AudioFormatChecker.CheckCallback
    public final void onSuccess() {
        LizhiApplicationDelegate.mainHandler.post(new SelectSuccessRunnable(this));
    }

    @Override // com.dorvinia.lizhifm.util.AudioFormatChecker.CheckCallback
    public final void onFailure() {
        LizhiApplicationDelegate.mainHandler.post(new SelectNotSupportRunnable(this));
    }
}
