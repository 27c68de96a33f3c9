/*
 * Defines message types that are each parsed by a private constructor looping over tags, storing
 * every known field together with a has-bit in a bit field and passing every other tag to output,
 * whose builder becomes unknownFields. Writing through a() first calls b(), which computes and
 * caches the size, then writes each field whose bit is set in field-number order and the unknown
 * fields last. Nested Record, Detail3 and Event fields merge when they repeat on the wire, list
 * fields append, and scalar and text fields keep the last value read. Some types add a Builder
 * whose buildPartial moves values and set bits into a new message; Header2 and Ticket copy
 * builders through mergeFrom, the others through copy(). Text fields hold either a String or a
 * com.d.a.d, and their getters switch the stored form on demand.
 */
package com.dorvinia.lizhifm.proto;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Event;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ExtendedRecord;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types for one wire format. Each type keeps a has-bit per optional field in
 * bitField0_, and writes and sizes a field only when its bit is set.
 */
public final class Messages {

    /**
     * Message with one optional int field, status, as field 1. The has-bit 1 in bitField0_ tells
     * an explicit 0 apart from an absent field.
     */
    public static final class Ack extends com.d.a.h implements AckOrBuilder {
        /**
         * Shared parser instance used by parseFrom. The field is public and non-final, so
         * reassigning it changes how every Ack is parsed.
         */
        public static com.d.a.p<Ack> PARSER = new AckParser();
        /**
         * Created during class initialization through the private no-argument constructor, after
         * PARSER, because static fields initialize in the order they are written. No has-bit is
         * set on it, so a() writes only its unknown fields, which are com.d.a.d.b.
         */
        private static final Ack DEFAULT_INSTANCE = new Ack();
        /**
         * -1 means not computed yet, 0 means false and 1 means true. The byte caches the result of
         * c().
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed yet. Any real size is 0 or more, so -1 cannot
         * clash with one.
         */
        private int memoizedSerializedSize;
        /**
         * Final, so every constructor must assign it exactly once. The parse constructor does so
         * in an inner finally block, which means the partial message that is attached to a thrown
         * exception also has its unknown fields set.
         */
        private final com.d.a.d unknownFields;
        /**
         * Writing status directly does not touch bitField0_ or the cached size, so the has-bit
         * alone decides whether the value is written, and a size cached before the change is not
         * recomputed.
         */
        public int status;
        /**
         * Only bit 1 is used, for status. Parsing sets it and nothing in Ack clears it, so after a
         * parse it records whether tag 8 appeared at least once, even when its value was 0.
         */
        private int bitField0_;

        static {
            // The default instance keeps status at 0 with no has-bit set, so it serializes to only
            // its unknown fields.
            DEFAULT_INSTANCE.status = 0;
        }

        /**
         * Within this file it is called only to create DEFAULT_INSTANCE; status keeps the int
         * default of 0 and bitField0_ stays 0.
         */
        private Ack() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // A message built directly has no unknown fields. The shared empty value is used here
            // instead of a new one.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads tags until tag 0 or until the unknown-field handler returns false. The last value
         * wins when a field repeats.
         */
        private Ack(com.d.a.e ocis) throws com.d.a.j {
            // Both caches start at -1 before any field is read, so even a partial message attached
            // to an exception computes its size and initialization state afresh when asked.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // status starts at 0 here. For input that holds only a terminating tag 0, the loop
            // ends at once and the message keeps status 0 with bit 1 clear, which a() writes as
            // nothing but unknown fields.
            this.status = 0;
            // unknownFields is taken from this builder in the finally block, and output is created
            // from it, so whatever the default branch hands to output is what the message keeps as
            // its unknown fields.
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    // The loop has no count limit of its own: it runs until the returned tag is 0
                    // or the default branch gets false, so the amount of input alone bounds it.
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), which matches the
                        // field number used when writing status.
                        case 8:
                            // The bit is set before f() runs. If f() throws, the partial message
                            // attached to the exception has bit 1 set while status still holds its
                            // earlier value, 0 on the first occurrence.
                            this.bitField0_ |= 1;
                            // A later tag 8 overwrites the earlier value: input with tag 8
                            // carrying 3 and then tag 8 carrying 5 leaves status 5, and bit 1 is
                            // the same single bit either way.
                            this.status = ocis.f();
                            break;
                        default:
                            // Any tag not listed here goes to the unknown-field sink so it can be
                            // written back out later. A false return ends the loop.
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
                // Attaches the partly parsed message to the exception, so a caller can inspect
                // what was read before the failure.
                e.a = this;
                // The same exception object is rethrown, so its type and message text are
                // unchanged; only its a field now refers to this partly built message.
                throw e;
            } catch (IOException e2) {
                // Other I/O failures are rewrapped as the parser's exception type, keep only the
                // message text, and also carry the partial message.
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e2.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                try {
                    // A failure while flushing the sink is ignored, so that the assignment below
                    // still runs.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // This inner finally runs even when output.a() throws something other than
                    // IOException, so unknownFields is assigned on every path that leaves the
                    // constructor.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * The extra byte parameter only gives this constructor a different signature from the
         * private one. The value is never read.
         */
        Ack(com.d.a.e ocis, byte b) throws com.d.a.j {
            this(ocis);
        }

        public static Ack parseFrom(byte[] data) throws com.d.a.j {
            // Delegates to whatever PARSER holds at the moment of the call, so the result and any
            // com.d.a.j it throws come from that parser's a(byte[]).
            return PARSER.a(data);
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Computes and caches the size before writing. The writer may depend on that cached
            // size.
            b();
            // Tests only bit 1, not the value: a parsed status of 0 with bit 1 set is written, and
            // a status of 7 with bit 1 clear is not.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.status);
            }
            // Unknown fields always go last, after every known field, in the order they were read.
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Returns the cached size. The message is never changed after it is built, so the size
            // cannot go stale.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // With the has-bit clear, status adds nothing. A set status of 0 still costs a tag
                // byte plus its value.
                size = 0 + com.d.a.f.b(1, this.status);
            }
            // Unknown fields count toward the size, so a re-serialized message keeps the same
            // length.
            size += this.unknownFields.a();
            // Stored only after every part has been added, so if a step throws partway the cache
            // stays -1 and the next call starts over.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean c() {
            // None of these types has required fields, so after the first call this always caches
            // and returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // The first call stores 1, so every later call returns from the first check without
            // reaching this line.
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Reports whether field 1 was present on the wire or set. It does not report whether the
         * value is nonzero.
         */
        public final boolean hasStatus() {
            return (this.bitField0_ & 1) == 1;
        }
    }

    /**
     * Has no members of its own; it only makes Ack a com.d.a.o through this extra interface.
     */
    public interface AckOrBuilder extends com.d.a.o {}

    /**
     * Message with an optional Record header as field 1 and an optional long timestamp as field 2.
     * Instances come from parsing or from Builder.buildPartial.
     */
    public static final class Envelope extends com.d.a.h implements EnvelopeOrBuilder {
        /**
         * Public and non-final like Ack.PARSER. It is created before DEFAULT_INSTANCE because the
         * two initialize in the order they are written.
         */
        public static com.d.a.p<Envelope> PARSER = new EnvelopeParser();
        /**
         * Built by the no-argument constructor and filled by initFields in the static block below,
         * so between those two steps its header is still null.
         */
        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        /**
         * Set by field initializers, which run before any constructor body, so the parse
         * constructor and the builder constructor both start with -1 in each cache.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * initFields sets this to Record's default instance, so a message whose input had no field
         * 1 still holds a Record and not null.
         */
        Record header;
        /**
         * Bit 1 belongs to header and bit 2 to timestamp. The parse loop ORs bits in, while
         * buildPartial replaces the whole int; for example, a header and a timestamp together give
         * 1 | 2 = 3.
         */
        int bitField0_;
        /**
         * Stored as a long. Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16).
         */
        long timestamp;

