package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioSubAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板1：电台列表，每行一个电台的封面、名称和节目数
 */
public class SubCheckListTemplate1Activity extends SubTemplateBaseActivity {

	PullRefreshListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_list_template1_activity, false);
		listView = (PullRefreshListView) findViewById(R.id.xListView);
		pullRefreshView = listView;
		listView.setXListViewListener(this);
		adapter = new RadioSubAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SubCheckListTemplate1ItemClickListener(this));
		// Storage is paged in first; the search queue follows once it runs out.
		initSearchQueue();
		// The first refresh starts 100 ms later, after the list is laid out.
		LizhiApplicationDelegate.mainHandler.postDelayed(new SubCheckListTemplate1RefreshTask(this), 100);
	}
}
