/*
 * Uploads a bitmap to a user's photo gallery in stages: the constructor saves the bitmap as a PNG
 * under the account upload folder and fills a ListenRecord describing it, doScene asks the server
 * for an upload slot through ProtocolTask89, and onResult records the photo locally and hands the
 * file to UploadManager. When replacePortraitId names a stored photo, that photo's row is
 * rewritten and its pending upload cancelled instead of a row being added. With setPortrait the
 * stored image URL also becomes the account's portrait.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.OptionRequest;
import com.dorvinia.lizhifm.network.response.UploadGalleryImageResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask89;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.PhotoGroupListStorage;

import java.io.File;
import java.util.UUID;

public final class UploadGalleryImageScene extends NetworkScene implements AuthCallback {
    public ProtocolTask89 request;
    /**
     * Also selects the type of a newly inserted photo row in onResult: 2 when true, 1 when false.
     */
    public boolean setPortrait;
    public long replacePortraitId;
    public int size;
    /**
     * Starts as the plain file path and is replaced by a file URI string once the saved file is
     * found; onResult stores this value as the photo's URL.
     */
    public String path;
    public int width;
    public int height;
    public String format;
    public int timestamp;
    /**
     * Built by the constructor, inserted into listenRecordStorage by onResult and then passed to
     * UploadManager; its timestamp field carries the photo row id, not a time.
     */
    public ListenRecord listenRecord;
    public int galleryId;

    /**
     * 上传照片
     *
     * @param bitmap            要上传的照片
     * @param replacePortraitId 要替换的照片id
     * @param setPortrait       是否设置为头像
     */
    public UploadGalleryImageScene(Bitmap bitmap, long replacePortraitId, boolean setPortrait) {
        this.request = new ProtocolTask89();
        this.galleryId = 0;
        this.setPortrait = setPortrait;
        this.replacePortraitId = replacePortraitId;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.format = "png";
        // Seconds since the epoch, cast to int. The saved file name adds a random part to it, so
        // each scene writes its own file.
        this.timestamp = (int) (System.currentTimeMillis() / 1000L);
        String fileName = timestamp + "_" + UUID.randomUUID() + ".png";
        BitmapUtils.saveBitmap(fileName, bitmap);
        // Local file path. It must match the name passed to saveBitmap above, because both are
        // built from the same file name.
        this.path = LizhiCore.getAccountStorage().getUploadPath() + fileName;
        File mUploadFile = new File(this.path);
        // If the file is missing after saving, size stays 0 and path keeps the plain file path
        // rather than a URI, so the request reports size 0.
        if (mUploadFile.exists()) {
            this.size = (int) mUploadFile.length();
            this.path = Uri.fromFile(mUploadFile).toString();
        }
        this.listenRecord = new ListenRecord();
        // ListenRecord's type and status fields carry the pixel width and height.
        this.listenRecord.type = this.width;
        this.listenRecord.status = this.height;
        this.listenRecord.extra = this.format;
        this.listenRecord.createTime = this.timestamp;
        this.listenRecord.size = this.size;
        // uploadPath always gets the plain file path, unlike this.path, which may hold the file
        // URI.
        this.listenRecord.uploadPath = LizhiCore.getAccountStorage().getUploadPath() + fileName;

        Logger.debug("ITRequestUploadGalleryImageScene mGalleryId=%s,mSetPortrait=%s,mReplacePortraitId=%s"
                , galleryId, this.setPortrait, replacePortraitId);
    }

    @Override
    public final int doScene() {
        OptionRequest requester = (OptionRequest) this.request.getRequest();
        requester.index = this.galleryId;
        requester.info = ListenRecord.buildRequest(this.size, this.width, this.height, this.format).buildPartial();
        // When the photo being replaced is found, its listId goes into the request's time field;
        // for a new photo that field is not set here.
        PhotoItem item = LizhiCore.getAccountStorage().photoGroupStorage.getById(replacePortraitId);
        if (item != null) {
            requester.time = item.listId;
        }
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.error("ITRequestUploadGalleryImageScene onResponse errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && netPacket != null) {
            UploadGalleryImageResponse parser = (UploadGalleryImageResponse) netPacket.getParser();
            MessageProto2.IndexedItem response = parser.response;
            if (response != null) {
                // Proceeds only when the server's index is 0 and bit value 2 of bitField0_ is set;
                // otherwise nothing is stored and only the callback runs.
                if (response.index == 0 && (response.bitField0_ & 2) == 2) {
                    ProtoMessages2.TimeInfo kind = response.item;
                    if (this.listenRecord != null) {
                        long localId = 0;
                        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
                        // Without a logged-in uid no photo row is written and localId stays 0, so
                        // the record's timestamp becomes 0 and the portrait step below looks up
                        // photo id 0.
                        if (accountStorage.hasUid()) {
                            if (this.replacePortraitId > 0) {
                                PhotoItem picture = LizhiCore.getAccountStorage().photoGroupStorage.getById(this.replacePortraitId);
                                Logger.error("ITRequestUploadGalleryImageScene handleUpload picture=%s,mReplacePortraitId=%s", picture, this.replacePortraitId);
                                // A replacePortraitId that matches no stored photo falls back to
                                // inserting a new row, just as when no replacement was asked for.
                                if (picture == null) {
                                    localId = LizhiCore.getAccountStorage().photoGroupStorage
                                            .insertList(accountStorage.getUid(), this.path, this.setPortrait ? 2 : 1);
                                } else {
                                    ListenRecord uploadListenRecord = LizhiCore.getAccountStorage().
                                            listenRecordStorage.getById(picture.localId);
                                    Logger.error("ITRequestUploadGalleryImageScene handleUpload cancel upload");
                                    // The replaced photo's pending upload, found through the
                                    // photo's localId, is cancelled before the row is rewritten to
                                    // point at the new file.
                                    UploadManager.getInstance().cancelUpload(uploadListenRecord, true);
                                    if (picture.photo == null) {
                                        picture.photo = new ImageInfo();
                                    }
                                    picture.photo.original.url = this.path;
                                    picture.photo.thumb.url = this.path;
                                    PhotoGroupListStorage photoGroupStorage = LizhiCore.getAccountStorage().photoGroupStorage;
                                    Logger.error("PhotoGroupListStorage replaceGroup picture=%s", picture.toString());
                                    ContentValues values = new ContentValues();
                                    values.put("group_id", picture.groupId);
                                    values.put("list_id", picture.listId);
                                    values.put("original_list_str", picture.photo.original.url);
                                    values.put("thumb_list_str", picture.photo.thumb.url);
                                    values.put("type", picture.type);
                                    // Both the original and thumbnail URLs become the local file
                                    // URI while group, list id and type are kept; localId then
                                    // reuses the existing row id.
                                    photoGroupStorage.database.update("photo_group_list", values, "_id = " + picture.localId);
                                    localId = picture.localId;
                                }
                            } else {
                                localId = LizhiCore.getAccountStorage().photoGroupStorage
                                        .insertList(accountStorage.getUid(), this.path, this.setPortrait ? 2 : 1);
                            }
                        }

                        // The photo row id is parked in the record's timestamp field before
                        // insert; insert returns the record's own id, which replaces localId.
                        this.listenRecord.timestamp = localId;
                        localId = LizhiCore.getAccountStorage().listenRecordStorage.insert(this.listenRecord);
                        Logger.error("ITRequestUploadGalleryImageScene wrap Id=%s,timeout=%s,localId=%s", kind.timestamp, kind.duration, localId);
                        if (setPortrait) {
                            // The photo is read back from storage, so the portrait URL is whatever
                            // was stored for it, which for a replaced photo is the new file URI.
                            PhotoItem photo = LizhiCore.getAccountStorage().photoGroupStorage.getById(listenRecord.timestamp);
                            if (photo != null) {
                                if (photo.photo != null && photo.photo.original != null) {
                                    String portraitUrl = photo.photo.original.url;
                                    AccountStorage personalStorageKey = LizhiCore.getAccountStorage().
                                            accountStorage;
                                    if (personalStorageKey.hasUid()) {
                                        personalStorageKey.setProperty(7, portraitUrl);
                                        personalStorageKey.setProperty(4, portraitUrl);
                                        UserInfo user = LizhiCore.getAccountStorage().
                                                userStorage.getUser(personalStorageKey.getUid());
                                        // The cached user changes only when it already has a
                                        // portrait object; original and thumb are each updated
                                        // only if present, then the user is saved back.
                                        if (user != null && user.portrait != null) {
                                            if (user.portrait.original != null) {
                                                user.portrait.original.url = portraitUrl;
                                            }

                                            if (user.portrait.thumb != null) {
                                                user.portrait.thumb.url = portraitUrl;
                                            }

                                            LizhiCore.getAccountStorage().userStorage.addUser(user);
                                        }
                                    }
                                }
                            }
                        }

                        this.listenRecord.id = localId;
                        this.listenRecord.programId = kind.timestamp;
                        // kind.duration is in seconds; for example a duration of 600 sets the
                        // timeout ten minutes from now.
                        this.listenRecord.timeout = System.currentTimeMillis() + kind.duration * 1000L;
                        this.listenRecord.uploadStatus = kind.offset;
                        LizhiCore.getAccountStorage().listenRecordStorage.update(this.listenRecord);
                        // Only an upload status of 0 is queued for transfer; any other status just
                        // leaves the updated record in storage.
                        if (this.listenRecord.uploadStatus == 0) {
                            UploadManager.getInstance().addUploadWithNetworkCheck(this.listenRecord, false, false);
                        }
                    }
                }
            }
        }
        // The callback runs on every result, including errors and responses that stored nothing.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 89;
    }
}
