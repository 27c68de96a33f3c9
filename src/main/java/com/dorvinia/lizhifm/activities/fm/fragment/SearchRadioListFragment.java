/*
 * Shows radio search results in a paged grid and reports which results were seen. resetSearch
 * clears the adapter, keyword, offset and loading flag, then asks the list to start loading.
 * onLoadMore sends a SearchScene for the current offset and keeps it in searchRequest. onSceneEnd
 * is registered between onCreate and onDestroy and uses only the reply to the latest
 * searchRequest: it appends new radios, advances offset by 10 and sets whether more can load.
 * Visible-row exposure goes out as a SyncRadiosScene through ExposureTask, which the scroll
 * listener schedules.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioColumnListAdapter;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderButton;
import com.dorvinia.lizhifm.network.response.ResponseReader70;
import com.dorvinia.lizhifm.network.scene.SearchScene;
import com.dorvinia.lizhifm.network.scene.SyncRadiosScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

public final class SearchRadioListFragment extends BaseFragment implements NotificationObserver, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{

    /**
     * Sends one SyncRadiosScene carrying all the given ids; a null or empty list sends nothing.
     */
    public static void reportExposure(List<Long> list)
    {
        if(list != null && list.size() != 0)
        {
            SyncRadiosScene syncradiosscene = new SyncRadiosScene(list);
            LizhiCore.getNetSceneQueue().send(syncradiosscene);
        }
    }

    public SwipeLoadListGrid listView;
    public TextView emptyView;
    public AVLoadingIndicatorView loadingView;
    public String keyword;
    public RadioColumnListAdapter adapter;
    public SearchScene searchRequest;
    /**
     * True from sending a page request until its reply arrives or resetSearch clears it.
     */
    public boolean loading;
    /**
     * Start index for the next page request: 0 after a reset, raised by 10 per non-empty page.
     */
    private int offset;
    /**
     * Sent with every search request.
     */
    private boolean saveHistory;
    /**
     * Radio ids already logged as exposure events, filled by the scroll listener; the set keeps
     * each id once.
     */
    TreeSet<Long> exposedRadioIds;
    /**
     * Pending exposure report, or null when none is scheduled; the scroll listener creates it and
     * its run clears it.
     */
    ExposureTask exposureTask;
    private LinearLayout rootView;

    public SearchRadioListFragment()
    {
        offset = 0;
        exposedRadioIds = new TreeSet<>();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The bundle parameter is reused for the arguments; without arguments saveHistory keeps
        // its false default.
        bundle = getArguments();
        if(bundle != null)
            saveHistory = bundle.getBoolean("save_search_history", false);
        // Both registrations are removed in onDestroy, so replies stop reaching this fragment once
        // it is destroyed.
        LizhiCore.getNetSceneQueue().addSceneEndListener(70, this);
        LizhiCore.getNetSceneQueue().addSceneEndListener(36, this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = (LinearLayout)layoutinflater.inflate(R.layout.fragment_search_list, viewgroup, false);
        emptyView = (TextView)rootView.findViewById(R.id.search_tv_noresult);
        loadingView = (AVLoadingIndicatorView)rootView.findViewById(R.id.loading_view);
        listView = (SwipeLoadListGrid)rootView.findViewById(R.id.fragment_search_xListView);
        listView.setOnLoadingListener(this);
        // Paging starts off; resetSearch and successful replies turn it on.
        listView.setCanLoadMore(false);
        listView.applyDefaultGridSpacing(getActivity());
        listView.setShadowMode(2);
        listView.setOnItemClickListener(new SearchRadioItemClickListener(this));
        listView.setOnScrollListener(new SearchScrollListener(this));
        adapter = new RadioColumnListAdapter(getActivity());
        emptyView.setText(getResources().getString(R.string.no_search_radio_result));
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public final void onDestroy()
    {
        LizhiCore.getNetSceneQueue().removeSceneEndListener(36, this);
        LizhiCore.getNetSceneQueue().removeSceneEndListener(70, this);
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public final void onLoadMore()
    {
        // The loading flag stops a second page request while one is pending; the reply to that
        // request, or a new search, clears it.
        if(!loading)
        {
            loading = true;
            // Each request replaces searchRequest, and onSceneEnd ignores replies to any earlier
            // one.
            searchRequest = new SearchScene(keyword, "", 1, offset, saveHistory);
            LizhiCore.getNetSceneQueue().send(searchRequest);
        }
    }

    @Override
    public final void onNotification(String s, Object obj)
    {
    }

    @Override
    public final void onRefresh2()
    {
    }

    @Override
    public final void onSceneEnd(int i, int j, String s, NetworkScene networkscene)
    {
        Logger.debug("[SearchRadioListFragment.end] errType = %s, errCode = %s, scene = %s", Integer.valueOf(i), Integer.valueOf(j), networkscene);
        if(networkscene != null)
        {
            switch(networkscene.getOp())
            {
                default:
                    break;

                case 36: // '$'
                    // Matching by identity drops replies to superseded requests, such as one still
                    // in flight when a new keyword was searched. Those replies leave loading and
                    // the list untouched.
                    if(networkscene == searchRequest)
                    {
                        loading = false;
                        // A reply counts as usable when errType is 0 or 4 and errCode is below
                        // 247. Anything else turns paging off and shows an error toast.
                        if((i == 0 || i == 4) && j < 247)
                        {
                            MessageProtos2.TrackList response = ((ResponseReaderButton)searchRequest.request.getResponse()).response;
                            // A missing response, or one with no code, changes nothing here but
                            // still ends the load-more state below.
                            if(response != null && response.hasCode())
                            {
                                switch(response.code)
                                {
                                default:
                                    break;

                                case 0: // '\0'
                                    listView.setVisibility(View.VISIBLE);
                                    // With results, offset advances by 10, for example from 0 to
                                    // 10 after the first page. Each radio is added unless the
                                    // adapter already holds an equal one, so overlapping pages do
                                    // not duplicate rows.
                                    if(response.items.size() > 0)
                                    {
                                        offset = offset + 10;
                                        for(ProtoMessages2.Item radio : response.items)
                                        {
                                            if(!adapter.radios.contains(radio))
                                            {
                                                adapter.radios.add(radio);
                                                Logger.debug("yks pbRadio name = %s label = %s", radio.getName(), radio.label != null ? radio.label : "null");
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                        emptyView.setVisibility(View.GONE);
                                    } else
                                    if(adapter.getCount() == 0)
                                    {
                                        listView.setVisibility(View.GONE);
                                        adapter.clearRadios();
                                        adapter.notifyDataSetChanged();
                                        emptyView.setVisibility(View.VISIBLE);
                                    } else
                                    if(adapter.getCount() > 0)
                                    {
                                        emptyView.setVisibility(View.GONE);
                                        listView.setCanLoadMore(false);
                                    }
                                    // After a code-0 reply, the response total decides paging: a
                                    // total of 1 turns it off, and any other value turns it on.
                                    if(response.total == 1)
                                        listView.setCanLoadMore(false);
                                    else
                                        listView.setCanLoadMore(true);
                                    break;

                                case 70: // 'F'
                                    if((i == 0 || i == 4) && j < 247)
                                    {
                                        MessageProtos2.Feed feed = ((ResponseReader70)((SyncRadiosScene)networkscene).request.getResponse()).response;
                                        if(feed != null && feed.hasCount())
                                        {
                                            switch(feed.count)
                                            {
                                            default:
                                                break;

                                            case 0: // '\0'
                                                if(feed.getItemsCount() > 0)
                                                {
                                                    Iterator iterator = feed.items.iterator();
                                                    while(iterator.hasNext())
                                                    {
                                                        ProtoMessages2.ProgramStats programstats = (ProtoMessages2.ProgramStats)iterator.next();
                                                        if(programstats != null)
                                                            LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateRadioKeyId(programstats.timestamp), null);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    } else
                                    {
                                        ToastUtils.showSceneError(getActivity(), false, i, j, networkscene);
                                    }
                                    break;
                                }
                            }
                        } else
                        {
                            listView.setCanLoadMore(false);
                            ToastUtils.showSceneError(getActivity(), i, j, networkscene);
                        }
                        // Runs after every reply to the current request, success or failure, so
                        // the list leaves its load-more state.
                        listView.finishLoadMore();
                    }
                    break;
            }
        }
    }

    /**
     * A true flag starts a new search for s: state resets and the list begins loading from offset
     * 0. A false flag only refreshes visibility, showing the empty message when there are no rows.
     * Before onCreateView the adapter is null, so the instanceof test fails and a true flag resets
     * nothing; a null listView skips the view updates.
     */
    public final void resetSearch(String s, boolean flag)
    {
        if((adapter instanceof RadioColumnListAdapter) && flag)
        {
            adapter.clearRadios();
            keyword = s;
            offset = 0;
            loading = false;
        }
        if(listView != null) {
            listView.setVisibility(View.VISIBLE);
            if(flag) {
                listView.finishLoadMore();
                listView.setCanLoadMore(true);
                listView.startLoadMore();
            } else if(adapter.getCount() == 0) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final Context getObserverContext()
    {
        // Notifications are tied to the host activity, which is null while the fragment is
        // detached.
        return getActivity();
    }

    @Override
    public final void hideKeyboard()
    {
        if(getActivity().getCurrentFocus() != null)
            ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Runnable posted on the main handler by the scroll listener, which sets radioIds before each
     * post.
     */
    public final class ExposureTask
        implements Runnable
    {

        List<Long> radioIds;

        @Override
        public final void run()
        {
            if(radioIds != null && radioIds.size() > 0)
                reportExposure(radioIds);
            // Clearing the owner's reference makes the next idle scroll create a fresh task.
            exposureTask = null;
        }

        public ExposureTask()
        {
        }
    }

}
