/*
 * A TextView that paints its own rounded progress bar and a centred label on top of what TextView
 * itself draws. Each draw computes progress/maxProgress once and uses that fraction twice: first
 * as a hard colour split in the bar gradient, then as the x position where the label changes from
 * textColor to textCoverColor. IDLE and PROGRESS draw the same way in the primary colour. SHIMMER
 * uses the secondary colour, draws the label entirely in the cover colour, and runs an infinite
 * looping animator set. updateProgress sets the label and restarts a one-shot 500 ms animator.
 * Progress, state and label survive recreation through SavedState.
 */
package com.dorvinia.lizhifm.views;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public class AnimProgressButton extends TextView {
    /**
     * State codes are compared by equality in setState and in the onDraw switches, not used as bit
     * flags. A value outside these three makes onDraw skip both the bar and the label.
     */
    private static final int PROGRESS = 2;
    private static final int IDLE = 1;
    private static final int SHIMMER = 4;

    private RectF bounds;
    private Context context;
    private float buttonRadius;
    private Paint progressPaint;
    private int primaryColor;
    private int secondaryColor;
    private int endColor;
    private volatile Paint textPaint;
    private int textColor;
    private int textSize;

    /**
     * A label kept separately from TextView's own text. super.onDraw still draws the TextView text
     * underneath, and only setCurrentText, updateProgress and state restore change this field.
     */
    private CharSequence text;
    private int state;
    /**
     * Starts at -1, but the constructor resets it to 0 outside edit mode. Package-visible, so
     * other classes in this package can change it between draws.
     */
    float progress = -1;
    /**
     * updateProgress stores the requested value here without touching progress itself.
     */
    float targetProgress;
    private int maxProgress;
    private int minProgress;
    /**
     * Written by the bar switch in onDraw and then read by the label switch in the same pass. The
     * bar must therefore be drawn before the label.
     */
    private float progressFraction;
    private LinearGradient progressGradient;
    private ValueAnimator progressAnimator;
    private AnimatorSet loopAnimatorSet;

    Paint spareTextPaint;
    private LinearGradient textGradient;
    int textCoverColor;
    Paint measurePaint;
    float trackWidth;
    float offset;


    public AnimProgressButton(Context context) {
        this(context, null);
    }

    public AnimProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.context = context;

            //初始化变量
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimProgressButton);
            // Indices are positions in the R.styleable.AnimProgressButton array: 0 feeds the
            // radius, 1 to 3 the bar colours, 4 the text colour, 5 the text size and 6 the cover
            // colour.
            primaryColor = ta.getColor(1, Color.parseColor("#6699ff"));
            secondaryColor = ta.getColor(2, Color.parseColor("#6699ff"));
            endColor = ta.getColor(3, Color.LTGRAY);
            // The view is not measured yet, so getMeasuredHeight() is 0 and the default radius is
            // 0. onDraw later replaces a 0 radius with half the measured height.
            buttonRadius = ta.getFloat(0, getMeasuredHeight() / 2);
            textColor = ta.getColor(4, this.primaryColor);
            // Default label size is 10 px. The 50 set on textPaint below only lasts until onDraw
            // first applies textSize.
            textSize = ta.getDimensionPixelSize(5, 10);
            textCoverColor = ta.getColor(6, Color.WHITE);
            ta.recycle();

            //初始化进度Paint
            maxProgress = 100;
            minProgress = 0;
            progress = 0;
            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setStyle(Paint.Style.FILL);

            //初始化文字Paint
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(50.0f);
            // setLayerType exists only from Honeycomb on, so the version check keeps the call off
            // older platforms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//设置为软件渲染
                setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
            }

            //初始化测量Paint
            measurePaint = new Paint();
            measurePaint.setAntiAlias(true);
            measurePaint.setTextSize(50.0f);

            //初始化备用文字Paint
            spareTextPaint = new Paint();
            spareTextPaint.setAntiAlias(true);
            spareTextPaint.setTextSize(50.0f);

            //初始化状态
            state = IDLE;
            invalidate();

            //初始化循环动画
            ValueAnimator textAnimator = ValueAnimator.ofFloat(0, 20);
            textAnimator.setInterpolator(PathInterpolatorCompat.create(0.11f, 0, 0.12f, 1));//设置插值
            textAnimator.addUpdateListener(new ProgressUpdateListener(this));
            textAnimator.setDuration(1243);
            textAnimator.setRepeatMode(ValueAnimator.RESTART);
            textAnimator.setRepeatCount(ValueAnimator.INFINITE);

            // Its value spans 0 to 1243, the same range of time values that the two fade-alpha
            // helpers handle.
            ValueAnimator shimmerAnimator = ValueAnimator.ofInt(0, 1243).setDuration(1243);
            shimmerAnimator.addUpdateListener(new ShimmerUpdateListener(this, shimmerAnimator));
            shimmerAnimator.addListener(new ProgressAnimatorListener(this));
            shimmerAnimator.setRepeatMode(ValueAnimator.RESTART);
            shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);

            // Both loops start and stop together. They start only when the state becomes SHIMMER,
            // through setState or on reattach, and are cancelled otherwise and on detach.
            loopAnimatorSet = new AnimatorSet();
            loopAnimatorSet.playTogether(shimmerAnimator, textAnimator);

            //初始化进度动画
            progressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
            progressAnimator.addUpdateListener(new TextFadeUpdateListener(this));
        }
    }

    /**
     * 循环动画中某一时刻的透明度：0~160 透明，160~243 渐显，1160~1243 渐隐，其余不透明
     */
    static int getDelayedFadeAlpha(int time) {
        // Negative times fall through to the third branch and return 255, not 0.
        if (time >= 0 && time <= 160) {
            return 0;
        } else if (160 < time && time <= 243) {
            // 3.072289156626506 is 255/83, so alpha climbs to about 255 over the 83 ms after 160.
            // For example, time 201 gives (int)(3.0723 × 41) = 125.
            return (int) (3.072289156626506 * (time - 160));
        } else if (243 < time && time <= 1160 || 1160 >= time || time > 1243) {
            return 255;
        }
        // Only 1161 to 1243 reach this line, ramping down to 0 at 1243. For example, time 1201
        // gives (int)(3.0723 × 42) = 129.
        return (int) (-3.072289156626506 * (time - 1243));
    }

    /**
     * 循环动画中某一时刻的透明度：0~83 渐显，1000~1083 渐隐，1083~1243 透明，其余不透明
     */
    static int getLeadingFadeAlpha(int time) {
        if (time >= 0 && time <= 83) {
            // Ramps up with slope 255/83. For example, time 42 gives (int)(3.0723 × 42) = 129.
            return (int) (3.072289156626506 * time);
        }
        // Times from 84 to 1000 skip this block and return 255. Negative times enter it but match
        // neither inner range, so they also return 255.
        if (83 >= time || time > 1000) {
            if (1000 < time && time <= 1083) {
                // Ramps down to 0 at 1083. For example, time 1042 gives (int)(3.0723 × 41) = 125.
                // Times past 1243 fall through to 255.
                return (int) (-3.072289156626506 * (time - 1083));
            }
            if (1083 < time && time <= 1243) {
                return 0;
            }
        }
        return 255;
    }

    /**
     * 更新进度
     *
     * @param targetProgress 目标进度
     */
    public final void updateProgress(String msg, float targetProgress) {
        // Both bounds are inclusive. The percentage in the label is truncated, so msg "Loading "
        // with 42.7 yields "Loading 42%".
        if (targetProgress >= this.minProgress && targetProgress <= this.maxProgress) {
            //合理进度
            this.text = msg + (int) targetProgress + "%";
            this.targetProgress = targetProgress;
            if (this.progressAnimator.isRunning()) {
                this.progressAnimator.start();
            } else {
                this.progressAnimator.start();
            }
        } else if (targetProgress < this.minProgress) {
            // Below the range, progress is set to the literal 0 rather than minProgress. The label
            // is left unchanged and no redraw is requested.
            this.progress = 0;
        } else if (targetProgress > this.maxProgress) {
            // Above the range, progress becomes the literal 100 and the label gets no "%" suffix,
            // for example "Loading 100".
            this.progress = 100;
            this.text = msg + (int) this.progress;
            this.invalidate();

        }
    }

    public float getButtonRadius() {
        return this.buttonRadius;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getMinProgress() {
        return this.minProgress;
    }

    public float getProgress() {
        return this.progress;
    }

    public int getState() {
        return this.state;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getTextCoverColor() {
        return this.textCoverColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {

            //设置按钮基本位置及形状
            this.bounds = new RectF();
            // Integer division, so a measured height of 41 gives a radius of 20.
            if (this.buttonRadius == 0) {
                this.buttonRadius = getMeasuredHeight() / 2;
            }

            // Insets the bar by 2 px on every side. A 300 × 80 view gives the rectangle (2, 2,
            // 298, 78).
            this.bounds.left = 2;
            this.bounds.top = 2;
            this.bounds.right = getMeasuredWidth() - 2;
            this.bounds.bottom = getMeasuredHeight() - 2;

            //绘制进度条Paint
            switch (state) {
                case IDLE:
                    //绘制进度条Paint
                    progressFraction = (progress + 0f) / (maxProgress + 0f);
                    progressGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                            new int[]{primaryColor, endColor},
                            new float[]{progressFraction, progressFraction + 0.001f},
                            Shader.TileMode.CLAMP);
                    // While a shader is attached, Paint uses only this colour's alpha, and the
                    // gradient supplies the hues.
                    progressPaint.setColor(primaryColor);
                    progressPaint.setShader(progressGradient);
                    canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, progressPaint);
                    break;
                case PROGRESS:
                    //绘制进度条Paint
                    progressFraction = (progress + 0f) / (maxProgress + 0f);
                    progressGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                            new int[]{primaryColor, endColor},
                            new float[]{progressFraction, progressFraction + 0.001f},
                            Shader.TileMode.CLAMP);
                    progressPaint.setColor(primaryColor);
                    progressPaint.setShader(progressGradient);
                    canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, progressPaint);
                    break;
                case SHIMMER:
                    //绘制进度条Paint
                    progressFraction = (progress + 0f) / (maxProgress + 0f);
                    progressGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                            new int[]{secondaryColor, endColor},
                            new float[]{progressFraction, progressFraction + 0.001f},
                            Shader.TileMode.CLAMP);
                    progressPaint.setShader(progressGradient);
                    progressPaint.setColor(secondaryColor);
                    canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, progressPaint);
                    break;
            }

            //绘制文字Paint
            float baselineY;
            // Centres the glyphs vertically. With height 80, ascent -46 and descent 12, the
            // baseline is 40 - (6 - 23) = 57. It uses whatever size textPaint holds at this point.
            baselineY = canvas.getHeight() / 2 - (textPaint.descent() / 2 + textPaint.ascent() / 2);
            // Normalises a null label to an empty string and stores it back in the field.
            if (text == null) {
                text = "";
            }
            // Measured before this pass sets the text size, so the width reflects the size left
            // from the previous draw (50 on the first draw).
            float textWidth = textPaint.measureText(text.toString());
            switch (state) {
                case IDLE:
                    // colorSweepOffset is where the bar's colour ends, the two bounds are the
                    // label's horizontal extent, and relativeTextProgress is (colorSweepOffset -
                    // leftbound) / textWidth. With width 300, textWidth 100 and fraction 0.5, the
                    // bounds are 100 and 200 and the label splits at 0.5, its middle.
                    float colorSweepOffset = getMeasuredWidth() * progressFraction;
                    float leftbound = getMeasuredWidth() / 2 - textWidth / 2;
                    float rightbound = getMeasuredWidth() / 2 + textWidth / 2;
                    float relativeTextProgress = (textWidth / 2 - getMeasuredWidth() / 2 + colorSweepOffset) / textWidth;
                    // The bar has not reached the label yet, so all of it uses textColor.
                    if (colorSweepOffset <= leftbound) {
                        textPaint.setShader(null);
                        textPaint.setColor(textColor);
                        textPaint.setTextSize(textSize);
                    } else if (leftbound < colorSweepOffset && colorSweepOffset <= rightbound) {
                        textGradient = new LinearGradient((getMeasuredWidth() - textWidth) / 2, 0,
                                (getMeasuredWidth() + textWidth) / 2, 0,
                                new int[]{textCoverColor, textColor},
                                new float[]{relativeTextProgress, relativeTextProgress + 0.001f},
                                Shader.TileMode.CLAMP);
                        textPaint.setColor(textColor);
                        textPaint.setTextSize(textSize);
                        textPaint.setShader(textGradient);
                    } else {
                        textPaint.setShader(null);
                        textPaint.setColor(textCoverColor);
                    }
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, baselineY, textPaint);
                    break;
                case PROGRESS:
                    colorSweepOffset = getMeasuredWidth() * progressFraction;
                    leftbound = getMeasuredWidth() / 2 - textWidth / 2;
                    rightbound = getMeasuredWidth() / 2 + textWidth / 2;
                    relativeTextProgress = (textWidth / 2 - getMeasuredWidth() / 2 + colorSweepOffset) / textWidth;
                    if (colorSweepOffset <= leftbound) {
                        textPaint.setShader(null);
                        textPaint.setColor(textColor);
                        textPaint.setTextSize(textSize);
                    } else if (leftbound < colorSweepOffset && colorSweepOffset <= rightbound) {
                        textGradient = new LinearGradient((getMeasuredWidth() - textWidth) / 2, 0,
                                (getMeasuredWidth() + textWidth) / 2, 0,
                                new int[]{textCoverColor, textColor},
                                new float[]{relativeTextProgress, relativeTextProgress + 0.001f},
                                Shader.TileMode.CLAMP);
                        textPaint.setColor(textColor);
                        textPaint.setTextSize(textSize);
                        textPaint.setShader(textGradient);
                    } else {
                        textPaint.setShader(null);
                        textPaint.setColor(textCoverColor);
                    }
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, baselineY, textPaint);
                    break;
                // The label is always drawn entirely in the cover colour, whatever the progress.
                case SHIMMER:
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                    textPaint.setTextSize(textSize);
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, baselineY, textPaint);
                    break;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable in) {
        // Assumes the parcel is this class's SavedState. The cast fails for any other Parcelable.
        final AnimProgressButton.SavedState state = (AnimProgressButton.SavedState) in;
        super.onRestoreInstanceState(state.getSuperState());
        // Assigned directly rather than through setState, so the loop animators are neither
        // started nor cancelled here.
        this.state = state.state;
        // The restored progress is whole-numbered, because onSaveInstanceState truncates it: 42.7
        // comes back as 42.
        this.progress = (float) state.progress;
        this.text = state.text;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // A null label is saved as an empty string.
        return this.text != null ? new SavedState(superState, (int) this.progress, this.state, this.text.toString()) : new SavedState(superState, (int) this.progress, this.state, "");
    }

    @Override
    public void setAlpha(float alpha) {
        // Replaces the top byte (alpha) of each color with alpha*255, keeping the RGB bytes, so a
        // later call with a higher alpha raises it again.
        textColor = (textColor & 0x00FFFFFF) | ((int) (alpha * 255) << 24);
        primaryColor = (primaryColor & 0x00FFFFFF) | ((int) (alpha * 255) << 24);
        textCoverColor = (textCoverColor & 0x00FFFFFF) | ((int) (alpha * 255) << 24);
        secondaryColor = (secondaryColor & 0x00FFFFFF) | ((int) (alpha * 255) << 24);
        endColor = (endColor & 0x00FFFFFF) | ((int) (alpha * 255) << 24);
        super.setAlpha(alpha);
    }

    public void setButtonRadius(float radius) {
        this.buttonRadius = radius;
    }

    public void setCurrentText(CharSequence text) {
        this.text = text;
        this.invalidate();
    }

    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public void setMinProgress(int min) {
        this.minProgress = min;
    }

    public void setProgress(float progress) {
        // Stored without clamping or redrawing. It appears on the next draw, divided by
        // maxProgress.
        this.progress = progress;
    }

    public void setState(int state) {
        // Setting the current state again does nothing. Any other change redraws, and only SHIMMER
        // runs the loop.
        if (this.state != state) {
            this.state = state;
            this.invalidate();
            if (state == SHIMMER) {
                this.loopAnimatorSet.start();
            } else if (state == IDLE) {
                this.loopAnimatorSet.cancel();
            } else if (state == PROGRESS) {
                this.loopAnimatorSet.cancel();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check covers edit mode, where the constructor creates no animators. This
        // restarts the loop after reattach if the view is still shimmering.
        if (loopAnimatorSet != null && state == SHIMMER && !loopAnimatorSet.isRunning()) {
            loopAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite loops when the view leaves the window.
        if (loopAnimatorSet != null) {
            loopAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setTextColor(int textColor) {
        // Only the field is updated. TextView's own text colour is left as is and no redraw is
        // requested.
        this.textColor = textColor;
    }

    public void setTextCoverColor(int color) {
        this.textCoverColor = color;
    }

    public static class SavedState extends BaseSavedState {
        /**
         * Builds instances through SavedStateCreator.
         */
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        private int progress;
        private int state;
        private String text;

        public SavedState(Parcelable parcelable, int progress, int state, String text) {
            super(parcelable);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the fields in the same order writeToParcel writes them: progress, state, then
            // text.
            this.progress = in.readInt();
            this.state = in.readInt();
            this.text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.progress);
            dest.writeInt(this.state);
            dest.writeString(this.text);
        }

        // 供 CREATOR 从 Parcel 中恢复
        SavedState(Parcel in, byte unused) {
            // The unused byte only separates this signature from the private Parcel constructor,
            // so it can be called from outside this class.
            this(in);
        }
    }

}
