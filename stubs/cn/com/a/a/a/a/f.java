// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the store of
// events not yet sent; with nothing sent it stays empty.
package cn.com.a.a.a.a;

import android.content.Context;

public final class f {
    private f() {
    }

    public static f a(Context context, b_2 tracker) {
        return new f();
    }
}
