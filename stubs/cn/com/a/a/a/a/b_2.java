// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the tracker,
// cn.com.a.a.a.a.b (b_2 here). It keeps what the app sets on it and sends nothing.
package cn.com.a.a.a.a;

import android.content.Context;

import java.util.Timer;

public final class b_2 {
    /** The one tracker. */
    public static b_2 a;
    /** The timers that run the tracker's tasks d and e. */
    public static Timer g;
    public static Timer h;
    /** The store of events not yet sent. */
    public f b;
    /** The app's context. */
    public Context e;
    /** The period of the tasks, in milliseconds. */
    public long f;

    private b_2() {
    }

    public static synchronized b_2 a() {
        if (a == null) {
            a = new b_2();
        }
        return a;
    }
}
