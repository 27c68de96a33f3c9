/*
 * Row for one program of a radio: cover, name, duration, comment and play counts, an episode
 * number, an HQ flag, a playlist-dependent number color and a downloaded mark. Callers set radio,
 * programInfo, position and totalCount, then call refreshView. ProgramListItemClickListener
 * forwards clicks. As a notification observer, the row reloads its program from storage on update
 * keys built from its program id, and re-checks download state when a finished download's id
 * matches.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class ProgramListItemView extends RelativeLayout
  implements NotificationObserver
{
  private TextView commentsText;
  private TextView durationText;
  private TextView hqFlag;
  private TextView nameText;
  private TextView noText;
  private TextView playCountText;
  /**
   * Package-private so the click listener can read it directly.
   */
  Radio2 radio;
  public Program programInfo;
  OnProgramListItemListener programListener;
  private ImageView coverImage;
  /**
   * refreshView reads these to compute the displayed number; set them before refreshing.
   */
  public int position;
  public int totalCount;
  private ImageView downloadStatusImage;

  public ProgramListItemView(Context paramContext)
  {
    this(paramContext, (byte)0);
  }

  private ProgramListItemView(Context paramContext, byte paramByte)
  {
    super(paramContext, null);
    inflate(getContext(), R.layout.view_fm_program_list_item, this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setBackgroundResource(R.drawable.lizhi_list_item_selector);
    // Gives 6 dp above and 12 dp below the content.
    int padding = DisplayUtils.dpToPx(getContext(), 6.0f);
    setPadding(0, padding, 0, padding * 2);
    this.noText = ((TextView)findViewById(R.id.program_list_item_no_txt));
    this.nameText = ((TextView)findViewById(R.id.program_item_text_name));
    this.durationText = ((TextView)findViewById(R.id.program_item_duration_txt));
    this.commentsText = ((TextView)findViewById(R.id.program_item_comments_txt));
    this.hqFlag = ((TextView)findViewById(R.id.img_hq_flag));
    this.playCountText = ((TextView)findViewById(R.id.program_item_play_count_txt));
    this.coverImage = ((ImageView)findViewById(R.id.program_list_item_img_cover));
    this.downloadStatusImage = ((ImageView)findViewById(R.id.program_list_item_download_status_img));
    setOnClickListener(new ProgramListItemClickListener(this));
  }

  /**
   * Leaves the mark unchanged while no program is bound.
   */
  private void updateDownloadStatus()
  {
    if (this.programInfo != null)
    {
      if (LizhiCore.getStorageManager().downloadStorage.isFinished(this.programInfo.programId)) {
        this.downloadStatusImage.setVisibility(View.VISIBLE);
      } else {
        this.downloadStatusImage.setVisibility(View.GONE);
      }
    }
  }

  private void updatePlayCount()
  {
    if (programInfo != null)
      playCountText.setText(FormatUtils.formatCompactNumber(programInfo.replayCount));
  }

  /**
   * Does nothing until programInfo is set.
   */
  public final void refreshView()
  {
    String str;
    if (this.programInfo != null)
    {
      str = null;
      // Falls back to the radio's large cover when the program has no image of its own.
      if (FormatUtils.isNullOrEmpty(this.programInfo.imageUrl))
      {
        if ((this.radio != null) && (this.radio.cover != null) && (this.radio.cover.original != null) && (this.radio.cover.original.url != null)) {
          str = this.radio.cover.original.url;
        }
      }
      else if (this.programInfo.imageUrl != null) {
        str = this.programInfo.imageUrl;
      }
      // str stays null when neither the program nor the radio has an image, and it is passed on as
      // null.
      ImageLoader.getInstance().displayImage(str, this.coverImage);
      this.nameText.setText(FormatUtils.nullToEmpty(this.programInfo.name));
      // duration is in seconds: 125 is shown as 02'05''.
      this.durationText.setText(String.format("%02d\'%02d\'\'", new Object[] { Integer.valueOf(this.programInfo.duration / 60), Integer.valueOf(this.programInfo.duration % 60) }));
      this.commentsText.setText(FormatUtils.formatCompactNumber(this.programInfo.comments));
      // With totalCount set, numbering counts down: with a total of 10, position 1 shows No.10 and
      // position 10 shows No.1. Otherwise position is shown as is.
      if (this.totalCount > 0) {
        this.noText.setText("No." + String.valueOf(this.totalCount - this.position + 1));
      } else {
        this.noText.setText("No." + String.valueOf(this.position));
      }
      if (this.programInfo.hasPlayUrl()) {
        this.hqFlag.setVisibility(View.VISIBLE);
      } else {
        this.hqFlag.setVisibility(View.GONE);
      }
      updatePlayCount();
      // The number color shows whether playlist storage already holds this program.
      if (this.programInfo != null)
        if (LizhiCore.getStorageManager().playlistStorage.hasProgram(this.programInfo.programId))
          this.noText.setTextColor(getResources().getColor(R.color.color_ccc7c0));
        else
          this.noText.setTextColor(getResources().getColor(R.color.color_423c35));
      updateDownloadStatus();
    }
  }

  @Override
  public final void onNotification(String str, Object o)
  {
    if (this.programInfo != null)
    {
      // A full update reloads and redraws everything; laud and property updates reload but refresh
      // only the play count.
      if (Program.updateProgramKey(this.programInfo.programId).equals(str))
      {
        // If storage returns null, the row keeps its old display and ignores later notifications,
        // because every branch needs programInfo.
        programInfo = LizhiCore.getStorageManager().programStorage.getProgram(programInfo.programId);
        refreshView();
      }
      else if (Program.updateProgramLaudKey(this.programInfo.programId).equals(str))
      {
        programInfo = LizhiCore.getStorageManager().programStorage.getProgram(programInfo.programId);
        updatePlayCount();
      }
      else if (Program.updateProgramPropertyKey(this.programInfo.programId).equals(str))
      {
        programInfo = LizhiCore.getStorageManager().programStorage.getProgram(programInfo.programId);
        updatePlayCount();
      }
      else if ("program_download_finish".equals(str))
      {
        // The payload must be non-null and its toString a decimal long, or Long.parseLong throws.
        if (programInfo.programId == Long.parseLong(o.toString())) {
          updateDownloadStatus();
        }
      }
    }
  }

  @Override
  public final Context getObserverContext()
  {
    return getContext();
  }

  /**
   * Returns 0 while no program is bound.
   */
  public final long getProgramId()
  {
    if (this.programInfo == null)
      return 0L;
    return this.programInfo.programId;
  }

  public final void setOnProgramListItemListener(OnProgramListItemListener paramOnProgramListItemListener)
  {
    this.programListener = paramOnProgramListItemListener;
  }

  public final void setRadio(Radio2 paramRadio2)
  {
    this.radio = paramRadio2;
  }

  public abstract interface OnProgramListItemListener
  {
    public abstract void onItemClick(long programId, long radioId);
  }
}
