/*
 * Holds one linked platform account and converts it to and from a protobuf Detail3 message and an
 * Android Bundle. Proto fields map as title to openId, subtitle to token, author to nickname,
 * cover to portrait, count to gender, limit to expiresTime, time to bindTime and remark to
 * unionId. Gender and unionId are optional in every form; gender is null when absent.
 */
package com.dorvinia.lizhifm.share;

import android.os.Bundle;
import android.text.TextUtils;

import com.d.a.d;
import com.d.a.s;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class ShareAccount
{
	public int accountId;
	public String openId;
	public String token;
	public String nickname;
	public String portrait;
	/**
	 * Boxed so null can stand for "no gender"; toProto and toBundle write it only when it is
	 * non-null.
	 */
	public Integer gender;
	public int expiresTime;
	public long bindTime;
	public String unionId;

	public ShareAccount(int accountId)
	{
		this.accountId = accountId;
	}

	public ShareAccount(ProtoMessages2.Detail3 detail)
	{
		accountId = detail.code;
		// text fields hold either a String or encoded bytes; decoded text is cached back when valid
		Object title = detail.title;
		String titleText;
		if (title instanceof String)
		{
			titleText = (String) title;
		}
		else
		{
			d bytes = (d) title;
			titleText = bytes.e();
			if (bytes.f())
			{
				detail.title = titleText;
			}
		}
		openId = titleText;
		Object subtitle = detail.subtitle;
		String subtitleText;
		if (subtitle instanceof String)
		{
			subtitleText = (String) subtitle;
		}
		else
		{
			d bytes = (d) subtitle;
			subtitleText = bytes.e();
			if (bytes.f())
			{
				detail.subtitle = subtitleText;
			}
		}
		token = subtitleText;
		Object author = detail.author;
		String authorText;
		if (author instanceof String)
		{
			authorText = (String) author;
		}
		else
		{
			d bytes = (d) author;
			authorText = bytes.e();
			if (bytes.f())
			{
				detail.author = authorText;
			}
		}
		nickname = authorText;
		Object cover = detail.cover;
		String coverText;
		if (cover instanceof String)
		{
			coverText = (String) cover;
		}
		else
		{
			d bytes = (d) cover;
			coverText = bytes.e();
			if (bytes.f())
			{
				detail.cover = coverText;
			}
		}
		portrait = coverText;
		// count is read only when its presence flag is set; otherwise gender stays null.
		if (detail.hasCount())
		{
			gender = detail.count;
		}
		expiresTime = detail.limit;
		bindTime = detail.time;
		// remark is optional, so unionId stays null when the message lacks it.
		if (detail.hasRemark())
		{
			Object remark = detail.remark;
			String remarkText;
			if (remark instanceof String)
			{
				remarkText = (String) remark;
			}
			else
			{
				d bytes = (d) remark;
				remarkText = bytes.e();
				if (bytes.f())
				{
					detail.remark = remarkText;
				}
			}
			unionId = remarkText;
		}
	}

	public ShareAccount(Bundle accountBundle)
	{
		// Missing keys fall back to Bundle defaults: 0 for the ints and the long, null for the
		// strings. gender and unionId are set only when their keys exist.
		accountId = accountBundle.getInt("id");
		openId = accountBundle.getString("openId");
		token = accountBundle.getString("token");
		nickname = accountBundle.getString("nickname");
		portrait = accountBundle.getString("portrait");
		if (accountBundle.containsKey("gender"))
		{
			gender = accountBundle.getInt("gender");
		}
		expiresTime = accountBundle.getInt("expiresTime");
		bindTime = accountBundle.getLong("bindTime");
		if(accountBundle.containsKey("unionId"))
		{
			unionId = accountBundle.getString("unionId");
		}
	}

	public final ProtoMessages2.Detail3 toProto()
	{
		ProtoMessages2.Detail3.DetailBuilder d2builder = ProtoMessages2.Detail3.newBuilder();
		d2builder.setCode(accountId);
		// Strings are assigned straight to the builder fields, so each presence bit is set by
		// hand: 2 for title, 4 for subtitle, 8 for author, 0x10 for cover and 0x100 for remark.
		if (openId != null)
		{
			d2builder.bitField |= 2;
			d2builder.title = openId;
		}
		if (token != null)
		{
			d2builder.bitField |= 4;
			d2builder.subtitle = token;
		}
		if (nickname != null)
		{
			d2builder.bitField |= 8;
			d2builder.author = nickname;
		}
		if (portrait != null)
		{
			d2builder.bitField |= 0x10;
			d2builder.cover = portrait;
		}
		if (gender != null)
		{
			d2builder.setCount(gender.intValue());
		}
		d2builder.setLimit(expiresTime);
		d2builder.setTime(bindTime);
		// An empty unionId is treated like null and left out. A round trip therefore turns "" into
		// null.
		if(!TextUtils.isEmpty(unionId))
		{
			d2builder.bitField |= 0x100;
			d2builder.remark = unionId;
		}
		ProtoMessages2.Detail3 d2 = d2builder.build();
		// Throws when the built message reports that required fields are unset.
		if (!d2.isInitialized())
		{
			throw new s();
		}
		return d2;
	}

	public final Bundle toBundle()
	{
		Bundle accountBundle = new Bundle();
		accountBundle.putInt("id", accountId);
		// Null strings are still stored, so the Bundle constructor reads them back as null.
		accountBundle.putString("openId", openId);
		accountBundle.putString("token", token);
		accountBundle.putString("nickname", nickname);
		accountBundle.putString("portrait", portrait);
		if (gender != null)
		{
			accountBundle.putInt("gender", gender.intValue());
		}
		accountBundle.putInt("expiresTime", expiresTime);
		accountBundle.putLong("bindTime", bindTime);
		if(!TextUtils.isEmpty(unionId))
		{
			accountBundle.putString("unionId", unionId);
		}
		return accountBundle;
	}
}
