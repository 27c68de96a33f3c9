/*
 * Grid module that shows radio stations in several columns and opens a station's info screen when
 * one is tapped. Each logo is a square whose side is fitted to the screen width when the adapter
 * is built. The tapped position's item id is passed on as the station id.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.activities.adapters.IdListAdapter;
import com.dorvinia.lizhifm.activities.adapters.RadioColumnAdapter;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * 多列电台展示
 */
public class MultiColRadioListModel extends GridListModule {

    @Override
    protected final IdListAdapter createAdapter(Activity context) {
        // Uses the width left after the row padding and the gaps between columns, divided by the
        // column count and truncated. The result serves as both the width and the height of each
        // logo.
        int radioLogoSide = (DisplayUtils
                .getScreenWidth(context) - DisplayUtils.dpToPx(context, rowPaddingLeft + rowPaddingRight + colMargin * (cols - 1))) / cols;

        return new RadioColumnAdapter(context, requestFactory.id, radioLogoSide, radioLogoSide);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if (adapter.getCount() > 0) {
            long radioId = adapter.getItemId(position);
            page.startActivity(FMInfoActivity.createIntent(page.getActivity(), radioId));
            Logger.debug("dev MultiColRadioListModel onItemClick ");
        }
        NBSEventTraceEngine.onItemClickExit();
    }

}
