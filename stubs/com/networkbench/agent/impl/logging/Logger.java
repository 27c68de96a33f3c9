// Stand-in for the APM agent's (com.networkbench) log: writes to the Android log.
package com.networkbench.agent.impl.logging;

public interface Logger {
    void write(String message);
}
