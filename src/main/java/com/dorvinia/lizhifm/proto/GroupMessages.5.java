package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class GroupMessages
{
    public static final class Body extends com.d.a.h implements BodyOrBuilder
    {
        public static com.d.a.p<Body> PARSER = new BodyParser();
        private static final Body defaultInstance = new Body();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        ProtoMessages2.Record info;
        int bitField0;
        int count;

        static {
            // The shared default instance needs info set to the default Record rather than null,
            // because getDefaultInstance hands it out without going through the builder.
            defaultInstance.initFields();
        }

        private Body(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j
        {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try
            {
                while (!done){
                    ProtoMessages2.Record.Builder subBuilder;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), so info arrives
                    // length-delimited. Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10
                                :
                            subBuilder = null;
                            // When field 1 appears more than once in the input, the later
                            // occurrence is merged into the earlier one instead of replacing it.
                            // On the first occurrence the bit is still clear, so the freshly
                            // parsed value is taken as is.
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.info.toBuilder();
                            }

                            this.info = input.a(ProtoMessages2.Record.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info);
                                this.info = subBuilder.buildPartial();
                            }

                            // The bit is set only after the merge step. Setting it earlier would
                            // make the first occurrence merge into the default Record.
                            this.bitField0 |= 1;
                            break;
                        case 16
                                :
                            this.bitField0 |= 2;
                            // A repeated count field keeps only the last value read.
                            this.count = input.f();
                            break;
                        default:
                            // Any tag not matched above is handed to output, so unrecognised
                            // fields survive into unknownFields and are written back out on
                            // serialisation. A false result ends the loop just as tag 0 does.
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            }catch (com.d.a.j e) {
                // The partly filled message is attached to the exception, so a caller can still
                // inspect whatever was read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Every IOException is rethrown as the checked parse exception type, so callers
                // only need to handle one kind of failure.
                com.d.a.j ex = new com.d.a.j(e.getMessage());
                ex.a = this;
                throw ex;
            } finally {
                try {
                    // A failure while flushing output is ignored here, so it cannot mask the
                    // exception already in flight from the parse loop.
                    output.a();
                } catch (IOException e) {
                } finally {
                    // Assigning in the innermost finally sets the final unknownFields field on
                    // every path, including when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }
        Body(com.d.a.e input, com.d.a.g extensionRegistry, byte unused)
                throws com.d.a.j
        {
            this(input, extensionRegistry);
        }
        private Body(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }
        Body(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }
        private Body() {
            this.unknownFields = com.d.a.d.b;
        }
        private void initFields() {
            // Field defaults are set before parsing, so absent fields read as the default Record
            // and 0, not as null and 0.
            this.info = ProtoMessages2.Record.getDefaultInstance();
            this.count = 0;
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            // Calling b() first fills memoizedSerializedSize before any bytes are written.
            b();
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.info);
            }
            if ((this.bitField0 & 0x2) == 2) {
                output.a(2, this.count);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            // -1 marks "not yet computed". The cached value is never reset, so fields must not
            // change after the first call to b() or a().
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                // info is sized as a nested message under field number 1. count is sized as field
                // number 2.
                size += com.d.a.f.b(1, this.info);
            }
            if ((this.bitField0 & 0x2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            // Unknown fields kept from parsing count toward the size, matching what a() writes.
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;

            return size;
        }
        @Override
        public final boolean c()
        {
            // -1 means unchecked, 1 means initialized, 0 means not. This message has no required
            // fields, so the check always ends at 1.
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
        public static Body getDefaultInstance()
        {
            return defaultInstance;
        }
        public static ExtendedInfoBuilder newBuilder()
        {
            return new ExtendedInfoBuilder();
        }

        public static final class ExtendedInfoBuilder extends com.d.a.h.a_2
                implements GroupMessages.BodyOrBuilder
        {
            public int bitField0;
            private int count;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            public final ExtendedInfoBuilder setCount(int paramInt)
            {
                // Setting bit 2 marks count as present, so an explicit 0 is still written on
                // serialisation.
                this.bitField0 |= 2;
                this.count = paramInt;

                return this;
            }
            public final Body buildPartial() {
                // The builder's unknown fields are passed to the new message through the
                // constructor. Presence bits and values are copied afterwards.
                GroupMessages.Body result = new GroupMessages.Body(this, (byte) 0);
                int from_bitField0 = this.bitField0;

                // Only the presence bits decide what gets serialised. info and count are copied
                // even when unset, so an unset count still carries whatever the builder held.
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x1) == 1) {
                    to_bitField0 |= 1;
                }
                result.info = this.info;
                if ((from_bitField0 & 0x2) == 2) {
                    to_bitField0 |= 2;
                }
                result.count = this.count;
                result.bitField0 = to_bitField0;

                return result;
            }
            @Override
            public final boolean c()
            {
                return true;
            }
            private ExtendedInfoBuilder() {
            }
            // Builds the current state and merges it into a fresh builder.
            private ExtendedInfoBuilder copy()
            {
                ExtendedInfoBuilder builder = new ExtendedInfoBuilder();
                Body other = buildPartial();
                // The identity check against the shared default skips copying when there is
                // nothing to carry over.
                if (other != Body.getDefaultInstance()) {
                    if ((other.bitField0 & 0x1) == 1) {
                        ProtoMessages2.Record infoIn = other.info;
                        if (((builder.bitField0 & 0x1) == 1) && (builder.info != ProtoMessages2.Record.getDefaultInstance())) {
                            builder.info = ProtoMessages2.Record.newBuilderFrom(builder.info).mergeFrom(infoIn)
                                    .buildPartial();
                        } else {
                            builder.info = infoIn;
                        }
                        // The bit is set whether info was merged or taken directly, so the copy
                        // serialises field 1 like the source.
                        builder.bitField0 |= 1;
                    }
                    if ((other.bitField0 & 0x2) == 2) {
                        builder.setCount(other.count);
                    }
                    // Unknown fields from the built message are appended to the new builder, so
                    // they survive clone and copy.
                    builder.a = builder.a.a(other.unknownFields);
                }

                return builder;
            }
            @Override
            public final Object clone() throws CloneNotSupportedException {
                // clone, a() and b() all return an independent builder built through copy(), not
                // this instance.
                return copy();
            }
            @Override
            public final com.d.a.a_2.a_3 a()
            {
                return copy();
            }
            @Override
            public final com.d.a.h.a_2 b()
            {
                return copy();
            }
        }
    }
    public static abstract interface BodyOrBuilder
            extends com.d.a.o
    {
    }

    public static final class FlagInfo extends com.d.a.h implements FlagInfoOrBuilder
    {
        public static com.d.a.p<FlagInfo> PARSER = new FlagInfoParser();
        private static final FlagInfo defaultInstance = new FlagInfo();
        private int bitField0;
        public int count;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            // Only count is reset for the default instance. bitField0 stays 0, so hasCount() is
            // false on it.
            defaultInstance.count = 0;
        }

        private FlagInfo(com.d.a.e input)
                throws com.d.a.j
        {
            // The sentinels are set explicitly because this class has no field initialisers.
            // Leaving them at 0 would make c() report not initialized.
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            // count starts at 0 so a message without field 1 reads as 0, while hasCount() stays
            // false.
            this.count = 0;

            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try
            {
                while (!done){
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint count.
                        case 8:
                            this.bitField0 |= 1;
                            this.count = input.f();
                            break;
                        default:
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j ex = new com.d.a.j(e.getMessage());
                ex.a = this;
                throw ex;
            } finally {
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }
        FlagInfo(com.d.a.e input, byte unused)
                throws com.d.a.j
        {
            this(input);
        }
        private FlagInfo()
        {
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            // The default instance has no parsed input, so it takes the shared unknown-fields
            // value.
            this.unknownFields = com.d.a.d.b;
        }
        public static FlagInfo parseFrom(byte[] data)
                throws com.d.a.j
        {
            // Parse failures surface as the checked exception declared here, carrying any partly
            // read message.
            return PARSER.a(data);
        }

        /**
         * This separates an absent count from an explicit 0, since both leave count at 0.
         */
        public final boolean hasCount() {
            return (this.bitField0 & 0x1) == 1;
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            b();
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.count);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            int size = this.memoizedSerializedSize;
            // Same memo scheme as Body: -1 means not computed, and the result is cached for good
            // after the first call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.d.a.f.b(1, this.count);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;

            return size;
        }
        @Override
        public final boolean c()
        {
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
    public static abstract interface FlagInfoOrBuilder
            extends com.d.a.o
    {
    }

    public static final class CountInfo extends com.d.a.h implements CountInfoOrBuilder
    {
        public static com.d.a.p<CountInfo> PARSER = new CountInfoParser();
        private static final CountInfo defaultInstance = new CountInfo();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        public int count;
        private int bitField0;

        static {
            defaultInstance.count = 0;
        }

        private CountInfo()
        {
            // The sentinels are set in each constructor because the fields have no initialisers.
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            this.unknownFields = com.d.a.d.b;
        }
        private CountInfo(com.d.a.e input)
                throws com.d.a.j
        {
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            // Parsing starts from count 0 with no presence bit, so an empty input gives count 0
            // and bit clear.
            this.count = 0;

            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try
            {
                while (!done){
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. Repeats overwrite, so the last value wins.
                        case 8:
                            this.bitField0 |= 1;
                            this.count = input.f();
                            break;
                        default:
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j ex = new com.d.a.j(e.getMessage());
                ex.a = this;
                throw ex;
            } finally {
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }
        CountInfo(com.d.a.e input, byte unused)
                throws com.d.a.j
        {
            this(input);
        }
        public static CountInfo parseFrom(byte[] data)
                throws com.d.a.j
        {
            return PARSER.a(data);
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            b();
            // Field 1 is written only when it was present on input, so a parsed-then-reserialised
            // message keeps the same fields.
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.count);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.d.a.f.b(1, this.count);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;

            return size;
        }
        @Override
        public final boolean c()
        {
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
    public static abstract interface CountInfoOrBuilder
            extends com.d.a.o
    {
    }

    public static final class UserSessionInfo extends com.d.a.h implements UserSessionInfoOrBuilder
    {
        public static com.d.a.p<UserSessionInfo> PARSER = new UserSessionInfoParser();
        private static final UserSessionInfo defaultInstance = new UserSessionInfo();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        ProtoMessages2.Record info;
        int bitField0;

        static {
            // The default instance needs info set to the default Record, because it is built
            // through the no-arg constructor, which does not set info.
            defaultInstance.info = ProtoMessages2.Record.getDefaultInstance();
        }

        private UserSessionInfo() {
            this.unknownFields = com.d.a.d.b;
        }
        private UserSessionInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j
        {
            // Parsing starts from the default Record, so input without field 1 leaves a non-null
            // info.
            this.info = ProtoMessages2.Record.getDefaultInstance();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try
            {
                while (!done){
                    ProtoMessages2.Record.Builder subBuilder;
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10
                                :
                            subBuilder = null;
                            // Repeated field 1 occurrences are merged into the earlier value, the
                            // same rule as in Body.
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.info.toBuilder();
                            }

                            this.info = input.a(ProtoMessages2.Record.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info);
                                this.info = subBuilder.buildPartial();
                            }

                            // The bit is set after the merge, so the first occurrence is never
                            // merged into the default.
                            this.bitField0 |= 1;
                            break;
                        default:
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            }catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j ex = new com.d.a.j(e.getMessage());
                ex.a = this;
                throw ex;
            } finally {
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }
        UserSessionInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte unused)
                throws com.d.a.j
        {
            this(input, extensionRegistry);
        }
        private UserSessionInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }
        UserSessionInfo(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }
        public static UserSessionInfo getDefaultInstance()
        {
            return defaultInstance;
        }
        public static UserSessionInfoBuilder newBuilder()
        {
            return new UserSessionInfoBuilder();
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            // b() runs first so the memoized size exists before any bytes are written.
            b();
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.info);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.d.a.f.b(1, this.info);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;

            return size;
        }
        @Override
        public final boolean c()
        {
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

        public static final class UserSessionInfoBuilder extends com.d.a.h.a_2
                implements GroupMessages.UserSessionInfoOrBuilder
        {
            public int bitField0;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            private UserSessionInfoBuilder() {
            }
            // Builds the current state and merges it into a fresh builder.
            private UserSessionInfoBuilder copy()
            {
                UserSessionInfoBuilder builder = new UserSessionInfoBuilder();
                UserSessionInfo other = buildPartial();
                if (other != UserSessionInfo.getDefaultInstance()) {
                    if ((other.bitField0 & 0x1) == 1) {
                        ProtoMessages2.Record infoIn = other.info;
                        // A brand-new builder starts with bit 1 clear, so the direct-assignment
                        // branch below is taken.
                        if (((builder.bitField0 & 0x1) == 1) && (builder.info != ProtoMessages2.Record.getDefaultInstance())) {
                            builder.info = ProtoMessages2.Record.newBuilderFrom(builder.info).mergeFrom(infoIn)
                                    .buildPartial();
                        } else {
                            builder.info = infoIn;
                        }
                        builder.bitField0 |= 1;
                    }
                    // Unknown fields from the built message are carried into the new builder.
                    builder.a = builder.a.a(other.unknownFields);
                }

                return builder;
            }
            @Override
            public final com.d.a.a_2.a_3 a()
            {
                return copy();
            }
            @Override
            public final com.d.a.h.a_2 b()
            {
                return copy();
            }
            @Override
            public final boolean c()
            {
                return true;
            }
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }
            public final UserSessionInfo buildPartial() {
                UserSessionInfo result = new UserSessionInfo(this, (byte) 0);
                // Only bit 1 is kept. Any other bits set on the builder's public bitField0 are
                // dropped from the built message.
                int to_bitField0 = (this.bitField0 & 0x1) != 1 ? 0 : 1;
                // info is copied even when its bit is clear. Only the bit decides whether it is
                // serialised.
                result.info = this.info;
                result.bitField0 = to_bitField0;

                return result;
            }
        }
    }
    public static abstract interface UserSessionInfoOrBuilder extends com.d.a.o
    {
    }
    public static abstract interface HeaderOrBuilder extends com.d.a.o
    {
    }
    public static abstract interface DataOrBuilder extends com.d.a.o
    {
    }
}
