/*
 * Radio list screen using a plain ListView and a RadioListAdapter, closed with a top-to-bottom
 * exit animation. onCreate copies ids from radioStorage into the adapter's radioIds and then
 * notifies the adapter. Item clicks and the close view go to listener classes that receive this
 * activity. playRadio starts a radio from its stored program id, or falls back to the radio's
 * first program.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioListAdapter;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.util.List;

/**
 * 电台列表1
 */
public class SubCheckRadioListActivity extends BaseActivity {

	// 取不到节目 id 时改用电台节目列表中的第一个节目
	static void playRadio(long radioId) {
		long lastProgramId = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(radioId);
		if (lastProgramId == 0) {
			List<Program> programs;
			long firstProgramId;
			// The short-circuit skips the program lookup for radio id 0. An empty program list
			// leaves firstProgramId at 0, so nothing plays.
			if (radioId != 0 && (programs = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false)).size() > 0) {
				firstProgramId = programs.get(0).programId;
			} else {
				firstProgramId = 0;
			}
			if (radioId > 0 && firstProgramId > 0) {
				PlayListManager.selectPlay(0, radioId, firstProgramId);
			}
		}
		if (radioId > 0 && lastProgramId > 0) {
			PlayListManager.selectPlay(0, radioId, lastProgramId);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, SubCheckRadioListActivity.class);
		return builder.intent;
	}
	
	@Override
	public void finish() {
		super.finish();
		// Called right after super.finish so the transition applies to this close: no enter
		// animation, and exit_toptobottom on the leaving screen.
		this.overridePendingTransition(0, R.anim.exit_toptobottom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.bb_check_radio_list_fragment1, false);
		
		listView = (ListView) this.findViewById(R.id.listview);
		adapter = new RadioListAdapter(this);
		listView.setAdapter(adapter);
		closeButton = this.findViewById(R.id.img_close);
		closeButton.setOnClickListener(new RadioListFinishClickListener(this));
		listView.setOnItemClickListener(new RadioListItemClickListener(this));
		
		List<Long> ids = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 10);
		RadioListAdapter ra = adapter;
		for (long id : ids) {
			ra.radioIds.add(id);
		}
		// The list was changed directly, so the adapter must be notified before the view redraws.
		ra.notifyDataSetChanged();
	}
	
	private ListView listView;
	private View closeButton;
	RadioListAdapter adapter;
}
