/*
 * Builds one row of a settings screen by inflating one of nine layouts into itself, then finds
 * each part by fixed ids (text1, text2, icon1, button1, content and the settings_btn ids).
 * setContentView must run first, through createButton or create, because every setter looks up its
 * child by id. Most setters do nothing when that child is absent from the chosen layout. Clicks on
 * the settings_btn row and on the button1 image both go to this view's onClick, which forwards
 * each to the listener stored for it.
 */
package com.dorvinia.lizhifm.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public class SettingsButton extends LinearLayout
  implements View.OnClickListener
{
  /**
   * Only read in onClick; while true, clicks on the row are not forwarded to clickListener.
   */
  private boolean clickBlocked = false;
  private View.OnClickListener clickListener;
  private ButtonClickListener buttonClickListener;

  public SettingsButton(Context context)
  {
    this(context, null);
  }

  public SettingsButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * Makes a new row in code and fills it with the layout for the given style.
   */
  public static SettingsButton createButton(Activity activity, int style)
  {
    SettingsButton button = new SettingsButton(activity);
    button.setContentView(style);
    return button;
  }

  /**
   * Reuses a SettingsButton already placed in the activity's layout and replaces its children; the
   * cast throws ClassCastException if viewId names a different view type.
   */
  public static SettingsButton create(Activity activity, int viewId, int style)
  {
    SettingsButton button = (SettingsButton)activity.findViewById(viewId);
    button.setContentView(style);
    return button;
  }

  /**
   * setCompoundDrawables draws the drawable at its existing bounds, so the caller must have set
   * them; colorRes is a color resource id, not a color value. Nothing happens when the layout has
   * no text1.
   */
  public final void setIconAndTitle(Drawable drawable, int drawablePadding, String title, int colorRes)
  {
    View view = findViewById(android.R.id.text1);
    if (view != null)
    {
      TextView textView = (TextView)view;
      textView.setCompoundDrawables(drawable, null, null, null);
      textView.setCompoundDrawablePadding(drawablePadding);
      textView.setTextColor(getResources().getColor(colorRes));
      setButtonTitle(title);
    }
  }

  public LinearLayout getContainer()
  {
    // Returns null when the inflated layout has no settings_btn_part_container.
    return (LinearLayout)findViewById(R.id.settings_btn_part_container);
  }

  public void onClick(View view)
  {
    // Each path below pairs this with exactly one onClickEventExit call.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    int id = view.getId();
    if (id == R.id.settings_btn)
    {
      // A row click is forwarded only while a listener is set and clickBlocked is false; otherwise
      // it is dropped.
      if (this.clickListener != null && !this.clickBlocked)
      {
        this.clickListener.onClick(view);
        NBSEventTraceEngine.onClickEventExit();
        return;
      }
    }
    else if (id == android.R.id.button1 && this.buttonClickListener != null)
    {
      // The cast holds because setOnButtonClickListener attaches this handler only to button1,
      // which it reads as an ImageView.
      this.buttonClickListener.onButtonClick(this, (ImageView)view);
    }
    NBSEventTraceEngine.onClickEventExit();
  }

  public final void setArrowDrawable(int resId)
  {
    ImageView imageView = (ImageView)findViewById(android.R.id.icon1);
    imageView.setImageResource(resId);
    // The icon is resized to 32 dp square only for RelativeLayout or LinearLayout params; any
    // other params type keeps the size from the layout.
    if ((imageView.getLayoutParams() instanceof RelativeLayout.LayoutParams))
    {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
      layoutParams.width = DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32.0F);
      layoutParams.height = DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32.0F);
      imageView.setLayoutParams(layoutParams);
    }
    else if ((imageView.getLayoutParams() instanceof LinearLayout.LayoutParams))
    {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
      layoutParams.width = DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32.0F);
      layoutParams.height = DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32.0F);
      imageView.setLayoutParams(layoutParams);
    }
    findViewById(android.R.id.icon1).setVisibility(View.VISIBLE);
  }

  public void setButtonEnabled(boolean enabled)
  {
    ImageView imageView = (ImageView)findViewById(android.R.id.button1);
    if (imageView != null) {
      imageView.setEnabled(enabled);
    }
  }

  public void setButtonStyles(int resId)
  {
    ImageView imageView = (ImageView)findViewById(android.R.id.button1);
    if (imageView != null) {
      imageView.setImageResource(resId);
    }
  }

  public void setButtonText(int resId)
  {
    setButtonText(getContext().getString(resId));
  }

  public void setButtonText(String text)
  {
    View view = findViewById(android.R.id.text2);
    if (view != null)
    {
      // Null or empty text hides text2 with GONE, removing its space; otherwise the text goes on
      // one line, cut at the start so the end of a long text stays visible.
      if (!FormatUtils.isNullOrEmpty(text))
      {
        view.setVisibility(View.VISIBLE);
        ((TextView)view).setText(text);
        ((TextView)view).setSingleLine(true);
        ((TextView)view).setEllipsize(TextUtils.TruncateAt.START);
      }
      else
      {
        view.setVisibility(View.GONE);
      }
    }
  }

  public void setButtonTextBackground(int resId)
  {
    View view = findViewById(android.R.id.text2);
    if (view != null)
    {
      // A positive id sets the background and shows the view; a negative value resets the text to
      // "0" and hides it with GONE; zero hides it with INVISIBLE, keeping its space.
      if (resId > 0)
      {
        ((TextView)view).setBackgroundResource(resId);
        view.setVisibility(View.VISIBLE);
      }
      else if (resId < 0)
      {
        ((TextView)view).setText("0");
        view.setVisibility(View.GONE);
      }
      else
      {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }

  public void setButtonTitle(int resId)
  {
    setButtonTitle(getContext().getString(resId));
  }

  public void setButtonTitle(String title)
  {
    View titleView = findViewById(android.R.id.text1);
    if (titleView != null)
    {
      ((TextView)titleView).setText(title);
      View contentView = findViewById(android.R.id.content);
      if (contentView != null)
      {
        // The content view gets the width left over in the row. Example: width 400, padding 16 on
        // each side, title 120, icon 32 gives 400 − 32 − 120 − 32 = 216. Views not yet laid out
        // report width 0, so before the first layout pass the content takes the whole inner width.
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int titleWidth = titleView.getWidth();
        int iconWidth = findViewById(android.R.id.icon1) != null ? findViewById(android.R.id.icon1).getWidth() : 0;
        contentView.getLayoutParams().width = (innerWidth - titleWidth - iconWidth);
      }
    }
  }

  public void setButtonTitleColor(int color)
  {
    View view = findViewById(android.R.id.text1);
    if (view != null) {
      ((TextView)view).setTextColor(color);
    }
  }

  public void setButtonVisibilty(int visibility)
  {
    ImageView imageView = (ImageView)findViewById(android.R.id.button1);
    if (imageView != null) {
      imageView.setVisibility(visibility);
    }
  }

  public void setContentView(int style)
  {
    // SIMPLE, and any case the switch does not list, keeps this simple layout.
    int layoutId = R.layout.inc_settings_btn_simple;
    // Clears the previous layout first, so a second call swaps the row's look rather than adding
    // another copy.
    removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // the switch map turns a ButtonStyle value into its case number
    switch (SettingsButtonSwitchMap.buttonStyles[style - 1])
    {
    case 2:
      layoutId = R.layout.inc_settings_btn_text;
      break;
    case 3:
      layoutId = R.layout.inc_settings_btn_num;
      break;
    case 4:
      layoutId = R.layout.inc_settings_btn_new;
      break;
    case 5:
      layoutId = R.layout.inc_settings_btn_subtext;
      break;
    case 6:
      layoutId = R.layout.inc_settings_btn_container;
      break;
    case 7:
      layoutId = R.layout.inc_settings_btn_button;
      break;
    case 8:
      layoutId = R.layout.inc_settings_btn_photo;
      break;
    case 9:
      layoutId = R.layout.inc_settings_btn_selector;
      break;
    default:
      break;
    }
    inflater.inflate(layoutId, this);
  }

  public void setEnabled(boolean enabled)
  {
    // Does not call super, so only the inner settings_btn child changes state, not this view.
    findViewById(R.id.settings_btn).setEnabled(enabled);
  }

  public void setMinimumHeight(int minHeight)
  {
    // The minimum height goes to the inflated root, which is the first child, not to this
    // LinearLayout; with no content yet nothing is set.
    if (getChildCount() > 0) {
      getChildAt(0).setMinimumHeight(minHeight);
    }
  }

  public void setNewBadgeVisivility(boolean visible)
  {
    View view = findViewById(R.id.settings_btn_part_new);
    if (view != null)
    {
      // Hidden as INVISIBLE rather than GONE, so the badge keeps its space.
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public void setOnButtonClickListener(ButtonClickListener listener)
  {
    this.buttonClickListener = listener;
    // With no button1 in the layout, the listener is stored but never called.
    ImageView imageView = (ImageView)findViewById(android.R.id.button1);
    if (imageView != null) {
      imageView.setOnClickListener(this);
    }
  }

  public void setOnClickListener(View.OnClickListener listener)
  {
    this.clickListener = listener;
    // A non-null listener is reached through onClick; null detaches the handler and makes
    // settings_btn non-clickable.
    if (listener != null)
    {
      findViewById(R.id.settings_btn).setOnClickListener(this);
      return;
    }
    findViewById(R.id.settings_btn).setOnClickListener(null);
    findViewById(R.id.settings_btn).setClickable(false);
  }

  public void setPhoto(Bitmap bitmap)
  {
    ((ImageView)findViewById(R.id.inc_setting_part_photo)).setImageBitmap(bitmap);
  }

  public void setPhoto(String url)
  {
    ImageView imageView = (ImageView)findViewById(R.id.inc_setting_part_photo);
    ImageLoader.getInstance().displayImage(url, imageView);
  }

  public void setSubText(String text)
  {
    setButtonText(text);
    View subContent = findViewById(R.id.sub_content);
    View subLine = findViewById(R.id.sub_line);
    // setButtonText has already set text2; sub_content and sub_line follow the same rule, shown
    // for non-empty text and GONE for null or empty.
    boolean hasText = !FormatUtils.isNullOrEmpty(text);
    if (subContent != null)
    {
      subContent.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
    if (subLine != null)
    {
      subLine.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
  }

  public static abstract interface ButtonClickListener
  {
    /**
     * Receives the row and its button1 image.
     */
    public abstract void onButtonClick(SettingsButton button, ImageView imageView);
  }

  /**
   * Style numbers taken by createButton, create and setContentView. The nine base values run 1 to
   * 9, and the rest are aliases carrying those same numbers.
   */
  public static final class ButtonStyle
  {
    public static final int BUTTON = 7;
    public static final int CONTAINER = 6;
    private static final int[] GROUP;
    public static final int NEW = 4;
    public static final int NUM = 3;
    public static final int PHOTO = 8;
    public static final int SELECTOR = 9;
    public static final int SIMPLE = 1;
    public static final int SUBTEXT = 5;
    public static final int TEXT = 2;
    // the names the screens use for the same layouts
    public static final int PLAIN = SIMPLE;
    public static final int ARROW = SIMPLE;
    public static final int LINK = SIMPLE;
    public static final int BADGE = NEW;
    public static final int CHECK = SELECTOR;
    public static final int IMAGE = PHOTO;
    public static final int SWITCH = BUTTON;
    public static final int TOGGLE = BUTTON;
    public static final int SHARE = CONTAINER;

    static
    {
      GROUP = new int[] { SIMPLE, TEXT, NUM, NEW, SUBTEXT, CONTAINER, BUTTON, PHOTO, SELECTOR };
    }

    protected ButtonStyle()
    {
    }

    public static int[] values()
    {
      // Returns a copy, so a caller that changes the array cannot alter GROUP.
      return GROUP.clone();
    }
  }
}
