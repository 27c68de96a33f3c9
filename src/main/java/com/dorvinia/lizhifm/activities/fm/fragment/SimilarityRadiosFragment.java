/*
 * Shows a three-column grid of radios similar to the radio id passed in the arguments, and logs
 * which of them the user actually saw. The first time the page is both resumed and visible,
 * loadIfNeeded either reads ids from the account cache or sends a RadioSimilarityScene through the
 * shared scene queue. The queue calls back onSceneEnd for op 64, which switches between the
 * loading, empty and error views. Exposure is measured shortly after cached data is shown and
 * after each scroll comes to rest, and reported ids are remembered so each radio is sent at most
 * once per fragment instance.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioSimilarityAdapter;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.response.ResponseReaderCastle;
import com.dorvinia.lizhifm.network.scene.RadioSimilarityScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.SimilarityRadioItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Fragment that shows the radios similar to the one given by the "radio_id" argument.
 */
public final class SimilarityRadiosFragment extends BaseFragment implements NetworkListener2{

    private RecyclerView recyclerView;
    private View 	emptyView;
    private View 	loadView;
    private View 	netErrorView;
    private RadioSimilarityScene similarityScene;
    private long 	radioId;
    /**
     * Set by loadIfNeeded before anything is fetched; until then, retries from the error view and
     * scene results are ignored.
     */
    boolean 		loaded;
    public boolean useCache;
    public RadioSimilarityAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Ids already sent in an exposure event; it is never cleared here, so a radio is reported once
     * per fragment.
     */
    private TreeSet<Long> exposedRadioIds = new TreeSet<>();
    private View rootView;

    /**
     * Called from both onResume and setUserVisibleHint; setting loaded first makes the later
     * caller a no-op, so one page view causes one load.
     */
    private void loadIfNeeded() {
        if (!loaded) {
            loaded = true;
            if (LizhiCore.getAccountStorage().radioStorage.isSimilarityExpired(radioId)) {
                requestRadios();
            } else {
                loadFromCache();
            }
        }
    }

    final void showLoading() {
        netErrorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // The spinner appears only over an empty list, so a retry with items already on screen
        // leaves them visible.
        if(adapter == null || adapter.getItemCount() <= 0){
            loadView.setVisibility(View.VISIBLE);
        }
    }