        static {
            // Fills the default instance with the Record default and 0 so that getters never see
            // null.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Within this file it is called only for DEFAULT_INSTANCE, whose fields stay unset until
         * the static block runs initFields.
         */
        private Envelope() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same parse loop as Ack, plus a nested Record for tag 10. A second header field merges
         * into the first instead of replacing it.
         */
        private Envelope(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            // Sets defaults first so fields that are absent from the input read as the Record
            // default and 0L rather than null.
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), which is
                        // length-delimited and used here for the nested Record.
                        case 10: {
                            Record.Builder header_builder = null;
                            // Only when a header was already read does this take a builder from
                            // it, so the new occurrence can merge on top of the old one.
                            if ((this.bitField0_ & 1) == 1) {
                                header_builder = this.header.toBuilder();
                            }
                            // Passes oeirs on unchanged to the nested parse, so the nested Record
                            // is read with the same second argument as this message.
                            this.header = ocis.a(Record.PARSER, oeirs);
                            // Merging keeps fields from the earlier header that the later one
                            // leaves unset. The later one wins for fields set in both.
                            if (header_builder != null) {
                                header_builder.mergeFrom(this.header);
                                this.header = header_builder.buildPartial();
                            }
                            // The has-bit is set after the merge. That way, while the merge is
                            // decided, bit 1 still means "a header was seen before".
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16).
                        case 16:
                            // The bit is set before g() runs, so a failure while reading leaves
                            // bit 2 set on the partial message with timestamp still at 0L or its
                            // earlier value.
                            this.bitField0_ |= 2;
                            this.timestamp = ocis.g();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Envelope(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        /**
         * Used only by Builder.buildPartial. Unknown fields come from the builder and all other
         * fields are assigned afterward.
         */
        private Envelope(com.d.a.h.a_2 builder) {
            // The byte argument selects a superclass constructor other than the no-argument one.
            super((byte) 0);
            // The message keeps the same com.d.a.d reference as the builder's a field; this
            // assignment does not make a new one.
            this.unknownFields = builder.a;
        }

        Envelope(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        /**
         * Returns one shared instance. Code compares against it with ==, so the same object must
         * always be returned.
         */
        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Each call returns a new Builder with no bits set, timestamp 0 and header at Record's
            // default instance.
            return Builder.create();
        }

        private void initFields() {
            // Record's default instance is the value that Builder.copy() tests with ==, so a
            // header left at this value is not treated as one to merge into.
            this.header = Record.getDefaultInstance();
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                // Header is written only when its bit is set, even though header is never null.
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                // timestamp is a long, so this call picks the long form of a, while int fields
                // such as Ack.status pick the int form.
                output.a(2, this.timestamp);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first field starts from zero, so this is an assignment rather than an
                // addition.
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                // b(2, timestamp) is passed the long value, so sizing uses the same long form that
                // a() uses for writing.
                size += com.d.a.f.b(2, this.timestamp);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Mutable builder for Envelope. Its bitField0_ uses the same bit layout as the message: 1
         * for header, 2 for timestamp.
         */
        public static final class Builder extends com.d.a.h.a_2 implements EnvelopeOrBuilder {
            /**
             * Public, so code outside the builder can set bits without values; buildPartial copies
             * bits 1 and 2 as they stand and pairs them with whatever header and timestamp hold.
             */
            public int bitField0_;
            /**
             * Written only by setTimestamp, which copy() also uses; it starts at 0L, so
             * buildPartial without a set timestamp passes 0L with bit 2 clear.
             */
            private long timestamp;
            /**
             * Starts as the shared Record default. copy() compares against that default with == to
             * decide between merging and replacing.
             */
            public Record header = Record.getDefaultInstance();

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                // The new builder starts with no bits and default values, so every field it ends
                // with comes from the buildPartial snapshot taken next.
                Builder builder = new Builder();
                // The snapshot has its own bitField0_, so later changes to this builder's bits do
                // not reach the copy; header and timestamp are passed on by value or reference as
                // they are.
                Envelope envelope = buildPartial();
                // Skips copying when buildPartial hands back the shared default. A fresh build
                // always creates a new object, so this check does not skip in practice.
                if (envelope != Envelope.getDefaultInstance()) {
                    if ((envelope.bitField0_ & 1) == 1) {
                        Record envelopeHeader = envelope.header;
                        // Merges only when the target already holds a header that is not the
                        // default. Otherwise it takes the source header as is.
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(envelopeHeader).buildPartial();
                        } else {
                            builder.header = envelopeHeader;
                        }
                        // Set after the header has been chosen, so the test just above still sees
                        // the target's earlier bit 1 and not this one.
                        builder.bitField0_ |= 1;
                    }
                    if ((envelope.bitField0_ & 2) == 2) {
                        // Goes through setTimestamp, which sets bit 2 together with the value, so
                        // an explicit 0L is carried over as present.
                        builder.setTimestamp(envelope.timestamp);
                    }
                    // Carries the unknown fields into the new builder, so they survive the copy.
                    builder.a = builder.a.a(envelope.unknownFields);
                }
                // Returned even when the snapshot is the default instance; in that case it is an
                // empty builder with no bits set.
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // a(), b() and clone() all return copy(), so each gives a separate builder holding
                // the same set fields and unknown fields; none of them returns this builder.
                return copy();
            }

            /**
             * Sets bit 2 even when value is 0, so an explicit 0 is still written.
             */
            public final Builder setTimestamp(long value) {
                bitField0_ |= 2;
                timestamp = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            @Override
            public final boolean c() {
                // Always true: Envelope has no required fields.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Copies every value across, but copies a has-bit only when it is set here. Unset
             * fields keep their defaults and are not written.
             */
            public final Envelope buildPartial() {
                Envelope envelope = new Envelope(this, (byte) 0);
                // Starts at 0 and gains one bit for each builder bit that is set, so builder bits
                // other than 1 and 2 never reach the message; for example, builder bits 7 give
                // message bits 3.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                // The header is assigned even when bit 1 is clear. It is then the default and is
                // skipped when writing.
                envelope.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                envelope.timestamp = timestamp;
                // The message gets its own copy of the bits, so later builder changes do not
                // affect messages that are already built.
                envelope.bitField0_ = from_bitField0_;
                return envelope;
            }
        }
    }

    public interface EnvelopeOrBuilder extends com.d.a.o {}

    /**
     * Message with three optional scalars: count (field 1, bit 1), total (field 2, bit 2, long)
     * and errors (field 3, bit 4).
     */
    public static final class Stats extends com.d.a.h implements StatsOrBuilder {
        /**
         * Public and non-final; parseFrom goes through whatever parser this holds when it is
         * called.
         */
        public static com.d.a.p<Stats> PARSER = new StatsParser();
        private static final Stats DEFAULT_INSTANCE = new Stats();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Bit 1 is count, bit 2 total and bit 4 errors. For example, input with count and errors
         * but no total gives 1 | 4 = 5, so a() writes fields 1 and 3 only.
         */
        public int bitField0_;
        public int count;
        /**
         * A long because it is filled from g(); count and errors are ints filled from f().
         */
        public long total;
        public int errors;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Stats() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parses the three scalars. Unlisted tags go to the unknown fields, and a repeated tag
         * overwrites the earlier value.
         */
        private Stats(com.d.a.e ocis) throws com.d.a.j {
            // Values are reset to 0 here and bitField0_ starts at 0 from its int default, so an
            // absent field reads 0 with its bit clear.
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), used for count with
                        // bit 1.
                        case 8:
                            this.bitField0_ |= 1;
                            this.count = ocis.f();
                            break;
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16). Here total is read
                        // into a long.
                        case 16:
                            this.bitField0_ |= 2;
                            this.total = ocis.g();
                            break;
                        // Tag 24 is field 3 with wire type 0 (3 << 3 | 0 = 24).
                        case 24:
                            // Bit 4 belongs to errors. The bit values are 1, 2 and 4, while the
                            // field numbers are 1, 2 and 3.
                            this.bitField0_ |= 4;
                            this.errors = ocis.f();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Stats(com.d.a.e ocis, byte b) throws com.d.a.j {
            this(ocis);
        }

        public static Stats parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Called from the static block for the default instance and at the start of parsing. It
         * resets the three values but leaves bitField0_ as it is.
         */
        private void initFields() {
            this.count = 0;
            this.total = 0L;
            this.errors = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // Fields are written in number order 1, 2, 3, which follows the order of these checks
            // and not the order in which they appeared in the input.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.count);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.total);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.errors);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.count);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.total);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.errors);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only count has a presence query here. For total and errors, presence is visible only
         * through bitField0_.
         */
        public final boolean hasCount() {
            return (this.bitField0_ & 1) == 1;
        }
    }

    public interface StatsOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), score (2), createTime (3), data bytes (4) and text (5). Bits
     * 1, 2, 4, 8 and 16 follow that order.
     */
    public static final class Comment extends com.d.a.h implements CommentOrBuilder {
        public static com.d.a.p<Comment> PARSER = new MessagesCommentParser();
        private static final Comment DEFAULT_INSTANCE = new Comment();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * Fields here are package-private, so the builder and the parse constructor assign them
         * directly rather than through setters.
         */
        int score;
        long createTime;
        /**
         * initFields gives it com.d.a.d.b; parsing replaces it with whatever e() returns for tag
         * 34, and the builder with what setData is given.
         */
        com.d.a.d data;
        /**
         * Holds either a String or raw bytes. Parsing stores bytes, initFields stores the empty
         * String, and the byte getter swaps a String for its bytes.
         */
        private Object text;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Comment() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads up to five known fields. A repeated header merges into the earlier one, while a
         * repeated score, createTime, data or text replaces the earlier value.
         */
        private Comment(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); a second header
                        // merges over the first in the same way as in Envelope.
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16), used for score.
                        case 16:
                            this.bitField0_ |= 2;
                            this.score = ocis.f();
                            break;
                        // Tag 24 is field 3 with wire type 0 (3 << 3 | 0 = 24), used for
                        // createTime as a long.
                        case 24:
                            this.bitField0_ |= 4;
                            this.createTime = ocis.g();
                            break;
                        // Tag 34 is field 4 with wire type 2 (4 << 3 | 2 = 34). The raw bytes are
                        // kept as they are.
                        case 34:
                            // The bit is set before e() runs, so a failed read leaves bit 8 set
                            // with data still at its earlier value; the text case below orders
                            // these the other way round.
                            this.bitField0_ |= 8;
                            this.data = ocis.e();
                            break;
                        // Tag 42 is field 5 with wire type 2 (5 << 3 | 2 = 42). The text is kept
                        // as bytes and no decoding happens while parsing.
                        case 42: {
                            // The bytes are read before bit 16 is set, so a failure inside e()
                            // leaves bit 16 clear on the partial message.
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 16;
                            this.text = bs;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Comment(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Comment(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Comment(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Comment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getTextBytes() {
            Object ref = this.text;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                // Replacing the String with bytes means later calls skip the conversion. The
                // message's text then holds bytes, which Builder.copy() passes on in that form.
                this.text = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.score = 0;
            this.createTime = 0L;
            // Data defaults to the shared empty bytes value, never null.
            this.data = com.d.a.d.b;
            // Text starts as the empty String. getTextBytes converts it only when it is written or
            // sized.
            this.text = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.score);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.createTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                // data is written exactly as it is stored; unlike text, it has no String form and
                // no conversion step.
                output.a(4, this.data);
            }
            if ((this.bitField0_ & 16) == 16) {
                // Goes through getTextBytes, so the bytes written and the bytes counted in b() are
                // the same cached object.
                output.a(5, getTextBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.score);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.createTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.data);
            }
            if ((this.bitField0_ & 16) == 16) {
                // Sizing caches the bytes form of text. The write that follows then uses that
                // cached value.
                size += com.d.a.f.b(5, getTextBytes());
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder for Comment. Text may hold either a String or bytes, and copy() passes it on
         * without converting it.
         */
        public static final class Builder extends com.d.a.h.a_2 implements CommentOrBuilder {
            /**
             * Bits 1, 2, 4, 8 and 16 match the message layout. The field is public, so bits can be
             * set from outside without a matching value.
             */
            public int bitField0_;
            private int score;
            private long createTime;
            /**
             * Public and starting at Record's default instance; copy() treats that default,
             * compared with ==, as no header to merge into.
             */
            public Record header = Record.getDefaultInstance();
            private com.d.a.d data = com.d.a.d.b;
            /**
             * Starts as the empty String; copy() may replace it with the String or bytes held by a
             * built message.
             */
            public Object text = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Comment comment = buildPartial();
                if (comment != Comment.getDefaultInstance()) {
                    if ((comment.bitField0_ & 1) == 1) {
                        Record commentHeader = comment.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(commentHeader).buildPartial();
                        } else {
                            builder.header = commentHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    if ((comment.bitField0_ & 2) == 2) {
                        // setScore sets bit 2 along with the value, so a copied score of 0 stays
                        // present.
                        builder.setScore(comment.score);
                    }
                    if ((comment.bitField0_ & 4) == 4) {
                        // Sets the field and its bit directly. The builder has no public setter
                        // for createTime.
                        long createTime = comment.createTime;
                        builder.bitField0_ |= 4;
                        builder.createTime = createTime;
                    }
                    if ((comment.bitField0_ & 8) == 8) {
                        // setData sets bit 8 along with the value and throws on null.
                        builder.setData(comment.data);
                    }
                    if ((comment.bitField0_ & 16) == 16) {
                        builder.bitField0_ |= 16;
                        // Shares the String or bytes object itself. Neither kind is changed in
                        // place here, so sharing it is enough.
                        builder.text = comment.text;
                    }
                    builder.a = builder.a.a(comment.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Sets bit 2 even when value is 0, so an explicit 0 score is written.
             */
            public final Builder setScore(int value) {
                bitField0_ |= 2;
                score = value;
                return this;
            }

            public final Builder setData(com.d.a.d value) {
                // Rejects null, because data is written without a null check once bit 8 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                data = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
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
             * Copies all five values and only the has-bits that are set. Text is passed on in
             * whatever form it currently has.
             */
            public final Comment buildPartial() {
                Comment comment = new Comment(this, (byte) 0);
                // Bits 1 to 16 are moved across one at a time, so builder bits above 16 are
                // dropped; for example, builder bits 35 (32 + 2 + 1) give message bits 3.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                comment.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                comment.score = score;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                comment.createTime = createTime;
                if ((bitField0_ & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                comment.data = data;
                if ((bitField0_ & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                // text is passed by reference. If it is a String, the built message converts it to
                // bytes on first sizing, which replaces the message's field and leaves this
                // builder's field as it was.
                comment.text = text;
                comment.bitField0_ = from_bitField0_;
                return comment;
            }
        }
    }

    public interface CommentOrBuilder extends com.d.a.o {}

    /**
     * Message with an optional version (field 1) and a repeated list of ExtendedRecord items
     * (field 2). The list has no has-bit, and an empty list writes nothing.
     */
    public static final class Batch extends com.d.a.h implements BatchOrBuilder {
        public static com.d.a.p<Batch> PARSER = new BatchParser();
        private static final Batch DEFAULT_INSTANCE = new Batch();
        /**
         * Unlike Envelope, these two caches are set in each constructor body and not by field
         * initializers; both start at -1 either way.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Only bit 1, for version, is used; items has no has-bit, and an empty list is what marks
         * it absent.
         */
        public int bitField0_;
        public int version;
        /**
         * Holds either the empty list from initFields or an unmodifiable wrapper made at the end
         * of parsing. It is public, so it holds whatever was last assigned to it.
         */
        public List<ExtendedRecord> items;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Batch() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads version and any number of items. Tag 18 is field 2 with wire type 2 (2 << 3 | 2 =
         * 18) and adds one element each time it appears.
         */
        private Batch(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            // Local flag for whether items has been replaced with a fresh mutable list during this
            // parse. Bit 2 marks this and is separate from bitField0_.
            int mutable_bitField0_ = 0;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0; a repeated version replaces the
                        // earlier one while bit 1 stays set.
                        case 8:
                            this.bitField0_ |= 1;
                            this.version = ocis.f();
                            break;
                        case 18:
                            // The first item replaces the shared empty list with a new ArrayList.
                            // The shared empty list must never receive additions.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.items = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            // Items are added in wire order. Duplicates are kept as separate
                            // entries.
                            this.items.add(ocis.a(ExtendedRecord.PARSER, oeirs));
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e2) {
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e2.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Wraps the list as read-only even when parsing fails, so a partial message also
                // exposes an unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Batch(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        public static Batch parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            // version 0 with bit 1 clear means nothing is written for field 1.
            version = 0;
            // With no items on the wire, the list stays the shared empty list rather than null, so
            // size() is 0.
            items = Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0_ & 1) == 1) {
                output.a(1, version);
            }
            // Each item gets its own field-2 tag. Three items produce three field-2 records.
            for (int index = 0; index < items.size(); index++) {
                output.a(2, items.get(index));
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Version contributes only when its bit is set. Items are added one element at a time
            // below.
            size = (bitField0_ & 1) == 1 ? com.d.a.f.b(1, version) + 0 : 0;
            // Mirrors the loop in a(): one b(2, item) per element, so an empty list adds nothing
            // and three elements add three parts.
            for (int index = 0; index < items.size(); index++) {
                size += com.d.a.f.b(2, items.get(index));
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public interface BatchOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), nickname (field 2), gender, age, level and rank (fields 3 to
     * 6). Bits 1 through 32 follow that order.
     */
    public static final class Profile extends com.d.a.h implements ProfileOrBuilder {
        public static com.d.a.p<Profile> PARSER = new MessagesProfileParser();
        private static final Profile DEFAULT_INSTANCE = new Profile();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * Holds a String or bytes: "" from initFields, bytes after parsing, or whatever the
         * builder held when the message was built.
         */
        private Object nickname;
        int gender;
        int age;
        int level;
        int rank;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Profile() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, nickname and four ints. A repeated header merges into the earlier one;
         * every other repeated field replaces its earlier value.
         */
        private Profile(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18). Nickname is stored
                        // as bytes.
                        case 18: {
                            // e() runs before bit 2 is set, so a failed read leaves nickname's bit
                            // clear on the partial message.
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 2;
                            this.nickname = bs;
                            break;
                        }
                        // Tags 24, 32, 40 and 48 are fields 3 to 6 with wire type 0, that is (n <<
                        // 3) for n = 3 to 6.
                        case 24:
                            // The bits for fields 3 to 6 are 4, 8, 16 and 32, each 1 << (field -
                            // 1); for example, level is field 5, so its bit is 1 << 4 = 16.
                            this.bitField0_ |= 4;
                            this.gender = ocis.f();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.age = ocis.f();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.level = ocis.f();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.rank = ocis.f();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Profile(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Profile(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Profile(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Profile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getNicknameBytes() {
            Object ref = this.nickname;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.nickname = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.nickname = "";
            this.gender = 0;
            this.age = 0;
            this.level = 0;
            this.rank = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Goes through getNicknameBytes, so a String nickname taken from a builder is
                // converted the first time; b() at the start of a() already does this, so the
                // write reuses the stored bytes.
                output.a(2, getNicknameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.gender);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.age);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.rank);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNicknameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.gender);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.age);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.rank);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder for Profile. The setters each set one bit: gender 4, age 8, level 16, rank 32.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ProfileOrBuilder {
            public int bitField0_;
            private int gender;
            private int age;
            private int level;
            private int rank;
            public Record header = Record.getDefaultInstance();
            /**
             * Public and starting as the empty String; copy() may replace it with the String or
             * bytes form held by a built message.
             */
            public Object nickname = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Profile profile = buildPartial();
                if (profile != Profile.getDefaultInstance()) {
                    if ((profile.bitField0_ & 1) == 1) {
                        Record profileHeader = profile.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(profileHeader).buildPartial();
                        } else {
                            builder.header = profileHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    // Nickname has no setter in this builder, so copy sets its bit and value
                    // directly and keeps the form it finds.
                    if ((profile.bitField0_ & 2) == 2) {
                        builder.bitField0_ |= 2;
                        // Nickname keeps its String or bytes form from the source message.
                        builder.nickname = profile.nickname;
                    }
                    if ((profile.bitField0_ & 4) == 4) {
                        builder.setGender(profile.gender);
                    }
                    if ((profile.bitField0_ & 8) == 8) {
                        builder.setAge(profile.age);
                    }
                    if ((profile.bitField0_ & 16) == 16) {
                        builder.setLevel(profile.level);
                    }
                    if ((profile.bitField0_ & 32) == 32) {
                        builder.setRank(profile.rank);
                    }
                    builder.a = builder.a.a(profile.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Sets bit 4 even when value is 0, so an explicit gender of 0 is written; setAge,
             * setLevel and setRank do the same with bits 8, 16 and 32.
             */
            public final Builder setGender(int value) {
                this.bitField0_ |= 4;
                this.gender = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            public final Builder setAge(int value) {
                this.bitField0_ |= 8;
                this.age = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 16;
                this.level = value;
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

            public final Builder setRank(int value) {
                this.bitField0_ |= 32;
                this.rank = value;
                return this;
            }

            /**
             * Copies every value and only the set has-bits, so unset fields fall back to defaults
             * when written.
             */
            public final Profile buildPartial() {
                Profile profile = new Profile(this, (byte) 0);
                // Bits 1 through 32 are moved across only when set, so builder bits above 32 are
                // dropped; for example, builder bits 64 give message bits 0.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                profile.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                profile.nickname = nickname;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                profile.gender = gender;
                if ((bitField0_ & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                profile.age = age;
                if ((bitField0_ & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                profile.level = level;
                if ((bitField0_ & 32) == 32) {
                    from_bitField0_ |= 32;
                }
                profile.rank = rank;
                profile.bitField0_ = from_bitField0_;
                return profile;
            }
        }
    }

    public interface ProfileOrBuilder extends com.d.a.o {}

    /**
     * Message with page (field 1), two repeated ExtendedRecord lists items (2) and extraItems (3),
     * cursor (4), count (5) and limit (6).
     */
    public static final class Roster extends com.d.a.h implements RosterOrBuilder {
        public static com.d.a.p<Roster> PARSER = new RosterParser();
        private static final Roster DEFAULT_INSTANCE = new Roster();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Bits 1, 2, 4 and 8 are for page, cursor, count and limit. The two lists have no has-bit.
         */
        private int bitField0_;
        public int page;
        /**
         * items and extraItems have the same element type but different field numbers, 2 and 3,
         * and are kept apart when parsing and writing.
         */
        public List<ExtendedRecord> items;
        public List<ExtendedRecord> extraItems;
        /**
         * Holds a String or bytes. getCursor may swap bytes for a String and getCursorBytes may
         * swap a String for bytes, so the stored form depends on which ran last.
         */
        private Object cursor;
        public int count;
        public int limit;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Roster() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads page, two lists, cursor, count and limit; the finally block wraps only the lists
         * this parse created.
         */
        private Roster(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            // Bit 2 marks a fresh items list and bit 4 a fresh extraItems list, each created on
            // the first element of its field.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), used for page with
                        // bit 1.
                        case 8:
                            this.bitField0_ |= 1;
                            this.page = ocis.f();
                            break;
                        // Tag 18 is field 2 with wire type 2, and tag 26 below is field 3 with
                        // wire type 2. Each is one list element.
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.items = new ArrayList<>();
                                // Bit 2 of the local flag is only a marker for items and has
                                // nothing to do with bit 2 of bitField0_, which belongs to cursor.
                                mutable_bitField0_ |= 2;
                            }
                            this.items.add(ocis.a(ExtendedRecord.PARSER, oeirs));
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                // Bit 4 of the local flag marks extraItems, while bit 4 of
                                // bitField0_ belongs to count; the two ints are kept apart.
                                this.extraItems = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.extraItems.add(ocis.a(ExtendedRecord.PARSER, oeirs));
                            break;
                        // Tag 34 is field 4 with wire type 2 (4 << 3 | 2 = 34). Cursor is stored
                        // as bytes.
                        case 34: {
                            com.d.a.d bs = ocis.e();
                            // Cursor takes bit 2 of bitField0_ even though it is field 4, because
                            // the lists have no bits. For example, page, cursor and limit set give
                            // 1 | 2 | 8 = 11.
                            this.bitField0_ |= 2;
                            this.cursor = bs;
                            break;
                        }
                        // Tags 40 and 48 are fields 5 and 6 with wire type 0 (5 << 3 = 40, 6 << 3
                        // = 48).
                        case 40:
                            this.bitField0_ |= 4;
                            // count and limit are read with c(), while page uses f(); each result
                            // is stored as an int.
                            this.count = ocis.c();
                            break;
                        case 48:
                            this.bitField0_ |= 8;
                            this.limit = ocis.c();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e2) {
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e2.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Each list is made read-only only when this parse created it. An untouched list
                // stays the shared empty one.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutable_bitField0_ & 4) == 4) {
                    this.extraItems = Collections.unmodifiableList(this.extraItems);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Roster(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        public static Roster parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getCursorBytes() {
            Object object = this.cursor;
            com.d.a.d result;
            if (object instanceof String) {
                result = com.d.a.d.a((String) object);
                this.cursor = result;
            } else {
                result = (com.d.a.d) object;
            }
            return result;
        }

        private void initFields() {
            this.page = 0;
            // Both lists start as the empty list; the parse loop replaces one only when its field
            // appears, so a list absent from the input is never null.
            this.items = Collections.emptyList();
            this.extraItems = Collections.emptyList();
            // Cursor starts as the empty String and is turned into bytes only when it is written
            // or sized with bit 2 set.
            this.cursor = "";
            this.count = 0;
            this.limit = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.page);
            }
            // Writes all items before all extraItems. Elements of one list keep their order, while
            // fields 2 and 3 are not interleaved.
            for (int index = 0; index < this.items.size(); index++) {
                output.a(2, this.items.get(index));
            }
            for (int index = 0; index < this.extraItems.size(); index++) {
                output.a(3, this.extraItems.get(index));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(4, getCursorBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(5, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(6, this.limit);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.page);
            }
            for (int index = 0; index < this.items.size(); index++) {
                size += com.d.a.f.b(2, this.items.get(index));
            }
            for (int index = 0; index < this.extraItems.size(); index++) {
                size += com.d.a.f.b(3, this.extraItems.get(index));
            }
            // Sizing through getCursorBytes converts a String cursor once, so the a() call that
            // follows writes the bytes stored here.
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(4, getCursorBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(5, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(6, this.limit);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Reports whether page was present. It does not report whether page is nonzero.
         */
        public final boolean hasPage() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the String form, decoding from bytes when needed.
         */
        public final String getCursor() {
            Object object = this.cursor;
            if (object instanceof String) {
                return (String) object;
            }
            com.d.a.d data = (com.d.a.d) object;
            // e() runs before the check, so the decoded String is returned even when f() is false
            // and the bytes are kept in place.
            String result = data.e();
            // The decoded String replaces the bytes only when the check on the bytes passes.
            // Otherwise the bytes stay, so writing sends the original bytes unchanged.
            if (data.f()) {
                this.cursor = result;
            }
            return result;
        }
    }

    public interface RosterOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), key (2), value (3) and type (4). Key and value may each hold
     * a String or bytes.
     */
    public static final class Entry extends com.d.a.h implements EntryOrBuilder {
        public static com.d.a.p<Entry> PARSER = new EntryParser();
        private static final Entry DEFAULT_INSTANCE = new Entry();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * key and value each hold a String or bytes: "" from initFields, bytes after parsing, or
         * whatever form the builder held.
         */
        private Object key;
        private Object value;
        int type;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Entry() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, key, value and type. A repeated header merges into the earlier one;
         * repeated key, value or type replaces the earlier value.
         */
        private Entry(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tags 18 and 26 are fields 2 and 3 with wire type 2. Key and value are
                        // stored as bytes.
                        case 18: {
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 2;
                            // Stored as bytes, so getKeyBytes later returns them unchanged because
                            // they are not a String.
                            this.key = bs;
                            break;
                        }
                        case 26: {
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 4;
                            this.value = bs;
                            break;
                        }
                        // Tag 32 is field 4 with wire type 0 (4 << 3 = 32).
                        case 32:
                            // Bit 8 goes to type, field 4. For example, a header and a type give 1
                            // | 8 = 9, so a() writes fields 1 and 4.
                            this.bitField0_ |= 8;
                            this.type = ocis.f();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Entry(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Entry(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Entry(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getKeyBytes() {
            Object ref = this.key;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.key = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        /**
         * Same caching as getKeyBytes: the first call replaces a String with its bytes.
         */
        private com.d.a.d getValueBytes() {
            Object ref = this.value;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.value = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.key = "";
            this.value = "";
            this.type = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Key and value go through their byte getters, each converting a String once and
                // keeping the bytes.
                output.a(2, getKeyBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getValueBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.type);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getKeyBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getValueBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.type);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder for Entry. setKey sets bit 2 and setType sets bit 8.
         */
        public static final class Builder extends com.d.a.h.a_2 implements EntryOrBuilder {
            public int bitField0_;
            private int type;
            public Record header = Record.getDefaultInstance();
            /**
             * Private, so only setKey, which takes a String, and copy, which takes the message's
             * String or bytes, change it.
             */
            private Object key = "";
            /**
             * Public and starting as the empty String; it has no setter in this builder, so copy
             * assigns it together with bit 4.
             */
            public Object value = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Entry entry = buildPartial();
                if (entry != Entry.getDefaultInstance()) {
                    if ((entry.bitField0_ & 1) == 1) {
                        Record entryHeader = entry.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(entryHeader).buildPartial();
                        } else {
                            builder.header = entryHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    // Bits and values for key and value are copied directly, keeping whichever
                    // form, String or bytes, the built message held.
                    if ((entry.bitField0_ & 2) == 2) {
                        builder.bitField0_ |= 2;
                        builder.key = entry.key;
                    }
                    if ((entry.bitField0_ & 4) == 4) {
                        builder.bitField0_ |= 4;
                        builder.value = entry.value;
                    }
                    if ((entry.bitField0_ & 8) == 8) {
                        builder.setType(entry.type);
                    }
                    builder.a = builder.a.a(entry.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Sets bit 8 even when value is 0, so an explicit type of 0 is written.
             */
            public final Builder setType(int value) {
                bitField0_ |= 8;
                type = value;
                return this;
            }

            public final Builder setKey(String key) {
                // Rejects null, because key is converted and written once bit 2 is set.
                if (key == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                this.key = key;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public final Entry buildPartial() {
                Entry entry = new Entry(this, (byte) 0);
                // Bits 1, 2, 4 and 8 move across only when set, so builder bits above 8 are
                // dropped; for example, builder bits 24 give message bits 8.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                entry.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                entry.key = key;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                entry.value = value;
                if ((bitField0_ & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                entry.type = type;
                entry.bitField0_ = from_bitField0_;
                return entry;
            }
        }
    }

    public interface EntryOrBuilder extends com.d.a.o {}

    /**
     * Message with one optional int, sequence, as field 1. It is laid out the same way as Ack.
     */
    public static final class Heartbeat extends com.d.a.h implements HeartbeatOrBuilder {
        public static com.d.a.p<Heartbeat> PARSER = new HeartbeatParser();
        private static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Public, so it can be changed after parsing; only bit 1 decides whether it is written.
         */
        public int sequence;
        private int bitField0_;

        static {
            // The default instance has sequence 0 with no has-bit set, so nothing is written for
            // it.
            DEFAULT_INSTANCE.sequence = 0;
        }

        private Heartbeat() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same loop as Ack: tag 8 (1 << 3 | 0) fills sequence and sets bit 1, and every other tag
         * goes to the unknown fields.
         */
        private Heartbeat(com.d.a.e ocis) throws com.d.a.j {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.sequence = 0;
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.sequence = ocis.f();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Heartbeat(com.d.a.e ocis, byte b) throws com.d.a.j {
            this(ocis);
        }

        public static Heartbeat parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * True once tag 8 has been read, even with a value of 0; it says nothing about whether
         * sequence is nonzero.
         */
        public final boolean hasSequence() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.sequence);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.sequence);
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
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public interface HeartbeatOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), type (2) and a nested Detail3 location (3). A repeated
     * location merges into the earlier one.
     */
    public static final class Session extends com.d.a.h implements SessionOrBuilder {
        public static com.d.a.p<Session> PARSER = new SessionParser();
        private static final Session DEFAULT_INSTANCE = new Session();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        int type;
        /**
         * Starts as Detail3's default instance from initFields; bit 4 records whether field 3 was
         * present.
         */
        Detail3 location;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Session() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, type and location. Both nested fields merge when repeated, while a
         * repeated type replaces the earlier one.
         */
        private Session(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder header_builder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                header_builder = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (header_builder != null) {
                                header_builder.mergeFrom(this.header);
                                this.header = header_builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16), used for type with
                        // bit 2.
                        case 16:
                            this.bitField0_ |= 2;
                            this.type = ocis.f();
                            break;
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26), used for the
                        // nested location.
                        case 26: {
                            Detail3.DetailBuilder subBuilder1 = null;
                            // Bit 4, the third bit (1 << 2), marks an earlier location; its
                            // builder is taken before the new location is parsed so the two can
                            // merge.
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder1 = this.location.toBuilder();
                            }
                            // Parsed through Detail3.PARSER with the same oeirs that the header
                            // parse receives.
                            this.location = ocis.a(Detail3.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.location);
                                // Location is finished with build(), while header is finished with
                                // buildPartial().
                                this.location = subBuilder1.build();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Session(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Session(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Session(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Both nested fields start at their default instances, which the builder's copy()
         * recognizes with ==.
         */
        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.type = 0;
            this.location = Detail3.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.type);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Location is written only when bit 4 is set, even though initFields leaves it
                // non-null.
                output.a(3, this.location);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.type);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.location);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder for Session with bits 1 for header, 2 for type and 4 for location. Only type has
         * a setter; header and location are public fields that copy assigns along with their bits.
         */
        public static final class Builder extends com.d.a.h.a_2 implements SessionOrBuilder {
            public int bitField0_;
            private int type;
            public Record header = Record.getDefaultInstance();
            public Detail3 location = Detail3.getDefaultInstance();

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Session session = buildPartial();
                if (session != Session.getDefaultInstance()) {
                    if ((session.bitField0_ & 1) == 1) {
                        Record sessionHeader = session.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(sessionHeader).buildPartial();
                        } else {
                            builder.header = sessionHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    if ((session.bitField0_ & 2) == 2) {
                        builder.setType(session.type);
                    }
                    // Location follows the same rule as header: merge into a location that is set
                    // and not the default, otherwise take the source's.
                    if ((session.bitField0_ & 4) == 4) {
                        Detail3 sessionLocation = session.location;
                        if ((builder.bitField0_ & 4) == 4 && builder.location != Detail3.getDefaultInstance()) {
                            builder.location = Detail3.create(builder.location).mergeFrom(sessionLocation).build();
                        } else {
                            builder.location = sessionLocation;
                        }
                        builder.bitField0_ |= 4;
                    }
                    builder.a = builder.a.a(session.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Sets bit 2 even when value is 0, so an explicit type of 0 is written.
             */
            public final Builder setType(int value) {
                this.bitField0_ |= 2;
                this.type = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public final Session buildPartial() {
                Session session = new Session(this, (byte) 0);
                // Bits 1, 2 and 4 move across only when set, so builder bits above 4 are dropped;
                // for example, builder bits 15 give message bits 7.
                int from_bitField0_ = 0;
                if ((this.bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                session.header = this.header;
                if ((this.bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                session.type = this.type;
                if ((this.bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                session.location = this.location;
                session.bitField0_ = from_bitField0_;
                return session;
            }
        }
    }

    public interface SessionOrBuilder extends com.d.a.o {}

    /**
     * Message with sequence (field 1) and a nested Event detail (field 2). A repeated detail
     * merges into the earlier one.
     */
    public static final class Receipt extends com.d.a.h implements ReceiptOrBuilder {
        public static com.d.a.p<Receipt> PARSER = new ReceiptParser();
        private static final Receipt DEFAULT_INSTANCE = new Receipt();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Bit 1 is sequence and bit 2 is detail. The field is public, so it can be changed after
         * parsing without touching the cached size.
         */
        public int bitField0_;
        public int sequence;
        /**
         * Starts as Event's default instance from initFields; bit 2 records whether field 2 was
         * present.
         */
        public Event detail;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Receipt() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads sequence and detail. A repeated detail merges into the earlier one; a repeated
         * sequence replaces it.
         */
        private Receipt(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), used for sequence
                        // with bit 1.
                        case 8:
                            this.bitField0_ |= 1;
                            this.sequence = ocis.f();
                            break;
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), used for the
                        // nested Event.
                        case 18: {
                            Event.Builder subBuilder = null;
                            // Bit 2 marks an earlier detail, and the later one is merged over it
                            // and finished with buildPartial, the same as a repeated header
                            // elsewhere.
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.detail.toBuilder();
                            }
                            this.detail = ocis.a(Event.PARSER, oeirs);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.detail);
                                this.detail = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Receipt(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        public static Receipt parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            // sequence 0 and Event's default instance, both with their bits clear, so nothing is
            // written for either field.
            this.sequence = 0;
            this.detail = Event.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Detail is written as a nested message under field 2, and only when bit 2 is set.
                output.a(2, this.detail);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.detail);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Reports whether sequence was present. Presence of detail shows only in bit 2.
         */
        public final boolean hasSequence() {
            return (this.bitField0_ & 1) == 1;
        }
    }

    public interface ReceiptOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), timestamp (2, long) and content (3, a String or bytes).
     */
    public static final class Note extends com.d.a.h implements NoteOrBuilder {
        public static com.d.a.p<Note> PARSER = new NoteParser();
        private static final Note DEFAULT_INSTANCE = new Note();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * A long, filled from g() and written with the long form of a.
         */
        long timestamp;
        /**
         * Holds a String or bytes: "" from initFields, bytes after parsing, or whatever the
         * builder held.
         */
        private Object content;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Note() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, timestamp and content. A repeated header merges into the earlier one; the
         * other two replace their earlier values.
         */
        private Note(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16); timestamp takes
                        // bit 2.
                        case 16:
                            this.bitField0_ |= 2;
                            this.timestamp = ocis.g();
                            break;
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); content is read as
                        // bytes before bit 4 is set.
                        case 26: {
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 4;
                            this.content = bs;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Note(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Note(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Note(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Note getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getContentBytes() {
            Object ref = this.content;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.content = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.timestamp = 0L;
            // Content starts as the empty String and is converted to bytes only when written or
            // sized with bit 4 set.
            this.content = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getContentBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getContentBytes());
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static final class Builder extends com.d.a.h.a_2 implements NoteOrBuilder {
            public int bitField0_;
            /**
             * Private and without a setter, so copy is the only place in the builder that sets it,
             * together with bit 2.
             */
            private long timestamp;
            public Record header = Record.getDefaultInstance();
            /**
             * Private, so only setContent, which takes a String, and copy, which takes the
             * message's String or bytes, change it.
             */
            private Object content = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Note note = buildPartial();
                if (note != Note.getDefaultInstance()) {
                    if ((note.bitField0_ & 1) == 1) {
                        Record noteHeader = note.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(noteHeader).buildPartial();
                        } else {
                            builder.header = noteHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    if ((note.bitField0_ & 2) == 2) {
                        // Sets the field and its bit directly. The builder has no public setter
                        // for timestamp.
                        long timestamp = note.timestamp;
                        builder.bitField0_ |= 2;
                        builder.timestamp = timestamp;
                    }
                    if ((note.bitField0_ & 4) == 4) {
                        builder.bitField0_ |= 4;
                        builder.content = note.content;
                    }
                    builder.a = builder.a.a(note.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Stores the String as given; it is converted to bytes in the built message when that
             * message is sized or written.
             */
            public final Builder setContent(String content) {
                // Rejects null, because content is written once bit 4 is set.
                if (content == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.content = content;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public final Note buildPartial() {
                Note note = new Note(this, (byte) 0);
                // Bits 1, 2 and 4 move across only when set, so builder bits above 4 are dropped;
                // for example, builder bits 12 give message bits 4.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                note.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                note.timestamp = timestamp;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                note.content = content;
                note.bitField0_ = from_bitField0_;
                return note;
            }
        }
    }

    public interface NoteOrBuilder extends com.d.a.o {}

    /**
     * Message with status (field 1) and a nested Event detail (field 2). It has the same layout as
     * Receipt, with status in place of sequence.
     */
    public static final class Status extends com.d.a.h implements StatusOrBuilder {
        public static com.d.a.p<Status> PARSER = new MessagesStatusParser();
        private static final Status DEFAULT_INSTANCE = new Status();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Bit 1 is status and bit 2 is detail; public, so changes after parsing do not reset the
         * cached size.
         */
        public int bitField0_;
        public int status;
        public Event detail;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Status() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads status and detail in the same way as Receipt: a repeated detail merges, a repeated
         * status replaces.
         */
        private Status(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), used for status with
                        // bit 1.
                        case 8:
                            this.bitField0_ |= 1;
                            this.status = ocis.f();
                            break;
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18). A repeat merges
                        // over the earlier detail and is finished with buildPartial.
                        case 18: {
                            Event.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder1 = this.detail.toBuilder();
                            }
                            this.detail = ocis.a(Event.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.detail);
                                this.detail = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Status(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        public static Status parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            this.status = 0;
            this.detail = Event.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.status);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.detail);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.status);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.detail);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * True once tag 8 has been read, even with a value of 0; presence of detail shows only in
         * bit 2.
         */
        public final boolean hasStatus() {
            return (this.bitField0_ & 1) == 1;
        }
    }

    public interface StatusOrBuilder extends com.d.a.o {}

    /**
     * Message with header (field 1), expireTime (2, long) and value (3, a String or bytes).
     */
    public static final class Token extends com.d.a.h implements TokenOrBuilder {
        public static com.d.a.p<Token> PARSER = new TokenParser();
        private static final Token DEFAULT_INSTANCE = new Token();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * A long, filled from g(); Ticket's field of the same name is an int.
         */
        long expireTime;
        /**
         * Holds a String or bytes: "" from initFields, bytes after parsing, or whatever the
         * builder held.
         */
        private Object value;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Token() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, expireTime and value. A repeated header merges into the earlier one; the
         * other two replace their earlier values.
         */
        private Token(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0. expireTime is read into a long.
                        case 16:
                            this.bitField0_ |= 2;
                            this.expireTime = ocis.g();
                            break;
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); the bytes are read
                        // before bit 4 is set, so a failed read leaves the bit clear.
                        case 26: {
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 4;
                            this.value = bs;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Token(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Token(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Token(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Token getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getValueBytes() {
            Object ref = this.value;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.value = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.expireTime = 0L;
            this.value = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                // expireTime is passed as a long, so the long form of a is used, matching how it
                // was read.
                output.a(2, this.expireTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getValueBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.expireTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getValueBytes());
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static final class Builder extends com.d.a.h.a_2 implements TokenOrBuilder {
            public int bitField0_;
            /**
             * Private and without a setter, so copy is the only place in the builder that sets it,
             * together with bit 2.
             */
            private long expireTime;
            public Record header = Record.getDefaultInstance();
            /**
             * Private, so only setValue, which takes a String, and copy, which takes the message's
             * String or bytes, change it.
             */
            private Object value = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Token token = buildPartial();
                if (token != Token.getDefaultInstance()) {
                    if ((token.bitField0_ & 1) == 1) {
                        Record tokenHeader = token.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(tokenHeader).buildPartial();
                        } else {
                            builder.header = tokenHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    if ((token.bitField0_ & 2) == 2) {
                        // Sets the field and its bit directly. The builder has no public setter
                        // for expireTime.
                        long expireTime = token.expireTime;
                        builder.bitField0_ |= 2;
                        builder.expireTime = expireTime;
                    }
                    if ((token.bitField0_ & 4) == 4) {
                        builder.bitField0_ |= 4;
                        builder.value = token.value;
                    }
                    builder.a = builder.a.a(token.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            public final Builder setValue(String value) {
                // Rejects null, because value is written once bit 4 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.value = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public final Token buildPartial() {
                // Bits 1, 2 and 4 move across only when set, so builder bits above 4 are dropped,
                // and values are passed by reference as they stand.
                Token token = new Token(this, (byte) 0);
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                token.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                token.expireTime = expireTime;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                token.value = value;
                token.bitField0_ = from_bitField0_;
                return token;
            }
        }
    }

    public interface TokenOrBuilder extends com.d.a.o {}

    /**
     * Message with one optional int, code, as field 1. It is laid out the same way as Ack.
     */
    public static final class Result extends com.d.a.h implements ResultOrBuilder {
        public static com.d.a.p<Result> PARSER = new ResultParser();
        private static final Result DEFAULT_INSTANCE = new Result();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Public, so it can be changed after parsing; only bit 1 decides whether it is written.
         */
        public int code;
        public int bitField0_;

        static {
            // The default instance keeps code 0 with bit 1 clear, so a() writes only its unknown
            // fields, com.d.a.d.b.
            DEFAULT_INSTANCE.code = 0;
        }

        private Result() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same loop as Ack: tag 8 (1 << 3 | 0) fills code and sets bit 1, and every other tag goes
         * to the unknown fields.
         */
        private Result(com.d.a.e ocis) throws com.d.a.j {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.code = 0;
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.code = ocis.f();
                            break;
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Result(com.d.a.e ocis, byte b) throws com.d.a.j {
            this(ocis);
        }

        public static Result parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // Tests only bit 1: a parsed code of 0 is written, while a code set directly with bit
            // 1 clear is not.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.code);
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
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public interface ResultOrBuilder extends com.d.a.o {}

    /**
     * Message with header (1), userId (2, long), nickname (3), gender (4), avatar (5) and bio (6).
     * Bits 1 through 32 follow that order.
     */
    public static final class Account extends com.d.a.h implements AccountOrBuilder {
        public static com.d.a.p<Account> PARSER = new AccountParser();
        private static final Account DEFAULT_INSTANCE = new Account();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        Record header;
        int bitField0_;
        /**
         * A long, filled from g() and written with the long form of a.
         */
        long userId;
        /**
         * nickname, avatar and bio each hold a String or bytes, and each has its own byte getter
         * that converts a String once.
         */
        private Object nickname;
        int gender;
        private Object avatar;
        private Object bio;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private Account() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads up to six fields. A repeated header merges into the earlier one; every other
         * repeated field replaces its earlier value.
         */
        private Account(com.d.a.e ocis, com.d.a.g oeirs) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = ocis.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Record.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder1 = this.header.toBuilder();
                            }
                            this.header = ocis.a(Record.PARSER, oeirs);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.header);
                                this.header = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16); userId takes bit
                        // 2.
                        case 16:
                            this.bitField0_ |= 2;
                            this.userId = ocis.g();
                            break;
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26), used for nickname
                        // with bit 4; the bytes are read before the bit is set.
                        case 26: {
                            com.d.a.d bs = ocis.e();
                            this.bitField0_ |= 4;
                            this.nickname = bs;
                            break;
                        }
                        // Tag 32 is field 4 with wire type 0 (4 << 3 = 32), used for gender with
                        // bit 8.
                        case 32:
                            this.bitField0_ |= 8;
                            this.gender = ocis.f();
                            break;
                        // Tags 42 and 50 are fields 5 and 6 with wire type 2 (5 << 3 | 2 = 42, 6
                        // << 3 | 2 = 50). Avatar and bio are stored as bytes.
                        case 42: {
                            com.d.a.d bs2 = ocis.e();
                            this.bitField0_ |= 16;
                            this.avatar = bs2;
                            break;
                        }
                        case 50: {
                            com.d.a.d bs3 = ocis.e();
                            this.bitField0_ |= 32;
                            this.bio = bs3;
                            break;
                        }
                        default:
                            if (!ocis.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j e) {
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
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Account(com.d.a.e ocis, com.d.a.g oeirs, byte b) throws com.d.a.j {
            this(ocis, oeirs);
        }

        private Account(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Account(com.d.a.h.a_2 builder, byte b) {
            this(builder);
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        // Converts a cached String to bytes once and keeps the bytes.
        private com.d.a.d getNicknameBytes() {
            Object obj = this.nickname;
            com.d.a.d result;
            if (obj instanceof String) {
                result = com.d.a.d.a((String) obj);
                this.nickname = result;
            } else {
                result = (com.d.a.d) obj;
            }
            return result;
        }

        /**
         * Same caching as getNicknameBytes, for avatar: the first call replaces a String with its
         * bytes.
         */
        private com.d.a.d getAvatarBytes() {
            Object ref = this.avatar;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.avatar = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        /**
         * Same caching as getNicknameBytes, for bio.
         */
        private com.d.a.d getBioBytes() {
            Object ref = this.bio;
            com.d.a.d b;
            if (ref instanceof String) {
                b = com.d.a.d.a((String) ref);
                this.bio = b;
            } else {
                b = (com.d.a.d) ref;
            }
            return b;
        }

        /**
         * The three text fields start as the empty String and are converted only when written or
         * sized with their bits set.
         */
        private void initFields() {
            this.header = Record.getDefaultInstance();
            this.userId = 0L;
            this.nickname = "";
            this.gender = 0;
            this.avatar = "";
            this.bio = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // Fields are written in number order 1 to 6, each only with its bit. For example, bits
            // 1 | 4 | 32 = 37 write header, nickname and bio.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.userId);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNicknameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.gender);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getAvatarBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getBioBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.userId);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNicknameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.gender);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getAvatarBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getBioBytes());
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder for Account. setUserId sets bit 2 and setGender sets bit 8. The string fields
         * are public and set together with their bits in copy().
         */
        public static final class Builder extends com.d.a.h.a_2 implements AccountOrBuilder {
            public int bitField0_;
            /**
             * Private; setUserId is the only writer, and copy uses it, so the value and bit 2
             * always change together in this builder.
             */
            private long userId;
            private int gender;
            public Record header = Record.getDefaultInstance();
            public Object nickname = "";
            public Object avatar = "";
            public Object bio = "";

            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            // Builds the current state and copies its set fields into a fresh builder.
            private Builder copy() {
                Builder builder = new Builder();
                Account account = buildPartial();
                if (account != Account.getDefaultInstance()) {
                    if ((account.bitField0_ & 1) == 1) {
                        Record accountHeader = account.header;
                        if ((builder.bitField0_ & 1) == 1 && builder.header != Record.getDefaultInstance()) {
                            builder.header = Record.create(builder.header).mergeFrom(accountHeader).buildPartial();
                        } else {
                            builder.header = accountHeader;
                        }
                        builder.bitField0_ |= 1;
                    }
                    if ((account.bitField0_ & 2) == 2) {
                        // setUserId sets bit 2 along with the value, so a copied userId of 0L
                        // stays present.
                        builder.setUserId(account.userId);
                    }
                    if ((account.bitField0_ & 4) == 4) {
                        builder.bitField0_ |= 4;
                        builder.nickname = account.nickname;
                    }
                    if ((account.bitField0_ & 8) == 8) {
                        builder.setGender(account.gender);
                    }
                    if ((account.bitField0_ & 16) == 16) {
                        builder.bitField0_ |= 16;
                        builder.avatar = account.avatar;
                    }
                    if ((account.bitField0_ & 32) == 32) {
                        builder.bitField0_ |= 32;
                        builder.bio = account.bio;
                    }
                    builder.a = builder.a.a(account.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            public final Builder setGender(int value) {
                this.bitField0_ |= 8;
                this.gender = value;
                return this;
            }

            /**
             * Sets bit 2 even when value is 0L, so an explicit 0 is written.
             */
            public final Builder setUserId(long value) {
                this.bitField0_ |= 2;
                this.userId = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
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
             * Copies all six values and only the set has-bits. Unset string fields keep "" and are
             * not written.
             */
            public final Account buildPartial() {
                Account account = new Account(this, (byte) 0);
                // Bits above 32 are dropped; for example, builder bits 65 (64 + 1) give message
                // bits 1.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ |= 1;
                }
                account.header = header;
                if ((bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                account.userId = userId;
                if ((bitField0_ & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                account.nickname = nickname;
                if ((bitField0_ & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                account.gender = gender;
                if ((bitField0_ & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                account.avatar = avatar;
                if ((bitField0_ & 32) == 32) {
                    from_bitField0_ |= 32;
                }
                account.bio = bio;
                account.bitField0_ = from_bitField0_;
                return account;
            }
        }
    }

    public interface AccountOrBuilder extends com.d.a.o {}

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * A share report result (version).
     */
    public static final class Header2 extends com.d.a.h implements Header2OrBuilder {
        /**
         * Public and non-final. parser below takes its value once during class initialization, so
         * reassigning PARSER later leaves parser referring to the first parser object, and the
         * other way round.
         */
        public static com.d.a.p<Header2> PARSER = new MessagesHeader2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Header2> parser = PARSER;
        /**
         * Created before the static block at the end of the class runs initFields; static
         * initializers run in text order, so that block still finds this field set.
         */
        private static final Header2 DEFAULT_INSTANCE = new Header2();
        /**
         * Spelled without the trailing underscore used by the other types here. Only bit 1, for
         * version, is used.
         */
        public int bitField0;
        public int version;
        /**
         * Set by field initializers, so every constructor starts with both caches at -1.
         */
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Header2() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Tag 8 (1 << 3 | 0) fills version and sets bit 1; every other tag goes to the unknown
         * fields.
         */
        private Header2(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0 |= 1;
                            this.version = input.f();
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
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * The marker byte is not read; it only gives this constructor a signature different from
         * the private one.
         */
        Header2(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Header2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Header2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Header2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Header2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            // A fresh Builder with bit 1 clear and version 0, so buildPartial on it gives a
            // message that writes only unknown fields.
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Header2 prototype) {
            // Starts from an empty builder and merges prototype into it. If prototype is the
            // default instance, mergeFrom returns at once and the builder stays empty.
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Gives the same result as newBuilder(prototype), as does create(prototype) below.
         */
        public static Builder newBuilderFrom(Header2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Header2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder holding this message's version, bit and unknown fields; changing the
            // builder does not change this message.
            return newBuilder(this);
        }

        public final boolean hasVersion() {
            return (this.bitField0 & 1) == 1;
        }

        private void initFields() {
            this.version = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.version);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Adds to 0, which gives the same result as the = 0 + form used in the other
                // types.
                size += com.d.a.f.b(1, this.version);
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
            // Placed after all members, yet it runs after DEFAULT_INSTANCE is created because that
            // field's initializer comes earlier in the text.
            DEFAULT_INSTANCE.initFields();
        }

        public static final class Builder extends com.d.a.h.a_2 implements Header2OrBuilder {
            public int bitField0;
            public int version = 0;

            private Builder() {
            }

            /**
             * Sets bit 1 even when value is 0, so an explicit 0 is written.
             */
            public final Builder setVersion(int value) {
                this.bitField0 |= 1;
                this.version = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Header2 other) {
                // The default instance is skipped by identity, so a separately built message with
                // no bits still goes through the steps below and passes on its unknown fields.
                if (other == Header2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.version = other.version;
                }
                // Runs for every message other than the default instance, so unknown fields are
                // carried over even when bit 1 is clear.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // a(), b() and clone() each build a snapshot and merge it into a fresh builder,
                // giving a separate copy rather than this builder.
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
            public final Header2 d() {
                // d() and build() both return buildPartial(): no field is required here, so
                // nothing is checked.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Header2 build() {
                return buildPartial();
            }

            public final Header2 buildPartial() {
                Header2 result = new Header2(this, (byte) 0);
                result.version = this.version;
                // Masking with 1 keeps only the version bit; for example, a builder bitField0 of 3
                // becomes 1 in the message.
                result.bitField0 = this.bitField0 & 1;
                return result;
            }
        }
    }

    public interface Header2OrBuilder extends com.d.a.o {
    }
    /**
     * A program tag request: the program or special (token), the tag (signature) and a type (expireTime).
     */
    public static final class Ticket extends com.d.a.h implements TicketOrBuilder {
        /**
         * Public and non-final; parser below copies its value once at class initialization, as in
         * Header2.
         */
        public static com.d.a.p<Ticket> PARSER = new TicketParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Ticket> parser = PARSER;
        private static final Ticket DEFAULT_INSTANCE = new Ticket();
        /**
         * Bit 1 is header, 2 token, 4 signature and 8 expireTime; 1 | 2 | 4 | 8 = 15 is the mask
         * buildPartial applies.
         */
        public int bitField0;
        public ProtoMessages2.Record header;
        // holds either a String or its com.d.a.d bytes
        public Object token;
        // holds either a String or its com.d.a.d bytes
        public Object signature;
        /**
         * An int here, read with f() and written with the int form of a, unlike Token's long
         * expireTime.
         */
        public int expireTime;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Ticket() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads header, token, signature and expireTime. A repeated header merges into the earlier
         * one; the other fields replace their earlier values.
         */
        private Ticket(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                        case 10: {
                            // Parses the new header first and merges afterward, where the other
                            // types take a builder from the old header before parsing; either way
                            // the old header is the base.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                // Fields set only in the earlier header survive, and fields set in
                                // both take the later value.
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); token is stored as
                        // bytes.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.token = bytes;
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26); signature is
                        // stored as bytes.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.signature = bytes;
                            break;
                        }
                        // Tag 32 is field 4 with wire type 0 (4 << 3 = 32), used for expireTime
                        // with bit 8.
                        case 32: {
                            this.bitField0 |= 8;
                            this.expireTime = input.f();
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
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Ticket(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Ticket(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Ticket(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Ticket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Ticket parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Ticket prototype) {
            // Starts from an empty builder and merges prototype; for the default instance the
            // builder stays empty.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Ticket prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Ticket prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a stored String directly. Otherwise it decodes the bytes with e() and keeps the
         * String only when f() on the bytes is true, leaving the bytes in place for writing
         * otherwise.
         */
        public final String getToken() {
            Object value = this.token;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.token = text;
            }
            return text;
        }

        /**
         * Replaces a String token with its bytes and keeps them, so b() and a() see the same
         * bytes; a later getToken call may turn it back into a String.
         */
        private com.d.a.d getTokenBytes() {
            Object value = this.token;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.token = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Follows the same rule as getToken, for signature: the decoded String is kept only when
         * f() on the bytes is true.
         */
        public final String getSignature() {
            Object value = this.signature;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.signature = text;
            }
            return text;
        }

        private com.d.a.d getSignatureBytes() {
            Object value = this.signature;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.signature = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * For a parsed message without field 1 this is Record's default instance from initFields,
         * not null.
         */
        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        /**
         * Each has-method tests one bit, so each reports presence and not whether the value
         * differs from its default.
         */
        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasToken() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasSignature() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasExpireTime() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * Both text fields start as the empty String and expireTime as 0, all with their bits
         * clear.
         */
        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.token = "";
            this.signature = "";
            this.expireTime = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTokenBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getSignatureBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.expireTime);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getTokenBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getSignatureBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.expireTime);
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
            DEFAULT_INSTANCE.initFields();
        }

        public static final class Builder extends com.d.a.h.a_2 implements TicketOrBuilder {
            public int bitField0;
            /**
             * Public and starting at Record's default instance, which mergeFrom treats, compared
             * with ==, as no header to merge into.
             */
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public Object token = "";
            public Object signature = "";
            public int expireTime = 0;

            private Builder() {
            }

            /**
             * Replaces header outright; unlike mergeFrom, it does not merge with a header already
             * set.
             */
            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            /**
             * Stores the String; the built message converts it to bytes when it is sized or
             * written.
             */
            public final Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.token = value;
                return this;
            }

            public final Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.signature = value;
                return this;
            }

            /**
             * Sets bit 8 even when value is 0, so an explicit 0 is written.
             */
            public final Builder setExpireTime(int value) {
                this.bitField0 |= 8;
                this.expireTime = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Ticket other) {
                // The default instance is skipped by identity; any other message, even one with no
                // bits, goes through the steps below.
                if (other == Ticket.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // Merges only when this builder has bit 1 and a header other than Record's
                    // default instance; otherwise other's header replaces it, so a fresh builder
                    // takes other.header as it is.
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                // token and signature are copied in whatever form other holds, String or bytes,
                // with no conversion.
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.token = other.token;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.signature = other.signature;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.expireTime = other.expireTime;
                }
                // Runs for every message other than the default instance, so its unknown fields
                // are carried over even when none of its bits is set.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // a(), b() and clone() each build a snapshot and merge it into a fresh builder,
                // giving a separate copy rather than this builder.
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
            public final Ticket d() {
                // d() and build() both return buildPartial(): no field is required here, so
                // nothing is checked.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Ticket build() {
                return buildPartial();
            }

            public final Ticket buildPartial() {
                Ticket result = new Ticket(this, (byte) 0);
                // Fields are passed by reference; a String token or signature is converted later
                // in the message, not in this builder.
                result.header = this.header;
                result.token = this.token;
                result.signature = this.signature;
                result.expireTime = this.expireTime;
                // Masking with 15 keeps bits 1, 2, 4 and 8; for example, a builder value of 31
                // becomes 15.
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    public interface TicketOrBuilder extends com.d.a.o {
    }
}
