/*
 * Sizes the first child inside each of this layout's first three child groups from one size value
 * given by the caller. In edit mode all three children are ImageViews, given widths at fixed
 * ratios of the size and a height equal to it. Otherwise the outer two are TextViews whose text
 * size is a quarter of the size, and the middle ImageView is made size by size. RecordLayout calls
 * this from its onMeasure.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecordBottomLayout extends LinearLayout
{
  /**
   * Each ratio multiplies the size to give a width. For example, size 48 gives left and right
   * images 76 px wide and the middle one 80 px, all 48 px tall.
   */
  private float leftWidthRatio = 1.5934F;
  private float midWidthRatio = 1.672566F;
  private float rightWidthRatio = 1.5934F;
  private float centerWidthRatio = 1.0F;

	public RecordBottomLayout(Context context) {
		super(context);
	}

	public RecordBottomLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecordBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

  /**
   * Expects child groups at indexes 0 to 2, each with a first child of the type the chosen mode
   * casts to.
   */
  public final void updateChildSizes(boolean isEditMode, int size)
  {
    if (isEditMode)
    {
      Object child = (ImageView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
      if (child != null) {
        setFrameLayoutSize((View)child, (int)(leftWidthRatio * size), size);
      }
      child = (ImageView)((ViewGroup)this.getChildAt(1)).getChildAt(0);
      if (child != null) {
        setFrameLayoutSize((View)child, (int)(midWidthRatio * size), size);
      }
      child = (ImageView)((ViewGroup)this.getChildAt(2)).getChildAt(0);
      if (child != null)
      {
        setFrameLayoutSize((View)child, (int)(rightWidthRatio * size), size);
        return;
      }
    }
    else
    {
      Object child = ((ViewGroup)this.getChildAt(0)).getChildAt(0);
      if (child != null) {
        ((TextView)child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4);
      }
      child = (ImageView)((ViewGroup)this.getChildAt(1)).getChildAt(0);
      if (child != null) {
        setFrameLayoutSize((View)child, (int)(centerWidthRatio * size), size);
      }
      child = ((ViewGroup)this.getChildAt(2)).getChildAt(0);
      if (child != null) {
        ((TextView)child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4);
      }
    }
  }

  /**
   * Reuses the view's existing params, which must be FrameLayout.LayoutParams, and centres the
   * view in that case. Freshly created params get no gravity.
   */
  private static void setFrameLayoutSize(View view, int width, int height)
  {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
    if (layoutParams == null)
    {
      layoutParams = new FrameLayout.LayoutParams(width, height);
      view.setLayoutParams(layoutParams);
      return;
    }
    layoutParams.width = width;
    layoutParams.height = height;
    layoutParams.gravity = Gravity.CENTER;
    view.setLayoutParams(layoutParams);
  }
}
