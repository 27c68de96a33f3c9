/*
 * Keeps the name of a cache database and, in its constructor, builds a map from table name to
 * table definition for the download, radio and upload schemas; the storage objects, database
 * handle and opened flag are public fields this class does not set.
 */
package com.dorvinia.lizhifm.util.database;

import com.dorvinia.lizhifm.util.storage.DbWrapper;
import com.dorvinia.lizhifm.util.storage.TableDefinition;

import java.util.HashMap;

/**
 * 缓存数据库
 * 
 */
public final class CacheDatabase {
	public String name;

	public DownloadStorage downloadStorage;
	public RadioStorage radioStorage;
	public UploadStorage uploadStorage;

	public DbWrapper database;
	public boolean opened = false;

	public HashMap<String, TableDefinition> schemas = new HashMap<String, TableDefinition>();

	public CacheDatabase(String name2) {
		this.name = name2;

		// 注册数据表
		TableDefinition tableDefinition;

		/* 离线数据下载表 */
		tableDefinition = new DownloadStorage.DownloadSchema();
		// Keys come from each schema's getTableName, so a later schema with the same table name
		// would replace an earlier one.
		this.schemas.put(tableDefinition.getTableName(), tableDefinition);

		/* 电台表 */
		tableDefinition = new RadioStorage.RadioSchema();
		this.schemas.put(tableDefinition.getTableName(), tableDefinition);

		/* 上传表 */
		tableDefinition = new UploadStorage.UploadSchema();
		this.schemas.put(tableDefinition.getTableName(), tableDefinition);
	}
}
