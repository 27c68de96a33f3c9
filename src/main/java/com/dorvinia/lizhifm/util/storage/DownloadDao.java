/*
 * Keeps download records for programs in the SQLite table "downloads" and tells registered
 * listeners when rows change. DownloadTable supplies the create statements and a fall-through
 * upgrade path. DownloadDao runs its queries through the shared DbWrapper, maps each row into a
 * Download with readDownload or into a Program with readProgram, and writes rows back through
 * toContentValues. insert, update, the two deletes and pauseAll post one task per listener to the
 * main handler. The count and list queries other than listAll only see rows whose from_type is 0,
 * and status 8 is the value the finished queries and isFinished test for.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplication;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.startup.MainProcessWorker;
import com.dorvinia.lizhifm.util.FileUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载
 * 
 */
public final class DownloadDao {

	/**
	 * Table definition for downloads; its create statement already holds every column that
	 * onUpgrade adds, so a fresh install never needs those ALTER steps.
	 */
	public static final class DownloadTable implements TableDefinition {

		@Override
		public String getTableName() {
			return "downloads";
		}

		@Override
		public String[] getCreateSql() {
			// The index on program_id serves the lookups, deletes and markPlayed updates that
			// filter on program_id.
			return new String[] { "CREATE TABLE IF NOT EXISTS downloads ("
			+ " _id INTEGER PRIMARY KEY AUTOINCREMENT, program_id INT, radio_id INT, name TEXT, jockey INT, user_id INT, "
					+ "duration INT, create_time INT, file TEXT, formate TEXT, samplerate INT, bitrate INT, stereo INT, "
			+ "size INT, current_size INT, fake_download_url TEXT, real_download_url TEXT, last_modify_time INT8, download_status INT, "
					+ "download_path TEXT, is_marked_played INT,shareUrl TEXT,image_url TEXT,from_type INT)",
					"CREATE INDEX IF NOT EXISTS  program_id_index_on_download ON downloads ( program_id )" };
		}

		@Override
		public void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {

			Logger.debug("Table %s update version from %s to %s",
					getTableName(), oldVersion, newVersion);

			// No case breaks, so an old version runs every later step in turn, and each step also
			// checks newVersion; for example, going from 12 to 18 runs the radio_id backfill, then
			// adds image_url, then adds from_type.
			switch (oldVersion) {

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				if (newVersion > 5) {
					// Rewrites every "down" in each fake URL to "cdn" (so "down1/x" becomes
					// "cdn1/x"), then copies the fake URL into real_download_url for all rows.
					db.execSql("UPDATE downloads SET fake_download_url = REPLACE(fake_download_url, 'down', 'cdn')");
					db.execSql("UPDATE downloads SET real_download_url = fake_download_url WHERE 1 = 1");
				}

			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				if (newVersion > 11) {
					db.execSql("ALTER TABLE downloads ADD COLUMN is_marked_played INT");
					db.execSql("ALTER TABLE downloads ADD COLUMN shareUrl TEXT");
				}

			case 12:
				// Fills in radio_id for rows that lack it, using the programs table in the same
				// database, and then drops rows that still have no radio.
				if (newVersion > 12) {
					Cursor cur = db.queryOrdered(getTableName(), null,
							"radio_id=0 AND program_id!=0", null);
					if (cur != null) {
						try {
							while (cur.moveToNext()) {
								long programId = cur.getLong(cur
										.getColumnIndex("program_id"));
								// Runs one UPDATE per matching row; if programs has no row for
								// that id, the subquery yields NULL and the row is removed below.
								// If execSql throws, the loop stops, but the DELETE still runs.
								db.execSql("UPDATE downloads SET radio_id=(SELECT radio_id FROM programs WHERE id="
										+ programId
										+ ") WHERE program_id="
										+ programId);
							}
						} catch (Exception ex) {
							Logger.exception(ex);
						} finally {
							cur.close();
						}
					}
					// Runs even when the backfill failed, so any row still without a radio is lost
					// at this point.
					db.execSql("DELETE FROM downloads WHERE radio_id = 0 OR radio_id IS NULL");
				}
			case 13:

				if (newVersion > 13) {
					db.execSql("ALTER TABLE downloads ADD COLUMN image_url TEXT");
				}

			case 14:
			case 15:
			case 16:
			case 17:
				// Setting from_type to 0 keeps existing rows visible to the queries that filter on
				// from_type = 0.
				if (newVersion > 17) {
					db.execSql("ALTER TABLE downloads ADD COLUMN from_type INT");
					db.execSql("UPDATE downloads SET from_type = 0");
				}
			}
		}
	}

