// Stand-in for the protobuf runtime's ByteString, called under the shortened name com.d.a.d; hands on to
// com.google.protobuf.ByteString (protobuf-java).
package com.d.a;

import java.io.IOException;
import java.io.OutputStream;

public class d {
    /** The empty byte string. */
    public static final d b = new d(com.google.protobuf.ByteString.EMPTY);

    final com.google.protobuf.ByteString v;

    d(com.google.protobuf.ByteString v) {
        this.v = v;
    }

    /** The UTF-8 bytes of a string. */
    public static d a(String text) {
        return new d(com.google.protobuf.ByteString.copyFromUtf8(text));
    }

    /** A copy of the bytes. */
    public static d a(byte[] bytes) {
        return new d(com.google.protobuf.ByteString.copyFrom(bytes));
    }

    /** An output stream that collects bytes into a byte string. */
    public static b_2 h() {
        return new b_2();
    }

    /** The number of bytes. */
    public int a() {
        return v.size();
    }

    /** These bytes followed by other's. */
    public d a(d other) {
        return new d(v.concat(other.v));
    }

    /** A copy of the bytes. */
    public byte[] d() {
        return v.toByteArray();
    }

    public byte[] toByteArray() {
        return d();
    }

    /** The bytes read as UTF-8. */
    public String e() {
        return v.toStringUtf8();
    }

    /** Whether the bytes are well-formed UTF-8. */
    public boolean f() {
        return v.isValidUtf8();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && ((d) o).v.equals(v);
    }

    @Override
    public int hashCode() {
        return v.hashCode();
    }

    @Override
    public String toString() {
        return v.toString();
    }

    /** ByteString.Output: collects written bytes. */
    public static final class b_2 extends OutputStream {
        private final com.google.protobuf.ByteString.Output out = com.google.protobuf.ByteString.newOutput();

        @Override
        public void write(int b) {
            out.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            out.write(b, off, len);
        }

        /** The bytes written so far. */
        public d a() {
            return new d(out.toByteString());
        }

        @Override
        public void close() throws IOException {
            out.close();
        }
    }
}
