/*
 * Shows one live entry, built from the JSON "live", "jockey" and "radio", in a LiveItemView and
 * keeps its status current. parseJson builds a ContentBundle. createView binds the track and calls
 * requestLiveInfo, which sends an ITRequestSyncLivesScene for the track id. onSceneEnd copies the
 * returned sequence into track.state and the view. dismissDialog also calls requestLiveInfo.
 * onAttach registers page resume and refresh listeners, and onReleaseView removes them along with
 * the scene listener.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.SyncLivesResponseParser;
import com.dorvinia.lizhifm.network.scene.ITRequestSyncLivesScene;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.LiveItemView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播信息，只会显示一个直播活动
 */
public class LiveProgramModule extends JsonComponent implements NetworkListener2, PageCallback, JsonPageFragment.PageResumeListener {

    /**
     * Read by LiveClickListener, which decides from track.id and track.state whether to open the
     * live.
     */
    BundleJsonParser.ContentBundle model;
    private ITRequestSyncLivesScene request;
    private LiveItemView liveView;

    public LiveProgramModule() {
    }

    @Override
    public void reportExposure() {
        // Exposure needs the track and radio ids and a visible view.
        if(model != null && model.track != null && model.radio != null && DisplayUtils.isViewVisible(liveView)) {
            com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
                    EventJsonUtils.buildFinderLiveProgramJson(page.getPageName(), getType(),
                            model.track.id, model.radio.id, index), 1);
        }
    }

    @Override
    protected void onAttach(JsonPageFragment fragment) {
        super.onAttach(fragment);
        fragment.addResumeListener(this);
        fragment.addRefreshListener(this);
    }

    @Override
    public void parseJson(JSONObject object) throws JSONException {
        super.parseJson(object);
        // An existing model is reused, so a later parse keeps its track, jockey or radio when
        // those keys are absent.
        BundleJsonParser.ContentBundle modelLive = model;
        if (modelLive == null) {
            modelLive = new BundleJsonParser.ContentBundle();
        }
        if (object.has("live")) {
            modelLive.track = Activity2.parseActivity(object.getJSONObject("live"));
        }
        if (object.has("jockey")) {
            modelLive.jockey = UserInfo.fromJson(object.getJSONObject("jockey"));
        }
        if (object.has("radio")) {
            modelLive.radio = Radio2.parseJson(object.getJSONObject("radio"));
        }
        // Cross-links the parsed parts. track.updateTime holds the radio id and track.createTime
        // the jockey id. The radio's listenerIds becomes just the jockey id, and the jockey's
        // tagIds just the radio id.
        if (modelLive.radio != null && modelLive.track != null) {
            modelLive.track.updateTime = modelLive.radio.id;
        }
        if (modelLive.radio != null && modelLive.jockey != null) {
            // A list that is null or not an ArrayList is replaced before clear and add, so each
            // ends up a one-element ArrayList.
            if (modelLive.radio.listenerIds == null || !(modelLive.radio.listenerIds instanceof ArrayList)) {
                modelLive.radio.listenerIds = new ArrayList<>();
            }
            modelLive.radio.listenerIds.clear();
            modelLive.radio.listenerIds.add(modelLive.jockey.id);
            if (modelLive.jockey.tagIds == null || !(modelLive.jockey.tagIds instanceof ArrayList)) {
                modelLive.jockey.tagIds = new ArrayList<>();
            }
            modelLive.jockey.tagIds.clear();
            modelLive.jockey.tagIds.add(modelLive.radio.id);
        }
        if (modelLive.track != null && modelLive.jockey != null) {
            modelLive.track.createTime = modelLive.jockey.id;
        }
        model = modelLive;
        Logger.error("LiveProgramModel model = %s,json=%s", model, object.toString());
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // On both success and failure the listener is removed and request is nulled, so a later
        // requestLiveInfo can send again.
        if (scene == request) {
            if (errCode == 0) {
                LizhiCore.getNetSceneQueue().removeListener(369, this);
                PlaylistProto.ItemList itemList = ((SyncLivesResponseParser) request.request.getResponse()).response;
                request = null;
                if (itemList != null && itemList.type == 0 && itemList.getItemsCount() > 0) {
                    ProtoMessages2.TimedText timedText = itemList.items.get(0);
                    // Only the first item counts, and only if its timestamp equals the track id
                    // and it carries a sequence. For example, track 42 with an item of timestamp
                    // 42 and sequence -1 sets state to -1, which LiveClickListener treats as
                    // ended.
                    if (timedText != null && model != null && model.track != null
                            && timedText.timestamp == model.track.id && timedText.hasSequence()) {
                        model.track.state = timedText.sequence;
                        if (liveView != null) {
                            liveView.setLiveStatus(timedText.sequence);
                        }
                    }
                }
            } else {
                LizhiCore.getNetSceneQueue().removeListener(369, this);
                request = null;
            }
        }
    }

    @Override
    public View createView() {
        // The view is created once; later calls return it without a new status request.
        if (liveView != null) {
            return liveView;
        }
        liveView = new LiveItemView(page.getActivity());
        if (model != null && model.track != null) {
            liveView.bindLive(model.track.id, model.track);
        }
        liveView.setOnClickListener(new LiveClickListener(this));
        requestLiveInfo();
        return liveView;
    }

    private void requestLiveInfo() {
        // Skipped while a request is pending or without a positive track id. The listener is added
        // before enqueue so the end callback is received.
        if (request == null && model != null && model.track != null && model.track.id > 0) {
            List<Long> list = new ArrayList<>();
            list.add(model.track.id);
            request = new ITRequestSyncLivesScene(list);
            LizhiCore.getNetSceneQueue().addListener(369, this);
            LizhiCore.getNetSceneQueue().enqueue(request);
        }
    }

    @Override
    public void dismissDialog() {
        // Re-requests the live status whenever this callback fires.
        requestLiveInfo();
    }

    @Override
    public void onReleaseView() {
        page.removeResumeListener(this);
        page.removeRefreshListener(this);
        LizhiCore.getNetSceneQueue().removeListener(369, this);
    }
}
