/*
 * Fetches radio and program data for a list of radios through a protocol 32 request and writes the
 * reply into local storage inside one database transaction. For each returned item it resets the
 * user's update count, saves the radio and its users and, when the program stamp differs from the
 * stored group stamp, replaces the radio's programs, stamp and groups. When needUpdateTop is set
 * it then records, for each requested radio, the newer of its first two programs as a subscription
 * update. The scene ends through callback.onSceneEnd on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.MixedListRequest;
import com.dorvinia.lizhifm.network.response.ItemListResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask32;
import com.dorvinia.lizhifm.proto.MessageProtos2.ItemList4;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ItemInfo2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.RadioStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台 节目 更新场景。
 *
 */
public final class RadioProgramUpdateScene extends NetworkScene implements AuthCallback {

    private List<Long> radioIds;	// Radio列表
    private int requestType;	// 请求的类型
    public List<Integer> extraIds;
    /**
     * Has no constructor parameter and is read only in onResult, so it must be set on the instance
     * before the reply arrives; left false, the top-radio refresh is skipped.
     */
    public boolean needUpdateTop;
    public boolean cacheEnabled;
    public boolean forceSync;
    private int sortOrder;
    public ProtocolTask32 netRequest = new ProtocolTask32();

    public RadioProgramUpdateScene(int requestType, List<Long> radioIds) {
        // The short form sends no extra ids and a sortOrder of 0.
        this(requestType, radioIds, null, 0);
    }

    public RadioProgramUpdateScene(int requestType, List<Long> radioIds, List<Integer> extraIds, int sortOrder) {
        this.requestType = requestType;
        this.radioIds = radioIds;
        this.extraIds = extraIds;
        this.sortOrder = sortOrder;
    }

    @Override
    public final int doScene() {
        MixedListRequest request = (MixedListRequest) netRequest.getRequest();
        // Fields are mapped by position: requestType goes into count and sortOrder into size.
        request.count = requestType;
        request.ids = radioIds;
        request.codes = extraIds;
        request.size = sortOrder;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        if (errType == 0 && netPacket != null) {
            ItemList4 response = ((ItemListResponse) netRequest.getResponse()).response;
            // Storage is written only for sequence 0; any other value leaves everything unchanged.
            if (response != null && response.hasSequence() && response.sequence == 0) {
                DbWrapper db = LizhiCore.getAccountStorage().db;
                // Every item write and the top-radio refresh share this one transaction.
                int transId = db.beginTransaction();
                try {
                    if (response.getItemsCount() > 0) {
                        for (ItemInfo2 itemInfo2 : response.items) {
                            Item item = itemInfo2.header;
                            // The update count is reset for every returned radio, whether or not
                            // its programs changed.
                            LizhiCore.getAccountStorage().favoriteStorage.resetUpdateCount(LizhiCore.getAccountStorage().accountStorage.getUid(), item.seqId);
                            LizhiCore.getAccountStorage().radioStorage.saveRadio(item);
                            if (item.getItemsCount() > 0) {
                                LizhiCore.getAccountStorage().itemStorage.addUserProtos(item.items);
                            }
                            if (itemInfo2.hasDetail()) {
                                if (itemInfo2.detail.hasStamp()) {
                                    int newStamp = itemInfo2.detail.stamp;
                                    // A missing group counts as stamp 0, so a new stamp of 0 with
                                    // no stored group skips the rewrite.
                                    Group group  = LizhiCore.getAccountStorage().groupStorage.getGroupWithReverse(item.seqId, 3, false);
                                    int oldStamp = 0;
                                    if(group != null){
                                        oldStamp = group.listStamp;
                                    }
                                    if (oldStamp != newStamp) {
                                        // Old programs are deleted before new ones are added, so
                                        // programs absent from the reply are dropped.
                                        LizhiCore.getAccountStorage().programStorage.deleteProgramsOfRadio(item.seqId, false);
                                        // 更新电台的节目戳，并同步内存缓存
                                        RadioStorage radioStorage = LizhiCore.getAccountStorage().radioStorage;
                                        long radioId = item.seqId;
                                        ContentValues values = new ContentValues();
                                        values.put("program_stamp", Integer.valueOf(newStamp));
                                        // The memory cache is changed only when the database
                                        // update touched a row, keeping the two in step.
                                        if (radioStorage.db.update("radios", values, "id=" + radioId) > 0) {
                                            Radio2 radio = radioStorage.cache.get(radioId);
                                            if (radio != null) {
                                                radio.stamp = newStamp;
                                            }
                                        }
                                        // Two groups get the same stamp: one with fifth argument 0
                                        // and count 0, one with 3 and the reply's program count;
                                        // the 3 matches the value passed to getGroupWithReverse
                                        // above, so the next stamp check reads the second group.
                                        LizhiCore.getAccountStorage().groupStorage.insertGroup(item.seqId, item.getName(), 0, newStamp, 0, 0, false);
                                        LizhiCore.getAccountStorage().groupStorage.insertGroup(item.seqId, item.getName(), 0, newStamp, 3, itemInfo2.detail.getProgramCount(), false);
                                        Logger.debug("yks request topRadio program count = %s ",itemInfo2.detail.getProgramCount());
                                        // Programs are added only for a positive count; a count of
                                        // 0 leaves the radio with no programs after the delete.
                                        if (itemInfo2.detail.getProgramCount() > 0) {
                                            LizhiCore.getAccountStorage().programStorage.addPrograms(item.seqId, itemInfo2.detail.programs);
                                            LizhiCore.getAccountStorage().groupListStorage.addProgramDetails(item.seqId, itemInfo2.detail.programs, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs inside the transaction, so its writes commit or roll back together with
                    // the item writes.
                    if (needUpdateTop) {
                        refreshTopRadios();
                    }
                    db.setTransactionSuccessful(transId);
                } finally {
                    // Marked successful only when every write above went through; an exception
                    // leaves the transaction to be rolled back here.
                    db.endTransaction(transId);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /**
     * 对每个电台取前两个节目中较新的一个，更新当前用户的节目状态
     */
    private void refreshTopRadios() {
        // Works from the radioIds sent in the request, not from the items in the reply.
        if (radioIds == null || radioIds.size() == 0) {
            return;
        }
        long userId;
        AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
        // Without a uid nothing is recorded.
        if (account.hasUid()) {
            userId = account.getUid();
        } else {
            return;
        }
        for (Long radioId : radioIds) {
            List<Program> programList = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(radioId, false);
            List<Program> newList = new ArrayList<Program>();
            int i = 0;
            // Takes at most the first two programs, in the order getProgramsByGroup returns them.
            while (i < 2 && i < programList.size()) {
                newList.add(programList.get(i));
                i++;
            }
            long lastProgram = 0;
            if (newList.size() == 0) {
                lastProgram = 0;
            } else if (newList.size() == 1) {
                lastProgram = newList.get(0).programId;
            } else if (newList.get(0).createTime > newList.get(1).createTime) {
                lastProgram = newList.get(0).programId;
            } else {
                lastProgram = newList.get(1).programId;
            }
            // A programId of 0 or less, including the empty-list case, records nothing.
            if (lastProgram > 0) {
                LizhiCore.getAccountStorage().groupListStorage.addSubscribeUpdate(userId, lastProgram, false);
            }
        }
    }

    @Override
    public final int getOp() {
        return 32;
    }
}
