/*
 * Handles a tap on a similar-radio item. It logs one of two analytics events, chosen by the item's
 * myRadio flag, with JSON built from the item's radio id, spacing and similarity radio id. It then
 * opens the info screen for the item's radio, passing the friend nav source, an empty string and
 * false.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

final class SimilarityRadioClickListener implements View.OnClickListener {
    final SimilarityRadioItemView itemView;

    SimilarityRadioClickListener(SimilarityRadioItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        if (this.itemView.myRadio) {
            Analytics.onEventWithData(this.itemView.getContext(), "EVENT_MYRADIO_SIMILARITY_RADIO_ITEM", EventJsonUtils.buildViewedRadioJson(this.itemView.getRadioId(), this.itemView.spacing, this.itemView.similarityRadioId));
        } else {
            Analytics.onEventWithData(this.itemView.getContext(), "EVENT_RADIO_SIMILARITY_RADIO_ITEM", EventJsonUtils.buildViewedRadioJson(this.itemView.getRadioId(), this.itemView.spacing, this.itemView.similarityRadioId));
        }
        this.itemView.getContext().startActivity(FMInfoActivity.createIntent(this.itemView.getContext(), this.itemView.getRadioId(), FMInfoActivity.navSourceFriend, "", false));
    }
}
