/*
 * Wraps one SQLite connection and turns each failure into a return value. Writes return -1,
 * queries return an empty cursor and execSql returns false, each after logging the exception.
 * initDb must run first: it closes any earlier connection, opens the file, and, when the stored
 * schema version differs, creates or upgrades tables through the TableDefinition objects it is
 * given, inside one transaction. Transactions are tracked by a single ticket field:
 * beginTransaction issues it, and setTransactionSuccessful and endTransaction act only when handed
 * the same ticket, so one transaction can be open at a time. close commits any open transaction,
 * closes the database and clears both fields.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dorvinia.lizhifm.startup.AppConfig;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.Assert;

public final class DbWrapper {
    /**
     * Set by initDb and cleared by close; every operation checks it for null before touching the
     * database.
     */
    private SqliteWrapper connection;
    /**
     * Ticket of the open transaction, or 0 when none is open; beginTransaction refuses to start
     * while it is non-zero.
     */
    private int transactionTicket;

    /**
     * SetTransactionSuccessful
     * 
     * @param ticket
     */
    public final int setTransactionSuccessful(int ticket) {
        // A ticket that does not match the open one is rejected before the database is touched,
        // for example a ticket kept from before close reset this field to 0.
        if (transactionTicket != ticket) {
            Logger.debug("ERROR setTransactionSuccessful ticket: %d, transactionTicket: %d", ticket, transactionTicket);
            return -1;
        }
        try {
            // A missing connection throws an IllegalStateException, which the catch below turns
            // into -1.
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            connection.db.setTransactionSuccessful();
            Logger.debug("setTransactionSuccessful succ transactionTicket: %d", transactionTicket);
            return 0;
        } catch (Exception e) {
            Logger.error(e, "setTransactionSuccessful Error :");
        }
        return -1;
    }

    /**
     * Update data
     * 
     * @param table
     * @param values
     * @param whereClause
     */
    public final int update(String table, ContentValues values, String whereClause) {
        int updateRows = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // Returns the number of rows changed; -1 stays as the result if the connection is
            // missing or the update throws.
            updateRows = NBSSQLiteInstrumentation.update(connection.db, table, values, whereClause, null);
        } catch (Exception e) {
            Logger.error(e, "update Error :");
        }
        return updateRows;
    }

    /**
     * Same as update above, with the values of whereClause's "?" given in whereArgs.
     */
    public final int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        int updateRows = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            updateRows = NBSSQLiteInstrumentation.update(connection.db, table, values, whereClause, whereArgs);
        } catch (Exception e) {
            Logger.error(e, "update Error :");
        }
        return updateRows;
    }

    /**
     * Delete data
     * 
     * @param table
     * @param whereClause
     */
    public final int delete(String table, String whereClause) {
        int deleteRows = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // Returns the number of rows deleted, or -1 on a missing connection or an exception.
            deleteRows = NBSSQLiteInstrumentation.delete(connection.db, table, whereClause, null);
        } catch (Exception e) {
            Logger.error(e, "delete Error :");
        }
        return deleteRows;
    }

    /**
     * Same as delete above, with the values of whereClause's "?" given in whereArgs.
     */
    public final int delete(String table, String whereClause, String[] whereArgs) {
        int deleteRows = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            deleteRows = NBSSQLiteInstrumentation.delete(connection.db, table, whereClause, whereArgs);
        } catch (Exception e) {
            Logger.error(e, "delete Error :");
        }
        return deleteRows;
    }

    /**
     * Insert into a record
     * 
     * @param table
     * @param values
     * @return The row ID of the newly inserted row, or -1 if an error occurred
     */
    public final long insert(String table, ContentValues values) {
        long id = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            id = NBSSQLiteInstrumentation.insert(connection.db, table, null, values);
        } catch (Exception e) {
            Logger.error(e, "insert Error :");
            // The exception is printed as well as logged, which the other write methods do not do.
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Replace a record
     * 
     * @param table
     * @param nullColumnHack
     * @param values
     */
    public final long replace(String table, String nullColumnHack, ContentValues values) {
        long id = -1;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // SQLite's replace removes any row that clashes on a unique or primary key and then
            // inserts, so it works as an upsert; returns the new row ID or -1.
            id = NBSSQLiteInstrumentation.replace(connection.db, table, nullColumnHack, values);
        } catch (Exception e) {
            Logger.error(e, "replace Error :");
        }
        return id;
    }

    /**
     * Query with raw sql
     * 
     * @param sql
     * @param selectionArgs
     * @return Cursor
     */
    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        Cursor cursor;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            cursor = NBSSQLiteInstrumentation.rawQuery(connection.db, sql, selectionArgs);
        } catch (Exception e) {
            Logger.error(e);
            // On failure an empty cursor with one column named by an empty string is returned
            // instead of null, so callers can call moveToFirst and close without a null check; the
            // 1 is only an initial capacity, so the cursor has no rows.
            cursor = new MatrixCursor(new String[] { "" }, 1);
        }
        return cursor;
    }

    /**
     * The first column of the first row of a raw query, as a count; 0 when there is no row.
     */
    public final int queryCount(String sql, String[] selectionArgs) {
        // A failed query arrives here as rawQuery's empty cursor, so the count is 0 in that case
        // too; e.g. SELECT COUNT(*) over a table of 7 rows gives 7.
        int count = 0;
        Cursor c = rawQuery(sql, selectionArgs);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    count = c.getInt(0);
                }
            } finally {
                // Closing in finally releases the cursor even when getInt throws.
                c.close();
            }
        }
        return count;
    }

    /**
     * Query
     * 
     * @param table
     * @param columns
     * @param selection
     * @param orderBy
     * @return Cursor
     */
    public final Cursor queryOrdered(String table, String[] columns, String selection, String orderBy) {
        Cursor cursor = null;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // No selection arguments are passed, so selection must hold its values inline.
            cursor = connection.query(table, columns, selection, null, orderBy);
        } catch (Exception e) {
            Logger.error(e);
            cursor = new MatrixCursor(new String[] { "" }, 1);
        }
        return cursor;
    }

    /**
     * Query with Order by
     * 
     * @param table
     * @param columns
     * @param selection
     * @param orderby
     * @param limit
     * @return Cursor
     */
    public final Cursor queryWithOrder(String table, String[] columns, String selection, String orderby, String limit) {
        Cursor cursor = null;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // groupBy and having are passed as null; limit is a string such as "20".
            cursor = NBSSQLiteInstrumentation.query(connection.db, table, columns, selection, null, null, null, orderby, limit);
        } catch (Exception e) {
            Logger.error(e);
            cursor = new MatrixCursor(new String[] { "" }, 1);
        }
        return cursor;
    }

    /**
     * Query with Limit
     * 
     * @param table
     * @param columns
     * @param selection
     * @param groupBy
     * @param orderBy
     * @param limit
     * @return Cursor
     */
    public final Cursor queryWithLimit(String table, String[] columns, String selection, String groupBy, String orderBy, String limit) {
        Cursor cursor = null;
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // Same as queryWithOrder, but with groupBy passed through.
            cursor = NBSSQLiteInstrumentation.query(connection.db, table, columns, selection, null, groupBy, null, orderBy, limit);
        } catch (Exception e) {
            Logger.error(e);
            cursor = new MatrixCursor(new String[] { "" }, 1);
        }
        return cursor;
    }

    /**
     *   Close
     */
    public final void close() {
        if (connection != null) {
            Logger.debug("close db now: inTrans: %s", connection.db.inTransaction());
            // An open transaction is marked successful and ended before closing, so its changes
            // are committed rather than rolled back.
            if (connection.db.inTransaction()) {
                connection.db.setTransactionSuccessful();
                connection.db.endTransaction();
            }
            SqliteWrapper wrapper = connection;
            try {
                if (wrapper.db != null) {
                    wrapper.db.close();
                    wrapper.db = null;
                }
            } catch (Exception e) {
                // errors while closing are ignored
            }
            // Clearing the field makes later calls fail their null check and return sentinels
            // instead of touching a closed database.
            connection = null;
            // Resetting the ticket lets the next initDb begin a transaction, and tickets still
            // held by callers stop matching.
            transactionTicket = 0;
        }
    }

    /**
     * Exec sql
     * 
     * @param sql
     * @return boolean
     */
    public final boolean execSQL(String sql) {
        // Alias of execSql.
        return execSql(sql);
    }

    public final boolean execSql(String sql) {
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // A null sql fails this assertion with an Error, which the catch below does not
            // handle, so it propagates to the caller.
            Assert.assertTrue("sql is null", sql != null);
            connection.execSql(sql);
        } catch (Exception e) {
            Logger.error(e, "execSQL Error :");
            return false;
        }
        return true;
    }

    /**
     * Open database
     * 
     * @param dbCachePath
     *            cache auto file path
     * @return boolean
     */
    public final boolean initDb(String dbCachePath, int version, HashMap<String, TableDefinition> table) {
        // A null or empty path fails this assertion with an Error instead of returning false.
        Assert.assertTrue("create SqliteDB dbCachePath == null ", dbCachePath != null && dbCachePath.length() > 0);

        Logger.debug("InitDb : %s", dbCachePath);

        boolean result = false;
        // Closing first ends any open transaction and resets the ticket, so the beginTransaction
        // below is not refused.
        this.close();
        connection = SqliteWrapper.open(dbCachePath);

        if (connection != null) {
            try {
                int dbVersion = connection.db.getVersion();
                // Nothing runs when the stored version already equals the requested one; result is
                // still true.
                if (dbVersion != version) {
                    int ticket = beginTransaction();
                    try {
                        // Version 0 means a new database file, so every table's create statements
                        // run.
                        if (dbVersion == 0) {
                            for (TableDefinition tb : table.values()) {
                                Logger.debug("begin to create table %s sql", tb.getTableName());
                                String[] sqls = tb.getCreateSql();
                                for (String sql : sqls) {
                                    connection.execSql(sql);
                                }
                            }
                        } else if (version > dbVersion) {
                            // On an upgrade, e.g. stored 3 and requested 5, the config file is
                            // removed and the guide page is set to show again before the tables
                            // are reconciled.
                            File configPath = new File(AppConfig.configFilePath);
                            if (configPath.exists()) {
                                configPath.delete();
                            }
                            SettingsPrefs.setShowGuidePage(true);
                            // Lists the names of the tables already in the file from
                            // sqlite_master.
                            Cursor cursor = connection.query("sqlite_master", new String[] { "name" }, "type=?", new String[] { "table" }, null);
                            ArrayList<String> existTables = new ArrayList<String>();
                            for (int i = 0; i < cursor.getCount(); i++) {
                                if (cursor.moveToPosition(i)) {
                                    existTables.add(cursor.getString(0));
                                }
                            }
                            cursor.close();
                            // Missing tables are created from scratch; only tables that already
                            // existed get onUpgrade with the old and new versions, so a new table
                            // is never upgraded.
                            for (TableDefinition tb : table.values()) {
                                if (!existTables.contains(tb.getTableName())) {
                                    Logger.debug("begin to create table %s sql", tb.getTableName());
                                    String[] sqls = tb.getCreateSql();
                                    for (String sql : sqls) {
                                        connection.execSql(sql);
                                    }
                                }
                            }
                            for (TableDefinition tb : table.values()) {
                                if (existTables.contains(tb.getTableName())) {
                                    Logger.debug("begin to upgrade table %s sql", tb.getTableName());
                                    tb.onUpgrade(this, dbVersion, version);
                                }
                            }
                            existTables.clear();
                        }
                        // Reached for a new file, for an upgrade, and also for a lower requested
                        // version, where neither branch runs and the version is simply
                        // overwritten.
                        connection.db.setVersion(version);
                        setTransactionSuccessful(ticket);
                    } finally {
                        // Ending in finally rolls the whole schema change back whenever an
                        // exception skips setTransactionSuccessful.
                        endTransaction(ticket);
                    }
                }
                result = true;
            } catch (Exception e) {
                // Any exception, including one from an upgrade, leaves result false.
                Logger.error(e, "openDatebase fail");
            }
        }
        return result;
    }

    /**
     * Begin transaction
     */
    public final int beginTransaction() {
        if (transactionTicket != 0) {
            Logger.debug("ERROR beginTransaction transaction Ticket: %d", transactionTicket);
            return -1;
        }

        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // Starts an IMMEDIATE rather than an EXCLUSIVE transaction.
            connection.db.beginTransactionNonExclusive();
            // The cast applies before the shift: the millisecond clock is cut to 32 bits, then
            // shifted right unsigned, which clears the sign bit, so the ticket is never negative
            // and cannot equal the -1 error value.
            transactionTicket = (int) DeviceInfoUtils.getCurrentMillis() >>> 1;
            Logger.debug("beginTransaction succ ticket:%d", transactionTicket);
            return transactionTicket;
        } catch (Exception e) {
            Logger.error(e, "beginTransaction Error :");
        }
        return -1;
    }

    /**
     * End transaction
     */
    public final int endTransaction(int ticket) {
        // A mismatched ticket leaves the transaction open.
        if (ticket != transactionTicket) {
            Logger.debug("ERROR endTransaction ticket:%d, transactionTicket:%d", ticket, transactionTicket);
            return -1;
        }
        try {
            if (connection == null) throw new IllegalStateException("SQLiteDatabase is null");
            // Commits if setTransactionSuccessful ran for this transaction, otherwise rolls back;
            // the ticket resets only when this call does not throw.
            connection.db.endTransaction();
            Logger.debug("endTransaction succ transactionTicket:%d", transactionTicket);
            transactionTicket = 0;
        } catch (Exception e) {
            Logger.error(e, "endTransaction Error :");
        }

        return -1;
    }
}
