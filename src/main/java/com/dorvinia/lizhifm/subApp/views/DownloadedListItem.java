/*
 * List row for a downloaded program that keeps its play/pause icon and status icon in step with
 * playback. While attached to a window it listens for "updateProgramItemPlayState". Each such
 * notification carries a NotificationTimestamp: its timestamp is compared with this row's program
 * id, and its type decides whether that program counts as playing. setPlaying stores the flag and
 * refreshes both icons, and the static isPlayingProgram computes the same kind of flag from the
 * audio engine and the current playlist program. The public view fields and programItem are
 * assigned from outside and are dereferenced by every update, so they must be set first.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.notification.NotificationTimestamp;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;

public class DownloadedListItem extends LinearLayout implements NotificationObserver {

  public TextView titleText;
  public TextView infoText;
  public TextView subtitleText;
  public ImageView playIcon;
  public SubDownloadBtn downloadBtn;
  public ImageView statusIcon;
  CheckChangeListener checkChangeListener;

  /**
   * Task bound to this row; its download.programId is used both to match notifications and to look
   * up the stored download.
   */
  public DownloadTask programItem;

  public boolean isPlaying; // 是否正在播放

  public View.OnClickListener playClickListener = new PlayClickListener(this); // 播放按钮的监听器

  public View.OnClickListener itemClickListener = new ItemClickListener(this); // item的点击监听器

  public SubDownloadBtn.DownloadStateListener downloadListener = new SubDownloadListener(
      this); // 音频下载监听器

  /**
   * 是否正在播放
   * 
   * @param programId
   */
  static public boolean isPlayingProgram(long programId) {
    // True only when the current playlist program has this id and the engine state is 3, 2 or 0; a
    // matching program in state 1 gives false, and so does a null current program.
    int state = LizhiCore.getAudioEngine().getPlayState();
    Program program = PlayListManager.getPlayList().getCurrentProgram();
    if (program != null && program.programId == programId
        && (state == 3 || state == 2 
        || state == 0)) {
      return true;
    }
    return false;
  }

  public DownloadedListItem(Context context) {
    super(context);
  }

  public DownloadedListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public Context getObserverContext() {
    return this.getContext();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration follows attach and detach, so only rows in a window receive updates and a
    // detached row is removed from the notification center.
    LizhiCore.getNotificationCenter()
        .addObserver("updateProgramItemPlayState", this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    LizhiCore.getNotificationCenter()
        .removeObserver("updateProgramItemPlayState", this);
  }

  @Override
  public void onNotification(String tag, Object object) {
    if ("updateProgramItemPlayState".equals(tag)) {
      // The payload is cast without a check; a null payload is ignored.
      final NotificationTimestamp notificationTimestamp = (NotificationTimestamp) object;
      if (notificationTimestamp == null) {
        return;
      }
      // Here the timestamp field is compared with a program id, and the accepted type values 3, 2
      // and 0 are the same set isPlayingProgram accepts for the engine state.
      boolean isPlaying = notificationTimestamp.timestamp == programItem.download.programId
          && (notificationTimestamp.type == 3
          || notificationTimestamp.type == 2
          || notificationTimestamp.type == 0);
      // The play button uses the flag just computed; the status icon is refreshed from the stored
      // isPlaying field, which only setPlaying changes.
      updatePlayButton(isPlaying);
      updateStatusIcon(this.isPlaying);
    }
  }

  public void updateStatusIcon(boolean isPlaying) {
    // The status icon shows only when download storage has no entry for this program and it is not
    // playing; otherwise it is INVISIBLE, so it still keeps its layout space.
    if (LizhiCore.getAccountStorage().downloadStorage
        .getDownload(programItem.download.programId) == null && !isPlaying) {
      statusIcon.setVisibility(View.VISIBLE);
    } else {
      statusIcon.setVisibility(View.INVISIBLE);
    }
  }

  public void updatePlayButton(boolean isPlaying) {
    if (isPlaying) {
      playIcon.setImageDrawable(getResources().getDrawable(R.drawable.program_pause_selector));
    } else {
      playIcon.setImageDrawable(getResources().getDrawable(R.drawable.program_play_selector));
    }
  }

  public void setPlaying(boolean isPlaying) {
    this.isPlaying = isPlaying;
    updatePlayButton(isPlaying);
    updateStatusIcon(isPlaying);
  }

  /**
   * A program marked as played shows its title dimmed.
   */
  public void setMark(boolean marked) {
    titleText.setAlpha(marked ? 0.5f : 1.0f);
  }

  public void setCheckChangeListener(CheckChangeListener listener) {
    checkChangeListener = listener;
  }

  /**
   * Callback contract for check changes and index selection; this class only stores the listener
   * and never calls it.
   */
  public interface CheckChangeListener {

    void onCheckChanged(boolean isChecked);

    void onIndexSelected(int index);
  }
}
