/*
 * A FrameLayout holding the intro main image and title. After inflation it looks up both children
 * and records the title's top margin and a 14 dp shift. Its AnimationListener field shows the
 * title when a view animation starts and, when it ends, raises the title by that shift and calls
 * the registered OnMainLayoutListener, if any.
 */
package com.dorvinia.lizhifm.interest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class MainLayout extends FrameLayout {
    ImageView mainImage;
    TextView titleView;
    int originalTopMargin;
    int titleMargin;
    Animation.AnimationListener animationListener = new MainLayoutAnimationListener(this);
    OnMainLayoutListener listener;

    public MainLayout(Context context) {
        super(context);
    }

    public MainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainImage = (ImageView) findViewById(R.id.interest_main_img);
        titleView = (TextView) findViewById(R.id.color_423c35);
        // The cast requires titleView to be a direct child of this FrameLayout. The top margin
        // read here is the base that MainLayoutAnimationListener later subtracts titleMargin from.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        titleMargin = DisplayUtils.dpToPx(getContext(), 14.0F);
        originalTopMargin = layoutParams.topMargin;
    }

    public void setOnMainLayoutListener(OnMainLayoutListener l) {
        this.listener = l;
    }

    public static interface OnMainLayoutListener {
        void onFinished();
    }
}
