/*
 * Sends a JSON request through Volley with extra request headers and parses the reply body as a
 * JSONObject. The body is decoded with the charset named in the reply's Content-Type, or UTF-8 if
 * none is named. A successful parse goes to the listener. Any failure while decoding or parsing
 * becomes a ParseError, which Volley passes to the error listener. Replies are returned without a
 * cache entry.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 带自定义请求头（User-Agent、Cookie）的JSON请求，返回体解析为JSONObject.
 */
public final class HeaderRequest extends Request<JSONObject> {

    /**
     * Holds the caller's headers plus an optional User-Agent; getHeaders returns this same map on
     * every call.
     */
    private final Map<String, String> headers = new HashMap<String, String>();
    private final Response.Listener<JSONObject> listener;

    public HeaderRequest(int method, String url, Map<String, String> headers,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        if (headers != null) {
            this.headers.putAll(headers);
        }
        this.listener = listener;
    }

    public HeaderRequest(String url, String userAgent, Map<String, String> headers,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET.
        this(0, url, headers, listener, errorListener);
        // This runs after the caller's map is copied, so it replaces any User-Agent that map
        // already held.
        if (userAgent != null) {
            this.headers.put("User-Agent", userAgent);
        }
    }

    public HeaderRequest(String url, Map<String, String> headers,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(0, url, headers, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, charsetOf(response.headers));
            // No cache entry: Volley's HttpHeaderParser needs org.apache.http.impl.cookie, which newer
            // Android versions no longer carry, so these replies are not kept in Volley's cache.
            return Response.success(new JSONObject(text), null);
        } catch (Exception e) {
            // An unknown charset name, a body that is not a JSON object, or a null body all end up
            // here.
            return Response.error(new ParseError(e));
        }
    }

    /**
     * 返回头Content-Type里的charset，没有时按utf-8
     */
    private static String charsetOf(Map<String, String> responseHeaders) {
        String contentType = responseHeaders == null ? null : responseHeaders.get("Content-Type");
        if (contentType != null) {
            // Example: "application/json; charset=GBK" splits into "application/json" and
            // "charset=GBK", and the second part gives "GBK". The name is matched without regard
            // to case.
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        // This is used when there are no headers, no Content-Type, or no charset parameter.
        return "utf-8";
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // A null listener silently drops the parsed reply.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
