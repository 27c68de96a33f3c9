/*
 * Displays a third-party ad image configured from JSON, loads it through an asynchronous ad task
 * and reports its exposure and clicks. State is shared with the task and ThirdAdClickListener
 * through the image view's tags. The default tag is read as the ad metadata JSON, tag_second holds
 * a flag pair (exposure reported, clicked), and tag_first marks an exposure that came before any
 * metadata. createView builds the view and starts the first load. reportExposure and onResult
 * decide when requestPage reports an exposure, and retryCount stops unforced reloads after five
 * failures in a row.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.os.AsyncTask;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.ad.MadHouseAdTask;
import com.dorvinia.lizhifm.ad.ThirdAdManager;
import com.dorvinia.lizhifm.ad.UrlPinger;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdAdItem extends JsonComponent
        implements ThirdAdManager.AdResultListener, PageCallback , JsonPageFragment.PagePauseListener, JsonPageFragment.PageResumeListener
{

    /**
     * Created by createView and package-visible so ThirdAdClickListener can read its tags.
     * setTagFlags and showThirdAd assume it exists; reportExposure and onResult check it for null.
     */
    ImageView imageView;
    /**
     * Height-to-width ratio that applyMargins uses when JSON gives no positive width and height.
     */
    private double aspect;
    private int platform;
    private String url;
    private String platformData;
    /**
     * startTime and endTime are in seconds; showThirdAd multiplies them by 1000 to compare with
     * the current time in milliseconds.
     */
    private long startTime;
    private long endTime;
    public boolean countable;
    private int width;
    private int height;

    public String clickUrl;
    public String appearUrl;
    public int countSdk;

    /**
     * Number of failed loads in a row, reset to 0 on success. Once it reaches 5, only forced calls
     * to showThirdAd start a load.
     */
    private int retryCount;

    public ThirdAdItem() {
        this((byte) 0);
    }

    private ThirdAdItem(byte marker) {
        super(null);
    }

    /**
     * Rewrites the tag_second pair, replacing only the flags whose update argument is true and
     * carrying the others over from the previous pair, or false when there was none. Calling
     * setTagFlags(false, false, true, true) on (true, false) yields (true, true).
     */
    final void setTagFlags(boolean updateFirst, boolean first, boolean updateSecond, boolean second) {
        Pair<Boolean, Boolean> prev = (Pair) imageView.getTag(R.id.tag_second);

        if (!updateFirst) {
            first = prev != null ? prev.first : false;
        }
        if (!updateSecond) {
            second = prev != null ? prev.second : false;
        }

        imageView.setTag(R.id.tag_second, new Pair<Boolean, Boolean>(first, second));
    }

    @Override
    public final void reportExposure()
    {
        if (imageView != null) {
            // An exposure already reported leads to a reload instead of a second report; otherwise
            // a visible image gets its exposure reported.
            if (hideKeyboard()) {
                showThirdAd(false);
            } else if (DisplayUtils.isViewVisibleRatio(imageView, 0f)) {
                requestPage();
            }
        }
    }

    private void requestPage()
    {
        Logger.error( "ThirdAdModel reportExposed exposed image.getTag = %s", imageView.getTag());
        JSONObject md = (JSONObject) imageView.getTag();
        if (md != null) {
            try {
                String cid = null;
                if (md.has("cid")) {
                    cid = md.getString("cid");
                }

                // The configured appear url is pinged only for countable ads; the metadata's own
                // "imgtracking" urls are reported below either way.
                if (countable && !TextUtils.isEmpty(this.appearUrl)) {
                    UrlPinger.pingAsync(this.appearUrl, countSdk);
                }

                // The flag passed here is read before setTagFlags marks the exposure, so the first
                // exposure is logged with false.
                Analytics.logCountedEvent(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
                        EventJsonUtils.buildFinderModuleThirdAdJson(
                                page.getPageName(), getType(), cid, hideKeyboard(), index), 1);
                setTagFlags(true, true, false, false);

                if (md.has("imgtracking")) {
                    JSONArray imgTracking = md.getJSONArray("imgtracking");
                    if (imgTracking != null && imgTracking.length() > 0) {
                        ThirdAdManager.reportAds(imgTracking);
                    }
                }
            } catch (Exception e) {
                Logger.exception(e);
            }
        } else {
            // Without metadata the exposure is deferred: the marker lets onResult report it once a
            // load result arrives.
            imageView.setTag(R.id.tag_first, true);
        }
    }

    @Override
    protected final void onAttach(JsonPageFragment page)
    {
        page.addResumeListener(this);
        page.addPauseListener(this);
        page.addRefreshListener(this);
    }

    @Override
    public final void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);

        // Every key is optional, and an absent key keeps the field's earlier value, so a second
        // parse only overwrites the keys it contains.
        if (data.has("aspect")) {
            aspect = data.getDouble("aspect");
        }

        if (data.has("platform")) {
            platform = data.getInt("platform");
        }

        if (data.has("url")) {
            url = data.getString("url");
        }

        if (data.has("startTime")) {
            startTime = data.getLong("startTime");
        }

        if (data.has("endTime")) {
            endTime = data.getLong("endTime");
        }

        if (data.has("andPlatformData")) {
            platformData = data.getString("andPlatformData");
        }

        /** 获取是否计费 */
        if (data.has("isCount"))
        {
            countable = data.getBoolean("isCount");
        }

        /** 获取点击链接url */
        if (data.has("clickUrl"))
        {
            clickUrl = data.getString("clickUrl");
        }

        /** 获取曝光链接url */
        if (data.has("appareUrl"))
        {
            appearUrl = data.getString("appareUrl");
        }

        /** 获取监测平台 */
        if (data.has("countSDK"))
        {
            countSdk = data.getInt("countSDK");
        }

        if (data.has("width")) {
            width = data.getInt("width");
        }

        if (data.has("height")) {
            height = data.getInt("height");
        }
    }

    final void showThirdAd(boolean force) {
        // The ad is hidden unless the current time lies strictly between start and end and
        // platform data is present. With startTime 100 and endTime 200 it shows only between
        // 100000 and 200000 ms since the epoch.
        if (!(System.currentTimeMillis() < endTime * 1000 && System.currentTimeMillis() > startTime * 1000 && !FormatUtils.isNullOrEmpty(platformData))) {
            Logger.error( "ThirdAdModel showThirdAd image.setVisibility = gone");
            imageView.setVisibility(View.GONE);
            return;
        }
        Logger.error( "ThirdAdModel showThirdAd retryCount = %s", retryCount);
        // After five failures in a row, only forced calls, such as the one after a click, start
        // another load.
        if (retryCount < 5 || force) {
            // Only platform 1 loads anything; any other value leaves the image unchanged.
            switch (platform) {
                case 1: {
                    page.getActivity();
                    String pid = "YOUR_MADHOUSE_PID";
                    String adSpaceId;
                    try {
                        Logger.debug("ThirdAdManager showMadHouseAd platformData = %s", platformData);
                        // platformData is parsed as JSON. A missing "pid" or "adspaceid" key, or
                        // data that does not parse, falls back to the default identifiers.
                        JSONObject config = NBSJSONObjectInstrumentation.init(platformData);
                        if (config.has("pid")) {
                            pid = config.getString("pid");
                        } else {
                            pid = "YOUR_MADHOUSE_PID";
                        }
                        adSpaceId = config.has("adspaceid") ? config.getString("adspaceid") : "YOUR_MADHOUSE_ADSPACE_ID";
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.debug("dbg ddd");
                        Logger.debug("dbg dddd");
                        Logger.debug("dbg dddd");
                        adSpaceId = "YOUR_MADHOUSE_ADSPACE_ID";
                    }
                    MadHouseAdTask task = new MadHouseAdTask(width, height, imageView, this);
                    // The last parameter tells the task whether metadata was already on the view
                    // when the load began.
                    Object[] params = {url, pid, adSpaceId, aspect, imageView.getTag() == null ? "noTag" : "hasTag"};
                    // An AsyncTask is started through the instrumentation helper, anything else
                    // through its own execute.
                    if (!(task instanceof AsyncTask)) {
                        task.execute(params);
                    } else {
                        NBSAsyncTaskInstrumentation.execute((AsyncTask) task, params);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private boolean hideKeyboard()
    {
        Pair<Boolean, Boolean> flags = (Pair<Boolean, Boolean>) imageView.getTag(R.id.tag_second);
        return flags != null? flags.first : false;
    }

    @Override
    public final void onPagePause() {}

    /**
     * Receives the outcome of a load: a failure raises retryCount and a success resets it. An
     * exposure is reported only while the page is visible to the user and resumed, and only if a
     * deferred exposure is pending or the image is on screen. The pending marker is cleared first
     * so it fires once.
     */
    @Override
    public final void onResult(boolean success)
    {
        if (imageView == null) {
            return;
        }

        if (success) {
            retryCount = 0;
        } else {
            retryCount++;
        }

        Boolean firstTimeShown = (Boolean) imageView.getTag(R.id.tag_first);
        Logger.error( "ThirdAdModel onThirdAdShow tag = %s, view.getVisibility = %s, mContext.getUserVisibleHint = %s, mContext.isResumed = %s",
                firstTimeShown, imageView.getVisibility(), page.getUserVisibleHint(), page.isResumed());

        if (!page.getUserVisibleHint() || !page.isResumed()) {
            return;
        }

        if (firstTimeShown != null && firstTimeShown
                ||  DisplayUtils.isViewVisibleRatio(imageView, 0f)) {
            imageView.setTag(R.id.tag_first, null);
            // Reports only when this load succeeded or metadata from an earlier load is still on
            // the view.
            if (success || imageView.getTag() != null) {
                requestPage();
            }
        }
    }

    /**
     * Counted as a failed load, so it adds to the retry limit.
     */
    @Override
    public final void dismissDialog() {
        onResult(false);
    }

    @Override
    public final View createView()
    {
        if (imageView != null) {
            return imageView;
        }
        imageView = new ImageView(page.getActivity());
        imageView.setImageResource(R.drawable.ic_default_radio_cover);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The first load starts as soon as the view exists, unforced, so it respects retryCount.
        imageView.setOnClickListener(new ThirdAdClickListener(this));
        showThirdAd(false);

        return imageView;
    }

    @Override
    public final ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams lp)
    {
        // Sizing applies only with a positive aspect. Width is the screen width minus the
        // horizontal margins, and height uses the JSON width and height when both are positive. At
        // 1000 px wide with width 640 and height 100, the ratio is 0.15625 and the height 156 px.
        if (aspect > 0) {
            lp.width = DisplayUtils.getScreenWidth(page.getActivity()) - DisplayUtils.dpToPx(
                    page.getActivity(), marginLeft + marginRight);
            double aspectRatio = width > 0 && height > 0 ? height * 1.0 / width: aspect;
            lp.height = (int) (lp.width * aspectRatio);
        }
        return super.applyMargins(lp);
    }

    @Override
    public final void onReleaseView()
    {
        // Removes the same three listeners that onAttach added.
        page.removeResumeListener(this);
        page.removePauseListener(this);
        page.removeRefreshListener(this);
    }
}
