/*
 * On the AsyncTask background thread it walks the JSONArray in order and issues one HttpUtils2.get
 * per entry, each with an AdExposureCallback that holds this task and that url.
 */
package com.dorvinia.lizhifm.ad;

import android.os.AsyncTask;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import org.json.JSONArray;

/**
 * Requests each tracking url of an ad once (exposure or click report); the answers are only
 * logged.
 */
final class AdReportTask extends AsyncTask<Void, Void, Void> {
    private final JSONArray urls;

    AdReportTask(JSONArray urls) {
        this.urls = urls;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (int i = 0; i < urls.length(); i++) {
            String url = urls.optString(i, null);
            // Entries that are absent or empty are skipped.
            if (url == null || url.length() == 0) {
                continue;
            }
            try {
                // A failing url is logged, and the loop goes on to the next one.
                HttpUtils2.get(url, null, new AdExposureCallback(this, url));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }
}
