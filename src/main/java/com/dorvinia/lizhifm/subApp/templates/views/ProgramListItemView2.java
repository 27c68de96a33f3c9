/*
 * Shows one program as a list row: a cover, a name that can scroll as a marquee, a compact replay
 * count and a duration. Clicks on the row and on the cover both go to one
 * ProgramItemClickListener. setProgram re-registers the row for two global keys and for the bound
 * program's three update keys, then fills the views. onNotification switches the marquee on
 * play-state and expand broadcasts and refills the views on the general update key; any other key
 * has no effect.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.notification.NotificationTimestamp;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.MarqueeControlTextView;

public final class ProgramListItemView2 extends LinearLayout
    implements NotificationObserver {
    /**
     * Package-private so that ProgramItemClickListener can read it.
     */
    Program program;
    private ImageView coverImage;
    private MarqueeControlTextView nameText;
    private TextView playCountText;
    private TextView durationText;

    /**
     * A single instance is shared, so the row and its cover act the same when clicked.
     */
    private final View.OnClickListener clickListener = new ProgramItemClickListener(this);
    
    public ProgramListItemView2(Context context)
    {
        super(context, null);

        inflate(context, R.layout.tem13_program_list_item, this);

        coverImage = (ImageView)findViewById(R.id.program_cover);
        nameText = (MarqueeControlTextView) findViewById(R.id.program_item_text_name);
        playCountText = (TextView) findViewById(R.id.program_item_text_play_count);
        durationText = (TextView) findViewById(R.id.program_item_text_duration);
        setOnClickListener(clickListener);
        coverImage.setOnClickListener(clickListener);
    }

    /**
     * The marquee is switched off on every refill; only notifications or setCanMarquee turn it
     * back on.
     */
    private void updateViews() {
        if (program != null) {
            nameText.setCanMarquee(false);
            nameText.setText(FormatUtils.nullToEmpty(program.name));
            durationText.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
            playCountText.setText(FormatUtils.formatCompactNumber(program.replayCount));
            
            // The program's own image is used first, and the radio's thumb URL, looked up in
            // storage, is used only when that image is empty.
            String imageUrl = program.imageUrl;
            if (FormatUtils.isNullOrEmpty(imageUrl)) {
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
                if (radio != null) {
                    if (radio.cover != null && radio.cover.thumb != null) {
                        imageUrl = radio.cover.thumb.url;
                    }
                }
            }
             
            if (!FormatUtils.isNullOrEmpty(imageUrl)) {
                ImageLoader.getInstance().displayImage(imageUrl, coverImage);
            }
        }
    }
    
    /**
     * This is the same test ProgramCardView uses for its pause icon: the program must be the
     * playlist's current one, with the engine state 3, 2 or 0.
     */
    private static boolean isPlaying(long programId) {
		int status = LizhiCore.getAudioEngine().getPlayState();
		Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
		if (currentProgram == null || currentProgram.programId != programId) {
			return false;
		}
		return status == 3 || status == 2 || status == 0;				
	}
    
    @Override
    public void onNotification(String key, Object obj) {

        Logger.error("zhangsan ProgramListItem onNotify key=%s,obj=%s,mProgram=%s", key, obj, program);
        
        if (program != null) {
	        if("notification_key_expand".equals(key)) {
	            // The payload must be a Long, because a different type throws ClassCastException.
	            // It is compared as a program id: rows whose id differs reset their marquee from
	            // the current play state, and the matching row is left untouched.
	            long timeStamp = (Long) obj;
	            if (this.program.programId != timeStamp) {
	                setCanMarquee(false);
	                nameText.setCanMarquee(isPlaying(program.programId));
	            }
	            return;
            } 
	        
	        if ("updateProgramItemPlayState".equals(key)) {
	        	NotificationTimestamp notificationTimestamp = (NotificationTimestamp)obj;
	        	if (notificationTimestamp != null) {
	        		int state = notificationTimestamp.type;
	        		// For example, a payload with timestamp 42 and type 3 starts the marquee on
	        		// the row for program 42 and stops it on every other row.
	        		nameText.setCanMarquee(program.programId == notificationTimestamp.timestamp && (state == 3 || state == 2 || state == 0));
	        	}
	        	return;
	        }
	        
	        if (Program.updateProgramKey(program.programId).equals(key)) {
	        	updateViews();
	            return;
	        }
        }
    }
    
    /**
     * Sets the marquee from isPlaying for the bound program; it does nothing while no program is
     * bound.
     */
    public void setCanMarquee(boolean isMarquee) {

        if (program != null) {
            nameText.setCanMarquee(isPlaying(program.programId));
        }
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }

    public void setProgram(Program program) {
    	// The global keys are removed and re-added on every call, even with null. The row
    	// therefore keeps receiving broadcasts with no program bound, but onNotification ignores
    	// them until a program is set.
    	LizhiCore.getNotificationCenter().removeObserver("notification_key_expand", this);
    	LizhiCore.getNotificationCenter().removeObserver("updateProgramItemPlayState", this);
    	if (this.program != null) {
    		LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(this.program.programId), this);
        }
    	this.program = program;
    	LizhiCore.getNotificationCenter().addObserver("notification_key_expand", this);
    	LizhiCore.getNotificationCenter().addObserver("updateProgramItemPlayState", this);
    	if (this.program != null) {
    		LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(this.program.programId), this);
            LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(program.programId), this);
        }
    	updateViews();
    }
}
