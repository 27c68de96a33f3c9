/*
 * Stores chat group records in the sns table and links them to users through the relative storage
 * reached via LizhiCore. copyFromSimpleSns merges server PageInfo items into a ChatGroup field by
 * field, using bitField0 to mark which fields are present, and save then writes the result.
 * saveAll does this for a list, reading the existing row first so absent fields keep their stored
 * values. readSns maps a row back, and lookups work by id or by radio_id.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.proto.ProtoMessages2.PageInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

/**
 * sns store
 */
public final class SnsStore {

    public DbWrapper database;

    public SnsStore(DbWrapper db) {
        database = db;
    }

    /**
     * Never returns null: a null item yields an empty ChatGroup with default fields.
     */
    public static ChatGroup fromSimpleSns(PageInfo boundsItem) {
        ChatGroup sns = new ChatGroup();

        if (boundsItem != null) {
            copyFromSimpleSns(sns, boundsItem);
        }
        return sns;
    }

    /**
     * Column names do not match the fields they fill: members goes to memberCount, feeds to
     * maxMembers, radio_id to createTime, timestamp to role and performance_id to notice. save
     * writes them back the same way.
     */
    private static void readSns(Cursor c, ChatGroup s) {
        s.id = c.getLong(c.getColumnIndex("id"));
        s.name = c.getString(c.getColumnIndex("title"));
        s.intro = c.getString(c.getColumnIndex("intro"));

        s.cover = new ImageInfo();
        s.cover.thumb.url = c.getString(c.getColumnIndex("cover_t_file"));
        s.cover.thumb.width = c.getInt(c.getColumnIndex("cover_t_w"));
        s.cover.thumb.height = c.getInt(c.getColumnIndex("cover_t_h"));

        s.cover.original.url = c.getString(c.getColumnIndex("cover_o_file"));
        s.cover.original.width = c.getInt(c.getColumnIndex("cover_o_w"));
        s.cover.original.height = c.getInt(c.getColumnIndex("cover_o_h"));

        s.memberCount = c.getInt(c.getColumnIndex("members"));
        s.maxMembers = c.getInt(c.getColumnIndex("feeds"));

        s.createTime = c.getLong(c.getColumnIndex("radio_id"));
        s.role = c.getInt(c.getColumnIndex("timestamp"));
        s.notice = c.getString(c.getColumnIndex("performance_id"));
    }

    public static final class SnsTable implements TableDefinition {

        @Override
        public String getTableName() {
            return "sns";
        }

        @Override
        public void onUpgrade(DbWrapper db, int from, int to) {

        }

        @Override
        public String[] getCreateSql() {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS sns ( id INTEGER PRIMARY KEY, title TEXT, intro TEXT, cover_t_file TEXT ,cover_t_w INT ,cover_t_h INT,"
                    + "cover_o_file TEXT ,cover_o_w INT ,cover_o_h INT , " + "members INT, feeds INT, radio_id INTEGER, timestamp INT, performance_id TEXT)"
            };
        }
    }

    /**
     * Returns -1 without writing when the group is null or its id is 0, and otherwise returns what
     * database.replace returns. Intro and the cover parts are put only when non-null. Notice goes
     * into performance_id only when requestGroupInfo is true, so saveAll, which passes false,
     * never writes it.
     */
    public final long save(ChatGroup d, boolean requestGroupInfo) {
        if (d == null || d.id == 0) {
            return -1;
        }

        ContentValues cv = new ContentValues();
        cv.put("id", d.id);
        cv.put("title", d.name);

        if (d.intro != null) {
            cv.put("intro", d.intro);
        }

        if (d.cover != null) {
            if (d.cover.thumb != null) {
                cv.put("cover_t_file", d.cover.thumb.url);
                cv.put("cover_t_w", d.cover.thumb.width);
                cv.put("cover_t_h", d.cover.thumb.height);
            }

            if (d.cover.original != null) {
                cv.put("cover_o_file", d.cover.original.url);
                cv.put("cover_o_w", d.cover.original.width);
                cv.put("cover_o_h", d.cover.original.height);
            }
        }
        cv.put("members", d.memberCount);
        cv.put("feeds", d.maxMembers);
        cv.put("radio_id", d.createTime);
        cv.put("timestamp", d.role);
        if(requestGroupInfo)
        cv.put("performance_id", d.notice);

        // d.members must be non-null here. When it has entries, every other user's link to this
        // group is deleted and each member is passed to userStore.updateUser. Each member then
        // gets role 2 unless it already holds role 1. The logged-in user's own link is left alone.
        if (d.members.size() > 0) {
            long user = LizhiCore.getInstance().userSession.getUserId();
            // drop the relations of all other users to this sns before re-adding the members
            LizhiCore.getInstance().relativeStorage.database.delete("user_sns_relative",
                    "sns_id = " + d.id + " AND user_id != " + user);

            for (User u : d.members) {
                LizhiCore.getInstance().userStore.updateUser(u);

                int relative = LizhiCore.getInstance().relativeStorage.getRole(u.id, d.id);
                if (relative != 1) {
                    LizhiCore.getInstance().relativeStorage.addRelation(u.id, d.id, 2);
                }
            }
        }

        return database.replace("sns", null, cv);
    }

