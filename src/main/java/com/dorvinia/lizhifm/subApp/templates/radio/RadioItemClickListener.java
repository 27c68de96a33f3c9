/*
 * Item-click listener holding a RadioProgramListFragment2 owner; onItemClick has an empty body, so
 * row clicks do nothing here.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;
import android.widget.AdapterView;

final class RadioItemClickListener implements AdapterView.OnItemClickListener {
  final RadioProgramListFragment2 owner;

  RadioItemClickListener(RadioProgramListFragment2 radioProgramListFragment) {
    this.owner = radioProgramListFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
  }
}
