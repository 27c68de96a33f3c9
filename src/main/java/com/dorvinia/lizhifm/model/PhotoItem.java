/*
 * Pairs a photo with local, group and list ids; the proto constructor fills only listId and photo.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class PhotoItem
{
	public long			localId;

	public long			groupId;

	public long			listId;

	public int			type;

	public ImageInfo	photo;

	public PhotoItem()
	{

	}

	public PhotoItem(ProtoMessages2.PlayProgress playProgress)
	{

		this.listId = playProgress.timestamp;
		this.photo = new ImageInfo(playProgress.progress);
	}

	@Override
	public final String toString()
	{
		// photo must be set before toString is called, because it reads photo.original.url.
		return "localId =" + this.localId + ",groupId=" + this.groupId + ",listId=" + this.listId + ",type=" + this.type + ",original photo=" + this.photo.original.url;
	}

}
