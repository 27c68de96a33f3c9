/*
 * Volley error listener that only logs the error under a "yks" prefix and reports nothing to any
 * caller.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ErrorLogger implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Logger.debug("yks" + error);
    }

}
