/*
 * Radio list screen with a two-per-row grid, filled once in onCreate with ids from radioStorage
 * through a RadioIdAdapter. The back view and item clicks are handled by listener classes that
 * receive this activity. The static playRadio helper starts a radio at its stored program id, or
 * at its first program when none is stored.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.adapter.RadioIdAdapter;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.util.List;

/**
 * 电台列表9
 */
public class SubCheckRadioList9Activity extends BaseActivity {

	// 取不到节目 id 时改用电台节目列表中的第一个节目
	static void playRadio(long radioId) {
		// A stored id of 0 means none is saved. For example, radio 5 with no saved id and a first
		// program 42 ends in selectPlay(0, 5, 42).
		long lastProgramId = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(radioId);
		if (lastProgramId == 0) {
			List<Program> programs;
			long firstProgramId;
			if (radioId != 0 && (programs = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false)).size() > 0) {
				firstProgramId = programs.get(0).programId;
			} else {
				firstProgramId = 0;
			}
			// Nothing plays when the radio id is not positive or the radio has no programs.
			if (radioId > 0 && firstProgramId > 0) {
				PlayListManager.selectPlay(0, radioId, firstProgramId);
			}
		}
		// Only a positive stored id is played; a negative one plays nothing.
		if (radioId > 0 && lastProgramId > 0) {
			PlayListManager.selectPlay(0, radioId, lastProgramId);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, SubCheckRadioList9Activity.class);
		return builder.intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bb_check_radio_list_activity9);
		
		backButton = this.findViewById(R.id.img_nav_back);
		listView = (PullUpRefreshPullDownLoadingListGrid) this.findViewById(R.id.xListView);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRowCount(2);
		
		adapter = new RadioIdAdapter(this);
		listView.setAdapter(adapter);
		
		backButton.setOnClickListener(new RadioList9FinishClickListener(this));
		listView.setOnItemClickListener(new RadioList9ItemClickListener(this));
		
		List<Long> ids = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 10);
		adapter.addRadioIds(ids);
	}
	
	private View backButton;
	private PullUpRefreshPullDownLoadingListGrid listView;
	RadioIdAdapter adapter;
}
