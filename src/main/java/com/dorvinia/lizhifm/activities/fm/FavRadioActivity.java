/*
 * Lists the user's favourite radios in a swipe-to-refresh grid and keeps the list in step with a
 * server request. A refresh while logged in sends a DraftListScene. onSceneEnd, registered for op
 * 128, handles the reply: it records the refresh time, reloads the adapter when the snapshot holds
 * a matching item, and switches between the list, an empty text and a retry layout.
 * "updateFavorState" notifications also reload the adapter. onDestroy removes the listeners that
 * onCreate registers.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.FavRadioAdapter;
import com.dorvinia.lizhifm.model.Statistics;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

public class FavRadioActivity extends BaseActivity
  implements NotificationObserver, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
  SwipeLoadListGrid listGrid;
  SwipeRefreshLoadListViewLayout swipeRefreshLayout;
  private Header header;
  FavRadioAdapter adapter;
  private TextView emptyView;
  private DraftListScene draftListScene;
  private View listEmptyLayout;

  // Clears the update count of a favourite radio for the logged-in user and refreshes its list item
  static void markRadioUpdatesRead(FavRadioActivity paramFavRadioActivity, long paramLong, int paramInt)
  {
    // A logged-out user gets no change. Only rows whose type is above 0 are set back to 0, so rows
    // that already show no updates do not trigger a redraw.
    AccountStorage localAccountStorage = LizhiCore.getStorage().accountStorage;
    if (localAccountStorage.isLogin())
    {
      LizhiCore.getStorage().favoriteRadioStorage.resetUpdateCount(localAccountStorage.getUserId(), paramLong);
      Statistics localFavRadioItem = (Statistics)paramFavRadioActivity.adapter.getItem(paramInt);
      if ((localFavRadioItem != null) && (localFavRadioItem.type > 0))
      {
        localFavRadioItem.type = 0;
        paramFavRadioActivity.adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * One of three exclusive states: list, empty text, or retry layout. The retry layout is always
   * shown or hidden through its parent view. This state also stops the refresh spinner.
   */
  private void showEmptyView()
  {
    this.swipeRefreshLayout.setRefreshing(false);
    this.swipeRefreshLayout.setVisibility(View.GONE);
    this.emptyView.setVisibility(View.VISIBLE);
    ((ViewGroup)this.listEmptyLayout.getParent()).setVisibility(View.GONE);
  }

  /**
   * Unlike showEmptyView, this leaves the refresh spinner as it is; onSceneEnd stops it
   * separately.
   */
  final void showListView()
  {
    this.swipeRefreshLayout.setVisibility(View.VISIBLE);
    this.emptyView.setVisibility(View.GONE);
    ((ViewGroup)this.listEmptyLayout.getParent()).setVisibility(View.GONE);
  }

  public static Intent createIntent(Context paramContext)
  {
    return new Intent(paramContext, FavRadioActivity.class);
  }

  @Override
  public Context getObserverContext()
  {
    return this;
  }

  /**
   * Left empty because onCreate disables load-more on the refresh layout.
   */
  @Override
  public final void onLoadMore()
  {
  }

  @Override
  public final void onNotification(String paramString, Object paramObject)
  {
    if ("updateFavorState".equals(paramString))
    {
      Logger.debug("lmn NotificationCenter.NOTIFICATION_KEY_FAVOR_STATE");
      if (this.adapter != null)
        this.adapter.reloadData();
    }
  }

  @Override
  public final void onRefresh2()
  {
    // When logged in, the request is sent and the spinner is stopped later in onSceneEnd. When
    // logged out no reply will come, so the spinner and load-more are ended here.
    if (LizhiCore.getStorage().accountStorage.isLogin())
    {
      this.draftListScene = new DraftListScene(4);
      LizhiCore.getNetSceneQueue().send(this.draftListScene);
      return;
    }
    this.swipeRefreshLayout.listView.finishLoadMore();
    this.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void onSceneEnd(int paramInt1, int paramInt2, String paramString, NetworkScene paramNetworkScene)
  {
    Logger.e("FavRadioActivity end errType=%s,errCode=%s,scene=%s", paramInt1, paramInt2, paramNetworkScene);
    // A null scene cannot be matched to an op, so nothing is updated.
    if (paramNetworkScene == null)
      return;
    switch (paramNetworkScene.getOp())
    {
    // Op 128 matches the listener registration in onCreate.
    case 128:
      this.swipeRefreshLayout.setRefreshing(false);
      DraftListScene localDraftListScene = (DraftListScene)paramNetworkScene;
      // This is the failure path: error type other than 0 or 4, or error code 247 or above. For
      // example, type 4 with code 10 succeeds, while type 0 with code 247 fails. On failure the
      // retry layout appears only if the adapter holds nothing, so an existing list stays visible.
      if (((paramInt1 != 0) && (paramInt1 != 4)) || (paramInt2 >= 247))
      {
        if (this.adapter.getCount() == 0)
        {
          this.swipeRefreshLayout.setRefreshing(false);
          this.swipeRefreshLayout.setVisibility(View.GONE);
          this.emptyView.setVisibility(View.GONE);
          ((ViewGroup)this.listEmptyLayout.getParent()).setVisibility(View.VISIBLE);
        }
      }
      else
      {
        long l = System.currentTimeMillis();
        // The refresh time is saved for every successful reply, including one whose snapshot is
        // empty.
        AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
            .putLong("favorite_radio_list_refresh_time", l).commit();
        Messages2.Snapshot localSnapshot = ((ResponseReaderUniform)localDraftListScene.reqResp.getResponse()).response;
        if ((localSnapshot != null) && (localSnapshot.getItemsCount() > 0))
        {
          // The loop does not stop at the first match, so each item with sequence 61450 reloads
          // the adapter and retitles the header again.
          for (int i = 0; i < localSnapshot.getItemsCount(); i++)
          {
            if (localSnapshot.getItems(i).sequence == 61450)
            {
              showListView();
              this.adapter.reloadData();
              // The title carries the current item count; for example, three favourites show as
              // the title text followed by "(3)".
              this.header.setTitle(getResources().getString(R.string.fmradio_subs_title) + "(" + this.adapter.getCount() + ")");
              Logger.debug("lmn   mAdapter.reloadData()");
            }
          }
        }
        // This check runs after any reload, so a reply with no matching item and an empty adapter
        // also ends on the empty text.
        if (this.adapter.getCount() == 0)
          showEmptyView();
      }
      // Load-more is finished on both the success and failure paths.
      this.swipeRefreshLayout.listView.finishLoadMore();
      break;
    default:
      break;
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_fav_radio);
    this.header = ((Header)findViewById(R.id.header));
    this.swipeRefreshLayout = ((SwipeRefreshLoadListViewLayout)findViewById(R.id.swipe_refresh_layout));
    this.swipeRefreshLayout.bindListView(R.id.fav_radio_listview);
    this.listGrid = ((SwipeLoadListGrid)findViewById(R.id.fav_radio_listview));
    this.swipeRefreshLayout.setOnRefreshAndLoadingListener(this);
    this.swipeRefreshLayout.setCanRefresh(true);
    this.swipeRefreshLayout.setCanLoadMore(false);
    this.listGrid.applyDefaultGridSpacing(this);
    this.emptyView = ((TextView)findViewById(R.id.fav_radio_empty_view));
    this.listEmptyLayout = findViewById(R.id.layout_list_empty);
    ((ViewGroup)this.listEmptyLayout.getParent()).setVisibility(View.GONE);
    this.header.setLeftButtonOnClickListener(new FavRadioBackClickListener(this));
    this.header.setOnHeadClickListener(new FavRadioScrollToTopListener(this));
    this.listEmptyLayout.setOnClickListener(new FavRadioRefreshClickListener(this));
    this.adapter = new FavRadioAdapter(this);
    this.listGrid.setAdapter(this.adapter);
    // The refresh spinner starts before the adapter's count is checked. If the adapter is empty,
    // showEmptyView stops that spinner again.
    this.swipeRefreshLayout.startRefreshing();
    this.listGrid.setOnItemClickListener(new FavRadioItemClickListener(this));
    // This title uses whatever the adapter holds before any server reply.
    this.header.setTitle(getResources().getString(R.string.fmradio_subs_title) + "(" + this.adapter.getCount() + ")");
    if (this.adapter.isEmpty())
      showEmptyView();
    // Paired with the removal in onDestroy. Without that removal the queue would keep calling back
    // into a destroyed activity.
    LizhiCore.getNetSceneQueue().addSceneEndListener(128, this);
    LizhiCore.getNotificationCenter().addObserver("updateFavorState", this);
  }

  protected void onDestroy()
  {
    super.onDestroy();
    LizhiCore.getNetSceneQueue().removeSceneEndListener(128, this);
    LizhiCore.getNotificationCenter().removeObserversForContext(this);
  }
}
