/*
 * Binds DownloadTask rows into DownloadedListItem views and supports an edit mode for picking
 * downloads to delete. Each task's paused flag serves as its check state, and its selected flag
 * marks the first entry of a day. selectedCount is kept by selectAll and by DownloadedItemListener
 * as rows are toggled, and updateAllSelected reports to Listener whether every item is checked.
 * deleteDownloads stops each checked download through the download dispatcher, then hands those
 * tasks to DeleteDownloadTask on a new thread, which messages the caller's handler when done.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.BaseHolderAdapter;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.download.DownloadActions;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.subApp.views.DownloadedListItem;
import com.dorvinia.lizhifm.subApp.views.SubDownloadBtn;
import com.dorvinia.lizhifm.util.SleepTimer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class DownloadedListAdapter extends BaseHolderAdapter<DownloadTask> {
  
  /**
   * Receives all-selected and item-checked callbacks. Every use is null-checked, so it may be
   * null.
   */
  Listener                                 listener;
  
  public boolean                           editMode;
  
  /**
   * Count of checked rows. It must track the paused flags for updateAllSelected to report
   * correctly.
   */
  public int                               selectedCount;
  
  private DownloadedListItem.CheckChangeListener itemListener = new DownloadedItemListener(this);
  
  public DownloadedListAdapter(Context context, Listener listener) {
    super(context, R.layout.sub_downloaded_list_item);
    this.listener = listener;
  }
  
  @Override
  public final View newItemView(BaseHolderAdapter.ViewHolder holder, DownloadTask task,
      int position) {
    DownloadedListItem listItem = (DownloadedListItem) holder.root;
    boolean isEditMode = this.editMode;
    listItem.programItem = task;
    listItem.titleText = (TextView) holder.findView(R.id.download_program_name);
    listItem.titleText.setText(task.download.name);
    listItem.subtitleText = (TextView) holder.findView(R.id.sub_download_list_item_title_text);
    listItem.subtitleText.setText(String.format(listItem.getResources().getString(R.string.download_data),
        new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(task.download.lastModifyTime))));
    listItem.statusIcon = (ImageView) holder.findView(R.id.download_program_img_isplay);
    listItem.downloadBtn = (SubDownloadBtn) holder.findView(R.id.sub_download_item_download);
    // The day header shows only on a task flagged by updateDateHeaders whose downloadStatus is 8.
    // Otherwise the header and the status icon are hidden.
    if (task.selected && task.download.downloadStatus == 8) {
      holder.findView(R.id.download_list_item_title).setVisibility(View.VISIBLE);
    } else {
      holder.findView(R.id.download_list_item_title).setVisibility(View.GONE);
      listItem.statusIcon.setVisibility(View.GONE);
    }
    Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(task.download.radioId);
    UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(task.download.jockeyId);
    if ((radio != null) && (user != null)) {
      ((TextView) holder.findView(R.id.sub_download_radio_info)).setText(radio.name + "-" + user.name);
    }
    listItem.playIcon = (ImageView) holder.findView(R.id.download_program_img_spec);
    listItem.playIcon.setTag(Integer.valueOf(position));
    listItem.playIcon.setOnClickListener(listItem.playClickListener);
    listItem.infoText = (TextView) holder.findView(R.id.sub_download_radio_duration);
    listItem.downloadBtn.setDownloadViewsRender(listItem.downloadListener);
    listItem.downloadBtn.setDownload(task.download);
    ImageView selectImage = (ImageView) holder.findView(R.id.download_program_img_select);
    // In edit mode the check image replaces the play icon and shows the paused flag as selected or
    // optional. Outside edit mode the play icon is shown instead.
    if (isEditMode) {
      selectImage.setTag(Integer.valueOf(position));
      if (listItem.programItem.paused) {
        selectImage.setImageResource(R.drawable.a_btn_selected);
      } else {
        selectImage.setImageResource(R.drawable.a_btn_optional);
      }
      selectImage.setOnClickListener(listItem.itemClickListener);
      selectImage.setVisibility(View.VISIBLE);
      listItem.playIcon.setVisibility(View.GONE);
    } else {
      selectImage.setVisibility(View.GONE);
      listItem.playIcon.setVisibility(View.VISIBLE);
    }
    int duration = task.download.duration;
    // Duration is in seconds, e.g. 125 becomes 02'05''.
    listItem.infoText.setText(String.format("%02d'%02d''", Integer.valueOf(duration / 60),
        Integer.valueOf(duration % 60)));
    listItem.setMark(task.download.marked);
    listItem.setPlaying(DownloadedListItem.isPlayingProgram(listItem.programItem.download.programId));
    listItem.setCheckChangeListener(this.itemListener);
    return listItem;
  }
  
  public final void updateAllSelected() {
    if (this.listener == null)
      return;
    boolean bool = false;
    // An empty or null list reports false even though selectedCount may be 0.
    if ((this.items != null) && (!this.items.isEmpty()) && (this.selectedCount == this.items.size()))
      bool = true;
    this.listener.onAllSelectedChanged(bool);
  }
  
  /**
   * With no dispatcher, only a bind of the download service is requested and no task is collected,
   * so the handler is messaged at once and nothing is deleted. A RemoteException stops the loop,
   * but tasks collected before it are still deleted. Each collected task has its paused flag
   * cleared, so it no longer counts as checked.
   */
  public final void deleteDownloads(List<DownloadTask> tasks, Handler handler, int what) {
    if ((tasks != null) && (!tasks.isEmpty())) {
      List<DownloadTask> selectedTasks = new ArrayList<DownloadTask>();
      try {
        IDownloader iDownloader = DownloadActions.getDownloadDispatcher();
        if (iDownloader == null) {
          LizhiCore.getAccountStorage().downloadStorage.bindDownloadService();
        } else
          for (DownloadTask item : tasks) {
            if (item.paused) {
              item.paused = false;
              selectedTasks.add(item);
              iDownloader.stopDownload(item.download.programId, false);
            }
          }
      } catch (RemoteException exception) {
        Logger.error(exception);
      }
      if (selectedTasks.isEmpty()) {
        handler.sendEmptyMessage(what);
      } else
        new Thread(new DeleteDownloadTask(this, selectedTasks, handler, what)).start();
      return;
    }
    handler.sendEmptyMessage(what);
  }
  
  /**
   * Sets every task's paused flag, the check state, and sets selectedCount to the full size or 0.
   * On a null or empty list nothing changes, including the count.
   */
  public final void selectAll(boolean selected) {
    if ((this.items != null) && (!this.items.isEmpty())) {
      for (int i = -1 + this.items.size(); i >= 0; i--)
        this.items.get(i).paused = selected;
      if (selected)
        this.selectedCount = this.items.size();
      else
        this.selectedCount = 0;
    }
  }
  
  /**
   * Compares by download id against only the first count items, so count must not exceed
   * items.size().
   */
  public final boolean containsDownload(int count, Download download) {
    boolean bool = false;
    if (this.items != null) {
      boolean isempty = this.items.isEmpty();
      bool = false;
      if (!isempty) {
        for (int i = 0; i < count; i++) {
          if (download.id == this.items.get(i).download.id) {
            bool = true;
            break;
          }
        }
      }
    }
    return bool;
  }
  
  /**
   * Flags an entry as a day header when it is first or when its lastModifyTime falls on a
   * different day from the entry just before it. Example: times on days A, A, B give true, false,
   * true.
   */
  public final void updateDateHeaders() {
    if ((this.items != null) && (!this.items.isEmpty())) {
      int  size = this.items.size();
      boolean bool = false;
      long lastday = 0L;
      for (int i = 0; i < size; i++) {
        DownloadTask downloadTask = this.items.get(i);
        if (i == 0)
          bool = true;
        else if (!SleepTimer.isSameDay(lastday, downloadTask.download.lastModifyTime)) {
          bool = true;
        } else {
          bool = false;
        }
        downloadTask.selected = bool;
        lastday = downloadTask.download.lastModifyTime;
      }
    }
  }
  
  /**
   * Rebinding every row is what swaps check images and play icons in or out.
   */
  public final void setEditMode(boolean enabled) {
    this.editMode = enabled;
    notifyDataSetChanged();
  }
  
  public interface Listener {
    void onAllSelectedChanged(boolean allSelected);
    
    void onItemChecked(int index);
  }
}
