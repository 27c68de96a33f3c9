package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.ProgramCountAdapter;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;

/**
 * 列表模板2：电台方块，每行两个电台的名称和节目数
 */
public class SubCheckListTemplate2Activity extends SubTemplateBaseActivity {

	PullUpRefreshPullDownLoadingListGrid gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_list_template2_activity, false);
		gridView = (PullUpRefreshPullDownLoadingListGrid) findViewById(R.id.xListView);
		pullRefreshView = gridView;
		gridView.setXListViewListener(this);
		// ProgramCountAdapter sizes each tile to half the screen width.
		gridView.setRowCount(2);
		adapter = new ProgramCountAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new SubCheckListTemplate2ItemClickListener(this));
		// Storage is paged in first; the search queue follows once it runs out.
		initSearchQueue();
		// The first refresh starts 100 ms later, after the list is laid out.
		LizhiApplicationDelegate.mainHandler.postDelayed(new SubCheckListTemplate2RefreshTask(this), 100);
	}
}
