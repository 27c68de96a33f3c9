/*
 * Lists subscribed programs by id: each row looks up its Program in program storage and fills the
 * title, cover, duration, update time, comment count, play count, play flag and download controls.
 * The ProgramViewHolder stored as the row's tag is also the click listener for the download area
 * and a notification observer for three keys built from its current program id. When those
 * notifications arrive, it refreshes the row's play count, play flag or download state. On each
 * rebind the holder drops the keys of its previous program before adding the new ones.
 * selectedListId names the group list whose read state drives the play flag.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.DownloadBtn;
import com.analytics.agent.Analytics;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeProgramAdapter extends BaseAdapter
{
  /**
   * Owned by the adapter: setProgramIds copies ids into it rather than keeping the caller's list.
   */
  private List<Long> programIds = new ArrayList();
  
  public long selectedListId;
  
  private Context context;
  
  public SubscribeProgramAdapter(Context context){
    this.context = context;
  }
  
  
  public final void clear()
  {
    this.programIds.clear();
    notifyDataSetChanged();
  }
  
  public final void setProgramIds(List<Long> list)
  {
    // A null list is ignored, leaving the current ids and views unchanged.
    if (list != null)
    {
      this.programIds.clear();
      this.programIds.addAll(list);
      notifyDataSetChanged();
    }
  }
  
  public final int getCount()
  {
    return this.programIds.size();
  }
  
  public final Object getItem(int position)
  {
    if ((position >= 0) && (position < getCount())) {
      return this.programIds.get(position);
    }
    return null;
  }

  public final long getItemId(int position)
  {
    if ((position >= 0) && (position < getCount())) {
      return this.programIds.get(position);
    }
    return 0L;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ProgramViewHolder viewHolder;
    if(convertView == null){
      viewHolder = new ProgramViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.view_subscribe_podcast_list_item, parent, false);
      viewHolder.titleText = ((TextView)convertView.findViewById(R.id.txt_title));
      viewHolder.updateTimeText = ((TextView)convertView.findViewById(R.id.txt_update_time));
      viewHolder.downloadPauseText = ((TextView)convertView.findViewById(R.id.program_download_pause_text));
      viewHolder.nameText = ((TextView)convertView.findViewById(R.id.txt_program_name));
      viewHolder.playCountText = ((TextView)convertView.findViewById(R.id.program_play_count_txt));
      viewHolder.coverImage = ((ImageView)convertView.findViewById(R.id.program_img_cover));
      viewHolder.durationText = ((TextView)convertView.findViewById(R.id.program_item_duration_txt));
      viewHolder.commentsText = ((TextView)convertView.findViewById(R.id.program_item_comments_txt));
      viewHolder.playFlag = convertView.findViewById(R.id.img_play_flag);
      viewHolder.downloadButton = ((ImageView)convertView.findViewById(R.id.subscribe_download_btn));
      viewHolder.downloadProgress = ((DownloadBtn)convertView.findViewById(R.id.subscribe_download_progress));
      viewHolder.downloadComplete = ((ImageView)convertView.findViewById(R.id.subscribe_download_complete));
      viewHolder.downloadLayout = convertView.findViewById(R.id.download_layout);
      viewHolder.infoLayout = ((LinearLayout)convertView.findViewById(R.id.program_info_layout));
      // The holder handles clicks on the download area for whichever program it is bound to at the
      // time.
      viewHolder.downloadLayout.setOnClickListener(viewHolder);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ProgramViewHolder)convertView.getTag();
    }
    
    long programId = getItemId(position);
    Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
    // Reset before binding, so a reused row does not keep the previous cover while the new one
    // loads or when no url is found.
    viewHolder.coverImage.setImageResource(R.drawable.ic_default_radio_cover);
    // When the program is not in storage, the row keeps its earlier texts, holder programId and
    // observers; only the cover is reset.
    if (program != null){
      // stop observing the program this recycled holder showed before
      LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(viewHolder.programId), viewHolder);
      LizhiCore.getNotificationCenter().removeObserver(Program.programReadKey(viewHolder.programId), viewHolder);
      LizhiCore.getNotificationCenter().removeObserver(Program.programDownloadKey(viewHolder.programId), viewHolder);
      // Assigned only after the old observers are removed, because those keys are built from
      // programId.
      viewHolder.programId = programId;
      Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
      if(radio == null){
        viewHolder.titleText.setText("");
      }else{
        viewHolder.titleText.setText(radio.name);
      }
      String coverUrl = null;
      // The program's own image wins; the radio's original cover is the fallback when imageUrl is
      // null or empty.
      if(FormatUtils.isNullOrEmpty(program.imageUrl)){
         if(radio != null && radio.cover != null && radio.cover.original != null && radio.cover.original.url != null){
            coverUrl = radio.cover.original.url;
         }
      }else{
        coverUrl = program.imageUrl;
      }
      if (!FormatUtils.isNullOrEmpty(coverUrl)){
        ImageLoader.getInstance().displayImage(coverUrl, viewHolder.coverImage);
      }
      
      viewHolder.nameText.setText(program.name);
      // Duration in seconds shown as minutes and seconds, e.g. 125 gives 02'05''.
      viewHolder.durationText.setText(String.format("%02d'%02d''", new Object[] { Integer.valueOf(program.duration / 60), Integer.valueOf(program.duration % 60) }));
      viewHolder.updateTimeText.setText(String.valueOf(SleepTimer.formatDate(this.context, program.createTime)));
      viewHolder.commentsText.setText(FormatUtils.formatCompactNumber(program.comments));
      viewHolder.updatePlayCount(program);
      viewHolder.updatePlayFlag();
      viewHolder.updateDownloadState(program);
      // Observers are added only after the row is bound, under keys for the new programId.
      LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(viewHolder.programId), viewHolder);
      LizhiCore.getNotificationCenter().addObserver(Program.programReadKey(viewHolder.programId), viewHolder);
      LizhiCore.getNotificationCenter().addObserver(Program.programDownloadKey(viewHolder.programId), viewHolder);
    }
    
    return convertView;
  }

  final class ProgramViewHolder
    implements View.OnClickListener, NotificationObserver
  {
    private LinearLayout infoLayout;

    TextView titleText;

    TextView updateTimeText;

    private TextView downloadPauseText;

    TextView nameText;

    private TextView playCountText;

    ImageView coverImage;

    TextView durationText;

    TextView commentsText;

    private View playFlag;

    private ImageView downloadButton;

    private DownloadBtn downloadProgress;

    private ImageView downloadComplete;

    private View downloadLayout;

    /**
     * Zero on a fresh holder, so its first bind removes observers under keys built from 0.
     */
    long programId;

    ProgramViewHolder()
    {
    }

    /**
     * The flag is visible only when the program is not in playlist storage and groupListStorage
     * reports it as read in selectedListId; otherwise it is INVISIBLE and keeps its layout space.
     */
    final void updatePlayFlag()
    {
      boolean hidden = false;
      if (LizhiCore.getAccountStorage().playlistStorage.hasProgram(programId)){
        hidden = true;
      }else{
        hidden = !LizhiCore.getAccountStorage().groupListStorage.isItemRead(SubscribeProgramAdapter.this.selectedListId, this.programId);
      }
      
      if (hidden)
        this.playFlag.setVisibility(View.INVISIBLE);
      else
        this.playFlag.setVisibility(View.VISIBLE);
    }

    final void updatePlayCount(Program program) {
      this.playCountText.setText(FormatUtils.formatCompactNumber(program.replayCount));
    }

    @Override
    public final void onNotification(String key, Object data)
    {
      Program program;
      // Keys are rebuilt from the current programId, so a notification for a program this holder
      // showed earlier matches no branch and is ignored.
      if (Program.updateProgramPropertyKey(this.programId).equals(key)) {
        program = LizhiCore.getAccountStorage().programStorage.getProgram(this.programId);
        if (program != null) {
          updatePlayCount(program);
          Logger.debug("yks onNotify to update progame name = %s  playCount = %s hashCode = %s", new Object[] { program.name, Integer.valueOf(program.replayCount), Integer.valueOf(program.hashCode()) });
        }
      } else if(Program.programReadKey(this.programId).equals(key)){
        updatePlayFlag();
      } else if(Program.programDownloadKey(this.programId).equals(key)){
         program = LizhiCore.getAccountStorage().programStorage.getProgram(this.programId);
        if (program != null) {
          updateDownloadState(program);
          Logger.debug("yks onNotify to update program  = %s  ", new Object[] { Long.valueOf(this.programId) });
        } 
      }
    }

    /**
     * Three states: with no download the plain button shows, dimmed to 0.2 alpha when the program
     * has the image-text flag; status 8 shows the complete icon; any other status shows the
     * progress button, and status 4 also swaps the info rows for the pause text.
     */
    final void updateDownloadState(Program program)
    {
      Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(this.programId);

      if (download != null) {
        if (download.downloadStatus != 8)
        {
          this.downloadProgress.setProgram(program);
          this.downloadProgress.setVisibility(View.VISIBLE);
          this.downloadButton.setImageResource(R.drawable.ic_download_bare_selector);
          this.downloadComplete.setVisibility(View.GONE);
          if (download.downloadStatus == 4)
            setDownloadVisible(true);
          else
            setDownloadVisible(false);
        }
        else
        {
          this.downloadButton.setImageResource(R.drawable.ic_download_selector);
          this.downloadComplete.setVisibility(View.VISIBLE);
          this.downloadProgress.setVisibility(View.GONE);
          setDownloadVisible(false);
        }
      } else {
        this.downloadButton.setImageResource(R.drawable.ic_download_selector);
        this.downloadProgress.setVisibility(View.GONE);
        this.downloadComplete.setVisibility(View.GONE);
        setDownloadVisible(false);
        if (program.hasImageTextFlag())
          this.downloadButton.setAlpha(0.2F);
        else
          this.downloadButton.setAlpha(1.0F);
      }
    }

    @Override
    public final Context getObserverContext()
    {
      return context;
    }

    /**
     * true shows the pause text and hides the info layout, title and update time; false restores
     * them.
     */
    private void setDownloadVisible(boolean paused) {
      if (paused) {
        this.downloadPauseText.setVisibility(View.VISIBLE);
        this.infoLayout.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);
        this.updateTimeText.setVisibility(View.GONE);
      } else {
        this.downloadPauseText.setVisibility(View.GONE);
        this.infoLayout.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.VISIBLE);
        this.updateTimeText.setVisibility(View.VISIBLE);
      }
    }

    public final void onClick(View view)
    {
      Program program = LizhiCore.getAccountStorage().programStorage.getProgram(this.programId);

      if (program != null) {
        if (!ProgramActions.isDownloadable(program.programId)) {
          ToastUtils.showToast(context, context.getString(R.string.program_copy_right_tips));
        }
        else {
          this.downloadProgress.setProgram(program);
          this.downloadProgress.onClick(view);
        }
        Analytics.onEvent(context, "EVENT_FINDER_SUB_LIST_DOWNLOAD");
      }
    }
  }
}
