/*
 * Defines the nearby_radio table, which has an autoincrement id, a radio id, a distance stored as
 * text and an integer flag. deleteAll empties the table.
 */
package com.dorvinia.lizhifm.util.storage;

public final class NearbyRadioDao {
	
	public NearbyRadioDao(DbWrapper db) {
		this.db = db;
	}
	
	public static final class NearbyRadioTable implements TableDefinition {
		
		@Override
		public final String getTableName() {
			return TABLE_NAME;
		}

		/**
		 * Only an upgrade from version 20, 21 or 22 to a version above 22 adds the flag column.
		 * For example, 21 to 23 runs the ALTER, while 19 to 23 or 23 to 24 does nothing.
		 */
		@Override
		public final void onUpgrade(DbWrapper db, int oldVersion, int newVersion) {
			switch (oldVersion) {
			case 20:
			case 21:
			case 22:
				
			    if (newVersion > 22) {
			    	db.execSql("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + columnFlag + " INT");
			    }
			    break;
			default:
				break;
			}
		}

		@Override
		public final String[] getCreateSql() {
			return new String[] { "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
					+ " ( " + columnId 
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
					+ columnRadioId + " INTEGER, " 
					+ columnDistance + " TEXT , "
					+ columnFlag + " INT )" };
		}
	}

	public DbWrapper db;

	public static String TABLE_NAME = "nearby_radio";
	
	public static String columnId = "_id";
	
	public static String columnRadioId = "radio_id";
	
	public static String columnDistance = "distance";
	
	public static String columnFlag = "flag";	

	/**
	 * A null where clause deletes every row.
	 */
	public final void deleteAll() {		
		db.delete(TABLE_NAME, (String)null);
	}
}
