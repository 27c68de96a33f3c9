package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioGridAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板3：电台封面，每行三个电台
 */
public class SubCheckListTemplate3Activity extends SubTemplateBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_list_template3_activity, false);
		pullRefreshView = (PullRefreshListView) findViewById(R.id.xListView);
		pullRefreshView.setXListViewListener(this);
		// Each row view handles the clicks on its own three radios.
		adapter = new RadioGridAdapter(this);
		pullRefreshView.setAdapter(adapter);
		// Storage is paged in first; the search queue follows once it runs out.
		initSearchQueue();
		// The first refresh starts 100 ms later, after the list is laid out.
		LizhiApplicationDelegate.mainHandler.postDelayed(new SubCheckListTemplate3RefreshTask(this), 100);
	}
}
