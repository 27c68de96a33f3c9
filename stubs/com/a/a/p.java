// Stand-in for the Volley HTTP library, called under shortened names (com.a.a.*): RequestQueue, com.a.a.p;
// hands on to com.android.volley.RequestQueue.
package com.a.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class p {
    private final RequestQueue real;

    private p(RequestQueue real) {
        this.real = real;
    }

    public static p of(RequestQueue real) {
        return new p(real);
    }

    /** Queues the request. */
    public <T> Request<T> a(Request<T> request) {
        if (request instanceof n) {
            request.setShouldCache(((n<T>) request).g);
        }
        return real.add(request);
    }

    public <T> Request<T> add(Request<T> request) {
        return a(request);
    }
}
