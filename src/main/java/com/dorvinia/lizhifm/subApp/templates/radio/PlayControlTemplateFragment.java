/*
 * Concrete player control that inflates its layout, fills the base class's program-name text and
 * seek bar, and calls initPlayState. It shows the current radio's name and cover, reloading them
 * only when the radio of the playing program changes, whether that change arrives through
 * onProgramUpdated or onChanged.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class PlayControlTemplateFragment extends BasePlayControlFragment {

	private ImageView coverView;
	private TextView nameView;
	private TextView durationView;
	private TextView playPosView;

	/**
	 * Starts at 0, so the first program with a non-zero radio id triggers a cover load.
	 */
	private long currentRadioId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Leaves the views as they are when the radio is not stored; the cover is loaded only when the
	 * original image has a non-empty url.
	 */
	private void loadRadioCover(){
    // currentRadioId holds a radio id, as set from program.radioId, so this looks up a radio.
    Radio2 ri2 = LizhiCore.getAccountStorage().radioStore.getRadio(currentRadioId);

    if (ri2 != null) {
      nameView.setText(ri2.name);
      
      if(ri2.cover!=null && ri2.cover.original!=null){
        String coverUrl = ri2.cover.original.url;
        if (!FormatUtils.isNullOrEmpty(coverUrl)) {
          ImageLoader.getInstance().displayImage(coverUrl, coverView);
        }
      }
    }
   	}


  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.aa_check_template20_playcontrol_fragment, null);
		
		coverView = (ImageView)rootView.findViewById(R.id.radio_cover);
		nameView = (TextView)rootView.findViewById(R.id.radio_name);
		durationView = (TextView)rootView.findViewById(R.id.duration);
		playPosView = (TextView)rootView.findViewById(R.id.play_pos);
		
		// Both base fields must be set before initPlayState, because the seek bar gets its range
		// and listener there and progressBar is written without a null check; the base buttons and
		// image views stay null, so they get no listeners.
		progressBar = (TextView)rootView.findViewById(R.id.program_name);
		progressBar2 = (SeekBar)rootView.findViewById(R.id.progressbar);
		
    initPlayState();

    return rootView;
  }


  @Override
  final void updateProgressTime(int curTime, int totalTime) {
    playPosView.setText(FormatUtils.formatDuration((long) curTime));
    durationView.setText(FormatUtils.formatDuration((long) totalTime));
  }

  @Override
  final void onProgramUpdated(Program program) {
    // Returning when the radio is unchanged keeps the cover from being reloaded on every program
    // update within the same radio.
    if(program==null || program.radioId==currentRadioId){
      return;
    }

    currentRadioId = program.radioId;
    loadRadioCover();
  }

  @Override
  public final void onProgressChanged(String programId, float progress) {
  }

  @Override
  final void applyPlayingState(boolean isPlaying) {
    if(!initialized){
      return;
    }
  }

  @Override
  public final void onPlayOrderChanged(int mode) {
  }

  @Override
  public final void onProgramChanged(boolean reset, long radioId, Program program, int index) {
  }

  @Override
  public final void onChanged(boolean reset, Program program, int type) {
    // Same rule as onProgramUpdated: name and cover are refreshed only on a change of radio.
    if(program==null || program.radioId==currentRadioId){
      return;
    }

    currentRadioId = program.radioId;
    loadRadioCover();
  }

  
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
