/*
 * Reads and changes the collect_programs table, which holds programs collected per owner, through
 * a DbWrapper. Rows are turned into objects by fillProgram, giving a Program, or by fillRadio,
 * giving a Radio, and most queries filter by owner and program_id written into the SQL text.
 * Methods that take the owner from the logged-in account do nothing, or return null, when it has
 * no uid. CollectProgramTable supplies the create statements and a migration that adds image_url.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CollectProgramDao extends BaseDao
{
    /**
     * Wrapper that every query, update and delete here goes through.
     */
    public DbWrapper db;
    
    private ConcurrentHashMap<Long, List<Program>> cache = new ConcurrentHashMap<>();
    
    public CollectProgramDao(DbWrapper db)
    {
        this.db = db;
    }
    
    /**
     * The cursor must be positioned on a collect_programs row. Columns are found by name, so the
     * names here must match the schema in CollectProgramTable, including the spellings lb_formate
     * and hb_formate. Stereo flags are integers where any nonzero value means true, and sequence
     * is filled from the jockey_id column.
     */
    public static void fillProgram(Program paramProgram, Cursor paramCursor)
    {
            paramProgram.programId = paramCursor.getLong(paramCursor.getColumnIndex("program_id"));
            paramProgram.radioId = paramCursor.getLong(paramCursor.getColumnIndex("radio_id"));
            paramProgram.name = paramCursor.getString(paramCursor.getColumnIndex("program_name"));
            paramProgram.duration = paramCursor.getInt(paramCursor.getColumnIndex("duration"));
            paramProgram.createTime = paramCursor.getInt(paramCursor.getColumnIndex("create_time"));
            paramProgram.track = new BandSet();
            paramProgram.track.lowBand.file = paramCursor.getString(paramCursor.getColumnIndex("lb_file"));
            paramProgram.track.lowBand.format = paramCursor.getString(paramCursor.getColumnIndex("lb_formate"));
            paramProgram.track.lowBand.sampleRate = paramCursor.getInt(paramCursor.getColumnIndex("lb_samplerate"));
            paramProgram.track.lowBand.bitRate = paramCursor.getInt(paramCursor.getColumnIndex("lb_bitrate"));
            paramProgram.track.lowBand.stereo = paramCursor.getInt(paramCursor.getColumnIndex("lb_stereo")) != 0;
            paramProgram.track.lowBand.size = paramCursor.getInt(paramCursor.getColumnIndex("lb_size"));
            paramProgram.track.lowBand.download = paramCursor.getString(paramCursor.getColumnIndex("lb_download"));
            paramProgram.track.highBand.file = paramCursor.getString(paramCursor.getColumnIndex("hb_file"));
            paramProgram.track.highBand.format = paramCursor.getString(paramCursor.getColumnIndex("hb_formate"));
            paramProgram.track.highBand.sampleRate = paramCursor.getInt(paramCursor.getColumnIndex("hb_samplerate"));
            paramProgram.track.highBand.bitRate = paramCursor.getInt(paramCursor.getColumnIndex("hb_bitrate"));
            paramProgram.track.highBand.stereo = paramCursor.getInt(paramCursor.getColumnIndex("hb_stereo")) != 0;
            paramProgram.track.highBand.size = paramCursor.getInt(paramCursor.getColumnIndex("hb_size"));
            paramProgram.track.highBand.download = paramCursor.getString(paramCursor.getColumnIndex("hb_download"));
            paramProgram.sequence = paramCursor.getLong(paramCursor.getColumnIndex("jockey_id"));
            paramProgram.shareUrl = paramCursor.getString(paramCursor.getColumnIndex("share_url"));
            paramProgram.imageUrl = paramCursor.getString(paramCursor.getColumnIndex("image_url"));
    }

    /**
     * Reads the same row as fillProgram but pairs columns with fields differently: id from
     * program_id, fileSize from radio_id, tag from radio_name, coverUrl from jockey_name, sequence
     * from collect_time, and selected from marketd_played being nonzero.
     */
    public static void fillRadio(Radio paramRadio, Cursor paramCursor)
    {
        paramRadio.id = paramCursor.getLong(paramCursor.getColumnIndex("program_id"));
        paramRadio.name = paramCursor.getString(paramCursor.getColumnIndex("program_name"));
        paramRadio.fileSize = paramCursor.getLong(paramCursor.getColumnIndex("radio_id"));
        paramRadio.tag = paramCursor.getString(paramCursor.getColumnIndex("radio_name"));
        paramRadio.type = paramCursor.getInt(paramCursor.getColumnIndex("duration"));
        paramRadio.count = paramCursor.getInt(paramCursor.getColumnIndex("create_time"));
        paramRadio.track = new BandSet();
        paramRadio.track.lowBand.file = paramCursor.getString(paramCursor.getColumnIndex("lb_file"));
        paramRadio.track.lowBand.format = paramCursor.getString(paramCursor.getColumnIndex("lb_formate"));
        paramRadio.track.lowBand.sampleRate = paramCursor.getInt(paramCursor.getColumnIndex("lb_samplerate"));
        paramRadio.track.lowBand.bitRate = paramCursor.getInt(paramCursor.getColumnIndex("lb_bitrate"));
        paramRadio.track.lowBand.stereo = paramCursor.getInt(paramCursor.getColumnIndex("lb_stereo")) != 0;
        paramRadio.track.lowBand.size = paramCursor.getInt(paramCursor.getColumnIndex("lb_size"));
        paramRadio.track.lowBand.download = paramCursor.getString(paramCursor.getColumnIndex("lb_download"));
        paramRadio.track.highBand.file = paramCursor.getString(paramCursor.getColumnIndex("hb_file"));
        paramRadio.track.highBand.format = paramCursor.getString(paramCursor.getColumnIndex("hb_formate"));
        paramRadio.track.highBand.sampleRate = paramCursor.getInt(paramCursor.getColumnIndex("hb_samplerate"));
        paramRadio.track.highBand.bitRate = paramCursor.getInt(paramCursor.getColumnIndex("hb_bitrate"));
        paramRadio.track.highBand.stereo = paramCursor.getInt(paramCursor.getColumnIndex("hb_stereo")) != 0;
        paramRadio.track.highBand.size = paramCursor.getInt(paramCursor.getColumnIndex("hb_size"));
        paramRadio.track.highBand.download = paramCursor.getString(paramCursor.getColumnIndex("hb_download"));
        paramRadio.updateTime = paramCursor.getLong(paramCursor.getColumnIndex("jockey_id"));
        paramRadio.shareUrl = paramCursor.getString(paramCursor.getColumnIndex("share_url"));
        paramRadio.coverUrl = paramCursor.getString(paramCursor.getColumnIndex("jockey_name"));
        paramRadio.sequence = paramCursor.getLong(paramCursor.getColumnIndex("collect_time"));
        paramRadio.selected = paramCursor.getInt(paramCursor.getColumnIndex("marketd_played")) != 0;
        paramRadio.extra = paramCursor.getString(paramCursor.getColumnIndex("image_url"));
    }
    
    /**
     * Both the owner and the program id must be positive, otherwise null is returned without
     * querying; for example owner 0 gives null. Only the first matching row is read, and a read
     * error is logged and also yields null.
     */
    private Program findProgram(long paramLong1, long paramLong2)
    {
        Program localObject = null;
        if ((paramLong1 > 0L) && (paramLong2 > 0L))
        {
            // A null order argument leaves row order to the database.
            Cursor localCursor = db.queryOrdered("collect_programs", null, "owner=" + paramLong1 + " AND program_id=" + paramLong2, null);
            try
            {
                if (localCursor.moveToFirst())
                {
                    Program localProgram = new Program();
                    fillProgram(localProgram, localCursor);
                    localObject = localProgram;
                }
            }
            catch (Exception localException)
            {
                Logger.error(localException);
            }
            finally
            {
                if (localCursor != null)
                {
                    localCursor.close();
                }
            }
        }
        return localObject;
    }
    
    /**
     * Count(*) returns one row, so the 0 fallback only covers an empty cursor. Query errors are
     * not caught here; the finally block only closes the cursor.
     */
    public final int countPrograms(long paramLong)
    {
        int i = 0;
        Cursor localCursor = null;
        try
        {
            localCursor = this.db.rawQuery("Select Count(*) From collect_programs Where owner=" + paramLong, (String[])null);
            boolean bool = localCursor.moveToNext();
            if (!bool) {
                return i;
            }
            return localCursor.getInt(0);
        }
        finally
        {
            if (localCursor != null) {
                localCursor.close();
            }
        }
    }
    
    /**
     * Never returns null: with no matching row the Radio comes back as newly constructed. Each row
     * overwrites the same object and rows come in ascending collect_time, so with rows collected
     * at 100 and 200 the fields come from the row at 200.
     */
    public final Radio getCollectedProgram(long paramLong1, long paramLong2)
    {
        Cursor localCursor = null;
        Radio localRadio = new Radio();
        try
        {
            localCursor = db.queryOrdered("collect_programs", null, "owner=" + paramLong1 + " AND program_id=" + paramLong2, "collect_time");
            while (localCursor.moveToNext())
            {
                fillRadio(localRadio, localCursor);
            }
        }
        finally
        {
            if (localCursor != null) {
                localCursor.close();
            }
        }
        return localRadio;
    }
    
    /**
     * Returns the current user's rows newest first by collect_time, or null without a uid; the
     * caller owns the cursor and must close it.
     */
    public final Cursor queryCollectPrograms()
    {
        Cursor localObject = null;
        AccountStorage localAccountStorage = LizhiCore.getAccountStorage().store;
        if (localAccountStorage.hasUid()) {
            localObject = db.queryOrdered("collect_programs", null, "owner=" + localAccountStorage.getUid(), "collect_time desc");
        }
        return localObject;
    }
    
    /**
     * Deletes by program_id for the logged-in owner only; without a uid nothing is deleted.
     */
    public final void removeProgram(long paramLong)
    {
        AccountStorage localAccountStorage = LizhiCore.getAccountStorage().store;
        if (localAccountStorage.hasUid()) {
            db.delete("collect_programs", "owner = " + localAccountStorage.getUid() + " AND program_id = " + paramLong);
        }
    }
    
    public final void markPlayed(long uid, long programId)
    {
        setPlayed(uid, programId, true);
    }

    public final void unmarkPlayed(long uid, long programId)
    {
        setPlayed(uid, programId, false);
    }

    /**
     * Writes 1 or 0 into marketd_played and passes owner and program id as bound arguments;
     * markPlayed(7, 42) sets 1 on the row where owner is 7 and program_id is 42.
     */
    private void setPlayed(long uid, long programId, boolean played)
    {
        ContentValues values = new ContentValues();
        values.put("marketd_played", Integer.valueOf(played ? 1 : 0));
        db.update("collect_programs", values, "owner = ? AND program_id = ?",
                new String[] { String.valueOf(uid), String.valueOf(programId) });
    }

    /**
     * Also false when either id is zero or negative, since findProgram then skips the query.
     */
    public final boolean containsProgram(long paramLong1, long paramLong2)
    {
        return findProgram(paramLong1, paramLong2) != null;
    }
    

    /**
     * Looks up by the row's _id primary key, not by program_id; returns null when the cursor is
     * null, holds no row or fails while being read.
     */
    public final Program getProgramById(long paramLong)
    {
        Program localObject = null;
        Cursor localCursor = db.queryOrdered("collect_programs", null, "_id = " + paramLong, "_id");
        if (localCursor != null)
        {
            try
            {
                if (localCursor.moveToFirst())
                {
                    Program localProgram = new Program();
                    fillProgram(localProgram, localCursor);
                    localObject = localProgram;
                }
            }
            catch (Exception localException)
            {
                Logger.error(localException);
            }
            finally
            {
                if (localCursor != null)
                {
                    localCursor.close();
                }
            }
        }
        return localObject;
    }
    
    /**
     * Table definition used to create and migrate collect_programs.
     */
    public static final class CollectProgramTable
        implements TableDefinition
    {
        public CollectProgramTable() {}
        
        @Override
        public final String getTableName()
        {
            return "collect_programs";
        }
        
        @Override
        public final String[] getCreateSql()
        {
            String[] sqls = new String[2];
            // Column names here must match those read by fillProgram and fillRadio, including
            // lb_formate, hb_formate and marketd_played.
            sqls[0] = "CREATE TABLE IF NOT EXISTS collect_programs" + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT" + ", owner INTEGER " + ", program_id INTEGER" + ", radio_id INT" + ", radio_name TEXT" + ", program_name TEXT" + ", duration INT" + ", create_time INT" + ", lb_file TEXT" + ", lb_formate TEXT" + ", lb_samplerate INT" + ", lb_bitrate INT" + ", lb_stereo INT" + ", lb_size INT" + ", lb_download TEXT" + ", hb_file TEXT" + ", hb_formate TEXT" + ", hb_samplerate INT" + ", hb_bitrate INT" + ", hb_stereo INT" + ", hb_size INT" + ", hb_download TEXT" + ", jockey_id INT" + ", jockey_name TEXT" + ", share_url TEXT" + ", collect_time INT8 " + ", marketd_played INT" + ", image_url TEXT" + ")";
            sqls[1] = "CREATE UNIQUE INDEX IF NOT EXISTS " + " collect_id_unique_index" + " ON " + "collect_programs" + " ( " + "_id" + " )";
            return sqls;
        }
        
        /**
         * Only an old version from 1 to 13 moving to a version above 13 gets the image_url column;
         * every other pair does nothing. Example: 12 to 15 adds the column, while 14 to 15 and 5
         * to 13 leave the table as it is.
         */
        @Override
        public final void onUpgrade(DbWrapper paramDbWrapper, int paramInt1, int paramInt2)
        {
            Logger.debug("Table %s update version from %s to %s", new Object[] { "collect_programs", Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
            switch (paramInt1)
            {
            default: 
                return;
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: 
            case 11: 
            case 12: 
            case 13: 
                if (paramInt2 > 13) {
                    paramDbWrapper.execSql("ALTER TABLE collect_programs ADD COLUMN image_url TEXT ");
                }
                
                break;
            }
        }
    }
}
