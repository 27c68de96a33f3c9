/*
 * Stores submitted programs in a local contribution table and reads them back, either as full
 * Radio3 objects through readContribution or as lighter Program entries for lists.
 * readContribution reads columns using the same field pairing that insertContribution writes, and
 * several columns hold fields with other names: create_time holds status, owner holds updateTime,
 * status holds sort and download_id holds startTime. The list and count queries take the current
 * account's uid from LizhiCore and fall back to 0 when none is set. All access goes through the
 * DbWrapper given to the constructor.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 投稿数据库操作对象
 * 
 */
public final class ContributionDao {


	/**
	 * Used by every query, insert, update and delete below; set by the constructor.
	 */
	public DbWrapper db;
	
	public ContributionDao(DbWrapper database) {
		db = database;
	}
	
	/**
	 * 建表函数
	 *
	 */
	public static final class ContributionTable implements TableDefinition {

		@Override
		public String[] getCreateSql() {
			// One statement with contribution_id as primary key; IF NOT EXISTS lets it run again
			// without failing when the table is already there. The lb_ and hb_ column groups hold
			// the low-band and high-band audio details.
			String[] sql = {"CREATE TABLE IF NOT EXISTS contribution ( "
					+ "contribution_id INTEGER PRIMARY KEY, "
					+ "program_name TEXT, "
					+ "duration INT,create_time INTEGER, "	
					+ "message TEXT, "					
					+ "image_url TEXT, "
					+ "lb_file TEXT, "
					+ "lb_formate TEXT, "
					+ "lb_samplerate INT, "
					+ "lb_bitrate INT, "
					+ "lb_stereo INT, "
					+ "lb_size INT, "
					+ "lb_download TEXT, "
					+ "hb_file TEXT, "
					+ "hb_formate TEXT, "
					+ "hb_samplerate INT, "
					+ "hb_bitrate INT, "
					+ "hb_stereo INT, "
					+ "hb_size INT, "
					+ "hb_download TEXT, "
					+ "jockey_id INT, "
					+ "contribute_time INT, "
					+ "owner INT, "
					+ "status INT,"
					+ "download_id INT, "
					+ "store_time INTEGER)" };
			
			return sql;
		}

		@Override
		public String getTableName() {
			return "contribution";
		}

		@Override
		public void onUpgrade(DbWrapper mDb, int oldVersion, int newVersion) {
			// No migration steps, so a version change leaves the existing table as it is.
			return;
		}
	}
	
