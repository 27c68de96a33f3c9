// Stand-in for the analytics agent as called under the shortened name com.j.a.a: hands each call on to the
// one analytics stand-in, com.analytics.agent.Analytics, which sends nothing.
package com.j.a;

import android.content.Context;

public final class a_2 extends com.analytics.agent.Analytics {
    /** Sets the address that events would be reported to. */
    public static void a(Context context, String url) {
    }

    /** Turns the agent's own log on or off. */
    public static void a(Context context, boolean log) {
        configure(context, log);
    }

    /** Sets the user or channel id that events carry. */
    public static void b(Context context, String id) {
        setUserId(context, id);
    }

    public static void a(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void a(Context context, String eventId, String label, int count) {
        onEvent(context, eventId, label, count);
    }

    public static void b(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void c(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void d(Context context, String eventId) {
        onEvent(context, eventId);
    }
}
