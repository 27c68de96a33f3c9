package com.dorvinia.lizhifm.ad;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import org.json.JSONObject;

/**
 * Asks the ad server for one ad of an ad space and shows its image in the view; the ad's JSON
 * becomes the view's tag, which exposure and click reports read. The listener learns whether an
 * ad came. Params: server url, pid, ad space id (the key of the ad in the answer), aspect, tag
 * state.
 */
public final class MadHouseAdTask extends AsyncTask<Object, Void, JSONObject> {
    private final int width;
    private final int height;
    private final ImageView imageView;
    private final ThirdAdManager.AdResultListener listener;
    private String userAgent;

    public MadHouseAdTask(int width, int height, ImageView imageView, ThirdAdManager.AdResultListener listener) {
        this.width = width;
        this.height = height;
        this.imageView = imageView;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // The user agent is read from a WebView, which is built on the main thread.
        userAgent = ThirdAdManager.getUserAgent(imageView.getContext());
    }

    @Override
    protected JSONObject doInBackground(Object... params) {
        JSONObject[] result = new JSONObject[1];
        String adSpaceId = (String) params[2];
        String adUrl = ThirdAdManager.buildAdUrl(imageView.getContext(), (String) params[0], (String) params[1], adSpaceId, userAgent, width, height);
        if (adUrl != null) {
            try {
                HttpUtils2.get(adUrl, userAgent, new ThirdAdResponseHandler(this, adSpaceId, result));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return result[0];
    }

    @Override
    protected void onPostExecute(JSONObject ad) {
        String imageUrl = ad == null ? null : ad.optString("imgurl", null);
        if (imageUrl != null && imageUrl.length() > 0) {
            imageView.setTag(ad);
            ImageLoader.getInstance().displayImage(imageUrl, imageView);
            listener.onResult(true);
        } else {
            listener.onResult(false);
        }
    }
}