	/**
	 * 统计数据库记录
	 * 
	 * @return 数据库记录数
	 */
	public int countContributions(String condition) {
		
		// Stays 0 when there is no cursor or no row, or when the read throws.
		int count = 0;
		
		AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
		long id = 0;
		
		// Without a uid the filter uses 0, so only rows whose owner column is 0 are counted.
		if (account.hasUid()){
			id = account.getUid();
		}
		
		// The caller's condition is wrapped in parentheses so an OR inside it stays under the
		// owner filter: for uid 42 and condition "status = 1 or status = 2" the text is "owner =
		// 42 AND (status = 1 or status = 2)".
		StringBuilder selection = new StringBuilder("owner = ");
		selection.append(id).append(" AND ")
			.append("(").append(condition).append(")");

		Cursor cursor = db.queryOrdered("contribution", new String[] { "COUNT(contribution_id)" }, selection.toString(), null);
	
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					// 检索到一条或多条记录
					count = cursor.getInt(0);
				}
			} catch (Exception e) {
				Logger.error(e);
			}finally{
					cursor.close();
			}
		}
		
		return count;

	}
	
	/**
	 * Fills an existing Radio3 from the cursor's current row, so the caller must first move the
	 * cursor onto a row. Columns are looked up by name, so any query selecting all contribution
	 * columns works. The owner is rebuilt from the user cache by jockey_id, which
	 * insertContribution fills after caching that user. contribution.extra and both of its bands
	 * are written into, not created, so they must already exist.
	 */
	private static void readContribution(Radio3 contribution,Cursor cursor){
		
		contribution.radioId = cursor.getLong(cursor.getColumnIndex("contribution_id"));
		contribution.name = cursor.getString(cursor.getColumnIndex("program_name"));
		contribution.order = cursor.getInt(cursor.getColumnIndex("contribute_time"));
		contribution.programCount = cursor.getInt(cursor.getColumnIndex("duration"));
		UserInfo userInfo = LizhiCore.getAccountStorage().userCache.getUser(cursor.getLong(cursor.getColumnIndex("jockey_id")));
		contribution.owner = new User(userInfo);
		// The status field comes from create_time, the column insertContribution fills from
		// status.
		contribution.status = cursor.getInt(cursor.getColumnIndex("create_time"));
		contribution.description = cursor.getString(cursor.getColumnIndex("message"));
		contribution.coverUrl = cursor.getString(cursor.getColumnIndex("image_url"));
		contribution.updateTime = cursor.getLong(cursor.getColumnIndex("owner"));
		contribution.sort = cursor.getInt(cursor.getColumnIndex("status"));
		contribution.startTime = cursor.getLong(cursor.getColumnIndex("download_id"));
		contribution.extra.highBand.file = cursor.getString(cursor.getColumnIndex("hb_file"));
		contribution.extra.highBand.format = cursor.getString(cursor.getColumnIndex("hb_formate"));
		contribution.extra.highBand.sampleRate = cursor.getInt(cursor.getColumnIndex("hb_samplerate"));
		contribution.extra.highBand.bitRate = cursor.getInt(cursor.getColumnIndex("hb_bitrate"));
		// Stereo is kept as an integer flag; only 1 reads as true.
		contribution.extra.highBand.stereo = (cursor.getInt(cursor.getColumnIndex("hb_stereo"))==1);
		contribution.extra.highBand.size = cursor.getInt(cursor.getColumnIndex("hb_size"));
		
		contribution.extra.lowBand.file = cursor.getString(cursor.getColumnIndex("lb_file"));
		contribution.extra.lowBand.format = cursor.getString(cursor.getColumnIndex("lb_formate"));
		contribution.extra.lowBand.sampleRate = cursor.getInt(cursor.getColumnIndex("lb_samplerate"));
		contribution.extra.lowBand.bitRate = cursor.getInt(cursor.getColumnIndex("lb_bitrate"));
		contribution.extra.lowBand.stereo = (cursor.getInt(cursor.getColumnIndex("lb_stereo"))==1);
		contribution.extra.lowBand.size = cursor.getInt(cursor.getColumnIndex("lb_size"));
		
	}
	
	/**
	 * 向数据库中添加一个投稿记录
	 * 
	 * @param contribution
	 *            投稿记录
	 * @return 新记录的行ID
	 */
	public long insertContribution(Radio3 contribution) {
		ContentValues values = new ContentValues();

		values.put("contribution_id", contribution.radioId);
		values.put("program_name", contribution.name);
		values.put("contribute_time", contribution.order);
		values.put("create_time", contribution.status);
		values.put("duration", contribution.programCount);
		// The owner column gets updateTime; the list and count queries match this column against a
		// user id.
		values.put("owner", contribution.updateTime);
		values.put("status", contribution.sort);
		values.put("message", contribution.description);
		values.put("image_url", contribution.coverUrl);

		// The user goes into the shared cache and only its id is stored, so readContribution can
		// rebuild the owner from jockey_id. With no owner, jockey_id is left out of the values.
		if (contribution.owner != null) {
			LizhiCore.getAccountStorage().userCache.updateUser(contribution.owner);
			values.put("jockey_id", contribution.owner.id);
		}

		values.put("download_id", contribution.startTime);
		// store_time, filled from endTime, is the sort key of the downloaded lists.
		values.put("store_time", contribution.endTime);


		// A missing extra or band object leaves those columns out of the row.
		if (contribution.extra != null) {
			if (contribution.extra.highBand != null) {
				values.put("hb_file", contribution.extra.highBand.file);
				values.put("hb_formate", contribution.extra.highBand.format);
				values.put("hb_samplerate", contribution.extra.highBand.sampleRate);
				values.put("hb_bitrate", contribution.extra.highBand.bitRate);
				// Readers treat a stored value of 1 as true.
				values.put("hb_stereo", contribution.extra.highBand.stereo);
				values.put("hb_size", contribution.extra.highBand.size);
			}

			if (contribution.extra.lowBand != null) {
				values.put("lb_file", contribution.extra.lowBand.file);
				values.put("lb_formate", contribution.extra.lowBand.format);
				values.put("lb_samplerate", contribution.extra.lowBand.sampleRate);
				values.put("lb_bitrate", contribution.extra.lowBand.bitRate);
				values.put("lb_stereo", contribution.extra.lowBand.stereo);
				values.put("lb_size", contribution.extra.lowBand.size);
			}

		}

		return db.replace("contribution", null, values);
	}
	
	/**
	 * Lists the current account's contributions with status 1 or 2, newest contribute_time first,
	 * as Program objects. An account without a uid is treated as owner 0.
	 */
	public List<Program> listContributions(){
		
		List<Program> list = new ArrayList<Program>();
		
		AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
		long id = 0;
		
		if (account.hasUid()){
			id = account.getUid();
		}

		StringBuilder seletion = new StringBuilder();
		seletion.append("owner = ").append(String.valueOf(id));
		seletion.append(" AND ").append("(status = 1 or status = 2)");
		
		StringBuilder order = new StringBuilder();  
		order.append("contribute_time").append(" DESC ");
		Cursor cursor = db.queryOrdered("contribution", null, seletion.toString(), order.toString());
		
		if (cursor != null) {
			try {
				// If an exception stops the loop, the rows read so far are still returned.
				while (cursor.moveToNext()) {
					Program radio = new Program();
					radio.programId = (cursor.getLong(cursor.getColumnIndex("contribution_id")));
					radio.imageUrl = (cursor.getString(cursor.getColumnIndex("image_url")));
					radio.name = (cursor.getString(cursor.getColumnIndex("program_name")));
					radio.duration = (cursor.getInt(cursor.getColumnIndex("duration")));
					radio.createTime = (cursor.getInt(cursor.getColumnIndex("create_time")));
					// Each row gets a fresh BandSet, and its highBand and lowBand are written into
					// directly.
					radio.track = new BandSet();
					radio.track.highBand.file = (cursor.getString(cursor.getColumnIndex("hb_file")));
					radio.track.highBand.format = (cursor.getString(cursor.getColumnIndex("hb_formate")));
					radio.track.highBand.sampleRate = (cursor.getInt(cursor.getColumnIndex("hb_samplerate")));
					radio.track.highBand.bitRate = (cursor.getInt(cursor.getColumnIndex("hb_bitrate")));
					radio.track.highBand.stereo = (cursor.getInt(cursor.getColumnIndex("hb_stereo"))==1);
					radio.track.highBand.size = (cursor.getInt(cursor.getColumnIndex("hb_size")));
					
					radio.track.lowBand.file = (cursor.getString(cursor.getColumnIndex("lb_file")));
					radio.track.lowBand.format = (cursor.getString(cursor.getColumnIndex("lb_formate")));
					radio.track.lowBand.sampleRate = (cursor.getInt(cursor.getColumnIndex("lb_samplerate")));
					radio.track.lowBand.bitRate = (cursor.getInt(cursor.getColumnIndex("lb_bitrate")));
					radio.track.lowBand.stereo = (cursor.getInt(cursor.getColumnIndex("lb_stereo"))==1);
					radio.track.lowBand.size = (cursor.getInt(cursor.getColumnIndex("lb_size")));
					list.add(radio);
				}
			} catch (Exception e) {
				Logger.error(e);
			}finally{
				if (cursor != null){
					cursor.close();
				}
			}
		}

		return list;
		
	}
	
	/**
	 * 根据投稿id删除投稿
	 * @param contributionId 投稿id
	 * @return 是否成功
	 */
	public boolean deleteContribution(long contributionId) {

		StringBuilder where = new StringBuilder();
		where.append("contribution_id = ").append(contributionId);

		// True only when at least one row matched, so an unknown id gives false.
		return db.delete("contribution", where.toString()) > 0;
		
	}
	
	/**
	 * 设置投稿状态
	 * @param Id 投稿id
	 * @return 是否成功
	 */
	public boolean updateStatus(long Id, int status) {

		ContentValues values = new ContentValues();
		values.put("status", status);
		
		StringBuilder where = new StringBuilder();
		where.append("contribution_id").append(" = ").append(Id);

		// True only when a row with this id existed; an unknown id gives false.
		return db.update("contribution", values, where.toString()) > 0;

	}
	/**
	 * 根据投稿id获取单个投稿
	 * @param contributionId 投稿id
	 * @return 投稿，未找到或出错时为null
	 */
	public Radio3 getContribution(long contributionId) {
		
		StringBuilder where = new StringBuilder();
		where.append("contribution_id");
		where.append(" = ");
		where.append(contributionId);

		Cursor cursor = db.queryOrdered("contribution", null, where.toString(), null);
		// Only the first matching row is read; contribution_id is the primary key, so there is at
		// most one.
		Radio3 radio = null;
		if (cursor != null) {
			try {
				if (cursor.moveToNext()) {	
					radio = new Radio3();
					readContribution(radio,cursor);
							
				}
			}catch (Exception e) {
				Logger.error(e);
				// A failure partway through the read returns null rather than a partly filled
				// object.
				radio = null;
			}finally{
				if (cursor != null){
					cursor.close();
				}
			}
		}

		return radio;
		
	}
	
	
	/**
	 * 根据下载路径获取单个投稿
	 * @param downloadPath 下载路径
	 * @return 投稿，未找到或出错时为null
	 */
	public Radio3 getContributionByDownloadPath(String downloadPath) {
		
		Radio3 radio = null;
		// The path is first resolved to a Download record, and its id is then matched against
		// download_id, which insertContribution fills from startTime. No Download for the path, or
		// no matching row, gives null.
		Download download = LizhiCore.getAccountStorage().notificationCenter.findByPath(downloadPath);
		
		if (download!=null) // 找到路径对应的Download
		{
			StringBuilder seletion = new StringBuilder();
			seletion.append("download_id").append(" = ").append(download.id);

			Cursor cursor = db.queryOrdered("contribution", null, seletion.toString(), null);
			
			if (cursor != null) {
				try {
					if (cursor.moveToNext()) {	
						radio = new Radio3();
						readContribution(radio,cursor);
									
					}
				}catch (Exception e) {
					Logger.error(e);
					radio = null;
				}finally{
					if (cursor != null){
						cursor.close();
					}
				}
			}
		}

		return radio;
		
	}
	
	/**
	 * 列出当前用户已下载的投稿
	 * @return 投稿列表
	 */
	public List<Program> listDownloadedContributions() {
		List<Program> list = new ArrayList<Program>();
		
		AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
		long id = 0;
		
		if (account.hasUid()){
			id = account.getUid();
		}

		StringBuilder seletion = new StringBuilder();
		seletion.append("owner = ").append(String.valueOf(id));
		// Status 1 or 3 here, where listContributions uses 1 or 2.
		seletion.append(" AND ").append("(status = 1 or status = 3)");
		// Joins to the downloads table, so only contributions whose download_id names a downloads
		// row appear.
		seletion.append(" AND ").append("download_id").append(" = ").append("downloads._id");
		
		StringBuilder order = new StringBuilder();
		// Newest store_time first; insertContribution fills that column from endTime.
		order.append("store_time").append(" DESC ");
			
		// download_path is selected alongside every contribution column and is read below by that
		// bare name.
		Cursor cursor = db.queryOrdered("contribution,downloads", new String[]{"contribution.*","downloads.download_path"},
				seletion.toString(), order.toString());
		
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					Program radio = new Program();
					radio.programId = cursor.getLong(cursor.getColumnIndex("contribution_id"));
					radio.imageUrl = (cursor.getString(cursor.getColumnIndex("image_url")));
					radio.name = (cursor.getString(cursor.getColumnIndex("program_name")));
					radio.duration = (cursor.getInt(cursor.getColumnIndex("duration")));
					radio.createTime = (cursor.getInt(cursor.getColumnIndex("create_time")));
					radio.track = new BandSet();
					// Both bands point at the local download path instead of the stored hb_file
					// and lb_file, so either band plays the downloaded file.
					radio.track.highBand.file = cursor.getString(cursor.getColumnIndex("download_path"));
					radio.track.highBand.format = (cursor.getString(cursor.getColumnIndex("hb_formate")));
					radio.track.highBand.sampleRate = (cursor.getInt(cursor.getColumnIndex("hb_samplerate")));
					radio.track.highBand.bitRate = (cursor.getInt(cursor.getColumnIndex("hb_bitrate")));
					radio.track.highBand.stereo = (cursor.getInt(cursor.getColumnIndex("hb_stereo"))==1);
					radio.track.highBand.size = (cursor.getInt(cursor.getColumnIndex("hb_size")));
					
					radio.track.lowBand.file = cursor.getString(cursor.getColumnIndex("download_path"));
					radio.track.lowBand.format = (cursor.getString(cursor.getColumnIndex("lb_formate")));
					radio.track.lowBand.sampleRate = (cursor.getInt(cursor.getColumnIndex("lb_samplerate")));
					radio.track.lowBand.bitRate = (cursor.getInt(cursor.getColumnIndex("lb_bitrate")));
					radio.track.lowBand.stereo = (cursor.getInt(cursor.getColumnIndex("lb_stereo"))==1);
					radio.track.lowBand.size = (cursor.getInt(cursor.getColumnIndex("lb_size")));
					list.add(radio);
				}
			} catch (Exception e) {
				Logger.error(e);
			}finally{
				if (cursor != null){
					cursor.close();
				}
			}
		}

		return list;
		
	}
	
	/**
	 * 列出指定用户的投稿
	 * @param ownerId 所属用户id
	 * @param kind 分类
	 * @return 投稿列表
	 */
	public List<Radio3> listContributionsByOwner(long ownerId,int kind) {
		
		// The owner is passed in rather than taken from the account, and full Radio3 objects are
		// built.
		List<Radio3> list = new ArrayList<Radio3>();

		StringBuilder seletion = new StringBuilder();
		seletion.append("owner = ").append(ownerId);
		seletion.append(" AND ").append("(status = 1 or status = 2)");
		
		StringBuilder order = new StringBuilder();
		order.append("contribute_time").append(" DESC ");

		
		// For defaultKind the filter becomes status 1 or 3 ordered by store_time, like
		// listDownloadedContributions but without the join, so rows with no downloads entry are
		// included too. Any other kind keeps status 1 or 2 ordered by contribute_time.
		if (kind == Radio3.defaultKind)
		{
			seletion = new StringBuilder();
			seletion.append("owner = ").append(ownerId);
			seletion.append(" AND ").append("(status = 1 or status = 3)");
			
			order = new StringBuilder();
			order.append("store_time").append(" DESC ");
		}
		
		
		Cursor cursor = db.queryOrdered("contribution", null, seletion.toString(), order.toString());
		
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					Radio3 radio = new Radio3();
					readContribution(radio, cursor);
					list.add(radio);
				}
			} catch (Exception e) {
				Logger.error(e);
			}finally{
				if (cursor != null){
					cursor.close();
				}
			}
		}

		return list;
	}
	
	/**
	 * 根据投稿id获取投稿的当前状态
	 * @param contributionId 投稿id
	 * @return 状态值，未找到时为0
	 */
	public int getContributionStatus(long contributionId) {
		
		StringBuilder where = new StringBuilder();
		where.append("contribution_id");
		where.append(" = ");
		where.append(contributionId);

		Cursor cursor = db.queryOrdered("contribution", null, where.toString(), null);
		// 0 is returned both when no row has this id and on a read error, so a stored status of 0
		// cannot be told apart from a missing row.
		int status = 0;
		if (cursor != null) {
			try {
				if (cursor.moveToNext()) {	
					status = cursor.getInt(cursor.getColumnIndex("status"));		
				}
			}catch (Exception e) {
				Logger.error(e);
			}finally{
				if (cursor != null){
					cursor.close();
				}
			}
		}

		return status;
		
	}
	
}
