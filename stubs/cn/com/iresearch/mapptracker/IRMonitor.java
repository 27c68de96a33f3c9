// Stand-in for the iResearch app tracker (cn.com.iresearch.mapptracker): hands each call on to the one
// analytics stand-in, com.analytics.agent.Analytics, which sends nothing.
package cn.com.iresearch.mapptracker;

import android.content.Context;

import com.analytics.agent.Analytics;

public final class IRMonitor {
    private final Context context;

    private IRMonitor(Context context) {
        this.context = context;
    }

    public static IRMonitor getInstance(Context context) {
        return new IRMonitor(context);
    }

    public void onResume() {
        Analytics.onResume(context);
    }

    public void onPause() {
        Analytics.onPause(context);
    }
}
