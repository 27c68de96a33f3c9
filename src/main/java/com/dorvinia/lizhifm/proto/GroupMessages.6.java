package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * Holds the message classes of this file. Each class keeps a bit mask, bitField0, recording which
 * fields were present, and writes only those fields.
 */
public final class GroupMessages {

    public interface HeaderOrBuilder extends com.d.a.o {

    }

    /**
     * A message with two integer fields, pageNumber (field 1) and pageSize (field 2). A field is
     * written only when its bit in bitField0 is set, so a zero that was explicitly set is kept
     * apart from one that is simply absent.
     */
    public static final class HeaderBuilder extends com.d.a.h
            implements PageInfoOrBuilder {

        private HeaderBuilder() {
            // The default instance starts with the shared empty value for unknown fields, so it
            // never has to check for null when writing or sizing.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads fields from the stream until tag 0 or until the default branch reports it should
         * stop. Tags it does not recognise are copied into unknownFields, so they come out again
         * when the message is written back.
         */
        private HeaderBuilder(com.d.a.e input) throws com.d.a.j {
            // Defaults must be set before the loop, because any field the stream leaves out keeps
            // its initial value.
            this.initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f unknownOutput = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        default: {
                            if (!input.a(tag, unknownOutput)) {
                                done = true;
                            }
                            break;
                        }
                        // A zero tag ends the message, since no valid field uses field number 0.
                        case 0x00000000: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 times 8 plus wire type 0 (varint). Setting the bit
                        // marks pageNumber as present for writing and sizing.
                        case 0x00000008: {
                            bitField0 |= 0x00000001;
                            pageNumber = input.f();
                            break;
                        }

                        // Tag 16 (0x10) is field 2 times 8 plus wire type 0.
                        case 0x00000010: {
                            bitField0 |= 0x00000002;
                            pageSize = input.f();
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                // The partly built message is attached to the exception, so a caller can inspect
                // whatever was read before the failure.
                e.a = this;
                throw e;
            }
            catch (IOException e) {
                // Plain I/O failures are wrapped in the same exception type, so callers only have
                // to handle one kind of failure.
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            }
            finally {
                // This runs on success and on failure alike, so unknown fields read so far are
                // always kept and unknownFields is never left unassigned. It is final, so it has
                // to be assigned exactly once.
                try {
                    unknownOutput.a();
                }
                catch (IOException e) {

                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        HeaderBuilder(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * A shared parser instance, used by parseFrom.
         */
        public static com.d.a.p<HeaderBuilder> PARSER = new HeaderBuilderParser();

        private final com.d.a.d unknownFields;

        public static HeaderBuilder parseFrom(byte[] data)
                throws com.d.a.j {
            return PARSER.a(data);
        }

        private static final HeaderBuilder defaultInstance;

        static {
            // Built once, when the class loads. Because initFields runs on it, all its fields hold
            // their defaults and none of their presence bits are set.
            defaultInstance = new HeaderBuilder();
            defaultInstance.initFields();
        }

        public int bitField0;
        public int pageNumber;
        private int pageSize;

        private void initFields() {
            pageNumber = 0;
            pageSize = 0;
        }

        /**
         * -1 means not yet computed. There are no required fields, so after the first call the
         * answer is always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // Computes the size first, which fills memoizedSerializedSize before any field is
            // written.
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.a(1, pageNumber);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.a(2, pageSize);
            }

            // Unknown fields are written after the known ones, so data from fields this class does
            // not recognise goes out again unchanged.
            output.c(unknownFields);
        }

        /**
         * The result is cached on first use, with -1 meaning not yet computed. This works only
         * because fields are not changed after construction; changing one later would leave a
         * stale size.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += com.d.a.f
                        .b(1, pageNumber);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += com.d.a.f
                        .b(2, pageSize);
            }
            // Unknown fields add to the size in the same way they add to the output.
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }
    }

    public interface PageInfoOrBuilder extends com.d.a.o {
    }

    public interface SessionInfoOrBuilder extends com.d.a.o {
    }

    /**
     * A message with a nested Record in field 1 (session) and a text value in field 2 (name).
     * Field 2 is held as either a String or bytes.
     */
    public static final class SessionInfo extends com.d.a.h
            implements SessionInfoOrBuilder {

        private SessionInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parses the same way HeaderBuilder does, but also passes extensionRegistry on to the
         * nested Record parser.
         */
        private SessionInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f unknownOutput = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        default: {
                            if (!input.a(tag, unknownOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 0x00000000: {
                            done = true;
                            break;
                        }
                        // Tag 10 (0x0a) is field 1 times 8 plus wire type 2 (length-delimited). If
                        // session was already read, the new value is merged into the earlier one
                        // instead of replacing it, so a repeated field 1 gathers its contents.
                        case 0x0000000a: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            if ((bitField0 & 0x00000001) == 0x00000001) {
                                subBuilder = session.toBuilder();
                            }
                            session = input
                                    .a(ProtoMessages2.Record.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(session);
                                session = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }

                        // Tag 18 (0x12) is field 2 times 8 plus wire type 2. The raw bytes are
                        // stored, and are only turned into bytes for output later if the value is
                        // a String.
                        case 0x00000012: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000002;
                            name = bs;
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                e.a = this;
                throw e;
            }
            catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            }
            finally {
                try {
                    unknownOutput.a();
                }
                catch (IOException e) {

                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        SessionInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial. Only unknownFields is taken here; buildPartial copies the other
         * fields and the presence bits afterwards.
         */
        private SessionInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SessionInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static com.d.a.p<SessionInfo> PARSER = new SessionInfoParser();

        private final com.d.a.d unknownFields;

        private static final SessionInfo defaultInstance;

        static {
            defaultInstance = new SessionInfo();
            defaultInstance.initFields();
        }

        int bitField0;

        ProtoMessages2.Record session;

        private Object name;

        private void initFields() {
            session = ProtoMessages2.Record
                    .getDefaultInstance();

            // The default name is an empty String, so getNameBytes converts it to bytes the first
            // time that is needed.
            name = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                // The nested session is written only when bit 1 is set, even if it holds
                // non-default content.
                output.a(1, session);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.a(2, getNameBytes());
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += com.d.a.f
                        .b(1, session);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += com.d.a.f
                        .b(2, getNameBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        public static SessionInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Builder for SessionInfo. Its fields are public and are copied into each built message
         * without being copied themselves.
         */
        public static final class Builder extends
                com.d.a.h.a_2
                implements SessionInfoOrBuilder {
            private Builder() {
            }

            /* Returns a new builder that holds a copy of this builder's current state. */
            private Builder copy() {
                Builder builder = new Builder();
                SessionInfo message = buildPartial();
                // An unchanged default message has nothing to carry over, so the new builder is
                // returned empty.
                if (message != SessionInfo.getDefaultInstance()) {
                    if ((message.bitField0 & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherSession = message.session;
                        // If the target already has a non-default session, the two Records are
                        // merged. Otherwise the other Record is shared by reference. A new Builder
                        // never has bit 1 set, so in practice the reference is shared.
                        if ((builder.bitField0 & 0x00000001) == 0x00000001 &&
                                builder.session !=
                                        ProtoMessages2.Record
                                                .getDefaultInstance()) {
                            builder.session = ProtoMessages2.Record.newBuilderFrom(builder.session).mergeFrom(otherSession).buildPartial();
                        }
                        else {
                            builder.session = otherSession;
                        }
                        builder.bitField0 |= 0x00000001;
                    }
                    if ((message.bitField0 & 0x00000002) == 0x00000002) {
                        builder.bitField0 |= 0x00000002;
                        builder.name = message.name;
                    }
                    // Unknown fields from the message are merged into the new builder's own, so
                    // none are lost in the copy.
                    builder.a = builder.a.a(message.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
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
             * Presence bits are copied one by one, and the field values are assigned whether or
             * not their bit is set. A field with no bit is therefore carried along but never
             * written.
             */
            public final SessionInfo buildPartial() {
                SessionInfo result = new SessionInfo(this, (byte) 0);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x00000001) == 0x00000001) {
                    to_bitField0 |= 0x00000001;
                }
                result.session = session;
                if ((from_bitField0 & 0x00000002) == 0x00000002) {
                    to_bitField0 |= 0x00000002;
                }
                result.name = name;
                result.bitField0 = to_bitField0;
                return result;

            }

            public int bitField0;

            public ProtoMessages2.Record session = ProtoMessages2.Record.getDefaultInstance();

            public Object name = "";
        }

        /**
         * Converts a String name to bytes once and stores the bytes back in name, so later sizing
         * and writing reuse the same value. This changes a field of a built message, but not what
         * it contains.
         */
        private com.d.a.d getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                name = b;
                return b;
            }
            else {
                return (com.d.a.d) ref;
            }
        }

    }

    public interface TokenInfoOrBuilder extends com.d.a.o {
    }

    /**
     * A message with an integer type (field 1) and a byte string token (field 2).
     */
    public static final class TokenInfo extends com.d.a.h
            implements TokenInfoOrBuilder {

        private TokenInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private TokenInfo(com.d.a.e input)
                throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f unknownOutput = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        default: {
                            if (!input.a(tag, unknownOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 0x00000000: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 as a varint.
                        case 0x00000008: {
                            bitField0 |= 0x00000001;
                            type = input.f();
                            break;
                        }

                        // Tag 18 is field 2 as length-delimited bytes. The bytes are stored
                        // directly, with no conversion to text.
                        case 0x00000012: {
                            bitField0 |= 0x00000002;
                            token = input.e();
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                e.a = this;
                throw e;
            }
            catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            }
            finally {
                try {
                    unknownOutput.a();
                }
                catch (IOException e) {

                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        TokenInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        public static com.d.a.p<TokenInfo> PARSER = new TokenInfoParser();

        private final com.d.a.d unknownFields;

        public static TokenInfo parseFrom(byte[] data)
                throws com.d.a.j {
            return PARSER.a(data);
        }

        private static final TokenInfo defaultInstance;

        static {
            defaultInstance = new TokenInfo();
            defaultInstance.initFields();
        }

        public int bitField0;
        public int type;
        public com.d.a.d token;

        private void initFields() {
            type = 0;
            // The default token is the shared empty byte value, never null, so writing it is
            // always possible.
            token = com.d.a.d.b;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.a(1, type);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.a(2, token);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += com.d.a.f
                        .b(1, type);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += com.d.a.f
                        .b(2, token);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

    }

    public interface SessionResponseOrBuilder extends com.d.a.o {

    }

    /**
     * A message with a nested Record (field 1), text values for nickname (field 2), signature
     * (field 4) and extra (field 5), and raw bytes for avatar (field 3).
     */
    public static final class SessionResponse extends com.d.a.h
            implements SessionResponseOrBuilder {

        private SessionResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SessionResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        private SessionResponse(
                com.d.a.e input,
                com.d.a.g extensionRegistry)
                throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f unknownOutput = com
                    .d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        default: {
                            if (!input.a(tag, unknownOutput)) {
                                done = true;
                            }
                            break;
                        }
                        case 0x00000000: {
                            done = true;
                            break;
                        }
                        // As in SessionInfo, a repeated field 1 is merged into the session read
                        // earlier instead of replacing it.
                        case 0x0000000a: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            if ((bitField0 & 0x00000001) == 0x00000001) {
                                subBuilder = session.toBuilder();
                            }
                            session = input.a(
                                    ProtoMessages2.Record.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(session);
                                session = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }

                        case 0x00000012: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000002;
                            nickname = bs;
                            break;
                        }

                        // Tag 26 (0x1a) is field 3 times 8 plus wire type 2. Avatar stays as
                        // bytes.
                        case 0x0000001a: {
                            bitField0 |= 0x00000004;
                            avatar = input.e();
                            break;
                        }

                        // Tag 34 (0x22) is field 4. Tag 42 (0x2a) below is field 5. Both store the
                        // raw bytes.
                        case 0x00000022: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000008;
                            signature = bs;
                            break;
                        }

                        case 0x0000002a: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000010;
                            extra = bs;
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                e.a = this;
                throw e;
            }
            catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            }
            finally {
                try {
                    unknownOutput.a();
                }
                catch (IOException e) {

                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        SessionResponse(
                com.d.a.e input,
                com.d.a.g extensionRegistry,
                byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        public static com.d.a.p<SessionResponse> PARSER = new SessionResponseParser();

        private final com.d.a.d unknownFields;

        private static final SessionResponse defaultInstance;

        static {
            defaultInstance = new SessionResponse();
            defaultInstance.initFields();
        }

        int bitField0;

        ProtoMessages2.Record session;

        private Object nickname;
        com.d.a.d avatar;
        private Object signature;
        private Object extra;

        private void initFields() {
            session = ProtoMessages2.Record
                    .getDefaultInstance();

            nickname = "";
            avatar = com.d.a.d.b;
            signature = "";
            extra = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // The size is computed first so that the cached size is ready. Fields are then written
            // in field-number order, followed by the unknown fields.
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.a(1, session);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.a(2, getNicknameBytes());
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                output.a(3, avatar);
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                output.a(4, getSignatureBytes());
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                output.a(5, getExtraBytes());
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += com.d.a.f
                        .b(1, session);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += com.d.a.f
                        .b(2, getNicknameBytes());
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                size += com.d.a.f
                        .b(3, avatar);
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                size += com.d.a.f
                        .b(4, getSignatureBytes());
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                size += com.d.a.f
                        .b(5, getExtraBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private SessionResponse() {
            unknownFields = com.d.a.d.b;
        }

        public static SessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Each of these three methods turns a String value into bytes on first use and stores the
         * bytes back, so sizing and writing see the same bytes.
         */
        private com.d.a.d getNicknameBytes() {
            Object ref = nickname;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                nickname = b;
                return b;
            }
            else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getSignatureBytes() {
            Object ref = signature;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                signature = b;
                return b;
            }
            else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getExtraBytes() {
            Object ref = extra;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                extra = b;
                return b;
            }
            else {
                return (com.d.a.d) ref;
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends
                com.d.a.h
                        .a_2
                implements SessionResponseOrBuilder {
            private Builder() {
            }

            /* Returns a new builder that holds a copy of this builder's current state. */
            private Builder copy() {
                Builder builder = new Builder();
                SessionResponse message = buildPartial();
                if (message != SessionResponse
                        .getDefaultInstance()) {
                    if ((message.bitField0 & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherSession = message.session;
                        if ((builder.bitField0 & 0x00000001) == 0x00000001
                                && builder.session != ProtoMessages2.Record
                                .getDefaultInstance()) {
                            builder.session = ProtoMessages2.Record
                                    .newBuilderFrom(builder.session)
                                    .mergeFrom(otherSession)
                                    .buildPartial();
                        }
                        else {
                            builder.session = otherSession;
                        }
                        builder.bitField0 |= 0x00000001;
                    }
                    if ((message.bitField0 & 0x00000002) == 0x00000002) {
                        builder.bitField0 |= 0x00000002;
                        builder.nickname = message.nickname;
                    }
                    if ((message.bitField0 & 0x00000004) == 0x00000004) {
                        // Goes through setAvatar, which sets bit 3 and rejects null. The other
                        // fields set their bit directly.
                        builder.setAvatar(message.avatar);
                    }
                    if ((message.bitField0 & 0x00000008) == 0x00000008) {
                        builder.bitField0 |= 0x00000008;
                        builder.signature = message.signature;
                    }
                    if ((message.bitField0 & 0x00000010) == 0x00000010) {
                        builder.bitField0 |= 0x00000010;
                        builder.extra = message.extra;
                    }
                    builder.a = builder.a.a(message.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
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
             * As in SessionInfo, every value is copied across, but only the fields whose bits are
             * set in the builder will be written.
             */
            public final SessionResponse buildPartial() {
                SessionResponse result = new SessionResponse(this, (byte) 0);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x00000001) == 0x00000001) {
                    to_bitField0 |= 0x00000001;
                }
                result.session = session;
                if ((from_bitField0 & 0x00000002) == 0x00000002) {
                    to_bitField0 |= 0x00000002;
                }
                result.nickname = nickname;
                if ((from_bitField0 & 0x00000004) == 0x00000004) {
                    to_bitField0 |= 0x00000004;
                }
                result.avatar = avatar;
                if ((from_bitField0 & 0x00000008) == 0x00000008) {
                    to_bitField0 |= 0x00000008;
                }
                result.signature = signature;
                if ((from_bitField0 & 0x00000010) == 0x00000010) {
                    to_bitField0 |= 0x00000010;
                }
                result.extra = extra;
                result.bitField0 = to_bitField0;
                return result;

            }

            public int bitField0;

            public ProtoMessages2.Record session = ProtoMessages2.Record.getDefaultInstance();

            public Object nickname = "";
            private com.d.a.d avatar =
                    com.d.a.d.b;
            public Object signature = "";
            public Object extra = "";

            /**
             * Rejects null, so avatar is always a byte value when it is written. It also marks
             * field 3 as present, even when the value is empty.
             */
            public final Builder setAvatar(
                    com.d.a.d avatar) {
                if (avatar == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                this.avatar = avatar;
                return this;
            }
        }
    }

    public interface CommentOrBuilder extends com.d.a.o {
    }

    public interface PayloadOrBuilder extends com.d.a.o {
    }


    public interface BodyOrBuilder extends com.d.a.o {
    }

    public interface DataOrBuilder extends com.d.a.o {
    }
}
