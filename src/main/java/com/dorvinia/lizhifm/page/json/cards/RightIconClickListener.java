/*
 * Handles the block's swap icon. Each click re-renders into the same layout and width, showing the
 * next batch because renderItems advanced offset last time, and passes true so that exposure is
 * reported.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

final class RightIconClickListener implements View.OnClickListener {
  final ProgramListBlock listBlock;
  final Activity activity;
  final RelativeLayout layout;
  final int width;

  RightIconClickListener(ProgramListBlock listBlock, Activity activity, RelativeLayout relativeLayout, int width) {
    this.listBlock = listBlock;
    this.activity = activity;
    layout = relativeLayout;
    this.width = width;
  }

  @Override
  public final void onClick(View view) {
    listBlock.renderItems(activity, layout, width, true);
  }
}
