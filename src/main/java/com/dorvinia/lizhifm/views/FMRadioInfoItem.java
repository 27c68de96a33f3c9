/*
 * Lays out three marquee text views, for title, subtitle and content, in a vertical column and
 * passes text and the marquee flag through to them.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class FMRadioInfoItem extends LinearLayout {
    public FMRadioInfoItem(Context context) {
        this(context, null);
    }
    
    /**
     * Applies the same marquee flag to all three text views.
     */
    public void setTextViewsCanMarquee(boolean canMarquee) {
        titleView.setCanMarquee(canMarquee);
        subtitleView.setCanMarquee(canMarquee);
        contentView.setCanMarquee(canMarquee);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
    
    public void setContent(String content) {
        contentView.setText(content);
    }
    
    public void setSubTitle(String subTitle) {
        subtitleView.setText(subTitle);
    }
    
    /**
     * Changes the existing LayoutParams objects in place, skipping either one if it is null. The
     * subtitle's top margin becomes 6.25 dp and this view's bottom margin 28 percent of height, so
     * 500 gives 140. The cast needs this view to sit in a FrameLayout.
     */
    public final void setChildViewLayoutParams(int height) {
        LayoutParams param = (LayoutParams) subtitleView.getLayoutParams();
        if (param != null) {
            param.topMargin = DisplayUtils.dpToPx(getContext(), 6.25f);
        }

        FrameLayout.LayoutParams param2 = (FrameLayout.LayoutParams) this.getLayoutParams();
        if (param2 != null) {
            param2.bottomMargin = (int) (height * 0.28f);
        }
    }
    
    private MarqueeControlTextView titleView;
    private MarqueeControlTextView subtitleView;
    private MarqueeControlTextView contentView;
    
    /**
     * Inflates the item layout and looks up the three text views; the setters above depend on
     * these lookups.
     */
    public FMRadioInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_fm_radioinfo_item, this);
        this.setOrientation(LinearLayout.VERTICAL);
        titleView = (MarqueeControlTextView) findViewById(R.id.fm_radioinfo_item_title);
        subtitleView = (MarqueeControlTextView) findViewById(R.id.fm_radio_item_subtitle);
        contentView = (MarqueeControlTextView) findViewById(R.id.fm_radioinfo_item_content);
    }
    
    
}
