// Stand-in for the APM agent's (com.networkbench) log factory: one log that writes to the Android log.
package com.networkbench.agent.impl.logging;

import android.util.Log;

public final class LoggerFactory {
    private static final Logger LOGGER = new Logger() {
        @Override
        public void write(String message) {
            Log.w("NBSAgent", message);
        }
    };

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