    public final ChatGroup getSnsById(long snsId) {
        Cursor cursor = database.queryOrdered("sns", null, "id=" + snsId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    ChatGroup s = new ChatGroup();
                    readSns(cursor, s);
                    return s;
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    private static void copyFromSimpleSns(ChatGroup sns, PageInfo boundsItem) {
        // Each bit of bitField0 guards one field, and an unset bit leaves the group's current
        // value: 0x1 sets id from createTime, 0x2 cover from detail, 0x4 name, 0x8 memberCount
        // from kind, 0x10 maxMembers from level, and 0x40 createTime from expireTime. For example,
        // bitField0 = 0x5 sets only id and name.
        if ((boundsItem.bitField0 & 0x1) == 0x1) {
            sns.id = boundsItem.createTime;
            Logger.error("copySNSBoundsFromSimpleSns id=%s", boundsItem.createTime);
        }
        if ((boundsItem.bitField0 & 0x4) == 0x4) {
            sns.name = boundsItem.getContent();
            Logger.error("copySNSBoundsFromSimpleSns title=%s", boundsItem.getContent());
        }
        if ((boundsItem.bitField0 & 0x8) == 0x8) {
            sns.memberCount = boundsItem.kind;
            Logger.error("copySNSBoundsFromSimpleSns members=%s", boundsItem.kind);
        }
        if ((boundsItem.bitField0 & 0x10) == 0x10) {
            sns.maxMembers = boundsItem.level;
            Logger.error("copySNSBoundsFromSimpleSns feeds=%s", boundsItem.level);
        }
        if ((boundsItem.bitField0 & 0x2) == 0x2) {
            sns.cover = new ImageInfo(boundsItem.detail);
            Logger.error("copySNSBoundsFromSimpleSns coverco=%s", boundsItem.detail);
        }
        //加载sns对应的radioId
        if ((boundsItem.bitField0 & 0x40)== 0x40)
        {
            sns.createTime = boundsItem.expireTime;
            Logger.error("copySNSBoundsFromSimpleSns radioId=%s", boundsItem.expireTime);
        }
    }

    public final void saveAll(List<PageInfo> boundsItems) {

        for (PageInfo item : boundsItems) {
            // Looked up by createTime, the same value copied into id under bit 0x1, so a stored
            // group is updated in place rather than rebuilt.
            ChatGroup sns = getSnsById(item.createTime);
            if (sns == null) {
                sns = new ChatGroup();
            }

            copyFromSimpleSns(sns, item);
            save(sns, false);

            // Bit 0x20 marks a score for the logged-in user's relation to this group. It is stored
            // only when a user id above zero is set.
            if ((item.bitField0 & 0x20) == 0x20) {
                long user = LizhiCore.getInstance().userSession.getUserId();
                if (user > 0) {
                    LizhiCore.getInstance().relativeStorage.addRelation(user, sns.id, item.score);
                }
            }
        }
    }

    /**
     * Returns the first group whose radio_id matches, or null when none does, the cursor is null
     * or reading fails.
     */
    public final ChatGroup getSnsByRadioId(long radioId) {
        Cursor cursor = database.queryOrdered("sns", null, "radio_id="+radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    ChatGroup s = new ChatGroup();
                    readSns(cursor, s);
                    return s;
                }
            } catch (final Exception exception) {
                Logger.error(exception);
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
