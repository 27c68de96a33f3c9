/*
 * Finds the device's public IP, asks the server for CDN hosts, sends a test request to each host
 * and saves the fastest one. start4 registers for command 16 and starts NetIpThread; that thread
 * fetches the IP and posts NetIpRunnable, which queues a ReqRespPageScene and stores it in
 * netScene. onSceneEnd matches that scene, reports the host list, copies it into ipList and starts
 * a thread that runs run(). run() fills latencyMap, saves the fastest host in several places and
 * records the check time. callback may be null, as in checkIfDue; then no UI calls are made.
 */
package com.dorvinia.lizhifm.network.checker;

import android.media.MediaMetadataRetriever;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.Environment2;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.ReqRespPageScene;
import com.dorvinia.lizhifm.network.response.Scene16Response;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 测试cdn的速度与可用性
 */
public final class CdnChecker implements NetworkListener2, Runnable {
    /**
     * Calls arrive in this order: onStart2 from start4, onHostsResult from onSceneEnd, onProgress
     * once per host, then onFinished. The last two are posted to the main handler.
     */
    public interface CheckCallback {
        void onStart2();
        void onProgress(int current, int total);
        void onHostsResult(int errType, int errCode, NetworkScene scene, List<String> hosts);
        void onFinished(boolean hasEffectCdn);
    }

    /**
     * Set on the main thread by NetIpRunnable. onSceneEnd compares scene identity with it, so only
     * this checker's request is handled.
     */
    ReqRespPageScene netScene;

    CheckCallback callback;

    /**
     * Replaced with the server's hosts in onSceneEnd before the timing thread starts.
     * ProgressRunnable reads its size as the total.
     */
    List<String> ipList = new ArrayList<String>();
    /**
     * Checked by run() before it times anything.
     */
    boolean cancelled;
    /**
     * Host-to-float map that selectFastestCdn reads. run() adds 0.0 for any host that still has no
     * entry after its request.
     */
    HashMap<String, Float> latencyMap = new HashMap<String, Float>();
    /**
     * Test file URL; replaceHost swaps its host for each candidate host.
     */
    private String testUrl = "http://cdn.audio-site.example/audio/cesu_hd.mp3";

    public CdnChecker(CheckCallback callback) {
        this.callback = callback;
    }

    // Follows a 3xx response to its location header
    void followRedirect(HttpURLConnection[] connections, Map map) throws Exception {
        HttpURLConnection connection = connections[0];
        int responseCode = connection.getResponseCode();
        // Any code from 300 to 399 counts. A 3xx response without a location header is left alone.
        if (responseCode >= 300 && responseCode < 400) {
            String location = connection.getHeaderField("location");
            if (location != null) {
                // The new request carries the same header map, and CdnCheckCallback receives the
                // same connections array and map.
                HttpUtils2.get(location, HttpUtils2.buildUserAgent("cdn_test"), map,
                        new CdnCheckCallback(this, connections, map));
            }
        }
    }

    public void start4() {
        // The listener must be registered before the scene is queued. The scene is queued later,
        // on the main thread, after NetIpThread finishes.
        LizhiCore.getNetSceneQueue().addListener(16, this);
        if (callback != null) {
            callback.onStart2();
        }
        Logger.debug("sora getNetIp prepare starting thread to getNetIp.");
        // fetchNetLocation returns its result directly, so the lookup runs on its own thread and
        // not on the caller's.
        new NetIpThread(this).start();
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Other command-16 scenes fail the identity check. The listener is removed on the first
        // match, so later scenes are ignored.
        if (scene.getCmdId() == 16 && this.netScene == scene) {
            LizhiCore.getNetSceneQueue().removeListener(16, this);
            Scene16Response r = (Scene16Response) ((ReqRespPageScene) scene).netRequest.getResponse();
            MessageProto.DispatcherResponse response = r.response;
            if (callback != null) {
                // A null response is reported as an empty list, so the callback never receives
                // null.
                List<String> list = response != null ? response.itemsA : new ArrayList<String>();
                callback.onHostsResult(errType, errCode, scene, list);
            }

            // Timing starts only for an accepted reply (type 0 or 4, code below 0xf7) whose
            // response type is 0 and which lists at least one host.
            if ((errType == 0 || errType == 4)
                    && errCode < 0xf7) {
                if (response.type == 0 && response.itemsA.size() > 0) {
                    List<String> hosts = response.itemsA;
                    // Clearing first leaves only this reply's hosts in the list.
                    ipList.clear();
                    ipList.addAll(hosts);
                    // run() times the hosts on a new thread, with this checker as the Runnable.
                    Thread thread = new Thread(this);
                    thread.start();
                }
            }
        }
    }

