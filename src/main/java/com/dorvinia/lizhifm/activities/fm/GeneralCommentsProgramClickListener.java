/*
 * Handles a click on the program or special shown above the comments. If mFromWhere is set, it
 * just finishes. Otherwise it opens the program's info screen or the special's web page, and
 * finishes if neither is loaded.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class GeneralCommentsProgramClickListener implements View.OnClickListener
{

    final GeneralCommentsActivity activity;

    GeneralCommentsProgramClickListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        boolean flagEnabled = false;
        com.j.a.a_2.c(this.activity, "EVENT_COMMENT_PROGRAM_CLICK");
        if (this.activity.mFromWhere) {
            this.activity.finish();
            return;
        }
        // isProgram decides whether the header holds a program or a special.
        if (this.activity.isProgram) {
            Program p = this.activity.mInfoView.getProgram();
            if (p != null) {
                this.activity.startActivity(ProgramInfoActivity.newIntent(this.activity, 0, p.programId, p.radioId));
                return;
            }
            this.activity.finish();
            return;
        }
        ProgramDraft s = this.activity.mInfoView.getSpecial();
        if (s != null) {
            Context context = this.activity;
            String url = s.url;
            String title = s.name;
            // Only the lowest bit of flag reaches the web view, as a boolean.
            if ((s.flag & 0x1) == 1) {
                flagEnabled = true;
            }
            // The special's url and name go to the web view; 0L is passed as the id.
            this.activity.startActivity(WebViewActivity.createIntent(context, 0L, url, flagEnabled, title));
            return;
        }
        this.activity.finish();
    }
}
