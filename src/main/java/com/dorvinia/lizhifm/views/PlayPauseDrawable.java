/*
 * Draws a white icon that morphs between a right-pointing triangle (progress 0, not playing) and
 * two vertical bars (progress 1, playing). play and pause flip the playing flag and either set
 * progress directly or animate it. The animation is a 200 ms ObjectAnimator that writes progress
 * through ProgressProperty, which calls setProgress and invalidates the drawable. draw rebuilds
 * two paths from progress on every frame, and DrawableAnimatorListener disables iconView while an
 * animation runs.
 */
package com.dorvinia.lizhifm.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 播放/暂停可绘制视图
 */
public final class PlayPauseDrawable extends Drawable {
    /** 是否正在播放 */
    private boolean playing;

    /** 左半部分绘制路径 */
    private final Path leftPath;

    /** 右半部分绘制路径 */
    private final Path rightPath;

    /**
     * 绘制边界
     *
     * @see #draw(Canvas)
     */
    private Rect drawBounds;

    /** 绘制出来进度 */
    float progress;

    /** 动画 */
    @Nullable
    private Animator animator;

    /** 绘制画笔 */
    private final Paint paint;

    /** 绘制实现的视图组件 */
    public ImageView iconView;

    /** 进度 */
    private static final Property<PlayPauseDrawable, Float> PROGRESS
        = new ProgressProperty(Float.class, "progress");

    /**
     * The paint is white and filled, so both bars are solid white unless alpha or a color
     * filter changes them.
     */
    public PlayPauseDrawable() {
        this.leftPath = new Path();
        this.rightPath = new Path();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.WHITE);
    }

    /**
     * 设置动效进度
     * @param progress 进度，0到1.0之间
     */
    final void setProgress(float progress) {
        Logger.error("qinglan PlayPauseDrawable isplay = %s this.progress = %s, progress = %s", this.playing, this.progress, progress);
        // Range 0 to 1: 1 means two bars, 0 means a triangle. Intermediate values come only from
        // the animator.
        this.progress = progress;
        this.invalidateSelf();
    }

    /**
     * 播放/暂停动画
     *
     * @param v 从哪个值开始
     * @param v1 到哪个值结束
     */
    private void animateProgress(float v, float v1) {
        // Only one animation may drive progress at a time, so any previous one is cancelled before
        // a new one starts.
        if (this.animator != null) {
            this.animator.cancel();
        }
        // PROGRESS routes each animated value through setProgress, which redraws the icon.
        this.animator = ObjectAnimator.ofFloat(this, PROGRESS, v, v1);
        this.animator.addListener(new DrawableAnimatorListener(this));
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.setDuration((long)200);
        this.animator.start();
    }

    public final void pause(boolean animated) {
        // Calling pause while already paused does nothing. The flag changes before the animation
        // so that draw's rotation uses the new direction from the first frame.
        if (this.playing) {
            if (animated) {
                this.playing = false;
                this.animateProgress(1.0f, 0.0f);
            } else {
                this.playing = false;
                this.setProgress(0.0f);
            }
        }
    }

    public final void play(boolean animated) {
        // Calling play while already playing does nothing. Without animation, progress jumps
        // straight to 1.
        if (!this.playing) {
            if (animated) {
                this.playing = true;
                this.animateProgress(0.0f, 1.0f);
            }
            else {
                this.playing = true;
                this.setProgress(1.0f);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // percent is 1 for the triangle shape and 0 for the bar shape. Every size below
        // interpolates between the two.
        float percent = 1.0f - this.progress;
        this.leftPath.rewind();
        this.rightPath.rewind();
        if (this.drawBounds == null) {
            this.drawBounds = new Rect();
        }
        Rect rect = this.getBounds();
        int height = rect.height();
        int width = rect.width();
        // The icon uses only the middle half of the bounds. Example: 96x96 bounds give drawBounds
        // (24,24)-(72,72), 48x48.
        this.drawBounds.set((int)(rect.left + width / 4.0f),
                            (int)(rect.top + height / 4.0f),
                            (int)(rect.right - width / 4.0f),
                            (int)(rect.bottom - height / 4.0f));
        canvas.translate((float)this.drawBounds.left, (float)this.drawBounds.top);
        // For the 48 px example the bars are 28 px tall. The bar width is 28/3 ≈ 9.33, the
        // half-triangle width is 28/1.75 = 16, and the bar gap is 28/3.6 ≈ 7.78.
        float barHeight = this.drawBounds.height() * 0.5833333f;
        float width1 = barHeight / 3.0f; // 需要填充(fill)的操作条宽度
        float temp1 = (barHeight / 1.75f);
        float temp = barHeight / 3.6f;
        // The gap shrinks from 7.78 to 0 as percent goes to 1, so the two halves meet at the
        // triangle's centre line.
        float width2 = temp + (0.0f - temp) * percent; // 两根操作条之间的间距

        float distance2 = width1 + ((temp1 - width1) * percent); // 当前操作条宽度
        float width3 = width2 + distance2; // 右边操作条的起始位置
        float distance = 2.0f * distance2 + width2; // 整体宽度
        this.leftPath.moveTo(0.0f, 0.0f);
        // This top-left corner slides from x 0 (bar) to x distance2 (triangle apex), turning the
        // left rectangle into a right triangle. Paths grow upward from y 0.
        this.leftPath.lineTo((distance2 - 0.0f) * percent + 0.0f, -barHeight);
        this.leftPath.lineTo(distance2, -barHeight);
        this.leftPath.lineTo(distance2, 0.0f);
        this.leftPath.close();
        this.rightPath.moveTo(width3, 0.0f);
        this.rightPath.lineTo(width3, -barHeight);
        // The right path mirrors the left one: its top-right corner slides in to width3, so the
        // two halves form a triangle with a base of 2 × 16 = 32 px.
        this.rightPath.lineTo((width3 - distance) * percent + distance, -barHeight);
        this.rightPath.lineTo(distance, 0.0f);
        this.rightPath.close();
        canvas.save();
        // Shifts the shape right by up to barHeight/8 (3.5 px in the example) as it becomes a
        // triangle.
        canvas.translate((barHeight / 8.0f - 0.0f) * percent + 0.0f, 0.0f);
        // Playing sweeps the rotation from 90° to 180° and pausing sweeps it from 0° to 90°. The
        // resting triangle is therefore turned 90° to point right, and the bars end at 180° or 0°,
        // which look the same.
        float rotation = (this.playing ? 1.0f - percent : percent) * 90.0f;
        float rotationOffset;
        if (this.playing) {
            rotationOffset = 90.0f;
        } else {
            rotationOffset = 0.0f;
        }
        canvas.rotate(rotation + rotationOffset, (this.drawBounds.width() / 2.0f), (this.drawBounds.height() / 2.0f));
        // Centres the shape: it moves left by half its total width and down by half the bar
        // height, because the paths extend upward from y 0.
        canvas.translate((this.drawBounds.width() / 2.0f) - (distance / 2.0f), (this.drawBounds.height() / 2.0f) + (barHeight / 2.0f));
        canvas.drawPath(this.leftPath, this.paint);
        canvas.drawPath(this.rightPath, this.paint);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // Translucent because only part of the bounds is painted and the paint's alpha can change.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void jumpToCurrentState() {
        // Cancelling also ends the animation, which enables iconView again, before progress snaps
        // to the value that matches the playing flag.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.setProgress(this.playing ? 1.0f : 0.0f);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
