/*
 * An ImageView that ignores null passed to setBackgroundDrawable, so a call that tries to clear
 * the background leaves the current one in place.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LizhiFloatingActionButton extends ImageView {

  public LizhiFloatingActionButton(Context context) {
    super(context);
  }


  public LizhiFloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);

  }

  public LizhiFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

  }

  /**
   * Non-null drawables go through as usual; a null one is dropped silently.
   */
  @Override public void setBackgroundDrawable(Drawable background) {
    if (background!=null)
    super.setBackgroundDrawable(background);
  }
}
