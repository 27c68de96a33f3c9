/*
 * Reads, counts and deletes moment notices in the momentmsgs table, always limited to a session id
 * passed by the caller. Each method can narrow its query to a set of notice types through
 * buildTypeFilter. That OR group is ANDed onto the WHERE clause only when it is non-empty. The
 * list queries join with users on from_user_id and map each row through readMomentMessage, so a
 * notice whose sender has no users row is not returned. Errors while reading are logged, and the
 * rows read before them are returned.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class MomentMsgDao {

	public DbWrapper db;

	public MomentMsgDao(DbWrapper db) {
		this.db = db;
	}

	/**
	 * Builds an OR group of type tests: {1, 3} gives "( type = 1 OR type = 3 )" and {2} gives "(
	 * type = 2 )". A null or empty array gives an empty string, which callers treat as no type
	 * filter.
	 */
	private static String buildTypeFilter(int[] types) {
		StringBuilder buildFilter = new StringBuilder("");
		if (types != null && types.length > 0) {
			buildFilter.append("( ");
			for (int i = 0; i < types.length; i++) {
				buildFilter.append("type = " + types[i]);
				if (i == types.length - 1) {
					buildFilter.append(" )");
				} else {
					buildFilter.append(" OR ");
				}
			}
		}
		return buildFilter.toString();
	}

	/**
	 * Maps a row of the momentmsgs-users join onto a notice: time goes to msgType, session_id goes
	 * to userId, and the sender comes from the users columns. read is true for any nonzero
	 * is_read.
	 */
	private static void readMomentMessage(MomentNotice date, Cursor c) {
		int Index = -1;
		Index = c.getColumnIndex("msg_id");
		date.msgId = c.getLong(Index);
		Index = c.getColumnIndex("time");
		date.msgType = c.getInt(Index);
		Index = c.getColumnIndex("session_id");
		date.userId = c.getLong(Index);
		date.momentId = c.getLong(c.getColumnIndex("moment_id"));
		date.fromUser = User.fromCursor(c);
		Index = c.getColumnIndex("type");
		date.type = c.getInt(Index);
		Index = c.getColumnIndex("content");
		date.content = c.getString(Index);
		Index = c.getColumnIndex("image");
		date.image = c.getString(Index);
		Index = c.getColumnIndex("is_read");
		date.read = c.getInt(Index) != 0;
	}

	/**
	 * Deletes every notice of the session, or only the listed types when types is non-empty, and
	 * returns what db.delete reports.
	 */
	public final int deleteMessagesBySession(long sessionId, int[] types) {
		String typeFilter = buildTypeFilter(types);
		String whereClause = "session_id = " + sessionId
				+ (typeFilter.length() > 0 ? " AND " + typeFilter : "");
		return this.db.delete(MomentMsgTable.MOMENT_MSG_TABLE_NAME,
				whereClause);
	}

	/**
	 * Counts the session's notices that have the given read flag. For session 7, isRead false and
	 * types {2}, the clause is session_id = 7 AND is_read = 0 AND ( type = 2 ). Returns 0 when the
	 * query returns null, has no row, or fails.
	 */
	public final int countMessages(long sessionId, int[] types, boolean isRead) {
		String typeFilter = buildTypeFilter(types);
		String whereClause = "session_id = " + sessionId + " AND is_read = "
				+ (isRead ? "1" : "0")
				+ (typeFilter.length() > 0 ? " AND " + typeFilter : "");
		Cursor cursor = this.db.queryOrdered(
				MomentMsgTable.MOMENT_MSG_TABLE_NAME,
				new String[] { "count(msg_id)" }, whereClause, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return 0;
	}

	/**
	 * A limit of 1 with time DESC means the list holds at most the single newest matching notice.
	 */
	public final List<MomentNotice> getLatestMessages(long sessionId, int[] types) {
		List<MomentNotice> rlts = new ArrayList<MomentNotice>();
		String typeFilter = buildTypeFilter(types);
		String whereClause = "from_user_id = id AND session_id = " + sessionId
				+ (typeFilter.length() > 0 ? " AND " + typeFilter : "");
		String orderByClause = "time DESC ";
		String limit = "1";
		Cursor cursor = this.db.queryWithOrder(
				MomentMsgTable.MOMENT_MSG_TABLE_NAME + ", users", null, whereClause,
				orderByClause, limit);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					MomentNotice date = new MomentNotice();
					readMomentMessage(date, cursor);
					rlts.add(date);
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				cursor.close();
			}
		}
		return rlts;
	}

	/**
	 * Same query as getMessages, limited to rows whose is_read is 0.
	 */
	public final List<MomentNotice> getUnreadMessages(long sessionId, int[] types) {
		List<MomentNotice> rlts = new ArrayList<MomentNotice>();
		String typeFilter = buildTypeFilter(types);
		String whereClause = "from_user_id = id AND session_id = " + sessionId
				+ " AND is_read = 0"
				+ (typeFilter.length() > 0 ? " AND " + typeFilter : "");
		String orderByClause = "time DESC ";
		Cursor cursor = this.db.queryOrdered(
				MomentMsgTable.MOMENT_MSG_TABLE_NAME + ", users", null, whereClause,
				orderByClause);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					MomentNotice date = new MomentNotice();
					readMomentMessage(date, cursor);
					rlts.add(date);
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				cursor.close();
			}
		}
		return rlts;
	}

	/**
	 * Returns all of the session's notices, read or unread, newest time first.
	 */
	public final List<MomentNotice> getMessages(long sessionId, int[] types) {
		List<MomentNotice> rlts = new ArrayList<MomentNotice>();
		String typeFilter = buildTypeFilter(types);
		String whereClause = "from_user_id = id AND session_id = " + sessionId
				+ (typeFilter.length() > 0 ? " AND " + typeFilter : "");
		String orderByClause = "time DESC ";
		Cursor cursor = this.db.queryOrdered(
				MomentMsgTable.MOMENT_MSG_TABLE_NAME + ", users", null, whereClause,
				orderByClause);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					MomentNotice date = new MomentNotice();
					readMomentMessage(date, cursor);
					rlts.add(date);
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				cursor.close();
			}
		}
		return rlts;
	}

	/**
	 * msg_id is the primary key, so there is one row per message id.
	 */
	public static final class MomentMsgTable implements TableDefinition {
		static final String MOMENT_MSG_TABLE_NAME = "momentmsgs";

		private static final String MOMENT_MSG_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ MOMENT_MSG_TABLE_NAME
				+ " ( "
				+ "msg_id INTEGER PRIMARY KEY, "
				+ "time INT, "
				+ "session_id INTEGER, "
				+ "moment_id INTEGER, "
				+ "from_user_id INTEGER, "
				+ "type INT, "
				+ "content TEXT, "
				+ "image TEXT, "
				+ "is_read BOOLEAN" + ")";

		@Override
		public final String getTableName() {

			return MOMENT_MSG_TABLE_NAME;
		}

		@Override
		public final String[] getCreateSql() {

			return new String[] { MOMENT_MSG_TABLE_CREATE };

		}

		@Override
		public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {

		}
	}

}
