/*
 * A spacer view for list rows with a fixed background colour. The one-argument constructor also
 * gives it a 72dp height through AbsListView layout params, while the XML constructor leaves the
 * height to the layout.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class ViewDiverZoon extends View {

    private int height;

    public ViewDiverZoon(Context context) {
        super(context);
        setBackgroundResource(R.color.color_fffcf2);
        setHeight(DisplayUtils.dpToPx(context, 72.f));
    }

    public ViewDiverZoon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.color_fffcf2);
    }

    /**
     * Non-positive heights are ignored. Existing params are cast to AbsListView.LayoutParams, so
     * the view must sit in a list or have no params yet.
     */
    public void setHeight(int height) {
        if (height > 0) {
            this.height = height;
            AbsListView.LayoutParams lp = (AbsListView.LayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, this.height);
            }
            lp.height = this.height;
            setLayoutParams(lp);
        }
    }
}
