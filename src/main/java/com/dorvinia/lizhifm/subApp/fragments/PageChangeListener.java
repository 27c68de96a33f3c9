/*
 * Reacts to ViewPager page changes reported by TabFragmentAdapter. For page 0 it records the page
 * and, if the list is in edit mode, puts the list's bottom menu back through onSwitchView. Other
 * pages leave currentPage unchanged, but every change still resyncs the toggle.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;
import com.dorvinia.lizhifm.subApp.adapter.TabFragmentAdapter;

final class PageChangeListener extends TabFragmentAdapter.PageChangeListener {
    final DownloadListContainerFragment fragment;

    PageChangeListener(DownloadListContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageChanged(int newPage) {
        switch (newPage) {
            case 0:
                fragment.currentPage = 0;
                boolean editMode = fragment.downloadedListFragment.editMode;
                SubMainActivity activity = (SubMainActivity) fragment.getActivity();
                if (editMode) {
                    activity.onSwitchView(fragment.downloadedListFragment.bottomMenuView);
                }
                break;
            default:
                break;
        }
        fragment.syncEditMode(); // 同步编辑模式
    }
}
