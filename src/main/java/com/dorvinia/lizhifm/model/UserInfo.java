/*
 * Profile data for a user, built from JSON, a local User record or an Item2 proto. fromJson and
 * fromRecord start from the user already held in account userStorage, or a new one with just the
 * id, then overwrite selected fields. getDisplayName turns province, city and school into one
 * location string.
 */
package com.dorvinia.lizhifm.model;

import android.text.TextUtils;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo {
	/**
	 * 用户id
	 */
	public long id;
	
	/**
	 * 用户昵称
	 */
	public String name;
	
	/**
	 * 用户头像
	 */
	public ImageInfo portrait;
	
	/**
	 * 性别
	 */
	public int gender;

	public List<Item> tags;
	
	public List<Long> tagIds;
	
	public int level;
	
	public int age;
	
	public String school;
	
	public String province;

	public String city;

	/**
	 * 个性签名
	 */
	public String signature;
	
	public String country;
	
	public String company;
	
	public long birthTime;
	
	/**
	 * Returns null when "id" is absent or not positive; absent keys keep the stored user's values.
	 */
	public static UserInfo fromJson(JSONObject object) throws JSONException {
		long user_id = 0;
		if (object.has("id")) {
			user_id = object.getLong("id");
		}
		UserInfo user = null;
		if (user_id > 0) {
			user = LizhiCore.getAccountStorage().userStorage.getUser(user_id);
			if (user == null) {
				user = new UserInfo();
				user.id = user_id;
			}
			if (object.has("name")) {
				user.name = object.getString("name");
			}
			if (object.has("gender")) {
				user.gender = object.getInt("gender");
			}
			if (object.has("portrait")) {
				ImageInfo imageInfo = ImageInfo.fromJson(object.getJSONObject("portrait"));
				user.portrait = imageInfo;				
			}
		}

		return user;
	}
	
	/**
	 * Name, portrait and gender are always overwritten, even with null, while other stored fields
	 * stay.
	 */
	public static UserInfo fromRecord(User user_) {
		long user_id = user_.id;
		UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(user_id);
		if (user == null) {
			user = new UserInfo();
			user.id = user_id;
		}
		user.name = user_.name;
		user.portrait = user_.portrait;
		user.gender = user_.gender;
		return user;
	}
	
	/**
	 * Empty province gives "". A province other than the R.string.china text is returned as is;
	 * otherwise city and school are used, alone or joined by a space, e.g. "A" and "B" give "A B",
	 * and "" when both are empty.
	 */
	public final String getDisplayName() {
		String address = "";
		if (!TextUtils.isEmpty(this.province)) {
			if (!AppContextHolder.getContext().getString(R.string.china)
					.equals(province)) {
				address = province;
			} else if (TextUtils.isEmpty(city)
					&& !TextUtils.isEmpty(school)) {
				address = school;
			} else if (!TextUtils.isEmpty(city)
					&& TextUtils.isEmpty(school)) {
				address = city;
			} else if (!TextUtils.isEmpty(city)
					&& !TextUtils.isEmpty(school)) {
				address = city + " " + school;
			}
		}
		return address;
	}
	
	/**
	 * Fields map by position: timestamp to id, seqNo to gender, flags to age, duration to
	 * birthTime, url to school, subtitle to province, summary to city, title to country, extra to
	 * company. id, name, gender and tags are always set; the others change only when present.
	 */
	public final void fromProto(Item2 item) {
		this.id = item.getTimestamp();
		this.name = item.getName();
		this.gender = item.getSeqNo();
		if (item.hasDetail()) {
			this.portrait = new ImageInfo(item.getDetail());
		}
		this.tags = item.items;
		
		// A non-empty tag list yields tagIds holding only the first tag's seqId; otherwise tagIds
		// refers to the item's own ids list.
		if (this.tags != null && this.tags.size() > 0) {
			this.tagIds = new ArrayList<Long>();
			this.tagIds.add(this.tags.get(0).seqId);
		} else {
			this.tagIds = item.ids;
		}		
		if (item.hasLevel()) {
			this.level = item.getLevel();
		}
		if (item.hasFlags()) {
			this.age = item.getFlags();
		}
		if (item.hasDuration()) {
			this.birthTime = item.getDuration();
		}
		if (item.hasUrl()) {
			this.school = item.getUrl();
		}
		if (item.hasSubtitle()) {
			this.province = item.getSubtitle();
		}
		if (item.hasSummary()) {
			this.city = item.getSummary();
		}
		if (item.hasTitle()) {
			this.country = item.getTitle();
		}
		if (item.hasExtra()) {
			this.company = item.getExtra();
		}
	}
}
