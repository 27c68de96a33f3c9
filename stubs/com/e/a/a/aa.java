// Stand-in for the async HTTP library for Android, called under shortened names (com.e.a.a.*): a handler of
// text responses (TextHttpResponseHandler).
package com.e.a.a;

import a.a.a.a.e_2;

import java.nio.charset.Charset;

public abstract class aa extends c {
    /** The request succeeded. */
    public abstract void a(int statusCode, String responseString);

    /** The request failed. */
    public abstract void a(int statusCode, String responseString, Throwable throwable);

    @Override
    final void deliver(int statusCode, e_2[] headers, byte[] body, Throwable error) {
        String text = body == null ? null : new String(body, Charset.forName("UTF-8"));
        if (error == null && statusCode >= 200 && statusCode < 300) {
            a(statusCode, text);
        } else {
            a(statusCode, text, error);
        }
    }
}
