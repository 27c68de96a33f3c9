/*
 * Keeps the play queue in two SQLite tables. playlist holds one row per radio, program and reverse
 * flag, with the program's full metadata plus active, date, position and deleted fields.
 * playradiolist holds one row per radio, ordered by radio_index, with its type, recommend,
 * from_text and reverse values. The static maxRadioIndex and minRadioIndex mark both ends of that
 * ordering: the constructor loads them from the table, and insertRadio moves them as radios are
 * added at either end or trimmed away. Read methods turn playlist rows back into Program objects,
 * and callers of the methods that return a Cursor must close it. PlaylistSchema creates the tables
 * for new installs and migrates older databases step by step.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance methods share the static index bounds, so every instance reads and moves the same two
 * values.
 */
public final class PlaylistStorage
//限制播放列表的最大条数
{
    /**
     * Trimming in insertRadio starts only when the row count exceeds this value. The count is
     * taken after the radio's old row is removed and before the new one goes in; for example, 103
     * rows means 3 are removed before the insert.
     */
    final static int IndexSize = 100;

    /**
     * Supplies the table name, the create statements for both tables and the index, and the chain
     * of upgrade steps.
     */
    public static final class PlaylistSchema implements TableDefinition { // 排播表
        @Override
        public final String getTableName() { // 排播节目列表
            return "playlist";
        }

        @Override
        public final String[] getCreateSql() { // 创建排播Sql语句
            // The playlist key includes reverse, so one radio can hold the same program twice,
            // once per reverse value. radio_id is unique in playradiolist, so insertRadio must
            // delete a radio's row before inserting it again.
            return new String[] {
                    "CREATE TABLE IF NOT EXISTS playlist ( radio_id INT8, program_id INT8,position INT,active INT,date INT8, real_radio_id INT, name TEXT, duration INT, createTime INT, lb_file TEXT, lb_formate TEXT, lb_samplerate INT, lb_bitrate INT, lb_stereo INT, lb_size INT, hb_file TEXT, hb_formate TEXT, hb_samplerate INT, hb_bitrate INT, hb_stereo INT, hb_size INT, jockey INT, shareUrl TEXT,image_url TEXT,deleted INT,reverse INT, PRIMARY KEY(radio_id, program_id, reverse))",
                    "CREATE TABLE IF NOT EXISTS playradiolist ( radio_id INTEGER UNIQUE, active INT, radio_index INT, type INT, recommend INT, from_text TEXT,reverse INT)",
                    "CREATE INDEX IF NOT EXISTS  program_id_index_on_playlist ON playlist ( program_id )" };
        }

        /**
         * Starts at the case for oldVersion and falls through every later case down to the final
         * break, and each step runs only if newVersion lies past it. For example, upgrading 5 to
         * 25 adds type, merges program data, adds image_url and deleted, then recommend, from_text
         * and reverse, and finally rebuilds the key. An oldVersion outside 1 to 24 matches no case
         * and changes nothing.
         */
        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            Logger.debug("Table %s update version from %s to %s",
                    "playlist", oldVersion, newVersion);
            /* 关键：各 case 之间不加 break，跨版本升级时逐级依次执行 */
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:{
                    if(newVersion > 3){
                        // Moves radio_id and active into the new playradiolist, using playlist's
                        // rowid as radio_index. It then rebuilds playlist with five columns,
                        // marking every copied row active and stamping all of them with the same
                        // current time.
                        db.execSql(
                                "CREATE TABLE IF NOT EXISTS playradiolist ( radio_id INTEGER UNIQUE, active INT, radio_index INT)");

                        db.execSql(
                                "INSERT INTO playradiolist(radio_id, active, radio_index) SELECT radio_id, active, rowid FROM playlist");

                        db.execSql(
                                "ALTER TABLE playlist RENAME TO sqlitemanager_temp_table_8063990059");

                        db.execSql(
                                "CREATE TABLE IF NOT EXISTS playlist ( radio_id INT8, program_id INT8,position INT,active INT,date INT8)");

                        db.execSql("INSERT INTO playlist (radio_id,program_id,position,active,date) SELECT radio_id,program_id,position, 1,"
                                + System.currentTimeMillis()
                                + " FROM sqlitemanager_temp_table_8063990059");

                        db.execSql("DROP TABLE sqlitemanager_temp_table_8063990059");
                    }
                }
                case 4:
                case 5: {
                    if(newVersion > 5){
                        // Adds type, sets 0 on all rows, then 1 for radio 1 and 2 for radio 2. The
                        // unfiltered update must come first or it would overwrite the other two.
                        // Each put replaces the single type value in the reused ContentValues.
                        db.execSql("ALTER TABLE playradiolist ADD COLUMN type INT");

                        ContentValues cv = new ContentValues(1);
                        cv.put("type", 0);
                        db.update("playradiolist", cv, null);

                        cv.put("type", 1);
                        db.update("playradiolist", cv, "radio_id = 1");

                        cv.put("type", 2);
                        db.update("playradiolist", cv, "radio_id = 2");
                    }
                }
                case 6:
                case 7:
                case 8: { //将programs的数据合并到playlist
                    if(newVersion > 8){

                        final long beginTime = System.currentTimeMillis();
                        // Renames the old table, recreates playlist with the program columns and
                        // fills it by joining programs on program id. The inner join keeps only
                        // playlist rows whose program exists in programs, and real_radio_id is
                        // taken from programs.radio_id.
                        db.execSql("ALTER TABLE playlist RENAME TO playlist_01");

                        db.execSql("CREATE TABLE IF NOT EXISTS playlist ( radio_id INT8, program_id INT8,position INT,active INT,date INT8, real_radio_id INT, name TEXT, duration INT, createTime INT, lb_file TEXT, lb_formate TEXT, lb_samplerate INT, lb_bitrate INT, lb_stereo INT, lb_size INT, hb_file TEXT, hb_formate TEXT, hb_samplerate INT, hb_bitrate INT, hb_stereo INT, hb_size INT, jockey INT, shareUrl TEXT)");

                        db.execSql("CREATE INDEX IF NOT EXISTS  program_id_index_on_playlist ON playlist ( program_id )");
                        db.execSql("INSERT INTO playlist(radio_id, program_id, position, active, date, real_radio_id, name, duration, createTime, lb_file, lb_formate, lb_samplerate, lb_bitrate, lb_stereo, lb_size, hb_file, hb_formate, hb_samplerate, hb_bitrate, hb_stereo, hb_size, jockey, shareUrl) SELECT playlist_01.radio_id, playlist_01.program_id, position, active, date, programs.radio_id, name, duration, createTime, lb_file, lb_formate, lb_samplerate, lb_bitrate, lb_stereo, lb_size, hb_file, hb_formate, hb_samplerate, hb_bitrate, hb_stereo, hb_size, jockey, shareUrl FROM programs JOIN playlist_01 ON playlist_01.program_id = programs.id");
                        db.execSql("DROP TABLE playlist_01");

                        // Logs how many milliseconds the merge took.
                        Logger.error("update version from cost %s", (System.currentTimeMillis()-beginTime));
                    }
                }
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:{
                    if(newVersion > 13){
                        // New columns start as NULL. Setting deleted to 0 keeps old rows visible
                        // to queryRecentPrograms, which matches deleted = 0 only.
                        db.execSql("ALTER TABLE playlist ADD COLUMN image_url TEXT");
                        db.execSql("ALTER TABLE playlist ADD COLUMN deleted INT");
                        db.execSql("UPDATE playlist SET deleted = 0");
                    }
                }
                case 14:{
                    if(newVersion > 14){
                        // Old rows get recommend 0 rather than NULL, the same value addRadio falls
                        // back to for a new radio.
                        db.execSql("ALTER TABLE playradiolist ADD COLUMN recommend INT");
                        db.execSql("UPDATE playradiolist SET recommend = 0");
                    }
                }
                case 15:
                case 16:{
                    if(newVersion > 16){
                        // Existing rows keep NULL in from_text, so getFromText can hand back null
                        // for them.
                        db.execSql("ALTER TABLE playradiolist ADD COLUMN from_text TEXT");
                        db.execSql("UPDATE playradiolist SET recommend = 0");
                    }
                }
                case 17:
                case 18:
                case 19:
                case 20:{
                    if(newVersion > 20){
                        // Both tables get reverse 0, because queryActivePrograms, setActiveProgram
                        // and getProgram filter on reverse = 0 or 1 and would miss NULL rows.
                        db.execSql("ALTER TABLE playradiolist ADD COLUMN reverse INT");
                        db.execSql("UPDATE playradiolist SET reverse = 0");
                        db.execSql("ALTER TABLE playlist ADD COLUMN reverse INT");
                        db.execSql("UPDATE playlist SET reverse = 0");
                    }
                }
                case 21:
                case 22:
                case 23:
                case 24:{
                    //重建playlist表，使复合主键包含reverse
                    if(newVersion > 24){
                        // Rebuilds playlist from getCreateSql()[0] so the primary key gains
                        // reverse. SELECT * relies on playlist_01 having the 26 columns in the
                        // listed order: the 23 from the 8-to-9 rebuild, then image_url, deleted
                        // and reverse appended by later steps. REPLACE keeps the last copied row
                        // when two rows share a key.
                        db.execSql("ALTER TABLE playlist RENAME TO playlist_01");
                        db.execSql(this.getCreateSql()[0]);
                        db.execSql("CREATE INDEX IF NOT EXISTS  program_id_index_on_playlist ON playlist ( program_id )");
                        db.execSql("REPLACE INTO playlist(radio_id, program_id, position, active, date, real_radio_id, name, duration, createTime, lb_file, lb_formate, lb_samplerate, lb_bitrate, lb_stereo, lb_size, hb_file, hb_formate, hb_samplerate, hb_bitrate, hb_stereo, hb_size, jockey, shareUrl, image_url, deleted, reverse) SELECT * FROM playlist_01");
                        db.execSql("DROP TABLE playlist_01");
                    }
                    // Ends the fall-through chain after the newest step.
                    break;
                }
            }
        }
    }

    /**
     * Highest radio_index in use. With -1 and 0 as starting values, the first appended radio gets
     * 0 and the first prepended radio gets -1, unless the constructor loads other values.
     */
    private static int maxRadioIndex = -1;

    /**
     * Lowest radio_index in use. insertRadio lowers it when prepending and raises it when trimming
     * the low end.
     */
    private static int minRadioIndex = 0;

    /**
     * The wrapper that every statement goes through.
     */
    public final DbWrapper db;

    /**
     * Removes this radio's rows for the program under both reverse values. If any row went, it
     * counts the whole playlist table, not just this radio, and drops the radio from both tables
     * only when no playlist row is left at all. Returns 1 if anything was deleted and 0 otherwise,
     * whatever the delete count was.
     */
    public final int deleteProgram(long radioId, long programId) {
        int ret = 0;
        ret = db.delete("playlist", "radio_id = " + radioId + " AND program_id = " + programId);

        if (ret > 0) {
            Cursor cursor = db.rawQuery("SELECT COUNT(radio_id) FROM playlist", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.getInt(0) == 0) {
                        deleteRadio(radioId);
                    }
                }
                cursor.close();
            }
            ret = 1;
        }
        return ret;
    }

    /**
     * Returns program_id from the radio's active non-reverse row, read as column 1 to match the
     * create statement's column order. Returns 0 when the radio has no active row.
     */
    public final long getRadioProgramId(long radioId) {
        Cursor cursor = queryActivePrograms(radioId, false);
        long activeProgramId = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                activeProgramId = cursor.getLong(1);
            }
            cursor.close();
        }
        return activeProgramId;
    }

    /**
     * 查找上一个或下一个电台Id
     *
     * @param isNext true为下一个，false为上一个
     * @return 0为没有下个电台了 其他为下个电台Id
     */
    public final long getAdjacentRadioId(boolean isNext) {
        long nextRadioId = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT radio_id FROM playradiolist WHERE radio_index");
        if (isNext) {
            sb.append(" > ");
        } else {
            sb.append(" < ");
        }
        // With isNext true, the query becomes radio_index > (active radio's index) ORDER BY
        // radio_index ASC LIMIT 1. When no radio is active, the subquery yields NULL, the
        // comparison fails and no row comes back.
        sb.append("(SELECT radio_index FROM playradiolist WHERE active = 1)");

        sb.append(" ORDER BY radio_index");
        if (isNext) {
            sb.append(" ASC ");
        } else {
            sb.append(" DESC ");
        }

        sb.append(" LIMIT 1");
        String sql = sb.toString();
        Logger.error("sql = %s, isNext = %s", sql, isNext);
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    nextRadioId = cursor.getLong(0);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }

        Logger.error("nextRadio id = %s", nextRadioId);


        // When no neighbour is found, it falls back only if no radio is active and the table is
        // not empty. It then returns the radio at maxRadioIndex in both directions. An active
        // radio already at the end of the order yields 0.
        if (nextRadioId <= 0) {

            if (getActiveRadioId() <= 0) {

                Cursor cursorCount = db.rawQuery("SELECT COUNT(radio_id) FROM playradiolist", null);
                if (cursorCount != null) {
                    try {
                        if (cursorCount.moveToFirst()) {
                            if (cursorCount.getInt(0) > 0) {
                                Cursor cursor1 = db.rawQuery("SELECT radio_id FROM playradiolist WHERE radio_index = " + maxRadioIndex, null);
                                if (cursor1 != null) {
                                    try {
                                        if (cursor1.moveToFirst()) {
                                            nextRadioId = cursor1.getLong(0);
                                        }
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    } finally {
                                        cursor1.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    } finally {
                        cursorCount.close();
                    }
                }
            }

        }


        return nextRadioId;
    }

    // 插入播放列表
    public final long addRadio(boolean isNext, long radioId, int type, boolean isReverse) {
        // Reads the radio's current recommend and from_text before insertRadio deletes its row, so
        // a re-added radio keeps them. A new radio gets 0 and an empty string. Other columns, such
        // as active, are not carried over.
        int recommend = 0;
        String from = "";
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    recommend = cursor.getInt(cursor.getColumnIndex("recommend"));
                    from = cursor.getString(cursor.getColumnIndex("from_text"));
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }

        return insertRadio(isNext, radioId, type, recommend, from, isReverse);
    }

    public final long insertRadio(boolean isNext, long radioId, int type, int recommend, String from_text, boolean isReverse) {
        // The delete, trim and insert commit together through the token returned here.
        final int txn = db.beginTransaction();

        // Because this delete runs first, re-adding a radio moves it to the chosen end with a new
        // index instead of failing on the unique radio_id.
        if(db.delete("playradiolist", "radio_id=" + radioId) > 0){
            Logger.debug("delete from playRadioList table radioId = %s when add the radioid", radioId);
        }

        Cursor cursor = db.rawQuery("SELECT COUNT(radio_id) FROM playradiolist", null);
        int del = 0;

            if (cursor != null) {
                try {
                    if ( cursor.moveToFirst()) {
                        if ( cursor.getInt(0) > IndexSize) {

                            // Each pass deletes the row at one end and moves that bound inward:
                            // the low end when appending, the high end when prepending. It stops
                            // once enough rows are gone. An index with no row deletes nothing, and
                            // the loop moves on to the next index. For example, a count of 102
                            // with isNext removes two rows, starting from minRadioIndex.
                            while(del < cursor.getInt(0)-IndexSize){
                                if(isNext){
                                    del += db.delete("playradiolist", "radio_index = " + minRadioIndex++);
                                }else{
                                    del += db.delete("playradiolist", "radio_index = " + maxRadioIndex--);
                                }
                            }
                            if(del > 0){
                                Logger.debug("delete from playRadioList table count = %s when add the radioid because the row_num > %s", radioId, IndexSize);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    cursor.close();
                }

            }

        final ContentValues values = new ContentValues(3);
        values.put("radio_id", radioId);
        // Appending takes the index just above the current maximum and prepending the one just
        // below the minimum. Indexes stay unique as long as the static bounds match the table.
        if (isNext) {
            values.put("radio_index", ++maxRadioIndex);
        } else {
            values.put("radio_index", --minRadioIndex);
        }
        values.put("type", type);
        values.put("recommend", recommend);
        values.put("from_text", from_text);
        // The boolean is stored as 1 or 0, which isReverse later compares with 1.
        values.put("reverse", isReverse);
        long retId = db.insert("playradiolist", values);
        db.setTransactionSuccessful(txn);
        db.endTransaction(txn);
        return retId;
    }


    public final Cursor queryRecentPrograms() {
        // Keeps, for each program, the row with the latest date across all radios and reverse
        // values, relying on SQLite taking bare columns from the row that matched MAX. Rows whose
        // deleted is NULL or 1 drop out, and the newest row comes first.
        String sql = "SELECT * FROM playlist WHERE deleted = 0 GROUP BY program_id HAVING MAX(date) = date ORDER BY date DESC";
        return db.rawQuery(sql, null);
    }
    // 得到正在激活的节目列表
    public final Cursor queryActivePrograms(long radio_id, boolean isReverse) {

        // The reverse flag picks which of a program's two possible copies is searched; the caller
        // must close the cursor.
        return db.queryOrdered("playlist", null, "radio_id = " + radio_id + " AND active = 1 AND reverse = " + (isReverse ? 1 : 0), null);
    }

    /**
     * 设置节目的删除状态，programId不大于0时设置全部节目
     *
     * @param programId 节目id
     * @param deleted 删除状态
     */
    public final void setDeleted(long programId, int deleted) {
        // A programId of 0 or less updates every row; otherwise it updates every row of that
        // program under any radio and reverse value.
        db.execSql("UPDATE playlist SET deleted = " + deleted + (programId > 0 ? " WHERE program_id = " + programId : ""));
    }

    // 激活节目
    public final void setActiveProgram(long radioId, long programId, boolean isReverse) {
        // Radios 1, 4 and 5 are left untouched: no active change, no new date and no deleted
        // reset.
        if((radioId==1)||(radioId==4)||(radioId==5)){
            return;
        }
        int txn = db.beginTransaction();

        final ContentValues values = new ContentValues();
        values.put("active", 0);
        // Clears the old active row first, so at most one row per radio and reverse stays active.
        // If the target row does not exist, the radio ends up with none.
        db.update("playlist", values, "active=1 AND radio_id = " + radioId + " AND reverse = " + (isReverse ? 1 : 0));
        // put replaces active with 1 in the same values, so the second update sets both active and
        // date, while the first changed active only. The deleted reset that follows applies to the
        // program under every radio, not just this one.
        values.put("active", 1);
        values.put("date", System.currentTimeMillis());
        db.update("playlist", values, "radio_id=" + radioId + " AND program_id = " + programId + " AND reverse = " + (isReverse ? 1 : 0));

        // 取消删除置位
        setDeleted(programId, 0);

        db.setTransactionSuccessful(txn);
        db.endTransaction(txn);
    }

    /**
     * 插入或替换playlist中的节目，存储节目的完整信息
     */
    public final void insertProgram(long radio_id, Program program, int position, boolean deleted, boolean isReverse) {
        // REPLACE matches on radio_id, program_id and reverse and writes a whole new row. Because
        // active is not among the values, replacing an active row leaves that program inactive.
        // program.track and both of its bands are dereferenced, so they must be non-null.
        final ContentValues values = new ContentValues();
        Logger.debug("PlaylistStorage radioId=%s,deleted=%s", radio_id, deleted);
        values.put("radio_id", radio_id);
        values.put("program_id", program.programId);
        values.put("position", position);
        values.put("date", System.currentTimeMillis());

        values.put("real_radio_id", program.radioId);
        values.put("name", program.name);
        values.put("duration", program.duration);
        values.put("createTime", program.createTime);
        values.put("lb_file", program.track.lowBand.file);
        values.put("lb_formate", program.track.lowBand.format);
        values.put("lb_samplerate", program.track.lowBand.sampleRate);
        values.put("lb_bitrate", program.track.lowBand.bitRate);
        values.put("lb_stereo", (program.track.lowBand.stereo ? 1 : 0));
        values.put("lb_size", program.track.lowBand.size);
        values.put("hb_file", program.track.highBand.file);
        values.put("hb_formate", program.track.highBand.format);
        values.put("hb_samplerate", program.track.highBand.sampleRate);
        values.put("hb_bitrate", program.track.highBand.bitRate);
        values.put("hb_stereo", (program.track.highBand.stereo ? 1 : 0));
        values.put("hb_size", program.track.highBand.size);
        // The jockey column carries program.sequence, and readProgram reads it back into the same
        // field.
        values.put("jockey", program.sequence);
        values.put("shareUrl", program.shareUrl);
        values.put("image_url", program.imageUrl);
        values.put("deleted", deleted);
        values.put("reverse", isReverse);
        db.replace("playlist", null, values);
    }

    public final void scheduleUpdate(String programId, int position) {
        // Only posts a PlaylistPositionTask holding this storage, the position and the id to the
        // event hub; no row is changed here.
        LizhiCore.getEventHub().post(new PlaylistPositionTask(this, position, programId));
    }

    public final Cursor queryProgramsById(long id) {
        // Returns the program's rows under every radio and reverse value; the caller must close
        // the cursor.
        return db.queryOrdered("playlist", null, "program_id = " + id, null);
    }

    /**
     * Fills the program from the cursor's current row.
     */
    private static void readProgram(Cursor cursor, Program program) {
        // Reverses insertProgram's column mapping for the cursor's current row. Stereo flags come
        // back as non-zero checks, and position, active, date, deleted and reverse are not read.
        program.programId = cursor.getLong(cursor.getColumnIndex("program_id"));
        program.radioId = cursor.getLong(cursor.getColumnIndex("real_radio_id"));
        program.name = cursor.getString(cursor.getColumnIndex("name"));
        program.duration = cursor.getInt(cursor.getColumnIndex("duration"));
        program.createTime = cursor.getInt(cursor.getColumnIndex("createTime"));
        // A fresh BandSet replaces any existing track before the band fields are filled.
        program.track = new BandSet();
        program.track.lowBand.file = cursor.getString(cursor.getColumnIndex("lb_file"));
        program.track.lowBand.format = cursor.getString(cursor.getColumnIndex("lb_formate"));
        program.track.lowBand.sampleRate = cursor.getInt(cursor.getColumnIndex("lb_samplerate"));
        program.track.lowBand.bitRate = cursor.getInt(cursor.getColumnIndex("lb_bitrate"));
        program.track.lowBand.stereo = (cursor.getInt(cursor.getColumnIndex("lb_stereo")) != 0);
        program.track.lowBand.size = cursor.getInt(cursor.getColumnIndex("lb_size"));
        program.track.highBand.file = cursor.getString(cursor.getColumnIndex("hb_file"));
        program.track.highBand.format = cursor.getString(cursor.getColumnIndex("hb_formate"));
        program.track.highBand.sampleRate = cursor.getInt(cursor.getColumnIndex("hb_samplerate"));
        program.track.highBand.bitRate = cursor.getInt(cursor.getColumnIndex("hb_bitrate"));
        program.track.highBand.stereo = (cursor.getInt(cursor.getColumnIndex("hb_stereo")) != 0);
        program.track.highBand.size = cursor.getInt(cursor.getColumnIndex("hb_size"));
        program.sequence = cursor.getLong(cursor.getColumnIndex("jockey"));
        program.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
    }

    // 在playlist数据库中查找节目
    public final Program getProgram(long radio_id, long program_id) {
        // Program storage is tried first. The playlist row is used only when that returns null,
        // and then only the copy matching the radio's current reverse flag in playradiolist.
        // Returns null when neither source has the program.
        Program program = LizhiCore.getAccountStorage().programStorage.getProgram(program_id);
        if (program == null) {
            Cursor cursor = db.queryOrdered("playlist", null, "radio_id = " + radio_id + " AND program_id = " + program_id + " AND reverse = " + (isReverse(radio_id) ? 1 : 0), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        program = new Program();
                        readProgram(cursor, program);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    cursor.close();
                }
            }
        }

        return program;
    }

    public final List<Program> getRecentPrograms() {
        List<Program> programs = new ArrayList<Program>();
        Cursor cursor = queryRecentPrograms();
        if (cursor != null) {
            Program program;
            // Walks the rows by position, so the list keeps the newest-first order. An empty list
            // comes back when the cursor is null.
            int len = cursor.getCount();
            for (int i = 0; i < len; i++) {
                cursor.moveToPosition(i);
                program = new Program();
                readProgram(cursor, program);
                programs.add(program);
            }
            cursor.close();
        }
        return programs;
    }

    // The other names that callers use for the calls of this storage.
    public final long saveRadioPlay(boolean isNext, long radioId, int type, boolean isReverse) {
        // Goes through addRadio, so recommend and from_text survive the re-insert.
        return addRadio(isNext, radioId, type, isReverse);
    }

    public final Program findProgram(long radioId, long programId) {
        return getProgram(radioId, programId);
    }

    public final int getPlayType(long radioId) {
        return getRadioType(radioId);
    }

    public final boolean isProgramCached(long programId) {
        return hasProgram(programId);
    }

    public final long getNextRadioId(boolean isNext) {
        return getAdjacentRadioId(isNext);
    }

    public final long getLastRadioId() {
        // Returns the radio marked active, not the one with the highest index.
        return getActiveRadioId();
    }

    public final int removeRadio(long radioId) {
        // Deletes the radio from both tables and returns the combined row count.
        return deleteRadio(radioId);
    }

    public final void addProgram(long radioId, Program program, int position, boolean deleted, boolean isReverse) {
        insertProgram(radioId, program, position, deleted, isReverse);
    }

    public final void savePlayedProgram(long radioId, long programId, boolean isReverse) {
        setActiveProgram(radioId, programId, isReverse);
    }

    public PlaylistStorage(DbWrapper db) {
        // Loads both index bounds from the table into the static fields, so creating any instance
        // resets them for all instances. The aggregate query returns one row even for an empty
        // table, where both values are NULL.
        this.db = db;

        Cursor cursor = db.rawQuery(
                "SELECT MAX(radio_index), MIN(radio_index) FROM playradiolist", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    maxRadioIndex = cursor.getInt(0);
                    minRadioIndex = cursor.getInt(1);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
    }

    public final long getActiveRadioId() {
        long id = 0;
        // Takes the first row marked active and returns 0 when there is none.
        Cursor cursor = db.queryOrdered("playradiolist", new String[] { "radio_id" }, "active=1", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return id;
    }

    public final boolean hasProgram(long id) {
        Cursor cursor = queryProgramsById(id);
        if (cursor != null) {
            try {
                // Counts rows under any radio, including rows flagged deleted. Returns false when
                // the cursor is null or reading fails.
                return cursor.getCount() > 0;
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return false;
    }

    // 获得节目在排播中的位置
    public final Integer getProgramPosition(long programId) {
        Integer integer = null;
        Cursor cursor = queryProgramsById(programId);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 2 is position in the create order. When the program has copies under
                // several radios, only the first returned row counts; null means the program is
                // absent.
                integer = cursor.getInt(2);
            }
            cursor.close();
        }
        return integer;
    }

    public final int deleteRadio(long radioId) {
        // The result is the sum of rows removed from both tables.
        int count = db.delete("playradiolist", "radio_id=" + radioId);
        count += db.delete("playlist", "radio_id = " + radioId);
        return count;
    }

    /**
     * 获得当前电台类型
     *
     * @param radioId 电台Id
     */
    public final int getRadioType(long radioId) {
        // Returns 0 for an unknown radio. The upgrade assigned types 1 and 2 to radios 1 and 2.
        int result = 0;
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(cursor.getColumnIndex("type"));
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * 判断当前数据库是否有该电台
     *
     * @param radioId 电台Id
     * @return 是否存在
     */
    public final boolean hasRadio(long radioId) {
        // Any row with this id counts; a null cursor or a read error gives false.
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                return cursor.getCount() > 0;
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return false;
    }

    public final int getRecommend(long radioId) {
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // A missing radio gives 0.
                    return cursor.getInt(cursor.getColumnIndex("recommend"));
                } else {
                    return 0;
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    public final String getFromText(long radioId) {
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // from_text can be NULL, either for migrated rows or when addRadio carried a
                    // null forward, and it is returned as read. The empty string covers only a
                    // missing row or a null cursor.
                    return cursor.getString(cursor.getColumnIndex("from_text"));
                } else {
                    return "";
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    public final boolean isReverse(long radioId) {
        Cursor cursor = db.queryOrdered("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    return false;
                }
                // True only when the stored value is exactly 1; a missing row, 0 or a read error
                // gives false.
                if (cursor.getInt(cursor.getColumnIndex("reverse")) == 1) {
                    return true;
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                cursor.close();
            }
        }
        return false;
    }

}
