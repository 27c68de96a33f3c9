/*
 * A two-step picker built on a pager whose swiping is turned off, holding a class page (0) and a
 * label page (1, with a back icon). Both pages are LabelClassView instances that report back to
 * this view. A type-1 selection fills the label page and moves the pager to it. A type-2 selection
 * stores its id in mLabelId, and back returns to page 0. refreshSelectedLabel restores both pages
 * from the label stored for mLabelId.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Album2;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签&&分类选择View
 *
 */
public class LabelSelectView extends LinearLayout implements LabelClassView.TagSelectListener {

    private LabelPagerAdapter pagerAdapter;
    private ScrollableViewPager viewPager;
    LabelClassView classTagView, labelTagView;

    public LabelSelectView(Context context) {
        this(context, null);
    }

    public LabelSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tag_select, this);
        this.setOrientation(VERTICAL);
        viewPager = (ScrollableViewPager) findViewById(R.id.tag_viewpager);
        // Swiping is disabled, so pages change only through the setCurrentItem calls in this
        // class.
        viewPager.setCanScroll(false);
        LayoutParams lpTags = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        classTagView = new LabelClassView(getContext());
        classTagView.setLayoutParams(lpTags);
        classTagView.setTagSelectChangeListener(this);
        classTagView.setTitle(getResources().getString(R.string.select_class_title));
        labelTagView = new LabelClassView(getContext());
        LayoutParams lpLabelTags = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        labelTagView.setLayoutParams(lpLabelTags);
        labelTagView.setTitle(getResources().getString(R.string.select_label_title));
        labelTagView.setTagSelectChangeListener(this);
        // Only the label page shows a back icon; its back click lands in onBackClick.
        labelTagView.setBackIconVisibility(true);

        List<View> tagViews = new ArrayList<View>();
        tagViews.add(classTagView);
        tagViews.add(labelTagView);
        pagerAdapter = new LabelPagerAdapter();
        pagerAdapter.pageViews.clear();
        // Page order is fixed: index 0 is the class page and index 1 is the label page, matching
        // the setCurrentItem indices used below.
        pagerAdapter.pageViews.addAll(tagViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new LabelPageChangeListener(this));
    }

    @Override
    public final void onBackClick() {
        // Returns to the class page with animation; mLabelId is left unchanged.
        viewPager.setCurrentItem(0, true);
    }

    @Override
    public final void onTagSelected(LabelEvent.LabelEventData labelEventData) {
        if (labelEventData != null) {
            if (labelEventData.type == 1) {
                if (labelTagView != null) {
                    // The label stored for the current mLabelId is compared with the chosen class
                    // by its updateTime. On a match the label page is filled from the stored
                    // label; otherwise it is filled by the class id alone and the label selection
                    // is reset to 0. For example, with a stored label whose updateTime is 12, a
                    // class event with id 12 keeps it, while id 13 clears mLabelId.
                    Album2 selectCategory = LizhiCore.getAccountStorage().labelInfoStorage
                            .getLabel(mLabelId);
                    if (selectCategory != null
                            && selectCategory.updateTime == labelEventData.id) {
                        labelTagView.setCategory(selectCategory, 2);
                    } else {
                        labelTagView.setCategory(labelEventData.id);
                        mLabelId = 0;
                    }
                    viewPager.setCurrentItem(1, true);
                }
            } else if (labelEventData.type == 2) {
                // A label selection only records its id; the pager stays on the label page.
                mLabelId = labelEventData.id;
            }
        }
    }

    /**
     * Both pages get the stored label for mLabelId, in modes 1 and 2, and the pager moves to the
     * label page only when a label was found.
     */
    public final void refreshSelectedLabel() {
        // With no stored label for mLabelId, both pages get null and the pager stays where it is.
        Album2 selectCategory = LizhiCore.getAccountStorage().labelInfoStorage.getLabel(mLabelId);
        if (classTagView != null) {
            classTagView.setCategory(selectCategory, 1);
        }
        if (labelTagView != null) {
            labelTagView.setCategory(selectCategory, 2);
            if (selectCategory != null) {
                viewPager.setCurrentItem(1, true);
            }
        }
    }

    /**
     * 标签PagerAdapter
     */
    final class LabelPagerAdapter extends PagerAdapter {
        /**
         * Holds the two fixed page views; instantiateItem hands back these same objects, which is
         * why isViewFromObject can compare by identity.
         */
        List<View> pageViews = new ArrayList<View>();

        @Override
        public final int getCount() {
            return pageViews.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View viewItem = null;
            // For a position outside the list, nothing is added and null is returned.
            if (position >= 0 && position < pageViews.size()) {
                viewItem = pageViews.get(position);
                if (container != null && viewItem != null) {
                    container.addView(viewItem);
                }
            }
            return viewItem;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // A view is removed only when the container still has children.
            if (container.getChildCount() > 0) {
                container.removeView((View) object);
            }
        }

        @Override protected final void finalize() throws Throwable {
            pageViews.clear();
            super.finalize();
        }
    }

    /**
     * Becomes 0 when a class is chosen that does not match the stored label; callers can seed it
     * through setSelectedLabelId before calling refreshSelectedLabel.
     */
    private long mLabelId;

    public long getSelectedLabelId() {
        return mLabelId;
    }

    public void setSelectedLabelId(long labelId) {
        mLabelId = labelId;
    }
}
