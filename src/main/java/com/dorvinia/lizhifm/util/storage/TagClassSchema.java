/*
 * Declares the tagclass table, which has no primary key, for DbWrapper.initDb; upgrades leave it
 * unchanged, and the outer class only keeps the DbWrapper it is given.
 */
package com.dorvinia.lizhifm.util.storage;

/**
 * tagclass db object.
 * 
 */
public final class TagClassSchema {

    public static final class TagClassTable implements TableDefinition {
        @Override
        public final String[] getCreateSql() {
            return new String[] { "CREATE TABLE IF NOT EXISTS tagclass ( id INTEGER, name TEXT,rank INTEGER,timestamp INTEGER)" };
        }

        @Override
        public final String getTableName() {
            return "tagclass";
        }

        @Override
        public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
        }

    }

    private DbWrapper db;

    public TagClassSchema(DbWrapper db) {
        this.db = db;
    }

}
