package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioIdAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板5：电台列表，点击打开模板19的电台详情
 */
public class SubCheckListTemplate5Activity extends SubTemplateBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_list_template5_activity, false);
		pullRefreshView = (PullRefreshListView) findViewById(R.id.xListView);
		pullRefreshView.setXListViewListener(this);
		adapter = new RadioIdAdapter(this);
		pullRefreshView.setAdapter(adapter);
		pullRefreshView.setOnItemClickListener(new SubCheckListTemplate5ItemClickListener(this));
		// Storage is paged in first; the search queue follows once it runs out.
		initCirclePlayer();
	}
}
