package com.dorvinia.lizhifm.shadowless;

import com.dorvinia.lizhifm.model.config.ConfigResponse;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Stand-in for the ad push engine that the server's ad configs (ConfigResponse) are handed to: an
 * ad service is not rebuilt here, so it keeps its set-up and the last config it was given, and
 * shows nothing.
 */
public final class ShadowlessKick {
    public static final String TAG = "Shadowless";
    private static volatile ShadowlessKick instance;

    private ShadowlessConfig config;
    private ConfigResponse lastResponse;

    public static ShadowlessKick getInstance() {
        if (instance == null) {
            synchronized (ShadowlessKick.class) {
                if (instance == null) {
                    instance = new ShadowlessKick();
                }
            }
        }
        return instance;
    }

    public synchronized void init(ShadowlessConfig config) {
        this.config = config;
    }

    public synchronized void display(ConfigResponse response) {
        lastResponse = response;
        Logger.debug(TAG + " display name=%s, version=%s", response == null ? null : response.name,
                response == null ? 0 : response.version);
    }

    public synchronized ConfigResponse getLastResponse() {
        return lastResponse;
    }
}
