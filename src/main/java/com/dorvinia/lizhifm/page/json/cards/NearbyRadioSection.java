/*
 * Shows radio stations near the user's location as a grid backed by a local database table, with
 * pull-to-refresh and load-more. createView builds the list over a cursor on that table and then
 * calls refreshIfExpired. That method either restores the saved location and performance id, or
 * clears the table and starts a new location lookup. Location comes from an IP fetch on a
 * background thread and from LocationHelper callbacks, and onLocationUpdated saves it and starts a
 * refresh. Refresh sends scene op 74 with type 1 and load-more sends type 2. onSceneEnd stores the
 * returned performance id, toggles load-more and requeries the cursor, while scroll handling
 * reports each visible radio once.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.amap.api.services.core.LatLonPoint;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioCursorAdapter;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.model.LocationModel;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderTango;
import com.dorvinia.lizhifm.network.scene.NearbyRadioScene;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.GeocodeResultHandler;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.LocationHelper;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.NearbyRadioDao;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyRadioSection extends JsonComponent implements NetworkListener2, JsonPageFragment.PageViewListener, PageItemListener, LocationHelper.LocationCallback, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener
{
    /**
     * Radio ids already reported; nothing in this class clears the set, so each radio is reported
     * at most once per section instance.
     */
    TreeSet<Long> exposedRadioIds = new TreeSet<>();
    /**
     * Token returned by the last op 74 response and sent with the next request; it is reset to
     * empty when the cache expires.
     */
    private String performanceId;
    private JsonComponent headComponent;
    private RadioCursorAdapter adapter;
    private SwipeRefreshLoadListViewLayout swipeLayout;
    private View locationFailView;
    /**
     * Set just before a request is sent and cleared only when an op 74 scene ends, so a refresh
     * and a load-more never overlap.
     */
    private boolean isRequesting;
    SwipeLoadListGrid listView;
    LocationModel mLocationModel = new LocationModel();
    View rootView;
    private boolean firstLoad = false;
    
    public NearbyRadioSection()
    {
        super(null);
        // Side margins from the base component are cleared for this section.
        super.marginLeft = 0;
        super.marginRight = 0;
        // Registered here, before any view exists, and removed in onReleaseView; onSceneEnd
        // returns early once released, so it does not touch views after release.
        LizhiCore.getNetSceneQueue().addSceneListener(74, this);
    }
    
    // Cached results expire after five minutes; then the location is requested again.
    final void refreshIfExpired() {
        SharedPreferences preferences = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
        // A missing timestamp reads as 0, so the first run counts as expired.
        long lastRefresh = preferences.getLong("nearby_radio_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        boolean expired = false;
        // Example: last refresh at 1,000,000 ms and now at 1,400,000 ms gives 400,000 > 300,000,
        // so the cache is expired.
        if (currentTimeMillis - lastRefresh > 300000L) {
            Logger.debug("xqz out of date currentTime =  " + currentTimeMillis + "lastRefresh = " + lastRefresh, new Object[0]);
            expired = true;
        }
        else {
            Logger.debug("xqz not out of date currentTime =  " + currentTimeMillis + "lastRefresh = " + lastRefresh, new Object[0]);
        }
        if (expired) {
            // Both the list and the failure view stay hidden while the location is fetched;
            // onLocationUpdated or the first good response shows one of them again.
            swipeLayout.setVisibility(View.GONE);
            locationFailView.setVisibility(View.GONE);
            // Stored stations are cleared so the list is rebuilt from the next response.
            LizhiCore.getAccountStorage().nearbyRadioDao.deleteAll();
            this.requestLocation();
            this.performanceId = "";
        }
        else {
            // Within the window, the token and location saved by earlier responses and location
            // updates are restored, so the next refresh or load-more reuses them.
            this.performanceId = AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("near_by_perferenceid", "");
            this.mLocationModel = LocationModel.fromJson(AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("location_info", ""));
            if (!FormatUtils.isNullOrEmpty(this.mLocationModel.city)) {
                this.page.setPageTitle(this.mLocationModel.city);
            }
            showListView();
        }
    }
    
    private void showListView() {
        swipeLayout.setVisibility(View.VISIBLE);
        locationFailView.setVisibility(View.GONE);
    }
    
    /**
     * type is 1 for refresh and 2 for load-more, as set by onRefresh2 and onLoadMore; a call made
     * while a request is pending does nothing.
     */
    private void sendRequestNearbyRadiosScene(final int type) {
        if (!isRequesting) {
            isRequesting = true;
            // An empty location starts a new lookup, but this request is still sent now with the
            // current fields; the lookup result serves later requests.
            if (mLocationModel.isLocationEmpty()) {
                this.requestLocation();
                Logger.debug("xqz mLocationModel isLocationEmpty sendLocationRequest", new Object[0]);
            }
            String city = null;
            // The city is sent only when isGps is set, which happens when GPS or reverse geocoding
            // supplied it; ip, longitude and latitude are always sent.
            if (mLocationModel.isGps) {
                city = mLocationModel.city;
            }
            final NearbyRadioScene nearbyRadioScene = new NearbyRadioScene(this.mLocationModel.ip, this.mLocationModel.longitude, this.mLocationModel.latitude, city, this.performanceId, type);
            LizhiCore.getNetSceneQueue().send(nearbyRadioScene);
            Logger.debug("XQZ sendRequestNearbyRadiosScene mIP = " + this.mLocationModel.ip + "mLongitude = " + this.mLocationModel.longitude + "mLatitude = " + this.mLocationModel.latitude + "city = " + city + "  mPerformanceId = " + this.performanceId + "type = " + type, new Object[0]);
        }
    }
    
    /**
     * The location is saved even after release, so a later refreshIfExpired can restore it; view
     * changes are skipped once released. An empty location shows the failure view with its retry
     * button, and otherwise the list is shown and its refresh indicator is started.
     */
    private void onLocationUpdated() {
        final String json = this.mLocationModel.toJson();
        AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("location_info", json).commit();
        if (!this.released) {
            if (this.mLocationModel.isLocationEmpty()) {
                swipeLayout.setVisibility(View.GONE);
                locationFailView.setVisibility(View.VISIBLE);
                return;
            }
            this.showListView();
            swipeLayout.startRefreshing();
        }
    }
    
    /**
     * Starts two lookups at once: an IP fetch on a new thread, and LocationHelper with provider
     * "lbs" and a 2000 ms argument, which answers through onSuccess or onError.
     */
    private void requestLocation() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final LocationModel fetchNetLocation = HttpUtils2.fetchNetLocation();
                // Model and title changes are posted to the main thread, since the fetch runs on
                // the worker thread.
                LizhiApplicationDelegate.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NearbyRadioSection.this.mLocationModel.reset();
                        NearbyRadioSection.this.mLocationModel.ip = fetchNetLocation.ip;
                        // The IP city sets the model city and the page title only when the model
                        // is not marked as GPS.
                        if (!NearbyRadioSection.this.mLocationModel.isGps) {
                            NearbyRadioSection.this.mLocationModel.city = fetchNetLocation.city;
                            NearbyRadioSection.this.page.setPageTitle(fetchNetLocation.city);
                            Logger.debug("xqz location city from ip city =  %s", new Object[] { NearbyRadioSection.this.mLocationModel.city });
                        }
                    }
                });
                Logger.debug("XQZ getNetIp : " + fetchNetLocation.ip + "city :" + fetchNetLocation.city, new Object[0]);
                Logger.debug("XQZ reponse ipAddress" + System.currentTimeMillis(), new Object[0]);
            }
        }).start();
        LocationHelper.getInstance().requestLocation("lbs", 2000L, this);
    }
    
    @Override
    public void onSceneEnd(final int errType, final int errCode, final String errMsg, final NetworkScene networkScene) {
        // Results that arrive after release, or that belong to any op other than 74, are ignored.
        if (!this.released && networkScene != null) {
            switch (networkScene.getOp()) {
                case 74: {
                    // The pending flag and spinner are reset before the result is checked, and
                    // finishLoadMore runs after it, so loading state ends on every op 74 result.
                    isRequesting = false;
                    swipeLayout.setRefreshing(false);
                    boolean hasSequence = false;
                    // errType 0 or 4 with errCode below 247 is treated as success; any other
                    // result shows an error toast.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        final MessageProtos2.PageList response = ((ResponseReaderTango)((NearbyRadioScene)networkScene).request.getResponse()).response;
                        if (response != null) {
                            // Bit 0 of bitField0_ marks that sequence was set; without it, or for
                            // any sequence other than 0, the list is not updated.
                            if ((response.bitField0_ & 0x1) == 0x1) {
                                hasSequence = true;
                            }
                            if (hasSequence) {
                                switch (response.sequence) {
                                    case 0: {
                                        // After an expired refresh the list can still be hidden;
                                        // the first good response shows it.
                                        if (swipeLayout.getVisibility() == View.GONE) {
                                            this.showListView();
                                            Logger.debug("xqz first showListView When scene back", new Object[0]);
                                        }
                                        // payload is either a String or a com.d.a.d. In the second
                                        // case, e() gives the text, and when f() holds the text is
                                        // stored back into payload so later reads take the String
                                        // branch.
                                        if (response.payload instanceof String) {
                                            this.performanceId = (String)response.payload;
                                        }
                                        else {
                                            final com.d.a.d bytes = (com.d.a.d)response.payload;
                                            final String text = bytes.e();
                                            if (bytes.f()) {
                                                response.payload = text;
                                            }
                                            this.performanceId = text;
                                        }
                                        final String savedPerformanceId = this.performanceId;
                                        // Saved so that refreshIfExpired can restore the token on
                                        // a later visit within the expiry window.
                                        AppContextHolder.getAppContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("near_by_perferenceid", savedPerformanceId).commit();
                                        // A flags value of 1 turns load-more off; any other value
                                        // turns it on.
                                        if (response.flags == 1) {
                                            swipeLayout.setCanLoadMore(false);
                                        }
                                        else {
                                            swipeLayout.setCanLoadMore(true);
                                        }
                                        // The cursor is reloaded from the table, not from the
                                        // response object, and the adapter is then told to redraw.
                                        adapter.getCursor().requery();
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        ToastUtils.showErrorToast(this.page.getActivity(), true, errType, errCode, networkScene);
                    }
                    swipeLayout.listView.finishLoadMore();
                    break;
                }
            }
        }
    }
    
    @Override
    protected void onAttach(final JsonPageFragment jsonPageFragment) {
        jsonPageFragment.addScrollListener(this);
    }
    
    @Override
    public void parseJson(final JSONObject jsonObject) throws JSONException {
        super.parseJson(jsonObject);
        // The optional head object becomes a nested component attached to this section, and
        // createView adds its view as the list header.
        if (jsonObject.has("head")) {
            this.headComponent = JsonComponent.createComponent(this.page, jsonObject.getJSONObject("head"));
            this.headComponent.onAttach(this);
        }
    }
    
    @Override
    public View createView() {
        // The view is built once, and later calls return the cached root.
        if (rootView != null) {
            return rootView;
        }
        final FragmentActivity activity = page.getActivity();
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_samecity_radio_list, null);
        swipeLayout = (SwipeRefreshLoadListViewLayout)rootView.findViewById(R.id.swipe_refresh_layout);
        swipeLayout.bindListView(R.id.zone_fm_listview);
        listView = (SwipeLoadListGrid)rootView.findViewById(R.id.zone_fm_listview);
        listView.applyDefaultGridSpacing(activity);
        // The header is added before setAdapter, which older Android list views require for
        // addHeaderView.
        if (this.headComponent != null && this.headComponent.getView() != null) {
            listView.addHeaderView(this.headComponent.getView());
        }
        this.locationFailView = rootView.findViewById(R.id.request_location_fail_view);
        this.swipeLayout.setOnRefreshAndLoadingListener(this);
        this.swipeLayout.setCanRefresh(true);
        // Load-more starts off and is turned on below only if the table already holds rows.
        swipeLayout.setCanLoadMore(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                if (view instanceof NormalRadioColumnListItem) {
                    final NormalRadioColumnListItem normalRadioColumnListItem = (NormalRadioColumnListItem)view;
                    Logger.debug("xqz view = %s, position = %s , id = %s", view, position, id);
                    final long radioId = normalRadioColumnListItem.getRadioId();
                    activity.startActivity(FMInfoActivity.createIntent(activity, radioId, FMInfoActivity.navSourceSearch, null));
                    // Page is position / 10 and index is position minus the header count; with one
                    // header, position 23 gives page 2 and index 22. The event name and JSON are
                    // passed to com.j.a.a_2.a.
                    com.j.a.a_2.a(activity, "EVENT_CITY_CLICK", EventJsonUtils.buildCityClickExposureJson(radioId, position / 10, position - listView.getHeaderViewsCount(), mLocationModel.city, mLocationModel.longitude, mLocationModel.latitude));
                    // Called after startActivity so it sets the enter and exit animations of that
                    // transition.
                    activity.overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
                }
            }
        });
        rootView.findViewById(R.id.btn_request_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Retry reruns the expiry check: within the window it only shows the list again,
                // otherwise it clears the table and looks up the location again.
                refreshIfExpired();
            }
        });
        swipeLayout.setOnScrollListener(new AbsListView.OnScrollListener() {
            int firstVisibleItem;
            int visibleItemCount;
            
            // Reports each radio item the first time it becomes visible.
            private void reportExposure() {
                if (listView == null) {
                    return;
                }
                final int childCount = listView.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    final View child = listView.getChildAt(i);
                    // Each list row is a LinearLayout that holds the radio items of one grid row,
                    // so the scan goes two levels deep.
                    if (child instanceof LinearLayout) {
                        for (int j = 0; j < ((LinearLayout)child).getChildCount(); ++j) {
                            final View child2 = ((LinearLayout)child).getChildAt(j);
                            if (child2 instanceof NormalRadioColumnListItem) {
                                final NormalRadioColumnListItem normalRadioColumnListItem = (NormalRadioColumnListItem)child2;
                                String s;
                                if (exposedRadioIds.contains(normalRadioColumnListItem.getRadioId())) {
                                    s = "true";
                                }
                                else {
                                    s = "false";
                                }
                                Logger.debug("xqzs position = %s, radioId = %s ,i = %s j =%s , contains = %s", normalRadioColumnListItem.getPosition(), normalRadioColumnListItem.getRadioId(), i, j, s);
                                // A radio counts only when it is visible and not yet in
                                // exposedRadioIds; its id is added before the call, so later scans
                                // skip it.
                                if (!exposedRadioIds.contains(normalRadioColumnListItem.getRadioId()) && DisplayUtils.isViewVisible(normalRadioColumnListItem)) {
                                    exposedRadioIds.add(normalRadioColumnListItem.getRadioId());
                                    com.j.a.a_2.a(activity, "EVENT_CITY_EXPOSURE", EventJsonUtils.buildCityClickExposureJson(normalRadioColumnListItem.getRadioId(), normalRadioColumnListItem.getPage(), normalRadioColumnListItem.getPosition(), mLocationModel.city, mLocationModel.longitude, mLocationModel.latitude));
                                }
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                // At the top of the list, items already on screen are reported without waiting for
                // a scroll to stop.
                if (firstVisibleItem == 0) {
                    this.reportExposure();
                }
            }
            
            @Override
            public void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
                // Reporting after the scroll stops avoids counting items only flung past.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    this.reportExposure();
                }
            }
        });
        // The query keeps, for each radio id, only the row with the smallest id, so a station
        // stored twice shows once; rows 5 and 9 for the same radio leave only row 5.
        NearbyRadioDao nearbyRadioDao = LizhiCore.getAccountStorage().nearbyRadioDao;
        final StringBuilder sb = new StringBuilder();
        sb.append(" SELECT * FROM ");
        sb.append(NearbyRadioDao.TABLE_NAME);
        sb.append(" WHERE ");
        sb.append(NearbyRadioDao.columnId);
        sb.append(" in ( SELECT min ( ");
        sb.append(NearbyRadioDao.columnId);
        sb.append(" ) FROM ");
        sb.append(NearbyRadioDao.TABLE_NAME);
        sb.append(" GROUP BY ");
        sb.append(NearbyRadioDao.columnRadioId);
        sb.append(" ) ");
        Cursor cursor = nearbyRadioDao.db.rawQuery(sb.toString(), (String[]) null);
        // The adapter holds this cursor until onReleaseView closes it.
        adapter = new RadioCursorAdapter(this.page.getActivity(), cursor);
        listView.setAdapter(adapter);
        if (adapter.getCount() > 0) {
            this.swipeLayout.setCanLoadMore(true);
        }
        // Runs last because both of its branches use swipeLayout and locationFailView, which are
        // only set above.
        this.refreshIfExpired();
        return rootView;
    }
    
    @Override
    public void onPageViewAdded() {
    }
    
    @Override
    public void onError(final int errorCode) {
        Logger.debug("xqz getlocation falied : " + errorCode, new Object[0]);
        this.onLocationUpdated();
    }
    
    @Override
    public void onSuccess(final LocationHelper.LocationInfo locationInfo) {
        // Starts from a reset model; isGps and the city are set only when the fix carries a city.
        this.mLocationModel.reset();
        if (!FormatUtils.isEmptyString(locationInfo.getCity2())) {
            this.page.setPageTitle(locationInfo.getCity2());
            this.mLocationModel.isGps = true;
            this.mLocationModel.city = locationInfo.getCity2();
            Logger.debug("xqz get city from GPS  city = %s, mLongitude  = %s, mLatitude = %s, provider = %s", locationInfo.getCity2(), locationInfo.getLongitude2(), locationInfo.getLatitude2(), locationInfo.getProvider2());
        }
        else {
            // With no city, a reverse geocode runs only for the "gps" provider. Its receiver posts
            // to rootView, so the title and city change on the UI thread, after onLocationUpdated
            // has already saved the model.
            final FragmentActivity activity = this.page.getActivity();
            final LocationHelper.LocationReceiver receiver = new LocationHelper.LocationReceiver()
            {
                @Override
                public void onResult(final LocationHelper.LocationInfo locationInfo) {
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!FormatUtils.isEmptyString(locationInfo.getCity2())) {
                                NearbyRadioSection.this.page.setPageTitle(locationInfo.getCity2());
                                NearbyRadioSection.this.mLocationModel.isGps = true;
                                NearbyRadioSection.this.mLocationModel.city = locationInfo.getCity2();
                                Logger.debug("xqz get city from searchGeoLocation  city = " + locationInfo.getCity2(), new Object[0]);
                            }
                        }
                    });
                }
            };
            if ("gps".equals(locationInfo.getProvider2())) {
                final com.amap.api.services.geocoder.a_2 geocoder = new com.amap.api.services.geocoder.a_2(activity);
                geocoder.b = new GeocodeResultHandler(locationInfo, receiver);
                new Thread(new com.amap.api.services.geocoder.b_2(geocoder, new com.amap.api.services.geocoder.c_2(new LatLonPoint(locationInfo.getLatitude2(), locationInfo.getLongitude2()), "gps"))).start();
            }
        }
        // Coordinates are copied whether or not a city was found, before onLocationUpdated saves
        // the model and refreshes.
        this.mLocationModel.longitude = locationInfo.getLongitude2();
        this.mLocationModel.latitude = locationInfo.getLatitude2();
        this.onLocationUpdated();
        Logger.debug("xqz getlocation success", new Object[0]);
    }
    
    @Override
    protected void onReleaseView() {
        // Undoes the LocationHelper listener from requestLocation, the scene listener from the
        // constructor and the scroll listener from onAttach, and closes the adapter's cursor.
        LocationHelper.getInstance().removeListener(this);
        LizhiCore.getNetSceneQueue().removeSceneListener(74, this);
        if (this.adapter != null && this.adapter.getCursor() != null) {
            this.adapter.getCursor().close();
        }
        LizhiCore.getNotificationCenter().unregister(this.page.getActivity());
        this.page.removeScrollListener(this);
    }
    
    @Override
    public void onLoadMore() {
        // Type 2 asks for the next batch; the request is dropped if another one is pending.
        this.sendRequestNearbyRadiosScene(2);
    }
    
    @Override
    public void onRefresh2() {
        // Type 1 asks for a fresh list; it goes through the same pending-request guard.
        this.sendRequestNearbyRadiosScene(1);
    }
}
