package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * The messages that every request carries and that most responses nest: the request head (Record)
 * and the records that the MessageFactory parsers read.
 */
public final class ProtoMessages2 {
    /**
     * The request head that BaseRequest.buildPbHead fills: a type (status), the device id (title), the session key
     * (summary), the stored session (author), the uid (timestamp), the channel (coverUrl) and the stage (position).
     */
    public static final class Record extends com.d.a.h implements RecordOrBuilder {
        public static com.d.a.p<Record> PARSER = new MessageFactory11();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Record> parser = PARSER;
        private static final Record DEFAULT_INSTANCE = new Record();
        public int bitField0;
        public int status;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object summary;
        // holds either a String or its com.d.a.d bytes
        public Object author;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object coverUrl;
        public int position;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Record() {
            this.unknownFields = com.d.a.d.b;
        }

        private Record(com.d.a.e input) throws com.d.a.j {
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
                            this.status = input.f();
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
                            this.summary = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 8;
                            this.author = bytes;
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.timestamp = input.g();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 32;
                            this.coverUrl = bytes;
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.position = input.f();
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

        Record(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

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

        public static Record parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Record prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Record prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Record prototype) {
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

        public final String getSummary() {
            Object value = this.summary;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.summary = text;
            }
            return text;
        }

        private com.d.a.d getSummaryBytes() {
            Object value = this.summary;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.summary = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getAuthor() {
            Object value = this.author;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.author = text;
            }
            return text;
        }

        private com.d.a.d getAuthorBytes() {
            Object value = this.author;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.author = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getCoverUrl() {
            Object value = this.coverUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.coverUrl = text;
            }
            return text;
        }

        private com.d.a.d getCoverUrlBytes() {
            Object value = this.coverUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.coverUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        private void initFields() {
            this.status = 0;
            this.title = "";
            this.summary = "";
            this.author = "";
            this.timestamp = 0L;
            this.coverUrl = "";
            this.position = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.status);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getSummaryBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, getAuthorBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.timestamp);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, getCoverUrlBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.position);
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
                size += com.d.a.f.b(1, this.status);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getSummaryBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, getAuthorBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.timestamp);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, getCoverUrlBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.position);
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

        public static final class Builder extends com.d.a.h.a_2 implements RecordOrBuilder {
            public int bitField0;
            public int status = 0;
            public Object title = "";
            public Object summary = "";
            public Object author = "";
            public long timestamp = 0L;
            public Object coverUrl = "";
            public int position = 0;

            private Builder() {
            }

            public final Builder setStatus(int value) {
                this.bitField0 |= 1;
                this.status = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            public final Builder setSummary(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.summary = value;
                return this;
            }

            public final Builder setAuthor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.author = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0 |= 16;
                this.timestamp = value;
                return this;
            }

            public final Builder setCoverUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.coverUrl = value;
                return this;
            }

            public final Builder setPosition(int value) {
                this.bitField0 |= 64;
                this.position = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Record other) {
                if (other == Record.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.status = other.status;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.summary = other.summary;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.author = other.author;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.coverUrl = other.coverUrl;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.position = other.position;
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

            public final Record buildPartial() {
                Record result = new Record(this, (byte) 0);
                result.status = this.status;
                result.title = this.title;
                result.summary = this.summary;
                result.author = this.author;
                result.timestamp = this.timestamp;
                result.coverUrl = this.coverUrl;
                result.position = this.position;
                result.bitField0 = this.bitField0 & 127;
                return result;
            }
        }
    }

    public interface RecordOrBuilder extends com.d.a.o {
    }
    /**
     * A bound sharing account as ShareAccount reads and writes it: the platform id (code), open id (title), token
     * (subtitle), nickname (author), portrait (cover), gender (count), expiry (limit), bind time (time) and union id (remark).
     */
    public static final class Detail3 extends com.d.a.h implements Detail3OrBuilder {
        public static com.d.a.p<Detail3> PARSER = new MessageFactory03();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Detail3> parser = PARSER;
        private static final Detail3 DEFAULT_INSTANCE = new Detail3();
        public int bitField;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        // holds either a String or its com.d.a.d bytes
        public Object author;
        // holds either a String or its com.d.a.d bytes
        public Object cover;
        public int count;
        public int limit;
        public long time;
        // holds either a String or its com.d.a.d bytes
        public Object remark;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Detail3() {
            this.unknownFields = com.d.a.d.b;
        }

        private Detail3(com.d.a.e input) throws com.d.a.j {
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
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 4;
                            this.subtitle = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 8;
                            this.author = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 16;
                            this.cover = bytes;
                            break;
                        }
                        case 48: {
                            this.bitField |= 32;
                            this.count = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField |= 64;
                            this.limit = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField |= 128;
                            this.time = input.g();
                            break;
                        }
                        case 74: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 256;
                            this.remark = bytes;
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

        Detail3(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Detail3(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Detail3(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Detail3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Detail3 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static DetailBuilder newBuilder() {
            return new DetailBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static DetailBuilder newBuilder(Detail3 prototype) {
            return new DetailBuilder().mergeFrom(prototype);
        }

        public static DetailBuilder newBuilderFrom(Detail3 prototype) {
            return newBuilder(prototype);
        }

        public static DetailBuilder create(Detail3 prototype) {
            return newBuilder(prototype);
        }

        public final DetailBuilder toBuilder() {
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

        public final String getSubtitle() {
            Object value = this.subtitle;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.subtitle = text;
            }
            return text;
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getAuthor() {
            Object value = this.author;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.author = text;
            }
            return text;
        }

        private com.d.a.d getAuthorBytes() {
            Object value = this.author;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.author = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getCover() {
            Object value = this.cover;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.cover = text;
            }
            return text;
        }

        private com.d.a.d getCoverBytes() {
            Object value = this.cover;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.cover = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getRemark() {
            Object value = this.remark;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasCode() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasSubtitle() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasAuthor() {
            return (this.bitField & 8) == 8;
        }

        public final boolean hasCover() {
            return (this.bitField & 16) == 16;
        }

        public final boolean hasCount() {
            return (this.bitField & 32) == 32;
        }

        public final boolean hasLimit() {
            return (this.bitField & 64) == 64;
        }

        public final boolean hasTime() {
            return (this.bitField & 128) == 128;
        }

        public final boolean hasRemark() {
            return (this.bitField & 256) == 256;
        }

        private void initFields() {
            this.code = 0;
            this.title = "";
            this.subtitle = "";
            this.author = "";
            this.cover = "";
            this.count = 0;
            this.limit = 0;
            this.time = 0L;
            this.remark = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, getSubtitleBytes());
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, getAuthorBytes());
            }
            if ((this.bitField & 16) == 16) {
                output.a(5, getCoverBytes());
            }
            if ((this.bitField & 32) == 32) {
                output.a(6, this.count);
            }
            if ((this.bitField & 64) == 64) {
                output.a(7, this.limit);
            }
            if ((this.bitField & 128) == 128) {
                output.a(8, this.time);
            }
            if ((this.bitField & 256) == 256) {
                output.a(9, getRemarkBytes());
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
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, getSubtitleBytes());
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, getAuthorBytes());
            }
            if ((this.bitField & 16) == 16) {
                size += com.d.a.f.b(5, getCoverBytes());
            }
            if ((this.bitField & 32) == 32) {
                size += com.d.a.f.b(6, this.count);
            }
            if ((this.bitField & 64) == 64) {
                size += com.d.a.f.b(7, this.limit);
            }
            if ((this.bitField & 128) == 128) {
                size += com.d.a.f.b(8, this.time);
            }
            if ((this.bitField & 256) == 256) {
                size += com.d.a.f.b(9, getRemarkBytes());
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

        public static final class DetailBuilder extends com.d.a.h.a_2 implements Detail3OrBuilder {
            public int bitField;
            public int code = 0;
            public Object title = "";
            public Object subtitle = "";
            public Object author = "";
            public Object cover = "";
            public int count = 0;
            public int limit = 0;
            public long time = 0L;
            public Object remark = "";

            private DetailBuilder() {
            }

            public final DetailBuilder setCode(int value) {
                this.bitField |= 1;
                this.code = value;
                return this;
            }

            public final DetailBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.title = value;
                return this;
            }

            public final DetailBuilder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.subtitle = value;
                return this;
            }

            public final DetailBuilder setAuthor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.author = value;
                return this;
            }

            public final DetailBuilder setCover(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16;
                this.cover = value;
                return this;
            }

            public final DetailBuilder setCount(int value) {
                this.bitField |= 32;
                this.count = value;
                return this;
            }

            public final DetailBuilder setLimit(int value) {
                this.bitField |= 64;
                this.limit = value;
                return this;
            }

            public final DetailBuilder setTime(long value) {
                this.bitField |= 128;
                this.time = value;
                return this;
            }

            public final DetailBuilder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 256;
                this.remark = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final DetailBuilder mergeFrom(Detail3 other) {
                if (other == Detail3.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.code = other.code;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.title = other.title;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.author = other.author;
                }
                if ((other.bitField & 16) == 16) {
                    this.bitField |= 16;
                    this.cover = other.cover;
                }
                if ((other.bitField & 32) == 32) {
                    this.bitField |= 32;
                    this.count = other.count;
                }
                if ((other.bitField & 64) == 64) {
                    this.bitField |= 64;
                    this.limit = other.limit;
                }
                if ((other.bitField & 128) == 128) {
                    this.bitField |= 128;
                    this.time = other.time;
                }
                if ((other.bitField & 256) == 256) {
                    this.bitField |= 256;
                    this.remark = other.remark;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Detail3 build() {
                return buildPartial();
            }

            public final Detail3 buildPartial() {
                Detail3 result = new Detail3(this, (byte) 0);
                result.code = this.code;
                result.title = this.title;
                result.subtitle = this.subtitle;
                result.author = this.author;
                result.cover = this.cover;
                result.count = this.count;
                result.limit = this.limit;
                result.time = this.time;
                result.remark = this.remark;
                result.bitField = this.bitField & 511;
                return result;
            }
        }
    }

    public interface Detail3OrBuilder extends com.d.a.o {
    }
    /**
     * A downloadable file as RemoteFile and UpdateVersionUtil read it: its address (headline), path (subtitle),
     * hash (imageUrl), token or link (linkUrl) and length (sortOrder).
     */
    public static final class Detail2 extends com.d.a.h implements Detail2OrBuilder {
        public static com.d.a.p<Detail2> PARSER = new Detail2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Detail2> parser = PARSER;
        private static final Detail2 DEFAULT_INSTANCE = new Detail2();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object headline;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        // holds either a String or its com.d.a.d bytes
        public Object imageUrl;
        // holds either a String or its com.d.a.d bytes
        public Object linkUrl;
        public int sortOrder;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Detail2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Detail2(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.headline = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.subtitle = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.imageUrl = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.linkUrl = bytes;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.sortOrder = input.f();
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

        Detail2(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Detail2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Detail2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Detail2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Detail2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Detail2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Detail2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Detail2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getHeadline() {
            Object value = this.headline;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.headline = text;
            }
            return text;
        }

        private com.d.a.d getHeadlineBytes() {
            Object value = this.headline;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.headline = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getSubtitle() {
            Object value = this.subtitle;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.subtitle = text;
            }
            return text;
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getImageUrl() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.imageUrl = text;
            }
            return text;
        }

        private com.d.a.d getImageUrlBytes() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.imageUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getLinkUrl() {
            Object value = this.linkUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.linkUrl = text;
            }
            return text;
        }

        private com.d.a.d getLinkUrlBytes() {
            Object value = this.linkUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.linkUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final int getSortOrder() {
            return this.sortOrder;
        }

        private void initFields() {
            this.headline = "";
            this.subtitle = "";
            this.imageUrl = "";
            this.linkUrl = "";
            this.sortOrder = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getHeadlineBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getSubtitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getImageUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getLinkUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.sortOrder);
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
                size += com.d.a.f.b(1, getHeadlineBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getSubtitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getImageUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getLinkUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.sortOrder);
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

        public static final class Builder extends com.d.a.h.a_2 implements Detail2OrBuilder {
            public int bitField0_;
            public Object headline = "";
            public Object subtitle = "";
            public Object imageUrl = "";
            public Object linkUrl = "";
            public int sortOrder = 0;

            private Builder() {
            }

            public final Builder setHeadline(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.headline = value;
                return this;
            }

            public final Builder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.subtitle = value;
                return this;
            }

            public final Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.imageUrl = value;
                return this;
            }

            public final Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.linkUrl = value;
                return this;
            }

            public final Builder setSortOrder(int value) {
                this.bitField0_ |= 16;
                this.sortOrder = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Detail2 other) {
                if (other == Detail2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.headline = other.headline;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.imageUrl = other.imageUrl;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.linkUrl = other.linkUrl;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.sortOrder = other.sortOrder;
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

            public final Detail2 buildPartial() {
                Detail2 result = new Detail2(this, (byte) 0);
                result.headline = this.headline;
                result.subtitle = this.subtitle;
                result.imageUrl = this.imageUrl;
                result.linkUrl = this.linkUrl;
                result.sortOrder = this.sortOrder;
                result.bitField0_ = this.bitField0_ & 31;
                return result;
            }
        }
    }

    public interface Detail2OrBuilder extends com.d.a.o {
    }
    /**
     * Three optional ints that IntTripleModel reads: a sequence (mode), a retry count (level) and a timeout (code).
     */
    public static final class Attachment extends com.d.a.h implements AttachmentOrBuilder {
        public static com.d.a.p<Attachment> PARSER = new MessageFactory04();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Attachment> parser = PARSER;
        private static final Attachment DEFAULT_INSTANCE = new Attachment();
        public int bitField0;
        public int sequence;
        public int retryCount;
        public int timeout;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Attachment() {
            this.unknownFields = com.d.a.d.b;
        }

        private Attachment(com.d.a.e input) throws com.d.a.j {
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
                            this.sequence = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.retryCount = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.timeout = input.f();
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

        Attachment(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Attachment(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Attachment(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Attachment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Attachment parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static ChatRecordBuilder newBuilder() {
            return new ChatRecordBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static ChatRecordBuilder newBuilder(Attachment prototype) {
            return new ChatRecordBuilder().mergeFrom(prototype);
        }

        public static ChatRecordBuilder newBuilderFrom(Attachment prototype) {
            return newBuilder(prototype);
        }

        public static ChatRecordBuilder create(Attachment prototype) {
            return newBuilder(prototype);
        }

        public final ChatRecordBuilder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
            this.sequence = 0;
            this.retryCount = 0;
            this.timeout = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.sequence);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.retryCount);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.timeout);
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
                size += com.d.a.f.b(1, this.sequence);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.retryCount);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.timeout);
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

        public static final class ChatRecordBuilder extends com.d.a.h.a_2 implements AttachmentOrBuilder {
            public int bitField0;
            public int sequence = 0;
            public int retryCount = 0;
            public int timeout = 0;

            private ChatRecordBuilder() {
            }

            public final ChatRecordBuilder setSequence(int value) {
                this.bitField0 |= 1;
                this.sequence = value;
                return this;
            }

            public final ChatRecordBuilder setRetryCount(int value) {
                this.bitField0 |= 2;
                this.retryCount = value;
                return this;
            }

            public final ChatRecordBuilder setTimeout(int value) {
                this.bitField0 |= 4;
                this.timeout = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final ChatRecordBuilder mergeFrom(Attachment other) {
                if (other == Attachment.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.sequence = other.sequence;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.retryCount = other.retryCount;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.timeout = other.timeout;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new ChatRecordBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new ChatRecordBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new ChatRecordBuilder().mergeFrom(buildPartial());
            }

            public final Attachment buildPartial() {
                Attachment result = new Attachment(this, (byte) 0);
                result.sequence = this.sequence;
                result.retryCount = this.retryCount;
                result.timeout = this.timeout;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface AttachmentOrBuilder extends com.d.a.o {
    }
    /**
     * The record that ListenRecord.buildRequest fills: a time or size (code), a flag or width (level), an action or
     * height (rank) and an extra text or format (name).
     */
    public static final class ChatRecordParser extends com.d.a.h implements ChatRecordParserOrBuilder {
        public static com.d.a.p<ChatRecordParser> PARSER = new MessageFactory27();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatRecordParser> parser = PARSER;
        private static final ChatRecordParser DEFAULT_INSTANCE = new ChatRecordParser();
        public int bitField;
        public int code;
        public int level;
        public int rank;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatRecordParser() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChatRecordParser(com.d.a.e input) throws com.d.a.j {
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
                        case 16: {
                            this.bitField |= 2;
                            this.level = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.rank = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 8;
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

        ChatRecordParser(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ChatRecordParser(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatRecordParser(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatRecordParser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatRecordParser parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChatRecordParser prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChatRecordParser prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChatRecordParser prototype) {
            return newBuilder(prototype);
        }

        public static Builder toBuilderFrom(ChatRecordParser prototype) {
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

        private void initFields() {
            this.code = 0;
            this.level = 0;
            this.rank = 0;
            this.name = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.rank);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, getNameBytes());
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
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.rank);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, getNameBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ChatRecordParserOrBuilder {
            public int bitField;
            public int code = 0;
            public int level = 0;
            public int rank = 0;
            public Object name = "";

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField |= 1;
                this.code = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField |= 2;
                this.level = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField |= 4;
                this.rank = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChatRecordParser other) {
                if (other == ChatRecordParser.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.code = other.code;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.level = other.level;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.rank = other.rank;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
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

            public final ChatRecordParser buildPartial() {
                ChatRecordParser result = new ChatRecordParser(this, (byte) 0);
                result.code = this.code;
                result.level = this.level;
                result.rank = this.rank;
                result.name = this.name;
                result.bitField = this.bitField & 15;
                return result;
            }
        }
    }

    public interface ChatRecordParserOrBuilder extends com.d.a.o {
    }
    /**
     * Where an upload goes on: the server id (timestamp), the seconds it stays open (duration) and the offset
     * that the upload resumes from (offset).
     */
    public static final class TimeInfo extends com.d.a.h implements TimeInfoOrBuilder {
        public static com.d.a.p<TimeInfo> PARSER = new TimeInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TimeInfo> parser = PARSER;
        private static final TimeInfo DEFAULT_INSTANCE = new TimeInfo();
        public int bitField0_;
        public long timestamp;
        public int duration;
        public int offset;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TimeInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private TimeInfo(com.d.a.e input) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.duration = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.offset = input.f();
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

        TimeInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private TimeInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        TimeInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TimeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TimeInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(TimeInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(TimeInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(TimeInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
            this.timestamp = 0L;
            this.duration = 0;
            this.offset = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.duration);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.offset);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.duration);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.offset);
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

        public static final class Builder extends com.d.a.h.a_2 implements TimeInfoOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public int duration = 0;
            public int offset = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setDuration(int value) {
                this.bitField0_ |= 2;
                this.duration = value;
                return this;
            }

            public final Builder setOffset(int value) {
                this.bitField0_ |= 4;
                this.offset = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(TimeInfo other) {
                if (other == TimeInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.offset = other.offset;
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

            public final TimeInfo buildPartial() {
                TimeInfo result = new TimeInfo(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.duration = this.duration;
                result.offset = this.offset;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface TimeInfoOrBuilder extends com.d.a.o {
    }
    /**
     * The access token of an image file: one text value.
     */
    public static final class ImageToken extends com.d.a.h implements ImageTokenOrBuilder {
        public static com.d.a.p<ImageToken> PARSER = new ImageTokenParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ImageToken> parser = PARSER;
        private static final ImageToken DEFAULT_INSTANCE = new ImageToken();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ImageToken() {
            this.unknownFields = com.d.a.d.b;
        }

        private ImageToken(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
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

        ImageToken(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ImageToken(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ImageToken(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ImageToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImageToken parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ImageToken prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ImageToken prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ImageToken prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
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

        public final boolean hasValue() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.value = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getValueBytes());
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
                size += com.d.a.f.b(1, getValueBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ImageTokenOrBuilder {
            public int bitField0_;
            public Object value = "";

            private Builder() {
            }

            public final Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ImageToken other) {
                if (other == ImageToken.getDefaultInstance()) {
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
            public final ImageToken d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ImageToken build() {
                return buildPartial();
            }

            public final ImageToken buildPartial() {
                ImageToken result = new ImageToken(this, (byte) 0);
                result.value = this.value;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ImageTokenOrBuilder extends com.d.a.o {
    }
    /**
     * One stored size of an image: its file (url), width, height and an optional access token.
     */
    public static final class ImageFile extends com.d.a.h implements ImageFileOrBuilder {
        public static com.d.a.p<ImageFile> PARSER = new ImageFileParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ImageFile> parser = PARSER;
        private static final ImageFile DEFAULT_INSTANCE = new ImageFile();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        public int width;
        public int height;
        public ImageToken token;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ImageFile() {
            this.unknownFields = com.d.a.d.b;
        }

        private ImageFile(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.url = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.width = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.height = input.f();
                            break;
                        }
                        case 34: {
                            ImageToken parsed = input.a(ImageToken.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.token.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.token = parsed;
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

        ImageFile(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ImageFile(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ImageFile(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ImageFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ImageFile parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ImageFile prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ImageFile prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ImageFile prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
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

        public final ImageToken getToken() {
            return this.token;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasWidth() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasHeight() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasToken() {
            return (this.bitField0_ & 8) == 8;
        }

        public final String getFile() {
            return getUrl();
        }

        public final String getPath() {
            return getUrl();
        }

        private void initFields() {
            this.url = "";
            this.width = 0;
            this.height = 0;
            this.token = ImageToken.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.width);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.height);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.token);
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
                size += com.d.a.f.b(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.width);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.height);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.token);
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

        public static final class Builder extends com.d.a.h.a_2 implements ImageFileOrBuilder {
            public int bitField0_;
            public Object url = "";
            public int width = 0;
            public int height = 0;
            public ImageToken token = ImageToken.getDefaultInstance();

            private Builder() {
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.url = value;
                return this;
            }

            public final Builder setWidth(int value) {
                this.bitField0_ |= 2;
                this.width = value;
                return this;
            }

            public final Builder setHeight(int value) {
                this.bitField0_ |= 4;
                this.height = value;
                return this;
            }

            public final Builder setToken(ImageToken value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.token = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ImageFile other) {
                if (other == ImageFile.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.width = other.width;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.height = other.height;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.token != ImageToken.getDefaultInstance()) {
                        this.token = ImageToken.newBuilder(this.token).mergeFrom(other.token).buildPartial();
                    } else {
                        this.token = other.token;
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
            public final ImageFile d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ImageFile build() {
                return buildPartial();
            }

            public final ImageFile buildPartial() {
                ImageFile result = new ImageFile(this, (byte) 0);
                result.url = this.url;
                result.width = this.width;
                result.height = this.height;
                result.token = this.token;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface ImageFileOrBuilder extends com.d.a.o {
    }
    /**
     * An image: the address prefix (title) and its thumb (header) and original (body) files.
     */
    public static final class Detail extends com.d.a.h implements DetailOrBuilder {
        public static com.d.a.p<Detail> PARSER = new MessageFactory26();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Detail> parser = PARSER;
        private static final Detail DEFAULT_INSTANCE = new Detail();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public ImageFile header;
        public ImageFile body;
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
                        case 10: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.title = bytes;
                            break;
                        }
                        case 18: {
                            ImageFile parsed = input.a(ImageFile.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            ImageFile parsed = input.a(ImageFile.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.body.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.body = parsed;
                            this.bitField0_ |= 4;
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

        public final ImageFile getHeader() {
            return this.header;
        }

        public final ImageFile getBody() {
            return this.body;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasBody() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.title = "";
            this.header = ImageFile.getDefaultInstance();
            this.body = ImageFile.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.header);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.body);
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
                size += com.d.a.f.b(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.header);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.body);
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
            public Object title = "";
            public ImageFile header = ImageFile.getDefaultInstance();
            public ImageFile body = ImageFile.getDefaultInstance();

            private Builder() {
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.title = value;
                return this;
            }

            public final Builder setHeader(ImageFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.header = value;
                return this;
            }

            public final Builder setBody(ImageFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.body = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Detail other) {
                if (other == Detail.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.header != ImageFile.getDefaultInstance()) {
                        this.header = ImageFile.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.body != ImageFile.getDefaultInstance()) {
                        this.body = ImageFile.newBuilder(this.body).mergeFrom(other.body).buildPartial();
                    } else {
                        this.body = other.body;
                    }
                    this.bitField0_ |= 4;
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
                result.title = this.title;
                result.header = this.header;
                result.body = this.body;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface DetailOrBuilder extends com.d.a.o {
    }
    /**
     * A tag as Tag reads it: id (code), its text (content), rank (count) and class id (level).
     */
    public static final class Entry extends com.d.a.h implements EntryOrBuilder {
        public static com.d.a.p<Entry> PARSER = new ProtoMessages2EntryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Entry> parser = PARSER;
        private static final Entry DEFAULT_INSTANCE = new Entry();
        public int bitField0_;
        public long code;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int count;
        public long level;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Entry() {
            this.unknownFields = com.d.a.d.b;
        }

        private Entry(com.d.a.e input) throws com.d.a.j {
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
                            this.code = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.content = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.count = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.level = input.g();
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

        Entry(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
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

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Entry prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Entry prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Entry prototype) {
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

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasContent() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.code = 0L;
            this.content = "";
            this.count = 0;
            this.level = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.level);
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
                size += com.d.a.f.b(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.level);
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

        public static final class Builder extends com.d.a.h.a_2 implements EntryOrBuilder {
            public int bitField0_;
            public long code = 0L;
            public Object content = "";
            public int count = 0;
            public long level = 0L;

            private Builder() {
            }

            public final Builder setCode(long value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.content = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count = value;
                return this;
            }

            public final Builder setLevel(long value) {
                this.bitField0_ |= 8;
                this.level = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Entry other) {
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.content = other.content;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.level = other.level;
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
            public final Entry d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Entry build() {
                return buildPartial();
            }

            public final Entry buildPartial() {
                Entry result = new Entry(this, (byte) 0);
                result.code = this.code;
                result.content = this.content;
                result.count = this.count;
                result.level = this.level;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface EntryOrBuilder extends com.d.a.o {
    }
    /**
     * A radio's identity: its weight (score), text (label) and icon (note).
     */
    public static final class Pair2 extends com.d.a.h implements Pair2OrBuilder {
        public static com.d.a.p<Pair2> PARSER = new Pair2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Pair2> parser = PARSER;
        private static final Pair2 DEFAULT_INSTANCE = new Pair2();
        public int bitField0_;
        public int score;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        // holds either a String or its com.d.a.d bytes
        public Object note;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Pair2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Pair2(com.d.a.e input) throws com.d.a.j {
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
                            this.score = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.label = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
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

        Pair2(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Pair2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Pair2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Pair2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Pair2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Pair2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Pair2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Pair2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getLabel() {
            Object value = this.label;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.label = text;
            }
            return text;
        }

        private com.d.a.d getLabelBytes() {
            Object value = this.label;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.label = bytes;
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

        public final boolean hasScore() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasLabel() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasNote() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.score = 0;
            this.label = "";
            this.note = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.score);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getLabelBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNoteBytes());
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
                size += com.d.a.f.b(1, this.score);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getLabelBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNoteBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements Pair2OrBuilder {
            public int bitField0_;
            public int score = 0;
            public Object label = "";
            public Object note = "";

            private Builder() {
            }

            public final Builder setScore(int value) {
                this.bitField0_ |= 1;
                this.score = value;
                return this;
            }

            public final Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.label = value;
                return this;
            }

            public final Builder setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.note = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Pair2 other) {
                if (other == Pair2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.score = other.score;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.label = other.label;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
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
            public final Pair2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Pair2 build() {
                return buildPartial();
            }

            public final Pair2 buildPartial() {
                Pair2 result = new Pair2(this, (byte) 0);
                result.score = this.score;
                result.label = this.label;
                result.note = this.note;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface Pair2OrBuilder extends com.d.a.o {
    }
    /**
     * An album or label as Album2 and LabelInfoDao read it: id (userId), name, update time or class id (timestamp), image (badge) and status or rank (gender).
     */
    public static final class Options extends com.d.a.h implements OptionsOrBuilder {
        public static com.d.a.p<Options> PARSER = new MessageFactory17();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Options> parser = PARSER;
        private static final Options DEFAULT_INSTANCE = new Options();
        public int bitField0_;
        public long userId;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public long timestamp;
        public Detail badge;
        public int gender;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Options() {
            this.unknownFields = com.d.a.d.b;
        }

        private Options(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.userId = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.timestamp = input.g();
                            break;
                        }
                        case 34: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.badge.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.badge = parsed;
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.gender = input.f();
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

        Options(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Options(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Options(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Options parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Options prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Options prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Options prototype) {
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

        public final Detail getBadge() {
            return this.badge;
        }

        public final boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasBadge() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasGender() {
            return (this.bitField0_ & 16) == 16;
        }

        private void initFields() {
            this.userId = 0L;
            this.name = "";
            this.timestamp = 0L;
            this.badge = Detail.getDefaultInstance();
            this.gender = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.userId);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.timestamp);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.badge);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.gender);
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
                size += com.d.a.f.b(1, this.userId);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.timestamp);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.badge);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.gender);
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

        public static final class Builder extends com.d.a.h.a_2 implements OptionsOrBuilder {
            public int bitField0_;
            public long userId = 0L;
            public Object name = "";
            public long timestamp = 0L;
            public Detail badge = Detail.getDefaultInstance();
            public int gender = 0;

            private Builder() {
            }

            public final Builder setUserId(long value) {
                this.bitField0_ |= 1;
                this.userId = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 4;
                this.timestamp = value;
                return this;
            }

            public final Builder setBadge(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.badge = value;
                return this;
            }

            public final Builder setGender(int value) {
                this.bitField0_ |= 16;
                this.gender = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.userId = other.userId;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.badge != Detail.getDefaultInstance()) {
                        this.badge = Detail.newBuilder(this.badge).mergeFrom(other.badge).buildPartial();
                    } else {
                        this.badge = other.badge;
                    }
                    this.bitField0_ |= 8;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.gender = other.gender;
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
            public final Options d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Options build() {
                return buildPartial();
            }

            public final Options buildPartial() {
                Options result = new Options(this, (byte) 0);
                result.userId = this.userId;
                result.name = this.name;
                result.timestamp = this.timestamp;
                result.badge = this.badge;
                result.gender = this.gender;
                result.bitField0_ = this.bitField0_ & 31;
                return result;
            }
        }
    }

    public interface OptionsOrBuilder extends com.d.a.o {
    }
    /**
     * A radio: its id (seqId), name, intro (title), waveband (desc), cover (detail), listener, program and play counts
     * (level, score, expireTime), album count (index, present as limit), rank (count), flag (kind, present as offset),
     * share url (url), comments (flags), owner, label, stamp (rank), its jockeys (items or longIds), tags and identities.
     */
    public static final class Item extends com.d.a.h implements ItemOrBuilder {
        public static com.d.a.p<Item> PARSER = new MessageFactory36();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Item> parser = PARSER;
        private static final Item DEFAULT_INSTANCE = new Item();
        public int bitField0_;
        public long seqId;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object desc;
        public Detail detail;
        public int level;
        public int score;
        public long expireTime;
        public int index;
        public int count;
        public int kind;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        public int flags;
        public Options owner;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        public int rank;
        public java.util.List<Item2> items;
        public java.util.List<Long> longIds;
        public java.util.List<Entry> entries;
        public java.util.List<Pair2> pairs;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Item() {
            this.unknownFields = com.d.a.d.b;
        }

        private Item(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.seqId = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.title = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.desc = bytes;
                            break;
                        }
                        case 42: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 16) == 16) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 16;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.level = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.score = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.expireTime = input.g();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.index = input.f();
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.count = input.f();
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.kind = input.f();
                            break;
                        }
                        case 98: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2048;
                            this.url = bytes;
                            break;
                        }
                        case 104: {
                            this.bitField0_ |= 4096;
                            this.flags = input.f();
                            break;
                        }
                        case 114: {
                            Options parsed = input.a(Options.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8192) == 8192) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField0_ |= 8192;
                            break;
                        }
                        case 122: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16384;
                            this.label = bytes;
                            break;
                        }
                        case 128: {
                            this.bitField0_ |= 32768;
                            this.rank = input.f();
                            break;
                        }
                        case 138: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Item2>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Item2.PARSER, extensionRegistry));
                            break;
                        }
                        case 144: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.longIds = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 2;
                            }
                            this.longIds.add(input.g());
                            break;
                        }
                        case 154: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.entries = new java.util.ArrayList<Entry>();
                                mutableBitField0 |= 4;
                            }
                            this.entries.add(input.a(Entry.PARSER, extensionRegistry));
                            break;
                        }
                        case 162: {
                            if ((mutableBitField0 & 8) != 8) {
                                this.pairs = new java.util.ArrayList<Pair2>();
                                mutableBitField0 |= 8;
                            }
                            this.pairs.add(input.a(Pair2.PARSER, extensionRegistry));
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
                    this.longIds = java.util.Collections.unmodifiableList(this.longIds);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                }
                if ((mutableBitField0 & 8) == 8) {
                    this.pairs = java.util.Collections.unmodifiableList(this.pairs);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Item(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Item(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Item(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Item parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Item prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Item prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Item prototype) {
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

        public final String getDesc() {
            Object value = this.desc;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.desc = text;
            }
            return text;
        }

        private com.d.a.d getDescBytes() {
            Object value = this.desc;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.desc = bytes;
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

        public final String getLabel() {
            Object value = this.label;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.label = text;
            }
            return text;
        }

        private com.d.a.d getLabelBytes() {
            Object value = this.label;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.label = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Detail getDetail() {
            return this.detail;
        }

        public final Options getOwner() {
            return this.owner;
        }

        public final java.util.List<Item2> getItems() {
            return this.items;
        }

        public final java.util.List<Long> getLongIds() {
            return this.longIds;
        }

        public final java.util.List<Entry> getEntries() {
            return this.entries;
        }

        public final java.util.List<Pair2> getPairs() {
            return this.pairs;
        }

        public final boolean hasSeqId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasDesc() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasScore() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasExpireTime() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasIndex() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasKind() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public final boolean hasOwner() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public final boolean hasLabel() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public final boolean hasRank() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public final boolean hasLimit() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasOffset() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getLongIdsCount() {
            return this.longIds.size();
        }

        public final int getEntriesCount() {
            return this.entries.size();
        }

        public final int getPairsCount() {
            return this.pairs.size();
        }

        private void initFields() {
            this.seqId = 0L;
            this.name = "";
            this.title = "";
            this.desc = "";
            this.detail = Detail.getDefaultInstance();
            this.level = 0;
            this.score = 0;
            this.expireTime = 0L;
            this.index = 0;
            this.count = 0;
            this.kind = 0;
            this.url = "";
            this.flags = 0;
            this.owner = Options.getDefaultInstance();
            this.label = "";
            this.rank = 0;
            this.items = java.util.Collections.emptyList();
            this.longIds = java.util.Collections.emptyList();
            this.entries = java.util.Collections.emptyList();
            this.pairs = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.seqId);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.detail);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.level);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.score);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.expireTime);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.index);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.count);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.kind);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, getUrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.a(13, this.flags);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.a(14, this.owner);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.a(15, getLabelBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.a(16, this.rank);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(17, this.items.get(i));
            }
            for (int i = 0; i < this.longIds.size(); i++) {
                output.a(18, this.longIds.get(i).longValue());
            }
            for (int i = 0; i < this.entries.size(); i++) {
                output.a(19, this.entries.get(i));
            }
            for (int i = 0; i < this.pairs.size(); i++) {
                output.a(20, this.pairs.get(i));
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
                size += com.d.a.f.b(1, this.seqId);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.detail);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.level);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.score);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.expireTime);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.index);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.count);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.kind);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, getUrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += com.d.a.f.b(13, this.flags);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += com.d.a.f.b(14, this.owner);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += com.d.a.f.b(15, getLabelBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += com.d.a.f.b(16, this.rank);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(17, this.items.get(i));
            }
            for (int i = 0; i < this.longIds.size(); i++) {
                size += com.d.a.f.b(18, this.longIds.get(i).longValue());
            }
            for (int i = 0; i < this.entries.size(); i++) {
                size += com.d.a.f.b(19, this.entries.get(i));
            }
            for (int i = 0; i < this.pairs.size(); i++) {
                size += com.d.a.f.b(20, this.pairs.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemOrBuilder {
            public int bitField0_;
            public long seqId = 0L;
            public Object name = "";
            public Object title = "";
            public Object desc = "";
            public Detail detail = Detail.getDefaultInstance();
            public int level = 0;
            public int score = 0;
            public long expireTime = 0L;
            public int index = 0;
            public int count = 0;
            public int kind = 0;
            public Object url = "";
            public int flags = 0;
            public Options owner = Options.getDefaultInstance();
            public Object label = "";
            public int rank = 0;
            public java.util.List<Item2> items = java.util.Collections.emptyList();
            public java.util.List<Long> longIds = java.util.Collections.emptyList();
            public java.util.List<Entry> entries = java.util.Collections.emptyList();
            public java.util.List<Pair2> pairs = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setSeqId(long value) {
                this.bitField0_ |= 1;
                this.seqId = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.title = value;
                return this;
            }

            public final Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.desc = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.detail = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 32;
                this.level = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0_ |= 64;
                this.score = value;
                return this;
            }

            public final Builder setExpireTime(long value) {
                this.bitField0_ |= 128;
                this.expireTime = value;
                return this;
            }

            public final Builder setIndex(int value) {
                this.bitField0_ |= 256;
                this.index = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 512;
                this.count = value;
                return this;
            }

            public final Builder setKind(int value) {
                this.bitField0_ |= 1024;
                this.kind = value;
                return this;
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                this.url = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 4096;
                this.flags = value;
                return this;
            }

            public final Builder setOwner(Options value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.owner = value;
                return this;
            }

            public final Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16384;
                this.label = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0_ |= 32768;
                this.rank = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 65536) != 65536) {
                    this.items = new java.util.ArrayList<Item2>(this.items);
                    this.bitField0_ |= 65536;
                }
            }

            public final Builder addItems(Item2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final void ensureLongIdsMutable() {
                if ((this.bitField0_ & 131072) != 131072) {
                    this.longIds = new java.util.ArrayList<Long>(this.longIds);
                    this.bitField0_ |= 131072;
                }
            }

            public final Builder addLongIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLongIdsMutable();
                this.longIds.add(value);
                return this;
            }

            public final void ensureEntriesMutable() {
                if ((this.bitField0_ & 262144) != 262144) {
                    this.entries = new java.util.ArrayList<Entry>(this.entries);
                    this.bitField0_ |= 262144;
                }
            }

            public final Builder addEntries(Entry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesMutable();
                this.entries.add(value);
                return this;
            }

            public final void ensurePairsMutable() {
                if ((this.bitField0_ & 524288) != 524288) {
                    this.pairs = new java.util.ArrayList<Pair2>(this.pairs);
                    this.bitField0_ |= 524288;
                }
            }

            public final Builder addPairs(Pair2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePairsMutable();
                this.pairs.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.seqId = other.seqId;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.desc = other.desc;
                }
                if ((other.bitField0_ & 16) == 16) {
                    if ((this.bitField0_ & 16) == 16 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 16;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.score = other.score;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.expireTime = other.expireTime;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.index = other.index;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.kind = other.kind;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 4096) == 4096) {
                    this.bitField0_ |= 4096;
                    this.flags = other.flags;
                }
                if ((other.bitField0_ & 8192) == 8192) {
                    if ((this.bitField0_ & 8192) == 8192 && this.owner != Options.getDefaultInstance()) {
                        this.owner = Options.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField0_ |= 8192;
                }
                if ((other.bitField0_ & 16384) == 16384) {
                    this.bitField0_ |= 16384;
                    this.label = other.label;
                }
                if ((other.bitField0_ & 32768) == 32768) {
                    this.bitField0_ |= 32768;
                    this.rank = other.rank;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                if (!other.longIds.isEmpty()) {
                    ensureLongIdsMutable();
                    this.longIds.addAll(other.longIds);
                }
                if (!other.entries.isEmpty()) {
                    ensureEntriesMutable();
                    this.entries.addAll(other.entries);
                }
                if (!other.pairs.isEmpty()) {
                    ensurePairsMutable();
                    this.pairs.addAll(other.pairs);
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
            public final Item d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Item build() {
                return buildPartial();
            }

            public final Item buildPartial() {
                Item result = new Item(this, (byte) 0);
                result.seqId = this.seqId;
                result.name = this.name;
                result.title = this.title;
                result.desc = this.desc;
                result.detail = this.detail;
                result.level = this.level;
                result.score = this.score;
                result.expireTime = this.expireTime;
                result.index = this.index;
                result.count = this.count;
                result.kind = this.kind;
                result.url = this.url;
                result.flags = this.flags;
                result.owner = this.owner;
                result.label = this.label;
                result.rank = this.rank;
                if ((this.bitField0_ & 65536) == 65536) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~65536;
                }
                result.items = this.items;
                if ((this.bitField0_ & 131072) == 131072) {
                    this.longIds = java.util.Collections.unmodifiableList(this.longIds);
                    this.bitField0_ &= ~131072;
                }
                result.longIds = this.longIds;
                if ((this.bitField0_ & 262144) == 262144) {
                    this.entries = java.util.Collections.unmodifiableList(this.entries);
                    this.bitField0_ &= ~262144;
                }
                result.entries = this.entries;
                if ((this.bitField0_ & 524288) == 524288) {
                    this.pairs = java.util.Collections.unmodifiableList(this.pairs);
                    this.bitField0_ &= ~524288;
                }
                result.pairs = this.pairs;
                result.bitField0_ = this.bitField0_ & 65535;
                return result;
            }
        }
    }

    public interface ItemOrBuilder extends com.d.a.o {
    }
    /**
     * A user: id (timestamp), name, gender (seqNo), portrait (detail), level, age (flags), birth time (duration), school (url),
     * province (subtitle), city (summary), country (title), company (extra), the radios (items or ids) and tags.
     */
    public static final class Item2 extends com.d.a.h implements Item2OrBuilder {
        public static com.d.a.p<Item2> PARSER = new Item2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Item2> parser = PARSER;
        private static final Item2 DEFAULT_INSTANCE = new Item2();
        public int bitField0_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public int seqNo;
        public Detail detail;
        public int level;
        public int flags;
        public long duration;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        // holds either a String or its com.d.a.d bytes
        public Object summary;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public java.util.List<Item> items;
        public java.util.List<Long> ids;
        public java.util.List<Entry> tags;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Item2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Item2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.seqNo = input.f();
                            break;
                        }
                        case 34: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.level = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.flags = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.duration = input.g();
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
                            this.subtitle = bytes;
                            break;
                        }
                        case 82: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 512;
                            this.summary = bytes;
                            break;
                        }
                        case 90: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1024;
                            this.title = bytes;
                            break;
                        }
                        case 98: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2048;
                            this.extra = bytes;
                            break;
                        }
                        case 106: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Item>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Item.PARSER, extensionRegistry));
                            break;
                        }
                        case 112: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.ids = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 2;
                            }
                            this.ids.add(input.g());
                            break;
                        }
                        case 122: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.tags = new java.util.ArrayList<Entry>();
                                mutableBitField0 |= 4;
                            }
                            this.tags.add(input.a(Entry.PARSER, extensionRegistry));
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
                    this.ids = java.util.Collections.unmodifiableList(this.ids);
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

        Item2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Item2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Item2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Item2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Item2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Item2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Item2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Item2 prototype) {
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

        public final String getSubtitle() {
            Object value = this.subtitle;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.subtitle = text;
            }
            return text;
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getSummary() {
            Object value = this.summary;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.summary = text;
            }
            return text;
        }

        private com.d.a.d getSummaryBytes() {
            Object value = this.summary;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.summary = bytes;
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

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final int getSeqNo() {
            return this.seqNo;
        }

        public final Detail getDetail() {
            return this.detail;
        }

        public final int getLevel() {
            return this.level;
        }

        public final int getFlags() {
            return this.flags;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final java.util.List<Item> getItems() {
            return this.items;
        }

        public final java.util.List<Long> getIds() {
            return this.ids;
        }

        public final java.util.List<Entry> getTags() {
            return this.tags;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasSeqNo() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasSubtitle() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasSummary() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getIdsCount() {
            return this.ids.size();
        }

        public final int getTagsCount() {
            return this.tags.size();
        }

        /** The first radio, or the default radio when there is none. */
        public final Item getFirstItem() {
            return this.items.isEmpty() ? Item.getDefaultInstance() : this.items.get(0);
        }

        private void initFields() {
            this.timestamp = 0L;
            this.name = "";
            this.seqNo = 0;
            this.detail = Detail.getDefaultInstance();
            this.level = 0;
            this.flags = 0;
            this.duration = 0L;
            this.url = "";
            this.subtitle = "";
            this.summary = "";
            this.title = "";
            this.extra = "";
            this.items = java.util.Collections.emptyList();
            this.ids = java.util.Collections.emptyList();
            this.tags = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.seqNo);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.detail);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.flags);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.duration);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, getSubtitleBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, getSummaryBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, getTitleBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, getExtraBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(13, this.items.get(i));
            }
            for (int i = 0; i < this.ids.size(); i++) {
                output.a(14, this.ids.get(i).longValue());
            }
            for (int i = 0; i < this.tags.size(); i++) {
                output.a(15, this.tags.get(i));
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.seqNo);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.detail);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.flags);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.duration);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, getSubtitleBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, getSummaryBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, getTitleBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, getExtraBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(13, this.items.get(i));
            }
            for (int i = 0; i < this.ids.size(); i++) {
                size += com.d.a.f.b(14, this.ids.get(i).longValue());
            }
            for (int i = 0; i < this.tags.size(); i++) {
                size += com.d.a.f.b(15, this.tags.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements Item2OrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Object name = "";
            public int seqNo = 0;
            public Detail detail = Detail.getDefaultInstance();
            public int level = 0;
            public int flags = 0;
            public long duration = 0L;
            public Object url = "";
            public Object subtitle = "";
            public Object summary = "";
            public Object title = "";
            public Object extra = "";
            public java.util.List<Item> items = java.util.Collections.emptyList();
            public java.util.List<Long> ids = java.util.Collections.emptyList();
            public java.util.List<Entry> tags = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setSeqNo(int value) {
                this.bitField0_ |= 4;
                this.seqNo = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.detail = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 16;
                this.level = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 32;
                this.flags = value;
                return this;
            }

            public final Builder setDuration(long value) {
                this.bitField0_ |= 64;
                this.duration = value;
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

            public final Builder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.subtitle = value;
                return this;
            }

            public final Builder setSummary(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.summary = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1024;
                this.title = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                this.extra = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 4096) != 4096) {
                    this.items = new java.util.ArrayList<Item>(this.items);
                    this.bitField0_ |= 4096;
                }
            }

            public final Builder addItems(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final void ensureIdsMutable() {
                if ((this.bitField0_ & 8192) != 8192) {
                    this.ids = new java.util.ArrayList<Long>(this.ids);
                    this.bitField0_ |= 8192;
                }
            }

            public final Builder addIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsMutable();
                this.ids.add(value);
                return this;
            }

            public final void ensureTagsMutable() {
                if ((this.bitField0_ & 16384) != 16384) {
                    this.tags = new java.util.ArrayList<Entry>(this.tags);
                    this.bitField0_ |= 16384;
                }
            }

            public final Builder addTags(Entry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsMutable();
                this.tags.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Item2 other) {
                if (other == Item2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.seqNo = other.seqNo;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 8;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.flags = other.flags;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.summary = other.summary;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.extra = other.extra;
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                if (!other.ids.isEmpty()) {
                    ensureIdsMutable();
                    this.ids.addAll(other.ids);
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
            public final Item2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Item2 build() {
                return buildPartial();
            }

            public final Item2 buildPartial() {
                Item2 result = new Item2(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.name = this.name;
                result.seqNo = this.seqNo;
                result.detail = this.detail;
                result.level = this.level;
                result.flags = this.flags;
                result.duration = this.duration;
                result.url = this.url;
                result.subtitle = this.subtitle;
                result.summary = this.summary;
                result.title = this.title;
                result.extra = this.extra;
                if ((this.bitField0_ & 4096) == 4096) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~4096;
                }
                result.items = this.items;
                if ((this.bitField0_ & 8192) == 8192) {
                    this.ids = java.util.Collections.unmodifiableList(this.ids);
                    this.bitField0_ &= ~8192;
                }
                result.ids = this.ids;
                if ((this.bitField0_ & 16384) == 16384) {
                    this.tags = java.util.Collections.unmodifiableList(this.tags);
                    this.bitField0_ &= ~16384;
                }
                result.tags = this.tags;
                result.bitField0_ = this.bitField0_ & 4095;
                return result;
            }
        }
    }

    public interface Item2OrBuilder extends com.d.a.o {
    }
    /**
     * A message's author: id (timestamp), name, portrait (section) and gender (count).
     */
    public static final class Author extends com.d.a.h implements AuthorOrBuilder {
        public static com.d.a.p<Author> PARSER = new AuthorParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Author> parser = PARSER;
        private static final Author DEFAULT_INSTANCE = new Author();
        public int bitField0_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public Detail section;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Author() {
            this.unknownFields = com.d.a.d.b;
        }

        private Author(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 26: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.section.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.section = parsed;
                            this.bitField0_ |= 4;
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

        Author(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Author(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Author(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Author getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Author parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Author prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Author prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Author prototype) {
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

        public final Detail getSection() {
            return this.section;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasSection() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.name = "";
            this.section = Detail.getDefaultInstance();
            this.count = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.section);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.section);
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

        public static final class Builder extends com.d.a.h.a_2 implements AuthorOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Object name = "";
            public Detail section = Detail.getDefaultInstance();
            public int count = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setSection(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.section = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 8;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Author other) {
                if (other == Author.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.section != Detail.getDefaultInstance()) {
                        this.section = Detail.newBuilder(this.section).mergeFrom(other.section).buildPartial();
                    } else {
                        this.section = other.section;
                    }
                    this.bitField0_ |= 4;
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
            public final Author d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Author build() {
                return buildPartial();
            }

            public final Author buildPartial() {
                Author result = new Author(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.name = this.name;
                result.section = this.section;
                result.count = this.count;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface AuthorOrBuilder extends com.d.a.o {
    }
    /**
     * A pushed command as RecmdRequest reads it: the command (nickname), payload (avatar), need-ack flag (verified), min version (level),
     * recommend intervals (age, score), two texts (bio, location) and a flag (online).
     */
    public static final class Album extends com.d.a.h implements AlbumOrBuilder {
        public static com.d.a.p<Album> PARSER = new SessionAdapter();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Album> parser = PARSER;
        private static final Album DEFAULT_INSTANCE = new Album();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object nickname;
        public com.d.a.d avatar;
        public boolean verified;
        public int level;
        public int age;
        public int score;
        // holds either a String or its com.d.a.d bytes
        public Object bio;
        // holds either a String or its com.d.a.d bytes
        public Object location;
        public boolean online;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Album() {
            this.unknownFields = com.d.a.d.b;
        }

        private Album(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.nickname = bytes;
                            break;
                        }
                        case 18: {
                            this.bitField0 |= 2;
                            this.avatar = input.e();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.verified = input.d();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.level = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.age = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.score = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 64;
                            this.bio = bytes;
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 128;
                            this.location = bytes;
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 256;
                            this.online = input.d();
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

        Album(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Album(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Album(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Album getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Album parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Album prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Album prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Album prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getNickname() {
            Object value = this.nickname;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.nickname = text;
            }
            return text;
        }

        private com.d.a.d getNicknameBytes() {
            Object value = this.nickname;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.nickname = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getBio() {
            Object value = this.bio;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.bio = text;
            }
            return text;
        }

        private com.d.a.d getBioBytes() {
            Object value = this.bio;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.bio = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getLocation() {
            Object value = this.location;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.location = text;
            }
            return text;
        }

        private com.d.a.d getLocationBytes() {
            Object value = this.location;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.location = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasNickname() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasAvatar() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasVerified() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasAge() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasScore() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasBio() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasLocation() {
            return (this.bitField0 & 128) == 128;
        }

        public final boolean hasOnline() {
            return (this.bitField0 & 256) == 256;
        }

        private void initFields() {
            this.nickname = "";
            this.avatar = com.d.a.d.b;
            this.verified = false;
            this.level = 0;
            this.age = 0;
            this.score = 0;
            this.bio = "";
            this.location = "";
            this.online = false;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getNicknameBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.avatar);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.verified);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.level);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.age);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.score);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, getBioBytes());
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, getLocationBytes());
            }
            if ((this.bitField0 & 256) == 256) {
                output.a(9, this.online);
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
                size += com.d.a.f.b(1, getNicknameBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.avatar);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.verified);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.level);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.age);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.score);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, getBioBytes());
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, getLocationBytes());
            }
            if ((this.bitField0 & 256) == 256) {
                size += com.d.a.f.b(9, this.online);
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

        public static final class Builder extends com.d.a.h.a_2 implements AlbumOrBuilder {
            public int bitField0;
            public Object nickname = "";
            public com.d.a.d avatar = com.d.a.d.b;
            public boolean verified = false;
            public int level = 0;
            public int age = 0;
            public int score = 0;
            public Object bio = "";
            public Object location = "";
            public boolean online = false;

            private Builder() {
            }

            public final Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.nickname = value;
                return this;
            }

            public final Builder setAvatar(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.avatar = value;
                return this;
            }

            public final Builder setVerified(boolean value) {
                this.bitField0 |= 4;
                this.verified = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 8;
                this.level = value;
                return this;
            }

            public final Builder setAge(int value) {
                this.bitField0 |= 16;
                this.age = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0 |= 32;
                this.score = value;
                return this;
            }

            public final Builder setBio(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.bio = value;
                return this;
            }

            public final Builder setLocation(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 128;
                this.location = value;
                return this;
            }

            public final Builder setOnline(boolean value) {
                this.bitField0 |= 256;
                this.online = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Album other) {
                if (other == Album.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.nickname = other.nickname;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.avatar = other.avatar;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.verified = other.verified;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.level = other.level;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.age = other.age;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.score = other.score;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.bio = other.bio;
                }
                if ((other.bitField0 & 128) == 128) {
                    this.bitField0 |= 128;
                    this.location = other.location;
                }
                if ((other.bitField0 & 256) == 256) {
                    this.bitField0 |= 256;
                    this.online = other.online;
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
            public final Album d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Album build() {
                return buildPartial();
            }

            public final Album buildPartial() {
                Album result = new Album(this, (byte) 0);
                result.nickname = this.nickname;
                result.avatar = this.avatar;
                result.verified = this.verified;
                result.level = this.level;
                result.age = this.age;
                result.score = this.score;
                result.bio = this.bio;
                result.location = this.location;
                result.online = this.online;
                result.bitField0 = this.bitField0 & 511;
                return result;
            }
        }
    }

    public interface AlbumOrBuilder extends com.d.a.o {
    }
    /**
     * One text value (TextModel).
     */
    public static final class Album2 extends com.d.a.h implements Album2OrBuilder {
        public static com.d.a.p<Album2> PARSER = new BodyAdapter();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Album2> parser = PARSER;
        private static final Album2 DEFAULT_INSTANCE = new Album2();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object text;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Album2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Album2(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.text = bytes;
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

        Album2(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Album2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Album2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Album2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Album2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Album2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Album2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Album2 prototype) {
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

        public final boolean hasText() {
            return (this.bitField0 & 1) == 1;
        }

        private void initFields() {
            this.text = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getTextBytes());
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
                size += com.d.a.f.b(1, getTextBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements Album2OrBuilder {
            public int bitField0;
            public Object text = "";

            private Builder() {
            }

            public final Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.text = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Album2 other) {
                if (other == Album2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.text = other.text;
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
            public final Album2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Album2 build() {
                return buildPartial();
            }

            public final Album2 buildPartial() {
                Album2 result = new Album2(this, (byte) 0);
                result.text = this.text;
                result.bitField0 = this.bitField0 & 1;
                return result;
            }
        }
    }

    public interface Album2OrBuilder extends com.d.a.o {
    }
    /**
     * Two ints and a flag (TwoIntFlagModel): min (type), max (count), enabled.
     */
    public static final class Badge extends com.d.a.h implements BadgeOrBuilder {
        public static com.d.a.p<Badge> PARSER = new MessageFactory05();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Badge> parser = PARSER;
        private static final Badge DEFAULT_INSTANCE = new Badge();
        public int bitField0_;
        public int type;
        public int count;
        public boolean enabled;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Badge() {
            this.unknownFields = com.d.a.d.b;
        }

        private Badge(com.d.a.e input) throws com.d.a.j {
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
                            this.count = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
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

        Badge(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Badge(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Badge(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Badge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Badge parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Badge prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Badge prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Badge prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasEnabled() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.type = 0;
            this.count = 0;
            this.enabled = false;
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
                output.a(3, this.enabled);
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
                size += com.d.a.f.b(3, this.enabled);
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

        public static final class Builder extends com.d.a.h.a_2 implements BadgeOrBuilder {
            public int bitField0_;
            public int type = 0;
            public int count = 0;
            public boolean enabled = false;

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

            public final Builder setEnabled(boolean value) {
                this.bitField0_ |= 4;
                this.enabled = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Badge other) {
                if (other == Badge.getDefaultInstance()) {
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
            public final Badge d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Badge build() {
                return buildPartial();
            }

            public final Badge buildPartial() {
                Badge result = new Badge(this, (byte) 0);
                result.type = this.type;
                result.count = this.count;
                result.enabled = this.enabled;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface BadgeOrBuilder extends com.d.a.o {
    }
    /**
     * A feed entry: id (startTime), author (info), type, text, reply count (count) and flag (size).
     */
    public static final class Badge2 extends com.d.a.h implements Badge2OrBuilder {
        public static com.d.a.p<Badge2> PARSER = new MessageFactory09();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Badge2> parser = PARSER;
        private static final Badge2 DEFAULT_INSTANCE = new Badge2();
        public int bitField0_;
        public long startTime;
        public Author info;
        public int type;
        // holds either a String or its com.d.a.d bytes
        public Object text;
        public int count;
        public int size;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Badge2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Badge2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.startTime = input.g();
                            break;
                        }
                        case 18: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.text = bytes;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.count = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.size = input.f();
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

        Badge2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Badge2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Badge2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Badge2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Badge2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Badge2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Badge2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Badge2 prototype) {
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

        public final Author getInfo() {
            return this.info;
        }

        public final boolean hasStartTime() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasText() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasSize() {
            return (this.bitField0_ & 32) == 32;
        }

        private void initFields() {
            this.startTime = 0L;
            this.info = Author.getDefaultInstance();
            this.type = 0;
            this.text = "";
            this.count = 0;
            this.size = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.startTime);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.info);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getTextBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.count);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.size);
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
                size += com.d.a.f.b(1, this.startTime);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.info);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getTextBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.count);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.size);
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

        public static final class Builder extends com.d.a.h.a_2 implements Badge2OrBuilder {
            public int bitField0_;
            public long startTime = 0L;
            public Author info = Author.getDefaultInstance();
            public int type = 0;
            public Object text = "";
            public int count = 0;
            public int size = 0;

            private Builder() {
            }

            public final Builder setStartTime(long value) {
                this.bitField0_ |= 1;
                this.startTime = value;
                return this;
            }

            public final Builder setInfo(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.info = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 4;
                this.type = value;
                return this;
            }

            public final Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.text = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 16;
                this.count = value;
                return this;
            }

            public final Builder setSize(int value) {
                this.bitField0_ |= 32;
                this.size = value;
                return this;
            }

            /** A new, empty builder. */
            public static Builder create() {
                return new Builder();
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Badge2 other) {
                if (other == Badge2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.info != Author.getDefaultInstance()) {
                        this.info = Author.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.text = other.text;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.size = other.size;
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
            public final Badge2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Badge2 build() {
                return buildPartial();
            }

            public final Badge2 buildPartial() {
                Badge2 result = new Badge2(this, (byte) 0);
                result.startTime = this.startTime;
                result.info = this.info;
                result.type = this.type;
                result.text = this.text;
                result.count = this.count;
                result.size = this.size;
                result.bitField0_ = this.bitField0_ & 63;
                return result;
            }
        }
    }

    public interface Badge2OrBuilder extends com.d.a.o {
    }
    /**
     * An int key and its text (IntStringEntry).
     */
    public static final class Comment extends com.d.a.h implements CommentOrBuilder {
        public static com.d.a.p<Comment> PARSER = new HeaderAdapter();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Comment> parser = PARSER;
        private static final Comment DEFAULT_INSTANCE = new Comment();
        public int bitField0;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object message;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Comment() {
            this.unknownFields = com.d.a.d.b;
        }

        private Comment(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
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

        Comment(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Comment(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Comment(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Comment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Comment parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Comment prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Comment prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Comment prototype) {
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
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasMessage() {
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.code = 0;
            this.message = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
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

        public static final class Builder extends com.d.a.h.a_2 implements CommentOrBuilder {
            public int bitField0;
            public int code = 0;
            public Object message = "";

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            public final Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.message = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Comment other) {
                if (other == Comment.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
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
            public final Comment d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Comment build() {
                return buildPartial();
            }

            public final Comment buildPartial() {
                Comment result = new Comment(this, (byte) 0);
                result.code = this.code;
                result.message = this.message;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface CommentOrBuilder extends com.d.a.o {
    }
    /**
     * A key and whether it is encoded (flag).
     */
    public static final class Comment2 extends com.d.a.h implements Comment2OrBuilder {
        public static com.d.a.p<Comment2> PARSER = new Comment2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Comment2> parser = PARSER;
        private static final Comment2 DEFAULT_INSTANCE = new Comment2();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public boolean flag;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Comment2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Comment2(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.title = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.flag = input.d();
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

        Comment2(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Comment2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Comment2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Comment2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Comment2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Comment2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Comment2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Comment2 prototype) {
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

        public final boolean getFlag() {
            return this.flag;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasFlag() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.title = "";
            this.flag = false;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.flag);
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
                size += com.d.a.f.b(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.flag);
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

        public static final class Builder extends com.d.a.h.a_2 implements Comment2OrBuilder {
            public int bitField0_;
            public Object title = "";
            public boolean flag = false;

            private Builder() {
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.title = value;
                return this;
            }

            public final Builder setFlag(boolean value) {
                this.bitField0_ |= 2;
                this.flag = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Comment2 other) {
                if (other == Comment2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.flag = other.flag;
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
            public final Comment2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Comment2 build() {
                return buildPartial();
            }

            public final Comment2 buildPartial() {
                Comment2 result = new Comment2(this, (byte) 0);
                result.title = this.title;
                result.flag = this.flag;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface Comment2OrBuilder extends com.d.a.o {
    }
    /**
     * A named map of int keys to texts (IntStringMap).
     */
    public static final class ListPayload extends com.d.a.h implements ListPayloadOrBuilder {
        public static com.d.a.p<ListPayload> PARSER = new ResponseAdapter();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ListPayload> parser = PARSER;
        private static final ListPayload DEFAULT_INSTANCE = new ListPayload();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public java.util.List<Comment> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ListPayload() {
            this.unknownFields = com.d.a.d.b;
        }

        private ListPayload(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.content = bytes;
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Comment>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Comment.PARSER, extensionRegistry));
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

        ListPayload(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ListPayload(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ListPayload(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ListPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListPayload parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ListPayload prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ListPayload prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ListPayload prototype) {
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

        public final java.util.List<Comment> getItems() {
            return this.items;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 1) == 1;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.content = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getContentBytes());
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, getContentBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ListPayloadOrBuilder {
            public int bitField0;
            public Object content = "";
            public java.util.List<Comment> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.content = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new java.util.ArrayList<Comment>(this.items);
                    this.bitField0 |= 2;
                }
            }

            public final Builder addItems(Comment value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ListPayload other) {
                if (other == ListPayload.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.content = other.content;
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
            public final ListPayload d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ListPayload build() {
                return buildPartial();
            }

            public final ListPayload buildPartial() {
                ListPayload result = new ListPayload(this, (byte) 0);
                result.content = this.content;
                if ((this.bitField0 & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~2;
                }
                result.items = this.items;
                result.bitField0 = this.bitField0 & 1;
                return result;
            }
        }
    }

    public interface ListPayloadOrBuilder extends com.d.a.o {
    }
    /**
     * A named list of int triples (ItemListModel): name, remark and items.
     */
    public static final class ContentList extends com.d.a.h implements ContentListOrBuilder {
        public static com.d.a.p<ContentList> PARSER = new MessageFactory12();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ContentList> parser = PARSER;
        private static final ContentList DEFAULT_INSTANCE = new ContentList();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object remark;
        public java.util.List<Attachment> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ContentList() {
            this.unknownFields = com.d.a.d.b;
        }

        private ContentList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.name = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.remark = bytes;
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Attachment>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Attachment.PARSER, extensionRegistry));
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

        ContentList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ContentList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ContentList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ContentList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContentList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ContentList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ContentList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ContentList prototype) {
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

        public final String getRemark() {
            Object value = this.remark;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final java.util.List<Attachment> getItems() {
            return this.items;
        }

        public final boolean hasName() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasRemark() {
            return (this.bitField0 & 2) == 2;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.name = "";
            this.remark = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getNameBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getRemarkBytes());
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, getNameBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getRemarkBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ContentListOrBuilder {
            public int bitField0;
            public Object name = "";
            public Object remark = "";
            public java.util.List<Attachment> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.name = value;
                return this;
            }

            public final Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.remark = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.items = new java.util.ArrayList<Attachment>(this.items);
                    this.bitField0 |= 4;
                }
            }

            public final Builder addItems(Attachment value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ContentList other) {
                if (other == ContentList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.name = other.name;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.remark = other.remark;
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
            public final ContentList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ContentList build() {
                return buildPartial();
            }

            public final ContentList buildPartial() {
                ContentList result = new ContentList(this, (byte) 0);
                result.name = this.name;
                result.remark = this.remark;
                if ((this.bitField0 & 4) == 4) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~4;
                }
                result.items = this.items;
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    public interface ContentListOrBuilder extends com.d.a.o {
    }
    /**
     * A config entry as ConfigResponse reads it: name, alias (description), version (count), enabled, priority (level), label (summary),
     * visibility (active), count (height), offset (width), limit (order), flag (visible), its maps (tags), keys (items), labels and commands (extras).
     */
    public static final class ChatRecord2 extends com.d.a.h implements ChatRecord2OrBuilder {
        public static com.d.a.p<ChatRecord2> PARSER = new MessageFactory35();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatRecord2> parser = PARSER;
        private static final ChatRecord2 DEFAULT_INSTANCE = new ChatRecord2();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public int count;
        public boolean enabled;
        public int level;
        // holds either a String or its com.d.a.d bytes
        public Object summary;
        public boolean active;
        public int height;
        public int width;
        public int order;
        public int visible;
        public java.util.List<ListPayload> tags;
        public java.util.List<Comment2> items;
        public com.d.a.l labels;
        public java.util.List<Album> extras;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatRecord2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChatRecord2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.name = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.description = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.count = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.enabled = input.d();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.level = input.f();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.summary = bytes;
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.active = input.d();
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.height = input.f();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.width = input.f();
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.order = input.f();
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.visible = input.f();
                            break;
                        }
                        case 98: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.tags = new java.util.ArrayList<ListPayload>();
                                mutableBitField0 |= 1;
                            }
                            this.tags.add(input.a(ListPayload.PARSER, extensionRegistry));
                            break;
                        }
                        case 106: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.items = new java.util.ArrayList<Comment2>();
                                mutableBitField0 |= 2;
                            }
                            this.items.add(input.a(Comment2.PARSER, extensionRegistry));
                            break;
                        }
                        case 114: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.labels = new com.d.a.k();
                                mutableBitField0 |= 4;
                            }
                            this.labels.a(input.e());
                            break;
                        }
                        case 122: {
                            if ((mutableBitField0 & 8) != 8) {
                                this.extras = new java.util.ArrayList<Album>();
                                mutableBitField0 |= 8;
                            }
                            this.extras.add(input.a(Album.PARSER, extensionRegistry));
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
                    this.tags = java.util.Collections.unmodifiableList(this.tags);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.labels = this.labels.b();
                }
                if ((mutableBitField0 & 8) == 8) {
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

        ChatRecord2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChatRecord2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatRecord2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatRecord2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatRecord2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChatRecord2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChatRecord2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChatRecord2 prototype) {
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

        public final String getSummary() {
            Object value = this.summary;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.summary = text;
            }
            return text;
        }

        private com.d.a.d getSummaryBytes() {
            Object value = this.summary;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.summary = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final int getLevel() {
            return this.level;
        }

        public final boolean getActive() {
            return this.active;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getWidth() {
            return this.width;
        }

        public final int getOrder() {
            return this.order;
        }

        public final int getVisible() {
            return this.visible;
        }

        public final java.util.List<ListPayload> getTags() {
            return this.tags;
        }

        public final java.util.List<Comment2> getItems() {
            return this.items;
        }

        public final java.util.List<Album> getExtras() {
            return this.extras;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasEnabled() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasSummary() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasActive() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasHeight() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasWidth() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasOrder() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasVisible() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final int getTagsCount() {
            return this.tags.size();
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        public final int getLabelsCount() {
            return this.labels.size();
        }

        public final int getExtrasCount() {
            return this.extras.size();
        }

        public final java.util.List<ListPayload> getTagsList() {
            return this.tags;
        }
        public final java.util.List<Comment2> getItemsList() {
            return this.items;
        }
        public final java.util.List<String> getLabelsList() {
            return this.labels;
        }
        public final java.util.List<Album> getExtrasList() {
            return this.extras;
        }

        private void initFields() {
            this.name = "";
            this.description = "";
            this.count = 0;
            this.enabled = false;
            this.level = 0;
            this.summary = "";
            this.active = false;
            this.height = 0;
            this.width = 0;
            this.order = 0;
            this.visible = 0;
            this.tags = java.util.Collections.emptyList();
            this.items = java.util.Collections.emptyList();
            this.labels = com.d.a.k.a;
            this.extras = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getDescriptionBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.enabled);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getSummaryBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.active);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.height);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.width);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.order);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.visible);
            }
            for (int i = 0; i < this.tags.size(); i++) {
                output.a(12, this.tags.get(i));
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(13, this.items.get(i));
            }
            for (int i = 0; i < this.labels.size(); i++) {
                output.a(14, this.labels.a(i));
            }
            for (int i = 0; i < this.extras.size(); i++) {
                output.a(15, this.extras.get(i));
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
                size += com.d.a.f.b(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getDescriptionBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.enabled);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getSummaryBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.active);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.height);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.width);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.order);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.visible);
            }
            for (int i = 0; i < this.tags.size(); i++) {
                size += com.d.a.f.b(12, this.tags.get(i));
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(13, this.items.get(i));
            }
            int labelsSize = 0;
            for (int i = 0; i < this.labels.size(); i++) {
                labelsSize += com.d.a.f.b(this.labels.a(i));
            }
            size += labelsSize + this.labels.size() * com.d.a.f.b(14);
            for (int i = 0; i < this.extras.size(); i++) {
                size += com.d.a.f.b(15, this.extras.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ChatRecord2OrBuilder {
            public int bitField0_;
            public Object name = "";
            public Object description = "";
            public int count = 0;
            public boolean enabled = false;
            public int level = 0;
            public Object summary = "";
            public boolean active = false;
            public int height = 0;
            public int width = 0;
            public int order = 0;
            public int visible = 0;
            public java.util.List<ListPayload> tags = java.util.Collections.emptyList();
            public java.util.List<Comment2> items = java.util.Collections.emptyList();
            public com.d.a.l labels = com.d.a.k.a;
            public java.util.List<Album> extras = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.description = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count = value;
                return this;
            }

            public final Builder setEnabled(boolean value) {
                this.bitField0_ |= 8;
                this.enabled = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 16;
                this.level = value;
                return this;
            }

            public final Builder setSummary(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.summary = value;
                return this;
            }

            public final Builder setActive(boolean value) {
                this.bitField0_ |= 64;
                this.active = value;
                return this;
            }

            public final Builder setHeight(int value) {
                this.bitField0_ |= 128;
                this.height = value;
                return this;
            }

            public final Builder setWidth(int value) {
                this.bitField0_ |= 256;
                this.width = value;
                return this;
            }

            public final Builder setOrder(int value) {
                this.bitField0_ |= 512;
                this.order = value;
                return this;
            }

            public final Builder setVisible(int value) {
                this.bitField0_ |= 1024;
                this.visible = value;
                return this;
            }

            public final void ensureTagsMutable() {
                if ((this.bitField0_ & 2048) != 2048) {
                    this.tags = new java.util.ArrayList<ListPayload>(this.tags);
                    this.bitField0_ |= 2048;
                }
            }

            public final Builder addTags(ListPayload value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsMutable();
                this.tags.add(value);
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 4096) != 4096) {
                    this.items = new java.util.ArrayList<Comment2>(this.items);
                    this.bitField0_ |= 4096;
                }
            }

            public final Builder addItems(Comment2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            public final Builder addLabels(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if ((this.bitField0_ & 8192) != 8192) {
                    this.labels = new com.d.a.k(this.labels);
                    this.bitField0_ |= 8192;
                }
                this.labels.add(value);
                return this;
            }

            public final void ensureExtrasMutable() {
                if ((this.bitField0_ & 16384) != 16384) {
                    this.extras = new java.util.ArrayList<Album>(this.extras);
                    this.bitField0_ |= 16384;
                }
            }

            public final Builder addExtras(Album value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtrasMutable();
                this.extras.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChatRecord2 other) {
                if (other == ChatRecord2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.enabled = other.enabled;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.summary = other.summary;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.active = other.active;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.height = other.height;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.width = other.width;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.order = other.order;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.visible = other.visible;
                }
                if (!other.tags.isEmpty()) {
                    ensureTagsMutable();
                    this.tags.addAll(other.tags);
                }
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                for (int i = 0; i < other.labels.size(); i++) {
                    addLabels(other.labels.get(i));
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
            public final ChatRecord2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatRecord2 build() {
                return buildPartial();
            }

            public final ChatRecord2 buildPartial() {
                ChatRecord2 result = new ChatRecord2(this, (byte) 0);
                result.name = this.name;
                result.description = this.description;
                result.count = this.count;
                result.enabled = this.enabled;
                result.level = this.level;
                result.summary = this.summary;
                result.active = this.active;
                result.height = this.height;
                result.width = this.width;
                result.order = this.order;
                result.visible = this.visible;
                if ((this.bitField0_ & 2048) == 2048) {
                    this.tags = java.util.Collections.unmodifiableList(this.tags);
                    this.bitField0_ &= ~2048;
                }
                result.tags = this.tags;
                if ((this.bitField0_ & 4096) == 4096) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~4096;
                }
                result.items = this.items;
                if ((this.bitField0_ & 8192) == 8192) {
                    this.labels = this.labels.b();
                    this.bitField0_ &= ~8192;
                }
                result.labels = this.labels;
                if ((this.bitField0_ & 16384) == 16384) {
                    this.extras = java.util.Collections.unmodifiableList(this.extras);
                    this.bitField0_ &= ~16384;
                }
                result.extras = this.extras;
                result.bitField0_ = this.bitField0_ & 2047;
                return result;
            }
        }
    }

    public interface ChatRecord2OrBuilder extends com.d.a.o {
    }
    /**
     * One band of an audio file (BandSet): file (title or imageUrl), format (subtitle), sample rate (startTime), bit rate (count),
     * stereo (enabled), size (sortOrder), download address (url) and the download file under the prefix (extra).
     */
    public static final class BannerInfo extends com.d.a.h implements BannerInfoOrBuilder {
        public static com.d.a.p<BannerInfo> PARSER = new MessageFactory02();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<BannerInfo> parser = PARSER;
        private static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        public int startTime;
        public int count;
        public boolean enabled;
        public int sortOrder;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        // holds either a String or its com.d.a.d bytes
        public Object imageUrl;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private BannerInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private BannerInfo(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.title = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.subtitle = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.startTime = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.count = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.enabled = input.d();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.sortOrder = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.url = bytes;
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 128;
                            this.imageUrl = bytes;
                            break;
                        }
                        case 74: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 256;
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

        BannerInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private BannerInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        BannerInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static BannerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BannerInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(BannerInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(BannerInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(BannerInfo prototype) {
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

        public final String getSubtitle() {
            Object value = this.subtitle;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.subtitle = text;
            }
            return text;
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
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

        public final String getImageUrl() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.imageUrl = text;
            }
            return text;
        }

        private com.d.a.d getImageUrlBytes() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.imageUrl = bytes;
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

        public final int getStartTime() {
            return this.startTime;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final int getSortOrder() {
            return this.sortOrder;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasSubtitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasStartTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasEnabled() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasSortOrder() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasImageUrl() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 256) == 256;
        }

        private void initFields() {
            this.title = "";
            this.subtitle = "";
            this.startTime = 0;
            this.count = 0;
            this.enabled = false;
            this.sortOrder = 0;
            this.url = "";
            this.imageUrl = "";
            this.extra = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getSubtitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.startTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.count);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.enabled);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.sortOrder);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getUrlBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, getImageUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, getExtraBytes());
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
                size += com.d.a.f.b(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getSubtitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.startTime);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.count);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.enabled);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.sortOrder);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getUrlBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, getImageUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, getExtraBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements BannerInfoOrBuilder {
            public int bitField0_;
            public Object title = "";
            public Object subtitle = "";
            public int startTime = 0;
            public int count = 0;
            public boolean enabled = false;
            public int sortOrder = 0;
            public Object url = "";
            public Object imageUrl = "";
            public Object extra = "";

            private Builder() {
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.title = value;
                return this;
            }

            public final Builder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.subtitle = value;
                return this;
            }

            public final Builder setStartTime(int value) {
                this.bitField0_ |= 4;
                this.startTime = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 8;
                this.count = value;
                return this;
            }

            public final Builder setEnabled(boolean value) {
                this.bitField0_ |= 16;
                this.enabled = value;
                return this;
            }

            public final Builder setSortOrder(int value) {
                this.bitField0_ |= 32;
                this.sortOrder = value;
                return this;
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.url = value;
                return this;
            }

            public final Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.imageUrl = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.extra = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(BannerInfo other) {
                if (other == BannerInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.enabled = other.enabled;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.sortOrder = other.sortOrder;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.imageUrl = other.imageUrl;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.extra = other.extra;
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
            public final BannerInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final BannerInfo build() {
                return buildPartial();
            }

            public final BannerInfo buildPartial() {
                BannerInfo result = new BannerInfo(this, (byte) 0);
                result.title = this.title;
                result.subtitle = this.subtitle;
                result.startTime = this.startTime;
                result.count = this.count;
                result.enabled = this.enabled;
                result.sortOrder = this.sortOrder;
                result.url = this.url;
                result.imageUrl = this.imageUrl;
                result.extra = this.extra;
                result.bitField0_ = this.bitField0_ & 511;
                return result;
            }
        }
    }

    public interface BannerInfoOrBuilder extends com.d.a.o {
    }
    /**
     * The bands of one audio track: the address prefix (description) and its low, high and super bands.
     */
    public static final class Header2 extends com.d.a.h implements Header2OrBuilder {
        public static com.d.a.p<Header2> PARSER = new ProtoMessages2Header2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Header2> parser = PARSER;
        private static final Header2 DEFAULT_INSTANCE = new Header2();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public BannerInfo header;
        public BannerInfo body;
        public BannerInfo footer;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Header2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Header2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.description = bytes;
                            break;
                        }
                        case 18: {
                            BannerInfo parsed = input.a(BannerInfo.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            BannerInfo parsed = input.a(BannerInfo.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.body.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.body = parsed;
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            BannerInfo parsed = input.a(BannerInfo.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.footer.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.footer = parsed;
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

        Header2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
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
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Header2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Header2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Header2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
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

        public final BannerInfo getHeader() {
            return this.header;
        }

        public final BannerInfo getBody() {
            return this.body;
        }

        public final BannerInfo getFooter() {
            return this.footer;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasBody() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasFooter() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.description = "";
            this.header = BannerInfo.getDefaultInstance();
            this.body = BannerInfo.getDefaultInstance();
            this.footer = BannerInfo.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getDescriptionBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.header);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.body);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.footer);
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
                size += com.d.a.f.b(1, getDescriptionBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.header);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.body);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.footer);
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

        public static final class Builder extends com.d.a.h.a_2 implements Header2OrBuilder {
            public int bitField0_;
            public Object description = "";
            public BannerInfo header = BannerInfo.getDefaultInstance();
            public BannerInfo body = BannerInfo.getDefaultInstance();
            public BannerInfo footer = BannerInfo.getDefaultInstance();

            private Builder() {
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.description = value;
                return this;
            }

            public final Builder setHeader(BannerInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.header = value;
                return this;
            }

            public final Builder setBody(BannerInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.body = value;
                return this;
            }

            public final Builder setFooter(BannerInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.footer = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Header2 other) {
                if (other == Header2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.header != BannerInfo.getDefaultInstance()) {
                        this.header = BannerInfo.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.body != BannerInfo.getDefaultInstance()) {
                        this.body = BannerInfo.newBuilder(this.body).mergeFrom(other.body).buildPartial();
                    } else {
                        this.body = other.body;
                    }
                    this.bitField0_ |= 4;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.footer != BannerInfo.getDefaultInstance()) {
                        this.footer = BannerInfo.newBuilder(this.footer).mergeFrom(other.footer).buildPartial();
                    } else {
                        this.footer = other.footer;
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
            public final Header2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Header2 build() {
                return buildPartial();
            }

            public final Header2 buildPartial() {
                Header2 result = new Header2(this, (byte) 0);
                result.description = this.description;
                result.header = this.header;
                result.body = this.body;
                result.footer = this.footer;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface Header2OrBuilder extends com.d.a.o {
    }
    /**
     * A program: id (createTime), name (content), duration (type), create time (status), its track (header), sequence (seq),
     * share url (title), download count (level), its radio (config), flag (priority), shared, lauded and replay counts
     * (offset, limit, mode), image url (extra), image (detail), text (tag), comment count (version) and whether it is subscribed (enabled).
     */
    public static final class Event extends com.d.a.h implements EventOrBuilder {
        public static com.d.a.p<Event> PARSER = new MessageFactory31();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Event> parser = PARSER;
        private static final Event DEFAULT_INSTANCE = new Event();
        public int bitField0_;
        public long createTime;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int type;
        public int status;
        public Header2 header;
        public long seq;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public int level;
        public Item config;
        public int priority;
        public int offset;
        public int limit;
        public int mode;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public Detail detail;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        public int version;
        public boolean enabled;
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
                        case 8: {
                            this.bitField0_ |= 1;
                            this.createTime = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.content = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.status = input.f();
                            break;
                        }
                        case 42: {
                            Header2 parsed = input.a(Header2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 16) == 16) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0_ |= 16;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.seq = input.g();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.title = bytes;
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.level = input.f();
                            break;
                        }
                        case 74: {
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 256) == 256) {
                                parsed = this.config.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.config = parsed;
                            this.bitField0_ |= 256;
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.priority = input.f();
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.offset = input.f();
                            break;
                        }
                        case 96: {
                            this.bitField0_ |= 2048;
                            this.limit = input.f();
                            break;
                        }
                        case 104: {
                            this.bitField0_ |= 4096;
                            this.mode = input.f();
                            break;
                        }
                        case 114: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8192;
                            this.extra = bytes;
                            break;
                        }
                        case 122: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 16384) == 16384) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 16384;
                            break;
                        }
                        case 130: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32768;
                            this.tag = bytes;
                            break;
                        }
                        case 136: {
                            this.bitField0_ |= 65536;
                            this.version = input.f();
                            break;
                        }
                        case 144: {
                            this.bitField0_ |= 131072;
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

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Event prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Event prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Event prototype) {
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

        public final long getCreateTime() {
            return this.createTime;
        }

        public final int getType() {
            return this.type;
        }

        public final int getStatus() {
            return this.status;
        }

        public final Header2 getHeader() {
            return this.header;
        }

        public final long getSeq() {
            return this.seq;
        }

        public final int getLevel() {
            return this.level;
        }

        public final Item getConfig() {
            return this.config;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getMode() {
            return this.mode;
        }

        public final Detail getDetail() {
            return this.detail;
        }

        public final int getVersion() {
            return this.version;
        }

        public final boolean hasCreateTime() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasContent() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasStatus() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasSeq() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasConfig() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasPriority() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasOffset() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasLimit() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final boolean hasMode() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public final boolean hasTag() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public final boolean hasVersion() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public final boolean hasEnabled() {
            return (this.bitField0_ & 131072) == 131072;
        }

        private void initFields() {
            this.createTime = 0L;
            this.content = "";
            this.type = 0;
            this.status = 0;
            this.header = Header2.getDefaultInstance();
            this.seq = 0L;
            this.title = "";
            this.level = 0;
            this.config = Item.getDefaultInstance();
            this.priority = 0;
            this.offset = 0;
            this.limit = 0;
            this.mode = 0;
            this.extra = "";
            this.detail = Detail.getDefaultInstance();
            this.tag = "";
            this.version = 0;
            this.enabled = false;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.createTime);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.status);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.header);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.seq);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getTitleBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.level);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.config);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.priority);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.offset);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, this.limit);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.a(13, this.mode);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.a(14, getExtraBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.a(15, this.detail);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.a(16, getTagBytes());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.a(17, this.version);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                output.a(18, this.enabled);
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
                size += com.d.a.f.b(1, this.createTime);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.status);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.header);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.seq);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getTitleBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.level);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.config);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.priority);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.offset);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, this.limit);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += com.d.a.f.b(13, this.mode);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += com.d.a.f.b(14, getExtraBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += com.d.a.f.b(15, this.detail);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += com.d.a.f.b(16, getTagBytes());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += com.d.a.f.b(17, this.version);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size += com.d.a.f.b(18, this.enabled);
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

        public static final class Builder extends com.d.a.h.a_2 implements EventOrBuilder {
            public int bitField0_;
            public long createTime = 0L;
            public Object content = "";
            public int type = 0;
            public int status = 0;
            public Header2 header = Header2.getDefaultInstance();
            public long seq = 0L;
            public Object title = "";
            public int level = 0;
            public Item config = Item.getDefaultInstance();
            public int priority = 0;
            public int offset = 0;
            public int limit = 0;
            public int mode = 0;
            public Object extra = "";
            public Detail detail = Detail.getDefaultInstance();
            public Object tag = "";
            public int version = 0;
            public boolean enabled = false;

            private Builder() {
            }

            public final Builder setCreateTime(long value) {
                this.bitField0_ |= 1;
                this.createTime = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.content = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 4;
                this.type = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField0_ |= 8;
                this.status = value;
                return this;
            }

            public final Builder setHeader(Header2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.header = value;
                return this;
            }

            public final Builder setSeq(long value) {
                this.bitField0_ |= 32;
                this.seq = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.title = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 128;
                this.level = value;
                return this;
            }

            public final Builder setConfig(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.config = value;
                return this;
            }

            public final Builder setPriority(int value) {
                this.bitField0_ |= 512;
                this.priority = value;
                return this;
            }

            public final Builder setOffset(int value) {
                this.bitField0_ |= 1024;
                this.offset = value;
                return this;
            }

            public final Builder setLimit(int value) {
                this.bitField0_ |= 2048;
                this.limit = value;
                return this;
            }

            public final Builder setMode(int value) {
                this.bitField0_ |= 4096;
                this.mode = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                this.extra = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16384;
                this.detail = value;
                return this;
            }

            public final Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32768;
                this.tag = value;
                return this;
            }

            public final Builder setVersion(int value) {
                this.bitField0_ |= 65536;
                this.version = value;
                return this;
            }

            public final Builder setEnabled(boolean value) {
                this.bitField0_ |= 131072;
                this.enabled = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Event other) {
                if (other == Event.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.createTime = other.createTime;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.content = other.content;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.status = other.status;
                }
                if ((other.bitField0_ & 16) == 16) {
                    if ((this.bitField0_ & 16) == 16 && this.header != Header2.getDefaultInstance()) {
                        this.header = Header2.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0_ |= 16;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.seq = other.seq;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 256) == 256) {
                    if ((this.bitField0_ & 256) == 256 && this.config != Item.getDefaultInstance()) {
                        this.config = Item.newBuilder(this.config).mergeFrom(other.config).buildPartial();
                    } else {
                        this.config = other.config;
                    }
                    this.bitField0_ |= 256;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.priority = other.priority;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.offset = other.offset;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.limit = other.limit;
                }
                if ((other.bitField0_ & 4096) == 4096) {
                    this.bitField0_ |= 4096;
                    this.mode = other.mode;
                }
                if ((other.bitField0_ & 8192) == 8192) {
                    this.bitField0_ |= 8192;
                    this.extra = other.extra;
                }
                if ((other.bitField0_ & 16384) == 16384) {
                    if ((this.bitField0_ & 16384) == 16384 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 16384;
                }
                if ((other.bitField0_ & 32768) == 32768) {
                    this.bitField0_ |= 32768;
                    this.tag = other.tag;
                }
                if ((other.bitField0_ & 65536) == 65536) {
                    this.bitField0_ |= 65536;
                    this.version = other.version;
                }
                if ((other.bitField0_ & 131072) == 131072) {
                    this.bitField0_ |= 131072;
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
            public final Event d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Event build() {
                return buildPartial();
            }

            public final Event buildPartial() {
                Event result = new Event(this, (byte) 0);
                result.createTime = this.createTime;
                result.content = this.content;
                result.type = this.type;
                result.status = this.status;
                result.header = this.header;
                result.seq = this.seq;
                result.title = this.title;
                result.level = this.level;
                result.config = this.config;
                result.priority = this.priority;
                result.offset = this.offset;
                result.limit = this.limit;
                result.mode = this.mode;
                result.extra = this.extra;
                result.detail = this.detail;
                result.tag = this.tag;
                result.version = this.version;
                result.enabled = this.enabled;
                result.bitField0_ = this.bitField0_ & 262143;
                return result;
            }
        }
    }

    public interface EventOrBuilder extends com.d.a.o {
    }
    /**
     * A live show (LiveStorage): id (timeMillis), name, text (description), image (detail), create time (score), its radio (owner),
     * preheat track (location), start and end times, state (level), low and high streams (primaryTag, secondaryTag) and share url (remark).
     */
    public static final class ChatRecord extends com.d.a.h implements ChatRecordOrBuilder {
        public static com.d.a.p<ChatRecord> PARSER = new MessageFactory19();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatRecord> parser = PARSER;
        private static final ChatRecord DEFAULT_INSTANCE = new ChatRecord();
        public int bitField0_;
        public long timeMillis;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public Detail detail;
        public int score;
        public Item owner;
        public Header2 location;
        public long startTime;
        public long endTime;
        public int level;
        public Reply primaryTag;
        public Reply secondaryTag;
        // holds either a String or its com.d.a.d bytes
        public Object remark;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChatRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timeMillis = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.description = bytes;
                            break;
                        }
                        case 34: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.score = input.f();
                            break;
                        }
                        case 50: {
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 32) == 32) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField0_ |= 32;
                            break;
                        }
                        case 58: {
                            Header2 parsed = input.a(Header2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 64) == 64) {
                                parsed = this.location.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.location = parsed;
                            this.bitField0_ |= 64;
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.startTime = input.g();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.endTime = input.g();
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.level = input.f();
                            break;
                        }
                        case 90: {
                            Reply parsed = input.a(Reply.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1024) == 1024) {
                                parsed = this.primaryTag.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.primaryTag = parsed;
                            this.bitField0_ |= 1024;
                            break;
                        }
                        case 98: {
                            Reply parsed = input.a(Reply.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2048) == 2048) {
                                parsed = this.secondaryTag.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.secondaryTag = parsed;
                            this.bitField0_ |= 2048;
                            break;
                        }
                        case 106: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4096;
                            this.remark = bytes;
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

        ChatRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChatRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChatRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChatRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChatRecord prototype) {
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

        public final String getRemark() {
            Object value = this.remark;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }

        public final Detail getDetail() {
            return this.detail;
        }

        public final int getScore() {
            return this.score;
        }

        public final Item getOwner() {
            return this.owner;
        }

        public final Header2 getLocation() {
            return this.location;
        }

        public final int getLevel() {
            return this.level;
        }

        public final Reply getPrimaryTag() {
            return this.primaryTag;
        }

        public final Reply getSecondaryTag() {
            return this.secondaryTag;
        }

        public final boolean hasTimeMillis() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasScore() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasOwner() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasLocation() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasStartTime() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasEndTime() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasPrimaryTag() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasSecondaryTag() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final boolean hasRemark() {
            return (this.bitField0_ & 4096) == 4096;
        }

        private void initFields() {
            this.timeMillis = 0L;
            this.name = "";
            this.description = "";
            this.detail = Detail.getDefaultInstance();
            this.score = 0;
            this.owner = Item.getDefaultInstance();
            this.location = Header2.getDefaultInstance();
            this.startTime = 0L;
            this.endTime = 0L;
            this.level = 0;
            this.primaryTag = Reply.getDefaultInstance();
            this.secondaryTag = Reply.getDefaultInstance();
            this.remark = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timeMillis);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.detail);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.score);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.owner);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.location);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.startTime);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.endTime);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.level);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.primaryTag);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, this.secondaryTag);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.a(13, getRemarkBytes());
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
                size += com.d.a.f.b(1, this.timeMillis);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.detail);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.score);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.owner);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.location);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.startTime);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.endTime);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.level);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.primaryTag);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, this.secondaryTag);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += com.d.a.f.b(13, getRemarkBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ChatRecordOrBuilder {
            public int bitField0_;
            public long timeMillis = 0L;
            public Object name = "";
            public Object description = "";
            public Detail detail = Detail.getDefaultInstance();
            public int score = 0;
            public Item owner = Item.getDefaultInstance();
            public Header2 location = Header2.getDefaultInstance();
            public long startTime = 0L;
            public long endTime = 0L;
            public int level = 0;
            public Reply primaryTag = Reply.getDefaultInstance();
            public Reply secondaryTag = Reply.getDefaultInstance();
            public Object remark = "";

            private Builder() {
            }

            public final Builder setTimeMillis(long value) {
                this.bitField0_ |= 1;
                this.timeMillis = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.description = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.detail = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0_ |= 16;
                this.score = value;
                return this;
            }

            public final Builder setOwner(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.owner = value;
                return this;
            }

            public final Builder setLocation(Header2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.location = value;
                return this;
            }

            public final Builder setStartTime(long value) {
                this.bitField0_ |= 128;
                this.startTime = value;
                return this;
            }

            public final Builder setEndTime(long value) {
                this.bitField0_ |= 256;
                this.endTime = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 512;
                this.level = value;
                return this;
            }

            public final Builder setPrimaryTag(Reply value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1024;
                this.primaryTag = value;
                return this;
            }

            public final Builder setSecondaryTag(Reply value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                this.secondaryTag = value;
                return this;
            }

            public final Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                this.remark = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChatRecord other) {
                if (other == ChatRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timeMillis = other.timeMillis;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 8;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.score = other.score;
                }
                if ((other.bitField0_ & 32) == 32) {
                    if ((this.bitField0_ & 32) == 32 && this.owner != Item.getDefaultInstance()) {
                        this.owner = Item.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField0_ |= 32;
                }
                if ((other.bitField0_ & 64) == 64) {
                    if ((this.bitField0_ & 64) == 64 && this.location != Header2.getDefaultInstance()) {
                        this.location = Header2.newBuilder(this.location).mergeFrom(other.location).buildPartial();
                    } else {
                        this.location = other.location;
                    }
                    this.bitField0_ |= 64;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.startTime = other.startTime;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.endTime = other.endTime;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.level = other.level;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    if ((this.bitField0_ & 1024) == 1024 && this.primaryTag != Reply.getDefaultInstance()) {
                        this.primaryTag = Reply.newBuilder(this.primaryTag).mergeFrom(other.primaryTag).buildPartial();
                    } else {
                        this.primaryTag = other.primaryTag;
                    }
                    this.bitField0_ |= 1024;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    if ((this.bitField0_ & 2048) == 2048 && this.secondaryTag != Reply.getDefaultInstance()) {
                        this.secondaryTag = Reply.newBuilder(this.secondaryTag).mergeFrom(other.secondaryTag).buildPartial();
                    } else {
                        this.secondaryTag = other.secondaryTag;
                    }
                    this.bitField0_ |= 2048;
                }
                if ((other.bitField0_ & 4096) == 4096) {
                    this.bitField0_ |= 4096;
                    this.remark = other.remark;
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
            public final ChatRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatRecord build() {
                return buildPartial();
            }

            public final ChatRecord buildPartial() {
                ChatRecord result = new ChatRecord(this, (byte) 0);
                result.timeMillis = this.timeMillis;
                result.name = this.name;
                result.description = this.description;
                result.detail = this.detail;
                result.score = this.score;
                result.owner = this.owner;
                result.location = this.location;
                result.startTime = this.startTime;
                result.endTime = this.endTime;
                result.level = this.level;
                result.primaryTag = this.primaryTag;
                result.secondaryTag = this.secondaryTag;
                result.remark = this.remark;
                result.bitField0_ = this.bitField0_ & 8191;
                return result;
            }
        }
    }

    public interface ChatRecordOrBuilder extends com.d.a.o {
    }
    /**
     * An audio stream (AudioInfo): url (text), sample rate (count), bit rate (type) and format (extra).
     */
    public static final class Reply extends com.d.a.h implements ReplyOrBuilder {
        public static com.d.a.p<Reply> PARSER = new ReplyParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Reply> parser = PARSER;
        private static final Reply DEFAULT_INSTANCE = new Reply();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object text;
        public int count;
        public int type;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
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
                        case 10: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.text = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.count = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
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

        public final boolean hasText() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.text = "";
            this.count = 0;
            this.type = 0;
            this.extra = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getExtraBytes());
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
                size += com.d.a.f.b(1, getTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getExtraBytes());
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
            public Object text = "";
            public int count = 0;
            public int type = 0;
            public Object extra = "";

            private Builder() {
            }

            public final Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.text = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 2;
                this.count = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 4;
                this.type = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.extra = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Reply other) {
                if (other == Reply.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.text = other.text;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.extra = other.extra;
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
                result.text = this.text;
                result.count = this.count;
                result.type = this.type;
                result.extra = this.extra;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface ReplyOrBuilder extends com.d.a.o {
    }
    /**
     * A comment (GeneralComment): id (timestamp), author (start), content (description, present as end), create time (count),
     * the replied user (end2), time (rank), lauded count (level), origin id (duration), tag and flag (score).
     */
    public static final class ExtendedRecord extends com.d.a.h implements ExtendedRecordOrBuilder {
        public static com.d.a.p<ExtendedRecord> PARSER = new MessageFactory10();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ExtendedRecord> parser = PARSER;
        private static final ExtendedRecord DEFAULT_INSTANCE = new ExtendedRecord();
        public int bitField0;
        public long timestamp;
        public Author start;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public int flags;
        public int count;
        public Author end;
        public int rank;
        public int level;
        public long duration;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        public int score;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ExtendedRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private ExtendedRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.start.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.start = parsed;
                            this.bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.description = bytes;
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.flags = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.count = input.f();
                            break;
                        }
                        case 50: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 32) == 32) {
                                parsed = this.end.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.end = parsed;
                            this.bitField0 |= 32;
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.rank = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 128;
                            this.level = input.f();
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 256;
                            this.duration = input.g();
                            break;
                        }
                        case 82: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 512;
                            this.tag = bytes;
                            break;
                        }
                        case 88: {
                            this.bitField0 |= 1024;
                            this.score = input.f();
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

        ExtendedRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ExtendedRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ExtendedRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ExtendedRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExtendedRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ExtendedRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ExtendedRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ExtendedRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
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

        public final Author getStart() {
            return this.start;
        }

        public final Author getEnd() {
            return this.end;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasStart() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasDescription() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasFlags() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasRank() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 128) == 128;
        }

        public final boolean hasDuration() {
            return (this.bitField0 & 256) == 256;
        }

        public final boolean hasTag() {
            return (this.bitField0 & 512) == 512;
        }

        public final boolean hasScore() {
            return (this.bitField0 & 1024) == 1024;
        }

        public final boolean hasEnd() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.start = Author.getDefaultInstance();
            this.description = "";
            this.flags = 0;
            this.count = 0;
            this.end = Author.getDefaultInstance();
            this.rank = 0;
            this.level = 0;
            this.duration = 0L;
            this.tag = "";
            this.score = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.start);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getDescriptionBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.flags);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.count);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.end);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.rank);
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, this.level);
            }
            if ((this.bitField0 & 256) == 256) {
                output.a(9, this.duration);
            }
            if ((this.bitField0 & 512) == 512) {
                output.a(10, getTagBytes());
            }
            if ((this.bitField0 & 1024) == 1024) {
                output.a(11, this.score);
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
                size += com.d.a.f.b(2, this.start);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getDescriptionBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.flags);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.count);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.end);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.rank);
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, this.level);
            }
            if ((this.bitField0 & 256) == 256) {
                size += com.d.a.f.b(9, this.duration);
            }
            if ((this.bitField0 & 512) == 512) {
                size += com.d.a.f.b(10, getTagBytes());
            }
            if ((this.bitField0 & 1024) == 1024) {
                size += com.d.a.f.b(11, this.score);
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

        public static final class Builder extends com.d.a.h.a_2 implements ExtendedRecordOrBuilder {
            public int bitField0;
            public long timestamp = 0L;
            public Author start = Author.getDefaultInstance();
            public Object description = "";
            public int flags = 0;
            public int count = 0;
            public Author end = Author.getDefaultInstance();
            public int rank = 0;
            public int level = 0;
            public long duration = 0L;
            public Object tag = "";
            public int score = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0 |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setStart(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.start = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.description = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0 |= 8;
                this.flags = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 16;
                this.count = value;
                return this;
            }

            public final Builder setEnd(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.end = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0 |= 64;
                this.rank = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 128;
                this.level = value;
                return this;
            }

            public final Builder setDuration(long value) {
                this.bitField0 |= 256;
                this.duration = value;
                return this;
            }

            public final Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 512;
                this.tag = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0 |= 1024;
                this.score = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ExtendedRecord other) {
                if (other == ExtendedRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 2) == 2) {
                    if ((this.bitField0 & 2) == 2 && this.start != Author.getDefaultInstance()) {
                        this.start = Author.newBuilder(this.start).mergeFrom(other.start).buildPartial();
                    } else {
                        this.start = other.start;
                    }
                    this.bitField0 |= 2;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.description = other.description;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.flags = other.flags;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.count = other.count;
                }
                if ((other.bitField0 & 32) == 32) {
                    if ((this.bitField0 & 32) == 32 && this.end != Author.getDefaultInstance()) {
                        this.end = Author.newBuilder(this.end).mergeFrom(other.end).buildPartial();
                    } else {
                        this.end = other.end;
                    }
                    this.bitField0 |= 32;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.rank = other.rank;
                }
                if ((other.bitField0 & 128) == 128) {
                    this.bitField0 |= 128;
                    this.level = other.level;
                }
                if ((other.bitField0 & 256) == 256) {
                    this.bitField0 |= 256;
                    this.duration = other.duration;
                }
                if ((other.bitField0 & 512) == 512) {
                    this.bitField0 |= 512;
                    this.tag = other.tag;
                }
                if ((other.bitField0 & 1024) == 1024) {
                    this.bitField0 |= 1024;
                    this.score = other.score;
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
            public final ExtendedRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ExtendedRecord build() {
                return buildPartial();
            }

            public final ExtendedRecord buildPartial() {
                ExtendedRecord result = new ExtendedRecord(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.start = this.start;
                result.description = this.description;
                result.flags = this.flags;
                result.count = this.count;
                result.end = this.end;
                result.rank = this.rank;
                result.level = this.level;
                result.duration = this.duration;
                result.tag = this.tag;
                result.score = this.score;
                result.bitField0 = this.bitField0 & 2047;
                return result;
            }
        }
    }

    public interface ExtendedRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A record (RecordModel): create time (timestamp), author (owner), type, title, description, count, image url and its users.
     */
    public static final class Feed extends com.d.a.h implements FeedOrBuilder {
        public static com.d.a.p<Feed> PARSER = new MessageFactory21();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Feed> parser = PARSER;
        private static final Feed DEFAULT_INSTANCE = new Feed();
        public int bitField0_;
        public long timestamp;
        public Author owner;
        public int type;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public int count;
        // holds either a String or its com.d.a.d bytes
        public Object imageUrl;
        public java.util.List<Author> items;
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.title = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.description = bytes;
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
                            this.imageUrl = bytes;
                            break;
                        }
                        case 66: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Author>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Author.PARSER, extensionRegistry));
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

        public static FeedBuilder newBuilder() {
            return new FeedBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static FeedBuilder newBuilder(Feed prototype) {
            return new FeedBuilder().mergeFrom(prototype);
        }

        public static FeedBuilder newBuilderFrom(Feed prototype) {
            return newBuilder(prototype);
        }

        public static FeedBuilder create(Feed prototype) {
            return newBuilder(prototype);
        }

        public final FeedBuilder toBuilder() {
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

        public final String getImageUrl() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.imageUrl = text;
            }
            return text;
        }

        private com.d.a.d getImageUrlBytes() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.imageUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Author getOwner() {
            return this.owner;
        }

        public final java.util.List<Author> getItems() {
            return this.items;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasOwner() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasImageUrl() {
            return (this.bitField0_ & 64) == 64;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.timestamp = 0L;
            this.owner = Author.getDefaultInstance();
            this.type = 0;
            this.title = "";
            this.description = "";
            this.count = 0;
            this.imageUrl = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.owner);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getDescriptionBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.count);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getImageUrlBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(8, this.items.get(i));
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.owner);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getDescriptionBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.count);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getImageUrlBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(8, this.items.get(i));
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

        public static final class FeedBuilder extends com.d.a.h.a_2 implements FeedOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Author owner = Author.getDefaultInstance();
            public int type = 0;
            public Object title = "";
            public Object description = "";
            public int count = 0;
            public Object imageUrl = "";
            public java.util.List<Author> items = java.util.Collections.emptyList();

            FeedBuilder() {
            }

            public final FeedBuilder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final FeedBuilder setOwner(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.owner = value;
                return this;
            }

            public final FeedBuilder setType(int value) {
                this.bitField0_ |= 4;
                this.type = value;
                return this;
            }

            public final FeedBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.title = value;
                return this;
            }

            public final FeedBuilder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.description = value;
                return this;
            }

            public final FeedBuilder setCount(int value) {
                this.bitField0_ |= 32;
                this.count = value;
                return this;
            }

            public final FeedBuilder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.imageUrl = value;
                return this;
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.items = new java.util.ArrayList<Author>(this.items);
                    this.bitField0_ |= 128;
                }
            }

            public final FeedBuilder addItems(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final FeedBuilder mergeFrom(Feed other) {
                if (other == Feed.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.owner != Author.getDefaultInstance()) {
                        this.owner = Author.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.imageUrl = other.imageUrl;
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
                return new FeedBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new FeedBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new FeedBuilder().mergeFrom(buildPartial());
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
                result.timestamp = this.timestamp;
                result.owner = this.owner;
                result.type = this.type;
                result.title = this.title;
                result.description = this.description;
                result.count = this.count;
                result.imageUrl = this.imageUrl;
                if ((this.bitField0_ & 128) == 128) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~128;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 127;
                return result;
            }
        }
    }

    public interface FeedOrBuilder extends com.d.a.o {
    }
    /**
     * A profile card (ProfileInfo): title, subtitle (content), description (source) and its extra (author).
     */
    public static final class Feed2 extends com.d.a.h implements Feed2OrBuilder {
        public static com.d.a.p<Feed2> PARSER = new MessageFactory29();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Feed2> parser = PARSER;
        private static final Feed2 DEFAULT_INSTANCE = new Feed2();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        // holds either a String or its com.d.a.d bytes
        public Object source;
        public Feed3 author;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Feed2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Feed2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.title = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.content = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.source = bytes;
                            break;
                        }
                        case 34: {
                            Feed3 parsed = input.a(Feed3.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.author.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.author = parsed;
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

        Feed2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Feed2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Feed2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Feed2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Feed2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Feed2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Feed2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Feed2 prototype) {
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

        public final String getSource() {
            Object value = this.source;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.source = text;
            }
            return text;
        }

        private com.d.a.d getSourceBytes() {
            Object value = this.source;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.source = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Feed3 getAuthor() {
            return this.author;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasContent() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasSource() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasAuthor() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            this.title = "";
            this.content = "";
            this.source = "";
            this.author = Feed3.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getSourceBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.author);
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
                size += com.d.a.f.b(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getContentBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getSourceBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.author);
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

        public static final class Builder extends com.d.a.h.a_2 implements Feed2OrBuilder {
            public int bitField0_;
            public Object title = "";
            public Object content = "";
            public Object source = "";
            public Feed3 author = Feed3.getDefaultInstance();

            private Builder() {
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.title = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.content = value;
                return this;
            }

            public final Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.source = value;
                return this;
            }

            public final Builder setAuthor(Feed3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.author = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Feed2 other) {
                if (other == Feed2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.content = other.content;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.source = other.source;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.author != Feed3.getDefaultInstance()) {
                        this.author = Feed3.newBuilder(this.author).mergeFrom(other.author).buildPartial();
                    } else {
                        this.author = other.author;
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
            public final Feed2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Feed2 build() {
                return buildPartial();
            }

            public final Feed2 buildPartial() {
                Feed2 result = new Feed2(this, (byte) 0);
                result.title = this.title;
                result.content = this.content;
                result.source = this.source;
                result.author = this.author;
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface Feed2OrBuilder extends com.d.a.o {
    }
    /**
     * The extra of a profile card: text (extra), update time and image.
     */
    public static final class Feed3 extends com.d.a.h implements Feed3OrBuilder {
        public static com.d.a.p<Feed3> PARSER = new Feed3Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Feed3> parser = PARSER;
        private static final Feed3 DEFAULT_INSTANCE = new Feed3();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public long updateTime;
        public Detail image;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Feed3() {
            this.unknownFields = com.d.a.d.b;
        }

        private Feed3(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.extra = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.updateTime = input.g();
                            break;
                        }
                        case 26: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.image.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.image = parsed;
                            this.bitField0_ |= 4;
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

        Feed3(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Feed3(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Feed3(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Feed3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Feed3 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Feed3 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Feed3 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Feed3 prototype) {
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

        public final Detail getImage() {
            return this.image;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasUpdateTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasImage() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.extra = "";
            this.updateTime = 0L;
            this.image = Detail.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getExtraBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.updateTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.image);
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
                size += com.d.a.f.b(1, getExtraBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.updateTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.image);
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

        public static final class Builder extends com.d.a.h.a_2 implements Feed3OrBuilder {
            public int bitField0_;
            public Object extra = "";
            public long updateTime = 0L;
            public Detail image = Detail.getDefaultInstance();

            private Builder() {
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.extra = value;
                return this;
            }

            public final Builder setUpdateTime(long value) {
                this.bitField0_ |= 2;
                this.updateTime = value;
                return this;
            }

            public final Builder setImage(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.image = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Feed3 other) {
                if (other == Feed3.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.extra = other.extra;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.updateTime = other.updateTime;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.image != Detail.getDefaultInstance()) {
                        this.image = Detail.newBuilder(this.image).mergeFrom(other.image).buildPartial();
                    } else {
                        this.image = other.image;
                    }
                    this.bitField0_ |= 4;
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
            public final Feed3 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Feed3 build() {
                return buildPartial();
            }

            public final Feed3 buildPartial() {
                Feed3 result = new Feed3(this, (byte) 0);
                result.extra = this.extra;
                result.updateTime = this.updateTime;
                result.image = this.image;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface Feed3OrBuilder extends com.d.a.o {
    }
    /**
     * An album (AlbumStorage): id (timestamp), name, description (note), url, cover, program count (duration), its radio (location), stamp (rank) and jockey (size).
     */
    public static final class Header3 extends com.d.a.h implements Header3OrBuilder {
        public static com.d.a.p<Header3> PARSER = new MessageFactory01();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Header3> parser = PARSER;
        private static final Header3 DEFAULT_INSTANCE = new Header3();
        public int bitField0_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object note;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        public Detail cover;
        public int duration;
        public Item location;
        public int rank;
        public long size;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Header3() {
            this.unknownFields = com.d.a.d.b;
        }

        private Header3(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.note = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.url = bytes;
                            break;
                        }
                        case 42: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 16) == 16) {
                                parsed = this.cover.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.cover = parsed;
                            this.bitField0_ |= 16;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.duration = input.f();
                            break;
                        }
                        case 58: {
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 64) == 64) {
                                parsed = this.location.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.location = parsed;
                            this.bitField0_ |= 64;
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.rank = input.f();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.size = input.g();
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

        Header3(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Header3(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Header3(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Header3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Header3 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Header3 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Header3 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Header3 prototype) {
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

        public final Detail getCover() {
            return this.cover;
        }

        public final Item getLocation() {
            return this.location;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasNote() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasCover() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasLocation() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasRank() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasSize() {
            return (this.bitField0_ & 256) == 256;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.name = "";
            this.note = "";
            this.url = "";
            this.cover = Detail.getDefaultInstance();
            this.duration = 0;
            this.location = Item.getDefaultInstance();
            this.rank = 0;
            this.size = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNoteBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.cover);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.duration);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.location);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.rank);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.size);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNoteBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.cover);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.duration);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.location);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.rank);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.size);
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

        public static final class Builder extends com.d.a.h.a_2 implements Header3OrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Object name = "";
            public Object note = "";
            public Object url = "";
            public Detail cover = Detail.getDefaultInstance();
            public int duration = 0;
            public Item location = Item.getDefaultInstance();
            public int rank = 0;
            public long size = 0L;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.note = value;
                return this;
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.url = value;
                return this;
            }

            public final Builder setCover(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.cover = value;
                return this;
            }

            public final Builder setDuration(int value) {
                this.bitField0_ |= 32;
                this.duration = value;
                return this;
            }

            public final Builder setLocation(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.location = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0_ |= 128;
                this.rank = value;
                return this;
            }

            public final Builder setSize(long value) {
                this.bitField0_ |= 256;
                this.size = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Header3 other) {
                if (other == Header3.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.note = other.note;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 16) == 16) {
                    if ((this.bitField0_ & 16) == 16 && this.cover != Detail.getDefaultInstance()) {
                        this.cover = Detail.newBuilder(this.cover).mergeFrom(other.cover).buildPartial();
                    } else {
                        this.cover = other.cover;
                    }
                    this.bitField0_ |= 16;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 64) == 64) {
                    if ((this.bitField0_ & 64) == 64 && this.location != Item.getDefaultInstance()) {
                        this.location = Item.newBuilder(this.location).mergeFrom(other.location).buildPartial();
                    } else {
                        this.location = other.location;
                    }
                    this.bitField0_ |= 64;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.rank = other.rank;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.size = other.size;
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
            public final Header3 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Header3 build() {
                return buildPartial();
            }

            public final Header3 buildPartial() {
                Header3 result = new Header3(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.name = this.name;
                result.note = this.note;
                result.url = this.url;
                result.cover = this.cover;
                result.duration = this.duration;
                result.location = this.location;
                result.rank = this.rank;
                result.size = this.size;
                result.bitField0_ = this.bitField0_ & 511;
                return result;
            }
        }
    }

    public interface Header3OrBuilder extends com.d.a.o {
    }
    /**
     * A typed payload (PayloadModel): label, type (count) and value.
     */
    public static final class ItemInfo extends com.d.a.h implements ItemInfoOrBuilder {
        public static com.d.a.p<ItemInfo> PARSER = new MessageFactory13();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemInfo> parser = PARSER;
        private static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        public int count;
        // holds either a String or its com.d.a.d bytes
        public Object value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemInfo(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.label = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.count = input.f();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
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

        ItemInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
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

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getLabel() {
            Object value = this.label;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.label = text;
            }
            return text;
        }

        private com.d.a.d getLabelBytes() {
            Object value = this.label;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.label = bytes;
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

        public final boolean hasLabel() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasValue() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.label = "";
            this.count = 0;
            this.value = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getLabelBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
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
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, getLabelBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getValueBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ItemInfoOrBuilder {
            public int bitField0;
            public Object label = "";
            public int count = 0;
            public Object value = "";

            private Builder() {
            }

            public final Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.label = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 2;
                this.count = value;
                return this;
            }

            public final Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemInfo other) {
                if (other == ItemInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.label = other.label;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.count = other.count;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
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
            public final ItemInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemInfo build() {
                return buildPartial();
            }

            public final ItemInfo buildPartial() {
                ItemInfo result = new ItemInfo(this, (byte) 0);
                result.label = this.label;
                result.count = this.count;
                result.value = this.value;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface ItemInfoOrBuilder extends com.d.a.o {
    }
    /**
     * The programs of a radio with their stamp.
     */
    public static final class ProgramList extends com.d.a.h implements ProgramListOrBuilder {
        public static com.d.a.p<ProgramList> PARSER = new ProgramListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProgramList> parser = PARSER;
        private static final ProgramList DEFAULT_INSTANCE = new ProgramList();
        public int bitField0_;
        public int stamp;
        public java.util.List<Event> programs;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgramList() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProgramList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.stamp = input.f();
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.programs = new java.util.ArrayList<Event>();
                                mutableBitField0 |= 1;
                            }
                            this.programs.add(input.a(Event.PARSER, extensionRegistry));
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
                    this.programs = java.util.Collections.unmodifiableList(this.programs);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ProgramList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ProgramList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProgramList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProgramList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgramList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProgramList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProgramList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProgramList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<Event> getPrograms() {
            return this.programs;
        }

        public final boolean hasStamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getProgramsCount() {
            return this.programs.size();
        }

        public final int getProgramCount() {
            return this.programs.size();
        }
        public final java.util.List<Event> getProgramsList() {
            return this.programs;
        }

        private void initFields() {
            this.stamp = 0;
            this.programs = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.stamp);
            }
            for (int i = 0; i < this.programs.size(); i++) {
                output.a(2, this.programs.get(i));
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
                size += com.d.a.f.b(1, this.stamp);
            }
            for (int i = 0; i < this.programs.size(); i++) {
                size += com.d.a.f.b(2, this.programs.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ProgramListOrBuilder {
            public int bitField0_;
            public int stamp = 0;
            public java.util.List<Event> programs = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setStamp(int value) {
                this.bitField0_ |= 1;
                this.stamp = value;
                return this;
            }

            public final void ensureProgramsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.programs = new java.util.ArrayList<Event>(this.programs);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addPrograms(Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgramsMutable();
                this.programs.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProgramList other) {
                if (other == ProgramList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.stamp = other.stamp;
                }
                if (!other.programs.isEmpty()) {
                    ensureProgramsMutable();
                    this.programs.addAll(other.programs);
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
            public final ProgramList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProgramList build() {
                return buildPartial();
            }

            public final ProgramList buildPartial() {
                ProgramList result = new ProgramList(this, (byte) 0);
                result.stamp = this.stamp;
                if ((this.bitField0_ & 2) == 2) {
                    this.programs = java.util.Collections.unmodifiableList(this.programs);
                    this.bitField0_ &= ~2;
                }
                result.programs = this.programs;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ProgramListOrBuilder extends com.d.a.o {
    }
    /**
     * A radio (header) with its programs (detail).
     */
    public static final class ItemInfo2 extends com.d.a.h implements ItemInfo2OrBuilder {
        public static com.d.a.p<ItemInfo2> PARSER = new ItemInfo2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemInfo2> parser = PARSER;
        private static final ItemInfo2 DEFAULT_INSTANCE = new ItemInfo2();
        public int bitField0_;
        public Item header;
        public ProgramList detail;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemInfo2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemInfo2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            ProgramList parsed = input.a(ProgramList.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 2;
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

        ItemInfo2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ItemInfo2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ItemInfo2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemInfo2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemInfo2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemInfo2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemInfo2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemInfo2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final Item getHeader() {
            return this.header;
        }

        public final ProgramList getDetail() {
            return this.detail;
        }

        public final boolean hasHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.header = Item.getDefaultInstance();
            this.detail = ProgramList.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.header);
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
                size += com.d.a.f.b(1, this.header);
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
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static final class Builder extends com.d.a.h.a_2 implements ItemInfo2OrBuilder {
            public int bitField0_;
            public Item header = Item.getDefaultInstance();
            public ProgramList detail = ProgramList.getDefaultInstance();

            private Builder() {
            }

            public final Builder setHeader(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.header = value;
                return this;
            }

            public final Builder setDetail(ProgramList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.detail = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemInfo2 other) {
                if (other == ItemInfo2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.header != Item.getDefaultInstance()) {
                        this.header = Item.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0_ |= 1;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.detail != ProgramList.getDefaultInstance()) {
                        this.detail = ProgramList.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 2;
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
            public final ItemInfo2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemInfo2 build() {
                return buildPartial();
            }

            public final ItemInfo2 buildPartial() {
                ItemInfo2 result = new ItemInfo2(this, (byte) 0);
                result.header = this.header;
                result.detail = this.detail;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface ItemInfo2OrBuilder extends com.d.a.o {
    }
    /**
     * A page of comments: count (total), floor total (code), a text (name) and the comments (items).
     */
    public static final class ListResponse extends com.d.a.h implements ListResponseOrBuilder {
        public static com.d.a.p<ListResponse> PARSER = new MessageFactory07();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ListResponse> parser = PARSER;
        private static final ListResponse DEFAULT_INSTANCE = new ListResponse();
        public int bitField0_;
        public int total;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public java.util.List<Ticket> items;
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
                            this.bitField0_ |= 1;
                            this.total = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.code = input.f();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.name = bytes;
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<Ticket>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(Ticket.PARSER, extensionRegistry));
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

        public final java.util.List<Ticket> getItems() {
            return this.items;
        }

        public final boolean hasTotal() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasCode() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.total = 0;
            this.code = 0;
            this.name = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.total);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.code);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNameBytes());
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
                size += com.d.a.f.b(1, this.total);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.code);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNameBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements ListResponseOrBuilder {
            public int bitField0_;
            public int total = 0;
            public int code = 0;
            public Object name = "";
            public java.util.List<Ticket> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setTotal(int value) {
                this.bitField0_ |= 1;
                this.total = value;
                return this;
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 2;
                this.code = value;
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

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.items = new java.util.ArrayList<Ticket>(this.items);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addItems(Ticket value) {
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
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.total = other.total;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.name = other.name;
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
                result.total = this.total;
                result.code = this.code;
                result.name = this.name;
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

    public interface ListResponseOrBuilder extends com.d.a.o {
    }
    /**
     * A comment (Comment2): id (timestamp), author (owner), type (status), text (title) and time (flags).
     */
    public static final class Ticket extends com.d.a.h implements TicketOrBuilder {
        public static com.d.a.p<Ticket> PARSER = new MessageFactory06();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Ticket> parser = PARSER;
        private static final Ticket DEFAULT_INSTANCE = new Ticket();
        public int bitField0_;
        public long timestamp;
        public Author owner;
        public int status;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public int flags;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Ticket() {
            this.unknownFields = com.d.a.d.b;
        }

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
                        case 8: {
                            this.bitField0_ |= 1;
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.status = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.title = bytes;
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.flags = input.f();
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

        public final Author getOwner() {
            return this.owner;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasOwner() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasStatus() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 16) == 16;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.owner = Author.getDefaultInstance();
            this.status = 0;
            this.title = "";
            this.flags = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.owner);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.status);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.flags);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.owner);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.status);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getTitleBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.flags);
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
            public int bitField0_;
            public long timestamp = 0L;
            public Author owner = Author.getDefaultInstance();
            public int status = 0;
            public Object title = "";
            public int flags = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setOwner(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.owner = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField0_ |= 4;
                this.status = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.title = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 16;
                this.flags = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Ticket other) {
                if (other == Ticket.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.owner != Author.getDefaultInstance()) {
                        this.owner = Author.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.status = other.status;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.flags = other.flags;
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
            public final Ticket d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Ticket build() {
                return buildPartial();
            }

            public final Ticket buildPartial() {
                Ticket result = new Ticket(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.owner = this.owner;
                result.status = this.status;
                result.title = this.title;
                result.flags = this.flags;
                result.bitField0_ = this.bitField0_ & 31;
                return result;
            }
        }
    }

    public interface TicketOrBuilder extends com.d.a.o {
    }
    /**
     * A radio as UserGroupDataScene reads it: id (kind), name (title), program count, status (secret), extra track (info),
     * owner (extension), order (flags) and description (cover).
     */
    public static final class Media extends com.d.a.h implements MediaOrBuilder {
        public static com.d.a.p<Media> PARSER = new MessageFactory08();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Media> parser = PARSER;
        private static final Media DEFAULT_INSTANCE = new Media();
        public int bitField0_;
        public long kind;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public int count;
        public int secret;
        public Header2 info;
        public Author extension;
        public int flags;
        // holds either a String or its com.d.a.d bytes
        public Object cover;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Media() {
            this.unknownFields = com.d.a.d.b;
        }

        private Media(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.kind = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.count = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.secret = input.f();
                            break;
                        }
                        case 42: {
                            Header2 parsed = input.a(Header2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 16) == 16) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0_ |= 16;
                            break;
                        }
                        case 50: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 32) == 32) {
                                parsed = this.extension.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.extension = parsed;
                            this.bitField0_ |= 32;
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.flags = input.f();
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 128;
                            this.cover = bytes;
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

        Media(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Media(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Media(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Media getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Media parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Media prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Media prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Media prototype) {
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

        public final String getCover() {
            Object value = this.cover;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.cover = text;
            }
            return text;
        }

        private com.d.a.d getCoverBytes() {
            Object value = this.cover;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.cover = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Header2 getInfo() {
            return this.info;
        }

        public final Author getExtension() {
            return this.extension;
        }

        public final boolean hasKind() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasSecret() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasInfo() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasExtension() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasCover() {
            return (this.bitField0_ & 128) == 128;
        }

        private void initFields() {
            this.kind = 0L;
            this.title = "";
            this.count = 0;
            this.secret = 0;
            this.info = Header2.getDefaultInstance();
            this.extension = Author.getDefaultInstance();
            this.flags = 0;
            this.cover = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.kind);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.secret);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.info);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.extension);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.flags);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, getCoverBytes());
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
                size += com.d.a.f.b(1, this.kind);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.secret);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.info);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.extension);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.flags);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, getCoverBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements MediaOrBuilder {
            public int bitField0_;
            public long kind = 0L;
            public Object title = "";
            public int count = 0;
            public int secret = 0;
            public Header2 info = Header2.getDefaultInstance();
            public Author extension = Author.getDefaultInstance();
            public int flags = 0;
            public Object cover = "";

            private Builder() {
            }

            public final Builder setKind(long value) {
                this.bitField0_ |= 1;
                this.kind = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.title = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count = value;
                return this;
            }

            public final Builder setSecret(int value) {
                this.bitField0_ |= 8;
                this.secret = value;
                return this;
            }

            public final Builder setInfo(Header2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.info = value;
                return this;
            }

            public final Builder setExtension(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.extension = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 64;
                this.flags = value;
                return this;
            }

            public final Builder setCover(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.cover = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Media other) {
                if (other == Media.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.kind = other.kind;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.secret = other.secret;
                }
                if ((other.bitField0_ & 16) == 16) {
                    if ((this.bitField0_ & 16) == 16 && this.info != Header2.getDefaultInstance()) {
                        this.info = Header2.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0_ |= 16;
                }
                if ((other.bitField0_ & 32) == 32) {
                    if ((this.bitField0_ & 32) == 32 && this.extension != Author.getDefaultInstance()) {
                        this.extension = Author.newBuilder(this.extension).mergeFrom(other.extension).buildPartial();
                    } else {
                        this.extension = other.extension;
                    }
                    this.bitField0_ |= 32;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.flags = other.flags;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.cover = other.cover;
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
            public final Media d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Media build() {
                return buildPartial();
            }

            public final Media buildPartial() {
                Media result = new Media(this, (byte) 0);
                result.kind = this.kind;
                result.title = this.title;
                result.count = this.count;
                result.secret = this.secret;
                result.info = this.info;
                result.extension = this.extension;
                result.flags = this.flags;
                result.cover = this.cover;
                result.bitField0_ = this.bitField0_ & 255;
                return result;
            }
        }
    }

    public interface MediaOrBuilder extends com.d.a.o {
    }
    /**
     * A pushed message: id (timestamp), type (duration), tag, its sender (segment), JSON body (path) and time or status (index).
     */
    public static final class MediaRecord extends com.d.a.h implements MediaRecordOrBuilder {
        public static com.d.a.p<MediaRecord> PARSER = new MessageFactory22();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<MediaRecord> parser = PARSER;
        private static final MediaRecord DEFAULT_INSTANCE = new MediaRecord();
        public int bitField0_;
        public long timestamp;
        public int duration;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        public Author segment;
        public com.d.a.d path;
        public int index;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private MediaRecord() {
            this.unknownFields = com.d.a.d.b;
        }

        private MediaRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.duration = input.f();
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.tag = bytes;
                            break;
                        }
                        case 34: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.segment.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.segment = parsed;
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 42: {
                            this.bitField0_ |= 16;
                            this.path = input.e();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.index = input.f();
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

        MediaRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private MediaRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        MediaRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static MediaRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MediaRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(MediaRecord prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(MediaRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(MediaRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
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

        public final Author getSegment() {
            return this.segment;
        }

        public final com.d.a.d getPath() {
            return this.path;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasDuration() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasTag() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasSegment() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasPath() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasIndex() {
            return (this.bitField0_ & 32) == 32;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.duration = 0;
            this.tag = "";
            this.segment = Author.getDefaultInstance();
            this.path = com.d.a.d.b;
            this.index = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.duration);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getTagBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.segment);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.path);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.index);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.duration);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getTagBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.segment);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.path);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.index);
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

        public static final class Builder extends com.d.a.h.a_2 implements MediaRecordOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public int duration = 0;
            public Object tag = "";
            public Author segment = Author.getDefaultInstance();
            public com.d.a.d path = com.d.a.d.b;
            public int index = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setDuration(int value) {
                this.bitField0_ |= 2;
                this.duration = value;
                return this;
            }

            public final Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.tag = value;
                return this;
            }

            public final Builder setSegment(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.segment = value;
                return this;
            }

            public final Builder setPath(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.path = value;
                return this;
            }

            public final Builder setIndex(int value) {
                this.bitField0_ |= 32;
                this.index = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(MediaRecord other) {
                if (other == MediaRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.tag = other.tag;
                }
                if ((other.bitField0_ & 8) == 8) {
                    if ((this.bitField0_ & 8) == 8 && this.segment != Author.getDefaultInstance()) {
                        this.segment = Author.newBuilder(this.segment).mergeFrom(other.segment).buildPartial();
                    } else {
                        this.segment = other.segment;
                    }
                    this.bitField0_ |= 8;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.path = other.path;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.index = other.index;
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
            public final MediaRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final MediaRecord build() {
                return buildPartial();
            }

            public final MediaRecord buildPartial() {
                MediaRecord result = new MediaRecord(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.duration = this.duration;
                result.tag = this.tag;
                result.segment = this.segment;
                result.path = this.path;
                result.index = this.index;
                result.bitField0_ = this.bitField0_ & 63;
                return result;
            }
        }
    }

    public interface MediaRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A live's state: id (timestamp), name (text) and state (sequence).
     */
    public static final class TimedText extends com.d.a.h implements TimedTextOrBuilder {
        public static com.d.a.p<TimedText> PARSER = new MessageFactory20();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TimedText> parser = PARSER;
        private static final TimedText DEFAULT_INSTANCE = new TimedText();
        public int bitField0_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object text;
        public int sequence;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TimedText() {
            this.unknownFields = com.d.a.d.b;
        }

        private TimedText(com.d.a.e input) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.text = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.sequence = input.f();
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

        TimedText(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private TimedText(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        TimedText(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TimedText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TimedText parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(TimedText prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(TimedText prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(TimedText prototype) {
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

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasText() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasSequence() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.text = "";
            this.sequence = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.sequence);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.sequence);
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

        public static final class Builder extends com.d.a.h.a_2 implements TimedTextOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Object text = "";
            public int sequence = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.text = value;
                return this;
            }

            public final Builder setSequence(int value) {
                this.bitField0_ |= 4;
                this.sequence = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(TimedText other) {
                if (other == TimedText.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.text = other.text;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.sequence = other.sequence;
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
            public final TimedText d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedText build() {
                return buildPartial();
            }

            public final TimedText buildPartial() {
                TimedText result = new TimedText(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.text = this.text;
                result.sequence = this.sequence;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface TimedTextOrBuilder extends com.d.a.o {
    }
    /**
     * A label class: id, name, rank and its labels (users).
     */
    public static final class UserInfoList extends com.d.a.h implements UserInfoListOrBuilder {
        public static com.d.a.p<UserInfoList> PARSER = new MessageFactory18();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<UserInfoList> parser = PARSER;
        private static final UserInfoList DEFAULT_INSTANCE = new UserInfoList();
        public int bitField0_;
        public long id;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public int rank;
        public java.util.List<Options> users;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private UserInfoList() {
            this.unknownFields = com.d.a.d.b;
        }

        private UserInfoList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.id = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.rank = input.f();
                            break;
                        }
                        case 34: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.users = new java.util.ArrayList<Options>();
                                mutableBitField0 |= 1;
                            }
                            this.users.add(input.a(Options.PARSER, extensionRegistry));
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
                    this.users = java.util.Collections.unmodifiableList(this.users);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        UserInfoList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private UserInfoList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        UserInfoList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static UserInfoList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserInfoList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(UserInfoList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(UserInfoList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(UserInfoList prototype) {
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

        public final java.util.List<Options> getUsers() {
            return this.users;
        }

        public final boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasRank() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getUsersCount() {
            return this.users.size();
        }

        private void initFields() {
            this.id = 0L;
            this.name = "";
            this.rank = 0;
            this.users = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.id);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.rank);
            }
            for (int i = 0; i < this.users.size(); i++) {
                output.a(4, this.users.get(i));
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
                size += com.d.a.f.b(1, this.id);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.rank);
            }
            for (int i = 0; i < this.users.size(); i++) {
                size += com.d.a.f.b(4, this.users.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements UserInfoListOrBuilder {
            public int bitField0_;
            public long id = 0L;
            public Object name = "";
            public int rank = 0;
            public java.util.List<Options> users = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0_ |= 4;
                this.rank = value;
                return this;
            }

            public final void ensureUsersMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.users = new java.util.ArrayList<Options>(this.users);
                    this.bitField0_ |= 8;
                }
            }

            public final Builder addUsers(Options value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersMutable();
                this.users.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(UserInfoList other) {
                if (other == UserInfoList.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.id = other.id;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.rank = other.rank;
                }
                if (!other.users.isEmpty()) {
                    ensureUsersMutable();
                    this.users.addAll(other.users);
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
            public final UserInfoList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final UserInfoList build() {
                return buildPartial();
            }

            public final UserInfoList buildPartial() {
                UserInfoList result = new UserInfoList(this, (byte) 0);
                result.id = this.id;
                result.name = this.name;
                result.rank = this.rank;
                if ((this.bitField0_ & 8) == 8) {
                    this.users = java.util.Collections.unmodifiableList(this.users);
                    this.bitField0_ &= ~8;
                }
                result.users = this.users;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    public interface UserInfoListOrBuilder extends com.d.a.o {
    }
    /**
     * A collected program: id (createTime), name, duration (gender), create time (level), track (location), user id (expireTime),
     * cover (title), share url (avatar), radio id (updateTime), radio name (nickname), radio image (owner), radio intro
     * (signature), flag (rank), sequence (count), extra, creator and remark.
     */
    public static final class UserProfile extends com.d.a.h implements UserProfileOrBuilder {
        public static com.d.a.p<UserProfile> PARSER = new MessageFactory32();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<UserProfile> parser = PARSER;
        private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
        public int bitField;
        public long createTime;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public int gender;
        public int level;
        public Header2 location;
        public long expireTime;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object avatar;
        public long updateTime;
        // holds either a String or its com.d.a.d bytes
        public Object nickname;
        public Detail owner;
        // holds either a String or its com.d.a.d bytes
        public Object signature;
        public int rank;
        public long count;
        // holds either a String or its com.d.a.d bytes
        public Object extra;
        public Author creator;
        // holds either a String or its com.d.a.d bytes
        public Object remark;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private UserProfile() {
            this.unknownFields = com.d.a.d.b;
        }

        private UserProfile(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.createTime = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.gender = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField |= 8;
                            this.level = input.f();
                            break;
                        }
                        case 42: {
                            Header2 parsed = input.a(Header2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 16) == 16) {
                                parsed = this.location.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.location = parsed;
                            this.bitField |= 16;
                            break;
                        }
                        case 48: {
                            this.bitField |= 32;
                            this.expireTime = input.g();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 64;
                            this.title = bytes;
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 128;
                            this.avatar = bytes;
                            break;
                        }
                        case 72: {
                            this.bitField |= 256;
                            this.updateTime = input.g();
                            break;
                        }
                        case 82: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 512;
                            this.nickname = bytes;
                            break;
                        }
                        case 90: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 1024) == 1024) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField |= 1024;
                            break;
                        }
                        case 98: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 2048;
                            this.signature = bytes;
                            break;
                        }
                        case 104: {
                            this.bitField |= 4096;
                            this.rank = input.f();
                            break;
                        }
                        case 112: {
                            this.bitField |= 8192;
                            this.count = input.g();
                            break;
                        }
                        case 122: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 16384;
                            this.extra = bytes;
                            break;
                        }
                        case 130: {
                            Author parsed = input.a(Author.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 32768) == 32768) {
                                parsed = this.creator.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.creator = parsed;
                            this.bitField |= 32768;
                            break;
                        }
                        case 138: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 65536;
                            this.remark = bytes;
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

        UserProfile(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private UserProfile(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        UserProfile(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static UserProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserProfile parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(UserProfile prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(UserProfile prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(UserProfile prototype) {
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

        public final String getAvatar() {
            Object value = this.avatar;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.avatar = text;
            }
            return text;
        }

        private com.d.a.d getAvatarBytes() {
            Object value = this.avatar;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.avatar = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getNickname() {
            Object value = this.nickname;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.nickname = text;
            }
            return text;
        }

        private com.d.a.d getNicknameBytes() {
            Object value = this.nickname;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.nickname = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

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

        public final String getRemark() {
            Object value = this.remark;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Header2 getLocation() {
            return this.location;
        }

        public final Detail getOwner() {
            return this.owner;
        }

        public final Author getCreator() {
            return this.creator;
        }

        public final boolean hasCreateTime() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasGender() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasLevel() {
            return (this.bitField & 8) == 8;
        }

        public final boolean hasLocation() {
            return (this.bitField & 16) == 16;
        }

        public final boolean hasExpireTime() {
            return (this.bitField & 32) == 32;
        }

        public final boolean hasTitle() {
            return (this.bitField & 64) == 64;
        }

        public final boolean hasAvatar() {
            return (this.bitField & 128) == 128;
        }

        public final boolean hasUpdateTime() {
            return (this.bitField & 256) == 256;
        }

        public final boolean hasNickname() {
            return (this.bitField & 512) == 512;
        }

        public final boolean hasOwner() {
            return (this.bitField & 1024) == 1024;
        }

        public final boolean hasSignature() {
            return (this.bitField & 2048) == 2048;
        }

        public final boolean hasRank() {
            return (this.bitField & 4096) == 4096;
        }

        public final boolean hasCount() {
            return (this.bitField & 8192) == 8192;
        }

        public final boolean hasExtra() {
            return (this.bitField & 16384) == 16384;
        }

        public final boolean hasCreator() {
            return (this.bitField & 32768) == 32768;
        }

        public final boolean hasRemark() {
            return (this.bitField & 65536) == 65536;
        }

        private void initFields() {
            this.createTime = 0L;
            this.name = "";
            this.gender = 0;
            this.level = 0;
            this.location = Header2.getDefaultInstance();
            this.expireTime = 0L;
            this.title = "";
            this.avatar = "";
            this.updateTime = 0L;
            this.nickname = "";
            this.owner = Detail.getDefaultInstance();
            this.signature = "";
            this.rank = 0;
            this.count = 0L;
            this.extra = "";
            this.creator = Author.getDefaultInstance();
            this.remark = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.createTime);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.gender);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.level);
            }
            if ((this.bitField & 16) == 16) {
                output.a(5, this.location);
            }
            if ((this.bitField & 32) == 32) {
                output.a(6, this.expireTime);
            }
            if ((this.bitField & 64) == 64) {
                output.a(7, getTitleBytes());
            }
            if ((this.bitField & 128) == 128) {
                output.a(8, getAvatarBytes());
            }
            if ((this.bitField & 256) == 256) {
                output.a(9, this.updateTime);
            }
            if ((this.bitField & 512) == 512) {
                output.a(10, getNicknameBytes());
            }
            if ((this.bitField & 1024) == 1024) {
                output.a(11, this.owner);
            }
            if ((this.bitField & 2048) == 2048) {
                output.a(12, getSignatureBytes());
            }
            if ((this.bitField & 4096) == 4096) {
                output.a(13, this.rank);
            }
            if ((this.bitField & 8192) == 8192) {
                output.a(14, this.count);
            }
            if ((this.bitField & 16384) == 16384) {
                output.a(15, getExtraBytes());
            }
            if ((this.bitField & 32768) == 32768) {
                output.a(16, this.creator);
            }
            if ((this.bitField & 65536) == 65536) {
                output.a(17, getRemarkBytes());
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
                size += com.d.a.f.b(1, this.createTime);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.gender);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.level);
            }
            if ((this.bitField & 16) == 16) {
                size += com.d.a.f.b(5, this.location);
            }
            if ((this.bitField & 32) == 32) {
                size += com.d.a.f.b(6, this.expireTime);
            }
            if ((this.bitField & 64) == 64) {
                size += com.d.a.f.b(7, getTitleBytes());
            }
            if ((this.bitField & 128) == 128) {
                size += com.d.a.f.b(8, getAvatarBytes());
            }
            if ((this.bitField & 256) == 256) {
                size += com.d.a.f.b(9, this.updateTime);
            }
            if ((this.bitField & 512) == 512) {
                size += com.d.a.f.b(10, getNicknameBytes());
            }
            if ((this.bitField & 1024) == 1024) {
                size += com.d.a.f.b(11, this.owner);
            }
            if ((this.bitField & 2048) == 2048) {
                size += com.d.a.f.b(12, getSignatureBytes());
            }
            if ((this.bitField & 4096) == 4096) {
                size += com.d.a.f.b(13, this.rank);
            }
            if ((this.bitField & 8192) == 8192) {
                size += com.d.a.f.b(14, this.count);
            }
            if ((this.bitField & 16384) == 16384) {
                size += com.d.a.f.b(15, getExtraBytes());
            }
            if ((this.bitField & 32768) == 32768) {
                size += com.d.a.f.b(16, this.creator);
            }
            if ((this.bitField & 65536) == 65536) {
                size += com.d.a.f.b(17, getRemarkBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements UserProfileOrBuilder {
            public int bitField;
            public long createTime = 0L;
            public Object name = "";
            public int gender = 0;
            public int level = 0;
            public Header2 location = Header2.getDefaultInstance();
            public long expireTime = 0L;
            public Object title = "";
            public Object avatar = "";
            public long updateTime = 0L;
            public Object nickname = "";
            public Detail owner = Detail.getDefaultInstance();
            public Object signature = "";
            public int rank = 0;
            public long count = 0L;
            public Object extra = "";
            public Author creator = Author.getDefaultInstance();
            public Object remark = "";

            private Builder() {
            }

            public final Builder setCreateTime(long value) {
                this.bitField |= 1;
                this.createTime = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.name = value;
                return this;
            }

            public final Builder setGender(int value) {
                this.bitField |= 4;
                this.gender = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField |= 8;
                this.level = value;
                return this;
            }

            public final Builder setLocation(Header2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16;
                this.location = value;
                return this;
            }

            public final Builder setExpireTime(long value) {
                this.bitField |= 32;
                this.expireTime = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 64;
                this.title = value;
                return this;
            }

            public final Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 128;
                this.avatar = value;
                return this;
            }

            public final Builder setUpdateTime(long value) {
                this.bitField |= 256;
                this.updateTime = value;
                return this;
            }

            public final Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 512;
                this.nickname = value;
                return this;
            }

            public final Builder setOwner(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1024;
                this.owner = value;
                return this;
            }

            public final Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2048;
                this.signature = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField |= 4096;
                this.rank = value;
                return this;
            }

            public final Builder setCount(long value) {
                this.bitField |= 8192;
                this.count = value;
                return this;
            }

            public final Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16384;
                this.extra = value;
                return this;
            }

            public final Builder setCreator(Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 32768;
                this.creator = value;
                return this;
            }

            public final Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 65536;
                this.remark = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(UserProfile other) {
                if (other == UserProfile.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.createTime = other.createTime;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.name = other.name;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.gender = other.gender;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.level = other.level;
                }
                if ((other.bitField & 16) == 16) {
                    if ((this.bitField & 16) == 16 && this.location != Header2.getDefaultInstance()) {
                        this.location = Header2.newBuilder(this.location).mergeFrom(other.location).buildPartial();
                    } else {
                        this.location = other.location;
                    }
                    this.bitField |= 16;
                }
                if ((other.bitField & 32) == 32) {
                    this.bitField |= 32;
                    this.expireTime = other.expireTime;
                }
                if ((other.bitField & 64) == 64) {
                    this.bitField |= 64;
                    this.title = other.title;
                }
                if ((other.bitField & 128) == 128) {
                    this.bitField |= 128;
                    this.avatar = other.avatar;
                }
                if ((other.bitField & 256) == 256) {
                    this.bitField |= 256;
                    this.updateTime = other.updateTime;
                }
                if ((other.bitField & 512) == 512) {
                    this.bitField |= 512;
                    this.nickname = other.nickname;
                }
                if ((other.bitField & 1024) == 1024) {
                    if ((this.bitField & 1024) == 1024 && this.owner != Detail.getDefaultInstance()) {
                        this.owner = Detail.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField |= 1024;
                }
                if ((other.bitField & 2048) == 2048) {
                    this.bitField |= 2048;
                    this.signature = other.signature;
                }
                if ((other.bitField & 4096) == 4096) {
                    this.bitField |= 4096;
                    this.rank = other.rank;
                }
                if ((other.bitField & 8192) == 8192) {
                    this.bitField |= 8192;
                    this.count = other.count;
                }
                if ((other.bitField & 16384) == 16384) {
                    this.bitField |= 16384;
                    this.extra = other.extra;
                }
                if ((other.bitField & 32768) == 32768) {
                    if ((this.bitField & 32768) == 32768 && this.creator != Author.getDefaultInstance()) {
                        this.creator = Author.newBuilder(this.creator).mergeFrom(other.creator).buildPartial();
                    } else {
                        this.creator = other.creator;
                    }
                    this.bitField |= 32768;
                }
                if ((other.bitField & 65536) == 65536) {
                    this.bitField |= 65536;
                    this.remark = other.remark;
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
            public final UserProfile d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final UserProfile build() {
                return buildPartial();
            }

            public final UserProfile buildPartial() {
                UserProfile result = new UserProfile(this, (byte) 0);
                result.createTime = this.createTime;
                result.name = this.name;
                result.gender = this.gender;
                result.level = this.level;
                result.location = this.location;
                result.expireTime = this.expireTime;
                result.title = this.title;
                result.avatar = this.avatar;
                result.updateTime = this.updateTime;
                result.nickname = this.nickname;
                result.owner = this.owner;
                result.signature = this.signature;
                result.rank = this.rank;
                result.count = this.count;
                result.extra = this.extra;
                result.creator = this.creator;
                result.remark = this.remark;
                result.bitField = this.bitField & 131071;
                return result;
            }
        }
    }

    public interface UserProfileOrBuilder extends com.d.a.o {
    }
    /**
     * One sync command (sequence) and its data (payload).
     */
    public static final class SequenceRef extends com.d.a.h implements SequenceRefOrBuilder {
        public static com.d.a.p<SequenceRef> PARSER = new SequenceRefParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SequenceRef> parser = PARSER;
        private static final SequenceRef DEFAULT_INSTANCE = new SequenceRef();
        public int bitField0_;
        public int sequence;
        public com.d.a.d payload;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SequenceRef() {
            this.unknownFields = com.d.a.d.b;
        }

        private SequenceRef(com.d.a.e input) throws com.d.a.j {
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
                            this.sequence = input.f();
                            break;
                        }
                        case 18: {
                            this.bitField0_ |= 2;
                            this.payload = input.e();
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

        SequenceRef(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private SequenceRef(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SequenceRef(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SequenceRef getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SequenceRef parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static SequenceRefBuilder newBuilder() {
            return new SequenceRefBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static SequenceRefBuilder newBuilder(SequenceRef prototype) {
            return new SequenceRefBuilder().mergeFrom(prototype);
        }

        public static SequenceRefBuilder newBuilderFrom(SequenceRef prototype) {
            return newBuilder(prototype);
        }

        public static SequenceRefBuilder create(SequenceRef prototype) {
            return newBuilder(prototype);
        }

        public final SequenceRefBuilder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasSequence() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasPayload() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasData() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.sequence = 0;
            this.payload = com.d.a.d.b;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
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
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.sequence);
            }
            if ((this.bitField0_ & 2) == 2) {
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

        public static final class SequenceRefBuilder extends com.d.a.h.a_2 implements SequenceRefOrBuilder {
            public int bitField0_;
            public int sequence = 0;
            public com.d.a.d payload = com.d.a.d.b;

            private SequenceRefBuilder() {
            }

            public final SequenceRefBuilder setSequence(int value) {
                this.bitField0_ |= 1;
                this.sequence = value;
                return this;
            }

            public final SequenceRefBuilder setPayload(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.payload = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final SequenceRefBuilder mergeFrom(SequenceRef other) {
                if (other == SequenceRef.getDefaultInstance()) {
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
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return new SequenceRefBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new SequenceRefBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new SequenceRefBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final SequenceRef d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SequenceRef build() {
                return buildPartial();
            }

            public final SequenceRef buildPartial() {
                SequenceRef result = new SequenceRef(this, (byte) 0);
                result.sequence = this.sequence;
                result.payload = this.payload;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface SequenceRefOrBuilder extends com.d.a.o {
    }
    /**
     * A program's properties: id, name, download, lauded, shared and replay counts (type, count, level, rank), comments (flags),
     * image url (description), image (owner) and flag (score).
     */
    public static final class RoomInfo extends com.d.a.h implements RoomInfoOrBuilder {
        public static com.d.a.p<RoomInfo> PARSER = new MessageFactory34();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<RoomInfo> parser = PARSER;
        private static final RoomInfo DEFAULT_INSTANCE = new RoomInfo();
        public int bitField0;
        public long id;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public int type;
        public int count;
        public int level;
        public int rank;
        public int flags;
        public int score;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        public Detail owner;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private RoomInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private RoomInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.id = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.type = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.count = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.level = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.rank = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
                            this.flags = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 128;
                            this.score = input.f();
                            break;
                        }
                        case 74: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 256;
                            this.description = bytes;
                            break;
                        }
                        case 82: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 512) == 512) {
                                parsed = this.owner.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.owner = parsed;
                            this.bitField0 |= 512;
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

        RoomInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private RoomInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        RoomInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static RoomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RoomInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(RoomInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(RoomInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(RoomInfo prototype) {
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

        public final int getType() {
            return this.type;
        }

        public final int getCount() {
            return this.count;
        }

        public final int getLevel() {
            return this.level;
        }

        public final int getRank() {
            return this.rank;
        }

        public final int getFlags() {
            return this.flags;
        }

        public final int getScore() {
            return this.score;
        }

        public final Detail getOwner() {
            return this.owner;
        }

        public final boolean hasId() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasCount() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasRank() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasFlags() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasScore() {
            return (this.bitField0 & 128) == 128;
        }

        public final boolean hasDescription() {
            return (this.bitField0 & 256) == 256;
        }

        public final boolean hasOwner() {
            return (this.bitField0 & 512) == 512;
        }

        private void initFields() {
            this.id = 0L;
            this.name = "";
            this.type = 0;
            this.count = 0;
            this.level = 0;
            this.rank = 0;
            this.flags = 0;
            this.score = 0;
            this.description = "";
            this.owner = Detail.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.id);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.type);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.rank);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.flags);
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, this.score);
            }
            if ((this.bitField0 & 256) == 256) {
                output.a(9, getDescriptionBytes());
            }
            if ((this.bitField0 & 512) == 512) {
                output.a(10, this.owner);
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
                size += com.d.a.f.b(1, this.id);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.rank);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.flags);
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, this.score);
            }
            if ((this.bitField0 & 256) == 256) {
                size += com.d.a.f.b(9, getDescriptionBytes());
            }
            if ((this.bitField0 & 512) == 512) {
                size += com.d.a.f.b(10, this.owner);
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

        public static final class Builder extends com.d.a.h.a_2 implements RoomInfoOrBuilder {
            public int bitField0;
            public long id = 0L;
            public Object name = "";
            public int type = 0;
            public int count = 0;
            public int level = 0;
            public int rank = 0;
            public int flags = 0;
            public int score = 0;
            public Object description = "";
            public Detail owner = Detail.getDefaultInstance();

            private Builder() {
            }

            public final Builder setId(long value) {
                this.bitField0 |= 1;
                this.id = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.name = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0 |= 4;
                this.type = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0 |= 8;
                this.count = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 16;
                this.level = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0 |= 32;
                this.rank = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0 |= 64;
                this.flags = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0 |= 128;
                this.score = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 256;
                this.description = value;
                return this;
            }

            public final Builder setOwner(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 512;
                this.owner = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(RoomInfo other) {
                if (other == RoomInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.id = other.id;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.name = other.name;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.type = other.type;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.count = other.count;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.level = other.level;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.rank = other.rank;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.flags = other.flags;
                }
                if ((other.bitField0 & 128) == 128) {
                    this.bitField0 |= 128;
                    this.score = other.score;
                }
                if ((other.bitField0 & 256) == 256) {
                    this.bitField0 |= 256;
                    this.description = other.description;
                }
                if ((other.bitField0 & 512) == 512) {
                    if ((this.bitField0 & 512) == 512 && this.owner != Detail.getDefaultInstance()) {
                        this.owner = Detail.newBuilder(this.owner).mergeFrom(other.owner).buildPartial();
                    } else {
                        this.owner = other.owner;
                    }
                    this.bitField0 |= 512;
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
            public final RoomInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final RoomInfo build() {
                return buildPartial();
            }

            public final RoomInfo buildPartial() {
                RoomInfo result = new RoomInfo(this, (byte) 0);
                result.id = this.id;
                result.name = this.name;
                result.type = this.type;
                result.count = this.count;
                result.level = this.level;
                result.rank = this.rank;
                result.flags = this.flags;
                result.score = this.score;
                result.description = this.description;
                result.owner = this.owner;
                result.bitField0 = this.bitField0 & 1023;
                return result;
            }
        }
    }

    public interface RoomInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A radio's properties: id (timestamp), name (label), programs (count), listeners (score), play count (total), comments (rank), flag (level).
     */
    public static final class ProgramStats extends com.d.a.h implements ProgramStatsOrBuilder {
        public static com.d.a.p<ProgramStats> PARSER = new ProgramStatsParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProgramStats> parser = PARSER;
        private static final ProgramStats DEFAULT_INSTANCE = new ProgramStats();
        public int bitField0_;
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        public int count;
        public int score;
        public long total;
        public int rank;
        public int level;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgramStats() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProgramStats(com.d.a.e input) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            this.label = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.count = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.score = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.total = input.g();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.rank = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.level = input.f();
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

        ProgramStats(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ProgramStats(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProgramStats(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProgramStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgramStats parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProgramStats prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProgramStats prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProgramStats prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getLabel() {
            Object value = this.label;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.label = text;
            }
            return text;
        }

        private com.d.a.d getLabelBytes() {
            Object value = this.label;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.label = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasLabel() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasScore() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasTotal() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasRank() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 64) == 64;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.label = "";
            this.count = 0;
            this.score = 0;
            this.total = 0L;
            this.rank = 0;
            this.level = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getLabelBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.score);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.total);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.rank);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.level);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getLabelBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.count);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.score);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.total);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.rank);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.level);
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

        public static final class Builder extends com.d.a.h.a_2 implements ProgramStatsOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Object label = "";
            public int count = 0;
            public int score = 0;
            public long total = 0L;
            public int rank = 0;
            public int level = 0;

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.label = value;
                return this;
            }

            public final Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0_ |= 8;
                this.score = value;
                return this;
            }

            public final Builder setTotal(long value) {
                this.bitField0_ |= 16;
                this.total = value;
                return this;
            }

            public final Builder setRank(int value) {
                this.bitField0_ |= 32;
                this.rank = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 64;
                this.level = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProgramStats other) {
                if (other == ProgramStats.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.label = other.label;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.count = other.count;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.score = other.score;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.total = other.total;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.rank = other.rank;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.level = other.level;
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
            public final ProgramStats d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProgramStats build() {
                return buildPartial();
            }

            public final ProgramStats buildPartial() {
                ProgramStats result = new ProgramStats(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.label = this.label;
                result.count = this.count;
                result.score = this.score;
                result.total = this.total;
                result.rank = this.rank;
                result.level = this.level;
                result.bitField0_ = this.bitField0_ & 127;
                return result;
            }
        }
    }

    public interface ProgramStatsOrBuilder extends com.d.a.o {
    }
    /**
     * A nearby radio: the radio with its programs (segment), distance (title) and flag (index).
     */
    public static final class SegmentInfo extends com.d.a.h implements SegmentInfoOrBuilder {
        public static com.d.a.p<SegmentInfo> PARSER = new MessageFactory23();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SegmentInfo> parser = PARSER;
        private static final SegmentInfo DEFAULT_INSTANCE = new SegmentInfo();
        public int bitField0;
        public ProgramList2 segment;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        public int index;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SegmentInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private SegmentInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            ProgramList2 parsed = input.a(ProgramList2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.segment.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.segment = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.index = input.f();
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

        SegmentInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private SegmentInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SegmentInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SegmentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SegmentInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(SegmentInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(SegmentInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(SegmentInfo prototype) {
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

        public final ProgramList2 getSegment() {
            return this.segment;
        }

        public final boolean hasSegment() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasIndex() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.segment = ProgramList2.getDefaultInstance();
            this.title = "";
            this.index = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.segment);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.index);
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
                size += com.d.a.f.b(1, this.segment);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.index);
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

        public static final class Builder extends com.d.a.h.a_2 implements SegmentInfoOrBuilder {
            public int bitField0;
            public ProgramList2 segment = ProgramList2.getDefaultInstance();
            public Object title = "";
            public int index = 0;

            private Builder() {
            }

            public final Builder setSegment(ProgramList2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.segment = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            public final Builder setIndex(int value) {
                this.bitField0 |= 4;
                this.index = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(SegmentInfo other) {
                if (other == SegmentInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    if ((this.bitField0 & 1) == 1 && this.segment != ProgramList2.getDefaultInstance()) {
                        this.segment = ProgramList2.newBuilder(this.segment).mergeFrom(other.segment).buildPartial();
                    } else {
                        this.segment = other.segment;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.index = other.index;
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
            public final SegmentInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SegmentInfo build() {
                return buildPartial();
            }

            public final SegmentInfo buildPartial() {
                SegmentInfo result = new SegmentInfo(this, (byte) 0);
                result.segment = this.segment;
                result.title = this.title;
                result.index = this.index;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface SegmentInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A radio with its programs.
     */
    public static final class ProgramList2 extends com.d.a.h implements ProgramList2OrBuilder {
        public static com.d.a.p<ProgramList2> PARSER = new ProgramList2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ProgramList2> parser = PARSER;
        private static final ProgramList2 DEFAULT_INSTANCE = new ProgramList2();
        public int bitField0_;
        public Item radio;
        public java.util.List<Event> programs;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgramList2() {
            this.unknownFields = com.d.a.d.b;
        }

        private ProgramList2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 1) == 1) {
                                parsed = this.radio.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.radio = parsed;
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.programs = new java.util.ArrayList<Event>();
                                mutableBitField0 |= 1;
                            }
                            this.programs.add(input.a(Event.PARSER, extensionRegistry));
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
                    this.programs = java.util.Collections.unmodifiableList(this.programs);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ProgramList2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ProgramList2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ProgramList2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ProgramList2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgramList2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ProgramList2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ProgramList2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ProgramList2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final Item getRadio() {
            return this.radio;
        }

        public final java.util.List<Event> getPrograms() {
            return this.programs;
        }

        public final boolean hasRadio() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getProgramsCount() {
            return this.programs.size();
        }

        public final int getProgramCount() {
            return this.programs.size();
        }

        private void initFields() {
            this.radio = Item.getDefaultInstance();
            this.programs = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.radio);
            }
            for (int i = 0; i < this.programs.size(); i++) {
                output.a(2, this.programs.get(i));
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
                size += com.d.a.f.b(1, this.radio);
            }
            for (int i = 0; i < this.programs.size(); i++) {
                size += com.d.a.f.b(2, this.programs.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ProgramList2OrBuilder {
            public int bitField0_;
            public Item radio = Item.getDefaultInstance();
            public java.util.List<Event> programs = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setRadio(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.radio = value;
                return this;
            }

            public final void ensureProgramsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.programs = new java.util.ArrayList<Event>(this.programs);
                    this.bitField0_ |= 2;
                }
            }

            public final Builder addPrograms(Event value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureProgramsMutable();
                this.programs.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ProgramList2 other) {
                if (other == ProgramList2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    if ((this.bitField0_ & 1) == 1 && this.radio != Item.getDefaultInstance()) {
                        this.radio = Item.newBuilder(this.radio).mergeFrom(other.radio).buildPartial();
                    } else {
                        this.radio = other.radio;
                    }
                    this.bitField0_ |= 1;
                }
                if (!other.programs.isEmpty()) {
                    ensureProgramsMutable();
                    this.programs.addAll(other.programs);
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
            public final ProgramList2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ProgramList2 build() {
                return buildPartial();
            }

            public final ProgramList2 buildPartial() {
                ProgramList2 result = new ProgramList2(this, (byte) 0);
                result.radio = this.radio;
                if ((this.bitField0_ & 2) == 2) {
                    this.programs = java.util.Collections.unmodifiableList(this.programs);
                    this.bitField0_ &= ~2;
                }
                result.programs = this.programs;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ProgramList2OrBuilder extends com.d.a.o {
    }
    /**
     * An extra parameter: title, value or JSON (url) and type.
     */
    public static final class ShareInfo extends com.d.a.h implements ShareInfoOrBuilder {
        public static com.d.a.p<ShareInfo> PARSER = new MessageFactory14();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ShareInfo> parser = PARSER;
        private static final ShareInfo DEFAULT_INSTANCE = new ShareInfo();
        public int bitField0;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        public int type;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ShareInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ShareInfo(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 1;
                            this.title = bytes;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.url = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.type = input.f();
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

        ShareInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ShareInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ShareInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ShareInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ShareInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ShareInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ShareInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ShareInfo prototype) {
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

        public final boolean hasTitle() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasUrl() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasType() {
            return (this.bitField0 & 4) == 4;
        }

        private void initFields() {
            this.title = "";
            this.url = "";
            this.type = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getTitleBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getUrlBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.type);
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
                size += com.d.a.f.b(1, getTitleBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getUrlBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.type);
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

        public static final class Builder extends com.d.a.h.a_2 implements ShareInfoOrBuilder {
            public int bitField0;
            public Object title = "";
            public Object url = "";
            public int type = 0;

            private Builder() {
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.title = value;
                return this;
            }

            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.url = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0 |= 4;
                this.type = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ShareInfo other) {
                if (other == ShareInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.title = other.title;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.url = other.url;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.type = other.type;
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
            public final ShareInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ShareInfo build() {
                return buildPartial();
            }

            public final ShareInfo buildPartial() {
                ShareInfo result = new ShareInfo(this, (byte) 0);
                result.title = this.title;
                result.url = this.url;
                result.type = this.type;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    public interface ShareInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A label: code and name.
     */
    public static final class Summary extends com.d.a.h implements SummaryOrBuilder {
        public static com.d.a.p<Summary> PARSER = new MessageFactory16();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Summary> parser = PARSER;
        private static final Summary DEFAULT_INSTANCE = new Summary();
        public int bitField0_;
        public int code;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Summary() {
            this.unknownFields = com.d.a.d.b;
        }

        private Summary(com.d.a.e input) throws com.d.a.j {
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

        Summary(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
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

        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.code = 0;
            this.name = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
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
                size += com.d.a.f.b(2, getNameBytes());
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
            public int code = 0;
            public Object name = "";

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Summary other) {
                if (other == Summary.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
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
            public final Summary d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Summary build() {
                return buildPartial();
            }

            public final Summary buildPartial() {
                Summary result = new Summary(this, (byte) 0);
                result.code = this.code;
                result.name = this.name;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface SummaryOrBuilder extends com.d.a.o {
    }
    /**
     * A channel: id (createdAt), image (detail), note, count (kind) and duration (level).
     */
    public static final class Summary2 extends com.d.a.h implements Summary2OrBuilder {
        public static com.d.a.p<Summary2> PARSER = new Summary2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Summary2> parser = PARSER;
        private static final Summary2 DEFAULT_INSTANCE = new Summary2();
        public int bitField0_;
        public long createdAt;
        public Detail detail;
        // holds either a String or its com.d.a.d bytes
        public Object note;
        public int kind;
        public int level;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Summary2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Summary2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.createdAt = input.g();
                            break;
                        }
                        case 18: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.note = bytes;
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.kind = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.level = input.f();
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

        Summary2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Summary2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Summary2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Summary2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Summary2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Summary2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Summary2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Summary2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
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

        public final Detail getDetail() {
            return this.detail;
        }

        public final boolean hasCreatedAt() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasDetail() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasNote() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasKind() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0_ & 16) == 16;
        }

        private void initFields() {
            this.createdAt = 0L;
            this.detail = Detail.getDefaultInstance();
            this.note = "";
            this.kind = 0;
            this.level = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.createdAt);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.detail);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getNoteBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.kind);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.level);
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
                size += com.d.a.f.b(1, this.createdAt);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.detail);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getNoteBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.kind);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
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

        public static final class Builder extends com.d.a.h.a_2 implements Summary2OrBuilder {
            public int bitField0_;
            public long createdAt = 0L;
            public Detail detail = Detail.getDefaultInstance();
            public Object note = "";
            public int kind = 0;
            public int level = 0;

            private Builder() {
            }

            public final Builder setCreatedAt(long value) {
                this.bitField0_ |= 1;
                this.createdAt = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.detail = value;
                return this;
            }

            public final Builder setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.note = value;
                return this;
            }

            public final Builder setKind(int value) {
                this.bitField0_ |= 8;
                this.kind = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0_ |= 16;
                this.level = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Summary2 other) {
                if (other == Summary2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.createdAt = other.createdAt;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.note = other.note;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.kind = other.kind;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.level = other.level;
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
            public final Summary2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Summary2 build() {
                return buildPartial();
            }

            public final Summary2 buildPartial() {
                Summary2 result = new Summary2(this, (byte) 0);
                result.createdAt = this.createdAt;
                result.detail = this.detail;
                result.note = this.note;
                result.kind = this.kind;
                result.level = this.level;
                result.bitField0_ = this.bitField0_ & 31;
                return result;
            }
        }
    }

    public interface Summary2OrBuilder extends com.d.a.o {
    }
    /**
     * A gallery photo: id (timestamp) and image (progress).
     */
    public static final class PlayProgress extends com.d.a.h implements PlayProgressOrBuilder {
        public static com.d.a.p<PlayProgress> PARSER = new MessageFactory28();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PlayProgress> parser = PARSER;
        private static final PlayProgress DEFAULT_INSTANCE = new PlayProgress();
        public int bitField0_;
        public long timestamp;
        public Detail progress;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PlayProgress() {
            this.unknownFields = com.d.a.d.b;
        }

        private PlayProgress(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.timestamp = input.g();
                            break;
                        }
                        case 18: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.progress.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.progress = parsed;
                            this.bitField0_ |= 2;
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

        PlayProgress(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PlayProgress(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PlayProgress(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PlayProgress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlayProgress parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PlayProgress prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PlayProgress prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PlayProgress prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final Detail getProgress() {
            return this.progress;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasProgress() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.timestamp = 0L;
            this.progress = Detail.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.progress);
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
                size += com.d.a.f.b(1, this.timestamp);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.progress);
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

        public static final class Builder extends com.d.a.h.a_2 implements PlayProgressOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;
            public Detail progress = Detail.getDefaultInstance();

            private Builder() {
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            public final Builder setProgress(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.progress = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PlayProgress other) {
                if (other == PlayProgress.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.progress != Detail.getDefaultInstance()) {
                        this.progress = Detail.newBuilder(this.progress).mergeFrom(other.progress).buildPartial();
                    } else {
                        this.progress = other.progress;
                    }
                    this.bitField0_ |= 2;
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
            public final PlayProgress d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PlayProgress build() {
                return buildPartial();
            }

            public final PlayProgress buildPartial() {
                PlayProgress result = new PlayProgress(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.progress = this.progress;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface PlayProgressOrBuilder extends com.d.a.o {
    }
    /**
     * A chat group: id (createTime), cover (detail), name (content), members (kind), max members (level), a user's role (score) and create time (expireTime).
     */
    public static final class PageInfo extends com.d.a.h implements PageInfoOrBuilder {
        public static com.d.a.p<PageInfo> PARSER = new ProtoMessages2PageInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PageInfo> parser = PARSER;
        private static final PageInfo DEFAULT_INSTANCE = new PageInfo();
        public int bitField0;
        public long createTime;
        public Detail detail;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int kind;
        public int level;
        public int score;
        public int expireTime;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PageInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private PageInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.createTime = input.g();
                            break;
                        }
                        case 18: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.detail.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.detail = parsed;
                            this.bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.content = bytes;
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.kind = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.level = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.score = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 64;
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

        PageInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PageInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PageInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PageInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PageInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PageInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PageInfo prototype) {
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

        public final Detail getDetail() {
            return this.detail;
        }

        public final boolean hasCreateTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasDetail() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasKind() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasScore() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasExpireTime() {
            return (this.bitField0 & 64) == 64;
        }

        private void initFields() {
            this.createTime = 0L;
            this.detail = Detail.getDefaultInstance();
            this.content = "";
            this.kind = 0;
            this.level = 0;
            this.score = 0;
            this.expireTime = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.createTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.detail);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getContentBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.kind);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.score);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, this.expireTime);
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
                size += com.d.a.f.b(1, this.createTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.detail);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getContentBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.kind);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.level);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.score);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, this.expireTime);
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

        public static final class Builder extends com.d.a.h.a_2 implements PageInfoOrBuilder {
            public int bitField0;
            public long createTime = 0L;
            public Detail detail = Detail.getDefaultInstance();
            public Object content = "";
            public int kind = 0;
            public int level = 0;
            public int score = 0;
            public int expireTime = 0;

            private Builder() {
            }

            public final Builder setCreateTime(long value) {
                this.bitField0 |= 1;
                this.createTime = value;
                return this;
            }

            public final Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.detail = value;
                return this;
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.content = value;
                return this;
            }

            public final Builder setKind(int value) {
                this.bitField0 |= 8;
                this.kind = value;
                return this;
            }

            public final Builder setLevel(int value) {
                this.bitField0 |= 16;
                this.level = value;
                return this;
            }

            public final Builder setScore(int value) {
                this.bitField0 |= 32;
                this.score = value;
                return this;
            }

            public final Builder setExpireTime(int value) {
                this.bitField0 |= 64;
                this.expireTime = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PageInfo other) {
                if (other == PageInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.createTime = other.createTime;
                }
                if ((other.bitField0 & 2) == 2) {
                    if ((this.bitField0 & 2) == 2 && this.detail != Detail.getDefaultInstance()) {
                        this.detail = Detail.newBuilder(this.detail).mergeFrom(other.detail).buildPartial();
                    } else {
                        this.detail = other.detail;
                    }
                    this.bitField0 |= 2;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.content = other.content;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.kind = other.kind;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.level = other.level;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.score = other.score;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.expireTime = other.expireTime;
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
            public final PageInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PageInfo build() {
                return buildPartial();
            }

            public final PageInfo buildPartial() {
                PageInfo result = new PageInfo(this, (byte) 0);
                result.createTime = this.createTime;
                result.detail = this.detail;
                result.content = this.content;
                result.kind = this.kind;
                result.level = this.level;
                result.score = this.score;
                result.expireTime = this.expireTime;
                result.bitField0 = this.bitField0 & 127;
                return result;
            }
        }
    }

    public interface PageInfoOrBuilder extends com.d.a.o {
    }
    /**
     * One int: the response code.
     */
    public static final class Index extends com.d.a.h implements IndexOrBuilder {
        public static com.d.a.p<Index> PARSER = new TypeAdapterFactory2();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Index> parser = PARSER;
        private static final Index DEFAULT_INSTANCE = new Index();
        public int bitField0_;
        public int value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Index() {
            this.unknownFields = com.d.a.d.b;
        }

        private Index(com.d.a.e input) throws com.d.a.j {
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

        Index(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Index(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Index(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Index parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Index prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Index prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Index prototype) {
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

        public static final class Builder extends com.d.a.h.a_2 implements IndexOrBuilder {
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
            public final Builder mergeFrom(Index other) {
                if (other == Index.getDefaultInstance()) {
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
            public final Index d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Index build() {
                return buildPartial();
            }

            public final Index buildPartial() {
                Index result = new Index(this, (byte) 0);
                result.value = this.value;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface IndexOrBuilder extends com.d.a.o {
    }
    /**
     * One watcher report entry: the action, its time, network type, error type and code, operator, address, port and success,
     * the cost, upload size and speed, an id, the interruption count and the material.
     */
    public static final class EventParser extends com.d.a.h implements EventParserOrBuilder {
        public static com.d.a.p<EventParser> PARSER = new MessageFactory25();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<EventParser> parser = PARSER;
        private static final EventParser DEFAULT_INSTANCE = new EventParser();
        public int bitField0_;
        public int actionId;
        public int time;
        public int netType;
        public int errType;
        public int errCode;
        public int op;
        public int ip;
        public int port;
        public int ifSuc;
        public int cost;
        public int uploadSize;
        public int speed;
        public long id;
        public int interruptCount;
        public int material;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private EventParser() {
            this.unknownFields = com.d.a.d.b;
        }

        private EventParser(com.d.a.e input) throws com.d.a.j {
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
                            this.actionId = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.time = input.f();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.netType = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.errType = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.errCode = input.f();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.op = input.f();
                            break;
                        }
                        case 56: {
                            this.bitField0_ |= 64;
                            this.ip = input.f();
                            break;
                        }
                        case 64: {
                            this.bitField0_ |= 128;
                            this.port = input.f();
                            break;
                        }
                        case 72: {
                            this.bitField0_ |= 256;
                            this.ifSuc = input.f();
                            break;
                        }
                        case 80: {
                            this.bitField0_ |= 512;
                            this.cost = input.f();
                            break;
                        }
                        case 88: {
                            this.bitField0_ |= 1024;
                            this.uploadSize = input.f();
                            break;
                        }
                        case 96: {
                            this.bitField0_ |= 2048;
                            this.speed = input.f();
                            break;
                        }
                        case 104: {
                            this.bitField0_ |= 4096;
                            this.id = input.g();
                            break;
                        }
                        case 112: {
                            this.bitField0_ |= 8192;
                            this.interruptCount = input.f();
                            break;
                        }
                        case 120: {
                            this.bitField0_ |= 16384;
                            this.material = input.f();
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

        EventParser(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private EventParser(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        EventParser(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static EventParser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EventParser parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(EventParser prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(EventParser prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(EventParser prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasActionId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasNetType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasErrType() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasErrCode() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasOp() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasIp() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasPort() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasIfSuc() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasCost() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasUploadSize() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public final boolean hasSpeed() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public final boolean hasId() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public final boolean hasInterruptCount() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public final boolean hasMaterial() {
            return (this.bitField0_ & 16384) == 16384;
        }

        private void initFields() {
            this.actionId = 0;
            this.time = 0;
            this.netType = 0;
            this.errType = 0;
            this.errCode = 0;
            this.op = 0;
            this.ip = 0;
            this.port = 0;
            this.ifSuc = 0;
            this.cost = 0;
            this.uploadSize = 0;
            this.speed = 0;
            this.id = 0L;
            this.interruptCount = 0;
            this.material = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.actionId);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.time);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.netType);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.errType);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.errCode);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.op);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.ip);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.port);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, this.ifSuc);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.cost);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, this.uploadSize);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.a(12, this.speed);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.a(13, this.id);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.a(14, this.interruptCount);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.a(15, this.material);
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
                size += com.d.a.f.b(1, this.actionId);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.time);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.netType);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.errType);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.errCode);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.op);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.ip);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.port);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, this.ifSuc);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, this.cost);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, this.uploadSize);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += com.d.a.f.b(12, this.speed);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += com.d.a.f.b(13, this.id);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += com.d.a.f.b(14, this.interruptCount);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += com.d.a.f.b(15, this.material);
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

        public static final class Builder extends com.d.a.h.a_2 implements EventParserOrBuilder {
            public int bitField0_;
            public int actionId = 0;
            public int time = 0;
            public int netType = 0;
            public int errType = 0;
            public int errCode = 0;
            public int op = 0;
            public int ip = 0;
            public int port = 0;
            public int ifSuc = 0;
            public int cost = 0;
            public int uploadSize = 0;
            public int speed = 0;
            public long id = 0L;
            public int interruptCount = 0;
            public int material = 0;

            private Builder() {
            }

            public final Builder setActionId(int value) {
                this.bitField0_ |= 1;
                this.actionId = value;
                return this;
            }

            public final Builder setTime(int value) {
                this.bitField0_ |= 2;
                this.time = value;
                return this;
            }

            public final Builder setNetType(int value) {
                this.bitField0_ |= 4;
                this.netType = value;
                return this;
            }

            public final Builder setErrType(int value) {
                this.bitField0_ |= 8;
                this.errType = value;
                return this;
            }

            public final Builder setErrCode(int value) {
                this.bitField0_ |= 16;
                this.errCode = value;
                return this;
            }

            public final Builder setOp(int value) {
                this.bitField0_ |= 32;
                this.op = value;
                return this;
            }

            public final Builder setIp(int value) {
                this.bitField0_ |= 64;
                this.ip = value;
                return this;
            }

            public final Builder setPort(int value) {
                this.bitField0_ |= 128;
                this.port = value;
                return this;
            }

            public final Builder setIfSuc(int value) {
                this.bitField0_ |= 256;
                this.ifSuc = value;
                return this;
            }

            public final Builder setCost(int value) {
                this.bitField0_ |= 512;
                this.cost = value;
                return this;
            }

            public final Builder setUploadSize(int value) {
                this.bitField0_ |= 1024;
                this.uploadSize = value;
                return this;
            }

            public final Builder setSpeed(int value) {
                this.bitField0_ |= 2048;
                this.speed = value;
                return this;
            }

            public final Builder setId(long value) {
                this.bitField0_ |= 4096;
                this.id = value;
                return this;
            }

            public final Builder setInterruptCount(int value) {
                this.bitField0_ |= 8192;
                this.interruptCount = value;
                return this;
            }

            public final Builder setMaterial(int value) {
                this.bitField0_ |= 16384;
                this.material = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(EventParser other) {
                if (other == EventParser.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.actionId = other.actionId;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.time = other.time;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.netType = other.netType;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.errType = other.errType;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.errCode = other.errCode;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.op = other.op;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.ip = other.ip;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.port = other.port;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.ifSuc = other.ifSuc;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.cost = other.cost;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.uploadSize = other.uploadSize;
                }
                if ((other.bitField0_ & 2048) == 2048) {
                    this.bitField0_ |= 2048;
                    this.speed = other.speed;
                }
                if ((other.bitField0_ & 4096) == 4096) {
                    this.bitField0_ |= 4096;
                    this.id = other.id;
                }
                if ((other.bitField0_ & 8192) == 8192) {
                    this.bitField0_ |= 8192;
                    this.interruptCount = other.interruptCount;
                }
                if ((other.bitField0_ & 16384) == 16384) {
                    this.bitField0_ |= 16384;
                    this.material = other.material;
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
            public final EventParser d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final EventParser build() {
                return buildPartial();
            }

            public final EventParser buildPartial() {
                EventParser result = new EventParser(this, (byte) 0);
                result.actionId = this.actionId;
                result.time = this.time;
                result.netType = this.netType;
                result.errType = this.errType;
                result.errCode = this.errCode;
                result.op = this.op;
                result.ip = this.ip;
                result.port = this.port;
                result.ifSuc = this.ifSuc;
                result.cost = this.cost;
                result.uploadSize = this.uploadSize;
                result.speed = this.speed;
                result.id = this.id;
                result.interruptCount = this.interruptCount;
                result.material = this.material;
                result.bitField0_ = this.bitField0_ & 32767;
                return result;
            }
        }
    }

    public interface EventParserOrBuilder extends com.d.a.o {
    }
    /**
     * A section of a response; the callers read none of its fields.
     */
    public static final class Section extends com.d.a.h implements SectionOrBuilder {
        public static com.d.a.p<Section> PARSER = new SectionParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Section> parser = PARSER;
        private static final Section DEFAULT_INSTANCE = new Section();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Section() {
            this.unknownFields = com.d.a.d.b;
        }

        private Section(com.d.a.e input) throws com.d.a.j {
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

        Section(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Section(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Section(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Section getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Section parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Section prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Section prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Section prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements SectionOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Section other) {
                if (other == Section.getDefaultInstance()) {
                    return this;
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
            public final Section d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Section build() {
                return buildPartial();
            }

            public final Section buildPartial() {
                Section result = new Section(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface SectionOrBuilder extends com.d.a.o {
    }
    /**
     * The track of a group: its id and name.
     */
    public static final class GroupPayload extends com.d.a.h implements GroupPayloadOrBuilder {
        public static com.d.a.p<GroupPayload> PARSER = new GroupPayloadParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<GroupPayload> parser = PARSER;
        private static final GroupPayload DEFAULT_INSTANCE = new GroupPayload();
        public int bitField0_;
        public long trackId;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private GroupPayload() {
            this.unknownFields = com.d.a.d.b;
        }

        private GroupPayload(com.d.a.e input) throws com.d.a.j {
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
                            this.trackId = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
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

        GroupPayload(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private GroupPayload(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        GroupPayload(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static GroupPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GroupPayload parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(GroupPayload prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(GroupPayload prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(GroupPayload prototype) {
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

        public final boolean hasTrackId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.trackId = 0L;
            this.name = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.trackId);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getNameBytes());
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
                size += com.d.a.f.b(1, this.trackId);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements GroupPayloadOrBuilder {
            public int bitField0_;
            public long trackId = 0L;
            public Object name = "";

            private Builder() {
            }

            public final Builder setTrackId(long value) {
                this.bitField0_ |= 1;
                this.trackId = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(GroupPayload other) {
                if (other == GroupPayload.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.trackId = other.trackId;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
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
            public final GroupPayload d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final GroupPayload build() {
                return buildPartial();
            }

            public final GroupPayload buildPartial() {
                GroupPayload result = new GroupPayload(this, (byte) 0);
                result.trackId = this.trackId;
                result.name = this.name;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    public interface GroupPayloadOrBuilder extends com.d.a.o {
    }
    /**
     * An ad as JSON text (name).
     */
    public static final class PlaylistItem extends com.d.a.h implements PlaylistItemOrBuilder {
        public static com.d.a.p<PlaylistItem> PARSER = new PlaylistItemParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PlaylistItem> parser = PARSER;
        private static final PlaylistItem DEFAULT_INSTANCE = new PlaylistItem();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PlaylistItem() {
            this.unknownFields = com.d.a.d.b;
        }

        private PlaylistItem(com.d.a.e input) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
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

        PlaylistItem(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private PlaylistItem(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PlaylistItem(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PlaylistItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlaylistItem parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PlaylistItem prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PlaylistItem prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PlaylistItem prototype) {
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

        public final boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.name = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getNameBytes());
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
                size += com.d.a.f.b(1, getNameBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements PlaylistItemOrBuilder {
            public int bitField0_;
            public Object name = "";

            private Builder() {
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PlaylistItem other) {
                if (other == PlaylistItem.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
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
            public final PlaylistItem d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PlaylistItem build() {
                return buildPartial();
            }

            public final PlaylistItem buildPartial() {
                PlaylistItem result = new PlaylistItem(this, (byte) 0);
                result.name = this.name;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface PlaylistItemOrBuilder extends com.d.a.o {
    }
    /**
     * A recommended radio: item type, the radio, recommend type, report data, action, flag and the ad it carries.
     */
    public static final class RecommendItem extends com.d.a.h implements RecommendItemOrBuilder {
        public static com.d.a.p<RecommendItem> PARSER = new RecommendItemParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<RecommendItem> parser = PARSER;
        private static final RecommendItem DEFAULT_INSTANCE = new RecommendItem();
        public int bitField0_;
        public int itemType;
        public Item radio;
        public int recommendType;
        // holds either a String or its com.d.a.d bytes
        public Object reportData;
        // holds either a String or its com.d.a.d bytes
        public Object itemAction;
        public int itemFlag;
        public PlaylistItem ad;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private RecommendItem() {
            this.unknownFields = com.d.a.d.b;
        }

        private RecommendItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.itemType = input.f();
                            break;
                        }
                        case 18: {
                            Item parsed = input.a(Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 2) == 2) {
                                parsed = this.radio.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.radio = parsed;
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.recommendType = input.f();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.reportData = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.itemAction = bytes;
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 32;
                            this.itemFlag = input.f();
                            break;
                        }
                        case 58: {
                            PlaylistItem parsed = input.a(PlaylistItem.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 64) == 64) {
                                parsed = this.ad.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.ad = parsed;
                            this.bitField0_ |= 64;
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

        RecommendItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private RecommendItem(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        RecommendItem(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static RecommendItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecommendItem parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(RecommendItem prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(RecommendItem prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(RecommendItem prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final String getReportData() {
            Object value = this.reportData;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.reportData = text;
            }
            return text;
        }

        private com.d.a.d getReportDataBytes() {
            Object value = this.reportData;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.reportData = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final String getItemAction() {
            Object value = this.itemAction;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.itemAction = text;
            }
            return text;
        }

        private com.d.a.d getItemActionBytes() {
            Object value = this.itemAction;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.itemAction = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Item getRadio() {
            return this.radio;
        }

        public final PlaylistItem getAd() {
            return this.ad;
        }

        public final boolean hasItemType() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasRadio() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasRecommendType() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasReportData() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasItemAction() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasItemFlag() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasAd() {
            return (this.bitField0_ & 64) == 64;
        }

        private void initFields() {
            this.itemType = 0;
            this.radio = Item.getDefaultInstance();
            this.recommendType = 0;
            this.reportData = "";
            this.itemAction = "";
            this.itemFlag = 0;
            this.ad = PlaylistItem.getDefaultInstance();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.itemType);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.radio);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.recommendType);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getReportDataBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getItemActionBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, this.itemFlag);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.ad);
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
                size += com.d.a.f.b(1, this.itemType);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.radio);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.recommendType);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getReportDataBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getItemActionBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, this.itemFlag);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.ad);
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

        public static final class Builder extends com.d.a.h.a_2 implements RecommendItemOrBuilder {
            public int bitField0_;
            public int itemType = 0;
            public Item radio = Item.getDefaultInstance();
            public int recommendType = 0;
            public Object reportData = "";
            public Object itemAction = "";
            public int itemFlag = 0;
            public PlaylistItem ad = PlaylistItem.getDefaultInstance();

            private Builder() {
            }

            public final Builder setItemType(int value) {
                this.bitField0_ |= 1;
                this.itemType = value;
                return this;
            }

            public final Builder setRadio(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.radio = value;
                return this;
            }

            public final Builder setRecommendType(int value) {
                this.bitField0_ |= 4;
                this.recommendType = value;
                return this;
            }

            public final Builder setReportData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.reportData = value;
                return this;
            }

            public final Builder setItemAction(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.itemAction = value;
                return this;
            }

            public final Builder setItemFlag(int value) {
                this.bitField0_ |= 32;
                this.itemFlag = value;
                return this;
            }

            public final Builder setAd(PlaylistItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.ad = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(RecommendItem other) {
                if (other == RecommendItem.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.itemType = other.itemType;
                }
                if ((other.bitField0_ & 2) == 2) {
                    if ((this.bitField0_ & 2) == 2 && this.radio != Item.getDefaultInstance()) {
                        this.radio = Item.newBuilder(this.radio).mergeFrom(other.radio).buildPartial();
                    } else {
                        this.radio = other.radio;
                    }
                    this.bitField0_ |= 2;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.recommendType = other.recommendType;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.reportData = other.reportData;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.itemAction = other.itemAction;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.itemFlag = other.itemFlag;
                }
                if ((other.bitField0_ & 64) == 64) {
                    if ((this.bitField0_ & 64) == 64 && this.ad != PlaylistItem.getDefaultInstance()) {
                        this.ad = PlaylistItem.newBuilder(this.ad).mergeFrom(other.ad).buildPartial();
                    } else {
                        this.ad = other.ad;
                    }
                    this.bitField0_ |= 64;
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
            public final RecommendItem d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final RecommendItem build() {
                return buildPartial();
            }

            public final RecommendItem buildPartial() {
                RecommendItem result = new RecommendItem(this, (byte) 0);
                result.itemType = this.itemType;
                result.radio = this.radio;
                result.recommendType = this.recommendType;
                result.reportData = this.reportData;
                result.itemAction = this.itemAction;
                result.itemFlag = this.itemFlag;
                result.ad = this.ad;
                result.bitField0_ = this.bitField0_ & 127;
                return result;
            }
        }
    }

    public interface RecommendItemOrBuilder extends com.d.a.o {
    }
    /**
     * A found friend's radio: id (createTime), name, cover (picture), duration (sequence), url (title), format (remark), play count (type) and status.
     */
    public static final class MessageInfo extends com.d.a.h implements MessageInfoOrBuilder {
        public static com.d.a.p<MessageInfo> PARSER = new MessageInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<MessageInfo> parser = PARSER;
        private static final MessageInfo DEFAULT_INSTANCE = new MessageInfo();
        public int bitField;
        public long createTime;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public Detail picture;
        public int sequence;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object remark;
        public long type;
        public int status;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private MessageInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private MessageInfo(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            this.createTime = input.g();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 2;
                            this.name = bytes;
                            break;
                        }
                        case 26: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField & 4) == 4) {
                                parsed = this.picture.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.picture = parsed;
                            this.bitField |= 4;
                            break;
                        }
                        case 32: {
                            this.bitField |= 8;
                            this.sequence = input.f();
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 16;
                            this.title = bytes;
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 32;
                            this.remark = bytes;
                            break;
                        }
                        case 56: {
                            this.bitField |= 64;
                            this.type = input.g();
                            break;
                        }
                        case 64: {
                            this.bitField |= 128;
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

        MessageInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private MessageInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        MessageInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static MessageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(MessageInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(MessageInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(MessageInfo prototype) {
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

        public final String getRemark() {
            Object value = this.remark;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.remark = text;
            }
            return text;
        }

        private com.d.a.d getRemarkBytes() {
            Object value = this.remark;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.remark = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Detail getPicture() {
            return this.picture;
        }

        public final boolean hasCreateTime() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasName() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasPicture() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasSequence() {
            return (this.bitField & 8) == 8;
        }

        public final boolean hasTitle() {
            return (this.bitField & 16) == 16;
        }

        public final boolean hasRemark() {
            return (this.bitField & 32) == 32;
        }

        public final boolean hasType() {
            return (this.bitField & 64) == 64;
        }

        public final boolean hasStatus() {
            return (this.bitField & 128) == 128;
        }

        private void initFields() {
            this.createTime = 0L;
            this.name = "";
            this.picture = Detail.getDefaultInstance();
            this.sequence = 0;
            this.title = "";
            this.remark = "";
            this.type = 0L;
            this.status = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.createTime);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.picture);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.sequence);
            }
            if ((this.bitField & 16) == 16) {
                output.a(5, getTitleBytes());
            }
            if ((this.bitField & 32) == 32) {
                output.a(6, getRemarkBytes());
            }
            if ((this.bitField & 64) == 64) {
                output.a(7, this.type);
            }
            if ((this.bitField & 128) == 128) {
                output.a(8, this.status);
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
                size += com.d.a.f.b(1, this.createTime);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.picture);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.sequence);
            }
            if ((this.bitField & 16) == 16) {
                size += com.d.a.f.b(5, getTitleBytes());
            }
            if ((this.bitField & 32) == 32) {
                size += com.d.a.f.b(6, getRemarkBytes());
            }
            if ((this.bitField & 64) == 64) {
                size += com.d.a.f.b(7, this.type);
            }
            if ((this.bitField & 128) == 128) {
                size += com.d.a.f.b(8, this.status);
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

        public static final class Builder extends com.d.a.h.a_2 implements MessageInfoOrBuilder {
            public int bitField;
            public long createTime = 0L;
            public Object name = "";
            public Detail picture = Detail.getDefaultInstance();
            public int sequence = 0;
            public Object title = "";
            public Object remark = "";
            public long type = 0L;
            public int status = 0;

            private Builder() {
            }

            public final Builder setCreateTime(long value) {
                this.bitField |= 1;
                this.createTime = value;
                return this;
            }

            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.name = value;
                return this;
            }

            public final Builder setPicture(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.picture = value;
                return this;
            }

            public final Builder setSequence(int value) {
                this.bitField |= 8;
                this.sequence = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16;
                this.title = value;
                return this;
            }

            public final Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 32;
                this.remark = value;
                return this;
            }

            public final Builder setType(long value) {
                this.bitField |= 64;
                this.type = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField |= 128;
                this.status = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(MessageInfo other) {
                if (other == MessageInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.createTime = other.createTime;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.name = other.name;
                }
                if ((other.bitField & 4) == 4) {
                    if ((this.bitField & 4) == 4 && this.picture != Detail.getDefaultInstance()) {
                        this.picture = Detail.newBuilder(this.picture).mergeFrom(other.picture).buildPartial();
                    } else {
                        this.picture = other.picture;
                    }
                    this.bitField |= 4;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.sequence = other.sequence;
                }
                if ((other.bitField & 16) == 16) {
                    this.bitField |= 16;
                    this.title = other.title;
                }
                if ((other.bitField & 32) == 32) {
                    this.bitField |= 32;
                    this.remark = other.remark;
                }
                if ((other.bitField & 64) == 64) {
                    this.bitField |= 64;
                    this.type = other.type;
                }
                if ((other.bitField & 128) == 128) {
                    this.bitField |= 128;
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
            public final MessageInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final MessageInfo build() {
                return buildPartial();
            }

            public final MessageInfo buildPartial() {
                MessageInfo result = new MessageInfo(this, (byte) 0);
                result.createTime = this.createTime;
                result.name = this.name;
                result.picture = this.picture;
                result.sequence = this.sequence;
                result.title = this.title;
                result.remark = this.remark;
                result.type = this.type;
                result.status = this.status;
                result.bitField = this.bitField & 255;
                return result;
            }
        }
    }

    public interface MessageInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A channel ticket; no caller reads its fields.
     */
    public static final class ChannelTicket extends com.d.a.h implements ChannelTicketOrBuilder {
        public static com.d.a.p<ChannelTicket> PARSER = new MessageFactory15();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChannelTicket> parser = PARSER;
        private static final ChannelTicket DEFAULT_INSTANCE = new ChannelTicket();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChannelTicket() {
            this.unknownFields = com.d.a.d.b;
        }

        private ChannelTicket(com.d.a.e input) throws com.d.a.j {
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

        ChannelTicket(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ChannelTicket(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChannelTicket(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChannelTicket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChannelTicket parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChannelTicket prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChannelTicket prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChannelTicket prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements ChannelTicketOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChannelTicket other) {
                if (other == ChannelTicket.getDefaultInstance()) {
                    return this;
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
            public final ChannelTicket d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChannelTicket build() {
                return buildPartial();
            }

            public final ChannelTicket buildPartial() {
                ChannelTicket result = new ChannelTicket(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ChannelTicketOrBuilder extends com.d.a.o {
    }
    /**
     * The synced profile of the user (SyncHandler): name (content), gender (type), portrait (extra), birthday (sequence), a flag,
     * and the texts that it stores (title, subtitle, url, icon url, description) and the phone.
     */
    public static final class PageMessage extends com.d.a.h implements PageMessageOrBuilder {
        public static com.d.a.p<PageMessage> PARSER = new MessageFactory30();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PageMessage> parser = PARSER;
        private static final PageMessage DEFAULT_INSTANCE = new PageMessage();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        public int type;
        public Detail extra;
        public long sequence;
        public int flags;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        // holds either a String or its com.d.a.d bytes
        public Object iconUrl;
        // holds either a String or its com.d.a.d bytes
        public Object description;
        // holds either a String or its com.d.a.d bytes
        public Object phone;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PageMessage() {
            this.unknownFields = com.d.a.d.b;
        }

        private PageMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.content = bytes;
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.type = input.f();
                            break;
                        }
                        case 26: {
                            Detail parsed = input.a(Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.extra.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.extra = parsed;
                            this.bitField0_ |= 4;
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.sequence = input.g();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 16;
                            this.flags = input.f();
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.title = bytes;
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 64;
                            this.subtitle = bytes;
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
                            this.iconUrl = bytes;
                            break;
                        }
                        case 82: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 512;
                            this.description = bytes;
                            break;
                        }
                        case 90: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1024;
                            this.phone = bytes;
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

        PageMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PageMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PageMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PageMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PageMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PageMessage prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PageMessage prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PageMessage prototype) {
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

        public final String getSubtitle() {
            Object value = this.subtitle;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.subtitle = text;
            }
            return text;
        }

        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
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

        public final String getIconUrl() {
            Object value = this.iconUrl;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.iconUrl = text;
            }
            return text;
        }

        private com.d.a.d getIconUrlBytes() {
            Object value = this.iconUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.iconUrl = bytes;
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

        public final String getPhone() {
            Object value = this.phone;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.phone = text;
            }
            return text;
        }

        private com.d.a.d getPhoneBytes() {
            Object value = this.phone;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.phone = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final Detail getExtra() {
            return this.extra;
        }

        public final boolean hasContent() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasExtra() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasSequence() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasFlags() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 32) == 32;
        }

        public final boolean hasSubtitle() {
            return (this.bitField0_ & 64) == 64;
        }

        public final boolean hasUrl() {
            return (this.bitField0_ & 128) == 128;
        }

        public final boolean hasIconUrl() {
            return (this.bitField0_ & 256) == 256;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 512) == 512;
        }

        public final boolean hasPhone() {
            return (this.bitField0_ & 1024) == 1024;
        }

        private void initFields() {
            this.content = "";
            this.type = 0;
            this.extra = Detail.getDefaultInstance();
            this.sequence = 0L;
            this.flags = 0;
            this.title = "";
            this.subtitle = "";
            this.url = "";
            this.iconUrl = "";
            this.description = "";
            this.phone = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getContentBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.type);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.extra);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.sequence);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.flags);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getTitleBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, getSubtitleBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.a(9, getIconUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, getDescriptionBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.a(11, getPhoneBytes());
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
                size += com.d.a.f.b(1, getContentBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.type);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.extra);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.sequence);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.flags);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getTitleBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, getSubtitleBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, getUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += com.d.a.f.b(9, getIconUrlBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += com.d.a.f.b(10, getDescriptionBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += com.d.a.f.b(11, getPhoneBytes());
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

        public static final class Builder extends com.d.a.h.a_2 implements PageMessageOrBuilder {
            public int bitField0_;
            public Object content = "";
            public int type = 0;
            public Detail extra = Detail.getDefaultInstance();
            public long sequence = 0L;
            public int flags = 0;
            public Object title = "";
            public Object subtitle = "";
            public Object url = "";
            public Object iconUrl = "";
            public Object description = "";
            public Object phone = "";

            private Builder() {
            }

            public final Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.content = value;
                return this;
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 2;
                this.type = value;
                return this;
            }

            public final Builder setExtra(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.extra = value;
                return this;
            }

            public final Builder setSequence(long value) {
                this.bitField0_ |= 8;
                this.sequence = value;
                return this;
            }

            public final Builder setFlags(int value) {
                this.bitField0_ |= 16;
                this.flags = value;
                return this;
            }

            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.title = value;
                return this;
            }

            public final Builder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.subtitle = value;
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

            public final Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.iconUrl = value;
                return this;
            }

            public final Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                this.description = value;
                return this;
            }

            public final Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1024;
                this.phone = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PageMessage other) {
                if (other == PageMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.content = other.content;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.type = other.type;
                }
                if ((other.bitField0_ & 4) == 4) {
                    if ((this.bitField0_ & 4) == 4 && this.extra != Detail.getDefaultInstance()) {
                        this.extra = Detail.newBuilder(this.extra).mergeFrom(other.extra).buildPartial();
                    } else {
                        this.extra = other.extra;
                    }
                    this.bitField0_ |= 4;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.sequence = other.sequence;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.flags = other.flags;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 64) == 64) {
                    this.bitField0_ |= 64;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 256) == 256) {
                    this.bitField0_ |= 256;
                    this.iconUrl = other.iconUrl;
                }
                if ((other.bitField0_ & 512) == 512) {
                    this.bitField0_ |= 512;
                    this.description = other.description;
                }
                if ((other.bitField0_ & 1024) == 1024) {
                    this.bitField0_ |= 1024;
                    this.phone = other.phone;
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
            public final PageMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PageMessage build() {
                return buildPartial();
            }

            public final PageMessage buildPartial() {
                PageMessage result = new PageMessage(this, (byte) 0);
                result.content = this.content;
                result.type = this.type;
                result.extra = this.extra;
                result.sequence = this.sequence;
                result.flags = this.flags;
                result.title = this.title;
                result.subtitle = this.subtitle;
                result.url = this.url;
                result.iconUrl = this.iconUrl;
                result.description = this.description;
                result.phone = this.phone;
                result.bitField0_ = this.bitField0_ & 2047;
                return result;
            }
        }
    }

    public interface PageMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A song list; no caller reads its fields.
     */
    public static final class SongList extends com.d.a.h implements SongListOrBuilder {
        public static com.d.a.p<SongList> PARSER = new MessageFactory33();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SongList> parser = PARSER;
        private static final SongList DEFAULT_INSTANCE = new SongList();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SongList() {
            this.unknownFields = com.d.a.d.b;
        }

        private SongList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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

        SongList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private SongList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SongList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SongList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SongList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(SongList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(SongList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(SongList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements SongListOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(SongList other) {
                if (other == SongList.getDefaultInstance()) {
                    return this;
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
            public final SongList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SongList build() {
                return buildPartial();
            }

            public final SongList buildPartial() {
                SongList result = new SongList(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface SongListOrBuilder extends com.d.a.o {
    }
    /**
     * The base of a Messages2 element list; no caller reads its fields.
     */
    public static final class BaseInfo extends com.d.a.h implements BaseInfoOrBuilder {
        public static com.d.a.p<BaseInfo> PARSER = new BaseInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<BaseInfo> parser = PARSER;
        private static final BaseInfo DEFAULT_INSTANCE = new BaseInfo();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private BaseInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private BaseInfo(com.d.a.e input) throws com.d.a.j {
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

        BaseInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private BaseInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        BaseInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static BaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BaseInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(BaseInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(BaseInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(BaseInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements BaseInfoOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(BaseInfo other) {
                if (other == BaseInfo.getDefaultInstance()) {
                    return this;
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
            public final BaseInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final BaseInfo build() {
                return buildPartial();
            }

            public final BaseInfo buildPartial() {
                BaseInfo result = new BaseInfo(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface BaseInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A content entry of Messages2; no caller reads its fields.
     */
    public static final class ContentInfo extends com.d.a.h implements ContentInfoOrBuilder {
        public static com.d.a.p<ContentInfo> PARSER = new ContentInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ContentInfo> parser = PARSER;
        private static final ContentInfo DEFAULT_INSTANCE = new ContentInfo();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ContentInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ContentInfo(com.d.a.e input) throws com.d.a.j {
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

        ContentInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ContentInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ContentInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ContentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContentInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ContentInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ContentInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ContentInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements ContentInfoOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ContentInfo other) {
                if (other == ContentInfo.getDefaultInstance()) {
                    return this;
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
            public final ContentInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ContentInfo build() {
                return buildPartial();
            }

            public final ContentInfo buildPartial() {
                ContentInfo result = new ContentInfo(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ContentInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A detail of Messages2; no caller reads its fields.
     */
    public static final class DetailInfo extends com.d.a.h implements DetailInfoOrBuilder {
        public static com.d.a.p<DetailInfo> PARSER = new DetailInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<DetailInfo> parser = PARSER;
        private static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private DetailInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private DetailInfo(com.d.a.e input) throws com.d.a.j {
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

        DetailInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private DetailInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        DetailInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static DetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DetailInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(DetailInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(DetailInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(DetailInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements DetailInfoOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(DetailInfo other) {
                if (other == DetailInfo.getDefaultInstance()) {
                    return this;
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
            public final DetailInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final DetailInfo build() {
                return buildPartial();
            }

            public final DetailInfo buildPartial() {
                DetailInfo result = new DetailInfo(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface DetailInfoOrBuilder extends com.d.a.o {
    }
    /**
     * An element of Messages2; no caller reads its fields.
     */
    public static final class ElementInfo extends com.d.a.h implements ElementInfoOrBuilder {
        public static com.d.a.p<ElementInfo> PARSER = new ElementInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ElementInfo> parser = PARSER;
        private static final ElementInfo DEFAULT_INSTANCE = new ElementInfo();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ElementInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private ElementInfo(com.d.a.e input) throws com.d.a.j {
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

        ElementInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ElementInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ElementInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ElementInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ElementInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ElementInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ElementInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ElementInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements ElementInfoOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ElementInfo other) {
                if (other == ElementInfo.getDefaultInstance()) {
                    return this;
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
            public final ElementInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ElementInfo build() {
                return buildPartial();
            }

            public final ElementInfo buildPartial() {
                ElementInfo result = new ElementInfo(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ElementInfoOrBuilder extends com.d.a.o {
    }
    /**
     * An extra of Messages2; no caller reads its fields.
     */
    public static final class ExtraItem extends com.d.a.h implements ExtraItemOrBuilder {
        public static com.d.a.p<ExtraItem> PARSER = new ExtraItemParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ExtraItem> parser = PARSER;
        private static final ExtraItem DEFAULT_INSTANCE = new ExtraItem();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ExtraItem() {
            this.unknownFields = com.d.a.d.b;
        }

        private ExtraItem(com.d.a.e input) throws com.d.a.j {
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

        ExtraItem(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ExtraItem(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ExtraItem(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ExtraItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExtraItem parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ExtraItem prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ExtraItem prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ExtraItem prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements ExtraItemOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ExtraItem other) {
                if (other == ExtraItem.getDefaultInstance()) {
                    return this;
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
            public final ExtraItem d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ExtraItem build() {
                return buildPartial();
            }

            public final ExtraItem buildPartial() {
                ExtraItem result = new ExtraItem(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ExtraItemOrBuilder extends com.d.a.o {
    }
    /**
     * A header of Messages2; no caller reads its fields.
     */
    public static final class HeaderInfo extends com.d.a.h implements HeaderInfoOrBuilder {
        public static com.d.a.p<HeaderInfo> PARSER = new HeaderInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<HeaderInfo> parser = PARSER;
        private static final HeaderInfo DEFAULT_INSTANCE = new HeaderInfo();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private HeaderInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        private HeaderInfo(com.d.a.e input) throws com.d.a.j {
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

        HeaderInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private HeaderInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        HeaderInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static HeaderInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static HeaderInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(HeaderInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(HeaderInfo prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(HeaderInfo prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements HeaderInfoOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** A new, empty builder. */
            public static Builder create() {
                return new Builder();
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(HeaderInfo other) {
                if (other == HeaderInfo.getDefaultInstance()) {
                    return this;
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
            public final HeaderInfo d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final HeaderInfo build() {
                return buildPartial();
            }

            public final HeaderInfo buildPartial() {
                HeaderInfo result = new HeaderInfo(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface HeaderInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A list entry of Messages2; no caller reads its fields.
     */
    public static final class ListEntry extends com.d.a.h implements ListEntryOrBuilder {
        public static com.d.a.p<ListEntry> PARSER = new ListEntryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ListEntry> parser = PARSER;
        private static final ListEntry DEFAULT_INSTANCE = new ListEntry();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ListEntry() {
            this.unknownFields = com.d.a.d.b;
        }

        private ListEntry(com.d.a.e input) throws com.d.a.j {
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

        ListEntry(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ListEntry(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ListEntry(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ListEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ListEntry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ListEntry prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ListEntry prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ListEntry prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements ListEntryOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ListEntry other) {
                if (other == ListEntry.getDefaultInstance()) {
                    return this;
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
            public final ListEntry d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ListEntry build() {
                return buildPartial();
            }

            public final ListEntry buildPartial() {
                ListEntry result = new ListEntry(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ListEntryOrBuilder extends com.d.a.o {
    }
    /**
     * A record of Messages2; no caller reads its fields.
     */
    public static final class RecordItem extends com.d.a.h implements RecordItemOrBuilder {
        public static com.d.a.p<RecordItem> PARSER = new RecordItemParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<RecordItem> parser = PARSER;
        private static final RecordItem DEFAULT_INSTANCE = new RecordItem();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private RecordItem() {
            this.unknownFields = com.d.a.d.b;
        }

        private RecordItem(com.d.a.e input) throws com.d.a.j {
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

        RecordItem(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private RecordItem(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        RecordItem(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static RecordItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordItem parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(RecordItem prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(RecordItem prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(RecordItem prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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

        public static final class Builder extends com.d.a.h.a_2 implements RecordItemOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(RecordItem other) {
                if (other == RecordItem.getDefaultInstance()) {
                    return this;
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
            public final RecordItem d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final RecordItem build() {
                return buildPartial();
            }

            public final RecordItem buildPartial() {
                RecordItem result = new RecordItem(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface RecordItemOrBuilder extends com.d.a.o {
    }
}
