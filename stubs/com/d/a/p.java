// Stand-in for the protobuf runtime's Parser, called under the shortened name com.d.a.p.
package com.d.a;

public interface p<T> {
    /** Reads one message from the input. */
    T a(e input, g registry) throws j;

    /** Reads one whole message from the bytes. */
    T a(byte[] data) throws j;

    /** Reads one whole message from the byte string. */
    T a(d data) throws j;
}
