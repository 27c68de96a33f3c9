/*
 * Keeps the current CDN host and a list of IP-based CDN hosts for each app process, both in memory
 * and in a small text file. The first line of the file is the host and each later line is one IP
 * host. loadCachedHost reads the file only while no host is cached in memory, and saveCdnConfig
 * replaces both the memory copy and the file. selectFastestCdn picks a host from measured speeds,
 * and replaceHost rewrites the host part of a URL.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CdnProfileUtils {
    /**
     * This stays null for any process other than the main, ":push" or ":player" process, and then
     * loading returns null and saving does nothing.
     */
    private static String configFileName;
    private static String currentHost;
    private static String cdnConfigPath = AppContextHolder.getContext().getFilesDir() + "/cdn_cfg";
    private static String mProcessName = AppContextHolder.getProcessName();
    /**
     * Filled only by loadCachedHost and saveCdnConfig, and always cleared before it is refilled,
     * so old entries never build up.
     */
    public static List<String> ipCdnHosts = new ArrayList();

    static {
        Logger.debug("CdnProfileUtils mProcessName = %s", mProcessName);
        String packageName = AppContextHolder.getPackageName();
        // Each process gets its own file, so the processes never overwrite one another's cached
        // host.
        if (packageName.equals(mProcessName)) {
            configFileName = "cdn_host_main.cfg";
        } else if ((packageName + ":push").equals(mProcessName)) {
            configFileName = "cdn_host_push.cfg";
        } else if ((packageName + ":player").equals(mProcessName)) {
            configFileName = "cdn_host_player.cfg";
        }
    }

    public static synchronized String loadCachedHost() {
        synchronized (CdnProfileUtils.class) {
            String host = null;
            // Once a host is cached in memory, the file is not read again, so ipCdnHosts keeps
            // whatever it last held.
            if (!FormatUtils.isEmptyString(currentHost)) {
                host = currentHost;
            } else if (!FormatUtils.isEmptyString(configFileName)) {
                BufferedReader bufferedReader = null;
                try {
                    File file = new File(cdnConfigPath, configFileName);
                    if (file.exists()) {
                        bufferedReader = new BufferedReader(new FileReader(file));
                        // 第一行为当前域名，其余行为IP CDN列表
                        currentHost = bufferedReader.readLine();
                        ipCdnHosts.clear();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            ipCdnHosts.add(readLine);
                        }
                        host = currentHost;
                    }
                } catch (Exception e) {
                    // Any read error is logged and not rethrown. The result is then null, but a
                    // host that was already read stays cached.
                    Logger.error(e);
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            Logger.error(e);
                        }
                    }
                }
            }
            return host;
        }
    }

    public static String replaceHost(String url, String newHost) {
        if (FormatUtils.isEmptyString(url)) {
            url = null;
        } else {
            URI uri = URI.create(url);
            // getPort() is -1 when the URL has no port, so the ":port" part is left out of the
            // prefix.
            url = url.replaceFirst("http://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "") + "/", newHost);
        }
        return url;
    }

    public static synchronized void saveCdnConfig(String host, List<String> list) {
        synchronized (CdnProfileUtils.class) {
            // Nothing is changed when there is no config file for this process or when the host is
            // empty.
            if (!(FormatUtils.isEmptyString(configFileName) || FormatUtils.isEmptyString(host))) {
                // Memory is updated before the file is written, so the new host takes effect even
                // when the write fails.
                currentHost = host;
                ipCdnHosts.clear();
                if (list != null && list.size() > 0) {
                    ipCdnHosts.addAll(list);
                }
                PrintWriter printWriter = null;
                try {
                    File file = new File(cdnConfigPath, configFileName);
                    // Writes in the same format that loadCachedHost reads: the host line first,
                    // then one IP host per line.
                    if (file.getParentFile().exists() || file.getParentFile().mkdirs()) {
                        printWriter = new PrintWriter(file);
                        printWriter.println(host);
                        if (list != null && list.size() > 0) {
                            for (String ipHost : list) {
                                printWriter.println(ipHost);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    if (printWriter != null) {
                        printWriter.close();
                    }
                }
            }
        }
    }

    /**
     * Returns the key with the highest speed. IP keys are only a fallback for when the best domain
     * key is missing or below 40. An empty map gives "".
     */
    public static String selectFastestCdn(Map<String, Float> map) {
        Logger.debug("CdnProfileUtils getSpeedCdn speedMap = %s", map);
        Logger.debug("CdnProfileUtils getSpeedCdn ignoreCdns = %s", (Object) null);
        Logger.debug("CdnProfileUtils getSpeedCdn remove ignoreCdns speedMap = %s", map);
        String speedCdn;
        if (map.size() > 0) {
            List<String> ipHosts = new ArrayList<>();
            speedCdn = null;
            for (String key : map.keySet()) {
                if (key != null && key.matches("http://(\\d{1,3}\\.){3}(\\d{1,3})(:\\d{1,5})?/")) {
                    Logger.debug("CdnProfileUtils getSpeedCdn key match ip key = %s", key);
                    ipHosts.add(key);
                    continue;
                }
                if (speedCdn == null) {
                    speedCdn = key;
                    continue;
                }
                float keySpeed = map.get(key).floatValue();
                float cdnSpeed = map.get(speedCdn).floatValue();
                Logger.debug("CdnProfileUtils getSpeedCdn keySpeed = [%s = %s], cdnSpeed = [%s = %s]", key,
                        Float.valueOf(keySpeed), speedCdn, Float.valueOf(cdnSpeed));
                // A tie keeps the earlier key, so a key replaces the current best only when it is
                // strictly faster.
                if (!(keySpeed > cdnSpeed)) {
                    key = speedCdn;
                }
                speedCdn = key;
            }
            // 域名CDN速度过慢时，改从IP CDN中选最快的
            if ((FormatUtils.isEmptyString(speedCdn) ? 0.0f : map.get(speedCdn).floatValue()) < 40.0f
                    && ipHosts.size() > 0) {
                for (String ipHost : ipHosts) {
                    float speed = FormatUtils.isEmptyString(speedCdn) ? 0.0f : map.get(speedCdn).floatValue();
                    // The speed of the current best is read again on each pass, so after the loop
                    // the fastest IP faster than the domain is kept. If no IP host is faster, the
                    // domain key stays.
                    if (!(map.get(ipHost).floatValue() > speed)) {
                        ipHost = speedCdn;
                    }
                    speedCdn = ipHost;
                }
            }
            Logger.debug("CdnProfileUtils getSpeedCdn speedCdn = %s, speed = %s", speedCdn, map.get(speedCdn));
        } else {
            speedCdn = "";
        }
        return speedCdn;
    }
}
