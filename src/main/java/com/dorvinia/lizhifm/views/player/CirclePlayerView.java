/*
 * Draws the round, rotating cover of the playing program with a fixed ring, a buffer arc and a
 * progress arc, all driven by its CirclePlayerController. Cover bitmap, current id, duration and
 * progress are static, so every instance shows the same state and a cover set through one view is
 * drawn by all. Rotation is a Handler loop run by RotateTask that adds a small step to mRotation
 * and redraws until mRunning is cleared. onSizeChanged squares the view, lays out the two rings
 * and runs any refresh or rotation asked for before the view had a size.
 */
package com.dorvinia.lizhifm.views.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class CirclePlayerView extends View {
  private static float sOffset = 0;
  private static int sDefaultHeight;
  private static int sDefaultWidth;
  private static Bitmap sDefaultBitmap;
  private static Bitmap sCoverBitmap;
  static int sRotateDelay = 16;
  private static long sDuration;
  private static long sCurPosition;
  private static long sBuffPosition;
  private static int sTimeout = 1000;
  static float sRotateStep = .3f;
  private static float sScale = 1;
  protected CirclePlayerController mController;

  private static int sProgress = 0;
  private static int sBuffProgress = 0;
  private static int sMaxProgress = 360;
  public static long sCurrentId = 0;

  private int mProgressColor = 0x3AFFFFFF;
  private int mBuffColor = 0xFFEC344E;
  private int mRingColor  = 0xffffffff;
  private Paint mProgressPaint;
  private Paint mBuffPaint;
  private Paint mBitmapPaint;
  private Paint mRingPaint;
  private RectF mProgressRect;
  private RectF mRingRect;
  private float mStrokeWidth = 2;
  private float mInnerOffset = 80;
  private float mRingStrokeWidth = 2;
  Handler mHandler;
  Runnable mRotateTask;
  private boolean mPendingStart;
  private float mCenterX;
  private float mCenterY;
  protected int mWidth;
  protected int mHeight;
  private boolean mShouldAnimate;
  private PaintFlagsDrawFilter mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  boolean mRunning;
  float mRotation;

  public CirclePlayerView(Context context) {
    this(context, null);
  }

  public CirclePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The default size and default bitmap are loaded only once and then shared by all instances.
    if (sDefaultHeight <= 0) {
      sDefaultHeight = getResources().getDimensionPixelOffset(R.dimen.general_height_56dp);
      sDefaultWidth = getResources().getDimensionPixelOffset(R.dimen.general_width_56dp);
    }
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CirclePlayerView);
    // Styled attributes are read by index: 0 progress color, 1 buffer color, 2 stroke width, 3
    // ring stroke width, 4 inner offset, 5 default image.
    int defaultImg = ta.getResourceId(5, 0);
    if (defaultImg != 0 && sDefaultBitmap == null) {
      sDefaultBitmap = DisplayUtils.decodeScaledResource(getResources(), defaultImg, sDefaultWidth, sDefaultHeight);
    }
    mProgressColor = ta.getColor(0, mProgressColor);
    mBuffColor = ta.getColor(1, mBuffColor);
    mStrokeWidth = ta.getDimensionPixelOffset(2, 2);
    mInnerOffset = ta.getDimensionPixelOffset(4, 80);
    mRingStrokeWidth = ta.getDimensionPixelOffset(3, 2);
    ta.recycle();
    mProgressPaint = new Paint();
    mProgressPaint.setAntiAlias(true);
    mProgressPaint.setColor(mProgressColor);
    mProgressPaint.setStyle(Paint.Style.STROKE);
    mProgressPaint.setStrokeWidth(mStrokeWidth);
    mBuffPaint = new Paint();
    mBuffPaint.setAntiAlias(true);
    mBuffPaint.setColor(mBuffColor);
    mBuffPaint.setStyle(Paint.Style.STROKE);
    mBuffPaint.setStrokeWidth(mStrokeWidth);
    mProgressRect = new RectF();
    mRingRect = new RectF();
    mHandler = new Handler();
    mRotateTask = new RotateTask(this);
    mBitmapPaint = new Paint();
    mBitmapPaint.setAntiAlias(true);
    mBitmapPaint.setFilterBitmap(true);
    mRingPaint = new Paint();
    mRingPaint.setAntiAlias(true);
    mRingPaint.setColor(mRingColor);
    mRingPaint.setStyle(Paint.Style.STROKE);
    mRingPaint.setStrokeWidth(mRingStrokeWidth);
    mWidth = sDefaultWidth;
    mHeight = sDefaultHeight;
    // Each view gets its own controller registered as a listener; release() must be called to
    // unregister it.
    if (mController == null) {
      mController = new CirclePlayerController(this);
      PlayListManager.addListener(mController);
      PlayerController.getInstance().addListener(mController);
    }
  }

  /**
   * Without a controller the refresh is deferred to the next onSizeChanged.
   */
  public void startUpdates() {
    if (mController != null) {
      mShouldAnimate = false;
      mController.refresh();
    } else {
      mShouldAnimate = true;
    }
  }

  public static boolean isCurrentPlaying(long id) {
    return sCurrentId == id;
  }

  /**
   * Falls back to the shared default size when there is no view or it has not been measured yet.
   */
  public static int getViewHeight(CirclePlayerView view) {
    if (view == null || view.mHeight <= 0)
      return sDefaultHeight;
    return view.mHeight;
  }

  public static int getViewWidth(CirclePlayerView view) {
    if (view == null || view.mWidth <= 0)
      return sDefaultWidth;
    return view.mWidth;
  }

  /**
   * The shared default bitmap is never recycled, since every instance may still draw it.
   */
  private static void recycleBitmap(Bitmap src) {
    if (src == null || src == sDefaultBitmap || src.isRecycled())
      return;
    src.recycle();
  }

  /**
   * A missing or recycled source installs the default bitmap. Otherwise it draws an opaque circle
   * and then the cover with SRC_IN, so only cover pixels inside the circle remain. The cover is
   * drawn unscaled at the origin, which is why the controller requests it at the view's size. The
   * old bitmap is recycled only after sCoverBitmap points at the new one.
   */
  private static void drawCircleBitmap(Bitmap old, Bitmap bmp, int width, int height) {
    if (width <= 0 || height <= 0)
      return;
    if (bmp == null || bmp.isRecycled()) {
      sCoverBitmap = sDefaultBitmap;
      recycleBitmap(old);
      return;
    }
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    canvas.drawCircle(width / 2, width / 2, width / 2, paint);
    paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bmp, 0, 0, paint);
    sCoverBitmap = output;
    recycleBitmap(old);
  }

  /**
   * A real bitmap for the id already shown is ignored; a null bitmap always resets the cover to
   * the default and records the id, normally 0.
   */
  public final void setCover(long id, Bitmap bmp) {
    if ((bmp != null) && isCurrentPlaying(id))
      return;
    sCurrentId = id;
    drawCircleBitmap(sCoverBitmap, bmp, mWidth, mHeight);
    invalidate();
  }

  public final void stopUpdates() {
    CirclePlayerController controller = mController;
    if (controller != null)
      controller.mTimer.cancel();
    stopRotation();
  }

  public final void release() {
    if (mController != null) {
      CirclePlayerController controller = mController;
      controller.mTimer.cancel();
      PlayListManager.removeListener(controller);
      PlayerController.getInstance().removeListener(controller);
    }
    stopRotation();
  }

  /**
   * Clearing the handler queue before posting keeps a single rotation chain even if a task from an
   * earlier run is still queued. mPendingStart stays set so onSizeChanged can call this again,
   * which does nothing while the view is already running.
   */
  public final void startRotation() {
    if (!mRunning) {
      mRunning = true;
      mHandler.removeCallbacksAndMessages(null);
      mHandler.postDelayed(mRotateTask, sRotateDelay);
    }
    mPendingStart = true;
  }

  /**
   * Only clears flags; a queued RotateTask sees mRunning false and stops reposting itself.
   */
  public final void stopRotation() {
    mPendingStart = false;
    mRunning = false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (sCoverBitmap != null) {
      canvas.setDrawFilter(mDrawFilter);
      canvas.rotate(mRotation, mCenterX, mCenterY);
      canvas.drawBitmap(sCoverBitmap, 0, 0, mBitmapPaint);
      canvas.drawArc(mRingRect, 0, 360, false, mRingPaint);
      canvas.rotate(-mRotation, mCenterX, mCenterY);
      canvas.drawArc(mProgressRect, 270, sBuffProgress, false, mProgressPaint);
      canvas.drawArc(mProgressRect, 270, sProgress, false, mBuffPaint);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (oldw != w || oldh != h) {
      mWidth = w;
      mHeight = h;
      // The view is kept square using the smaller side.
      mWidth = Math.min(mWidth, mHeight);
      mHeight = mWidth;
      mCenterX = mWidth / 2.0f;
      mCenterY = mHeight / 2.0f;
      // The ring is inset by half its stroke less 0.6, e.g. stroke 2 gives an inset of 0.4, so its
      // edge is not clipped.
      float offset = mRingStrokeWidth / 2.0f - .6f;
      mRingRect.set(offset, offset, mWidth - offset, mHeight - offset);
      // The progress arc's radius equals mInnerOffset, e.g. width 200 and offset 80 give a rect
      // from 20 to 180.
      offset = mCenterX - mInnerOffset;
      mProgressRect.set(offset, offset, mWidth - offset, mHeight - offset);
      if (sCoverBitmap == null) {
        drawCircleBitmap(null, null, mWidth, mHeight);
      }
    }
    // Runs the refresh that startUpdates deferred before the view had a controller.
    if (mShouldAnimate) {
      mShouldAnimate = false;
      mController.refresh();
    }
    if (mPendingStart) {
      startRotation();
    }
  }

  /**
   * percent is a fraction of the duration, e.g. 0.5 of 200000 gives 100000 and a sweep of 180 out
   * of 360; with zero duration the arc is empty.
   */
  public void setBuffPosition(float percent) {
    sBuffPosition = (long) (sDuration * percent);
    int progress = 0;
    if (sDuration > 0) {
      progress = (int) (sBuffPosition * 1.0f / sDuration * sMaxProgress);
    }
    setBuffProgress(progress);
  }

  public void setBuffProgress(int progress) {
    if (progress < 0) {
      progress = 0;
    }
    sBuffProgress = progress > sMaxProgress ? sMaxProgress : progress;
    // While rotating, RotateTask already redraws every sRotateDelay ms, so an extra invalidate is
    // needed only when stopped.
    if (!mRunning) {
      postInvalidate();
    }
  }

  /**
   * Uses the stored duration, so callers set the duration first; e.g. 60000 of 240000 gives 90.
   */
  public void setCurPosition(long position) {
    sCurPosition = position;
    int progress = 0;
    if (sDuration > 0) {
      progress = (int) (sCurPosition * 1.0f / sDuration * sMaxProgress);
    }
    setProgress(progress);
  }

  public void setDuration(long sDuration) {
    CirclePlayerView.sDuration = sDuration;
  }

  /**
   * The max is also the sweep in degrees at full progress, so only 360 fills the circle.
   */
  public void setMaxProgress(int max) {
    sMaxProgress = max;
  }

  public void setProgress(int progress) {
    if (progress < 0) {
      progress = 0;
    }
    sProgress = progress > sMaxProgress ? sMaxProgress : progress;
    if (!mRunning) {
      postInvalidate();
    }
  }
}
