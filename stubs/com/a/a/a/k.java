// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): Volley, com.a.a.a.k; hands
// on to com.android.volley.toolbox.Volley.
package com.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public final class k {
    private k() {
    }

    /** A started request queue with a disk cache in the app's cache folder. */
    public static com.a.a.p a(Context context) {
        return com.a.a.p.of(Volley.newRequestQueue(context));
    }
}
