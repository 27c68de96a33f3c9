// Stand-in for the async HTTP library for Android, called under shortened names (com.e.a.a.*): the base of the
// response handlers (AsyncHttpResponseHandler), told on the main thread how a request ended.
package com.e.a.a;

import a.a.a.a.e_2;

public abstract class c {
    /** A status below 200 or from 300 on, or an error, is a failure. */
    abstract void deliver(int statusCode, e_2[] headers, byte[] body, Throwable error);
}
