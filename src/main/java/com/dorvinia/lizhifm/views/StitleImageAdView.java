/*
 * Image ad row that inflates its own layout at full width and wraps content height, on a fixed
 * background. When measured, it forces the inherited image to a square as wide as the row.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;

public final class StitleImageAdView extends TitleImageAdItemView
{

    public StitleImageAdView(Context context) {
        super(context);
    }

    @Override
    protected final void initLayout() {
        inflate( getContext(), R.layout.view_stitleimage_ad_item, this );
        setLayoutParams( new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT ) );

        setBackgroundColor(getResources().getColor(R.color.color_f7f4e9));
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When the image is not a square of the row's width, its layout size is set to that square
        // and the row is measured again. A 720 px row gets a 720 by 720 image, and the second pass
        // finds it matching and stops.
        if (image.getMeasuredWidth() != getMeasuredWidth()
                || image.getMeasuredHeight() != getMeasuredWidth()) {
            image.getLayoutParams().width = getMeasuredWidth();
            image.getLayoutParams().height = getMeasuredWidth();
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
