/*
 * Shows banner child views in a pager with one dot per child and pages through them on its own.
 * BannerAutoScrollHandler does the timed paging through this view's package-private fields, and
 * touches pause it. Page changes update the dots and report appear and exposure for the child
 * shown. With loop set and more than one child, the adapter reports a huge page count, and every
 * pager position maps to a child modulo the child count, so those lookups need at least one child.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.cards.BannerComponent;
import com.dorvinia.lizhifm.page.json.cards.JsonComponent;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

public final class BannerView
  extends RelativeLayout
{
  /**
   * Three times this many dp is how far the dots sit above screen width times ratio; it is static,
   * so all banners share it.
   */
  private static int pointOffset = 8;
  private BannerPagerAdapter adapter;
  private Context context;
  BannerComponent data;
  private boolean exposed;
  private Handler handler = new BannerAutoScrollHandler(this);
  double intervalSeconds;
  boolean loop;
  private RelativeLayout rootLayout;
  private ImageView[] pointViews;
  private double ratio;
  /**
   * Set by stopScroll; the handler then stops queueing the next cycle, and startScroll clears it.
   */
  boolean paused;
  LZViewPager viewPager;
  /**
   * Set by access$6600 and never cleared here; once true, the handler's next check calls
   * stopScroll.
   */
  boolean userScrolled = false;
  
  public BannerView(Context paramContext, BannerComponent paramBannerComponent, double paramDouble1, double paramDouble2, boolean paramBoolean)
  {
    super(paramContext);
    // Inflating with this as the root attaches the layout to this view and returns this view, so
    // rootLayout is the banner itself.
    this.rootLayout = ((RelativeLayout)inflate(paramContext, R.layout.activity_finder_banner_viewpager, this));
    this.context = paramContext;
    this.data = paramBannerComponent;
    this.ratio = paramDouble1;
    this.intervalSeconds = paramDouble2;
    this.loop = paramBoolean;
    this.viewPager = ((LZViewPager)this.rootLayout.findViewById(R.id.banner_viewpager));
    this.viewPager.setDisallowParentInterceptTouchEvent(true);
    this.adapter = new BannerPagerAdapter();
    this.viewPager.setAdapter(this.adapter);
    this.viewPager.setCurrentItem(0);
    // The listener is attached before the jump below, so that jump may already reach
    // onPageSelected; setCurPosition then skips the dots because pointViews is still null.
    this.viewPager.setOnPageChangeListener(new BannerPageChangeListener((byte)0));
    // start in the middle so a looping banner can be swiped both ways
    if ((this.data.getChildren().size() > 1) && (this.loop)) {
      // The start index is a multiple of the child count, so the first child shows: with 3
      // children the pager starts at 1500, and 1500 % 3 is 0.
      this.viewPager.setCurrentItem(500 * this.data.getChildren().size());
    }
    if (this.data.getChildren().size() > 1) {
      initPoints();
    }
  }
  
  /**
   * Builds one 5dp square dot per child, each after the first with a 6dp left margin and tagged
   * with its index. All dots start disabled except the first, and the enabled one marks the
   * current child. Top padding is screen width times ratio minus 24dp: a 1080px screen at density
   * 3 with ratio 0.4 gives 432 - 72 = 360px.
   */
  private void initPoints()
  {
    LinearLayout localLinearLayout = (LinearLayout)this.rootLayout.findViewById(R.id.banner_point_layout);
    this.pointViews = new ImageView[this.data.getChildren().size()];
    int i = DisplayUtils.dpToPx(this.context, 6.0F);
    int j = DisplayUtils.dpToPx(this.context, 5.0F);
    for (int k = 0; k < this.data.getChildren().size(); k++)
    {
      this.pointViews[k] = new ImageView(this.context);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(j, j);
      if (k > 0) {
        localLayoutParams.setMargins(i, 0, 0, 0);
      }
      this.pointViews[k].setLayoutParams(localLayoutParams);
      this.pointViews[k].setImageResource(R.drawable.point);
      this.pointViews[k].setEnabled(false);
      this.pointViews[k].setTag(Integer.valueOf(k));
      localLinearLayout.addView(this.pointViews[k]);
    }
    localLinearLayout.setPadding(0, (int)(DisplayUtils.getScreenWidth(this.context) * this.ratio) - DisplayUtils.dpToPx(this.context, 3 * pointOffset), 0, 0);
    this.pointViews[0].setEnabled(true);
  }
  
  /**
   * Marks the banner as scrolled by the user, which ends automatic paging at the handler's next
   * check; it always returns true.
   */
  static boolean access$6600(BannerView paramBannerView)
  {
    paramBannerView.userScrolled = true;
    return true;
  }
  
  /**
   * Enables only the dot whose index equals the position modulo the child count, so position 1501
   * with 3 children lights dot 1. Negative positions and a banner without dots are ignored.
   */
  private void setCurPosition(int paramInt)
  {
    if ((paramInt >= 0) && (this.pointViews != null))
    {
      int i = 0;
      while (i < this.pointViews.length)
      {
        if (i == paramInt % this.data.getChildren().size()) {
          this.pointViews[i].setEnabled(true);
        } else {
          this.pointViews[i].setEnabled(false);
        }
        i++;
      }
    }
  }
  
  public final void startScroll()
  {
    // With zero or one child nothing is scheduled. Removing both codes first keeps only one paging
    // chain even when this is called repeatedly.
    if (this.data.getChildren().size() > 1)
    {
      Logger.info("banner view start scroll,loop = " + this.loop);
      this.handler.removeMessages(1);
      this.handler.removeMessages(2);
      this.paused = false;
      this.handler.sendEmptyMessageDelayed(1, (long)(1000.0D * this.intervalSeconds));
    }
  }
  
  public final void stopScroll()
  {
    Logger.info("banner view stop scroll,loop = " + this.loop);
    // Removing both codes cancels a pending cycle and the next drag step, and paused stops a
    // running cycle from queueing another.
    this.handler.removeMessages(1);
    this.handler.removeMessages(2);
    this.paused = true;
  }
  
  @Override
  public final boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    Log.i("zhangsan", new StringBuilder("is fakedraging: fakedrag: ").append(this.viewPager != null ? this.viewPager.isFakeDragging() : false).toString());
    // A real touch ends any fake drag first, so a drag step still queued finds no drag and does
    // nothing.
    if ((this.viewPager != null) && (this.viewPager.isFakeDragging())) {
      this.viewPager.endFakeDrag();
    }
    // pause auto scrolling while the user touches the banner
    switch (paramMotionEvent.getAction())
    {
    // After up or cancel, scrolling resumes after a fixed 3 seconds, whatever
    // intervalSeconds is.
    case MotionEvent.ACTION_DOWN: 
      this.handler.removeMessages(2);
      this.handler.removeMessages(1);
      break;
    case MotionEvent.ACTION_UP: 
    case MotionEvent.ACTION_CANCEL: 
      this.handler.sendEmptyMessageDelayed(1, 3000L);
      break;
    default: 
      break;
    }
    return super.dispatchTouchEvent(paramMotionEvent);
  }
  
  /**
   * Stores the flag and, when true, reports exposure of the child now shown, found as the current
   * item modulo the child count, if that child implements PageCallback.
   */
  public final void setIsExposed(boolean paramBoolean)
  {
    this.exposed = paramBoolean;
    if (paramBoolean)
    {
      Object localObject = this.data.getChildren().get(this.viewPager.getCurrentItem() % this.data.getChildren().size());
      if ((localObject instanceof PageCallback)) {
        ((PageCallback)localObject).reportExposure();
      }
    }
  }
  
  private final class BannerPageChangeListener
    implements ViewPager.OnPageChangeListener
  {
    private BannerPageChangeListener() {}
    
    BannerPageChangeListener(byte paramByte)
    {
      this();
    }
    
    @Override
    public final void onPageScrollStateChanged(int paramInt) {}
    
    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
    
    /**
     * Runs for both automatic and manual page changes. An exception while reporting appear is only
     * logged, so exposure is still reported when exposed is set.
     */
    @Override
    public final void onPageSelected(int paramInt)
    {
      BannerView.this.setCurPosition(paramInt);
      try
      {
        PageAction localPageAction = BannerView.this.data.getChildren().get(paramInt % BannerView.this.data.getChildren().size()).getAction();
        if (localPageAction != null) {
          localPageAction.reportAppear();
        }
      }
      catch (Exception localException)
      {
        Logger.error(localException);
      }
      if (BannerView.this.exposed)
      {
        JsonComponent localJsonComponent = BannerView.this.data.getChildren().get(paramInt % BannerView.this.data.getChildren().size());
        if ((localJsonComponent instanceof PageCallback)) {
          ((PageCallback)localJsonComponent).reportExposure();
        }
      }
    }
  }
  
  /**
   * Supplies the pager's pages from the banner children and keeps views per child index in
   * holders, so each child's view is built at most twice.
   */
  public final class BannerPagerAdapter
    extends PagerAdapter
  {
    private SparseArray<BannerItemHolder> holders = new SparseArray<>();
    
    public BannerPagerAdapter() {}
    
    @Override
    public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
      // The view stays in its page's holder and is added again later, so its click listener is
      // kept.
      if (paramViewGroup.getChildCount() > 0)
      {
        View localView = (View)paramObject;
        paramViewGroup.removeView(localView);
      }
    }
    
    @Override
    protected final void finalize()
      throws Throwable
    {
      this.holders.clear();
      super.finalize();
    }
    
    @Override
    public final int getCount()
    {
      // a looping banner pretends to have an endless number of pages
      if ((BannerView.this.loop) && (BannerView.this.data.getChildren().size() > 1)) {
        return 2147483647;
      }
      // Without looping, or with one child, the count is the child count, so the pager and the
      // handler stop at the last child.
      return BannerView.this.data.getChildren().size();
    }
    
    @Override
    public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
      if (BannerView.this.data.getChildren().size() > 0)
      {
        paramInt %= BannerView.this.data.getChildren().size();
        BannerItemHolder localBannerItemHolder = this.holders.get(paramInt);
        if (localBannerItemHolder == null)
        {
          localBannerItemHolder = new BannerItemHolder();
          localBannerItemHolder.view = BannerView.this.data.getChildren().get(paramInt).getView();
          this.holders.put(paramInt, localBannerItemHolder);
        }
        View localView = localBannerItemHolder.view;
        // the view may still be attached to another page, so use a second copy
        if (localView.getParent() != null)
        {
          // This happens when nearby positions share a child: with 2 children, positions 1499,
          // 1500 and 1501 map to children 1, 0 and 1, so child 1 needs two views at once.
          if (localBannerItemHolder.cachedView == null)
          {
            localView = BannerView.this.data.getChildren().get(paramInt).getView();
            localBannerItemHolder.cachedView = localView;
          }
          else
          {
            localView = localBannerItemHolder.cachedView;
          }
        }
        if ((paramViewGroup != null) && (localView != null)) {
          paramViewGroup.addView(localView);
        }
        return localView;
      }
      // With no children, nothing is added and null is returned.
      return null;
    }
    
    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject)
    {
      // Each page is identified by its view itself, which instantiateItem returns.
      return paramView == paramObject;
    }
    
    final class BannerItemHolder
    {
      View view;
      View cachedView;
      
      BannerItemHolder() {}
    }
  }
}
