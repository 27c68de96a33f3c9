/*
 * A RelativeLayout that reuses the emoji panel layout, hides its page indicator and shows a list
 * of options as pager pages. Each page is a four-column grid of up to eight options, so two rows.
 * setMoreOptionList builds the pages. Clicks from every grid arrive in onItemClick, which looks
 * the option up in the clicked grid's adapter and passes it, with the stored context, to the
 * listener. The listener and the list can be set in either order.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.MoreOptionAdapter;
import com.dorvinia.lizhifm.emoji.EmojiPagerAdapter;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public class MoreOptionRalativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener {
    /**
     * Kept for building grids and adapters later and for passing to the option listener on each
     * click.
     */
    private Context context;
    private ViewPager viewPager;
    private ArrayList<View> itemViews;
    private MoreOptionsPopup.OnOptionClickListener optionClickListener;
    private List<MoreOptionsPopup.PopupOption> options = new ArrayList<MoreOptionsPopup.PopupOption>();

    public MoreOptionRalativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_emoji_relative_layout, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.context = context;
        viewPager = (ViewPager) findViewById(R.id.face_viewpager);
        findViewById(R.id.point_viewpager).setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The trace enter and exit calls wrap the whole handler, including the case where no
        // listener is set.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Logger.error("MoreOptionRalativeLayout arg2=%s,arg3=%s,mListener=%s", position, id, optionClickListener);
        // With no listener set, clicks are ignored apart from logging and tracing.
        if (optionClickListener != null) {
            // Item positions are looked up in the adapter of the page that was clicked.
            MoreOptionsPopup.PopupOption item = (MoreOptionsPopup.PopupOption) parent.getAdapter().getItem(position);
            optionClickListener.onItemClick(context, item);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * The list must be non-null; it is stored as given, and the page views are rebuilt from
     * scratch on each call.
     */
    public void setMoreOptionList(List<MoreOptionsPopup.PopupOption> list) {
        options = list;
        itemViews = new ArrayList<View>();
        int pageSize = 0;
        // The page count is the option count divided by eight and rounded up: 16 options give 2
        // pages, 10 give 10/8+1 = 2, and 0 give 0 pages with an empty pager.
        if (options.size() % 8 == 0) {
            pageSize = options.size() / 8;
        } else {
            pageSize = options.size() / 8 + 1;
        }
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = new GridView(context);
            // Each page's adapter gets only its own eight options.
            MoreOptionAdapter adapter = new MoreOptionAdapter(context, new ArrayList<MoreOptionsPopup.PopupOption>(options.subList(i * 8, Math.min((i + 1) * 8, options.size()))));
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
            // Four columns mean a full page of eight options fills two rows.
            gridView.setNumColumns(4);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            // A transparent cache hint and a fully transparent selector mean grid cells show no
            // press highlight of their own.
            gridView.setCacheColorHint(0x0000000);
            // This padding is in raw pixels, not dp.
            gridView.setPadding(8, 0, 8, 0);
            gridView.setSelector(new ColorDrawable(0x00000000));
            gridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            itemViews.add(gridView);
        }
        // If the layout lacks the pager, the grids are still built but never shown.
        if (viewPager != null) {
            EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(itemViews);
            viewPager.setAdapter(pagerAdapter);
            // Opens on the first page, which holds the first eight options.
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new MoreOptionPageChangeListener(this));
        }
    }


    public void setOnMoreOptionItemClickListener(MoreOptionsPopup.OnOptionClickListener listener) {
        optionClickListener = listener;
    }
}
