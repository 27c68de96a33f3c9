/*
 * Stores unsent comment drafts in UnsendCommentDao, keyed by user, target and type. It uses uid 0
 * when nobody is logged in. It also maps pair-list and blacklist flags to a relation code.
 */
package com.dorvinia.lizhifm.util;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.UnsendCommentDao;

public final class HistoryUtil
{
  /**
   * Blacklist wins over pairing: (true, true) gives 2, (true, false) gives 0, and (false, false)
   * gives 1.
   */
  public static int computeState(boolean isInPairUserList, boolean isBlack)
  {
    int relation = 1;
    if (isBlack) {
      relation = 2;
    } else if (isInPairUserList) {
      relation = 0;
    }
    return relation;
  }
  
  public static String getHistoryValue(long targetId, int type)
  {
    AccountStorage account = LizhiCore.getStorage().accountStorage;
    // Logged-out drafts are keyed under uid 0, so they are not found once a user logs in and the
    // uid changes.
    long uid = 0L;
    if (account.isLogin()) {
      uid = account.getUid();
    }
    return LizhiCore.getStorage().unsendCommentDao.getContent(uid, targetId, type);
  }
  
  public static void saveHistory(String contentStr, long targetId, int type)
  {
    AccountStorage account = LizhiCore.getStorage().accountStorage;
    long uid = 0L;
    if (account.isLogin()) {
      uid = account.getUid();
    }
    // A null or empty draft deletes the stored row instead of saving blank content.
    if (FormatUtils.isNullOrEmpty(contentStr)) {
      LizhiCore.getStorage().unsendCommentDao.deleteComment(uid, targetId, type);
    } else {
      UnsendCommentDao dao = LizhiCore.getStorage().unsendCommentDao;
      if (FormatUtils.isNullOrEmpty(contentStr)) {
        dao.deleteComment(uid, targetId, type);
      } else {
        // Builds one row from the four key and content columns and inserts it directly through the
        // DAO's database.
        ContentValues values = new ContentValues();
        values.put(UnsendCommentDao.uidColumn, Long.valueOf(uid));
        values.put(UnsendCommentDao.targetIdColumn, Long.valueOf(targetId));
        values.put(UnsendCommentDao.contentColumn, contentStr);
        values.put(UnsendCommentDao.typeColumn, Integer.valueOf(type));
        dao.db.insert(UnsendCommentDao.commentTable, values);
      }
    }
  }
  
  public static void removeHistory(long targetId, int type)
  {
    AccountStorage account = LizhiCore.getStorage().accountStorage;
    // Uses the same uid rule as saving, so a draft saved while logged out is only removed while
    // logged out.
    long uid = 0L;
    if (account.isLogin()) {
      uid = account.getUid();
    }
    LizhiCore.getStorage().unsendCommentDao.deleteComment(uid, targetId, type);
  }
}
