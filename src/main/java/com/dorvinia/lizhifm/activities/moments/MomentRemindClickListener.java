/*
 * Handles a tap on the reminder header of MomentsFragment: it removes that header from the list,
 * passes EVENT_MOMENT_REMIND to com.j.a.a_2.c, and opens MomentMsgActivity for the signed-in
 * user's notices.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class MomentRemindClickListener implements View.OnClickListener {
    final MomentsFragment fragment;

    MomentRemindClickListener(MomentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listView.removeHeaderView(this.fragment.headerView);
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_MOMENT_REMIND");
        MomentsFragment momentsFragment = this.fragment;
        FragmentActivity fa = this.fragment.getActivity();
        long userId = this.fragment.userId;
        momentsFragment.startActivity(MomentMsgActivity.newIntent(fa));
    }
}
