/*
 * Nine message classes follow one shape here, each with a nested Builder and an empty OrBuilder
 * interface. A message comes either from its parsing constructor, which reads tags in a loop and
 * fills fields until tag 0 or until the skip call in the default branch returns false, or from a
 * Builder whose buildPartial hands its values over to a new instance. Single fields record
 * presence as bits in bitField0 or bitField0_, and a() and b() test those same bits when writing
 * and sizing. Lists leave both paths wrapped unmodifiable. Each class shares one default instance
 * whose fields are filled in its static block.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * The messages that the sync push carries: the synced profile, chat groups, programs, chats, subscriptions and radio lists, and the sync token.
 */
public final class SyncProtos {
    /**
     * A synced profile: the profile (header) and the bound sharing accounts (items).
     */
    public static final class Bundle2 extends com.d.a.h implements Bundle2OrBuilder {
        /**
         * parseFrom reads this field on every call, while parser below copies the reference once
         * during class initialization, so reassigning PARSER later leaves parser pointing at the
         * first parser object.
         */
        public static com.d.a.p<Bundle2> PARSER = new Bundle2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Bundle2> parser = PARSER;
        /**
         * The no-argument constructor leaves header and items null. Static initializers run in
         * text order, so the static block near the end of the class runs after this line and fills
         * them through initFields.
         */
        private static final Bundle2 DEFAULT_INSTANCE = new Bundle2();
        /**
         * Bit 1 marks header as present. hasHeader, a() and b() all test it, and within this class
         * only the parsing constructor and buildPartial set it.
         */
        public int bitField0;
        public ProtoMessages2.PageMessage header;
        /**
         * Holds either the shared empty list from initFields or an unmodifiable wrapper made by
         * the parser or buildPartial, so add or remove on it throws UnsupportedOperationException.
         */
        public java.util.List<ProtoMessages2.Detail3> items;
        /**
         * Stays -1 until c() runs, which sets it to 1.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * A value of -1 means b() has not yet computed the size. After the first call, b() returns
         * the stored number without walking the fields again.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds the tags the parsing loop did not match, and a() writes them back after the known
         * fields. The no-argument constructor gives the default instance com.d.a.d.b here.
         */
        private final com.d.a.d unknownFields;

