/*
 * Plain holder for a start time, an end time and an offset.
 */
package com.dorvinia.lizhifm.activities.record;

public final class PositionState
{
    public int endTime;
    public int offset;
    public int startTime;
}
