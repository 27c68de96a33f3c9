/*
 * Defines three message types, Counters, Record and PBResponseAsyncUpload, which all follow one
 * pattern. A parsing constructor reads tags from the input until tag 0, or until the unknown-field
 * call returns false, and sets a presence bit for each field it reads. Serializing through
 * a(output) first calls b() to fill the memoized size, then writes only the fields whose bits are
 * set, followed by the unknown fields. Each nested Builder's buildPartial copies the values and
 * bits into a new message, and its a(), b() and clone() return a fresh builder holding that
 * snapshot. Record embeds a ProtoMessages2.Record header and merges a repeated header over the
 * earlier one.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class MessageProto3 {
    /**
     * Four optional int counts, fields 1 to 4, each with a presence bit in bitField (1, 2, 4, 8);
     * a count is written only when its bit is set, so an explicit 0 that was read or set is
     * written while an absent count is not.
     */
    public static final class Counters extends com.d.a.h implements CountersOrBuilder {
        /**
         * Used by parseFrom; the lowercase parser field further down copies this value during
         * class initialization, so assigning a new parser here later does not change that field.
         */
        public static com.d.a.p<Counters> PARSER = new CountersParser();
        /**
         * Shared instance made by the private no-argument constructor; the static block zeroes its
         * counts and its bitField stays 0, so none of its counts are ever written.
         */
        private static final Counters DEFAULT_INSTANCE = new Counters();
        /**
         * Presence bits: 1 first, 2 second, 4 third, 8 fourth; for example 5 means first and third
         * were read, and second and fourth are absent.
         */
        public int bitField;
        public int first;
        public int fourth;
        public int second;
        /**
         * -1 until c() first runs; c() then stores 1 and returns that on later calls.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 means not yet computed; b() fills it on its first call and returns the stored value
         * afterwards.
         */
        private int memoizedSerializedSize = -1;
        public int third;
        /**
         * Data from tags the parser did not handle itself; a(output) writes it after the known
         * fields.
         */
        private final com.d.a.d unknownFields;

        /**
         * Used for DEFAULT_INSTANCE; it skips initFields, which the static block runs instead.
         */
        private Counters() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Each tag is the field number times 8 plus the protobuf wire type, so 8, 16, 24 and 32
         * are fields 1 to 4 with wire type 0; a field that occurs twice keeps the last value read.
         */
        private Counters(com.d.a.e input) throws com.d.a.j {
            // Counts start at 0 so that fields missing from the input read back as 0.
            initFields();
            // output wraps this builder; the default branch hands output to input.a, and the
            // builder's result becomes unknownFields when parsing stops.
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the message normally.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField |= 1;
                                this.first = input.f();
                                break;
                            case 16:
                                this.bitField |= 2;
                                this.second = input.f();
                                break;
                            case 24:
                                this.bitField |= 4;
                                this.third = input.f();
                                break;
                            case 32:
                                this.bitField |= 8;
                                this.fourth = input.f();
                                break;
                            default:
                                // Any other tag goes to input.a together with output; a false
                                // result ends parsing just as tag 0 does.
                                if (!input.a(tag, output)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (com.d.a.j e) {
                        // The partly filled message is stored in the exception's field a before it
                        // is rethrown.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        // An IOException is rethrown as a com.d.a.j that carries the same message
                        // text and the partial message.
                        com.d.a.j e3 = new com.d.a.j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // On any failure output.a() is still called, an IOException from it is
                    // ignored, and unknownFields is assigned before the throwable is rethrown.
                    try {
                        output.a();
                    } catch (IOException e4) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.a();
                    }
                    throw th;
                }
            }
            // The normal exit repeats the same call-and-assign step, so unknownFields is assigned
            // on every path out of the constructor.
            try {
                output.a();
            } catch (IOException e5) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.a();
            }
        }

        /**
         * Package-visible form that forwards to the private parsing constructor; the byte argument
         * is ignored.
         */
        Counters(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Hands the whole array to PARSER and returns its result.
         */
        public static Counters parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Resets the four counts but not bitField; it runs only at the start of parsing and from
         * the static block, both times while bitField is still 0.
         */
        private void initFields() {
            this.first = 0;
            this.second = 0;
            this.third = 0;
            this.fourth = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs first so memoizedSerializedSize is filled in before any field is written.
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.first);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.second);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.third);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.fourth);
            }
            // Unknown fields always come last, after fields 1 to 4.
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = 0;
            // Example: with bitField 5, only the entries for fields 1 and 3 are summed, their
            // sizes from com.d.a.f.b are added to unknownFields.a(), and that total is stored for
            // later calls.
            int size2 = this.memoizedSerializedSize;
            if (size2 != -1) {
                return size2;
            }
            if ((this.bitField & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.first);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.second);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.third);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.fourth);
            }
            // The stored size is never reset, so counts changed after the first call are not
            // reflected in later results.
            size2 = this.unknownFields.a() + size;
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public final boolean c() {
            // The answer is true on every call: the field holds only -1 or 1, and 1 is the only
            // value ever stored.
            byte m = this.memoizedIsInitialized;
            if (m == (byte) 1) {
                return true;
            }
            if (m == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /** The same parser, under the name that MessageProto's footer uses. */
        public static com.d.a.p<Counters> parser = PARSER;

        /**
         * Takes its unknown fields from the builder; the four counts are filled in by buildPartial.
         */
        private Counters(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Package-visible form of the builder constructor; the byte argument is ignored.
         */
        Counters(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Returns the same object on every call; Builder.mergeFrom compares against it by
         * identity.
         */
        public static Counters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The new builder starts with bitField 0 and all counts 0.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        // A builder holding the counts of prototype, so that a second footer merges over the first
        public static Builder toBuilder(Counters prototype) {
            return new Builder().mergeFrom(prototype);
        }

        static {
            // Runs after DEFAULT_INSTANCE has been constructed, because the no-argument
            // constructor does not call initFields.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Mutable counterpart of Counters with the same bit layout in bitField, 1 for first
         * through 8 for fourth; buildPartial turns it into a new Counters.
         */
        public static final class Builder extends com.d.a.h.a_2 implements CountersOrBuilder {
            public int bitField;
            public int first;
            public int second;
            public int third;
            public int fourth;

            private Builder() {
            }

            /**
             * Copies each count that is present in other, with its presence bit.
             */
            public final Builder mergeFrom(Counters other) {
                // Merging the shared default copies nothing, not even its unknown fields.
                if (other == Counters.getDefaultInstance()) {
                    return this;
                }
                // Only present counts overwrite this builder, so an absent count in other leaves
                // the builder's own value and bit alone; for example, merging {first=3} into
                // {first=1, second=2} gives {first=3, second=2}.
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.first = other.first;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.second = other.second;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.third = other.third;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.fourth = other.fourth;
                }
                // Field a is replaced by the result of a.a with other's unknown fields; the
                // message constructor later takes field a as its unknownFields.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies this builder by merging a buildPartial snapshot into a new builder, so
                // later changes to the counts of one builder do not reach the other.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // Always complete, since none of the counts is required.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Copies the counts and bitField exactly as they are; unlike PBResponseAsyncUpload's
             * builder, no mask is applied to the bits.
             */
            public final Counters buildPartial() {
                Counters result = new Counters(this, (byte) 0);
                result.first = this.first;
                result.second = this.second;
                result.third = this.third;
                result.fourth = this.fourth;
                result.bitField = this.bitField;
                return result;
            }
        }
    }

    /**
     * Adds nothing to com.d.a.o; Counters and its Builder both implement it.
     */
    public interface CountersOrBuilder extends com.d.a.o {
    }

    public interface RecordOrBuilder extends com.d.a.o {
    }

    /**
     * Seven optional fields: header (field 1, a ProtoMessages2.Record), longValue (2), first (3),
     * second (4), name (5, a String or com.d.a.d), data (6, a com.d.a.d) and third (7), with
     * presence bits 1, 2, 4, 8, 16, 32 and 64 in bitField0_ in that order.
     */
    public static final class Record extends com.d.a.h implements RecordOrBuilder {
        public static com.d.a.p<Record> PARSER = new RecordParser();
        private static final Record DEFAULT_INSTANCE = new Record();
        /**
         * After initFields this holds ProtoMessages2.Record's shared default instance until field
         * 1 is read.
         */
        ProtoMessages2.Record header;
        int second;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        /**
         * Holds either the String set by initFields or the com.d.a.d read from tag 42;
         * getNameBytes replaces a String with its com.d.a.d form on first use.
         */
        private Object name;
        /**
         * Example: 69 = 64 + 4 + 1 marks header, first and third as present.
         */
        int bitField0_;
        long longValue;
        int first;
        int third;
        com.d.a.d data;
        private final com.d.a.d unknownFields;

        private Record() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Tags are field number times 8 plus wire type: 10 header, 16 longValue, 24 first, 32
         * second, 42 name, 50 data and 56 third; for example 42 = 5 * 8 + 2, a length-delimited
         * field 5.
         */
        private Record(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ProtoMessages2.Record.Builder subBuilder = null;
                                // An already present header is merged with the newly read one
                                if ((this.bitField0_ & 1) == 1) {
                                    // The builder is made from the old header before this.header
                                    // is overwritten by the newly read one, so both values take
                                    // part in the merge.
                                    subBuilder = ProtoMessages2.Record.newBuilder(this.header);
                                }
                                // The nested header is read with the same extension registry this
                                // Record was given.
                                this.header = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header);
                                    this.header = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            }
                            case 16:
                                this.bitField0_ |= 2;
                                this.longValue = input.g();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.first = input.f();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.second = input.f();
                                break;
                            case 42: {
                                // Stored as read, so getNameBytes returns it through the cast
                                // without converting it.
                                com.d.a.d byteString = input.e();
                                this.bitField0_ |= 16;
                                this.name = byteString;
                                break;
                            }
                            case 50:
                                this.bitField0_ |= 32;
                                this.data = input.e();
                                break;
                            case 56:
                                this.bitField0_ |= 64;
                                this.third = input.f();
                                break;
                            default:
                                // Any other tag goes to input.a with output; a false result ends
                                // parsing as tag 0 does.
                                if (!input.a(tag, output)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.d.a.j e) {
                        // As in Counters: the partial message is attached to the exception, an
                        // IOException is wrapped, and unknownFields is assigned on every exit.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        com.d.a.j e3 = new com.d.a.j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    try {
                        output.a();
                    } catch (IOException e4) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.a();
                    }
                    throw th;
                }
            }
            try {
                output.a();
            } catch (IOException e5) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.a();
            }
        }

        /**
         * Entry point used by RecordParser; the byte argument is ignored.
         */
        Record(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Takes its unknown fields from the builder's field a; buildPartial then sets every other
         * field and bitField0_.
         */
        private Record(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Record(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Record getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        // Converts a String name to bytes once and caches the result
        private com.d.a.d getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) ref);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) ref;
        }

        /**
         * header, name and data get non-null starting values here, which a(output), b() and
         * getNameBytes rely on for a freshly parsed message.
         */
        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.longValue = 0;
            this.first = 0;
            this.second = 0;
            this.name = "";
            this.data = com.d.a.d.b;
            this.third = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs first so the size is cached; when field 5 is present it also converts name
            // through getNameBytes before the fields are written.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.longValue);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.first);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.second);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.data);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.third);
            }
            // Unknown fields come last, after fields 1 to 7.
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = 0;
            // Example: bitField0_ 17 (16 + 1) sums only the entries for header and name, the
            // latter after getNameBytes converts it, plus unknownFields.a().
            int size2 = this.memoizedSerializedSize;
            if (size2 != -1) {
                return size2;
            }
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.longValue);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.first);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.second);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.data);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.third);
            }
            size2 = this.unknownFields.a() + size;
            // Stored once and never reset, so fields changed after the first call are not
            // reflected in later results.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public final boolean c() {
            // Always returns true, for the same reason as in Counters.
            byte m = this.memoizedIsInitialized;
            if (m == (byte) 1) {
                return true;
            }
            if (m == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Without this step the no-argument constructor would leave header, name and data null
            // in the shared default instance.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Holds the seven fields with Record's bit layout; each setter stores a value together
         * with its bit, and copy() backs a(), b() and clone().
         */
        public static final class Builder extends com.d.a.h.a_2 implements RecordOrBuilder {
            public int bitField0_;
            private long longValue;
            private int first;
            private int second;
            private int third;
            /**
             * Starts at the same default header that a parsed Record keeps when field 1 is absent.
             */
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            /**
             * Same String-or-com.d.a.d form as Record.name; buildPartial passes it on unchanged.
             */
            public Object name = "";
            private com.d.a.d data = com.d.a.d.b;

            private Builder() {
            }

            // Returns a new builder holding the fields set on this one
            private Builder copy() {
                Builder result = new Builder();
                // The snapshot reflects this builder's state at call time; the new builder starts
                // with every bit at 0.
                Record built = buildPartial();
                if (built != Record.getDefaultInstance()) {
                    if ((built.bitField0_ & 1) == 1) {
                        ProtoMessages2.Record otherHeader = built.header;
                        if ((result.bitField0_ & 1) == 1 && result.header != ProtoMessages2.Record.getDefaultInstance()) {
                            result.header = ProtoMessages2.Record.newBuilder(result.header).mergeFrom(otherHeader).buildPartial();
                        } else {
                            // The snapshot's header object is shared by reference with the new
                            // builder.
                            result.header = otherHeader;
                        }
                        result.bitField0_ |= 1;
                    }
                    if ((built.bitField0_ & 2) == 2) {
                        result.setLongValue(built.longValue);
                    }
                    if ((built.bitField0_ & 4) == 4) {
                        result.setFirst(built.first);
                    }
                    if ((built.bitField0_ & 8) == 8) {
                        result.setSecond(built.second);
                    }
                    if ((built.bitField0_ & 16) == 16) {
                        // The builder has no setter for name, so the value and its bit are copied
                        // directly.
                        result.bitField0_ |= 16;
                        result.name = built.name;
                    }
                    if ((built.bitField0_ & 32) == 32) {
                        result.setData(built.data);
                    }
                    if ((built.bitField0_ & 64) == 64) {
                        result.setThird(built.third);
                    }
                    // The snapshot's unknown fields are passed to a.a and the result stored back
                    // in the new builder's field a.
                    result.a = result.a.a(built.unknownFields);
                }
                return result;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Bit 4 marks first as present.
             */
            public final Builder setFirst(int value) {
                this.bitField0_ |= 4;
                this.first = value;
                return this;
            }

            /**
             * Bit 2 marks longValue as present.
             */
            public final Builder setLongValue(long value) {
                this.bitField0_ |= 2;
                this.longValue = value;
                return this;
            }

            public final Builder setData(com.d.a.d value) {
                // Null is rejected before the bit is set, so a failed call leaves bitField0_
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.data = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            /**
             * Bit 8 marks second as present.
             */
            public final Builder setSecond(int value) {
                this.bitField0_ |= 8;
                this.second = value;
                return this;
            }

            /**
             * Bit 64 marks third as present.
             */
            public final Builder setThird(int value) {
                this.bitField0_ |= 64;
                this.third = value;
                return this;
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Every value is copied whether or not its bit is set; only bitField0_ is rebuilt from
             * bits 1 to 64, so 69 stays 69 while a bit of 128 set on the public field is dropped.
             */
            public final Record buildPartial() {
                Record result = new Record(this, (byte) 0);
                int fromBitField = this.bitField0_;
                int toBitField = 0;
                if ((fromBitField & 1) == 1) {
                    toBitField |= 1;
                }
                result.header = this.header;
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                result.longValue = this.longValue;
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                result.first = this.first;
                if ((fromBitField & 8) == 8) {
                    toBitField |= 8;
                }
                result.second = this.second;
                if ((fromBitField & 16) == 16) {
                    toBitField |= 16;
                }
                result.name = this.name;
                if ((fromBitField & 32) == 32) {
                    toBitField |= 32;
                }
                result.data = this.data;
                if ((fromBitField & 64) == 64) {
                    toBitField |= 64;
                }
                result.third = this.third;
                result.bitField0_ = toBitField;
                return result;
            }
        }
    }

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * An upload step: result (first), the offset (second) and length (third) taken, a flag (fourth) and the size still needed.
     */
    public static final class PBResponseAsyncUpload extends com.d.a.h implements PBResponseAsyncUploadOrBuilder {
        /**
         * Used by parseFrom; the lowercase parser field copies this value during class
         * initialization.
         */
        public static com.d.a.p<PBResponseAsyncUpload> PARSER = new PBResponseAsyncUploadParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PBResponseAsyncUpload> parser = PARSER;
        /**
         * Shared instance with bitField 0; its fields are zeroed by the static block.
         */
        private static final PBResponseAsyncUpload DEFAULT_INSTANCE = new PBResponseAsyncUpload();
        /**
         * Presence bits: 1 first, 2 second, 4 third, 8 fourth, 16 needSize.
         */
        public int bitField;
        public int first;
        public int second;
        public int third;
        public int fourth;
        public int needSize;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PBResponseAsyncUpload() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0 (40 = 5 * 8). Unlike
         * Counters, one try surrounds the whole loop and its finally assigns unknownFields after
         * both success and failure.
         */
        private PBResponseAsyncUpload(com.d.a.e input) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            this.bitField |= 1;
                            this.first = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.second = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.third = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField |= 8;
                            this.fourth = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField |= 16;
                            this.needSize = input.f();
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
                // The partly filled message is attached to the exception before it is rethrown.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // An IOException is rethrown as a com.d.a.j with the same message text and the
                // partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    // An IOException from output.a() is ignored so that the inner finally still
                    // assigns unknownFields.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-visible form of the parsing constructor; the byte argument is ignored.
         */
        PBResponseAsyncUpload(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private PBResponseAsyncUpload(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Package-visible form of the builder constructor; the byte argument is ignored.
         */
        PBResponseAsyncUpload(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PBResponseAsyncUpload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Hands the whole array to PARSER and returns its result.
         */
        public static PBResponseAsyncUpload parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PBResponseAsyncUpload prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same result as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(PBResponseAsyncUpload prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same result as newBuilder(prototype).
         */
        public static Builder create(PBResponseAsyncUpload prototype) {
            return newBuilder(prototype);
        }

        /**
         * Returns a builder preloaded with this message's present fields and its unknown fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A field that is absent still reads as 0 from first, so this bit is the only way to tell
         * an absent field from a zero that was sent.
         */
        public final boolean hasFirst() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasSecond() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasThird() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasFourth() {
            return (this.bitField & 8) == 8;
        }

        /**
         * needSize has bit 16, the highest of the five bits.
         */
        public final boolean hasNeedSize() {
            return (this.bitField & 16) == 16;
        }

        /**
         * Resets the five values but not bitField.
         */
        private void initFields() {
            this.first = 0;
            this.second = 0;
            this.third = 0;
            this.fourth = 0;
            this.needSize = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs first so memoizedSerializedSize is set before any field is written.
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.first);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.second);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.third);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.fourth);
            }
            if ((this.bitField & 16) == 16) {
                output.a(5, this.needSize);
            }
            // Unknown fields come last, after fields 1 to 5.
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size when one exists; -1 means it has not been computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: with bitField 16 only the needSize entry is summed before the unknown
            // fields are added.
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.first);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.second);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.third);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.fourth);
            }
            if ((this.bitField & 16) == 16) {
                size += com.d.a.f.b(5, this.needSize);
            }
            size += this.unknownFields.a();
            // Stored once and never reset, so fields changed after the first call are not
            // reflected in later results.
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
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Mutable counterpart with the same five-bit layout; each setter stores a value and its
         * bit.
         */
        public static final class Builder extends com.d.a.h.a_2 implements PBResponseAsyncUploadOrBuilder {
            public int bitField;
            public int first = 0;
            public int second = 0;
            public int third = 0;
            public int fourth = 0;
            public int needSize = 0;

            private Builder() {
            }

            public final Builder setFirst(int value) {
                this.bitField |= 1;
                this.first = value;
                return this;
            }

            public final Builder setSecond(int value) {
                this.bitField |= 2;
                this.second = value;
                return this;
            }

            public final Builder setThird(int value) {
                this.bitField |= 4;
                this.third = value;
                return this;
            }

            public final Builder setFourth(int value) {
                this.bitField |= 8;
                this.fourth = value;
                return this;
            }

            public final Builder setNeedSize(int value) {
                this.bitField |= 16;
                this.needSize = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PBResponseAsyncUpload other) {
                // Merging the shared default copies nothing, not even its unknown fields.
                if (other == PBResponseAsyncUpload.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.first = other.first;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.second = other.second;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.third = other.third;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.fourth = other.fourth;
                }
                if ((other.bitField & 16) == 16) {
                    this.bitField |= 16;
                    this.needSize = other.needSize;
                }
                // Field a is replaced by the result of a.a with other's unknown fields; the
                // message constructor later takes it as unknownFields.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies this builder through a buildPartial snapshot merged into a new builder,
                // so later setters on one builder do not change the other.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // Always complete, since none of the five fields is required.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseAsyncUpload d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseAsyncUpload build() {
                return buildPartial();
            }

            /**
             * Copies all five values whether or not their bits are set.
             */
            public final PBResponseAsyncUpload buildPartial() {
                PBResponseAsyncUpload result = new PBResponseAsyncUpload(this, (byte) 0);
                result.first = this.first;
                result.second = this.second;
                result.third = this.third;
                result.fourth = this.fourth;
                result.needSize = this.needSize;
                // The mask 31 = 1 + 2 + 4 + 8 + 16 keeps only the five presence bits; for example
                // 37 (32 + 4 + 1) becomes 5, which marks first and third.
                result.bitField = this.bitField & 31;
                return result;
            }
        }
    }

    /**
     * Adds nothing to com.d.a.o; PBResponseAsyncUpload and its Builder both implement it.
     */
    public interface PBResponseAsyncUploadOrBuilder extends com.d.a.o {
    }
}
