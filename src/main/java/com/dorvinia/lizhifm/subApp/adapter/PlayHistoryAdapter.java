/*
 * Binds ProgramTask rows into SubHistoryListItem views for a play-history list, with an edit mode
 * for deleting entries. Each task's selected flag is its check state. selectedCount is kept by
 * selectAll and by PlayHistoryItemListener as rows are toggled, and updateAllSelected reports
 * through Listener whether every row is checked. Each row shows the program's title, duration,
 * radio and user names, and a saved play position read from PlaylistStorage. deleteHistory removes
 * checked entries from items, marks them in storage, refreshes the list and messages the caller's
 * handler.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.BaseHolderAdapter;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;
import com.dorvinia.lizhifm.subApp.views.SubHistoryListItem;
import com.dorvinia.lizhifm.util.storage.PlaylistStorage;

import java.util.List;

public final class PlayHistoryAdapter extends BaseHolderAdapter<ProgramTask> {
  /**
   * Holds the caller's Listener. Every use is null-checked, so it may be null.
   */
  Listener				edtieUtil;
  private boolean editMode;
  public int selectedCount;
  private SubHistoryListItem.CheckChangeListener itemListener = new PlayHistoryItemListener(this);

  public PlayHistoryAdapter(Context context, Listener listener) {
    super(context, R.layout.sub_play_history_list_item);
    this.edtieUtil = listener;
  }

  @Override
  public final View newItemView(BaseHolderAdapter.ViewHolder holder, ProgramTask task, int position) {
    SubHistoryListItem listItem = (SubHistoryListItem) holder.root;
    boolean isEditMode = this.editMode;
    listItem.program = task;
    listItem.coverImage = (ImageView) holder.findView(R.id.sub_history_program_img_select);
    listItem.playButton = (ImageView) holder.findView(R.id.playhistory_program_playorpause_btn);
    listItem.titleView = (TextView) holder.findView(R.id.playhistory_program_name);
    listItem.timeView = (TextView) holder.findView(R.id.playhistory_program_duration);
    listItem.subtitleView = (TextView) holder.findView(R.id.playhistory_program_info);
    listItem.countView = (TextView) holder.findView(R.id.playhistory_program_play_pos);
    Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(listItem.program.item.radioId);
    UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(listItem.program.item.sequence);
    if ((radio != null) && (user != null)) {
      listItem.subtitleView.setText(radio.name + "-" + user.name);
    }
    listItem.titleView.setText(listItem.program.item.name);
    // Duration is in seconds, e.g. 125 becomes 02'05''.
    listItem.timeView.setText(String.format("%02d'%02d''", Integer.valueOf(listItem.program.item.duration / 60),
        Integer.valueOf(listItem.program.item.duration % 60)));
    listItem.playButton.setTag(Integer.valueOf(position));
    listItem.playButton.setOnClickListener(listItem.contentClickListener);
    // In edit mode the check image replaces the play button and shows the selected flag. Outside
    // edit mode the play button is shown instead.
    if (isEditMode) {
      listItem.coverImage.setTag(Integer.valueOf(position));
      if (task.selected) {
        listItem.coverImage.setImageResource(R.drawable.a_btn_selected);
      } else {
        listItem.coverImage.setImageResource(R.drawable.a_btn_optional);
      }
      listItem.coverImage.setOnClickListener(listItem.actionClickListener);
      listItem.coverImage.setVisibility(View.VISIBLE);
      listItem.playButton.setVisibility(View.GONE);
    } else {
      listItem.coverImage.setVisibility(View.GONE);
      listItem.playButton.setVisibility(View.VISIBLE);
    }
    // negative position means played to the end, positive is milliseconds
    Integer playPosition = LizhiCore.getAccountStorage().playlistStorage.getProgramPosition(listItem.program.item.programId);
    if (playPosition == null) {
      listItem.countView.setText("");
    } else if (playPosition.intValue() < 0) {
      listItem.countView.setText(R.string.program_play_pos_finish);
    } else if (playPosition.intValue() == 0) {
      // A zero position shows the label with 00'00'' only when this program is not the one
      // playing. The playing program gets an empty label.
      if (!SubHistoryListItem.isProgramPlaying(listItem.program.item.programId)) {
        listItem.countView.setText(listItem.getContext().getString(R.string.program_play_pos) + "00'00''");
      } else {
        listItem.countView.setText("");
      }
    } else if (playPosition.intValue() > 0) {
      // Example: 95000 ms gives 95 s, shown as 01'35''.
      listItem.countView.setText(listItem.getContext().getString(R.string.program_play_pos) + String.format("%02d'%02d''",
          Integer.valueOf(playPosition.intValue() / 1000 / 60), Integer.valueOf(playPosition.intValue() / 1000 % 60)));
    }
    listItem.setPlaying(SubHistoryListItem.isProgramPlaying(listItem.program.item.programId));
    listItem.setCheckChangeListener(this.itemListener);
    return listItem;
  }

  public final void updateAllSelected() {
    if (this.edtieUtil == null)
      return;
    boolean allSelected = false;
    // An empty or null list reports false even though selectedCount may be 0.
    if ((this.items != null) && (!this.items.isEmpty()) && (this.selectedCount == this.items.size()))
      allSelected = true;
    this.edtieUtil.onAllSelectedChanged(allSelected);
  }

  /**
   * Null or empty input skips straight to the handler message.
   */
  public final void deleteHistory(List<ProgramTask> tasks, Handler handler, int what) {
    if ((tasks != null) && (!tasks.isEmpty())) {
      PlaylistStorage playlistStorage = LizhiCore.getAccountStorage().playlistStorage;
      int size = tasks.size();
      int i = 0;
      // After a removal from items, i is held and size drops by one, the pattern for walking a
      // list that shrinks under its index. Each removal also lowers selectedCount so the
      // all-selected check stays in step.
      while (i < size) {
        ProgramTask programTask = tasks.get(i);
        if (programTask.selected) {
          programTask.selected = false;
          this.selectedCount -= 1;
          size--;
          this.items.remove(i);
          // The storage entry is flagged with setDeleted(programId, 1). The row itself is already
          // gone from items.
          playlistStorage.setDeleted(programTask.item.programId, 1);
          continue;
        }
        i++;
      }
      notifyDataSetChanged();
      handler.sendEmptyMessage(what);
      return;
    }
    handler.sendEmptyMessage(what);
  }

  /**
   * Sets every task's selected flag and sets selectedCount to the full size or 0. On a null or
   * empty list nothing changes.
   */
  public final void selectAll(boolean selected) {
    if ((this.items != null) && (!this.items.isEmpty())) {
      for (int i = -1 + this.items.size(); i >= 0; i--)
        this.items.get(i).selected = selected;
      if (selected)
        this.selectedCount = this.items.size();
      else
        this.selectedCount = 0;
    }
  }
  
  public final void setEditMode(boolean enabled) {
    this.editMode = enabled;
    notifyDataSetChanged();
  }
  
  public static abstract interface Listener {
    public abstract void onItemClick(int index);
    
    public abstract void onAllSelectedChanged(boolean allSelected);
  }
}
