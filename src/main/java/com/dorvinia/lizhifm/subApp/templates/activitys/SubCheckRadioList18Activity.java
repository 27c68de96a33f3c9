/*
 * Radio list screen built on SubRadioIdsActivity: a grid with a header view. The first three radio
 * ids from storage go to the header covers and the rest go to a RadioCoverAdapter. onCreate
 * configures the grid, calls loadRadioIds(20), then reads ids from radioStorage. onDestroy
 * unregisters the activity from the notification center.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioCoverAdapter;
import com.dorvinia.lizhifm.subApp.templates.views.CheckListTemplate18HeaderView;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表18号模板
 */
public class SubCheckRadioList18Activity extends SubRadioIdsActivity {
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNotificationCenter().unregisterObserver(this);
	}
	
	private PullUpRefreshPullDownLoadingListGrid listView;
	RadioCoverAdapter adapter;

	private CheckListTemplate18HeaderView headerView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa_check_list_template18_activity);
		
		listView = (PullUpRefreshPullDownLoadingListGrid) this.findViewById(R.id.listview);
		// One dp, converted to pixels for this screen, is used as both the column margin and the
		// row spacing.
		int itemMargin = DisplayUtils.dpToPx(this, 1.0F);
		listView.setItemColMargin(itemMargin);
		listView.setItemRowSpacing(itemMargin);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setRowCount(3);

		headerView = new CheckListTemplate18HeaderView(this);
		listView.addHeaderView(headerView);

		listView.setOnItemClickListener(new Template18RadioItemClickListener(this));

		loadRadioIds(20);
		adapter = new RadioCoverAdapter(this);

		List<Long> radioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20);

		// 前三个电台显示在头部
		if (radioIds.size() > 2) {
			long firstId = radioIds.get(0);
			long secondId = radioIds.get(1);
			long thirdId = radioIds.get(2);
			headerView.radioIds.clear();
			headerView.radioIds.add(firstId);
			headerView.radioIds.add(secondId);
			headerView.radioIds.add(thirdId);
			headerView.refreshCovers();
		}

		List<Long> adapterIds = new ArrayList<Long>();
		// The loop starts at index 3 whatever the size: 20 ids give 17 grid items, and 2 ids give
		// none, so those two radios appear in neither the header nor the grid.
		for (int i = 3; i < radioIds.size();  i++) {
			adapterIds.add(radioIds.get(i));
		}
		adapter.radioIds = adapterIds;
		listView.setAdapter(adapter);
	}
}
