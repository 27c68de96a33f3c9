/*
 * Defines message classes that each decode themselves from a stream of numbered field tags, write
 * themselves back out, and report a cached size; several of them also have builders. A parsing
 * constructor loops over tags. It stores each known field and sets that field's bit in bitField0
 * or bitField0_, and passes any other tag to a side stream. In a finally block it freezes repeated
 * lists and turns the side stream into unknownFields. Writing, in a(), first calls b(), which sums
 * per-field terms once into memoizedSerializedSize; a() then emits only fields whose bit is set,
 * followed by unknownFields. Builders keep their own bit masks, and buildPartial copies values
 * into a new message and translates those masks.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Messages2 {

    /**
     * Holds one repeated field of ProtoMessages2.RecordItem under field number 1. The only field
     * is a list, so there are no presence bits: an empty list means the field is absent.
     */
    public static final class RecordItemsResponse extends com.d.a.h implements RecordItemsResponseOrBuilder {
        /**
         * parseFrom delegates to whatever this public, non-final static holds, so every parse of
         * this type goes through this one parser object.
         */
        public static com.d.a.p<RecordItemsResponse> PARSER = new RecordItemsResponseParser();
        /**
         * Shared empty message returned for the type. The static block below gives it a list,
         * because the private constructor that builds it leaves items null.
         */
        private static final RecordItemsResponse DEFAULT_INSTANCE = new RecordItemsResponse();
        /**
         * A value of -1 means not yet checked and 1 means checked and valid. c() reads this cache
         * and fills it; no code shown here ever stores 0.
         */
        private byte memoizedIsInitialized;
        /**
         * A value of -1 means not yet computed. b() stores the total here on its first call and
         * returns it unchanged afterwards, so later changes to items are not reflected.
         */
        private int memoizedSerializedSize;
        /**
         * Raw bytes of every tag the parser did not recognise. a() writes them after the known
         * fields, so they survive a parse followed by a write.
         */
        private final com.d.a.d unknownFields;
        /**
         * After parsing, this is either an unmodifiable wrapper around the list that was read, or
         * the immutable empty list when no tag 10 appeared.
         */
        public List<ProtoMessages2.RecordItem> items;

        static {
            // Needed because DEFAULT_INSTANCE comes from the no-argument constructor, which never
            // assigns items. Without this, getItemsCount, b() and a() on the default instance
            // would throw NullPointerException.
            DEFAULT_INSTANCE.items = Collections.emptyList();
        }

        /**
         * Builds only DEFAULT_INSTANCE. unknownFields gets com.d.a.d.b, the same constant that
         * initFields elsewhere in this file uses as the default for byte fields.
         */
        private RecordItemsResponse() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        // Reads fields until the end tag; unrecognised fields are kept as unknown fields.
        private RecordItemsResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Bit 1 in this local records that items already points at a fresh ArrayList owned by
            // this parse. The first tag 10 replaces the immutable empty list, and later tags
            // append to the new list.
            int mutableBitField0 = 0;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Start from the empty list so that a message without any tag 10 still has a non-null
            // items.
            items = Collections.emptyList();
            // Unrecognised tags are written through unknownFieldsCodedOutput into
            // unknownFieldsOutput. The finally block later flushes that stream and builds
            // unknownFields from it.
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // The loop runs until tag 0 appears or the default branch's call returns false.
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // A tag value of 0 ends the message.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with type code 2 (1 × 8 + 2), which is the field a()
                        // writes as 1. Each occurrence adds one nested RecordItem, parsed with the
                        // same extension registry.
                        case 10:
                            // The list is allocated only on the first item. Items A then B give
                            // [A] and then [A, B], keeping wire order.
                            if ((mutableBitField0 & 1) != 1) {
                                items = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }
                            items.add(input.a(ProtoMessages2.RecordItem.PARSER, extensionRegistry));
                            break;
                        default:
                            // The default branch also ends the loop when this call returns false,
                            // just as tag 0 does.
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // Stores this, the partly filled message, in the exception's a field and rethrows
                // the same exception object.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // Any other IOException is rewrapped as com.d.a.j with the same message text and
                // with this attached, so callers only ever see the one checked exception type.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // This block runs after a failure as well, so a partly filled list is frozen too.
                if ((mutableBitField0 & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                // A flush error is swallowed, and the inner finally still assigns unknownFields.
                // The field is final, so it must be assigned on every path, including the
                // exception paths.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Package-private entry point that forwards to the private parsing constructor; the byte
         * argument is ignored.
         */
        RecordItemsResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Hands the whole array to PARSER.a. Any com.d.a.j raised while reading propagates to the
         * caller.
         */
        public static RecordItemsResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Writes each item as field 1 in list order, then the unknown bytes. Calling b() first
         * fills the size cache before any output starts.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            // Items are written one tag per element, in the same order they were parsed.
            for (int index = 0; index < items.size(); index++) {
                output.a(1, items.get(index));
            }
            // Unknown bytes always go last, after every known field.
            output.c(unknownFields);
        }

        /**
         * Sums com.d.a.f.b(1, item) over all items and adds unknownFields.a(). With no items the
         * result is just the unknown part. The total is computed once and then cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            // Only -1 triggers the computation, so a real total of 0 is cached like any other
            // value.
            if (size == -1) {
                int itemsSize = 0;
                for (int index = 0; index < items.size(); index++) {
                    itemsSize += com.d.a.f.b(1, items.get(index));
                }
                size = unknownFields.a() + itemsSize;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * This message has no required fields. The method returns false only if the cache already
         * holds 0; otherwise it stores 1 and returns true. A fresh message starts at -1, so the
         * first call returns true.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Number of items. It is 0 for the default instance because of the static block, and 0
         * after a parse with no tag 10.
         */
        public final int getItemsCount() {
            return items.size();
        }
    }

    /**
     * Ties the message to com.d.a.o and adds no methods of its own.
     */
    public interface RecordItemsResponseOrBuilder extends com.d.a.o {}

    /**
     * Carries a single int under field 1 (tag 8) with a presence bit. A value of 0 that was
     * present on the wire is therefore written back, while an absent value is not.
     */
    public static final class IntValueMessage extends com.d.a.h implements IntValueMessageOrBuilder {
        public static com.d.a.p<IntValueMessage> PARSER = new IntValueMessageParser();
        private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Public, but a() writes it only when bit 1 of bitField0 is set. Only the parsing
         * constructor sets that bit, so assigning value directly does not make it appear in the
         * output.
         */
        public int value;
        /**
         * Bit 1 marks value as present; no other bits are used.
         */
        private int bitField0;

        static {
            // Explicit zero for the shared instance. bitField0 stays 0, so writing the default
            // instance emits only unknown bytes.
            DEFAULT_INSTANCE.value = 0;
        }

        private IntValueMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        /**
         * Unlike the list messages, this constructor takes no extension registry, because its only
         * field is a plain int read with input.f.
         */
        private IntValueMessage(com.d.a.e input) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Reset before reading, so an input without tag 8 leaves value at 0 and its bit clear.
            value = 0;
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with type code 0. If the tag repeats, the last value
                        // read wins and the bit simply stays set.
                        case 8:
                            bitField0 |= 1;
                            value = input.f();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // Same error handling as the other parsers: this is attached to the exception
                // before it is rethrown.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // The IOException is wrapped with its message and the partial message.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Flush errors are ignored; the inner finally always gives the final unknownFields
                // its value.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the private parser constructor; the byte is ignored.
         */
        IntValueMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a; a com.d.a.j from it reaches the caller.
         */
        public static IntValueMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Emits field 1 only when present, then the unknown bytes. b() runs first so the cache is
         * filled.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, value);
            }
            output.c(unknownFields);
        }

        /**
         * When value is present, the size is com.d.a.f.b(1, value) plus unknownFields.a(); when
         * absent, it is only the unknown part. The "+ 0" adds nothing.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = ((bitField0 & 1) == 1 ? com.d.a.f.b(1, value) + 0 : 0) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Same cached check as the other messages: false only if the cache holds 0, otherwise it
         * stores 1 and returns true.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }
    }

    /**
     * Marker interface linking the message to com.d.a.o.
     */
    public interface IntValueMessageOrBuilder extends com.d.a.o {}

    /**
     * A message with six fields: bytes data (1), strings name (2) and text (3), long id (4),
     * repeated int values (5) and long extra (6). It is one of the messages here that also has a
     * Builder.
     */
    public static final class DataRequest extends com.d.a.h implements DataRequestOrBuilder {
        public static com.d.a.p<DataRequest> PARSER = new DataRequestParser();
        private static final DataRequest DEFAULT_INSTANCE = new DataRequest();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Presence bits: 1 data, 2 name, 4 text, 8 id, 0x10 extra. values has no bit, because an
         * empty list already means absent. The field is package-private so the nested Builder can
         * read it.
         */
        int bitField0;
        /**
         * Package-private so that Builder.cloneBuilder can copy it without a getter.
         */
        com.d.a.d data;
        /**
         * After parsing or building, this is unmodifiable or the immutable empty list; nothing
         * here ever leaves it null.
         */
        private List<Integer> values;
        /**
         * Holds either a String (from initFields or a builder) or the byte form read from the
         * wire. getNameBytes replaces a String with its bytes on first use.
         */
        private Object name;
        /**
         * Same String-or-bytes rule as name, with getTextBytes doing the swap.
         */
        private Object text;
        long id;
        long extra;

        static {
            // initFields gives the shared default instance its empty values. The private
            // no-argument constructor sets none of the data fields, and values would otherwise be
            // null.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builds only DEFAULT_INSTANCE, whose fields are then filled by the static block.
         */
        private DataRequest() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private DataRequest(com.d.a.e input) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Defaults are set first, so any field missing from the input keeps the value
            // initFields gave it.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // Only bit 0x10 of this local is used. It means values points at an ArrayList created
            // during this parse, as opposed to the shared empty list.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with type code 2; the data bytes are stored as read.
                        case 10:
                            bitField0 |= 1;
                            data = input.e();
                            break;
                        // Tag 18, field 2. The name is kept as raw bytes in the Object field and
                        // becomes a String only when something converts it.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 2;
                            name = bytes;
                            break;
                        }
                        // Tag 26, field 3: text is stored as bytes in the same way as name.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 4;
                            text = bytes;
                            break;
                        }
                        // Tag 32, field 4: the long id, read with input.g like the other long
                        // fields.
                        case 32:
                            bitField0 |= 8;
                            id = input.g();
                            break;
                        // Tag 40 is field 5 sent one value per tag (type code 0). Each value is
                        // appended to the same list that the packed form below uses.
                        case 40:
                            if ((mutableBitField0 & 0x10) != 16) {
                                values = new ArrayList<>();
                                mutableBitField0 |= 0x10;
                            }
                            values.add(Integer.valueOf(input.c()));
                            break;
                        // Tag 42 is field 5 again, with type code 2. Both forms append to one
                        // list, so input that mixes them keeps the order of arrival.
                        case 42: {
                            // packed encoding of the repeated values
                            int limit = input.b(input.f());
                            // The list is created only when input.j() is positive, the same
                            // condition that drives the loop below. A block that yields no values
                            // therefore leaves values as it was.
                            if ((mutableBitField0 & 0x10) != 16 && input.j() > 0) {
                                values = new ArrayList<>();
                                mutableBitField0 |= 0x10;
                            }
                            // Values are read while input.j() stays positive; the limit saved from
                            // input.b is then handed back through input.c.
                            while (input.j() > 0) {
                                values.add(Integer.valueOf(input.c()));
                            }
                            // Pairs with the input.b call at the start of the block, so the outer
                            // loop resumes after this block.
                            input.c(limit);
                            break;
                        }
                        // Tag 48 is field 6. It sets bit 0x10, which is the bit a() and b() check
                        // for extra.
                        case 48:
                            bitField0 |= 0x10;
                            extra = input.b();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // The list is frozen even if parsing failed part way, so a partly read values is
                // never left mutable.
                if ((mutableBitField0 & 0x10) == 16) {
                    values = Collections.unmodifiableList(values);
                }
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parsing constructor; the byte is ignored.
         */
        DataRequest(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by Builder.buildPartial. It takes the builder's a field as unknownFields and leaves
         * every data field for buildPartial to assign.
         */
        private DataRequest(com.d.a.h.a_2 builder) {
            super((byte) 0);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        DataRequest(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * Always the same object. Builders compare against it by identity to skip copying.
         */
        public static DataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a fresh, empty Builder through the static factory in Builder.
         */
        public static DataRequest.Builder newBuilder() {
            return DataRequest.Builder.access$4300();
        }

        /**
         * Returns the byte form of name. A String is converted once with com.d.a.d.a and stored
         * back, so later calls from a() and b() reuse the bytes instead of converting again.
         */
        private com.d.a.d getNameBytes() {
            Object ref = this.name;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.name = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Same String-to-bytes conversion as getNameBytes, applied to text and cached in the text
         * field.
         */
        private com.d.a.d getTextBytes() {
            Object ref = text;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                text = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Sets every field to its default. The rest of the class relies on values never being
         * null, even when no values arrive.
         */
        private void initFields() {
            data = com.d.a.d.b;
            name = "";
            text = "";
            id = 0L;
            values = Collections.emptyList();
            extra = 0L;
        }

        /**
         * Writes fields in number order 1 to 6, each only if its bit is set. values is written one
         * tag per element as field 5, even if it arrived in the packed form.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, data);
            }
            if ((bitField0 & 2) == 2) {
                // Goes through getNameBytes, so a name held as a String is converted and cached at
                // this point.
                output.a(2, getNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, getTextBytes());
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, id);
            }
            // Each element is written separately as field 5, matching the one tag byte per element
            // that b() counts.
            for (int index = 0; index < values.size(); index++) {
                output.a(5, values.get(index).intValue());
            }
            // extra is written under field 6 when bit 0x10 is set; id was handled above under bit
            // 8.
            if ((bitField0 & 0x10) == 16) {
                output.a(6, extra);
            }
            output.c(unknownFields);
        }

        /**
         * Adds the term for each present field, then the element terms for values plus one tag
         * byte per element, then extra and the unknown bytes. For values [1, 2, 3], that is the
         * three element terms plus 3.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total;
                // The first term starts the running total, so the total begins at either data's
                // term or 0.
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, data) + 0;
                } else {
                    total = 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, getNameBytes());
                }
                if ((bitField0 & 4) == 4) {
                    total += com.d.a.f.b(3, getTextBytes());
                }
                // id is added only if bit 8 is set.
                int withId = (bitField0 & 8) == 8 ? total + com.d.a.f.b(4, id) : total;
                // Element terms come from com.d.a.f.a, with no field number, because the tag bytes
                // are counted separately just below.
                int valuesDataSize = 0;
                for (int index = 0; index < values.size(); index++) {
                    valuesDataSize = com.d.a.f.a(values.get(index).intValue()) + valuesDataSize;
                }
                // values.size() * 1 counts one byte for each tag 40 that a() writes before an
                // element.
                int withValues = withId + valuesDataSize + values.size() * 1;
                // extra, under bit 0x10, is added last, then the unknown bytes, and the sum is
                // cached.
                size = ((bitField0 & 0x10) == 16 ? withValues + com.d.a.f.b(6, extra) : withValues) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only if the cache holds 0, otherwise the cache is set to 1 and
         * the method returns true.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Collects fields before building. Its bits differ from the message's: 1 data, 2 name, 4
         * text, 8 id, 0x10 meaning values is a private mutable copy, and 0x20 extra. buildPartial
         * maps 0x20 back to the message's 0x10.
         */
        public static final class Builder extends com.d.a.h.a_2 implements DataRequestOrBuilder {
            /**
             * Public, because cloneBuilder sets the name and text bits on a new builder directly.
             */
            public int bitField0;
            /**
             * Written only through setId or cloneBuilder, each of which also sets bit 8.
             */
            private long id;
            private long extra;
            /**
             * Starts at the same constant the message uses for an unset data field.
             */
            private com.d.a.d data = com.d.a.d.b;
            /**
             * String-or-bytes holder. cloneBuilder copies the message's object as is, and
             * buildPartial passes it through unchanged.
             */
            public Object name = "";
            public Object text = "";
            /**
             * Starts as the shared immutable empty list. After cloneBuilder it may point at a
             * message's list, so anything that appends must first copy it and set bit 0x10.
             */
            private List<Integer> values = Collections.emptyList();

            /**
             * Private; new builders come from access$4300 or cloneBuilder.
             */
            private Builder() {}

            /**
             * Static factory called by DataRequest.newBuilder.
             */
            static DataRequest.Builder access$4300() {
                return new DataRequest.Builder();
            }

            /**
             * Makes an independent copy: this builder's state is captured with buildPartial, and
             * every present field is copied into a fresh builder. The values list may still be
             * shared until one side copies it.
             */
            private DataRequest.Builder cloneBuilder() {
                DataRequest.Builder builder = new DataRequest.Builder();
                // The snapshot freezes this builder's values list if it was mutable, so afterwards
                // both builders see an unmodifiable list.
                DataRequest other = buildPartial();
                if (other != DataRequest.getDefaultInstance()) {
                    // data goes through setData, which rejects null and sets bit 1 of the new
                    // builder.
                    if ((other.bitField0 & 1) == 1) {
                        builder.setData(other.data);
                    }
                    // name and text are copied as raw objects, String or bytes, without
                    // conversion, and their bits are set by hand.
                    if ((other.bitField0 & 2) == 2) {
                        builder.bitField0 |= 2;
                        builder.name = other.name;
                    }
                    if ((other.bitField0 & 4) == 4) {
                        builder.bitField0 |= 4;
                        builder.text = other.text;
                    }
                    // setId copies the value and sets bit 8 in one step.
                    if ((other.bitField0 & 8) == 8) {
                        builder.setId(other.id);
                    }
                    // An empty list in the other message changes nothing.
                    if (!other.values.isEmpty()) {
                        // The fresh builder's list is empty, so it takes the other's list by
                        // reference and clears 0x10. Any later change must copy it first.
                        if (builder.values.isEmpty()) {
                            builder.values = other.values;
                            builder.bitField0 &= ~0x10;
                        } else {
                            // Otherwise its own list is copied once, if not already owned, and
                            // then the other's items are appended.
                            if ((builder.bitField0 & 0x10) != 16) {
                                builder.values = new ArrayList<>(builder.values);
                                builder.bitField0 |= 0x10;
                            }
                            builder.values.addAll(other.values);
                        }
                    }
                    // The message stores extra under 0x10, while setExtra sets the builder's 0x20,
                    // so the two bit layouts stay apart.
                    if ((other.bitField0 & 0x10) == 16) {
                        builder.setExtra(other.extra);
                    }
                    // The other message's unknownFields are combined into the new builder's a
                    // through a.a.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            /**
             * Creates a message that shares this builder's values and translates the bits.
             * Example: after setId(7) and setExtra(9), the builder holds 0x8 | 0x20 = 0x28 and the
             * message gets 0x8 | 0x10 = 0x18.
             */
            private DataRequest buildPartial() {
                // Starts at 1 and is cleared below when data was not set, which copies bit 1 in
                // two steps.
                int toBitField0 = 1;
                DataRequest result = new DataRequest(this, (byte) 0);
                int fromBitField0 = this.bitField0;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                // Values are copied whether or not their bits are set; absent fields carry their
                // defaults.
                result.data = data;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.name = name;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.text = text;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                result.id = id;
                // A mutable list is frozen and the ownership bit cleared. Builder and message then
                // share one unmodifiable list, and the builder must copy it before any further
                // change.
                if ((this.bitField0 & 0x10) == 16) {
                    values = Collections.unmodifiableList(values);
                    this.bitField0 &= ~0x10;
                }
                result.values = values;
                // Builder bit 0x20 (extra) becomes message bit 0x10. Builder bit 0x10 has no
                // counterpart in the message and is dropped.
                int finalBitField0 = (fromBitField0 & 0x20) == 32 ? toBitField0 | 0x10 : toBitField0;
                result.extra = extra;
                result.bitField0 = finalBitField0;
                return result;
            }

            /**
             * Returns a copy of this builder; b() and clone() do the same.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return cloneBuilder();
            }

            /**
             * Sets bit 8, which buildPartial copies straight across to the message.
             */
            public final DataRequest.Builder setId(long value) {
                bitField0 |= 8;
                id = value;
                return this;
            }

            /**
             * null is rejected before the bit is touched, so a failed call leaves the builder
             * unchanged.
             */
            public final DataRequest.Builder setData(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 1;
                data = value;
                return this;
            }

            /**
             * Copy of the builder, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return cloneBuilder();
            }

            /**
             * Uses 0x20 rather than 0x10, because 0x10 already tracks ownership of the values
             * list.
             */
            public final DataRequest.Builder setExtra(long value) {
                bitField0 |= 0x20;
                extra = value;
                return this;
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns cloneBuilder(); nothing shown here throws CloneNotSupportedException.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Builds, then checks c() on the new message. A fresh message's cache starts at -1, so
             * c() returns true and com.d.a.s is not thrown on this path.
             */
            public final DataRequest build() {
                DataRequest result = buildPartial();
                if (!result.c()) {
                    throw new com.d.a.s();
                }
                return result;
            }
        }
    }

    /**
     * Marker interface shared by DataRequest and its Builder.
     */
    public interface DataRequestOrBuilder extends com.d.a.o {}

    /**
     * Three ints under fields 1 to 3 (tags 8, 16, 24), each with its own presence bit: 1, 2 and 4.
     */
    public static final class IntTriple extends com.d.a.h implements IntTripleOrBuilder {
        public static com.d.a.p<IntTriple> PARSER = new IntTripleParser();
        private static final IntTriple DEFAULT_INSTANCE = new IntTriple();
        /**
         * Set by field initializers, so both constructors start with empty caches without
         * repeating the assignments.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Bits 1, 2 and 4 mark first, second and third; a() and b() test each one separately.
         */
        private int bitField0;
        public int first;
        public int second;
        public int third;

        static {
            // Gives the shared instance its zero fields; its bitField0 stays 0, so it writes
            // nothing but unknown bytes.
            DEFAULT_INSTANCE.initFields();
        }

        private IntTriple() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parses without an extension registry, since every field is a plain int.
         */
        private IntTriple(com.d.a.e input) throws com.d.a.j {
            // Zeroes all three before reading, so any field missing from the input reads as 0 with
            // its bit clear.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1; a repeated tag overwrites the earlier value.
                        case 8:
                            bitField0 |= 1;
                            first = input.f();
                            break;
                        // Tag 16 is field 2, type code 0.
                        case 16:
                            bitField0 |= 2;
                            second = input.f();
                            break;
                        // Tag 24 is field 3, type code 0.
                        case 24:
                            bitField0 |= 4;
                            third = input.f();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception before it is rethrown.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // The IOException becomes a com.d.a.j with the same message.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned, even when the flush fails.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser constructor; the byte is ignored.
         */
        IntTriple(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static IntTriple parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Defaults shared by the default instance and the parser.
         */
        private void initFields() {
            first = 0;
            second = 0;
            third = 0;
        }

        /**
         * Writes the present fields in number order, then the unknown bytes, after b() fills the
         * cache.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, first);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, second);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, third);
            }
            output.c(unknownFields);
        }

        /**
         * Adds the term for each present field in order. With only third present, total stays 0
         * until the final line adds com.d.a.f.b(3, third) and unknownFields.a().
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, first) + 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, second);
                }
                size = ((bitField0 & 4) == 4 ? total + com.d.a.f.b(3, third) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }
    }

    /**
     * Marker interface for IntTriple.
     */
    public interface IntTripleOrBuilder extends com.d.a.o {}

    /**
     * Carries one long under field 1 (tag 8), with bit 1 as its presence flag.
     */
    public static final class LongValueMessage extends com.d.a.h implements LongValueMessageOrBuilder {
        public static com.d.a.p<LongValueMessage> PARSER = new LongValueMessageParser();
        private static final LongValueMessage DEFAULT_INSTANCE = new LongValueMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Public, but a() writes it only when bit 1 is set, and only the parser sets that bit.
         */
        public long value;
        private int bitField0;

        static {
            // Explicit zero for the shared instance; bitField0 stays 0.
            DEFAULT_INSTANCE.value = 0L;
        }

        private LongValueMessage() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Resets value, then reads tags without an extension registry.
         */
        private LongValueMessage(com.d.a.e input) throws com.d.a.j {
            value = 0L;
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1, read with input.g as the other long fields are; the last
                        // occurrence wins.
                        case 8:
                            bitField0 |= 1;
                            value = input.g();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message rides on the rethrown exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j with the same message.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // The flush failure is ignored; unknownFields is still assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser constructor; the byte is ignored.
         */
        LongValueMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static LongValueMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Writes field 1 when present, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, value);
            }
            output.c(unknownFields);
        }

        /**
         * The field term is used only when bit 1 is set; the unknown bytes are always counted. The
         * result is cached after the first call.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = ((bitField0 & 1) == 1 ? com.d.a.f.b(1, value) + 0 : 0) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only if the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }
    }

    /**
     * Marker interface for LongValueMessage.
     */
    public interface LongValueMessageOrBuilder extends com.d.a.o {}

    /**
     * Eight fields: id (1), name (2), a nested DetailInfo detail (3), time (4), text (5),
     * extraText (6), type (7) and flags (8). Presence bits run 1 to 0x80 in that same order.
     */
    public static final class DetailEntry extends com.d.a.h implements DetailEntryOrBuilder {
        public static com.d.a.p<DetailEntry> PARSER = new DetailEntryParser();
        private static final DetailEntry DEFAULT_INSTANCE = new DetailEntry();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        private int bitField0;
        /**
         * Bit 1; written as field 1.
         */
        public long id;
        /**
         * String-or-bytes holder for field 2, converted lazily by getNameBytes.
         */
        public Object name;
        /**
         * Never null: initFields puts DetailInfo's default instance here, and bit 4 says whether a
         * real detail was read.
         */
        public ProtoMessages2.DetailInfo detail;
        /**
         * Bit 8; written as field 4.
         */
        public long time;
        /**
         * String-or-bytes holder for field 5.
         */
        public Object text;
        /**
         * String-or-bytes holder for field 6.
         */
        public Object extraText;
        /**
         * Bit 0x40; field 7.
         */
        public int type;
        /**
         * Bit 0x80; field 8.
         */
        public int flags;

        static {
            // Fills the default instance's fields, including the nested DetailInfo default, which
            // the bare constructor leaves null.
            DEFAULT_INSTANCE.initFields();
        }

        private DetailEntry() {
            unknownFields = com.d.a.d.b;
        }

        private DetailEntry(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so absent fields keep initFields values, and the nested merge below
            // can test bit 4 against a non-null detail.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, the long id.
                        case 8:
                            bitField0 |= 1;
                            id = input.g();
                            break;
                        // Tag 18, field 2: name is kept as bytes until converted.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 2;
                            name = bytes;
                            break;
                        }
                        case 26: {
                            // an already present detail is merged with the new one
                            ProtoMessages2.DetailInfo.Builder subBuilder;
                            // Bit 4 shows whether an earlier detail was already read. Only then is
                            // a builder made from it; a first occurrence is stored as parsed, with
                            // no copy.
                            if ((bitField0 & 4) == 4) {
                                subBuilder = detail.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // The new occurrence is parsed on its own, then passed to mergeFrom on
                            // the builder made from the earlier value, and the merged result
                            // replaces detail.
                            detail = input.a(ProtoMessages2.DetailInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            bitField0 |= 4;
                            break;
                        }
                        // Tag 32, field 4: time.
                        case 32:
                            bitField0 |= 8;
                            time = input.g();
                            break;
                        // Tag 42, field 5: text stored as bytes.
                        case 42: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x10;
                            text = bytes;
                            break;
                        }
                        // Tag 50, field 6: extraText stored as bytes.
                        case 50: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x20;
                            extraText = bytes;
                            break;
                        }
                        // Tag 56, field 7: type, read with input.f.
                        case 56:
                            bitField0 |= 0x40;
                            type = input.f();
                            break;
                        // Tag 64, field 8: flags, read with input.f.
                        case 64:
                            bitField0 |= 0x80;
                            flags = input.f();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partly filled entry is attached to the exception before it is rethrown.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException becomes com.d.a.j with the same message.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is assigned whether or not the flush succeeds.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        DetailEntry(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static DetailEntry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Converts a String name to bytes once and caches the bytes in name; bytes are returned as
         * they are.
         */
        private com.d.a.d getNameBytes() {
            Object ref = this.name;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.name = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Same one-time conversion for text.
         */
        private com.d.a.d getTextBytes() {
            Object ref = text;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                text = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Same one-time conversion for extraText.
         */
        private com.d.a.d getExtraTextBytes() {
            Object ref = extraText;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                extraText = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Defaults for all eight fields. Strings start as String objects and are converted to
         * bytes only when written or sized.
         */
        private void initFields() {
            id = 0L;
            name = "";
            detail = ProtoMessages2.DetailInfo.getDefaultInstance();
            time = 0L;
            text = "";
            extraText = "";
            type = 0;
            flags = 0;
        }

        /**
         * Writes the present fields in number order 1 to 8, then the unknown bytes. The nested
         * detail is written as field 3 only when bit 4 is set.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, id);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, getNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, detail);
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, time);
            }
            if ((bitField0 & 0x10) == 16) {
                output.a(5, getTextBytes());
            }
            if ((bitField0 & 0x20) == 32) {
                output.a(6, getExtraTextBytes());
            }
            if ((bitField0 & 0x40) == 64) {
                output.a(7, type);
            }
            if ((bitField0 & 0x80) == 128) {
                output.a(8, flags);
            }
            output.c(unknownFields);
        }

        /**
         * Sums the terms of the present fields in field order and caches the total. Converting the
         * strings here leaves them in byte form for the later write.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, id) + 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, getNameBytes());
                }
                if ((bitField0 & 4) == 4) {
                    total += com.d.a.f.b(3, detail);
                }
                if ((bitField0 & 8) == 8) {
                    total += com.d.a.f.b(4, time);
                }
                if ((bitField0 & 0x10) == 16) {
                    total += com.d.a.f.b(5, getTextBytes());
                }
                if ((bitField0 & 0x20) == 32) {
                    total += com.d.a.f.b(6, getExtraTextBytes());
                }
                if ((bitField0 & 0x40) == 64) {
                    total += com.d.a.f.b(7, type);
                }
                size = ((bitField0 & 0x80) == 128 ? total + com.d.a.f.b(8, flags) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Tests bit 8, which tag 32 sets. A time of 0 that was actually sent still reports true.
         */
        public final boolean hasTime() {
            return (bitField0 & 8) == 8;
        }
    }

    /**
     * Marker interface for DetailEntry.
     */
    public interface DetailEntryOrBuilder extends com.d.a.o {}

    /**
     * Nine fields: type (1), id (2), time (3), nested DetailInfo detail (4), strings name (5),
     * text (6), extraText (7) and description (8), and a repeated ListEntry list entries (9). The
     * presence bits 1 to 0x80 follow fields 1 to 8.
     */
    public static final class DetailRecord extends com.d.a.h implements DetailRecordOrBuilder {
        public static com.d.a.p<DetailRecord> PARSER = new DetailRecordParser();
        private static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        private int bitField0;
        /**
         * Bit 1, read from tag 8; hasType reports it.
         */
        public int type;
        /**
         * Unmodifiable after parsing, or the immutable empty list when no tag 74 appeared; it has
         * no presence bit.
         */
        public List<ProtoMessages2.ListEntry> entries;
        public long id;
        public long time;
        /**
         * Never null: initFields installs DetailInfo's default, and bit 8 marks whether one was
         * read.
         */
        public ProtoMessages2.DetailInfo detail;
        /**
         * String-or-bytes holder for field 5.
         */
        public Object name;
        private Object text;
        private Object extraText;
        /**
         * String-or-bytes holder for field 8.
         */
        public Object description;

        static {
            // Fills defaults for the shared instance, whose constructor sets none of the fields.
            DEFAULT_INSTANCE.initFields();
        }

        private DetailRecord() {
            unknownFields = com.d.a.d.b;
        }

        private DetailRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults are set first, which also makes detail non-null before the merge test.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // Bit 0x100 marks that entries is a list created by this parse. It lives only in this
            // local and never reaches bitField0.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1: type.
                        case 8:
                            bitField0 |= 1;
                            type = input.f();
                            break;
                        // Tag 16, field 2: id.
                        case 16:
                            bitField0 |= 2;
                            id = input.g();
                            break;
                        // Tag 24, field 3: time.
                        case 24:
                            bitField0 |= 4;
                            time = input.g();
                            break;
                        case 34: {
                            // an already present detail is merged with the new one
                            ProtoMessages2.DetailInfo.Builder subBuilder;
                            // An earlier detail (bit 8) is turned into a builder so that the new
                            // occurrence can be merged into it; otherwise the parsed value is
                            // stored directly.
                            if ((bitField0 & 8) == 8) {
                                subBuilder = detail.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            detail = input.a(ProtoMessages2.DetailInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            bitField0 |= 8;
                            break;
                        }
                        // Tag 42, field 5: name kept as bytes.
                        case 42: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x10;
                            name = bytes;
                            break;
                        }
                        // Tag 50, field 6: text kept as bytes.
                        case 50: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x20;
                            text = bytes;
                            break;
                        }
                        // Tag 58, field 7: extraText kept as bytes.
                        case 58: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x40;
                            extraText = bytes;
                            break;
                        }
                        // Tag 66, field 8: description kept as bytes.
                        case 66: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 0x80;
                            description = bytes;
                            break;
                        }
                        // Tag 74 is field 9. Each occurrence adds one ListEntry, with the list
                        // created on the first one.
                        case 74:
                            if ((mutableBitField0 & 0x100) != 256) {
                                entries = new ArrayList<>();
                                mutableBitField0 |= 0x100;
                            }
                            entries.add(input.a(ProtoMessages2.ListEntry.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial record is attached to the rethrown exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped with its message and this.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // entries is frozen even on failure.
                if ((mutableBitField0 & 0x100) == 256) {
                    entries = Collections.unmodifiableList(entries);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        DetailRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static DetailRecord parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * A String name is converted once to bytes and stored back.
         */
        private com.d.a.d getNameBytes() {
            Object ref = this.name;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                this.name = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * One-time bytes conversion for text.
         */
        private com.d.a.d getTextBytes() {
            Object ref = text;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                text = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * One-time bytes conversion for extraText.
         */
        private com.d.a.d getExtraTextBytes() {
            Object ref = extraText;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                extraText = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * One-time bytes conversion for description.
         */
        private com.d.a.d getDescriptionBytes() {
            Object ref = description;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                description = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Defaults for all nine fields; entries is never left null.
         */
        private void initFields() {
            type = 0;
            id = 0L;
            time = 0L;
            detail = ProtoMessages2.DetailInfo.getDefaultInstance();
            name = "";
            text = "";
            extraText = "";
            description = "";
            entries = Collections.emptyList();
        }

        /**
         * Writes fields 1 to 8 when their bits are set, then every entry as field 9 in list order,
         * then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, type);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, id);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, time);
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, detail);
            }
            if ((bitField0 & 0x10) == 16) {
                output.a(5, getNameBytes());
            }
            if ((bitField0 & 0x20) == 32) {
                output.a(6, getTextBytes());
            }
            if ((bitField0 & 0x40) == 64) {
                output.a(7, getExtraTextBytes());
            }
            if ((bitField0 & 0x80) == 128) {
                output.a(8, getDescriptionBytes());
            }
            for (int index = 0; index < entries.size(); index++) {
                output.a(9, entries.get(index));
            }
            output.c(unknownFields);
        }

        /**
         * Adds the present scalar and string terms, the nested detail, then one com.d.a.f.b(9,
         * entry) per entry, and finally the unknown bytes. The total is cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, type) + 0;
                } else {
                    total = 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, id);
                }
                if ((bitField0 & 4) == 4) {
                    total += com.d.a.f.b(3, time);
                }
                if ((bitField0 & 8) == 8) {
                    total += com.d.a.f.b(4, detail);
                }
                if ((bitField0 & 0x10) == 16) {
                    total += com.d.a.f.b(5, getNameBytes());
                }
                if ((bitField0 & 0x20) == 32) {
                    total += com.d.a.f.b(6, getTextBytes());
                }
                if ((bitField0 & 0x40) == 64) {
                    total += com.d.a.f.b(7, getExtraTextBytes());
                }
                // description is the last scalar field, added under bit 0x80.
                int withDescription = (bitField0 & 0x80) == 128 ? total + com.d.a.f.b(8, getDescriptionBytes()) : total;
                for (int index = 0; index < entries.size(); index++) {
                    withDescription = com.d.a.f.b(9, entries.get(index)) + withDescription;
                }
                size = unknownFields.a() + withDescription;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Tests bit 1, set only when tag 8 was read, so a type of 0 that was sent still counts.
         */
        public final boolean hasType() {
            return (bitField0 & 1) == 1;
        }
    }

    /**
     * Marker interface for DetailRecord.
     */
    public interface DetailRecordOrBuilder extends com.d.a.o {}

    /**
     * An int type (field 1, bit 1) and a long id (field 2, bit 2).
     */
    public static final class IntLongPair extends com.d.a.h implements IntLongPairOrBuilder {
        public static com.d.a.p<IntLongPair> PARSER = new IntLongPairParser();
        private static final IntLongPair DEFAULT_INSTANCE = new IntLongPair();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        private int bitField0;
        public int type;
        public long id;

        static {
            // Zeroes the shared instance's fields; its bits stay 0.
            DEFAULT_INSTANCE.initFields();
        }

        private IntLongPair() {
            unknownFields = com.d.a.d.b;
        }

        private IntLongPair(com.d.a.e input) throws com.d.a.j {
            // Defaults first; each tag then overwrites its field and sets its bit.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1, read with input.f.
                        case 8:
                            bitField0 |= 1;
                            type = input.f();
                            break;
                        // Tag 16, field 2, read with input.g.
                        case 16:
                            bitField0 |= 2;
                            id = input.g();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial pair is attached to the rethrown exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        IntLongPair(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static IntLongPair parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            type = 0;
            id = 0L;
        }

        /**
         * Writes type, then id, each only when its bit is set, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, type);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, id);
            }
            output.c(unknownFields);
        }

        /**
         * With both fields present, the size is the type term plus the id term plus
         * unknownFields.a(); the total is cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, type) + 0;
                }
                size = ((bitField0 & 2) == 2 ? total + com.d.a.f.b(2, id) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * True only when tag 8 was read.
         */
        public final boolean hasType() {
            return (bitField0 & 1) == 1;
        }
    }

    /**
     * Marker interface for IntLongPair.
     */
    public interface IntLongPairOrBuilder extends com.d.a.o {}

    /**
     * One long id under field 1, with a Builder whose only field and bit mirror the message's.
     */
    public static final class LongIdMessage extends com.d.a.h implements LongIdMessageOrBuilder {
        public static com.d.a.p<LongIdMessage> PARSER = new LongIdMessageParser();
        private static final LongIdMessage DEFAULT_INSTANCE = new LongIdMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Package-private so that Builder.cloneBuilder and buildPartial can read and set it.
         */
        long id;
        /**
         * Bit 1 marks id as present. buildPartial sets it from the builder's own bit.
         */
        int bitField0;

        static {
            // Explicit zero for the shared instance.
            DEFAULT_INSTANCE.id = 0L;
        }

        private LongIdMessage() {
            unknownFields = com.d.a.d.b;
        }

        private LongIdMessage(com.d.a.e input) throws com.d.a.j {
            // Reset before reading; the field stays 0 if tag 8 never appears.
            id = 0L;
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1; the last occurrence wins.
                        case 8:
                            bitField0 |= 1;
                            id = input.g();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message rides on the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        LongIdMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial. It takes the builder's a field as unknownFields, and buildPartial
         * sets id and bitField0 afterwards.
         */
        private LongIdMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        LongIdMessage(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * One shared object, compared by identity in cloneBuilder.
         */
        public static LongIdMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Fresh, empty Builder.
         */
        public static LongIdMessage.Builder newBuilder() {
            return LongIdMessage.Builder.access$4300();
        }

        /**
         * Writes id as field 1 when bit 1 is set, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, id);
            }
            output.c(unknownFields);
        }

        /**
         * Either the id term plus the unknown part or only the unknown part, cached after the
         * first call.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = ((bitField0 & 1) == 1 ? com.d.a.f.b(1, id) + 0 : 0) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Holds id and its bit until buildPartial copies them into a message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements LongIdMessageOrBuilder {
            private int bitField0;
            private long id;

            private Builder() {}

            static LongIdMessage.Builder access$4300() {
                return new LongIdMessage.Builder();
            }

            /**
             * Copies this builder by building a snapshot and replaying its id and unknown fields
             * into a fresh builder.
             */
            private LongIdMessage.Builder cloneBuilder() {
                LongIdMessage.Builder builder = new LongIdMessage.Builder();
                LongIdMessage other = buildPartial();
                if (other != LongIdMessage.getDefaultInstance()) {
                    if ((other.bitField0 & 1) == 1) {
                        // setId sets both the value and bit 1 on the new builder.
                        builder.setId(other.id);
                    }
                    // The snapshot's unknownFields are folded into the new builder's a through
                    // a.a.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return cloneBuilder();
            }

            /**
             * Sets bit 1 so the built message writes id even when it is 0.
             */
            public final LongIdMessage.Builder setId(long value) {
                bitField0 |= 1;
                id = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return cloneBuilder();
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy; nothing here throws CloneNotSupportedException.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Creates the message and copies id along with its presence bit. An unset builder
             * gives a message with id 0 and bit 0, so nothing is written.
             */
            public final LongIdMessage buildPartial() {
                LongIdMessage result = new LongIdMessage(this, (byte) 0);
                // Copies bit 1 as either 0 or 1; the builder has no other bits.
                int toBitField0 = (bitField0 & 1) != 1 ? 0 : 1;
                result.id = id;
                result.bitField0 = toBitField0;
                return result;
            }
        }
    }

    /**
     * Marker interface for LongIdMessage and its Builder.
     */
    public interface LongIdMessageOrBuilder extends com.d.a.o {}

    /**
     * An int code (field 1), a long id (field 2) and a string message (field 3), with presence
     * bits 1, 2 and 4.
     */
    public static final class CodeMessage extends com.d.a.h implements CodeMessageOrBuilder {
        public static com.d.a.p<CodeMessage> PARSER = new Messages2CodeMessageParser();
        private static final CodeMessage DEFAULT_INSTANCE = new CodeMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        private int bitField0;
        public int code;
        public long id;
        /**
         * String-or-bytes holder. getMessage can turn the bytes into a String, and getMessageBytes
         * turns a String back into bytes.
         */
        private Object message;

        static {
            // Defaults for the shared instance.
            DEFAULT_INSTANCE.initFields();
        }

        private CodeMessage() {
            unknownFields = com.d.a.d.b;
        }

        private CodeMessage(com.d.a.e input) throws com.d.a.j {
            // Defaults first, then each tag overwrites its field.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1: code.
                        case 8:
                            bitField0 |= 1;
                            code = input.f();
                            break;
                        // Tag 16, field 2: id.
                        case 16:
                            bitField0 |= 2;
                            id = input.g();
                            break;
                        // Tag 26, field 3: message kept as bytes until getMessage decodes it.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 4;
                            message = bytes;
                            break;
                        }
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        CodeMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static CodeMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Converts a String message to bytes once and caches it, for use by a() and b().
         */
        private com.d.a.d getMessageBytes() {
            Object ref = message;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                message = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Defaults for all three fields.
         */
        private void initFields() {
            code = 0;
            id = 0L;
            message = "";
        }

        /**
         * Writes code, id and message in field order, each only when present, then the unknown
         * bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, code);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, id);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, getMessageBytes());
            }
            output.c(unknownFields);
        }

        /**
         * Sums the present fields' terms and the unknown part; the message term converts the text
         * to bytes if it was a String.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, code) + 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, id);
                }
                size = ((bitField0 & 4) == 4 ? total + com.d.a.f.b(3, getMessageBytes()) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * True only when tag 8 was read, so a code of 0 that was sent reports true.
         */
        public final boolean hasCode() {
            return (bitField0 & 1) == 1;
        }

        // Decodes the message text lazily and caches it when it is valid UTF-8.
        public final String getMessage() {
            Object ref = message;
            String result;
            if (ref instanceof String) {
                result = (String) ref;
            } else {
                com.d.a.d bytes = (com.d.a.d) ref;
                result = bytes.e();
                // When bytes.f() is false, the String is not stored. The field keeps the original
                // bytes, each call decodes again, and a() writes those original bytes unchanged.
                if (bytes.f()) {
                    message = result;
                }
            }
            return result;
        }
    }

    /**
     * Marker interface for CodeMessage.
     */
    public interface CodeMessageOrBuilder extends com.d.a.o {}

    /**
     * A long id (field 1, bit 1) and a string text (field 2, bit 2), with a Builder.
     */
    public static final class IdTextMessage extends com.d.a.h implements IdTextMessageOrBuilder {
        public static com.d.a.p<IdTextMessage> PARSER = new IdTextMessageParser();
        private static final IdTextMessage DEFAULT_INSTANCE = new IdTextMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Package-private so that the Builder can read and set it directly.
         */
        int bitField0;
        /**
         * Package-private for the Builder.
         */
        long id;
        /**
         * String-or-bytes holder. The Builder copies it as is, and getTextBytes converts it for
         * writing.
         */
        private Object text;

        static {
            // Defaults for the shared instance.
            DEFAULT_INSTANCE.initFields();
        }

        private IdTextMessage() {
            unknownFields = com.d.a.d.b;
        }

        private IdTextMessage(com.d.a.e input) throws com.d.a.j {
            // Defaults first; tags then overwrite fields and set bits.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1: id.
                        case 8:
                            bitField0 |= 1;
                            id = input.g();
                            break;
                        // Tag 18, field 2: text as bytes.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0 |= 2;
                            text = bytes;
                            break;
                        }
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        IdTextMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial. It takes the builder's a field as unknownFields; the data fields
         * are set afterwards.
         */
        private IdTextMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        IdTextMessage(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in cloneBuilder.
         */
        public static IdTextMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Fresh, empty Builder.
         */
        public static IdTextMessage.Builder newBuilder() {
            return IdTextMessage.Builder.access$4300();
        }

        /**
         * Converts a String text to bytes once and stores it back.
         */
        private com.d.a.d getTextBytes() {
            Object ref = text;
            com.d.a.d bytes;
            if (ref instanceof String) {
                bytes = com.d.a.d.a((String) ref);
                text = bytes;
            } else {
                bytes = (com.d.a.d) ref;
            }
            return bytes;
        }

        /**
         * Defaults for id and text.
         */
        private void initFields() {
            id = 0L;
            text = "";
        }

        /**
         * Writes id and then text when present, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, id);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, getTextBytes());
            }
            output.c(unknownFields);
        }

        /**
         * Either term is added only when its bit is set; the unknown part is always added.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, id) + 0;
                }
                size = ((bitField0 & 2) == 2 ? total + com.d.a.f.b(2, getTextBytes()) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Holds id and text with bits 1 and 2, matching the message's layout one to one.
         */
        public static final class Builder extends com.d.a.h.a_2 implements IdTextMessageOrBuilder {
            /**
             * Public, because cloneBuilder sets bit 2 on a new builder directly.
             */
            public int bitField0;
            private long id;
            /**
             * String-or-bytes holder, copied across by reference in both directions.
             */
            public Object text = "";

            private Builder() {}

            static IdTextMessage.Builder access$4300() {
                return new IdTextMessage.Builder();
            }

            /**
             * Copies this builder by building a snapshot and replaying its present fields into a
             * fresh builder.
             */
            private IdTextMessage.Builder cloneBuilder() {
                IdTextMessage.Builder builder = new IdTextMessage.Builder();
                IdTextMessage other = buildPartial();
                if (other != IdTextMessage.getDefaultInstance()) {
                    if ((other.bitField0 & 1) == 1) {
                        builder.setId(other.id);
                    }
                    // text is copied as a raw object, without conversion, and bit 2 is set by
                    // hand.
                    if ((other.bitField0 & 2) == 2) {
                        builder.bitField0 |= 2;
                        builder.text = other.text;
                    }
                    // The snapshot's unknownFields are folded into the new builder's a.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return cloneBuilder();
            }

            /**
             * Sets bit 1 so that the built message writes id even when it is 0.
             */
            public final IdTextMessage.Builder setId(long value) {
                bitField0 |= 1;
                id = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return cloneBuilder();
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Creates the message and copies both values and both bits. With only setId(5) called,
             * the result has id 5, bit 1, and text at its default with bit 2 clear.
             */
            public final IdTextMessage buildPartial() {
                int toBitField0 = 1;
                IdTextMessage result = new IdTextMessage(this, (byte) 0);
                int fromBitField0 = this.bitField0;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                result.id = id;
                // Bit 2 is added only when text was set on the builder.
                int finalBitField0 = (fromBitField0 & 2) == 2 ? toBitField0 | 2 : toBitField0;
                result.text = text;
                result.bitField0 = finalBitField0;
                return result;
            }
        }
    }

    /**
     * Marker interface for IdTextMessage and its Builder.
     */
    public interface IdTextMessageOrBuilder extends com.d.a.o {}

    /**
     * Three repeated fields: ContentInfo contents (1), long ids (2) and int types (3). Both number
     * lists are accepted one per tag or packed; on output, ids are always packed and types are
     * written one per tag.
     */
    public static final class ContentListResponse extends com.d.a.h implements ContentListResponseOrBuilder {
        public static com.d.a.p<ContentListResponse> PARSER = new ContentListResponseParser();
        private static final ContentListResponse DEFAULT_INSTANCE = new ContentListResponse();
        /**
         * Byte length of the ids elements alone, excluding tag and length. b() sets it and a()
         * writes it as the length after tag 18; it stays -1 until b() runs.
         */
        private int idsMemoizedSerializedSize;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Unmodifiable after parsing, or the immutable empty list.
         */
        public List<ProtoMessages2.ContentInfo> contents;
        /**
         * Filled from tag 16 (one per tag) or tag 18 (packed), in arrival order.
         */
        public List<Long> ids;
        /**
         * Filled from tag 24 or tag 26, and written one per tag as field 3.
         */
        public List<Integer> types;

        static {
            // Gives the shared instance three empty lists; the bare constructor leaves them null.
            DEFAULT_INSTANCE.initFields();
        }

        private ContentListResponse() {
            idsMemoizedSerializedSize = -1;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private ContentListResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Bits 1, 2 and 4 in this local mark contents, ids and types as lists created by this
            // parse.
            int mutableBitField0 = 0;
            idsMemoizedSerializedSize = -1;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Start with empty lists so that any list never seen in the input is non-null.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10, field 1: one ContentInfo per occurrence.
                        case 10:
                            if ((mutableBitField0 & 1) != 1) {
                                contents = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }
                            contents.add(input.a(ProtoMessages2.ContentInfo.PARSER, extensionRegistry));
                            break;
                        // Tag 16 is field 2 with one value per tag.
                        case 16:
                            if ((mutableBitField0 & 2) != 2) {
                                ids = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            ids.add(Long.valueOf(input.b()));
                            break;
                        // Tag 18 is field 2 packed. Its values join the same ids list as tag 16,
                        // so mixed input keeps arrival order.
                        case 18: {
                            // packed encoding of the ids
                            int limit = input.b(input.f());
                            // The list is created only when input.j() is positive, the same test
                            // that drives the loop. A block yielding no values leaves ids
                            // unchanged.
                            if ((mutableBitField0 & 2) != 2 && input.j() > 0) {
                                ids = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            while (input.j() > 0) {
                                ids.add(Long.valueOf(input.b()));
                            }
                            // Pairs with input.b at the block start, so the outer loop resumes
                            // after the block.
                            input.c(limit);
                            break;
                        }
                        // Tag 24 is field 3 with one value per tag, read with input.c.
                        case 24:
                            if ((mutableBitField0 & 4) != 4) {
                                types = new ArrayList<>();
                                mutableBitField0 |= 4;
                            }
                            types.add(Integer.valueOf(input.c()));
                            break;
                        // Tag 26 is field 3 packed, appending to the same types list.
                        case 26: {
                            // packed encoding of the types
                            int limit = input.b(input.f());
                            // Same guard as for ids: the list is created only when the block has
                            // values to add.
                            if ((mutableBitField0 & 4) != 4 && input.j() > 0) {
                                types = new ArrayList<>();
                                mutableBitField0 |= 4;
                            }
                            while (input.j() > 0) {
                                types.add(Integer.valueOf(input.c()));
                            }
                            // Pairs with the input.b above so parsing continues after the block.
                            input.c(limit);
                            break;
                        }
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Each list this parse created is frozen, even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    contents = Collections.unmodifiableList(contents);
                }
                if ((mutableBitField0 & 2) == 2) {
                    ids = Collections.unmodifiableList(ids);
                }
                if ((mutableBitField0 & 4) == 4) {
                    types = Collections.unmodifiableList(types);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        ContentListResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static ContentListResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * All three lists start empty.
         */
        private void initFields() {
            contents = Collections.emptyList();
            ids = Collections.emptyList();
            types = Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() must run first. It fills idsMemoizedSerializedSize, which is written below as
            // the block length; without it the length would be -1.
            b();
            // Each content is written as field 1.
            for (int index = 0; index < contents.size(); index++) {
                output.a(1, contents.get(index));
            }
            // A packed block is written only for a non-empty list: the tag byte 18, then the
            // length cached by b(), then every id through output.b.
            if (ids.size() > 0) {
                output.c(18);
                output.c(idsMemoizedSerializedSize);
            }
            // Runs zero times for an empty list, so no orphan elements are written.
            for (int index = 0; index < ids.size(); index++) {
                output.b(ids.get(index).longValue());
            }
            // types go out one tag per element as field 3, matching the per-element tag byte
            // counted in b().
            for (int index = 0; index < types.size(); index++) {
                output.a(3, types.get(index).intValue());
            }
            output.c(unknownFields);
        }

        /**
         * Example: with ids [5, 7] and nothing else, idsDataSize is the two element terms from
         * com.d.a.f.a. total then adds 1 for tag 18 and com.d.a.f.a(idsDataSize) for the length
         * that a() writes.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int contentsSize = 0;
                for (int index = 0; index < contents.size(); index++) {
                    contentsSize += com.d.a.f.b(1, contents.get(index));
                }
                int idsDataSize = 0;
                for (int index = 0; index < ids.size(); index++) {
                    idsDataSize += com.d.a.f.a(ids.get(index).longValue());
                }
                // At this point total covers contents and the raw ids elements, but not yet the
                // packed block's tag and length.
                int total = contentsSize + idsDataSize;
                // The tag and length are counted only when a() actually writes the block, that is,
                // for a non-empty list.
                if (!ids.isEmpty()) {
                    // One byte for tag 18.
                    total++;
                    total += com.d.a.f.a(idsDataSize);
                }
                // Cached even when ids is empty (then 0), so a() never reads the -1 placeholder
                // after b() has run.
                idsMemoizedSerializedSize = idsDataSize;
                int typesDataSize = 0;
                for (int index = 0; index < types.size(); index++) {
                    typesDataSize = com.d.a.f.a(types.get(index).intValue()) + typesDataSize;
                }
                // types.size() * 1 counts the one-byte tag 24 written before each type, and the
                // unknown bytes are added last.
                size = total + typesDataSize + types.size() * 1 + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }
    }

    /**
     * Marker interface for ContentListResponse.
     */
    public interface ContentListResponseOrBuilder extends com.d.a.o {}

    /**
     * A repeated list of MessageProto2.ResultItem under field 1, with no presence bits.
     */
    public static final class ResultItemList extends com.d.a.h implements ResultItemListOrBuilder {
        public static com.d.a.p<ResultItemList> PARSER = new ResultItemListParser();
        private static final ResultItemList DEFAULT_INSTANCE = new ResultItemList();
        /**
         * -1 until c() runs, then 1.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until b() runs, then the cached total.
         */
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Unmodifiable after parsing, or the immutable empty list.
         */
        public List<MessageProto2.ResultItem> items;

        static {
            // Needed because the bare constructor leaves items null, and the default instance must
            // be usable by getItemsCount, a() and b().
            DEFAULT_INSTANCE.items = Collections.emptyList();
        }

        private ResultItemList() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private ResultItemList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Bit 1 marks that items was replaced by a fresh ArrayList during this parse.
            int mutableBitField0 = 0;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Empty first, so a message without tag 10 still has a list.
            items = Collections.emptyList();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10, field 1: one ResultItem per occurrence, parsed with the shared
                        // extension registry.
                        case 10:
                            if ((mutableBitField0 & 1) != 1) {
                                items = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }
                            items.add(input.a(MessageProto2.ResultItem.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial list is attached to the exception before it is rethrown.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j with this attached.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // The list is frozen even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        ResultItemList(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static ResultItemList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Writes every item as field 1 in order, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            for (int index = 0; index < items.size(); index++) {
                output.a(1, items.get(index));
            }
            output.c(unknownFields);
        }

        /**
         * One term per item plus the unknown part, cached on the first call.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int itemsSize = 0;
                for (int index = 0; index < items.size(); index++) {
                    itemsSize += com.d.a.f.b(1, items.get(index));
                }
                size = unknownFields.a() + itemsSize;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * 0 for the default instance and for any parse without tag 10.
         */
        public final int getItemsCount() {
            return items.size();
        }
    }

    /**
     * Marker interface for ResultItemList.
     */
    public interface ResultItemListOrBuilder extends com.d.a.o {}

    /**
     * Same layout as RecordItemsResponse: a repeated ProtoMessages2.RecordItem under field 1, read
     * from tag 10.
     */
    public static final class RecordItemsResult extends com.d.a.h implements RecordItemsResultOrBuilder {
        public static com.d.a.p<RecordItemsResult> PARSER = new RecordItemsResultParser();
        private static final RecordItemsResult DEFAULT_INSTANCE = new RecordItemsResult();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Unmodifiable after parsing, or the immutable empty list.
         */
        public List<ProtoMessages2.RecordItem> items;

        static {
            // The bare constructor leaves items null, so the default instance gets the empty list
            // here.
            DEFAULT_INSTANCE.items = Collections.emptyList();
        }

        private RecordItemsResult() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private RecordItemsResult(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Bit 1 marks that items now points at this parse's own ArrayList.
            int mutableBitField0 = 0;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Empty first, so a missing field still gives a non-null list.
            items = Collections.emptyList();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10, field 1: appends one RecordItem per occurrence.
                        case 10:
                            if ((mutableBitField0 & 1) != 1) {
                                items = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }
                            items.add(input.a(ProtoMessages2.RecordItem.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // The list is frozen even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        RecordItemsResult(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static RecordItemsResult parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Items are written in list order as field 1, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            for (int index = 0; index < items.size(); index++) {
                output.a(1, items.get(index));
            }
            output.c(unknownFields);
        }

        /**
         * One term per item plus the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int itemsSize = 0;
                for (int index = 0; index < items.size(); index++) {
                    itemsSize += com.d.a.f.b(1, items.get(index));
                }
                size = unknownFields.a() + itemsSize;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Number of parsed items, 0 when none.
         */
        public final int getItemsCount() {
            return items.size();
        }
    }

    /**
     * Marker interface for RecordItemsResult.
     */
    public interface RecordItemsResultOrBuilder extends com.d.a.o {}

    /**
     * An int code (field 1, bit 1) and a nested ContentInfo content (field 2, bit 2).
     */
    public static final class ContentResponse extends com.d.a.h implements ContentResponseOrBuilder {
        public static com.d.a.p<ContentResponse> PARSER = new ContentResponseParser();
        private static final ContentResponse DEFAULT_INSTANCE = new ContentResponse();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Public presence bits: 1 code, 2 content. hasContent reads bit 2.
         */
        public int bitField0;
        public int code;
        /**
         * Never null: initFields installs ContentInfo's default instance, and bit 2 tells whether
         * one was read.
         */
        public ProtoMessages2.ContentInfo content;

        static {
            // Defaults for the shared instance, including the nested default.
            DEFAULT_INSTANCE.initFields();
        }

        private ContentResponse() {
            unknownFields = com.d.a.d.b;
        }

        private ContentResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so content is non-null before the merge test.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1: code.
                        case 8:
                            bitField0 |= 1;
                            code = input.f();
                            break;
                        case 18: {
                            // an already present content is merged with the new one
                            ProtoMessages2.ContentInfo.Builder subBuilder;
                            // Only when a content was already read (bit 2) is a builder made from
                            // it; the first occurrence is stored as parsed.
                            if ((bitField0 & 2) == 2) {
                                subBuilder = content.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            // The new occurrence is parsed alone, then, if there was an earlier
                            // one, merged into that earlier value's builder and rebuilt.
                            content = input.a(ProtoMessages2.ContentInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content);
                                content = subBuilder.buildPartial();
                            }
                            bitField0 |= 2;
                            break;
                        }
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        ContentResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static ContentResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Defaults: code 0 and ContentInfo's default instance.
         */
        private void initFields() {
            code = 0;
            content = ProtoMessages2.ContentInfo.getDefaultInstance();
        }

        /**
         * Writes code and content when their bits are set, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, code);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, content);
            }
            output.c(unknownFields);
        }

        /**
         * Either term is added under its bit, and the unknown part always; the total is cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total = 0;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, code) + 0;
                }
                size = ((bitField0 & 2) == 2 ? total + com.d.a.f.b(2, content) : total) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * True only when tag 18 was read; otherwise content is the nested default.
         */
        public final boolean hasContent() {
            return (bitField0 & 2) == 2;
        }
    }

    /**
     * Marker interface for ContentResponse.
     */
    public interface ContentResponseOrBuilder extends com.d.a.o {}

    /**
     * A nested HeaderInfo header (field 1, bit 1), repeated ints values (field 2, plain or packed)
     * and a repeated ExtraItem list extras (field 3).
     */
    public static final class HeaderListResponse extends com.d.a.h implements HeaderListResponseOrBuilder {
        public static com.d.a.p<HeaderListResponse> PARSER = new HeaderListResponseParser();
        private static final HeaderListResponse DEFAULT_INSTANCE = new HeaderListResponse();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Never null: initFields installs HeaderInfo's default instance.
         */
        public ProtoMessages2.HeaderInfo header;
        /**
         * Only bit 1 (header) is used. The lists have no presence bits.
         */
        public int bitField0;
        /**
         * Unmodifiable after parsing, or the immutable empty list.
         */
        private List<Integer> values;
        /**
         * Unmodifiable after parsing, or the immutable empty list.
         */
        public List<ProtoMessages2.ExtraItem> extras;

        static {
            // Defaults for the shared instance, including the nested default and both empty lists.
            DEFAULT_INSTANCE.initFields();
        }

        private HeaderListResponse() {
            unknownFields = com.d.a.d.b;
        }

        private HeaderListResponse(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, which gives header a non-null value before the merge test.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // Bits 2 and 4 of this local mark values and extras as lists created by this parse.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // an already present header is merged with the new one
                            ProtoMessages2.HeaderInfo.Builder subBuilder;
                            // The merge builder comes from
                            // HeaderInfo.Builder.create().mergeFrom(current) rather than
                            // toBuilder, but the flow is the same as the other nested fields:
                            // parse alone, then merge into the earlier value.
                            if ((bitField0 & 1) == 1) {
                                ProtoMessages2.HeaderInfo current = this.header;
                                subBuilder = ProtoMessages2.HeaderInfo.Builder.create().mergeFrom(current);
                            } else {
                                subBuilder = null;
                            }
                            this.header = input.a(ProtoMessages2.HeaderInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header);
                                this.header = subBuilder.buildPartial();
                            }
                            bitField0 |= 1;
                            break;
                        }
                        // Tag 16 is field 2, one int per tag.
                        case 16:
                            if ((mutableBitField0 & 2) != 2) {
                                values = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            values.add(Integer.valueOf(input.c()));
                            break;
                        // Tag 18 is field 2 packed, appending to the same values list so that the
                        // two forms interleave in arrival order.
                        case 18: {
                            // packed encoding of the values
                            int limit = input.b(input.f());
                            // The list is created only when input.j() is positive, the same
                            // condition the loop uses.
                            if ((mutableBitField0 & 2) != 2 && input.j() > 0) {
                                values = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            while (input.j() > 0) {
                                values.add(Integer.valueOf(input.c()));
                            }
                            // Pairs with input.b above so reading resumes after the block.
                            input.c(limit);
                            break;
                        }
                        // Tag 26 is field 3: one ExtraItem per occurrence.
                        case 26:
                            if ((mutableBitField0 & 4) != 4) {
                                extras = new ArrayList<>();
                                mutableBitField0 |= 4;
                            }
                            extras.add(input.a(ProtoMessages2.ExtraItem.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Both lists are frozen even after a failure.
                if ((mutableBitField0 & 2) == 2) {
                    values = Collections.unmodifiableList(values);
                }
                if ((mutableBitField0 & 4) == 4) {
                    extras = Collections.unmodifiableList(extras);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        HeaderListResponse(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static HeaderListResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Defaults: nested default header and two empty lists.
         */
        private void initFields() {
            header = ProtoMessages2.HeaderInfo.getDefaultInstance();
            values = Collections.emptyList();
            extras = Collections.emptyList();
        }

        /**
         * Writes the header when present, then each value as its own field 2, then each extra as
         * field 3, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, header);
            }
            // values are written one tag per element even if they arrived packed.
            for (int index = 0; index < values.size(); index++) {
                output.a(2, values.get(index).intValue());
            }
            for (int index = 0; index < extras.size(); index++) {
                output.a(3, extras.get(index));
            }
            output.c(unknownFields);
        }

        /**
         * Header term (if present), plus element terms and one tag byte per value, plus one term
         * per extra, plus the unknown part. Example: 2 values and no header or extras give the two
         * element terms plus 2.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int headerSize = (bitField0 & 1) == 1 ? com.d.a.f.b(1, header) + 0 : 0;
                int valuesDataSize = 0;
                for (int index = 0; index < values.size(); index++) {
                    valuesDataSize += com.d.a.f.a(values.get(index).intValue());
                }
                // values.size() * 1 is the one-byte tag 16 before each value.
                int total = headerSize + valuesDataSize + values.size() * 1;
                for (int index = 0; index < extras.size(); index++) {
                    total = com.d.a.f.b(3, extras.get(index)) + total;
                }
                size = unknownFields.a() + total;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Number of extras, 0 when none were read.
         */
        public final int getExtrasCount() {
            return extras.size();
        }
    }

    /**
     * Marker interface for HeaderListResponse.
     */
    public interface HeaderListResponseOrBuilder extends com.d.a.o {}

    /**
     * One long value under field 1 (tag 8) with presence bit 1; same layout as LongValueMessage.
     */
    public static final class SingleLongMessage extends com.d.a.h implements SingleLongMessageOrBuilder {
        public static com.d.a.p<Messages2.SingleLongMessage> PARSER = new SingleLongMessageParser();
        private static final Messages2.SingleLongMessage DEFAULT_INSTANCE = new Messages2.SingleLongMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Public, but written only when bit 1 is set, which only the parser sets.
         */
        public long value;
        private int bitField0;

        static {
            // Explicit zero for the shared instance.
            DEFAULT_INSTANCE.value = 0L;
        }

        private SingleLongMessage() {
            unknownFields = com.d.a.d.b;
        }

        private SingleLongMessage(com.d.a.e input) throws com.d.a.j {
            // Reset first, so a missing tag 8 leaves 0 with the bit clear.
            value = 0L;
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8, field 1, read with input.g; the last occurrence wins.
                        case 8:
                            bitField0 |= 1;
                            value = input.g();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        SingleLongMessage(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Messages2.SingleLongMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Field 1 when present, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, value);
            }
            output.c(unknownFields);
        }

        /**
         * The value term only under bit 1, plus the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = ((bitField0 & 1) == 1 ? com.d.a.f.b(1, value) + 0 : 0) + unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }
    }

    /**
     * Marker interface for SingleLongMessage.
     */
    public interface SingleLongMessageOrBuilder extends com.d.a.o {}

    /**
     * Bytes data (field 1), long time (field 2), repeated ElementInfo elements (field 3) and int
     * type (field 4). The presence bits do not follow field order: 1 type, 2 data, 4 time.
     */
    public static final class ElementListMessage extends com.d.a.h implements ElementListMessageOrBuilder {
        public static com.d.a.p<ElementListMessage> PARSER = new ElementListMessageParser();
        private static final ElementListMessage DEFAULT_INSTANCE = new ElementListMessage();
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;
        /**
         * Bits 1 type, 2 data, 4 time; package-private for the Builder.
         */
        int bitField0;
        /**
         * Bytes stored as read from tag 10.
         */
        public com.d.a.d data;
        /**
         * Unmodifiable after parsing or building, or the immutable empty list. Read through
         * getElements and getElementsCount.
         */
        private List<ProtoMessages2.ElementInfo> elements;
        public long time;
        public int type;

        static {
            // Defaults for the shared instance, whose bare constructor leaves the fields unset.
            DEFAULT_INSTANCE.initFields();
        }

        private ElementListMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        private ElementListMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Defaults first, so every field is non-null before any tag is read.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // Bit 8 marks that elements is a list created by this parse.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10, field 1: data, under presence bit 2.
                        case 10:
                            bitField0 |= 2;
                            data = input.e();
                            break;
                        // Tag 16, field 2: time, under bit 4.
                        case 16:
                            bitField0 |= 4;
                            time = input.g();
                            break;
                        // Tag 26, field 3: one ElementInfo per occurrence.
                        case 26:
                            if ((mutableBitField0 & 8) != 8) {
                                elements = new ArrayList<>();
                                mutableBitField0 |= 8;
                            }
                            elements.add(input.a(ProtoMessages2.ElementInfo.PARSER, extensionRegistry));
                            break;
                        // Tag 32, field 4: type, read with input.c (not input.f), under bit 1.
                        case 32:
                            bitField0 |= 1;
                            type = input.c();
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // elements is frozen even after a failure.
                if ((mutableBitField0 & 8) == 8) {
                    elements = Collections.unmodifiableList(elements);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        ElementListMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial. It resets both caches and takes the builder's a field as
         * unknownFields; the data fields are set afterwards.
         */
        private ElementListMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        ElementListMessage(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * A builder preloaded with every present field of prototype, through Builder.mergeFrom.
         */
        public static ElementListMessage.Builder newBuilder(ElementListMessage prototype) {
            return ElementListMessage.Builder.access$4300().mergeFrom(prototype);
        }

        /**
         * Delegates to PARSER.a.
         */
        public static ElementListMessage parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Shared object, compared by identity in Builder.mergeFrom.
         */
        public static ElementListMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Defaults for all four fields.
         */
        private void initFields() {
            type = 0;
            data = com.d.a.d.b;
            time = 0L;
            elements = Collections.emptyList();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getElementsCount() - 1.
         */
        public final ProtoMessages2.ElementInfo getElements(int index) {
            return elements.get(index);
        }

        /**
         * Writes in field order 1 to 4 (data, time, elements, type), checking each field's own
         * bit, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 2) == 2) {
                output.a(1, data);
            }
            if ((bitField0 & 4) == 4) {
                output.a(2, time);
            }
            for (int index = 0; index < elements.size(); index++) {
                output.a(3, elements.get(index));
            }
            if ((bitField0 & 1) == 1) {
                output.a(4, type);
            }
            output.c(unknownFields);
        }

        /**
         * Adds data, time, each element and type in write order, each scalar under its bit, then
         * the unknown part, and caches the total.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total;
                if ((bitField0 & 2) == 2) {
                    total = com.d.a.f.b(1, data) + 0;
                } else {
                    total = 0;
                }
                int withTime = (bitField0 & 4) == 4 ? total + com.d.a.f.b(2, time) : total;
                for (int index = 0; index < elements.size(); index++) {
                    withTime = com.d.a.f.b(3, elements.get(index)) + withTime;
                }
                // type's bit is 1 even though it is field 4.
                int withType = (bitField0 & 1) == 1 ? withTime + com.d.a.f.b(4, type) : withTime;
                size = unknownFields.a() + withType;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * 0 when no tag 26 was read.
         */
        public final int getElementsCount() {
            return elements.size();
        }

        /**
         * Holds the four fields. Bits 1 type, 2 data and 4 time match the message; bit 8 means
         * elements is a private mutable copy.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ElementListMessageOrBuilder {
            private int bitField0;
            private int type;
            private long time;
            private com.d.a.d data = com.d.a.d.b;
            /**
             * Starts as the shared empty list. It may later point at a message's list, so it must
             * be copied (bit 8) before it is changed.
             */
            private List<ProtoMessages2.ElementInfo> elements = Collections.emptyList();

            /**
             * Private; created through access$4300.
             */
            private Builder() {}

            /**
             * Static factory used by newBuilder(prototype) and cloneBuilder.
             */
            static ElementListMessage.Builder access$4300() {
                return new ElementListMessage.Builder();
            }

            /**
             * Captures this builder with buildPartial and merges the snapshot into a fresh
             * builder.
             */
            private ElementListMessage.Builder cloneBuilder() {
                return new ElementListMessage.Builder().mergeFrom(buildPartial());
            }

            /**
             * Returns a copy of this builder.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return cloneBuilder();
            }

            /**
             * Rejects null before touching the bit.
             */
            public final ElementListMessage.Builder setData(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 2;
                this.data = value;
                return this;
            }

            /**
             * Copies every present field of other. Lists are appended, unless this builder's list
             * is empty, in which case it borrows other's list.
             */
            public final ElementListMessage.Builder mergeFrom(ElementListMessage other) {
                // The shared default instance has nothing to copy and is skipped by identity.
                if (other != ElementListMessage.getDefaultInstance()) {
                    if ((other.bitField0 & 1) == 1) {
                        int otherType = other.type;
                        bitField0 |= 1;
                        type = otherType;
                    }
                    if ((other.bitField0 & 2) == 2) {
                        // setData sets bit 2 and rejects null; a data value in a built message is
                        // never null.
                        setData(other.data);
                    }
                    if ((other.bitField0 & 4) == 4) {
                        long otherTime = other.time;
                        bitField0 |= 4;
                        time = otherTime;
                    }
                    if (!other.elements.isEmpty()) {
                        // An empty list here takes other's list by reference and clears bit 8, so
                        // the builder will copy before its first change.
                        if (elements.isEmpty()) {
                            elements = other.elements;
                            bitField0 &= ~8;
                        } else {
                            // Otherwise the builder copies its own list once, setting bit 8, and
                            // appends. For [A] merged with [B, C], the result is [A, B, C].
                            if ((bitField0 & 8) != 8) {
                                elements = new ArrayList<>(elements);
                                bitField0 |= 8;
                            }
                            elements.addAll(other.elements);
                        }
                    }
                    // other's unknownFields are folded into this builder's a through a.a.
                    a = a.a(other.unknownFields);
                }
                return this;
            }

            /**
             * Copy of the builder, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return cloneBuilder();
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Creates the message, copies the scalars, and passes the list on. Bits 1, 2 and 4 are
             * copied one to one; bit 8 is builder-only.
             */
            public final ElementListMessage buildPartial() {
                int toBitField0 = 1;
                ElementListMessage result = new ElementListMessage(this, (byte) 0);
                int fromBitField0 = this.bitField0;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                result.type = type;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.data = data;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.time = time;
                // A list this builder owns is frozen and ownership dropped, so message and builder
                // share it safely from here on.
                if ((this.bitField0 & 8) == 8) {
                    elements = Collections.unmodifiableList(elements);
                    this.bitField0 &= ~8;
                }
                result.elements = elements;
                // toBitField0 holds only bits 1, 2 and 4, so bit 8 never reaches the message.
                result.bitField0 = toBitField0;
                return result;
            }
        }
    }

    /**
     * Marker interface for ElementListMessage and its Builder.
     */
    public interface ElementListMessageOrBuilder extends com.d.a.o {}

    /**
     * A nested BaseInfo base (field 1, bit 1), bytes data (field 2, bit 2), long time (field 3,
     * bit 4) and a repeated ElementInfo list elements (field 4).
     */
    public static final class BaseElementMessage extends com.d.a.h implements BaseElementMessageOrBuilder {
        public static com.d.a.p<BaseElementMessage> PARSER = new BaseElementMessageParser();
        private static final BaseElementMessage DEFAULT_INSTANCE = new BaseElementMessage();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Never null: initFields installs BaseInfo's default. Package-private for the Builder.
         */
        ProtoMessages2.BaseInfo base;
        /**
         * Bits 1 base, 2 data, 4 time; package-private for the Builder.
         */
        int bitField0;
        /**
         * Unmodifiable after parsing or building, or the immutable empty list.
         */
        private List<ProtoMessages2.ElementInfo> elements;
        com.d.a.d data;
        long time;

        static {
            // Defaults for the shared instance.
            DEFAULT_INSTANCE.initFields();
        }

        private BaseElementMessage() {
            unknownFields = com.d.a.d.b;
        }

        private BaseElementMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, which also makes base non-null before the merge test.
            initFields();
            com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
            com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
            // Bit 8 marks that elements is a list created by this parse.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // an already present base is merged with the new one
                            ProtoMessages2.BaseInfo.Builder subBuilder;
                            // An earlier base (bit 1) becomes a builder so that a repeated tag 10
                            // merges into it; a first occurrence is stored as parsed.
                            if ((bitField0 & 1) == 1) {
                                subBuilder = base.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            base = input.a(ProtoMessages2.BaseInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(base);
                                base = subBuilder.buildPartial();
                            }
                            bitField0 |= 1;
                            break;
                        }
                        // Tag 18, field 2: data.
                        case 18:
                            bitField0 |= 2;
                            data = input.e();
                            break;
                        // Tag 24, field 3: time.
                        case 24:
                            bitField0 |= 4;
                            time = input.g();
                            break;
                        // Tag 34, field 4: one ElementInfo per occurrence.
                        case 34:
                            if ((mutableBitField0 & 8) != 8) {
                                elements = new ArrayList<>();
                                mutableBitField0 |= 8;
                            }
                            elements.add(input.a(ProtoMessages2.ElementInfo.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!input.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.d.a.j exception) {
                // The partial message is attached to the exception.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // elements is frozen even after a failure.
                if ((mutableBitField0 & 8) == 8) {
                    elements = Collections.unmodifiableList(elements);
                }
                // unknownFields is always assigned.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        BaseElementMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private BaseElementMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        BaseElementMessage(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in cloneBuilder.
         */
        public static BaseElementMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Fresh, empty Builder.
         */
        public static BaseElementMessage.Builder newBuilder() {
            return BaseElementMessage.Builder.access$4300();
        }

        /**
         * Defaults for all four fields.
         */
        private void initFields() {
            base = ProtoMessages2.BaseInfo.getDefaultInstance();
            data = com.d.a.d.b;
            time = 0L;
            elements = Collections.emptyList();
        }

        /**
         * Writes base, data and time under their bits, then each element as field 4, then the
         * unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, base);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, data);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, time);
            }
            for (int index = 0; index < elements.size(); index++) {
                output.a(4, elements.get(index));
            }
            output.c(unknownFields);
        }

        /**
         * Adds the present scalar terms, one term per element and the unknown part, and caches the
         * sum.
         */
        @Override
        public final int b() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                int total;
                if ((bitField0 & 1) == 1) {
                    total = com.d.a.f.b(1, base) + 0;
                } else {
                    total = 0;
                }
                if ((bitField0 & 2) == 2) {
                    total += com.d.a.f.b(2, data);
                }
                int withTime = (bitField0 & 4) == 4 ? total + com.d.a.f.b(3, time) : total;
                for (int index = 0; index < elements.size(); index++) {
                    withTime = com.d.a.f.b(4, elements.get(index)) + withTime;
                }
                size = unknownFields.a() + withTime;
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * No required fields: false only when the cache holds 0.
         */
        @Override
        public final boolean c() {
            boolean initialized = true;
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    initialized = false;
                } else {
                    memoizedIsInitialized = 1;
                }
            }
            return initialized;
        }

        /**
         * Bits 1 base, 2 data, 4 time, and 8 meaning elements is a private mutable copy.
         */
        public static final class Builder extends com.d.a.h.a_2 implements BaseElementMessageOrBuilder {
            public int bitField0;
            private long time;
            /**
             * Starts as BaseInfo's default instance. cloneBuilder compares against that default by
             * identity to decide between merging and replacing.
             */
            public ProtoMessages2.BaseInfo base = ProtoMessages2.BaseInfo.getDefaultInstance();
            private com.d.a.d data = com.d.a.d.b;
            /**
             * Public, and may point at a message's list; ensureElementsIsMutable copies it before
             * any change.
             */
            public List<ProtoMessages2.ElementInfo> elements = Collections.emptyList();

            private Builder() {}

            static BaseElementMessage.Builder access$4300() {
                return new BaseElementMessage.Builder();
            }

            /**
             * Copies this builder by building a snapshot and replaying its fields into a fresh
             * builder.
             */
            private BaseElementMessage.Builder cloneBuilder() {
                BaseElementMessage.Builder builder = new BaseElementMessage.Builder();
                BaseElementMessage other = buildPartial();
                if (other != BaseElementMessage.getDefaultInstance()) {
                    if ((other.bitField0 & 1) == 1) {
                        ProtoMessages2.BaseInfo otherBase = other.base;
                        // A fresh builder never has bit 1 set, so base is taken from the snapshot
                        // as is; the merge branch only applies to a builder that already holds a
                        // non-default base.
                        if ((builder.bitField0 & 1) == 1 && builder.base != ProtoMessages2.BaseInfo.getDefaultInstance()) {
                            builder.base = ProtoMessages2.BaseInfo.newBuilder(builder.base).mergeFrom(otherBase).buildPartial();
                        } else {
                            builder.base = otherBase;
                        }
                        builder.bitField0 |= 1;
                    }
                    if ((other.bitField0 & 2) == 2) {
                        // setData sets bit 2 and rejects null.
                        builder.setData(other.data);
                    }
                    if ((other.bitField0 & 4) == 4) {
                        // setTime copies the value and bit 4.
                        builder.setTime(other.time);
                    }
                    if (!other.elements.isEmpty()) {
                        // An empty list borrows the snapshot's list and clears bit 8; a non-empty
                        // one is copied once and then appended to.
                        if (builder.elements.isEmpty()) {
                            builder.elements = other.elements;
                            builder.bitField0 &= ~8;
                        } else {
                            builder.ensureElementsIsMutable();
                            builder.elements.addAll(other.elements);
                        }
                    }
                    // The snapshot's unknownFields are folded into the new builder's a.
                    builder.a = builder.a.a(other.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return cloneBuilder();
            }

            /**
             * Sets bit 4 so that time is written even when it is 0.
             */
            public final BaseElementMessage.Builder setTime(long value) {
                bitField0 |= 4;
                time = value;
                return this;
            }

            /**
             * Rejects null before the bit is set.
             */
            public final BaseElementMessage.Builder setData(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 2;
                this.data = value;
                return this;
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return cloneBuilder();
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Copies the scalars with bits 1, 2 and 4, and hands the list over after freezing it
             * if the builder owned it.
             */
            public final BaseElementMessage buildPartial() {
                int toBitField0 = 1;
                BaseElementMessage result = new BaseElementMessage(this, (byte) 0);
                int fromBitField0 = this.bitField0;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                result.base = base;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.data = data;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.time = time;
                // The frozen list is shared by message and builder, and bit 8 is cleared so the
                // builder copies before its next change.
                if ((this.bitField0 & 8) == 8) {
                    elements = Collections.unmodifiableList(elements);
                    this.bitField0 &= ~8;
                }
                result.elements = elements;
                result.bitField0 = toBitField0;
                return result;
            }

            /**
             * Copies the list into a new ArrayList once and sets bit 8; later calls do nothing
             * until buildPartial clears the bit.
             */
            public final void ensureElementsIsMutable() {
                if ((bitField0 & 8) != 8) {
                    elements = new ArrayList<>(elements);
                    bitField0 |= 8;
                }
            }
        }
    }

    /**
     * Marker interface for BaseElementMessage and its Builder.
     */
    public interface BaseElementMessageOrBuilder extends com.d.a.o {}

    // Messages that the sync and radio screens build and read.

    /**
     * A sync response: result (version), the new sync key (token) and the commands (items).
     */
    public static final class Snapshot extends com.d.a.h implements SnapshotOrBuilder {
        /**
         * Snapshot carries an int version (field 1, bit 1), bytes token (field 2, bit 2) and a
         * repeated SequenceRef list items (field 3). Its Builder uses bit 4 for list ownership.
         */
        public static com.d.a.p<Snapshot> PARSER = new SnapshotParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Snapshot> parser = PARSER;
        /**
         * Built before the static block at the end of the class fills its fields. Class
         * initialisers run in text order, so this runs first.
         */
        private static final Snapshot DEFAULT_INSTANCE = new Snapshot();
        /**
         * Bits 1 version and 2 token. Public so that Builder.mergeFrom and hasVersion/hasToken can
         * read it.
         */
        public int bitField0_;
        public int version;
        /**
         * Never null after initFields or a parse.
         */
        public com.d.a.d token;
        /**
         * Unmodifiable after parsing or building, or the immutable empty list.
         */
        public java.util.List<ProtoMessages2.SequenceRef> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE; initFields runs later from the static block.
         */
        private Snapshot() {
            this.unknownFields = com.d.a.d.b;
        }

        private Snapshot(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so fields missing from the input keep their defaults.
            initFields();
            // Bit 1 marks items as a list created by this parse.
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
                        // Tag 8, field 1: version, read with input.f.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.version = input.f();
                            break;
                        }
                        // Tag 18, field 2: token stored as bytes.
                        case 18: {
                            this.bitField0_ |= 2;
                            this.token = input.e();
                            break;
                        }
                        // Tag 26, field 3: one SequenceRef per occurrence, appended in order.
                        case 26: {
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
                // The partial snapshot is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j with this attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // items is frozen even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Snapshot(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Snapshot(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Snapshot(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in Builder.mergeFrom.
         */
        public static Snapshot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Snapshot parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with the default version, token and empty list.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Snapshot prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Snapshot prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Snapshot prototype) {
            return newBuilder(prototype);
        }

        /**
         * Copies this message into a new builder. Because mergeFrom always copies items before
         * appending, edits to the builder never touch this message's list.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns the internal list itself. After parsing or building, it is unmodifiable or the
         * immutable empty list.
         */
        public final java.util.List<ProtoMessages2.SequenceRef> getItems() {
            return this.items;
        }

        /**
         * True only when tag 8 was read or setVersion was called before building.
         */
        public final boolean hasVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 18 was read or setToken was called.
         */
        public final boolean hasToken() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 0 when no items are present.
         */
        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
         */
        public final ProtoMessages2.SequenceRef getItems(int index) {
            return this.items.get(index);
        }

        /**
         * Same count as getItemsCount, under another name.
         */
        public final int getWrapCount() {
            return this.items.size();
        }

        /**
         * Same element as getItems(index), under another name.
         */
        public final ProtoMessages2.SequenceRef getWrap(int index) {
            return this.items.get(index);
        }

        /**
         * Called for the default instance and at the start of parsing.
         */
        private void initFields() {
            this.version = 0;
            this.token = com.d.a.d.b;
            this.items = java.util.Collections.emptyList();
        }

        /**
         * Writes version and token under their bits, then each item as field 3, then the unknown
         * bytes. b() runs first to fill the cache.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.version);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.token);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(3, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        /**
         * Same sum as the other messages: the present field terms, one term per item and the
         * unknown part.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Only -1 triggers the computation, so a real total of 0 is cached too.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.version);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.token);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(3, this.items.get(i));
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Unlike the earlier classes' c(), this one writes 1 into the cache on every call and
         * never reads it.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE and PARSER are assigned above, so the default instance
            // gets its version, token and empty list before anyone can use the class.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 version, 2 token, and 4 meaning items is a private mutable copy. buildPartial
         * keeps only bits 1 and 2.
         */
        public static final class Builder extends com.d.a.h.a_2 implements SnapshotOrBuilder {
            public int bitField0_;
            public int version = 0;
            public com.d.a.d token = com.d.a.d.b;
            /**
             * Starts as the shared empty list and is copied on the first add or merge.
             */
            public java.util.List<ProtoMessages2.SequenceRef> items = java.util.Collections.emptyList();

            /**
             * Private; builders come from Snapshot.newBuilder.
             */
            private Builder() {
            }

            /**
             * Sets bit 1 so that a version of 0 is still written.
             */
            public final Builder setVersion(int value) {
                this.bitField0_ |= 1;
                this.version = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2.
             */
            public final Builder setToken(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.token = value;
                return this;
            }

            /**
             * Copies the list into a new ArrayList once and sets bit 4, so appends never touch a
             * list shared with a message.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.items = new java.util.ArrayList<ProtoMessages2.SequenceRef>(this.items);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * Rejects null before the list is copied, so a failed call changes nothing.
             */
            public final Builder addItems(ProtoMessages2.SequenceRef value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Snapshot other) {
                // Only the shared default, compared by identity, is skipped; any other message is
                // copied even if it is empty.
                if (other == Snapshot.getDefaultInstance()) {
                    return this;
                }
                // version and its bit are copied only when other has it.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.version = other.version;
                }
                // token is copied by reference, with its bit.
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.token = other.token;
                }
                // Unlike DataRequest's clone, this always copies before appending, so the builder
                // never borrows other's list. Example: [A] merged with [B] gives [A, B].
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                // other's unknownFields are folded into this builder's a through a.a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom into a new Builder.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy; nothing here throws CloneNotSupportedException.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Snapshot d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Snapshot build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies version and token, hands over items, and keeps only bits 1 and 2. Example: a
             * builder holding bits 7 gives a message with bits 3.
             */
            public final Snapshot buildPartial() {
                Snapshot result = new Snapshot(this, (byte) 0);
                result.version = this.version;
                result.token = this.token;
                // A list the builder owns is frozen and ownership dropped, so the message and
                // builder share an unmodifiable list.
                if ((this.bitField0_ & 4) == 4) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~4;
                }
                result.items = this.items;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    /**
     * Marker interface for Snapshot and its Builder.
     */
    public interface SnapshotOrBuilder extends com.d.a.o {
    }
    /**
     * A sync request: head (meta), the sync id (expireTime), the sync key (token) and the commands (items).
     */
    public static final class Header2 extends com.d.a.h implements Header2OrBuilder {
        /**
         * Header2 carries a nested Record meta (field 1, bit 1), a long expireTime (field 2, bit
         * 2), bytes token (field 3, bit 4) and a repeated SequenceRef list items (field 4). Its
         * builder uses bit 8 for list ownership.
         */
        public static com.d.a.p<Header2> PARSER = new Messages2Header2Parser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Header2> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Header2 DEFAULT_INSTANCE = new Header2();
        /**
         * Bits 1 meta, 2 expireTime, 4 token.
         */
        public int bitField0;
        /**
         * Never null: initFields installs Record's default instance.
         */
        public ProtoMessages2.Record meta;
        public long expireTime;
        public com.d.a.d token;
        /**
         * Unmodifiable after parsing or building, or the immutable empty list.
         */
        public java.util.List<ProtoMessages2.SequenceRef> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Header2() {
            this.unknownFields = com.d.a.d.b;
        }

        private Header2(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so meta is non-null before the merge test below.
            initFields();
            // Bit 1 marks items as a list created by this parse.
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
                            // Tag 10 is field 1. The new Record is parsed alone before any merge
                            // with an earlier one.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.meta.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.meta = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        // Tag 16, field 2: expireTime, read with input.g.
                        case 16: {
                            this.bitField0 |= 2;
                            this.expireTime = input.g();
                            break;
                        }
                        // Tag 26, field 3: token stored as bytes.
                        case 26: {
                            this.bitField0 |= 4;
                            this.token = input.e();
                            break;
                        }
                        // Tag 34, field 4: one SequenceRef per occurrence.
                        case 34: {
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // items is frozen even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Header2(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Header2(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Header2(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in HeaderBuilder.mergeFrom.
         */
        public static Header2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Header2 parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all defaults.
         */
        public static HeaderBuilder newBuilder() {
            return new HeaderBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static HeaderBuilder newBuilder(Header2 prototype) {
            return new HeaderBuilder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static HeaderBuilder newBuilderFrom(Header2 prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static HeaderBuilder create(Header2 prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder holding this message's fields. Its items is a fresh copy, because mergeFrom
         * copies before appending.
         */
        public final HeaderBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Never null. Check hasMeta to tell a received meta from the default one.
         */
        public final ProtoMessages2.Record getMeta() {
            return this.meta;
        }

        /**
         * The internal list, unmodifiable or empty.
         */
        public final java.util.List<ProtoMessages2.SequenceRef> getItems() {
            return this.items;
        }

        /**
         * True only when tag 10 was read or setMeta was called.
         */
        public final boolean hasMeta() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setExpireTime was called.
         */
        public final boolean hasExpireTime() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * True only when tag 26 was read or setToken was called.
         */
        public final boolean hasToken() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * 0 when no items are present.
         */
        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Defaults for all four fields.
         */
        private void initFields() {
            this.meta = ProtoMessages2.Record.getDefaultInstance();
            this.expireTime = 0L;
            this.token = com.d.a.d.b;
            this.items = java.util.Collections.emptyList();
        }

        /**
         * Writes meta, expireTime and token under their bits, each item as field 4, then the
         * unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.meta);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.expireTime);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.token);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.a(4, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the present field terms, one term per item and the unknown part, and caches the
         * total.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // A cached 0 is returned too; only -1 triggers the computation.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.meta);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.expireTime);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.token);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(4, this.items.get(i));
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call without consulting it.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created above, in text order.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 meta, 2 expireTime, 4 token, and 8 meaning items is a private mutable copy.
         * buildPartial keeps bits 1 to 4 only.
         */
        public static final class HeaderBuilder extends com.d.a.h.a_2 implements Header2OrBuilder {
            public int bitField0;
            /**
             * Starts as Record's default instance. mergeFrom compares against it by identity to
             * decide between merging and replacing.
             */
            public ProtoMessages2.Record meta = ProtoMessages2.Record.getDefaultInstance();
            public long expireTime = 0L;
            public com.d.a.d token = com.d.a.d.b;
            /**
             * Starts as the shared empty list and is copied on the first add or merge.
             */
            public java.util.List<ProtoMessages2.SequenceRef> items = java.util.Collections.emptyList();

            /**
             * Private; builders come from Header2.newBuilder.
             */
            private HeaderBuilder() {
            }

            /**
             * Rejects null, then replaces meta outright; it does not merge.
             */
            public final HeaderBuilder setMeta(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.meta = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final HeaderBuilder setExpireTime(long value) {
                this.bitField0 |= 2;
                this.expireTime = value;
                return this;
            }

            /**
             * Rejects null before setting bit 4.
             */
            public final HeaderBuilder setToken(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.token = value;
                return this;
            }

            /**
             * Copies the list into a new ArrayList once and sets bit 8.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0 & 8) != 8) {
                    this.items = new java.util.ArrayList<ProtoMessages2.SequenceRef>(this.items);
                    this.bitField0 |= 8;
                }
            }

            /**
             * Rejects null before the list is copied.
             */
            public final HeaderBuilder addItems(ProtoMessages2.SequenceRef value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final HeaderBuilder mergeFrom(Header2 other) {
                // Only the shared default is skipped by identity.
                if (other == Header2.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // Merges only when this builder already holds a meta that is not the default.
                    // Otherwise other's meta object is taken directly, with no copy.
                    if ((this.bitField0 & 1) == 1 && this.meta != ProtoMessages2.Record.getDefaultInstance()) {
                        this.meta = ProtoMessages2.Record.newBuilder(this.meta).mergeFrom(other.meta).buildPartial();
                    } else {
                        this.meta = other.meta;
                    }
                    this.bitField0 |= 1;
                }
                // expireTime and its bit are copied when other has them.
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.expireTime = other.expireTime;
                }
                // token is copied by reference, with its bit.
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.token = other.token;
                }
                // Always copies before appending, so this builder never borrows other's list.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom into a new HeaderBuilder.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new HeaderBuilder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new HeaderBuilder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new HeaderBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Header2 d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Header2 build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the three scalars, hands over items, and keeps bits 1, 2 and 4. Example:
             * builder bits 0xF give message bits 7.
             */
            public final Header2 buildPartial() {
                Header2 result = new Header2(this, (byte) 0);
                result.meta = this.meta;
                result.expireTime = this.expireTime;
                result.token = this.token;
                // A list the builder owns is frozen and ownership dropped before sharing it with
                // the message.
                if ((this.bitField0 & 8) == 8) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~8;
                }
                result.items = this.items;
                result.bitField0 = this.bitField0 & 7;
                return result;
            }
        }
    }

    /**
     * Marker interface for Header2 and its HeaderBuilder.
     */
    public interface Header2OrBuilder extends com.d.a.o {
    }
    /**
     * A radio update: radio id (time), name (title), intro (content), cover (key) and label (count).
     */
    public static final class Record extends com.d.a.h implements RecordOrBuilder {
        /**
         * Record carries a long time (field 1), strings title (2) and content (3), bytes key (4)
         * and int count (5). Presence bits run 1 to 16 in field order.
         */
        public static com.d.a.p<Record> PARSER = new Messages2RecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Record> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Record DEFAULT_INSTANCE = new Record();
        /**
         * Bits 1 time, 2 title, 4 content, 8 key, 16 count.
         */
        public int bitField0;
        public long time;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object content;
        /**
         * Never null after initFields or a parse.
         */
        public com.d.a.d key;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Record() {
            this.unknownFields = com.d.a.d.b;
        }

        private Record(com.d.a.e input) throws com.d.a.j {
            // Defaults first. This parser takes no extension registry because the class has no
            // nested messages.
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
                        // Tag 8, field 1: time, read with input.g.
                        case 8: {
                            this.bitField0 |= 1;
                            this.time = input.g();
                            break;
                        }
                        // Tag 18, field 2: title kept as bytes until getTitle decodes it.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.title = bytes;
                            break;
                        }
                        // Tag 26, field 3: content kept as bytes.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.content = bytes;
                            break;
                        }
                        // Tag 34, field 4: key, stored as bytes with no string conversion.
                        case 34: {
                            this.bitField0 |= 8;
                            this.key = input.e();
                            break;
                        }
                        // Tag 40, field 5: count, read with input.f.
                        case 40: {
                            this.bitField0 |= 16;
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
                // The partial record is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Record(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Record(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Record(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in RecordBuilder.mergeFrom.
         */
        public static Record getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Record parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all defaults.
         */
        public static RecordBuilder newBuilder() {
            return new RecordBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static RecordBuilder newBuilder(Record prototype) {
            return new RecordBuilder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static RecordBuilder newBuilderFrom(Record prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static RecordBuilder create(Record prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this record's present fields.
         */
        public final RecordBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a String directly. Bytes are decoded with bytes.e(), and the String replaces
         * them only when bytes.f() is true; otherwise the bytes stay for writing.
         */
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

        /**
         * Converts a String title to bytes once and stores the bytes back, so a() and b() reuse
         * them.
         */
        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same lazy decode as getTitle, for content.
         */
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

        /**
         * Same one-time bytes conversion, for content.
         */
        private com.d.a.d getContentBytes() {
            Object value = this.content;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.content = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * True only when tag 8 was read or setTime was called.
         */
        public final boolean hasTime() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * True only when tag 18 was read or setTitle was called.
         */
        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * True only when tag 26 was read or setContent was called.
         */
        public final boolean hasContent() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * True only when tag 34 was read or setKey was called.
         */
        public final boolean hasKey() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * True only when tag 40 was read or setCount was called.
         */
        public final boolean hasCount() {
            return (this.bitField0 & 16) == 16;
        }

        /**
         * Defaults for all five fields.
         */
        private void initFields() {
            this.time = 0L;
            this.title = "";
            this.content = "";
            this.key = com.d.a.d.b;
            this.count = 0;
        }

        /**
         * Writes the present fields in number order, converting the strings to bytes, then the
         * unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.time);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getContentBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.key);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.count);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part. Converting the strings here
         * leaves them as bytes for a().
         */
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
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getContentBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.key);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.count);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created, in text order.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 to 16 match the message's one to one, so buildPartial masks with 31 and changes
         * nothing.
         */
        public static final class RecordBuilder extends com.d.a.h.a_2 implements RecordOrBuilder {
            public int bitField0;
            public long time = 0L;
            /**
             * setTitle stores a String here. The built message converts it to bytes only when
             * written.
             */
            public Object title = "";
            public Object content = "";
            public com.d.a.d key = com.d.a.d.b;
            public int count = 0;

            /**
             * Private; builders come from Record.newBuilder.
             */
            private RecordBuilder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final RecordBuilder setTime(long value) {
                this.bitField0 |= 1;
                this.time = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2.
             */
            public final RecordBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            /**
             * Rejects null before setting bit 4.
             */
            public final RecordBuilder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.content = value;
                return this;
            }

            /**
             * Rejects null before setting bit 8.
             */
            public final RecordBuilder setKey(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.key = value;
                return this;
            }

            /**
             * Sets bit 16 so that 0 is still written.
             */
            public final RecordBuilder setCount(int value) {
                this.bitField0 |= 16;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final RecordBuilder mergeFrom(Record other) {
                // Only the shared default is skipped by identity.
                if (other == Record.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.time = other.time;
                }
                // title is copied as a raw object, String or bytes, with its bit.
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                // content is copied the same way as title.
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.content = other.content;
                }
                // key is copied by reference.
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.key = other.key;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.count = other.count;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new RecordBuilder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new RecordBuilder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new RecordBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Record d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Record build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies all five values and their bits; the objects are shared, not copied.
             */
            public final Record buildPartial() {
                Record result = new Record(this, (byte) 0);
                result.time = this.time;
                result.title = this.title;
                result.content = this.content;
                result.key = this.key;
                result.count = this.count;
                // 31 covers bits 1 to 16, so all five presence bits pass through.
                result.bitField0 = this.bitField0 & 31;
                return result;
            }
        }
    }

    /**
     * Marker interface for Record and its RecordBuilder.
     */
    public interface RecordOrBuilder extends com.d.a.o {
    }
    /**
     * A program id sent as a timestamp.
     */
    public static final class Stamp extends com.d.a.h implements StampOrBuilder {
        /**
         * Stamp carries one long timestamp under field 1 (tag 8), with presence bit 1.
         */
        public static com.d.a.p<Stamp> PARSER = new StampParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Stamp> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Stamp DEFAULT_INSTANCE = new Stamp();
        public int bitField0_;
        /**
         * Written only when bit 1 is set, so a timestamp of 0 that was sent is kept.
         */
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Stamp() {
            this.unknownFields = com.d.a.d.b;
        }

        private Stamp(com.d.a.e input) throws com.d.a.j {
            // Resets timestamp so that a missing tag leaves 0.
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
                        // Tag 8, field 1, read with input.g; the last occurrence wins.
                        case 8: {
                            this.bitField0_ |= 1;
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Stamp(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Stamp(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Stamp(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Stamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Stamp parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with timestamp 0 and no bit set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Stamp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Stamp prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Stamp prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this stamp.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 was read or setTimestamp was called.
         */
        public final boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.timestamp = 0L;
        }

        /**
         * Writes field 1 under bit 1, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.timestamp);
            }
            output.c(this.unknownFields);
        }

        /**
         * The timestamp term under bit 1 plus the unknown part, cached.
         */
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
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * A single value and bit 1, matching the message's layout.
         */
        public static final class Builder extends com.d.a.h.a_2 implements StampOrBuilder {
            public int bitField0_;
            public long timestamp = 0L;

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Stamp other) {
                // Only the shared default is skipped by identity.
                if (other == Stamp.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.timestamp = other.timestamp;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Stamp d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Stamp build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the value, and masks the bits with 1 so that only the timestamp bit survives.
             */
            public final Stamp buildPartial() {
                Stamp result = new Stamp(this, (byte) 0);
                result.timestamp = this.timestamp;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Marker interface for Stamp and its Builder.
     */
    public interface StampOrBuilder extends com.d.a.o {
    }
    /**
     * A removal result: the result (percent) and the removed program (completed).
     */
    public static final class Progress extends com.d.a.h implements ProgressOrBuilder {
        /**
         * Progress carries an int percent (field 1, bit 1) and a long completed (field 2, bit 2).
         * Its parser object is a TypeAdapterFactory1.
         */
        public static com.d.a.p<Progress> PARSER = new TypeAdapterFactory1();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Progress> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Progress DEFAULT_INSTANCE = new Progress();
        public int bitField0_;
        /**
         * Read with input.f from tag 8.
         */
        public int percent;
        /**
         * Read with input.g from tag 16.
         */
        public long completed;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Progress() {
            this.unknownFields = com.d.a.d.b;
        }

        private Progress(com.d.a.e input) throws com.d.a.j {
            // Defaults first; each tag overwrites its field and sets its bit.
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
                        // Tag 8, field 1: percent.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.percent = input.f();
                            break;
                        }
                        // Tag 16, field 2: completed.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.completed = input.g();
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Progress(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Progress(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Progress(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Progress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Progress parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with both fields at 0 and no bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Progress prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Progress prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Progress prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 was read or setPercent was called.
         */
        public final boolean hasPercent() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setCompleted was called.
         */
        public final boolean hasCompleted() {
            return (this.bitField0_ & 2) == 2;
        }

        private void initFields() {
            this.percent = 0;
            this.completed = 0L;
        }

        /**
         * Writes percent and completed under their bits, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.percent);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.completed);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.percent);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.completed);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 percent and 2 completed, matching the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ProgressOrBuilder {
            public int bitField0_;
            public int percent = 0;
            public long completed = 0L;

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setPercent(int value) {
                this.bitField0_ |= 1;
                this.percent = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setCompleted(long value) {
                this.bitField0_ |= 2;
                this.completed = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Progress other) {
                // Only the shared default is skipped by identity.
                if (other == Progress.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.percent = other.percent;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.completed = other.completed;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Progress d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Progress build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies both values and masks the bits with 3 to keep bits 1 and 2.
             */
            public final Progress buildPartial() {
                Progress result = new Progress(this, (byte) 0);
                result.percent = this.percent;
                result.completed = this.completed;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    /**
     * Marker interface for Progress and its Builder.
     */
    public interface ProgressOrBuilder extends com.d.a.o {
    }
    /**
     * A removed friend's id (seconds).
     */
    public static final class Timestamp extends com.d.a.h implements TimestampOrBuilder {
        /**
         * Timestamp carries one long seconds under field 1 (tag 8), with presence bit 1. Its
         * parser object is a TypeAdapterFactory10.
         */
        public static com.d.a.p<Timestamp> PARSER = new TypeAdapterFactory10();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Timestamp> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Timestamp DEFAULT_INSTANCE = new Timestamp();
        public int bitField0_;
        /**
         * Written only when bit 1 is set.
         */
        public long seconds;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Timestamp() {
            this.unknownFields = com.d.a.d.b;
        }

        private Timestamp(com.d.a.e input) throws com.d.a.j {
            // Resets seconds so that a missing tag leaves 0.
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
                        // Tag 8, field 1, read with input.g; the last occurrence wins.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.seconds = input.g();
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Timestamp(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Timestamp(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Timestamp(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Timestamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Timestamp parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with seconds 0 and no bit set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Timestamp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Timestamp prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Timestamp prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 was read or setSeconds was called.
         */
        public final boolean hasSeconds() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.seconds = 0L;
        }

        /**
         * Field 1 under bit 1, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.seconds);
            }
            output.c(this.unknownFields);
        }

        /**
         * The seconds term under bit 1 plus the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.seconds);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * A single value and bit 1, matching the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements TimestampOrBuilder {
            public int bitField0_;
            public long seconds = 0L;

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setSeconds(long value) {
                this.bitField0_ |= 1;
                this.seconds = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Timestamp other) {
                // Only the shared default is skipped by identity.
                if (other == Timestamp.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.seconds = other.seconds;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Timestamp d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Timestamp build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the value and masks the bits with 1.
             */
            public final Timestamp buildPartial() {
                Timestamp result = new Timestamp(this, (byte) 0);
                result.seconds = this.seconds;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Marker interface for Timestamp and its Builder.
     */
    public interface TimestampOrBuilder extends com.d.a.o {
    }
    /**
     * A synced radio: a flag, the radio's state (version) and the radio (settings).
     */
    public static final class Config extends com.d.a.h implements ConfigOrBuilder {
        /**
         * Config carries an int flags (field 1, bit 1), an int version (field 2, bit 2) and a
         * nested ProtoMessages2.Item settings (field 3, bit 4).
         */
        public static com.d.a.p<Config> PARSER = new ConfigParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Config> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Config DEFAULT_INSTANCE = new Config();
        public int bitField0_;
        public int flags;
        public int version;
        /**
         * Never null: initFields installs Item's default instance, and bit 4 tells whether one was
         * received.
         */
        public ProtoMessages2.Item settings;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Config() {
            this.unknownFields = com.d.a.d.b;
        }

        private Config(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so settings is non-null before the merge test.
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
                        // Tag 8, field 1: flags.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.flags = input.f();
                            break;
                        }
                        // Tag 16, field 2: version.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.version = input.f();
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3. The new Item is parsed alone before any merge
                            // with an earlier one.
                            ProtoMessages2.Item parsed = input.a(ProtoMessages2.Item.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 4) == 4) {
                                parsed = this.settings.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.settings = parsed;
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Config(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Config(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Config(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Config getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Config parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all defaults.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Config prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Config prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Config prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Never null. Check hasSettings to tell a received Item from the default one.
         */
        public final ProtoMessages2.Item getSettings() {
            return this.settings;
        }

        /**
         * True only when tag 8 was read or setFlags was called.
         */
        public final boolean hasFlags() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setVersion was called.
         */
        public final boolean hasVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * True only when tag 26 was read or setSettings was called.
         */
        public final boolean hasSettings() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Defaults for the three fields.
         */
        private void initFields() {
            this.flags = 0;
            this.version = 0;
            this.settings = ProtoMessages2.Item.getDefaultInstance();
        }

        /**
         * Writes flags, version and settings under their bits, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.flags);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.version);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.settings);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.flags);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.version);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.settings);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 flags, 2 version, 4 settings, matching the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ConfigOrBuilder {
            public int bitField0_;
            public int flags = 0;
            public int version = 0;
            /**
             * Starts as Item's default instance. mergeFrom compares against it by identity.
             */
            public ProtoMessages2.Item settings = ProtoMessages2.Item.getDefaultInstance();

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setFlags(int value) {
                this.bitField0_ |= 1;
                this.flags = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setVersion(int value) {
                this.bitField0_ |= 2;
                this.version = value;
                return this;
            }

            /**
             * Rejects null, then replaces settings outright without merging.
             */
            public final Builder setSettings(ProtoMessages2.Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.settings = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Config other) {
                // Only the shared default is skipped by identity.
                if (other == Config.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.flags = other.flags;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.version = other.version;
                }
                if ((other.bitField0_ & 4) == 4) {
                    // Merges into the existing settings only when this builder already holds a
                    // non-default one; otherwise other's object is taken as is.
                    if ((this.bitField0_ & 4) == 4 && this.settings != ProtoMessages2.Item.getDefaultInstance()) {
                        this.settings = ProtoMessages2.Item.newBuilder(this.settings).mergeFrom(other.settings).buildPartial();
                    } else {
                        this.settings = other.settings;
                    }
                    this.bitField0_ |= 4;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Config d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Config build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the three values and masks the bits with 7 to keep bits 1, 2 and 4.
             */
            public final Config buildPartial() {
                Config result = new Config(this, (byte) 0);
                result.flags = this.flags;
                result.version = this.version;
                result.settings = this.settings;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    /**
     * Marker interface for Config and its Builder.
     */
    public interface ConfigOrBuilder extends com.d.a.o {
    }
    /**
     * A renamed program: result (order), program id (createdTime) and name (label).
     */
    public static final class Entry extends com.d.a.h implements EntryOrBuilder {
        /**
         * Entry carries an int order (field 1, bit 1), a long createdTime (field 2, bit 2) and a
         * string label (field 3, bit 4).
         */
        public static com.d.a.p<Entry> PARSER = new Messages2EntryParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Entry> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Entry DEFAULT_INSTANCE = new Entry();
        public int bitField0_;
        public int order;
        public long createdTime;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Entry() {
            this.unknownFields = com.d.a.d.b;
        }

        private Entry(com.d.a.e input) throws com.d.a.j {
            // Defaults first; each tag overwrites its field and sets its bit.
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
                        // Tag 8, field 1: order, read with input.f.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.order = input.f();
                            break;
                        }
                        // Tag 16, field 2: createdTime, read with input.g.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.createdTime = input.g();
                            break;
                        }
                        // Tag 26, field 3: label kept as bytes until getLabel decodes it.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.label = bytes;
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Entry(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Entry(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Entry(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Entry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all defaults.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Entry prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Entry prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Entry prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a String as is. Bytes are decoded with bytes.e(), and the String is cached only
         * when bytes.f() is true; otherwise the original bytes stay for writing.
         */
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

        /**
         * Converts a String label to bytes once and stores the bytes back for a() and b().
         */
        private com.d.a.d getLabelBytes() {
            Object value = this.label;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.label = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * True only when tag 8 was read or setOrder was called.
         */
        public final boolean hasOrder() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setCreatedTime was called.
         */
        public final boolean hasCreatedTime() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * True only when tag 26 was read or setLabel was called.
         */
        public final boolean hasLabel() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Defaults for the three fields.
         */
        private void initFields() {
            this.order = 0;
            this.createdTime = 0L;
            this.label = "";
        }

        /**
         * Writes order, createdTime and label under their bits, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.order);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.createdTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getLabelBytes());
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields, converting label to bytes, plus the unknown part,
         * cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.order);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.createdTime);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getLabelBytes());
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 order, 2 createdTime, 4 label, matching the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements EntryOrBuilder {
            public int bitField0_;
            public int order = 0;
            public long createdTime = 0L;
            /**
             * setLabel stores a String here; the built message converts it to bytes only when
             * written.
             */
            public Object label = "";

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setOrder(int value) {
                this.bitField0_ |= 1;
                this.order = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setCreatedTime(long value) {
                this.bitField0_ |= 2;
                this.createdTime = value;
                return this;
            }

            /**
             * Rejects null before setting bit 4.
             */
            public final Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.label = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Entry other) {
                // Only the shared default is skipped by identity.
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.order = other.order;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.createdTime = other.createdTime;
                }
                // label is copied as a raw object, String or bytes.
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.label = other.label;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Entry d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Entry build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the three values and masks the bits with 7.
             */
            public final Entry buildPartial() {
                Entry result = new Entry(this, (byte) 0);
                result.order = this.order;
                result.createdTime = this.createdTime;
                result.label = this.label;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    /**
     * Marker interface for Entry and its Builder.
     */
    public interface EntryOrBuilder extends com.d.a.o {
    }
    /**
     * A new friend: the radio (duration) with its waveband (coverUrl), name (url) and flag (width), and the user (userId) with the name (title), portrait (info) and gender (height).
     */
    public static final class LizhiFriend extends com.d.a.h implements LizhiFriendOrBuilder {
        /**
         * LizhiFriend carries eight fields: longs duration (1) and userId (2), strings coverUrl
         * (3) and url (4), int width (5), string title (6), nested Detail info (7) and int height
         * (8). Presence bits run 1 to 128 in field order.
         */
        public static com.d.a.p<LizhiFriend> PARSER = new LizhiFriendParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<LizhiFriend> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final LizhiFriend DEFAULT_INSTANCE = new LizhiFriend();
        /**
         * Bits 1 duration, 2 userId, 4 coverUrl, 8 url, 16 width, 32 title, 64 info, 128 height.
         */
        public int bitField0_;
        public long duration;
        public long userId;
        // holds either a String or its com.d.a.d bytes
        public Object coverUrl;
        // holds either a String or its com.d.a.d bytes
        public Object url;
        public int width;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        /**
         * Never null: initFields installs Detail's default instance, and bit 64 tells whether one
         * was received.
         */
        public ProtoMessages2.Detail info;
        public int height;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private LizhiFriend() {
            this.unknownFields = com.d.a.d.b;
        }

        private LizhiFriend(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first, so info is non-null before the merge test.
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
                        // Tag 8, field 1: duration.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.duration = input.g();
                            break;
                        }
                        // Tag 16, field 2: userId.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.userId = input.g();
                            break;
                        }
                        // Tag 26, field 3: coverUrl kept as bytes.
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 4;
                            this.coverUrl = bytes;
                            break;
                        }
                        // Tag 34, field 4: url kept as bytes.
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 8;
                            this.url = bytes;
                            break;
                        }
                        // Tag 40, field 5: width.
                        case 40: {
                            this.bitField0_ |= 16;
                            this.width = input.f();
                            break;
                        }
                        // Tag 50, field 6: title kept as bytes.
                        case 50: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 32;
                            this.title = bytes;
                            break;
                        }
                        case 58: {
                            // Tag 58 is field 7. The new Detail is parsed alone before any merge
                            // with an earlier one.
                            ProtoMessages2.Detail parsed = input.a(ProtoMessages2.Detail.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0_ & 64) == 64) {
                                parsed = this.info.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.info = parsed;
                            this.bitField0_ |= 64;
                            break;
                        }
                        // Tag 64, field 8: height.
                        case 64: {
                            this.bitField0_ |= 128;
                            this.height = input.f();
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        LizhiFriend(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private LizhiFriend(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        LizhiFriend(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static LizhiFriend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static LizhiFriend parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all defaults.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(LizhiFriend prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(LizhiFriend prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(LizhiFriend prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a String as is. Bytes are decoded with bytes.e() and cached as a String only
         * when bytes.f() is true.
         */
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

        /**
         * Converts a String coverUrl to bytes once and stores the bytes back.
         */
        private com.d.a.d getCoverUrlBytes() {
            Object value = this.coverUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.coverUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same lazy decode as getCoverUrl, for url.
         */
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

        /**
         * Same one-time bytes conversion, for url.
         */
        private com.d.a.d getUrlBytes() {
            Object value = this.url;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.url = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same lazy decode, for title.
         */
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

        /**
         * Same one-time bytes conversion, for title.
         */
        private com.d.a.d getTitleBytes() {
            Object value = this.title;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.title = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Never null. Check hasInfo to tell a received Detail from the default one.
         */
        public final ProtoMessages2.Detail getInfo() {
            return this.info;
        }

        /**
         * True only when tag 8 was read or setDuration was called.
         */
        public final boolean hasDuration() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setUserId was called.
         */
        public final boolean hasUserId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * True only when tag 26 was read or setCoverUrl was called.
         */
        public final boolean hasCoverUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * True only when tag 34 was read or setUrl was called.
         */
        public final boolean hasUrl() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * True only when tag 40 was read or setWidth was called.
         */
        public final boolean hasWidth() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * True only when tag 50 was read or setTitle was called.
         */
        public final boolean hasTitle() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * True only when tag 58 was read or setInfo was called.
         */
        public final boolean hasInfo() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * True only when tag 64 was read or setHeight was called.
         */
        public final boolean hasHeight() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Defaults for all eight fields.
         */
        private void initFields() {
            this.duration = 0L;
            this.userId = 0L;
            this.coverUrl = "";
            this.url = "";
            this.width = 0;
            this.title = "";
            this.info = ProtoMessages2.Detail.getDefaultInstance();
            this.height = 0;
        }

        /**
         * Writes the present fields in number order 1 to 8, converting the three strings to bytes,
         * then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.duration);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.userId);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, getCoverUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, getUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.width);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.a(6, getTitleBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.a(7, this.info);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.a(8, this.height);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part, cached. The string
         * conversions made here are reused by a().
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.duration);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.userId);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, getCoverUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, getUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += com.d.a.f.b(5, this.width);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += com.d.a.f.b(6, getTitleBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += com.d.a.f.b(7, this.info);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += com.d.a.f.b(8, this.height);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 to 128 match the message one to one, so buildPartial masks with 255 and changes
         * nothing.
         */
        public static final class Builder extends com.d.a.h.a_2 implements LizhiFriendOrBuilder {
            public int bitField0_;
            public long duration = 0L;
            public long userId = 0L;
            public Object coverUrl = "";
            public Object url = "";
            public int width = 0;
            public Object title = "";
            /**
             * Starts as Detail's default instance. mergeFrom compares against it by identity.
             */
            public ProtoMessages2.Detail info = ProtoMessages2.Detail.getDefaultInstance();
            public int height = 0;

            /**
             * Private; builders come from newBuilder.
             */
            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setDuration(long value) {
                this.bitField0_ |= 1;
                this.duration = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setUserId(long value) {
                this.bitField0_ |= 2;
                this.userId = value;
                return this;
            }

            /**
             * Rejects null before setting bit 4.
             */
            public final Builder setCoverUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.coverUrl = value;
                return this;
            }

            /**
             * Rejects null before setting bit 8.
             */
            public final Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.url = value;
                return this;
            }

            /**
             * Sets bit 16 so that 0 is still written.
             */
            public final Builder setWidth(int value) {
                this.bitField0_ |= 16;
                this.width = value;
                return this;
            }

            /**
             * Rejects null before setting bit 32.
             */
            public final Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.title = value;
                return this;
            }

            /**
             * Rejects null, then replaces info outright without merging.
             */
            public final Builder setInfo(ProtoMessages2.Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.info = value;
                return this;
            }

            /**
             * Sets bit 128 so that 0 is still written.
             */
            public final Builder setHeight(int value) {
                this.bitField0_ |= 128;
                this.height = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(LizhiFriend other) {
                // Only the shared default is skipped by identity.
                if (other == LizhiFriend.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.duration = other.duration;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.userId = other.userId;
                }
                // String fields are copied as raw objects, String or bytes, with their bits.
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.coverUrl = other.coverUrl;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.url = other.url;
                }
                if ((other.bitField0_ & 16) == 16) {
                    this.bitField0_ |= 16;
                    this.width = other.width;
                }
                if ((other.bitField0_ & 32) == 32) {
                    this.bitField0_ |= 32;
                    this.title = other.title;
                }
                if ((other.bitField0_ & 64) == 64) {
                    // Merges into the existing info only when this builder already holds a
                    // non-default one; otherwise other's Detail is taken as is.
                    if ((this.bitField0_ & 64) == 64 && this.info != ProtoMessages2.Detail.getDefaultInstance()) {
                        this.info = ProtoMessages2.Detail.newBuilder(this.info).mergeFrom(other.info).buildPartial();
                    } else {
                        this.info = other.info;
                    }
                    this.bitField0_ |= 64;
                }
                if ((other.bitField0_ & 128) == 128) {
                    this.bitField0_ |= 128;
                    this.height = other.height;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final LizhiFriend d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final LizhiFriend build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies all eight values by reference, along with their bits.
             */
            public final LizhiFriend buildPartial() {
                LizhiFriend result = new LizhiFriend(this, (byte) 0);
                result.duration = this.duration;
                result.userId = this.userId;
                result.coverUrl = this.coverUrl;
                result.url = this.url;
                result.width = this.width;
                result.title = this.title;
                result.info = this.info;
                result.height = this.height;
                // 255 covers bits 1 to 128, so every presence bit passes through.
                result.bitField0_ = this.bitField0_ & 255;
                return result;
            }
        }
    }

    /**
     * Marker interface for LizhiFriend and its Builder.
     */
    public interface LizhiFriendOrBuilder extends com.d.a.o {
    }
    /**
     * Yesterday's counts: listeners (major), plays (minor) and comments (patch).
     */
    public static final class Version extends com.d.a.h implements VersionOrBuilder {
        /**
         * Version carries three ints, major, minor and patch, under fields 1 to 3 (tags 8, 16,
         * 24), with bits 1, 2 and 4.
         */
        public static com.d.a.p<Version> PARSER = new VersionParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Version> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Version DEFAULT_INSTANCE = new Version();
        public int bitField0_;
        public int major;
        public int minor;
        public int patch;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Version() {
            this.unknownFields = com.d.a.d.b;
        }

        private Version(com.d.a.e input) throws com.d.a.j {
            // Defaults first; each tag overwrites its field and sets its bit.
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
                        // Tag 8, field 1: major.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.major = input.f();
                            break;
                        }
                        // Tag 16, field 2: minor.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.minor = input.f();
                            break;
                        }
                        // Tag 24, field 3: patch.
                        case 24: {
                            this.bitField0_ |= 4;
                            this.patch = input.f();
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Version(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Version(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Version(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Version parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with all three at 0 and no bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Version prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Version prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Version prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 was read or setMajor was called.
         */
        public final boolean hasMajor() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setMinor was called.
         */
        public final boolean hasMinor() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * True only when tag 24 was read or setPatch was called.
         */
        public final boolean hasPatch() {
            return (this.bitField0_ & 4) == 4;
        }

        private void initFields() {
            this.major = 0;
            this.minor = 0;
            this.patch = 0;
        }

        /**
         * Writes the three fields under their bits, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.major);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.minor);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.patch);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part, cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.major);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.minor);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.patch);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1, 2 and 4 match the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements VersionOrBuilder {
            public int bitField0_;
            public int major = 0;
            public int minor = 0;
            public int patch = 0;

            private Builder() {
            }

            /**
             * Sets bit 1 so that 0 is still written.
             */
            public final Builder setMajor(int value) {
                this.bitField0_ |= 1;
                this.major = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setMinor(int value) {
                this.bitField0_ |= 2;
                this.minor = value;
                return this;
            }

            /**
             * Sets bit 4 so that 0 is still written.
             */
            public final Builder setPatch(int value) {
                this.bitField0_ |= 4;
                this.patch = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Version other) {
                // Only the shared default is skipped by identity.
                if (other == Version.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.major = other.major;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.minor = other.minor;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.patch = other.patch;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Version d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Version build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies the three values and masks the bits with 7.
             */
            public final Version buildPartial() {
                Version result = new Version(this, (byte) 0);
                result.major = this.major;
                result.minor = this.minor;
                result.patch = this.patch;
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    /**
     * Marker interface for Version and its Builder.
     */
    public interface VersionOrBuilder extends com.d.a.o {
    }
    /**
     * A program rename: name and program id (tagId).
     */
    public static final class Tag extends com.d.a.h implements TagOrBuilder {
        /**
         * Tag carries a string name (field 1, tag 10, bit 1) and a long tagId (field 2, tag 16,
         * bit 2).
         */
        public static com.d.a.p<Tag> PARSER = new Messages2TagParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Tag> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final Tag DEFAULT_INSTANCE = new Tag();
        public int bitField0_;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        public long tagId;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private Tag() {
            this.unknownFields = com.d.a.d.b;
        }

        private Tag(com.d.a.e input) throws com.d.a.j {
            // Defaults first; each tag overwrites its field and sets its bit.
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
                        // Tag 10, field 1: name kept as bytes until getName decodes it.
                        case 10: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 1;
                            this.name = bytes;
                            break;
                        }
                        // Tag 16, field 2: tagId, read with input.g.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.tagId = input.g();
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        Tag(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private Tag(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        Tag(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static Tag getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static Tag parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with defaults and no bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Tag prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(Tag prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(Tag prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder preloaded with this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns a String as is. Bytes are decoded with bytes.e() and cached as a String only
         * when bytes.f() is true.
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
         * Converts a String name to bytes once and stores the bytes back.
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
         * True only when tag 10 was read or setName was called.
         */
        public final boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * True only when tag 16 was read or setTagId was called.
         */
        public final boolean hasTagId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Defaults for both fields.
         */
        private void initFields() {
            this.name = "";
            this.tagId = 0L;
        }

        /**
         * Writes name and tagId under their bits, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.tagId);
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the terms of the present fields and the unknown part, cached.
         */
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
                size += com.d.a.f.b(2, this.tagId);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bits 1 name and 2 tagId, matching the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements TagOrBuilder {
            public int bitField0_;
            public Object name = "";
            public long tagId = 0L;

            private Builder() {
            }

            /**
             * Rejects null before setting bit 1.
             */
            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name = value;
                return this;
            }

            /**
             * Sets bit 2 so that 0 is still written.
             */
            public final Builder setTagId(long value) {
                this.bitField0_ |= 2;
                this.tagId = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Tag other) {
                // Only the shared default is skipped by identity.
                if (other == Tag.getDefaultInstance()) {
                    return this;
                }
                // name is copied as a raw object, String or bytes.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.name = other.name;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.tagId = other.tagId;
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Tag d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Tag build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Copies both values and masks the bits with 3.
             */
            public final Tag buildPartial() {
                Tag result = new Tag(this, (byte) 0);
                result.name = this.name;
                result.tagId = this.tagId;
                result.bitField0_ = this.bitField0_ & 3;
                return result;
            }
        }
    }

    /**
     * Marker interface for Tag and its Builder.
     */
    public interface TagOrBuilder extends com.d.a.o {
    }
    /**
     * A page of programs.
     */
    public static final class ItemList extends com.d.a.h implements ItemListOrBuilder {
        /**
         * ItemList carries one repeated ProtoMessages2.Event list under field 1 (tag 10) and has
         * no presence bits; its builder uses bit 1 only for list ownership.
         */
        public static com.d.a.p<ItemList> PARSER = new Messages2ItemListParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemList> parser = PARSER;
        /**
         * Filled by the static block at the end of the class.
         */
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        /**
         * Never set above 0. buildPartial masks it with 0, and the parser does not touch it.
         */
        public int bitField0_;
        /**
         * Unmodifiable after parsing or building, or the immutable empty list.
         */
        public java.util.List<ProtoMessages2.Event> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Builds only DEFAULT_INSTANCE.
         */
        private ItemList() {
            this.unknownFields = com.d.a.d.b;
        }

        private ItemList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Starts with the empty list so that a message without tag 10 still has one.
            initFields();
            // Bit 1 marks items as a list created by this parse.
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
                        // Tag 10, field 1: one Event per occurrence, appended in order.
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException is wrapped as com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // items is frozen even after a failure.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                // unknownFields is always assigned.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Forwards to the parser; the byte is ignored.
         */
        ItemList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Used by buildPartial; it takes the builder's a field as unknownFields.
         */
        private ItemList(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Forwards to the builder constructor; the byte is ignored.
         */
        ItemList(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Shared object, compared by identity in mergeFrom.
         */
        public static ItemList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Delegates to PARSER.a.
         */
        public static ItemList parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Fresh builder with an empty list.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder newBuilderFrom(ItemList prototype) {
            return newBuilder(prototype);
        }

        /**
         * Same as newBuilder(prototype).
         */
        public static Builder create(ItemList prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder whose items is a fresh copy of this list, because mergeFrom copies before
         * appending.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The internal list itself, unmodifiable or empty.
         */
        public final java.util.List<ProtoMessages2.Event> getItems() {
            return this.items;
        }

        /**
         * 0 when there are no items.
         */
        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * The only field is the list.
         */
        private void initFields() {
            this.items = java.util.Collections.emptyList();
        }

        /**
         * Writes each item as field 1, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            for (int i = 0; i < this.items.size(); i++) {
                output.a(1, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        /**
         * One term per item plus the unknown part, cached.
         */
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

        /**
         * Marks the cache valid on every call.
         */
        @Override
        public final boolean c() {
            // No field is required, so the check always passes.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        static {
            // Runs after DEFAULT_INSTANCE is created.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bit 1 means items is a private mutable copy; no bit reaches the message.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ItemListOrBuilder {
            public int bitField0_;
            public java.util.List<ProtoMessages2.Event> items = java.util.Collections.emptyList();

            private Builder() {
            }

            /**
             * Copies the list into a new ArrayList once and sets bit 1.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.items = new java.util.ArrayList<ProtoMessages2.Event>(this.items);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Rejects null before the list is copied.
             */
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
                // Only the shared default is skipped by identity.
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                }
                // Always copies before appending, so this builder never borrows other's list.
                // Example: [A] merged with [B, C] gives [A, B, C].
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                // other's unknownFields are folded into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Copy of this builder: buildPartial followed by mergeFrom.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Same copy, under a second override name.
             */
            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * The builder has no required fields, so it always reports itself complete.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a builder copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList d() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemList build() {
                // Returns buildPartial() unchanged.
                return buildPartial();
            }

            /**
             * Freezes an owned list, hands it to the message, and leaves the message's bits at 0.
             */
            public final ItemList buildPartial() {
                ItemList result = new ItemList(this, (byte) 0);
                // Clearing bit 1 after freezing makes the builder copy the list before its next
                // change, so the built message's list never changes.
                if ((this.bitField0_ & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~1;
                }
                result.items = this.items;
                // Masking with 0 always yields 0, because ItemList has no presence bits.
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Marker interface for ItemList and its Builder.
     */
    public interface ItemListOrBuilder extends com.d.a.o {
    }
}
