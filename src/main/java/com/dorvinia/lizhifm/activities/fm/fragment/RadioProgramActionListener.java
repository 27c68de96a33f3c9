/*
 * Handles the program list header's search, sort and bulk-download actions for
 * FMProgramListFragment by reading and writing its fields directly. A sort change stores the order
 * on the fragment, redraws the list and forces a new program request. Bulk download keeps one
 * DownloadPopWindow on the fragment, shows it at the bottom of the activity content, and asks for
 * login when there is no uid.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.Gravity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.FMRadioProgramSearchActivity;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.DownloadPopWindow;
import com.dorvinia.lizhifm.views.ProgramListHeader;

final class RadioProgramActionListener implements ProgramListHeader.HeaderListener {
	final FMProgramListFragment fragment;
	RadioProgramActionListener(FMProgramListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSearchClick() {
		Analytics.onEvent(fragment.getActivity(), "EVENT_RADIO_SEARCH_PROGARM");
		fragment.startActivity(FMRadioProgramSearchActivity.createIntent(fragment.getActivity(), fragment.radioId));
	}

	/**
	 * After the forced request, the footer follows endReached. When fewer than 10 items are
	 * listed, refreshList is also called.
	 */
	@Override
	public final void onSortChanged(boolean reverse) {
		fragment.reverse = reverse;
		Analytics.onEvent(fragment.getActivity(), "EVENT_RADIO_PROGRAM_SORT");
		fragment.programAdapter.setCollapsed(reverse);
		fragment.updateProgramList(true);
		fragment.requestPrograms(true);
		fragment.programAdapter.setFooterVisible(fragment.endReached);
		int itemCount = fragment.programAdapter.getItemCount();
		if (itemCount < 10) {
			fragment.refreshList();
		}
	}

	@Override
	public final void onDownloadClick(boolean reverse) {
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		Analytics.onEvent(fragment.getActivity(), "EVENT_DOWNLOAD_DIALOG_BULK");
		if (accountStorage.hasUid()) {
			// Created on first use and kept on the fragment; later clicks only update the order
			// and refresh the window.
			if (fragment.adController == null) {
				fragment.adController = new DownloadPopWindow(
						(BaseActivity) fragment.getActivity(), fragment.radioId, fragment,
						3);
			}
			fragment.adController.setReverseOrder(reverse);
			fragment.adController.refreshList();
			fragment.adController.showAtLocation((View) fragment.getActivity()
					.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
		} else {
			// Login starts only when the host activity is a LoginFlowActivity; otherwise the click
			// does nothing more.
			if (fragment.getActivity() instanceof LoginFlowActivity) {
				((LoginFlowActivity) fragment.getActivity()).startLogin();
			}
		}
	}
}
