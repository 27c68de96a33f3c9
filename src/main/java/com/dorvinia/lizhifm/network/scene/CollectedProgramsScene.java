/*
 * Requests op 59 with a timestamp and, when insertToDb is set, writes the returned collection data
 * into local storage. A reply with code 0 opens a transaction on userCoverOptions, stores the
 * reply offset in account storage, deletes the collection rows named in extras, and for each entry
 * in items inserts a collection row if missing and refreshes the cached program, user and radio.
 * The transaction is marked successful only when a user id is stored, and is ended in a finally
 * block. The callback is notified on every path that returns normally.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeOnlyRequest;
import com.dorvinia.lizhifm.network.response.Scene59Response;
import com.dorvinia.lizhifm.network.task.Scene59;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;

import java.util.ArrayList;
import java.util.List;

public final class CollectedProgramsScene extends NetworkScene implements AuthCallback {
    /**
     * Sent as the request's type, and also decides the marketd_played column of inserted rows.
     */
    public int timestamp;
    public Scene59 request = new Scene59();
    /**
     * When false, a successful reply is not written to storage at all.
     */
    private boolean insertToDb;

    public CollectedProgramsScene(int timestamp, boolean insert) {
        this.timestamp = timestamp;
        this.insertToDb = insert;
        Logger.debug("ITCollectedProgramsScene timestamp=%s,insertDB=%s",
                String.valueOf(timestamp), insert);
    }

    @Override
    public final int doScene() {
        ((TypeOnlyRequest) request.getRequest()).type = this.timestamp;
        return dispatch(request, this);
    }

    @Override
    public final int getOp() {
        return 59;
    }

    @Override
    public final void onResult(int type, int resultType, int resultCode,
                         String resultMsg, NetPacket response) {
        Logger.debug("ITCollectedProgramsScene onResponse errType=%s,errCode=%s", resultType, resultCode);
        if (resultType == 0 && response != null) {
            MessageProtos2.Batch msg = ((Scene59Response) response.getResponse()).response;
            // All three conditions are needed; a null message, a nonzero code or insertToDb false
            // leaves storage untouched.
            if (msg != null && msg.code == 0 && insertToDb) {
                ProtoMessages2.UserProfile item;
                Program pf;
                Radio2 progRadio;
                Program program;
                // The returned handle must be passed back to both setTransactionSuccessful and
                // endTransaction.
                int wakedLockSession = LizhiCore.getInstance().userCoverOptions.beginTransaction();

                try {
                    // A timestamp of 0 gives false and any other value gives true; the same flag
                    // goes into every row inserted in this pass.
                    boolean markPlayed = this.timestamp != 0;
                    AccountStorage accountStore = LizhiCore.getInstance().accountStorage;
                    /* 当前用户必须已登录 */
                    if (accountStore.hasUid()) {
                        int offset = msg.offset;
                        // The reply offset is stored under account key 35 before any collection
                        // row changes.
                        accountStore.put2(35, offset);
                        CollectProgramDao collectProgramDao = LizhiCore.getInstance().collectProgramDao;
                        List<ProtoMessages2.UserProfile> removeItems = msg.extras;
                        // Each extras entry's createTime is used as the program id to remove; null
                        // entries are skipped.
                        for (int i = 0, length = removeItems.size(); i < length; i++) {
                            item = removeItems.get(i);
                            if (item != null) {
                                collectProgramDao.removeProgram(item.createTime);
                            }
                        }

                        CollectProgramDao dao = LizhiCore.getInstance().collectProgramDao;
                        List<ProtoMessages2.UserProfile> items = msg.items;
                        for (int i = 0, length = items.size(); i < length; i++) {
                            item = items.get(i);
                            // The account store is fetched again for every item, so the check
                            // below uses its current state.
                            accountStore = LizhiCore.getInstance().accountStorage;
                            /*
                             * 保存收藏记录, 需要当前用户已登陆且尚未收藏
							 */
                            if (accountStore.hasUid() && !dao.containsProgram(accountStore.getUid(), item.createTime)) {
                                // A Radio is filled only as a holder for the row values:
                                // item.createTime goes to radio.id and then program_id,
                                // item.updateTime to radio.fileSize and then radio_id, item.gender
                                // to radio.type and then duration, and item.count to
                                // radio.sequence and then collect_time.
                                Radio radio = new Radio();
                                radio.id = item.createTime;
                                radio.name = item.getName();
                                radio.type = item.gender;
                                radio.count = item.level;
                                // Without a location the track stays null and no band columns are
                                // written.
                                if (item.hasLocation()) {
                                    radio.track = new BandSet(item.location);
                                }
                                radio.updateTime = item.expireTime;
                                radio.coverUrl = item.getTitle();
                                radio.shareUrl = item.getAvatar();
                                radio.fileSize = item.updateTime;
                                radio.tag = item.getNickname();
                                radio.cover = item.owner;
                                radio.summary = item.getSignature();
                                radio.level = item.rank;
                                radio.sequence = item.count;
                                if (item.hasExtra()) {
                                    radio.extra = item.getExtra();
                                }

                                ContentValues values = new ContentValues();
                                values.put("program_id", Long.valueOf(radio.id));
                                values.put("program_name", radio.name);
                                values.put("radio_id", Long.valueOf(radio.fileSize));
                                values.put("radio_name", radio.tag);
                                values.put("duration", Integer.valueOf(radio.type));
                                values.put("create_time", Integer.valueOf(radio.count));
                                if (radio.track != null) {
                                    if (radio.track.lowBand != null) {
                                        values.put("lb_file", radio.track.lowBand.file);
                                        values.put("lb_formate", radio.track.lowBand.format);
                                        values.put("lb_samplerate", Integer.valueOf(radio.track.lowBand.sampleRate));
                                        values.put("lb_bitrate", Integer.valueOf(radio.track.lowBand.bitRate));
                                        values.put("lb_stereo", Integer.valueOf(radio.track.lowBand.stereo ? 1 : 0));
                                        values.put("lb_size", Integer.valueOf(radio.track.lowBand.size));
                                        values.put("lb_download", radio.track.lowBand.download);
                                    }
                                    if (radio.track.highBand != null) {
                                        values.put("hb_file", radio.track.highBand.file);
                                        values.put("hb_formate", radio.track.highBand.format);
                                        values.put("hb_samplerate", Integer.valueOf(radio.track.highBand.sampleRate));
                                        values.put("hb_bitrate", Integer.valueOf(radio.track.highBand.bitRate));
                                        values.put("hb_stereo", Integer.valueOf(radio.track.highBand.stereo ? 1 : 0));
                                        values.put("hb_size", Integer.valueOf(radio.track.highBand.size));
                                        values.put("hb_download", radio.track.highBand.download);
                                    }
                                }
                                values.put("jockey_id", Long.valueOf(radio.updateTime));
                                values.put("jockey_name", radio.coverUrl);
                                values.put("share_url", radio.shareUrl);
                                // Unlike the batch collect path, collect_time here comes from the
                                // reply and not from the local clock.
                                values.put("collect_time", Long.valueOf(radio.sequence));
                                values.put("owner", Long.valueOf(accountStore.getUid()));
                                values.put("marketd_played", Boolean.valueOf(markPlayed));
                                values.put("image_url", radio.extra);
                                dao.db.insert("collect_programs", values);
                            }

                            /*
							 * 保存节目实体到缓存
							 */
                            ProgramStorage programStore = LizhiCore.getInstance().programStorage;
                            // Lookup order is the cache, then program storage, then a new Program
                            // that is put into the cache; whichever object is found is then
                            // updated in place.
                            pf = programStore.programCache.get(item.createTime, null);
                            if (pf == null) {
                                program = programStore.getProgram(item.createTime);
                                if (program == null) {
                                    pf = new Program();
                                    programStore.programCache.put(item.createTime, pf);
                                } else {
                                    pf = program;
                                }
                            }
                            // These fields are overwritten whether the program was cached, loaded
                            // or new.
                            pf.programId = item.createTime;
                            pf.name = item.getName();
                            pf.duration = item.gender;
                            pf.createTime = item.level;
                            // When the item has no location, an existing track on the program is
                            // kept.
                            if (item.hasLocation()) {
                                pf.track = new BandSet(item.location);
                            }
                            pf.sequence = item.expireTime;
                            pf.shareUrl = item.getAvatar();
                            pf.radioId = item.updateTime;
                            if (item.hasExtra())
                                pf.handleImageUrl(item.getExtra());
                            // The creator is copied only when that single bit is set, since 0x8000
                            // equals 32768.
                            if ((item.bitField & 0x8000) == 32768)
                                pf.setCreator(item.creator);

                            // A String remark is used as is; otherwise it is cast to d and the
                            // result of e() becomes the text, and when f() returns true that
                            // result replaces item.remark so later reads take the String branch.
                            Object remark = item.remark;
                            if (remark instanceof String) {
                                pf.text = (String) remark;
                            } else {
                                d remarkByteString = (d) remark;
                                String remarkStr = remarkByteString.e();
                                if (remarkByteString.f()) {
                                    item.remark = remarkStr;
                                }
                                pf.text = remarkStr;
                            }

                            // Stored after every field above is set, so the saved program reflects
                            // this reply.
                            programStore.insertProgram(pf);

                            /*
							 * 保存用户昵称
							 */
                            User user = new User();
                            // The name comes from getTitle and the id from expireTime, the same
                            // values written into jockey_name and jockey_id above, so a lookup by
                            // jockey id finds this name.
                            user.name = item.getTitle();
                            user.id = item.expireTime;
                            LizhiCore.getInstance().userStorage.updateUser(user);

                            /*
							 * 保存电台的名称，封面
							 */
                            progRadio = LizhiCore.getInstance().radioStorage.getRadio(item.updateTime);
                            // Updates the stored radio when there is one, otherwise builds a new
                            // one with the same id.
                            if (progRadio == null) {
                                progRadio = new Radio2();
                            }
                            ImageInfo info = new ImageInfo(item.owner);
                            progRadio.cover = info;
                            progRadio.id = item.updateTime;
                            progRadio.name = item.getNickname();
                            progRadio.waveband = item.getSignature();
                            progRadio.flag = item.rank;
                            // Replaced with a new list holding only item.expireTime, so any
                            // earlier listener ids are dropped.
                            progRadio.listenerIds = new ArrayList<>();
                            progRadio.listenerIds.add(item.expireTime);
                            progRadio.flag = progRadio.flag | item.rank;

                            LizhiCore.getInstance().radioStorage.insertRadio(progRadio);
                        }

                        // Only reached when a user id is stored; otherwise nothing was written and
                        // the transaction is ended without being marked successful.
                        LizhiCore.getInstance().userCoverOptions.setTransactionSuccessful(wakedLockSession);
                    }
                } finally {
                    // Runs even when the loop throws, but the exception then propagates and the
                    // callback below is not reached.
                    LizhiCore.getInstance().userCoverOptions.endTransaction(wakedLockSession);
                }

            }
        }
        // Reached for any result type, including failures and replies that were not stored.
        callback.onSceneEnd(resultType, resultCode, resultMsg, this);
    }

}
