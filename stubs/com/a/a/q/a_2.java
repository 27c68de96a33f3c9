// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): Response.ErrorListener,
// com.a.a.q.a (a_2 here); a(error) is told of a failed request. It is Volley's own listener too, so it can be
// handed to com.android.volley requests.
package com.a.a.q;

import com.a.a.v;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface a_2 extends Response.ErrorListener {
    void a(v error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(error instanceof v ? (v) error : new v(error));
    }
}
