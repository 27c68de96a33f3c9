/*
 * Opens the settings screen when clicked, building the intent from the header view's own context,
 * so the listener holds no separate activity reference.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.activitys.SubSettingActivity;

final class NavHeaderSettingClickListener implements View.OnClickListener {
  final SubNavHeaderView msubNavHeaderView;

  NavHeaderSettingClickListener(SubNavHeaderView subNavHeaderView) {
    msubNavHeaderView = subNavHeaderView;
  }

  @Override
  public final void onClick(View view) {

    msubNavHeaderView.getContext()
        .startActivity(SubSettingActivity.createIntent(msubNavHeaderView.getContext()));

  }
}
