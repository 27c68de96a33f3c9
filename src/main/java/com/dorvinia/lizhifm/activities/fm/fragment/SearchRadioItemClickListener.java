/*
 * Handles taps on radio search results by hiding the keyboard. For radio column rows it also
 * reports a search-result event with the keyword, radio id and tapped position. It then opens that
 * radio's info screen with a scale-and-fade transition.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

final class SearchRadioItemClickListener implements AdapterView.OnItemClickListener
{

    final SearchRadioListFragment owner;

    SearchRadioItemClickListener(SearchRadioListFragment searchradiolistfragment)
    {
        owner = searchradiolistfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        owner.hideKeyboard();
        // Taps on any other view type only hide the keyboard.
        if(view instanceof NormalRadioColumnListItem) {
            NormalRadioColumnListItem normalradiocolumnlistitem = (NormalRadioColumnListItem)view;
            EventJsonUtils.reportSearchResultEvent(owner.getActivity(), owner.keyword, normalradiocolumnlistitem.getRadioId(), "radioId", i);
            owner.startActivity(FMInfoActivity.createIntent(owner.getActivity(), normalradiocolumnlistitem.getRadioId(), FMInfoActivity.navSourceCategory, null));
            // Must run right after startActivity for the transition to apply to that launch.
            owner.getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
            Logger.debug("yks position = %s ", Integer.valueOf(i));
        }
    }
}
