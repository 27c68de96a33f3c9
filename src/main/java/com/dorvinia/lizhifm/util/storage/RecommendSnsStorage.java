/*
 * Declares the recommend_sns table; the storage object holds the database wrapper and has no
 * methods besides its constructor.
 */
package com.dorvinia.lizhifm.util.storage;

public final class RecommendSnsStorage {
    private DbWrapper db;

    public RecommendSnsStorage(DbWrapper db) {
        this.db = db;
    }

    public static final class RecommendSnsTable implements TableDefinition {
        public RecommendSnsTable() {
        }

        @Override
        public final String getTableName() {
            return "recommend_sns";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            // id is the primary key, the cover is kept as thumb and original file, width and
            // height like the radios table, and no migration steps exist.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + this.getTableName() + " ( " + "id" + " INTEGER PRIMARY KEY," + " " + "title" + " TEXT," + " " + "intro" + " TEXT," + " " + "cover_t_file" + " TEXT ," + "cover_t_w" + " INT ," + "cover_t_h" + " INT," + "cover_o_file" + " TEXT ," + "cover_o_w" + " INT ," + "cover_o_h" + " INT , " + "members" + " INT, " + "feeds" + " INT, " + "radio_id" + " INTEGER, " + "timestamp" + " INT, " + "performance_id" + " TEXT)"};
        }
    }
}
