/*
 * Parses an incoming packet from a DataInputStream. unserialize reads the header in the order
 * Request writes it and rejects anything that is not version 2 or shorter than the header.
 * readBody then takes exactly the remaining body bytes. The second constructor copies the service
 * and request ids from the request being answered.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class Response {

    public PacketHeader header;
    public byte body[];

    public Response() {
        header = new PacketHeader(0, 0, 0);
        body = new byte[0];
    }

    public Response(Request request) {
        header = new PacketHeader(request.header.serviceId, 0, request.header.requestId);
        body = new byte[0];
    }

    public final boolean unserialize(DataInputStream input) throws Exception {
        header.length = input.readInt();
        header.version = input.read();

        if (header.version != 2 || header.length < 9) {
            Logger.error("Response.unserialize invalid header, length= %d, version= %d",
                    new Object[]{
                            Integer.valueOf(header.length), Integer.valueOf(header.version)
                    });
            return false;
        }
        // readShort sign-extends, so an id written as 0x8000 reads back as -32768.
        header.serviceId = input.readShort();
        header.requestId = input.readShort();

        body = readBody(input, header.length - 9);

        return true;
    }

    private static byte[] readBody(DataInputStream input, int length) throws IOException {
        // Reads in chunks of at most 8192 bytes and loops because read may return fewer bytes than
        // asked. A stream that ends early raises EOFException, and a length of 0 gives an empty
        // body.
        byte[] buffer = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream output = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            int read = input.read(buffer, 0, Math.min(remaining, buffer.length));
            if (read < 0) {
                throw new EOFException();
            }
            output.write(buffer, 0, read);
            remaining -= read;
        }
        return output.toByteArray();
    }
}
