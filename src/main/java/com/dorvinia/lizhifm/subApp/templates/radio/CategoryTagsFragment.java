/*
 * Shows category tags in a grid that fills itself once from a network request. onCreateView sets
 * up the grid and adapter, then posts GridRefreshTask, which starts the grid's refresh. onRefresh
 * sends a HeaderRequest whose response reaches GridLoadCallback through CategoryResponseListener,
 * and that callback appends the items to the shared adapter. GridItemClickListener opens a radio
 * list for the tapped cell.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.subApp.notify.CategoryResponseListener;
import com.dorvinia.lizhifm.subApp.notify.HeaderRequest;
import com.dorvinia.lizhifm.subApp.notify.LogErrorListener;
import com.dorvinia.lizhifm.subApp.templates.adapter.CategoryTagAdapter;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;
import com.dorvinia.lizhifm.subApp.views.PullUpRefreshPullDownLoadingListGrid;

public final class CategoryTagsFragment extends BaseFragment implements
    PullRefreshListView.RefreshLoadListener {
  /**
   * Package-private, like adapter, so GridLoadCallback, GridRefreshTask and GridItemClickListener
   * in the same package can reach it.
   */
  PullUpRefreshPullDownLoadingListGrid gridView;
  CategoryTagAdapter adapter;

  @Override public void onRefresh() {
    GridLoadCallback cb = new GridLoadCallback(this);
    CategoryResponseListener listener = new CategoryResponseListener(cb);
    LogErrorListener errorListener = new LogErrorListener();
    // The parsed response goes to GridLoadCallback for this fragment, and failures go to
    // LogErrorListener.
    HeaderRequest request = new HeaderRequest(
        "http://preapp.ximalaya.com/index/943?version=1.0.2&device=android&scale=2",
        null, listener, errorListener);
    LizhiCore.getRequestQueue().add(request);
  }

  @Override public void onLoadMore() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.aa_check_list_template22_category_tags_fragment,
        null);
    gridView = (PullUpRefreshPullDownLoadingListGrid) root.findViewById(R.id.xListView);
    gridView.setXListViewListener(this);
    // Paging is off, so onLoadMore is left empty to match.
    gridView.setPullLoadEnable(false);
    gridView.setRowCount(4);
    adapter = new CategoryTagAdapter(getActivity());
    gridView.setAdapter(adapter);
    // The 100 delay defers the refresh start to a later turn of the main handler instead of
    // running it during view creation.
    LizhiApplicationDelegate.mainHandler.postDelayed(
        new GridRefreshTask(this), 100);
    gridView.setOnItemClickListener(new GridItemClickListener(this));
    return root;
  }
}