    private void showListOrEmpty() {
        netErrorView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        if(adapter != null && adapter.getItemCount() > 0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the adapter's ids with what the DAO stores for this radio, then settles the views;
     * exposure is measured 100 ms later, once the RecyclerView has laid out the new children.
     */
    private void loadFromCache(){
        List<Long> cache = LizhiCore.getAccountStorage().similarityDao.getSimilarityIds(radioId);
        if (adapter != null) {
            adapter.radioIds = cache;
            adapter.notifyDataSetChanged();
        }
        showListOrEmpty();
        recyclerView.postDelayed(new ExposureRunnable(this), 100);
    }

    /**
     * Each request replaces similarityScene, so onSceneEnd acts only on the most recent send and
     * ignores results from earlier ones.
     */
    final void requestRadios(){
        similarityScene = new RadioSimilarityScene(radioId);
        LizhiCore.getNetSceneQueue().send(similarityScene);
    }

    /**
     * Walks the attached children, keeps radio items that are visible enough and not yet reported,
     * and sends them in one analytics event together with the source radioId.
     */
    public final void reportExposure(){
        if(recyclerView != null){
            Rect scrollBounds = new Rect();
            // Visible area in the RecyclerView's own coordinates, the same space as each child's
            // getTop and getBottom.
            recyclerView.getLocalVisibleRect(scrollBounds);
            List<Long> exposureRadioIds = new ArrayList<>();
            for(int i = 0; i <= recyclerView.getChildCount(); i++){
                View childView = recyclerView.getChildAt(i);
                if(childView instanceof SimilarityRadioItemView){
                    SimilarityRadioItemView similarityRadioItemView = (SimilarityRadioItemView) recyclerView.getChildAt(i);
                    // Example of the check below: an item with top 600 and height 200 under a
                    // visible bottom of 770 gives (770 − 600) / 200 = 0.85, so it counts; a
                    // visible bottom of 740 gives 0.7 and waits for a later scroll.
                    long rid = similarityRadioItemView.getRadioId();
                    // an item counts as exposed once it is fully or at least 80% visible
                    if(!exposedRadioIds.contains(rid) && (scrollBounds.bottom >= similarityRadioItemView.getBottom() || ((scrollBounds.bottom - similarityRadioItemView.getTop())*1.0f)/similarityRadioItemView.getHeight() >= 0.8f)){
                        exposureRadioIds.add(rid);
                        exposedRadioIds.add(rid);
                    }
                }
            }

            // No event is sent when every visible item was reported before, so repeated idle
            // scrolls over seen items stay silent.
            if(exposureRadioIds.size() > 0){
                Analytics.onEvent(getActivity(), "EVENT_RADIO_SIMILARITY_EXPOSURE", EventJsonUtils.buildRadioListJson(radioId, exposureRadioIds));
            }
        }
    }


    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.error("FMRadioSimilarityFragment end errType=%s,errCode=%s", errType, errCode);
        if(scene != null){
            switch (scene.getOp()){
                case 64:
                    // Only acts after the first load began and only on the scene this fragment
                    // sent last; other op-64 scenes on the shared queue are ignored.
                    if (loaded && scene == similarityScene) {
                        // Any other combination of errType and errCode goes to the error branch
                        // below.
                        if ((errType == 0 || errType == 4) && errCode < 247) {
                            ResponseReaderCastle response = (ResponseReaderCastle) ((RadioSimilarityScene) scene).request.getResponse();
                            final MessageProtos2.ItemList2 itemList2 = response.response;
                            if(itemList2 != null){
                                if(itemList2.hasTotal()){
                                    // A total of 0 shows the cached ids again; any other total
                                    // only refreshes the view states, and a reply without an item
                                    // list or total changes nothing.
                                    switch (itemList2.total){
                                        case 0:
                                            loadFromCache();
                                            break;
                                        default:
                                            showListOrEmpty();
                                            break;
                                    }
                                }
                            }
                        } else {
                            // The error view appears only when nothing is listed, so existing
                            // items stay on screen; the toast is shown either way.
                            loadView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.GONE);
                            if(adapter != null && adapter.getItemCount() > 0){
                                netErrorView.setVisibility(View.GONE);
                            }else{
                                netErrorView.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showNetError(getActivity(), errType, errCode, scene);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            radioId = args.getLong("radio_id");
        }
        // Registered here and removed in onPause when the activity is finishing, and otherwise in
        // onDestroy, so the listener stays attached across ordinary pauses.
        LizhiCore.getNetSceneQueue().addNetSceneEndListener(64, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_similarity_radios, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.similarity_recyclerView);
        netErrorView = rootView.findViewById(R.id.similarity_neterror_view);
        emptyView = rootView.findViewById(R.id.similarity_empty_view);
        loadView = rootView.findViewById(R.id.similarity_load_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives useCache as it is when the view is built, so that field must be set
        // before onCreateView.
        adapter = new RadioSimilarityAdapter(getActivity(), useCache, radioId);
        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        // The lookup reads layoutManager back through this fragment, so the field must be assigned
        // before the grid lays out.
        layoutManager.setSpanSizeLookup(new SimilaritySpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        netErrorView.setOnClickListener(new ReloadClickListener(this));
        recyclerView.addOnScrollListener(new SimilarityScrollListener(this));
        showLoading();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeNetSceneEndListener(64, this);
        if(recyclerView != null){
            recyclerView = null;
        }
        if(adapter != null){
            adapter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on resume only when this page is the one the user sees; hidden pages wait for
        // setUserVisibleHint.
        if(getUserVisibleHint()){
            loadIfNeeded();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter check skips hints that arrive before onCreateView, when the views
        // loadIfNeeded updates do not exist yet; onResume then does the load.
        if (isVisibleToUser && adapter != null) {
            loadIfNeeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ((getActivity() == null || getActivity().isFinishing())) {
            LizhiCore.getNetSceneQueue().removeNetSceneEndListener(64, this);
        }
    }
}
