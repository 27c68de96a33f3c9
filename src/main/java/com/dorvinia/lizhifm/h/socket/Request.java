/*
 * Builds an outgoing packet from a service id, request id and body. serialize writes the length
 * big-endian, then the version byte, both ids and the body, into one byte array.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Request {
    public PacketHeader header;
    public byte[] body;

    public Request(int serviceId, int requestId, byte[] body) {
        header = new PacketHeader(serviceId, body.length, requestId);
        this.body = body;
        header.compressed = false;
    }

    /**
     * Writes the low 16 bits high byte first, so 0x1234 becomes 0x12 then 0x34, and any higher
     * bits are dropped.
     */
    private static void writeShort(OutputStream output, int value) throws IOException {
        output.write(value >> 8 & 0xFF);
        output.write(value & 0xFF);
    }

    public final byte[] serialize() throws OutOfMemoryError {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            int length = header.length;
            output.write(length >> 24 & 0xff);
            output.write(length >> 16 & 0xff);
            output.write(length >> 8 & 0xff);
            output.write(length & 0xff);
            output.write(header.version);
            writeShort(output, header.serviceId);
            writeShort(output, header.requestId);
            output.write(body);
        } catch (Exception exception) {
            Logger.error(exception, "Request.serialize() failed", new Object[0]);
        }
        return output.toByteArray();
    }
}
