/*
 * Asks the server to delete one picture and, when the returned value is 0, removes the matching
 * local photo group list rows. doScene copies galleryId and pictureId into the request; onResult
 * reads a single int value from the response and reports to callback whatever it was.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdRequest3;
import com.dorvinia.lizhifm.network.response.DeleteGalleryImageResponse;
import com.dorvinia.lizhifm.network.task.Scene96;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.PhotoGroupListStorage;

public final class DeleteGalleryImageScene extends NetworkScene implements AuthCallback {
    /**
     * Starts at 0 and is not set by the constructor, so unless the public field is changed the
     * request carries gallery 0.
     */
    public int galleryId = 0;
    public long pictureId;
    public Scene96 request = new Scene96();

    public DeleteGalleryImageScene(long pictureId) {
        this.pictureId = pictureId;
        Logger.error("ITRequestDeleteGalleryImageScene galleryId=%s,pictureId=%s", Integer.valueOf(0), Long.valueOf(pictureId));
    }

    @Override
    public final int doScene() {
        IdRequest3 galleryImageRequest = (IdRequest3) this.request.getRequest();
        galleryImageRequest.type21 = this.galleryId;
        // The picture id goes into the request's offset field.
        galleryImageRequest.offset = this.pictureId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 96;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestDeleteGalleryImageScene onResponse errType=%s,errCode=%s,errMsg=%s", Integer.valueOf(errType), Integer.valueOf(errCode), errMsg);
        if (errType == 0 && packet != null) {
            MessageProto2.RawIntValue rawIntValue = ((DeleteGalleryImageResponse) packet.getResponse()).response;
            if (rawIntValue != null) {
                // Only value 0 causes a local delete; any other value leaves storage as it is.
                switch (rawIntValue.value) {
                    case 0:
                        // drop the locally stored photo group list of the deleted picture
                        PhotoGroupListStorage photoGroupListStorage = LizhiCore.getAccountStorage().photoGroupListStorage;
                        // The picture id is used as the list_id whose rows are deleted.
                        long listId = this.pictureId;
                        Logger.error("PhotoGroupListStorage deleteByListId listId=%s", listId);
                        // Ids of 0 or below skip the delete, e.g. pictureId 0 logs the list id and
                        // deletes nothing.
                        if (listId > 0L) {
                            // The row count returned by delete is only logged.
                            Logger.error("PhotoGroupListStorage deleteByListId result=%s",
                                    photoGroupListStorage.database.delete("photo_group_list", "list_id = " + listId));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs on every path, including errors and non-zero values.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
