/*
 * Opens the live screen when a LiveItemView is clicked. The live is re-read from account storage
 * by the view's liveId at click time, so its current state decides what happens. State -1 shows a
 * toast with the live_status_is_end string, any other state starts LiveActivity for that id, and
 * an id with no stored live does nothing.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.live.LiveActivity;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.util.ToastUtils;

final class LiveItemClickListener
    implements android.view.View.OnClickListener
{

    final LiveItemView liveItemView;

    LiveItemClickListener(LiveItemView liveItemView)
    {
        this.liveItemView = liveItemView;
    }

    @Override
    public final void onClick(View view)
    {
        Activity2 activity2 = LizhiCore.getAccountStorage().activityStorage.getLive(liveItemView.liveId);
        if(activity2 != null)
            if(activity2.state == -1)
                ToastUtils.showToast(liveItemView.getContext(), liveItemView.getResources().getString(R.string.live_status_is_end));
            else
            {
                liveItemView.getContext().startActivity(LiveActivity.createIntent(liveItemView.getContext(), liveItemView.liveId));
                com.j.a.a_2.c(liveItemView.getContext(), "EVENT_LIVE_ENTER_RADIO");
            }
    }
}
