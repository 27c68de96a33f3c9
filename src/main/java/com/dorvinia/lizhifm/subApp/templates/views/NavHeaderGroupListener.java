package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

/**
 * Tells the header's index listener of each new position, skipping it while none is set.
 */
final class NavHeaderGroupListener implements SubNAVGroupLayout.PositionListener {
  final SubNavHeaderView msubNavHeaderView;

  NavHeaderGroupListener(SubNavHeaderView subNavHeaderView) {
    msubNavHeaderView = subNavHeaderView;
  }

  @Override
  public final void onPositionChanged(int position) {
    if (msubNavHeaderView.changeIndexListener != null) {
      msubNavHeaderView.changeIndexListener.onIndexChanged(position);
    }

  }
}
