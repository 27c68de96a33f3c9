/*
 * A tag view that shows its text centred on a border drawable and, while selected, a red filled
 * triangle in its top right corner. The constructor sets up the fill paint, the corner size and
 * the unselected border. onLayout rebuilds the triangle path on each layout, and onDraw paints it
 * only when selected. setSelectedStatus swaps the border and asks for a redraw. The path is null
 * until the first layout, so a selected draw depends on layout having run before it.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * Tag label with two looks. Selecting it swaps the border drawable and fills a red triangle in the
 * top right corner. data carries the tag's type, id, name and position.
 */
public final class LabelEvent extends TextView
{
  private Context context;
  private Paint paint;
  private boolean selected;
  public LabelEventData data;
  private Path cornerPath;
  private int cornerSize;
  
  private LabelEvent(Context paramContext)
  {
    super(paramContext, null);
    this.context = paramContext;
    this.paint = new Paint();
    this.paint.setColor(Color.argb(255, 240, 53, 75));
    this.paint.setAntiAlias(true);
    this.paint.setStyle(Paint.Style.FILL);
    // Leg length of the triangle: both legs run cornerSize pixels from the top right corner.
    this.cornerSize = DisplayUtils.dpToPx(this.context, 6.0F);
    setBackgroundResource(R.drawable.tag_button_unselected_border);
    setGravity(Gravity.CENTER);
  }
  
  public LabelEvent(Context paramContext, byte paramByte)
  {
    this(paramContext);
  }
  
  @Override
  protected final void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    if (this.selected) {
      paramCanvas.drawPath(this.cornerPath, this.paint);
    }
    Logger.debug("abc onDraw");
  }
  
  @Override
  protected final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    // The path is made once and reset on each layout, so every layout reuses one object.
    if (this.cornerPath == null) {
      this.cornerPath = new Path();
    }
    ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
    this.cornerPath.reset();
    // triangle in the top right corner, drawn while selected
    float f = localLayoutParams.width;
    // With a width of 100 and a cornerSize of 12, the points are (88,0), (100,0) and (100,12),
    // closed back to (88,0).
    this.cornerPath.moveTo(f - this.cornerSize, 0.0F);
    this.cornerPath.lineTo(f, 0.0F);
    this.cornerPath.lineTo(f, this.cornerSize);
    this.cornerPath.close();
  }
  
  public final void setSelectedStatus(boolean paramBoolean)
  {
    // Setting the same state again does nothing, so the background is not reloaded and no redraw
    // is asked for.
    if (paramBoolean != this.selected)
    {
      this.selected = paramBoolean;
      if (this.selected) {
        setBackgroundResource(R.drawable.tag_button_selected_border);
      } else {
        setBackgroundResource(R.drawable.tag_button_unselected_border);
      }
      // Redraw so onDraw adds or drops the corner triangle for the new state.
      invalidate();
    }
  }
  
  public static final class LabelEventData
  {
    public int position;
    public int type;
    public long id;
    public String name;
    
    /**
     * position is not set here and stays 0 until a caller assigns it.
     */
    public LabelEventData(int paramInt, long paramLong, String paramString)
    {
      this.type = paramInt;
      this.id = paramLong;
      this.name = paramString;
    }
  }
}
