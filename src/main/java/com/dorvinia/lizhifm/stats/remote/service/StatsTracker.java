package com.dorvinia.lizhifm.stats.remote.service;

/**
 * The stats tracker that SessionService hands out through getStatsTracker().
 */
public final class StatsTracker extends IStatsTracker.Stub
{
}
