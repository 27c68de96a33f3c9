/*
 * Stores radio records in the radios table, keyed by the radio's own id, and rebuilds Radio2
 * objects from it. insertRadio writes name, text, cover sizes, the first listener id and counters.
 * getAllRadios reads every row back and adds tags and identities from the account storage. The db
 * handle is package-private so DownloadStorage can delete radio rows directly.
 */
package com.dorvinia.lizhifm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.TableDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台缓存
 * 
 */
public final class RadioStorage {

	final DbWrapper db;

	public static final class RadioSchema implements TableDefinition {

		@Override
		public String getTableName() {
			return "radios";
		}

		@Override
		public String[] getCreateSql() {
			String sql = "CREATE TABLE IF NOT EXISTS radios ( "
					+ "id INTEGER PRIMARY KEY, " + "name TEXT, "
					+ "intro TEXT , " + "waveband TEXT ,"
					+ "cover_t_file TEXT ," + "cover_t_w INT ,"
					+ "cover_t_h INT," + "cover_o_file TEXT ,"
					+ "cover_o_w INT ," + "cover_o_h INT , " + "jockeys INT ,"
					+ "listeners INT," + "programs INT," + "radio_stamp INT,"
					+ "albums INT," + "program_stamp INT," + "quality TEXT,"
					+ "flag INT," + "musician TEXT," + "shareUrl TEXT, "
					+ "similarity_stamp INT, " + "playCount INT8" + ")";

			return new String[] { sql };
		}

		@Override
		public void onUpgrade(DbWrapper db, int old_version, int new_version) {
		}

	}

	public RadioStorage(DbWrapper db) {
		this.db = db;
	}

	/**
	 * Returns -1 for a null radio, otherwise the result of db.insert. The shareUrl column holds
	 * extraText, and columns such as radio_stamp or quality are not written by this method.
	 */
	public long insertRadio(Radio2 radio) {
		if (radio == null) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("id", radio.id);
		values.put("name", radio.name);
		values.put("intro", radio.intro);
		values.put("waveband", radio.waveband);
		values.put("shareUrl", radio.extraText);

		// Cover columns are written only for parts that exist; a missing thumb or original leaves
		// those columns out of the row.
		if (radio.cover != null) {
			if (radio.cover.thumb != null) {
				values.put("cover_t_file", radio.cover.thumb.url);
				values.put("cover_t_w", radio.cover.thumb.width);
				values.put("cover_t_h", radio.cover.thumb.height);
			}
			if (radio.cover.original != null) {
				values.put("cover_o_file", radio.cover.original.url);
				values.put("cover_o_w", radio.cover.original.width);
				values.put("cover_o_h", radio.cover.original.height);
			}
		}

		// Only the first listener id is stored, in the jockeys column: a list [4, 8] stores 4, an
		// empty list stores 0 and a null list leaves the column out.
		if (radio.listenerIds != null ) {
			long jockeyId = 0;
			if (radio.listenerIds.size() > 0) {
				jockeyId = radio.listenerIds.get(0);
			}
			values.put("jockeys", jockeyId);
		}
		values.put("listeners", radio.listeners);
		values.put("programs", radio.programs);
		values.put("playCount", radio.playCount);
		values.put("albums", radio.albums);
		values.put("flag", radio.flag);

		return this.db.insert("radios", values);
	}

	public List<Radio2> getAllRadios() {
		List<Radio2> radios = new ArrayList<Radio2>();
		Cursor cursor = this.db.rawQuery("SELECT * FROM radios", null);
		if (cursor == null) {
			return radios;
		}

		try {
			Radio2 radio = null;
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				radio = new Radio2();
				radio.id = cursor.getLong(cursor.getColumnIndex("id"));
				radio.name = cursor.getString(cursor.getColumnIndex("name"));
				radio.intro = cursor.getString(cursor.getColumnIndex("intro"));
				radio.waveband = cursor.getString(cursor
						.getColumnIndex("waveband"));

				// This relies on a new ImageInfo already holding non-null thumb and original
				// objects; the row's cover columns are copied into them.
				radio.cover = new ImageInfo();
				radio.cover.thumb.url = cursor.getString(cursor
						.getColumnIndex("cover_t_file"));
				radio.cover.thumb.width = cursor.getInt(cursor
						.getColumnIndex("cover_t_w"));
				radio.cover.thumb.height = cursor.getInt(cursor
						.getColumnIndex("cover_t_h"));

				radio.cover.original.url = cursor.getString(cursor
						.getColumnIndex("cover_o_file"));
				radio.cover.original.width = cursor.getInt(cursor
						.getColumnIndex("cover_o_w"));
				radio.cover.original.height = cursor.getInt(cursor
						.getColumnIndex("cover_o_h"));

				// The list is rebuilt from the single jockeys value, so a radio stored from [4, 8]
				// comes back as [4].
				radio.listenerIds = new ArrayList<Long>();
				radio.listenerIds.add(cursor.getLong(cursor
						.getColumnIndex("jockeys")));

				radio.listeners = cursor.getInt(cursor
						.getColumnIndex("listeners"));
				radio.programs = cursor.getInt(cursor
						.getColumnIndex("programs"));
				radio.playCount = cursor.getLong(cursor
						.getColumnIndex("playCount"));
				radio.albums = cursor.getInt(cursor.getColumnIndex("albums"));
				radio.flag = cursor.getInt(cursor.getColumnIndex("flag"));
				radio.extraText = cursor.getString(cursor
						.getColumnIndex("shareUrl"));
			
				// Each radio costs two further lookups in the account storage; an exception from
				// either ends the loop, and radios built so far are returned.
				radio.tags = LizhiCore.getAccountStorage().radioTagStorage.getRadioTags(radio.id);
				radio.identities = LizhiCore.getAccountStorage().radioIdentyStorage.getIdentiesByRadio(radio.id);

				radios.add(radio);
			}
		} catch (Exception ex) {
			Logger.error(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return radios;
	}

}
