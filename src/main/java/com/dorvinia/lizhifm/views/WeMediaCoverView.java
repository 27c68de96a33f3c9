/*
 * Shows a channel's owner thumbnail as a cover a quarter as tall as its content width, and runs
 * the channel's page action when tapped. setWeMedia binds the channel and reports appear.
 * getAction parses the action from the channel's title as JSON on first use and caches it, and
 * onClick executes that cached action.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChannelInfo;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;

public final class WeMediaCoverView
  extends RoundCornerImageView
  implements View.OnClickListener
{
  public ChannelInfo weMedia;
  private PageAction action;
  
  public WeMediaCoverView(Context paramContext)
  {
    super(paramContext);
    setBackgroundResource(R.drawable.ic_default_radio_cover);
    setOnClickListener(this);
  }
  
  public final PageAction getAction()
  {
    if (this.weMedia == null) {
      return null;
    }
    // Parsed once per channel; on a JSON error the failure is logged, null is returned, and the
    // next call tries again.
    if (this.action == null) {
      try
      {
        this.action = PageAction.fromJson(NBSJSONObjectInstrumentation.init(this.weMedia.title), "");
      }
      catch (JSONException localJSONException)
      {
        Logger.error(localJSONException);
      }
    }
    return this.action;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PageAction localPageAction = getAction();
    if (localPageAction != null)
    {
      localPageAction.execute(getContext(), "");
      // Type 1 channels also log a click event built from their time and id.
      if (this.weMedia.type == 1) {
        com.j.a.a_2.a(getContext(), "EVENT_RADIO_AD_CLICK", EventJsonUtils.buildRadioAidJson(this.weMedia.time, this.weMedia.id), 1);
      }
    }
  }
  
  @Override
  protected final void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    // A 400px-wide view with no padding measures 100px high.
    setMeasuredDimension(getMeasuredWidth(), (int)(0.25F * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight())) + getPaddingTop() + getPaddingBottom());
  }
  
  public final void setWeMedia(ChannelInfo paramChannelInfo)
  {
    this.weMedia = paramChannelInfo;
    // Clearing the cached action makes getAction parse the new channel's title.
    this.action = null;
    if (this.weMedia != null)
    {
      setVisibility(View.VISIBLE);
      if ((this.weMedia.owner != null) && (this.weMedia.owner.thumb != null)) {
        // No image is requested when the owner or its thumbnail is missing.
        ImageLoader.getInstance().displayImage(this.weMedia.owner.thumb.url, this);
      }
      PageAction localPageAction = getAction();
      if (localPageAction != null) {
        localPageAction.reportAppear();
      }
    }
    else
    {
      setVisibility(View.GONE);
    }
  }
}
