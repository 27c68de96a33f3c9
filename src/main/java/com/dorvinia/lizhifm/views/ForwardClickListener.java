package com.dorvinia.lizhifm.views;

import android.view.View;

final class ForwardClickListener
  implements View.OnClickListener
{
  final AlbumInfoDetailView detailView;
  
  ForwardClickListener(AlbumInfoDetailView paramAlbumInfoDetailView)
  {
    this.detailView = paramAlbumInfoDetailView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // listener is used without a null check, so it must be set before this button can be clicked.
    this.detailView.listener.onForward();
  }
}
