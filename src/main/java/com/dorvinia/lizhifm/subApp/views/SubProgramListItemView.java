/*
 * Shows one program as name, duration, play count and a play/pause cover view. setProgram swaps
 * the per-program notification registrations and binds the row; the cover view calls back
 * onSelectPlay, which starts playback through the playlist manager and bumps the displayed play
 * count. Update notifications reload the program from storage before redrawing.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 节目列表中子 item 用这个样式的 view (模板19)
 */
public final class SubProgramListItemView extends LinearLayout implements NotificationObserver, SubProgramPlayOrPauseView.OnSelectPlayListener {
	/**
	 * Null until setProgram; all update paths skip work while it is null.
	 */
	private Program program;
	private Radio2 radio;
	private TextView nameView;
	private TextView durationView;
	private TextView playCountView;
	private SubProgramPlayOrPauseView playOrPauseView;

	public SubProgramListItemView(Context context) {
		super(context, null);
		setOrientation(LinearLayout.VERTICAL);
		inflate(context, R.layout.check_template19_program_list_item, this);
		nameView = (TextView)findViewById(R.id.program_name);
		durationView = (TextView)findViewById(R.id.duration);
		playOrPauseView = (SubProgramPlayOrPauseView)findViewById(R.id.program_list_item_menu_playorpause_frame);
		playCountView = (TextView)findViewById(R.id.play_count);
	}

	private void bindProgram() {
		if (program != null) {
			// A radio passed to setRadio before setProgram is used as is; otherwise it is looked
			// up once by the program's radio id and kept for later binds.
			if (radio == null) {
				radio = LizhiCore.getAccountStorage().radioStorage.findRadio(program.radioId);
			}
			playOrPauseView.setProgramId(program.programId);
			playOrPauseView.setOnSelectPlayOnClickListener(this);
			String imageUrl = null;
			// The program's own image wins; only when it is null or empty does the radio's
			// original cover URL serve as a fallback, and if neither exists a null URL is passed.
			if (FormatUtils.isNullOrEmpty(program.imageUrl)){
				if (radio != null && radio.cover != null && radio.cover.original != null && radio.cover.original.url != null){
					imageUrl = radio.cover.original.url;
				}
			}else {
				if (program.imageUrl != null){
					imageUrl = program.imageUrl;
				}
			}
			playOrPauseView.setProgramImage(imageUrl);
			nameView.setText(FormatUtils.nullToEmpty(program.name));
			durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
			updatePlayCount();
		}
	}

	private void updatePlayCount(){
		if (program != null) {
			playCountView.setText(FormatUtils.formatCompactNumber(program.replayCount));
		}
	}

	@Override
	public final void onSelectPlay() {
		// Plays only a program that storage still holds; if storage has none, the tap changes
		// nothing.
		Program program = this.program == null ? null : LizhiCore.getAccountStorage().programStorage.getProgram(this.program.programId);
		if (program != null) {
			PlayListManager.selectPlay(0, program.radioId, program.programId);
			if (this.program != null){
				// Bumps the local count so the row shows the new play at once, without waiting for
				// a server update.
				this.program.replayCount++;
			}
			updatePlayCount();
		}
	}
	
	@Override
	public final void onNotification(String key, Object obj) {
		if (program != null) {
			if (Program.updateProgramKey(program.programId).equals(key)) {
				// Each notification replaces the program with storage's copy, so the row shows
				// stored values rather than the object passed to setProgram.
				program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
				bindProgram();
			} else if (Program.updateProgramLaudKey(program.programId).equals(key)) {
				program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
				updatePlayCount();
			} else if (Program.updateProgramPropertyKey(program.programId).equals(key)) {
				program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
				updatePlayCount();
			}
		}
	}

	@Override
	public final Context getObserverContext() {
		return getContext();
	}

	/**
	 * Unregisters the previous program's keys before replacing it, since the keys depend on its
	 * id.
	 */
	public final void setProgram(Program program) {
		if (this.program != null) {
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(this.program.programId), this);
		}
		this.program = program;
		if (this.program != null) {
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(this.program.programId), this);
			LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(this.program.programId), this);
		}
		bindProgram();
	}

	/**
	 * Only takes effect if called before setProgram, because bindProgram looks the radio up only
	 * when this field is null.
	 */
	public final void setRadio(Radio2 radio) {
		this.radio = radio;
	}
}