	/**
	 * Callbacks are not called directly by the DAO; each change posts a task per listener to the
	 * main handler.
	 */
	public static interface DownloadListener {

		public void onProgramAdded(long programId);

		public void onProgramRemoved(long programId);

		public void onProgramStatusChanged(long programId);
	}

	public final DbWrapper database;

	/**
	 * A copy-on-write list, so the notify loops iterate over a snapshot and listeners may be added
	 * or removed meanwhile without a ConcurrentModificationException.
	 */
	private List<DownloadListener> listeners;

	public DownloadDao(DbWrapper database) {
		this.database = database;
		this.listeners = new CopyOnWriteArrayList<DownloadDao.DownloadListener>();
	}

	/**
	 * Binds the core service again, as the main process does at start, so that the downloader is
	 * there the next time; does nothing outside the main process.
	 */
	public void bindDownloadService() {
		Context context = AppContextHolder.getAppContext();
		if (context instanceof LizhiApplication && ((LizhiApplication) context).worker instanceof MainProcessWorker) {
			((MainProcessWorker) ((LizhiApplication) context).worker).bindCoreService(context);
		}
	}

	/**
	 * Copies one cursor row into the given Download, looking up each column index by name on every
	 * call; the cursor must already sit on a row. A 1/0 int column becomes a boolean, and any
	 * value other than 1 reads as false. Columns go to fields as they stand: shareUrl into
	 * imageUri, image_url into remark and from_type into retryCount.
	 */
	public static void readDownload(Download download, Cursor cursor) {
		download.id = cursor.getLong(cursor.getColumnIndex("_id"));
		download.programId = cursor.getLong(cursor.getColumnIndex("program_id"));
		download.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
		download.name = cursor.getString(cursor.getColumnIndex("name"));
		download.jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
		download.duration = cursor.getInt(cursor.getColumnIndex("duration"));
		download.createTime = cursor.getInt(cursor.getColumnIndex("create_time"));
		download.file = cursor.getString(cursor.getColumnIndex("file"));
		download.format = cursor.getString(cursor.getColumnIndex("formate"));
		download.sampleRate = cursor.getInt(cursor.getColumnIndex("samplerate"));
		download.bitRate = cursor.getInt(cursor.getColumnIndex("bitrate"));
		download.stereo = cursor.getInt(cursor.getColumnIndex("stereo")) == 1;
		download.size = cursor.getInt(cursor.getColumnIndex("size"));
		download.currentSize = cursor.getInt(cursor.getColumnIndex("current_size"));
		download.fakeDownloadUrl = cursor.getString(cursor.getColumnIndex("fake_download_url"));
		download.realDownloadUrl = cursor.getString(cursor.getColumnIndex("real_download_url"));
		download.lastModifyTime = cursor.getLong(cursor.getColumnIndex("last_modify_time"));
		download.downloadStatus = cursor.getInt(cursor.getColumnIndex("download_status"));
		download.downloadPath = cursor.getString(cursor.getColumnIndex("download_path"));
		download.marked = (cursor.getInt(cursor.getColumnIndex("is_marked_played")) == 1);
		download.imageUri = cursor.getString(cursor.getColumnIndex("shareUrl"));
		download.remark = cursor.getString(cursor.getColumnIndex("image_url"));
		download.retryCount = cursor.getInt(cursor.getColumnIndex("from_type"));
		// A row with no shareUrl gets a default URL built from its radio id and program id.
		if (download.imageUri == null) {
			download.imageUri = "http://www.radio.example/" + download.radioId + "/" + download.programId;
		}
	}

