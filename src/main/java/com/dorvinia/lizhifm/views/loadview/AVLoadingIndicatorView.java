/*
 * Draws three dots whose sizes follow a phase that runs from 0 to 3 every 900 ms. The animator
 * runs only while the view is attached and shown. Attach, detach and visibility changes start or
 * stop it, and each step stores the phase and redraws.
 */
package com.dorvinia.lizhifm.views.loadview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A busy indicator: three dots that grow and shrink in turn while the view is shown.
 */
public class AVLoadingIndicatorView extends View implements ValueAnimator.AnimatorUpdateListener {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFE5353);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE)
            start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor changes visibility, so isShown checks the whole chain
        // before starting.
        if (visibility == VISIBLE && isShown())
            start();
        else
            stop();
    }

    private void start() {
        // The null check keeps repeated start calls from stacking animators; stop clears the field
        // so the next start builds a fresh one.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, DOTS);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        phase = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / DOTS;
        float maxRadius = Math.min(cell, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < DOTS; i++) {
            float distance = Math.abs(phase - i - 0.5f);
            // A dot is largest when the phase sits at its centre, i + 0.5, and it shrinks to a 0.3
            // floor. The distance wraps round the three dots, so at phase 2.9 dot 0 is 0.6 away,
            // not 2.4, and grows smoothly into the restart at 0.
            float scale = Math.max(0.3f, 1f - Math.min(distance, DOTS - distance) / 1.5f);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
