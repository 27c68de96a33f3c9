/*
 * Copies a Feed2 proto's title, content and source into a profile. When the feed has an author, it
 * also copies the author's extra, update time and image.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class ProfileInfo
{
	public String		title;

	public String		subtitle;

	public String		description;

	public boolean		hasImage;

	public ImageInfo	image;

	public String		extra;

	public long			updateTime;

	public int			status;

	public static ProfileInfo fromProto(ProtoMessages2.Feed2 feed)
	{
		ProfileInfo info = new ProfileInfo();

		info.title = feed.getTitle();
	
		info.subtitle = feed.getContent();

		info.description = feed.getSource();

		if (feed.hasAuthor())
		{
			// hasImage is set for any author, even one without an image; in that case image stays
			// null.
			info.hasImage = true;

			info.extra = feed.author.getExtra();

			info.updateTime = feed.author.updateTime;

			if (feed.author.hasImage())
			{
				info.image = new ImageInfo(feed.author.image);
			}
		}

		return info;
	}
}
