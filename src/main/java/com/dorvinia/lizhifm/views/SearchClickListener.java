/*
 * Forwards a search click to the header's listener, read at click time so a listener set later is
 * used; with none set, the click is dropped.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class SearchClickListener implements View.OnClickListener
{
  final ProgramListHeader header;

  SearchClickListener(ProgramListHeader paramProgramListHeader)
  {
    this.header = paramProgramListHeader;
  }

  public final void onClick(View paramView)
  {
    if (this.header.headerListener != null) {
      this.header.headerListener.onSearchClick();
    }
  }
}
