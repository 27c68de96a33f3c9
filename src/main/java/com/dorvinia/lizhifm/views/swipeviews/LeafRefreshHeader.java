/*
 * Draws the pull-to-refresh header from view_lizhi_refresh_header: a leaves image, three loose
 * leaf images, a lizhi image and a status text. While the user pulls, setPullDistance scales and
 * spreads the images in step with the distance. setState swaps the status text and, on entering
 * state 2, starts a chain of animators whose listeners, package-level classes holding this header,
 * read and write its fields. That chain reports through RefreshListener: onRefresh when the bounce
 * after the drop starts, onRefreshEnd once the lizhi image has fallen away.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public final class LeafRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_REFRESH_RELEASE = 1;
    public static final int STATE_REFRESH_ING = 2;
    public static final int STATE_REFRESHED = 3;
    /**
     * Holds one of the STATE_ values; 2 blocks setPullDistance and keeps the roll loop going.
     */
    int state;
    /**
     * Pixel offsets the three loose leaves fly to when a refresh starts; the left leaf uses the
     * negated X so it moves left.
     */
    private int leftLeafStartX;
    private int leftLeafStartY;
    private int midLeafStartX;
    private int midLeafStartY;
    private int rightLeafStartX;
    private int rightLeafStartY;
    /**
     * Y the leaves image slides to while it shrinks at refresh start.
     */
    private int refreshTravelY;
    /**
     * Pixel positions converted from dp once in the constructor: lizhiHideY is where
     * RefreshStartListener moves the leaves image; lizhiDropY and lizhiBounceOffset shape the drop
     * and bounce; lizhiRollX is the roll width; lizhiHideOffset is the short lift before the fall
     * to lizhiFallY.
     */
    int lizhiHideY;
    int lizhiDropY;
    int lizhiBounceOffset;
    int lizhiRollX;
    int lizhiHideOffset;
    int lizhiFallY;
    /**
     * Pull distance in pixels at which the header is fully open; larger distances are clamped to
     * it.
     */
    private float maxPull;
    /**
     * Last clamped distance set by setPullDistance; collapseBy scales from it.
     */
    float pullDistance;
    RefreshListener refreshListener;
    ImageView leavesImage;
    ImageView leftLeafImage;
    ImageView midLeafImage;
    ImageView rightLeafImage;
    /**
     * Pull distance divided by 20, also used by the refresh-start animators as their starting Y.
     */
    float leafOffset;
    ImageView lizhiImage;
    Interpolator accelerateInterpolator;
    Interpolator decelerateInterpolator;
    Interpolator accelerateDecelerateInterpolator;
    /**
     * scaleDownListener holds a RefreshStartListener for the leaves animation, and scaleUpListener
     * holds a ScaleDownListener for the lizhi animation.
     */
    private Animator.AnimatorListener scaleDownListener;
    private Animator.AnimatorListener scaleUpListener;
    boolean hideRequested;
    /**
     * Current forward and backward rolls; both are set to null when the hide begins, and
     * PullRefreshLayout cancels them to stop a refresh.
     */
    AnimatorSet rotateAnimator;
    AnimatorSet rotateBackAnimator;
    /**
     * Asks the roll loop to stop at its next animation end; cleared when the bounce starts.
     */
    boolean stopPending;
    /**
     * True from the bounce's start until the hide begins, so only the first listener that sees a
     * stop starts the hide.
     */
    boolean animDone;
    Animator.AnimatorListener releaseEndListener;
    Animator.AnimatorListener leafFallListener;
    Animator.AnimatorListener leafRotateListener;
    Animator.AnimatorListener lizhiHideListener;
    Animator.AnimatorListener refreshDoneListener;
    private TextView statusText;

    public LeafRefreshHeader(Context context) {
        // Construction runs through two private overloads that differ only in parameter type; all
        // setup is in the last one.
        this(context, (byte) 0);
    }

    private LeafRefreshHeader(Context context, byte marker) {
        this(context, '\0');
    }

    private LeafRefreshHeader(Context context, char marker) {
        super(context, null, 0);
        this.state = 0;
        // All dp sizes are converted to pixels once so the animators can use them directly.
        this.leftLeafStartX = DisplayUtils.dpToPx(this.getContext(), 12.0F);
        this.leftLeafStartY = DisplayUtils.dpToPx(this.getContext(), 25.0F);
        this.midLeafStartX = DisplayUtils.dpToPx(this.getContext(), 8.0F);
        this.midLeafStartY = DisplayUtils.dpToPx(this.getContext(), 25.0F);
        this.rightLeafStartX = DisplayUtils.dpToPx(this.getContext(), 12.0F);
        this.rightLeafStartY = DisplayUtils.dpToPx(this.getContext(), 25.0F);
        this.refreshTravelY = DisplayUtils.dpToPx(this.getContext(), 10.0F);
        this.lizhiHideY = DisplayUtils.dpToPx(this.getContext(), -50.0F);
        this.lizhiDropY = DisplayUtils.dpToPx(this.getContext(), 50.0F);
        this.lizhiBounceOffset = DisplayUtils.dpToPx(this.getContext(), 46.0F);
        this.lizhiRollX = DisplayUtils.dpToPx(this.getContext(), 80.0F);
        this.lizhiHideOffset = DisplayUtils.dpToPx(this.getContext(), -12.0F);
        this.lizhiFallY = DisplayUtils.dpToPx(this.getContext(), 150.0F);
        // Each listener keeps a reference to this header and exists before any animation can
        // start.
        this.scaleDownListener = new RefreshStartListener(this);
        this.scaleUpListener = new ScaleDownListener(this);
        this.releaseEndListener = new ReleaseEndListener(this);
        this.leafFallListener = new LeafFallListener(this);
        this.leafRotateListener = new LeafRotateListener(this);
        this.lizhiHideListener = new LizhiHideListener(this);
        this.refreshDoneListener = new RefreshDoneListener(this);
        this.maxPull = DisplayUtils.dpToPx(context, 80.0F);
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(R.color.color_fffcf2);
        // inflate adds the layout's views to this header, so the findViewById lookups below must
        // come after it.
        inflate(context, R.layout.view_lizhi_refresh_header, this);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.leavesImage = (ImageView) this.findViewById(R.id.lizhi_refresh_leaves_img);
        this.leftLeafImage = (ImageView) this.findViewById(R.id.lizhi_refresh_leaves_left_img);
        this.midLeafImage = (ImageView) this.findViewById(R.id.lizhi_refresh_leaves_mid_img);
        this.rightLeafImage = (ImageView) this.findViewById(R.id.lizhi_refresh_leaves_right_img);
        this.lizhiImage = (ImageView) this.findViewById(R.id.lizhi_refresh_lizhi_img);
        // The status text is added after the inflated views, so it sits to their right in this
        // horizontal layout.
        this.statusText = new TextView(context);
        this.statusText.setText(R.string.lizhi_refresh_state_normal);
        this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.refresh_status_text_size));
        LayoutParams params = new LayoutParams(DisplayUtils.dpToPx(context, 60.0F), LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dpToPx(context, 20.0F);
        this.addView(this.statusText, params);
        // Starting scales match setPullDistance at zero distance: 0.9 for the leaves and lizhi
        // images, 0.85 for the loose leaves.
        scaleView(this.leavesImage, 0.9F);
        scaleView(this.leftLeafImage, 0.85F);
        scaleView(this.midLeafImage, 0.85F);
        scaleView(this.rightLeafImage, 0.85F);
        scaleView(this.lizhiImage, 0.9F);
        this.accelerateInterpolator = new AccelerateInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    }

    static void scaleView(View view, float scale) {
        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, scale);
    }

    /**
     * Shows the header as if pulled (1 - fraction) of the last distance, then restores
     * pullDistance so every call scales from the same base. With pullDistance 200, fraction 0.25
     * shows 150, and a later 0.5 shows 100, not 75.
     */
    public final void collapseBy(float fraction) {
        float savedDistance = this.pullDistance;
        this.setPullDistance(this.pullDistance * (1.0F - fraction));
        this.pullDistance = savedDistance;
    }

    public final void setPullDistance(float distance) {
        // Ignored while refreshing, so dragging cannot disturb the refresh animations.
        if (this.state != 2) {
            if (distance > this.maxPull) {
                distance = this.maxPull;
            }

            // Clamping to 0..maxPull keeps progress in 0..1.
            if (distance < 0.0F) {
                distance = 0.0F;
            }

            this.pullDistance = distance;
            // With maxPull 240, a distance of 120 gives progress 0.5, leafOffset 6, loose-leaf
            // scale 0.925 and leaves/lizhi scale 0.95. At full pull both scales reach 1.0.
            float progress = distance / this.maxPull;
            this.leafOffset = distance / 20.0F;
            float leafScale = 0.85F + 3.0F * progress / 20.0F;
            scaleView(this.leavesImage, 0.9F + progress / 10.0F);
            scaleView(this.leftLeafImage, leafScale);
            scaleView(this.midLeafImage, leafScale);
            scaleView(this.rightLeafImage, leafScale);
            scaleView(this.lizhiImage, 0.9F + progress / 10.0F);
            // All images move down by leafOffset. The left leaf also moves left by it, the right
            // leaf right by it and the middle leaf right by half, so they spread as the pull
            // grows.
            ViewHelper.setTranslationY(this.leavesImage, this.leafOffset);
            ViewHelper.setTranslationY(this.leftLeafImage, this.leafOffset);
            ViewHelper.setTranslationX(this.leftLeafImage, -this.leafOffset);
            ViewHelper.setTranslationY(this.midLeafImage, this.leafOffset);
            ViewHelper.setTranslationX(this.midLeafImage, this.leafOffset / 2.0F);
            ViewHelper.setTranslationY(this.rightLeafImage, this.leafOffset);
            ViewHelper.setTranslationX(this.rightLeafImage, this.leafOffset);
            ViewHelper.setTranslationY(this.lizhiImage, this.leafOffset);
        }

    }

    public final int getState() {
        return this.state;
    }

    public final void setRefreshListener(LeafRefreshHeader.RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Does nothing when the state is unchanged, so the refresh animations start only on the
     * transition into state 2.
     */
    public final void setState(int newState) {
        if (newState != this.state) {
            switch (newState) {
                case 0:
                    this.statusText.setText(R.string.lizhi_refresh_state_normal);
                    break;
                case 1:
                    if (this.state != 1) {
                        this.statusText.setText(R.string.lizhi_refresh_state_release_to_refresh);
                    }
                    break;
                case 2:
                    this.statusText.setText(R.string.lizhi_refresh_state_refresh_ing);
                    // The leaves image shrinks from 1.0, its scale at full pull, and slides from
                    // leafOffset to refreshTravelY in 200ms; RefreshStartListener then moves it on
                    // to lizhiHideY.
                    AnimatorSet leavesSet = new AnimatorSet();
                    leavesSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.leavesImage, "scaleX", new float[]{1.0F, 0.9F}), ObjectAnimator.ofFloat(this.leavesImage, "scaleY", new float[]{1.0F, 0.9F}), ObjectAnimator.ofFloat(this.leavesImage, "translationY", new float[]{this.leafOffset, (float) this.refreshTravelY})});
                    leavesSet.setDuration(200L).addListener(this.scaleDownListener);
                    leavesSet.start();
                    // The three loose leaves fly outward and fade to alpha 0 over 500ms, with no
                    // listener.
                    ViewPropertyAnimator.animate(this.leftLeafImage).translationX((float) (-this.leftLeafStartX)).translationY((float) this.leftLeafStartY).alpha(0.0F).setDuration(500L);
                    ViewPropertyAnimator.animate(this.midLeafImage).translationX((float) this.midLeafStartX).translationY((float) this.midLeafStartY).alpha(0.0F).setDuration(500L);
                    ViewPropertyAnimator.animate(this.rightLeafImage).translationX((float) this.rightLeafStartX).translationY((float) this.rightLeafStartY).alpha(0.0F).setDuration(500L);
                    // The lizhi image drops to lizhiDropY with acceleration. Its end starts
                    // ScaleDownListener's bounce, which leads into ReleaseEndListener and the roll
                    // loop.
                    AnimatorSet lizhiSet = new AnimatorSet();
                    lizhiSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.lizhiImage, "scaleX", new float[]{1.0F, 0.9F}), ObjectAnimator.ofFloat(this.lizhiImage, "scaleY", new float[]{1.0F, 0.9F}), ObjectAnimator.ofFloat(this.lizhiImage, "translationY", new float[]{this.leafOffset, (float) this.lizhiDropY})});
                    lizhiSet.setDuration(200L).setInterpolator(this.accelerateInterpolator);
                    lizhiSet.addListener(this.scaleUpListener);
                    lizhiSet.start();
                    break;
                case 3:
                    this.statusText.setText(R.string.lizhi_refresh_state_refresh_done);
            }

            this.state = newState;
        }

    }

    /**
     * onRefresh is fired from ReleaseEndListener's start and onRefreshEnd from
     * RefreshDoneListener's end.
     */
    public interface RefreshListener {
        void onRefresh();

        void onPullReset();

        void onRefreshEnd();
    }
}
