// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): Request, com.a.a.n; hands on
// to com.android.volley.Request. g says whether the response may be cached (com.a.a.p hands it on).
package com.a.a;

import com.android.volley.Request;

public abstract class n<T> extends Request<T> {
    /** Whether the response may be cached. */
    public boolean g = true;

    public n(int method, String url, com.a.a.q.a_2 errorListener) {
        super(method, url, errorListener);
    }
}
