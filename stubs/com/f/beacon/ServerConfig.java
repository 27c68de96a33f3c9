// Stand-in for the ad-monitoring SDK's internals that the first commit's com.f.beacon files call: the
// configuration of its servers. None is fetched, so each request goes to its own address as given.
package com.f.beacon;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

final class ServerConfig {
    private static ServerConfig instance;

    static synchronized ServerConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    /** The configuration fetched from the monitoring servers: none. */
    Object getConfig() {
        return null;
    }

    void loadConfig() {
    }

    URL buildUrl(BeaconTarget target) throws MalformedURLException {
        return new URL(target.url);
    }

    /** The server that the address belongs to; none is configured, so no vendor. */
    Server getServer(URL url) {
        return new Server();
    }

    static final class Server {
        String vendor;
    }

    static final class UicHeaderBuilder {
        private UicHeaderBuilder() {
        }

        static String build(String url) {
            return "";
        }
    }
}
