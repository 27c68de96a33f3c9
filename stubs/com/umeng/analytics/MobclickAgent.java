// Stand-in for the analytics agent as called under the name com.umeng.analytics.MobclickAgent: the one
// analytics stand-in, com.analytics.agent.Analytics, which sends nothing.
package com.umeng.analytics;

public final class MobclickAgent extends com.analytics.agent.Analytics {
}
