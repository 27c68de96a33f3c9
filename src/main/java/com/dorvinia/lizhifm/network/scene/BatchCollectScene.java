/*
 * Sends a batch of program ids with a mode value as op 58 and, on a successful reply, brings the
 * local collection table in line with the outcome. doScene copies the ids and mode into the
 * request and dispatches it with this scene as the result handler. onResult first removes from
 * programIds every id the server listed back, so the list is changed in place and then holds only
 * the ids the server did not report. In MODE_OFF the remaining ids are deleted from the collection
 * dao; in MODE_ON two badge flags are set and a collection row is built for each remaining program
 * found in program storage. The callback is notified on every path that returns normally.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.task.Scene58;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;

import java.util.ArrayList;
import java.util.List;

public final class BatchCollectScene extends NetworkScene implements AuthCallback {
    /**
     * The constructor keeps the caller's list object, so the removals in onResult change the
     * caller's list too, and the list must support remove.
     */
    public List<Long> programIds;
    /**
     * Compared with Radio.MODE_OFF and Radio.MODE_ON in onResult; any other value still sends the
     * request but makes no local change.
     */
    public int type;
    public Scene58 request = new Scene58();

    public BatchCollectScene(List<Long> ids, int type) {
        this.programIds = ids;
        this.type = type;
    }

    /**
     * Writes the current field values into the request on each call, so changes made before
     * dispatch are what gets sent.
     */
    @Override
    public final int doScene() {
        ((IdListTypeRequest) request.getRequest()).type = this.type;
        ((IdListTypeRequest) request.getRequest()).ids = this.programIds;
        return dispatch(request, this);
    }

    @Override
    public final int getOp() {
        return 58;
    }

    @Override
    public final void onResult(int type, int resultType, int resultCode,
                         String resultMsg, NetPacket response) {
        // Only resultType 0 with a non-null packet reaches the local updates; every other outcome
        // goes straight to the callback.
        if (resultType == 0 && response != null) {
            MessageProtos2.LongListMessage msg = ((ResponseReaderCollect) response.getResponse()).response;
            // A null message or a nonzero value skips all local edits, but the callback below
            // still runs.
            if ((msg != null) && (msg.value == 0)) {
                // drop the ids the server reported back from the local list
                List<Long> intList = msg.values;
                // intList.get(i) is a Long, so List.remove(Object) is chosen rather than
                // remove(int index); e.g. programIds [5, 7, 9] with values [7] leaves [5, 9]. An
                // id that is not present is ignored, and each call drops only the first match.
                for (int i = 0, length = intList.size(); i < length; i++) {
                    this.programIds.remove(intList.get(i));
                }
                if (this.type == Radio.MODE_OFF) {
                    CollectProgramDao dao = LizhiCore.getInstance().collectProgramDao;
                    List<Long> ids = this.programIds;
                    // Deletes the collection rows for the ids left after the removal step.
                    for (int i = 0; i < ids.size(); i++) {
                        dao.removeProgram(ids.get(i).longValue());
                    }
                } else if (this.type == Radio.MODE_ON) {
                    // Each flag is written in its own edit and committed synchronously before the
                    // next line runs.
                    AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
                            .putBoolean("show_my_fragment_badge", true).commit();
                    AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
                            .putBoolean("show_collect_badge", true).commit();
                    CollectProgramDao dao = LizhiCore.getInstance().collectProgramDao;
                    List<Long> ids = this.programIds;
                    ProgramStorage programStore = LizhiCore.getInstance().programStorage;
                    // The program reads run inside a storage transaction that is marked successful
                    // and ended as soon as the reads finish, before any rows are inserted.
                    int transaction = programStore.database.beginTransaction();
                    List<Program> programs = new ArrayList<>();
                    // An entry can be null; the loop below skips null entries.
                    for (Long id : ids) {
                        programs.add(programStore.getProgram(id.longValue()));
                    }
                    programStore.database.setTransactionSuccessful(transaction);
                    programStore.database.endTransaction(transaction);
                    for (int i = 0; i < programs.size(); i++) {
                        Program program = programs.get(i);
                        AccountStorage accountStore = LizhiCore.getInstance().accountStorage;
                        // A row is inserted only when a user id is stored, the program was found,
                        // and that user has not yet collected it, so a repeated call adds no
                        // second row.
                        if (accountStore.hasUid() && program != null
                                && !dao.containsProgram(accountStore.getUid(), program.programId)) {
                            // radio_name falls back to an empty string when radio storage has no
                            // entry for program.radioId.
                            String radioName = "";
                            Radio2 radio = LizhiCore.getInstance().radioStorage.getRadio(program.radioId);
                            if (radio != null) {
                                radioName = radio.name;
                            }
                            ContentValues values = new ContentValues();
                            values.put("program_id", Long.valueOf(program.programId));
                            values.put("program_name", program.name);
                            values.put("radio_id", Long.valueOf(program.radioId));
                            values.put("radio_name", radioName);
                            values.put("duration", Integer.valueOf(program.duration));
                            values.put("create_time", Integer.valueOf(program.createTime));
                            // Each band's columns are written only when the track and that band
                            // exist; otherwise those keys are simply absent from the row.
                            if (program.track != null) {
                                if (program.track.lowBand != null) {
                                    values.put("lb_file", program.track.lowBand.file);
                                    values.put("lb_formate", program.track.lowBand.format);
                                    values.put("lb_samplerate", Integer.valueOf(program.track.lowBand.sampleRate));
                                    values.put("lb_bitrate", Integer.valueOf(program.track.lowBand.bitRate));
                                    // The boolean is stored as 1 or 0.
                                    values.put("lb_stereo", Integer.valueOf(program.track.lowBand.stereo ? 1 : 0));
                                    values.put("lb_size", Integer.valueOf(program.track.lowBand.size));
                                    values.put("lb_download", program.track.lowBand.download);
                                }
                                if (program.track.highBand != null) {
                                    values.put("hb_file", program.track.highBand.file);
                                    values.put("hb_formate", program.track.highBand.format);
                                    values.put("hb_samplerate", Integer.valueOf(program.track.highBand.sampleRate));
                                    values.put("hb_bitrate", Integer.valueOf(program.track.highBand.bitRate));
                                    values.put("hb_stereo", Integer.valueOf(program.track.highBand.stereo ? 1 : 0));
                                    values.put("hb_size", Integer.valueOf(program.track.highBand.size));
                                    values.put("hb_download", program.track.highBand.download);
                                }
                            }
                            // The same program.sequence value fills jockey_id and looks up the
                            // user for jockey_name, which is left out when no user is found.
                            values.put("jockey_id", Long.valueOf(program.sequence));
                            UserInfo user = LizhiCore.getInstance().userStorage.getUser(program.sequence);
                            if (user != null) {
                                values.put("jockey_name", user.name);
                            }
                            values.put("share_url", program.shareUrl);
                            // collect_time is the local clock at insert time in milliseconds.
                            values.put("collect_time", Long.valueOf(System.currentTimeMillis()));
                            values.put("owner", Long.valueOf(accountStore.getUid()));
                            values.put("image_url", program.imageUrl);
                            dao.db.insert("collect_programs", values);
                        }
                    }
                }

            }
        }
        // Reached whatever the result, so the caller always receives resultType, resultCode and
        // resultMsg.
        callback.onSceneEnd(resultType, resultCode, resultMsg, this);
    }
}
