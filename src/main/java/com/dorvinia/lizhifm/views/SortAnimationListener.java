/*
 * Spring listener that rotates the header's sort icon. Only onSpringUpdate is overridden; the
 * other callbacks keep SimpleSpringListener's empty defaults.
 */
package com.dorvinia.lizhifm.views;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

final class SortAnimationListener extends SimpleSpringListener {
  final ProgramListHeader header;

  SortAnimationListener(ProgramListHeader paramProgramListHeader)
  {
    this.header = paramProgramListHeader;
  }

  // Forwards the spring's current position to the header's sort icon.
  @Override
  public final void onSpringUpdate(Spring spring)
  {
    float f = (float)spring.getCurrentValue();
    this.header.setSortAnimationProgress(f);
  }
}
