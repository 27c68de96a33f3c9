/*
 * Defines the NameInfo, ResponseItem, StatusInfo and SessionInfo message types, which are read
 * from and written to a stream of numbered, tagged fields. Each parsing constructor loops over
 * tags, stores each known field, sets that field's presence bit, and passes any other tag to a
 * side buffer that is kept as unknownFields. Writing in a(output) first calls b(), which sums and
 * caches a size for every present field. It then writes only the fields whose presence bit is set,
 * followed by the unknown data. String fields are held either as a String or in byte form and
 * switch between the two when read. StatusInfo and SessionInfo also have builders whose
 * buildPartial copies values and presence bits into a new message; a nested Record that appears
 * twice in the input is merged rather than replaced.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * Holder class only: the nested types do the work, and each keeps its own static parser and
 * default instance.
 */
public final class MessageProtos4 {

    /**
     * Message with an integer field 1 (index_) and a string field 2 (name_). It is filled only by
     * its parsing constructor, since there is no builder or setter.
     */
    public static final class NameInfo extends com.d.a.h implements NameInfoOrBuilder {
        /**
         * Used only for the default instance: presence bits stay at zero, so a() writes no known
         * field for it.
         */
        private NameInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Shared instance built in the static block with its fields at their defaults; it is
         * private and this class has no getter for it.
         */
        private static final NameInfo defaultInstance;

        /**
         * Data for tags the decoder did not list, kept so that a() can write it back after the
         * known fields.
         */
        private final com.d.a.d unknownFields;

        /**
         * Reads tags until it meets tag 0 or the unknown-field handler returns false. initFields
         * runs first so that any field missing from the input keeps its default.
         */
        private NameInfo(com.d.a.e input)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f unknownFieldsOutput = com.d.a.f.a(unknownFields);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18
                    // is field 2 as a length-delimited value.
                    int tag = input.a();
                    // The default label sits before the numbered cases, but Java matches case
                    // values in any order, so only unlisted tags reach it.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Passes the unlisted tag and the unknown-field output to input.a; a
                            // false result ends the loop, just as tag 0 does.
                            if (!input.a(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Bit 0x1 marks index_ as read even when its value is 0, so a() writes
                            // it back; if the tag repeats, the later value wins.
                            bitField0_ |= 0x00000001;
                            index_ = input.f();
                            break;
                        }
                        case 18: {
                            // The name is stored in byte form; getName turns it into a String when
                            // it is first read.
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // Attaches this partly filled message to the exception's a field before
                // rethrowing, so the caller keeps whatever was read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Any other IOException is wrapped in the same exception type, keeping the
                // original message text.
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                // Runs after both success and failure, so unknownFields is assigned on every path.
                // An IOException from the final a() call is caught and not rethrown here.
                try {
                    unknownFieldsOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        /**
         * Package-level entry point for the parser; the byte argument is unused and only gives
         * this constructor a distinct signature.
         */
        NameInfo(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Static and not final, so assigning another parser changes what parseFrom uses.
         */
        public static com.d.a.p<NameInfo> parser = new NameInfoParser();

        public static NameInfo parseFrom(byte[] data)
                throws com.d.a.j {
            // Delegates the whole array to the shared parser.
            return parser.a(data);
        }

        /**
         * Presence bits: 0x1 for index_ and 0x2 for name_. These are public, and b() caches its
         * result, so any change after the first b() call is not reflected in the size.
         */
        public int bitField0_;
        public int index_;

        /**
         * Holds either a String or its byte form; it starts as the empty String set by initFields.
         */
        private Object name_;

        /**
         * Returns a stored String as is. Otherwise it converts the bytes with e() and keeps the
         * String in name_ only when f() is true; in every other case each call converts again.
         */
        public final String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.d.a.d bs =
                        (com.d.a.d) ref;
                String s = bs.e();
                if (bs.f()) {
                    name_ = s;
                }
                return s;
            }
        }

        // Caches the name as bytes for serialization.
        private com.d.a.d getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                // After this swap name_ holds bytes, so the next getName call converts them again.
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Defaults for fields the input leaves out: index 0 and an empty name.
         */
        private void initFields() {
            index_ = 0;
            name_ = "";
        }
        /**
         * -1 means not yet checked; c() stores 1 the first time it runs.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // b() runs first so the size is cached and name_, if it was a String, is already in
            // byte form before anything is written.
            b();
            // Only fields whose bit is set are written, in field-number order, so an unset index
            // is left out rather than written as 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, index_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getNameBytes());
            }
            // unknownFields goes to c() last, after the known fields.
            output.c(this.unknownFields);
        }

        /**
         * -1 means not yet computed; any other value is returned directly by b().
         */
        private int memoizedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, index_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, getNameBytes());
            }
            size += this.unknownFields.a();
            memoizedSize = size;
            return size;
        }

