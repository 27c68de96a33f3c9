/*
 * Adapter for a quality-choice list in a dialog. For each row it inflates the row layout, sets the
 * title from the string array, picks the icon label and colors by row position, and shows a check
 * mark only on the row at checkedIndex. adapterContext goes to ArrayAdapter, while ownerContext is
 * used for inflating and resources.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.IconFontTextView;

final class ProgramQualityAdapter extends ArrayAdapter<String>
{
  final Context context;
  final boolean highlightSq;
  final int checkedIndex;

  /**
   * items sets the row count through ArrayAdapter. highlightSq affects only row 0. If checkedIndex
   * matches no row, no row shows a check.
   */
  ProgramQualityAdapter(Context adapterContext, String[] items, Context ownerContext, boolean highlightSq, int checkedIndex)
  {
    super(adapterContext, R.layout.dialog_program_quality_list_item, R.id.common_list_dialog_item, items);
    this.context = ownerContext;
    this.highlightSq = highlightSq;
    this.checkedIndex = checkedIndex;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.dialog_program_quality_list_item, parent, false);
      // Padding is set only when a row is first inflated; a recycled row keeps the padding it was
      // given then.
      convertView.setPadding(this.context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_left), 0, this.context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_right), 0);
    }
    TextView titleView = (TextView)convertView.findViewById(R.id.common_list_dialog_item);
    IconFontTextView qualityIcon = (IconFontTextView)convertView.findViewById(R.id.icon_tv);
    TextView checkView = (TextView)convertView.findViewById(R.id.common_list_dialog_item_checkbox);
    titleView.setText(getItem(position));
    Resources resources = this.context.getResources();
    // Row 0 gets the SQ label and one of two color pairs, chosen by highlightSq; all other rows
    // share a single color pair.
    if (position == 0)
    {
      qualityIcon.setVisibility(View.VISIBLE);
      qualityIcon.setText(R.string.player_quality_sq);
      if (!this.highlightSq)
      {
        qualityIcon.setTextColor(resources.getColor(R.color.color_e6e1d2));
        titleView.setTextColor(resources.getColor(R.color.color_a6a29c));
      }
      else
      {
        qualityIcon.setTextColor(resources.getColor(R.color.color_fe5353));
        titleView.setTextColor(resources.getColor(R.color.btn_text_color_selector));
      }
    }
    else
    {
      // Row 1 shows HQ, and row 3 hides the icon with INVISIBLE so it still takes up space. Every
      // other row, such as 2 or 4, shows LQ.
      if (position == 1)
      {
        qualityIcon.setVisibility(View.VISIBLE);
        qualityIcon.setText(R.string.player_quality_hq);
      }
      else if (position == 3)
      {
        qualityIcon.setVisibility(View.INVISIBLE);
      }
      else
      {
        qualityIcon.setVisibility(View.VISIBLE);
        qualityIcon.setText(R.string.player_quality_lq);
      }
      qualityIcon.setTextColor(resources.getColor(R.color.color_56c181));
      titleView.setTextColor(resources.getColor(R.color.btn_text_color_selector));
    }
    // Visibility is set in both branches because a recycled row may have been the checked one.
    if (position == this.checkedIndex)
      checkView.setVisibility(View.VISIBLE);
    else
      checkView.setVisibility(View.GONE);
    return convertView;
  }
}
