package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.ToastUtils;

final class DownloadClickListener implements View.OnClickListener
{
  final ProgramListHeader header;

  DownloadClickListener(ProgramListHeader paramProgramListHeader)
  {
    this.header = paramProgramListHeader;
  }

  public final void onClick(View paramView)
  {
    // With no header listener set, the click does nothing, not even the toast.
    if (this.header.headerListener != null)
    {
      Radio2 localRadio = LizhiCore.getStorageManager().radioStorage.getRadio(this.header.radioId);
      if ((localRadio != null) && (localRadio.hasFlag32()))
      {
        ToastUtils.showToast(this.header.getContext(), this.header.getResources().getString(R.string.program_copy_right_tips));
        return;
      }
      this.header.headerListener.onDownloadClick(this.header.reverse);
    }
  }
}
