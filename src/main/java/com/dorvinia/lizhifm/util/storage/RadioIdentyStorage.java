/*
 * Stores per-radio identity entries (weight, identy text, icon) in the radio_identy table and
 * reads them back by radio. saveIdenties swaps a radio's entries inside one transaction, and
 * getIdentiesByRadio returns them sorted by weight, lowest first.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class RadioIdentyStorage {

    public static final class RadioIdentyTable implements TableDefinition {

        public final String getTableName() {
            return "radio_identy";
        }

        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        /**
         * _id is the only unique column and is never written, so each saved entry becomes a new
         * row. The radio_id index serves the per-radio select and delete.
         */
        public final String[] getCreateSql() {
            return new String[] {
                    "CREATE TABLE IF NOT EXISTS " + getTableName() + " ( " +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "radio_id INTEGER, " +
                            "weight FLOAT, " +
                            "identy TEXT, " +
                            "icon TEXT" +
                            ")",
                    "CREATE INDEX radio_id_index_on_radio_identy ON " +
                            getTableName() + " (radio_id)",
            };
        }
    }

    private DbWrapper database;

    public RadioIdentyStorage(DbWrapper db) {
        this.database = db;
    }

    /**
     * Returns the entries for radioId, lowest weight first. The list is empty when none exist or
     * when reading fails; a failure is logged. The cursor is closed in every case.
     */
    public final List<RadioIdentity> getIdentiesByRadio(long radioId) {
        List<RadioIdentity> list = new ArrayList<RadioIdentity>();
        String selection = "radio_id = " + radioId;
        String orderBy = "weight ASC";
        Cursor cursor = database.queryOrdered("radio_identy", null, selection, orderBy);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    RadioIdentity identy = new RadioIdentity();
                    identy.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
                    identy.weight = cursor.getFloat(cursor.getColumnIndex("weight"));
                    identy.identy = cursor.getString(cursor.getColumnIndex("identy"));
                    identy.icon = cursor.getString(cursor.getColumnIndex("icon"));
                    list.add(identy);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    public final void saveIdenties(long radioId, List<RadioIdentity> data) {
        // Null or empty input returns at once, leaving the radio's existing rows in place rather
        // than clearing them.
        if (data == null || data.size() <= 0) {
            return;
        }

        int ticket = database.beginTransaction();

        // Deleting before inserting, inside one transaction, replaces the radio's set instead of
        // adding to it. Each row's radio_id comes from the item's own radioId field, not the
        // parameter, so rows are found again under radioId only when the items carry that id.
        database.delete("radio_identy", "radio_id = " + radioId);
        for (RadioIdentity identy : data) {
            ContentValues values = new ContentValues();
            values.put("radio_id", identy.radioId);
            values.put("weight", identy.weight);
            values.put("identy", identy.identy);
            values.put("icon", identy.icon);
            database.replace("radio_identy", null, values);
        }

        database.setTransactionSuccessful(ticket);
        database.endTransaction(ticket);
    }
}
