/*
 * Loads cached radio ids from account storage and requests group info for each stored radio with
 * status 1. A "sub_radio_ids_backs" notification triggers that load. A GroupInfoScene that ends
 * with command id 54 and response code 0 is followed by a GroupDataScene and a "radio_update_key"
 * notification. The listener and observer are registered only between onCreate and onDestroy.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.dialog.DialogFactory;

import java.util.List;

public class SubRadioIdsActivity extends BaseActivity implements NotificationObserver, NetworkListener2 {

	/**
	 * Assigned only in loadRadioIds while it is null or empty, so once filled it is not reloaded.
	 */
	private List<Long> radioIds;

	@Override
	public void setContentView(int layoutResID) {
		super.setBaseLayout(layoutResID, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LizhiCore.getNetSceneQueue().addSceneListener(54, this);
		LizhiCore.getNotificationCenter().addObserver("sub_radio_ids_backs", this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeSceneListener(54, this);
		LizhiCore.getNotificationCenter().removeObserver("sub_radio_ids_backs", this);
	}

	/**
	 * Starts at 20 and changes only when loadRadioIds gets a positive limit; notification reloads
	 * reuse it.
	 */
	private int pageSize = 20;

	protected final void loadRadioIds(int limit) {
		// A zero or negative limit keeps pageSize unchanged but is still passed to getRadioIds
		// below.
		if (limit > 0) {
			pageSize = limit;
		}
		if (radioIds == null || radioIds.size() <= 0) {
			radioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, limit);
			for (int i = 0; i < radioIds.size(); i++) {
				long id = radioIds.get(i);
				if (id > 0) {
					Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(id);
					// Radios missing from storage, or with any status other than 1, get no
					// request.
					if (radio != null && radio.status == 1) {
						GroupInfoScene groupInfoScene = new GroupInfoScene(id, null);
						LizhiCore.getNetSceneQueue().send(groupInfoScene);
					}
				}
			}
		}
	}

	// Plays the program stored for the radio, falling back to the radio's first program
	public static void playRadio(final long radioId) {
		long playProgramId = LizhiCore.getAccountStorage().playlistStorage.getRadioProgramId(radioId);
		// Example: radioId 7 with no stored program (0) and first grouped program 42 gives
		// selectPlay(0, 7, 42). A stored id of 55 gives selectPlay(0, 7, 55).
		if (playProgramId == 0) {
			long defaultProgramId = 0;
			if (radioId != 0) {
				List<Program> programs = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false);
				if (programs.size() > 0) {
					defaultProgramId = programs.get(0).programId;
				}
			}
			if (radioId > 0 && defaultProgramId > 0) {
				PlayListManager.selectPlay(0, radioId, defaultProgramId);
			}
		}
		// A negative stored program id fails both this branch and the fallback above, so nothing
		// plays.
		if (radioId > 0 && playProgramId > 0) {
			PlayListManager.selectPlay(0, radioId, playProgramId);
		}
	}

	@Override
	public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		if (scene != null) {
			switch (scene.getCmdId()) {
				case 54: {
					// Any other errType, or an errCode of 247 or more, is dropped without logging
					// or notification.
					if (errType == 0 || errType == 4) {
						if (errCode < 247) {
							// The casts assume command id 54 always carries a GroupInfoScene with
							// a ResponseReaderFoxtrot response and an FmPageRequest request.
							GroupInfoScene gs = (GroupInfoScene) scene;
							ResponseReaderFoxtrot response = (ResponseReaderFoxtrot) gs.packet.getResponse();
							MessageProtos2.ProfileInfo profileInfo = response.response;
							long radioId = ((FmPageRequest) gs.packet.getRequest()).id;
							if (profileInfo != null && profileInfo.hasCode()) {
								Logger.e("DEV REQUEST_GROUP_INFO back Rcode = " + profileInfo.code);
								switch (profileInfo.code) {
									case 0:
										if (radioId > 0) {
											GroupDataScene groupDataScene =
													new GroupDataScene(radioId, 30, null, 1, radioId, false);
											LizhiCore.getNetSceneQueue().send(groupDataScene);
										}
										// Posted with gs.groupId even when the request id is not
										// positive.
										LizhiCore.getNotificationCenter().postNotification("radio_update_key", gs.groupId);
										Logger.e("DEV REQUEST_GROUP_INFO back");
										break;
									default:
										break;
								}
							}
						}
					}
				}
				break;
				default:
					break;
			}
		}
	}

	@Override
	public void onNotification(String key, Object value) {
		if ("sub_radio_ids_backs".equals(key)) {
			loadRadioIds(pageSize);
		}
		// Runs for every key delivered, not only the reload key; with the null adapter here it
		// does nothing.
		BaseAdapter adapter = getRadioAdapter();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The radio list that every notification refreshes, once a template screen has set it up;
	 * none here.
	 */
	BaseAdapter getRadioAdapter() {
		return null;
	}

	@Override
	public Context getObserverContext() {
		return this;
	}

	@Override
	public void onBackPressed() {
		// Back shows an exit dialog instead of finishing directly.
		DialogFactory.createExitDialog(this, new ExitDialogListener(this)).show();
	}
}
