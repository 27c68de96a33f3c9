/*
 * Close-button handler for a radio item. When a smart recommend listener is set, it passes the
 * item's radio id, secondary id, position, report data, page and item type, reading them at click
 * time so later rebinds are reflected.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class RadioItemCloseClickListener implements View.OnClickListener
{
  final BaseRadioListItemView owner;

  RadioItemCloseClickListener(BaseRadioListItemView paramFinderRadioListItemView)
  {
    this.owner = paramFinderRadioListItemView;
  }

  public final void onClick(View paramView)
  {
    if (this.owner.smartRecommendListener != null)
      this.owner.smartRecommendListener.onItemClick(this.owner.radioId, this.owner.secondaryId, this.owner.position, this.owner.reportData, this.owner.page, this.owner.itemType);
  }
}
