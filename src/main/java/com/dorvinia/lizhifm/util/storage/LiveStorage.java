/*
 * Stores live broadcasts in the "lives" SQLite table and maps them to and from Activity2 objects.
 * addLive flattens a ChatRecord protobuf into one row, and also saves the owner's radio and items
 * through account storage. getLive, getLives and getLiveIds query rows by id or radio_id, and
 * fillLive rebuilds an Activity2 from the cursor's current row. updateState rewrites only the
 * state column, and a state of -1 hides a row from getLives.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.model.AudioInfo;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ChatRecord;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item2;
import com.dorvinia.lizhifm.sdk.listener.BaseDao;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播数据存储
 *
 */
public final class LiveStorage extends BaseDao {

	/**
	 * Schema for the lives table: one flat row per live, holding three audio bands (lb_, hb_ and
	 * sb_ prefixes), two stream descriptions, and thumbnail and original image fields as separate
	 * columns.
	 */
	public static final class LiveTable implements TableDefinition {

		@Override
		public final String getTableName() {
			return "lives";
		}

		/**
		 * Only logs the version change and alters no columns, so a column added later to
		 * getCreateSql will not reach a table that already exists, because that SQL uses IF NOT
		 * EXISTS.
		 */
		@Override
		public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
			Logger.debug("Table %s update version from %s to %s",
					"lives", oldVersion, newVersion);
		}

