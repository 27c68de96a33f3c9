/*
 * A round tuning dial: a state icon moves along an arc around the view center as progress runs
 * from 0 to 1. Progress maps linearly to an angle and the angle to a point on a circle; setCenter
 * places the icon there through its top-left margins. rotateBy turns the icon by a change of
 * angle. startReset animates it back to the middle in five main-thread steps through runStep, then
 * reports pendingAction to the listener. Center, radius and icon size are static and recomputed in
 * onMeasure.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;

public class TuningView extends FrameLayout
{
  /**
   * Defaults until the first measure; onMeasure overwrites these static fields, so every
   * TuningView shares the values of whichever was measured last.
   */
  static int centerX = 142;
  static int centerY = 140;
  private static int halfImageHeight = 14;
  private static int halfImageWidth = 12;
  private static int radius = 52;
  PointF center = new PointF(0.0F, 0.0F);
  PointF lastPoint = new PointF(0.0F, 0.0F);
  boolean cancelled = false;
  OnTuningViewListener listener = null;
  /**
   * 1 makes the reset report onTuningStart when it ends and 2 onTuningStop; 0 reports nothing.
   */
  int pendingAction = 0;
  float progress = 0.5F;
  /**
   * Amount added to progress at each reset step.
   */
  float progressStep = 0.0F;
  private ImageView stateImage;
  private View.OnTouchListener touchListener = new TuningTouchListener(this);
  int stepCount = 0;

  public TuningView(Context context)
  {
    this(context, null);
  }

  public TuningView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.progress = 0.5F;
    setOnTouchListener(this.touchListener);
  }

  static float progressToAngle(float value)
  {
    // The input is clamped to 0..1 and mapped linearly onto -0.6981317..3.8397243 radians; 0.5
    // gives 1.5707963, so the midpoint sits straight above the center.
    value = Math.max(value, 0.0F);
    value = Math.min(value, 1.0F);
    return 4.537856F * value + -0.6981317F;
  }

  // angle of the point around the view center, corrected to the right quadrant
  static float pointToAngle(PointF point)
  {
    // y is negated because screen y grows downward. atan only covers -π/2..π/2, so when dx or dy
    // disagrees in sign with the cosine or sine of the result, π is added. Example: dx -10 and dy
    // 10 give atan(-1) = -0.785; the cosine is positive but dx is negative, so the result is
    // 2.356.
    float dx = point.x - centerX;
    float dy = -(point.y - centerY);
    float angle = (float)Math.atan(dy / dx);
    if (!isSameSign(dx, (float)Math.cos(angle)) || !isSameSign(dy, (float)Math.sin(angle))) {
      return (float)(angle + 3.141592653589793);
    }
    return angle;
  }

  // one step of the animation back to the middle, then reports the pending action
  static void runStep(TuningView view)
  {
    // A cancelled run clears the pending action and ends without posting another step.
    if (view.cancelled)
    {
      view.pendingAction = 0;
    }
    else if (view.stepCount >= 5)
    {
      // After five steps the icon snaps to exactly 0.5, whatever the steps added up to.
      view.setProgress(0.5F);
      // Read before stop(), which zeroes pendingAction.
      int action = view.pendingAction;
      view.stop();
      if (action == 2 && view.listener != null) {
        view.listener.onTuningStop();
      } else if (action == 1 && view.listener != null) {
        view.listener.onTuningStart();
      }
    }
    else
    {
      view.setProgress(view.progress + view.progressStep);
      view.stepCount++;
      view.scheduleUpdate();
    }
  }

  static void rotateBy(TuningView view, float angleDelta)
  {
    // Works in angle space: current progress to angle, add the delta, clamp to the arc, then back
    // to progress. Example: progress 0.5 with delta 0.4537856 gives angle 2.0245819 and progress
    // 0.6.
    float newProgress = (Math.min(Math.max(progressToAngle(view.progress) + angleDelta, -0.6981317F), 3.8397243F) - -0.6981317F) / 4.537856F;
    // A change only counts when it is smaller than the whole range, so a jump straight from 0 to 1
    // or back is dropped.
    if (Math.abs(newProgress - view.progress) < 1.0F)
    {
      view.progress = newProgress;
      view.setCenter(progressToPoint(view.progress));
    }
  }

  static boolean isSameSign(float first, float second)
  {
    return ((first <= 0.0F) && (second <= 0.0F)) || ((first >= 0.0F) && (second >= 0.0F));
  }

  static PointF progressToPoint(float value)
  {
    float angle = progressToAngle(value);
    // y subtracts the sine because screen y grows downward; progress 0.5 gives (centerX, centerY −
    // radius).
    return new PointF(centerX + (float)Math.cos(angle) * radius, centerY - (float)Math.sin(angle) * radius);
  }

  final void stop()
  {
    this.cancelled = true;
    this.pendingAction = 0;
  }

  final void scheduleUpdate()
  {
    LizhiApplicationDelegate.mainHandler.post(new TuningRunnable(this));
  }

  static void startReset(TuningView view)
  {
    // stop() sets cancelled and zeroes pendingAction; cancelled is then cleared so the posted step
    // runs.
    view.stop();
    view.stepCount = 0;
    view.cancelled = false;
    view.scheduleUpdate();
  }

  final void setCenter(PointF point)
  {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.stateImage.getLayoutParams();
    // Offset by half the icon size so the icon's center, not its corner, lands on the point.
    layoutParams.setMargins((int)point.x - halfImageWidth, (int)point.y - halfImageHeight, 0, 0);
    this.stateImage.setLayoutParams(layoutParams);
  }

  final void setProgress(float value)
  {
    // Out-of-range values are ignored rather than clamped, so progress stays as it was.
    if ((value < 0.0F) || (value > 1.0F)) {
      return;
    }
    this.progress = value;
    setCenter(progressToPoint(this.progress));
  }

  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // stateImage is bound only here, so setCenter, onMeasure and setPlayState need a layout
    // inflated from XML with a tuning_img_state child.
    this.stateImage = ((ImageView)findViewById(R.id.tuning_img_state));
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    centerX = getMeasuredWidth() / 2;
    centerY = getMeasuredHeight() / 2;
    // Each icon side is 6.86% of the view's size, and the radius is a quarter of 90% of the width
    // less half the icon. Example: width 700 gives halfImageWidth 24 and radius 157 − 24 = 133.
    halfImageWidth = (int)(getMeasuredWidth() * 0.0686F / 2.0F);
    halfImageHeight = (int)(getMeasuredHeight() * 0.0686F / 2.0F);
    ViewGroup.LayoutParams layoutParams = this.stateImage.getLayoutParams();
    layoutParams.width = (halfImageWidth * 2);
    layoutParams.height = (halfImageHeight * 2);
    this.stateImage.setLayoutParams(layoutParams);
    radius = (getMeasuredWidth() * 9 / 10 / 2 * 350 / 700 - halfImageWidth);
    setCenter(progressToPoint(this.progress));
  }

  public void setOnTuningViewListener(OnTuningViewListener listener)
  {
    this.listener = listener;
  }

  public void setPlayState(boolean playing)
  {
    if (playing) {
      this.stateImage.setImageResource(R.drawable.ic_tuning_on);
    } else {
      this.stateImage.setImageResource(R.drawable.ic_tuning_off);
    }
  }

  public static abstract interface OnTuningViewListener
  {
    public abstract void onTuningStart();

    public abstract void onTuningStop();
  }
}