	/**
	 * Fills a Program from a downloads row; program.track must be set beforehand, because every
	 * track value is written to both lowBand and highBand. The jockey column lands in sequence.
	 */
	private static void readProgram(Program program, Cursor cursor) {
		program.programId = cursor.getLong(cursor.getColumnIndex("program_id"));
		program.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
		program.name = cursor.getString(cursor.getColumnIndex("name"));
		program.sequence = cursor.getLong(cursor.getColumnIndex("jockey"));
		program.duration = cursor.getInt(cursor.getColumnIndex("duration"));
		program.createTime = cursor.getInt(cursor.getColumnIndex("create_time"));
		program.track.lowBand.file = program.track.highBand.file = cursor.getString(cursor.getColumnIndex("file"));
		program.track.lowBand.format = program.track.highBand.format = cursor.getString(cursor.getColumnIndex("formate"));
		program.track.lowBand.sampleRate = program.track.highBand.sampleRate = cursor.getInt(cursor.getColumnIndex("samplerate"));
		program.track.lowBand.bitRate = program.track.highBand.bitRate = cursor.getInt(cursor.getColumnIndex("bitrate"));
		program.track.lowBand.stereo = program.track.highBand.stereo = cursor.getInt(cursor.getColumnIndex("stereo")) == 1;
		program.track.lowBand.size = program.track.highBand.size = cursor.getInt(cursor.getColumnIndex("size"));
		program.track.lowBand.download = program.track.highBand.download = cursor.getString(cursor.getColumnIndex("download_path"));
		program.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
		program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
		// Same default URL rule as readDownload, built from radio id and program id.
		if (program.shareUrl == null) {
			program.shareUrl = "http://www.radio.example/" + program.radioId + "/" + program.programId;
		}
	}
	
	//下载完成的更新数据
	public static void updateDownloadState(boolean isInsert, Download downloadData) {
		// Does nothing unless the data storage exists, is open and the download is not null. false
		// deletes the record from downloadStorage; true inserts it and also copies its radio from
		// the account storage, if that storage knows the radio.
		if (LizhiCore.getDataStorage() != null) {
			if (LizhiCore.getDataStorage().opened && downloadData != null) {
				if (!isInsert) {
					LizhiCore.getDataStorage().downloadStorage.deleteDownload(downloadData);
				} else {
					LizhiCore.getDataStorage().downloadStorage.insertDownload(downloadData);
					Radio2 radio = LizhiCore.getAccountStorage().radios.getRadio(downloadData.radioId);
					if (radio != null) {
						LizhiCore.getDataStorage().radioStorage.insertRadio(radio);
					}
				}
			}
		}
	}

	public void addListener(DownloadListener listener) {
		// The contains check keeps a listener from being registered twice, which would make it
		// receive each event twice.
		if (!this.listeners.contains(listener)) {
			this.listeners.add(listener);
		}
	}

