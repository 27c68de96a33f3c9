/*
 * A FrameLayout upload button that inflates its own layout: a progress background view with a text
 * view over it. Each measure pass applies the stored progress to the background again.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public class UploadBtn extends FrameLayout
{
  CustomProgressView progressBackground;
  TextView progressText;
  int progressColor;
  int progress;

  public UploadBtn(Context context)
  {
    this(context, null);
  }

  public UploadBtn(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflate(context, R.layout.view_upload_btn, this);
    setBackgroundResource(R.drawable.btn_general_round);
    this.progressBackground = ((CustomProgressView)findViewById(R.id.btn_upload_progress_background));
    this.progressText = ((TextView)findViewById(R.id.btn_upload_progress_text));
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Applied on every measure, so a changed progress or progressColor shows on the next layout
    // pass.
    setUploadProgressBackground(this.progress);
  }

  void setUploadProgressBackground(int value)
  {
    if (this.progressBackground != null)
    {
      // Zero progress paints transparent; any other value uses progressColor as a color resource
      // id.
      if (value == 0) {
        this.progressBackground.setProgressAndColor(0, getResources().getColor(android.R.color.transparent));
      } else {
        this.progressBackground.setProgressAndColor(value, getResources().getColor(this.progressColor));
      }
    }
  }
}
