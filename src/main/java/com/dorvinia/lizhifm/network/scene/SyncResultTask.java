/*
 * Runs one step of handling a sync response held in a DraftListScene.SyncState that it shares with
 * the owning scene. If the state is canceled, it commits and ends the owner's open
 * userCoverOptions transaction and then ends the scene. A state that is not pending, or that has
 * no response, goes to DraftListScene.processSyncResult. Otherwise each wrap in the response is
 * sent by its sequence number to a SyncHandler method or to direct storage and notification
 * updates, and then pending is cleared. The returned flag is true only after this third branch.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.d.a.d;
import com.d.a.j;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.model.config.ConfigResponse;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;
import com.dorvinia.lizhifm.util.SyncHandler;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;

import java.util.ArrayList;
import java.util.List;

final class SyncResultTask implements Condition {
  /**
   * This state is shared with the owning scene: check reads canceled, pending and response, and
   * writes canceled and pending back.
   */
  final DraftListScene.SyncState state;

  SyncResultTask(DraftListScene.SyncState state) {
    this.state = state;
  }

  @Override
  public final boolean check() {
    boolean more = false;
    if (this.state.canceled) {
      DraftListScene owner = this.state.owner;
      Logger.debug("resp canceled, synckey not set");
      // A sync key of 0 means no transaction is open; after committing and ending, the key is
      // reset to 0 so a later pass does not end it again.
      if (owner.syncKey != 0) {
        LizhiCore.getInstance().userCoverOptions.setTransactionSuccessful(owner.syncKey);
        LizhiCore.getInstance().userCoverOptions.endTransaction(owner.syncKey);
        owner.syncKey = 0;
      }
      // The scene ends here whether or not a transaction was open.
      owner.callback.onSceneEnd(0, 0, null, owner);
    } else if (!this.state.pending || this.state.response == null) {
      // This branch is taken when the state is not pending, or when it is pending but has no
      // response; in the second case the response passed on is null.
      DraftListScene.processSyncResult(this.state.owner, this.state.response);
      Logger.debug("sync resp list process done");
    } else {
      int size = this.state.response.getWrapCount();
      Logger.error("sync count = %d", new Object[]{Integer.valueOf(size)});
      if (size > 0) {
        // Null wraps are skipped, and sequence numbers not listed below fall through to the
        // default case with no effect.
        for (int i = 0; i < size; i++) {
          ProtoMessages2.SequenceRef wrap = this.state.response.getWrap(i);
          if (wrap != null) {
            // The payload is turned into a String with the platform default charset, and only for
            // this log line.
            Logger.debug("sync wrap.cmd = %x, wrap.hasData = %s, wrap.data = %s", new Object[]{Integer.valueOf(wrap.sequence), Boolean.valueOf(wrap.hasPayload()), wrap.hasPayload() ? new String(wrap.payload.d()) : "null"});
            // data stays null when the wrap has no payload, and that null is passed on unchanged
            // to the handlers and parsers below.
            byte[] data = null;
            if (wrap.hasPayload()) {
              data = wrap.payload.d();
            }
            switch (wrap.sequence) {
              case 48:
                SyncHandler.syncRadioList(data);
                break;
              case 82:
                Logger.debug("syncChangeUserInfo data length=%s", new Object[]{Integer.valueOf(data.length)});
                try {
                  int rcode = MessageProto2.ResultItem.parseFrom(data).code;
                } catch (Exception e) {
                  Logger.error(e);
                }
                break;
              case 61441:
                SyncHandler.syncProfile(data);
                break;
              case 61442:
                Logger.debug("syncMyRadio ");
                try {
                  Messages2.Config config = Messages2.Config.parseFrom(data);
                  // Only bit 1 of flags allows the update; once it is set, version is stored as
                  // the radio state under key 18 even if no settings are present.
                  if (config != null && (config.flags & 1) == 1) {
                    AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;
                    int radioState = config.version;
                    Logger.debug("qxm syncMyRadio radioState:%s,syncMyRadio.hasRadio():%s,syncMyRadio.getRadio().getProgramCount():%s", new Object[]{Integer.valueOf(radioState), Boolean.valueOf(config.hasSettings()), Integer.valueOf(config.settings.score)});
                    Logger.debug("syncMyRadio radioState:%s,,syncMyRadio.hasRadio():%s,syncMyRadio.getRadio().getId():%s", new Object[]{Integer.valueOf(radioState), Boolean.valueOf(config.hasSettings()), Long.valueOf(config.settings.seqId)});
                    accountStorage.setValue(18, Integer.valueOf(radioState));
                    // Only radio state 2 with settings stores the radio id (key 10), the kind bit
                    // as key 36, the radio and its users, and then posts sync_my_radio. For
                    // example, kind 12 gives 12 & 8 = 8, so key 36 becomes true, while kind 4
                    // gives 0, so it becomes false.
                    if (radioState == 2 && config.hasSettings()) {
                      accountStorage.setValue(10, Long.valueOf(config.settings.seqId));
                      ProtoMessages2.Item radio2 = config.settings;
                      if (radio2 != null) {
                        if ((radio2.kind & 8) > 0) {
                          accountStorage.setValue(36, Boolean.valueOf(true));
                        } else {
                          accountStorage.setValue(36, Boolean.valueOf(false));
                        }
                        LizhiCore.getInstance().storage.saveRadio(radio2);
                        if (radio2.getItemsCount() > 0) {
                          LizhiCore.getInstance().userStorage.addUserProtos(radio2.items);
                        }
                        LizhiCore.getNotificationCenter().postNotification("sync_my_radio", null);
                      }
                    }
                  }
                } catch (Exception e) {
                  Logger.error(e);
                }
                break;
              case 61443:
                SyncHandler.syncProgram(data);
                break;
              case 61444:
                SyncHandler.syncChats(data);
                break;
              case 61450:
                SyncHandler.syncSubscribe(data);
                break;
              case 61452:
                try {
                  Messages2.Entry entry = Messages2.Entry.parseFrom(data);
                  // The rename applies only when order is present and equals 0, and createdTime is
                  // read as the program id.
                  if (entry != null && entry.hasOrder() && entry.order == 0) {
                    Logger.debug("syncChangeProgramName getProgramId=%s,programName=%s", new Object[]{Long.valueOf(entry.createdTime), entry.getLabel()});
                    ProgramStorage programStorage = LizhiCore.getInstance().programStorage;
                    long id = entry.createdTime;
                    String label = entry.getLabel();
                    // Skips empty ids (0 or negative) and missing labels; updates the cached
                    // program first when one is cached, then the programs table row.
                    if (label != null && id > 0) {
                      if (programStorage.programCache.get(id, null) != null) {
                        programStorage.programCache.get(id, null).name = label;
                      }
                      ContentValues cv = new ContentValues();
                      cv.put("name", label);
                      // The id is concatenated directly into the where clause, so id 42 gives
                      // "id=42".
                      programStorage.database.update("programs", cv, "id=" + id);
                    }
                  }
                } catch (Exception e) {
                  Logger.error(e);
                }
                break;
              case 61453:
                Logger.error("lisi [syncRemoveProgram]...");
                try {
                  Messages2.Progress progress = Messages2.Progress.parseFrom(data);
                  // Deletion happens only when percent is present and equals 0: completed is the
                  // program removed from the radio id under key 10 (0 if unset), and then
                  // add_or_delete_album is posted.
                  if (progress != null && progress.hasPercent() && progress.percent == 0) {
                    AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;
                    if (accountStorage.hasUid()) {
                      long radioId = accountStorage.getValue(10, Long.valueOf(0L)).longValue();
                      LizhiCore.getInstance().programStorage.deleteProgram(radioId, progress.completed);
                      LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", null);
                    }
                  }
                } catch (Exception e) {
                  Logger.error(e);
                }
                break;
              case 61454:
                SyncHandler.syncSns(data);
                break;
              case 61455:
                try {
                  Logger.debug("syncAddedFriend data length=%s", new Object[]{Integer.valueOf(data.length)});
                  Messages2.LizhiFriend lizhiFriend = Messages2.LizhiFriend.parseFrom(data);
                  if (lizhiFriend != null) {
                    AccountStorage accountStorage2 = LizhiCore.getInstance().accountStorage;
                    if (accountStorage2.hasUid()) {
                      // duration carries the radio id and userId carries the friend; a radio
                      // already in storage is reused and overwritten, and otherwise a new Radio2
                      // is filled.
                      long radioId = lizhiFriend.duration;
                      long friendUserId = lizhiFriend.userId;
                      Radio2 radio = LizhiCore.getInstance().storage.getRadio(radioId);
                      if (radio == null) {
                        radio = new Radio2();
                      }
                      UserInfo userInfo = new UserInfo();
                      radio.id = radioId;
                      Object obj = lizhiFriend.coverUrl;
                      // Each of these string fields may hold either a String or a d value; a d is
                      // converted with e(), and when f() returns true the String is written back
                      // into the message.
                      String waveband;
                      if (obj instanceof String) {
                        waveband = (String) obj;
                      } else {
                        d rawCoverUrl = (d) obj;
                        waveband = rawCoverUrl.e();
                        if (rawCoverUrl.f()) {
                          lizhiFriend.coverUrl = waveband;
                        }
                      }
                      radio.waveband = waveband;
                      obj = lizhiFriend.url;
                      String radioName;
                      if (obj instanceof String) {
                        radioName = (String) obj;
                      } else {
                        d rawUrl = (d) obj;
                        radioName = rawUrl.e();
                        if (rawUrl.f()) {
                          lizhiFriend.url = radioName;
                        }
                      }
                      radio.name = radioName;
                      radio.flag = lizhiFriend.width;
                      userInfo.id = friendUserId;
                      List<Long> list = new ArrayList<>();
                      // Without a duration field, the user gets an empty tagIds list and the radio
                      // is not inserted, but the user and the friend are still stored.
                      if (lizhiFriend.hasDuration()) {
                        list.add(Long.valueOf(radioId));
                      }
                      userInfo.tagIds = list;
                      obj = lizhiFriend.title;
                      String userName;
                      if (obj instanceof String) {
                        userName = (String) obj;
                      } else {
                        d rawTitle = (d) obj;
                        userName = rawTitle.e();
                        if (rawTitle.f()) {
                          lizhiFriend.title = userName;
                        }
                      }
                      userInfo.name = userName;
                      userInfo.portrait = new ImageInfo(lizhiFriend.info);
                      userInfo.gender = lizhiFriend.height;
                      if (lizhiFriend.hasDuration()) {
                        LizhiCore.getInstance().storage.insertRadio(radio);
                      }
                      Logger.error("QXM name " + userInfo.name + ", radioName:" + radio.name + ",waveband:" + radio.waveband + ", falg" + radio.flag);
                      LizhiCore.getInstance().userStorage.addUser(userInfo);
                      LizhiCore.getInstance().friendStorage.addFriend(friendUserId);
                    }
                  }
                } catch (j e) {
                  Logger.error(e);
                }
                break;
              case 61456:
                try {
                  Logger.debug("syncRemovedFriend data length=%s", new Object[]{Integer.valueOf(data.length)});
                  Messages2.Timestamp timestamp = Messages2.Timestamp.parseFrom(data);
                  if (timestamp != null) {
                    // seconds carries the user id of the friend to remove.
                    long friendUserId = timestamp.seconds;
                    LizhiCore.getInstance().friendStorage.deleteFriend(friendUserId);
                  }
                } catch (j e) {
                  Logger.error(e);
                }
                break;
              case 61457:
                Logger.debug("syncYesterdayData data length=%s", new Object[]{Integer.valueOf(data.length)});
                try {
                  Messages2.Version version = Messages2.Version.parseFrom(data);
                  if (version != null) {
                    // major, minor and patch carry the listener, play and comment counts, which
                    // are stored under keys 45, 46 and 47 only when a user id exists.
                    int listenerCount = version.major;
                    int playCount = version.minor;
                    int commentCount = version.patch;
                    Logger.debug("syncYesterdayData listenerCount=%s,playCount=%s,commentCount=%s", new Object[]{Integer.valueOf(listenerCount), Integer.valueOf(playCount), Integer.valueOf(commentCount)});
                    AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;
                    if (accountStorage.hasUid()) {
                      accountStorage.setValue(47, Integer.valueOf(commentCount));
                      accountStorage.setValue(46, Integer.valueOf(playCount));
                      accountStorage.setValue(45, Integer.valueOf(listenerCount));
                    }
                  }
                } catch (j e) {
                  Logger.error(e);
                }
                break;
              case 61458:
                Logger.debug(ShadowlessKick.TAG + " syncPushAd data length=%s", new Object[]{Integer.valueOf(data.length)});
                try {
                  ProtoMessages2.ChatRecord2 chatRecord2 = ProtoMessages2.ChatRecord2.parseFrom(data);
                  // The parsed record is merged into a fresh ConfigResponse, which ShadowlessKick
                  // then displays.
                  ConfigResponse cr = new ConfigResponse();
                  cr.mergeFrom(chatRecord2);
                  ShadowlessKick.getInstance().display(cr);
                } catch (j e) {
                  Logger.error(e);
                }
                break;
              default:
                break;
            }
          }
        }
      } else {
        // A pending response with zero wraps is treated as canceled; since canceled is tested
        // first, the next check commits the transaction and ends the scene.
        this.state.canceled = true;
      }
      // Clearing pending means the next call, if not canceled, goes to processSyncResult with this
      // same response.
      this.state.pending = false;
      // True signals that a pending response was consumed; for example, 3 wraps are dispatched,
      // pending becomes false, and true is returned.
      more = true;
    }
    return more;
  }
}
