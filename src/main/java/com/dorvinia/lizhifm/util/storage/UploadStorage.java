/*
 * Keeps upload drafts in the SQLite "uploads" table and turns its rows back into Upload or Program
 * objects. Each write builds ContentValues from the model and sends them through the DbWrapper.
 * When a row changes, it posts a delayed callback to every registered UploadListener. Inserts and
 * deletes are also mirrored into the upload storage held by LizhiCore's data storage, but only
 * while that storage is open. Reads match the given jockey or jockey 0 and leave out rows whose
 * upload_status is 32; fillUpload maps columns by name, while fillProgram relies on their
 * position.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class UploadStorage {
    /**
     * Handle through which every query, insert, update and delete in this class runs.
     */
    public final DbWrapper database;

    /**
     * Public and reassignable, which is why the write methods check it for null before notifying
     * even though the constructor always fills it.
     */
    public List<UploadListener> listeners;

    public UploadStorage(DbWrapper database) {
        this.database = database;
        listeners = new ArrayList<UploadStorage.UploadListener>();
    }

    /**
     * 保存上传节目
     * 
     * @param upload
     * @param updateCache
     */
    public final long insertUpload(final Upload upload, final boolean updateCache) {
        // The ContentValues carry every column of the table except file, so one insert writes a
        // complete row.
        final ContentValues cv = new ContentValues();
        // A non-positive id leaves _id out, and the AUTOINCREMENT primary key then assigns a new
        // one; a positive id inserts the row under that exact id.
        if (upload.id > 0L) {
            cv.put("_id", upload.id);
        }
        cv.put("program_id", upload.programId);
        cv.put("radio_id", upload.radioId);
        // Album ids are stored as one comma-terminated string, for example [3, 7] becomes "3,7,",
        // and fillUpload splits it back.
        cv.put("album_ids", joinIds(upload.albumIds));
        cv.put("program_text", upload.text);
        cv.put("program_image_uri", upload.imageUri);
        cv.put("name", upload.name);
        cv.put("jockey", upload.jockeyId);
        cv.put("duration", upload.duration);
        cv.put("create_time", upload.createTime);
        cv.put("formate", upload.format);
        cv.put("samplerate", upload.sampleRate);
        cv.put("bitrate", upload.bitRate);
        cv.put("stereo", upload.stereo ? 1 : 0);
        cv.put("size", upload.size);
        cv.put("current_size", upload.currentSize);
        // The timestamp is written to the passed object as well as the row, so the caller's Upload
        // matches what was stored.
        upload.lastModifyTime = System.currentTimeMillis();
        cv.put("last_modify_time", upload.lastModifyTime);
        cv.put("upload_status", upload.uploadStatus);
        cv.put("upload_path", upload.uploadPath);
        cv.put("time_out", upload.timeout);
        cv.put("content", upload.content);
        cv.put("is_contribution", upload.isContribution);
        cv.put("label", upload.label);

        // The returned row id replaces upload.id, so the cache insert and the return value below
        // use the stored id; a non-positive result skips notification.
        upload.id = this.database.insert(UploadTable.NAME, cv);
        // The cache is touched only when the caller asks and the data storage is open, otherwise
        // only the database row is written.
        if (updateCache) {
            if (LizhiCore.getDataStorage().opened) {
                LizhiCore.getDataStorage().uploadStorage.insertUpload(upload);
            }
        }
        if (upload.id > 0L && listeners != null) {
            this.notifyListeners();
        }
        return upload.id;
    }

    /**
     * Returns the open cursor to the caller, who must close it. Rows are newest first by _id, and
     * rows with jockey 0 match every jockey.
     */
    public final Cursor queryByJockey(final long jockeyId) {
        return this.database.queryOrdered(UploadTable.NAME, null, "(jockey = 0 or jockey = " + jockeyId
                + ") and upload_status != 32", "_id DESC ");
    }

    /**
     * Unlike the jockey-filtered lists, this returns drafts of all jockeys, still without
     * status-32 rows, newest first.
     */
    public final List<Upload> listAll() {
        List<Upload> list = new ArrayList<Upload>();
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "upload_status != 32", "_id DESC ");
        try {
            if (cursor != null) {
                // Walks positions by index instead of moveToNext; each row becomes a new Upload
                // through fillUpload.
                for (int i = 0, count = cursor.getCount(); i < count; i++) {
                    cursor.moveToPosition(i);
                    Upload s = new Upload();
                    fillUpload(s, cursor);
                    list.add(s);
                }
            }
        } catch (final Exception e) {
            // Any failure, such as a malformed album id in fillUpload, is logged and ends the
            // loop, so the rows read so far are still returned.
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Same filter as queryByJockey, but it reads the rows into Upload objects and closes the
     * cursor itself; an empty or failed query gives an empty list.
     */
    public final List<Upload> listByJockey(final long jockeyId) {
        List<Upload> list = new ArrayList<Upload>();
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "(jockey = " + jockeyId
                + " OR jockey = 0) and upload_status != 32", "_id DESC ");
        try {
            if (cursor != null) {
                for (int i = 0, count = cursor.getCount(); i < count; i++) {
                    cursor.moveToPosition(i);
                    Upload s = new Upload();
                    fillUpload(s, cursor);
                    list.add(s);
                }
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Narrows listByJockey further by also dropping status 8 and status 0 rows, so a jockey whose
     * drafts are all in those states gets an empty list.
     */
    public final List<Upload> listPendingByJockey(final long jockeyId) {
        List<Upload> list = new ArrayList<Upload>();
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "(jockey = " + jockeyId
                + " OR jockey = 0) and upload_status != 32 and upload_status != 8 and upload_status != 0", "_id DESC ");
        try {
            if (cursor != null) {
                for (int i = 0, count = cursor.getCount(); i < count; i++) {
                    cursor.moveToPosition(i);
                    Upload s = new Upload();
                    fillUpload(s, cursor);
                    list.add(s);
                }
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Counts the rows listByJockey would return, using the cursor's row count rather than reading
     * the rows; returns 0 when the query yields no cursor or fails.
     */
    public final int countByJockey(final long jockeyId) {
        int n = 0;
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "(jockey = " + jockeyId
                + " OR jockey = 0) and upload_status != 32", "_id DESC ");
        try {
            if (cursor != null) {
                n = cursor.getCount();
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return n;
    }

    /**
     * Returns null when no row has this id or the read fails. The lookup ignores jockey and
     * status, so status-32 rows are found here.
     */
    public final Upload findById(final long id) {
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "_id = " + id, "_id");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                Upload upload = new Upload();
                fillUpload(upload, cursor);
                return upload;
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * When several rows share a program id, the one with the lowest _id wins because of the
     * ascending order; returns null if none match.
     */
    public final Upload findByProgramId(final long programId) {
        Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "program_id = " + programId, "_id");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                Upload upload = new Upload();
                fillUpload(upload, cursor);
                return upload;
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Appends a comma after every id, including the last; a null or empty list yields an empty
     * string.
     */
    private static String joinIds(List<Long> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (int i = 0, n = list.size(); i < n; i++) {
                sb.append(list.get(i));
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public static void fillUpload(Upload upload, Cursor cursor) {
        int idx = cursor.getColumnIndex("_id");
        upload.id = cursor.getLong(idx);
        idx = cursor.getColumnIndex("program_id");
        upload.programId = cursor.getLong(idx);
        idx = cursor.getColumnIndex("radio_id");
        upload.radioId = cursor.getLong(idx);
        idx = cursor.getColumnIndex("name");
        upload.name = cursor.getString(idx);
        idx = cursor.getColumnIndex("jockey");
        upload.jockeyId = cursor.getLong(idx);
        idx = cursor.getColumnIndex("duration");
        upload.duration = cursor.getInt(idx);
        idx = cursor.getColumnIndex("create_time");
        upload.createTime = cursor.getInt(idx);
        idx = cursor.getColumnIndex("formate");
        upload.format = cursor.getString(idx);
        idx = cursor.getColumnIndex("samplerate");
        upload.sampleRate = cursor.getInt(idx);
        idx = cursor.getColumnIndex("bitrate");
        upload.bitRate = cursor.getInt(idx);
        idx = cursor.getColumnIndex("stereo");
        upload.stereo = cursor.getInt(idx) == 1;
        idx = cursor.getColumnIndex("size");
        upload.size = cursor.getInt(idx);
        idx = cursor.getColumnIndex("current_size");
        upload.currentSize = cursor.getInt(idx);
        idx = cursor.getColumnIndex("last_modify_time");
        upload.lastModifyTime = cursor.getLong(idx);
        idx = cursor.getColumnIndex("upload_status");
        upload.uploadStatus = cursor.getInt(idx);
        idx = cursor.getColumnIndex("upload_path");
        upload.uploadPath = cursor.getString(idx);
        idx = cursor.getColumnIndex("time_out");
        upload.timeout = cursor.getLong(idx);
        // Album ids are rebuilt from the stored text and not copied column by column like the
        // fields above.
        idx = cursor.getColumnIndex("album_ids");
        String albumIds = cursor.getString(idx);
        List<Long> list = new ArrayList<Long>();
        if (albumIds != null && !albumIds.isEmpty()) {
            // String.split drops trailing empty pieces, so "3,7," yields ["3", "7"] and the
            // empty-piece check below only skips inner gaps such as "3,,7".
            String[] ids = albumIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                if (!FormatUtils.isNullOrEmpty(ids[i])) {
                    // A piece that is not a number throws NumberFormatException here, and the
                    // exception propagates to the caller.
                    long id = Long.valueOf(ids[i]);
                    // Duplicates are dropped while the first-seen order is kept, so "5,2,5,"
                    // becomes [5, 2].
                    if (!list.contains(id)) {
                        list.add(id);
                    }
                }
            }
        }
        upload.albumIds = list;
        idx = cursor.getColumnIndex("program_text");
        upload.text = cursor.getString(idx);
        idx = cursor.getColumnIndex("program_image_uri");
        upload.imageUri = cursor.getString(idx);
        idx = cursor.getColumnIndex("content");
        upload.content = cursor.getString(idx);
        idx = cursor.getColumnIndex("is_contribution");
        upload.isContribution = cursor.getInt(idx);
        idx = cursor.getColumnIndex("label");
        upload.label = cursor.getString(idx);
    }

    /**
     * @param program
     * @param cursor
     */
    private static void fillProgram(final Program program, final Cursor cursor) {
        // Reads by fixed column position, so it depends on the column order in UploadTable's
        // CREATE statement. Index 0 (_id, the draft's own id) is the program id; 1 (program_id)
        // and 6 (last_modify_time) are skipped. Index 4 is jockey, not a sequence column, and 16
        // is upload_path, the recorded file. Reordering the table columns changes what every field
        // here receives.
        program.programId = cursor.getLong(0);
        // The ALTER TABLE upgrades append their columns in the same order the CREATE statement
        // lists them, so positions 0 through 16 read here match on both new and upgraded
        // databases.
        program.radioId = cursor.getLong(2);
        program.name = cursor.getString(3);
        program.sequence = cursor.getLong(4);
        program.duration = cursor.getInt(5);
        program.createTime = cursor.getInt(7);
        // Both bands get the same file and audio settings, because a draft holds one recording.
        program.track.highBand.file = program.track.lowBand.file = cursor.getString(16);
        program.track.highBand.format = program.track.lowBand.format = cursor.getString(9);
        program.track.highBand.sampleRate = program.track.lowBand.sampleRate = cursor.getInt(10);
        program.track.highBand.bitRate = program.track.lowBand.bitRate = cursor.getInt(11);
        program.track.highBand.stereo = program.track.lowBand.stereo = cursor.getInt(12) == 1;
        program.track.highBand.size = program.track.lowBand.size = cursor.getInt(13);
    }

    /**
     * Writes the editable draft fields but leaves duration, create_time, the audio settings other
     * than format, and last_modify_time as stored. Unlike updateUpload, it has no status-32
     * condition.
     */
    public final void replaceUpload(final Upload u) {
        Logger.error("UploadStorage replaceUpload u==%s", u.toString());
        final ContentValues cv = new ContentValues();
        cv.put("program_id", u.programId);
        cv.put("current_size", u.currentSize);
        cv.put("upload_status", u.uploadStatus);
        cv.put("upload_path", u.uploadPath);
        cv.put("formate", u.format);
        cv.put("jockey", u.jockeyId);
        cv.put("radio_id", u.radioId);
        // A null album list leaves the stored album_ids as they are, while an empty list clears
        // them to an empty string.
        if (u.albumIds != null) {
            cv.put("album_ids", joinIds(u.albumIds));
        }
        cv.put("program_text", u.text);
        cv.put("program_image_uri", u.imageUri);
        cv.put("name", u.name);
        cv.put("time_out", u.timeout);
        cv.put("content", u.content);
        cv.put("is_contribution", u.isContribution);
        cv.put("label", u.label);

        // Listeners are notified only when the update hit at least one row, so an unknown id
        // changes nothing and stays silent.
        if (this.database.update(UploadTable.NAME, cv, "_id=" + u.id) > 0L && this.listeners != null) {
            Logger.info("[replaceUpload...]" + u);
            this.notifyListeners();
        }
    }

    /**
     * 上传文件改成暂停
     */
    public final void pauseAll() {
        Logger.error("UploadStorage initPauseStatus ");
        final ContentValues cv = new ContentValues();
        // Moves every row with status 1 or 2 to status 4 in one statement. It sends no listener
        // notification.
        cv.put("upload_status", 4);
        this.database.update(UploadTable.NAME, cv, "upload_status = 2 or upload_status = 1");
    }

    /**
     * Writes progress, status, timing and ownership fields, including last_modify_time taken from
     * the object, which insertUpload alone sets to the current time.
     */
    public final void updateUpload(final Upload u) {
        final ContentValues cv = new ContentValues();
        cv.put("program_id", u.programId);
        cv.put("current_size", u.currentSize);
        cv.put("upload_status", u.uploadStatus);
        cv.put("time_out", u.timeout);
        cv.put("last_modify_time", u.lastModifyTime);
        cv.put("content", u.content);
        cv.put("jockey", u.jockeyId);
        cv.put("radio_id", u.radioId);
        cv.put("is_contribution", u.isContribution);
        cv.put("label", u.label);

        // The status condition makes a status-32 row impossible to change through this method; the
        // update then affects 0 rows and no listener is called.
        if (this.database.update(UploadTable.NAME, cv, "_id=" + u.id + " and upload_status != 32") > 0L
                && this.listeners != null) {
            Logger.info("[resetUpload...]" + u);
            this.notifyListeners();
        }
    }

    /**
     * Deletes by row id and notifies only if a row went away.
     */
    public final void deleteById(final long id) {
        if (this.database.delete(UploadTable.NAME, "_id = " + id) > 0L && this.listeners != null) {
            this.notifyListeners();
        }
        // The cache entry is evicted even when no row was deleted.
        evictCache(id);
    }

    /**
     * Returns false without touching the database for a non-positive program id, or when no row
     * has that program id.
     */
    public final boolean deleteByProgramId(final long programId) {
        boolean isSuccess = false;
        if (programId > 0) {
            // The row is read first so its _id is known for the cache eviction, which is keyed by
            // upload id rather than program id.
            Upload upload = findByProgramId(programId);
            if (upload != null) {
                // Removes every row with this program id, while only the lowest-_id match is
                // evicted from the cache. The result is true only if rows were deleted and the
                // listener list is non-null.
                if (this.database.delete(UploadTable.NAME, "program_id = " + programId) > 0L && this.listeners != null) {
                    Logger.debug("UploadStorage deleteUpload");
                    this.notifyListeners();
                    isSuccess = true;
                }
                evictCache(upload.id);
            }
        }
        return isSuccess;
    }

    /**
     * Does nothing while the data storage is closed, so the cache is left as it was.
     */
    public static void evictCache(long uploadId) {
        if (LizhiCore.getDataStorage().opened) {
            LizhiCore.getDataStorage().uploadStorage.deleteUpload(uploadId);
        }
    }

    /**
     * Matches against the signed-in account's user id, so a draft of another jockey, or one with
     * status 32, yields null just like a missing id.
     */
    public final Program findProgramById(long uploadId) {
        final long jockeyId = LizhiCore.getAccountStorage().accountInfo.getUserId();
        final Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null,
                "(jockey = " + jockeyId + " OR jockey = 0) AND _id = " + uploadId
                        + " and upload_status != 32", "_id DESC ");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                Program program = new Program();
                program.track = new BandSet();
                fillProgram(program, cursor);
                cursor.close();
                return program;
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same filter as listByJockey for the current account, but every row becomes a Program built
     * by fillProgram, newest first.
     */
    public final List<Program> listPrograms() {
        List<Program> list = new ArrayList<Program>();
        final long jockeyId = LizhiCore.getAccountStorage().accountInfo.getUserId();
        final Cursor cursor = this.database.queryOrdered(UploadTable.NAME, null, "(jockey = " + jockeyId
                + " OR jockey = 0) and upload_status != 32", "_id DESC ");
        try {
            if (cursor != null) {
                for (int i = 0, count = cursor.getCount(); i < count; i++) {
                    cursor.moveToPosition(i);
                    Program p = new Program();
                    p.track = new BandSet();
                    fillProgram(p, cursor);

                    list.add(p);
                }
            }
        } catch (final Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Registering a listener that is already in the list, judged by equals, is ignored, so each
     * listener is called once per change.
     */
    public final void addListener(final UploadListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(final UploadListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Notifies every registered listener on the main thread after a short delay.
     */
    public final void notifyListeners() {
        // Each change posts its own runnables, so two writes in quick succession schedule two
        // calls per listener.
        if (this.listeners != null && this.listeners.size() > 0) {
            for (UploadListener l : listeners) {
                // One runnable per listener is posted on LizhiApplicationDelegate.mainHandler with
                // a 200 ms delay, so onUploadsChanged runs after the write has returned.
                LizhiApplicationDelegate.mainHandler.postDelayed(new NotifyRunnable(this, l), 200L);
            }
        }
    }

    /**
     * Callback with no arguments, so a listener re-reads the data it needs, for example through
     * listByJockey.
     */
    public static interface UploadListener {
        void onUploadsChanged();
    }

    /**
     * Defines the uploads table schema and how older schema versions are brought up to date.
     */
    public static final class UploadTable implements TableDefinition {
        public static final String NAME = "uploads";

        @Override
        public final String[] getCreateSql() {
            // The column order here fixes the positions that fillProgram reads, so new columns
            // belong at the end.
            return new String[] { "CREATE TABLE IF NOT EXISTS " + NAME
                    + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT," + " program_id INT," + " radio_id INT," + " name TEXT,"
                    + " jockey INT," + " duration INT," + " last_modify_time INT8," + " create_time INT,"
                    + " file TEXT," + " formate TEXT," + " samplerate INT," + " bitrate INT," + " stereo INT,"
                    + " size INT," + " current_size INT," + " upload_status INT," + " upload_path TEXT,"
                    + " time_out INT8, album_ids TEXT, program_text TEXT,"
                    + "content TEXT, is_contribution INT, program_image_uri TEXT, label TEXT)" };
        }

        @Override
        public final String getTableName() {
            return NAME;
        }

        @Override
        public final void onUpgrade(final DbWrapper db, final int oldVersion, final int newVersion) {
            // The cases have no break, so execution starts at oldVersion and falls through every
            // later block. For example, old 16 to new 23 adds program_text, content,
            // is_contribution and program_image_uri, then label. Versions outside 1 to 22 run
            // nothing.
            switch (oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Each block also checks newVersion, so upgrading from 3 to 15 adds time_out and
                // album_ids but stops before the version-18 columns.
                if (newVersion > 4) {
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN time_out INT8");
                }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                if (newVersion > 14) {
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN album_ids TEXT");
                }
            case 15:
            case 16:
            case 17:
                if (newVersion > 17) {
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN program_text TEXT");
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN content TEXT");
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN is_contribution INT");
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN program_image_uri TEXT");

                    // Rows that already existed get null in the new column, so this sets
                    // is_contribution to 0 for every row.
                    db.execSql("UPDATE " + NAME + " SET  is_contribution = 0");
                    // Rows that never sent any bytes are set to status 0, which
                    // listPendingByJockey then leaves out.
                    db.execSql("UPDATE " + NAME + " SET  upload_status = 0 WHERE current_size = 0");
                }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // label is the last column added, matching its place at the end of the CREATE
                // statement.
                if (newVersion > 22) {
                    db.execSql("ALTER TABLE " + NAME + " ADD COLUMN label TEXT");
                }
            }
        }
    }
}
