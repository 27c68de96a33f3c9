/*
 * Reads the recommend_radio table by item type and declares that table with its migration.
 * queryRecommendRadios builds an OR filter on item_type and returns the wrapper's cursor unread,
 * so the caller closes it. RecommendRadioTable creates the table with all columns and adds the
 * later ones to older databases.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

public final class RecommendRadioStorage {

    public DbWrapper db;
    public int radioCount;
    public RecommendRadioStorage(DbWrapper db) {
        this.db = db;
    }

    // Only the first three item types are used in the filter
    public final Cursor queryRecommendRadios(int... recommendTypes) {
        // Needs at least three arguments, since indexes 0 to 2 are always read; fewer makes the
        // loop throw ArrayIndexOutOfBoundsException. Types 1, 2 and 5 give item_type = 1 OR
        // item_type = 2 OR item_type = 5, with no separator after the third.
        StringBuilder whereArgs = new StringBuilder();
        for(int i = 0; i < 3; ++i) {
            int recommendType = recommendTypes[i];
            whereArgs.append("item_type").append(" = ").append(recommendType).append(i == 2?"":" OR ");
        }
        return this.db.queryOrdered("recommend_radio", null, whereArgs.toString(), null);
    }

    public static final class RecommendRadioTable implements TableDefinition {
        public RecommendRadioTable() {
        }

        @Override
        public final String getTableName() {
            return "recommend_radio";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
            // Any oldVersion from 1 to 23 upgraded past 23 gets the same seven columns in one
            // step; oldVersion 24 or above, or a newVersion of 23 or below, changes nothing.
            switch(oldVersion) {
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
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                if(newVersion > 23) {
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "page" + " INT");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "item_type" + " INT");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "report_Data" + " TEXT");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "item_action" + " TEXT");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "item_flag" + " INT");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "ad_radio_id" + " INTEGER");
                    db.execSQL("ALTER TABLE " + this.getTableName() + " ADD COLUMN "+ "position" + " INTEGER");
                }
                break;
            default:
                break;
            }
        }

        @Override
        public final String[] getCreateSql() {
            // _id autoincrements, so each stored recommendation gets its own row even for a
            // repeated radio_id.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + this.getTableName() + " ( " + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT," + " " + "radio_id" + " INTEGER," + " " + "recommend_type" + " INT," + " " + "page" + " INT," + " " + "item_type" + " INT," + " " + "report_Data" + " TEXT," + " " + "item_action" + " TEXT," + " " + "item_flag" + " INT," + " " + "ad_radio_id" + " INTEGER," + " " + "position" + " INTEGER" + ")"};
        }
    }
}
