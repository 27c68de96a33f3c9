/*
 * Stores notifications in the notifylist table, keyed by notify id and filtered by owner, which is
 * the current session uid. It also relays change events to listeners. Listeners live in a static
 * list that the Notify*Task runnables read. The static notify methods and saveNotification post
 * those runnables to LizhiApplicationDelegate.mainHandler, which runs them on that handler's
 * thread. getNotifications fills in sender details from user storage, and saveNotification writes
 * the sender there before storing the row. NotificationTable also rebuilds the table during some
 * upgrades and moves matching rows into friendmsgs.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.NotifyMessage;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class NotificationDao {

	public interface NotificationListener {

		public void onNotificationReceived(NotifyMessage notification);
		
		public void onNotificationUpdated();

		public void onAllRead();
		
		public void onRefresh();
	}

	/**
	 * The task classes iterate this list when they run, so listeners are called in the order they
	 * were added.
	 */
	static LinkedList<NotificationListener> listeners = new LinkedList<NotificationListener>();

	public static void addListener(NotificationListener listener) {
		listeners.add(listener);
	}

	/**
	 * Posts to the handler instead of calling listeners directly, so they run later on the
	 * handler's thread.
	 */
	public static void notifyReceived(NotifyMessage notification) {
		LizhiApplicationDelegate.mainHandler.post(new NotifyReceivedTask(notification));
	}

	public static void removeListener(NotificationListener listener) {
		listeners.remove(listener);
	}

	public static void notifyAllRead() {
		LizhiApplicationDelegate.mainHandler.post(new NotifyAllReadTask());
	}

	public static void notifyRefresh() {
		LizhiApplicationDelegate.mainHandler.post(new NotifyRefreshTask());
	}

	public DbWrapper db;

	public NotificationDao(DbWrapper db) {
		this.db = db;
	}

	public static final class NotificationTable implements TableDefinition {
		public final String getTableName() {
			return TABLE_NAME_NOTIFY_LIST;
		}

		/**
		 * Cases 1 to 9 have no break and fall into the 10 to 13 case. Upgrading from 5 to 14
		 * rebuilds the table and then moves rows, from 5 to 12 only rebuilds it, and from 11 to 12
		 * does nothing.
		 */
		@Override
		public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
			

			switch (oldVersion) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				if (newVersion > 9) {
					
					// The rebuild renames the old table, creates notifylist with the six current
					// columns, copies those columns across and drops the renamed table.
					String tempTable = "notifylist_01";
					String rename = "ALTER TABLE " + TABLE_NAME_NOTIFY_LIST + " RENAME TO " + tempTable;
					db.execSql(rename);

					db.execSql("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_NOTIFY_LIST + "("
							+ NotificationDao.NotifyColumns.NOTIFY_ID + " INTEGER PRIMARY KEY,"
							+ NotificationDao.NotifyColumns.SENDER_USER_ID + " INTEGER, "
							+ NotificationDao.NotifyColumns.CONTENT + " TEXT, " + NotificationDao.NotifyColumns.TIME
							+ " INTEGER, " + NotificationDao.NotifyColumns.READ_STATE + " INTEGER,"
							+ NotificationDao.NotifyColumns.OWNER + " INTEGER" + ");");
					String copyData = "INSERT INTO " + TABLE_NAME_NOTIFY_LIST + "("
							+ NotificationDao.NotifyColumns.NOTIFY_ID + ", " + NotificationDao.NotifyColumns.SENDER_USER_ID
							+ ", " + NotificationDao.NotifyColumns.CONTENT + ", " + NotificationDao.NotifyColumns.TIME + ", "
							+ NotificationDao.NotifyColumns.READ_STATE + ", " + NotificationDao.NotifyColumns.OWNER
							+ ") " + "SELECT " + tempTable + "." + NotificationDao.NotifyColumns.NOTIFY_ID + ", "
							+ tempTable + "." + NotificationDao.NotifyColumns.SENDER_USER_ID + ", " + tempTable + "."
							+ NotificationDao.NotifyColumns.CONTENT + ", " + tempTable + "." + NotificationDao.NotifyColumns.TIME
							+ ", " + tempTable + "." + NotificationDao.NotifyColumns.READ_STATE + ", " + tempTable + "."
							+ NotificationDao.NotifyColumns.OWNER + " " + "FROM  " + tempTable;
					db.execSql(copyData);
					String dropTemplate = "DROP TABLE " + tempTable;
					db.execSql(dropTemplate);
				}
			case 10:
			case 11:
			case 12:
			case 13:
				if (newVersion > 13) {
					
					// The whole move runs in one transaction.
					int id = db.beginTransaction();
					
					Cursor cursor = null;
					
					try {
						
						// move old friend-request notifications into the friend message table
						cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME_NOTIFY_LIST + ", users WHERE " 
								+ NotifyColumns.CONTENT + " LIKE ? AND id = " + NotifyColumns.SENDER_USER_ID,
								new String[] {"%" + "请求加你为好友，由于你使用的版本太低，请升级后处理" + "%"});
						
						if (cursor != null) {
							
							// values is reused for each row and cleared first, so no field from
							// the previous row carries over.
							ContentValues values = new ContentValues();
							
							while (cursor.moveToNext()) {
								values.clear();
								
								// Each friendmsgs row takes its msg_id from notifyid, its sender
								// from sender_userid, its session from owner and its stamp from
								// time, with type 0 and unread. Its content is a string resource
								// formatted with the sender's name from the users join.
								values.put("msg_id",
										Long.valueOf(cursor.getLong(cursor.getColumnIndex(NotificationDao.NotifyColumns.NOTIFY_ID))));

								values.put("sender_id",
										cursor.getLong(cursor.getColumnIndex(NotificationDao.NotifyColumns.SENDER_USER_ID)));

								values.put("session_id",
										cursor.getLong(cursor.getColumnIndex(NotificationDao.NotifyColumns.OWNER)));

								values.put("stamp",
										cursor.getLong(cursor.getColumnIndex(NotificationDao.NotifyColumns.TIME)));

								values.put("type", 0);

								values.put("is_readed",
										false);
								
								String content = cursor.getString(cursor.getColumnIndex("name"));
								
								String validateMsg = AppContextHolder.getContext()
										.getString(R.string.validate_friend_default_content, content);

								values.put("content",
										validateMsg);

								db.replace("friendmsgs", null, values);
								
								// The source notification is deleted after its copy is written.
								db.delete(NotificationDao.TABLE_NAME_NOTIFY_LIST, NotificationDao.NotifyColumns.NOTIFY_ID + " = " + cursor.getLong(cursor.getColumnIndex(NotificationDao.NotifyColumns.NOTIFY_ID)));
							}
						}
						
					} catch (Exception e) {
						
					} finally {
						if (cursor != null)
						cursor.close();
						
						// This runs in finally, so the transaction is committed even when the loop
						// stops on an exception, and the rows moved before it are kept.
						db.setTransactionSuccessful(id);
						db.endTransaction(id);
					}
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Same schema as the table rebuilt in onUpgrade.
		 */
		@Override
		public final String[] getCreateSql() {
			return new String[] { "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_NOTIFY_LIST + "("
					+ NotificationDao.NotifyColumns.NOTIFY_ID + " INTEGER PRIMARY KEY,"
					+ NotificationDao.NotifyColumns.SENDER_USER_ID + " INTEGER, " + NotificationDao.NotifyColumns.CONTENT
					+ " TEXT, " + NotificationDao.NotifyColumns.TIME + " INTEGER, " + NotificationDao.NotifyColumns.READ_STATE
					+ " INTEGER," + NotificationDao.NotifyColumns.OWNER + " INTEGER" + ");" };
		}

	}

	private static final String TABLE_NAME_NOTIFY_LIST = "notifylist";

	private static interface NotifyColumns {
		public static final String NOTIFY_ID = "notifyid";

		public static final String SENDER_USER_ID = "sender_userid";

		public static final String CONTENT = "content";

		public static final String TIME = "time";

		public static final String READ_STATE = "read_state";

		public static final String OWNER = "owner";
	}

	/**
	 * Returns up to 50 of the current owner's notifications, newest time first; the limit is
	 * appended to the order clause. When the session uid is not above 0 the list is empty. On an
	 * exception the list holds the rows read before it.
	 */
	public final List<NotifyMessage> getNotifications() {

		List<NotifyMessage> notifications = new ArrayList<NotifyMessage>();

		long ownerId = LizhiCore.getInstance().sessionManager.getSessionUid();
		if (ownerId > 0) {
			Cursor cs = db.queryOrdered(TABLE_NAME_NOTIFY_LIST, new String[] { "*" }, NotifyColumns.OWNER
					+ " = " + ownerId,
					NotifyColumns.TIME + " " + "desc limit 50");
			try {

				if (cs != null) {

					int contentIndex = 0;
					int notifyIdIndex = 0;
					int readstateIndex = 0;
					int senderUserIdIndex = 0;
					int timeIndex = 0;

					while (cs.moveToNext()) {

						// Column indices are looked up on the first row. If content sits at index
						// 0, the lookup repeats on later rows with the same result.
						if (contentIndex == 0) {
							contentIndex = cs.getColumnIndex(NotifyColumns.CONTENT);
							notifyIdIndex = cs.getColumnIndex(NotifyColumns.NOTIFY_ID);
							readstateIndex = cs.getColumnIndex(NotifyColumns.READ_STATE);
							senderUserIdIndex = cs.getColumnIndex(NotifyColumns.SENDER_USER_ID);
							timeIndex = cs.getColumnIndex(NotifyColumns.TIME);
						}

						NotifyMessage nf = new NotifyMessage();
						nf.content = cs.getString(contentIndex);
						// receiveTime is read from notifyid, the column that saveNotification
						// fills from receiveTime.
						nf.receiveTime = cs.getLong(notifyIdIndex);
						nf.read = cs.getInt(readstateIndex);
						nf.user.id = cs.getLong(senderUserIdIndex);
						// Sender name and portrait are copied from user storage only for a
						// positive id that has a stored user; otherwise only the id is set here.
						if (nf.user.id > 0) {
							UserInfo ui = LizhiCore.getInstance().userStorage.getUser(nf.user.id);
							if (ui != null) {
								nf.user.name = ui.name;
								nf.user.portrait.thumb.url = ui.portrait.thumb.url;
								nf.user.portrait.thumb.width = ui.portrait.thumb.width;
								nf.user.portrait.thumb.height = ui.portrait.thumb.height;
								nf.user.portrait.original.url = ui.portrait.original.url;
								nf.user.portrait.original.width = ui.portrait.original.width;
								nf.user.portrait.original.height = ui.portrait.original.height;
							}
						}
						nf.time = cs.getLong(timeIndex);

						notifications.add(nf);
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				if (cs != null) {
					cs.close();
				}
			}
		}
		return notifications;
	}

	/**
	 * notifyid is the primary key and is taken from receiveTime, so saving a notification with the
	 * same receiveTime overwrites the stored row. The row's owner is the current session uid, and
	 * NotifyUpdatedTask is posted only when replace returns a positive value.
	 */
	public final void saveNotification(NotifyMessage notification) {
		long ownerId = LizhiCore.getInstance().sessionManager.getSessionUid();
		ContentValues values = new ContentValues();
		LizhiCore.getInstance().userStorage.updateUser(notification.user);
		values.put(NotifyColumns.NOTIFY_ID, Long.valueOf(notification.receiveTime));
		values.put(NotifyColumns.CONTENT, notification.content);
		values.put(NotifyColumns.READ_STATE, notification.read);
		values.put(NotifyColumns.SENDER_USER_ID, Long.valueOf(notification.user.id));
		values.put(NotifyColumns.TIME, notification.time);
		values.put(NotifyColumns.OWNER, ownerId);
		long ret = this.db.replace(TABLE_NAME_NOTIFY_LIST, null, values);
		if (ret > 0) {
			LizhiApplicationDelegate.mainHandler.post(new NotifyUpdatedTask(notification));
		}
	}
	
	/**
	 * Counts the owner's rows with read_state 0 by fetching them and taking the cursor's row
	 * count. Returns 0 when the session uid is not above 0, the query returns null, or counting
	 * fails.
	 */
	public final int getUnreadCount() {
		int rlt = 0;
		
		long ownerId = LizhiCore.getInstance().sessionManager.getSessionUid();
		if (ownerId > 0) {
			Cursor cs = db.queryOrdered(TABLE_NAME_NOTIFY_LIST, new String[] { "*" }, NotifyColumns.OWNER
					+ " = " + ownerId + " and " + NotifyColumns.READ_STATE + " = 0", null);
			try {

				if (cs != null) {
					rlt = cs.getCount();
				}
			} catch (Exception e) {
				Logger.error(e);
			} finally {
				if (cs != null) {
					cs.close();
				}
			}
		}
		return rlt;
	}
}
