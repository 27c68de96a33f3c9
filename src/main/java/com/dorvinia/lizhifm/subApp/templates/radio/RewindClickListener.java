/*
 * Skips playback back by passing -15 * 1000 to BasePlayControlFragment.seekBy, mirroring
 * ForwardClickListener.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {
  final BasePlayControlFragment fragment;

  RewindClickListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    BasePlayControlFragment.seekBy(fragment, -15 * 1000);
  }
}
