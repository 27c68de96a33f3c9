/*
 * Requests label classes (op 75) with classId as the count value. On a reply for page 0, it
 * replaces the local label_class and label_info tables with the server's data. doScene puts
 * classId into the request of packet and dispatches. onResult reads the parsed reply from that
 * same packet, stores a stamp in the config under key 49, writes each class row inside one
 * database transaction, and then saves each class's users through labelInfoStorage. The callback
 * is notified after any storage work, whatever the outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.CountRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderLima;
import com.dorvinia.lizhifm.network.task.CmdTask75;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.LabelClassStorage;

import java.util.List;

public final class RequestLabelClassScene extends NetworkScene implements AuthCallback {
    private int classId;

    public CmdTask75 packet = new CmdTask75();

    public RequestLabelClassScene(int i) {
        this.classId = i;
    }

    @Override
    public final int doScene() {
        ((CountRequest) this.packet.getRequest()).count = this.classId;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        // Accepted when errType is 0, or when it is 4 and a packet is present. The reply itself is
        // read from the field packet, not from the parameter.
        if (errType == 0 || (errType == 4 && packet != null)) {
            MessageProtos2.PlaylistResponse playlistResponse = ((ResponseReaderLima) this.packet.getResponse()).response;
            // Continues only when the reply exists, has its page number set, and that number is 0.
            // Any other page leaves storage untouched.
            if (!(playlistResponse == null || !playlistResponse.hasPageNum() || playlistResponse.pageNum != 0)) {
                // Both tables are cleared before new rows are written, so a page-0 reply replaces
                // earlier label data instead of merging with it.
                LizhiCore.getStorage().labelClassStorage.db.delete("label_class", (String) null);
                LizhiCore.getStorage().labelInfoStorage.database.delete("label_info", (String) null);
                int i = 0;
                // Bit 2 of bitField marks total as present. Without that bit the stamp stays 0;
                // for example, bitField 0b01 yields 0 whatever total holds.
                if ((playlistResponse.bitField & 2) == 2) {
                    i = (playlistResponse.total);
                }
                LizhiCore.getConfig().put(49, Integer.valueOf(i));
                Logger.debug("qrt stamp = %s", new Object[]{Integer.valueOf(i)});
                // When the item list is empty, the tables remain empty after the deletes above.
                if (playlistResponse.items.size() > 0) {
                    LabelClassStorage labelClassStorage = LizhiCore.getStorage().labelClassStorage;
                    List<ProtoMessages2.UserInfoList> items = playlistResponse.items;
                    // Every insert shares one transaction. The id returned here must be passed to
                    // both setTransactionSuccessful and endTransaction after the loop.
                    int transactionId = labelClassStorage.db.beginTransaction();
                    for (ProtoMessages2.UserInfoList userInfoList : items) {
                        ContentValues values = new ContentValues();
                        values.put("id", Long.valueOf(userInfoList.id));
                        // the name is held as raw bytes until it is first decoded
                        Object name = userInfoList.name;
                        String nameText;
                        if (name instanceof String) {
                            nameText = (String) name;
                        } else {
                            d bytes = (d) name;
                            nameText = bytes.e();
                            // The decoded text is written back into the item only when bytes.f()
                            // returns true. After that, later reads of name take the String
                            // branch.
                            if (bytes.f()) {
                                userInfoList.name = nameText;
                            }
                        }
                        values.put("name", nameText);
                        values.put("rank", Integer.valueOf(userInfoList.rank));
                        labelClassStorage.db.insert("label_class", values);
                    }
                    labelClassStorage.db.setTransactionSuccessful(transactionId);
                    labelClassStorage.db.endTransaction(transactionId);
                    // Users are saved in a second pass after the transaction ends. Items whose
                    // users list is null or empty are skipped.
                    for (ProtoMessages2.UserInfoList userInfoList : playlistResponse.items) {
                        if (!(userInfoList == null || userInfoList.users.size() == 0)) {
                            LizhiCore.getStorage().labelInfoStorage.saveLabels(userInfoList.users);
                        }
                    }
                }
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 75;
    }
}
