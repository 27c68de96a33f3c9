/*
 * Sends one beacon request on the sender's background thread. It first makes sure the server
 * config is loaded and moves the throttle state on, then builds the URL and sends one HTTP request
 * without following redirects. The outcome goes to the result recorder, and a successful send may
 * also start location updates. Any redirect Location header reaches RequestContext in the finally
 * block.
 */
package com.f.beacon;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class BeaconTask implements Runnable {
    private final Context context;
    private final BeaconTarget target;

    BeaconTask(Context context, BeaconTarget target) {
        super();
        this.context = context;
        this.target = target;
    }

    @Override
    public final void run() {
        URL url;
        HttpURLConnection connection = null;
        // The config is loaded lazily on first use, because the URL and the server entry below are
        // both read from it.
        if(ServerConfig.getInstance(this.context).getConfig() == null) {
            ServerConfig.getInstance(this.context).loadConfig();
        }

        if((RequestThrottle.isEnabled(this.context))) {
        	long now = (System.currentTimeMillis()) / 1000;
            // The stored time is recomputed only when it was never set or has passed, and the new
            // state is saved at once.
            if((RequestThrottle.nextRequestTime == 0 || now > RequestThrottle.nextRequestTime)) {
                // Exponential back-off: 900s, 1800s, then capped at 3600s
                RequestThrottle.nextRequestTime = 900 * ((long)Math.pow(2, RequestThrottle.backoffLevel)) + now;
                // With level 0 at now=1000, the next time is 1900 and the level becomes 1. The
                // level stops at 2, so from the third update on the window stays at 3600 seconds.
                if(RequestThrottle.backoffLevel < 2) {
                    ++RequestThrottle.backoffLevel;
                }

                RequestThrottle.saveState(this.context);
            }
        }

        RequestContext requestContext = new RequestContext(this.context, this.target);
        ResultRecorder recorder = ResultRecorder.getInstance(requestContext.context);
        String location = null;
        try {
            url = ServerConfig.getInstance(requestContext.context).buildUrl(requestContext.request);
            HttpURLConnection opened = (HttpURLConnection)NBSInstrumentation.openConnection(url.openConnection());
            // Timeout mode "1" gives 5000 ms for both the read and connect timeouts, and any other
            // value gives 10000 ms.
            int timeout = SettingsReader.getInstance(requestContext.context).getTimeoutMode().equals("1") ? 5000 : 10000;
            opened.setReadTimeout(timeout);
            opened.setConnectTimeout(timeout);
            opened.setUseCaches(false);
            // With redirects disabled, a 3xx answer is the final response, so it counts as a
            // success below and its Location header can be read.
            opened.setInstanceFollowRedirects(false);
            String vendor = ServerConfig.getInstance(requestContext.context).getServer(url).vendor;
            if(vendor != null && vendor.equals("miaozhen")) {
                opened.setRequestProperty("X-MZ-UIC", ServerConfig.UicHeaderBuilder.build(url.toString()));
            }
            // Only a fully configured connection is released afterwards
            connection = opened;

            if(connection != null) {
                connection.connect();
                int responseCode = connection.getResponseCode();
                // Codes 0 through 399 are recorded as success, redirects included, and 400 and
                // above as failure.
                if(responseCode >= 0 && responseCode < 400) {
                    Log.d("MZSDK:20141030", "Request has been successfully sent");
                    recorder.recordResult(requestContext.request, true);
                    location = connection.getHeaderField("Location");
                } else {
                    Log.d("MZSDK:20141030", "Failed to send request");
                    recorder.recordResult(requestContext.request, false);
                }
            }

            if(RequestThrottle.isLocationEnabled(requestContext.context)) {
                LocationHelper locationHelper = LocationHelper.getInstance(requestContext.context);
                // Updates start only when this stored flag is false or absent and no helper
                // session is already running.
                if(!requestContext.context.getSharedPreferences("mzSdkProfilePrefs", Context.MODE_PRIVATE).getBoolean("0a9896360edb4c54030c25b12f447fb0", false)) {
                    if(!locationHelper.running) {
                        locationHelper.locationManager = (LocationManager)requestContext.context.getSystemService("location");
                        Criteria criteria = new Criteria();
                        criteria.setAltitudeRequired(false);
                        criteria.setBearingRequired(false);
                        criteria.setSpeedRequired(false);
                        criteria.setCostAllowed(false);
                        String provider = locationHelper.locationManager.getBestProvider(criteria, true);
                        if(provider != null) {
                            // running is set before updates are requested every 500 ms with no
                            // minimum distance, so a later task logs instead of registering a
                            // second listener.
                            locationHelper.running = true;
                            locationHelper.locationManager.requestLocationUpdates(provider, 500L, 0.0F, locationHelper.listener);
                            locationHelper.new UpdateThread().start();
                        }
                    } else {
                        Log.d("MZSDK:20141030", "MZLocationManager is still running...");
                    }
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
            Log.d("MZSDK:20141030", "Connection Error:" + e.getMessage());
            recorder.recordResult(requestContext.request, false);
        } catch(NullPointerException e) {
            e.printStackTrace();
            Log.d("MZSDK:20141030", "NullPointerException Error:" + requestContext.request.url);
        } finally {
        	// This runs on every path, with null when no success response was read or the response
        	// had no Location header.
        	RequestContext.handleLocation(location);
            if(connection != null) {
                connection.disconnect();
            }
        }
    }
}
