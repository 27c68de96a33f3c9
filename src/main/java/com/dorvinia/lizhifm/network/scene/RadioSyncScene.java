/*
 * Requests one radio's details through a protocol 80 request and stores the returned user data,
 * radio and tags. doScene sends id with page as the type field. onResult writes the reply inside a
 * transaction only when kind is 0 and the detail bit is set, and ends with callback.onSceneEnd on
 * every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdTypeRequest;
import com.dorvinia.lizhifm.network.response.RadioSyncResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask80;
import com.dorvinia.lizhifm.proto.MessageProto2.DetailItem;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.DbWrapper;

import java.util.ArrayList;

/**
 * 电台同步场景。
 */
public final class RadioSyncScene extends NetworkScene implements AuthCallback {

    public ProtocolTask80 netRequest = new ProtocolTask80();
    public long id;
    public int page;

    public RadioSyncScene(long id) {
        this.id = id;
        // page starts at 0 and is sent as the request type; it can be changed through the public
        // field before doScene.
        this.page = 0;
    }

    @Override
    public final int doScene() {
        IdTypeRequest request = (IdTypeRequest) netRequest.getRequest();
        request.id = id;
        request.type = page;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        DetailItem response;
        if (errType == 0 && netPacket != null) {
            response = ((RadioSyncResponse) netPacket.getBody()).response;
            if (response != null) {
                if (response.kind == 0) {
                    // Bit 2 of bitField0 signals the detail; without it nothing is stored.
                    if ((response.bitField0_ & 2) == 2) {
                        DbWrapper db = LizhiCore.getAccountStorage().db;
                        int transId = db.beginTransaction();
                        try {
                            Item2 item2 = response.detail;
                            Radio2 radio;
                            // The detail itself is stored first, then its first item becomes the
                            // radio record.
                            LizhiCore.getAccountStorage().itemStorage.addUserProto(item2);
                            if (item2.getItemsCount() > 0) {
                                // An existing radio is loaded and updated in place; a new Radio2
                                // is used when none is stored.
                                radio = LizhiCore.getAccountStorage().radioStorage.loadRadio(item2.getFirstItem().seqId);
                                if (radio == null) {
                                    radio = new Radio2();
                                }
                                radio.copyFromProto(item2.getFirstItem());
                                // listenerIds is replaced by a one-element list holding the
                                // detail's timestamp, discarding any ids the loaded radio had.
                                radio.listenerIds = new ArrayList<Long>();
                                radio.listenerIds.add(item2.timestamp);
                                LizhiCore.getAccountStorage().radioStorage.insertRadio(radio);
                            }
                            //save radioInfo
                            LizhiCore.getAccountStorage().radioTagStorage.saveRadioTags(item2.timestamp, item2.tags);
                            db.setTransactionSuccessful(transId);
                        } catch (Exception e){
                            Logger.logException(e);
                        } finally {
                            db.endTransaction(transId);
                        }

                    }
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 80;
    }
}
