/*
 * Sizes the player screen's four children as fractions of the layout height: an LED panel frame, a
 * square tuning view, a button row and a picture. layoutChildren edits their layout parameters in
 * place. It runs from onFinishInflate when the static size recorded by FMDefaultPlayerFragment is
 * positive, and again from onSizeChanged. Children are read by index 0 to 3 and cast to fixed
 * types, so the layout must keep that order.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.player.FMDefaultPlayerFragment;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class ClassicPlayerLayout extends LinearLayout {

    /**
     * Size last laid out; layoutChildren skips all work when called again with the same pair.
     */
    private int lastWidth;
    private int lastHeight;

    public ClassicPlayerLayout(Context context) {
        this(context, null);
    }

    public ClassicPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new PlayerClickListener(this));
    }

    /**
     * Every size is a fraction of h. For example, h = 1000 gives a panel of 200, a 350 square
     * tuning view with 20 top and bottom margins, a button row of 160 and a picture of 200. The
     * width is used only for the pointer margin.
     */
    private void layoutChildren(int w, int h) {
        int childrenCout = getChildCount();
        // If the panel has no layout params, the last size stays unrecorded, and viewHeight and
        // the pointer margin remain 0 for the nested views below.
        if ((w != lastWidth || lastHeight != h) && childrenCout > 0) {
            FrameLayout view = (FrameLayout) getChildAt(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            int viewHeight = 0;
            int pointerLeftmargin = 0;
            int pointerAreaHeight = 0;
            if (layoutParams != null) {
                lastWidth = w;
                lastHeight = h;
                viewHeight = (int) (lastHeight * 0.2f);
                layoutParams.height = viewHeight;// 20%
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // The pointer margin is 0.2214285 of the panel's inner width; for example, width
                // 720 with no side margins gives 159 px.
                pointerLeftmargin = (int) (0.2214285 * (lastWidth - layoutParams.leftMargin - layoutParams.rightMargin));
            }

            ImageView scaleImageView = (ImageView) view.findViewById(R.id.led_scale_img);
            FrameLayout.LayoutParams scaleImageLP = (FrameLayout.LayoutParams) scaleImageView.getLayoutParams();
            // The scale image's bottom margin is 28% of the panel height, so a 200 px panel gives
            // 56.
            int scaleImageViewBottomMargin = (int) (viewHeight * 0.28f);// 28%
            int scaleImageViewHeight = scaleImageView.getHeight();
            if (scaleImageLP != null) {
                // The declared height is used over the measured one, since measurement may not
                // have happened yet when this runs from onFinishInflate.
                scaleImageViewHeight = scaleImageLP.height;
                scaleImageLP.bottomMargin = scaleImageViewBottomMargin;
            }

            View pointerView = view.findViewById(R.id.led_pointer_view);
            FrameLayout.LayoutParams pointerLP = (FrameLayout.LayoutParams) pointerView.getLayoutParams();
            if (pointerLP != null) {
                pointerLP.rightMargin = pointerLeftmargin;
                // pointerAreaHeight takes the pointer's declared width; it feeds the wave band's
                // right margin.
                pointerAreaHeight = pointerLP.width;
            }

            FMRadioInfoView fmRadioView = (FMRadioInfoView) view.findViewById(R.id.fmradio_view_radioinfo);
            FrameLayout.LayoutParams fmRadioViewLP = (FrameLayout.LayoutParams) fmRadioView.getLayoutParams();
            if (fmRadioViewLP != null) {
                // The info view is 86% of the panel (panel 200 gives 172), and both of its items
                // get that same height.
                fmRadioViewLP.height = (int) (viewHeight * 0.86f);// 86%
                int itemHeight = fmRadioViewLP.height;
                fmRadioView.backwardItem.setChildViewLayoutParams(itemHeight);
                fmRadioView.forwardItem.setChildViewLayoutParams(itemHeight);
            }

            LinearLayout waveBandLayout = (LinearLayout) view.findViewById(R.id.bottom_wave_band_layout);
            FrameLayout.LayoutParams waveBandLP = (FrameLayout.LayoutParams) waveBandLayout.getLayoutParams();
            if (waveBandLP != null) {
                // Wave band height is 0.825 × the scale margin minus the scale image height,
                // truncated: a margin of 56 and an image of 20 give (int)(46.2 − 20) = 26.
                waveBandLP.height = (int) (scaleImageViewBottomMargin * 0.825f - scaleImageViewHeight);
                // Places the band left of the pointer: 4 dp + pointer margin + pointer width,
                // using 2 dp instead of the width when the width is not positive.
                waveBandLP.rightMargin = DisplayUtils.dpToPx(getContext(), 4) + pointerLeftmargin + (pointerAreaHeight > 0 ? pointerAreaHeight : DisplayUtils.dpToPx(getContext(), 2));
            }

            //调频视图
            TuningView tuningView = (TuningView) getChildAt(1);
            layoutParams = (LinearLayout.LayoutParams) tuningView.getLayoutParams();
            if (layoutParams != null) {
                // Width and height are both 35% of h, so the tuning view stays square.
                layoutParams.width = layoutParams.height = (int) (lastHeight * 0.35f);// 35%
                layoutParams.topMargin = (int) (lastHeight * 0.02f);// 2%
                layoutParams.bottomMargin = (int) (lastHeight * 0.02f);// 2%
            }

            //播放控制部分
            LinearLayout buttonContainer = (LinearLayout) getChildAt(2);
            layoutParams = (LinearLayout.LayoutParams) buttonContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = (int) (lastHeight * 0.16f);// 16%
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.bottomMargin = (int) (lastHeight * 0.00f);//0%
            }

            // 按钮layout
            int btnCount = buttonContainer.getChildCount();
            // Only a row of exactly three buttons is resized. Each child must be a ViewGroup whose
            // first child is a Button laid out in a FrameLayout.
            if (btnCount == 3) {// 如果有3个按钮则需要自适应
                float btnPercent = 0.16f;
                int btnHeight = (int) (lastHeight * btnPercent);

                for (int i = buttonContainer.getChildCount() - 1; i >= 0; i--) {
                    ViewGroup viewGroup = (ViewGroup) buttonContainer.getChildAt(i);
                    Button btn = (Button) viewGroup.getChildAt(0);
                    FrameLayout.LayoutParams btRl = (FrameLayout.LayoutParams) btn.getLayoutParams();
                    if (btRl != null) {
                        // Button height is 16% of h and width is 0.59523 of that; for example, h =
                        // 1000 gives 160 × 95.
                        btRl.height = btnHeight;
                        //btn 宽/高 == 0.59523
                        btRl.width = (int) (btnHeight * 0.59523f);
                    }
                }

            }

            //字效图片, 此处宽度采用wrap
            ImageView imageView = (ImageView) getChildAt(3);
            layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = (int) (lastHeight * 0.2f);// 20%
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Uses the fragment's static size so the children get their proportions before the first
        // measure; this is skipped when no size has been recorded yet.
        if (FMDefaultPlayerFragment.viewHeight > 0) {
            int height = FMDefaultPlayerFragment.viewHeight;
            int playerHeight = FMDefaultPlayerFragment.viewHeight;
            layoutChildren(FMDefaultPlayerFragment.viewWidth, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change; layoutChildren returns early when the size equals the last
        // one applied.
        layoutChildren(w, h);
    }
}
