package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class GroupMessages {

    public interface HeaderOrBuilder extends com.d.a.o {}

    public static final class ProgressInfo extends com.d.a.h implements ProgressInfoOrBuilder {
        public static com.d.a.p<ProgressInfo> parser = new ProgressInfoParser();
        private static final ProgressInfo defaultInstance = new ProgressInfo();
        public int bitField;
        public int type;
        public long timestamp;
        public int status;
        public long duration;
        private long offset;
        private Object nameBytes;
        public Object dataBytes;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ProgressInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        // Reads fields by tag; unrecognised fields are kept in unknownFields.
        private ProgressInfo(com.d.a.e codedInputStream) throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldBuilder = com.d.a.d.h();
            com.d.a.f codedOutputStream = com.d.a.f.a(unknownFieldBuilder);

            boolean mDone = false;

            try {
                while (!mDone) {
                    int tag = codedInputStream.a();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0: {
                            mDone = true;
                            break;
                        }
                        // Each tag is (field number << 3) | wire type; for example, 8 = field 1
                        // varint and 50 = (6 << 3) | 2 = field 6 length-delimited.
                        case 8: {
                            this.bitField |= 0x1;
                            this.type = codedInputStream.f();
                            break;
                        }
                        case 16: {
                            this.bitField |= 0x2;
                            this.timestamp = codedInputStream.g();
                            break;
                        }
                        case 24: {
                            this.bitField |= 0x4;
                            this.status = codedInputStream.f();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.duration = codedInputStream.g();
                            break;
                        }
                        case 40: {
                            this.bitField |= 0x10;
                            this.offset = codedInputStream.g();
                            break;
                        }
                        case 50: {
                            this.bitField |= 0x20;
                            this.nameBytes = codedInputStream.e();
                            break;
                        }
                        case 58: {
                            this.bitField |= 0x40;
                            this.dataBytes = codedInputStream.e();
                            break;
                        }
                        default: {
                            // An unknown tag is copied into the unknown-field stream; a false
                            // return means an end-group tag was read, which also ends the loop.
                            if (!codedInputStream.a(tag, codedOutputStream)) {
                                mDone = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partly filled message is attached to the exception so a caller can inspect
                // what was read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // A plain I/O failure is rewrapped as the parse exception type, carrying the
                // partial message, so callers catch only one type.
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Flushing the unknown-field stream can itself throw; that error is dropped so the
                // original parse exception, if any, is the one that propagates.
                try {
                    codedOutputStream.a();
                } catch (IOException ignore) {
                } finally {
                    // The unknown fields are captured even on failure, so the partial message
                    // attached to the exception is complete.
                    this.unknownFields = unknownFieldBuilder.a();
                }
            }
        }

        ProgressInfo(com.d.a.e codedInputStream, byte paramExtensionRegistryLite) throws com.d.a.j {
            this(codedInputStream);
        }

        public static ProgressInfo parseFrom(byte[] paramArrayOfByte) throws com.d.a.j {
            return parser.a(paramArrayOfByte);
        }

        /**
         * A string value is encoded to bytes once and cached in place of the string, so later size
         * and write calls reuse the same bytes.
         */
        private com.d.a.d getNameBytes() {
            Object ref = this.nameBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.nameBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private com.d.a.d getDataBytes() {
            Object ref = this.dataBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.dataBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private void initFields() {
            this.type = 0;
            this.timestamp = 0;
            this.status = 0;
            this.duration = 0;
            this.offset = 0;
            // Byte fields start as empty strings; the getters turn them into byte form on first
            // use.
            this.nameBytes = "";
            this.dataBytes = "";
        }

        @Override
        public final void a(com.d.a.f codedOutputStream) throws IOException {
            // The size is computed first so nested sizes are cached before writing; the written
            // fields must match those counted in the size.
            b();
            if ((this.bitField & 0x1) == 0x1) {
                codedOutputStream.a(1, this.type);
            }
            if ((this.bitField & 0x2) == 0x2) {
                codedOutputStream.a(2, this.timestamp);
            }
            if ((this.bitField & 0x4) == 0x4) {
                codedOutputStream.a(3, this.status);
            }
            if ((this.bitField & 0x8) == 0x8) {
                codedOutputStream.a(4, this.duration);
            }
            if ((this.bitField & 0x10) == 0x10) {
                codedOutputStream.a(5, this.offset);
            }
            if ((this.bitField & 0x20) == 0x20) {
                codedOutputStream.a(6, getNameBytes());
            }
            if ((this.bitField & 0x40) == 0x40) {
                codedOutputStream.a(7, getDataBytes());
            }
            // Unknown fields are written last so that fields which were read but not recognised
            // round-trip unchanged.
            codedOutputStream.c(this.unknownFields);
        }

        /**
         * Nothing here is required, so the check only ever caches and returns true; a cached 0
         * would mean false, but no code here sets it.
         */
        @Override
        public final boolean c() {
            byte b = this.memoizedIsInitialized;
            if (b != 1) {
                if (b == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return true;
        }

        @Override
        public final int b() {
            // -1 marks a size not yet computed; the cache is never cleared, so fields must not
            // change after the first size call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 0x1) == 0x1) {
                    size += com.d.a.f.b(1, this.type);
                }
                if ((this.bitField & 0x2) == 0x2) {
                    size += com.d.a.f.b(2, this.timestamp);
                }
                if ((this.bitField & 0x4) == 0x4) {
                    size += com.d.a.f.b(3, this.status);
                }
                if ((this.bitField & 0x8) == 0x8) {
                    size += com.d.a.f.b(4, this.duration);
                }
                if ((this.bitField & 0x10) == 0x10) {
                    size += com.d.a.f.b(5, this.offset);
                }
                if ((this.bitField & 0x20) == 0x20) {
                    size += com.d.a.f.b(6, getNameBytes());
                }
                if ((this.bitField & 0x40) == 0x40) {
                    size += com.d.a.f.b(7, getDataBytes());
                }
                size += this.unknownFields.a();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public final boolean hasDuration() {
            return (this.bitField & 0x8) == 0x8;
        }

        static {
            defaultInstance.initFields();
        }
    }

    public interface ProgressInfoOrBuilder extends com.d.a.o {

    }

    public static final class ResponseInfo extends com.d.a.h implements DataOrBuilder {
        public static com.d.a.p<ResponseInfo> parser = new ResponseInfoParser();
        private static final ResponseInfo defaultInstance = new ResponseInfo();
        ProtoMessages2.Record baseInfo;
        long sequence;
        int code;
        int bitField;
        private Object messageBytes;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ResponseInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        // Reads fields by tag; a repeated base info is merged into the earlier one.
        private ResponseInfo(com.d.a.e codedInputStream, com.d.a.g paramExtensionRegistryLite) throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldBuilder = com.d.a.d.h();
            com.d.a.f codedOutputStream = com.d.a.f.a(unknownFieldBuilder);

            boolean mDone = false;

            try {
                while (!mDone) {
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0: {
                            mDone = true;
                            break;
                        }
                        case 10: {
                            ProtoMessages2.Record.Builder builder;
                            // When tag 10 arrives a second time, the earlier record is kept as a
                            // builder and the newly parsed one is merged on top, so fields set
                            // only in the first occurrence are not lost.
                            if ((this.bitField & 1) == 1) {
                                builder = this.baseInfo.toBuilder();
                            } else {
                                builder = null;
                            }
                            // The nested record is parsed with the same extension registry that
                            // was passed into this constructor.
                            this.baseInfo = codedInputStream.a(ProtoMessages2.Record.parser, paramExtensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.baseInfo);
                                this.baseInfo = builder.buildPartial();
                            }
                            this.bitField |= 0x1;
                            break;
                        }
                        case 18: {
                            this.bitField |= 0x2;
                            this.messageBytes = codedInputStream.e();
                            break;
                        }
                        case 24: {
                            this.bitField |= 0x4;
                            this.sequence = codedInputStream.g();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.code = codedInputStream.f();
                            break;
                        }
                        default: {
                            if (!codedInputStream.a(tag, codedOutputStream)) {
                                mDone = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                try {
                    codedOutputStream.a();
                } catch (IOException ignore) {
                } finally {
                    this.unknownFields = unknownFieldBuilder.a();
                }
            }
        }

        ResponseInfo(com.d.a.e codedInputStream, com.d.a.g paramExtensionRegistryLite, byte unused) throws com.d.a.j {
            this(codedInputStream, paramExtensionRegistryLite);
        }

        /**
         * A built response takes its unknown fields from the builder; all other fields are set
         * afterwards by build.
         */
        private ResponseInfo(com.d.a.h.a_2 paramBuilder) {
            super((byte) 0);
            this.unknownFields = paramBuilder.a;
        }

        ResponseInfo(com.d.a.h.a_2 paramBuilder, byte unused) {
            this(paramBuilder);
        }

        public static ResponseInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static ResponseInfoBuilder newBuilder() {
            return new ResponseInfoBuilder();
        }

        private com.d.a.d getMessageBytes() {
            Object ref = this.messageBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.messageBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private void initFields() {
            this.baseInfo = ProtoMessages2.Record.getDefaultInstance();
            this.messageBytes = "";
            this.sequence = 0;
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f codedOutputStream) throws IOException {
            b();
            if ((this.bitField & 0x1) == 0x1) {
                codedOutputStream.a(1, this.baseInfo);
            }
            if ((this.bitField & 0x2) == 0x2) {
                codedOutputStream.a(2, getMessageBytes());
            }
            if ((this.bitField & 0x4) == 0x4) {
                codedOutputStream.a(3, this.sequence);
            }
            if ((this.bitField & 0x8) == 0x8) {
                codedOutputStream.a(4, this.code);
            }
            codedOutputStream.c(this.unknownFields);
        }

        @Override
        public final boolean c() {
            byte b = this.memoizedIsInitialized;
            if (b != 1) {
                if (b == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return true;
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 0x1) == 0x1) {
                    // Plain assignment is correct here only because this is the first term added.
                    size = 0 + com.d.a.f.b(1, this.baseInfo);
                }
                if ((this.bitField & 0x2) == 0x2) {
                    size += com.d.a.f.b(2, getMessageBytes());
                }
                if ((this.bitField & 0x4) == 0x4) {
                    size += com.d.a.f.b(3, this.sequence);
                }
                if ((this.bitField & 0x8) == 0x8) {
                    size += com.d.a.f.b(4, this.code);
                }
                size += this.unknownFields.a();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static final class ResponseInfoBuilder extends com.d.a.h.a_2 implements DataOrBuilder {
            public ProtoMessages2.Record baseInfo;
            public int bitField;
            public Object messageBytes;
            private long sequence;
            private int code;

            private ResponseInfoBuilder() {
                this.baseInfo = ProtoMessages2.Record.getDefaultInstance();
                this.messageBytes = "";
            }

            // Returns a new builder holding a copy of this builder's current values.
            private ResponseInfoBuilder mergeFromResponse() {
                ResponseInfoBuilder builder = new ResponseInfoBuilder();
                ResponseInfo response = this.build();
                // Comparing by identity with the shared default instance skips all copying when
                // nothing was built; a built response is always a new object, so this branch
                // always runs.
                if (response != ResponseInfo.getDefaultInstance()) {
                    if ((response.bitField & 0x1) == 0x1) {
                        ProtoMessages2.Record record = response.baseInfo;
                        // The new builder's bit 0x1 is never set here, so the record is always
                        // taken as is and the merge branch does not run for a fresh builder.
                        if ((builder.bitField & 0x1) != 0x1 || builder.baseInfo == ProtoMessages2.Record.getDefaultInstance()) {
                            builder.baseInfo = record;
                        } else {
                            builder.baseInfo = ProtoMessages2.Record.newBuilderFrom(builder.baseInfo).mergeFrom(record).buildPartial();
                        }

                        builder.bitField |= 0x1;
                    }

                    if ((response.bitField & 0x2) == 0x2) {
                        builder.bitField |= 0x2;
                        builder.messageBytes = response.messageBytes;
                    }

                    if ((response.bitField & 0x4) == 0x4) {
                        builder.setSequence(response.sequence);
                    }

                    if ((response.bitField & 0x8) == 0x8) {
                        builder.setCode(response.code);
                    }

                    // The new builder's unknown fields are combined with the response's, so
                    // unrecognised tags survive the copy.
                    builder.a = builder.a.a(response.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromResponse();
            }

            public final ResponseInfoBuilder setCode(int code) {
                this.bitField |= 0x8;
                this.code = code;
                return this;
            }

            public final ResponseInfoBuilder setSequence(long sequence) {
                this.bitField |= 0x4;
                this.sequence = sequence;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return mergeFromResponse();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return mergeFromResponse();
            }

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Each presence bit is copied only if set, while every value is copied regardless; an
             * unset field therefore carries its default into the response with its bit clear.
             */
            public final ResponseInfo build() {
                ResponseInfo response = new ResponseInfo(this, (byte) 0);
                int from_bits = this.bitField;
                int to_bits = 0;
                if ((from_bits & 0x1) == 0x1) {
                    to_bits |= 0x1;
                }

                response.baseInfo = this.baseInfo;
                if ((from_bits & 0x2) == 0x2) {
                    to_bits |= 0x2;
                }

                response.messageBytes = this.messageBytes;
                if ((from_bits & 0x4) == 0x4) {
                    to_bits |= 0x4;
                }

                response.sequence = this.sequence;
                if ((from_bits & 0x8) == 0x8) {
                    to_bits |= 0x8;
                }

                response.code = this.code;
                response.bitField = to_bits;
                return response;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }

    public interface DataOrBuilder extends com.d.a.o {

    }

    public static final class SyncInfo extends com.d.a.h implements SyncInfoOrBuilder {
        public static com.d.a.p<SyncInfo> parser = new SyncInfoParser();
        private static final SyncInfo defaultInstance = new SyncInfo();
        public int type;
        public com.d.a.l itemsA;
        private com.d.a.l itemsB;
        private Object titleBytes;
        private Object urlBytes;
        private Object extraBytes;
        private Object remarkBytes;
        private int bitField;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SyncInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        // Reads fields by tag; the repeated lists are made unmodifiable once parsing ends.
        private SyncInfo(com.d.a.e codedInputStream) throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldBuilder = com.d.a.d.h();
            com.d.a.f codedOutputStream = com.d.a.f.a(unknownFieldBuilder);

            boolean mDone = false;
            int mutableField = 0;

            try {
                while (!mDone) {
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0: {
                            mDone = true;
                            break;
                        }
                        case 8: {
                            this.bitField |= 0x1;
                            this.type = codedInputStream.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = codedInputStream.e();
                            // The first occurrence of tag 18 swaps the shared empty default for a
                            // new list; later occurrences append, so repeated values keep their
                            // wire order.
                            if ((mutableField & 2) != 2) {
                                this.itemsA = new com.d.a.k();
                                mutableField |= 2;
                            }
                            this.itemsA.a(bytes);
                            break;
                        }
                        case 26: {
                            this.bitField |= 0x2;
                            this.titleBytes = codedInputStream.e();
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = codedInputStream.e();
                            // The same rule holds for tag 34 with its own bit 8, kept apart from
                            // the bit used for the other list.
                            if ((mutableField & 8) != 8) {
                                this.itemsB = new com.d.a.k();
                                mutableField |= 8;
                            }
                            this.itemsB.a(bytes);
                            break;
                        }
                        case 42: {
                            this.bitField |= 0x4;
                            this.urlBytes = codedInputStream.e();
                            break;
                        }
                        case 50: {
                            this.bitField |= 0x8;
                            this.extraBytes = codedInputStream.e();
                            break;
                        }
                        case 58: {
                            this.bitField |= 0x10;
                            this.remarkBytes = codedInputStream.e();
                            break;
                        }
                        default: {
                            if (!codedInputStream.a(tag, codedOutputStream)) {
                                mDone = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Bits 2 and 8 in mutableField mark which lists were replaced by a fresh list
                // during this parse; only those are frozen, so the shared empty default list is
                // never touched.
                if ((mutableField & 2) == 2) {
                    // Freezing runs in finally, so even a message that fails halfway and is
                    // attached to the exception holds read-only lists.
                    this.itemsA = this.itemsA.b();
                }
                if ((mutableField & 8) == 8) {
                    this.itemsB = this.itemsB.b();
                }
                try {
                    codedOutputStream.a();
                } catch (IOException ignore) {
                } finally {
                    this.unknownFields = unknownFieldBuilder.a();
                }
            }
        }

        SyncInfo(com.d.a.e codedInputStream, byte paramExtensionRegistryLite) throws com.d.a.j {
            this(codedInputStream);
        }

        public static SyncInfo parseFrom(byte[] paramArrayOfByte) throws com.d.a.j {
            return parser.a(paramArrayOfByte);
        }

        private com.d.a.d getTitleBytes() {
            Object ref = this.titleBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.titleBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private com.d.a.d getUrlBytes() {
            Object ref = this.urlBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.urlBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private com.d.a.d getExtraBytes() {
            Object ref = this.extraBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.extraBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private com.d.a.d getRemarkBytes() {
            Object ref = this.remarkBytes;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.remarkBytes = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        private void initFields() {
            this.type = 0;
            // Both lists start as the shared empty list, which the parser replaces before adding
            // anything.
            this.itemsA = com.d.a.k.a;
            this.titleBytes = "";
            this.itemsB = com.d.a.k.a;
            this.urlBytes = "";
            this.extraBytes = "";
            this.remarkBytes = "";
        }

        @Override
        public final void a(com.d.a.f paramCodedOutputStream) throws IOException {
            b();
            if ((this.bitField & 0x1) == 0x1) {
                paramCodedOutputStream.a(1, this.type);
            }
            for (int index = 0; index < this.itemsA.size(); index++) {
                paramCodedOutputStream.a(2, (this.itemsA).a(index));
            }
            if ((this.bitField & 0x2) == 0x2) {
                paramCodedOutputStream.a(3, getTitleBytes());
            }

            for (int index = 0; index < this.itemsB.size(); index++) {
                paramCodedOutputStream.a(4, (this.itemsB).a(index));
            }
            if ((this.bitField & 0x4) == 0x4) {
                paramCodedOutputStream.a(5, getUrlBytes());
            }
            if ((this.bitField & 0x8) == 0x8) {
                paramCodedOutputStream.a(6, getExtraBytes());
            }
            if ((this.bitField & 0x10) == 0x10) {
                paramCodedOutputStream.a(7, getRemarkBytes());
            }
            paramCodedOutputStream.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 0x1) == 0x1) {
                    size = 0 + com.d.a.f.b(1, this.type);
                }
                // The accumulator is reset before the second list so each list's payload sum is
                // added once.
                int over_size = 0;
                for (int index = 0; index < this.itemsA.size(); index++) {
                    over_size += com.d.a.f.b(this.itemsA.a(index));
                }
                size += over_size;
                // Each list element costs one tag byte plus its length-prefixed payload; for
                // example, three items of 4 bytes each take 3 * (1 + 1 + 4) = 18 bytes. The single
                // byte holds only because field numbers 2 and 4 fit a one-byte tag.
                size += this.itemsA.size() * 1;
                if ((this.bitField & 0x2) == 0x2) {
                    size += com.d.a.f.b(3, getTitleBytes());
                }
                over_size = 0;
                for (int index = 0; index < this.itemsB.size(); index++) {
                    over_size += com.d.a.f.b(this.itemsB.a(index));
                }
                size += over_size;
                size += this.itemsB.size() * 1;
                if ((this.bitField & 0x4) == 0x4) {
                    size += com.d.a.f.b(5, getUrlBytes());
                }
                if ((this.bitField & 0x8) == 0x8) {
                    size += com.d.a.f.b(6, getExtraBytes());
                }
                if ((this.bitField & 0x10) == 0x10) {
                    size += com.d.a.f.b(7, getRemarkBytes());
                }
                size += this.unknownFields.a();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public final boolean c() {
            byte b = this.memoizedIsInitialized;
            if (b != 1) {
                if (b == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return true;
        }

        static {
            defaultInstance.initFields();
        }
    }

    public interface SyncInfoOrBuilder extends com.d.a.o {}
}
