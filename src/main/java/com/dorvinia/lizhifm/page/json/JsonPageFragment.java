/*
 * Hosts one server-defined page, identified by pageId, as a fragment. It shows a cached or locally
 * stored JSON page first and fetches a fresh copy over the network scene queue. Both paths parse
 * the JSON on one shared background executor (ParseJsonTask) and hand the resulting PageContainer
 * back on the main handler, where addPageModelViews swaps it into contentLayout and hides the
 * loading placeholder. onResume requests the page only when the last successful fetch, stamped in
 * SharedPreferences, is over five minutes old. onSceneEnd clears the in-flight flag and then
 * either shows a reload prompt or starts parsing, while the listener lists are fanned out from the
 * matching lifecycle callbacks.
 */
package com.dorvinia.lizhifm.page.json;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.Range;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RangeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderXray;
import com.dorvinia.lizhifm.network.scene.PageScene2;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.cards.PageContainer;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.views.PageLoadingView;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.BorderScrollView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.HeadClickTipsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class JsonPageFragment extends BaseFragment implements NetworkListener2, BorderScrollView.ScrollStateListener, Header.OnHeadClickListener {

    /**
     * Server page id, set from arguments or saved state in onCreate and onInflate; it keys the
     * prefs timestamp, the page cache, local JSON files and the range request.
     */
    protected int pageId;
    /**
     * Vertical container for the page's view: addPageModelViews replaces its child, onHeadClick
     * reads it and onDestroy empties it.
     */
    private LinearLayout contentLayout;

    /**
     * Model currently displayed; whenever a callback replaces it, release2 is called on the old
     * one first.
     */
    protected PageContainer pageModel;

    /**
     * Static, so every instance of this fragment shares one worker thread: local loads and parses
     * from all pages run one at a time in submission order, and the parse queued by a
     * LocalJsonLoadTask waits behind whatever was already submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    
    /**
     * Last scene sent by requestPage; onSceneEnd ignores any scene that is not this exact object.
     */
    private PageScene2 pageScene;

    /**
     * True while pageScene is in flight; it blocks repeat sends from onResume or the reload button
     * until onSceneEnd resets it.
     */
    private boolean sceneSending;
    
    /**
     * Centered loading/reload view behind the content; its reload area calls requestPage.
     */
    private PageLoadingView placeholderView; 
    
    public static int defaultPageId = 100;
    
    /**
     * Tips strip drawn above the content; onResult toggles it and onHeadClick hides it after
     * scrolling to the top.
     */
    public HeadClickTipsView loadingView;
    
    /**
     * Read only from the is_show_head_tips_view argument, which newInstance does not set; when
     * true, addPageModelViews shows the tips strip.
     */
    private boolean showHeadTips;
    
    private List<Object> pendingObjects = new ArrayList<Object>();
    /**
     * These lists are filled through addUnique, and each lifecycle callback iterates a copy, so a
     * listener may add or remove itself while being notified.
     */
    private List<PageResumeListener> resumeListeners = new ArrayList<PageResumeListener>();
    private List<PagePauseListener> pauseListeners = new ArrayList<PagePauseListener>();
    /**
     * Public and filled directly by callers, so duplicates are not filtered for these two lists.
     */
    public List<PageStopListener> stopListeners = new ArrayList<PageStopListener>();
    public List<ViewDestroyListener> destroyListeners = new ArrayList<ViewDestroyListener>();
    private List<PageViewListener> scrollListeners = new ArrayList<PageViewListener>();
    private List<PageCallback> refreshListeners = new ArrayList<PageCallback>();
    /**
     * True only when LocalJsonLoadTask read this page's cached JSON (not the default one); it is
     * written on the executor thread and read by requestPage and onSceneEnd to decide whether to
     * show the placeholder or the reload prompt.
     */
    boolean localLoaded = false;
    
    /**
     * Created lazily; maps String.valueOf(pageId) to the time, in milliseconds, of the last
     * successful fetch of that page.
     */
    private static SharedPreferences prefs;

    /**
     * Does nothing once prefs exists or when context is null, so callers still check prefs for
     * null.
     */
    private static void initPrefs(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("page_refresh_time", Context.MODE_PRIVATE);
        }
    }
    
    /**
     * Packs the page id and view flag into arguments so onCreate can restore them when the system
     * recreates the fragment.
     */
    public static JsonPageFragment newInstance(int pageId, boolean showJsonView) {
        JsonPageFragment jsonPageFragment = new JsonPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putBoolean("is_show_json_view", showJsonView);
        jsonPageFragment.setArguments(args);
        return jsonPageFragment;
    }

    /**
     * Skips obj when an equal element is already present (equals-based linear scan), so
     * registering the same listener twice leaves one entry.
     */
    public static void addUnique(List list, Object obj) {
        if (!list.contains(obj)) {
            list.add(obj);
        }
    }

    /**
     * Queues parsing on the shared executor; the callback later runs on the main handler after
     * ParseJsonTask's 500 ms delay.
     */
    void parseJsonAsync(JSONObject json, PageModelCallback callback) {
        executor.execute(new ParseJsonTask(this, json, callback));
    }

    /**
     * 异步读取本地缓存的jsonObject
     */
    private void loadLocalJson() {
        // The task checks the cache file, falls back to the default JSON if needed, and queues a
        // parse whose LocalJsonCallback installs the model.
        executor.execute(new LocalJsonLoadTask(this));
    }

    /**
     * 将json解析后的pagemodel添加到view层
     */
    void addPageModelViews() {
        Logger.error("luoying PageFragment addPageModelViews mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s", pageId, showJsonView, isShown, pageModel);
        // Does nothing until both a model exists and the view has been created; a model parsed
        // earlier stays in pageModel.
        if (pageModel != null && contentLayout != null) {
            // Removes only one old child: index 1 when there are two or more, else index 0. With
            // the usual single page view, the old view is swapped for the new one; if getView
            // returns null, the old view is still removed and nothing replaces it.
            if(contentLayout.getChildCount() > 1) {
                contentLayout.removeViewAt(1);
            } else if(contentLayout.getChildCount() > 0){
                contentLayout.removeViewAt(0);
            }
            View contentView = pageModel.getView();
            if (contentView != null) {
                contentLayout.addView(contentView);
                // After addView, LinearLayout generates or converts the child's params to its own
                // LayoutParams, which extend MarginLayoutParams, so this cast holds.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                contentView.setLayoutParams(pageModel.applyMargins(layoutParams));
                // The page is on screen now, so the loading placeholder under it goes.
                placeholderView.setVisibility(View.GONE);
                
                // Listeners are told only when a page view was actually attached.
                for (PageViewListener listener : scrollListeners) {
                    listener.onPageViewAdded();
                }
            }
            if (showHeadTips) {
                onResult(true);
            }
            // Set even when getView returned null, which keeps showPageView from trying again.
            isShown = true;
        }

    }

    /**
     * Notified from addPageModelViews each time a page view is attached.
     */
    public interface PageViewListener {
        void onPageViewAdded();
    }

    /**
     * Fanned out from onPause.
     */
    public interface PagePauseListener {
        void onPagePause();
    }

    /**
     * Fanned out from onResume, after the refresh check.
     */
    public interface PageResumeListener {
        void dismissDialog();
    }

    /**
     * Fanned out from onStop.
     */
    public interface PageStopListener {
        void onPageStop();
    }

    /**
     * Fanned out from onDestroy, after contentLayout is emptied and the scene listener is removed.
     */
    public interface ViewDestroyListener {
        void release();
    }

    public final void addRefreshListener(PageCallback listener) {
        addUnique(refreshListeners, listener);
    }

    public final void addPauseListener(PagePauseListener listener) {
        addUnique(pauseListeners, listener);
    }

    public final void addResumeListener(PageResumeListener listener) {
        addUnique(resumeListeners, listener);
    }

    public final void addScrollListener(PageViewListener listener) {
        addUnique(scrollListeners, listener);
    }

    /**
     * Removal uses equals and drops the first match; addUnique ensures there is at most one.
     */
    public final void removeRefreshListener(PageCallback listener) {
        refreshListeners.remove(listener);
    }

    public final void removePauseListener(PagePauseListener listener) {
        pauseListeners.remove(listener);
    }

    public final void removeResumeListener(PageResumeListener listener) {
        resumeListeners.remove(listener);
    }

    public final void removeScrollListener(PageViewListener listener) {
        scrollListeners.remove(listener);
    }
    
    /**
     * Only PageActivity hosts have a header to update; elsewhere the title is ignored.
     */
    public final void setPageTitle(String title) {
        if (getActivity() != null && getActivity() instanceof PageActivity) {
            ((PageActivity) getActivity()).header.setTitle(title);
        }
    }

    /**
     * Looks the header up in the activity's view tree; it returns null if the header is missing or
     * not a Header, or if anything throws, including a null activity after detach.
     */
    public final String getHeaderTitle() {
        String headerTitle = null;
        try {
            View header = getActivity().findViewById(R.id.header);
            if (header != null && header instanceof Header) {
                headerTitle = ((Header) header).getTitle();
            }
        } catch (Exception e) {
            Logger.exception(e);
        }

        return headerTitle;
    }

    /**
     * Despite its name, the flag only toggles the tips strip (true shows it, false hides it);
     * before onCreateView creates the strip, this is a no-op.
     */
    public final void onResult(boolean isShowLoading) {
        if (loadingView != null) {
            if(isShowLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    public final void hideTipsView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onHeadClick() {
        // Scrolls the current page view back to the top when the header is tapped.
        if (contentLayout != null) {
            View childView = null;
            // Uses the same child as addPageModelViews: index 1 when there are two or more children,
            // otherwise index 0.
            if(contentLayout.getChildCount() > 1) {
                childView = contentLayout.getChildAt(1);
            } else if(contentLayout.getChildCount() > 0) {
                childView = contentLayout.getChildAt(0);
            }

            if (childView != null) {
                if (childView instanceof ScrollView) {
                    ((ScrollView) childView).smoothScrollTo(0, 0);
                    loadingView.hide();
                } else if (childView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) childView;
                    if (linearLayout.getChildCount() == 1) {
                        ((ListView) linearLayout.getChildAt(0)).setSelection(0);
                        ((ListView) linearLayout.getChildAt(0)).smoothScrollToPosition(0);
                        loadingView.hide();
                    }
                }
            }
        }
    }

    /**
     * Sends one request at a time. The range comes from pageStorage for this id, or is a new Range
     * starting at pageId when nothing is stored. The placeholder is made visible only when neither
     * local JSON nor a model is present, but its spinner is switched on for every send.
     */
    protected final void requestPage() {
        if(!sceneSending) {
            Range range = LizhiCore.getAccountStorage().pageStorage.getPage(pageId);
            if (range == null) {
                range = new Range();
                range.start = pageId;
            }
            pageScene = new PageScene2(range.start, range.end);
            sceneSending = true;

            if ((!localLoaded) && pageModel == null) {
                placeholderView.setVisibility(View.VISIBLE);
                onResult(false);
            }
            // The result reaches onSceneEnd because onCreate registered this fragment for op 53.
            LizhiCore.getNetSceneQueue().send(pageScene);
            Logger.error("luoying PageFragment send page scene mPageId = %s, mPageScene = %s", pageId, pageScene);
            placeholderView.setLoading(true);
            placeholderView.setReloadVisible(false);
        }
    }

    /**
     * Lets a fragment created with showJsonView false show its page later; it is a no-op once
     * isShown is set.
     */
    public final void showPageView() {
        Logger.error("luoying PageFragment showPageView mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s", pageId, showJsonView, isShown, pageModel);
        // The inner check matters: when there is no model, loadLocalJson takes over and isShown is
        // set, so addPageModelViews is skipped.
        if (!isShown) {
            // With no model, the local-load path takes over and LocalJsonCallback adds the views;
            // showJsonView is forced true so that callback actually adds them.
            if (pageModel == null) {
                showJsonView = true;
                loadLocalJson();
                isShown = true;
            }
            if (!isShown) {
                addPageModelViews();
            }
        }
    }

    @Override
    public final void onFirstDraw() {
        // Exposure is reported on first draw only by a fragment that is both visible to the user
        // and resumed.
        if (getUserVisibleHint() && isResumed()) {
            notifyRefreshListeners();
        }
    }

    /**
     * Cards that came into view while scrolling report their exposure once the scroll stops.
     */
    @Override
    public final void onScrollStopped() {
        notifyRefreshListeners();
    }
    
    /**
     * 通知页面刷新
     */
    final void notifyRefreshListeners() {
        // Iterates a snapshot, so a callback can unregister itself inside reportExposure; null
        // entries are skipped.
        if(refreshListeners.size() > 0) {
            for(PageCallback callback: new ArrayList<PageCallback>(refreshListeners)) {
                if (callback != null) {
                    callback.reportExposure();
                }
            }
        }
    }

    @Override
    public final String getPageName() {
        // Falls back to the generic list title until a model is loaded.
        return pageModel != null ? pageModel.pageName : AppContextHolder.getContext().getString(R.string.fmlist_title);
    }

    /*
     * life cycle
     */
    
    boolean isShown = false;
    public boolean isShowing = false;
    /**
     * When false, onViewCreated, LocalJsonCallback and onSceneEnd build no page views until
     * showPageView sets it.
     */
    boolean showJsonView = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments win over saved state: savedInstanceState is read only when the fragment has no
        // arguments, and missing keys keep the field defaults.
        if (getArguments() != null) {
            if(getArguments().containsKey("page_id")) {
                pageId = getArguments().getInt("page_id");
            }
            if(getArguments().containsKey("is_show_json_view")) {
                showJsonView = getArguments().getBoolean("is_show_json_view", true);
            }
            if(getArguments().containsKey("is_show_head_tips_view")) {
                showHeadTips = getArguments().getBoolean("is_show_head_tips_view", false);
            }
        } else if (savedInstanceState != null) {
            pageId = savedInstanceState.getInt("page_id");
            showJsonView = savedInstanceState.getBoolean("is_show_json_view", true);
        }
        Logger.error("luoying PageFragment oncreat mPageId=%s, mIsShowView = %s", pageId, showJsonView);
        // Registers for op 53 scene results; onDestroy removes the same registration.
        LizhiCore.getNetSceneQueue().addSceneEndListener(53, this);
        for (Object obj : new ArrayList<Object>(pendingObjects)) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        // A new FrameLayout holds the placeholder, content and tips, and that frame is returned,
        // so nothing is added to the container itself.
        View parent = null;
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        
        placeholderView = new PageLoadingView(getActivity(), (byte) 0);
        placeholderView.reloadLayout.setOnClickListener(new PageTipClickListener(this));
        
        loadingView = new HeadClickTipsView(getActivity());
        // Starts hidden; addPageModelViews shows it later when showHeadTips is set.
        onResult(false);
        loadingView.setTipText(R.string.page_tip_txt);

        // Children stack in add order: the centered placeholder at index 0, then the full-size
        // contentLayout over it, then the tips strip on top.
        parent = new FrameLayout(getActivity());
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ((FrameLayout) parent).addView(placeholderView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ((FrameLayout) parent).addView(contentLayout);
        ((FrameLayout) parent).addView(loadingView);
        return parent;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Page views are cleared before the listeners release their resources.
        if (contentLayout != null) {
            contentLayout.removeAllViews();
        }

        LizhiCore.getNetSceneQueue().removeSceneEndListener(53, this);
        // Releases run last and iterate a copy, so a listener may unregister itself.
        for (ViewDestroyListener destroyListener : new ArrayList<ViewDestroyListener>(destroyListeners)) {
            destroyListener.release();
        }
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        Logger.error("luoying PageFragment onInflate savedInstanceState = %s", savedInstanceState);
        // Only saved state is read here; onCreate runs later and may overwrite these values from
        // the arguments.
        if (savedInstanceState != null) {
            pageId = savedInstanceState.getInt("page_id");
            showJsonView = savedInstanceState.getBoolean("is_show_json_view", true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        for (PagePauseListener listener : new ArrayList<PagePauseListener>(pauseListeners)) {
            listener.onPagePause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        long lastTime = 0;
        boolean isRefresh = true;
        initPrefs(getActivity());
        // Without an activity, prefs stays null and the page is always requested.
        if (prefs != null) {
            lastTime = prefs.getLong(String.valueOf(pageId), 0);
            // Skips the request when the last successful fetch is at most 300000 ms (5 minutes)
            // old. A stamp at t and a resume at t + 240000 ms gives no request. With no stamp,
            // lastTime is 0, the difference is the whole epoch time, and the page is requested.
            if (System.currentTimeMillis() - lastTime <= 5 * 60 * 1000) {
                isRefresh = false;
            }
        }
        if (isRefresh) {
            requestPage();
        }
        
        for (PageResumeListener listener : new ArrayList<PageResumeListener>(resumeListeners)) {
            listener.dismissDialog();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the keys read back in onCreate and onInflate; showHeadTips is not saved.
        outState.putInt("page_id", pageId);
        outState.putBoolean("is_show_json_view", showJsonView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (PageStopListener pageStopListener : new ArrayList<PageStopListener>(stopListeners)) {
            pageStopListener.onPageStop();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Reset so that each new view hierarchy gets the page attached again.
        isShown = false;
        // Reuses a model stored by PageModelDeliverTask under this activity and page id, so a
        // recreated view needs no reparse.
        pageModel = PageContainer.getCached(getActivity(), pageId);
        Logger.error("luoying PageFragment onViewCreated mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s", pageId, showJsonView, isShown, pageModel);
        // With showJsonView false, nothing is shown here; showPageView does it later.
        if (showJsonView) {
            if(pageModel == null) {
                loadLocalJson();
            }
            else {
                addPageModelViews();
            }
        }
    }
    
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reports exposure 100 ms after becoming visible, through PageRefreshTask on the main
            // handler.
            LizhiApplicationDelegate.mainHandler.postDelayed(new PageRefreshTask(this), 100L);
        }
    }
    
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Identity check: only the scene this fragment last sent counts, so other fragments'
        // scenes on the same op are ignored.
        if (scene != null && scene == pageScene) {
            sceneSending = false;
            // Treated as failure when errType is anything but 0 or 4, or errCode is 247 or more.
            // For example, errType 4 with errCode 0 counts as success, and errType 0 with errCode
            // 247 as failure. The reload prompt and toast appear only when no page view is present
            // and no local JSON was loaded, so an older page stays on screen silently.
            if ((errType != 0 && errType != 4) || errCode >= 247) {
                if (contentLayout.getChildCount() <= 0 && !localLoaded) {
                    placeholderView.setVisibility(View.VISIBLE);
                    placeholderView.setReloadVisible(true);
                    placeholderView.setLoading(false);
                    onResult(false);
                    ToastUtils.showSceneError(getActivity(), errType, errCode, scene);
                }
            } else {
                switch (scene.getOp()) {
                    case 53:
                        // The timestamp and the parse happen only when the request's range starts
                        // at this page id; a stored range starting elsewhere ends with neither.
                        if (((RangeRequest) ((PageScene2) scene).request.getRequest()).start == pageId) {
                            initPrefs(getActivity());
                            // This stamp is what lets onResume skip refetching for the next five
                            // minutes.
                            if (prefs != null) {
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putLong(String.valueOf(pageId), System.currentTimeMillis());
                                editor.apply();
                            }
                            Logger.error("luoying PageFragment end mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s, errCode = %s",
                                            pageId, showJsonView, isShown, pageModel, errCode);
                            // errType 4 is stamped but not parsed; only errType 0 with
                            // showJsonView parses the response message as JSON.
                            if (errType == 0 && showJsonView) {
                                MessageProtos2.Notice pbResp = ((ResponseReaderXray) ((PageScene2) scene).request.getResponse()).response;
                                Logger.error("luoying PageFragment end mPageId = %s, pbResp.hasPage = %s", pageId, pbResp.hasMessage());
                                if (pbResp.hasMessage()) {
                                    try {
                                        // Failures building the JSON from the message are logged,
                                        // and the current page is kept.
                                        JSONObject json = NBSJSONObjectInstrumentation.init(pbResp.getMessage());
                                        parseJsonAsync(json, new PageModelCallbackImpl(this));
                                    } catch (Exception e) {
                                        Logger.exception(e);
                                    }
                                }
                            }
                            break;
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Receives parsed models on the main handler; the model is null after a JSONException.
     */
    interface PageModelCallback {
        void onPageModelLoaded(PageContainer model);
    }

}
