/*
 * Skips playback forward by passing an offset of 15 * 1000 to BasePlayControlFragment.seekBy;
 * RewindClickListener passes the same amount negated.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
  final BasePlayControlFragment fragment;

  ForwardClickListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    BasePlayControlFragment.seekBy(fragment, 15 * 1000);
  }
}
