/*
 * Describes one table: its name, the statements that create it, and its migration between schema
 * versions.
 */
package com.dorvinia.lizhifm.util.storage;

public interface TableDefinition
{

    public abstract String getTableName();

    public abstract String[] getCreateSql();

    public abstract void onUpgrade( DbWrapper db, int currentVersion, int newVersion );
}
