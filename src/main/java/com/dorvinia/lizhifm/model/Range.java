/*
 * Holds an int start and end, both zero until they are assigned.
 */
package com.dorvinia.lizhifm.model;

public final class Range
{
	public int	start;
	public int	end;

	public Range()
	{
	}
}
