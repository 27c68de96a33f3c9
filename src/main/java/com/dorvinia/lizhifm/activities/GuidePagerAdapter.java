/*
 * Supplies the guide pages from activity.imageResIds, one image and one indicator tab per page.
 * getItem also switches the activity's bottom controls by guideType as a side effect: types 1 and
 * 3 show the go-in controls on the last page, and type 2 shows only recordCancelView. The last
 * page's image gets a GuideImageClickListener, so tapping it finishes the guide.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.tabs.indicator.IndicatorViewPager;

final class GuidePagerAdapter extends IndicatorViewPager.IndicatorPagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.imageResIds.length;
    }

    @Override
    public final Object getItem(int position) {
        Logger.debug("GuideActivity getItemForTab position=%s", new Object[]{
                Integer.valueOf(position)
        });
        Object obj;
        // An out-of-range position or a null image array returns null and leaves the views
        // untouched.
        if (position < 0 || activity.imageResIds == null || position >= activity.imageResIds.length) {
            obj = null;
        } else {
            Logger.error("GuideActivity getItemForTab type=%s,position=%s,getCount=%s", new Object[]{
                    Integer.valueOf(activity.guideType), Integer.valueOf(position), Integer.valueOf(getCount())
            });
            // Guide types other than 1, 2 and 3 change no views but still return the image id.
            switch (activity.guideType) {
                case 1:
                case 3:
                    // With four images, only position 3 shows the go-in button and the go-in text;
                    // positions 0 to 2 get the next text.
                    if (position == getCount() - 1) {
                        activity.goInButton.setVisibility(View.VISIBLE);
                        activity.cancelView.setVisibility(View.VISIBLE);
                        activity.cancelView.setText(activity.getResources().getString(R.string.guide_go_in));
                        activity.noticeView.setVisibility(View.GONE);
                    } else {
                        activity.cancelView.setText(activity.getResources().getString(R.string.guide_next));
                    }
                    activity.recordCancelView.setVisibility(View.GONE);
                    break;

                case 2:
                    activity.recordCancelView.setVisibility(View.VISIBLE);
                    activity.cancelView.setVisibility(View.GONE);
                    activity.goInButton.setVisibility(View.GONE);
                    break;
            }
            // The returned value is the boxed drawable resource id for that page.
            obj = Integer.valueOf(activity.imageResIds[position]);
        }
        return obj;
    }

    @Override
    public final View getTabView(View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled tab view is reused; only guide type 2 replaces the indicator image, and other
        // types keep the layout's image.
        if (convertView == null)
            view = activity.inflater.inflate(R.layout.view_tab_guide, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.indicator_view);
        if (activity.guideType == 2)
            imageView.setImageResource(R.drawable.tab_record_indicator_selector);
        return view;
    }

    @Override
    public final View getViewForPage(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null)
            view = activity.inflater.inflate(R.layout.view_guide, parent, false);
        ((ImageView) view.findViewById(R.id.guide_image)).setImageResource(activity.imageResIds[position]);
        if (position == getCount() - 1)
            view.findViewById(R.id.guide_image).setOnClickListener(new GuideImageClickListener(this));
        return view;
    }

}
