/*
 * Requests properties for a list of program ids (op 47) and writes the returned values into the
 * local programs table and into any loaded Program object. doScene copies the id list into the
 * task's request and dispatches it, with this scene handling the result. onResult reads the parsed
 * list response from the same task and updates each valid entry inside one database transaction.
 * It then reports the original error values to the scene callback.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.LongListFetchRequest;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask47;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;

import java.util.List;

public final class ProgramPropertyScene extends NetworkScene implements AuthCallback {
    /**
     * The list reference is handed to the request only when doScene runs, so changes made to it
     * before then are what get sent.
     */
    private List<Long> programIds;
    public ProtocolTask47 request = new ProtocolTask47();

    public ProgramPropertyScene(List<Long> ids) {
        this.programIds = ids;
    }

    @Override
    public final int doScene() {
        ((LongListFetchRequest) this.request.getRequest()).ids = this.programIds;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos2.ListResponse2 listResponse = ((ProgramPropertyResponse) this.request.getResponse()).response;
            // The storage step runs only when the response exists, has a code field, that code is
            // 0, and it carries at least one entry. Any other case goes straight to the callback
            // with nothing stored.
            if (!(listResponse == null || !listResponse.hasCode() || listResponse.code != 0 || listResponse.getEntriesCount() <= 0)) {
                ProgramStorage programStorage = LizhiCore.getInstance().programStorage;
                List<ProtoMessages2.RoomInfo> propertyList = listResponse.entries;
                if (propertyList != null) {
                    // All row updates share one transaction that is marked successful and ended
                    // after the loop, so the entries of one response are written together.
                    int transaction = programStorage.database.beginTransaction();
                    for (ProtoMessages2.RoomInfo property : propertyList) {
                        // Null entries and entries with a non-positive id are skipped, because the
                        // id becomes the WHERE clause of the update below.
                        if (!(property == null || property.id <= 0)) {
                            long id = property.id;
                            ContentValues values = new ContentValues();
                            values.put("name", property.getName());
                            // Wire fields and column names do not match: type goes to
                            // downloadCount, count to laudedCount, level to sharedCount, rank to
                            // replayCount and flags to comment. Keep this mapping when changing
                            // either side.
                            values.put("downloadCount", Integer.valueOf(property.type));
                            values.put("laudedCount", Integer.valueOf(property.count));
                            values.put("sharedCount", Integer.valueOf(property.level));
                            values.put("replayCount", Integer.valueOf(property.rank));
                            values.put("comment", Integer.valueOf(property.flags));
                            boolean isUploadProgramImage = LizhiCore.getInstance().photoUploadStorage.hasImage(id);
                            // While a picture for the program is being uploaded, the image URL and flag are not overwritten,
                            // and isImageText is forced to true.
                            if (!isUploadProgramImage) {
                                Logger.debug("ProgramStorage updateProgramProperty name=%s,hasUrl=%s,ImageUrl=%s", property.getName(), Boolean.valueOf(property.hasDescription()), property.getDescription());
                                if (property.hasDescription()) {
                                    values.put("image_url", property.getDescription());
                                }
                                // isImageText and flag are written only when bit 128 of bitField0
                                // is set. isImageText is bit 4 of score; for example, score 5
                                // gives 5 & 4 = 4, so isImageText is true and flag is 5.
                                if ((property.bitField0 & 128) == 128) {
                                    values.put("isImageText", Boolean.valueOf((property.score & 4) > 0));
                                    values.put("flag", Integer.valueOf(property.score));
                                }
                            } else {
                                values.put("isImageText", Boolean.valueOf(true));
                            }
                            Logger.debug("ProgramStorage updateProgramProperty fullImageText isUploadProgramImage=%s,p.isHasImageText=%s", Boolean.valueOf(isUploadProgramImage), Boolean.valueOf((property.score & 4) > 0));
                            // update returns the number of rows changed. Only when a row for this
                            // id already existed is the Program from getProgram refreshed, so ids
                            // not stored locally are neither inserted nor cached.
                            if (programStorage.database.update("programs", values, "id = " + id) > 0) {
                                Program program = programStorage.getProgram(id);
                                if (program != null) {
                                    program.copyFromProperty(property);
                                }
                            }
                        }
                    }
                    programStorage.database.setTransactionSuccessful(transaction);
                    programStorage.database.endTransaction(transaction);
                }
            }
        }
        // Reached whether or not anything was stored, and passes through the error values as
        // received.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 47;
    }
}
