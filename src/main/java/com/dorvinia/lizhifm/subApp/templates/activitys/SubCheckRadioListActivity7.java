/*
 * Radio picker shown as a horizontal list of radio names, closed with a top-to-bottom exit
 * animation. onCreate assigns the id list from radioStorage to the RadioNameAdapter and refreshes
 * it. Close and item clicks are handled by listener classes that receive this activity. playRadio
 * starts a radio at its stored program id, or at its first program when the stored id is 0.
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
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioNameAdapter;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.HorizontalListView;

import java.util.List;

/**
 * 电台列表7
 */
public class SubCheckRadioListActivity7 extends BaseActivity {

	// 取不到节目 id 时改用电台节目列表中的第一个节目
	static void playRadio(long radioId) {
		long lastProgramId = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(radioId);
		if (lastProgramId == 0) {
			List<Program> programs;
			long firstProgramId;
			if (radioId != 0 && (programs = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false)).size() > 0) {
				firstProgramId = programs.get(0).programId;
			} else {
				firstProgramId = 0;
			}
			if (radioId > 0 && firstProgramId > 0) {
				PlayListManager.selectPlay(0, radioId, firstProgramId);
			}
		}
		// This also runs after the fallback branch, but then lastProgramId is 0, so each call
		// makes at most one selectPlay.
		if (radioId > 0 && lastProgramId > 0) {
			PlayListManager.selectPlay(0, radioId, lastProgramId);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, SubCheckRadioListActivity7.class);
		return builder.intent;
	}
	
	@Override
	public void finish() {
		super.finish();
		// The exit animation is set immediately after finish: none for the incoming screen, and
		// exit_toptobottom for this one.
		this.overridePendingTransition(0, R.anim.exit_toptobottom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.bb_check_radio_list_activity7, false);
		
		closeButton = this.findViewById(R.id.close_img);
		horizontalList = (HorizontalListView) this.findViewById(R.id.sub_horizon_list);
		adapter = new RadioNameAdapter(this);
		horizontalList.setAdapter(adapter);
		closeButton.setOnClickListener(new RadioList7FinishClickListener(this));
		horizontalList.setOnItemClickListener(new RadioList7ItemClickListener(this));
		
		List<Long> ids = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 10);
		// The adapter holds the same list object that storage returned as its radioIds, then is
		// notified to redraw.
		adapter.radioIds = ids;
		adapter.notifyDataSetChanged();
	}
	
	private View closeButton;
	private HorizontalListView horizontalList;
	RadioNameAdapter adapter;
}
