package com.dorvinia.lizhifm.util;

import android.content.ContentValues;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.bundle.PushMessageHandler;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.SyncProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.AuthorizationManager;
import com.dorvinia.lizhifm.util.storage.ClearAuthorizationCallback;
import com.dorvinia.lizhifm.util.storage.FavoriteStorage;
import com.dorvinia.lizhifm.util.storage.ProgramStorage;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.util.storage.UploadStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Applies server sync payloads to local state. Each static method parses one protobuf message from
 * SyncProtos out of the given byte buffer and writes its contents into the storages reached
 * through LizhiCore.getStorageManager(). Several of them also post notifications on LizhiCore's
 * notification center. Every method catches any Exception and only logs it, so an unparsable
 * buffer or a failing storage call ends that sync part-way without reaching the caller. Most
 * user-scoped writes are guarded by accountStorage.hasUid(), and the class keeps no state of its
 * own between calls.
 */
public final class SyncHandler {
  /**
   * Writes the header fields of a Bundle2 into account storage under fixed numeric keys, writing
   * only the fields the header reports as present. It then resets every authorized share item and
   * re-saves the accounts listed in items. The share-item reset runs even when the header bit is
   * absent.
   */
  public static void syncProfile(byte[] resultBuffer) {
    try {
      Logger.debug("syncMyProfile data length=%s", Integer.valueOf(resultBuffer.length));
      SyncProtos.Bundle2 syncMyProfile = SyncProtos.Bundle2.parseFrom(resultBuffer);
      Logger.debug("syncMyProfile syncMyProfile=%s", syncMyProfile);
      if (syncMyProfile == null) {
        return;
      }
      AccountStorage ac = LizhiCore.getStorageManager().accountStorage;
      // 第 1 位表示带有 header
      if ((syncMyProfile.bitField0 & 1) == 1) {
        ProtoMessages2.PageMessage sy_release = syncMyProfile.header;
        boolean salcAvatarTotal = LizhiCore.getStorageManager().photoUploadStorage
            .hasUserPhotoGroup();//上传自己的头像，且上传成功，则不覆盖服务器头像信息
        Logger.debug("syncMyProfile isUploadMyPortrait=%s", Boolean.valueOf(salcAvatarTotal));
        if (sy_release != null) {
          if (sy_release.hasContent()) {
            // Text fields arrive either as a String, used directly, or as a d object converted
            // with e(). When f() returns true, the converted String is written back into the
            // message field, so later reads take the String branch. The same pattern repeats for
            // each text field below.
            Object content = sy_release.content;
            String text;
            if (content instanceof String) {
              text = (String) content;
            } else {
              d bytes = (d) content;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.content = text;
              }
            }
            ac.setValue(2, text);
          }
          if (sy_release.hasType()) {
            ac.setValue(3, Integer.valueOf(sy_release.type));
          }
          // When the user has their own uploaded photo group, the six image keys are left alone.
          // Otherwise the original and thumb URL, height and width from extra are each stored
          // under separate keys.
          if (sy_release.hasExtra() && !salcAvatarTotal) {
            ImageInfo ii = new ImageInfo(sy_release.extra);
            ac.setValue(7, ii.original.url);
            ac.setValue(9, Integer.valueOf(ii.original.height));
            ac.setValue(8, Integer.valueOf(ii.original.width));
            ac.setValue(4, ii.thumb.url);
            ac.setValue(6, Integer.valueOf(ii.thumb.height));
            ac.setValue(5, Integer.valueOf(ii.thumb.width));
            Logger.error("syncMyProfile photo file=%s", ii.original.url);
          }
          if (sy_release.hasSequence()) {
            ac.setValue(37, Long.valueOf(sy_release.sequence));
          }
          if (sy_release.hasFlags()) {
            ac.setValue(38, Integer.valueOf(sy_release.flags));
          }
          if (sy_release.hasTitle()) {
            Object title = sy_release.title;
            String text;
            if (title instanceof String) {
              text = (String) title;
            } else {
              d bytes = (d) title;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.title = text;
              }
            }
            ac.setValue(39, text);
          }
          if (sy_release.hasSubtitle()) {
            Object subtitle = sy_release.subtitle;
            String text;
            if (subtitle instanceof String) {
              text = (String) subtitle;
            } else {
              d bytes = (d) subtitle;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.subtitle = text;
              }
            }
            ac.setValue(40, text);
          }
          if (sy_release.hasUrl()) {
            Object url = sy_release.url;
            String text;
            if (url instanceof String) {
              text = (String) url;
            } else {
              d bytes = (d) url;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.url = text;
              }
            }
            ac.setValue(41, text);
          }
          if (sy_release.hasIconUrl()) {
            Object iconUrl = sy_release.iconUrl;
            String text;
            if (iconUrl instanceof String) {
              text = (String) iconUrl;
            } else {
              d bytes = (d) iconUrl;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.iconUrl = text;
              }
            }
            ac.setValue(42, text);
          }
          if (sy_release.hasDescription()) {
            Object description = sy_release.description;
            String text;
            if (description instanceof String) {
              text = (String) description;
            } else {
              d bytes = (d) description;
              text = bytes.e();
              if (bytes.f()) {
                sy_release.description = text;
              }
            }
            ac.setValue(43, text);
          }
          if (sy_release.hasPhone()) {
            Logger.error("syncMyProfile phone=%s", sy_release.getPhone());
            ac.setValue(48, sy_release.getPhone());
          }
          // Key 44 is reset to an empty string whenever a header was present, no matter which
          // header fields were set.
          LizhiCore.getStorageManager().accountStorage.setValue(44, "");
        }
      }
      AuthorizationManager manager = AuthorizationManager.getInstance();
      // All authorized share items are reset and authorization is cleared before the server's list
      // is applied. As a result, only platforms listed in items are authorized again by the loop
      // below.
      for (ShareItem shareItem : manager.shareManager.getItems()) {
        if (shareItem.isAuthorized()) {
          shareItem.reset(null, false, false);
        }
      }
      AuthorizationManager.editProperties(new ClearAuthorizationCallback(manager), null);
      Logger.error("syncMyProfile platformsCount=%s", syncMyProfile.getItemsCount());
      if (syncMyProfile.getItemsCount() > 0) {
        for (ProtoMessages2.Detail3 sy : syncMyProfile.items) {
          ShareAccount sauthorization = new ShareAccount(sy);
          ShareItem item = ShareManager2.getManager()
              .getItemById(sauthorization.accountId);
          // An unknown accountId resolves to the first item (see ShareManager2's idIndex); it is
          // skipped so that item is not given another platform's account.
          if (item.getPlatformId() != sauthorization.accountId) {
            continue;
          }
          // The item receives the server account and is then persisted through
          // AuthorizationManager.
          item.setAccount(sauthorization);
          AuthorizationManager.getInstance().saveItem(item);
        }
      }
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  /**
   * Parses a Summary and records its code under account key 33. Codes 1, 2 and 4 are stored as
   * they are, and 2 and 4 also store start under key 32. A missing code stores 0, while any other
   * present code, for example 3, leaves both keys unchanged. It then builds a ChatGroup from the
   * message and saves it for the current uid.
   */
  public static void syncSns(byte[] resultBuffer) {
    Logger.debug("syncMySNS");
    try {
      SyncProtos.Summary syncMySns = SyncProtos.Summary.parseFrom(resultBuffer);
      AccountStorage ac = LizhiCore.getStorageManager().accountStorage;
      // Nothing is written without a uid, because the group relation further down is keyed by it.
      if (syncMySns == null || !ac.hasUid()) {
        return;
      }

      Logger.debug("syncMySNS has flag =%s", Boolean.valueOf(syncMySns.hasCode()));

      if (syncMySns.hasCode()) {
        int flag = syncMySns.code;
        Logger.debug("syncMySNS  flag =%s", Integer.valueOf(flag));
        if (flag == 1) {
          ac.setValue(33, Integer.valueOf(1));
        } else if (flag == 2) {
          ac.setValue(33, Integer.valueOf(2));
          ac.setValue(32, Long.valueOf(syncMySns.start));
        } else if (flag == 4) {
          ac.setValue(33, Integer.valueOf(4));
          ac.setValue(32, Long.valueOf(syncMySns.start));
        }
      } else {
        ac.setValue(33, Integer.valueOf(0));
      }

      // A start of 0 skips building the group, but key 33 has already been updated by this point.
      if (syncMySns.start == 0) {
        return;
      }
      // The group's id comes from start, createTime from end, cover from meta, name from name and
      // intro from link. Each entry in items becomes a member User.
      ChatGroup sns = new ChatGroup();
      sns.id = syncMySns.start;
      sns.createTime = syncMySns.end;
      sns.cover = new ImageInfo(syncMySns.meta);
      Object name = syncMySns.name;
      String nameText;
      if (name instanceof String) {
        nameText = (String) name;
      } else {
        d bytes = (d) name;
        nameText = bytes.e();
        if (bytes.f()) {
          syncMySns.name = nameText;
        }
      }
      sns.name = nameText;
      Object link = syncMySns.link;
      String linkText;
      if (link instanceof String) {
        linkText = (String) link;
      } else {
        d bytes = (d) link;
        linkText = bytes.e();
        if (bytes.f()) {
          syncMySns.link = linkText;
        }
      }
      sns.intro = linkText;
      Logger.error("syncMySNS sns.id=%s,sns.radioId=%s,sns.title=%s,sns.intro=%s", sns.id,
          sns.createTime, sns.name, sns.intro);

      for (ProtoMessages2.Author u : syncMySns.items) {
        User user = new User(u);
        sns.members.add(user);
      }

      // Only a positive id is saved. The group and a uid-to-id relation are stored, both with the
      // same fixed arguments.
      if (sns.id > 0) {
        LizhiCore.getStorageManager().snsStorage.save(sns, true);
        LizhiCore.getStorageManager().userSnsStorage.addRelation(ac.getUid(), sns.id, 1);
      }
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  /**
   * Each Event's createTime is used as a program id. For every positive id that has a matching
   * upload, the upload row's status is set to 32, then its .prop file and upload file are deleted
   * and its cache entry is evicted. Events with no matching upload are skipped.
   */
  public static void syncProgram(byte[] resultBuffer) {
    try {
      Logger.debug("syncMyProgram");
      SyncProtos.Collection2 syncMyProgram = SyncProtos.Collection2.parseFrom(resultBuffer);

      Logger
          .debug("syncMyProgram programCount = %s", Integer.valueOf(syncMyProgram.getItemsCount()));
      if (syncMyProgram != null && syncMyProgram.getItemsCount() > 0) {
        for (ProtoMessages2.Event lp : syncMyProgram.items) {
          UploadStorage uploadStorage = LizhiCore.getStorageManager().uploadStorage;
          long programId = lp.createTime;
          if (programId > 0) {
            Upload upload = uploadStorage.findByProgramId(programId);
            if (upload != null) {
              ContentValues values = new ContentValues();
              values.put("upload_status", Integer.valueOf(32));
              // Listeners are notified only when the update changed at least one row and a
              // listener collection exists.
              if (uploadStorage.database.update("uploads", values, "_id=" + upload.id) > 0
                  && uploadStorage.listeners != null) {
                uploadStorage.notifyListeners();
                Logger.info("[deleteSyncUpload...]" + upload);
              }
              // The path joins getUploadPath() directly with the upload's createTime and ".prop",
              // with no separator inserted. Each deletion is guarded by exists(), so a missing
              // file is simply skipped.
              File propFile = new File(
                  LizhiCore.getStorageManager().getUploadPath() + upload.createTime + ".prop");
              if (propFile.exists()) {
                propFile.delete();
              }
              File uploadFile = new File(upload.uploadPath);
              if (uploadFile.exists()) {
                uploadFile.delete();
              }
              UploadStorage.evictCache(upload.id);
            }
          }
        }
      }
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  /**
   * Passes every chat item to PushMessageHandler.handleMessage. The |= operator does not
   * short-circuit, so all items are handled even after one returns true.
   */
  public static void syncChats(byte[] resultBuffer) {
    try {
      Logger.debug("syncMyChats");
      SyncProtos.ChatList syncMyChats = SyncProtos.ChatList.parseFrom(resultBuffer);

      Logger.debug("syncMyChats count=%s", Integer.valueOf(syncMyChats.getItemsCount()));

      if (syncMyChats != null && syncMyChats.getItemsCount() > 0) {
        boolean updateStateChanged = false;
        for (int count = 0; count < syncMyChats.items.size(); count++) {
          boolean handleStatus = PushMessageHandler.handleMessage(syncMyChats.items.get(count));
          updateStateChanged |= handleStatus;
        }
        // If any item reported a change, key 34 is set to 1 when a uid exists. The
        // updateTotalMessageState notification is posted even without a uid.
        if (updateStateChanged) {
          AccountStorage ac = LizhiCore.getStorageManager().accountStorage;
          if (ac.hasUid()) {
            ac.setValue(34, Integer.valueOf(1));
          }
          LizhiCore.getNotificationCenter().postNotification("updateTotalMessageState", (Object) null);
        }
      }
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  /**
   * Applies subscription additions from cells and removals from ids, then posts
   * user_subscribe_change. That notification is reached only when at least one list is non-empty
   * and a uid exists.
   */
  public static void syncSubscribe(byte[] resultBuffer) {
    try {
      SyncProtos.Batch syncMySubscribe = SyncProtos.Batch.parseFrom(resultBuffer);

      //若收到的数据为空时,则不处理
      if (syncMySubscribe == null || (syncMySubscribe.cells.size() <= 0
          && syncMySubscribe.ids.size() <= 0)) {
        return;
      }

      StorageManager session = LizhiCore.getStorageManager();
      AccountStorage ac = session.accountStorage;
      if (!ac.hasUid()) {
        return;
      }

      FavoriteStorage fs = session.favoriteStorage;
      List<ProtoMessages2.Item> cells = syncMySubscribe.cells;
      List<Integer> counts = syncMySubscribe.counts;
      Logger.debug("syncMySubscribe add subscribe size:%d,list is %s", cells.size(), cells);
      if (cells.size() > 0) {
        // Cells are processed from last to first. Each cell's count is taken from counts at the
        // same index, defaulting to 0, so with 3 cells and 2 counts the cell at index 2 gets 0.
        for (int i = cells.size() - 1; i >= 0; i--) {
          ProtoMessages2.Item item = cells.get(i);
          session.radioStorage.saveRadio(item);
          session.itemStorage.addUserProtos(cells.get(i).items);
          fs.saveFavorite(ac.getUid(), item.seqId,
              counts.size() > i ? counts.get(i).intValue() : 0, false);

          // A group is first inserted for the radio id with type 0 and zero stamps. The group
          // found by getGroupWithReverse with type 3 is then either re-inserted with its existing
          // stamps, type, index and pinned flag plus the new title, or created fresh with type 3.
          LizhiCore.getStorageManager().groupStorage.insertGroup(item.seqId, item.getName(), 0, 0, 0, 0,
              false);

          Group bg = LizhiCore.getStorageManager().groupStorage.getGroupWithReverse(item.seqId, 3,
              false);
          if (bg != null) {
            bg.title = item.getName();
            LizhiCore.getStorageManager().groupStorage.insertGroup(bg.id, bg.title, bg.groupStamp, bg.listStamp, bg.type, bg.index, bg.pinned);
          } else {
            LizhiCore.getStorageManager().groupStorage
                .insertGroup(item.seqId, item.getName(), 0, 0, 3, 0, false);
          }

          Logger.debug("syncMySubscribe add subscribe radioId = %s, radioName = %s",
              cells.get(i).seqId, cells.get(i).getName());
        }
      }

      List<Long> ids = syncMySubscribe.ids;
      Logger.debug("syncMySubscribe remove subscribe size:%d,list is %s", ids.size(), ids);
      if (ids.size() > 0) {
        // Each removed id deletes the favorite row for the current uid only.
        for (int i = 0, j = ids.size(); i < j; i++) {
          fs.deleteFavorite(ac.getUid(), ids.get(i));
        }
      }

      LizhiCore.getNotificationCenter().postNotification("user_subscribe_change", (Object) null);
    } catch (Exception e) {
      Logger.exception(e);
    }
  }

  /**
   * Stores a program list for the radio id held under account key 10, and does nothing when that
   * id is 0 or below. The programs, upload cleanup and program details are written before the uid
   * check. Only the published and uploaded split further down needs a positive uid.
   */
  public static void syncRadioList(byte[] resultBuffer) {
    try {
      SyncProtos.ItemList syncRadioList = SyncProtos.ItemList.parseFrom(resultBuffer);
      if (syncRadioList == null || syncRadioList.getItemsCount() <= 0) {
        return;
      }

      long radioId = LizhiCore.getStorageManager().accountStorage.getValue(10, Long.valueOf(0)).longValue();
      if (radioId <= 0) {
        return;
      }

      ProgramStorage programStorage = LizhiCore.getStorageManager().programStorage;
      // 在事务中写入节目
      int transaction = programStorage.database.beginTransaction();
      // endTransaction runs in finally, so the transaction is closed even when addPrograms throws.
      // In that case setTransactionSuccessful is never called, and the exception then reaches the
      // outer catch.
      try {
        programStorage.addPrograms(radioId, syncRadioList.items);
        programStorage.database.setTransactionSuccessful(transaction);
      } finally {
        programStorage.database.endTransaction(transaction);
      }
      UploadStorage uploadStorage = LizhiCore.getStorageManager().uploadStorage;
      List<ProtoMessages2.Event> programs = syncRadioList.items;
      if (programs != null && programs.size() > 0) {
        // Any upload whose program id equals an event's createTime is deleted, since that program
        // is now part of the synced list.
        for (int i = 0; i < programs.size(); i++) {
          ProtoMessages2.Event program = programs.get(i);
          if (program != null) {
            uploadStorage.deleteByProgramId(program.createTime);
          }
        }
      }
      LizhiCore.getStorageManager().groupListStorage
          .addProgramDetails(radioId, syncRadioList.items, false);

      List<ProtoMessages2.Event> events = syncRadioList.items;

      AccountStorage ac = LizhiCore.getStorageManager().accountStorage;
      if (!ac.hasUid()) {
        return;
      }

      long uid = ac.getUid();
      if (uid > 0) {
        List<Long> published = new ArrayList<Long>();
        List<Long> uploaded = new ArrayList<Long>();
        // Events with enabled set go to the published list and the rest go to the uploaded list.
        // Both lists are keyed by createTime as the program id, and null events are skipped.
        for (ProtoMessages2.Event e : events) {
          if (e != null) {
            long programId = e.createTime;
            if (e.enabled) {
              published.add(programId);
            } else {
              uploaded.add(programId);
            }
          }
        }

        LizhiCore.getStorageManager().groupListStorage.setPublishedPrograms(uid, published);
        LizhiCore.getStorageManager().groupListStorage.setUploadedPrograms(uid, uploaded);
      }
    } catch (Exception e) {
      Logger.exception(e);
    }
  }
}
