/*
 * Requests program details (op 57) using a program id and a short url. On code 0 it updates local
 * program, radio and user storage. On code 1 it removes the program from the group list and posts
 * a program_delete notification. onResult accepts errType 0, or 4 with a packet, reads the reply
 * from the field packet, and ignores any reply without a code. The callback is notified last in
 * all cases.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ShortUrlRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;
import com.dorvinia.lizhifm.network.task.CmdTask57;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;

public final class RequestProgramInfoScene extends NetworkScene implements AuthCallback {
    private long programId;
    private String programUrl;

    public CmdTask57 packet = new CmdTask57();

    public RequestProgramInfoScene(long j, String str) {
        Logger.error("ITRequestProgramInfoScene programId=%s,programUrl=%s", new Object[]{Long.valueOf(j), str});
        this.programId = j;
        this.programUrl = str;
    }

    @Override
    public final int doScene() {
        ShortUrlRequest request = (ShortUrlRequest) this.packet.getRequest();
        // programId is sent in the request's userId slot, and programUrl in shortUrl.
        request.userId = this.programId;
        request.shortUrl = this.programUrl;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.debug("ITRequestProgramInfoScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode), errMsg, packet});
        if (errType == 0 || (errType == 4 && packet != null)) {
            MessageProtos2.BindingInfo bindingInfo = ((ResponseReaderBlaze) this.packet.getResponse()).response;
            if (bindingInfo != null && bindingInfo.hasCode()) {
                // Codes other than 0 and 1 change nothing locally.
                if (bindingInfo.code == 0) {
                    if (bindingInfo.hasInfo()) {
                        ProtoMessages2.Event event = bindingInfo.info;
                        // The program is looked up by the event's createTime. If none is stored, a
                        // new Program is filled by updateFromProto, so saveProgram runs in both
                        // cases.
                        Program program = LizhiCore.getStorage().programStorage.getProgram(event.createTime);
                        if (program == null) {
                            program = new Program();
                        }
                        program.updateFromProto(event);
                        LizhiCore.getStorage().programStorage.saveProgram(program);
                        // The radio and its users are saved only when the event carries a config.
                        if (event.hasConfig()) {
                            ProtoMessages2.Item item = event.config;
                            LizhiCore.getStorage().radioStorage.saveRadio(item);
                            if (item.getItemsCount() > 0) {
                                LizhiCore.getStorage().itemStorage.addUserProtos(item.items);
                            }
                        }
                    }
                } else if (bindingInfo.code == 1) {
                    GroupListStorage groupListStorage = LizhiCore.getStorage().groupListStorage;
                    long programId = this.programId;
                    // Only rows with item_type 8 and a list_id equal to programId are removed; for
                    // example, programId 42 deletes the item_type 8 rows whose list_id is 42.
                    groupListStorage.db.delete("group_list", "item_type = 8 AND list_id = " + programId);
                    // The notification is posted with no payload.
                    LizhiCore.getNotificationCenter().postNotification("program_delete", (Object) null);
                    Logger.debug("QRT on NOTIFICATION_KEY_PROGRAM_DELETE");
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 57;
    }
}
