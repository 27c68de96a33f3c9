package com.dorvinia.lizhifm;

/**
 * The servers that the app talks to; in debug builds the one chosen in the server dialog.
 */
public enum Environment2 {
    STAGING("socket.staging.audioapp.example", 8080, "api.staging.audioapp.example", new int[]{80, 8080}),
    TESTING("socket.testing.audioapp.example", 8080, "api.testing.audioapp.example", new int[]{80, 8080}),
    PRODUCTION("socket.audioapp.example", 8080, "api.audioapp.example", new int[]{80, 8080});

    public final String socketHost;
    public final int socketPort;
    public final String httpHost;
    public final int[] httpPorts;
    /** The ports tried on the built-in address when no host list is cached. */
    public final int[] ports;

    Environment2(String socketHost, int socketPort, String httpHost, int[] httpPorts) {
        this.socketHost = socketHost;
        this.socketPort = socketPort;
        this.httpHost = httpHost;
        this.httpPorts = httpPorts;
        this.ports = httpPorts;
    }
}
