// Stand-in for the struct codec of the push service SDK (com.wire.codec.core): the bytes that structs read.
package com.wire.codec.core;

public class WireInputStream {
    final byte[] data;

    public WireInputStream(byte[] data) {
        this.data = data;
    }
}
