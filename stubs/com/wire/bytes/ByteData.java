// Stand-in for the protobuf runtime's ByteString as called under the name com.wire.bytes.ByteData: the
// byte string com.d.a.d.
package com.wire.bytes;

public final class ByteData extends com.d.a.d {
    private ByteData(com.d.a.d bytes) {
        super(bytes);
    }

    /** A copy of the bytes. */
    public static ByteData of(byte[] bytes) {
        return new ByteData(com.d.a.d.a(bytes));
    }
}
