/*
 * Shows up to 20 of the sub-app's stored radios in a list with pull-to-refresh and load-more
 * turned off. Each row is filled by RadioIdAdapter from the stored ids. A tap goes to
 * SubCheckListTemplate5ItemClickListener.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioIdAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板5：电台列表，点击打开模板19的电台详情
 */
public class SubCheckListTemplate5Activity extends SubRadioIdsActivity {

	PullRefreshListView pullRefreshView;
	RadioIdAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_list_template5_activity);
		pullRefreshView = (PullRefreshListView) findViewById(R.id.xListView);
		pullRefreshView.setPullRefreshEnable(false);
		pullRefreshView.setPullLoadEnable(false);
		// The sub-app's stored radios; each row shows its radio as the radio's update comes.
		loadRadioIds(20);
		adapter = new RadioIdAdapter(this);
		adapter.setIds(LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20));
		pullRefreshView.setAdapter(adapter);
		pullRefreshView.setOnItemClickListener(new SubCheckListTemplate5ItemClickListener(this));
	}

	/**
	 * Gives SubRadioIdsActivity this template's adapter.
	 */
	@Override
	BaseAdapter getRadioAdapter() {
		return adapter;
	}
}
