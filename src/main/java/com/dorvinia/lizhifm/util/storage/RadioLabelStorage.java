/*
 * Declares the radio_label table, which pairs radio ids with label ids; the storage object only
 * holds the database wrapper.
 */
package com.dorvinia.lizhifm.util.storage;

public final class RadioLabelStorage {
    private DbWrapper db;

    public RadioLabelStorage(DbWrapper db) {
        this.db = db;
    }

    public static final class RadioLabelTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "radio_label";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

        @Override
        public final String[] getCreateSql() {
            // Two plain INTEGER columns with no key or index, and onUpgrade leaves them as
            // created.
            return new String[]{"CREATE TABLE IF NOT EXISTS radio_label ( radio_id INTEGER, label_id INTEGER)"};
        }
    }
}
