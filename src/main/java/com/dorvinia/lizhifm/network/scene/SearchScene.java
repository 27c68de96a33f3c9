/*
 * Sends a search query (op 36) built from the text, scope, search type and a starting index, with
 * a fixed page size of 10. On a successful response it may record the query text in the saved
 * search history. The scene callback is notified after every response.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TwoStringIntRequest;
import com.dorvinia.lizhifm.network.task.ProtocolTask36;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;

public final class SearchScene extends NetworkScene implements AuthCallback {
    public int count;
    public String content;
    public int index;
    public boolean saveSearchHistory;
    public String scope;
    public int searchType;
    public ProtocolTask36 request = new ProtocolTask36();

    public SearchScene(String content, String scope, int searchType, int index, boolean saveSearchHistory) {
        this.content = content;
        this.scope = scope;
        this.searchType = searchType;
        this.index = index;
        // count becomes the request's limit and index its offset. For example, index 20 with count
        // 10 asks for 10 results starting at offset 20.
        this.count = 10;
        this.saveSearchHistory = saveSearchHistory;
        Logger.error("ITSearchScene content=%s,scope%s,type=%s,index=%s,count=%s,saveSearchHistory=%s", content, scope, Integer.valueOf(searchType), Integer.valueOf(index), Integer.valueOf(10), Boolean.valueOf(saveSearchHistory));
    }

    @Override
    public final int doScene() {
        TwoStringIntRequest tStringIntReq = (TwoStringIntRequest) this.request.getRequest();
        tStringIntReq.tag = this.scope;
        // Field names differ between the scene and the request: searchType goes into index, index
        // into offset, scope into tag and content into name. Keep this mapping when editing either
        // class.
        tStringIntReq.index = this.searchType;
        tStringIntReq.name = this.content;
        tStringIntReq.offset = this.index;
        tStringIntReq.limit = this.count;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITSearchScene onResponse errType=%s,errCode=%s,errMsg=%s", Integer.valueOf(errType), Integer.valueOf(errCode), errMsg);
        if (errType == 0 && packet != null) {
            // History is saved only for a successful packet with non-empty text, search type 1 or
            // 2, and the flag set. A type 3 search, for example, is never stored.
            if (!FormatUtils.isNullOrEmpty(this.content) && (this.searchType == 1 || this.searchType == 2) && this.saveSearchHistory) {
                SettingsPrefs.saveSearchHistory("search_history", this.content);
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 36;
    }
}
