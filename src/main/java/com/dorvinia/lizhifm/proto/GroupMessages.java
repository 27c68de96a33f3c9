package com.dorvinia.lizhifm.proto;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

import java.io.IOException;

public final class GroupMessages {

    public interface EntryOrBuilder extends com.d.a.o {
    }

    public interface ElementOrBuilder extends com.d.a.o {
    }

    public static final class Status extends com.d.a.h implements StatusOrBuilder {
        /**
         * Parses a full message from bytes through this parser. Status has no builder, only
         * parsing.
         */
        public static com.d.a.p<Status> parser = new StatusParser();
        private static final Status defaultInstance = new Status();
        /**
         * Field 1. It is 0 when absent, and bit 1 tells 0 as a read value apart from absent.
         */
        public int count;
        // presence bits of the optional fields
        private int bitField0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            defaultInstance.count = 0;
        }

        private Status() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private Status(com.d.a.e input) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            count = 0;
            com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // unrecognised fields are kept; false ends the message
                                if (!input.a(tag, output)) {
                                    done = true;
                                }
                                break;
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8).
                            case 8:
                                bitField0 |= 1;
                                count = input.f();
                                break;
                        }
                    } catch (com.d.a.j e) {
                        // The partly built message is attached to the exception, so callers can
                        // inspect what was read before the error.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped into the parse exception type, with this
                        // partial message attached.
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    try {
                        output.a();
                    } catch (IOException ignored) {
                        ;
                    } finally {
                        // The finally block ensures the final field is set even if the flush
                        // throws.
                        unknownFields = unknownOutput.a();
                    }
                    throw t;
                }
            }
            // The same flush and capture as the failure path, for a normal end of input.
            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }
        }

        /**
         * The extra byte parameter only picks this overload for callers in the same package; it is
         * ignored.
         */
        Status(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        public static Status parseFrom(byte[] data) throws com.d.a.j {
            return parser.a(data);
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            // The size is computed first so that it is cached before writing; the writer may need
            // nested sizes.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, count);
            }
            output.c(unknownFields);
        }

        // serialized size, computed once
        @Override
        public final int b() {
            // -1 means not yet computed. The cache is never cleared, so the fields must not change
            // after the first call.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    // "0 +" keeps the same shape as the other fields. The first present field
                    // starts the running total.
                    size = 0 + com.d.a.f.b(1, count);
                }
                // Unknown fields are always counted, even when no known field is present.
                size += unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        // initialization check, cached after the first call
        @Override
        public final boolean c() {
            // -1 means not yet checked, 1 means initialized, and 0 means not. Nothing here ever
            // stores 0, so with no required fields every check returns true.
            byte initialized = memoizedIsInitialized;
            if (initialized != 1) {
                if (initialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    public interface StatusOrBuilder extends com.d.a.o {
    }

    public static final class Profile extends com.d.a.h implements ProfileOrBuilder {
        public static com.d.a.p<Profile> parser = new ProfileParser();
        private static final Profile defaultInstance = new Profile();
        /**
         * Holds the default Record until field 1 is present. The presence bit, not a null check,
         * tells the two apart.
         */
        com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
        // presence bits of the optional fields
        int bitField0;
        // the string fields hold either a String or its com.d.a.d bytes
        private Object title;
        private Object subtitle;
        private Object content;
        private Object extra;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            // The default instance must have its string fields set to "" before use; otherwise
            // they would be null and the byte getters would fail.
            defaultInstance.initFields();
        }

        private Profile() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private Profile(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!input.a(tag, output)) {
                                    done = true;
                                }
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). If the field
                            // repeats, the new record is merged over the earlier one instead of
                            // replacing it.
                            case 10:
                                Record.Builder infoBuilder = null;
                                // A builder is made only when the field was already seen in this
                                // same input. A first occurrence is stored as parsed.
                                if ((bitField0 & 1) == 1) {
                                    infoBuilder = info.toBuilder();
                                }

                                info = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, extensionRegistry);
                                if (infoBuilder != null) {
                                    infoBuilder.mergeFrom(info);
                                    info = infoBuilder.buildPartial();
                                }

                                bitField0 |= 1;
                                break;
                            // Tags 18, 26, 34 and 42 are fields 2 to 5, all with wire type 2. Each
                            // field sets its own presence bit: 2, 4, 8 or 16.
                            case 18:
                                // The raw bytes are kept as they are. They are only turned into a
                                // String when something asks for the text.
                                com.d.a.d bytes = input.e();
                                bitField0 |= 2;
                                title = bytes;
                                break;
                            case 26:
                                bytes = input.e();
                                bitField0 |= 4;
                                subtitle = bytes;
                                break;
                            case 34:
                                bytes = input.e();
                                bitField0 |= 8;
                                content = bytes;
                                break;
                            case 42:
                                bytes = input.e();
                                bitField0 |= 16;
                                extra = bytes;
                        }
                    } catch (com.d.a.j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    try {
                        output.a();
                    } catch (IOException ignored) {
                        ;
                    } finally {
                        unknownFields = unknownOutput.a();
                    }

                    throw t;
                }
            }

            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }

        }

        /**
         * The marker byte only selects this overload; it is passed along unchanged.
         */
        Profile(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Builds an empty shell that keeps only the builder's unknown fields. buildPartial copies
         * the rest of the fields in afterwards.
         */
        private Profile(com.d.a.h.a_2 builder) {
            super((byte) 0);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.a;
        }

        Profile(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Profile getDefaultInstance() {
            return defaultInstance;
        }

        public static ProfileBuilder newBuilder() {
            return new ProfileBuilder();
        }

        /**
         * Converts a String to its bytes once and stores the bytes back, so later writes and size
         * checks reuse them. Empty fields start as "".
         */
        private com.d.a.d getTitleBytes() {
            Object value = title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String)value);
                title = bytes;
                return bytes;
            } else {
                return (com.d.a.d)value;
            }
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String)value);
                subtitle = bytes;
                return bytes;
            } else {
                return (com.d.a.d)value;
            }
        }

        private com.d.a.d getContentBytes() {
            Object value = content;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String)value);
                content = bytes;
                return bytes;
            } else {
                return (com.d.a.d)value;
            }
        }

        private com.d.a.d getExtraBytes() {
            Object value = extra;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String)value);
                extra = bytes;
                return bytes;
            } else {
                return (com.d.a.d)value;
            }
        }

        /**
         * Defaults for every field. Presence bits are not touched, so an unset field keeps its
         * default while its bit stays clear.
         */
        private void initFields() {
            info = Record.getDefaultInstance();
            title = "";
            subtitle = "";
            content = "";
            extra = "";
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Cached size first, then fields in ascending field number, then unknown fields. The
            // size and write methods must stay in step.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, info);
            }

            if ((bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }

            if ((bitField0 & 4) == 4) {
                output.a(3, getSubtitleBytes());
            }

            if ((bitField0 & 8) == 8) {
                output.a(4, getContentBytes());
            }

            if ((bitField0 & 16) == 16) {
                output.a(5, getExtraBytes());
            }

            output.c(unknownFields);
        }

        // serialized size, computed once
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    // A nested record adds its own key and length prefix to the total.
                    size = 0 + com.d.a.f.b(1, info);
                }

                if ((bitField0 & 2) == 2) {
                    size += com.d.a.f.b(2, getTitleBytes());
                }

                if ((bitField0 & 4) == 4) {
                    size += com.d.a.f.b(3, getSubtitleBytes());
                }

                if ((bitField0 & 8) == 8) {
                    size += com.d.a.f.b(4, getContentBytes());
                }

                if ((bitField0 & 16) == 16) {
                    size += com.d.a.f.b(5, getExtraBytes());
                }

                size += unknownFields.a();
                memoizedSerializedSize = size;
            }

            return size;
        }

        // initialization check, cached after the first call
        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized != 1) {
                if (initialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return true;
            }
        }

        /**
         * Builder fields are public and set without checks. Callers must keep each presence bit in
         * step with its field.
         */
        public static final class ProfileBuilder extends com.d.a.h.a_2 implements ProfileOrBuilder {
            public int bitField0;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
            public Object title;
            public Object subtitle;
            public Object content;
            public Object extra;

            /**
             * Starts at the same defaults as initFields, with no presence bits set.
             */
            private ProfileBuilder() {
                info = Record.getDefaultInstance();
                title = "";
                subtitle = "";
                content = "";
                extra = "";
            }

            // a new builder holding the current state of this one
            private ProfileBuilder copy() {
                ProfileBuilder result = new ProfileBuilder();
                Profile built = buildPartial();
                // The default instance has nothing to copy, so an identical default yields a plain
                // new builder.
                if (built != Profile.getDefaultInstance()) {
                    if ((built.bitField0 & 1) == 1) {
                        com.dorvinia.lizhifm.proto.ProtoMessages2.Record otherInfo = built.info;
                        if ((result.bitField0 & 1) == 1 && result.info != Record.getDefaultInstance()) {
                            result.info = Record.newBuilderFrom(result.info).mergeFrom(otherInfo).buildPartial();
                        } else {
                            result.info = otherInfo;
                        }

                        result.bitField0 |= 1;
                    }

                    if ((built.bitField0 & 2) == 2) {
                        result.bitField0 |= 2;
                        result.title = built.title;
                    }

                    if ((built.bitField0 & 4) == 4) {
                        result.bitField0 |= 4;
                        result.subtitle = built.subtitle;
                    }

                    if ((built.bitField0 & 8) == 8) {
                        result.bitField0 |= 8;
                        result.content = built.content;
                    }

                    if ((built.bitField0 & 16) == 16) {
                        result.bitField0 |= 16;
                        result.extra = built.extra;
                    }

                    // Unknown fields of the current state are carried into the new builder.
                    result.a = result.a.a(built.unknownFields);
                }
                return result;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            /**
             * Always true, because no field here is required.
             */
            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Fields are copied whether set or not. Only the bits mark what is present, so an
             * unset field carries its default value.
             */
            public final Profile buildPartial() {
                Profile result = new Profile((a_2)this, (byte)0);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 1;
                }

                // The builder and the built message share the same references. Strings and records
                // are not copied.
                result.info = info;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                result.title = title;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }

                result.subtitle = subtitle;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }

                result.content = content;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }

                result.extra = extra;
                result.bitField0 = toBits;
                return result;
            }
        }
    }

    public interface ProfileOrBuilder extends com.d.a.o {
    }

    /**
     * Field 1 is an int type and field 2 is a string name, both optional.
     */
    public static final class Tag extends com.d.a.h implements TagOrBuilder {
        public static com.d.a.p<Tag> parser = new TagParser();
        private static final Tag defaultInstance = new Tag();
        public int type;
        // presence bits of the optional fields
        private int bitField0;
        // holds either a String or its com.d.a.d bytes
        private Object name;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Tag() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private Tag(com.d.a.e input) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!input.a(tag, output)) {
                                    done = true;
                                }
                                break;
                            // Tag 8 is field 1 with wire type 0, and tag 18 is field 2 with wire
                            // type 2 (2 << 3 | 2 = 18).
                            case 8:
                                bitField0 |= 1;
                                type = input.f();
                                break;
                            case 18:
                                com.d.a.d bytes = input.e();
                                bitField0 |= 2;
                                name = bytes;
                                break;
                        }
                    } catch (com.d.a.j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    try {
                        output.a();
                    } catch (IOException ignored) {
                        ;
                    } finally {
                        unknownFields = unknownOutput.a();
                    }

                    throw t;
                }
            }

            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }

        }

        Tag(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        public static Tag parseFrom(byte[] data) throws com.d.a.j {
            return parser.a(data);
        }

        /**
         * Decoded text is cached back only when the byte check passes; otherwise each call decodes
         * again.
         */
        public String getName() {
            Object value = name;
            if (value instanceof String) {
                return (String) value;
            } else {
                com.d.a.d bytes = (com.d.a.d) value;
                String text = bytes.e();
                if (bytes.f()) {
                    name = text;
                }
                return text;
            }
        }

        /**
         * Mirrors getName: the field is stored in whichever form was last needed.
         */
        private com.d.a.d getNameBytes() {
            Object value = name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                name = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        /**
         * Type 0 and name "" are the defaults. A field with its bit clear is neither counted nor
         * written.
         */
        private void initFields() {
            type = 0;
            name = "";
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Field 1 comes before field 2, matching the order used in the size method.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, type);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, getNameBytes());
            }

            output.c(unknownFields);
        }

        // serialized size, computed once
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    size = 0 + com.d.a.f.b(1, type);
                }

                if ((bitField0 & 2) == 2) {
                    size += com.d.a.f.b(2, getNameBytes());
                }

                size += unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        // initialization check, cached after the first call
        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized != 1) {
                if (initialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    public interface TagOrBuilder extends com.d.a.o {
    }

    /**
     * Field 1 is a nested record, fields 2 and 3 are strings, and field 4 is a boolean.
     */
    public static final class Comment extends com.d.a.h implements CommentOrBuilder {
        public static com.d.a.p<Comment> parser = new CommentParser();
        private static final Comment defaultInstance = new Comment();
        com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
        // presence bits of the optional fields
        int bitField0;
        // the string fields hold either a String or its com.d.a.d bytes
        private Object title;
        private Object subtitle;
        /**
         * Defaults to false until field 4 is read. Bit 8 tells false-as-set apart from unset.
         */
        private boolean visible;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Comment() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private Comment(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!input.a(tag, output)) {
                                    done = true;
                                }
                                break;
                            case 10:
                                // When field 1 appears more than once, the later record is merged
                                // over the earlier one, as in Profile.
                                com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder infoBuilder = null;
                                if ((bitField0 & 1) == 1) {
                                    infoBuilder = info.toBuilder();
                                }

                                info = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, extensionRegistry);
                                if (infoBuilder != null) {
                                    infoBuilder.mergeFrom(info);
                                    info = infoBuilder.buildPartial();
                                }

                                bitField0 |= 1;
                                break;
                            case 18:
                                com.d.a.d bytes = input.e();
                                bitField0 |= 2;
                                title = bytes;
                                break;
                            case 26:
                                bytes = input.e();
                                bitField0 |= 4;
                                subtitle = bytes;
                                break;
                            // Tag 32 is field 4 with wire type 0 (4 << 3 | 0 = 32). This is the
                            // last case, so it needs no break to end the switch.
                            case 32:
                                bitField0 |= 8;
                                visible = input.d();
                        }
                    } catch (com.d.a.j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    try {
                        output.a();
                    } catch (IOException ignored) {
                        ;
                    } finally {
                        unknownFields = unknownOutput.a();
                    }

                    throw t;
                }
            }

            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }

        }

        Comment(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Comment(com.d.a.h.a_2 builder) {
            super((byte) 0);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.a;
        }

        Comment(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Comment getDefaultInstance() {
            return defaultInstance;
        }

        public static CommentBuilder newBuilder() {
            return new CommentBuilder();
        }

        private com.d.a.d getTitleBytes() {
            Object value = title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                title = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                subtitle = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        /**
         * Same defaults as the builder's constructor, except that visible relies on the boolean
         * default.
         */
        private void initFields() {
            info = Record.getDefaultInstance();
            title = "";
            subtitle = "";
            visible = false;
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // Fields are written in order 1 to 4, then unknown fields, as in Profile.
            if ((bitField0 & 1) == 1) {
                output.a(1, info);
            }

            if ((bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }

            if ((bitField0 & 4) == 4) {
                output.a(3, getSubtitleBytes());
            }

            if ((bitField0 & 8) == 8) {
                output.a(4, visible);
            }

            output.c(unknownFields);
        }

        // serialized size, computed once
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    size = 0 + com.d.a.f.b(1, info);
                }

                if ((bitField0 & 2) == 2) {
                    size += com.d.a.f.b(2, getTitleBytes());
                }

                if ((bitField0 & 4) == 4) {
                    size += com.d.a.f.b(3, getSubtitleBytes());
                }

                if ((bitField0 & 8) == 8) {
                    // The boolean field costs its key size plus one byte, because the value is
                    // written as a single 0 or 1 byte on the wire.
                    size += com.d.a.f.b(4) + 1;
                }

                size += unknownFields.a();
                memoizedSerializedSize = size;
            }

            return size;
        }

        // initialization check, cached after the first call
        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized != 1) {
                if (initialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return true;
            }
        }

        public static final class CommentBuilder extends com.d.a.h.a_2 implements CommentOrBuilder {
            public int bitField0;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
            public Object title;
            public Object subtitle;
            private boolean visible;

            /**
             * visible is left at false, which is the Java default for a boolean field.
             */
            private CommentBuilder() {
                info = Record.getDefaultInstance();
                title = "";
                subtitle = "";
            }

            // a new builder holding the current state of this one
            private CommentBuilder copy() {
                CommentBuilder result = new CommentBuilder();
                Comment built = buildPartial();
                if (built != Comment.getDefaultInstance()) {
                    if ((built.bitField0 & 1) == 1) {
                        com.dorvinia.lizhifm.proto.ProtoMessages2.Record otherInfo = built.info;
                        if ((result.bitField0 & 1) == 1 && result.info != Record.getDefaultInstance()) {
                            result.info = Record.newBuilderFrom(result.info).mergeFrom(otherInfo).buildPartial();
                        } else {
                            result.info = otherInfo;
                        }

                        result.bitField0 |= 1;
                    }

                    if ((built.bitField0 & 2) == 2) {
                        result.bitField0 |= 2;
                        result.title = built.title;
                    }

                    if ((built.bitField0 & 4) == 4) {
                        result.bitField0 |= 4;
                        result.subtitle = built.subtitle;
                    }

                    if ((built.bitField0 & 8) == 8) {
                        result.setVisible(built.visible);
                    }

                    result.a = result.a.a(built.unknownFields);
                }
                return result;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Setting the value always marks it present, even when it is false.
             */
            public final CommentBuilder setVisible(boolean value) {
                bitField0 |= 8;
                visible = value;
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
             * Fields are copied even when unset. The presence bits are copied as a group at the
             * end.
             */
            public final Comment buildPartial() {
                Comment result = new Comment((a_2)this, (byte)0);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 1;
                }

                result.info = info;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                result.title = title;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }

                result.subtitle = subtitle;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }

                // A value of false with bit 8 set is still written as field 4.
                result.visible = visible;
                result.bitField0 = toBits;
                return result;
            }
        }
    }

    public interface CommentOrBuilder extends com.d.a.o {
    }
}
