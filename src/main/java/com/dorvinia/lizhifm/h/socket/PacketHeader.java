/*
 * Holds the header fields that Request writes and Response reads. length counts the header too, so
 * a 100-byte body gives 109.
 */
package com.dorvinia.lizhifm.h.socket;

public final class PacketHeader {
    public PacketHeader(int serviceId, int bodyLength, int requestId) {
        // 9 header bytes: length (4), version (1), service id (2), request id (2)
        length = bodyLength + 9;
        version = 2;
        this.serviceId = serviceId;
        this.requestId = requestId;
    }

    public int length;
    public int version;
    public boolean compressed;
    public int serviceId;
    public int requestId;
}
