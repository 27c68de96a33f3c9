/*
 * Abstract base for list item views that each show one radio. It holds the item's identity and
 * reporting state as plain protected fields: radio id, secondary id, position, page, item type,
 * flag, report data and title. Subclasses fill these fields, and click listeners read them back
 * directly. The accessors only copy values and do no checks or side effects. The nested listener
 * interface is how the host supplies image loaders and receives item clicks.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;

import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.ImageDisplayer;

public abstract class BaseRadioListItemView extends RoundBorderLayout
  implements NotificationObserver
{
  protected String action;
  protected int flag;
  protected int itemType;
  protected int page;
  protected int position;
  protected long radioId;
  protected String reportData;
  protected int smartRadioType;
  /**
   * Stays null until a host sets it; code that uses it checks for null first.
   */
  protected BaseRadioListItemView.SmartRecommendListener smartRecommendListener;
  protected long secondaryId;
  protected String title;

  public BaseRadioListItemView(Context paramContext)
  {
    super(paramContext, null);
  }

  public String getAction()
  {
    return this.action;
  }

  public int getFlag()
  {
    return this.flag;
  }

  public int getItemType()
  {
    return this.itemType;
  }

  public int getPage()
  {
    return this.page;
  }

  public int getPosition()
  {
    return this.position;
  }

  public long getRadioId()
  {
    return this.radioId;
  }

  public String getReportData()
  {
    return this.reportData;
  }

  public int getSmartRadioType()
  {
    return this.smartRadioType;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setAction(String paramString)
  {
    this.action = paramString;
  }

  public void setFlag(int paramInt)
  {
    this.flag = paramInt;
  }

  public void setItemType(int paramInt)
  {
    this.itemType = paramInt;
  }

  public void setPage(int paramInt)
  {
    this.page = paramInt;
  }

  public void setPosition(int paramInt)
  {
    this.position = paramInt;
  }

  public void setReportData(String paramString)
  {
    this.reportData = paramString;
  }

  public void setSmartRadioType(int paramInt)
  {
    this.smartRadioType = paramInt;
  }

  /**
   * Stores the listener without a null check. Passing null makes subclasses fall back to a plain
   * image request and makes close clicks do nothing.
   */
  public void setSmartReccommendRadioLisnter(BaseRadioListItemView.SmartRecommendListener paramSmartRecommendListener) {
    this.smartRecommendListener = paramSmartRecommendListener;
  }

  public abstract interface SmartRecommendListener
  {
    public abstract ImageDisplayer.ImageRequest createLoader(String paramString);

    /**
     * All identity fields of the item arrive in one call, so the host does not have to query the
     * view.
     */
    public abstract void onItemClick(long radioId, long secondaryId, int position, String reportData, int page, int itemType);
  }
}
