/*
 * Shows one program as a vertical list row: the title, the duration as minutes'seconds'', a
 * compact replay count, and a cover handed to the play/pause child view. setProgram moves the
 * notification-center subscriptions from the old program's three update keys to the new program's
 * keys, then binds the views. onNotification re-reads the program from account storage when one of
 * those keys fires. It then rebinds the whole row or only the count. The play/pause child calls
 * back onSelectPlay, which starts playback and raises the shown count at once.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.subApp.views.SubProgramPlayOrPauseView;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class CheckProgramListItemView extends LinearLayout
    implements NotificationObserver, com.dorvinia.lizhifm.subApp.views.SubProgramPlayOrPauseView.OnSelectPlayListener {
public interface ProgramItemOptionsListener {
}
	
	
	private TextView titleText;
	private TextView durationText;
	private TextView playCountText;
	private SubProgramPlayOrPauseView playPauseView;
	private ProgramItemOptionsListener optionsListener;
	/**
	 * The bound program; while it is non-null, this view is registered under that program's three
	 * update keys.
	 */
	private Program program;
	/**
	 * Cover fallback; it is read only when bindProgram runs, so a radio set after setProgram shows
	 * up only on the next full rebind.
	 */
	private Radio2 radio;
    
    public CheckProgramListItemView(Context context)
    {
        super(context, null);

        setOrientation(LinearLayout.VERTICAL);
        // The child lookups below must come after inflate, because the children exist only once
        // the layout is attached to this view.
        inflate(context, R.layout.check_template21_program_list_item, this);

        titleText = (TextView)findViewById(R.id.program_name);
        durationText = (TextView)findViewById(R.id.duration);
		playPauseView = (SubProgramPlayOrPauseView) findViewById(R.id.program_list_item_menu_playorpause_frame);
        playCountText = (TextView)findViewById(R.id.play_count);
    }

    @Override
    public void onSelectPlay() {
        // The stored program is looked up only when a program is set; otherwise nothing is
        // played.
        Program program = this.program == null ? null : LizhiCore.getAccountStorage().programStorage.getProgram(this.program.programId);
        if (program != null) {
            // The play call uses the stored copy's radio and program ids, so the ids come from
            // account storage rather than from the object that was passed in.
            PlayListManager.selectPlay(0, program.radioId, program.programId);
            if (this.program != null) {
                // Only the view's own object is incremented, so the row shows one more play at
                // once; the next laud or property notification replaces it with the stored value.
                this.program.replayCount++;
            }
            bindPlayCount();
        }
    }
	
    /**
     * Does nothing while no program is set, so the previous texts stay on screen.
     */
    private void bindProgram() {
        if (program != null) {

	        playPauseView.setProgramId(program.programId);
	        playPauseView.setOnSelectPlayOnClickListener(this);
			// Cover choice: the program's own image if it is non-empty, else the radio's thumb URL
			// if every link is present, else null.
			String imageUrl = null;
			if (FormatUtils.isNullOrEmpty(program.imageUrl)) {
				if (radio != null && radio.cover != null && radio.cover.thumb != null && radio.cover.thumb.url != null) {
					imageUrl = radio.cover.thumb.url;
				}
			} else {
				if (program.imageUrl != null) {
					imageUrl = program.imageUrl;
				}
			}
			
            playPauseView.setProgramImage(imageUrl);
            titleText.setText(FormatUtils.nullToEmpty(program.name));
            // Duration is in seconds; for example 125 gives "02'05''", and 6000 gives "100'00''"
            // because %02d only pads and never truncates.
            durationText.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
            bindPlayCount();
        }
    }
    
    private void bindPlayCount() {
        if (program != null) {

            playCountText.setText(FormatUtils.formatCompactNumber(program.replayCount));
        }
    }
    
    public void setProgramOptions(ProgramItemOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }
    
    @Override
    public Context getObserverContext() {
        return getContext();
    }
	
    /**
     * Every branch re-reads the program by id; the general update key rebinds everything, while
     * the laud and property keys refresh only the count.
     */
    @Override
    public void onNotification(String key, Object obj) {
    	
    	
        if (program != null) {
        	if (Program.updateProgramKey(program.programId).equals(key)) {
                // If storage has no copy, program becomes null and this row ignores later
                // notifications and binds.
                program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
                bindProgram();
            } else if (Program.updateProgramLaudKey(program.programId).equals(key)) {
                program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
                bindPlayCount();
            } else if (Program.updateProgramPropertyKey(program.programId).equals(key)) {
                program = LizhiCore.getAccountStorage().programStorage.getProgram(program.programId);
                bindPlayCount();
            }
        }
    }
    
    /**
     * The old keys are removed before reassigning, so a reused row stops reacting to the program
     * it no longer shows; passing null clears the subscriptions and leaves the old texts visible.
     */
    public void setProgram(Program program) {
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
    

	public void setRadio(Radio2 radio) {
		this.radio = radio;
		
	}
}
