/*
 * Opens SubTemplate22RadiolistActivity for the tapped cell of CategoryTagsFragment's grid.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate22RadiolistActivity;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
  final CategoryTagsFragment fragment;

  GridItemClickListener(CategoryTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // onCreateView sets the adapter before this listener, so the check only skips taps while the
    // adapter is null.
    if (fragment.adapter != null) {
      // Positions are passed one-based: the first cell, position 0, becomes 1.
      fragment.startActivity(SubTemplate22RadiolistActivity.newIntent(
          fragment.getActivity(), position + 1));
    }
  }
}
