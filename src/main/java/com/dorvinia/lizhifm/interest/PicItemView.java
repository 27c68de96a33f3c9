/*
 * One interest tile: a white vertical LinearLayout whose picture area stacks the image, a
 * clickable selector overlay and a hidden 24 dp check icon, above a centred 12 sp label. Its size
 * fields start at 0; PicContainer.onMeasure fills them and the child layout params.
 * applyAnimationBean then places the tile centred on its home and, until the tile is animated,
 * applies the start tilt and offset from its PicAnimationBean. Selection lives in the PicItem
 * model. The listener fields are end-of-animation handlers used by the click and exit code.
 */
package com.dorvinia.lizhifm.interest;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

public final class PicItemView extends LinearLayout {

    public int itemWidth;
    public int itemHeight;
    public int labelHeight;

    PicItem item;
    private ImageView picImage;
    ImageView selectorImage;
    ImageView selectedIcon;
    TextView labelView;
    FrameLayout container;
    /**
     * Set true once the exit animation starts; from then on, layout passes leave the tile's
     * transform alone.
     */
    boolean animated;
    PicAnimationBean animationBean;
    /**
     * 0 means no end time has been recorded yet; getAnimationEndTime stamps it on first use.
     */
    long endTime = 0L;

    Animator.AnimatorListener showListener = new SelectedIconShowListener(this);
    Animator.AnimatorListener hideListener = new SelectedIconHideListener(this);

    Animator.AnimatorListener defaultListener = new HideAnimatorListener(this);
    Animator.AnimatorListener resetListener = new ClearAnimationListener(this);

    /**
     * May be null, in which case clicks on the selector are ignored.
     */
    OnPicLayoutListener selectionListener;

    public PicItemView(Context context, PicItem item, PicAnimationBean bean) {
        super(context);
        this.item = item;
        this.animationBean = bean;
        this.animated = false;
        // 将背景色设置为白色
        setBackgroundColor(getResources().getColor(android.R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        // itemWidth, itemHeight and labelHeight are still 0 here, so the picture area starts at 0
        // x 0 until PicContainer.onMeasure replaces these params.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(itemWidth, itemHeight - labelHeight);
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams picLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        picImage = new ImageView(getContext());
        picImage.setImageResource(item.imageRes);
        picImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(picImage, picLayoutParams);
        FrameLayout.LayoutParams selectorLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        selectorImage = new ImageView(getContext());
        selectorImage.setImageResource(R.drawable.interest_pic_item_selector);
        // The click listener sits on the overlay, which is added after the picture and so lies
        // above it in the FrameLayout.
        selectorImage.setOnClickListener(new PicItemClickListener(this));
        selectorImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(selectorImage, selectorLayoutParams);

        FrameLayout.LayoutParams selectedLayoutParams = new FrameLayout.LayoutParams(
                DisplayUtils.dpToPx(getContext(), 24.0F), DisplayUtils.dpToPx(getContext(), 24.0F));

        selectedLayoutParams.gravity = Gravity.CENTER;
        selectedIcon = new ImageView(getContext());
        selectedIcon.setImageResource(R.drawable.interest_selected);
        selectedIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Starts invisible. SelectedIconShowListener shows it when the scale-in begins, and
        // SelectedIconHideListener sets it GONE after the scale-out.
        selectedIcon.setVisibility(View.INVISIBLE);
        container.addView(selectedIcon, selectedLayoutParams);

        addView(container, containerParams);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER;
        labelView = new TextView(getContext());
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(getResources().getColor(R.color.color_423c35));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setText(item.title);
        addView(labelView, labelParams);
        // From API 11 on, asks for a hardware layer when the view is not already hardware
        // accelerated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!isHardwareAccelerated()) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    public final void applyAnimationBean() {
        // Halving truncates, so an odd size loses a pixel, e.g. itemWidth 322 and homeX 540 give
        // left 379 and right 701.
        int deltaX = itemWidth / 2;
        int deltaY = itemHeight / 2;
        float centerX = (int) animationBean.homeX;
        float centerY = (int) animationBean.homeY;
        // 更新当前的偏移量
        layout((int) (centerX - deltaX), (int) (centerY - deltaY), (int) (centerX + deltaX),
                (int) (centerY + deltaY));

        // Layout centred the tile on home, so these translations move its centre onto the start
        // point, e.g. startX 480 with home 540 gives -60.
        if (!animated) {
            ViewHelper.setRotation(this, animationBean.angle);
            ViewHelper.setTranslationX(this, animationBean.startX - centerX);
            ViewHelper.setTranslationY(this, animationBean.startY - centerY);
        }
    }

    /**
     * The first call with no positive time stored records the current time, so repeated calls
     * return one fixed value.
     */
    public final long getAnimationEndTime() {
        if (endTime <= 0) {
            endTime = System.currentTimeMillis();
        }

        return endTime;
    }

    public final PicAnimationBean getPicAnimationBean() {
        return animationBean;
    }

    /**
     * Reports the model's flag rather than the View's own selected state.
     */
    @Override
    public final boolean isSelected() {
        return item.selected;
    }

    public final void setOnPicLayoutListener(OnPicLayoutListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Returns whether the requested selection state may be applied; false leaves the tile
     * unchanged.
     */
    public static interface OnPicLayoutListener {
        public boolean onPicSelect(boolean selected);
    }

}
