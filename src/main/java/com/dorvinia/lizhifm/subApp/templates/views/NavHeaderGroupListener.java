package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

/**
 * Moves the nav group's cursor to each new position, skipping it while navGroup is null.
 */
final class NavHeaderGroupListener implements SubNAVGroupLayout.PositionListener {
  final SubNavHeaderView msubNavHeaderView;

  NavHeaderGroupListener(SubNavHeaderView subNavHeaderView) {
    msubNavHeaderView = subNavHeaderView;
  }

  @Override
  public final void onPositionChanged(int position) {
    if (msubNavHeaderView.navGroup != null) {
      msubNavHeaderView.navGroup.moveCursor(position);
    }

  }
}
