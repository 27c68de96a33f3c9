/*
 * Declares the program_comment table, which has one row per comment id holding its program id,
 * user id, stamp and text. The storage class itself only holds the database handle it is given.
 */
package com.dorvinia.lizhifm.util.storage;

public final class ProgramCommentStorage
{
  private DbWrapper database;

  public ProgramCommentStorage(DbWrapper database)
  {
    this.database = database;
  }

  public static final class ProgramCommentTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "program_comment";
    }

    @Override
    public final String[] getCreateSql()
    {
      String[] statements = new String[1];
      statements[0] = "CREATE TABLE IF NOT EXISTS program_comment ( id INTEGER, pro_id INTEGER, uid INTEGER, stamp INT, content TEXT,  PRIMARY KEY ( id ))";
      return statements;
    }

    @Override
    public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion)
    {
    }
  }
}
