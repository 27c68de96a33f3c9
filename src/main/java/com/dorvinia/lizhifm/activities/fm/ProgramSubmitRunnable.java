/*
 * When run, cancels the activity's imageUploadScene on the shared network queue. The field is read
 * at run time, not when this task is built.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class ProgramSubmitRunnable implements Runnable {
    final UpdateProgramActivity activity;

    ProgramSubmitRunnable(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void run() {
    	LizhiCore.getNetSceneQueue().cancelScene(activity.imageUploadScene);
    }
}
