/*
 * Keeps user-to-sns role links in user_sns_relative, keyed by the (user_id, sns_id) pair so each
 * pair holds one role. addRelation writes a pair, and getRole and hasRole read one. getSnsIdsOf
 * and getUserIdsOf list ids on either side, filtered by a role set that appendRoleSql turns into
 * SQL, and removeRelation deletes a pair.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * this class is DAO for Relationships between sns and user ,Cache relationships in database
 */
public final class RelativeStorage {

    public DbWrapper database;

    public RelativeStorage(DbWrapper databaseWrapper) {
        database = databaseWrapper;
    }

    /**
     * Builds an OR group in parentheses that callers join with AND: roles 1 and 4 give "(role = 1
     * OR role = 4)".
     */
    private static void appendRoleSql(StringBuilder sb, int... roles) {
        sb.append("(");
        for (int i = 0; i < roles.length; i++) {
            sb.append("role = " + roles[i]);
            if (i != (roles.length - 1)) {
                sb.append(" OR ");
            }
        }
        sb.append(")");
        Logger.debug("rolesql = %s", sb.toString());
    }

    /**
     * Skips role 0 and snsId 0; userId 0 is not checked. The row goes through replace on a table
     * keyed by the pair, so each pair keeps one role row.
     */
    public final void addRelation(long userId, long snsId, int role) {
        if (role == 0 || snsId == 0) {
            return;
        }
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("user_id", userId);
        contentValues.put("sns_id", snsId);
        contentValues.put("role", role);
        database.replace("user_sns_relative", null, contentValues);
    }

    /**
     * True only for a stored positive role other than 8; a missing row reads as role 0 and gives
     * false.
     */
    public final boolean hasRole(long userId, long snsId) {
        int role = getRole(userId, snsId);
        if (role <= 0 || role == 8) {
            return false;
        }
        return true;
    }

    /**
     * Returns null, not an empty array, when nothing matches or the query fails. There is one slot
     * per row, and a slot whose moveToPosition fails stays 0.
     */
    public final long[] getSnsIdsOf(long userId, int... roles) {
        StringBuilder stringBuilder = new StringBuilder();
        appendRoleSql(stringBuilder, roles);
        Cursor cursor = database.rawQuery("SELECT sns_id FROM user_sns_relative WHERE user_id = " + userId + " AND " + stringBuilder.toString(), null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    long[] ids = new long[cursor.getCount()];
                    for (int i = 0; i < cursor.getCount(); i++) {
                        if (cursor.moveToPosition(i)) {
                            ids[i] = cursor.getLong(0);
                        }
                    }
                    return ids;
                }
            } catch (Exception ex) {
                Logger.error(ex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns 0 when no row exists for the pair or the read fails.
     */
    public final int getRole(long userId, long snsId) {
        int role = 0;
        Cursor cursor = database.rawQuery("SELECT role FROM user_sns_relative WHERE user_id = " + userId + " AND sns_id = " + snsId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    role = cursor.getInt(0);
                    return role;
                }
            } catch (Exception ex) {
                Logger.error(ex);
            } finally {
                cursor.close();
            }
        }
        return role;
    }

    /**
     * Same as getSnsIdsOf with the sides swapped: filters on sns_id and returns user_id values,
     * null when none match.
     */
    public final long[] getUserIdsOf(long snsId, int... roles) {
        StringBuilder stringBuilder = new StringBuilder();
        appendRoleSql(stringBuilder, roles);
        Cursor cursor = database.rawQuery("SELECT user_id FROM user_sns_relative WHERE sns_id = " + snsId + " AND " + stringBuilder.toString(), null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    long[] ids = new long[cursor.getCount()];
                    for (int i = 0; i < cursor.getCount(); i++) {
                        if (cursor.moveToPosition(i)) {
                            ids[i] = cursor.getLong(0);
                        }
                    }
                    return ids;
                }
            } catch (Exception ex) {
                Logger.error(ex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Takes snsId first, the reverse of addRelation's argument order; nothing is deleted when
     * either id is 0.
     */
    public final void removeRelation(long snsId, long userId) {
        if (snsId != 0 && userId != 0) {
            database.delete("user_sns_relative", "sns_id = " + snsId + " AND user_id == " + userId);
        }
    }

    public static final class RelativeSchema implements TableDefinition {
        public RelativeSchema() {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[]{"CREATE TABLE IF NOT EXISTS user_sns_relative ( user_id INTEGER, sns_id INTEGER, role INT, PRIMARY KEY(user_id, sns_id) )"};
        }

        @Override
        public final String getTableName() {
            return "user_sns_relative";
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
        }
    }
}