		@Override
		public final String[] getCreateSql() {
			// fillLive looks up each column it reads by name, so every name it uses has to appear
			// here.
			return new String[] {
					"CREATE TABLE IF NOT EXISTS lives ( id INTEGER PRIMARY KEY, radio_id INT" +                 // 电台ID
							", name TEXT" +                             // 名称
							", lb_file TEXT" +                          // 低音质文件
							", lb_formate TEXT" +                       // 低音质文件格式
							", lb_samplerate INT" +                     // 低品质采样率
							", lb_bitrate INT" +                        // 低品质比特率
							", lb_stereo INT" +                         // 低品质是否为立体声
							", lb_size INT" +                          // 低品质文件大小
							", lb_download TEXT" +                      // 低品质文件下载节点
							", hb_file TEXT" +                          // 高音质文件
							", hb_formate TEXT" +                       // 高音质文件格式
							", hb_samplerate INT" +                     // 高品质采样率
							", hb_bitrate INT" +                        // 高品质比特率
							", hb_stereo INT" +                         // 高品质是否为立体声
							", hb_size INT" +                          // 高品质文件大小
							", hb_download TEXT" +                      // 高品质文件下载节点
							", jockey INT" +                // 主播
							", shareUrl TEXT" +                         // 分享链接
							", startTime INT" +                         // 开始时间
							", endTime INT" +                           // 结束时间
							", state INT" +                             // 直播状态
							", timestamp INT" +                         // 时间戳
							",low_stream_url TEXT" +
							",low_stream_name TEXT" +
							",low_stream_sample_rate INT" +
							",low_stream_bitrate INT" +
							",high_stream_url TEXT" +
							",high_stream_name TEXT" +
							",high_stream_sample_rate INT" +
							",high_stream_bitrate INT" +
							",img_t_f TEXT" +				                //图片縮略图文件名稱
							", img_t_w INT" +				                // 图片縮略图宽度
							", img_t_h INT" +				                // 图片縮略图高度
							", img_o_f TEXT" +				                //图片原图文件名称
							", img_o_w INT" +				                // 图片原图宽度
							", img_o_h INT" +				                // 图片原图高度
							", live_text TEXT" +
							",sb_file TEXT" +                          // 最高音质文件
							", sb_formate TEXT" +                       // 最高音质文件格式
							", sb_samplerate INT" +                     // 最高品质采样率
							", sb_bitrate INT" +                        // 最高品质比特率
							", sb_stereo INT" +                         // 最高品质是否为立体声
							", sb_size INT" +                          // 最高品质文件大小
							", sb_download TEXT)" +                      // 最高品质文件下载节点
					""
			};
		}
	}

	/**
	 * Handle used by every query and write here; the constructor sets it once.
	 */
	public DbWrapper database;


	public LiveStorage(DbWrapper wrapper) {
		database = wrapper;
	}


	/**
	 * 更新直播状态
	 *
	 * @param id             Live ID
	 * @param state          Live状态
	 * @return 更新的行数, id无效时返回-1
	 */
	public final int updateState(long id, int state) {
		// -1 marks an invalid id: an id of 0 or below returns at once without touching the
		// database.
		int ret = -1;
		if (id <= 0) {
			return ret;

		}

		ContentValues values = new ContentValues();
		values.put("state", state);

		// The long id is concatenated into the where clause, giving for example "id = 42"; the
		// method returns whatever count update reports.
		int nupdate = database.update("lives", values, "id = " + id);
		ret = nupdate;

		return ret;
	}

	/**
	 * 添加 Live数据到数据库中
	 *
	 * @param live Live对象
	 * @return 写入行的ID
	 */
	public final long addLive(ChatRecord live) {
		long ret;
		// Each field below is copied only when the record has it, so absent fields keep
		// Activity2's defaults. The mapping is: timeMillis to id, score to createTime (stored as
		// jockey), owner seqId to updateTime (stored as radio_id), location to preheat, level to
		// state, primary and secondary tags to the low and high streams, and remark to shareUrl.
		Activity2 lv = new Activity2();
		if (live.hasTimeMillis()) {
			lv.id = live.getTimeMillis();
		}

		if (live.hasName()) {
			lv.name = live.getName();
		}

		if (live.hasDescription()) {
			lv.text = live.getDescription();
		}

		//封面
		if (live.hasDetail()) {
			lv.image = new ImageInfo(live.getDetail());
		}

		if (live.hasScore()) {
			lv.createTime = live.getScore();
		}

		if (live.hasOwner()) {
			lv.updateTime = live.getOwner().seqId;
			// The owner's radio is saved, and its items too when the list is non-empty, before the
			// live row is written, so these writes stand even if the later replace does not
			// succeed.
			LizhiCore.getAccountStorage().storage.saveRadio(live.getOwner());

			List<Item2> someItems = live.getOwner().items;
			if (someItems.size() > 0) {
				LizhiCore.getAccountStorage().itemStorage.addUserProtos(someItems);
			}
		}

		if (live.hasLocation()) {
			lv.preheat = new BandSet(live.getLocation());
		}

		if (live.hasStartTime()) {
			lv.startTime = live.startTime;
		}

		if (live.hasEndTime()) {
			lv.endTime = live.endTime;
		}

		if (live.hasLevel()) {
			lv.state = live.getLevel();
		}

		if (live.hasPrimaryTag()) {
			// copyFromProto fills an existing object, so the AudioInfo has to be created first.
			lv.lowStream = new AudioInfo();
			lv.lowStream.copyFromProto(live.getPrimaryTag());
		}

		if (live.hasSecondaryTag()) {
			lv.highStream = new AudioInfo();
			lv.highStream.copyFromProto(live.getSecondaryTag());
		}

		if (live.hasRemark()) {
			lv.shareUrl = live.getRemark();
		}

		Logger.debug("LiveStorage addLive id=%s,state=%s", lv.id, lv.state);

		ContentValues values = new ContentValues();
		// The scalar columns are always put; timestamp takes lv.index, which this method never
		// sets from the record.
		values.put("id", lv.id);
		values.put("radio_id", lv.updateTime);
		values.put("name", lv.name);
		values.put("timestamp", lv.index);
		values.put("startTime", lv.startTime);
		values.put("endTime", lv.endTime);

		// Band, image and stream columns are added only when their object exists, so a missing
		// part leaves those columns out of the written row.
		if (lv.preheat != null) {
			if (lv.preheat.lowBand != null) {
				values.put("lb_file", lv.preheat.lowBand.file);
				values.put("lb_formate", lv.preheat.lowBand.format);
				values.put("lb_samplerate", lv.preheat.lowBand.sampleRate);
				values.put("lb_bitrate", lv.preheat.lowBand.bitRate);
				// Booleans are stored as 1 or 0, and fillLive reads any non-zero value back as
				// true.
				values.put("lb_stereo", lv.preheat.lowBand.stereo ? 1 : 0);
				values.put("lb_size", lv.preheat.lowBand.size);
				values.put("lb_download", lv.preheat.lowBand.download);
			}
			if (lv.preheat.highBand != null) {
				values.put("hb_file", lv.preheat.highBand.file);
				values.put("hb_formate", lv.preheat.highBand.format);
				values.put("hb_samplerate", lv.preheat.highBand.sampleRate);
				values.put("hb_bitrate", lv.preheat.highBand.bitRate);
				values.put("hb_stereo", lv.preheat.highBand.stereo ? 1 : 0);
				values.put("hb_size", lv.preheat.highBand.size);
				values.put("hb_download", lv.preheat.highBand.download);
			}
			if (lv.preheat.superBand != null) {
				values.put("sb_file", lv.preheat.superBand.file);
				values.put("sb_formate", lv.preheat.superBand.format);
				values.put("sb_samplerate", lv.preheat.superBand.sampleRate);
				values.put("sb_bitrate", lv.preheat.superBand.bitRate);
				values.put("sb_stereo", lv.preheat.superBand.stereo ? 1 : 0);
				values.put("sb_size", lv.preheat.superBand.size);
				values.put("sb_download", lv.preheat.superBand.download);
			}
		}

		values.put("jockey", lv.createTime);
		values.put("shareUrl", lv.shareUrl);
		values.put("state", lv.state);

		if (lv.image != null) {
			if (lv.image.thumb != null) {
				values.put("img_t_f", lv.image.thumb.url);
				values.put("img_t_w", lv.image.thumb.width);
				values.put("img_t_h", lv.image.thumb.height);
			}

			if (lv.image.original != null) {
				values.put("img_o_f", lv.image.original.url);
				values.put("img_o_w", lv.image.original.width);
				values.put("img_o_h", lv.image.original.height);
			}
		}

		if (lv.lowStream != null) {
			values.put("low_stream_url", lv.lowStream.url);
			values.put("low_stream_bitrate", lv.lowStream.bitRate);
			values.put("low_stream_sample_rate", lv.lowStream.sampleRate);
			values.put("low_stream_name", lv.lowStream.name);

		}
		if (lv.highStream != null) {
			values.put("high_stream_url", lv.highStream.url);
			values.put("high_stream_bitrate", lv.highStream.bitRate);
			values.put("high_stream_sample_rate", lv.highStream.sampleRate);
			values.put("high_stream_name", lv.highStream.name);

		}
		values.put("live_text", lv.text);

		// id is the primary key, so replacing with an id already in the table overwrites that row
		// rather than adding a second one; the returned value comes from the wrapper.
		ret = database.replace("lives", null, values);

		return ret;
	}


	/**
	 * 通过电台ID获取直播ID列表
	 *
	 * @param radioId 电台标识
	 * @return 直播ID列表
	 */
	public final List<Long> getLiveIds(long radioId) {
		List<Long> someLiveIds = new ArrayList<Long>();
		// Matches radio_id, which addLive fills from the owner's seqId, so radioId 7 returns the
		// ids of all lives whose owner had seqId 7, in the wrapper's order.
		Cursor someCursor = database.queryOrdered("lives", null, "radio_id = "
				+ radioId, null);

		try {
			while (someCursor.moveToNext()) {
				Long liveId = someCursor.getLong(someCursor
						.getColumnIndex("id"));
				someLiveIds.add(liveId);
			}
		} catch (Exception exception) {
			Logger.error(exception);
		} finally {
			if (someCursor != null) {
				someCursor.close();
			}
		}

		return someLiveIds;
	}

	/**
	 * 通过电台ID获取直播列表, 不含状态为-1的直播
	 *
	 * @param channelID 电台标识
	 * @return 直播列表
	 */
	public final List<Activity2> getLives(long channelID) {
		List<Activity2> some = new ArrayList<Activity2>();
		StringBuilder str = new StringBuilder();
		// Builds for example "radio_id = 7 and state != -1", so lives set to -1 through
		// updateState are left out.
		str.append("radio_id = ").append(channelID).append(" and state != -1");
		Cursor someCursor = database.queryOrdered("lives", null, str.toString(), null);
		try {
			while (someCursor.moveToNext()) {
				Activity2 d = new Activity2();
				// fillLive reads the cursor's current row, so it must only run after moveToNext
				// has succeeded.
				fillLive(d, someCursor);
				some.add(d);
			}
		} catch (Exception exception) {
			Logger.error(exception);
		} finally {
			if (someCursor != null) {
				someCursor.close();
			}
		}
		return some;
	}


	/**
	 * 按ID获取直播Live
	 *
	 * @param id Live ID
	 * @return Live
	 */
	public final Activity2 getLive(long id) {
		Activity2 live = new Activity2();
		Cursor someCursor = database.queryOrdered("lives", null, "id = " + id, null);
		try {
			// Returns null when no row has this id, or when reading fails; otherwise the first
			// matching row is used.
			if (!someCursor.moveToFirst()) {
				return null;
			}

			fillLive(live, someCursor);
		} catch (Exception exception) {
			Logger.error(exception);
			return null;
		} finally {
			if (someCursor != null) {
				someCursor.close();
			}
		}

		return live;
	}

	/**
	 * Copies one cursor row into d, looking up each column by name. It always creates the band
	 * set, the image and both stream objects, so a live read back has them non-null even where
	 * addLive wrote no such columns. It depends on the BandSet and ImageInfo constructors
	 * providing lowBand, highBand, superBand, thumb and original to write into.
	 */
	private static void fillLive(Activity2 d, Cursor c) {
		d.id = c.getLong(c.getColumnIndex("id"));
		d.updateTime = c.getLong(c.getColumnIndex("radio_id"));
		d.name = c.getString(c.getColumnIndex("name"));

		d.index = c.getLong(c.getColumnIndex("timestamp"));
		d.startTime = c.getLong(c.getColumnIndex("startTime"));
		d.endTime = c.getLong(c.getColumnIndex("endTime"));
		d.state = c.getInt(c.getColumnIndex("state"));

		d.preheat = new BandSet();
		d.preheat.lowBand.file = c.getString(c.getColumnIndex("lb_file"));
		d.preheat.lowBand.format = c.getString(c.getColumnIndex("lb_formate"));
		d.preheat.lowBand.sampleRate = c.getInt(c.getColumnIndex("lb_samplerate"));
		d.preheat.lowBand.bitRate = c.getInt(c.getColumnIndex("lb_bitrate"));
		d.preheat.lowBand.stereo = c.getInt(c.getColumnIndex("lb_stereo")) != 0;
		d.preheat.lowBand.size = c.getInt(c.getColumnIndex("lb_size"));
		d.preheat.lowBand.download = c.getString(c.getColumnIndex("lb_download"));

		d.preheat.highBand.file = c.getString(c.getColumnIndex("hb_file"));
		d.preheat.highBand.format = c.getString(c.getColumnIndex("hb_formate"));
		d.preheat.highBand.sampleRate = c.getInt(c.getColumnIndex("hb_samplerate"));
		d.preheat.highBand.bitRate = c.getInt(c.getColumnIndex("hb_bitrate"));
		d.preheat.highBand.stereo = c.getInt(c.getColumnIndex("hb_stereo")) != 0;
		d.preheat.highBand.size = c.getInt(c.getColumnIndex("hb_size"));
		d.preheat.highBand.download = c.getString(c.getColumnIndex("hb_download"));

		d.preheat.superBand.file = c.getString(c.getColumnIndex("sb_file"));
		d.preheat.superBand.format = c.getString(c.getColumnIndex("sb_formate"));
		d.preheat.superBand.sampleRate = c.getInt(c.getColumnIndex("sb_samplerate"));
		d.preheat.superBand.bitRate = c.getInt(c.getColumnIndex("sb_bitrate"));
		d.preheat.superBand.stereo = c.getInt(c.getColumnIndex("sb_stereo")) != 0;
		d.preheat.superBand.size = c.getInt(c.getColumnIndex("sb_size"));
		d.preheat.superBand.download = c.getString(c.getColumnIndex("sb_download"));

		d.createTime = c.getLong(c.getColumnIndex("jockey"));
		d.shareUrl = c.getString(c.getColumnIndex("shareUrl"));

		d.image = new ImageInfo();
		d.image.thumb.url = c.getString(c.getColumnIndex("img_t_f"));
		d.image.thumb.width = c.getInt(c.getColumnIndex("img_t_w"));
		d.image.thumb.height = c.getInt(c.getColumnIndex("img_t_h"));
		d.image.original.url = c.getString(c.getColumnIndex("img_o_f"));
		d.image.original.width = c.getInt(c.getColumnIndex("img_o_w"));
		d.image.original.height = c.getInt(c.getColumnIndex("img_o_h"));

		d.text = c.getString(c.getColumnIndex("live_text"));

		d.lowStream = new AudioInfo();
		d.lowStream.url = c.getString(c.getColumnIndex("low_stream_url"));
		d.lowStream.name = c.getString(c.getColumnIndex("low_stream_name"));
		d.lowStream.bitRate = c.getInt(c.getColumnIndex("low_stream_bitrate"));
		d.lowStream.sampleRate = c.getInt(c.getColumnIndex("low_stream_sample_rate"));

		d.highStream = new AudioInfo();
		d.highStream.url = c.getString(c.getColumnIndex("high_stream_url"));
		d.highStream.name = c.getString(c.getColumnIndex("high_stream_name"));
		d.highStream.bitRate = c.getInt(c.getColumnIndex("high_stream_bitrate"));
		d.highStream.sampleRate = c.getInt(c.getColumnIndex("high_stream_sample_rate"));


	}


}
