/*
 * Keeps the tag ids linked to each radio in radiotags and the tag details in taginfo.
 * saveRadioTags clears a radio's links and writes one link plus a fresh taginfo row per tag;
 * getRadioTagIds reads back the ids alone, and getRadioTags joins both tables to rebuild Tag
 * objects. Only the radiotags table is declared here, while taginfo is written and read.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.Tag;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class RadioTagStorage {
    private DbWrapper db;

    public RadioTagStorage(DbWrapper db) {
        this.db = db;
    }

    /**
     * Reads column 1 of each row, which is tag_id because the query takes every column in create
     * order (radio_id, tag_id). Errors are logged and the ids read so far are returned.
     */
    public final List<Integer> getRadioTagIds(long radio_id) {
        List<Integer> result = new ArrayList();
        String selection = "radio_id=" + radio_id;
        Cursor tagCursor = this.db.queryOrdered("radiotags", null, selection, null);
        int tagCount = tagCursor.getCount();

        try {
            for(int i = 0; i < tagCount; ++i) {
                if(tagCursor.moveToPosition(i)) {
                    result.add(Integer.valueOf(tagCursor.getInt(1)));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if(tagCursor != null) {
                tagCursor.close();
            }

        }

        return result;
    }

    public final void deleteRadioTags(long radio_id) {
        this.db.delete("radiotags", "radio_id" + "=" + radio_id);
    }

    /**
     * Replaces the radio's tag ids, and the taginfo row of each tag, with the given tags.
     */
    public final void saveRadioTags(long radioId, List<ProtoMessages2.Entry> tags) {
        // Runs without a transaction of its own. Each tag's taginfo row is deleted and inserted
        // again, so the latest entry wins, and a tag repeated in the list gets one link row per
        // occurrence.
        deleteRadioTags(radioId);
        for (ProtoMessages2.Entry entry : tags) {
            Tag tag = new Tag(entry);
            ContentValues values = new ContentValues();
            values.put("radio_id", radioId);
            values.put("tag_id", tag.id);
            this.db.insert("radiotags", values);
            this.db.delete("taginfo", "tag_id = ?", new String[]{String.valueOf(tag.id)});
            values = new ContentValues();
            values.put("tag_id", tag.id);
            values.put("tag_name", tag.name);
            values.put("tag_class_id", tag.tagClassId);
            values.put("tag_rank", tag.rank);
            values.put("tag_icon", tag.icon);
            this.db.insert("taginfo", values);
        }
    }

    public final List<Tag> getRadioTags(long radioId) {
        List<Tag> result = new ArrayList();
        // Implicit join: only links whose tag_id has a taginfo row produce a Tag, and taginfo.*
        // limits the columns to the tag details.
        Cursor cursor = this.db.queryOrdered("radiotags, taginfo", new String[]{"taginfo.*"}, "radio_id" + " = " + radioId + " AND radiotags.tag_id = taginfo.tag_id", null);
        if(cursor != null) {
            try {
                while(cursor.moveToNext()) {
                    Tag tag = new Tag();
                    tag.id = cursor.getInt(cursor.getColumnIndex("tag_id"));
                    tag.name = cursor.getString(cursor.getColumnIndex("tag_name"));
                    tag.icon = cursor.getString(cursor.getColumnIndex("tag_icon"));
                    tag.rank = cursor.getInt(cursor.getColumnIndex("tag_rank"));
                    tag.tagClassId = cursor.getInt(cursor.getColumnIndex("tag_class_id"));
                    result.add(tag);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    public static final class RadiotagsTable implements TableDefinition {
        public RadiotagsTable() {
        }

        @Override
        public final String getTableName() {
            return "radiotags";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[]{"CREATE TABLE IF NOT EXISTS " + this.getTableName() + " ( " + "radio_id" + " INTEGER, " + "tag_id" + " INTEGER)"};
        }
    }
}
