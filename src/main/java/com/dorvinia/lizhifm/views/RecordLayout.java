/*
 * Splits its measured height among the tape, song, wave and two button-row views, stacked
 * vertically. When the size changes, onMeasure takes fixed spacings and the bottom bar off the
 * height. It then gives each section a fixed share of the rest and sizes the edit button, time
 * label and track views inside the wave layout from the wave height. Each button row is told to
 * resize its own children. The parent is measured only after the new params are set, so they apply
 * in the same pass.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class RecordLayout extends LinearLayout
{
  /**
   * Starts at 0, so the first measure with a non-zero size always runs the layout code.
   */
  private int lastWidth, lastHeight;
  /**
   * The four shares add up to 1.0 of availableHeight. Both button rows use buttonRatio.
   */
  private float tapeRatio = 0.44F;
  private float songRatio = 0.2F;
  private float waveRatio = 0.2F;
  private float buttonRatio = 0.16F;
  private int bottomBarHeight;//精确尺寸，不是比例
  /**
   * Height left for the sections after the fixed spacings and the bottom bar are removed.
   */
  private int availableHeight;
  private int spacing8dp;
  private int spacing4dp;
  private int spacing6dp;

  public RecordLayout(Context context)
  {
    this(context, null);
  }

  public RecordLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public RecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    spacing8dp = DisplayUtils.dpToPx(context, 8.0F);
    spacing4dp = DisplayUtils.dpToPx(context, 4.0F);
    spacing6dp = DisplayUtils.dpToPx(context, 6.0F);
    this.bottomBarHeight = this.getResources().getDimensionPixelOffset(R.dimen.general_height_56dp);
    this.setBackgroundColor(this.getResources().getColor(R.color.color_fffcf2));
    this.setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * Reuses the view's params, which must be LinearLayout.LayoutParams, or makes new ones. The
   * caller must still apply them with setLayoutParams.
   */
  private static LinearLayout.LayoutParams createMatchWidthParams(View view, int height) {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    } else {
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = height;
    }
    return layoutParams;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Skips the work when the size is unchanged, since the params set last time still hold.
    if ((lastWidth != width) || (lastHeight != height))
    {
      lastWidth = width;
      lastHeight = height;
      // At 2 px per dp and a 112 px bar, a 1000 px height leaves 1000-16-8-12-112-8 = 844 px. The
      // tape then gets 371 px and the wave 168 px.
      availableHeight = (lastHeight - spacing8dp - spacing4dp - spacing6dp - bottomBarHeight - spacing4dp);

      View view = findViewById(R.id.view_record_tape);
      LinearLayout.LayoutParams layoutParam = createMatchWidthParams(view, (int) (availableHeight * tapeRatio));

      view.setLayoutParams(layoutParam);
      view = findViewById(R.id.view_record_song);
      layoutParam = createMatchWidthParams(view, (int) (availableHeight * songRatio));
      layoutParam.topMargin = spacing8dp;
      view.setLayoutParams(layoutParam);

      RecordWaveLayout waveLayout = (RecordWaveLayout) findViewById(R.id.record_wave_layout);
      layoutParam = createMatchWidthParams(waveLayout, (int) (availableHeight * waveRatio));
      layoutParam.topMargin = spacing4dp;
      waveLayout.setLayoutParams(layoutParam);

      // edit button takes 30% of the wave area's height, with a fixed aspect ratio
      int recordEditButtonHeight = (int) (layoutParam.height * 0.3F);
      // A 168 px wave area gives a 50 px tall, 69 px wide button.
      int recordEditButtonWidth = (int) (recordEditButtonHeight * 1.3875F);
      view = waveLayout.findViewById(R.id.btn_recordedit);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
      if (params == null) {
        params = new RelativeLayout.LayoutParams(recordEditButtonWidth, recordEditButtonHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      } else {
        params.width = recordEditButtonWidth;
        params.height = recordEditButtonHeight;
      }
      params.rightMargin = waveLayout.waveInset;
      view.setLayoutParams(params);
      RelativeLayout.LayoutParams paramsTime;
      view = waveLayout.findViewById(R.id.record_time);
      paramsTime = (RelativeLayout.LayoutParams) view.getLayoutParams();
      // Only freshly created params get CENTER_VERTICAL. Existing ones keep their own rules and
      // only have their margins changed.
      if (paramsTime == null) {
        paramsTime = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTime.addRule(RelativeLayout.CENTER_VERTICAL);
      }
      paramsTime.bottomMargin = waveLayout.waveBase;
      paramsTime.rightMargin = waveLayout.waveGap;
      view.setLayoutParams(paramsTime);
      view = waveLayout.findViewById(R.id.record_track_layout);
      paramsTime = (RelativeLayout.LayoutParams) view.getLayoutParams();
      if (paramsTime == null) {
        paramsTime = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
      // Starts the track area half an edit-button height (25 px in the example) below the wave
      // layout's top.
      paramsTime.topMargin = ((int) (recordEditButtonHeight / 2.0F));
      view.setLayoutParams(paramsTime);
      view = waveLayout.findViewById(R.id.track_view);
      // The track view is 45% of the wave height, 75 px for a 168 px wave, and takes the same
      // half-button top offset.
      height = (int) (0.45F * layoutParam.height);
      FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) view.getLayoutParams();
      if (paramsTime == null) {
        params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
      } else {
        params2.height = height;
      }
      params2.topMargin = ((int) (recordEditButtonHeight / 2.0F));
      view.setLayoutParams(params2);
      RecordBottomLayout bottomLayout = (RecordBottomLayout) this.findViewById(R.id.record_btn_layout);
      layoutParam = createMatchWidthParams(bottomLayout, (int) (availableHeight * buttonRatio));
      layoutParam.topMargin = spacing6dp;
      bottomLayout.setLayoutParams(layoutParam);
      // The record row passes 68% of its height as the child size, and the edit row passes 36%. A
      // 135 px row gives 91 and 48.
      bottomLayout.updateChildSizes(false, (int) (0.68F * layoutParam.height));
      bottomLayout = (RecordBottomLayout) this.findViewById(R.id.record_edit_btn_layout);
      layoutParam = createMatchWidthParams(bottomLayout, (int) (availableHeight * buttonRatio));
      layoutParam.topMargin = spacing6dp;
      bottomLayout.setLayoutParams(layoutParam);
      bottomLayout.updateChildSizes(true, (int) (0.36F * layoutParam.height));
    }
    // Runs after all params are set, so the children are measured with the new sizes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

}
