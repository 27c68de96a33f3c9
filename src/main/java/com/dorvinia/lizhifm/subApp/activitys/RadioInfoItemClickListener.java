/*
 * A tap on a program row in the radio info list acts like a tap on that row's play-or-pause
 * button. Rows of any other view type are ignored.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.ProgramListItemView2;

final class RadioInfoItemClickListener implements AdapterView.OnItemClickListener {
  final RadioInfoActivity activity;

  RadioInfoItemClickListener(final RadioInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (view instanceof ProgramListItemView2) {
      view.findViewById(R.id.program_list_item_menu_btn_playorpause).performClick();
    }

  }
}
