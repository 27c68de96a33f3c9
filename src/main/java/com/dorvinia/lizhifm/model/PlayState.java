/*
 * Holds a program id, a play position and whether playback is running.
 */
package com.dorvinia.lizhifm.model;

public final class PlayState
{
	public long			programId;

	public int			position;

	public boolean		playing;
}
