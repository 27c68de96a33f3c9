package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class GroupMessages {

    public static final class ItemInfo extends com.d.a.h
            implements ItemInfoOrBuilder {
        private ItemInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads tag/value pairs until the input ends. Each tag is the field number shifted left by
         * three, ORed with the wire type. For example, 42 = (5 << 3) | 2 is field 5,
         * length-delimited, and 16 = (2 << 3) | 0 is field 2, varint.
         */
        private ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f output =
                    com.d.a.f.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 means end of input. It is never a valid field tag, so the loop
                        // stops here.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags with no case of their own are copied into the unknown-field
                            // buffer, so they are written out again by a(). A false return ends
                            // the loop just as tag 0 does.
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            type_ = input.f();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            timestamp_ = input.g();
                            break;
                        }
                        case 26: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000004;
                            title_ = bs;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            extra_ = input.e();
                            break;
                        }
                        case 42: {
                            ProtoMessages2.Detail2.Builder subBuilder = null;
                            // If field 5 was already read earlier in this same input, the new
                            // occurrence is merged into the earlier value instead of replacing it.
                            // So a repeated sub-message ends up combined, not overwritten.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = detail_.toBuilder();
                            }
                            detail_ = input.a(ProtoMessages2.Detail2.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail_);
                                detail_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set only after the merge, so the check above
                            // sees only earlier occurrences.
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // Attaches the partly parsed message to the exception, so a caller can still reach
                // whatever fields were read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O errors are rewrapped into the same exception type, so callers handle a
                // single checked type.
                com.d.a.j wrapped = new com.d.a.j(
                        e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    // Flushes the unknown-field writer. An I/O error here is swallowed so that it
                    // cannot replace the exception already being thrown.
                    output.a();
                } catch (IOException e) {
                } finally {
                    // Runs on both success and failure, so unknownFields is always assigned. It
                    // must be, because the field is final.
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        /**
         * The extra byte only selects this overload. Its value is never read.
         */
        ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Caches the encoded form back into title_ so repeated size and write calls encode the
         * string only once. After this call, title_ holds bytes, not a String.
         */
        private com.d.a.d getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                title_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Presence of each field is kept in bitField0_ and not inferred from the value. A field
         * set to 0 or "" still counts as present when its bit is on.
         */
        public int type_;

        public long timestamp_;

        private Object title_;

        public com.d.a.d extra_;

        public ProtoMessages2.Detail2 detail_;

        /**
         * Defaults used when a field is absent. Parsing calls this first, so absent fields read as
         * these values rather than null.
         */
        private void initFields() {
            type_ = 0;
            timestamp_ = 0L;
            title_ = "";
            extra_ = com.d.a.d.b;
            detail_ = ProtoMessages2.Detail2.getDefaultInstance();
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // Computes and caches the size before writing. Nested sizes are then already memoized
            // when the writer needs length prefixes.
            b();
            // Fields are written in ascending field-number order, and only when their presence bit
            // is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, extra_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, detail_);
            }
            // Unknown fields from parsing are appended last, so data with unrecognised tags
            // survives a read and rewrite.
            output.c(unknownFields);
        }

        /**
         * -1 marks "not computed". The value is cached forever, so the fields must not change
         * after the first b() call, or a() and b() will disagree.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, timestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, extra_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.d.a.f
                        .b(5, detail_);
            }
            // Unknown fields count toward the size, to match what a() writes.
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.d.a.p<ItemInfo> PARSER = new ItemInfoParser();

        @Override
        public final boolean c() {
            // No field in this message is required, so the answer is always true once computed.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The shared default instance is built with the no-argument constructor, and the static
         * block below fills its fields.
         */
        private static final ItemInfo defaultInstance = new ItemInfo();

        public static ItemInfo parseFrom(byte[] data)
                throws com.d.a.j {
            return PARSER.a(data);
        }

        public final boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the stored bytes. The String is cached only when b.f() is true, otherwise it is
         * decoded again on every call.
         */
        public final String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.d.a.d b =
                        (com.d.a.d) ref;
                String s = b.e();
                if (b.f()) {
                    title_ = s;
                }
                return s;
            }
        }

        public int bitField0_;
        private final com.d.a.d unknownFields;

        static {
            // Runs after the static fields above are assigned. Until then defaultInstance has null
            // fields.
            defaultInstance.initFields();
        }

    }


    public interface ItemInfoOrBuilder
            extends com.d.a.o {
    }

    public static final class RadioInfo extends com.d.a.h
            implements RadioInfoOrBuilder {
        // Use com.dorvinia.lizhifm.proto.GroupMessages.RadioInfo.newBuilder() to construct.
        private RadioInfo(com.d.a.h.a_2 builder) {
            // The builder's unknown fields are taken as they are. Field values are copied
            // afterwards by RadioInfoBuilder.build().
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * The marker byte only distinguishes this overload and is ignored.
         */
        RadioInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        private RadioInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        public static RadioInfo getDefaultInstance() {
            return defaultInstance;
        }


        public static RadioInfoBuilder newBuilder() {
            return new RadioInfoBuilder();
        }

        /**
         * Same caching pattern as for title: a String is replaced by its encoded bytes on first
         * use, and every later call returns that same bytes object.
         */
        private com.d.a.d getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                description_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Package-private so that RadioInfoBuilder can copy fields in and out directly.
         */
        ProtoMessages2.Record info_;

        private Object name_;

        private Object coverUrl_;

        private Object description_;

        com.d.a.d cover_;

        int rank_;

        int duration_;

        private Object summary_;

        int count_;

        ProtoMessages2.Detail3 location_;

        private Object tag_;

        private Object source_;

        private Object link_;

        private Object remark_;

        /**
         * Every string field starts as "", and every message field starts as its type's default
         * instance. So a freshly parsed message never holds null for a field.
         */
        private void initFields() {
            info_ = ProtoMessages2.Record.getDefaultInstance();
            name_ = "";
            coverUrl_ = "";
            description_ = "";
            cover_ = com.d.a.d.b;
            rank_ = 0;
            duration_ = 0;
            summary_ = "";
            count_ = 0;
            location_ = ProtoMessages2.Detail3.getDefaultInstance();
            tag_ = "";
            source_ = "";
            link_ = "";
            remark_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // Caches the size first, so nested length prefixes are available before any bytes are
            // written.
            b();
            // Fields 1 to 14 are written in number order. Each one is written only if its bit,
            // from 0x1 up to 0x2000, is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, info_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, cover_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(6, rank_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, duration_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(9, count_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(10, location_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.a(11, getTagBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.a(12, getSourceBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.a(13, getLinkBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.a(14, getRemarkBytes());
            }
            output.c(unknownFields);
        }

        private com.d.a.d getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                tag_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                source_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getLinkBytes() {
            Object ref = link_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                link_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                remark_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * -1 means not yet computed. The size is cached only once, so the message must not change
         * afterwards.
         */
        private int memoizedSerializedSize = -1;

        private com.d.a.d getSummaryBytes() {
            Object ref = summary_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                summary_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        @Override
        public final int b() {
            // Each field adds its tagged size only when present. The unknown-field bytes are added
            // at the end, to match a().
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, info_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.d.a.f
                        .b(5, cover_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.d.a.f
                        .b(6, rank_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.d.a.f
                        .b(7, duration_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.d.a.f
                        .b(8, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.d.a.f
                        .b(9, count_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.d.a.f
                        .b(10, location_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.d.a.f
                        .b(11, getTagBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.d.a.f
                        .b(12, getSourceBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.d.a.f
                        .b(13, getLinkBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.d.a.f
                        .b(14, getRemarkBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same loop as in ItemInfo: the cases cover tags 10 to 114, that is fields 1 to 14. For
         * example, 114 = (14 << 3) | 2 and 48 = (6 << 3) | 0.
         */
        private RadioInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f output =
                    com.d.a.f.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in the unknown-field buffer, so they are
                        // written back out unchanged.
                        default: {
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            // A second occurrence of field 1 in the input is merged into the
                            // first, not swapped in for it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = info_.toBuilder();
                            }
                            info_ = input.a(ProtoMessages2.Record.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 26: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000004;
                            coverUrl_ = bs;
                            break;
                        }
                        case 34: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000008;
                            description_ = bs;
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            cover_ = input.e();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rank_ = input.f();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            duration_ = input.f();
                            break;
                        }
                        case 66: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000080;
                            summary_ = bs;
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            count_ = input.f();
                            break;
                        }
                        case 82: {
                            ProtoMessages2.Detail3.DetailBuilder subBuilder = null;
                            // Same merge rule for field 10. Here the merged value is finished with
                            // build() rather than buildPartial().
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = location_.toBuilder();
                            }
                            location_ = input.a(ProtoMessages2.Detail3.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.build();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 90: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000400;
                            tag_ = bs;
                            break;
                        }
                        case 98: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000800;
                            source_ = bs;
                            break;
                        }
                        case 106: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00001000;
                            link_ = bs;
                            break;
                        }
                        case 114: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00002000;
                            remark_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partial message goes out with the exception, so fields read before the error
                // are not lost.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(
                        e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    // Always assigned, even on failure, because unknownFields is final.
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        RadioInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        int bitField0_;
        private final com.d.a.d unknownFields;

        /**
         * Mutable static parser reference. parseFrom-style callers go through whatever object it
         * holds.
         */
        public static com.d.a.p<RadioInfo> PARSER = new RadioInfoParser();

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Shared empty instance. Its fields are set by the static block at the end of the class.
         */
        private static final RadioInfo defaultInstance = new RadioInfo();

        public final static class RadioInfoBuilder extends
                com.d.a.h.a_2
                implements RadioInfoOrBuilder {
            // Construct using com.dorvinia.lizhifm.proto.GroupMessages.RadioInfo.newBuilder()
            private RadioInfoBuilder() {
            }

            /**
             * Builder presence bits use the same layout as RadioInfo.bitField0_, so build() can
             * copy them one to one.
             */
            public int bitField0_;
            public ProtoMessages2.Record info_ = ProtoMessages2.Record.getDefaultInstance();
            public java.lang.Object name_ = "";
            public java.lang.Object coverUrl_ = "";
            public java.lang.Object description_ = "";
            private com.d.a.d cover_ = com.d.a.d.b;
            private int rank_;
            private int duration_;
            public java.lang.Object summary_ = "";
            private int count_;
            public ProtoMessages2.Detail3 location_ = ProtoMessages2.Detail3.getDefaultInstance();
            public java.lang.Object tag_ = "";
            public java.lang.Object source_ = "";
            public java.lang.Object link_ = "";
            public java.lang.Object remark_ = "";

            // Copies the current state into a fresh builder.
            private RadioInfoBuilder buildMerged() {
                RadioInfoBuilder builder = new RadioInfoBuilder();
                RadioInfo built = build();
                // Comparing by reference to the default instance skips the copy when the snapshot
                // is that shared instance. A freshly built result is a new object, so the copy
                // normally runs.
                if (built != RadioInfo.getDefaultInstance()) {
                    int from_bitField0_ = built.bitField0_;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        ProtoMessages2.Record other = built.info_;
                        // Merges into an existing non-default sub-message in the target builder.
                        // Otherwise the snapshot's value is used directly.
                        if (((builder.bitField0_ & 0x00000001) == 0x00000001) && builder.info_ != ProtoMessages2.Record.getDefaultInstance()) {
                            builder.info_ =
                                    ProtoMessages2.Record.newBuilderFrom(builder.info_).mergeFrom(
                                            other).buildPartial();
                        } else {
                            builder.info_ = other;
                        }
                        builder.bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        builder.bitField0_ |= 0x00000002;
                        builder.name_ = built.name_;
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        builder.bitField0_ |= 0x00000004;
                        builder.coverUrl_ = built.coverUrl_;
                    }
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        builder.bitField0_ |= 0x00000008;
                        builder.description_ = built.description_;
                    }
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        // The setters set the presence bit as well as the value, matching the
                        // direct assignments used for the other fields.
                        builder.setCoverBytes(built.cover_);
                    }
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        builder.setRank(built.rank_);
                    }
                    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                        builder.setDuration(built.duration_);
                    }
                    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                        builder.bitField0_ |= 0x00000080;
                        builder.summary_ = built.summary_;
                    }
                    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                        builder.setCount(built.count_);
                    }
                    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                        ProtoMessages2.Detail3 other = built.location_;
                        if (((builder.bitField0_ & 0x00000200) == 0x00000200) && builder.location_ != ProtoMessages2.Detail3.getDefaultInstance()) {
                            builder.location_ =
                                    ProtoMessages2.Detail3.newBuilder(builder.location_).mergeFrom(
                                            other).build();
                        } else {
                            builder.location_ = other;
                        }
                        builder.bitField0_ |= 0x00000200;
                    }
                    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                        builder.bitField0_ |= 0x00000400;
                        builder.tag_ = built.tag_;
                    }
                    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                        builder.bitField0_ |= 0x00000800;
                        builder.source_ = built.source_;
                    }
                    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                        builder.bitField0_ |= 0x00001000;
                        builder.link_ = built.link_;
                    }
                    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                        builder.bitField0_ |= 0x00002000;
                        builder.remark_ = built.remark_;
                    }
                    // Carries the snapshot's unknown fields into the new builder, so they are not
                    // dropped.
                    builder.a = builder.a.a(built.unknownFields);
                }
                return builder;
            }

            public final RadioInfoBuilder setRank(int value) {
                bitField0_ |= 0x00000020;
                rank_ = value;
                return this;
            }

            public final RadioInfoBuilder setDuration(int value) {
                bitField0_ |= 0x00000040;
                duration_ = value;
                return this;
            }

            public final RadioInfoBuilder setCount(int value) {
                bitField0_ |= 0x00000100;
                count_ = value;
                return this;
            }

            /**
             * Null is rejected because presence is tracked by bit. A null value with its bit set
             * would fail later, during size or write.
             */
            public final RadioInfoBuilder setCoverBytes(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                cover_ = value;

                return this;
            }

            /**
             * Nothing in this message is required, so the builder always reports itself as
             * complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies and clones all go through buildMerged, so they are independent of this
                // builder's later changes to its own field slots.
                return buildMerged();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return buildMerged();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return buildMerged();
            }

            /**
             * Every value is copied whether or not its bit is set. Only the bits decide which
             * fields count as present, so an unset field still carries its default.
             */
            public final RadioInfo build() {
                // The constructor takes only the unknown fields. The known fields are assigned
                // below.
                RadioInfo result = new RadioInfo(this, (byte) 0);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.info_ = info_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.coverUrl_ = coverUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cover_ = cover_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rank_ = rank_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.summary_ = summary_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.location_ = location_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.tag_ = tag_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.source_ = source_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.link_ = link_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.remark_ = remark_;
                // Bits are rebuilt one by one from the builder's bits, so unused high bits are
                // never copied into the message.
                result.bitField0_ = to_bitField0_;
                return result;
            }

        }


        static {
            // Fills the default instance once the class is loaded. Until then its fields are null.
            defaultInstance.initFields();
        }

    }

    public interface RadioInfoOrBuilder
            extends com.d.a.o {
    }

    public interface HeaderOrBuilder
            extends com.d.a.o {
    }

    public interface DataOrBuilder
            extends com.d.a.o {
    }
}
