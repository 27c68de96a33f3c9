/*
 * Holds the views of a dialog with a title, content, progress bar and cancel and OK buttons, and
 * sets their starting alpha and offsets on layout. onFinishInflate binds the children by id and
 * attaches click listeners. It and setTransListener both call onReady once the children are bound,
 * so the listener hears it whether it is set before or after inflation. isCompact chooses which
 * views onLayout hides or shifts.
 */
package com.dorvinia.lizhifm.views;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

public class TransDialogLayout extends LinearLayout
{
  Dialog dialog;
  public TextView dividerView;
  public boolean isCompact;
  public boolean layoutReady = true;
  TransDialogListener listener;
  public Animator.AnimatorListener animatorListener = new DialogAnimatorListener(this);
  public TextView cancelView;
  public TextView okView;
  public LZSeekBar progressView;
  public TextView contentView;
  public TextView titleView;
  /**
   * Pixel sizes from dp, computed at construction from the view's context.
   */
  public int smallOffset = DisplayUtils.dpToPx(getContext(), 15.0F);
  public int titleOffset = DisplayUtils.dpToPx(getContext(), 25.0F);
  private int dialogWidth = DisplayUtils.dpToPx(getContext(), 284.0F);

  public TransDialogLayout(Context context)
  {
    super(context);
  }

  public TransDialogLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * Static helper that marks a layout ready; it returns true in every case, and the field already
   * starts true.
   */
  static boolean markLayoutReady(TransDialogLayout layout)
  {
    layout.layoutReady = true;
    return true;
  }

  protected void onFinishInflate()
  {
    super.onFinishInflate();
    this.titleView = ((TextView)findViewById(R.id.dialog_title));
    this.contentView = ((TextView)findViewById(R.id.dialog_content));
    this.cancelView = ((TextView)findViewById(R.id.dialog_cancel));
    this.okView = ((TextView)findViewById(R.id.dialog_ok));
    this.dividerView = ((TextView)findViewById(R.id.dialog_divider));
    this.progressView = ((LZSeekBar)findViewById(R.id.trans_progress_view));
    // Both listeners are built with this layout. onFinishInflate runs only for XML inflation, so a
    // layout made with new has null view fields and no button handlers.
    this.cancelView.setOnClickListener(new CancelClickListener3(this));
    this.okView.setOnClickListener(new ConfirmClickListener(this));
    if (this.listener != null) {
      this.listener.onReady();
    }
  }

  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // Skipped until the views are bound; because it runs on every layout pass, these alphas and
    // offsets are applied again each time.
    if (this.titleView != null)
    {
      if (!this.isCompact)
      {
        ViewHelper.setAlpha(this.dividerView, 0.0F);
        ViewHelper.setAlpha(this.okView, 0.0F);
        // The shifts scale with dialogWidth: at 3 px per dp it is 852 px, so OK moves 170 px and
        // cancel 213 px to the right.
        ViewHelper.setTranslationX(this.okView, this.dialogWidth / 5);
        ViewHelper.setTranslationX(this.cancelView, this.dialogWidth / 4);
      }
      else
      {
        ViewHelper.setTranslationY(this.titleView, this.titleOffset);
        ViewHelper.setAlpha(this.contentView, 0.0F);
        ViewHelper.setAlpha(this.progressView, 0.0F);
      }
    }
  }

  public void setDialog(Dialog dialog)
  {
    this.dialog = dialog;
  }

  public void setProgress(int progress)
  {
    if (this.progressView != null) {
      this.progressView.setProgress(progress);
    }
  }

  public void setTransListener(TransDialogListener listener)
  {
    this.listener = listener;
    // dividerView is non-null only after onFinishInflate, which tells that the children exist.
    if ((this.dividerView != null) && (this.listener != null)) {
      this.listener.onReady();
    }
  }

  public static abstract interface TransDialogListener
  {
    public abstract void onCancel();

    public abstract void onReady();

    public abstract void onConfirm(boolean compact);
  }
}
