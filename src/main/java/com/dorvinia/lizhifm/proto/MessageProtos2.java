package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * The request and response messages of the radio, program, album and group screens: each request carries the request head first.
 */
public final class MessageProtos2 {
    /**
     * A ranged request: head (track), start (position), end (duration) and limit (quality).
     */
    public static final class Ack extends com.d.a.h implements AckOrBuilder {
        public static com.d.a.p<Ack> PARSER = new MessageProtos2AckParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Ack> parser = PARSER;
        private static final Ack DEFAULT_INSTANCE = new Ack();
        public int bitField0;
        public ProtoMessages2.Record track;
        public int position;
        public int duration;
        public int quality;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Ack() {
            this.unknownFields = com.d.a.d.b;
        }

        private Ack(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.track.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.track = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.position = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.duration = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.quality = input.f();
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

        Ack(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Ack(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Ack(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Ack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Ack parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ProgressBuilder newBuilder() {
            return new ProgressBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ProgressBuilder newBuilder(Ack prototype) {
            return new ProgressBuilder().mergeFrom(prototype);
        }

        public static ProgressBuilder newBuilderFrom(Ack prototype) {
            return newBuilder(prototype);
        }

        public static ProgressBuilder create(Ack prototype) {
            return newBuilder(prototype);
        }

        public final ProgressBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getTrack() {
            return this.track;
        }

        public final boolean hasTrack() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasPosition() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasDuration() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasQuality() {
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.track = ProtoMessages2.Record.getDefaultInstance();
            this.position = 0;
            this.duration = 0;
            this.quality = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.track);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.position);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.duration);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.quality);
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
                size += com.d.a.f.b(1, this.track);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.position);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.duration);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.quality);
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

        public static final class ProgressBuilder extends com.d.a.h.a_2 implements AckOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record track = ProtoMessages2.Record.getDefaultInstance();
            public int position = 0;
            public int duration = 0;
            public int quality = 0;

            private ProgressBuilder() {
            }

            public final ProgressBuilder setTrack(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.track = value;
                return this;
            }

            public final ProgressBuilder setPosition(int value) {
                this.bitField0 |= 2;
                this.position = value;
                return this;
            }

            public final ProgressBuilder setDuration(int value) {
                this.bitField0 |= 4;
                this.duration = value;
                return this;
            }

