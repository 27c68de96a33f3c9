package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioIdPairAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板4：电台卡片，每行两个电台
 */
public class SubCheckListTemplate4Activity extends SubTemplateBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_list_template4_activity, false);
		pullRefreshView = (PullRefreshListView) findViewById(R.id.xListView);
		pullRefreshView.setXListViewListener(this);
		// Each row view handles the clicks on its own two radios.
		adapter = new RadioIdPairAdapter(this);
		pullRefreshView.setAdapter(adapter);
		// Storage is paged in first; the search queue follows once it runs out.
		initCirclePlayer();
	}
}
