/*
 * Program picker for a new post: logs an analytics event, then looks up the sns's ChatGroup. Only
 * when that group exists with a positive createTime does it start AlbumProgramActivity for a
 * result, passing that createTime.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.AlbumProgramActivity;
import com.dorvinia.lizhifm.model.ChatGroup;

final class SendFeedChooseProgramListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedChooseProgramListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(activity, "EVENT_SNS_SEND_PROGRAM_FEED");
        ChatGroup chatGroup = LizhiCore.getAccountStorage().chatGroupStorage.getSnsById(activity.snsId);
        if (chatGroup != null && chatGroup.createTime > 0L) {
            Intent intent = AlbumProgramActivity.createIntent(activity, 0L, chatGroup.createTime, null, false, 4);
            // Request code 100 is what onActivityResult must match to receive this picker's
            // result.
            activity.startActivityForResult(intent, 100);
        }
    }
}
