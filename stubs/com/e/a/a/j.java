// Stand-in for the async HTTP library for Android, called under shortened names (com.e.a.a.*): a handler of
// JSON responses (JsonHttpResponseHandler).
package com.e.a.a;

import a.a.a.a.e_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

public class j extends c {
    /** The request succeeded with a JSON object. */
    public void a(int statusCode, e_2[] headers, JSONObject response) {
    }

    /** The request failed; errorResponse is the JSON object that came back, if any. */
    public void a(int statusCode, e_2[] headers, Throwable throwable, JSONObject errorResponse) {
    }

    @Override
    final void deliver(int statusCode, e_2[] headers, byte[] body, Throwable error) {
        JSONObject json = null;
        if (body != null && body.length > 0) {
            try {
                json = new JSONObject(new String(body, Charset.forName("UTF-8")));
            } catch (JSONException e) {
                if (error == null) {
                    error = e;
                }
            }
        }
        if (error == null && statusCode >= 200 && statusCode < 300) {
            a(statusCode, headers, json);
        } else {
            a(statusCode, headers, error, json);
        }
    }
}
