// Stand-in for the analytics agent that the code calls under many names (com.analytics.agent.Analytics,
// com.stats.agent.EventTracker, com.umeng.analytics.MobclickAgent, com.j.a.a_2, ...): it takes each event and
// page call and sends nothing anywhere. The other names hand on to this class.
package com.analytics.agent;

import android.content.Context;

public class Analytics {
    protected Analytics() {
    }

    /** Sets where the agent would report to. */
    public static void configure(Context context, boolean enabled) {
    }

    public static void setUserId(Context context, String userId) {
    }

    /** An event with its id only. */
    public static void onEvent(Context context, String eventId) {
    }

    /** An event with a label (often a JSON text). */
    public static void onEvent(Context context, String eventId, String label) {
    }

    /** An event with a label and a count. */
    public static void onEvent(Context context, String eventId, String label, int count) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }

    // The same three event calls, under the names that other callers give them.

    public static void logEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void logEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void logEvent(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void logCountedEvent(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void logClick(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void trackEventWithLabel(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void track(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void reportEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void report(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void report(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void onEventWithData(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void onEventWithData(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void onEventWithJson(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void onEventWithLabel(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void onEventValue(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void onEventWithValue(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void onEventWithFlag(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void postEvent(Context context, String eventId, String label, int policy) {
        onEvent(context, eventId, label);
    }
}
