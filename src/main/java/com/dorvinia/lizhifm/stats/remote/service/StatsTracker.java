package com.dorvinia.lizhifm.stats.remote.service;

/**
 * The stats tracker that SessionService hands out through getPlayerService().
 */
public final class StatsTracker extends IStatsTracker.Stub
{
}
