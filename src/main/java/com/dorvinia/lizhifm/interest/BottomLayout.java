/*
 * A LinearLayout that hides itself on its first layout by shifting down by its own height, so a
 * later animation of translationY to 0 slides it into view. From API 11 on, it asks for a hardware
 * layer when the view is not already hardware accelerated.
 */
package com.dorvinia.lizhifm.interest;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nineoldandroids.view.ViewHelper;

public class BottomLayout extends LinearLayout {
    private boolean firstLayout;

    public BottomLayout(Context context) {
        super(context);
        initialize();
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        firstLayout = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!isHardwareAccelerated()) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first pass applies the offset, so later layouts keep whatever translation an
        // animation has set. getHeight() is valid here because super.onLayout has already run.
        if (firstLayout) {
            firstLayout = false;
            // 首次布局时移出到自身高度以下
            ViewHelper.setTranslationY(this, getHeight());
        }
    }
}