            public final ProgressBuilder setQuality(int value) {
                this.bitField0 |= 8;
                this.quality = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ProgressBuilder mergeFrom(Ack other) {
                if (other == Ack.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.track != ProtoMessages2.Record.getDefaultInstance()) {
                        this.track = ProtoMessages2.Record.newBuilder(this.track).mergeFrom(other.track).buildPartial();
                    } else {
                        this.track = other.track;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.position = other.position;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.duration = other.duration;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.quality = other.quality;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ProgressBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ProgressBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ProgressBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Ack d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Ack build() {
                return buildPartial();
            }

            public final Ack buildPartial() {
                Ack result = new Ack(this, (byte) 0);
                result.track = this.track;
                result.position = this.position;
                result.duration = this.duration;
                result.quality = this.quality;
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    public interface AckOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one id (timestamp).
     */
    public static final class ChangeRecord extends com.d.a.h implements ChangeRecordOrBuilder {
        public static com.d.a.p<ChangeRecord> PARSER = new ChangeRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChangeRecord> parser = PARSER;
        private static final ChangeRecord DEFAULT_INSTANCE = new ChangeRecord();
        public int bitField0;
        public ProtoMessages2.Record header;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChangeRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChangeRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.timestamp = input.g();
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

        ChangeRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChangeRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChangeRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChangeRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChangeRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChangeRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChangeRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChangeRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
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

        public static final class Builder extends com.d.a.h.a_2 implements ChangeRecordOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0 |= 2;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChangeRecord other) {
                if (other == ChangeRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.timestamp = other.timestamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ChangeRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChangeRecord build() {
                return buildPartial();
            }

            public final ChangeRecord buildPartial() {
                ChangeRecord result = new ChangeRecord(this, (byte) 0);
                result.header = this.header;
                result.timestamp = this.timestamp;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface ChangeRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A request that submits a list of ids.
     */
    public static final class ChannelIdList extends com.d.a.h implements ChannelIdListOrBuilder {
        public static com.d.a.p<ChannelIdList> PARSER = new ChannelIdListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChannelIdList> parser = PARSER;
        private static final ChannelIdList DEFAULT_INSTANCE = new ChannelIdList();
        public int bitField0_;
        public ProtoMessages2.Record info_;
        public java.util.List<Long> ids_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChannelIdList() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChannelIdList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.info_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.ids_ = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.ids_.add(input.g());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ChannelIdList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChannelIdList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChannelIdList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChannelIdList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChannelIdList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChannelIdList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChannelIdList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChannelIdList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getInfo() {
            return this.info_;
        }

        public final java.util.List<Long> getIds() {
            return this.ids_;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getIdsCount() {
            return this.ids_.size();
        }

        private void initFields() {
            this.info_ = ProtoMessages2.Record.getDefaultInstance();
            this.ids_ = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.info_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.a(2, this.ids_.get(i).longValue());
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
                size += com.d.a.f.b(1, this.info_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                size += com.d.a.f.b(2, this.ids_.get(i).longValue());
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

        public static final class Builder extends com.d.a.h.a_2 implements ChannelIdListOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record info_ = ProtoMessages2.Record.getDefaultInstance();
            public java.util.List<Long> ids_ = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setInfo(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.info_ = value;
                return this;
            }

            public final void ensureIdsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.ids_ = new java.util.ArrayList<Long>(this.ids_);
                    this.bitField0_ |= 2;
                }
            }

            public final void ensureIdsIsMutable() {
                ensureIdsMutable();
            }

            public final Builder addIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsMutable();
                this.ids_.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChannelIdList other) {
                if (other == ChannelIdList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.info_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.info_ = ProtoMessages2.Record.newBuilder(this.info_).mergeFrom(other.info_).buildPartial();
                    } else {
                        this.info_ = other.info_;
                    }
                    this.bitField0_ |= 1;
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsMutable();
                    this.ids_.addAll(other.ids_);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ChannelIdList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChannelIdList build() {
                return buildPartial();
            }

            public final ChannelIdList buildPartial() {
                ChannelIdList result = new ChannelIdList(this, (byte) 0);
                result.info_ = this.info_;
                if ((this.bitField0_ & 2) == 2) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                    this.bitField0_ &= ~2;
                }
                result.ids_ = this.ids_;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ChannelIdListOrBuilder extends com.d.a.o {
    }
    /**
     * A request for a user id or short url (content).
     */
    public static final class ChatMessage extends com.d.a.h implements ChatMessageOrBuilder {
        public static com.d.a.p<ChatMessage> PARSER = new ChatMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatMessage> parser = PARSER;
        private static final ChatMessage DEFAULT_INSTANCE = new ChatMessage();
        public int bitField0;
        public ProtoMessages2.Record contact;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChatMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.contact.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.contact = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.content = bytes;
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

        ChatMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChatMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ChatMessageBuilder newBuilder() {
            return new ChatMessageBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ChatMessageBuilder newBuilder(ChatMessage prototype) {
            return new ChatMessageBuilder().mergeFrom(prototype);
        }

        public static ChatMessageBuilder newBuilderFrom(ChatMessage prototype) {
            return newBuilder(prototype);
        }

        public static ChatMessageBuilder create(ChatMessage prototype) {
            return newBuilder(prototype);
        }

        public final ChatMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getContent() {
            Object value = this.content;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.content = text;
            }
            return text;
        }

        private com.d.a.d getContentBytes() {
            Object value = this.content;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.content = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getContact() {
            return this.contact;
        }

        public final boolean hasContact() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.contact = ProtoMessages2.Record.getDefaultInstance();
            this.content = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.contact);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getContentBytes());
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
                size += com.d.a.f.b(1, this.contact);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getContentBytes());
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

        public static final class ChatMessageBuilder extends com.d.a.h.a_2 implements ChatMessageOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record contact = ProtoMessages2.Record.getDefaultInstance();
            public Object content = "";

            private ChatMessageBuilder() {
            }

            public final ChatMessageBuilder setContact(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.contact = value;
                return this;
            }

            public final ChatMessageBuilder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.content = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ChatMessageBuilder mergeFrom(ChatMessage other) {
                if (other == ChatMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.contact != ProtoMessages2.Record.getDefaultInstance()) {
                        this.contact = ProtoMessages2.Record.newBuilder(this.contact).mergeFrom(other.contact).buildPartial();
                    } else {
                        this.contact = other.contact;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.content = other.content;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatMessage build() {
                return buildPartial();
            }

            public final ChatMessage buildPartial() {
                ChatMessage result = new ChatMessage(this, (byte) 0);
                result.contact = this.contact;
                result.content = this.content;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface ChatMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A request with a name (text), index (priority), offset (level), limit (quantity) and tag (remark).
     */
    public static final class ChatMessage2 extends com.d.a.h implements ChatMessage2OrBuilder {
        public static com.d.a.p<ChatMessage2> PARSER = new ChatMessage2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatMessage2> parser = PARSER;
        private static final ChatMessage2 DEFAULT_INSTANCE = new ChatMessage2();
        public int bitField0_;
        public ProtoMessages2.Record header_;
        // holds either a String or its com.d.a.d bytes
        public Object text_;
        public int priority;
        public int level;
        public int quantity;
        // holds either a String or its com.d.a.d bytes
        public Object remark_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatMessage2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChatMessage2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.text_ = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.priority = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.level = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.quantity = input.f();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.remark_ = bytes;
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

        ChatMessage2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChatMessage2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatMessage2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatMessage2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatMessage2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ChatMessageBuilder newBuilder() {
            return new ChatMessageBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ChatMessageBuilder newBuilder(ChatMessage2 prototype) {
            return new ChatMessageBuilder().mergeFrom(prototype);
        }

        public static ChatMessageBuilder newBuilderFrom(ChatMessage2 prototype) {
            return newBuilder(prototype);
        }

        public static ChatMessageBuilder create(ChatMessage2 prototype) {
            return newBuilder(prototype);
        }

        public final ChatMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getText() {
            Object value = this.text_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.text_ = text;
            }
            return text;
        }

        private com.d.a.d getTextBytes() {
            Object value = this.text_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.text_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getRemark() {
            Object value = this.remark_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark_ = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header_;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasText() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasPriority() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasQuantity() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasRemark() {
            return (this.bitField0_ & 32) == 32;
        }

        private void initFields() {
            this.header_ = ProtoMessages2.Record.getDefaultInstance();
            this.text_ = "";
            this.priority = 0;
            this.level = 0;
            this.quantity = 0;
            this.remark_ = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.priority);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.level);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.quantity);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getRemarkBytes());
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
                size += com.d.a.f.b(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.priority);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.level);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.quantity);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getRemarkBytes());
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

        public static final class ChatMessageBuilder extends com.d.a.h.a_2 implements ChatMessage2OrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record header_ = ProtoMessages2.Record.getDefaultInstance();
            public Object text_ = "";
            public int priority = 0;
            public int level = 0;
            public int quantity = 0;
            public Object remark_ = "";

            private ChatMessageBuilder() {
            }

            public final ChatMessageBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header_ = value;
                return this;
            }

            public final ChatMessageBuilder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.text_ = value;
                return this;
            }

            public final ChatMessageBuilder setPriority(int value) {
                this.bitField0_ |= 4;
                this.priority = value;
                return this;
            }

            public final ChatMessageBuilder setLevel(int value) {
                this.bitField0_ |= 8;
                this.level = value;
                return this;
            }

            public final ChatMessageBuilder setQuantity(int value) {
                this.bitField0_ |= 16;
                this.quantity = value;
                return this;
            }

            public final ChatMessageBuilder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.remark_ = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ChatMessageBuilder mergeFrom(ChatMessage2 other) {
                if (other == ChatMessage2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header_ = ProtoMessages2.Record.newBuilder(this.header_).mergeFrom(other.header_).buildPartial();
                    } else {
                        this.header_ = other.header_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.text_ = other.text_;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.priority = other.priority;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.quantity = other.quantity;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.remark_ = other.remark_;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ChatMessageBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatMessage2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatMessage2 build() {
                return buildPartial();
            }

            public final ChatMessage2 buildPartial() {
                ChatMessage2 result = new ChatMessage2(this, (byte) 0);
                result.header_ = this.header_;
                result.text_ = this.text_;
                result.priority = this.priority;
                result.level = this.level;
                result.quantity = this.quantity;
                result.remark_ = this.remark_;
                result.bitField0_ = this.bitField0_ & 63;
                return result;
            }
        }
    }

    public interface ChatMessage2OrBuilder extends com.d.a.o {
    }
    /**
     * A request for an id (startTime) and a user (endTime).
     */
    public static final class Chunk extends com.d.a.h implements ChunkOrBuilder {
        public static com.d.a.p<Chunk> PARSER = new ChunkParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Chunk> parser = PARSER;
        private static final Chunk DEFAULT_INSTANCE = new Chunk();
        public int bitField0;
        public ProtoMessages2.Record header;
        public long startTime;
        public long endTime;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Chunk() {
            this.unknownFields = com.d.a.d.b;
        }

        private Chunk(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.startTime = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.endTime = input.g();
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

        Chunk(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Chunk(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Chunk(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Chunk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Chunk parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Chunk prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Chunk prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Chunk prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasStartTime() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasEndTime() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.startTime = 0L;
            this.endTime = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.startTime);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.endTime);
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
                size += com.d.a.f.b(2, this.startTime);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.endTime);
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

        public static final class Builder extends com.d.a.h.a_2 implements ChunkOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public long startTime = 0L;
            public long endTime = 0L;

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            public final Builder setStartTime(long value) {
                this.bitField0 |= 2;
                this.startTime = value;
                return this;
            }

            public final Builder setEndTime(long value) {
                this.bitField0 |= 4;
                this.endTime = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Chunk other) {
                if (other == Chunk.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.endTime = other.endTime;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Chunk d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Chunk build() {
                return buildPartial();
            }

            public final Chunk buildPartial() {
                Chunk result = new Chunk(this, (byte) 0);
                result.header = this.header;
                result.startTime = this.startTime;
                result.endTime = this.endTime;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface ChunkOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one type (value).
     */
    public static final class Entry extends com.d.a.h implements EntryOrBuilder {
        public static com.d.a.p<Entry> PARSER = new MessageProtos2EntryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Entry> parser = PARSER;
        private static final Entry DEFAULT_INSTANCE = new Entry();
        public int bitField;
        public ProtoMessages2.Record item;
        public int value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Entry() {
            this.unknownFields = com.d.a.d.b;
        }

        private Entry(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            this.bitField |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.value = input.f();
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

        Entry(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Entry(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Entry(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Entry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ItemRequestBuilder newBuilder() {
            return new ItemRequestBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ItemRequestBuilder newBuilder(Entry prototype) {
            return new ItemRequestBuilder().mergeFrom(prototype);
        }

        public static ItemRequestBuilder newBuilderFrom(Entry prototype) {
            return newBuilder(prototype);
        }

        public static ItemRequestBuilder create(Entry prototype) {
            return newBuilder(prototype);
        }

        public final ItemRequestBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getItem() {
            return this.item;
        }

        public final boolean hasItem() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasValue() {
            return (this.bitField & 2) == 2;
        }

        private void initFields() {
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.value = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.value);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.item);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.value);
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

        public static final class ItemRequestBuilder extends com.d.a.h.a_2 implements EntryOrBuilder {
            public int bitField;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            public int value = 0;

            private ItemRequestBuilder() {
            }

            public final ItemRequestBuilder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.item = value;
                return this;
            }

            public final ItemRequestBuilder setValue(int value) {
                this.bitField |= 2;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ItemRequestBuilder mergeFrom(Entry other) {
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    if ((this.bitField & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        this.item = other.item;
                    }
                    this.bitField |= 1;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.value = other.value;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ItemRequestBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ItemRequestBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ItemRequestBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Entry d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Entry build() {
                return buildPartial();
            }

            public final Entry buildPartial() {
                Entry result = new Entry(this, (byte) 0);
                result.item = this.item;
                result.value = this.value;
                result.bitField = this.bitField & 3;
                return result;
            }
        }
    }

    public interface EntryOrBuilder extends com.d.a.o {
    }
    /**
     * A request for a long id (time) and a count.
     */
    public static final class Event extends com.d.a.h implements EventOrBuilder {
        public static com.d.a.p<Event> PARSER = new EventParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Event> parser = PARSER;
        private static final Event DEFAULT_INSTANCE = new Event();
        public int bitField0;
        public ProtoMessages2.Record contact;
        public long time;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Event() {
            this.unknownFields = com.d.a.d.b;
        }

        private Event(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.contact.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.contact = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.time = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.count = input.f();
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

        Event(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Event(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Event(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Event parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static EventBuilder newBuilder() {
            return new EventBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static EventBuilder newBuilder(Event prototype) {
            return new EventBuilder().mergeFrom(prototype);
        }

        public static EventBuilder newBuilderFrom(Event prototype) {
            return newBuilder(prototype);
        }

        public static EventBuilder create(Event prototype) {
            return newBuilder(prototype);
        }

        public final EventBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getContact() {
            return this.contact;
        }

        public final boolean hasContact() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTime() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.contact = ProtoMessages2.Record.getDefaultInstance();
            this.time = 0L;
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.contact);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.time);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.count);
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
                size += com.d.a.f.b(1, this.contact);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.time);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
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

        public static final class EventBuilder extends com.d.a.h.a_2 implements EventOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record contact = ProtoMessages2.Record.getDefaultInstance();
            public long time = 0L;
            public int count = 0;

            private EventBuilder() {
            }

            public final EventBuilder setContact(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.contact = value;
                return this;
            }

            public final EventBuilder setTime(long value) {
                this.bitField0 |= 2;
                this.time = value;
                return this;
            }

            public final EventBuilder setCount(int value) {
                this.bitField0 |= 4;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final EventBuilder mergeFrom(Event other) {
                if (other == Event.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.contact != ProtoMessages2.Record.getDefaultInstance()) {
                        this.contact = ProtoMessages2.Record.newBuilder(this.contact).mergeFrom(other.contact).buildPartial();
                    } else {
                        this.contact = other.contact;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.time = other.time;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new EventBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new EventBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new EventBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Event d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Event build() {
                return buildPartial();
            }

            public final Event buildPartial() {
                Event result = new Event(this, (byte) 0);
                result.contact = this.contact;
                result.time = this.time;
                result.count = this.count;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface EventOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one id.
     */
    public static final class Footer extends com.d.a.h implements FooterOrBuilder {
        public static com.d.a.p<Footer> PARSER = new FooterParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Footer> parser = PARSER;
        private static final Footer DEFAULT_INSTANCE = new Footer();
        public int bitField0_;
        public ProtoMessages2.Record header;
        public long id;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Footer() {
            this.unknownFields = com.d.a.d.b;
        }

        private Footer(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.id = input.g();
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

        Footer(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Footer(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Footer(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Footer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Footer parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static PingBuilder newBuilder() {
            return new PingBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static PingBuilder newBuilder(Footer prototype) {
            return new PingBuilder().mergeFrom(prototype);
        }

        public static PingBuilder newBuilderFrom(Footer prototype) {
            return newBuilder(prototype);
        }

        public static PingBuilder create(Footer prototype) {
            return newBuilder(prototype);
        }

        public final PingBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasId() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.id = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.id);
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
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.id);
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

        public static final class PingBuilder extends com.d.a.h.a_2 implements FooterOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public long id = 0L;

            private PingBuilder() {
            }

            public final PingBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header = value;
                return this;
            }

            public final PingBuilder setId(long value) {
                this.bitField0_ |= 2;
                this.id = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final PingBuilder mergeFrom(Footer other) {
                if (other == Footer.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.id = other.id;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new PingBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new PingBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new PingBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Footer d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Footer build() {
                return buildPartial();
            }

            public final Footer buildPartial() {
                Footer result = new Footer(this, (byte) 0);
                result.header = this.header;
                result.id = this.id;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface FooterOrBuilder extends com.d.a.o {
    }
    /**
     * A page request: head (time), page (flags) and the id or fm key (note).
     */
    public static final class Heartbeat extends com.d.a.h implements HeartbeatOrBuilder {
        public static com.d.a.p<Heartbeat> PARSER = new MessageProtos2HeartbeatParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Heartbeat> parser = PARSER;
        private static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
        public int bitField0;
        public ProtoMessages2.Record time;
        public int flags;
        // holds either a String or its com.d.a.d bytes
        public Object note2;
        // holds either a String or its com.d.a.d bytes
        public Object note;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Heartbeat() {
            this.unknownFields = com.d.a.d.b;
        }

        private Heartbeat(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.time.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.time = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.flags = input.f();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.note2 = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 8;
                            this.note = bytes;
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

        Heartbeat(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Heartbeat(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Heartbeat(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Heartbeat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Heartbeat parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Heartbeat prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Heartbeat prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Heartbeat prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getNote2() {
            Object value = this.note2;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.note2 = text;
            }
            return text;
        }

        private com.d.a.d getNote2Bytes() {
            Object value = this.note2;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.note2 = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getNote() {
            Object value = this.note;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.note = text;
            }
            return text;
        }

        private com.d.a.d getNoteBytes() {
            Object value = this.note;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.note = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getTime() {
            return this.time;
        }

        public final boolean hasTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasFlags() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasNote2() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasNote() {
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.time = ProtoMessages2.Record.getDefaultInstance();
            this.flags = 0;
            this.note2 = "";
            this.note = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.time);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getNote2Bytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, getNoteBytes());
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
                size += com.d.a.f.b(1, this.time);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getNote2Bytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, getNoteBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements HeartbeatOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record time = ProtoMessages2.Record.getDefaultInstance();
            public int flags = 0;
            public Object note2 = "";
            public Object note = "";

            private Builder() {
            }

            public final Builder setTime(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.time = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0 |= 2;
                this.flags = value;
                return this;
            }

            public final Builder setNote2(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.note2 = value;
                return this;
            }

            public final Builder setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.note = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Heartbeat other) {
                if (other == Heartbeat.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.time != ProtoMessages2.Record.getDefaultInstance()) {
                        this.time = ProtoMessages2.Record.newBuilder(this.time).mergeFrom(other.time).buildPartial();
                    } else {
                        this.time = other.time;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.flags = other.flags;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.note2 = other.note2;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.note = other.note;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Heartbeat d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Heartbeat build() {
                return buildPartial();
            }

            public final Heartbeat buildPartial() {
                Heartbeat result = new Heartbeat(this, (byte) 0);
                result.time = this.time;
                result.flags = this.flags;
                result.note2 = this.note2;
                result.note = this.note;
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    public interface HeartbeatOrBuilder extends com.d.a.o {
    }
    /**
     * A request that fetches a list of ids.
     */
    public static final class IdListMessage extends com.d.a.h implements IdListMessageOrBuilder {
        public static com.d.a.p<IdListMessage> PARSER = new IdListMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<IdListMessage> parser = PARSER;
        private static final IdListMessage DEFAULT_INSTANCE = new IdListMessage();
        public int bitField0_;
        public ProtoMessages2.Record payload_;
        public java.util.List<Long> ids_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private IdListMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private IdListMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.payload_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.payload_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.ids_ = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.ids_.add(input.g());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        IdListMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private IdListMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        IdListMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static IdListMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static IdListMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static IdListMessageBuilder newBuilder() {
            return new IdListMessageBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static IdListMessageBuilder newBuilder(IdListMessage prototype) {
            return new IdListMessageBuilder().mergeFrom(prototype);
        }

        public static IdListMessageBuilder newBuilderFrom(IdListMessage prototype) {
            return newBuilder(prototype);
        }

        public static IdListMessageBuilder create(IdListMessage prototype) {
            return newBuilder(prototype);
        }

        public final IdListMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getPayload() {
            return this.payload_;
        }

        public final java.util.List<Long> getIds() {
            return this.ids_;
        }

        public final boolean hasPayload() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getIdsCount() {
            return this.ids_.size();
        }

        private void initFields() {
            this.payload_ = ProtoMessages2.Record.getDefaultInstance();
            this.ids_ = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.payload_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.a(2, this.ids_.get(i).longValue());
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
                size += com.d.a.f.b(1, this.payload_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                size += com.d.a.f.b(2, this.ids_.get(i).longValue());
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

        public static final class IdListMessageBuilder extends com.d.a.h.a_2 implements IdListMessageOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record payload_ = ProtoMessages2.Record.getDefaultInstance();
            public java.util.List<Long> ids_ = java.util.Collections.emptyList();

            private IdListMessageBuilder() {
            }

            public final IdListMessageBuilder setPayload(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.payload_ = value;
                return this;
            }

            public final void ensureIdsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.ids_ = new java.util.ArrayList<Long>(this.ids_);
                    this.bitField0_ |= 2;
                }
            }

            public final void ensureIdsIsMutable() {
                ensureIdsMutable();
            }

            public final IdListMessageBuilder addIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsMutable();
                this.ids_.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final IdListMessageBuilder mergeFrom(IdListMessage other) {
                if (other == IdListMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.payload_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.payload_ = ProtoMessages2.Record.newBuilder(this.payload_).mergeFrom(other.payload_).buildPartial();
                    } else {
                        this.payload_ = other.payload_;
                    }
                    this.bitField0_ |= 1;
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsMutable();
                    this.ids_.addAll(other.ids_);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new IdListMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new IdListMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new IdListMessageBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final IdListMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final IdListMessage build() {
                return buildPartial();
            }

            public final IdListMessage buildPartial() {
                IdListMessage result = new IdListMessage(this, (byte) 0);
                result.payload_ = this.payload_;
                if ((this.bitField0_ & 2) == 2) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                    this.bitField0_ &= ~2;
                }
                result.ids_ = this.ids_;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface IdListMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A request for a list of ids (values) of one type (value).
     */
    public static final class ItemInfo extends com.d.a.h implements ItemInfoOrBuilder {
        public static com.d.a.p<ItemInfo> PARSER = new MessageProtos2ItemInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemInfo> parser = PARSER;
        private static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();
        public int bitField;
        public ProtoMessages2.Record item;
        public int value;
        public java.util.List<Long> values;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            this.bitField |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.value = input.f();
                            break;
                        }
                        case 24: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.values = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.values.add(input.g());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.values = java.util.Collections.unmodifiableList(this.values);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ItemListRequestBuilder newBuilder() {
            return new ItemListRequestBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ItemListRequestBuilder newBuilder(ItemInfo prototype) {
            return new ItemListRequestBuilder().mergeFrom(prototype);
        }

        public static ItemListRequestBuilder newBuilderFrom(ItemInfo prototype) {
            return newBuilder(prototype);
        }

        public static ItemListRequestBuilder create(ItemInfo prototype) {
            return newBuilder(prototype);
        }

        public final ItemListRequestBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getItem() {
            return this.item;
        }

        public final java.util.List<Long> getValues() {
            return this.values;
        }

        public final boolean hasItem() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasValue() {
            return (this.bitField & 2) == 2;
        }

        public final int getValuesCount() {
            return this.values.size();
        }

        private void initFields() {
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.value = 0;
            this.values = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.value);
            }
            for (int i = 0; i < this.values.size(); i++) {
                output.a(3, this.values.get(i).longValue());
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.item);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.value);
            }
            for (int i = 0; i < this.values.size(); i++) {
                size += com.d.a.f.b(3, this.values.get(i).longValue());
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

        public static final class ItemListRequestBuilder extends com.d.a.h.a_2 implements ItemInfoOrBuilder {
            public int bitField;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            public int value = 0;
            public java.util.List<Long> values = java.util.Collections.emptyList();

            private ItemListRequestBuilder() {
            }

            public final ItemListRequestBuilder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.item = value;
                return this;
            }

            public final ItemListRequestBuilder setValue(int value) {
                this.bitField |= 2;
                this.value = value;
                return this;
            }

            public final void ensureValuesMutable() {
                if ((this.bitField & 4) != 4) {
                    this.values = new java.util.ArrayList<Long>(this.values);
                    this.bitField |= 4;
                }
            }

            public final void ensureValuesIsMutable() {
                ensureValuesMutable();
            }

            public final ItemListRequestBuilder addValues(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValuesMutable();
                this.values.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ItemListRequestBuilder mergeFrom(ItemInfo other) {
                if (other == ItemInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    if ((this.bitField & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        this.item = other.item;
                    }
                    this.bitField |= 1;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.value = other.value;
                }
                if (!other.values.isEmpty()) {
                    ensureValuesMutable();
                    this.values.addAll(other.values);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ItemListRequestBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ItemListRequestBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ItemListRequestBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemInfo build() {
                return buildPartial();
            }

            public final ItemInfo buildPartial() {
                ItemInfo result = new ItemInfo(this, (byte) 0);
                result.item = this.item;
                result.value = this.value;
                if ((this.bitField & 4) == 4) {
                    this.values = java.util.Collections.unmodifiableList(this.values);
                    this.bitField &= ~4;
                }
                result.values = this.values;
                result.bitField = this.bitField & 3;
                return result;
            }
        }
    }

    public interface ItemInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A request for a count.
     */
    public static final class ItemState extends com.d.a.h implements ItemStateOrBuilder {
        public static com.d.a.p<ItemState> PARSER = new ItemStateParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemState> parser = PARSER;
        private static final ItemState DEFAULT_INSTANCE = new ItemState();
        public int bitField;
        public ProtoMessages2.Record header;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemState() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemState(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.count = input.f();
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

        ItemState(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemState(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemState(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemState parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemState prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemState prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemState prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField & 2) == 2;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.count);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.count);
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemStateOrBuilder {
            public int bitField;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public int count = 0;

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.header = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField |= 2;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemState other) {
                if (other == ItemState.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    if ((this.bitField & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField |= 1;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemState d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemState build() {
                return buildPartial();
            }

            public final ItemState buildPartial() {
                ItemState result = new ItemState(this, (byte) 0);
                result.header = this.header;
                result.count = this.count;
                result.bitField = this.bitField & 3;
                return result;
            }
        }
    }

    public interface ItemStateOrBuilder extends com.d.a.o {
    }
    /**
     * A named page request: head (time), name (content), page (position) and size (count).
     */
    public static final class Message2 extends com.d.a.h implements Message2OrBuilder {
        public static com.d.a.p<Message2> PARSER = new Message2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Message2> parser = PARSER;
        private static final Message2 DEFAULT_INSTANCE = new Message2();
        public int bitField0;
        public ProtoMessages2.Record time;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int position;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Message2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Message2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.time.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.time = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.content = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.position = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.count = input.f();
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

        Message2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Message2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Message2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Message2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Message2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Message2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Message2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Message2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getContent() {
            Object value = this.content;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.content = text;
            }
            return text;
        }

        private com.d.a.d getContentBytes() {
            Object value = this.content;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.content = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getTime() {
            return this.time;
        }

        public final boolean hasTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasPosition() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.time = ProtoMessages2.Record.getDefaultInstance();
            this.content = "";
            this.position = 0;
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.time);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getContentBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.position);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.count);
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
                size += com.d.a.f.b(1, this.time);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getContentBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.position);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.count);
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

        public static final class Builder extends com.d.a.h.a_2 implements Message2OrBuilder {
            public int bitField0;
            public ProtoMessages2.Record time = ProtoMessages2.Record.getDefaultInstance();
            public Object content = "";
            public int position = 0;
            public int count = 0;

            private Builder() {
            }

            public final Builder setTime(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.time = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.content = value;
                return this;
            }

            public final Builder setPosition(int value) {
                this.bitField0 |= 4;
                this.position = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 8;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Message2 other) {
                if (other == Message2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.time != ProtoMessages2.Record.getDefaultInstance()) {
                        this.time = ProtoMessages2.Record.newBuilder(this.time).mergeFrom(other.time).buildPartial();
                    } else {
                        this.time = other.time;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.content = other.content;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.position = other.position;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Message2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Message2 build() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Message2 buildResult() {
                return buildPartial();
            }

            public final Message2 buildPartial() {
                Message2 result = new Message2(this, (byte) 0);
                result.time = this.time;
                result.content = this.content;
                result.position = this.position;
                result.count = this.count;
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    public interface Message2OrBuilder extends com.d.a.o {
    }
    /**
     * A request with a flag, an offset (seq) and a timestamp.
     */
    public static final class MessageBody extends com.d.a.h implements MessageBodyOrBuilder {
        public static com.d.a.p<MessageBody> PARSER = new MessageBodyParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<MessageBody> parser = PARSER;
        private static final MessageBody DEFAULT_INSTANCE = new MessageBody();
        public int bitField0;
        public ProtoMessages2.Record detail;
        public int flag;
        public int seq;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private MessageBody() {
            this.unknownFields = com.d.a.d.b;
        }

        private MessageBody(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.flag = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.seq = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.timestamp = input.g();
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

        MessageBody(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private MessageBody(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        MessageBody(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static MessageBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageBody parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static MessageBodyBuilder newBuilder() {
            return new MessageBodyBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static MessageBodyBuilder newBuilder(MessageBody prototype) {
            return new MessageBodyBuilder().mergeFrom(prototype);
        }

        public static MessageBodyBuilder newBuilderFrom(MessageBody prototype) {
            return newBuilder(prototype);
        }

        public static MessageBodyBuilder create(MessageBody prototype) {
            return newBuilder(prototype);
        }

        public final MessageBodyBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getDetail() {
            return this.detail;
        }

        public final boolean hasDetail() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasFlag() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasSeq() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.detail = ProtoMessages2.Record.getDefaultInstance();
            this.flag = 0;
            this.seq = 0;
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.flag);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.seq);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.timestamp);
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
                size += com.d.a.f.b(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.flag);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.seq);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.timestamp);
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

        public static final class MessageBodyBuilder extends com.d.a.h.a_2 implements MessageBodyOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record detail = ProtoMessages2.Record.getDefaultInstance();
            public int flag = 0;
            public int seq = 0;
            public long timestamp = 0L;

            private MessageBodyBuilder() {
            }

            public final MessageBodyBuilder setDetail(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.detail = value;
                return this;
            }

            public final MessageBodyBuilder setFlag(int value) {
                this.bitField0 |= 2;
                this.flag = value;
                return this;
            }

            public final MessageBodyBuilder setSeq(int value) {
                this.bitField0 |= 4;
                this.seq = value;
                return this;
            }

            public final MessageBodyBuilder setTimestamp(long value) {
                this.bitField0 |= 8;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final MessageBodyBuilder mergeFrom(MessageBody other) {
                if (other == MessageBody.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.detail != ProtoMessages2.Record.getDefaultInstance()) {
                        this.detail = ProtoMessages2.Record.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.flag = other.flag;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.seq = other.seq;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.timestamp = other.timestamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new MessageBodyBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new MessageBodyBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new MessageBodyBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageBody d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageBody build() {
                return buildPartial();
            }

            public final MessageBody buildPartial() {
                MessageBody result = new MessageBody(this, (byte) 0);
                result.detail = this.detail;
                result.flag = this.flag;
                result.seq = this.seq;
                result.timestamp = this.timestamp;
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    public interface MessageBodyOrBuilder extends com.d.a.o {
    }
    /**
     * A ranged request: start (kind) and count (status).
     */
    public static final class MessageHeader extends com.d.a.h implements MessageHeaderOrBuilder {
        public static com.d.a.p<MessageHeader> PARSER = new MessageHeaderParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<MessageHeader> parser = PARSER;
        private static final MessageHeader DEFAULT_INSTANCE = new MessageHeader();
        public int bitField0;
        public ProtoMessages2.Record detail;
        public int kind;
        public int status;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private MessageHeader() {
            this.unknownFields = com.d.a.d.b;
        }

        private MessageHeader(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.kind = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.status = input.f();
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

        MessageHeader(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private MessageHeader(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        MessageHeader(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static MessageHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageHeader parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static MessageHeaderBuilder newBuilder() {
            return new MessageHeaderBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static MessageHeaderBuilder newBuilder(MessageHeader prototype) {
            return new MessageHeaderBuilder().mergeFrom(prototype);
        }

        public static MessageHeaderBuilder newBuilderFrom(MessageHeader prototype) {
            return newBuilder(prototype);
        }

        public static MessageHeaderBuilder create(MessageHeader prototype) {
            return newBuilder(prototype);
        }

        public final MessageHeaderBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getDetail() {
            return this.detail;
        }

        public final boolean hasDetail() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasKind() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasStatus() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.detail = ProtoMessages2.Record.getDefaultInstance();
            this.kind = 0;
            this.status = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.kind);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.status);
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
                size += com.d.a.f.b(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.kind);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.status);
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

        public static final class MessageHeaderBuilder extends com.d.a.h.a_2 implements MessageHeaderOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record detail = ProtoMessages2.Record.getDefaultInstance();
            public int kind = 0;
            public int status = 0;

            private MessageHeaderBuilder() {
            }

            public final MessageHeaderBuilder setDetail(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.detail = value;
                return this;
            }

            public final MessageHeaderBuilder setKind(int value) {
                this.bitField0 |= 2;
                this.kind = value;
                return this;
            }

            public final MessageHeaderBuilder setStatus(int value) {
                this.bitField0 |= 4;
                this.status = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final MessageHeaderBuilder mergeFrom(MessageHeader other) {
                if (other == MessageHeader.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.detail != ProtoMessages2.Record.getDefaultInstance()) {
                        this.detail = ProtoMessages2.Record.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.kind = other.kind;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.status = other.status;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new MessageHeaderBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new MessageHeaderBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new MessageHeaderBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageHeader d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageHeader build() {
                return buildPartial();
            }

            public final MessageHeader buildPartial() {
                MessageHeader result = new MessageHeader(this, (byte) 0);
                result.detail = this.detail;
                result.kind = this.kind;
                result.status = this.status;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface MessageHeaderOrBuilder extends com.d.a.o {
    }
    /**
     * A program upload: radio id (timestamp), name (title), size (count), text (content), sample rate or type (type), bit rate (level),
     * stereo (enabled), duration (priority), image (extra), format (tag), and two lists.
     */
    public static final class MessageRecord extends com.d.a.h implements MessageRecordOrBuilder {
        public static com.d.a.p<MessageRecord> PARSER = new MessageRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<MessageRecord> parser = PARSER;
        private static final MessageRecord DEFAULT_INSTANCE = new MessageRecord();
        public int bitField0;
        public ProtoMessages2.Record info;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public int count;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int type;
        public int level;
        public boolean enabled;
        public int priority;
        public com.d.a.d extra;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        public java.util.List<Long> longList;
        public java.util.List<Integer> intList;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private MessageRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private MessageRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.title = bytes;
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.count = input.f();
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 16;
                            this.content = bytes;
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.type = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.level = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 128;
                            this.enabled = input.d();
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 256;
                            this.priority = input.f();
                            break;
                        }
                        case 82: {
                            this.bitField0 |= 512;
                            this.extra = input.e();
                            break;
                        }
                        case 90: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1024;
                            this.tag = bytes;
                            break;
                        }
                        case 96: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.longList = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.longList.add(input.g());
                            break;
                        }
                        case 104: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.intList = new java.util.ArrayList<Integer>();
                                mutableBitField0 |= 2;
                            }
                            this.intList.add(input.f());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.longList = java.util.Collections.unmodifiableList(this.longList);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.intList = java.util.Collections.unmodifiableList(this.intList);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        MessageRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private MessageRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        MessageRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static MessageRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(MessageRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(MessageRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(MessageRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getTitle() {
            Object value = this.title;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.title = text;
            }
            return text;
        }

        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getContent() {
            Object value = this.content;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.content = text;
            }
            return text;
        }

        private com.d.a.d getContentBytes() {
            Object value = this.content;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.content = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getTag() {
            Object value = this.tag;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.tag = text;
            }
            return text;
        }

        private com.d.a.d getTagBytes() {
            Object value = this.tag;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.tag = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getInfo() {
            return this.info;
        }

        public final java.util.List<Long> getLongList() {
            return this.longList;
        }

        public final java.util.List<Integer> getIntList() {
            return this.intList;
        }

        public final boolean hasInfo() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasType() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasEnabled() {
            return (this.bitField0 & 128) == 128;
        }

        public final boolean hasPriority() {
            return (this.bitField0 & 256) == 256;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 512) == 512;
        }

        public final boolean hasTag() {
            return (this.bitField0 & 1024) == 1024;
        }

        public final int getLongListCount() {
            return this.longList.size();
        }

        public final int getIntListCount() {
            return this.intList.size();
        }

        private void initFields() {
            this.info = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
            this.title = "";
            this.count = 0;
            this.content = "";
            this.type = 0;
            this.level = 0;
            this.enabled = false;
            this.priority = 0;
            this.extra = com.d.a.d.b;
            this.tag = "";
            this.longList = java.util.Collections.emptyList();
            this.intList = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.info);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getTitleBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, getContentBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.type);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.level);
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, this.enabled);
            }
            if ((this.bitField0 & 256) == 256) {
                output.a(9, this.priority);
            }
            if ((this.bitField0 & 512) == 512) {
                output.a(10, this.extra);
            }
            if ((this.bitField0 & 1024) == 1024) {
                output.a(11, getTagBytes());
            }
            for (int i = 0; i < this.longList.size(); i++) {
                output.a(12, this.longList.get(i).longValue());
            }
            for (int i = 0; i < this.intList.size(); i++) {
                output.a(13, this.intList.get(i).intValue());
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
                size += com.d.a.f.b(1, this.info);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getTitleBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, getContentBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.type);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.level);
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, this.enabled);
            }
            if ((this.bitField0 & 256) == 256) {
                size += com.d.a.f.b(9, this.priority);
            }
            if ((this.bitField0 & 512) == 512) {
                size += com.d.a.f.b(10, this.extra);
            }
            if ((this.bitField0 & 1024) == 1024) {
                size += com.d.a.f.b(11, getTagBytes());
            }
            for (int i = 0; i < this.longList.size(); i++) {
                size += com.d.a.f.b(12, this.longList.get(i).longValue());
            }
            for (int i = 0; i < this.intList.size(); i++) {
                size += com.d.a.f.b(13, this.intList.get(i).intValue());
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

        public static final class Builder extends com.d.a.h.a_2 implements MessageRecordOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;
            public Object title = "";
            public int count = 0;
            public Object content = "";
            public int type = 0;
            public int level = 0;
            public boolean enabled = false;
            public int priority = 0;
            public com.d.a.d extra = com.d.a.d.b;
            public Object tag = "";
            public java.util.List<Long> longList = java.util.Collections.emptyList();
            public java.util.List<Integer> intList = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setInfo(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.info = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0 |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.title = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 8;
                this.count = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.content = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0 |= 32;
                this.type = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 64;
                this.level = value;
                return this;
            }

            public final Builder setEnabled(boolean value) {
                this.bitField0 |= 128;
                this.enabled = value;
                return this;
            }

            public final Builder setPriority(int value) {
                this.bitField0 |= 256;
                this.priority = value;
                return this;
            }

            public final Builder setExtra(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 512;
                this.extra = value;
                return this;
            }

            public final Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1024;
                this.tag = value;
                return this;
            }

            public final void ensureLongListMutable() {
                if ((this.bitField0 & 2048) != 2048) {
                    this.longList = new java.util.ArrayList<Long>(this.longList);
                    this.bitField0 |= 2048;
                }
            }

            public final void ensureLongListIsMutable() {
                ensureLongListMutable();
            }

            public final Builder addLongList(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLongListMutable();
                this.longList.add(value);
                return this;
            }

            public final void ensureIntListMutable() {
                if ((this.bitField0 & 4096) != 4096) {
                    this.intList = new java.util.ArrayList<Integer>(this.intList);
                    this.bitField0 |= 4096;
                }
            }

            public final void ensureIntListIsMutable() {
                ensureIntListMutable();
            }

            public final Builder addIntList(Integer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIntListMutable();
                this.intList.add(value);
                return this;
            }

            /** Sets the image from its bytes. */
            public final Builder setExtraBytes(com.d.a.d value) {
                return setExtra(value);
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(MessageRecord other) {
                if (other == MessageRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.info != ProtoMessages2.Record.getDefaultInstance()) {
                        this.info = ProtoMessages2.Record.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.title = other.title;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.count = other.count;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.content = other.content;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.type = other.type;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.level = other.level;
                }
                if ((other.bitField0 & 128) == 128) {
                    this.bitField0 |= 128;
                    this.enabled = other.enabled;
                }
                if ((other.bitField0 & 256) == 256) {
                    this.bitField0 |= 256;
                    this.priority = other.priority;
                }
                if ((other.bitField0 & 512) == 512) {
                    this.bitField0 |= 512;
                    this.extra = other.extra;
                }
                if ((other.bitField0 & 1024) == 1024) {
                    this.bitField0 |= 1024;
                    this.tag = other.tag;
                }
                if (!other.longList.isEmpty()) {
                    ensureLongListMutable();
                    this.longList.addAll(other.longList);
                }
                if (!other.intList.isEmpty()) {
                    ensureIntListMutable();
                    this.intList.addAll(other.intList);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final MessageRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageRecord build() {
                return buildPartial();
            }

            public final MessageRecord buildPartial() {
                MessageRecord result = new MessageRecord(this, (byte) 0);
                result.info = this.info;
                result.timestamp = this.timestamp;
                result.title = this.title;
                result.count = this.count;
                result.content = this.content;
                result.type = this.type;
                result.level = this.level;
                result.enabled = this.enabled;
                result.priority = this.priority;
                result.extra = this.extra;
                result.tag = this.tag;
                if ((this.bitField0 & 2048) == 2048) {
                    this.longList = java.util.Collections.unmodifiableList(this.longList);
                    this.bitField0 &= ~2048;
                }
                result.longList = this.longList;
                if ((this.bitField0 & 4096) == 4096) {
                    this.intList = java.util.Collections.unmodifiableList(this.intList);
                    this.bitField0 &= ~4096;
                }
                result.intList = this.intList;
                result.bitField0 = this.bitField0 & 2047;
                return result;
            }
        }
    }

    public interface MessageRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A request for an id (value) with a text (name).
     */
    public static final class Notification2 extends com.d.a.h implements Notification2OrBuilder {
        public static com.d.a.p<Notification2> PARSER = new Notification2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Notification2> parser = PARSER;
        private static final Notification2 DEFAULT_INSTANCE = new Notification2();
        public int bitField0;
        public ProtoMessages2.Record info;
        public long value;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Notification2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Notification2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.value = input.g();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.name = bytes;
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

        Notification2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Notification2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Notification2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Notification2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Notification2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Notification2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Notification2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Notification2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.name = text;
            }
            return text;
        }

        private com.d.a.d getNameBytes() {
            Object value = this.name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getInfo() {
            return this.info;
        }

        public final boolean hasInfo() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasValue() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasName() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.info = ProtoMessages2.Record.getDefaultInstance();
            this.value = 0L;
            this.name = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.info);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.value);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getNameBytes());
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
                size += com.d.a.f.b(1, this.info);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.value);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getNameBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements Notification2OrBuilder {
            public int bitField0;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            public long value = 0L;
            public Object name = "";

            private Builder() {
            }

            public final Builder setInfo(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.info = value;
                return this;
            }

            public final Builder setValue(long value) {
                this.bitField0 |= 2;
                this.value = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Notification2 other) {
                if (other == Notification2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.info != ProtoMessages2.Record.getDefaultInstance()) {
                        this.info = ProtoMessages2.Record.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.value = other.value;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.name = other.name;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Notification2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Notification2 build() {
                return buildPartial();
            }

            public final Notification2 buildPartial() {
                Notification2 result = new Notification2(this, (byte) 0);
                result.info = this.info;
                result.value = this.value;
                result.name = this.name;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface Notification2OrBuilder extends com.d.a.o {
    }
    /**
     * A request for a user (timestamp), count (type) and offset (duration).
     */
    public static final class PlaybackStatus extends com.d.a.h implements PlaybackStatusOrBuilder {
        public static com.d.a.p<PlaybackStatus> PARSER = new PlaybackStatusParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PlaybackStatus> parser = PARSER;
        private static final PlaybackStatus DEFAULT_INSTANCE = new PlaybackStatus();
        public int bitField;
        public ProtoMessages2.Record header;
        public long timestamp;
        public int type;
        public int duration;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PlaybackStatus() {
            this.unknownFields = com.d.a.d.b;
        }

        private PlaybackStatus(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField |= 8;
                            this.duration = input.f();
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

        PlaybackStatus(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PlaybackStatus(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PlaybackStatus(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PlaybackStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlaybackStatus parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static PlaybackStatusBuilder newBuilder() {
            return new PlaybackStatusBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static PlaybackStatusBuilder newBuilder(PlaybackStatus prototype) {
            return new PlaybackStatusBuilder().mergeFrom(prototype);
        }

        public static PlaybackStatusBuilder newBuilderFrom(PlaybackStatus prototype) {
            return newBuilder(prototype);
        }

        public static PlaybackStatusBuilder create(PlaybackStatus prototype) {
            return newBuilder(prototype);
        }

        public final PlaybackStatusBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasDuration() {
            return (this.bitField & 8) == 8;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
            this.type = 0;
            this.duration = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.duration);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.duration);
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

        public static final class PlaybackStatusBuilder extends com.d.a.h.a_2 implements PlaybackStatusOrBuilder {
            public int bitField;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;
            public int type = 0;
            public int duration = 0;

            private PlaybackStatusBuilder() {
            }

            public final PlaybackStatusBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.header = value;
                return this;
            }

            public final PlaybackStatusBuilder setTimestamp(long value) {
                this.bitField |= 2;
                this.timestamp = value;
                return this;
            }

            public final PlaybackStatusBuilder setType(int value) {
                this.bitField |= 4;
                this.type = value;
                return this;
            }

            public final PlaybackStatusBuilder setDuration(int value) {
                this.bitField |= 8;
                this.duration = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final PlaybackStatusBuilder mergeFrom(PlaybackStatus other) {
                if (other == PlaybackStatus.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    if ((this.bitField & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField |= 1;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.type = other.type;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.duration = other.duration;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new PlaybackStatusBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new PlaybackStatusBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new PlaybackStatusBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final PlaybackStatus d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PlaybackStatus build() {
                return buildPartial();
            }

            public final PlaybackStatus buildPartial() {
                PlaybackStatus result = new PlaybackStatus(this, (byte) 0);
                result.header = this.header;
                result.timestamp = this.timestamp;
                result.type = this.type;
                result.duration = this.duration;
                result.bitField = this.bitField & 15;
                return result;
            }
        }
    }

    public interface PlaybackStatusOrBuilder extends com.d.a.o {
    }
    /**
     * A program list request: offset (type), limit (pageIndex), sort (pageSize), count (level), the id or fm key (text) and a flag.
     */
    public static final class ProgramRequest extends com.d.a.h implements ProgramRequestOrBuilder {
        public static com.d.a.p<ProgramRequest> PARSER = new ProgramRequestParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProgramRequest> parser = PARSER;
        private static final ProgramRequest DEFAULT_INSTANCE = new ProgramRequest();
        public int bitField0;
        public ProtoMessages2.Record header;
        public int type;
        public int pageIndex;
        public int pageSize;
        public int level;
        // holds either a String or its com.d.a.d bytes
        public Object text;
        public boolean enabled;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgramRequest() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProgramRequest(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.type = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.pageIndex = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.pageSize = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.level = input.f();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 32;
                            this.text = bytes;
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.enabled = input.d();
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

        ProgramRequest(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ProgramRequest(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProgramRequest(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProgramRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgramRequest parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProgramRequest prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProgramRequest prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProgramRequest prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getText() {
            Object value = this.text;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.text = text;
            }
            return text;
        }

        private com.d.a.d getTextBytes() {
            Object value = this.text;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.text = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasType() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasPageIndex() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasPageSize() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasText() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasEnabled() {
            return (this.bitField0 & 64) == 64;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.type = 0;
            this.pageIndex = 0;
            this.pageSize = 0;
            this.level = 0;
            this.text = "";
            this.enabled = false;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.type);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.pageIndex);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.pageSize);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, getTextBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.enabled);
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
                size += com.d.a.f.b(2, this.type);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.pageIndex);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.pageSize);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, getTextBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.enabled);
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

        public static final class Builder extends com.d.a.h.a_2 implements ProgramRequestOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public int type = 0;
            public int pageIndex = 0;
            public int pageSize = 0;
            public int level = 0;
            public Object text = "";
            public boolean enabled = false;

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0 |= 2;
                this.type = value;
                return this;
            }

            public final Builder setPageIndex(int value) {
                this.bitField0 |= 4;
                this.pageIndex = value;
                return this;
            }

            public final Builder setPageSize(int value) {
                this.bitField0 |= 8;
                this.pageSize = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 16;
                this.level = value;
                return this;
            }

            public final Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.text = value;
                return this;
            }

            public final Builder setEnabled(boolean value) {
                this.bitField0 |= 64;
                this.enabled = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProgramRequest other) {
                if (other == ProgramRequest.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.type = other.type;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.pageIndex = other.pageIndex;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.pageSize = other.pageSize;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.level = other.level;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.text = other.text;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.enabled = other.enabled;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ProgramRequest d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProgramRequest build() {
                return buildPartial();
            }

            public final ProgramRequest buildPartial() {
                ProgramRequest result = new ProgramRequest(this, (byte) 0);
                result.header = this.header;
                result.type = this.type;
                result.pageIndex = this.pageIndex;
                result.pageSize = this.pageSize;
                result.level = this.level;
                result.text = this.text;
                result.enabled = this.enabled;
                result.bitField0 = this.bitField0 & 127;
                return result;
            }
        }
    }

    public interface ProgramRequestOrBuilder extends com.d.a.o {
    }
    /**
     * A request with a count (revision), size (flags), ids and codes.
     */
    public static final class RecordSync extends com.d.a.h implements RecordSyncOrBuilder {
        public static com.d.a.p<RecordSync> PARSER = new RecordSyncParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<RecordSync> parser = PARSER;
        private static final RecordSync DEFAULT_INSTANCE = new RecordSync();
        public int bitField0_;
        public ProtoMessages2.Record header_;
        public int revision;
        public int flags;
        public java.util.List<Long> timestamps_;
        public java.util.List<Integer> counts_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private RecordSync() {
            this.unknownFields = com.d.a.d.b;
        }

        private RecordSync(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.revision = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.flags = input.f();
                            break;
                        }
                        case 32: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.timestamps_ = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.timestamps_.add(input.g());
                            break;
                        }
                        case 40: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.counts_ = new java.util.ArrayList<Integer>();
                                mutableBitField0 |= 2;
                            }
                            this.counts_.add(input.f());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.timestamps_ = java.util.Collections.unmodifiableList(this.timestamps_);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.counts_ = java.util.Collections.unmodifiableList(this.counts_);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        RecordSync(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private RecordSync(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        RecordSync(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static RecordSync getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordSync parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static RecordSyncBuilder newBuilder() {
            return new RecordSyncBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static RecordSyncBuilder newBuilder(RecordSync prototype) {
            return new RecordSyncBuilder().mergeFrom(prototype);
        }

        public static RecordSyncBuilder newBuilderFrom(RecordSync prototype) {
            return newBuilder(prototype);
        }

        public static RecordSyncBuilder create(RecordSync prototype) {
            return newBuilder(prototype);
        }

        public final RecordSyncBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header_;
        }

        public final java.util.List<Long> getTimestamps() {
            return this.timestamps_;
        }

        public final java.util.List<Integer> getCounts() {
            return this.counts_;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasRevision() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getTimestampsCount() {
            return this.timestamps_.size();
        }

        public final int getCountsCount() {
            return this.counts_.size();
        }

        private void initFields() {
            this.header_ = ProtoMessages2.Record.getDefaultInstance();
            this.revision = 0;
            this.flags = 0;
            this.timestamps_ = java.util.Collections.emptyList();
            this.counts_ = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.revision);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.flags);
            }
            for (int i = 0; i < this.timestamps_.size(); i++) {
                output.a(4, this.timestamps_.get(i).longValue());
            }
            for (int i = 0; i < this.counts_.size(); i++) {
                output.a(5, this.counts_.get(i).intValue());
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
                size += com.d.a.f.b(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.revision);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.flags);
            }
            for (int i = 0; i < this.timestamps_.size(); i++) {
                size += com.d.a.f.b(4, this.timestamps_.get(i).longValue());
            }
            for (int i = 0; i < this.counts_.size(); i++) {
                size += com.d.a.f.b(5, this.counts_.get(i).intValue());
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

        public static final class RecordSyncBuilder extends com.d.a.h.a_2 implements RecordSyncOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record header_ = ProtoMessages2.Record.getDefaultInstance();
            public int revision = 0;
            public int flags = 0;
            public java.util.List<Long> timestamps_ = java.util.Collections.emptyList();
            public java.util.List<Integer> counts_ = java.util.Collections.emptyList();

            private RecordSyncBuilder() {
            }

            public final RecordSyncBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header_ = value;
                return this;
            }

            public final RecordSyncBuilder setRevision(int value) {
                this.bitField0_ |= 2;
                this.revision = value;
                return this;
            }

            public final RecordSyncBuilder setFlags(int value) {
                this.bitField0_ |= 4;
                this.flags = value;
                return this;
            }

            public final void ensureTimestampsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.timestamps_ = new java.util.ArrayList<Long>(this.timestamps_);
                    this.bitField0_ |= 8;
                }
            }

            public final void ensureTimestampsIsMutable() {
                ensureTimestampsMutable();
            }

            public final RecordSyncBuilder addTimestamps(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimestampsMutable();
                this.timestamps_.add(value);
                return this;
            }

            public final void ensureCountsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.counts_ = new java.util.ArrayList<Integer>(this.counts_);
                    this.bitField0_ |= 16;
                }
            }

            public final void ensureCountsIsMutable() {
                ensureCountsMutable();
            }

            public final RecordSyncBuilder addCounts(Integer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCountsMutable();
                this.counts_.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final RecordSyncBuilder mergeFrom(RecordSync other) {
                if (other == RecordSync.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header_ = ProtoMessages2.Record.newBuilder(this.header_).mergeFrom(other.header_).buildPartial();
                    } else {
                        this.header_ = other.header_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.revision = other.revision;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.flags = other.flags;
                }
                if (!other.timestamps_.isEmpty()) {
                    ensureTimestampsMutable();
                    this.timestamps_.addAll(other.timestamps_);
                }
                if (!other.counts_.isEmpty()) {
                    ensureCountsMutable();
                    this.counts_.addAll(other.counts_);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new RecordSyncBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new RecordSyncBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new RecordSyncBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final RecordSync d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final RecordSync build() {
                return buildPartial();
            }

            public final RecordSync buildPartial() {
                RecordSync result = new RecordSync(this, (byte) 0);
                result.header_ = this.header_;
                result.revision = this.revision;
                result.flags = this.flags;
                if ((this.bitField0_ & 8) == 8) {
                    this.timestamps_ = java.util.Collections.unmodifiableList(this.timestamps_);
                    this.bitField0_ &= ~8;
                }
                result.timestamps_ = this.timestamps_;
                if ((this.bitField0_ & 16) == 16) {
                    this.counts_ = java.util.Collections.unmodifiableList(this.counts_);
                    this.bitField0_ &= ~16;
                }
                result.counts_ = this.counts_;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface RecordSyncOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one id (sequence).
     */
    public static final class SequenceUpdate extends com.d.a.h implements SequenceUpdateOrBuilder {
        public static com.d.a.p<SequenceUpdate> PARSER = new SequenceUpdateParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SequenceUpdate> parser = PARSER;
        private static final SequenceUpdate DEFAULT_INSTANCE = new SequenceUpdate();
        public int bitField;
        public ProtoMessages2.Record header;
        public long sequence;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SequenceUpdate() {
            this.unknownFields = com.d.a.d.b;
        }

        private SequenceUpdate(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.sequence = input.g();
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

        SequenceUpdate(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private SequenceUpdate(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SequenceUpdate(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SequenceUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SequenceUpdate parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static SequenceUpdateBuilder newBuilder() {
            return new SequenceUpdateBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static SequenceUpdateBuilder newBuilder(SequenceUpdate prototype) {
            return new SequenceUpdateBuilder().mergeFrom(prototype);
        }

        public static SequenceUpdateBuilder newBuilderFrom(SequenceUpdate prototype) {
            return newBuilder(prototype);
        }

        public static SequenceUpdateBuilder create(SequenceUpdate prototype) {
            return newBuilder(prototype);
        }

        public final SequenceUpdateBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasSequence() {
            return (this.bitField & 2) == 2;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.sequence = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.sequence);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.sequence);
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

        public static final class SequenceUpdateBuilder extends com.d.a.h.a_2 implements SequenceUpdateOrBuilder {
            public int bitField;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public long sequence = 0L;

            private SequenceUpdateBuilder() {
            }

            public final SequenceUpdateBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.header = value;
                return this;
            }

            public final SequenceUpdateBuilder setSequence(long value) {
                this.bitField |= 2;
                this.sequence = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final SequenceUpdateBuilder mergeFrom(SequenceUpdate other) {
                if (other == SequenceUpdate.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    if ((this.bitField & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField |= 1;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.sequence = other.sequence;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new SequenceUpdateBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new SequenceUpdateBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new SequenceUpdateBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final SequenceUpdate d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SequenceUpdate build() {
                return buildPartial();
            }

            public final SequenceUpdate buildPartial() {
                SequenceUpdate result = new SequenceUpdate(this, (byte) 0);
                result.header = this.header;
                result.sequence = this.sequence;
                result.bitField = this.bitField & 3;
                return result;
            }
        }
    }

    public interface SequenceUpdateOrBuilder extends com.d.a.o {
    }
    /**
     * A request with four counts and a text (tag).
     */
    public static final class Settings2 extends com.d.a.h implements Settings2OrBuilder {
        public static com.d.a.p<Settings2> PARSER = new Settings2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Settings2> parser = PARSER;
        private static final Settings2 DEFAULT_INSTANCE = new Settings2();
        public int bitField0_;
        public ProtoMessages2.Record info_;
        public int volume;
        public int pitch;
        public int speed;
        public int duration;
        // holds either a String or its com.d.a.d bytes
        public Object tag_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Settings2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Settings2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.info_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.volume = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.pitch = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.speed = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.duration = input.f();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.tag_ = bytes;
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

        Settings2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Settings2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Settings2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Settings2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Settings2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static SettingsBuilder newBuilder() {
            return new SettingsBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static SettingsBuilder newBuilder(Settings2 prototype) {
            return new SettingsBuilder().mergeFrom(prototype);
        }

        public static SettingsBuilder newBuilderFrom(Settings2 prototype) {
            return newBuilder(prototype);
        }

        public static SettingsBuilder create(Settings2 prototype) {
            return newBuilder(prototype);
        }

        public final SettingsBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getTag() {
            Object value = this.tag_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.tag_ = text;
            }
            return text;
        }

        private com.d.a.d getTagBytes() {
            Object value = this.tag_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.tag_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getInfo() {
            return this.info_;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasVolume() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasPitch() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasSpeed() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasTag() {
            return (this.bitField0_ & 32) == 32;
        }

        private void initFields() {
            this.info_ = ProtoMessages2.Record.getDefaultInstance();
            this.volume = 0;
            this.pitch = 0;
            this.speed = 0;
            this.duration = 0;
            this.tag_ = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.info_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.volume);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.pitch);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.speed);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.duration);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getTagBytes());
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
                size += com.d.a.f.b(1, this.info_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.volume);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.pitch);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.speed);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.duration);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getTagBytes());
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

        public static final class SettingsBuilder extends com.d.a.h.a_2 implements Settings2OrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record info_ = ProtoMessages2.Record.getDefaultInstance();
            public int volume = 0;
            public int pitch = 0;
            public int speed = 0;
            public int duration = 0;
            public Object tag_ = "";

            private SettingsBuilder() {
            }

            public final SettingsBuilder setInfo(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.info_ = value;
                return this;
            }

            public final SettingsBuilder setVolume(int value) {
                this.bitField0_ |= 2;
                this.volume = value;
                return this;
            }

            public final SettingsBuilder setPitch(int value) {
                this.bitField0_ |= 4;
                this.pitch = value;
                return this;
            }

            public final SettingsBuilder setSpeed(int value) {
                this.bitField0_ |= 8;
                this.speed = value;
                return this;
            }

            public final SettingsBuilder setDuration(int value) {
                this.bitField0_ |= 16;
                this.duration = value;
                return this;
            }

            public final SettingsBuilder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.tag_ = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final SettingsBuilder mergeFrom(Settings2 other) {
                if (other == Settings2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.info_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.info_ = ProtoMessages2.Record.newBuilder(this.info_).mergeFrom(other.info_).buildPartial();
                    } else {
                        this.info_ = other.info_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.volume = other.volume;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.pitch = other.pitch;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.speed = other.speed;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.tag_ = other.tag_;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new SettingsBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new SettingsBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new SettingsBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Settings2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Settings2 build() {
                return buildPartial();
            }

            public final Settings2 buildPartial() {
                Settings2 result = new Settings2(this, (byte) 0);
                result.info_ = this.info_;
                result.volume = this.volume;
                result.pitch = this.pitch;
                result.speed = this.speed;
                result.duration = this.duration;
                result.tag_ = this.tag_;
                result.bitField0_ = this.bitField0_ & 63;
                return result;
            }
        }
    }

    public interface Settings2OrBuilder extends com.d.a.o {
    }
    /**
     * An upload report: start and end times, radio id (duration), name, count, format (tag), sample rate (size), bit rate (width),
     * stereo (enabled), duration (level) and text (extra).
     */
    public static final class Statistics extends com.d.a.h implements StatisticsOrBuilder {
        public static com.d.a.p<Statistics> PARSER = new StatisticsParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Statistics> parser = PARSER;
        private static final Statistics DEFAULT_INSTANCE = new Statistics();
        public int bitField0_;
        public ProtoMessages2.Record info;
        public long startTime;
        public long endTime;
        public long duration;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public int count;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        public int size;
        public int width;
        public boolean enabled;
        public int level;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Statistics() {
            this.unknownFields = com.d.a.d.b;
        }

        private Statistics(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.startTime = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.endTime = input.g();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.duration = input.g();
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.name = bytes;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.count = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.tag = bytes;
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.size = input.f();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.width = input.f();
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.enabled = input.d();
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.level = input.f();
                            break;
                        }
                        case 98: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2048;
                            this.extra = bytes;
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

        Statistics(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Statistics(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Statistics(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Statistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Statistics parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static StatisticsBuilder newBuilder() {
            return new StatisticsBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static StatisticsBuilder newBuilder(Statistics prototype) {
            return new StatisticsBuilder().mergeFrom(prototype);
        }

        public static StatisticsBuilder newBuilderFrom(Statistics prototype) {
            return newBuilder(prototype);
        }

        public static StatisticsBuilder create(Statistics prototype) {
            return newBuilder(prototype);
        }

        public final StatisticsBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.name = text;
            }
            return text;
        }

        private com.d.a.d getNameBytes() {
            Object value = this.name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getTag() {
            Object value = this.tag;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.tag = text;
            }
            return text;
        }

        private com.d.a.d getTagBytes() {
            Object value = this.tag;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.tag = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getExtra() {
            Object value = this.extra;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.extra = text;
            }
            return text;
        }

        private com.d.a.d getExtraBytes() {
            Object value = this.extra;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.extra = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getInfo() {
            return this.info;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasStartTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasEndTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasTag() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasSize() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasWidth() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasEnabled() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 2048) == 2048;
        }

        private void initFields() {
            this.info = ProtoMessages2.Record.getDefaultInstance();
            this.startTime = 0L;
            this.endTime = 0L;
            this.duration = 0L;
            this.name = "";
            this.count = 0;
            this.tag = "";
            this.size = 0;
            this.width = 0;
            this.enabled = false;
            this.level = 0;
            this.extra = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.info);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.startTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.endTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.duration);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.count);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getTagBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.size);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.width);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.enabled);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.level);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, getExtraBytes());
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
                size += com.d.a.f.b(1, this.info);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.startTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.endTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.duration);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.count);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getTagBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.size);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.width);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.enabled);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.level);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, getExtraBytes());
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

        public static final class StatisticsBuilder extends com.d.a.h.a_2 implements StatisticsOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            public long startTime = 0L;
            public long endTime = 0L;
            public long duration = 0L;
            public Object name = "";
            public int count = 0;
            public Object tag = "";
            public int size = 0;
            public int width = 0;
            public boolean enabled = false;
            public int level = 0;
            public Object extra = "";

            private StatisticsBuilder() {
            }

            public final StatisticsBuilder setInfo(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.info = value;
                return this;
            }

            public final StatisticsBuilder setStartTime(long value) {
                this.bitField0_ |= 2;
                this.startTime = value;
                return this;
            }

            public final StatisticsBuilder setEndTime(long value) {
                this.bitField0_ |= 4;
                this.endTime = value;
                return this;
            }

            public final StatisticsBuilder setDuration(long value) {
                this.bitField0_ |= 8;
                this.duration = value;
                return this;
            }

            public final StatisticsBuilder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.name = value;
                return this;
            }

            public final StatisticsBuilder setCount(int value) {
                this.bitField0_ |= 32;
                this.count = value;
                return this;
            }

            public final StatisticsBuilder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.tag = value;
                return this;
            }

            public final StatisticsBuilder setSize(int value) {
                this.bitField0_ |= 128;
                this.size = value;
                return this;
            }

            public final StatisticsBuilder setWidth(int value) {
                this.bitField0_ |= 256;
                this.width = value;
                return this;
            }

            public final StatisticsBuilder setEnabled(boolean value) {
                this.bitField0_ |= 512;
                this.enabled = value;
                return this;
            }

            public final StatisticsBuilder setLevel(int value) {
                this.bitField0_ |= 1024;
                this.level = value;
                return this;
            }

            public final StatisticsBuilder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                this.extra = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final StatisticsBuilder mergeFrom(Statistics other) {
                if (other == Statistics.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.info != ProtoMessages2.Record.getDefaultInstance()) {
                        this.info = ProtoMessages2.Record.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.endTime = other.endTime;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.tag = other.tag;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.size = other.size;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.width = other.width;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.enabled = other.enabled;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.extra = other.extra;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new StatisticsBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new StatisticsBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new StatisticsBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Statistics d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Statistics build() {
                return buildPartial();
            }

            public final Statistics buildPartial() {
                Statistics result = new Statistics(this, (byte) 0);
                result.info = this.info;
                result.startTime = this.startTime;
                result.endTime = this.endTime;
                result.duration = this.duration;
                result.name = this.name;
                result.count = this.count;
                result.tag = this.tag;
                result.size = this.size;
                result.width = this.width;
                result.enabled = this.enabled;
                result.level = this.level;
                result.extra = this.extra;
                result.bitField0_ = this.bitField0_ & 4095;
                return result;
            }
        }
    }

    public interface StatisticsOrBuilder extends com.d.a.o {
    }
    /**
     * A record request: id (startTime), target (endTime), title, content, flag, attachment (extra) and ids.
     */
    public static final class Summary extends com.d.a.h implements SummaryOrBuilder {
        public static com.d.a.p<Summary> PARSER = new SummaryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Summary> parser = PARSER;
        private static final Summary DEFAULT_INSTANCE = new Summary();
        public int bitField0_;
        public ProtoMessages2.Record header_;
        public long startTime;
        public long endTime;
        // holds either a String or its com.d.a.d bytes
        public Object title_;
        // holds either a String or its com.d.a.d bytes
        public Object content_;
        public int flag;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public java.util.List<Long> ids_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Summary() {
            this.unknownFields = com.d.a.d.b;
        }

        private Summary(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.startTime = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.endTime = input.g();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.title_ = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.content_ = bytes;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.flag = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.extra = bytes;
                            break;
                        }
                        case 64: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.ids_ = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.ids_.add(input.g());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Summary(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Summary(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Summary(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Summary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Summary parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Summary prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Summary prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Summary prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getTitle() {
            Object value = this.title_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.title_ = text;
            }
            return text;
        }

        private com.d.a.d getTitleBytes() {
            Object value = this.title_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getContent() {
            Object value = this.content_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.content_ = text;
            }
            return text;
        }

        private com.d.a.d getContentBytes() {
            Object value = this.content_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.content_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getExtra() {
            Object value = this.extra;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.extra = text;
            }
            return text;
        }

        private com.d.a.d getExtraBytes() {
            Object value = this.extra;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.extra = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header_;
        }

        public final java.util.List<Long> getIds() {
            return this.ids_;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasStartTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasEndTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasContent() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasFlag() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 64) == 64;
        }

        public final int getIdsCount() {
            return this.ids_.size();
        }

        private void initFields() {
            this.header_ = ProtoMessages2.Record.getDefaultInstance();
            this.startTime = 0L;
            this.endTime = 0L;
            this.title_ = "";
            this.content_ = "";
            this.flag = 0;
            this.extra = "";
            this.ids_ = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.startTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.endTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getContentBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.flag);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getExtraBytes());
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.a(8, this.ids_.get(i).longValue());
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
                size += com.d.a.f.b(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.startTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.endTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getContentBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.flag);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getExtraBytes());
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                size += com.d.a.f.b(8, this.ids_.get(i).longValue());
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

        public static final class Builder extends com.d.a.h.a_2 implements SummaryOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record header_ = ProtoMessages2.Record.getDefaultInstance();
            public long startTime = 0L;
            public long endTime = 0L;
            public Object title_ = "";
            public Object content_ = "";
            public int flag = 0;
            public Object extra = "";
            public java.util.List<Long> ids_ = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header_ = value;
                return this;
            }

            public final Builder setStartTime(long value) {
                this.bitField0_ |= 2;
                this.startTime = value;
                return this;
            }

            public final Builder setEndTime(long value) {
                this.bitField0_ |= 4;
                this.endTime = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.title_ = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.content_ = value;
                return this;
            }

            public final Builder setFlag(int value) {
                this.bitField0_ |= 32;
                this.flag = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.extra = value;
                return this;
            }

            public final void ensureIdsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.ids_ = new java.util.ArrayList<Long>(this.ids_);
                    this.bitField0_ |= 128;
                }
            }

            public final void ensureIdsIsMutable() {
                ensureIdsMutable();
            }

            public final Builder addIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsMutable();
                this.ids_.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Summary other) {
                if (other == Summary.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header_ = ProtoMessages2.Record.newBuilder(this.header_).mergeFrom(other.header_).buildPartial();
                    } else {
                        this.header_ = other.header_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.endTime = other.endTime;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.title_ = other.title_;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.content_ = other.content_;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.flag = other.flag;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.extra = other.extra;
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsMutable();
                    this.ids_.addAll(other.ids_);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Summary d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Summary build() {
                return buildPartial();
            }

            public final Summary buildPartial() {
                Summary result = new Summary(this, (byte) 0);
                result.header_ = this.header_;
                result.startTime = this.startTime;
                result.endTime = this.endTime;
                result.title_ = this.title_;
                result.content_ = this.content_;
                result.flag = this.flag;
                result.extra = this.extra;
                if ((this.bitField0_ & 128) == 128) {
                    this.ids_ = java.util.Collections.unmodifiableList(this.ids_);
                    this.bitField0_ &= ~128;
                }
                result.ids_ = this.ids_;
                result.bitField0_ = this.bitField0_ & 127;
                return result;
            }
        }
    }

    public interface SummaryOrBuilder extends com.d.a.o {
    }
    /**
     * An image upload request: id (timestamp), title (comment) and info (extra).
     */
    public static final class SyncRecord extends com.d.a.h implements SyncRecordOrBuilder {
        public static com.d.a.p<SyncRecord> PARSER = new SyncRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SyncRecord> parser = PARSER;
        private static final SyncRecord DEFAULT_INSTANCE = new SyncRecord();
        public int bitField0_;
        public ProtoMessages2.Record header_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object comment2_;
        // holds either a String or its com.d.a.d bytes
        public Object comment_;
        // holds either a String or its com.d.a.d bytes
        public Object extra_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SyncRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private SyncRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.comment2_ = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.comment_ = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.extra_ = bytes;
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

        SyncRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private SyncRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SyncRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SyncRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SyncRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(SyncRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(SyncRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(SyncRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getComment2() {
            Object value = this.comment2_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.comment2_ = text;
            }
            return text;
        }

        private com.d.a.d getComment2Bytes() {
            Object value = this.comment2_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.comment2_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getComment() {
            Object value = this.comment_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.comment_ = text;
            }
            return text;
        }

        private com.d.a.d getCommentBytes() {
            Object value = this.comment_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.comment_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getExtra() {
            Object value = this.extra_;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.extra_ = text;
            }
            return text;
        }

        private com.d.a.d getExtraBytes() {
            Object value = this.extra_;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.extra_ = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header_;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasComment2() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasComment() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 16) == 16;
        }

        private void initFields() {
            this.header_ = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
            this.comment2_ = "";
            this.comment_ = "";
            this.extra_ = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getComment2Bytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getCommentBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getExtraBytes());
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
                size += com.d.a.f.b(1, this.header_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getComment2Bytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getCommentBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getExtraBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements SyncRecordOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record header_ = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;
            public Object comment2_ = "";
            public Object comment_ = "";
            public Object extra_ = "";

            private Builder() {
            }

            public final Builder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header_ = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setComment2(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.comment2_ = value;
                return this;
            }

            public final Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.comment_ = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.extra_ = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(SyncRecord other) {
                if (other == SyncRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header_ = ProtoMessages2.Record.newBuilder(this.header_).mergeFrom(other.header_).buildPartial();
                    } else {
                        this.header_ = other.header_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.comment2_ = other.comment2_;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.comment_ = other.comment_;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.extra_ = other.extra_;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final SyncRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SyncRecord build() {
                return buildPartial();
            }

            public final SyncRecord buildPartial() {
                SyncRecord result = new SyncRecord(this, (byte) 0);
                result.header_ = this.header_;
                result.timestamp = this.timestamp;
                result.comment2_ = this.comment2_;
                result.comment_ = this.comment_;
                result.extra_ = this.extra_;
                result.bitField0_ = this.bitField0_ & 31;
                return result;
            }
        }
    }

    public interface SyncRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one key (value).
     */
    public static final class TimedMessage extends com.d.a.h implements TimedMessageOrBuilder {
        public static com.d.a.p<TimedMessage> PARSER = new TimedMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TimedMessage> parser = PARSER;
        private static final TimedMessage DEFAULT_INSTANCE = new TimedMessage();
        public int bitField0;
        public ProtoMessages2.Record payload;
        // holds either a String or its com.d.a.d bytes
        public Object value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TimedMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private TimedMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.payload.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.payload = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.value = bytes;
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

        TimedMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private TimedMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        TimedMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TimedMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TimedMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static TimedMessageBuilder newBuilder() {
            return new TimedMessageBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TimedMessageBuilder newBuilder(TimedMessage prototype) {
            return new TimedMessageBuilder().mergeFrom(prototype);
        }

        public static TimedMessageBuilder newBuilderFrom(TimedMessage prototype) {
            return newBuilder(prototype);
        }

        public static TimedMessageBuilder create(TimedMessage prototype) {
            return newBuilder(prototype);
        }

        public final TimedMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getValue() {
            Object value = this.value;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.value = text;
            }
            return text;
        }

        private com.d.a.d getValueBytes() {
            Object value = this.value;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.value = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getPayload() {
            return this.payload;
        }

        public final boolean hasPayload() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasValue() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.payload = ProtoMessages2.Record.getDefaultInstance();
            this.value = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.payload);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getValueBytes());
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
                size += com.d.a.f.b(1, this.payload);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getValueBytes());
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

        public static final class TimedMessageBuilder extends com.d.a.h.a_2 implements TimedMessageOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record payload = ProtoMessages2.Record.getDefaultInstance();
            public Object value = "";

            private TimedMessageBuilder() {
            }

            public final TimedMessageBuilder setPayload(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.payload = value;
                return this;
            }

            public final TimedMessageBuilder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TimedMessageBuilder mergeFrom(TimedMessage other) {
                if (other == TimedMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.payload != ProtoMessages2.Record.getDefaultInstance()) {
                        this.payload = ProtoMessages2.Record.newBuilder(this.payload).mergeFrom(other.payload).buildPartial();
                    } else {
                        this.payload = other.payload;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.value = other.value;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new TimedMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TimedMessageBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TimedMessageBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedMessage build() {
                return buildPartial();
            }

            public final TimedMessage buildPartial() {
                TimedMessage result = new TimedMessage(this, (byte) 0);
                result.payload = this.payload;
                result.value = this.value;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface TimedMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one timestamp (duration).
     */
    public static final class Timing extends com.d.a.h implements TimingOrBuilder {
        public static com.d.a.p<Timing> PARSER = new TimingParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Timing> parser = PARSER;
        private static final Timing DEFAULT_INSTANCE = new Timing();
        public int bitField0;
        public ProtoMessages2.Record timestamp;
        public long duration;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Timing() {
            this.unknownFields = com.d.a.d.b;
        }

        private Timing(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.timestamp.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.timestamp = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.duration = input.g();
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

        Timing(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Timing(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Timing(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Timing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Timing parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static TimingBuilder newBuilder() {
            return new TimingBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TimingBuilder newBuilder(Timing prototype) {
            return new TimingBuilder().mergeFrom(prototype);
        }

        public static TimingBuilder newBuilderFrom(Timing prototype) {
            return newBuilder(prototype);
        }

        public static TimingBuilder create(Timing prototype) {
            return newBuilder(prototype);
        }

        public final TimingBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getTimestamp() {
            return this.timestamp;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasDuration() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.timestamp = ProtoMessages2.Record.getDefaultInstance();
            this.duration = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.duration);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.duration);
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

        public static final class TimingBuilder extends com.d.a.h.a_2 implements TimingOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record timestamp = ProtoMessages2.Record.getDefaultInstance();
            public long duration = 0L;

            private TimingBuilder() {
            }

            public final TimingBuilder setTimestamp(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.timestamp = value;
                return this;
            }

            public final TimingBuilder setDuration(long value) {
                this.bitField0 |= 2;
                this.duration = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TimingBuilder mergeFrom(Timing other) {
                if (other == Timing.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.timestamp != ProtoMessages2.Record.getDefaultInstance()) {
                        this.timestamp = ProtoMessages2.Record.newBuilder(this.timestamp).mergeFrom(other.timestamp).buildPartial();
                    } else {
                        this.timestamp = other.timestamp;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.duration = other.duration;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new TimingBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TimingBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TimingBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Timing d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Timing build() {
                return buildPartial();
            }

            public final Timing buildPartial() {
                Timing result = new Timing(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.duration = this.duration;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface TimingOrBuilder extends com.d.a.o {
    }
    /**
     * A text request: title, content (extra), payload (data) and id (timestamp).
     */
    public static final class Track extends com.d.a.h implements TrackOrBuilder {
        public static com.d.a.p<Track> PARSER = new TrackParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Track> parser = PARSER;
        private static final Track DEFAULT_INSTANCE = new Track();
        public int bitField0;
        public ProtoMessages2.Record header;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public com.d.a.d data;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Track() {
            this.unknownFields = com.d.a.d.b;
        }

        private Track(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.extra = bytes;
                            break;
                        }
                        case 34: {
                            this.bitField0 |= 8;
                            this.data = input.e();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.timestamp = input.g();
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

        Track(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Track(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Track(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Track getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Track parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static TrackBuilder newBuilder() {
            return new TrackBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TrackBuilder newBuilder(Track prototype) {
            return new TrackBuilder().mergeFrom(prototype);
        }

        public static TrackBuilder newBuilderFrom(Track prototype) {
            return newBuilder(prototype);
        }

        public static TrackBuilder create(Track prototype) {
            return newBuilder(prototype);
        }

        public final TrackBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getTitle() {
            Object value = this.title;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.title = text;
            }
            return text;
        }

        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getExtra() {
            Object value = this.extra;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.extra = text;
            }
            return text;
        }

        private com.d.a.d getExtraBytes() {
            Object value = this.extra;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.extra = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasData() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 16) == 16;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.title = "";
            this.extra = "";
            this.data = com.d.a.d.b;
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getExtraBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.data);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.timestamp);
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
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getExtraBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.data);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.timestamp);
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

        public static final class TrackBuilder extends com.d.a.h.a_2 implements TrackOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public Object title = "";
            public Object extra = "";
            public com.d.a.d data = com.d.a.d.b;
            public long timestamp = 0L;

            private TrackBuilder() {
            }

            public final TrackBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            public final TrackBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            public final TrackBuilder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.extra = value;
                return this;
            }

            public final TrackBuilder setData(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.data = value;
                return this;
            }

            public final TrackBuilder setTimestamp(long value) {
                this.bitField0 |= 16;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TrackBuilder mergeFrom(Track other) {
                if (other == Track.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.extra = other.extra;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.data = other.data;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.timestamp = other.timestamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new TrackBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TrackBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TrackBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Track d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Track build() {
                return buildPartial();
            }

            public final Track buildPartial() {
                Track result = new Track(this, (byte) 0);
                result.header = this.header;
                result.title = this.title;
                result.extra = this.extra;
                result.data = this.data;
                result.timestamp = this.timestamp;
                result.bitField0 = this.bitField0 & 31;
                return result;
            }
        }
    }

    public interface TrackOrBuilder extends com.d.a.o {
    }
    /**
     * A location report: address (title), latitude, longitude, city (artist), accuracy (time) and province (url).
     */
    public static final class TrackInfo extends com.d.a.h implements TrackInfoOrBuilder {
        public static com.d.a.p<TrackInfo> PARSER = new TrackInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TrackInfo> parser = PARSER;
        private static final TrackInfo DEFAULT_INSTANCE = new TrackInfo();
        public int bitField0;
        public ProtoMessages2.Record header;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object latitude;
        // holds either a String or its com.d.a.d bytes
        public Object longitude;
        // holds either a String or its com.d.a.d bytes
        public Object artist;
        // holds either a String or its com.d.a.d bytes
        public Object time;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TrackInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private TrackInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.latitude = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 8;
                            this.longitude = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 16;
                            this.artist = bytes;
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 32;
                            this.time = bytes;
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 64;
                            this.url = bytes;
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

        TrackInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private TrackInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        TrackInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TrackInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TrackInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static TrackInfoBuilder newBuilder() {
            return new TrackInfoBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TrackInfoBuilder newBuilder(TrackInfo prototype) {
            return new TrackInfoBuilder().mergeFrom(prototype);
        }

        public static TrackInfoBuilder newBuilderFrom(TrackInfo prototype) {
            return newBuilder(prototype);
        }

        public static TrackInfoBuilder create(TrackInfo prototype) {
            return newBuilder(prototype);
        }

        public final TrackInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        public final String getTitle() {
            Object value = this.title;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.title = text;
            }
            return text;
        }

        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getLatitude() {
            Object value = this.latitude;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.latitude = text;
            }
            return text;
        }

        private com.d.a.d getLatitudeBytes() {
            Object value = this.latitude;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.latitude = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getLongitude() {
            Object value = this.longitude;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.longitude = text;
            }
            return text;
        }

        private com.d.a.d getLongitudeBytes() {
            Object value = this.longitude;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.longitude = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getArtist() {
            Object value = this.artist;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.artist = text;
            }
            return text;
        }

        private com.d.a.d getArtistBytes() {
            Object value = this.artist;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.artist = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getTime() {
            Object value = this.time;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.time = text;
            }
            return text;
        }

        private com.d.a.d getTimeBytes() {
            Object value = this.time;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.time = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getUrl() {
            Object value = this.url;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.url = text;
            }
            return text;
        }

        private com.d.a.d getUrlBytes() {
            Object value = this.url;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.url = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasLatitude() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasLongitude() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasArtist() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasTime() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasUrl() {
            return (this.bitField0 & 64) == 64;
        }

        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.title = "";
            this.latitude = "";
            this.longitude = "";
            this.artist = "";
            this.time = "";
            this.url = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getLatitudeBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, getLongitudeBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, getArtistBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, getTimeBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, getUrlBytes());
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
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getLatitudeBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, getLongitudeBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, getArtistBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, getTimeBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, getUrlBytes());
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

        public static final class TrackInfoBuilder extends com.d.a.h.a_2 implements TrackInfoOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public Object title = "";
            public Object latitude = "";
            public Object longitude = "";
            public Object artist = "";
            public Object time = "";
            public Object url = "";

            private TrackInfoBuilder() {
            }

            public final TrackInfoBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            public final TrackInfoBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            public final TrackInfoBuilder setLatitude(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.latitude = value;
                return this;
            }

            public final TrackInfoBuilder setLongitude(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.longitude = value;
                return this;
            }

            public final TrackInfoBuilder setArtist(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.artist = value;
                return this;
            }

            public final TrackInfoBuilder setTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.time = value;
                return this;
            }

            public final TrackInfoBuilder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.url = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TrackInfoBuilder mergeFrom(TrackInfo other) {
                if (other == TrackInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.latitude = other.latitude;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.longitude = other.longitude;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.artist = other.artist;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.time = other.time;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.url = other.url;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new TrackInfoBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TrackInfoBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TrackInfoBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final TrackInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TrackInfo build() {
                return buildPartial();
            }

            public final TrackInfo buildPartial() {
                TrackInfo result = new TrackInfo(this, (byte) 0);
                result.header = this.header;
                result.title = this.title;
                result.latitude = this.latitude;
                result.longitude = this.longitude;
                result.artist = this.artist;
                result.time = this.time;
                result.url = this.url;
                result.bitField0 = this.bitField0 & 127;
                return result;
            }
        }
    }

    public interface TrackInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A request for one id (timestamp).
     */
    public static final class UserSession extends com.d.a.h implements UserSessionOrBuilder {
        public static com.d.a.p<UserSession> PARSER = new UserSessionParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<UserSession> parser = PARSER;
        private static final UserSession DEFAULT_INSTANCE = new UserSession();
        public int bitField0_;
        public ProtoMessages2.Record session_;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private UserSession() {
            this.unknownFields = com.d.a.d.b;
        }

        private UserSession(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.session_.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.session_ = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.timestamp = input.g();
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

        UserSession(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private UserSession(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        UserSession(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static UserSession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserSession parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static UserSessionBuilder newBuilder() {
            return new UserSessionBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static UserSessionBuilder newBuilder(UserSession prototype) {
            return new UserSessionBuilder().mergeFrom(prototype);
        }

        public static UserSessionBuilder newBuilderFrom(UserSession prototype) {
            return newBuilder(prototype);
        }

        public static UserSessionBuilder create(UserSession prototype) {
            return newBuilder(prototype);
        }

        public final UserSessionBuilder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getSession() {
            return this.session_;
        }

        public final boolean hasSession() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.session_ = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.session_);
            }
            if ((this.bitField0_ & 2) == 2) {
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
                size += com.d.a.f.b(1, this.session_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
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

        public static final class UserSessionBuilder extends com.d.a.h.a_2 implements UserSessionOrBuilder {
            public int bitField0_;
            public ProtoMessages2.Record session_ = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;

            private UserSessionBuilder() {
            }

            public final UserSessionBuilder setSession(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.session_ = value;
                return this;
            }

            public final UserSessionBuilder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final UserSessionBuilder mergeFrom(UserSession other) {
                if (other == UserSession.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.session_ != ProtoMessages2.Record.getDefaultInstance()) {
                        this.session_ = ProtoMessages2.Record.newBuilder(this.session_).mergeFrom(other.session_).buildPartial();
                    } else {
                        this.session_ = other.session_;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.timestamp = other.timestamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new UserSessionBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new UserSessionBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new UserSessionBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final UserSession d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final UserSession build() {
                return buildPartial();
            }

            public final UserSession buildPartial() {
                UserSession result = new UserSession(this, (byte) 0);
                result.session_ = this.session_;
                result.timestamp = this.timestamp;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface UserSessionOrBuilder extends com.d.a.o {
    }
    /**
     * A response code (value).
     */
    public static final class Acknowledgement extends com.d.a.h implements AcknowledgementOrBuilder {
        public static com.d.a.p<Acknowledgement> PARSER = new AcknowledgementParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Acknowledgement> parser = PARSER;
        private static final Acknowledgement DEFAULT_INSTANCE = new Acknowledgement();
        public int bitField;
        public int value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Acknowledgement() {
            this.unknownFields = com.d.a.d.b;
        }

        private Acknowledgement(com.d.a.e input) throws com.d.a.j {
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
                            this.value = input.f();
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

        Acknowledgement(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Acknowledgement(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Acknowledgement(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Acknowledgement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Acknowledgement parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Acknowledgement prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Acknowledgement prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Acknowledgement prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        private void initFields() {
            this.value = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.value);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.value);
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

        public static final class Builder extends com.d.a.h.a_2 implements AcknowledgementOrBuilder {
            public int bitField;
            public int value = 0;

            private Builder() {
            }

            public final Builder setValue(int value) {
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Acknowledgement other) {
                if (other == Acknowledgement.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.value = other.value;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Acknowledgement d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Acknowledgement build() {
                return buildPartial();
            }

            public final Acknowledgement buildPartial() {
                Acknowledgement result = new Acknowledgement(this, (byte) 0);
                result.value = this.value;
                result.bitField = this.bitField & 1;
                return result;
            }
        }
    }

    public interface AcknowledgementOrBuilder extends com.d.a.o {
    }
    /**
     * The collected programs: code, offset, the programs (items) and the removed ones (extras).
     */
    public static final class Batch extends com.d.a.h implements BatchOrBuilder {
        public static com.d.a.p<Batch> PARSER = new MessageProtos2BatchParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Batch> parser = PARSER;
        private static final Batch DEFAULT_INSTANCE = new Batch();
        public int bitField0_;
        public int code;
        public int offset;
        public java.util.List<ProtoMessages2.UserProfile> items;
        public java.util.List<ProtoMessages2.UserProfile> extras;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Batch() {
            this.unknownFields = com.d.a.d.b;
        }

        private Batch(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.offset = input.f();
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.UserProfile>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.UserProfile.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.extras = new java.util.ArrayList<ProtoMessages2.UserProfile>();
                                mutableBitField0 |= 2;
                            }
                            this.extras.add(input.a(ProtoMessages2.UserProfile.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.extras = java.util.Collections.unmodifiableList(this.extras);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Batch(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Batch(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Batch(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Batch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Batch parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Batch prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Batch prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Batch prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.UserProfile> getItems() {
            return this.items;
        }

        public final java.util.List<ProtoMessages2.UserProfile> getExtras() {
            return this.extras;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasOffset() {
            return (this.bitField0_ & 2) == 2;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getExtrasCount() {
            return this.extras.size();
        }

        private void initFields() {
            this.code = 0;
            this.offset = 0;
            this.items = java.util.Collections.emptyList();
            this.extras = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.offset);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(3, this.items.get(i));
            }
            for (int i = 0; i < this.extras.size(); i++) {
                output.a(4, this.extras.get(i));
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.offset);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(3, this.items.get(i));
            }
            for (int i = 0; i < this.extras.size(); i++) {
                size += com.d.a.f.b(4, this.extras.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements BatchOrBuilder {
            public int bitField0_;
            public int code = 0;
            public int offset = 0;
            public java.util.List<ProtoMessages2.UserProfile> items = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.UserProfile> extras = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setOffset(int value) {
                this.bitField0_ |= 2;
                this.offset = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.items = new java.util.ArrayList<ProtoMessages2.UserProfile>(this.items);
                    this.bitField0_ |= 4;
                }
            }

            public final Builder addItems(ProtoMessages2.UserProfile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final void ensureExtrasMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.extras = new java.util.ArrayList<ProtoMessages2.UserProfile>(this.extras);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addExtras(ProtoMessages2.UserProfile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtrasMutable();
                this.extras.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Batch other) {
                if (other == Batch.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.offset = other.offset;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                if (!other.extras.isEmpty()) {
                    ensureExtrasMutable();
                    this.extras.addAll(other.extras);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Batch d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Batch build() {
                return buildPartial();
            }

            public final Batch buildPartial() {
                Batch result = new Batch(this, (byte) 0);
                result.code = this.code;
                result.offset = this.offset;
                if ((this.bitField0_ & 4) == 4) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~4;
                }
                result.items = this.items;
                if ((this.bitField0_ & 8) == 8) {
                    this.extras = java.util.Collections.unmodifiableList(this.extras);
                    this.bitField0_ &= ~8;
                }
                result.extras = this.extras;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface BatchOrBuilder extends com.d.a.o {
    }
    /**
     * A program response: code, the program (info) and its properties (program).
     */
    public static final class BindingInfo extends com.d.a.h implements BindingInfoOrBuilder {
        public static com.d.a.p<BindingInfo> PARSER = new BindingInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<BindingInfo> parser = PARSER;
        private static final BindingInfo DEFAULT_INSTANCE = new BindingInfo();
        public int bitField0_;
        public int code;
        public ProtoMessages2.Event info;
        public ProtoMessages2.RoomInfo program;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private BindingInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private BindingInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 26: {
                            ProtoMessages2.Event parsed = input.a(ProtoMessages2.Event.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            ProtoMessages2.RoomInfo parsed = input.a(ProtoMessages2.RoomInfo.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.program.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.program = parsed;
                            this.bitField0_ |= 8;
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

        BindingInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private BindingInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        BindingInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static BindingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BindingInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(BindingInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(BindingInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(BindingInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Event getInfo() {
            return this.info;
        }

        public final ProtoMessages2.RoomInfo getProgram() {
            return this.program;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasProgram() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.code = 0;
            this.info = ProtoMessages2.Event.getDefaultInstance();
            this.program = ProtoMessages2.RoomInfo.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.info);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.program);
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.info);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.program);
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

        public static final class Builder extends com.d.a.h.a_2 implements BindingInfoOrBuilder {
            public int bitField0_;
            public int code = 0;
            public ProtoMessages2.Event info = ProtoMessages2.Event.getDefaultInstance();
            public ProtoMessages2.RoomInfo program = ProtoMessages2.RoomInfo.getDefaultInstance();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setInfo(ProtoMessages2.Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.info = value;
                return this;
            }

            public final Builder setProgram(ProtoMessages2.RoomInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.program = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(BindingInfo other) {
                if (other == BindingInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.info != ProtoMessages2.Event.getDefaultInstance()) {
                        this.info = ProtoMessages2.Event.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0_ |= 4;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.program != ProtoMessages2.RoomInfo.getDefaultInstance()) {
                        this.program = ProtoMessages2.RoomInfo.newBuilder(this.program).mergeFrom(other.program).buildPartial();
                    } else {
                        this.program = other.program;
                    }
                    this.bitField0_ |= 8;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final BindingInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final BindingInfo build() {
                return buildPartial();
            }

            public final BindingInfo buildPartial() {
                BindingInfo result = new BindingInfo(this, (byte) 0);
                result.code = this.code;
                result.info = this.info;
                result.program = this.program;
                result.bitField0_ = this.bitField0_ & 13;
                return result;
            }
        }
    }

    public interface BindingInfoOrBuilder extends com.d.a.o {
    }
    /**
     * An album response and its album: result (type), id (trackId), name, description, url, lyrics, web url (path), cover,
     * data count (duration), flag (size), a number (score), the album id (timestamp) and the album and list stamps.
     */
    public static final class Detail extends com.d.a.h implements DetailOrBuilder {
        public static com.d.a.p<Detail> PARSER = new DetailParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Detail> parser = PARSER;
        private static final Detail DEFAULT_INSTANCE = new Detail();
        public int bitField0_;
        public int type;
        public long timestamp;
        public ProtoMessages2.Detail cover;
        public long trackId;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        // holds either a String or its com.d.a.d bytes
        public Object lyrics;
        // holds either a String or its com.d.a.d bytes
        public Object path;
        public int duration;
        public int size;
        public int score;
        public int albumStamp;
        public int listStamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Detail() {
            this.unknownFields = com.d.a.d.b;
        }

        private Detail(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.type = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 26: {
                            ProtoMessages2.Detail parsed = input.a(ProtoMessages2.Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.cover.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.cover = parsed;
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.trackId = input.g();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.name = bytes;
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.description = bytes;
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 128;
                            this.url = bytes;
                            break;
                        }
                        case 74: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 256;
                            this.lyrics = bytes;
                            break;
                        }
                        case 82: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 512;
                            this.path = bytes;
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.duration = input.f();
                            break;
                        }
                        case 96: {
                            this.bitField0_ |= 2048;
                            this.size = input.f();
                            break;
                        }
                        case 104: {
                            this.bitField0_ |= 4096;
                            this.score = input.f();
                            break;
                        }
                        case 112: {
                            this.bitField0_ |= 8192;
                            this.albumStamp = input.f();
                            break;
                        }
                        case 120: {
                            this.bitField0_ |= 16384;
                            this.listStamp = input.f();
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

        Detail(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Detail(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Detail(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Detail parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Detail prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Detail prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Detail prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.name = text;
            }
            return text;
        }

        private com.d.a.d getNameBytes() {
            Object value = this.name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getDescription() {
            Object value = this.description;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.description = text;
            }
            return text;
        }

        private com.d.a.d getDescriptionBytes() {
            Object value = this.description;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.description = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getUrl() {
            Object value = this.url;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.url = text;
            }
            return text;
        }

        private com.d.a.d getUrlBytes() {
            Object value = this.url;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.url = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getLyrics() {
            Object value = this.lyrics;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.lyrics = text;
            }
            return text;
        }

        private com.d.a.d getLyricsBytes() {
            Object value = this.lyrics;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.lyrics = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getPath() {
            Object value = this.path;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.path = text;
            }
            return text;
        }

        private com.d.a.d getPathBytes() {
            Object value = this.path;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.path = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Detail getCover() {
            return this.cover;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasCover() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasTrackId() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasLyrics() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasPath() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasSize() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final boolean hasScore() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public final boolean hasAlbumStamp() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public final boolean hasListStamp() {
            return (this.bitField0_ & 16384) == 16384;
        }

        private void initFields() {
            this.type = 0;
            this.timestamp = 0L;
            this.cover = ProtoMessages2.Detail.getDefaultInstance();
            this.trackId = 0L;
            this.name = "";
            this.description = "";
            this.url = "";
            this.lyrics = "";
            this.path = "";
            this.duration = 0;
            this.size = 0;
            this.score = 0;
            this.albumStamp = 0;
            this.listStamp = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.cover);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.trackId);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getDescriptionBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, getLyricsBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, getPathBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.duration);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, this.size);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.a(13, this.score);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.a(14, this.albumStamp);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.a(15, this.listStamp);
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
                size += com.d.a.f.b(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.cover);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.trackId);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getDescriptionBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, getLyricsBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, getPathBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.duration);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, this.size);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += com.d.a.f.b(13, this.score);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += com.d.a.f.b(14, this.albumStamp);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += com.d.a.f.b(15, this.listStamp);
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

        public static final class Builder extends com.d.a.h.a_2 implements DetailOrBuilder {
            public int bitField0_;
            public int type = 0;
            public long timestamp = 0L;
            public ProtoMessages2.Detail cover = ProtoMessages2.Detail.getDefaultInstance();
            public long trackId = 0L;
            public Object name = "";
            public Object description = "";
            public Object url = "";
            public Object lyrics = "";
            public Object path = "";
            public int duration = 0;
            public int size = 0;
            public int score = 0;
            public int albumStamp = 0;
            public int listStamp = 0;

            private Builder() {
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setCover(ProtoMessages2.Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.cover = value;
                return this;
            }

            public final Builder setTrackId(long value) {
                this.bitField0_ |= 16;
                this.trackId = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.name = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.description = value;
                return this;
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.url = value;
                return this;
            }

            public final Builder setLyrics(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.lyrics = value;
                return this;
            }

            public final Builder setPath(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.path = value;
                return this;
            }

            public final Builder setDuration(int value) {
                this.bitField0_ |= 1024;
                this.duration = value;
                return this;
            }

            public final Builder setSize(int value) {
                this.bitField0_ |= 2048;
                this.size = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0_ |= 4096;
                this.score = value;
                return this;
            }

            public final Builder setAlbumStamp(int value) {
                this.bitField0_ |= 8192;
                this.albumStamp = value;
                return this;
            }

            public final Builder setListStamp(int value) {
                this.bitField0_ |= 16384;
                this.listStamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Detail other) {
                if (other == Detail.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.cover != ProtoMessages2.Detail.getDefaultInstance()) {
                        this.cover = ProtoMessages2.Detail.newBuilder(this.cover).mergeFrom(other.cover).buildPartial();
                    } else {
                        this.cover = other.cover;
                    }
                    this.bitField0_ |= 4;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.trackId = other.trackId;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.lyrics = other.lyrics;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.path = other.path;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.size = other.size;
                }
                if ((other.bitField0_ & 4096) == 4096) {
                    this.bitField0_ |= 4096;
                    this.score = other.score;
                }
                if ((other.bitField0_ & 8192) == 8192) {
                    this.bitField0_ |= 8192;
                    this.albumStamp = other.albumStamp;
                }
                if ((other.bitField0_ & 16384) == 16384) {
                    this.bitField0_ |= 16384;
                    this.listStamp = other.listStamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Detail d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Detail build() {
                return buildPartial();
            }

            public final Detail buildPartial() {
                Detail result = new Detail(this, (byte) 0);
                result.type = this.type;
                result.timestamp = this.timestamp;
                result.cover = this.cover;
                result.trackId = this.trackId;
                result.name = this.name;
                result.description = this.description;
                result.url = this.url;
                result.lyrics = this.lyrics;
                result.path = this.path;
                result.duration = this.duration;
                result.size = this.size;
                result.score = this.score;
                result.albumStamp = this.albumStamp;
                result.listStamp = this.listStamp;
                result.bitField0_ = this.bitField0_ & 32759;
                return result;
            }
        }
    }

    public interface DetailOrBuilder extends com.d.a.o {
    }
    /**
     * Radio properties: the result (count) and the properties (items).
     */
    public static final class Feed extends com.d.a.h implements FeedOrBuilder {
        public static com.d.a.p<Feed> PARSER = new FeedParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Feed> parser = PARSER;
        private static final Feed DEFAULT_INSTANCE = new Feed();
        public int bitField0_;
        public int count;
        public java.util.List<ProtoMessages2.ProgramStats> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Feed() {
            this.unknownFields = com.d.a.d.b;
        }

        private Feed(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.count = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.ProgramStats>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.ProgramStats.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Feed(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Feed(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Feed(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Feed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Feed parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Feed prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Feed prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Feed prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.ProgramStats> getItems() {
            return this.items;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.count = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.count);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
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
                size += com.d.a.f.b(1, this.count);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(2, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements FeedOrBuilder {
            public int bitField0_;
            public int count = 0;
            public java.util.List<ProtoMessages2.ProgramStats> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 1;
                this.count = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.ProgramStats>(this.items);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.ProgramStats value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Feed other) {
                if (other == Feed.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.count = other.count;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Feed d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Feed build() {
                return buildPartial();
            }

            public final Feed buildPartial() {
                Feed result = new Feed(this, (byte) 0);
                result.count = this.count;
                if ((this.bitField0_ & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~2;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface FeedOrBuilder extends com.d.a.o {
    }
    /**
     * A result (rcode) and a radio (payload).
     */
    public static final class IntValueMessage extends com.d.a.h implements IntValueMessageOrBuilder {
        public static com.d.a.p<IntValueMessage> PARSER = new MessageProtos2IntValueMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<IntValueMessage> parser = PARSER;
        private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
        public int bitField0;
        public int rcode;
        public ProtoMessages2.Item payload;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private IntValueMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private IntValueMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.rcode = input.f();
                            break;
                        }
                        case 18: {
                            ProtoMessages2.Item parsed = input.a(ProtoMessages2.Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.payload.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.payload = parsed;
                            this.bitField0 |= 2;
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

        IntValueMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private IntValueMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        IntValueMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static IntValueMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static IntValueMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(IntValueMessage prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(IntValueMessage prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(IntValueMessage prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Item getPayload() {
            return this.payload;
        }

        public final boolean hasRcode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasPayload() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.rcode = 0;
            this.payload = ProtoMessages2.Item.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.rcode);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.payload);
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
                size += com.d.a.f.b(1, this.rcode);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.payload);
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

        public static final class Builder extends com.d.a.h.a_2 implements IntValueMessageOrBuilder {
            public int bitField0;
            public int rcode = 0;
            public ProtoMessages2.Item payload = ProtoMessages2.Item.getDefaultInstance();

            private Builder() {
            }

            public final Builder setRcode(int value) {
                this.bitField0 |= 1;
                this.rcode = value;
                return this;
            }

            public final Builder setPayload(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.payload = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(IntValueMessage other) {
                if (other == IntValueMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.rcode = other.rcode;
                }
                if ((other.bitField0 & 2) == 2) {
                    if ((this.bitField0 & 2) == 2 && this.payload != ProtoMessages2.Item.getDefaultInstance()) {
                        this.payload = ProtoMessages2.Item.newBuilder(this.payload).mergeFrom(other.payload).buildPartial();
                    } else {
                        this.payload = other.payload;
                    }
                    this.bitField0 |= 2;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final IntValueMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final IntValueMessage build() {
                return buildPartial();
            }

            public final IntValueMessage buildPartial() {
                IntValueMessage result = new IntValueMessage(this, (byte) 0);
                result.rcode = this.rcode;
                result.payload = this.payload;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface IntValueMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A page of users: result (type), last page (count), next id (time) and users (items).
     */
    public static final class ItemList extends com.d.a.h implements ItemListOrBuilder {
        public static com.d.a.p<ItemList> PARSER = new MessageProtos2ItemListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList> parser = PARSER;
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        public int bitField0_;
        public int type;
        public int count;
        public long time;
        public java.util.List<ProtoMessages2.Item2> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemList() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.type = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.count = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.time = input.g();
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Item2>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Item2.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.Item2> getItems() {
            return this.items;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.type = 0;
            this.count = 0;
            this.time = 0L;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.time);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(4, this.items.get(i));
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
                size += com.d.a.f.b(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.time);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(4, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemListOrBuilder {
            public int bitField0_;
            public int type = 0;
            public int count = 0;
            public long time = 0L;
            public java.util.List<ProtoMessages2.Item2> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 2;
                this.count = value;
                return this;
            }

            public final Builder setTime(long value) {
                this.bitField0_ |= 4;
                this.time = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Item2>(this.items);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addItems(ProtoMessages2.Item2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemList other) {
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.time = other.time;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList build() {
                return buildPartial();
            }

            public final ItemList buildPartial() {
                ItemList result = new ItemList(this, (byte) 0);
                result.type = this.type;
                result.count = this.count;
                result.time = this.time;
                if ((this.bitField0_ & 8) == 8) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~8;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface ItemListOrBuilder extends com.d.a.o {
    }
    /**
     * Similar radios: result (total) and radios (items).
     */
    public static final class ItemList2 extends com.d.a.h implements ItemList2OrBuilder {
        public static com.d.a.p<ItemList2> PARSER = new ItemList2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList2> parser = PARSER;
        private static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
        public int bitField0_;
        public int total;
        public java.util.List<ProtoMessages2.Item> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemList2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemList2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.total = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Item>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Item.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemList2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemList2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemList2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemList2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemList2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemList2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemList2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemList2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.Item> getItems() {
            return this.items;
        }

        public final boolean hasTotal() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.total = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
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
                size += com.d.a.f.b(1, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(2, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemList2OrBuilder {
            public int bitField0_;
            public int total = 0;
            public java.util.List<ProtoMessages2.Item> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setTotal(int value) {
                this.bitField0_ |= 1;
                this.total = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Item>(this.items);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemList2 other) {
                if (other == ItemList2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.total = other.total;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemList2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList2 build() {
                return buildPartial();
            }

            public final ItemList2 buildPartial() {
                ItemList2 result = new ItemList2(this, (byte) 0);
                result.total = this.total;
                if ((this.bitField0_ & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~2;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ItemList2OrBuilder extends com.d.a.o {
    }
    /**
     * Recommended radios: result (code) and the recommended items.
     */
    public static final class ItemList3 extends com.d.a.h implements ItemList3OrBuilder {
        public static com.d.a.p<ItemList3> PARSER = new ItemList3Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList3> parser = PARSER;
        private static final ItemList3 DEFAULT_INSTANCE = new ItemList3();
        public int bitField0_;
        public int code;
        public java.util.List<ProtoMessages2.RecommendItem> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemList3() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemList3(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.RecommendItem>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.RecommendItem.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemList3(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemList3(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemList3(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemList3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemList3 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemList3 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemList3 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemList3 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.RecommendItem> getItems() {
            return this.items;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.code = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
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
                size += com.d.a.f.b(1, this.code);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(2, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemList3OrBuilder {
            public int bitField0_;
            public int code = 0;
            public java.util.List<ProtoMessages2.RecommendItem> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.RecommendItem>(this.items);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.RecommendItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemList3 other) {
                if (other == ItemList3.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemList3 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList3 build() {
                return buildPartial();
            }

            public final ItemList3 buildPartial() {
                ItemList3 result = new ItemList3(this, (byte) 0);
                result.code = this.code;
                if ((this.bitField0_ & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~2;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ItemList3OrBuilder extends com.d.a.o {
    }
    /**
     * Updated radios: result (sequence) and the radios with their programs (items).
     */
    public static final class ItemList4 extends com.d.a.h implements ItemList4OrBuilder {
        public static com.d.a.p<ItemList4> PARSER = new ItemList4Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList4> parser = PARSER;
        private static final ItemList4 DEFAULT_INSTANCE = new ItemList4();
        public int bitField0_;
        public int sequence;
        public java.util.List<ProtoMessages2.ItemInfo2> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemList4() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemList4(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.sequence = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.ItemInfo2>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.ItemInfo2.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemList4(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemList4(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemList4(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemList4 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemList4 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemList4 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemList4 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemList4 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.ItemInfo2> getItems() {
            return this.items;
        }

        public final boolean hasSequence() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.sequence = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.sequence);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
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
                size += com.d.a.f.b(1, this.sequence);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(2, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemList4OrBuilder {
            public int bitField0_;
            public int sequence = 0;
            public java.util.List<ProtoMessages2.ItemInfo2> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setSequence(int value) {
                this.bitField0_ |= 1;
                this.sequence = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.ItemInfo2>(this.items);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.ItemInfo2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemList4 other) {
                if (other == ItemList4.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.sequence = other.sequence;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemList4 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList4 build() {
                return buildPartial();
            }

            public final ItemList4 buildPartial() {
                ItemList4 result = new ItemList4(this, (byte) 0);
                result.sequence = this.sequence;
                if ((this.bitField0_ & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~2;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ItemList4OrBuilder extends com.d.a.o {
    }
    /**
     * An add-favorite result (rcode), the radio (info) and the count.
     */
    public static final class ItemListPacket extends com.d.a.h implements ItemListPacketOrBuilder {
        public static com.d.a.p<ItemListPacket> PARSER = new ItemListPacketParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemListPacket> parser = PARSER;
        private static final ItemListPacket DEFAULT_INSTANCE = new ItemListPacket();
        public int bitField;
        public int rcode;
        public ProtoMessages2.Item info;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemListPacket() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemListPacket(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.rcode = input.f();
                            break;
                        }
                        case 18: {
                            ProtoMessages2.Item parsed = input.a(ProtoMessages2.Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 2) == 2) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.count = input.f();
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

        ItemListPacket(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemListPacket(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemListPacket(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemListPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemListPacket parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemListPacket prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemListPacket prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemListPacket prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Item getInfo() {
            return this.info;
        }

        public final boolean hasRcode() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasInfo() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField & 4) == 4;
        }

        private void initFields() {
            this.rcode = 0;
            this.info = ProtoMessages2.Item.getDefaultInstance();
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.rcode);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.info);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.count);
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.rcode);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.info);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemListPacketOrBuilder {
            public int bitField;
            public int rcode = 0;
            public ProtoMessages2.Item info = ProtoMessages2.Item.getDefaultInstance();
            public int count = 0;

            private Builder() {
            }

            public final Builder setRcode(int value) {
                this.bitField |= 1;
                this.rcode = value;
                return this;
            }

            public final Builder setInfo(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.info = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField |= 4;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemListPacket other) {
                if (other == ItemListPacket.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.rcode = other.rcode;
                }
                if ((other.bitField & 2) == 2) {
                    if ((this.bitField & 2) == 2 && this.info != ProtoMessages2.Item.getDefaultInstance()) {
                        this.info = ProtoMessages2.Item.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField |= 2;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ItemListPacket d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemListPacket build() {
                return buildPartial();
            }

            public final ItemListPacket buildPartial() {
                ItemListPacket result = new ItemListPacket(this, (byte) 0);
                result.rcode = this.rcode;
                result.info = this.info;
                result.count = this.count;
                result.bitField = this.bitField & 7;
                return result;
            }
        }
    }

    public interface ItemListPacketOrBuilder extends com.d.a.o {
    }
    /**
     * Keywords: result (status) and labels (items).
     */
    public static final class ListResponse extends com.d.a.h implements ListResponseOrBuilder {
        public static com.d.a.p<ListResponse> PARSER = new ListResponseParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ListResponse> parser = PARSER;
        private static final ListResponse DEFAULT_INSTANCE = new ListResponse();
        public int bitField;
        public int status;
        public java.util.List<ProtoMessages2.Summary> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ListResponse() {
            this.unknownFields = com.d.a.d.b;
        }

        private ListResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.status = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Summary>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Summary.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ListResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ListResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ListResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ListResponse prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ListResponse prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ListResponse prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.Summary> getItems() {
            return this.items;
        }

        public final boolean hasStatus() {
            return (this.bitField & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.status = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.status);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.status);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(2, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ListResponseOrBuilder {
            public int bitField;
            public int status = 0;
            public java.util.List<ProtoMessages2.Summary> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setStatus(int value) {
                this.bitField |= 1;
                this.status = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Summary>(this.items);
                    this.bitField |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.Summary value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ListResponse other) {
                if (other == ListResponse.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.status = other.status;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ListResponse d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ListResponse build() {
                return buildPartial();
            }

            public final ListResponse buildPartial() {
                ListResponse result = new ListResponse(this, (byte) 0);
                result.status = this.status;
                if ((this.bitField & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                result.items = this.items;
                result.bitField = this.bitField & 1;
                return result;
            }
        }
    }

    public interface ListResponseOrBuilder extends com.d.a.o {
    }
    /**
     * Program properties: result (code) and properties (entries).
     */
    public static final class ListResponse2 extends com.d.a.h implements ListResponse2OrBuilder {
        public static com.d.a.p<ListResponse2> PARSER = new ListResponse2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ListResponse2> parser = PARSER;
        private static final ListResponse2 DEFAULT_INSTANCE = new ListResponse2();
        public int bitField0_;
        public int code;
        public java.util.List<ProtoMessages2.RoomInfo> entries;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ListResponse2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ListResponse2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.entries = new java.util.ArrayList<ProtoMessages2.RoomInfo>();
                                mutableBitField0 |= 1;
                            }
                            this.entries.add(input.a(ProtoMessages2.RoomInfo.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ListResponse2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ListResponse2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ListResponse2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ListResponse2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListResponse2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ListResponse2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ListResponse2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ListResponse2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.RoomInfo> getEntries() {
            return this.entries;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getEntriesCount() {
            return this.entries.size();
        }

        private void initFields() {
            this.code = 0;
            this.entries = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            for (int i = 0; i < this.entries.size(); i++) {
                output.a(3, this.entries.get(i));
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
                size += com.d.a.f.b(1, this.code);
            }
            for (int i = 0; i < this.entries.size(); i++) {
                size += com.d.a.f.b(3, this.entries.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ListResponse2OrBuilder {
            public int bitField0_;
            public int code = 0;
            public java.util.List<ProtoMessages2.RoomInfo> entries = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final void ensureEntriesMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.entries = new java.util.ArrayList<ProtoMessages2.RoomInfo>(this.entries);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addEntries(ProtoMessages2.RoomInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesMutable();
                this.entries.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ListResponse2 other) {
                if (other == ListResponse2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if (!other.entries.isEmpty()) {
                    ensureEntriesMutable();
                    this.entries.addAll(other.entries);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ListResponse2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ListResponse2 build() {
                return buildPartial();
            }

            public final ListResponse2 buildPartial() {
                ListResponse2 result = new ListResponse2(this, (byte) 0);
                result.code = this.code;
                if ((this.bitField0_ & 2) == 2) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                    this.bitField0_ &= ~2;
                }
                result.entries = this.entries;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ListResponse2OrBuilder extends com.d.a.o {
    }
    /**
     * A response code (year).
     */
    public static final class LogEntry extends com.d.a.h implements LogEntryOrBuilder {
        public static com.d.a.p<LogEntry> PARSER = new LogEntryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<LogEntry> parser = PARSER;
        private static final LogEntry DEFAULT_INSTANCE = new LogEntry();
        public int bitField0_;
        public int year;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private LogEntry() {
            this.unknownFields = com.d.a.d.b;
        }

        private LogEntry(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.year = input.f();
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

        LogEntry(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private LogEntry(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        LogEntry(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static LogEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LogEntry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(LogEntry prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(LogEntry prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(LogEntry prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasYear() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.year = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.year);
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
                size += com.d.a.f.b(1, this.year);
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

        public static final class Builder extends com.d.a.h.a_2 implements LogEntryOrBuilder {
            public int bitField0_;
            public int year = 0;

            private Builder() {
            }

            public final Builder setYear(int value) {
                this.bitField0_ |= 1;
                this.year = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(LogEntry other) {
                if (other == LogEntry.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.year = other.year;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final LogEntry d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final LogEntry build() {
                return buildPartial();
            }

            public final LogEntry buildPartial() {
                LogEntry result = new LogEntry(this, (byte) 0);
                result.year = this.year;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface LogEntryOrBuilder extends com.d.a.o {
    }
    /**
     * A result (value) and a list of ids (values).
     */
    public static final class LongListMessage extends com.d.a.h implements LongListMessageOrBuilder {
        public static com.d.a.p<LongListMessage> PARSER = new LongListMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<LongListMessage> parser = PARSER;
        private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
        public int bitField0_;
        public int value;
        public java.util.List<Long> values;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private LongListMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private LongListMessage(com.d.a.e input) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.value = input.f();
                            break;
                        }
                        case 24: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.values = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 1;
                            }
                            this.values.add(input.g());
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
                if ((mutableBitField0 & 1) == 1) {
                    this.values = java.util.Collections.unmodifiableList(this.values);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        LongListMessage(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private LongListMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        LongListMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static LongListMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LongListMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(LongListMessage prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(LongListMessage prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(LongListMessage prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<Long> getValues() {
            return this.values;
        }

        public final boolean hasValue() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getValuesCount() {
            return this.values.size();
        }

        private void initFields() {
            this.value = 0;
            this.values = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.value);
            }
            for (int i = 0; i < this.values.size(); i++) {
                output.a(3, this.values.get(i).longValue());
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
                size += com.d.a.f.b(1, this.value);
            }
            for (int i = 0; i < this.values.size(); i++) {
                size += com.d.a.f.b(3, this.values.get(i).longValue());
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

        public static final class Builder extends com.d.a.h.a_2 implements LongListMessageOrBuilder {
            public int bitField0_;
            public int value = 0;
            public java.util.List<Long> values = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setValue(int value) {
                this.bitField0_ |= 1;
                this.value = value;
                return this;
            }

            public final void ensureValuesMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.values = new java.util.ArrayList<Long>(this.values);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addValues(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValuesMutable();
                this.values.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(LongListMessage other) {
                if (other == LongListMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.value = other.value;
                }
                if (!other.values.isEmpty()) {
                    ensureValuesMutable();
                    this.values.addAll(other.values);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final LongListMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final LongListMessage build() {
                return buildPartial();
            }

            public final LongListMessage buildPartial() {
                LongListMessage result = new LongListMessage(this, (byte) 0);
                result.value = this.value;
                if ((this.bitField0_ & 2) == 2) {
                    this.values = java.util.Collections.unmodifiableList(this.values);
                    this.bitField0_ &= ~2;
                }
                result.values = this.values;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface LongListMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A page: result (code), its JSON (message) and version.
     */
    public static final class Notice extends com.d.a.h implements NoticeOrBuilder {
        public static com.d.a.p<Notice> PARSER = new NoticeParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Notice> parser = PARSER;
        private static final Notice DEFAULT_INSTANCE = new Notice();
        public int bitField0_;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object message;
        public int version;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Notice() {
            this.unknownFields = com.d.a.d.b;
        }

        private Notice(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.message = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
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

        Notice(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Notice(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Notice(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Notice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Notice parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Notice prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Notice prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Notice prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getMessage() {
            Object value = this.message;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.message = text;
            }
            return text;
        }

        private com.d.a.d getMessageBytes() {
            Object value = this.message;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.message = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasMessage() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasVersion() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.code = 0;
            this.message = "";
            this.version = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getMessageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.version);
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getMessageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.version);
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

        public static final class Builder extends com.d.a.h.a_2 implements NoticeOrBuilder {
            public int bitField0_;
            public int code = 0;
            public Object message = "";
            public int version = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.message = value;
                return this;
            }

            public final Builder setVersion(int value) {
                this.bitField0_ |= 4;
                this.version = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Notice other) {
                if (other == Notice.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.message = other.message;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.version = other.version;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Notice d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Notice build() {
                return buildPartial();
            }

            public final Notice buildPartial() {
                Notice result = new Notice(this, (byte) 0);
                result.code = this.code;
                result.message = this.message;
                result.version = this.version;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface NoticeOrBuilder extends com.d.a.o {
    }
    /**
     * A program response: result (rcode or kind), name and text (value).
     */
    public static final class Option extends com.d.a.h implements OptionOrBuilder {
        public static com.d.a.p<Option> PARSER = new OptionParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Option> parser = PARSER;
        private static final Option DEFAULT_INSTANCE = new Option();
        public int bitField0_;
        public int rcode;
        public int kind;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Option() {
            this.unknownFields = com.d.a.d.b;
        }

        private Option(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.rcode = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.kind = input.f();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.name = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.value = bytes;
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

        Option(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Option(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Option(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Option getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Option parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Option prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Option prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Option prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.name = text;
            }
            return text;
        }

        private com.d.a.d getNameBytes() {
            Object value = this.name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getValue() {
            Object value = this.value;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.value = text;
            }
            return text;
        }

        private com.d.a.d getValueBytes() {
            Object value = this.value;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.value = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasKind() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasValue() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.rcode = 0;
            this.kind = 0;
            this.name = "";
            this.value = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rcode);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.kind);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getValueBytes());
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
                size += com.d.a.f.b(1, this.rcode);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.kind);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getValueBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements OptionOrBuilder {
            public int bitField0_;
            public int rcode = 0;
            public int kind = 0;
            public Object name = "";
            public Object value = "";

            private Builder() {
            }

            public final Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode = value;
                return this;
            }

            public final Builder setKind(int value) {
                this.bitField0_ |= 2;
                this.kind = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.name = value;
                return this;
            }

            public final Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Option other) {
                if (other == Option.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.rcode = other.rcode;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.kind = other.kind;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.value = other.value;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Option d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Option build() {
                return buildPartial();
            }

            public final Option buildPartial() {
                Option result = new Option(this, (byte) 0);
                result.rcode = this.rcode;
                result.kind = this.kind;
                result.name = this.name;
                result.value = this.value;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface OptionOrBuilder extends com.d.a.o {
    }
    /**
     * A response code (time).
     */
    public static final class PBResponseAudioRadioContributed extends com.d.a.h implements PBResponseAudioRadioContributedOrBuilder {
        public static com.d.a.p<PBResponseAudioRadioContributed> PARSER = new PBResponseAudioRadioContributedParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PBResponseAudioRadioContributed> parser = PARSER;
        private static final PBResponseAudioRadioContributed DEFAULT_INSTANCE = new PBResponseAudioRadioContributed();
        public int bitField0_;
        public int time;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PBResponseAudioRadioContributed() {
            this.unknownFields = com.d.a.d.b;
        }

        private PBResponseAudioRadioContributed(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.time = input.f();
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

        PBResponseAudioRadioContributed(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private PBResponseAudioRadioContributed(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PBResponseAudioRadioContributed(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PBResponseAudioRadioContributed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PBResponseAudioRadioContributed parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PBResponseAudioRadioContributed prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PBResponseAudioRadioContributed prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PBResponseAudioRadioContributed prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasTime() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.time = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.time);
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
                size += com.d.a.f.b(1, this.time);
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

        public static final class Builder extends com.d.a.h.a_2 implements PBResponseAudioRadioContributedOrBuilder {
            public int bitField0_;
            public int time = 0;

            private Builder() {
            }

            public final Builder setTime(int value) {
                this.bitField0_ |= 1;
                this.time = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PBResponseAudioRadioContributed other) {
                if (other == PBResponseAudioRadioContributed.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.time = other.time;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final PBResponseAudioRadioContributed d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseAudioRadioContributed build() {
                return buildPartial();
            }

            public final PBResponseAudioRadioContributed buildPartial() {
                PBResponseAudioRadioContributed result = new PBResponseAudioRadioContributed(this, (byte) 0);
                result.time = this.time;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface PBResponseAudioRadioContributedOrBuilder extends com.d.a.o {
    }
    /**
     * Nearby radios: result (sequence), performance id (payload), last page (flags) and radios (items).
     */
    public static final class PageList extends com.d.a.h implements PageListOrBuilder {
        public static com.d.a.p<PageList> PARSER = new PageListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PageList> parser = PARSER;
        private static final PageList DEFAULT_INSTANCE = new PageList();
        public int bitField0_;
        public int sequence;
        // holds either a String or its com.d.a.d bytes
        public Object payload;
        public int flags;
        public java.util.List<ProtoMessages2.SegmentInfo> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PageList() {
            this.unknownFields = com.d.a.d.b;
        }

        private PageList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.sequence = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.payload = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.flags = input.f();
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.SegmentInfo>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.SegmentInfo.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PageList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PageList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PageList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PageList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PageList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PageList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PageList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PageList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getPayload() {
            Object value = this.payload;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.payload = text;
            }
            return text;
        }

        private com.d.a.d getPayloadBytes() {
            Object value = this.payload;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.payload = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final java.util.List<ProtoMessages2.SegmentInfo> getItems() {
            return this.items;
        }

        public final boolean hasSequence() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasPayload() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getItemCount() {
            return this.items.size();
        }

        private void initFields() {
            this.sequence = 0;
            this.payload = "";
            this.flags = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getPayloadBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.flags);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(4, this.items.get(i));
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
                size += com.d.a.f.b(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getPayloadBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.flags);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(4, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements PageListOrBuilder {
            public int bitField0_;
            public int sequence = 0;
            public Object payload = "";
            public int flags = 0;
            public java.util.List<ProtoMessages2.SegmentInfo> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setSequence(int value) {
                this.bitField0_ |= 1;
                this.sequence = value;
                return this;
            }

            public final Builder setPayload(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.payload = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 4;
                this.flags = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.items = new java.util.ArrayList<ProtoMessages2.SegmentInfo>(this.items);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addItems(ProtoMessages2.SegmentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PageList other) {
                if (other == PageList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.sequence = other.sequence;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.payload = other.payload;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.flags = other.flags;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final PageList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PageList build() {
                return buildPartial();
            }

            public final PageList buildPartial() {
                PageList result = new PageList(this, (byte) 0);
                result.sequence = this.sequence;
                result.payload = this.payload;
                result.flags = this.flags;
                if ((this.bitField0_ & 8) == 8) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~8;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface PageListOrBuilder extends com.d.a.o {
    }
    /**
     * A response code (value).
     */
    public static final class Ping extends com.d.a.h implements PingOrBuilder {
        public static com.d.a.p<Ping> PARSER = new PingParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Ping> parser = PARSER;
        private static final Ping DEFAULT_INSTANCE = new Ping();
        public int bitField0_;
        public int value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Ping() {
            this.unknownFields = com.d.a.d.b;
        }

        private Ping(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.value = input.f();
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

        Ping(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Ping(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Ping(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Ping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Ping parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Ping prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Ping prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Ping prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasValue() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.value = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.value);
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
                size += com.d.a.f.b(1, this.value);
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

        public static final class Builder extends com.d.a.h.a_2 implements PingOrBuilder {
            public int bitField0_;
            public int value = 0;

            private Builder() {
            }

            public final Builder setValue(int value) {
                this.bitField0_ |= 1;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Ping other) {
                if (other == Ping.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.value = other.value;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Ping d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Ping build() {
                return buildPartial();
            }

            public final Ping buildPartial() {
                Ping result = new Ping(this, (byte) 0);
                result.value = this.value;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface PingOrBuilder extends com.d.a.o {
    }
    /**
     * A page of programs: result (type or code), last page (size), kind (count), a text (message),
     * stamp (status), the programs (items), their properties (entries), the program and radio ids, and the radios (sectionsList),
     * albums (tagsList) and lives (extrasList) of a group page.
     */
    public static final class PlaylistMessage extends com.d.a.h implements PlaylistMessageOrBuilder {
        public static com.d.a.p<PlaylistMessage> PARSER = new MessageProtos2PlaylistMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PlaylistMessage> parser = PARSER;
        private static final PlaylistMessage DEFAULT_INSTANCE = new PlaylistMessage();
        public int bitField0_;
        public int type;
        public int count;
        public int status;
        public int size;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object message;
        public java.util.List<ProtoMessages2.Event> items;
        public java.util.List<ProtoMessages2.RoomInfo> entries;
        public java.util.List<Long> programIds;
        public java.util.List<Long> radioIds;
        public java.util.List<ProtoMessages2.Item> sectionsList;
        public java.util.List<ProtoMessages2.Header3> tagsList;
        public java.util.List<ProtoMessages2.ChatRecord> extrasList;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PlaylistMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private PlaylistMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.type = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.count = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.status = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.size = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.code = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.message = bytes;
                            break;
                        }
                        case 74: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Event>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Event.PARSER, extensionRegistry));
                            break;
                        }
                        case 82: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.entries = new java.util.ArrayList<ProtoMessages2.RoomInfo>();
                                mutableBitField0 |= 2;
                            }
                            this.entries.add(input.a(ProtoMessages2.RoomInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 88: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.programIds = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 4;
                            }
                            this.programIds.add(input.g());
                            break;
                        }
                        case 96: {
                            if ((mutableBitField0 & 8) != 8) {
                                this.radioIds = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 8;
                            }
                            this.radioIds.add(input.g());
                            break;
                        }
                        case 106: {
                            if ((mutableBitField0 & 16) != 16) {
                                this.sectionsList = new java.util.ArrayList<ProtoMessages2.Item>();
                                mutableBitField0 |= 16;
                            }
                            this.sectionsList.add(input.a(ProtoMessages2.Item.PARSER, extensionRegistry));
                            break;
                        }
                        case 114: {
                            if ((mutableBitField0 & 32) != 32) {
                                this.tagsList = new java.util.ArrayList<ProtoMessages2.Header3>();
                                mutableBitField0 |= 32;
                            }
                            this.tagsList.add(input.a(ProtoMessages2.Header3.PARSER, extensionRegistry));
                            break;
                        }
                        case 122: {
                            if ((mutableBitField0 & 64) != 64) {
                                this.extrasList = new java.util.ArrayList<ProtoMessages2.ChatRecord>();
                                mutableBitField0 |= 64;
                            }
                            this.extrasList.add(input.a(ProtoMessages2.ChatRecord.PARSER, extensionRegistry));
                            break;
                        }
                        case 128: {
                            this.bitField0_ |= 256;
                            this.timestamp = input.g();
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.programIds = java.util.Collections.unmodifiableList(this.programIds);
                }
                if ((mutableBitField0 & 8) == 8) {
                    this.radioIds = java.util.Collections.unmodifiableList(this.radioIds);
                }
                if ((mutableBitField0 & 16) == 16) {
                    this.sectionsList = java.util.Collections.unmodifiableList(this.sectionsList);
                }
                if ((mutableBitField0 & 32) == 32) {
                    this.tagsList = java.util.Collections.unmodifiableList(this.tagsList);
                }
                if ((mutableBitField0 & 64) == 64) {
                    this.extrasList = java.util.Collections.unmodifiableList(this.extrasList);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PlaylistMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PlaylistMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PlaylistMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PlaylistMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlaylistMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PlaylistMessage prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PlaylistMessage prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PlaylistMessage prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getMessage() {
            Object value = this.message;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.message = text;
            }
            return text;
        }

        private com.d.a.d getMessageBytes() {
            Object value = this.message;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.message = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final java.util.List<ProtoMessages2.Event> getItems() {
            return this.items;
        }

        public final java.util.List<ProtoMessages2.RoomInfo> getEntries() {
            return this.entries;
        }

        public final java.util.List<Long> getProgramIds() {
            return this.programIds;
        }

        public final java.util.List<Long> getRadioIds() {
            return this.radioIds;
        }

        public final java.util.List<ProtoMessages2.Item> getSectionsList() {
            return this.sectionsList;
        }

        public final java.util.List<ProtoMessages2.Header3> getTagsList() {
            return this.tagsList;
        }

        public final java.util.List<ProtoMessages2.ChatRecord> getExtrasList() {
            return this.extrasList;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasStatus() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasSize() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasMessage() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 256) == 256;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getEntriesCount() {
            return this.entries.size();
        }

        public final int getProgramIdsCount() {
            return this.programIds.size();
        }

        public final int getRadioIdsCount() {
            return this.radioIds.size();
        }

        public final int getSectionsListCount() {
            return this.sectionsList.size();
        }

        public final int getTagsListCount() {
            return this.tagsList.size();
        }

        public final int getExtrasListCount() {
            return this.extrasList.size();
        }

        public final int getSectionsCount() {
            return this.sectionsList.size();
        }

        public final int getTagsCount() {
            return this.tagsList.size();
        }

        public final int getExtrasCount() {
            return this.extrasList.size();
        }

        private void initFields() {
            this.type = 0;
            this.count = 0;
            this.status = 0;
            this.size = 0;
            this.code = 0;
            this.message = "";
            this.items = java.util.Collections.emptyList();
            this.entries = java.util.Collections.emptyList();
            this.programIds = java.util.Collections.emptyList();
            this.radioIds = java.util.Collections.emptyList();
            this.sectionsList = java.util.Collections.emptyList();
            this.tagsList = java.util.Collections.emptyList();
            this.extrasList = java.util.Collections.emptyList();
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.status);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.size);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.code);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getMessageBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(9, this.items.get(i));
            }
            for (int i = 0; i < this.entries.size(); i++) {
                output.a(10, this.entries.get(i));
            }
            for (int i = 0; i < this.programIds.size(); i++) {
                output.a(11, this.programIds.get(i).longValue());
            }
            for (int i = 0; i < this.radioIds.size(); i++) {
                output.a(12, this.radioIds.get(i).longValue());
            }
            for (int i = 0; i < this.sectionsList.size(); i++) {
                output.a(13, this.sectionsList.get(i));
            }
            for (int i = 0; i < this.tagsList.size(); i++) {
                output.a(14, this.tagsList.get(i));
            }
            for (int i = 0; i < this.extrasList.size(); i++) {
                output.a(15, this.extrasList.get(i));
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(16, this.timestamp);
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
                size += com.d.a.f.b(1, this.type);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.status);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.size);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.code);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getMessageBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(9, this.items.get(i));
            }
            for (int i = 0; i < this.entries.size(); i++) {
                size += com.d.a.f.b(10, this.entries.get(i));
            }
            for (int i = 0; i < this.programIds.size(); i++) {
                size += com.d.a.f.b(11, this.programIds.get(i).longValue());
            }
            for (int i = 0; i < this.radioIds.size(); i++) {
                size += com.d.a.f.b(12, this.radioIds.get(i).longValue());
            }
            for (int i = 0; i < this.sectionsList.size(); i++) {
                size += com.d.a.f.b(13, this.sectionsList.get(i));
            }
            for (int i = 0; i < this.tagsList.size(); i++) {
                size += com.d.a.f.b(14, this.tagsList.get(i));
            }
            for (int i = 0; i < this.extrasList.size(); i++) {
                size += com.d.a.f.b(15, this.extrasList.get(i));
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(16, this.timestamp);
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

        public static final class Builder extends com.d.a.h.a_2 implements PlaylistMessageOrBuilder {
            public int bitField0_;
            public int type = 0;
            public int count = 0;
            public int status = 0;
            public int size = 0;
            public int code = 0;
            public Object message = "";
            public java.util.List<ProtoMessages2.Event> items = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.RoomInfo> entries = java.util.Collections.emptyList();
            public java.util.List<Long> programIds = java.util.Collections.emptyList();
            public java.util.List<Long> radioIds = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.Item> sectionsList = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.Header3> tagsList = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.ChatRecord> extrasList = java.util.Collections.emptyList();
            public long timestamp = 0L;

            private Builder() {
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 2;
                this.count = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField0_ |= 4;
                this.status = value;
                return this;
            }

            public final Builder setSize(int value) {
                this.bitField0_ |= 8;
                this.size = value;
                return this;
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 16;
                this.code = value;
                return this;
            }

            public final Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.message = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Event>(this.items);
                    this.bitField0_ |= 512;
                }
            }

            public final Builder addItems(ProtoMessages2.Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final void ensureEntriesMutable() {
                if ((this.bitField0_ & 1024) != 1024) {
                    this.entries = new java.util.ArrayList<ProtoMessages2.RoomInfo>(this.entries);
                    this.bitField0_ |= 1024;
                }
            }

            public final Builder addEntries(ProtoMessages2.RoomInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesMutable();
                this.entries.add(value);
                return this;
            }

            public final void ensureProgramIdsMutable() {
                if ((this.bitField0_ & 2048) != 2048) {
                    this.programIds = new java.util.ArrayList<Long>(this.programIds);
                    this.bitField0_ |= 2048;
                }
            }

            public final Builder addProgramIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgramIdsMutable();
                this.programIds.add(value);
                return this;
            }

            public final void ensureRadioIdsMutable() {
                if ((this.bitField0_ & 4096) != 4096) {
                    this.radioIds = new java.util.ArrayList<Long>(this.radioIds);
                    this.bitField0_ |= 4096;
                }
            }

            public final Builder addRadioIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRadioIdsMutable();
                this.radioIds.add(value);
                return this;
            }

            public final void ensureSectionsListMutable() {
                if ((this.bitField0_ & 8192) != 8192) {
                    this.sectionsList = new java.util.ArrayList<ProtoMessages2.Item>(this.sectionsList);
                    this.bitField0_ |= 8192;
                }
            }

            public final Builder addSectionsList(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSectionsListMutable();
                this.sectionsList.add(value);
                return this;
            }

            public final void ensureTagsListMutable() {
                if ((this.bitField0_ & 16384) != 16384) {
                    this.tagsList = new java.util.ArrayList<ProtoMessages2.Header3>(this.tagsList);
                    this.bitField0_ |= 16384;
                }
            }

            public final Builder addTagsList(ProtoMessages2.Header3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsListMutable();
                this.tagsList.add(value);
                return this;
            }

            public final void ensureExtrasListMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.extrasList = new java.util.ArrayList<ProtoMessages2.ChatRecord>(this.extrasList);
                    this.bitField0_ |= 32768;
                }
            }

            public final Builder addExtrasList(ProtoMessages2.ChatRecord value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtrasListMutable();
                this.extrasList.add(value);
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 256;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PlaylistMessage other) {
                if (other == PlaylistMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.status = other.status;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.size = other.size;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.message = other.message;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                if (!other.entries.isEmpty()) {
                    ensureEntriesMutable();
                    this.entries.addAll(other.entries);
                }
                if (!other.programIds.isEmpty()) {
                    ensureProgramIdsMutable();
                    this.programIds.addAll(other.programIds);
                }
                if (!other.radioIds.isEmpty()) {
                    ensureRadioIdsMutable();
                    this.radioIds.addAll(other.radioIds);
                }
                if (!other.sectionsList.isEmpty()) {
                    ensureSectionsListMutable();
                    this.sectionsList.addAll(other.sectionsList);
                }
                if (!other.tagsList.isEmpty()) {
                    ensureTagsListMutable();
                    this.tagsList.addAll(other.tagsList);
                }
                if (!other.extrasList.isEmpty()) {
                    ensureExtrasListMutable();
                    this.extrasList.addAll(other.extrasList);
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.timestamp = other.timestamp;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final PlaylistMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PlaylistMessage build() {
                return buildPartial();
            }

            public final PlaylistMessage buildPartial() {
                PlaylistMessage result = new PlaylistMessage(this, (byte) 0);
                result.type = this.type;
                result.count = this.count;
                result.status = this.status;
                result.size = this.size;
                result.code = this.code;
                result.message = this.message;
                if ((this.bitField0_ & 512) == 512) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~512;
                }
                result.items = this.items;
                if ((this.bitField0_ & 1024) == 1024) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                    this.bitField0_ &= ~1024;
                }
                result.entries = this.entries;
                if ((this.bitField0_ & 2048) == 2048) {
                    this.programIds = java.util.Collections.unmodifiableList(this.programIds);
                    this.bitField0_ &= ~2048;
                }
                result.programIds = this.programIds;
                if ((this.bitField0_ & 4096) == 4096) {
                    this.radioIds = java.util.Collections.unmodifiableList(this.radioIds);
                    this.bitField0_ &= ~4096;
                }
                result.radioIds = this.radioIds;
                if ((this.bitField0_ & 8192) == 8192) {
                    this.sectionsList = java.util.Collections.unmodifiableList(this.sectionsList);
                    this.bitField0_ &= ~8192;
                }
                result.sectionsList = this.sectionsList;
                if ((this.bitField0_ & 16384) == 16384) {
                    this.tagsList = java.util.Collections.unmodifiableList(this.tagsList);
                    this.bitField0_ &= ~16384;
                }
                result.tagsList = this.tagsList;
                if ((this.bitField0_ & 32768) == 32768) {
                    this.extrasList = java.util.Collections.unmodifiableList(this.extrasList);
                    this.bitField0_ &= ~32768;
                }
                result.extrasList = this.extrasList;
                result.timestamp = this.timestamp;
                result.bitField0_ = this.bitField0_ & 351;
                return result;
            }
        }
    }

    public interface PlaylistMessageOrBuilder extends com.d.a.o {
    }
    /**
     * Label classes: result (pageNum), total and the classes (items).
     */
    public static final class PlaylistResponse extends com.d.a.h implements PlaylistResponseOrBuilder {
        public static com.d.a.p<PlaylistResponse> PARSER = new PlaylistResponseParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PlaylistResponse> parser = PARSER;
        private static final PlaylistResponse DEFAULT_INSTANCE = new PlaylistResponse();
        public int bitField;
        public int pageNum;
        public int total;
        public java.util.List<ProtoMessages2.UserInfoList> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PlaylistResponse() {
            this.unknownFields = com.d.a.d.b;
        }

        private PlaylistResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.pageNum = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.total = input.f();
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.UserInfoList>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.UserInfoList.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PlaylistResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PlaylistResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PlaylistResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PlaylistResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlaylistResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PlaylistResponse prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PlaylistResponse prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PlaylistResponse prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.UserInfoList> getItems() {
            return this.items;
        }

        public final boolean hasPageNum() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasTotal() {
            return (this.bitField & 2) == 2;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.pageNum = 0;
            this.total = 0;
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.pageNum);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(3, this.items.get(i));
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.pageNum);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(3, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements PlaylistResponseOrBuilder {
            public int bitField;
            public int pageNum = 0;
            public int total = 0;
            public java.util.List<ProtoMessages2.UserInfoList> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setPageNum(int value) {
                this.bitField |= 1;
                this.pageNum = value;
                return this;
            }

            public final Builder setTotal(int value) {
                this.bitField |= 2;
                this.total = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField & 4) != 4) {
                    this.items = new java.util.ArrayList<ProtoMessages2.UserInfoList>(this.items);
                    this.bitField |= 4;
                }
            }

            public final Builder addItems(ProtoMessages2.UserInfoList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PlaylistResponse other) {
                if (other == PlaylistResponse.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.pageNum = other.pageNum;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.total = other.total;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final PlaylistResponse d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PlaylistResponse build() {
                return buildPartial();
            }

            public final PlaylistResponse buildPartial() {
                PlaylistResponse result = new PlaylistResponse(this, (byte) 0);
                result.pageNum = this.pageNum;
                result.total = this.total;
                if ((this.bitField & 4) == 4) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField &= ~4;
                }
                result.items = this.items;
                result.bitField = this.bitField & 3;
                return result;
            }
        }
    }

    public interface PlaylistResponseOrBuilder extends com.d.a.o {
    }
    /**
     * A group's info: result (code), kind (version), stamp (flags), its radio (header), its album (body), title (extra or title),
     * chat group id (timestamp), its track (payload), members (level), max members (count), status and radios (items).
     */
    public static final class ProfileInfo extends com.d.a.h implements ProfileInfoOrBuilder {
        public static com.d.a.p<ProfileInfo> PARSER = new MessageProtos2ProfileInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProfileInfo> parser = PARSER;
        private static final ProfileInfo DEFAULT_INSTANCE = new ProfileInfo();
        public int bitField0;
        public int code;
        public int version;
        public int flags;
        public ProtoMessages2.Item header;
        public Detail body;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public long timestamp;
        public ProtoMessages2.GroupPayload payload;
        public int level;
        public int count;
        public int status;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public java.util.List<ProtoMessages2.Item> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProfileInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProfileInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.code = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.version = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.flags = input.f();
                            break;
                        }
                        case 34: {
                            ProtoMessages2.Item parsed = input.a(ProtoMessages2.Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 8) == 8) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 8;
                            break;
                        }
                        case 42: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 16) == 16) {
                                parsed = this.body.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.body = parsed;
                            this.bitField0 |= 16;
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 32;
                            this.extra = bytes;
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.timestamp = input.g();
                            break;
                        }
                        case 66: {
                            ProtoMessages2.GroupPayload parsed = input.a(ProtoMessages2.GroupPayload.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 128) == 128) {
                                parsed = this.payload.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.payload = parsed;
                            this.bitField0 |= 128;
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 256;
                            this.level = input.f();
                            break;
                        }
                        case 80: {
                            this.bitField0 |= 512;
                            this.count = input.f();
                            break;
                        }
                        case 96: {
                            this.bitField0 |= 2048;
                            this.status = input.f();
                            break;
                        }
                        case 106: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4096;
                            this.title = bytes;
                            break;
                        }
                        case 114: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Item>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Item.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ProfileInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ProfileInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProfileInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProfileInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProfileInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProfileInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProfileInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProfileInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getExtra() {
            Object value = this.extra;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.extra = text;
            }
            return text;
        }

        private com.d.a.d getExtraBytes() {
            Object value = this.extra;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.extra = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getTitle() {
            Object value = this.title;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.title = text;
            }
            return text;
        }

        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Item getHeader() {
            return this.header;
        }

        public final Detail getBody() {
            return this.body;
        }

        public final ProtoMessages2.GroupPayload getPayload() {
            return this.payload;
        }

        public final java.util.List<ProtoMessages2.Item> getItems() {
            return this.items;
        }

        public final boolean hasCode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasVersion() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasFlags() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasBody() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasPayload() {
            return (this.bitField0 & 128) == 128;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 256) == 256;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 512) == 512;
        }

        public final boolean hasStatus() {
            return (this.bitField0 & 2048) == 2048;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 4096) == 4096;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.code = 0;
            this.version = 0;
            this.flags = 0;
            this.header = ProtoMessages2.Item.getDefaultInstance();
            this.body = Detail.getDefaultInstance();
            this.extra = "";
            this.timestamp = 0L;
            this.payload = ProtoMessages2.GroupPayload.getDefaultInstance();
            this.level = 0;
            this.count = 0;
            this.status = 0;
            this.title = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.flags);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.header);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.body);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, getExtraBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.timestamp);
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, this.payload);
            }
            if ((this.bitField0 & 256) == 256) {
                output.a(9, this.level);
            }
            if ((this.bitField0 & 512) == 512) {
                output.a(10, this.count);
            }
            if ((this.bitField0 & 2048) == 2048) {
                output.a(12, this.status);
            }
            if ((this.bitField0 & 4096) == 4096) {
                output.a(13, getTitleBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(14, this.items.get(i));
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.flags);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.header);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.body);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, getExtraBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.timestamp);
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, this.payload);
            }
            if ((this.bitField0 & 256) == 256) {
                size += com.d.a.f.b(9, this.level);
            }
            if ((this.bitField0 & 512) == 512) {
                size += com.d.a.f.b(10, this.count);
            }
            if ((this.bitField0 & 2048) == 2048) {
                size += com.d.a.f.b(12, this.status);
            }
            if ((this.bitField0 & 4096) == 4096) {
                size += com.d.a.f.b(13, getTitleBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(14, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ProfileInfoOrBuilder {
            public int bitField0;
            public int code = 0;
            public int version = 0;
            public int flags = 0;
            public ProtoMessages2.Item header = ProtoMessages2.Item.getDefaultInstance();
            public Detail body = Detail.getDefaultInstance();
            public Object extra = "";
            public long timestamp = 0L;
            public ProtoMessages2.GroupPayload payload = ProtoMessages2.GroupPayload.getDefaultInstance();
            public int level = 0;
            public int count = 0;
            public int status = 0;
            public Object title = "";
            public java.util.List<ProtoMessages2.Item> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            public final Builder setVersion(int value) {
                this.bitField0 |= 2;
                this.version = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0 |= 4;
                this.flags = value;
                return this;
            }

            public final Builder setHeader(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.header = value;
                return this;
            }

            public final Builder setBody(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.body = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.extra = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0 |= 64;
                this.timestamp = value;
                return this;
            }

            public final Builder setPayload(ProtoMessages2.GroupPayload value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 128;
                this.payload = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 256;
                this.level = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 512;
                this.count = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField0 |= 2048;
                this.status = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4096;
                this.title = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0 & 8192) != 8192) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Item>(this.items);
                    this.bitField0 |= 8192;
                }
            }

            public final Builder addItems(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProfileInfo other) {
                if (other == ProfileInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.version = other.version;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.flags = other.flags;
                }
                if ((other.bitField0 & 8) == 8) {
                    if ((this.bitField0 & 8) == 8 && this.header != ProtoMessages2.Item.getDefaultInstance()) {
                        this.header = ProtoMessages2.Item.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 8;
                }
                if ((other.bitField0 & 16) == 16) {
                    if ((this.bitField0 & 16) == 16 && this.body != Detail.getDefaultInstance()) {
                        this.body = Detail.newBuilder(this.body).mergeFrom(other.body).buildPartial();
                    } else {
                        this.body = other.body;
                    }
                    this.bitField0 |= 16;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.extra = other.extra;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 128) == 128) {
                    if ((this.bitField0 & 128) == 128 && this.payload != ProtoMessages2.GroupPayload.getDefaultInstance()) {
                        this.payload = ProtoMessages2.GroupPayload.newBuilder(this.payload).mergeFrom(other.payload).buildPartial();
                    } else {
                        this.payload = other.payload;
                    }
                    this.bitField0 |= 128;
                }
                if ((other.bitField0 & 256) == 256) {
                    this.bitField0 |= 256;
                    this.level = other.level;
                }
                if ((other.bitField0 & 512) == 512) {
                    this.bitField0 |= 512;
                    this.count = other.count;
                }
                if ((other.bitField0 & 2048) == 2048) {
                    this.bitField0 |= 2048;
                    this.status = other.status;
                }
                if ((other.bitField0 & 4096) == 4096) {
                    this.bitField0 |= 4096;
                    this.title = other.title;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ProfileInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProfileInfo build() {
                return buildPartial();
            }

            public final ProfileInfo buildPartial() {
                ProfileInfo result = new ProfileInfo(this, (byte) 0);
                result.code = this.code;
                result.version = this.version;
                result.flags = this.flags;
                result.header = this.header;
                result.body = this.body;
                result.extra = this.extra;
                result.timestamp = this.timestamp;
                result.payload = this.payload;
                result.level = this.level;
                result.count = this.count;
                result.status = this.status;
                result.title = this.title;
                if ((this.bitField0 & 8192) == 8192) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~8192;
                }
                result.items = this.items;
                result.bitField0 = this.bitField0 & 7167;
                return result;
            }
        }
    }

    public interface ProfileInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A channel response: result (code), the channel (info) and status.
     */
    public static final class ProgramSummary extends com.d.a.h implements ProgramSummaryOrBuilder {
        public static com.d.a.p<ProgramSummary> PARSER = new ProgramSummaryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProgramSummary> parser = PARSER;
        private static final ProgramSummary DEFAULT_INSTANCE = new ProgramSummary();
        public int bitField0;
        public int code;
        public ProtoMessages2.Summary2 info;
        public int status;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgramSummary() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProgramSummary(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.code = input.f();
                            break;
                        }
                        case 18: {
                            ProtoMessages2.Summary2 parsed = input.a(ProtoMessages2.Summary2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0 |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.status = input.f();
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

        ProgramSummary(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ProgramSummary(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProgramSummary(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProgramSummary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgramSummary parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProgramSummary prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProgramSummary prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProgramSummary prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.Summary2 getInfo() {
            return this.info;
        }

        public final boolean hasCode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasInfo() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasStatus() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.code = 0;
            this.info = ProtoMessages2.Summary2.getDefaultInstance();
            this.status = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.info);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.status);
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.info);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.status);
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

        public static final class Builder extends com.d.a.h.a_2 implements ProgramSummaryOrBuilder {
            public int bitField0;
            public int code = 0;
            public ProtoMessages2.Summary2 info = ProtoMessages2.Summary2.getDefaultInstance();
            public int status = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            public final Builder setInfo(ProtoMessages2.Summary2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.info = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField0 |= 4;
                this.status = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProgramSummary other) {
                if (other == ProgramSummary.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0 & 2) == 2) {
                    if ((this.bitField0 & 2) == 2 && this.info != ProtoMessages2.Summary2.getDefaultInstance()) {
                        this.info = ProtoMessages2.Summary2.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0 |= 2;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.status = other.status;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final ProgramSummary d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProgramSummary build() {
                return buildPartial();
            }

            public final ProgramSummary buildPartial() {
                ProgramSummary result = new ProgramSummary(this, (byte) 0);
                result.code = this.code;
                result.info = this.info;
                result.status = this.status;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface ProgramSummaryOrBuilder extends com.d.a.o {
    }
    /**
     * A result (code) and its message.
     */
    public static final class Reply extends com.d.a.h implements ReplyOrBuilder {
        public static com.d.a.p<Reply> PARSER = new MessageProtos2ReplyParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Reply> parser = PARSER;
        private static final Reply DEFAULT_INSTANCE = new Reply();
        public int bitField0_;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object message;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Reply() {
            this.unknownFields = com.d.a.d.b;
        }

        private Reply(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.message = bytes;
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

        Reply(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Reply(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Reply(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Reply parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Reply prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Reply prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Reply prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getMessage() {
            Object value = this.message;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.message = text;
            }
            return text;
        }

        private com.d.a.d getMessageBytes() {
            Object value = this.message;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.message = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasMessage() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.code = 0;
            this.message = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getMessageBytes());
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getMessageBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ReplyOrBuilder {
            public int bitField0_;
            public int code = 0;
            public Object message = "";

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.message = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Reply other) {
                if (other == Reply.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.message = other.message;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Reply d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Reply build() {
                return buildPartial();
            }

            public final Reply buildPartial() {
                Reply result = new Reply(this, (byte) 0);
                result.code = this.code;
                result.message = this.message;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface ReplyOrBuilder extends com.d.a.o {
    }
    /**
     * A result (width).
     */
    public static final class Size extends com.d.a.h implements SizeOrBuilder {
        public static com.d.a.p<Size> PARSER = new SizeParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Size> parser = PARSER;
        private static final Size DEFAULT_INSTANCE = new Size();
        public int bitField0_;
        public int width;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Size() {
            this.unknownFields = com.d.a.d.b;
        }

        private Size(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.width = input.f();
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

        Size(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Size(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Size(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Size getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Size parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Size prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Size prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Size prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasWidth() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.width = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.width);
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
                size += com.d.a.f.b(1, this.width);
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

        public static final class Builder extends com.d.a.h.a_2 implements SizeOrBuilder {
            public int bitField0_;
            public int width = 0;

            private Builder() {
            }

            public final Builder setWidth(int value) {
                this.bitField0_ |= 1;
                this.width = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Size other) {
                if (other == Size.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.width = other.width;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Size d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Size build() {
                return buildPartial();
            }

            public final Size buildPartial() {
                Size result = new Size(this, (byte) 0);
                result.width = this.width;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface SizeOrBuilder extends com.d.a.o {
    }
    /**
     * A result (code).
     */
    public static final class Status extends com.d.a.h implements StatusOrBuilder {
        public static com.d.a.p<Status> PARSER = new MessageProtos2StatusParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Status> parser = PARSER;
        private static final Status DEFAULT_INSTANCE = new Status();
        public int bitField0_;
        public int code;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Status() {
            this.unknownFields = com.d.a.d.b;
        }

        private Status(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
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

        Status(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Status(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Status(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Status parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Status prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Status prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Status prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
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
                size += com.d.a.f.b(1, this.code);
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

        public static final class Builder extends com.d.a.h.a_2 implements StatusOrBuilder {
            public int bitField0_;
            public int code = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Status other) {
                if (other == Status.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Status d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Status build() {
                return buildPartial();
            }

            public final Status buildPartial() {
                Status result = new Status(this, (byte) 0);
                result.code = this.code;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface StatusOrBuilder extends com.d.a.o {
    }
    /**
     * A response code.
     */
    public static final class StatusReply extends com.d.a.h implements StatusReplyOrBuilder {
        public static com.d.a.p<StatusReply> PARSER = new StatusReplyParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<StatusReply> parser = PARSER;
        private static final StatusReply DEFAULT_INSTANCE = new StatusReply();
        public int bitField;
        public int code;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private StatusReply() {
            this.unknownFields = com.d.a.d.b;
        }

        private StatusReply(com.d.a.e input) throws com.d.a.j {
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
                            this.code = input.f();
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

        StatusReply(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private StatusReply(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        StatusReply(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static StatusReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatusReply parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(StatusReply prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(StatusReply prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(StatusReply prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasCode() {
            return (this.bitField & 1) == 1;
        }

        private void initFields() {
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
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
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.code);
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

        public static final class Builder extends com.d.a.h.a_2 implements StatusReplyOrBuilder {
            public int bitField;
            public int code = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField |= 1;
                this.code = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(StatusReply other) {
                if (other == StatusReply.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.code = other.code;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final StatusReply d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final StatusReply build() {
                return buildPartial();
            }

            public final StatusReply buildPartial() {
                StatusReply result = new StatusReply(this, (byte) 0);
                result.code = this.code;
                result.bitField = this.bitField & 1;
                return result;
            }
        }
    }

    public interface StatusReplyOrBuilder extends com.d.a.o {
    }
    /**
     * An upload response: result (code), program id (timestamp), timeout seconds (level) and upload status (count).
     */
    public static final class StatusReport extends com.d.a.h implements StatusReportOrBuilder {
        public static com.d.a.p<StatusReport> PARSER = new StatusReportParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<StatusReport> parser = PARSER;
        private static final StatusReport DEFAULT_INSTANCE = new StatusReport();
        public int bitField0_;
        public int code;
        public long timestamp;
        public int level;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private StatusReport() {
            this.unknownFields = com.d.a.d.b;
        }

        private StatusReport(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.level = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.count = input.f();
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

        StatusReport(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private StatusReport(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        StatusReport(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static StatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatusReport parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(StatusReport prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(StatusReport prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(StatusReport prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.code = 0;
            this.timestamp = 0L;
            this.level = 0;
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.level);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.count);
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.level);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.count);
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

        public static final class Builder extends com.d.a.h.a_2 implements StatusReportOrBuilder {
            public int bitField0_;
            public int code = 0;
            public long timestamp = 0L;
            public int level = 0;
            public int count = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 4;
                this.level = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 8;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(StatusReport other) {
                if (other == StatusReport.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final StatusReport d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final StatusReport build() {
                return buildPartial();
            }

            public final StatusReport buildPartial() {
                StatusReport result = new StatusReport(this, (byte) 0);
                result.code = this.code;
                result.timestamp = this.timestamp;
                result.level = this.level;
                result.count = this.count;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface StatusReportOrBuilder extends com.d.a.o {
    }
    /**
     * An upload response: result (code) and where the upload goes on (detail).
     */
    public static final class StatusResponse extends com.d.a.h implements StatusResponseOrBuilder {
        public static com.d.a.p<StatusResponse> PARSER = new StatusResponseParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<StatusResponse> parser = PARSER;
        private static final StatusResponse DEFAULT_INSTANCE = new StatusResponse();
        public int bitField0;
        public int code;
        public ProtoMessages2.TimeInfo detail;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private StatusResponse() {
            this.unknownFields = com.d.a.d.b;
        }

        private StatusResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.code = input.f();
                            break;
                        }
                        case 18: {
                            ProtoMessages2.TimeInfo parsed = input.a(ProtoMessages2.TimeInfo.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0 |= 2;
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

        StatusResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private StatusResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        StatusResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static StatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatusResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(StatusResponse prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(StatusResponse prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(StatusResponse prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.TimeInfo getDetail() {
            return this.detail;
        }

        public final boolean hasCode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasDetail() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.code = 0;
            this.detail = ProtoMessages2.TimeInfo.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.detail);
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

        public static final class Builder extends com.d.a.h.a_2 implements StatusResponseOrBuilder {
            public int bitField0;
            public int code = 0;
            public ProtoMessages2.TimeInfo detail = ProtoMessages2.TimeInfo.getDefaultInstance();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            public final Builder setDetail(ProtoMessages2.TimeInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.detail = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(StatusResponse other) {
                if (other == StatusResponse.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0 & 2) == 2) {
                    if ((this.bitField0 & 2) == 2 && this.detail != ProtoMessages2.TimeInfo.getDefaultInstance()) {
                        this.detail = ProtoMessages2.TimeInfo.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0 |= 2;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final StatusResponse d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final StatusResponse build() {
                return buildPartial();
            }

            public final StatusResponse buildPartial() {
                StatusResponse result = new StatusResponse(this, (byte) 0);
                result.code = this.code;
                result.detail = this.detail;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface StatusResponseOrBuilder extends com.d.a.o {
    }
    /**
     * A response code (time).
     */
    public static final class Timestamp extends com.d.a.h implements TimestampOrBuilder {
        public static com.d.a.p<Timestamp> PARSER = new TimestampParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Timestamp> parser = PARSER;
        private static final Timestamp DEFAULT_INSTANCE = new Timestamp();
        public int bitField0_;
        public int time;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Timestamp() {
            this.unknownFields = com.d.a.d.b;
        }

        private Timestamp(com.d.a.e input) throws com.d.a.j {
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
                            this.bitField0_ |= 1;
                            this.time = input.f();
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

        Timestamp(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Timestamp(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Timestamp(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Timestamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Timestamp parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Timestamp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Timestamp prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Timestamp prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasTime() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.time = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.time);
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
                size += com.d.a.f.b(1, this.time);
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

        public static final class Builder extends com.d.a.h.a_2 implements TimestampOrBuilder {
            public int bitField0_;
            public int time = 0;

            private Builder() {
            }

            public final Builder setTime(int value) {
                this.bitField0_ |= 1;
                this.time = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Timestamp other) {
                if (other == Timestamp.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.time = other.time;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final Timestamp d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Timestamp build() {
                return buildPartial();
            }

            public final Timestamp buildPartial() {
                Timestamp result = new Timestamp(this, (byte) 0);
                result.time = this.time;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface TimestampOrBuilder extends com.d.a.o {
    }
    /**
     * Search results: result (code), last page (total), radios (items), friends' radios (groups) and programs (tags).
     */
    public static final class TrackList extends com.d.a.h implements TrackListOrBuilder {
        public static com.d.a.p<TrackList> PARSER = new TrackListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TrackList> parser = PARSER;
        private static final TrackList DEFAULT_INSTANCE = new TrackList();
        public int bitField0_;
        public int code;
        public int total;
        public java.util.List<ProtoMessages2.Item> items;
        public java.util.List<ProtoMessages2.MessageInfo> groups;
        public java.util.List<ProtoMessages2.Event> tags;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TrackList() {
            this.unknownFields = com.d.a.d.b;
        }

        private TrackList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            initFields();
            int mutableBitField0 = 0;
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
                            this.bitField0_ |= 1;
                            this.code = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.total = input.f();
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Item>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Item.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.groups = new java.util.ArrayList<ProtoMessages2.MessageInfo>();
                                mutableBitField0 |= 2;
                            }
                            this.groups.add(input.a(ProtoMessages2.MessageInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.tags = new java.util.ArrayList<ProtoMessages2.Event>();
                                mutableBitField0 |= 4;
                            }
                            this.tags.add(input.a(ProtoMessages2.Event.PARSER, extensionRegistry));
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
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.groups = java.util.Collections.unmodifiableList(this.groups);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.tags = java.util.Collections.unmodifiableList(this.tags);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        TrackList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private TrackList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        TrackList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TrackList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TrackList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(TrackList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(TrackList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(TrackList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.Item> getItems() {
            return this.items;
        }

        public final java.util.List<ProtoMessages2.MessageInfo> getGroups() {
            return this.groups;
        }

        public final java.util.List<ProtoMessages2.Event> getTags() {
            return this.tags;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTotal() {
            return (this.bitField0_ & 2) == 2;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getGroupsCount() {
            return this.groups.size();
        }

        public final int getTagsCount() {
            return this.tags.size();
        }

        private void initFields() {
            this.code = 0;
            this.total = 0;
            this.items = java.util.Collections.emptyList();
            this.groups = java.util.Collections.emptyList();
            this.tags = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(3, this.items.get(i));
            }
            for (int i = 0; i < this.groups.size(); i++) {
                output.a(4, this.groups.get(i));
            }
            for (int i = 0; i < this.tags.size(); i++) {
                output.a(5, this.tags.get(i));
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
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.total);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(3, this.items.get(i));
            }
            for (int i = 0; i < this.groups.size(); i++) {
                size += com.d.a.f.b(4, this.groups.get(i));
            }
            for (int i = 0; i < this.tags.size(); i++) {
                size += com.d.a.f.b(5, this.tags.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements TrackListOrBuilder {
            public int bitField0_;
            public int code = 0;
            public int total = 0;
            public java.util.List<ProtoMessages2.Item> items = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.MessageInfo> groups = java.util.Collections.emptyList();
            public java.util.List<ProtoMessages2.Event> tags = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setTotal(int value) {
                this.bitField0_ |= 2;
                this.total = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Item>(this.items);
                    this.bitField0_ |= 4;
                }
            }

            public final Builder addItems(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final void ensureGroupsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.groups = new java.util.ArrayList<ProtoMessages2.MessageInfo>(this.groups);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addGroups(ProtoMessages2.MessageInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupsMutable();
                this.groups.add(value);
                return this;
            }

            public final void ensureTagsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.tags = new java.util.ArrayList<ProtoMessages2.Event>(this.tags);
                    this.bitField0_ |= 16;
                }
            }

            public final Builder addTags(ProtoMessages2.Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsMutable();
                this.tags.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(TrackList other) {
                if (other == TrackList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.total = other.total;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                if (!other.groups.isEmpty()) {
                    ensureGroupsMutable();
                    this.groups.addAll(other.groups);
                }
                if (!other.tags.isEmpty()) {
                    ensureTagsMutable();
                    this.tags.addAll(other.tags);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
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
            public final TrackList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TrackList build() {
                return buildPartial();
            }

            public final TrackList buildPartial() {
                TrackList result = new TrackList(this, (byte) 0);
                result.code = this.code;
                result.total = this.total;
                if ((this.bitField0_ & 4) == 4) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~4;
                }
                result.items = this.items;
                if ((this.bitField0_ & 8) == 8) {
                    this.groups = java.util.Collections.unmodifiableList(this.groups);
                    this.bitField0_ &= ~8;
                }
                result.groups = this.groups;
                if ((this.bitField0_ & 16) == 16) {
                    this.tags = java.util.Collections.unmodifiableList(this.tags);
                    this.bitField0_ &= ~16;
                }
                result.tags = this.tags;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface TrackListOrBuilder extends com.d.a.o {
    }
}
