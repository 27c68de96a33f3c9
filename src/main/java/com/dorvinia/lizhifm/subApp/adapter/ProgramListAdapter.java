/*
 * Lists the programs of one radio group from programStorage. The list is loaded in the constructor
 * and reloaded on every notifyDataSetChanged. getView reuses SubProgramItemView rows, fetches the
 * stored Program by id, enables marquee only for the row matching currentId, and attaches the
 * shared options listener.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.views.SubProgramItemView;

import java.util.ArrayList;
import java.util.List;

public final class ProgramListAdapter extends BaseAdapter {
  
  private List<Program> programs;
  private Context       context;
  private long          currentId;
  private long          radioId;
  private SubProgramItemView.ProgramItemListener optionsListener;
  
  public ProgramListAdapter(Context context, long radioId,
      SubProgramItemView.ProgramItemListener optionsListener) {
    this.context = context;
    this.radioId = radioId;
    this.programs = new ArrayList<Program>();
    programs.addAll(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false));
    this.optionsListener = optionsListener;
  }
  
  @Override
  public final int getCount() {
    return this.programs.size();
  }
  
  @Override
  public final Object getItem(int index) {
    // Positions at or past the end give null here and 0 from getItemId.
    if (index < getCount())
      return this.programs.get(index);
    return null;
  }
  
  @Override
  public final long getItemId(int position) {
    if (position < getCount())
      return programs.get(position).programId;
    return 0l;

  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    SubProgramItemView subProgramItemView = null;
    if ((convertView instanceof SubProgramItemView))
      subProgramItemView = (SubProgramItemView) convertView;
    if (subProgramItemView == null)
      subProgramItemView = new SubProgramItemView(this.context);
    long item_ID = getItemId(position);
    // The row is filled from the Program storage returns for that id. If storage has none, a
    // recycled view keeps its previous program.
    Program program = LizhiCore.getAccountStorage().programStorage.getProgram(item_ID);
    if (program != null)
      subProgramItemView.setProgram(program);
    if (item_ID == this.currentId)
      subProgramItemView.setCanMarquee(true);
    else
      subProgramItemView.setCanMarquee(false);
    subProgramItemView.setProgramOptions(this.optionsListener);
    return subProgramItemView;
  }

  @Override
  public final void notifyDataSetChanged() {
    // The list is rebuilt from storage before the base class notifies observers, so callers never
    // edit programs directly.
    this.programs.clear();
    this.programs.addAll(LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false));
    super.notifyDataSetChanged();
  }
}
