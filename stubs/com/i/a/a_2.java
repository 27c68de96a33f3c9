// Stand-in for the analytics agent's page tracking as called under the shortened name com.i.a.a: hands each
// call on to the one analytics stand-in, com.analytics.agent.Analytics, which sends nothing.
package com.i.a;

import android.content.Context;

public final class a_2 extends com.analytics.agent.Analytics {
    /** The screen came to the front. */
    public static void a(Context context) {
        onResume(context);
    }

    /** The screen left the front. */
    public static void b(Context context) {
        onPause(context);
    }

    public static void a(Context context, String page) {
        onPageStart(page);
    }

    public static void b(Context context, String page) {
        onPageEnd(page);
    }
}
