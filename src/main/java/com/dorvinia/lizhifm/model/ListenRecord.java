/*
 * Records a listen event for the signed-in account, with a helper that packs listen time,
 * background state, action and extra text into a ChatRecordParser builder.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class ListenRecord extends UploadTask
{
	public int type;

	public int status;

	public String extra;

	public long timestamp;

	public ListenRecord()
	{
		AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;

		// jockeyId is inherited from UploadTask and falls back to 0 when no user is signed in.
		this.jockeyId = accountStorage.hasUid() ? accountStorage.getUid() : 0;
	}

	public static ProtoMessages2.ChatRecordParser.Builder buildRequest(int listenTime, int inBackground, int action, String extra)
	{
		ProtoMessages2.ChatRecordParser.Builder builder = ProtoMessages2.ChatRecordParser.newBuilder();
		builder.setCode(listenTime);
		builder.setLevel(inBackground);
		builder.setRank(action);
		if (extra == null)
		{
			throw new NullPointerException();
		}
		builder.bitField |= 8;
		builder.name = extra;
		return builder;
	}
}
