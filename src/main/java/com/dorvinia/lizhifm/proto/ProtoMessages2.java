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
}
