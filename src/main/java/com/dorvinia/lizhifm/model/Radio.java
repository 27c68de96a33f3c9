/*
 * Holds a radio's name, ids, counts, share data, cover and track; the cover is kept as the raw
 * proto Detail next to a separate cover url string.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

public final class Radio
{
	public static int	MODE_ON		= 1;

	public static int	MODE_OFF	= 0;

	public String		name;

	public int			count;

	public long			sequence;

	public String		coverUrl;

	public long			id;

	public ProtoMessages2.Detail		cover;

	public BandSet		track;

	public String		shareUrl;

	public int			type;

	public int			level;

	public String		extra;

	public String		tag;

	public long			updateTime;

	public long			fileSize;

	public boolean		selected;

	public String		summary;
}
