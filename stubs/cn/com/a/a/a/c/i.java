// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the fetch of
// its configuration. Nothing is fetched, so there is no configuration and the tracker runs on its defaults.
package cn.com.a.a.a.c;

import android.content.Context;

public final class i {
    private i() {
    }

    /** Would fetch the configuration from the address. */
    public static void a(Context context, String url) {
    }

    /** The fetched configuration: none. */
    public static cn.com.a.a.a.b.g a(Context context) {
        return null;
    }
}
