/*
 * Stores label entries in the label_info table and reads them back as Album2 objects. saveLabels
 * writes a list of ProtoMessages2.Options in one transaction, reusing proto fields for the columns
 * (userId as id, gender as rank, timestamp as class_id, the badge header and body URLs as t_file
 * and o_file). getLabelsByClass lists one class's labels and getLabel fetches one by id; both map
 * rank to Album2.status and the two file columns to an ImageInfo, and both log and swallow any
 * exception.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import com.dorvinia.lizhifm.model.Album2;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class LabelInfoDao {
    public DbWrapper database;

    /**
     * Schema for label_info: id is the primary key, so a replace with an existing id overwrites
     * that row; onUpgrade leaves the table untouched on a version change.
     */
    public static final class LabelInfoTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "label_info";
        }

        @Override
        public final void onUpgrade(DbWrapper wrapper, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS label_info ( id INTEGER PRIMARY KEY, name TEXT,class_id INTEGER,rank INTEGER,t_file TEXT, o_file TEXT )" };
        }
    }

    public LabelInfoDao(DbWrapper database2) {
        this.database = database2;
    }
    
    
    /**
     * Returns the labels whose class_id equals classId, with rank passed as the ordering column.
     * The list is never null: no match or a failed query gives an empty list, and a failure
     * partway through keeps the rows already read.
     */
    public final List<Album2> getLabelsByClass(long classId) {
        Cursor cursor = null;
        Album2 albumItem = null;
        List<Album2> labelInfo = new ArrayList<Album2>();
        try {
            cursor = database.queryOrdered("label_info", null, "class_id = " + classId, "rank");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    albumItem = new Album2();
                    albumItem.id = cursor.getLong(cursor.getColumnIndex("id"));
                    albumItem.name = cursor.getString(cursor.getColumnIndex("name"));
                    // rank lands in status; class_id is not copied here, unlike in getLabel.
                    albumItem.status = cursor.getInt(cursor.getColumnIndex("rank"));
                    String t_file = cursor.getString(cursor.getColumnIndex("t_file"));
                    // t_file goes first and o_file second; either can be null when the saved
                    // option had no URL for it.
                    albumItem.image = new ImageInfo(t_file, cursor.getString(cursor.getColumnIndex("o_file")));
                    labelInfo.add(albumItem);
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return labelInfo;
    }

    /**
     * Upserts every option by id inside one transaction. If any step throws,
     * setTransactionSuccessful is skipped while the finally block still ends the transaction, so
     * the batch is not marked successful. An empty list opens and commits a transaction with no
     * writes.
     */
    public final void saveLabels(List<ProtoMessages2.Options> labeles) {
        int transId = database.beginTransaction();
        try {
        ContentValues cv = null;
        for(ProtoMessages2.Options option : labeles) {
            cv = new ContentValues();
            // Column mapping: userId becomes id, gender becomes rank, timestamp becomes class_id.
            cv.put("id", option.userId);
            cv.put("name", option.getName());
            cv.put("rank", option.gender);
            cv.put("class_id", option.timestamp);
			String t_filepath = null;
			String o_filepath = null;
			if(option.hasBadge()) {
				if(option.badge.hasHeader()) {
					t_filepath = option.badge.header.getUrl();
				}
				
				if(option.badge.hasBody()) {
					o_filepath = option.badge.body.getUrl();
				}
				
				// A null or empty URL is left out of the values, so that column gets nothing from
				// this option.
				if(!FormatUtils.isNullOrEmpty(o_filepath)) {
					cv.put("o_file", o_filepath);
				}
				if(!FormatUtils.isNullOrEmpty(t_filepath)) {
					cv.put("t_file", t_filepath);
				}
			}
            // This log line prints the image URLs read above, which are null when absent.
            Logger.d("yks addLabelInfo id = %s name = %s rank = %s class id = %s ofile = %s tfile = %s", option.userId, option.getName(), option.gender,  option.timestamp, o_filepath , t_filepath);
            database.replace("label_info", null, cv);
        }
        database.setTransactionSuccessful(transId);
        } finally {
        database.endTransaction(transId);
        }
    }
    
    
    /**
     * Looks up one label by id and returns null when no row matches or the query fails. The loop
     * keeps the last row read, which, with id as the primary key, is the only one.
     */
    public final Album2 getLabel(long id) {
        Cursor cursor = null;
        Album2 albumItem = null;
        try {
            cursor = database.queryOrdered("label_info", null, "id = " + id, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    albumItem = new Album2();
                    albumItem.id = cursor.getLong(cursor.getColumnIndex("id"));
                    albumItem.name = cursor.getString(cursor.getColumnIndex("name"));
                    albumItem.status = cursor.getInt(cursor.getColumnIndex("rank"));
                    // class_id comes back as updateTime, the reverse of saveLabels storing
                    // timestamp there.
                    albumItem.updateTime = cursor.getLong(cursor.getColumnIndex("class_id"));
                    String t_file = cursor.getString(cursor.getColumnIndex("t_file"));
                    albumItem.image = new ImageInfo(t_file, cursor.getString(cursor.getColumnIndex("o_file")));
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return albumItem;
    }

}
