/*
 * Receives a packet's type, code, message and raw bytes together with a Callback.
 */
package com.dorvinia.lizhifm.h.socket;

public interface PacketCallback {
    public abstract void onPacket(int type, int code, String message, byte[] data, Callback callback);
}
