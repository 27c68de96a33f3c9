/*
 * Builds a card for one program: the title, the duration, a compact replay count, a cover, and a
 * play or pause icon. setProgram fills everything and picks the icon from the playlist's current
 * program and the engine's play state. After that, "play_program_change" notifications, registered
 * once in the constructor, switch the icon. Pause is shown for the program id that arrives, and
 * play for any other id. A tap anywhere on the card goes through ProgramCardClickListener.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.util.AttributeSet;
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
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 此view只显示两种图标-暂停和播放.暂停代表播放成功;播放代表停止后的状态,也代表点击后会去播放.
 */
public final class ProgramCardView extends LinearLayout
    implements NotificationObserver {
	
	public interface ProgramCardOptionsListener {
	}
	
	private TextView titleText;
	private TextView durationText;
	private TextView playCountText;
	private View rootLayout;
	private ProgramCardOptionsListener optionsListener;
	/**
	 * Package-private so that ProgramCardClickListener can read it when a click arrives.
	 */
	Program program;
	private Radio2 radio;

	private ImageView playPauseButton;
	private ImageView coverImage;
	
    public ProgramCardView(Context context) {
    	this(context, null);
    }
    
    /**
     * Private, so the one-argument constructor is the only way to create this view.
     */
    private ProgramCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.check_template23_program_list_item, this);

        titleText = (TextView)findViewById(R.id.txt_program_name);
        durationText = (TextView)findViewById(R.id.duration);
        
        rootLayout = findViewById(R.id.root_layout);
        playPauseButton = (ImageView) findViewById(R.id.program_list_item_btn_playorpause);
        playCountText = (TextView)findViewById(R.id.play_count);
        coverImage = (ImageView)findViewById(R.id.program_cover);
        
        // The listener keeps a reference to this card, not to a program, so it always plays
        // whatever program is bound when the click happens.
        setOnClickListener(new ProgramCardClickListener(this));
        
        // This is registered once per card, independent of which program is later bound.
        LizhiCore.getNotificationCenter().addObserver("play_program_change", this);
    }

    private void showPauseIcon(){
    	playPauseButton.setImageResource(R.drawable.bb_22_btn_details_pause_n);
    }
    
    private void showPlayIcon(){
    	playPauseButton.setImageResource(R.drawable.bb_22_btn_details_play_n);
    }
    
    /**
     * The key is not checked, so every notification this card receives is treated as a change of
     * the playing program.
     */
    @Override
    public void onNotification(String key, Object obj) {
    	try{
    		// Both a Long 42 and a String "42" parse to 42; a null payload, a non-numeric payload,
    		// or no bound program throws, and the exception is logged with the icon left
    		// unchanged.
    		long programId = Long.valueOf(obj.toString());
    		if(programId == program.programId){
        		showPauseIcon();
        		
        		Logger.debug("lisi renderPlayingStatus name = %s", program.name);
        	}else{
                showPlayIcon();
                
                Logger.debug("lisi renderNotPlayView name = %s", program.name);
        	}
    	}catch(Exception e){
    		Logger.error(e);
    	}
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }
	
    /**
     * A null program is ignored, so the previous program and display stay as they were.
     */
    public void setProgram(Program program) {
    	if (program != null) {
    		
    		this.program = program;

    		if (this.program != null) {
    			titleText.setText(FormatUtils.nullToEmpty(this.program.name));
    			durationText.setText(String.format("%02d'%02d''", this.program.duration / 60, this.program.duration % 60));
    			playCountText.setText(FormatUtils.formatCompactNumber(this.program.replayCount));
    			// The default cover is reset first, so a reused card does not keep the previous
    			// program's cover while loading or when no URL is found.
    			coverImage.setImageResource(R.drawable.a_default_radio_list_cover);
    			
    			String imageUrl = null;
    			if(!FormatUtils.isNullOrEmpty(this.program.imageUrl)){
    				imageUrl = this.program.imageUrl;
    			}else{
    				// The fallback comes from storage by the program's radioId, not from the radio
    				// passed to setRadio.
    				Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.program.radioId);
    				
    				if(radio!=null && radio.cover != null && radio.cover.thumb != null) {
    					imageUrl = radio.cover.thumb.url;
    				}
    			}

    			// The radio thumb's url may itself be null; this check then skips the image load
    			// and leaves the default cover.
    			if (!FormatUtils.isNullOrEmpty(imageUrl)) {
    				ImageLoader.getInstance().displayImage(imageUrl, coverImage);
    			}
    		} 				
    		
			long programId = program.programId;		
			int status = LizhiCore.getAudioEngine().getPlayState(); 		
			Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
			boolean isPause = false;

			// The pause icon is chosen only when this program is the playlist's current one and
			// the engine state is 3, 2 or 0; if any other program is current, the card shows play
			// whatever the state.
			if(currentProgram != null && currentProgram.programId == programId){
				isPause = status == 3 || status == 2 || status == 0;
			}
			
			if(isPause){
				showPauseIcon();
			}else{
				showPlayIcon();
			}
    	}
	}
    
    public void setProgramOptions(ProgramCardOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

	public void setRadio(Radio2 radio) {
		this.radio = radio;
	}
	
}
