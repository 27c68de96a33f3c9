/*
 * Fetches one page of a user's sound album (type 6) or picture album (type 7) through
 * ProtocolTask88 and mirrors it into local storage. The constructor reads the stored Group for
 * that user and type to choose the paging position and the timestamp last seen; doScene sends them
 * in a GalleryRequest; onResult compares the returned timestamp with the stored one to decide
 * between resetting the cached album and appending to it. All writes in onResult happen inside one
 * storage transaction.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.GalleryRequest;
import com.dorvinia.lizhifm.network.response.UserGroupDataResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask88;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;
import com.dorvinia.lizhifm.util.storage.PhotoGroupListStorage;

public final class UserGroupDataScene extends NetworkScene implements AuthCallback {
    public ProtocolTask88 request;
    public long userId;
    /**
     * Timestamp of the locally cached album version, taken from the stored group's createTime; it
     * is 0 when no group exists, so the first response counts as changed unless the server also
     * returns 0.
     */
    public long timeStamp;
    /**
     * Paging start: the group's stored index for sound albums, but 0 for picture albums, so
     * picture requests start at the beginning.
     */
    public int index;
    /**
     * Page size requested; onResult also uses it as the amount the page adds to page_index,
     * whatever the response actually holds.
     */
    public int count;
    public int type;
    /**
     * Set to 0 by the constructor and sent unchanged in the request.
     */
    public int galleryId;

    /**
     * <p>请求用户相册数据</p>
     *
     * @param userId 要请求的用户id
     * @param count  要请求的相册个数
     * @param type   6为声音相册，7为图片相册
     */
    public UserGroupDataScene(long userId, int count, int type) {
        this.request = new ProtocolTask88();
        this.userId = userId;
        Group group = LizhiCore.getAccountStorage().groupStorage.getGroup(userId, type);
        if (group != null) {
            this.timeStamp = group.createTime;
            if (type == 7) {
                this.index = 0;
            } else {
                this.index = group.index;
            }
        }

        this.count = count;
        this.type = type;
        this.galleryId = 0;
        Logger.debug("ITRequestUserGroupDataScene userId=%s,index=%s,count=%s,timeStamp=%s,type=%s", userId, this.index, this.count, this.timeStamp, type);
    }

    @Override
    public final int doScene() {
        GalleryRequest requester = (GalleryRequest) this.request.getRequest();
        requester.userId = this.userId;
        // The start index goes in requester.count, the page size in limit and the cached timestamp
        // in lastId.
        requester.count = this.index;
        requester.limit = this.count;
        requester.lastId = this.timeStamp;
        requester.scene = this.type;
        requester.galleryId = this.galleryId;
        return this.dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.error("ITRequestUserGroupDataScene netId=%s,errType=%s,errCode=%s,errMsg=%s", netId, errType, errCode, errMsg);
        if (errType == 0 && netPacket != null) {
            UserGroupDataResponse parser = (UserGroupDataResponse) netPacket.getParser();
            MessageProto2.ItemList response = parser.response;
            if (response != null) {
                // Only response type 0 is processed; other types store nothing.
                switch (response.type) {
                    case 0:
                        // The response's version field carries the album type, 6 or 7, and selects
                        // the branch; any other value writes nothing but still opens and closes a
                        // transaction.
                        int version = response.version;
                        long timestamp = response.timestamp;
                        Logger.debug("xyz ITRequestUserGroupDataScene type=%s,resp timeStamp=%s,req timeStamp=%s", new Object[]{Integer.valueOf(version), Long.valueOf(timestamp)
                                , Long.valueOf(this.timeStamp)});
                        // The finally block marks the transaction successful and ends it even if
                        // the body threw, so writes made before an exception stay; the exception
                        // itself is only logged.
                        int transId = LizhiCore.getAccountStorage().transactionHelper.beginTransaction();
                        try {
                            Group group;
                            GroupListStorage lStorage = null;

                            // 声音相册
                            if (version == 6) {
                                group = LizhiCore.getAccountStorage().groupStorage.getReverseGroup(this.userId, false);
                                // A changed timestamp resets the cached sound album: the group
                                // gets the new timestamp with index set to count, page_index is
                                // set to count, and all cached list items for the user are removed
                                // before the new page is added.
                                if (this.timeStamp != timestamp) {
                                    if (group != null) {
                                        group.createTime = timestamp;
                                        group.type = 6;
                                        group.index = count;
                                        LizhiCore.getAccountStorage().groupStorage.saveGroup(group);
                                    } else {
                                        LizhiCore.getAccountStorage().groupStorage
                                                .insertLongStampGroup(this.userId, "",
                                                        timestamp, 6, count);
                                    }

                                    LizhiCore.getAccountStorage().groupStorage
                                            .updateGroupField(this.userId, 6,
                                                    "page_index", count, false);
                                    LizhiCore.getAccountStorage().groupListStorage
                                            .removeItems(this.userId, 6, false);
                                }

                                // Each record is listed in groupListStorage under type 6 and also
                                // saved as a Radio3 contribution, copying only the fields the
                                // record marks as present.
                                if (response.records.size() > 0) {
                                    lStorage = LizhiCore.getAccountStorage().groupListStorage;
                                    for (ProtoMessages2.Media r : response.records) {
                                        lStorage.addItem(this.userId, r.kind, 6, false, 0);
                                        Radio3 radio = new Radio3();
                                        if (r.hasKind()) {
                                            radio.radioId = r.kind;
                                        }
                                        if (r.hasTitle()) {
                                            radio.name = r.getTitle();
                                        }
                                        if (r.hasCount()) {
                                            radio.programCount = r.count;
                                        }
                                        if (r.hasSecret()) {
                                            radio.status = r.secret;
                                        }
                                        if (r.hasInfo()) {
                                            radio.extra = new BandSet(r.info);
                                        }
                                        if (r.hasExtension()) {
                                            radio.owner = new User(r.extension);
                                        }
                                        if (r.hasFlags()) {
                                            radio.order = r.flags;
                                        }
                                        if (r.hasCover()) {
                                            radio.description = r.getCover();
                                        }

                                        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
                                        if (accountStorage.hasUid()) {
                                            // The logged-in uid is stored in the radio's
                                            // updateTime field; with no uid that field is not set.
                                            radio.updateTime = accountStorage.getUid();
                                        }

                                        radio.sort = 2;

                                        LizhiCore.getAccountStorage().contributionStorage.insertContribution(radio);
                                    }

                                    // With an unchanged timestamp the page extends the cache, so
                                    // page_index advances by count; index 20 and count 20 give 40.
                                    // With a changed timestamp it stays at the count set above.
                                    if (this.timeStamp == timestamp) {
                                        LizhiCore.getAccountStorage().groupStorage
                                                .updateGroupField(this.userId, 6,
                                                        "page_index", this.index + count, false);
                                    }
                                }
                            }
                            // 图片相册
                            else if (version == 7) {
                                group = LizhiCore.getAccountStorage().groupStorage.getGroup(this.userId, 7);
                                // For picture albums all the work below, including storing
                                // attachments, happens only when the timestamp changed; an
                                // unchanged timestamp leaves the cache as it was.
                                if (this.timeStamp != timestamp) {
                                    if (group != null) {
                                        group.createTime = timestamp;
                                        group.type = 7;
                                        group.index = count;
                                        LizhiCore.getAccountStorage().groupStorage.saveGroup(group);
                                    } else {
                                        LizhiCore.getAccountStorage().groupStorage
                                                .insertLongStampGroup(this.userId, "",
                                                        timestamp, 7, count);
                                    }

                                    LizhiCore.getAccountStorage().groupStorage
                                            .updateGroupField(this.userId, 7,
                                                    "page_index", count, false);
                                    PhotoGroupListStorage photoGroupStorage = LizhiCore.getAccountStorage().photoGroupStorage;
                                    Logger.error("ITRequestUserGroupDataScene getGroupListStorage clear result = %s",
                                            photoGroupStorage.database.delete("photo_group_list",
                                                    "group_id = " + this.userId
                                                            + " AND type = 1 AND list_id!=0 AND original_list_str like 'http://%'"));

                                    // Attachments are added only when present; an empty page still
                                    // leaves the old rows deleted and the group reset.
                                    if (response.getAttachmentsCount() > 0) {
                                        LizhiCore.getAccountStorage().groupListStorage
                                                .addGalleryItems(this.userId, response.attachments);
                                        if (this.timeStamp == timestamp) {
                                            LizhiCore.getAccountStorage().groupStorage
                                                    .updateGroupField(this.userId, 7,
                                                            "page_index", this.index + count, false);
                                        }
                                    }

                                    Logger.error("ITRequestUserGroupDataScene picture count = %s", response.getAttachmentsCount());
                                }
                            }
                        } catch (Exception e) {
                            Logger.error(e);
                        } finally {
                            LizhiCore.getAccountStorage().transactionHelper.setTransactionSuccessful(transId);
                            LizhiCore.getAccountStorage().transactionHelper.endTransaction(transId);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
        // The callback runs after every result, whether or not anything was stored.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 88;
    }
}
