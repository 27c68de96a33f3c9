/*
 * Turns touches on a TuningView into rotation and a release action. Down records the start point
 * and rejects points outside the dial. Move rotates by the angle change between successive points.
 * Up sets a step of one fifth of the gap to 0.5, calls startReset, and picks pendingAction from
 * how far progress is from the middle.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class TuningTouchListener
  implements View.OnTouchListener
{
  final TuningView view;
  
  TuningTouchListener(TuningView paramTuningView)
  {
    this.view = paramTuningView;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    switch (paramMotionEvent.getAction())
    {
    default: 
      break;
    case MotionEvent.ACTION_DOWN: 
      this.view.pendingAction = 0;
      this.view.lastPoint.x = paramMotionEvent.getX();
      this.view.lastPoint.y = paramMotionEvent.getY();
      // touches outside the dial are not handled
      if (Math.pow(TuningView.centerX - this.view.lastPoint.x, 2.0D) + Math.pow(TuningView.centerY - this.view.lastPoint.y, 2.0D) > Math.pow(this.view.getMeasuredWidth() / 2 * 550 / 700, 2.0D)) {
        return bool;
      }
      break;
    case MotionEvent.ACTION_UP: 
      float f = 0.5F - this.view.progress;
      this.view.progressStep = f / 5.0F;
      TuningView.startReset(this.view);
      // An action is chosen only beyond 0.2 from the middle: progress 0.8 gives f = -0.3, step
      // -0.06 and pendingAction 2.
      if (Math.abs(f) > 0.2F)
      {
        if (f < 0.0F)
        {
          Logger.debug("<----------");
          this.view.pendingAction = 2;
        }
        else
        {
          Logger.debug("---------->");
          this.view.pendingAction = 1;
        }
      }
      this.view.lastPoint.x = 0.0F;
      this.view.lastPoint.y = 0.0F;
      break;
    case MotionEvent.ACTION_MOVE: 
      PointF localPointF = new PointF(paramMotionEvent.getX(), paramMotionEvent.getY());
      float f1 = TuningView.pointToAngle(localPointF);
      float f2 = TuningView.pointToAngle(this.view.lastPoint);
      float f3 = f1 - f2;
      // Larger jumps between two samples are not applied, but lastPoint still moves on.
      if (Math.abs(f3) <= 2.0F) {
        TuningView.rotateBy(this.view, f3);
      }
      this.view.lastPoint.x = localPointF.x;
      this.view.lastPoint.y = localPointF.y;
      break;
    }
    return true;
  }
}
