/*
 * Defines the server's connection-ending message, Goodbye, with one optional integer field,
 * reason, whose presence is tracked by bit 0 of bitField. Reading goes through the stream
 * constructor, which GoodbyeParser calls: it loops over tags, stores reason and keeps unrecognised
 * fields. Writing with a() and sizing with b() both include reason only when its presence bit is
 * set, and b() caches the size. Builder gathers values through setReason or mergeFrom, and
 * buildPartial copies them into a new Goodbye.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * The message that the server sends when it ends the connection.
 */
public final class GoodbyeProtos {
    /**
     * A server goodbye: the reason the connection ends.
     */
    public static final class Goodbye extends com.d.a.h implements GoodbyeOrBuilder {
        /**
         * PARSER is a non-final public field, and parser copies its reference once during class
         * initialisation, so assigning PARSER later does not change parser.
         */
        public static com.d.a.p<Goodbye> PARSER = new GoodbyeParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Goodbye> parser = PARSER;
        private static final Goodbye DEFAULT_INSTANCE = new Goodbye();
        /**
         * Bit 0 (value 1) says reason was set or read, so a reason of 0 with the bit set is still
         * written, while an unset reason is left out.
         */
        public int bitField;
        public int reason;
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * A value of -1 means the size has not been computed yet; b() stores the result here on
         * its first call.
         */
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Goodbye() {
            this.unknownFields = com.d.a.d.b;
        }

        private Goodbye(com.d.a.e input) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type, so 8
                    // is field 1 as a varint, and 0 means the input has ended.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The presence bit is set before the value is read, so reason counts
                            // as present even when the read throws.
                            this.bitField |= 1;
                            this.reason = input.f();
                            break;
                        }
                        default:
                            // unrecognised fields are kept; false ends the message
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
                // The partly filled message is attached to the exception so the caller can see
                // what was read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Any other I/O error is turned into the parse exception with the same message and
                // the same partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // This runs on success and on failure; an IOException from output.a() is ignored,
                // and the inner finally still saves the collected unknown fields.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Goodbye(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Goodbye(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Only the unknown fields come from the builder here; buildPartial copies reason and
            // bitField afterwards.
            this.unknownFields = builder.a;
        }

        Goodbye(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Goodbye getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Goodbye parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Goodbye prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Goodbye prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Goodbye prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasReason() {
            return (this.bitField & 1) == 1;
        }

        private void initFields() {
            this.reason = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // The size is computed and cached before any bytes are written.
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.reason);
            }
            // Unknown fields are written after field 1, so data kept from parsing goes back out
            // unchanged.
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.reason);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // This runs after DEFAULT_INSTANCE has been created and sets its reason to 0.
            DEFAULT_INSTANCE.initFields();
        }

        public static final class Builder extends com.d.a.h.a_2 implements GoodbyeOrBuilder {
            public int bitField;
            public int reason = 0;

            private Builder() {
            }

            public final Builder setReason(int value) {
                this.bitField |= 1;
                this.reason = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Goodbye other) {
                // Merging the shared default instance adds nothing, so the comparison by identity
                // returns early.
                if (other == Goodbye.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.reason = other.reason;
                }
                // The other message's unknown fields are combined with the builder's own.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // The copy goes through buildPartial, so the new builder starts with the same
                // reason, presence bit and unknown fields.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Goodbye d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Goodbye build() {
                return buildPartial();
            }

            public final Goodbye buildPartial() {
                Goodbye result = new Goodbye(this, (byte) 0);
                result.reason = this.reason;
                // Masking with 1 copies only the reason bit; any other bits set on the builder do
                // not reach the message.
                result.bitField = this.bitField & 1;
                return result;
            }
        }
    }

    public interface GoodbyeOrBuilder extends com.d.a.o {
    }
}
