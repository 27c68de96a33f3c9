/*
 * Keeps Radio2 objects in the radios table and in an in-memory cache keyed by radio id. Saves go
 * from a proto item through the cache or loadRadio, then copyFromProto, then insertRadio, which
 * also writes the radio's identities and its label row through the account storage. Loads check
 * the cache first, build a Radio2 from the row and cache it, so later reads of that id skip the
 * database. RadiosTable creates and migrates the table, and Columns holds the names both sides
 * share.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Album2;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class RadioStorage extends BaseDao {
   /**
    * Wrapper through which every query, replace, delete and transaction of this class runs.
    */
   public DbWrapper db;
   /**
    * Radio id to Radio2, filled by loadRadio hits and by new radios in the save methods; nothing
    * in this class removes entries. Callers get these same objects back, so changes to a returned
    * Radio2 show in later loads.
    */
   public ConcurrentHashMap<Long, Radio2> cache = new ConcurrentHashMap();

   public RadioStorage(DbWrapper db) {
      this.db = db;
   }

   public final long saveRadio(ProtoMessages2.Item item) {
      Radio2 radio;
      // Tries the cache, then the table, and creates a new Radio2 only when both miss; a new one
      // is cached before it is written, while a loaded one was already cached by loadRadio.
      Radio2 cached = this.cache.get(item.seqId);
      if(cached == null) {
         Radio2 loaded = this.loadRadio(item.seqId);
         if(loaded == null) {
            Radio2 created = new Radio2();
            radio = created;
            ConcurrentHashMap<Long, Radio2> cacheMap = this.cache;
            long seqId = item.seqId;
            cacheMap.put(Long.valueOf(seqId), created);
         } else {
            radio = loaded;
         }
      } else {
         radio = cached;
      }

      // The proto overwrites the cached object in place, so every holder of that Radio2 sees the
      // update.
      radio.copyFromProto(item);
      return this.insertRadio(radio);
   }

   /**
    * Returns -1 for a null radio, otherwise the result of the wrapper's replace on radios.
    */
   public final long insertRadio(Radio2 radio2) {
      long result;
      if(radio2 == null) {
         result = -1L;
      } else {
         ContentValues values = new ContentValues();
         values.put(Columns.RADIO_ID, radio2.id);
         values.put("name", radio2.name);
         values.put("intro", radio2.intro);
         values.put("waveband", radio2.waveband);
         values.put(Columns.SHAREURL, radio2.extraText);
         // Cover columns are set only for the parts present; a cover without a thumb leaves the
         // three thumb columns out.
         if(radio2.cover != null) {
            if(radio2.cover.thumb != null) {
               values.put(Columns.COVER_T_F, radio2.cover.thumb.url);
               values.put(Columns.COVER_T_W, radio2.cover.thumb.width);
               values.put(Columns.COVER_T_H, radio2.cover.thumb.height);
            }

            if(radio2.cover.original != null) {
               values.put(Columns.COVER_O_F, radio2.cover.original.url);
               values.put(Columns.COVER_O_W, radio2.cover.original.width);
               values.put(Columns.COVER_O_H, radio2.cover.original.height);
            }
         }

         // Only the first listener id is kept, in jockeys; an empty list stores 0 and a null list
         // leaves the column out. For example listenerIds [7, 9] is written as 7 and loadRadio
         // reads it back as [7].
         if(radio2.listenerIds != null) {
            long i = 0L;
            if(radio2.listenerIds.size() > 0) {
               i = radio2.listenerIds.get(0).longValue();
            }

            values.put(Columns.JOCKEYS, Long.valueOf(i));
         }

         values.put("listeners", radio2.listeners);
         values.put("programs", radio2.programs);
         values.put("playCount", radio2.playCount);
         values.put(Columns.ALBUMS, radio2.albums);
         values.put("radio_stamp", radio2.updateTime);
         values.put(Columns.PROGRAM_STAMP, radio2.stamp);
         values.put(Columns.FLAG, radio2.flag);
         values.put(Columns.COMMENT_COUNT, radio2.comments);
         if(radio2.extra != null) {
            values.put(Columns.LABEL_ID, Long.valueOf(radio2.extra.id));
         }

         // plat_id is written only for a positive status; loadRadioIds and replacePlatRadioIds
         // select on this column.
         if(radio2.status > 0) {
            values.put(Columns.PLAT_ID, radio2.status);
         }

         LizhiCore.getAccountStorage().radioIdentyStorage.saveIdenties(radio2.id, radio2.identities);
         LabelInfoDao labelStorage = LizhiCore.getAccountStorage().labelInfoStorage;
         Album2 label = radio2.extra;
         // The label goes straight into label_info through labelInfoStorage's database: status
         // becomes rank, updateTime becomes class_id, and each image url only when it is
         // non-empty. The radio row itself is written after the identities and this label.
         if(label != null) {
            ContentValues labelValues = new ContentValues();
            labelValues.put("id", Long.valueOf(label.id));
            labelValues.put("name", label.name);
            labelValues.put("rank", Integer.valueOf(label.status));
            labelValues.put("class_id", Long.valueOf(label.updateTime));
            if(label.image != null && label.image.original != null) {
               String file = label.image.original.url;
               if(!FormatUtils.isEmpty(file)) {
                  labelValues.put("o_file", file);
               }
            }

            if(label.image != null && label.image.thumb != null) {
               String file = label.image.thumb.url;
               if(!FormatUtils.isEmpty(file)) {
                  labelValues.put("t_file", file);
               }
            }

            labelStorage.database.replace("label_info", null, labelValues);
         }
         result = this.db.replace("radios", null, values);
      }

      return result;
   }

   /**
    * Returns null for id 0 without touching the database. On a cache miss the row is queried by
    * id, copied into a new Radio2, completed with identities and label from the account storages,
    * and cached. A missing row gives null and is not cached, so the next call queries again.
    */
   public final Radio2 loadRadio(long id) {
      Radio2 radio;
      if(id == 0L) {
         radio = null;
      } else {
         radio = this.cache.get(id);
         if(radio == null) {
            radio = new Radio2();
            Cursor result = this.db.queryOrdered("radios", null, Columns.RADIO_ID + " = " + id, null);

            try {
               if(result.moveToFirst()) {
                  radio.id = result.getLong(result.getColumnIndex(Columns.RADIO_ID));
                  radio.name = result.getString(result.getColumnIndex("name"));
                  radio.intro = result.getString(result.getColumnIndex("intro"));
                  radio.waveband = result.getString(result.getColumnIndex("waveband"));
                  radio.cover = new ImageInfo();
                  radio.cover.thumb.url = result.getString(result.getColumnIndex(Columns.COVER_T_F));
                  radio.cover.thumb.width = result.getInt(result.getColumnIndex(Columns.COVER_T_W));
                  radio.cover.thumb.height = result.getInt(result.getColumnIndex(Columns.COVER_T_H));
                  radio.cover.original.url = result.getString(result.getColumnIndex(Columns.COVER_O_F));
                  radio.cover.original.width = result.getInt(result.getColumnIndex(Columns.COVER_O_W));
                  radio.cover.original.height = result.getInt(result.getColumnIndex(Columns.COVER_O_H));
                  // The single jockeys value becomes a one-element listener list, the reverse of
                  // insertRadio keeping only the first id.
                  radio.listenerIds = new ArrayList();
                  radio.listenerIds.add(Long.valueOf(result.getLong(result.getColumnIndex(Columns.JOCKEYS))));
                  radio.listeners = result.getInt(result.getColumnIndex("listeners"));
                  radio.programs = result.getInt(result.getColumnIndex("programs"));
                  radio.playCount = result.getLong(result.getColumnIndex("playCount"));
                  radio.albums = result.getInt(result.getColumnIndex(Columns.ALBUMS));
                  radio.updateTime = result.getInt(result.getColumnIndex("radio_stamp"));
                  radio.stamp = result.getInt(result.getColumnIndex(Columns.PROGRAM_STAMP));
                  radio.flag = result.getInt(result.getColumnIndex(Columns.FLAG));
                  radio.extraText = result.getString(result.getColumnIndex(Columns.SHAREURL));
                  radio.identities = LizhiCore.getAccountStorage().radioIdentyStorage.getIdentiesByRadio(radio.id);
                  radio.extra = LizhiCore.getAccountStorage().labelInfoStorage.getLabel(result.getLong(result.getColumnIndex(Columns.LABEL_ID)));
                  radio.comments = result.getInt(result.getColumnIndex(Columns.COMMENT_COUNT));
                  radio.status = result.getInt(result.getColumnIndex(Columns.PLAT_ID));
                  this.cache.put(Long.valueOf(radio.id), radio);
               } else {
                  radio = null;
               }
            } catch (IllegalStateException ise) {
               Logger.error(ise);
               radio = null;
            } finally {
               if(result != null) {
                  result.close();
               }

            }
         }
      }

      return radio;
   }

   /**
    * Same as loadRadio, including its cache and null results.
    */
   public final Radio2 getRadio(long id) {
      return loadRadio(id);
   }

   /**
    * Another entry point to loadRadio with identical results.
    */
   public final Radio2 findRadio(long id) {
      return loadRadio(id);
   }

   /**
    * The radios of user uid, as its users row holds them; null while the user is not stored.
    */
   public final List<Long> getRadioIds(long uid) {
      // Returns the UserInfo's own tagIds list; no copy is made here.
      UserInfo user = LizhiCore.getInstance().userStorage.getUser(uid);
      return user != null ? user.tagIds : null;
   }

   public final List<Long> getRadioIds(int offset, int limit) {
      return loadRadioIds(offset, limit);
   }

   /**
    * Returns ids of radios with a positive plat_id in ascending plat_id order, one page at a time:
    * offset 20 and limit 10 give the 21st to 30th such rows. Read errors are logged and the ids
    * read so far are returned.
    */
   public final List<Long> loadRadioIds(int offset, int limit) {
      ArrayList<Long> ids = new ArrayList();
      StringBuilder sql = new StringBuilder();
      sql.append("SELECT *  FROM ");
      sql.append("radios");
      sql.append(" WHERE " + Columns.PLAT_ID + " > 0");
      sql.append(" Order by " + Columns.PLAT_ID + " ASC");
      sql.append(" LIMIT " + limit);
      sql.append("  OFFSET " + offset);
      Cursor cursor = this.db.rawQuery(sql.toString(), (String[])null);

      try {
         if(cursor != null) {
            while(cursor.moveToNext()) {
               ids.add(cursor.getLong(cursor.getColumnIndex(Columns.RADIO_ID)));
            }
         }
      } catch (Exception e) {
         Logger.error(e);
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

      return ids;
   }

   /**
    * All saves share one transaction; if a save throws, the success mark is skipped,
    * endTransaction still runs, and the exception propagates.
    */
   public final void saveRadios(List<ProtoMessages2.Item> items) {
      int transId = this.db.beginTransaction();

      try {
         for(ProtoMessages2.Item item:items){
            this.saveRadio(item);
         }

         this.db.setTransactionSuccessful(transId);
      } finally {
         this.db.endTransaction(transId);
      }
   }

   /**
    * Same lookup and save as saveRadio, but item.rank replaces updateTime after the copy, so
    * radio_stamp holds the rank.
    */
   public final long saveRadioWithStamp(ProtoMessages2.Item item) {
      Radio2 radio = this.cache.get(item.seqId);

      if (radio == null) {
         radio = this.loadRadio(item.seqId);
         if (radio == null) {
            radio = new Radio2();
            this.cache.put(item.seqId, radio);
         }
      }
      radio.copyFromProto(item);
      radio.updateTime = item.rank;
      return this.insertRadio(radio);
   }

   /**
    * Removes every row whose plat_id is 1, inserts one Radio2 per id carrying only the id and
    * status 1, then posts sub_radio_ids_backs. The cache is not updated, so a cached Radio2 for
    * one of these ids keeps its earlier status.
    */
   public final void replacePlatRadioIds(List<Long> ids) {
      this.db.delete("radios", Columns.PLAT_ID + " = 1");
      List<Radio2> radioList = new ArrayList();

      for(int i = 0; i < ids.size(); ++i) {
         Radio2 radio = new Radio2();
         radio.id = ids.get(i).longValue();
         radio.status = 1;
         radioList.add(radio);
      }

      this.insertRadios(radioList);
      LizhiCore.getNotificationCenter().postNotification("sub_radio_ids_backs", (Object)null);
   }

   /**
    * True when no row exists for the id, false when reading fails, otherwise decided by the stamp:
    * one written two hours ago gives 7,200,000 ms, under 86,400,000, so the result is false.
    */
   public final boolean isSimilarityExpired(long id) {
      Cursor cursor = this.db.queryOrdered("radios", null, Columns.RADIO_ID + " = " + id, null);
      boolean defaultExpired = true;

      boolean expired;
      try {
         if(cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            expired = true;
            // The stamp is stored in seconds; similar radios expire after one day
            int stamp = cursor.getInt(cursor.getColumnIndex(Columns.SIMILARITY_STAMP));
            // stamp * 1000L is computed as a long, so large second values do not overflow int.
            if(System.currentTimeMillis() - stamp * 1000L < 86400000L) {
               expired = false;
            }

            return expired;
         }

         expired = defaultExpired;
      } catch (Exception e) {
         Logger.error(e);
         return false;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

      return expired;
   }

   /**
    * Inserts in list order inside one transaction, handled like saveRadios; the cache is neither
    * read nor written.
    */
   public final void insertRadios(List<Radio2> radios) {
      int tranId = this.db.beginTransaction();

      try {
         for(int i = 0; i < radios.size(); ++i) {
            this.insertRadio((radios.get(i)));
         }

         this.db.setTransactionSuccessful(tranId);
      } finally {
         this.db.endTransaction(tranId);
      }
   }

   public static final class RadiosTable implements TableDefinition {
      public RadiosTable() {
      }

      @Override
      public final String getTableName() {
         return "radios";
      }

      @Override
      public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
         // Cases fall through so every later migration step runs as well
         switch (oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
               if(newVersion > 8) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.QUALITY + " TEXT");
               }
            case 9:
               if(newVersion > 9) {
                  db.execSQL("UPDATE " + this.getTableName() + " SET " + RadioStorage.Columns.RADIO_STAMP + " = 0");
               }
            case 10:
               if(newVersion > 10) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.FLAG + " INT");
                  db.execSQL("UPDATE " + this.getTableName() + " SET " + RadioStorage.Columns.RADIO_STAMP + " = 0");
               }
            case 11:
            case 12:
            case 13:
            case 14:
               if(newVersion > 14) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.ALBUMS + " INT");
               }
            case 15:
            case 16:
               if(newVersion > 16) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.MUSICIAN + " TEXT");
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.SHAREURL + " TEXT");
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.SIMILARITY_STAMP + " INT");
               }
            case 17:
            case 18:
            case 19:
               if(newVersion > 19) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.PLAYCOUNT + " INT8");
               }
            case 20:
            case 21:
            case 22:
            case 23:
               if(newVersion > 23) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.COMMENT_COUNT + " INT");
               }
            case 24:
               if(newVersion > 24) {
                  db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN " + RadioStorage.Columns.LABEL_ID + " INTEGER");
               }
               break;
            default:
               break;
         }
      }

      @Override
      public final String[] getCreateSql() {
         // A new table already has every column the migrations add; id is the INTEGER PRIMARY KEY,
         // so each radio id has at most one row.
         return new String[]{
                 "CREATE TABLE IF NOT EXISTS " + this.getTableName() + " ( id INTEGER PRIMARY KEY," + " name TEXT," + " intro TEXT " + ", waveband TEXT " + ",cover_t_file TEXT " + ",cover_t_w INT " + ",cover_t_h INT" + ",cover_o_file TEXT " + ",cover_o_w INT " + ",cover_o_h INT " + ", jockeys INT " + ",listeners INT" + ",programs INT" + ",radio_stamp INT" + ",albums INT" + ",program_stamp INT" + ",quality TEXT" + ",flag INT" + ",plat_id INT" + ",musician TEXT" + ",shareUrl TEXT" + ", similarity_stamp INT" + ", comments INT" + ", label_id INT" + ", playCount INT8)"};
      }
   }

   /**
    * Column names shared by the queries, inserts and migrations; RADIO_ID maps to the table's id
    * key.
    */
   protected interface Columns {
      String ALBUMS = "albums";
      String COMMENT_COUNT = "comments";
      String COVER_O_F = "cover_o_file";
      String COVER_O_H = "cover_o_h";
      String COVER_O_W = "cover_o_w";
      String COVER_T_F = "cover_t_file";
      String COVER_T_H = "cover_t_h";
      String COVER_T_W = "cover_t_w";
      String FLAG = "flag";
      String JOCKEYS = "jockeys";
      String LABEL_ID = "label_id";
      String LISTENERS = "listeners";
      String MUSICIAN = "musician";
      String NAME = "name";
      String PLAT_ID = "plat_id";
      String PLAYCOUNT = "playCount";
      String PROGRAMS = "programs";
      String PROGRAM_STAMP = "program_stamp";
      String QUALITY = "quality";
      String RADIO_ID = "id";
      String RADIO_STAMP = "radio_stamp";
      String SHAREURL = "shareUrl";
      String SIMILARITY_STAMP = "similarity_stamp";
   }
}
