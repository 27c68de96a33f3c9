/*
 * A TextView that reports a touch as handled only when it lands on a link, so touches elsewhere
 * fall through to parent views. onTouchEvent clears touchConsumed, lets TextView hand the event to
 * its movement method, and returns the flag. FixTouchLinkMovement is the movement method that sets
 * the flag when it finds a ClickableSpan under the finger. setTextViewHTML fills the view with
 * HTML turned into spans.
 */
package com.dorvinia.lizhifm.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint({"ViewConstructor"})
public class TextViewFixTouchConsume extends TextView
{
  // When false, onTouchEvent returns TextView's own result and touchConsumed is ignored.
  boolean touchConsumeEnabled = true;
  boolean touchConsumed;

  public TextViewFixTouchConsume(Context context)
  {
    super(context);
  }

  public TextViewFixTouchConsume(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    // Cleared before each event so a flag left by an earlier touch does not count for this one.
    this.touchConsumed = false;
    boolean handled = super.onTouchEvent(event);
    if (this.touchConsumeEnabled) {
      return this.touchConsumed;
    }
    return handled;
  }

  public void setTextViewHTML(String html)
  {
    Spanned spanned = Html.fromHtml(html);
    setText(new SpannableStringBuilder(spanned));
  }

  public static final class FixTouchLinkMovement extends LinkMovementMethod
  {
    /**
     * One shared instance, made on the first getInstance call and reused by every widget.
     */
    static FixTouchLinkMovement instance;

    public static FixTouchLinkMovement getInstance()
    {
      if (instance == null) {
        instance = new FixTouchLinkMovement();
      }
      return instance;
    }

    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
      int action = event.getAction();
      boolean handled;
      // Only down and up are checked against links. Other actions go straight to Touch for
      // scrolling.
      if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)
      {
        handled = Touch.onTouchEvent(widget, buffer, event);
      }
      else
      {
        // Turns the view-relative touch point into text layout coordinates by subtracting total
        // padding and adding scroll. Example: x 50, left padding 10, scrollX 30 gives 70.
        int x = (int)event.getX();
        int y = (int)event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // A zero-length range at the offset finds the spans covering that character; when spans
        // overlap, only the first is used.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length != 0)
        {
          // Down selects the link text as a highlight; up fires the click, so one tap runs onClick
          // once.
          if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
          } else if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
          }
          if ((widget instanceof TextViewFixTouchConsume)) {
            ((TextViewFixTouchConsume)widget).touchConsumed = true;
          }
          handled = true;
        }
        else
        {
          // A touch off a link is not marked as consumed, so it can go to parent views.
          if ((widget instanceof TextViewFixTouchConsume)) {
            ((TextViewFixTouchConsume)widget).touchConsumed = false;
          }
          Selection.removeSelection(buffer);
          // The event still goes to Touch so the text can scroll, but false is returned.
          Touch.onTouchEvent(widget, buffer, event);
          handled = false;
        }
      }
      return handled;
    }
  }
}
