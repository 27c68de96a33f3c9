/*
 * Handles a type 2 search result. On status 200 it parses the body with SearchParser and inserts
 * the radios into storage, then posts the result to the main thread whenever a callback exists.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;

import java.util.List;

final class QingTingCallback implements ResultCallback {

    final ResultCallback callback;

    QingTingCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(HttpResult httpResult) {
        if (httpResult.statusCode == 200) {
            List<Radio2> searchItems = SearchParser.parseSearchResults(httpResult.body);
            LizhiCore.getAccountStorage().radioStorage.insertRadios(searchItems);
        }
        // Errors arrive as status 400 and skip storage, but are still forwarded.
        if (callback != null) {
            LizhiApplicationDelegate.mainHandler.post(new QingTingCallbackRunnable(this, httpResult));
        }
    }

}
