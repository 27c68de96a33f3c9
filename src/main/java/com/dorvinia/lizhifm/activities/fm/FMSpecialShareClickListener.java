/*
 * Shares the special whose id arrives as the "actionId" intent extra. It loads the special from
 * local storage and passes a SpecialShareContent built from it to the channel share flow.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.share.content.SpecialShareContent;
import com.dorvinia.lizhifm.util.ProgramActions;

final class FMSpecialShareClickListener implements View.OnClickListener {
    final FMSpecialActivity activity;

    FMSpecialShareClickListener(FMSpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long actionId = this.activity.getIntent().getLongExtra("actionId", 0);
        // A missing extra defaults to 0, and any id of 0 or less skips the share.
        if (actionId > 0) {
            ProgramDraft special = LizhiCore.getStorage().specialStorage.getSpecial(actionId);
            // A special that is not in storage also does nothing, so no event is recorded either.
            if (special != null) {
                com.j.a.a_2.c(this.activity, "EVENT_SHARE_SPECIAL");
                ProgramActions.shareToChannel(this.activity, new SpecialShareContent(this.activity, special));
            }
        }
    }
}
