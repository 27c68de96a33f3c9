/*
 * Turns a MediaRecord message into a moment notice: the ids come from the message fields and its
 * tag, and the rest comes from a JSON payload. Any failure while reading the payload drops the
 * whole notice.
 */
package com.dorvinia.lizhifm.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONObject;

public final class MomentNotice
{
	public User fromUser;

	public String content;

	/** 是否读过 */
	public boolean read;

	public static MomentNotice fromMessage(ProtoMessages2.MediaRecord message)
	{
		MomentNotice notice = new MomentNotice();

		notice.msgId = message.timestamp;

		notice.msgType = message.index;

		if (message.hasTag())
		{
			// Only the part before the first "@" is used as the user id, so tag "123@x" gives 123;
			// a tag that does not parse falls back to the signed-in uid.
			String tags[] = message.getTag().split("@");

			try
			{
				notice.userId = Long.parseLong(tags[0]);
			}
			catch (Exception e)
			{
				Logger.error(e);
				notice.userId = LizhiCore.getInstance().accountStorage.getUid();
			}
		}
		else
		{
			notice.userId = LizhiCore.getInstance().accountStorage.getUid();
		}

		// Any exception in this block, including a malformed fromUser object, makes the method
		// return null even though the ids above are already filled.
		try
		{
			String json_str = message.path.e();
	
			JSONObject root = NBSJSONObjectInstrumentation.init(json_str);
	
			if (root.has("momentId"))
			{
				notice.momentId = root.getLong("momentId");
			}
	
			if (root.has("fromUser"))
			{
				JSONObject fromUser = root.getJSONObject("fromUser");
				notice.fromUser = new User(fromUser);
			}
	
			if (root.has("type"))
			{
				notice.type = root.getInt("type");
			}
	
			if (root.has("content"))
			{
				notice.content = root.getString("content");
			}
	
			if (root.has("image"))
			{
				notice.image = root.getString("image");
			}

		}
		catch (Exception e)
		{
			Logger.error(e);
			return null;
		}

		notice.read = false;

		return notice;
	}

	public long msgId;

	public int msgType;

	public long userId;

	public long momentId;

	public int type;

	public String image;

}
