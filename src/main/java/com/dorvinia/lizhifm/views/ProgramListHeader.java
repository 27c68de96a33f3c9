/*
 * Header above a radio's program list, holding an optional we-media banner, a container of live
 * items, and search, sort and download buttons. Button clicks go to small listener classes that
 * read headerListener, reverse and radioId and call back through HeaderListener. The sort spring,
 * set to 0 or 1 by SortClickListener, feeds setSortAnimationProgress through SortAnimationListener
 * to rotate the sort icon. refreshState redraws the sort drawable and the download button's
 * dimming, then the banner.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.model.ChannelInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public final class ProgramListHeader extends LinearLayout {
  private int   padding        = DisplayUtils.dpToPx(getContext(), 12f);
  /**
   * Package-private so the click listener classes can read and change it directly.
   */
  HeaderListener  headerListener;
  private ImageView searchButton;
  private LinearLayout listContainer;
  boolean         reverse;
  private ImageView sortButton;
  private ImageView downloadButton;
  long            radioId;

  protected Spring sortSpring;

  protected SpringSystem springSystem;

  /**
   * Linear mapping from 0..1 onto start..end; for example, progress 0.25 on 0..180 gives 45.
   */
  private static float interpolate(float progress, float start, float end)
  {
    return (float)SpringUtil.mapValueFromRangeToRange(progress, 0.0D, 1.0D, start, end);
  }

  /**
   * radioId is still 0 when refreshState runs at the end, so the first state reflects radio 0. The
   * public constructor sets radioId afterwards without refreshing.
   */
  private ProgramListHeader(Context context)
  {
    super(context, null);
    setOrientation(VERTICAL);
    setPadding(this.padding, 0, this.padding, DisplayUtils.dpToPx(getContext(),4));
    listContainer = new LinearLayout(getContext());
    listContainer.setOrientation(VERTICAL);
    this.addView(listContainer);
    
    // Inflating after adding the container places the menu below the live items. A banner inserted
    // later at index 0 goes above both.
    inflate(getContext(), R.layout.view_fm_program_list_header, this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    searchButton = (ImageView)findViewById(R.id.fm_program_list_menu_search);
    sortButton = (ImageView)findViewById(R.id.fm_program_list_menu_sort);
    downloadButton = (ImageView)findViewById(R.id.fm_program_list_menu_multi_download);
    this.springSystem = SpringSystem.create();
    // Uses Origami tension 5 and friction 3; the attached listener receives every spring update.
    this.sortSpring = this.springSystem.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(5.0D, 3.0D)).addListener(new SortAnimationListener(this));
    searchButton.setOnClickListener(new SearchClickListener(this));
    downloadButton.setOnClickListener(new DownloadClickListener(this));
    sortButton.setOnClickListener(new SortClickListener(this));
    refreshState();
  }
  
  private void refreshState()
  {
    if (reverse) {
      sortButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sequence_down_selector));
    } else {
      sortButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sequence_selector));
    }
    Radio2 localRadio = LizhiCore.getStorageManager().radioStorage.getRadio(radioId);
    // A hasFlag32 radio dims the download button to 0.2 alpha, but the button stays clickable;
    // DownloadClickListener shows the toast instead.
    if (localRadio != null && localRadio.hasFlag32()) {
      downloadButton.setAlpha(0.2f);
    } else {
      downloadButton.setAlpha(1.0f);
    }
    refreshRadioInfo();
  }

  // Rotates the sort icon: 0..180 degrees towards reversed order, 180..360 back.
  final void setSortAnimationProgress(float paramFloat)
  {
    // An end value of 1 means reversed: progress 0.5 gives 90 degrees. Otherwise 1 minus progress
    // maps into 180..360, so 0.5 gives 270, and 0 gives 360, which looks the same as 0.
    if (this.sortSpring.getEndValue() == 1.0D) {
      paramFloat = interpolate(paramFloat, 0.0F, 180.0F);
    } else {
      paramFloat = interpolate(1.0F - paramFloat, 180.0F, 360.0F);
    }
    ViewHelper.setRotation(this.sortButton, paramFloat);
  }

  public ProgramListHeader(Context paramContext, long paramLong)
  {
    this(paramContext);
    this.radioId = paramLong;
  }

  /**
   * Rebuilds the container from the stored lives for radioId, in list order, each with the general
   * top margin. An empty list leaves it empty.
   */
  public final void refreshProgramList()
  {
    this.listContainer.removeAllViews();
    List<Activity2> localList = LizhiCore.getStorageManager().activityStorage.getLives(this.radioId);
    if (localList.size() > 0) {
      for (int i = 0; i < localList.size(); i++)
      {
        Activity2 localActivity = localList.get(i);
        View childView = this.listContainer.getChildAt(i);
        if (childView == null) {
          LiveItemView itemView = new LiveItemView(getContext());
          itemView.bindLive(localActivity.id, localActivity);
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          params.topMargin = getResources().getDimensionPixelOffset(R.dimen.general_margin_top);
          itemView.setLayoutParams(params);
          this.listContainer.addView(itemView);
        } else {
          ((LiveItemView)childView).bindLive(localActivity.id, localActivity);
        }
      }
    }
  }

  // Shows the we-media banner as first child while the current time lies in its range, hides it otherwise.
  public final void refreshRadioInfo()
  {
    ChannelInfo channelInfo = LizhiCore.getStorageManager().weMediaAdDao.getAdByRefId(this.radioId);
    long l = System.currentTimeMillis();
    View firstChild = getChildAt(0);
    // count and duration are treated as seconds against the clock in milliseconds. For example,
    // count 1000 and duration 2000 show the banner from 1,000,000 through 2,000,000 ms inclusive.
    if ((channelInfo != null) && (l >= channelInfo.count * 1000L) && (l <= channelInfo.duration * 1000L))
    {
      WeMediaCoverView banner;
      if ((firstChild instanceof WeMediaCoverView)) {
        banner = (WeMediaCoverView)firstChild;
      } else {
        banner = new WeMediaCoverView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.general_margin_top);
        params.bottomMargin = DisplayUtils.dpToPx(getContext(), 4.0F);
        // Inserted only when child 0 is not already a banner, so repeated refreshes reuse one
        // banner.
        addView(banner, 0, params);
      }
      banner.setWeMedia(channelInfo);
    }
    else if ((firstChild instanceof WeMediaCoverView))
    {
      // Hidden rather than removed, so the banner stays child 0 for reuse.
      firstChild.setVisibility(View.GONE);
    }
  }

  public final void setOnHeaderListener(HeaderListener paramHeaderListener)
  {
    this.headerListener = paramHeaderListener;
  }

  /**
   * Swaps the sort drawable through refreshState without moving the spring, so no rotation
   * animation runs.
   */
  public final void setReverseProgramList(boolean paramBoolean)
  {
    this.reverse = paramBoolean;
    refreshState();
  }

  public abstract interface HeaderListener
  {
    /**
     * Receives the current reverse flag at click time.
     */
    public abstract void onDownloadClick(boolean paramBoolean);

    public abstract void onSearchClick();

    /**
     * Receives the new reverse flag after SortClickListener toggles it.
     */
    public abstract void onSortChanged(boolean paramBoolean);
  }
}