        static {
            // Built with the no-argument constructor, which sets the unknown data to com.d.a.d.b,
            // and then given default field values; its presence bits stay 0.
            defaultInstance = new NameInfo();
            defaultInstance.initFields();
        }
    }

    /**
     * Marker type for NameInfo; it adds nothing to com.d.a.o.
     */
    public interface NameInfoOrBuilder extends com.d.a.o {}

    /**
     * Response message with code (1), total (2), message text (3) and flags (4), each tracked by a
     * presence bit in bitField.
     */
    public static final class ResponseItem extends
            com.d.a.h
            implements ResponseItemOrBuilder {
        private ResponseItem() {
            this.unknownFields = com.d.a.d.b;
        }

        private static final ResponseItem defaultInstance;

        private final com.d.a.d unknownFields;

        /**
         * Same decode loop as NameInfo, with four listed tags: 8, 16 and 32 read integers for
         * fields 1, 2 and 4, and 26 reads field 3 in byte form.
         */
        private ResponseItem(com.d.a.e input)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f unknownFieldsOutput = com.d.a.f.a(unknownFields);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.a(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // A repeated tag overwrites the earlier value; the bit simply stays
                            // set.
                            bitField |= 0x00000001;
                            code = input.f();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            total = input.f();
                            break;
                        }
                        case 26: {
                            // Message text stays in byte form until getMessage converts it.
                            com.d.a.d bs = input.e();
                            bitField |= 0x00000004;
                            message = bs;
                            break;
                        }
                        case 32: {
                            bitField |= 0x00000008;
                            flags = input.f();
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partly parsed ResponseItem goes with the exception to the caller.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                try {
                    // Runs even when decoding throws, so unknownFields always receives whatever
                    // was collected.
                    unknownFieldsOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        /**
         * Called by ResponseItemParser; the byte argument is unused.
         */
        ResponseItem(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Comes from ResponseItemParser, which does not pass the extension registry to the
         * constructor.
         */
        public static com.d.a.p<ResponseItem> parser = new ResponseItemParser();

        public static ResponseItem parseFrom(byte[] data)
                throws com.d.a.j {
            return parser.a(data);
        }

        /**
         * Presence bits: 0x1 code, 0x2 total, 0x4 message, 0x8 flags.
         */
        public int bitField;
        public int code;

        /**
         * True only when tag 8 appeared in the input. A code that was never sent and an explicit 0
         * both read as 0, and only this check tells them apart.
         */
        public final boolean hasCode() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public int total;

        private Object message;

        /**
         * Converts stored bytes to a String on demand; the String replaces the bytes only when f()
         * is true.
         */
        public final String getMessage() {
            Object ref = message;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.d.a.d bs =
                        (com.d.a.d) ref;
                String s = bs.e();
                if (bs.f()) {
                    message = s;
                }
                return s;
            }
        }

        // Caches the message as bytes for serialization.
        private com.d.a.d messageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                message = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Private and without a getter here, so it is read back only when the message is written.
         */
        private int flags;

        /**
         * Defaults for omitted fields: zero numbers and an empty message text.
         */
        private void initFields() {
            code = 0;
            total = 0;
            message = "";
            flags = 0;
        }
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            // Cached check: every path that computes the value stores and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // Calling b() first leaves message in byte form, so messageBytes() below returns it
            // without converting again.
            b();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.a(1, code);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.a(2, total);
            }
            // Field 3 is written in byte form even if getMessage had swapped it back to a String,
            // because messageBytes() converts it again.
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, messageBytes());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.a(4, flags);
            }
            // Unknown data is written after all four known fields.
            output.c(this.unknownFields);
        }

        private int memoizedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, code);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, total);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, messageBytes());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, flags);
            }
            size += this.unknownFields.a();
            memoizedSize = size;
            return size;
        }

        static {
            // The default instance has every bit at 0, so none of the four fields is written for
            // it.
            defaultInstance = new ResponseItem();
            defaultInstance.initFields();
        }
    }

    public interface ResponseItemOrBuilder extends com.d.a.o {}

    /**
     * Status message holding a nested Record user_ (1), level_ (2) and rank_ (3); unlike the
     * previous two types, it can also be assembled with Builder.
     */
    public static final class StatusInfo extends
            com.d.a.h
            implements StatusInfoOrBuilder {
        /**
         * Used by buildPartial; it takes the builder's a field as the unknown data, and the known
         * fields are filled in afterwards.
         */
        private StatusInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        StatusInfo(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        private StatusInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private static final StatusInfo defaultInstance;
        /**
         * Returns the shared default, which Builder.copy compares against by identity.
         */
        public static StatusInfo getDefaultInstance() {
            return defaultInstance;
        }

        private final com.d.a.d unknownFields;

        /**
         * Same loop as the other decoders, but the extension registry is passed down when the
         * nested Record is read.
         */
        private StatusInfo(com.d.a.e input,
                           com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f unknownFieldsOutput = com.d.a.f.a(unknownFields);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.a(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            // If field 1 was seen earlier, the new Record is merged into the
                            // existing one instead of replacing it, so two field-1 entries end up
                            // as one combined Record.
                            if (((bitField & 0x00000001) == 0x00000001)) {
                                subBuilder = ProtoMessages2.Record.newBuilderFrom(user_);
                            }
                            user_ = input.a(ProtoMessages2.Record.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after parsing, so the check above reflects
                            // whether an earlier field 1 appeared.
                            bitField |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // Tags 16 and 24 are fields 2 and 3 as varints, read into int.
                            level_ = input.f();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            rank_ = input.f();
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // Attaches the partly parsed StatusInfo, including any Record already read, to the
                // exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                try {
                    unknownFieldsOutput.a();
                } catch (IOException e) {
                } finally {
                    // Assigned in an inner finally so that it runs even if the preceding a() call
                    // throws.
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        StatusInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Comes from StatusInfoParser, which supplies the registry used for the nested Record.
         */
        public static com.d.a.p<StatusInfo> parser = new StatusInfoParser();

        /**
         * Presence bits: 0x1 user_, 0x2 level_, 0x4 rank_. They are package-visible so that
         * Builder can set them on the message it builds.
         */
        int bitField;
        /**
         * Starts as Record's default instance from initFields, so it is not null after parsing or
         * default construction.
         */
        ProtoMessages2.Record user_;

        int level_;

        int rank_;

        private void initFields() {
            // The Record default is used rather than null, so field 1 always has a value to merge
            // into or to write.
            user_ = ProtoMessages2.Record.getDefaultInstance();
            level_ = 0;
            rank_ = 0;
        }
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // b() fills the size cache before the nested Record and the integers are written.
            b();
            if (((bitField & 0x00000001) == 0x00000001)) {
                // Writes the nested Record only when field 1 was present in the input or set by
                // the builder.
                output.a(1, user_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.a(2, level_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, rank_);
            }
            output.c(this.unknownFields);
        }

        private int memoizedSize = -1;

        @Override
        public final int b() {
            // Sums f.b for each present field plus unknownFields.a() and stores the result in
            // memoizedSize; the cache is not reset afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, user_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, level_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, rank_);
            }
            size += this.unknownFields.a();
            memoizedSize = size;
            return size;
        }

        /**
         * Returns an empty builder: no bits set and user_ at the Record default.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Mutable collector for StatusInfo fields. Each setter sets a presence bit and returns
         * this for chaining, and buildPartial turns the collected state into a message.
         */
        public static final class Builder extends
                com.d.a.h.a_2
                implements StatusInfoOrBuilder {
            private Builder() {}

            /**
             * Same bit layout as StatusInfo.bitField: 0x1 user_, 0x2 level_, 0x4 rank_.
             */
            public int bitField;
            public ProtoMessages2.Record user_ = ProtoMessages2.Record.getDefaultInstance();
            private int level_ ;
            private int rank_ ;

            // Returns a new builder holding this builder's built state.
            private Builder copy() {
                Builder builder = new Builder();
                // Takes a snapshot of this builder as a message, then replays each present field
                // into the fresh builder.
                StatusInfo other = buildPartial();
                if (other != StatusInfo.getDefaultInstance()) {
                    if ((other.bitField & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherUser = other.user_;
                        // Merges into the target's Record only when the target already has field 1
                        // with a non-default Record; otherwise it takes the snapshot's Record as
                        // it is.
                        if (((builder.bitField & 0x00000001) == 0x00000001) &&
                                builder.user_ != ProtoMessages2.Record.getDefaultInstance()) {
                            builder.user_ =
                                    ProtoMessages2.Record.newBuilderFrom(builder.user_).mergeFrom(otherUser).buildPartial();
                        } else {
                            builder.user_ = otherUser;
                        }
                        builder.bitField |= 0x00000001;
                    }
                    if ((other.bitField & 0x00000002) == 0x00000002) {
                        builder.setLevel(other.level_);
                    }
                    if ((other.bitField & 0x00000004) == 0x00000004) {
                        builder.setRank(other.rank_);
                    }
                    // Carries the snapshot's unknown data into the new builder's a field.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            public final Builder setLevel(int value) {
                bitField |= 0x00000002;
                level_ = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                // Also returns a new copy, so changes to the result do not touch this builder's
                // fields.
                return copy();
            }

            public final Builder setRank(int value) {
                bitField |= 0x00000004;
                rank_ = value;
                return this;
            }

            @Override
            public final boolean c() {
                // Always true: the builder checks no fields.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                // Implemented through copy(), so clone never throws CloneNotSupportedException
                // here.
                return copy();
            }

            /**
             * Copies every value but only the presence bits that were set, so unset fields keep
             * their defaults and are not written. For example, after only setLevel(7), bitField is
             * 0x2 and a() writes field 2 while skipping user_ and rank_.
             */
            public final StatusInfo buildPartial() {
                // The constructor takes the builder's unknown data; the known fields are assigned
                // below.
                StatusInfo result = new StatusInfo(this, (byte) 0);
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.user_ = user_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.rank_ = rank_;
                // The message gets its own copy of the bits, so setting more fields on the builder
                // later does not change this result.
                result.bitField = to_bitField0_;
                return result;
            }
        }

        static {
            // The shared default has no bits set and user_ at the Record default.
            defaultInstance = new StatusInfo();
            defaultInstance.initFields();
        }
    }

    public interface StatusInfoOrBuilder extends com.d.a.o {}

    /**
     * Session message with a nested Record user (1), a 64-bit timestamp (2), integers type, level
     * and rank (3 to 5), title text (6) and flags (7).
     */
    public static final class SessionInfo extends
            com.d.a.h
            implements SessionInfoOrBuilder {
        private SessionInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SessionInfo(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        private SessionInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private static final SessionInfo defaultInstance;
        public static SessionInfo getDefaultInstance() {
            return defaultInstance;
        }

        private final com.d.a.d unknownFields;

        /**
         * Seven listed tags. Fields 1 and 6 are length-delimited (tags 10 and 50); the rest are
         * varints, with the timestamp read as a long.
         */
        private SessionInfo(com.d.a.e input,
                            com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f unknownFieldsOutput = com.d.a.f.a(unknownFields);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.a(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            // As in StatusInfo, a second field-1 entry is merged into the Record
                            // already read rather than replacing it.
                            if (((bitField & 0x00000001) == 0x00000001)) {
                                subBuilder = ProtoMessages2.Record.newBuilderFrom(user);
                            }
                            user = input.a(ProtoMessages2.Record.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user);
                                user = subBuilder.buildPartial();
                            }
                            bitField |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // Field 2 is read with g() into a long, unlike the int fields, which
                            // are read with f().
                            timestamp = input.g();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            type = input.f();
                            break;
                        }
                        case 32: {
                            bitField |= 0x00000008;
                            level = input.f();
                            break;
                        }
                        case 40: {
                            bitField |= 0x00000010;
                            rank = input.f();
                            break;
                        }
                        case 50: {
                            // Title stays in byte form, so getTitleBytes returns it without
                            // converting.
                            com.d.a.d bs = input.e();
                            bitField |= 0x00000020;
                            title = bs;
                            break;
                        }
                        case 56: {
                            bitField |= 0x00000040;
                            flags = input.f();
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The exception carries this partly filled SessionInfo.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                try {
                    unknownFieldsOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        SessionInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Parser for SessionInfo; it is static and not final, like the other types' parsers.
         */
        public static com.d.a.p<SessionInfo> parser = new SessionInfoParser.Protos4();

        /**
         * Presence bits: 0x1 user, 0x2 timestamp, 0x4 type, 0x8 level, 0x10 rank, 0x20 title, 0x40
         * flags.
         */
        int bitField;
        ProtoMessages2.Record user;

        long timestamp;

        int type;

        int level;

        int rank;

        /**
         * Either a String or its byte form. Only getTitleBytes reads it here, converting a String
         * when asked.
         */
        private Object title;

        // Caches the title as bytes for serialization.
        private com.d.a.d
        getTitleBytes() {
            Object ref = title;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                title = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        int flags;

        /**
         * Defaults for any field the input omits: the Record default, zero numbers and an empty
         * title.
         */
        private void initFields() {
            user = ProtoMessages2.Record.getDefaultInstance();
            timestamp = 0L;
            type = 0;
            level = 0;
            rank = 0;
            title = "";
            flags = 0;
        }
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            // Nothing is checked, so the first call caches 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // b() runs first, which also turns a String title into bytes before field 6 is
            // written.
            b();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.a(1, user);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, type);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.a(4, level);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.a(5, rank);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                // getTitleBytes converts and caches the title if it is still a String.
                output.a(6, getTitleBytes());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.a(7, flags);
            }
            output.c(this.unknownFields);
        }

        private int memoizedSize = -1;

        @Override
        public final int b() {
            // For example, with only type and title set, the result is f.b(3, type) + f.b(6, title
            // bytes) + unknownFields.a(); later calls return the cached value.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, user);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, timestamp);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, type);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, level);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.d.a.f
                        .b(5, rank);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.d.a.f
                        .b(6, getTitleBytes());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.d.a.f
                        .b(7, flags);
            }
            size += this.unknownFields.a();
            memoizedSize = size;
            return size;
        }

        /**
         * Returns an empty builder whose title is the empty String and whose user is the Record
         * default.
         */
        public static SessionInfoBuilder newBuilder() {
            return new SessionInfoBuilder();
        }

        /**
         * Collects SessionInfo fields through chained setters. There is no setter for user or
         * timestamp, so copy() assigns those fields directly.
         */
        public static final class SessionInfoBuilder extends
                com.d.a.h.a_2
                implements SessionInfoOrBuilder {

            private SessionInfoBuilder() {}

            /**
             * Same bit layout as SessionInfo.bitField.
             */
            public int bitField;
            public ProtoMessages2.Record user = ProtoMessages2.Record.getDefaultInstance();

            private long timestamp;

            private int type;

            private int level;

            private int rank;

            /**
             * Starts as the empty String, matching the message default from initFields.
             */
            private Object title = "";

            private int flags;

            // Returns a new builder holding this builder's built state.
            private SessionInfoBuilder copy() {
                SessionInfoBuilder builder = new SessionInfoBuilder();
                // Takes a snapshot of this builder, then copies each present field into a fresh
                // builder.
                SessionInfo other = buildPartial();
                if (other != SessionInfo.getDefaultInstance()) {
                    if ((other.bitField & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherUser = other.user;
                        // Merges only when the target already holds a non-default Record in field
                        // 1; otherwise it reuses the snapshot's Record.
                        if (((builder.bitField & 0x00000001) == 0x00000001) && builder.user != ProtoMessages2.Record.getDefaultInstance()) {
                            builder.user = ProtoMessages2.Record.newBuilderFrom(builder.user).mergeFrom(otherUser).buildPartial();
                        } else {
                            builder.user = otherUser;
                        }
                        builder.bitField |= 0x00000001;
                    }
                    if ((other.bitField & 0x00000002) == 0x00000002) {
                        // Assigned directly, with the bit set by hand, because the builder has no
                        // timestamp setter.
                        long otherTimestamp = other.timestamp;
                        builder.bitField |= 0x00000002;
                        builder.timestamp = otherTimestamp;
                    }
                    if ((other.bitField & 0x00000004) == 0x00000004) {
                        builder.setType(other.type);
                    }
                    if ((other.bitField & 0x00000008) == 0x00000008) {
                        builder.setLevel(other.level);
                    }
                    if ((other.bitField & 0x00000010) == 0x00000010) {
                        builder.setRank(other.rank);
                    }
                    if ((other.bitField & 0x00000020) == 0x00000020) {
                        // Title is copied in whichever form the snapshot holds, String or bytes.
                        builder.bitField |= 0x00000020;
                        builder.title = other.title;
                    }
                    if ((other.bitField & 0x00000040) == 0x00000040) {
                        builder.setFlags(other.flags);
                    }
                    // Carries the snapshot's unknown data into the new builder's a field.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            public final SessionInfoBuilder setType(int value) {
                bitField |= 0x00000004;
                type = value;
                return this;
            }

            public final SessionInfoBuilder setTitle(String value) {
                // Rejects null before the bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000020;
                title = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                // Returns a new copy, not this builder.
                return copy();
            }

            public final SessionInfoBuilder setLevel(int value) {
                bitField |= 0x00000008;
                level = value;
                return this;
            }

            public final SessionInfoBuilder setRank(int value) {
                bitField |= 0x00000010;
                rank = value;
                return this;
            }

            @Override
            public final boolean c() {
                // Always true: no field is checked.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            public final SessionInfoBuilder setFlags(int value) {
                bitField |= 0x00000040;
                flags = value;
                return this;
            }

            public final SessionInfo buildPartial() {
                // The constructor takes the builder's unknown data; the known fields are assigned
                // below.
                SessionInfo result = new SessionInfo(this, (byte) 0);
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                // Each bit is carried only if it was set, while every value is copied; for
                // example, a builder with only setRank(3) gives bitField 0x10 and a() writes field
                // 5 alone.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.user = user;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type = type;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.level = level;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.rank = rank;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                // Passed through in its current form; the message converts it to bytes when it is
                // first written.
                result.title = title;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.flags = flags;
                result.bitField = to_bitField0_;
                return result;
            }
        }

        static {
            // The default instance has every bit clear, so none of its seven fields is written.
            defaultInstance = new SessionInfo();
            defaultInstance.initFields();
        }
    }

    public interface SessionInfoOrBuilder extends com.d.a.o {}

}
