/*
 * Recycler adapter that shows a list of moment ids as MomentListItemView rows followed by one
 * loading footer row. getItemCount adds one slot after the items, getItemViewType marks that last
 * slot as type 2, createItemView returns the single shared footer view for it, and bindItem fills
 * only the non-footer rows by looking each id up in the MomentCache singleton. The footer starts
 * hidden, and setFooterHidden toggles its visibility.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.activities.adapter.ItemViewHolder;
import com.dorvinia.lizhifm.activities.adapter.RecyclerItemAdapter;
import com.dorvinia.lizhifm.activities.adapter.ViewCache;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

public final class MomentsFooterAdapter extends RecyclerItemAdapter
{
  /**
   * 底部
   */
  private ListLoadingFooterView footerView;

  /**
   * 底部是否隐藏
   */
  public boolean footerHidden;

  /**
   * Only its sign is used here: a positive id puts every bound row into mode 3, otherwise mode 1.
   */
  private long radioId;

  /**
   * 缓存监听器
   */
  private MomentListItemView.MomentContentFactory cacheListener;

  public MomentsFooterAdapter(Context context, long radioId, MomentListItemView.MomentContentFactory cacheListener)
  {
    this.radioId = radioId;
    this.cacheListener = cacheListener;
    // The footer view is built once here and reused, so every createItemView call for type 2
    // returns this same instance.
    footerView = new ListLoadingFooterView(context);
    footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // This runs after footerView is assigned, so the null check in setFooterHidden passes and the
    // footer starts out GONE.
    setFooterHidden(true);
  }

  private boolean isFooterPosition(int position)
  {
    // The footer is always the last position: with 3 items the count is 4 and position 3 is the
    // footer. With no items the count is 0, so no position matches.
    return position == getItemCount() - 1;
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType)
  {
    View view = null;
    // view type 2 is the footer, every other type is a moment item
    if (viewType == 2)
    {
      view = footerView;
    }
    else
    {
      MomentListItemView listItemView = new MomentListItemView(parent.getContext());
      listItemView.setCacheListener(cacheListener);
      listItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      view = listItemView;
    }
    return view;
  }

  @Override
  public View getItemView(ItemViewHolder holder)
  {
    return null;
  }

  @Override
  public void bindItem(ViewCache viewCache, int position, Object item)
  {
    // The footer slot is left untouched, and so is any root view that is not a moment row.
    if (!isFooterPosition(position) && viewCache.rootView != null && viewCache.rootView instanceof MomentListItemView)
    {
      MomentListItemView listItemView = (MomentListItemView) viewCache.rootView;
      boolean isFirstItem = (position == 0);

      listItemView.mode = (this.radioId > 0 ? 3 : 1);

      int paddingTop;
      if (isFirstItem)
      {
        // Only the first row gets a top padding of twice verticalPadding. Every later row gets 0.
        paddingTop = listItemView.verticalPadding * 2;
      }
      else
      {
        paddingTop = 0;
      }
      listItemView.setPadding(listItemView.verticalPadding, paddingTop, listItemView.verticalPadding, listItemView.expandedBottomPadding);

      // Items hold boxed Long moment ids, and each unboxed id is resolved to a moment through the
      // MomentCache singleton at bind time.
      listItemView.bindMoment(MomentCache.getInstance().getMoment(((Long) items.get(position)).longValue()));
    }
  }

  public void setFooterHidden(boolean hidden)
  {
    this.footerHidden = hidden;
    if (footerView != null) footerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
  }

  @Override
  public int getItemCount()
  {
    // An empty or null list yields 0 rows rather than a lone footer. Otherwise one extra slot is
    // added for the footer, e.g. 5 ids give 6 rows.
    return items == null || items.isEmpty() ? 0 : items.size() + 1;
  }

  @Override
  public int getItemViewType(int position)
  {
    return isFooterPosition(position) ? 2 : 1;
  }
}
