/*
 * Records material rows for uploads in record_material, lists the distinct jockeys of one upload
 * and clears the table. addRecordMaterial maps a ProgramStats onto the columns, getJockeyIds reads
 * them back by upload_id, and RecordMaterialTable creates the table, which has no key and no
 * migrations.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.ProgramStats;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class RecordMaterialStorage {
   public DbWrapper db;

   public RecordMaterialStorage(DbWrapper db) {
      this.db = db;
   }

   /**
    * Fields map to columns by the lines below, not by matching names: radioId to contribution_id,
    * duration to owner, playStamp to start_time, programId to upload_id and userId to jockey.
    * Returns the wrapper's insert result.
    */
   public final long addRecordMaterial(ProgramStats trackStats) {
      Logger.debug("RecordMaterialStorage addRecordMaterial starttime=%s", trackStats.playStamp);
      ContentValues values = new ContentValues();
      values.put("contribution_id",trackStats.radioId);
      values.put("owner",trackStats.duration);
      values.put("start_time",trackStats.playStamp);
      values.put("upload_id",trackStats.programId);
      values.put("jockey",trackStats.userId);
      return this.db.insert("record_material", values);
   }

   /**
    * Keeps each jockey id once, in the order the rows come back; a null cursor gives an empty list
    * and read errors are logged.
    */
   public final List<Long> getJockeyIds(long uploadId) {
      List<Long> jockeys = new ArrayList();
      String selection = "upload_id"+" = " + uploadId;
      Cursor cr = this.db.queryOrdered("record_material", null, selection, null);
      if(cr != null) {
         try {
            while(cr.moveToNext()) {
               long id = cr.getLong(cr.getColumnIndex("jockey"));
               if(!jockeys.contains(Long.valueOf(id))) {
                  jockeys.add(Long.valueOf(id));
               }
            }
         } catch (Exception e) {
            Logger.error(e);
         } finally {
            if(cr != null) {
               cr.close();
            }

         }
      }

      return jockeys;
   }

   // Deletes every row; returns true if any row was removed
   public final boolean clearRecordMaterials() {
      return this.db.delete("record_material", (String)null) > 0;
   }

   public static final class RecordMaterialTable implements TableDefinition {
      public RecordMaterialTable() {
      }

      @Override
      public final String getTableName() {
         return "record_material";
      }

      @Override
      public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
      }

      @Override
      public final String[] getCreateSql() {
         return new String[]{"CREATE TABLE IF NOT EXISTS " + this.getTableName() + " ( " + "contribution_id" + " INTEGER," + " " + "start_time" + " INT," + " " + "owner" + " INT," + " " + "upload_id" + " INT," + "jockey" + " INT" + ")"};
      }
   }
}
