/*
 * Player control panel that shows the current radio's name and cover and the play/pause state, on
 * top of the shared logic in BasePlayControlFragment. onCreateView binds the views and then calls
 * initPlayState. onProgramUpdated refreshes the name and cover only when a program from a
 * different radio arrives, and applyPlayingState swaps the play button's background. The progress,
 * play-order and program-change callbacks have empty bodies, so this panel does not react to them
 * itself.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class PlayControlFragment extends BasePlayControlFragment {
  private ImageView coverView;
  private TextView nameView;
  /**
   * Radio id of the last program handled. It starts at 0, so a program whose radioId is 0 triggers
   * no lookup.
   */
  private long radioId;

  /**
   * Does nothing until initialized. The button named playButton is bound to the play/pause view,
   * so it gets the pause icon while playing.
   */
  @Override final void applyPlayingState(boolean playing) {
    if (initialized) {
      if (playing) {
        playButton.setBackgroundResource(R.drawable.bb_check_template18_play_pause_selector);
      } else {
        playButton.setBackgroundResource(R.drawable.bb_check_template18_play_play_selector);
      }
    }
  }

  @Override final void onProgramUpdated(Program program) {
    if (null != program) {
      if (program.radioId != radioId) {
        // The id is stored before the lookup, so if getRadio returns null the same radio is not
        // looked up again until a different radio id arrives.
        radioId = program.radioId;
        Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (null != radio2) {
          nameView.setText(radio2.name);
          if (radio2.cover != null && radio2.cover.original != null) {
            String url = radio2.cover.original.url;
            // A null cover or an empty or missing URL leaves the previous cover image in place.
            if (!FormatUtils.isNullOrEmpty(url)) {
              ImageLoader.getInstance().displayImage(url, coverView);
            }
          }
        }
      }
    }
  }

  @Override final void updateProgressTime(int currentSeconds, int totalSeconds) {
  }

  @Override public void onPlayOrderChanged(int playOrder) {

  }

  @Override public void onChanged(boolean isRadio, Program program, int playOrder) {
  }

  @Override public void onProgramChanged(boolean isPlaying, long radioId, Program program,
      int playState) {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.bb_check_play_control_fragment8, null);
    coverView = (ImageView) root.findViewById(R.id.radio_cover);
    nameView = (TextView) root.findViewById(R.id.radio_name);
    // The field name does not match the view it holds: progressBar holds the program name text.
    progressBar = (TextView) root.findViewById(R.id.program_name);
    prevButton = (Button) root.findViewById(R.id.play_pre);

    playButton = (Button) root.findViewById(R.id.play_pause);

    nextButton = (Button) root.findViewById(R.id.play_next);
    // Called only after all views are assigned, so whatever it does with the buttons sees the
    // inflated views.
    initPlayState();
    return root;
  }

  @Override public void onProgressChanged(String data, float progress) {

  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
