/*
 * Base for paged grid lists described by JSON. parseJson reads the request factory, an optional
 * head component and the grid spacing. createView builds a SwipeLoadListGrid with the head as a
 * header and a hidden loading footer, then starts the first request. onScroll asks for further
 * pages near the end, and onSceneEnd handles the reply to the current dataRequest. The shared
 * flags loading and lastPage gate both request paths, so this module has at most one request of
 * its own in flight. Subclasses supply the adapter through createAdapter.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.IdListAdapter;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderGolf;
import com.dorvinia.lizhifm.network.scene.GroupDataScene2;
import com.dorvinia.lizhifm.page.json.action.PageRequestFactory;
import com.dorvinia.lizhifm.proto.MessageProtos4;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GridListModule extends JsonComponent
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, NetworkListener2, PageItemListener {
    protected SwipeLoadListGrid listView;
    protected JsonComponent head;
    protected PageRequestFactory requestFactory;
    protected NetworkScene dataRequest;
    /**
     * Set true when a request is enqueued and cleared only when onSceneEnd sees dataRequest.
     */
    protected boolean loading;
    /**
     * Taken from the reply's "lastPage" flag; while true, onScroll requests nothing more.
     */
    private boolean lastPage;
    /**
     * Column count, default 2. The padding, margin and spacing fields below are dp values
     * converted to px in createView.
     */
    protected int cols = 2;
    protected int colMargin;
    protected int rowPaddingLeft;
    protected int rowPaddingRight;
    protected IdListAdapter adapter;
    protected int rowSpacing;
    private ListLoadingFooterView footerView;

    public GridListModule() {
        // Side margins start at zero. The scene-queue listener is registered at construction and
        // removed in onReleaseView.
        marginLeft = marginRight = 0;
        LizhiCore.getNetSceneQueue().addListener(289, this);
    }

    @Override
    public void parseJson(JSONObject object) throws JSONException {
        super.parseJson(object);
        if (object.has("request")) {
            requestFactory = PageRequestFactory.fromJson(object.getJSONObject("request"));
        }
        if (object.has("head")) {
            // The head is built with this module's page, so page must be set before parseJson
            // runs.
            head = JsonComponent.createComponent(page, object.getJSONObject("head"));
            head.onAttach(this);
        }
        if (object.has("cols")) {
            this.cols = object.getInt("cols");
        }
        if (object.has("colMargin")) {
            this.colMargin = object.getInt("colMargin");
        }
        if (object.has("rowPaddingLeft")) {
            this.rowPaddingLeft = object.getInt("rowPaddingLeft");
        }
        if (object.has("rowPaddingRight")) {
            this.rowPaddingRight = object.getInt("rowPaddingRight");
        }
        if (object.has("rowSpacing")) {
            this.rowSpacing = object.getInt("rowSpacing");
        }
    }

    @Override
    public View createView() {
        // The list is built once and then reused.
        if (listView != null) {
            return listView;
        }
        Activity activity = page.getActivity();
        adapter = createAdapter(activity);
        listView = (SwipeLoadListGrid) LayoutInflater.from(activity).inflate(R.layout.view_swipe_list_grid, null);
        if (head != null && head.getView() != null) {
            listView.addHeaderView(head.getView());
        }
        listView.setRowCount(cols);
        listView.setItemPadding(DisplayUtils.dpToPx(activity, rowPaddingLeft), DisplayUtils.dpToPx(activity, rowPaddingRight));
        listView.setItemColMargin(DisplayUtils.dpToPx(activity, colMargin));
        listView.setItemRowSpacing(DisplayUtils.dpToPx(activity, rowSpacing));
        listView.setOnItemClickListener(this);
        // The first page uses createSimpleRequest and later pages use createRequest. The first
        // request is skipped if a load is already running.
        if (!loading && requestFactory != null) {
            dataRequest = requestFactory.createSimpleRequest();
            loading = true;
            LizhiCore.getNetSceneQueue().enqueue(dataRequest);
        }
        footerView = new ListLoadingFooterView(activity);
        listView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        return listView;
    }

    protected abstract IdListAdapter createAdapter(Activity activity);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads more when the last visible item is within two of the end. With first 10 and
        // visible 6, a total of 18 triggers (18 ≤ 18) and a total of 19 does not.
        if (totalItemCount <= firstVisibleItem + visibleItemCount + 2) {
            if (!loading && !lastPage && requestFactory != null) {
                dataRequest = requestFactory.createRequest();
                // A null request from the factory leaves loading false and the footer hidden.
                if (dataRequest != null) {
                    loading = true;
                    LizhiCore.getNetSceneQueue().enqueue(dataRequest);
                    footerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Replies for other scenes delivered to this listener are ignored.
        if (scene == dataRequest) {
            footerView.setVisibility(View.GONE);
            loading = false;
            // Any other error combination clears lastPage, so a later scroll near the end can
            // request again.
            if ((errType == 0 || errType == 4) && errCode < 247) {
                try {
                    // The casts assume a GroupDataScene2 scene. A cast mismatch or unparsable
                    // message JSON is caught and logged below.
                    MessageProtos4.ResponseItem response = ((ResponseReaderGolf) ((GroupDataScene2) scene).request.getResponse()).response;
                    if (response != null && response.hasCode()) {
                        switch (response.code) {
                            case 0:
                                // For code 0, the message is parsed as JSON and its "lastPage"
                                // flag decides whether paging stops. The adapter is refreshed
                                // before that flag is read.
                                JSONObject json = new JSONObject(response.getMessage());
                                adapter.notifyDataSetChanged();
                                if (json.has("lastPage") && json.getBoolean("lastPage")) {
                                    lastPage = true;
                                } else {
                                    lastPage = false;
                                }
                                break;
                            case 1:
                                if (adapter.getCount() == 0) {
                                    break;
                                }
                                break;
                            default:
                                lastPage = false;
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }

            } else {
                lastPage = false;
            }
        }
    }

    @Override
    protected void onReleaseView() {
        LizhiCore.getNetSceneQueue().removeListener(289, this);
    }
}
