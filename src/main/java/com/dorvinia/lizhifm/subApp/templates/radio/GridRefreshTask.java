/*
 * Starts the grid refresh of CategoryTagsFragment; onCreateView posts it on the main handler with
 * a delay of 100.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

final class GridRefreshTask implements Runnable {
  final CategoryTagsFragment fragment;

  GridRefreshTask(CategoryTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.gridView.startRefresh();
  }
}
