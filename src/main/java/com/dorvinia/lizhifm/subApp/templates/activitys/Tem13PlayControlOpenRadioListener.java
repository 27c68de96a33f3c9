/*
 * The current program is read from the shared play list at click time, so the click follows
 * whatever is current then. With no current program nothing happens. Otherwise the share call gets
 * the activity, the program id and false.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.ProgramActions;

/**
 * Click handler that shares the program now current in the shared play list.
 */
final class Tem13PlayControlOpenRadioListener implements View.OnClickListener {

    final Tem13PlayControlActivity activity;

    Tem13PlayControlOpenRadioListener(Tem13PlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if (program != null) {
            ProgramActions.shareProgram(activity, program.programId, false);
        }
    }
}
