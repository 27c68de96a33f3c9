/*
 * Opens LiveActivity for a LiveProgramModule's track when tapped, or shows a live-ended toast when
 * the track state is -1. Taps do nothing when there is no model, no track, or a track id of 0 or
 * less.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.live.LiveActivity;
import com.dorvinia.lizhifm.util.ToastUtils;

final class LiveClickListener implements View.OnClickListener {
    final LiveProgramModule module;

    LiveClickListener(LiveProgramModule liveProgramModule) {
        this.module = liveProgramModule;
    }

    @Override
    public final void onClick(View view) {
        if(this.module.model != null && this.module.model.track != null && this.module.model.track.id > 0) {
            if (this.module.model.track.state != -1) {
                // The state checked above is written by LiveProgramModule.onSceneEnd from the
                // live-status reply.
                this.module.page.getActivity().startActivity(LiveActivity.createIntent(this.module.page.getActivity(), this.module.model.track.id));
                // The click event needs the radio id, so it is only sent when radio is set.
                if (this.module.model.radio != null) {
                    com.j.a.a_2.a(this.module.page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                            EventJsonUtils.buildFinderLiveProgramJson(this.module.page.getPageName(), this.module.getType(),
                                    this.module.model.track.id, this.module.model.radio.id, this.module.index), 1);
                }
            } else {
                ToastUtils.show(this.module.page.getActivity(), this.module.page.getActivity().getResources().getString(R.string.live_status_is_end));
            }
        }
    }
}
