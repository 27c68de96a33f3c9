/*
 * Caches feed moments in SQLite by login session and owner, along with the users who lauded each
 * moment and a stamp string per owner. saveMoments turns each Feed into a RecordModel and writes
 * them all in one transaction through save. save also upserts the author and each lauding user
 * into user storage and records the lauds. getLatestMoment and getMoments join moments with users
 * on from_user_id, then readMoment runs a second query per row to load the lauding users. Each
 * method reads the session uid from LizhiCore when it is called, so results follow whichever
 * session is current.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Feed;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class MomentDao {

	/**
	 * Handle used for every query and write here; the constructor sets it.
	 */
	public DbWrapper db;

	public MomentDao(DbWrapper db) {
		this.db = db;
	}

	/**
	 * Fills a RecordModel from the current row of a moments-users join: the m_id column goes to
	 * createTime, create_time goes to type, and the author comes from the users columns of the
	 * same row. It then queries the laud table joined with users for rows whose moment_id equals
	 * that createTime, adding one User per row to items. items stays an empty list when nothing
	 * matches or the query returns null.
	 */
	private void readMoment(RecordModel moment, Cursor cursor) {
		moment.createTime = cursor.getLong(cursor.getColumnIndex("m_id"));
		moment.author = (User.fromCursor(cursor));
		moment.type = (cursor.getInt(cursor.getColumnIndex("create_time")));
		moment.title = (cursor.getString(cursor.getColumnIndex("title")));
		moment.content = (cursor.getString(cursor.getColumnIndex("content")));
		moment.count = (cursor.getInt(cursor.getColumnIndex("comments_count")));
		moment.extra = (cursor.getString(cursor.getColumnIndex("comments")));
		moment.items = (new ArrayList<User>());

		Cursor userCursor;
		userCursor = db.queryOrdered(
				UserLaudMomentsTable.USER_LAUD_MOMENT_TABLE_NAME + ", users",
				new String[] { "id",
				"name",
				"ptr_t_f",
				"ptr_t_w",
				"ptr_t_h",
				"ptr_o_f",
				"ptr_o_w",
				"ptr_o_h"
				},
				"moment_id = " + moment.createTime + " AND user_id = id", null);
		// A failure while reading lauders is logged and leaves items with the users read so far;
		// the cursor is closed either way.
		if (userCursor != null) {
			try {
				while (userCursor.moveToNext()) {
					moment.items.add(User.fromCursor(userCursor));
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				userCursor.close();
			}
		}
	}

	/**
	 * Returns the first row under create_time DESC for the current session, which is the moment
	 * with the highest create_time. Returns null when there is no row, the query returns null, or
	 * reading throws.
	 */
	public final RecordModel getLatestMoment() {
		long sessionId = LizhiCore.getInstance().sessionManager.getSessionUid();

		Cursor c = db.queryOrdered(
				MomentTable.MOMENT_TABLE_NAME + ", users",
				new String[] { "m_id",
							   "from_user_id",
								"create_time", 
								"title",
								"content", 
								"comments_count", 
								"comments",
								"id",
								"name",
								"gender",
								"ptr_t_f",
								"ptr_t_w",
								"ptr_t_h",
								"ptr_o_f",
								"ptr_o_w",
								"ptr_o_h"
				},
				"session_id = " + sessionId + " AND from_user_id = id", MomentTable.MOMENT_LIST_ORDER_CONDITION);

		if (c != null) {
			try {
				if (c.moveToNext()) {
					RecordModel rt = new RecordModel();
					readMoment(rt, c);
					return rt;
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				c.close();
			}
		}
		return null;

	}

	/**
	 * Returns every moment in the current session whose owner_id is userId, highest create_time
	 * first. The list is empty when nothing matches; on an exception it holds the moments read
	 * before it.
	 */
	public final List<RecordModel> getMoments(long userId) {
		long sessionId = LizhiCore.getInstance().sessionManager.getSessionUid();

		List<RecordModel> moments = new ArrayList<RecordModel>();
		Cursor c = db
				.queryOrdered(
						MomentTable.MOMENT_TABLE_NAME + ", users",
						new String[] { "m_id",
									   "from_user_id",
										"create_time", 
										"title",
										"content", 
										"comments_count", 
										"comments",
										"id",
										"name",
										"gender",
										"ptr_t_f",
										"ptr_t_w",
										"ptr_t_h",
										"ptr_o_f",
										"ptr_o_w",
										"ptr_o_h"
									},
						"session_id = " + sessionId + " AND owner_id = " + userId + " AND from_user_id = id",
						MomentTable.MOMENT_LIST_ORDER_CONDITION);

		if (c != null) {
			try {
				while (c.moveToNext()) {
					RecordModel rt = new RecordModel();
					readMoment(rt, c);
					moments.add(rt);
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				c.close();
			}
		}
		return moments;

	}

	/**
	 * The laud table's primary key is user, moment and session, so replace overwrites a repeated
	 * laud instead of adding a second row.
	 */
	public final void insertLaud(long momentId, long userId) {
		ContentValues values = new ContentValues();
		values.put(UserLaudMomentsTable.USER_ID, userId);
		values.put(UserLaudMomentsTable.MOMENT_ID, momentId);
		values.put(UserLaudMomentsTable.SESSION_ID, LizhiCore.getInstance().sessionManager.getSessionUid());
		this.db.replace(UserLaudMomentsTable.USER_LAUD_MOMENT_TABLE_NAME, null, values);
	}

	/**
	 * All saves run in one transaction. An exception thrown by save skips setTransactionSuccessful,
	 * and endTransaction still runs.
	 */
	public final void saveMoments(long userId, Iterable<Feed> items) {
		int transactionId = this.db.beginTransaction();
		try {
			for (Feed p : items) {
				RecordModel moment = new RecordModel();
				moment.fromProto(p);
				save(userId, moment);
			}
			this.db.setTransactionSuccessful(transactionId);
		} finally {
			this.db.endTransaction(transactionId);
		}
	}
	
	/**
	 * The sender is saved to user storage so the join with users in the read queries can find it.
	 * A null author leaves from_user_id unset, and that moment then drops out of those joins.
	 */
	private void save(long userId, RecordModel m) {
		ContentValues values = new ContentValues();
		// m_id and owner_id form the primary key, so saving the same moment for the same owner
		// replaces the earlier row.
		values.put(MomentTable.MOMENT_ID, m.createTime);
		if (m.author != null) {
			values.put(MomentTable.MOMENT_USER_ID, m.author.id);
			LizhiCore.getInstance().userStorage.updateUser(m.author);
		}
		values.put(MomentTable.MOMENT_CREATE_TIME, m.type);
		values.put(MomentTable.MOMENT_TITLE, m.title);
		values.put(MomentTable.MOMENT_CONTENT, m.content);
		values.put(MomentTable.MOMENT_COMMENTS_COUNT, m.count);
		values.put(MomentTable.MOMENT_COMMENTS, m.extra);

		values.put(MomentTable.SESSION_ID, LizhiCore.getInstance().sessionManager.getSessionUid());
		values.put(MomentTable.OWNER_ID, userId);
		// Lauds are written only when replace returned a positive value and the moment has at
		// least one lauding user. Each lauder is upserted into user storage before its laud row,
		// so the users join in readMoment can find it.
		if (this.db.replace(MomentTable.MOMENT_TABLE_NAME, null, values) > 0L && m.items.size() > 0)
			for (int i = 0; i < m.items.size(); i++) {
				User user = m.items.get(i);
				LizhiCore.getInstance().userStorage.updateUser(user);
				insertLaud(m.createTime, user.id);
			}

	}

	/**
	 * Reads the stamp stored for this owner in the current session; owner and session are the
	 * table's key, so at most one row matches. Returns an empty string when there is no row, the
	 * query returns null, or reading fails.
	 */
	public final String getMomentsStamp(long userId) {

		long sessionId = LizhiCore.getInstance().sessionManager.getSessionUid();
		Cursor c = db.queryOrdered(MomentsStampTable.MOMENTS_LIST_STAMP_TABLE_NAME, null, "owner_id = "
				+ userId + " AND session_id = " + sessionId, null);

		if (c != null) {
			try {
				if (c.moveToFirst()) {
					return c.getString(c.getColumnIndex(MomentsStampTable.MOMENTS_STAMP));
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				c.close();
			}
		}
		return "";
	}

	/**
	 * Schema for the moments table. getCreateSql also returns the statements for the laud and
	 * stamp tables and for the delete trigger.
	 */
	public static final class MomentTable implements TableDefinition {
		static final String MOMENT_TABLE_NAME = "moments";

		static final String MOMENT_ID = "m_id"; // int

		static final String MOMENT_USER_ID = "from_user_id"; // int

		static final String MOMENT_CREATE_TIME = "create_time";

		static final String MOMENT_TITLE = "title"; // text

		static final String MOMENT_CONTENT = "content"; // text

		static final String MOMENT_COMMENTS_COUNT = "comments_count"; // int

		static final String MOMENT_COMMENTS = "comments"; // text

		static final String SESSION_ID = "session_id";

		static final String OWNER_ID = "owner_id";

		/**
		 * Both read queries use this order, so they rank moments by the create_time column, which
		 * save fills from RecordModel.type.
		 */
		static final String MOMENT_LIST_ORDER_CONDITION = MOMENT_CREATE_TIME + " DESC";

		private static final String MOMENT_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + MOMENT_TABLE_NAME + " ( " + ""
				+ MOMENT_ID + " INTEGER, " + MOMENT_USER_ID + " INTEGER, " + MOMENT_CREATE_TIME + " INT, " + ""
				+ MOMENT_TITLE + " TEXT, " + MOMENT_CONTENT + " TEXT, " + MOMENT_COMMENTS_COUNT + " INT, "
				+ MOMENT_COMMENTS + " TEXT" + ", " + SESSION_ID + " INTEGER" + ", " + OWNER_ID + " INTEGER"
				+ ", PRIMARY KEY ( " + MOMENT_ID + " , " + OWNER_ID + " )) ";

		@Override
		public final String getTableName() {

			return MOMENT_TABLE_NAME;
		}

		@Override
		public final String[] getCreateSql() {

			// Before each moment row is deleted, this trigger removes the laud rows with the same
			// moment id and session id. It is last in the array, so both tables it names already
			// exist when it is created.
			String dropOldLaudTable = "CREATE TRIGGER TRIGGER_ON_DEL_MOMENT BEFORE DELETE ON "
					+ MOMENT_TABLE_NAME + " " + "FOR EACH ROW BEGIN " + "DELETE FROM "
					+ UserLaudMomentsTable.USER_LAUD_MOMENT_TABLE_NAME + " WHERE " + UserLaudMomentsTable.MOMENT_ID
					+ " = OLD." + MOMENT_ID + " AND " + UserLaudMomentsTable.SESSION_ID + " = OLD." + SESSION_ID
					+ "; " + "END";
			return new String[] { MOMENT_TABLE_CREATE, UserLaudMomentsTable.USER_LAUD_MOMENT_TABLE_CREATE,
					MomentsStampTable.MOMENTS_LIST_STAMP_TABLE_CREATE, dropOldLaudTable };

		}

		@Override
		public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {

		}
	}

	/**
	 * Laud rows link a user to a moment within a session. There is no owner column, so readMoment
	 * matches lauds by moment id alone.
	 */
	static final class UserLaudMomentsTable {
		static final String USER_LAUD_MOMENT_TABLE_NAME = "user_laud_moment";

		static final String USER_ID = "user_id";

		static final String MOMENT_ID = "moment_id";

		static final String SESSION_ID = "session_id";

		private static final String USER_LAUD_MOMENT_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ USER_LAUD_MOMENT_TABLE_NAME + " ( " + "" + USER_ID + " INTEGER, " + MOMENT_ID
				+ " INTEGER, " + SESSION_ID + " INTEGER, " + "PRIMARY KEY ( " + USER_ID + " , " + MOMENT_ID
				+ " , " + SESSION_ID + "" + " )" + ")";

	}

	/**
	 * Holds one stamp string per owner and session, read by getMomentsStamp.
	 */
	static final class MomentsStampTable {
		static final String MOMENTS_LIST_STAMP_TABLE_NAME = "moments_list_stamp";

		static final String OWNER_ID = "owner_id";

		static final String MOMENTS_STAMP = "moments_stamp";

		static final String SESSION_ID = "session_id";

		private static final String MOMENTS_LIST_STAMP_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ MOMENTS_LIST_STAMP_TABLE_NAME + " ( " + OWNER_ID + " INTEGER, "
				+ SESSION_ID + " INTEGER, " + MOMENTS_STAMP + " TEXT, " + "PRIMARY KEY (" + OWNER_ID
				+ " , " + SESSION_ID + " ))";
	}
}
