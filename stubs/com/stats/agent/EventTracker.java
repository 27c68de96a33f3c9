// Stand-in for the analytics agent as called under the name com.stats.agent.EventTracker: the one analytics
// stand-in, com.analytics.agent.Analytics, which sends nothing.
package com.stats.agent;

public final class EventTracker extends com.analytics.agent.Analytics {
}
