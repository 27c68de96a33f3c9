/*
 * A navigation panel with four entries: downloads, play history, collected programs and
 * subscriptions, which open their list activities when clicked. The public refresh methods fill in
 * the counts by reading account storage at call time, so callers must run them whenever the data
 * may have changed. The download badge follows a shared-preferences flag. It is read at
 * construction, read again whenever the notification center posts show_download_badge, and cleared
 * when downloads are opened. Collected programs and subscriptions need a logged-in account;
 * without one, the panel asks the hosting activity to start login.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.CollectProgramListActivity;
import com.dorvinia.lizhifm.activities.fm.DownloadListActivity;
import com.dorvinia.lizhifm.activities.fm.FavRadioActivity;
import com.dorvinia.lizhifm.activities.fm.PlayHistoryListActivity;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.List;

public final class SubscribeNavView extends LinearLayout implements android.view.View.OnClickListener, NotificationObserver
{

    /**
     * The construction context, used for resources, for starting activities, as the observer
     * context, and cast to LoginFlowActivity when login is needed.
     */
    private Context context;
    private View downloadLayout;
    private TextView downloadCountView;
    private View downloadUpdateBadge;
    private View historyLayout;
    private View subLayout;
    private TextView subCountView;
    private View collectLayout;
    private TextView collectCountView;

    public SubscribeNavView(Context context)
    {
        super(context, null);
        this.context = context;
        inflate(context, R.layout.view_subscribe_nav, this);
        setOrientation(VERTICAL);
        downloadLayout = findViewById(R.id.download_layout);
        historyLayout = findViewById(R.id.history_layout);
        collectLayout = findViewById(R.id.collect_layout);
        subLayout = findViewById(R.id.sub_layout);
        downloadUpdateBadge = findViewById(R.id.subscribe_nav_download_update);
        downloadCountView = (TextView) findViewById(R.id.subscribe_nav_download_count_txt);
        subCountView = (TextView) findViewById(R.id.subscribe_nav_sub_txt);
        collectCountView = (TextView) findViewById(R.id.subscribe_nav_collect_count);
        
        downloadLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        subLayout.setOnClickListener(this);
        
        // Read here so the badge is correct before any notification arrives.
        refreshDownloadBadge();
        // The notification key matches the preference key, and onNotification filters on it.
        LizhiCore.getNotificationCenter().addObserver("show_download_badge", this);
    }
    
    public final void refreshCollectCount()
    {
    	int favCollectCount = 0;
    	AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
    	// Without a uid the count stays 0 and the zero-count text is shown.
    	if (account.hasUid())
    	{
    		favCollectCount = LizhiCore.getAccountStorage().collectProgramDao.countPrograms(account.getUid());
    	}
    	if (collectCountView != null)
    	{
    		if (favCollectCount == 0)
    		{
    			collectCountView.setText(context.getResources().getString(R.string.fav_fm_collect_count_zero));
    		}
    		else
    		{
    			// The resource string serves as the format pattern; a count of 3 fills its
    			// placeholder with 3.
    			collectCountView.setText(String.format(context.getResources().getString(R.string.fav_fm_collect_count), favCollectCount));
    		}
    	}
    }

    private void refreshDownloadBadge()
    {
        SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
                AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
        // Defaults to false, so the badge stays hidden until something stores true under this key.
        boolean showBadge = preferences.getBoolean("show_download_badge", false);
        if (showBadge)
        {
            downloadUpdateBadge.setVisibility(VISIBLE);
        } else
        {
            downloadUpdateBadge.setVisibility(GONE);
        }
    }

    @Override
    public void onNotification(String key, Object sender)
    {
        // Notifications with any other key are ignored.
        if ("show_download_badge".equals(key))
        {
            refreshDownloadBadge();
        }
    }

    public final void refreshDownloadCount()
    {
        if (downloadCountView != null)
        {
            int totalCount = LizhiCore.getAccountStorage().downloadStorage.countAll();
            int complateCount = LizhiCore.getAccountStorage().downloadStorage.countFinished();

            // Example: 5 total and 3 finished shows the label with (3/5); 3 of 3 finished shows
            // (3); no downloads shows the plain label.
            if (totalCount - complateCount > 0)
            {
                // 如果有未下载完的在下载列表，则显示下载数量
                downloadCountView.setText(context.getResources().getString(R.string.fav_fm_download_count)
                        + "(" + complateCount + "/" + totalCount + ")");
            } else if (complateCount > 0)
            {
                // 如果当前没有下载中的，则显示已下载数量
                downloadCountView.setText(context.getResources().getString(R.string.fav_fm_download_count)
                        + "(" + complateCount + ")");
            } else
            {
                downloadCountView.setText(context.getResources().getString(R.string.fav_fm_download_count));
            }
        }
    }

    public final void refreshSubCount()
    {
        if (subCountView != null)
        {
            List<?> list = LizhiCore.getAccountStorage().subscribeStorage.getFavorites(
                    LizhiCore.getAccountStorage().accountStorage.getUid());
            int count = list.size();

            // An empty favorites list shows the plain subscribe label and no count.
            if (count <= 0)
            {
                subCountView.setText(getContext().getString(R.string.fminfo_detail_subscribe));
            } else
            {
                subCountView.setText(String.format(getContext().getString(R.string.fminfo_detail_has_subscribe_count),
                        count));
            }
        }
    }

    @Override
    public final Context getObserverContext()
    {
        return context;
    }

    @Override
    public final void onClick(View view)
    {
        // A null view is ignored.
        if (view != null)
        {
            int id = view.getId();
            if (id == R.id.download_layout)
            {
                SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
                        AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
                // commit stores the cleared flag before refreshDownloadBadge reads it, so the
                // badge hides at once.
                preferences.edit().putBoolean("show_download_badge", false).commit();
                refreshDownloadBadge();
                Analytics.onEvent(context, "EVENT_FINDER_SUB_DOWNLOAD_LIST");
                context.startActivity(DownloadListActivity.createIntent(context));
            } else if (id == R.id.collect_layout)
            {
            	// This event is logged even when no account is present; the subscription entry
            	// logs only after its activity opens.
            	Analytics.onEvent(context, "EVENT_FINDER_SUB_COLLECT_LIST");
            	if(LizhiCore.getAccountStorage().accountStorage.hasUid())
                {
            		context.startActivity(CollectProgramListActivity.createIntent(context));
                }else
                {
                	// Login is requested by casting the context. If the host is not a
                	// LoginFlowActivity, the ClassCastException is caught and only logged.
                	try {
						((LoginFlowActivity)context).startLogin();
					} catch (Exception e) {
						Logger.error("SubscribeNavView.onClick()"+e);
					}
                }
            } else if (id == R.id.sub_layout)
            {
            	if(LizhiCore.getAccountStorage().accountStorage.hasUid())
                {
                    context.startActivity(FavRadioActivity.createIntent(context));
					Analytics.onEvent(context, "EVENT_FINDER_SUB_PLAY_LIST");
                }else
                {
                	try {
						((LoginFlowActivity)context).startLogin();
					} catch (Exception e) {
						Logger.error(e);
					}
                }
            } else if (id == R.id.history_layout)
            {
            	// History needs no account and opens directly.
            	context.startActivity(PlayHistoryListActivity.createIntent(context));
				Analytics.onEvent(context, "EVENT_FINDER_SUB_HISTORY");
            }
        }
    }
}
