/*
 * Shows a card of recommended radios that can be reloaded from the network. parseJson reads the
 * title and request factory and seeds items from a cached JSON file. createView inflates the card,
 * lays out any cached radios and schedules a RefreshRunnable for 500 ms later. That runnable, or a
 * tap on the title icon, queues a scene from the request factory; when that scene returns,
 * onSceneEnd replaces items and redraws the grid. The requested flag, shared with both helpers,
 * keeps at most one request in flight.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderBridge;
import com.dorvinia.lizhifm.network.scene.RecommendRadiosScene;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.page.json.action.PageRequestFactory;
import com.dorvinia.lizhifm.page.json.view.PageJsonCache;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.proto.MessageProtos4;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendRadiosModule extends JsonComponent implements NetworkListener2, PageLayoutHelper.OnItemClickListener {

    /**
     * Replaced by the cached list in parseJson and by each non-empty response in onSceneEnd.
     */
    private Radio2[] items = new Radio2[0];
    private RelativeLayout contentContainer;
    String title;
    PageRequestFactory request;

    private GeneralTitleView titleView;
    private View rootView;
    /**
     * Holds the available width in pixels (screen width minus both margins). createView sets it,
     * and it is reused when a response redraws the grid.
     */
    private int columns;
    /**
     * The scene currently in flight; onSceneEnd ignores any scene that is not this one.
     */
    NetworkScene netRequest;
    boolean requested;

    public RecommendRadiosModule() {
        // Registered for each instance at construction and removed only in onReleaseView.
        LizhiCore.getNetSceneQueue().addListener(288, this);
    }

    /**
     * Returns null when the cache file is missing, is empty, or holds no JSON array, so callers
     * keep their current items.
     */
    private static JSONArray loadCachedRadios() {
        try {
            File file = PageJsonCache.getCacheFile("recomment_radios.txt");
            String json = PageJsonCache.readStream(new FileInputStream(file));
            if (json != null && json.length() > 0) {
                return NBSJSONArrayInstrumentation.init(json);
            }
        } catch (FileNotFoundException e) {
            Logger.error(e);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return null;
    }

    /**
     * Writes the same file that loadCachedRadios reads, so saved text becomes the initial list the
     * next time a module parses its JSON.
     */
    public static void saveCachedRadios(String json) {
        File file = PageJsonCache.getCacheFile("recomment_radios.txt");
        PageJsonCache.saveJson(file, json, true);
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene == null || scene != netRequest) {
            return;
        }
        // Cleared before the result checks, so a failed or rejected response still allows the next
        // request.
        requested = false;
        if ((errType == 0 || errType == 4) && errCode < 247) {
            RecommendRadiosScene radiosScene = (RecommendRadiosScene) scene;
            MessageProtos4.NameInfo response = ((ResponseReaderBridge) radiosScene.task.getResponse()).response;
            // Only a response whose index_ is 0 is used; its name string is parsed as the JSON
            // array of radios.
            if (response.index_ == 0) {
                try {
                    JSONArray array = NBSJSONArrayInstrumentation.init(response.getName());
                    // An empty array keeps the current radios and layout.
                    if (array.length() > 0) {
                        items = new Radio2[array.length()];
                        for (int i = 0; i < array.length(); i++) {
                            items[i] = Radio2.parseJson(array.getJSONObject(i));
                        }
                        FragmentActivity activity = page.getActivity();
                        // Old item views are removed before the new grid is added.
                        // contentContainer and columns are set in createView, which is the only
                        // code that creates the runnable or the icon listener that queue requests.
                        contentContainer.removeAllViews();
                        PageLayoutHelper.populateColumns(activity, 2, DisplayUtils.dpToPx(activity, 16), columns, items, contentContainer, this, null);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }

    @Override
    public final void onItemClick(long radioId, int radioPosition) {
        Analytics.report(page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                                EventJsonUtils.buildFinderRadioItemClickJson(page.getPageName(), getType(), title, radioId, radioPosition, "toRadio", this.index));
        page.startActivity(FMInfoActivity.createIntent(page.getActivity(),
                                                        radioId, PageAction.resolveNavSource(page.getPageName()), page.getPageName()));
        Logger.debug("yks RecommendRadiosModel title = %s ", page.getPageName());
    }

    @Override
    public final void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);
        if (json.has("name")) {
            title = json.getString("name");
        }
        if (json.has("request")) {
            request = PageRequestFactory.fromJson(json.getJSONObject("request"));
        }

        // The cache is read on every parse, so the card shows the last saved list before any
        // network response.
        JSONArray array = loadCachedRadios();
        if (array != null && array.length() > 0) {
            items = new Radio2[array.length()];
            for (int i = 0; i < array.length(); i++) {
                items[i] = Radio2.parseJson(array.getJSONObject(i));
            }
        }
    }

    @Override
    public final View createView() {
        // Later calls return the same view without scheduling another refresh.
        if (rootView != null) {
            return rootView;
        }

        FragmentActivity activity = page.getActivity();
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_component, null);
        contentContainer = (RelativeLayout) rootView.findViewById(R.id.content_container);
        titleView = (GeneralTitleView) rootView.findViewById(R.id.general_title);
        titleView.setTitle(title);
        titleView.setRightIconVisibility(View.VISIBLE);
        titleView.setRightIconOnClickListener(new ChangeRadiosClickListener(this, activity));

        int spacing = DisplayUtils.dpToPx(activity, 16);
        columns = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, marginLeft + this.marginRight);
        // With no cached radios, the container stays empty until a response arrives.
        if (items != null && items.length > 0) {
            PageLayoutHelper.populateColumns(activity, 2, spacing, columns, items, contentContainer, this, null);
        }
        LizhiApplicationDelegate.mainHandler.postDelayed(new RefreshRunnable(this), 500);
        return rootView;
    }

    @Override
    protected final void onReleaseView() {
        LizhiCore.getNetSceneQueue().removeListener(288, this);
    }
}
