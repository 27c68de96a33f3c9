/*
 * Handles a type 1 search result. On status 200 it logs the body, parses it with
 * SearchResultParser and inserts the radios into storage, then posts the result to the main thread
 * for the wrapped callback.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

final class SearchResultCallback implements ResultCallback {

    final ResultCallback callback;

    SearchResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(HttpResult httpResult) {
        if (httpResult.statusCode == 200) {
            Logger.debug("requestSearchInfo: " + httpResult.body);
            List<Radio2> searchItems = SearchResultParser.parseSearchResults(httpResult.body);
            LizhiCore.getAccountStorage().radioStorage.insertRadios(searchItems);
        }
        // Non-200 results, such as the 400 from SearchErrorListener, skip storage but are still
        // forwarded.
        if (callback != null) {
            LizhiApplicationDelegate.mainHandler.post(new SearchCallbackRunnable(this, httpResult));
        }
    }

}
