/*
 * RecyclerView adapter with exactly one row, a RadioIntroView bound to the radio id given at
 * construction. onCreateViewHolder keeps the last holder it created, so getRadioView can expose
 * that view, and it returns null before any holder exists.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.activities.fm.RadioIntroView;

public final class RadioDetailAdapter extends RecyclerView.Adapter
{
  private long radioId;

  public RadioDetailAdapter(long radioId)
  {
    this.radioId = radioId;
  }

  class ViewHolder extends RecyclerView.ViewHolder
  {
    RadioIntroView radioView;

    public ViewHolder(View view)
    {
      super(view);
      radioView = (RadioIntroView) view;
    }
  }

  private ViewHolder holder;

  public RadioIntroView getRadioView()
  {
    return holder == null ? null : holder.radioView;
  }

  @Override
  public int getItemCount()
  {
    return 1;
  }

  /**
   * Every bind pushes the same radioId, whatever the position.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    ((ViewHolder) holder).radioView.setRadioId(this.radioId);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
  {
    RadioIntroView radioView = new RadioIntroView(viewGroup.getContext());
    holder = new ViewHolder(radioView);
    return holder;
  }
}
