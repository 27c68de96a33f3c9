// Stand-in for the protobuf runtime's CodedOutputStream, called under the shortened name com.d.a.f; hands on
// to com.google.protobuf.CodedOutputStream (protobuf-java), so that messages are written in the protobuf wire
// format. a(field, value) writes a field, b(field, value) is the number of bytes that it takes.
package com.d.a;

import java.io.IOException;
import java.io.OutputStream;

public final class f {
    final com.google.protobuf.CodedOutputStream out;

    private f(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    /** Writes to the stream. a() flushes. */
    public static f a(OutputStream stream) {
        return new f(com.google.protobuf.CodedOutputStream.newInstance(stream));
    }

    /** Writes into the array, which must hold all that is written. */
    public static f a(byte[] array) {
        return new f(com.google.protobuf.CodedOutputStream.newInstance(array));
    }

    /** Hands what is buffered on to the stream. */
    public void a() throws IOException {
        out.flush();
    }

    /** Fails unless an array given to a(byte[]) was filled exactly. */
    public void b() {
        out.checkNoSpaceLeft();
    }

    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void a(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void a(int field, d value) throws IOException {
        out.writeBytes(field, value.v);
    }

    /** A message field: its length, then its fields. */
    public void a(int field, n value) throws IOException {
        out.writeTag(field, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.b());
        value.a(this);
    }

    /** A varint without a tag (a tag or a length). */
    public void c(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    /** An int64 without a tag (a value of a packed field). */
    public void b(long value) throws IOException {
        out.writeInt64NoTag(value);
    }

    /** The bytes as they are (the unknown fields that a parse kept). */
    public void c(d value) throws IOException {
        out.writeRawBytes(value.v);
    }

    public static int b(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int b(int field, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value);
    }

    public static int b(int field, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, value);
    }

    public static int b(int field, d value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value.v);
    }

    public static int b(int field, n value) {
        int size = value.b();
        return com.google.protobuf.CodedOutputStream.computeTagSize(field)
                + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** The size of a field's tag. */
    public static int b(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    /** The size of a bytes value without a tag. */
    public static int b(d value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(value.v);
    }

    /** The size of an int32 without a tag. */
    public static int a(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** The size of an int64 without a tag. */
    public static int a(long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(value);
    }
}
