// Stand-in for the struct codec of the push service SDK (com.wire.codec.core): collects what structs write.
package com.wire.codec.core;

import java.io.ByteArrayOutputStream;

public class WireOutputStream {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private String encoding = "UTF-8";

    public WireOutputStream(byte unused) {
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
