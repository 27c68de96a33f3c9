/*
 * Requests a page of program items for a list and writes them into the ProgramListCache singleton.
 * doScene copies list id, cursor, fresh type and flag into the task's request; onResult reads the
 * response from the task itself and goes on only when page is present and equal to 0. On a fresh
 * load the album is reset, its count set and the extra items stored before the regular items are
 * added.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.GeneralCommentsResponseReader;
import com.dorvinia.lizhifm.network.task.CmdTask148;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.Messages;

import java.util.ArrayList;
import java.util.List;

public final class FmListScene extends NetworkScene implements AuthCallback {
    private int flag;
    private int freshType;
    private String performanceId;
    public CmdTask148 request = new CmdTask148();
    private long snsId;

    public FmListScene(long snsId, String performanceId, int freshType, int flag) {
        this.snsId = snsId;
        this.performanceId = performanceId;
        this.freshType = freshType;
        this.flag = flag;
    }

    @Override
    public final int doScene() {
        // Fields are set directly on the task's request object, so they must be filled before
        // dispatch.
        this.request.request.programId = this.snsId;
        this.request.request.tag = this.performanceId;
        this.request.request.type2 = this.freshType;
        this.request.request.sceneType = this.flag;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 155;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        if (!(errType != 0 || packet == null)) {
            Messages.Roster response = ((GeneralCommentsResponseReader) this.request.getResponse()).response;
            GeneralComment generalComment;
            List<GeneralComment> arrayList;
            // hasPage must be true and page must be 0; a missing page field or any other value
            // leaves the cache untouched.
            if (response != null && response.hasPage() && response.page == 0) {
                // freshType 1 clears the list's cached programs and stores response.limit as its
                // count before anything is added.
                if (this.freshType == 1) {
                    ProgramListCache.getInstance().clearAlbum(this.snsId);
                    ProgramListCache.getInstance().setCount(this.snsId, response.limit);
                    // extraItems are converted with update(..., true) and stored with true as the
                    // last argument, keeping them apart from the regular items.
                    if (response.extraItems.size() > 0) {
                        arrayList = new ArrayList<>();
                        for (ProtoMessages2.ExtendedRecord extendedRecord : response.extraItems) {
                            generalComment = new GeneralComment();
                            generalComment.update(extendedRecord, true);
                            arrayList.add(generalComment);
                        }
                        ProgramListCache.getInstance().putPrograms(this.snsId, arrayList, response.getCursor(), true);
                    }
                }
                // Regular items are added for any freshType, after the extras, with false in both
                // update and putPrograms; both calls pass the same cursor, and an empty list adds
                // nothing.
                if (response.items.size() > 0) {
                    arrayList = new ArrayList<>();
                    for (ProtoMessages2.ExtendedRecord extendedRecord2 : response.items) {
                        generalComment = new GeneralComment();
                        generalComment.update(extendedRecord2, false);
                        arrayList.add(generalComment);
                    }
                    ProgramListCache.getInstance().putPrograms(this.snsId, arrayList, response.getCursor(), false);
                }
            }
        }
        // Reached on every path, so callers are told whether or not the cache changed.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
