/*
 * Animates one character of a text by moving its baseline up and back in a loop. The animator is
 * built lazily on the first measure or draw pass, sized from the paint's ascent. Each animator
 * step stores a new shift and invalidates the text view, so both update methods apply it. The text
 * view is held weakly, and once it is gone the next step stops the animation.
 */
package com.dorvinia.lizhifm.views;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.animation.Interpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Lifts one stretch of text up and down in a loop, starting after its own delay, and redraws the text
 * view on every step.
 */
public final class JumpingBeansSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {
    private final WeakReference<TextView> textView;
    private final int delay;
    private final int loopDuration;
    private final float animRange;
    private int shift;
    private ValueAnimator jumpAnimator;

    public JumpingBeansSpan(TextView textView, int loopDuration, int position, int charDelay, float animRange) {
        this.textView = new WeakReference<TextView>(textView);
        // The start delay in ms grows with the character's position: charDelay 50 at position 3
        // starts 150 ms late. A start delay applies only before the first loop, so the characters
        // stay out of phase on every repeat.
        this.delay = charDelay * position;
        this.loopDuration = loopDuration;
        this.animRange = animRange;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        initIfNecessary(tp.ascent());
        tp.baselineShift = shift;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        initIfNecessary(tp.ascent());
        tp.baselineShift = shift;
    }

    private void initIfNecessary(float ascent) {
        if (jumpAnimator != null)
            return;
        shift = 0;
        // Ascent is negative, so maxShift is too, and a negative baseline shift lifts the text. An
        // ascent of -30.5 truncates to -30, giving -15 px at the top of the jump.
        int maxShift = (int) ascent / 2;
        jumpAnimator = ValueAnimator.ofInt(0, maxShift);
        jumpAnimator.setDuration(loopDuration).setStartDelay(delay);
        jumpAnimator.setInterpolator(new JumpInterpolator(animRange));
        jumpAnimator.setRepeatCount(ValueAnimator.INFINITE);
        jumpAnimator.setRepeatMode(ValueAnimator.RESTART);
        jumpAnimator.addUpdateListener(this);
        jumpAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView view = textView.get();
        if (view != null) {
            shift = (Integer) animation.getAnimatedValue();
            view.invalidate();
        } else {
            stop();
        }
    }

    /**
     * Ends the animation and puts the text back on its baseline.
     */
    public void stop() {
        shift = 0;
        // jumpAnimator stays set after this, so later measure or draw passes do not start a new
        // animation.
        if (jumpAnimator != null) {
            jumpAnimator.cancel();
            jumpAnimator.removeAllListeners();
        }
        TextView view = textView.get();
        if (view != null)
            view.invalidate();
    }

    /**
     * Up and down during the first animRange of each loop, resting for the rest.
     */
    private static final class JumpInterpolator implements Interpolator {
        private final float animRange;

        JumpInterpolator(float animRange) {
            this.animRange = Math.abs(animRange);
        }

        @Override
        public float getInterpolation(float input) {
            if (input > animRange)
                return 0f;
            // With animRange 0.65 the character rises and falls during the first 65% of each loop,
            // peaking at input 0.325 where sin gives 1, and rests on the baseline after that.
            double radians = (input / animRange) * Math.PI;
            return (float) Math.sin(radians);
        }
    }
}
