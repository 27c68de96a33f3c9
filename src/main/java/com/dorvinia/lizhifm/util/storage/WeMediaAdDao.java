/*
 * Reads and deletes rows of the we_media_ad table through a DbWrapper, turning a type 1 row into a
 * ChannelInfo. WeMediaAdTable creates the table with ref_id as primary key and has no migration.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.ChannelInfo;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class WeMediaAdDao
{
    public DbWrapper db;

    public WeMediaAdDao( DbWrapper db )
    {
        this.db = db;
    }

    /**
     * ref_id is the INTEGER PRIMARY KEY, so at most one row exists for each ref_id, whatever its
     * type.
     */
    public static final class WeMediaAdTable
        implements TableDefinition
    {
        @Override
        public final String getTableName()
        {
            return "we_media_ad";
        }

        // build create table sql
        @Override
        public final String[] getCreateSql()
        {
            return new String[] {
                "CREATE TABLE IF NOT EXISTS we_media_ad ( id INTEGER, img_t_f TEXT, img_t_w INT, img_t_h INT, img_o_f TEXT, img_o_w INT, img_o_h INT, action TEXT, start_time INT, end_time INT, timestamp INT, type INT, ref_id INTEGER PRIMARY KEY)"
            };
        }

        /**
         * Version changes leave the table unchanged.
         */
        @Override
        public final void onUpgrade( DbWrapper db, int oldVersion, int newVer )
        {
        }

    }

    /**
     * Only a row of type 1 counts. With no row, a null cursor or a read error, null is returned,
     * and the finally block closes an open cursor even on the early returns.
     */
    public final ChannelInfo getAdByRefId( long ref_id )
    {
        ChannelInfo channel = null;
        Cursor c = null;
        c = db.queryOrdered("we_media_ad", null, "ref_id = " + ref_id + " AND type = 1", null);
        if ( c != null )
        {
            try
            {
                if ( !c.moveToFirst() )
                {
                    return null;
                }

                channel = new ChannelInfo();
                // Field names differ from column names: title takes action, count takes
                // start_time, duration takes end_time, status takes timestamp, and time takes
                // ref_id.
                channel.id =  c.getLong( c.getColumnIndex("id") );
                channel.owner = new ImageInfo();
                channel.owner.thumb.url = c.getString( c.getColumnIndex("img_t_f") );
                channel.owner.thumb.width = c.getInt( c.getColumnIndex("img_t_w") );
                channel.owner.thumb.height = c.getInt( c.getColumnIndex("img_t_h") );
                channel.owner.original.url = c.getString( c.getColumnIndex("img_o_f") );
                channel.owner.original.width = c.getInt( c.getColumnIndex("img_o_w") );
                channel.owner.original.height = c.getInt( c.getColumnIndex("img_o_h") );
                channel.title = c.getString( c.getColumnIndex("action") );
                channel.count = c.getInt( c.getColumnIndex("start_time") );
                channel.duration = c.getInt( c.getColumnIndex("end_time") );
                channel.status = c.getInt( c.getColumnIndex("timestamp") );
                channel.type = c.getInt( c.getColumnIndex("type") );
                channel.time = c.getLong( c.getColumnIndex("ref_id") );

            } catch (Exception e)
            {
                Logger.error(e);
                return null;
            } finally
            {
                if (c != null)
                {
                    c.close();
                }
            }
        }

        return channel;
    }



    /**
     * Deletes only when both ref_id and type match; since ref_id is the primary key, at most one
     * row is removed.
     */
    public final void deleteAd( long ref_id, int type )
    {
        db.delete("we_media_ad", "ref_id = " + ref_id + " AND type = " + type);
    }
}
