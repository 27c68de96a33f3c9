package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class GroupMessages {

    public interface HeaderOrBuilder extends com.d.a.o {}

    public interface DataOrBuilder extends com.d.a.o {}

    public static final class PageEntry extends com.d.a.h implements PageEntryOrBuilder {
        public static com.d.a.p<PageEntry> PARSER = new PageEntryParser();

        private static final PageEntry DEFAULT_INSTANCE = new PageEntry();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PageEntry() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parses one message from the wire format. Tag 8 is field 1 as a varint ((1 << 3) | 0),
         * and tag 18 is field 2 as length-delimited bytes ((2 << 3) | 2).
         */
        private PageEntry(com.d.a.e input) throws com.d.a.j {
            // Defaults go in first so that fields absent from the input keep their default values.
            initFields();

            // Unrecognised fields are copied into this buffer so they are written back out
            // unchanged on serialisation.
            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input has ended.
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            // The presence bit is set as well as the value, because only fields
                            // with a set bit are written or counted in the size.
                            bitField0_ |= 0x1;
                            index = input.f();
                            break;
                        }
                        case 18: {
                            // The string is stored as raw bytes and only turned into a String or
                            // re-encoded when needed.
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            name = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                // The partly parsed message is attached to the exception so a caller can still see
                // the fields read before the failure.
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                // Plain I/O errors are wrapped in the parse exception type, so callers only need
                // to handle one kind of error.
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // This runs on both success and failure, so unknownFields, a final field, is
                // always assigned before the constructor exits.
                try {
                    // An error while flushing the unknown-field buffer is ignored, so it cannot
                    // hide the parse error being thrown.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageEntry(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        public static PageEntry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public int index;
        public Object name;

        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // The size is computed, and cached, before writing so that any length prefix is
            // already known when it is written.
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                // Fields are written in field-number order, followed by any unknown fields kept
                // from parsing.
                output.a(1, index);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getNameBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            // -1 means the size has not been computed. Once set, the cached size is never cleared,
            // so the public fields must be set before the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                // A varint field costs the tag plus the value. For example, index 5 on field 1
                // takes 1 + 1 = 2 bytes.
                size += com.d.a.f.b(1, index);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private com.d.a.d getNameBytes() {
            // name may hold either a String or bytes. A String is encoded once and the bytes
            // replace it, so later calls skip the conversion.
            Object value = name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                name = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private void initFields() {
            // These are the proto3-style defaults: zero for the int and an empty string for name.
            index = 0;
            name = "";
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageEntryOrBuilder extends com.d.a.o {}

    public static final class PageRequest extends com.d.a.h implements PageRequestOrBuilder {
        public static final class PageRequestBuilder extends com.d.a.h.a_2 implements PageRequestOrBuilder {
            public int                                  bitField0_;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            public Object                               path = "";

            private PageRequestBuilder() {}

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Copies the builder into a message. Values are copied whatever the bits are, but only
             * the fields whose bit is set are marked present.
             */
            public   final PageRequest buildPartial() {
                int i = 1;

                PageRequest xd = new PageRequest(this, (byte) 0);
                int bits = this.bitField0_;

                // Presence bit 0x1 starts set and is cleared here when the builder never set item.
                if ((bits & 0x1) != 0x1) {
                    i = 0;
                }
                xd.item = item;
                if ((bits & 0x2) == 0x2) {
                    i |= 0x2;
                }
                xd.path = path;
                xd.bitField0_ = i;

                return xd;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromInternal();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return mergeFromInternal();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return mergeFromInternal();
            }

            // 复制当前 Builder 的内容到新的 Builder
            private PageRequestBuilder mergeFromInternal() {
                PageRequestBuilder result = new PageRequestBuilder();
                PageRequest otherResult = buildPartial();
                // The default instance carries nothing to copy, so a blank builder is enough.
                if (otherResult == PageRequest.getDefaultInstance()) {
                    return result;
                }
                if ((otherResult.bitField0_ & 0x1) == 0x1) {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = otherResult.item;
                    // A message field that is already present is merged field by field rather than
                    // replaced.
                    if ((result.bitField0_ & 0x1) == 0x1 && result.item != com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance()) {
                        result.item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(item).buildPartial();
                    } else {
                        result.item = item;
                    }
                    result.bitField0_ |= 0x1;
                }
                if ((otherResult.bitField0_ & 0x2) == 0x2) {
                    result.bitField0_ |= 0x2;
                    result.path = otherResult.path;
                }
                // Unknown fields carried by the built message are added onto the new builder's
                // unknown fields.
                result.a = result.a.a(otherResult.unknownFields);

                return result;
            }
        }

        public static com.d.a.p<PageRequest> PARSER = new PageRequestParser();

        private static final PageRequest DEFAULT_INSTANCE = new PageRequest();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static PageRequestBuilder newBuilder() {
            return new PageRequestBuilder();
        }

        private PageRequest() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parses one message. Tag 10 is field 1 (item) as length-delimited bytes ((1 << 3) | 2),
         * and tag 18 is field 2 (path).
         */
        private PageRequest(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder subBuilder = null;
                            // If item appears more than once in the input, each later copy is
                            // merged into the earlier one instead of replacing it.
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = item.toBuilder();
                            }
                            item = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(item);
                                item = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            path = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // This is assigned in finally so unknownFields is always set, even when
                    // parsing throws.
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageRequest(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        private PageRequest(com.d.a.h.a_2 builder) {
            // Field values are filled in afterwards by buildPartial. Only unknown fields are taken
            // from the builder here.
            super((byte) 0);
            unknownFields = builder.a;
        }

        PageRequest(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        public static PageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        com.dorvinia.lizhifm.proto.ProtoMessages2.Record item;
        private Object path;

        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                // item is written only when its presence bit is set. The default instance is never
                // written on its own.
                output.a(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getPathBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                // A nested message costs its tag, a length prefix and its own cached size.
                size += com.d.a.f.b(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getPathBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private com.d.a.d getPathBytes() {
            Object value = path;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                path = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private void initFields() {
            // Unset message fields hold the shared default instance rather than null.
            item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            path = "";
        }

        int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageRequestOrBuilder extends com.d.a.o {}

    public static final class PageReply extends com.d.a.h implements PageReplyOrBuilder {
        public static com.d.a.p<PageReply> PARSER = new PageReplyParser();

        private static final PageReply DEFAULT_INSTANCE = new PageReply();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PageReply() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parses one message. Tag 8 is count as a varint, and tag 18 is detail as a nested
         * message.
         */
        private PageReply(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x1;
                            count = input.f();
                            break;
                        }
                        case 18: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.Builder subBuilder = null;
                            // Repeated occurrences of detail are merged into the earlier one.
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = detail.toBuilder();
                            }
                            detail = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageReply(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        public static PageReply parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            count = 0;
            detail = com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.getDefaultInstance();
        }

        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                // count is written only when its bit is set, so a count explicitly set to zero is
                // still sent.
                output.a(1, count);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, detail);
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, count);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, detail);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        public int bitField0_;
        public int count;
        public com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2 detail;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageReplyOrBuilder extends com.d.a.o {}

    public static final class PageInfo extends com.d.a.h implements PageInfoOrBuilder2 {
        public static final class PageInfoBuilder extends com.d.a.h.a_2 implements PageInfoOrBuilder2 {
            public int    bitField0_;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            public Object path = "";

            private PageInfoBuilder() {}

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * This works the same way as PageRequest.buildPartial: values are copied and presence
             * is taken from the builder's bits.
             */
            public   final PageInfo buildPartial() {
                int i = 1;

                PageInfo xd = new PageInfo(this, (byte) 0);
                int bits = this.bitField0_;

                if ((bits & 0x1) != 0x1) {
                    i = 0;
                }
                xd.item = item;
                if ((bits & 0x2) == 0x2) {
                    i |= 0x2;
                }
                xd.path = path;
                xd.bitField0_ = i;

                return xd;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromInternal();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return mergeFromInternal();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return mergeFromInternal();
            }

            // 复制当前 Builder 的内容到新的 Builder
            private PageInfoBuilder mergeFromInternal() {
                PageInfoBuilder result = new PageInfoBuilder();
                PageInfo otherResult = buildPartial();
                // A default result has nothing to copy, so an empty builder is returned.
                if (otherResult == PageInfo.getDefaultInstance()) {
                    return result;
                }
                if ((otherResult.bitField0_ & 0x1) == 0x1) {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = otherResult.item;
                    // A present item is merged into the existing one rather than overwriting it.
                    if ((result.bitField0_ & 0x1) == 0x1 && result.item != com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance()) {
                        result.item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(item).buildPartial();
                    } else {
                        result.item = item;
                    }
                    result.bitField0_ |= 0x1;
                }
                if ((otherResult.bitField0_ & 0x2) == 0x2) {
                    result.bitField0_ |= 0x2;
                    result.path = otherResult.path;
                }
                result.a = result.a.a(otherResult.unknownFields);

                return result;
            }
        }

        public static com.d.a.p<PageInfo> PARSER = new PageInfoParser();

        private static final PageInfo DEFAULT_INSTANCE = new PageInfo();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static PageInfoBuilder newBuilder() {
            return new PageInfoBuilder();
        }

        private PageInfo() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Tag 10 is item as a nested message and tag 18 is path as raw bytes. Any other tag is
         * kept as an unknown field.
         */
        private PageInfo(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder subBuilder = null;
                            // A second item in the input is merged into the first one.
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = item.toBuilder();
                            }
                            item = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(item);
                                item = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            path = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // This is always assigned, even on failure, because the field is final.
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageInfo(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        private PageInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        PageInfo(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        public static PageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        com.dorvinia.lizhifm.proto.ProtoMessages2.Record item;
        private Object path;

        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                output.a(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getPathBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getPathBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private com.d.a.d getPathBytes() {
            Object value = path;
            // path is converted lazily from a String to bytes and cached, so serialising twice
            // encodes it only once.
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                path = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private void initFields() {
            item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            path = "";
        }

        int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageInfoOrBuilder2 extends com.d.a.o {}
}