	/**
	 * Counts by fetching the matching rows and reading getCount; a null cursor or a failure while
	 * counting gives 0.
	 */
	public int countAll() {
		String selection = "from_type = 0";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		int count = 0;
		if (cursor != null) {
			try {
				count = cursor.getCount();
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return count;
	}

	public int countFinished() {
		// Like countAll, but only rows with status 8.
		String selection = "from_type = 0 AND download_status = 8";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		int count = 0;
		if (cursor != null) {
			try {
				count = cursor.getCount();
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return count;
	}

	public int countFinishedByRadio(long radioId) {
		// radioId is concatenated into the SQL as a number.
		String selection = "from_type = 0 AND download_status = 8 AND radio_id = " + radioId;
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		int count = 0;
		if (cursor != null) {
			try {
				count = cursor.getCount();
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return count;
	}

	/**
	 * Removes every row for the program and sends a single removal notice, only if at least one
	 * row went.
	 */
	public void deleteByProgramId(long programId) {
		Logger.error("deleteDownload programId = " + programId);
		int deleted = database.delete("downloads", "program_id = " + programId);
		if (deleted > 0 && listeners != null) {
			notifyProgramRemoved(programId);
		}
	}

	public void deleteDownload(Download download) {
		Logger.error("deleteDownload programId = " + download.programId);
		// Deletes by row id, so other rows for the same program stay; the notice still carries the
		// program id.
		int deleted = database.delete("downloads", "_id = " + download.id);
		if (deleted > 0 && listeners != null) {
			notifyProgramRemoved(download.programId);
		}
	}

	/**
	 * A null path becomes the text "null" through String.valueOf, so it only matches a row whose
	 * path is that text. When several rows match, the lowest _id wins.
	 */
	public Download findByPath(String path) {
		// quotes are doubled so the path stays inside the SQL string literal
		Cursor cursor = database.queryOrdered("downloads", null,
				"download_path ='" + String.valueOf(path).replace("'", "''") + "'", "_id");
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					Download download = new Download();
					readDownload(download, cursor);
					return download;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return null;
	}

	/**
	 * Plain alias for findByProgramId.
	 */
	public Download getDownload(long programId) {
		return findByProgramId(programId);
	}

	/**
	 * Ordered by _id, so when a program has several rows the oldest one is returned; returns null
	 * when there is none or reading fails.
	 */
	public Download findByProgramId(long programId) {
		Cursor cursor = database.queryOrdered("downloads", null,
				"program_id = " + programId, "_id");
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					Download download = new Download();
					readDownload(download, cursor);
					return download;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return null;
	}

	/**
	 * The caller picks which status-2 row comes first; orderBy is passed straight to the query.
	 */
	public Download findFirstDownloading(String orderBy) {
		String selection = "from_type = 0 AND download_status = 2";
		Cursor cursor = database.queryOrdered("downloads", null, selection, orderBy);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					Download download = new Download();
					readDownload(download, cursor);
					return download;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when no row has that id or when reading fails.
	 */
	public Download findById(long downloadId) {
		Cursor cursor = database.queryOrdered("downloads", null, "_id = "
				+ downloadId, "_id");
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					Download download = new Download();
					readDownload(download, cursor);
					return download;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return null;
	}

	/**
	 * Finished rows whose download_path no longer exists on disk are left out, newest first.
	 */
	public List<Program> listFinishedWithExistingFile() {
		List<Program> result = new ArrayList<Program>();
		String selection = "from_type = 0 AND download_status = 8";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					String downloadPath = cursor.getString(cursor
							.getColumnIndex("download_path"));
					Logger.debug("xyz downloadPath = %s", downloadPath);
					if (FileUtils.exists2(downloadPath)) {
						Program p = new Program();
						// readProgram writes into track, so each Program needs its own BandSet
						// first.
						p.track = new BandSet();
						readProgram(p, cursor);
						result.add(p);
						Logger.debug("xyz list.add(p) = %s", downloadPath);
					}
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}
	
	/**
	 * Uses the oldest row for the program, so its status alone decides the answer.
	 */
	public boolean isFinished(long programId) {
		Download downloadData = findByProgramId(programId);
		return downloadData != null && downloadData.downloadStatus == 8;
	}

	/**
	 * The only list that ignores from_type, returning every row newest first. A failure part way
	 * through returns the rows read so far.
	 */
	public List<Download> listAll() {
		List<Download> result = new ArrayList<Download>();
		Cursor cursor = database.queryOrdered("downloads", null, null, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					Download download = new Download();
					readDownload(download, cursor);
					result.add(download);
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	public List<Program> listFinishedByRadio(long radioId) {
		List<Program> result = new ArrayList<Program>();
		String selection = "from_type = 0 AND download_status = 8 AND radio_id = " + radioId;
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					Program program = new Program();
					program.track = new BandSet();
					readProgram(program, cursor);
					result.add(program);
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	/**
	 * status is concatenated into the SQL; any value is accepted, and an unknown one just yields
	 * an empty list.
	 */
	public List<Download> listByStatus(int status) {
		List<Download> result = new ArrayList<Download>();
		String selection = "from_type = 0 AND download_status = " + status;
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					Download download = new Download();
					readDownload(download, cursor);
					result.add(download);
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	public List<Download> listDownloading() {
		List<Download> result = new ArrayList<Download>();
		// Status 2 or 1; restoreDownloads hands this list to the downloader.
		String selection = "from_type = 0 AND ( download_status = 2 OR download_status = 1 ) ";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					Download download = new Download();
					readDownload(download, cursor);
					result.add(download);
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	/**
	 * Hands the waiting and preparing downloads to the core service's downloader again, whose
	 * queue starts empty each time the service is connected.
	 */
	public void restoreDownloads() throws RemoteException {
		IDownloader downloader = LizhiCore.getConnection().getDownloader();
		if (downloader != null) {
			// With no downloader nothing happens; a RemoteException from one download stops the
			// loop and reaches the caller.
			for (Download download : listDownloading()) {
				downloader.addDownload(download);
			}
		}
	}

	public List<Long> listAllProgramIds() {
		List<Long> result = new ArrayList<Long>();
		String selection = "from_type = 0";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			try {
				// The cursor starts before the first row, so moveToNext visits each row once.
				while (cursor.moveToNext()) {
					result.add(cursor.getLong(cursor.getColumnIndex("program_id")));
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	public List<Long> listProgramIdsByRadio(long radioId) {
		List<Long> result = new ArrayList<Long>();
		// SQL keywords ignore case, so "And" works the same as AND.
		String selection = "from_type = 0 And radio_id = " + radioId;
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					result.add(cursor.getLong(cursor.getColumnIndex("program_id")));
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	
	/**
	 * 未完成下载
	 */
	public List<Long> listUnfinishedProgramIds() {
		List<Long> result = new ArrayList<Long>();
		// Every status other than 8 counts as unfinished here.
		String selection = "from_type = 0 AND download_status != 8";
		Cursor cursor = database.queryOrdered("downloads", null, selection, "_id DESC ");
		if (cursor != null) {
			int index = 0;
			try {
				while (index < cursor.getCount()) {
					cursor.moveToPosition(index);
					result.add(cursor.getLong(cursor.getColumnIndex("program_id")));
					index++;
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	public void markPlayed(long programId) {
		// Marks all rows for the program and tells no listener.
		database.execSql("UPDATE downloads SET is_marked_played = 1 WHERE program_id = " + programId);
	}

	/**
	 * Sets every row with status 1 or 2 to 4 in one update and returns whether any row changed.
	 */
	public boolean pauseAll() {
		ContentValues values = new ContentValues();
		values.put("download_status", 4);
		int updated = database.update("downloads", values, "download_status = 1 OR download_status = 2");
		if (updated > 0) {
			// -1 stands for no single program, since many rows may have changed.
			notifyProgramChanged(-1);
		}
		return updated > 0;
	}

	/**
	 * A new Download with id 0 leaves _id out of the values, so the table assigns it; the returned
	 * id is also stored back into download.id.
	 */
	public long insert(Download download) {
		ContentValues values = toContentValues(download);
		download.id = database.insert("downloads", values);
		if ((download.id > 0) && (listeners != null)) {
			// Posts the same change notice as update, not a removal notice.
			notifyProgramChanged(download.programId);
		}
		return download.id;
	}

	/**
	 * When mode is true, a download whose program the account storage does not know is deleted by
	 * program id; otherwise it is saved with status 4. When mode is false, the download is saved
	 * unchanged. Both save paths notify listeners.
	 */
	public void onDownloadException(Download downloadData, boolean mode) {
		if (null != downloadData) {
			if (mode) {
				Program program = LizhiCore.getAccountStorage().programs.getProgram(downloadData.programId);
				if (null == program) {
					deleteByProgramId(downloadData.programId);
				} else {
					downloadData.downloadStatus = 4;
					update(downloadData, true);
				}
			} else {
				update(downloadData, true);
			}
		}
	}

	/**
	 * Builds the row for insert and update; the field-to-column mapping mirrors readDownload, so a
	 * saved Download reads back the same.
	 */
	private ContentValues toContentValues(Download download) {
		ContentValues values = new ContentValues();
		// Leaving _id out for ids of 0 or less lets the table pick a new one.
		if (download.id > 0) {
			values.put("_id", download.id);
		}

		values.put("program_id", download.programId);
		values.put("radio_id", download.radioId);
		values.put("name", download.name);
		values.put("jockey", download.jockeyId);
		values.put("duration", download.duration);
		values.put("create_time", download.createTime);
		values.put("file", download.file);
		values.put("formate", download.format);
		values.put("samplerate", download.sampleRate);
		values.put("bitrate", download.bitRate);
		values.put("stereo", (download.stereo) ? 1 : 0);
		values.put("fake_download_url", download.fakeDownloadUrl);
		// realDownloadUrl must not be null here. Only the first "cdn" plus digits plus dot is
		// reduced, so "cdn12.host/cdn3.x" becomes "cdn.host/cdn3.x".
		values.put("real_download_url", download.realDownloadUrl.replaceFirst("cdn\\d+\\.", "cdn."));
		values.put("size", download.size);
		values.put("current_size", download.currentSize);
		values.put("last_modify_time", download.lastModifyTime);
		values.put("download_status", download.downloadStatus);
		values.put("download_path", download.downloadPath);
		values.put("is_marked_played", (download.marked) ? 1 : 0);
		values.put("shareUrl", download.imageUri);
		values.put("image_url", download.remark);
		values.put("from_type", download.retryCount);
		return values;
	}

	public void removeListener(DownloadListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Writes the whole row through database.replace. When it succeeds, notify decides whether
	 * listeners hear of the change and of a finish.
	 */
	public void update(Download download, boolean notify) {
		long affedted = database.replace("downloads",
				null, toContentValues(download));
		if (affedted > 0) {
			if (listeners != null) {
				if (notify) {
					notifyProgramChanged(download.programId);
				}
				// Status 8 also copies the record and its radio into the data storage through
				// updateDownloadState, even when notify is false.
				if (download.downloadStatus == 8) {
					if (notify) {
						notifyFinishedListeners(download.programId);
					}
					updateDownloadState(true, download);
				}
			}
		}
	}

	/**
	 * Each non-null listener gets its own DownloadFinishTask posted to the main handler, so
	 * callbacks run later, outside this database call.
	 */
	private void notifyFinishedListeners(long programId) {
		if (listeners != null && listeners.size() > 0) {
			Iterator<DownloadListener> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				DownloadListener listener = iterator.next();
				if (listener != null) {
					LizhiApplicationDelegate.mainHandler.post(new DownloadFinishTask(this, listener, programId));
				}
			}
		}
	}

	/**
	 * Same posting pattern, with a DownloadStartTask per listener.
	 */
	private void notifyProgramChanged(long programId) {
		if (listeners != null && listeners.size() > 0) {
			Iterator<DownloadListener> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				DownloadListener listener = iterator.next();
				if (listener != null) {
					LizhiApplicationDelegate.mainHandler.post(new DownloadStartTask(this, listener, programId));
				}
			}
		}
	}

	/**
	 * Same posting pattern, with a DownloadErrorTask per listener; the two delete methods use this
	 * one.
	 */
	private void notifyProgramRemoved(long programId) {
		if (listeners != null && listeners.size() > 0) {
			Iterator<DownloadListener> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				DownloadListener listener = iterator.next();
				if (listener != null) {
					LizhiApplicationDelegate.mainHandler.post(new DownloadErrorTask(this, listener, programId));
				}
			}
		}
	}
}
