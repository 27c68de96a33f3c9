/*
 * RelativeLayout that converts three fixed sizes from dp to pixels for the screen's density when
 * it is constructed: 18 dp, 10 dp and 0 dp.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * RelativeLayout that holds the recording wave views and a few dp-based sizes.
 */
public class RecordWaveLayout extends RelativeLayout {

    int waveInset;
    int waveGap;
    int waveBase;

    public RecordWaveLayout(Context context) {
        this(context, null);
    }

    public RecordWaveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the sizes are set however the view is created.
     */
    public RecordWaveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        waveInset = DisplayUtils.dpToPx(getContext(), 18f);
        waveGap = DisplayUtils.dpToPx(getContext(), 10f);
        waveBase = DisplayUtils.dpToPx(getContext(), 0f);
    }
}
