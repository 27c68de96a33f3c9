/*
 * Fetches recommended radios page by page with command 288, keeping its position in shared
 * preferences so each successful call moves on to the next page. The constructor reads the saved
 * index, or 0 when none is saved, and fixes the page size at 2, and doScene sends both values.
 * When the reply's index is present and 0, onResult advances the stored index by the page size and
 * caches the returned names through RecommendRadiosModule.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.PageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBridge;
import com.dorvinia.lizhifm.network.task.ProtocolTask288;
import com.dorvinia.lizhifm.page.json.cards.RecommendRadiosModule;
import com.dorvinia.lizhifm.proto.MessageProtos4;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class RecommendRadiosScene extends NetworkScene implements AuthCallback {
    public ProtocolTask288 task;
    private int pageSize;
    private int index;

    public RecommendRadiosScene() {
        task = new ProtocolTask288();
        pageSize = 2;
        // The index is read only once, at construction, so a scene built before another scene
        // succeeds still requests the older index.
        index = AppContextHolder.getPreferences().getInt("recommend_radios_index", 0);
    }

    @Override
    public final int doScene() {
        PageRequest buf = (PageRequest) task.getRequest();
        buf.pageIndex = index;
        buf.pageSize = pageSize;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.info("ITRecommendRadiosScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, packet);
        if (errType == 0 && packet != null) {
            MessageProtos4.NameInfo res = ((ResponseReaderBridge) task.getResponse()).response;
            if (res != null && (res.bitField0_ & 1) == 1 && res.index_ == 0) {
                // The new index is this instance's index plus pageSize; for example, a saved 4
                // becomes 6. commit writes synchronously, before the names are cached.
                AppContextHolder.getPreferences().edit().putInt("recommend_radios_index", index + pageSize).commit();
                RecommendRadiosModule.saveCachedRadios(res.getName());
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 288;
    }
}