    /**
     * Points the retriever at the local file and returns true only when its title tag equals the
     * fixed marker string. Any error while reading is logged and gives false.
     */
    static boolean hasChupinTitle(MediaMetadataRetriever retriever, File audioFile) {
        boolean hasTitle = false;
        try {
            retriever.setDataSource(audioFile.getPath());
            String encodedBy = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            Logger.debug("kato CDNChecker title = %s", encodedBy);

            hasTitle = (encodedBy != null && "lizhifm_chupin".equals(encodedBy));
        } catch (Exception e) {
            Logger.error(e);
        }
        return hasTitle;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }

        // When ipList is empty, nothing is saved or reported.
        if (ipList.size() > 0) {
            for (int i = 0; i < ipList.size(); i++) {
                final String ip = ipList.get(i);
                // n counts from 1, so the first host shows as 1 of the total.
                final int n = i + 1;
                if (callback != null) {
                    LizhiApplicationDelegate.mainHandler.post(new ProgressRunnable(this, n));
                }
                String url = CdnProfileUtils.replaceHost(testUrl, ip);
                // pageSize and connectionSet are one-element arrays handed to CdnSpeedCallback,
                // together with the start time, the retriever and the host.
                final int[] pageSize = {0};
                final long now = System.currentTimeMillis();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // A failed request is logged, and the loop moves on to the next host.
                try {
                    final HttpURLConnection[] connectionSet = new HttpURLConnection[1];
                    Logger.debug("CDNChecker check url = %s", url);
                    HttpUtils2.get(url, HttpUtils2.buildUserAgent("cdn_test"),
                            new CdnSpeedCallback(this, connectionSet, pageSize, retriever, ip, now));
                } catch (Exception e) {
                    Logger.error(e);
                }
                // A host still missing after its request gets 0.0, so every host in ipList ends up
                // in the map.
                if (!latencyMap.containsKey(ip)) {
                    latencyMap.put(ip, 0.0F);
                }
            }
            // isEffect depends only on whether the map has entries, not on whether a fastest host
            // was found.
            boolean isEffect = latencyMap.size() > 0;
            String fastest = CdnProfileUtils.selectFastestCdn(latencyMap);
            // When no fastest host is chosen, nothing is saved and the check time is not updated,
            // so checkIfDue will start a new check on its next call.
            if (!TextUtils.isEmpty(fastest)) {
                Iterator<String> iterator = latencyMap.keySet().iterator();
                List<String> items = new ArrayList<String>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Each item has the form host---->value, for example host---->0.0 for a host
                    // given the default.
                    items.add(key + "---->" + String.valueOf(latencyMap.get(key)));
                }
                // The same host and items go to CdnProfileUtils, the audio engine and, when
                // present, the download dispatcher. A RemoteException from the dispatcher is
                // logged and does not stop the save.
                CdnProfileUtils.saveCdnConfig(fastest, items);

                LizhiCore.getAudioEngine().saveValidCdnHost(fastest, items);
                if (DownloadUtils.getDownloadDispatcher() != null) {
                    try {
                        DownloadUtils.getDownloadDispatcher().saveCdnConfig(fastest, items);
                    } catch (RemoteException e) {
                        Logger.error(e);
                    }
                }


                SharedPreferences sp = AppContextHolder.getPreferences();
                // Written after all saves. checkIfDue reads this time to wait eight hours before
                // checking again.
                sp.edit().putLong("cdn_check_time", System.currentTimeMillis()).commit();
            }
            if (callback != null) {
                LizhiApplicationDelegate.mainHandler.post(new ResultRunnable(this, isEffect));
            }
        }
    }

    /**
     * Starts a check with no callback unless the environment is STAGING or less than eight hours
     * have passed since the stored check time.
     */
    public static void checkIfDue() {
        if (LizhiApplicationDelegate.environment.equals(Environment2.STAGING)) {
            return;
        }
        SharedPreferences sp = AppContextHolder.getPreferences();
        // A missing key gives 0, so a device that has never saved a result runs a check at once.
        long lastTime = sp.getLong("cdn_check_time", 0);
        long span = System.currentTimeMillis() - lastTime;
        // 1000 * 60 * 60 * 8 is 28,800,000 ms, which is eight hours. A clock set back gives a
        // negative span, which also skips the check.
        if (span < 1000L * 60 * 60 * 8) {
            return;
        }
        // With a null callback the checker still saves the fastest host but shows nothing.
        CdnChecker checker = new CdnChecker(null);
        checker.start4();
    }
}
