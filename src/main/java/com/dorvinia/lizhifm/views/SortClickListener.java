/*
 * Toggles the header's reverse flag and drives the sort spring to 1 when reversed or 0 when not,
 * which animates the icon's rotation. It then reports the new flag to the header listener, if one
 * is set. It does not call refreshState, so the sort drawable itself is not swapped here.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.facebook.rebound.Spring;

final class SortClickListener implements View.OnClickListener
{
  final ProgramListHeader header;

  SortClickListener(ProgramListHeader paramProgramListHeader)
  {
    this.header = paramProgramListHeader;
  }

  public final void onClick(View paramView)
  {
    header.reverse = (!header.reverse);
    Spring gvalue = this.header.sortSpring;
    gvalue.setEndValue(this.header.reverse ? 1.0D : 0.0D);
    if (this.header.headerListener != null) {
      this.header.headerListener.onSortChanged(this.header.reverse);
    }
  }
}
