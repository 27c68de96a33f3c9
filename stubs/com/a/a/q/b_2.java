// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): Response.Listener,
// com.a.a.q.b (b_2 here); a(response) is told of a response. It is Volley's own listener too, so it can be
// handed to com.android.volley requests.
package com.a.a.q;

import com.android.volley.Response;

public interface b_2<T> extends Response.Listener<T> {
    void a(T response);

    @Override
    default void onResponse(T response) {
        a(response);
    }
}