        private Bundle2() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * The local mutableBitField0 is separate from bitField0. It only records that items was
         * swapped from the shared empty list to a fresh ArrayList during this parse, so the
         * finally block knows whether there is a list to wrap.
         */
        private Bundle2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Runs first so any field absent from the input keeps its default: the PageMessage
            // default instance for header and the shared empty list for items.
            initFields();
            int mutableBitField0 = 0;
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag follows the layout number << 3 | wire type, and 0 ends the loop.
                    // Case 10 is 1 << 3 | 2, which is field 1, the number a() writes header under.
                    // Case 18 is 2 << 3 | 2, field 2, used for items.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ProtoMessages2.PageMessage parsed = input.a(ProtoMessages2.PageMessage.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                // toBuilder copies the earlier header into a builder, mergeFrom
                                // lays the new one over it, and buildPartial yields the combined
                                // header. On the first occurrence the bit is clear, so the parsed
                                // header is stored as it is.
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            // The first item replaces the shared empty list from initFields with a
                            // fresh ArrayList. The bit stops later items from creating yet another
                            // list and dropping the ones already added.
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Detail3>();
                                mutableBitField0 |= 1;
                            }
                            // Each occurrence of tag 18 appends one Detail3 in input order, and
                            // equal entries are all kept.
                            this.items.add(input.a(ProtoMessages2.Detail3.PARSER, extensionRegistry));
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
                // The partly filled message is attached to the exception before it is rethrown.
                // The finally block still runs before the exception leaves the constructor, so
                // that message already has its list wrapped and its unknown fields set.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // A plain IOException from reading becomes com.d.a.j with the same message text,
                // matching the constructor's throws clause, and it carries the partial message
                // just like the branch above.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // A list is wrapped only if this parse created it. If no item arrived, items is
                // still the shared empty list from initFields, which needs no wrapper.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                // Any IOException from output.a() is dropped, and the inner finally assigns
                // unknownFields in every case. The final field therefore gets a value on every
                // path, including after a failed parse.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route that lets parser classes in this package reach the private parsing
         * constructor. The byte argument is not read.
         */
        Bundle2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Only unknownFields is set here, taken from the builder's field a. buildPartial copies
         * every known field right after this constructor returns.
         */
        private Bundle2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Bundle2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Bundle2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to whatever PARSER holds at the time of the call.
         */
        public static Bundle2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Bundle2 prototype) {
            // mergeFrom on a fresh builder copies the present fields. If the prototype has items,
            // ensureItemsMutable gives the builder its own ArrayList, so adding to the builder
            // leaves the prototype's list unchanged. The Detail3 elements themselves are shared by
            // reference.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Bundle2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Bundle2 prototype) {
            return newBuilder(prototype);
        }

        /**
         * Returns a new builder on every call, filled through newBuilder(this).
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final ProtoMessages2.PageMessage getHeader() {
            return this.header;
        }

        /**
         * Returns the stored list itself rather than a copy. It is unmodifiable after a parse or a
         * build.
         */
        public final java.util.List<ProtoMessages2.Detail3> getItems() {
            return this.items;
        }

        /**
         * Tests the presence bit instead of comparing header with its default. A header equal to
         * the default that was read from the input or set on a builder still reports true.
         */
        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Relies on items being non-null, which initFields, the parser and buildPartial each
         * ensure.
         */
        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Called by the parsing constructor before the loop and by the static block for the
         * default instance. Builder-made instances do not call it, because buildPartial assigns
         * every field.
         */
        private void initFields() {
            this.header = ProtoMessages2.PageMessage.getDefaultInstance();
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs before anything is written, so the size is computed and cached first.
            b();
            // Fields go out in field-number order, each only when present: header as field 1 when
            // bit 1 is set, then each item as field 2. Unknown fields are appended last.
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(2, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // The cache holds the size for the life of the instance. A change made through the
            // public fields after the first call is not reflected in later results.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Counts the same fields a() writes, under the same presence test, so the computed
                // size matches what a() emits. Changing the fields one of them handles means
                // changing the other as well.
                size += com.d.a.f.b(1, this.header);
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
            // Runs after DEFAULT_INSTANCE is created and gives it the default header and the empty
            // list. getDefaultInstance returns this one shared object, and mergeFrom recognises it
            // by identity.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * The builder's bitField0 uses bit 1 for header presence and bit 2 to record that items is
         * an ArrayList this builder owns and may add to. Bit 2 has no meaning in the message, and
         * buildPartial masks it off.
         */
        public static final class Builder extends com.d.a.h.a_2 implements Bundle2OrBuilder {
            public int bitField0;
            public ProtoMessages2.PageMessage header = ProtoMessages2.PageMessage.getDefaultInstance();
            public java.util.List<ProtoMessages2.Detail3> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Sets the presence bit together with the value, so a header equal to the default,
             * once set here, is still written by a() after build. A null value throws before any
             * field changes.
             */
            public final Builder setHeader(ProtoMessages2.PageMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            /**
             * While bit 2 is clear, items may be the shared empty list or a list already handed to
             * a built message, so it is copied into a new ArrayList before the first change.
             * Example: after a build holding two items, the next addItems copies those two into a
             * new list and then adds the third.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Detail3>(this.items);
                    this.bitField0 |= 2;
                }
            }

            public final Builder addItems(ProtoMessages2.Detail3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Bundle2 other) {
                // Identity check against the shared default. A match returns at once, before any
                // field or the unknown fields are touched.
                if (other == Bundle2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // Merges field by field only when this builder already holds a header of its
                    // own that is not the PageMessage default instance. Otherwise other's header
                    // is taken by reference.
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.PageMessage.getDefaultInstance()) {
                        this.header = ProtoMessages2.PageMessage.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                // Appends other's items after the ones already held, with no check for duplicates,
                // so merging the same message twice doubles the list.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, which also freezes this builder's items and clears
                // bit 2. This builder therefore copies its list again on its next add instead of
                // sharing later changes with the copy.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                // Same copy path as a(), returned under the builder's base type.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // Builder-side check. It returns true without looking at any field.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                // Same copy path as a(). The copy and this builder end up holding the same frozen
                // items list until either one adds to it.
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Bundle2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Bundle2 build() {
                return buildPartial();
            }

            public final Bundle2 buildPartial() {
                // This constructor takes only unknownFields from the builder. The known fields are
                // copied over one by one below.
                Bundle2 result = new Bundle2(this, (byte) 0);
                // The header reference is shared between builder and message, not copied.
                result.header = this.header;
                // An owned list is wrapped unmodifiable and bit 2 is cleared before the list is
                // shared, so the built message sees a fixed list and the builder's next add copies
                // it. Two buildPartial calls with no add between them return messages that share
                // one list.
                if ((this.bitField0 & 2) == 2) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~2;
                }
                result.items = this.items;
                // Keeps only bit 1. Example: builder bits 3 (header set, items owned) become 1
                // once bit 2 is cleared above, and 1 & 1 gives the message 1.
                result.bitField0 = this.bitField0 & 1;
                return result;
            }
        }
    }

    /**
     * Implemented by both Bundle2 and its Builder. It declares nothing beyond what it extends.
     */
    public interface Bundle2OrBuilder extends com.d.a.o {
    }
    /**
     * A synced chat group: flag (code), id (start), create time (end), cover (meta), name, link and members (items).
     */
    public static final class Summary extends com.d.a.h implements SummaryOrBuilder {
        public static com.d.a.p<Summary> PARSER = new TypeAdapterFactory8();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Summary> parser = PARSER;
        private static final Summary DEFAULT_INSTANCE = new Summary();
        /**
         * Bits 1, 2, 4, 8, 16 and 32 mark code, start, end, meta, name and link as present,
         * matching field numbers 1 to 6. The items list has no presence bit.
         */
        public int bitField0_;
        public int code;
        public long start;
        public long end;
        public ProtoMessages2.Detail meta;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        // holds either a String or its com.d.a.d bytes
        public Object link;
        public java.util.List<ProtoMessages2.Author> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Summary() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same loop as Bundle2, over seven fields. Tags 8, 16 and 24 are fields 1 to 3 with wire
         * type 0. Tag 34 is 4 << 3 | 2 for meta, and 42, 50 and 58 are fields 5, 6 and 7 with wire
         * type 2.
         */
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
                        case 8: {
                            // The bit is set before the read. If input.f() throws, hasCode already
                            // reports true on the partial message attached to the exception.
                            this.bitField0_ |= 1;
                            // A repeated code tag overwrites the earlier value. Of the single
                            // fields, only meta is merged.
                            this.code = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.start = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.end = input.g();
                            break;
                        }
                        case 34: {
                            ProtoMessages2.Detail parsed = input.a(ProtoMessages2.Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 8) == 8) {
                                parsed = this.meta.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.meta = parsed;
                            this.bitField0_ |= 8;
                            break;
                        }
                        case 42: {
                            // Here the bytes are read before the bit is set, so a failed read
                            // leaves hasName false. The raw bytes are stored and only turned into
                            // a String by getName.
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 16;
                            this.name = bytes;
                            break;
                        }
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.link = bytes;
                            break;
                        }
                        case 58: {
                            // Same lazy list creation as in Bundle2. Bit 1 of the local mask is
                            // independent of bit 1 in bitField0_, which belongs to code.
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Author>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Author.PARSER, extensionRegistry));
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
                // Only items needs freezing. name and link stay in whatever form they were read
                // in.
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

        /**
         * Returns the String form, decoding the stored bytes on demand. The decoded text replaces
         * the bytes only when bytes.f() is true; otherwise the bytes stay and every call decodes
         * them again. An absent name returns the String set by initFields.
         */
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

        /**
         * The reverse conversion, used for writing. A String is encoded once and the bytes replace
         * it, so a() and b() reuse them. The field may switch back to a String at the next
         * getName.
         */
        private com.d.a.d getNameBytes() {
            Object value = this.name;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.name = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same on-demand decoding as getName, applied to link and guarded by the same bytes.f()
         * test.
         */
        public final String getLink() {
            Object value = this.link;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.link = text;
            }
            return text;
        }

        /**
         * Encodes a String link once and keeps the bytes, as getNameBytes does for name.
         */
        private com.d.a.d getLinkBytes() {
            Object value = this.link;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.link = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Detail getMeta() {
            return this.meta;
        }

        public final java.util.List<ProtoMessages2.Author> getItems() {
            return this.items;
        }

        /**
         * The bit, not the value, decides presence, so a code of 0 read from the input still
         * reports true.
         */
        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasStart() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasEnd() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasMeta() {
            return (this.bitField0_ & 8) == 8;
        }

        public final boolean hasName() {
            return (this.bitField0_ & 16) == 16;
        }

        public final boolean hasLink() {
            return (this.bitField0_ & 32) == 32;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Every field gets its default. name and link start as String values, so getName on the
         * default instance needs no decoding.
         */
        private void initFields() {
            this.code = 0;
            this.start = 0L;
            this.end = 0L;
            this.meta = ProtoMessages2.Detail.getDefaultInstance();
            this.name = "";
            this.link = "";
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Writes fields 1 to 7 in order, each single field only when its bit is set. As a side
            // effect, getNameBytes and getLinkBytes may replace a String name or link with its
            // bytes.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.start);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.end);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.meta);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getLinkBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(7, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // Same cache as Bundle2.b(). The sizes of name and link come from their encoded bytes,
            // so calling b() alone already converts those String fields to bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.start);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.end);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.meta);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, getNameBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getLinkBytes());
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(7, this.items.get(i));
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

        /**
         * Bits 1 to 32 match the message's presence bits one for one, which lets buildPartial copy
         * them with mask 63. Bit 64 marks items as owned.
         */
        public static final class Builder extends com.d.a.h.a_2 implements SummaryOrBuilder {
            public int bitField0_;
            public int code = 0;
            public long start = 0L;
            public long end = 0L;
            public ProtoMessages2.Detail meta = ProtoMessages2.Detail.getDefaultInstance();
            public Object name = "";
            public Object link = "";
            public java.util.List<ProtoMessages2.Author> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Setters record presence. setCode(0) still sets bit 1, so a() writes the zero after
             * build.
             */
            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            public final Builder setStart(long value) {
                this.bitField0_ |= 2;
                this.start = value;
                return this;
            }

            public final Builder setEnd(long value) {
                this.bitField0_ |= 4;
                this.end = value;
                return this;
            }

            /**
             * The null check runs before the bit is set, so a rejected call leaves the builder
             * unchanged.
             */
            public final Builder setMeta(ProtoMessages2.Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.meta = value;
                return this;
            }

            /**
             * Stores the String form. Serialization encodes it later through getNameBytes on the
             * built message.
             */
            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.name = value;
                return this;
            }

            public final Builder setLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.link = value;
                return this;
            }

            /**
             * Uses bit 64 rather than 1 because bits 1 to 32 are taken by the six single fields.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Author>(this.items);
                    this.bitField0_ |= 64;
                }
            }

            public final Builder addItems(ProtoMessages2.Author value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Summary other) {
                if (other == Summary.getDefaultInstance()) {
                    return this;
                }
                // A plain field present in other overwrites this builder's value. One absent from
                // other leaves this builder's value and bit alone.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.start = other.start;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.end = other.end;
                }
                if ((other.bitField0_ & 8) == 8) {
                    // Merges into this builder's own meta only when it is set and is not the
                    // Detail default instance. Otherwise other's meta is taken by reference.
                    if ((this.bitField0_ & 8) == 8 && this.meta != ProtoMessages2.Detail.getDefaultInstance()) {
                        this.meta = ProtoMessages2.Detail.newBuilder(this.meta).mergeFrom(other.meta).buildPartial();
                    } else {
                        this.meta = other.meta;
                    }
                    this.bitField0_ |= 8;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    // Copies other's stored form, String or bytes, as it is. No decoding happens
                    // during a merge.
                    this.name = other.name;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.link = other.link;
                }
                // Authors from other are appended after those already held.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, so this builder's items list is frozen and bit 64
                // is cleared as a side effect.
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
                // Copies every field whatever its bit. A field whose bit is clear carries its
                // builder default, and hasX on the result reports it as absent.
                Summary result = new Summary(this, (byte) 0);
                result.code = this.code;
                result.start = this.start;
                result.end = this.end;
                result.meta = this.meta;
                result.name = this.name;
                result.link = this.link;
                // Freezes the owned list before sharing it and clears bit 64, so the builder's
                // next addItems makes its own copy.
                if ((this.bitField0_ & 64) == 64) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~64;
                }
                result.items = this.items;
                // Mask 63 is 1 + 2 + 4 + 8 + 16 + 32, the six presence bits, and it drops
                // ownership bit 64. Example: builder bits 64 | 16 | 1 = 81 become 17 once bit 64
                // is cleared above, and 17 & 63 = 17 (code and name present).
                result.bitField0_ = this.bitField0_ & 63;
                return result;
            }
        }
    }

    public interface SummaryOrBuilder extends com.d.a.o {
    }
    /**
     * Synced programs.
     */
    public static final class Collection2 extends com.d.a.h implements Collection2OrBuilder {
        public static com.d.a.p<Collection2> PARSER = new Collection2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Collection2> parser = PARSER;
        private static final Collection2 DEFAULT_INSTANCE = new Collection2();
        /**
         * No field of this class is tracked by a bit, and buildPartial always stores 0 here.
         */
        public int bitField0_;
        public java.util.List<ProtoMessages2.Event> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Collection2() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Only one field is matched: tag 10 is 1 << 3 | 2, field 1, and each occurrence appends
         * one Event. Every other tag goes to the default branch.
         */
        private Collection2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Event>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Event.PARSER, extensionRegistry));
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
                // A message with no events keeps the shared empty list from initFields.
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

        Collection2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Collection2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Collection2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Collection2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Collection2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Collection2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Collection2 prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Collection2 prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.Event> getItems() {
            return this.items;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Writes every event as field 1 in list order, then the unknown fields.
            b();
            for (int i = 0; i < this.items.size(); i++) {
                output.a(1, this.items.get(i));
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
            // Each event counts with its own field-1 tag, so an empty list leaves only the unknown
            // fields' size.
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(1, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements Collection2OrBuilder {
            /**
             * Bit 1 here only marks items as an owned ArrayList. It is not a presence bit.
             */
            public int bitField0_;
            public java.util.List<ProtoMessages2.Event> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Event>(this.items);
                    this.bitField0_ |= 1;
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

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Collection2 other) {
                if (other == Collection2.getDefaultInstance()) {
                    return this;
                }
                // An empty items list in other adds nothing and leaves the ownership bit as it
                // was.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copying goes through buildPartial, which freezes this builder's list. The next
                // addItems on either builder copies it first.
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
            public final Collection2 d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Collection2 build() {
                return buildPartial();
            }

            public final Collection2 buildPartial() {
                Collection2 result = new Collection2(this, (byte) 0);
                // The owned list is frozen and bit 1 cleared. The mask 0 then leaves the message
                // with no bits, since Collection2 has no single fields.
                if ((this.bitField0_ & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface Collection2OrBuilder extends com.d.a.o {
    }
    /**
     * Synced chat messages.
     */
    public static final class ChatList extends com.d.a.h implements ChatListOrBuilder {
        public static com.d.a.p<ChatList> PARSER = new ChatListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ChatList> parser = PARSER;
        private static final ChatList DEFAULT_INSTANCE = new ChatList();
        /**
         * Unused by this class's own methods beyond buildPartial, which always stores 0 here.
         */
        public int bitField0_;
        public java.util.List<ProtoMessages2.MediaRecord> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ChatList() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same single-list loop as Collection2, with MediaRecord elements. Tag 10 is field 1 with
         * wire type 2, and records are appended in input order.
         */
        private ChatList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.MediaRecord>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.MediaRecord.PARSER, extensionRegistry));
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
                // Freezing happens in finally, so even a failed parse leaves the attached partial
                // message with an unmodifiable list.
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

        ChatList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ChatList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        ChatList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ChatList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChatList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ChatList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ChatList prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ChatList prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.MediaRecord> getItems() {
            return this.items;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Records go out as field 1 in list order, followed by the unknown fields.
            b();
            for (int i = 0; i < this.items.size(); i++) {
                output.a(1, this.items.get(i));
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
            // Adds each record's field-1 size to the total. The result is cached, as in the other
            // classes.
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(1, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements ChatListOrBuilder {
            public int bitField0_;
            public java.util.List<ProtoMessages2.MediaRecord> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Copies the current list into a fresh ArrayList the first time this builder changes
             * it after creation or after a build.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new java.util.ArrayList<ProtoMessages2.MediaRecord>(this.items);
                    this.bitField0_ |= 1;
                }
            }

            public final Builder addItems(ProtoMessages2.MediaRecord value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ChatList other) {
                if (other == ChatList.getDefaultInstance()) {
                    return this;
                }
                // Records from other are appended, so repeated merges accumulate all of them.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, freezing this builder's list as a side effect.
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
            public final ChatList d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ChatList build() {
                return buildPartial();
            }

            public final ChatList buildPartial() {
                ChatList result = new ChatList(this, (byte) 0);
                // Hands the owned list over frozen and clears bit 1, so builder and message never
                // share a list the builder can still change.
                if ((this.bitField0_ & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
                // ChatList has no single fields, so the message gets no bits.
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ChatListOrBuilder extends com.d.a.o {
    }
    /**
     * Synced subscriptions: the radios (cells), their counts and the ids.
     */
    public static final class Batch extends com.d.a.h implements BatchOrBuilder {
        public static com.d.a.p<Batch> PARSER = new TypeAdapterFactory9();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Batch> parser = PARSER;
        private static final Batch DEFAULT_INSTANCE = new Batch();
        /**
         * Assigned 0 by buildPartial. No method here reads it, because all three fields are lists.
         */
        public int bitField0_;
        public java.util.List<ProtoMessages2.Item> cells;
        /**
         * Boxed ints that the parser reads one per tag 16.
         */
        public java.util.List<Integer> counts;
        /**
         * Boxed longs that the parser reads one per tag 24.
         */
        public java.util.List<Long> ids;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Batch() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Three repeated fields, each with its own bit in the local mask: 1 for cells (tag 10 = 1
         * << 3 | 2), 2 for counts (tag 16 = 2 << 3 | 0) and 4 for ids (tag 24 = 3 << 3 | 0).
         */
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
                        case 10: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.cells = new java.util.ArrayList<ProtoMessages2.Item>();
                                mutableBitField0 |= 1;
                            }
                            this.cells.add(input.a(ProtoMessages2.Item.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            if ((mutableBitField0 & 2) != 2) {
                                this.counts = new java.util.ArrayList<Integer>();
                                mutableBitField0 |= 2;
                            }
                            // Each tag 16 adds one int, boxed into Integer, in order of arrival.
                            this.counts.add(input.f());
                            break;
                        }
                        case 24: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.ids = new java.util.ArrayList<Long>();
                                mutableBitField0 |= 4;
                            }
                            // Each tag 24 adds one long, boxed into Long, in order of arrival.
                            this.ids.add(input.g());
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
                // Each list is frozen only if this parse created it. A list whose tag never
                // appeared stays the shared empty list.
                if ((mutableBitField0 & 1) == 1) {
                    this.cells = java.util.Collections.unmodifiableList(this.cells);
                }
                if ((mutableBitField0 & 2) == 2) {
                    this.counts = java.util.Collections.unmodifiableList(this.counts);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.ids = java.util.Collections.unmodifiableList(this.ids);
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

        public final java.util.List<ProtoMessages2.Item> getCells() {
            return this.cells;
        }

        public final java.util.List<Integer> getCounts() {
            return this.counts;
        }

        public final java.util.List<Long> getIds() {
            return this.ids;
        }

        public final int getCellsCount() {
            return this.cells.size();
        }

        public final int getCountsCount() {
            return this.counts.size();
        }

        public final int getIdsCount() {
            return this.ids.size();
        }

        private void initFields() {
            this.cells = java.util.Collections.emptyList();
            this.counts = java.util.Collections.emptyList();
            this.ids = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Writes all cells as field 1, then all counts as field 2, then all ids as field 3.
            // The three lists are kept independently, and nothing here ties the i-th count or id
            // to the i-th cell.
            b();
            for (int i = 0; i < this.cells.size(); i++) {
                output.a(1, this.cells.get(i));
            }
            for (int i = 0; i < this.counts.size(); i++) {
                // Unboxing would throw on a null element. addCounts refuses null, and the parser
                // only adds read values.
                output.a(2, this.counts.get(i).intValue());
            }
            for (int i = 0; i < this.ids.size(); i++) {
                output.a(3, this.ids.get(i).longValue());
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
            for (int i = 0; i < this.cells.size(); i++) {
                size += com.d.a.f.b(1, this.cells.get(i));
            }
            for (int i = 0; i < this.counts.size(); i++) {
                // Sizes each count and id on its own with its tag, mirroring the writes in a().
                size += com.d.a.f.b(2, this.counts.get(i).intValue());
            }
            for (int i = 0; i < this.ids.size(); i++) {
                size += com.d.a.f.b(3, this.ids.get(i).longValue());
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

        /**
         * Bits 1, 2 and 4 mark cells, counts and ids as owned ArrayLists. None of them is a
         * presence bit.
         */
        public static final class Builder extends com.d.a.h.a_2 implements BatchOrBuilder {
            public int bitField0_;
            public java.util.List<ProtoMessages2.Item> cells = java.util.Collections.emptyList();
            public java.util.List<Integer> counts = java.util.Collections.emptyList();
            public java.util.List<Long> ids = java.util.Collections.emptyList();

            private Builder() {
            }

            public final void ensureCellsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.cells = new java.util.ArrayList<ProtoMessages2.Item>(this.cells);
                    this.bitField0_ |= 1;
                }
            }

            public final Builder addCells(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCellsMutable();
                this.cells.add(value);
                return this;
            }

            public final void ensureCountsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.counts = new java.util.ArrayList<Integer>(this.counts);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Takes a boxed Integer so it can reject null with NullPointerException before the
             * list is touched.
             */
            public final Builder addCounts(Integer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCountsMutable();
                this.counts.add(value);
                return this;
            }

            public final void ensureIdsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.ids = new java.util.ArrayList<Long>(this.ids);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * Same null rule as addCounts, for a boxed Long.
             */
            public final Builder addIds(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIdsMutable();
                this.ids.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Batch other) {
                if (other == Batch.getDefaultInstance()) {
                    return this;
                }
                // Each list is appended independently. An empty list in other leaves this
                // builder's list and its ownership bit untouched.
                if (!other.cells.isEmpty()) {
                    ensureCellsMutable();
                    this.cells.addAll(other.cells);
                }
                if (!other.counts.isEmpty()) {
                    ensureCountsMutable();
                    this.counts.addAll(other.counts);
                }
                if (!other.ids.isEmpty()) {
                    ensureIdsMutable();
                    this.ids.addAll(other.ids);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, which freezes all three lists of this builder.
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

            /**
             * Each owned list is handed over frozen and its bit cleared. Example: bits 7 become 0
             * after the three clears, and the mask 0 leaves the message with no bits in any case.
             */
            public final Batch buildPartial() {
                Batch result = new Batch(this, (byte) 0);
                if ((this.bitField0_ & 1) == 1) {
                    this.cells = java.util.Collections.unmodifiableList(this.cells);
                    this.bitField0_ &= ~1;
                }
                result.cells = this.cells;
                if ((this.bitField0_ & 2) == 2) {
                    this.counts = java.util.Collections.unmodifiableList(this.counts);
                    this.bitField0_ &= ~2;
                }
                result.counts = this.counts;
                if ((this.bitField0_ & 4) == 4) {
                    this.ids = java.util.Collections.unmodifiableList(this.ids);
                    this.bitField0_ &= ~4;
                }
                result.ids = this.ids;
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface BatchOrBuilder extends com.d.a.o {
    }
    /**
     * The synced programs of a radio.
     */
    public static final class ItemList extends com.d.a.h implements ItemListOrBuilder {
        public static com.d.a.p<ItemList> PARSER = new SyncProtosItemListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList> parser = PARSER;
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        public int bitField0_;
        /**
         * Holds Event entries in input order. It is the same layout as Collection2, under its own
         * parser.
         */
        public java.util.List<ProtoMessages2.Event> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemList() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Matches only tag 10, field 1 with wire type 2, and appends one Event per occurrence.
         */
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
                        case 10: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Event>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.Event.PARSER, extensionRegistry));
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
                // Wraps the list only when this parse allocated it, so the default's shared empty
                // list is never wrapped.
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

        public final java.util.List<ProtoMessages2.Event> getItems() {
            return this.items;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        private void initFields() {
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Events are written as field 1 in list order, then the unknown fields.
            b();
            for (int i = 0; i < this.items.size(); i++) {
                output.a(1, this.items.get(i));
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
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(1, this.items.get(i));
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
            public java.util.List<ProtoMessages2.Event> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Makes the first change after creation or a build work on a private copy.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Event>(this.items);
                    this.bitField0_ |= 1;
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

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemList other) {
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                }
                // Other's events follow this builder's existing ones.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, freezing this builder's list.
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
                // Freezes and hands over the owned list. The message gets no bits because ItemList
                // has no single fields.
                if ((this.bitField0_ & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface ItemListOrBuilder extends com.d.a.o {
    }
    /**
     * A sync token: the selector to sync with (expireTime).
     */
    public static final class Token extends com.d.a.h implements TokenOrBuilder {
        public static com.d.a.p<Token> PARSER = new SyncProtosTokenParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Token> parser = PARSER;
        private static final Token DEFAULT_INSTANCE = new Token();
        public int bitField0_;
        /**
         * Read with input.g() from tag 8 and written as field 1. It stays 0L until the input or a
         * setter provides a value.
         */
        public long expireTime;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Token() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Takes no extension registry because Token has no nested message fields. Only tag 8 (1 <<
         * 3 | 0) is matched.
         */
        private Token(com.d.a.e input) throws com.d.a.j {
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
                            // The bit is set before the read, so a read failure still leaves
                            // hasExpireTime true on the partial message.
                            this.bitField0_ |= 1;
                            this.expireTime = input.g();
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
                // There is no list to freeze. Only the unknown fields are finished here.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the parsing constructor for a parser in this package. The byte
         * is not read.
         */
        Token(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Token(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Token(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Token getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Token parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Token prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Token prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Token prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The value itself is read through the public expireTime field. This method tells a 0 that
         * was sent or set apart from one that was never given.
         */
        public final boolean hasExpireTime() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.expireTime = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // expireTime is written only when bit 1 is set, so an unset value adds nothing beyond
            // the unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.expireTime);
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
            // Mirrors a(): field 1 is counted only under the same bit test.
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.expireTime);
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

        public static final class Builder extends com.d.a.h.a_2 implements TokenOrBuilder {
            public int bitField0_;
            public long expireTime = 0L;

            private Builder() {
            }

            /**
             * Accepts any long, 0 included, and the bit makes a() write it after build.
             */
            public final Builder setExpireTime(long value) {
                this.bitField0_ |= 1;
                this.expireTime = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Token other) {
                if (other == Token.getDefaultInstance()) {
                    return this;
                }
                // Copies expireTime only when other has it set, so merging a Token that lacks it
                // keeps this builder's value.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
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
            public final Token d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Token build() {
                return buildPartial();
            }

            public final Token buildPartial() {
                Token result = new Token(this, (byte) 0);
                result.expireTime = this.expireTime;
                // Only bit 1 exists here, so the mask copies presence unchanged: 1 stays 1 and 0
                // stays 0.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface TokenOrBuilder extends com.d.a.o {
    }
    /**
     * A sync response: its commands (items).
     */
    public static final class SyncResponse extends com.d.a.h implements SyncResponseOrBuilder {
        public static com.d.a.p<SyncResponse> PARSER = new SyncResponseParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<SyncResponse> parser = PARSER;
        private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
        public int bitField0_;
        /**
         * SequenceRef entries in input order, reachable as a whole or by index.
         */
        public java.util.List<ProtoMessages2.SequenceRef> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SyncResponse() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Matches only tag 10, field 1 with wire type 2. Each occurrence parses one SequenceRef
         * and appends it.
         */
        private SyncResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.SequenceRef>();
                                mutableBitField0 |= 1;
                            }
                            this.items.add(input.a(ProtoMessages2.SequenceRef.PARSER, extensionRegistry));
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
                // Wraps the list this parse allocated. Otherwise the shared empty list stays in
                // place.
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

        SyncResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private SyncResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SyncResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static SyncResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SyncResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(SyncResponse prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(SyncResponse prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(SyncResponse prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final java.util.List<ProtoMessages2.SequenceRef> getItems() {
            return this.items;
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Index form backed by List.get. A negative index, or one at or past getItemsCount(),
         * throws IndexOutOfBoundsException.
         */
        public final ProtoMessages2.SequenceRef getItems(int index) {
            return this.items.get(index);
        }

        private void initFields() {
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Each entry is written as field 1 in list order, then the unknown fields.
            b();
            for (int i = 0; i < this.items.size(); i++) {
                output.a(1, this.items.get(i));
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
            // Sums each entry's field-1 size once and caches the total.
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(1, this.items.get(i));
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

        public static final class Builder extends com.d.a.h.a_2 implements SyncResponseOrBuilder {
            public int bitField0_;
            public java.util.List<ProtoMessages2.SequenceRef> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Copies the current list before the first change after creation or a build.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new java.util.ArrayList<ProtoMessages2.SequenceRef>(this.items);
                    this.bitField0_ |= 1;
                }
            }

            public final Builder addItems(ProtoMessages2.SequenceRef value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(SyncResponse other) {
                if (other == SyncResponse.getDefaultInstance()) {
                    return this;
                }
                // Other's entries are appended after this builder's.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // Copies through buildPartial, which freezes this builder's list.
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
            public final SyncResponse d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final SyncResponse build() {
                return buildPartial();
            }

            public final SyncResponse buildPartial() {
                SyncResponse result = new SyncResponse(this, (byte) 0);
                // Hands the owned list over frozen and leaves the message with no bits.
                if ((this.bitField0_ & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    public interface SyncResponseOrBuilder extends com.d.a.o {
    }
    /**
     * A radio edit result (rcode).
     */
    public static final class EditRadioResult extends com.d.a.h implements EditRadioResultOrBuilder {
        public static com.d.a.p<EditRadioResult> PARSER = new EditRadioResultParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<EditRadioResult> parser = PARSER;
        private static final EditRadioResult DEFAULT_INSTANCE = new EditRadioResult();
        public int bitField0_;
        /**
         * Read with input.f() from tag 8 and written as field 1. It stays 0 until the input or a
         * setter provides a value.
         */
        public int rcode;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private EditRadioResult() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Like Token, it takes no registry because the only field is the plain int rcode (tag 8 =
         * 1 << 3 | 0).
         */
        private EditRadioResult(com.d.a.e input) throws com.d.a.j {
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
                            // The bit is set before the read, so if input.f() throws, hasRcode is
                            // already true on the attached partial message.
                            this.bitField0_ |= 1;
                            this.rcode = input.f();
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
                // There is no list to freeze. Only the unknown fields are finished here.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        EditRadioResult(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private EditRadioResult(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        EditRadioResult(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static EditRadioResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EditRadioResult parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(EditRadioResult prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(EditRadioResult prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(EditRadioResult prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Tells an rcode of 0 that was sent or set apart from one never given, since the field
         * reads 0 in both cases.
         */
        public final boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.rcode = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // rcode is written only when bit 1 is set.
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rcode);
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
                // Counted under the same bit test as the write in a().
                size += com.d.a.f.b(1, this.rcode);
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

        public static final class Builder extends com.d.a.h.a_2 implements EditRadioResultOrBuilder {
            public int bitField0_;
            public int rcode = 0;

            private Builder() {
            }

            /**
             * Any int is accepted, and the bit makes a() write it, 0 included.
             */
            public final Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(EditRadioResult other) {
                if (other == EditRadioResult.getDefaultInstance()) {
                    return this;
                }
                // Copies rcode only when other has it set. Otherwise this builder's value is kept.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.rcode = other.rcode;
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
            public final EditRadioResult d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final EditRadioResult build() {
                return buildPartial();
            }

            public final EditRadioResult buildPartial() {
                EditRadioResult result = new EditRadioResult(this, (byte) 0);
                result.rcode = this.rcode;
                // Only bit 1 exists, so presence passes to the message unchanged.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Implemented by EditRadioResult and its Builder. It declares nothing beyond what it extends.
     */
    public interface EditRadioResultOrBuilder extends com.d.a.o {
    }
}
