/*
 * Adds a program to an album or removes it from one on the server with command 63, then mirrors
 * the change in local storage. doScene packs the album id, program id and action into a
 * RangeRequest2. When the reply width is present and 0, onResult updates the group list, adjusts
 * the cached album's program count, saves the album and posts two notifications. The callback is
 * notified last on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RangeRequest2;
import com.dorvinia.lizhifm.network.response.AddAlbumProgramResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask63;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class AddAlbumProgramScene extends NetworkScene implements AuthCallback {

    private long albumId; //专辑id
    private long programId; //节目id
    private int action; //0删除 1添加

    public ProtocolTask63 task = new ProtocolTask63();

    public AddAlbumProgramScene(long albumId, long programId, int action) {
        this.albumId = albumId;
        this.programId = programId;
        this.action = action;
    }

    @Override
    public final int doScene() {
        // The range request's fields are reused here: start carries the album id, end carries the
        // program id and limit carries the action code.
        RangeRequest2 buf = (RangeRequest2) task.getRequest();
        buf.start = albumId;
        buf.end = programId;
        buf.limit = action;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.info("ITAddAlbumProgramScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, packet);

        if (errType == 0 && packet != null) {

            MessageProtos2.Size res = ((AddAlbumProgramResponse) task.getResponse()).response;

            // The width must be both present and equal to 0. A reply without a width leaves local
            // state untouched.
            if (res != null && res.hasWidth() && res.width == 0) {  //专辑添加/删除 专辑成功

                if (action == 0) {    //本地删除
                    LizhiCore.getAccountStorage().groupList.removeItem(albumId, programId, false);
                } else if (action == 1) { //本地添加
                     LizhiCore.getAccountStorage().groupList.addItem(albumId, programId, 3, false, 0);
                }

                //更新专辑缓存
                Album album = LizhiCore.getAccountStorage().albums.getAlbum(albumId);
                if (album != null) {
                    // On removal the count is never taken below zero; for example, a cached count
                    // of 0 stays 0 even though the server reported success.
                    if (action == 0 && album.programCount > 0) {
                        album.programCount--;
                    } else if (action == 1) {
                        album.programCount++;
                    }
                    LizhiCore.getAccountStorage().albums.saveAlbum(album);
                }

                // The first notification is keyed to this album id, so only observers of this
                // album react to it. The second is a general notification for album additions and
                // deletions.
                LizhiCore.getNotificationCenter().postNotification(Album.buildNotifyText(albumId), (Object) null);
                LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", (Object) null);
            }
        }

        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 63;
    }
}
