// Stand-in for the protobuf runtime's CodedInputStream, called under the shortened name com.d.a.e; hands on to
// com.google.protobuf.CodedInputStream (protobuf-java), so that messages are read in the protobuf wire format.
package com.d.a;

import java.io.IOException;

public final class e {
    private final com.google.protobuf.CodedInputStream in;

    private e(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    /** Reads from the bytes. */
    public static e a(byte[] data) {
        return new e(com.google.protobuf.CodedInputStream.newInstance(data));
    }

    /** Reads from the byte string. */
    static e a(d data) {
        return new e(data.v.newCodedInput());
    }

    private static j wrap(com.google.protobuf.InvalidProtocolBufferException e) {
        return new j(e);
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int a() throws IOException {
        try {
            return in.readTag();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** Fails unless the last tag read was the given one (0: the input ended cleanly). */
    public void a(int tag) throws j {
        try {
            in.checkLastTagWas(tag);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** Skips the field of the tag just read, copying it to output. False when the tag ends a group. */
    public boolean a(int tag, f output) throws IOException {
        try {
            return in.skipField(tag, output.out);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** A uint64 field. */
    public long b() throws IOException {
        return in.readUInt64();
    }

    /** An int32 field. */
    public int c() throws IOException {
        return in.readInt32();
    }

    /** A bool field. */
    public boolean d() throws IOException {
        return in.readBool();
    }

    /** A bytes or string field, as bytes. */
    public d e() throws IOException {
        return new d(in.readBytes());
    }

    /** A uint32 or enum field, or a length. */
    public int f() throws IOException {
        return in.readUInt32();
    }

    /** An int64 field. */
    public long g() throws IOException {
        return in.readInt64();
    }

    /** The bytes left before the current limit. */
    public int j() {
        return in.getBytesUntilLimit();
    }

    /** Reads no further than length bytes from here on; answers the limit to give back to c(int). */
    public int b(int length) throws j {
        try {
            return in.pushLimit(length);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** Gives back the limit that b(int) answered. */
    public void c(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** A length-delimited message field, read with the message's parser. */
    public <T> T a(p<T> parser, g registry) throws IOException {
        int length = f();
        int oldLimit = b(length);
        T message = parser.a(this, registry);
        a(0);
        c(oldLimit);
        return message;
    }
}
