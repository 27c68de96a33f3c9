package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioIdPairAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

/**
 * 列表模板4：电台卡片，每行两个电台
 */
public class SubCheckListTemplate4Activity extends SubRadioIdsActivity {

	RadioIdPairAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_list_template4_activity);
		PullRefreshListView listView = (PullRefreshListView) findViewById(R.id.xListView);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		// The sub-app's stored radios, two a row; each row view handles the clicks on its own two.
		loadRadioIds(20);
		adapter = new RadioIdPairAdapter(this);
		adapter.setIds(LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20));
		listView.setAdapter(adapter);
		// The covers come with each radio's update; this observer is removed in onDestroy.
		LizhiCore.getNotificationCenter().addObserver("radio_update_key", this);
	}

	@Override
	BaseAdapter getRadioAdapter() {
		return adapter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNotificationCenter().unregisterObserver(this);
	}
}
