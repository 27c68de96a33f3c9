/*
 * Stores radio programs in the "programs" SQLite table and keeps an in-memory KeyValueCache of
 * Program objects that reads check first. ProgramTable supplies the create statements and the
 * stepwise schema upgrades. Every write goes through insertProgram, which flattens a Program
 * (three audio bands, image, counters) into ContentValues and replaces the row. loadProgram does
 * the reverse for query rows. Group membership lives in the separate group_list table, joined on
 * list_id = id, so listing and deleting depend on groupListStorage keeping those links; cache
 * entries are added on successful reads and saves and evicted on deletes.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.KeyValueCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目数据接口类，管理节目数据库访问
 */
public final class ProgramStorage extends com.dorvinia.lizhifm.sdk.listener.BaseDao {

    /**
     * 节目数据表定义
     */
    public static final class ProgramTable implements TableDefinition {

        public final String getTableName() {
            return "programs";
        }

        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            Logger.debug("Table %s update version from %s to %s", getTableName(), oldVersion, newVersion);

            // The switch has no break, so entering at oldVersion runs every later step in order,
            // each gated by newVersion passing its threshold. Example: oldVersion 4 to newVersion
            // 27 rewrites URLs, copies group links, adds the image-text columns, then the image,
            // text and super-band columns, then flag. An oldVersion of 27 or more matches no case
            // and changes nothing.
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (newVersion > 5) {
                        // Point audio file URLs at the cdn host
                        db.execSql("UPDATE " + getTableName() + " SET lb_file = REPLACE(lb_file, 'play', 'cdn')");
                        // SQLite REPLACE changes every occurrence of 'play' in the value, not only
                        // the first, and leaves NULL values NULL; the high-band file gets the same
                        // rewrite as the low-band one.
                        db.execSql("UPDATE " + getTableName() + " SET hb_file = REPLACE(hb_file, 'play', 'cdn')");
                    }
                case 6:
                case 7:
                case 8:
                    if (newVersion > 8) {
                        // Links every existing program to its radio in group_list, with the radio
                        // id as group_id, the program id as list_id and item type 3; the group
                        // queries below find programs only through such rows.
                        String sql = "INSERT INTO group_list(group_id, list_id, item_type) SELECT radio_id, id, 3" +
                                " FROM " + getTableName();
                        db.execSql(sql);
                    }
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    if (newVersion > 13) {
                        // These columns back Program.hasImageText and Program.imageUrl in
                        // loadProgram and insertProgram.
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN isImageText INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN image_url TEXT ");
                    }
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    if (newVersion > 20) {
                        // Adds thumbnail and original image URL, width and height, the program
                        // text, the comment count and the super-band audio columns that
                        // loadProgram reads.
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_t_f TEXT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_t_w INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_t_h INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_o_f TEXT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_o_w INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN img_o_h INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN program_text TEXT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN comment INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_file TEXT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_formate INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_samplerate INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_bitrate TEXT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_stereo INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_size INT");
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN sb_download TEXT");
                    }
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                    if (newVersion > 26) {
                        // Backs Program.flag, read and written by loadProgram and insertProgram.
                        db.execSql("ALTER TABLE " + getTableName() + " ADD COLUMN flag INT");
                    }

            }
        }

        /**
         * Create statements for a new table; they list every column the upgrade steps add, so a
         * new table and a fully upgraded one end with the same columns. The unique index on id
         * keeps at most one row per program id.
         */
        public final String[] getCreateSql() {
            return new String[] {
                    "CREATE TABLE IF NOT EXISTS " + getTableName() + " ( " +
                            "row INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "id INTEGER, radio_id INT, name TEXT, duration INT, createTime INT, " +
                            "lb_file TEXT, lb_formate TEXT, lb_samplerate INT, " +
                            "lb_bitrate INT, lb_stereo INT, lb_size INT, lb_download TEXT, " +
                            "hb_file TEXT, hb_formate TEXT, hb_samplerate INT, " +
                            "hb_bitrate INT, hb_stereo INT, hb_size INT, hb_download TEXT, " +
                            "jockey INT, shareUrl TEXT, downloadCount INT, " +
                            "sharedCount INT, laudedCount INT, replayCount INT,isImageText INT,image_url TEXT, "
                            + "img_t_f TEXT, img_t_w INT, img_t_h INT, "
                            + "img_o_f TEXT, img_o_w INT, img_o_h INT,"
                            + " program_text TEXT,"
                            + "sb_file TEXT, sb_formate TEXT, sb_samplerate INT, sb_bitrate INT, sb_stereo INT, sb_size INT, sb_download TEXT, "
                            + "comment INT,"
                            + "flag INT"
                            + ")",
                    "CREATE UNIQUE INDEX IF NOT EXISTS  program_id_unique_index ON " + getTableName() + " ( id )"
            };
        }
    }

    /**
     * Database handle used by every query and write in this class; set once by the constructor.
     */
    public DbWrapper database;
    /**
     * Shared cache of Program objects keyed by a long. Reads return the cached instance, so all
     * callers see the same object, and writes such as addProgram mutate it in place.
     */
    public KeyValueCache<Program> programCache = new KeyValueCache<Program>();

    public ProgramStorage(DbWrapper database) {
        this.database = database;
    }

    /**
     * Reuses the Program cached under the event's create time, or creates and caches a new one,
     * refreshes it from the proto, stamps the given radio id and writes it. Returns the row id
     * from insertProgram. Because the cached object is mutated, other holders of it see the update
     * at once.
     */
    public final long addProgram(long radioId, ProtoMessages2.Event program) {
        Program p = programCache.get(program.getCreateTime(), null);
        if (p == null) {
            p = new Program();
            programCache.put(program.getCreateTime(), p);
        }

        p.updateFromProto(program);
        p.radioId = radioId;

        Logger.error("zhangsan ProgramStorage addProgram");
        return insertProgram(p);
    }

    public final long saveProgram(Program program) {
        long rowId = insertProgram(program);

        // Caches under programId only when the returned row id is positive, so an unsuccessful
        // write leaves the cache as it was.
        if (rowId > 0) {
            programCache.put(program.programId, program);
        }

        return rowId;
    }

    /**
     * Returns the cached instance when present; otherwise queries by id, loads the first row and
     * caches it. Returns null, caching nothing, when no row matches or reading throws (the
     * exception is logged). The cursor is closed in finally on every path.
     */
    public final Program getProgram(long programId) {
        Program p = programCache.get(programId, null);
        if (p == null) {
            p = new Program();
            String cmd = "id = " + programId;
            Cursor cursor = database.queryOrdered("programs", null, cmd, null);

            try {
                // The unique index on id allows at most one matching row, so moveToFirst alone
                // decides found or not found.
                if (cursor.moveToFirst()) {
                    loadProgram(p, cursor);
                    programCache.put(p.programId, p);
                } else {
                    p = null;
                }
            } catch (Exception e) {
                Logger.exception(e);
                p = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return p;
    }

    /**
     * Joins programs with group_list on list_id = id for the group, keeping rows whose
     * item_reverse is 1 when ascending is true and 0 when false. For each row the cached Program
     * wins over the cursor values, so in-memory changes show through; uncached rows are loaded and
     * cached. An empty group gives an empty list.
     */
    public final List<Program> getProgramsByGroup(long groupId, boolean ascending) {
        List<Program> list = new ArrayList<Program>();
        Cursor cursor = null;
        try {
            String cmd = "SELECT programs.* FROM programs, group_list " +
                    "WHERE group_id = " + groupId +
                    " AND list_id = id " +
                    "AND item_reverse = " + (ascending ? 1 : 0);
            cursor = database.rawQuery(cmd, null);
            for (int i = 0; i < cursor.getCount(); ++i) {
                if (cursor.moveToPosition(i)) {
                    long programId = cursor.getLong(cursor.getColumnIndex("id"));
                    Program program = programCache.get(programId, null);
                    if (program == null) {
                        program = new Program();
                        loadProgram(program, cursor);
                        programCache.put(program.programId, program);
                    }

                    // An id already in the list is swapped in place instead of appended, so each
                    // id appears once. Example: rows with ids 7, 9, 7 give [7, 9].
                    if (!replaceInList(list, program)) {
                        list.add(program);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Calls removeItem with both flag values to drop the program's links from the group, then
     * deletes the row only if no group_list row still references it, so a program shared with
     * another group survives. The cache entry is evicted either way; getProgram reloads it if the
     * row remains.
     */
    public final void deleteProgram(long groupId, long programId) {
        LizhiCore.getInstance().groupListStorage.removeItem(groupId, programId, true);
        LizhiCore.getInstance().groupListStorage.removeItem(groupId, programId, false);

        // The subquery counts group_list rows pointing at this program. It must run after the
        // removeItem calls; run before them, it would still see this group's link and delete
        // nothing.
        String cmd = "DELETE FROM programs" +
                " WHERE id = " + programId +
                " AND (SELECT COUNT (list_id) FROM group_list WHERE " +
                "programs" +
                ".id = group_list.list_id) = 0";
        database.execSql(cmd);

        programCache.remove(programId);
    }

    /**
     * Each event goes through addProgram as its own write, with no enclosing transaction, so a
     * failure midway leaves the earlier events stored.
     */
    public final void addPrograms(long radioId, List<ProtoMessages2.Event> programs) {
        for (ProtoMessages2.Event program : programs) {
            addProgram(radioId, program);
        }
    }

    /**
     * Copies the current cursor row into program, looking each column up by name so table column
     * order does not matter. track and image are replaced by fresh objects before filling, so
     * nothing from an earlier load survives. The cursor must sit on a row of a table holding every
     * listed column.
     */
    private static void loadProgram(Program program, Cursor cursor) {
        program.programId = cursor.getLong(cursor.getColumnIndex("id"));
        program.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
        program.name = cursor.getString(cursor.getColumnIndex("name"));
        program.duration = cursor.getInt(cursor.getColumnIndex("duration"));
        program.createTime = cursor.getInt(cursor.getColumnIndex("createTime"));
        program.track = new BandSet();
        program.track.lowBand.file = cursor.getString(cursor.getColumnIndex("lb_file"));
        program.track.lowBand.format = cursor.getString(cursor.getColumnIndex("lb_formate"));
        program.track.lowBand.sampleRate = cursor.getInt(cursor.getColumnIndex("lb_samplerate"));
        program.track.lowBand.bitRate = cursor.getInt(cursor.getColumnIndex("lb_bitrate"));
        // Stereo is stored as an integer; any nonzero value reads as true.
        program.track.lowBand.stereo = cursor.getInt(cursor.getColumnIndex("lb_stereo")) != 0;
        program.track.lowBand.size = cursor.getInt(cursor.getColumnIndex("lb_size"));
        program.track.lowBand.download = cursor.getString(cursor.getColumnIndex("lb_download"));
        program.track.highBand.file = cursor.getString(cursor.getColumnIndex("hb_file"));
        program.track.highBand.format = cursor.getString(cursor.getColumnIndex("hb_formate"));
        program.track.highBand.sampleRate = cursor.getInt(cursor.getColumnIndex("hb_samplerate"));
        program.track.highBand.bitRate = cursor.getInt(cursor.getColumnIndex("hb_bitrate"));
        program.track.highBand.stereo = cursor.getInt(cursor.getColumnIndex("hb_stereo")) != 0;
        program.track.highBand.size = cursor.getInt(cursor.getColumnIndex("hb_size"));
        program.track.highBand.download = cursor.getString(cursor.getColumnIndex("hb_download"));
        // The jockey column holds Program.sequence; insertProgram writes the same field back to
        // it.
        program.sequence = cursor.getLong(cursor.getColumnIndex("jockey"));
        program.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        program.downloadCount = cursor.getInt(cursor.getColumnIndex("downloadCount"));
        program.sharedCount = cursor.getInt(cursor.getColumnIndex("sharedCount"));
        program.laudedCount = cursor.getInt(cursor.getColumnIndex("laudedCount"));
        program.replayCount = cursor.getInt(cursor.getColumnIndex("replayCount"));
        // insertProgram writes this column from a boolean; any positive value reads as true.
        program.hasImageText = cursor.getInt(cursor.getColumnIndex("isImageText")) > 0;
        program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
        program.image = new ImageInfo();
        program.image.thumb.url = cursor.getString(cursor.getColumnIndex("img_t_f"));
        program.image.thumb.width = cursor.getInt(cursor.getColumnIndex("img_t_w"));
        program.image.thumb.height = cursor.getInt(cursor.getColumnIndex("img_t_h"));
        program.image.original.url = cursor.getString(cursor.getColumnIndex("img_o_f"));
        program.image.original.width = cursor.getInt(cursor.getColumnIndex("img_o_w"));
        program.image.original.height = cursor.getInt(cursor.getColumnIndex("img_o_h"));
        program.text = cursor.getString(cursor.getColumnIndex("program_text"));
        program.comments = cursor.getInt(cursor.getColumnIndex("comment"));
        program.track.superBand.file = cursor.getString(cursor.getColumnIndex("sb_file"));
        program.track.superBand.format = cursor.getString(cursor.getColumnIndex("sb_formate"));
        program.track.superBand.sampleRate = cursor.getInt(cursor.getColumnIndex("sb_samplerate"));
        program.track.superBand.bitRate = cursor.getInt(cursor.getColumnIndex("sb_bitrate"));
        program.track.superBand.stereo = cursor.getInt(cursor.getColumnIndex("sb_stereo")) != 0;
        program.track.superBand.size = cursor.getInt(cursor.getColumnIndex("sb_size"));
        program.track.superBand.download = cursor.getString(cursor.getColumnIndex("sb_download"));
        program.flag = cursor.getInt(cursor.getColumnIndex("flag"));
    }

    /**
     * Replaces the first entry with the same programId by program, at the same index, and returns
     * true. Returns false and leaves the list unchanged when no entry matches.
     */
    private static boolean replaceInList(List<Program> programs, Program program) {
        int index = -1;
        for (int i = 0; i < programs.size(); ++i) {
            if (programs.get(i).programId == program.programId) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            programs.remove(index);

            // After removal the list is one shorter. Example: size 3, match at index 2; removal
            // leaves size 2, 2 > 2 fails, and the append puts program back at index 2.
            if (programs.size() > index) {
                programs.add(index, program);
            } else {
                programs.add(program);
            }
        }

        return index >= 0;
    }

    /**
     * Flattens program into ContentValues and replaces its row, returning the row id from the
     * database layer. It also sets isImageText and image_url from program.imageUrl and from
     * whether programImageStorage holds an image for the program, and may write that image path
     * back into program. track and its three bands must be non-null; image may be null.
     */
    public final long insertProgram(Program program) {
        ContentValues value = new ContentValues();
        value.put("id", program.programId);
        value.put("radio_id", program.radioId);
        value.put("name", program.name);
        value.put("duration", program.duration);
        value.put("createTime", program.createTime);
        value.put("lb_file", program.track.lowBand.file);
        value.put("lb_formate", program.track.lowBand.format);
        value.put("lb_samplerate", program.track.lowBand.sampleRate);
        value.put("lb_bitrate", program.track.lowBand.bitRate);
        value.put("lb_stereo", program.track.lowBand.stereo ? 1 : 0);
        value.put("lb_size", program.track.lowBand.size);
        value.put("lb_download", program.track.lowBand.download);
        value.put("hb_file", program.track.highBand.file);
        value.put("hb_formate", program.track.highBand.format);
        value.put("hb_samplerate", program.track.highBand.sampleRate);
        value.put("hb_bitrate", program.track.highBand.bitRate);
        value.put("hb_stereo", program.track.highBand.stereo ? 1 : 0);
        value.put("hb_size", program.track.highBand.size);
        value.put("hb_download", program.track.highBand.download);
        value.put("sb_file", program.track.superBand.file);
        value.put("sb_formate", program.track.superBand.format);
        value.put("sb_samplerate", program.track.superBand.sampleRate);
        value.put("sb_bitrate", program.track.superBand.bitRate);
        value.put("sb_stereo", program.track.superBand.stereo ? 1 : 0);
        value.put("sb_size", program.track.superBand.size);
        value.put("sb_download", program.track.superBand.download);
        value.put("jockey", program.sequence);
        value.put("shareUrl", program.shareUrl);
        value.put("downloadCount", program.downloadCount);
        value.put("sharedCount", program.sharedCount);
        value.put("laudedCount", program.laudedCount);
        value.put("replayCount", program.replayCount);
        // Without an image object the image columns are left out of the values.
        if (program.image != null)
        {
            value.put("img_t_f", program.image.thumb.url);
            value.put("img_t_w", program.image.thumb.width);
            value.put("img_t_h", program.image.thumb.height);
            value.put("img_o_f", program.image.original.url);
            value.put("img_o_w", program.image.original.width);
            value.put("img_o_h", program.image.original.height);
        }
        value.put("program_text", program.text);
        value.put("comment", program.comments);
        value.put("flag", program.flag );
        // A stored image forces isImageText to true; otherwise the program's own hasImageText is
        // used, and the URL checks below may still raise it to true.
        boolean isUploadProgramImage = LizhiCore.getInstance().programImageStorage.hasImage(program.programId);
        Logger.error("ProgramStorage fullImageText isUploadProgramImage=%s,p.isHasImageText=%s", isUploadProgramImage,program.hasImageText);
        if (!isUploadProgramImage) {
            value.put("isImageText", program.hasImageText);
        } else {
            value.put("isImageText", true);
        }

        String url = program.imageUrl;

        // Only a non-empty URL is checked here. An "http" URL (which also matches "https") is
        // stored only when no stored image exists. A "file" URL is stored in every case. Any other
        // scheme stores no image_url. Both stored cases set isImageText true.
        if (!FormatUtils.isEmpty(url)) {

            Logger.error("ProgramStorage add program isUploadProgramImage=%s,imageUrl=%s", isUploadProgramImage, url);
            if (url.startsWith("http") && !isUploadProgramImage) {
                Logger.error("ProgramStorage add program put http imageUrl=%s", url);
                value.put("image_url", url);
                value.put("isImageText", true);
            } else if (url.startsWith("file")) {
                Logger.error("ProgramStorage add program put file imageUrl=%s", url);
                value.put("image_url", url);
                value.put("isImageText", true);
            }

        } else {
            // No image URL yet: take the stored image of an uploaded program
            if (isUploadProgramImage) {
                // The stored image path fills both the row and the in-memory program, so a cached
                // instance shows the image without a reload.
                url = LizhiCore.getInstance().programImageStorage.getImagePath(program.programId);
                program.imageUrl  = url;
                program.hasImageText = true;
                value.put("image_url", url);
                value.put("isImageText", true);
            }
        }
        // With the unique index on id, a program whose id already has a row targets that row
        // instead of adding a second one.
        return database.replace("programs", null, value);
    }

    /**
     * Uses the same join and item_reverse filter as getProgramsByGroup but returns only ids, in
     * row order, without touching the cache. An id repeats if group_list links the same program
     * more than once.
     */
    public final List<Long> getProgramIds(long groupId, boolean ascending) {
        List<Long> list = new ArrayList<Long>();
        Cursor cursor = null;
        try {
            String cmd = "SELECT programs.* FROM programs, group_list " +
                    "WHERE group_id = " + groupId +
                    " AND list_id = id " +
                    "AND item_reverse = " + (ascending ? 1 : 0);
            cursor = database.rawQuery(cmd, null);
            for (int i = 0; i < cursor.getCount(); ++i) {
                if (cursor.moveToPosition(i)) {
                    int indexOfId = cursor.getColumnIndex("id");

                    long programId = cursor.getLong(indexOfId);

                    list.add(programId);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * True when the radio's programs stored for this order reach the radio's program count.
     */
    public final boolean isAllLoaded(long radioId, boolean ascending) {
        Radio2 radio = LizhiCore.getInstance().radioStorage.getRadio(radioId);
        // The radio id is passed as the group id, matching the group_list rows the upgrade step
        // creates with group_id = radio_id. A missing radio gives false; a radio whose program
        // count is 0 gives true even with no stored rows.
        return radio != null && getProgramIds(radioId, ascending).size() >= radio.programs;
    }

    /**
     * 通知数据库下载节目的次数递增1
     *
     * @param programId 节目ID
     */
    public final void incrementDownloadCount(long programId) {
        // Loads from the cache or the database; a program found in neither is ignored.
        Program program = programCache.get(programId, null);

        if (program == null) {
            program = getProgram(programId);

            if (program == null) {
                return;
            }

            programCache.put(programId, program);
        }

        ContentValues cv = new ContentValues(1);
        // The new count comes from the in-memory value, not from the row.
        cv.put("downloadCount", program.downloadCount + 1);

        int updatedRowCount = database.update("programs", cv, "id = " + programId);
        // The cached object is bumped only when the update touched a row, so the cached count
        // moves only when the stored one did.
        if (updatedRowCount > 0) {
            program.downloadCount += 1;
        }
    }

    /**
     * 删除一个电台的所有节目
     *
     * @param radioId 电台ID
     * @param notiy 是否发出通知
     */
    public final void deleteProgramsOfRadio(long radioId, boolean notiy) {
        // 3 is the item type of programs in group_list
        LizhiCore.getInstance().groupListStorage.removeItems(radioId, 3, notiy);

        // Rows still linked from any group_list row are kept. The loop below still evicts every
        // cached program of the radio, so kept rows are reloaded on the next read.
        String cmd = "DELETE FROM programs" +
                " WHERE radio_id = " + radioId +
                " AND (SELECT COUNT (list_id) FROM group_list WHERE " +
                "programs" +
                ".id = group_list.list_id) = 0";
        database.execSql(cmd);

        // Ids are gathered first and removed afterwards because the loop walks the cache by
        // position, and removing during it could shift later entries.
        List<Long> hitPrograms = new ArrayList<Long>();

        for (int i = 0; i < programCache.size(); ++i) {
            Program prog = programCache.valueAt(i);
            if (prog.radioId == radioId) {
                hitPrograms.add(prog.programId);
            }
        }

        for (Long programId : hitPrograms) {
            programCache.remove(programId);
        }
    }

    /**
     * Ignores null events and those with a create time of 0 or less. Like addProgram, it reuses
     * the Program cached under the event's create time. Unlike addProgram, it neither sets radioId
     * nor caches a newly created Program, and it discards the row id.
     */
    public final void updateProgram(ProtoMessages2.Event pbProgram) {

        if (pbProgram == null || pbProgram.getCreateTime() <= 0) {
            return;
        }

        Program program = programCache.get(pbProgram.getCreateTime(), null);
        if (program == null) {
            program = new Program();
        }
        Logger.error("zhangsan ProgramStorage updateProgram");
        program.updateFromProto(pbProgram);
        insertProgram(program);
    }

    public final void saveProgramList(List<Program> list) {
        // Saves run in one transaction; if a save throws, setTransactionSuccessful is skipped and
        // the finally block ends the transaction.
        int txnId = database.beginTransaction();
        try {
            for (Program program : list) {
                // saveProgram caches each item before the transaction commits, so cache entries
                // added before a failure are not undone when the transaction ends.
                saveProgram(program);
            }
            database.setTransactionSuccessful(txnId);
        } finally {
            database.endTransaction(txnId);
        }
    }
}
