/*
 * Maps any Volley error on a type 2 search to HttpResult(400, null) for QingTingCallback, which
 * then forwards it without storing anything.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class QingTingErrorListener implements Response.ErrorListener {

    final ResultCallback callback;

    QingTingErrorListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (callback != null) {
            callback.onResult(new HttpResult(400, null));
        }
    }
}
