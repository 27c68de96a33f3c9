/*
 * Click handler for a program row. It forwards the program id and radio id to the row's listener,
 * and does nothing unless the program, the radio and the listener are all set.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class ProgramListItemClickListener implements View.OnClickListener
{
  final ProgramListItemView view;

  ProgramListItemClickListener(ProgramListItemView paramProgramListItemView)
  {
    this.view = paramProgramListItemView;
  }

  public final void onClick(View paramView)
  {
    if ((this.view.programInfo != null) && (this.view.radio != null) && (this.view.programListener != null))
      this.view.programListener.onItemClick(this.view.programInfo.programId, this.view.radio.id);
  }
}
