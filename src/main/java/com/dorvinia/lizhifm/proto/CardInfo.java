/*
 * A protocol-buffer message with one int field and two text fields. It is read tag by tag from an
 * input stream, and only the fields marked present in bitField0 are written back. Its encoded size
 * and initialization check are each worked out once and cached. parseFrom hands the bytes to
 * PARSER. Tags the constructor does not recognise are kept in unknownFields and written out again
 * after the known fields.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * One social platform card of an album: type (field 1), title (2) and summary (3). Bits 1, 2 and
 * 4 of bitField0 mark which of them were read.
 */
public final class CardInfo extends com.d.a.h {
    public static com.d.a.p<CardInfo> PARSER = new CardInfoParser();
    private static final CardInfo DEFAULT_INSTANCE = new CardInfo();
    /**
     * -1 means not yet checked; 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    public int bitField0;
    public int type;
    // holds either a String or its com.d.a.d bytes
    public Object title;
    // holds either a String or its com.d.a.d bytes
    public Object summary;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private CardInfo() {
        this.unknownFields = com.d.a.d.b;
    }

    private CardInfo(com.d.a.e input) throws com.d.a.j {
        initFields();
        com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
        com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Each tag is the field number shifted left by 3, plus the wire type. For example,
                // 8 is field 1 as a varint, 18 is field 2 length-delimited (2<<3|2), and 26 is
                // field 3 length-delimited. A tag of 0 ends the input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 1;
                        this.type = input.f();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.title = input.e();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.summary = input.e();
                        break;
                    default:
                        // An unrecognised field is copied into the unknown-field buffer. A false
                        // return stops reading.
                        if (!input.a(tag, output)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.d.a.j e) {
            // The partly read message travels with the exception, so a caller can see what was
            // parsed before the failure.
            e.a = this;
            throw e;
        } catch (IOException e2) {
            com.d.a.j invalidProtocolBufferException = new com.d.a.j(e2.getMessage());
            invalidProtocolBufferException.a = this;
            throw invalidProtocolBufferException;
        } finally {
            try {
                output.a();
            } catch (IOException ignored) {
            } finally {
                // This runs on success and on failure, so unknownFields is set on every path out
                // of the constructor.
                this.unknownFields = unknownFieldsBuilder.a();
            }
        }
    }

    CardInfo(com.d.a.e input, byte b) throws com.d.a.j {
        this(input);
    }

    public static CardInfo parseFrom(byte[] data) throws com.d.a.j {
        return PARSER.a(data);
    }

    private void initFields() {
        this.type = 0;
        this.title = "";
        this.summary = "";
    }

    /**
     * title and summary may hold a String or bytes. Strings are converted to bytes before they are
     * written or measured.
     */
    private static com.d.a.d toBytes(Object ref) {
        return ref instanceof String ? com.d.a.d.a((String) ref) : (com.d.a.d) ref;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
        // The size is computed and cached before any field is written.
        b();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, toBytes(this.title));
        }
        if ((this.bitField0 & 4) == 4) {
            output.a(3, toBytes(this.summary));
        }
        output.c(this.unknownFields);
    }

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        // After the first call, the cached value is returned even if fields change later.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += com.d.a.f.b(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            size += com.d.a.f.b(2, toBytes(this.title));
        }
        if ((this.bitField0 & 4) == 4) {
            size += com.d.a.f.b(3, toBytes(this.summary));
        }
        size += this.unknownFields.a();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean c() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is required, so the check records success.
        this.memoizedIsInitialized = 1;
        return true;
    }
}
