/*
 * Exception carrying a server id and a bind code, both shown in its message.
 */
package com.dorvinia.lizhifm.h.socket;

final class ServerBindException extends Exception {

    public int serverId;
    public int bindCode;

    @Override
    public final String getMessage() {
        return "server out of bind:" + serverId + "," + bindCode;
    }
}
