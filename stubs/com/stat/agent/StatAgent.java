// Stand-in for the analytics agent as called under the name com.stat.agent.StatAgent: the one analytics stand-
// in, com.analytics.agent.Analytics, which sends nothing.
package com.stat.agent;

public final class StatAgent extends com.analytics.agent.Analytics {
}
