/*
 * Keeps which programs a user has lauded as (uid, programid) rows in the laudeds table. Every
 * method ignores a user id or program id that is not positive, and the list methods also ignore an
 * empty list. The table declares no key, so isLauded answers true for one or more matching rows
 * and removeLaud deletes every match.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class LaudDao {
    private DbWrapper database;

    public static final class LaudTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "laudeds";
        }

        @Override
        public final void onUpgrade(DbWrapper wrapper, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS laudeds ( uid INTEGER, programid INTEGER)" };
        }
    }

    public LaudDao(DbWrapper database) {
	this.database = database;
    }

    /**
     * Writes one pair through replace; a non-positive id on either side makes it a no-op.
     */
    public final void addLaud(long userId, long id) {
	if (userId > 0 && id > 0) {
	    ContentValues values = new ContentValues();
	    values.put("uid", userId);
	    values.put("programid", id);
	    database.replace("laudeds", null, values);
	}
    }

    /**
     * Adds each id through addLaud inside one transaction, so non-positive ids in the list are
     * skipped one by one.
     */
    public final void addLauds(long userId, List<Long> ids) {
	if (userId > 0 && ids.size() != 0) {
	    int transId = database.beginTransaction();
	    for (Long id : ids) {
		addLaud(userId, id);
	    }
	    database.setTransactionSuccessful(transId);
	    database.endTransaction(transId);
	}
    }
    
    public final void removeLauds(long userId, List<Long> ids) {
        if (userId > 0 && ids.size() != 0) {
            int transId = database.beginTransaction();
            for (Long id : ids) {
                removeLaud(userId, id);
            }
            database.setTransactionSuccessful(transId);
            database.endTransaction(transId);
        }
    }

    /**
     * Returns true when at least one row matches; a non-positive id or a failure while reading the
     * count gives false.
     */
    public final boolean isLauded(long userId, long id) {
	if (userId > 0 && id > 0) {
	    Cursor cur = database.queryOrdered("laudeds", null, "uid=" + userId + " AND programid=" + id, null);
	    int count = 0;
	    try {
		count = cur.getCount();
	    } catch (Exception e) {
		Logger.e(e);
	    } finally {
		if (cur != null) {
		    cur.close();
		}
	    }
	    if (count > 0) {
		return true;
	    }
	}
	return false;
    }

    public final void removeLaud(long userId, long programId) {
	if (userId > 0 && programId > 0) {
	    database.delete("laudeds", "uid=" + userId + " AND programid=" + programId);
	}
    }
}
