/*
 * Caches feed items in the feed table and reads them back by the value stored in the sns_id
 * column. saveFeeds writes each feed, storing its user through the account's user storage first,
 * and getFeeds rebuilds Feed objects from the matching rows. deleteBySnsId drops all rows for one
 * sns_id value. FeedTable provides the schema and has no upgrade steps.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedStorage {
    private static final String KEY_ROWID = "row_num";

    private static final String KEY_ID = "id";

    private static final String KEY_USER_ID = "user_id";

    private static final String KEY_SNS_ID = "sns_id";

    private static final String KEY_TYPE = "create_time";

    private static final String KEY_CONTENT = "content";

    private static final String KEY_REPLIES = "replies";

    private static final String KEY_FLAG = "flag";

    private static final String TABLE_NAME = "feed";

    public DbWrapper database;

    public FeedStorage(DbWrapper database) {
        this.database = database;
    }

    public final List<Feed> getFeeds(long snsId) {
        List<Feed> feeds = new ArrayList<Feed>();
        Cursor cursor = database.queryOrdered(TABLE_NAME, null, KEY_SNS_ID + "=" + snsId, null);

        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Feed feed = new Feed();
                    feed.id = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                    long userId = cursor.getLong(cursor.getColumnIndex(KEY_USER_ID));
                    feed.user = new User(userId);
                    // feed.createTime round-trips through the sns_id column and feed.type through
                    // the create_time column, matching saveFeeds. The snsId filter therefore
                    // compares against stored createTime values.
                    feed.createTime = cursor.getLong(cursor.getColumnIndex(KEY_SNS_ID));
                    feed.type = cursor.getInt(cursor.getColumnIndex(KEY_TYPE));
                    feed.content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                    feed.replyCount = cursor.getInt(cursor.getColumnIndex(KEY_REPLIES));
                    feed.flag = cursor.getInt(cursor.getColumnIndex(KEY_FLAG));
                    feeds.add(feed);
                    Logger.debug("FeedStorage.getFeed: id = %s, createtime = %s", feed.id, feed.type);
                }
            }

        } catch (Exception ex) {
            // A read error is logged, and the feeds read so far are returned.
            Logger.error(ex);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return feeds;
    }

    public final void saveFeeds(List<Feed> feeds) {
        // A null list is ignored.
        if (feeds == null)
            return;
        ContentValues values;

        Iterator<Feed> it = feeds.iterator();
        while (it.hasNext()) {
            Feed feed = it.next();
            values = new ContentValues();
            values.put(KEY_ID, feed.id);
            // Without a user, the user_id column is left out of the written values.
            if (feed.user != null) {
                LizhiCore.getAccountStorage().userStorage.updateUser(feed.user);
                values.put(KEY_USER_ID, feed.user.id);
            }
            values.put(KEY_SNS_ID, feed.createTime);
            values.put(KEY_TYPE, feed.type);
            values.put(KEY_CONTENT, feed.content);
            values.put(KEY_REPLIES, feed.replyCount);
            values.put(KEY_FLAG, feed.flag);
            // id is a UNIQUE column, so writing a feed whose id is already stored goes through
            // replace.
            database.replace(TABLE_NAME, null, values);
        }


    }

    public final void deleteBySnsId(long sns_id) {
        // An sns_id of 0 is ignored rather than deleting the rows whose sns_id is 0.
        if (sns_id == 0) {
            return;
        }

        database.delete(TABLE_NAME, KEY_SNS_ID + " = " + sns_id);
    }

    public static final class FeedTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "feed";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            // row_num is an autoincrement key, and the feed id is kept unique separately.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + FeedStorage.TABLE_NAME + " (" + FeedStorage.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + FeedStorage.KEY_ID
                    + " INTEGER UNIQUE, " + FeedStorage.KEY_USER_ID + " INTEGER, " + FeedStorage.KEY_SNS_ID + " INTEGER, " + FeedStorage.KEY_TYPE + " INT, " + FeedStorage.KEY_CONTENT
                    + " TEXT, " + FeedStorage.KEY_REPLIES + " INT, " + FeedStorage.KEY_FLAG + " INT" + ")"};
        }

        public FeedTable() {
        }
    }

}
