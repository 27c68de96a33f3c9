/*
 * Defines five message classes: ProgramInfo, ItemList, IdList, PlayPosition and UploadResult. Each
 * is read field by field in a constructor, written back by a(f) and sized by b(). The parsing
 * constructor loops over tags and sets one presence bit in a bit field for each known optional
 * field it reads. Repeated values are appended to a list that is created on first use. Unmatched
 * tags go to input.a(tag, codedOutput), whose output becomes unknownFields, and a(f) writes those
 * after the known fields; a(f) always calls b() first, and b() caches its total. IdList,
 * PlayPosition and UploadResult also have builders whose values and presence bits are copied into
 * the message they build.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.d;
import com.d.a.e;
import com.d.a.f;
import com.d.a.g;
import com.d.a.h;
import com.d.a.j;
import com.d.a.o;
import com.d.a.p;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ChatRecord;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.proto.ProtoMessages2.TimedText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message classes and their marker interfaces; it has no fields or methods of its
 * own.
 */
public final class PlaylistProto {

    /**
     * Eight optional fields, written under numbers 1 to 8; field 3 is a nested ChatRecord and the
     * rest are int or long values, each written only when its presence bit is set.
     */
    public static final class ProgramInfo extends h implements ProgramInfoOrBuilder {
        /**
         * A ProgramInfoParser, whose a(e, g) builds the message through the byte-taking
         * constructor below; parseFrom goes through it.
         */
        public static p<ProgramInfo> PARSER = new ProgramInfoParser();
        /**
         * Made by the no-arg constructor and filled by initFields in the static block, with no
         * presence bits set.
         */
        private static final ProgramInfo DEFAULT_INSTANCE;
        /**
         * -1 means not yet checked and 1 means checked and passing; c() reads and updates it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until b() first runs, after which b() returns the stored total without recounting, so
         * the cached value stays correct only while no field changes after the first b() or a(f)
         * call.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 index, 2 duration, 4 owner, 8 status, 16 updateTime, 32 rank, 64 count,
         * 128 flags; e.g. a message read with only status and rank holds 8 | 32 = 40, so a(f)
         * writes only fields 4 and 6.
         */
        public int bitField0;
        public long duration;
        public int flags;
        public int index;
        public ChatRecord owner;
        public int rank;
        public int status;
        /**
         * Final, so every constructor sets it exactly once: the no-arg one to d.b, the parsing one
         * from output.a() in its finally blocks.
         */
        private final d unknownFields;
        public long updateTime;
        public int count;

        /**
         * Used for DEFAULT_INSTANCE; it does not call initFields, which the static block does
         * instead.
         */
        private ProgramInfo() {
            unknownFields = d.b;
        }

        @Override
        public boolean c() {
            // A first call finds -1, stores 1 and returns true; later calls return true at once,
            // and only a stored 0 would give false.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            return true;
        }

        /**
         * Package-private route to the private parsing constructor for ProgramInfoParser, which is
         * a separate top-level class and cannot call a private constructor; the byte is ignored.
         */
        ProgramInfo(e input, g extensionRegistry, byte unused) throws j {
            this(input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or until the default branch returns false; each known tag sets
         * its bit and stores the value, so a scalar seen twice keeps its last value. Any failure
         * is rethrown as j carrying this partly read message, and on every exit codedOutput.a() is
         * attempted before unknownFields is taken from output.
         */
        private ProgramInfo(e input, g extensionRegistry) throws j {
            // Defaults are set before reading so any field absent from the input keeps 0 and owner
            // keeps ChatRecord.getDefaultInstance().
            initFields();
            // codedOutput wraps output; the default branch hands codedOutput to input.a with each
            // unmatched tag, and output.a() later supplies unknownFields.
            d.b_2 output = d.h();
            f codedOutput = f.a(output);
            boolean isDone = false;
            while (!isDone) {
                try {
                    try {
                        // Tags are field number times eight plus wire type: 8, 16, 32, 40, 48, 56
                        // and 64 are fields 1, 2 and 4 to 8 with type 0, and 26 is field 3 with
                        // length-delimited type 2, matching the numbers a(f) writes.
                        int tag = input.a();
                        switch (tag) {
                        case 0:
                            isDone = true;
                            continue;
                        case 8:
                            bitField0 |= 1;
                            index = input.f();
                            continue;
                        case 16:
                            bitField0 |= 2;
                            duration = input.g();
                            continue;
                        case 26:
                            // If owner was already read (bit 4), a builder made from the earlier
                            // owner takes the new one through mergeFrom and buildPartial, so a
                            // repeated field 3 is merged rather than simply replaced; bit 4 is set
                            // only after the new value is stored.
                            ChatRecord.Builder subBuilder = null;
                            if ((bitField0 & 4) == 4) {
                                subBuilder = ChatRecord.newBuilder(owner);
                            }
                            owner = input.a(ChatRecord.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(owner);
                                owner = subBuilder.buildPartial();
                            }
                            bitField0 |= 4;
                            continue;
                        case 32:
                            bitField0 |= 8;
                            status = input.f();
                            continue;
                        case 40:
                            bitField0 |= 16;
                            updateTime = input.g();
                            continue;
                        case 48:
                            bitField0 |= 32;
                            rank = input.f();
                            continue;
                        case 56:
                            bitField0 |= 64;
                            count = input.f();
                            continue;
                        case 64:
                            bitField0 |= 128;
                            flags = input.f();
                            continue;
                        // A false result from input.a(tag, codedOutput) stops the loop just as tag
                        // 0 does; a true result keeps reading.
                        default:
                            if (!input.a(tag, codedOutput)) {
                                isDone = true;
                            }
                            continue;
                        }
                    } catch (j e) {
                        // The exception's a field is pointed at this message before rethrow, so
                        // the fields read so far travel with the error.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped as j with the same message and the same a
                        // field, so the constructor only ever lets j escape for them.
                        j e3 = new j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // Runs for any failure, including the j thrown just above: codedOutput.a() is
                    // attempted, an IOException from it is ignored, and the finally still assigns
                    // unknownFields before the error continues.
                    try {
                        codedOutput.a();
                    } catch (IOException e4) {
                    } finally {
                        unknownFields = output.a();
                    }
                    throw th;
                }
            }
            // The normal exit does the same close-out as the failure path, so unknownFields
            // receives output.a() on both.
            try {
                codedOutput.a();
            } catch (IOException e5) {
            } finally {
                unknownFields = output.a();
            }
        }

        static {
            // The no-arg constructor skips initFields, so it is called here to give the default
            // instance its owner value and zeroed scalars.
            DEFAULT_INSTANCE = new ProgramInfo();
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Delegates to PARSER, the ProgramInfoParser set above.
         */
        public static ProgramInfo parseFrom(byte[] data) throws j {
            return PARSER.a(data);
        }

        /**
         * Tests bit 8 only, so a status of 0 read from input reports true while an absent status
         * reports false.
         */
        public boolean hasStatus() {
            return (bitField0 & 8) == 8;
        }

        /**
         * Resets every known field to its default but leaves bitField0 and unknownFields alone.
         */
        private void initFields() {
            index = 0;
            duration = 0;
            owner = ChatRecord.getDefaultInstance();
            status = 0;
            updateTime = 0;
            rank = 0;
            count = 0;
            flags = 0;
        }

        @Override
        public void a(f output) throws IOException {
            // b() runs first so the total size is computed and cached before any byte is written;
            // fields then go out in number order, each only if its bit is set, followed by
            // unknownFields.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, index);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, duration);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, owner);
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, status);
            }
            if ((bitField0 & 16) == 16) {
                output.a(5, updateTime);
            }
            if ((bitField0 & 32) == 32) {
                output.a(6, rank);
            }
            if ((bitField0 & 64) == 64) {
                output.a(7, count);
            }
            if ((bitField0 & 128) == 128) {
                output.a(8, flags);
            }
            output.c(unknownFields);
        }

        @Override
        public int b() {
            // Adds f.b(number, value) for each present field and caches the sum; e.g. with
            // bitField0 = 9 only fields 1 and 4 are counted, whatever values the others hold.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0 & 1) == 1) {
                size2 = 0 + f.b(1, index);
            }
            if ((bitField0 & 2) == 2) {
                size2 += f.b(2, duration);
            }
            if ((bitField0 & 4) == 4) {
                size2 += f.b(3, owner);
            }
            if ((bitField0 & 8) == 8) {
                size2 += f.b(4, status);
            }
            if ((bitField0 & 16) == 16) {
                size2 += f.b(5, updateTime);
            }
            if ((bitField0 & 32) == 32) {
                size2 += f.b(6, rank);
            }
            if ((bitField0 & 64) == 64) {
                size2 += f.b(7, count);
            }
            if ((bitField0 & 128) == 128) {
                size2 += f.b(8, flags);
            }
            // Unknown data counts toward the size because a(f) writes it back after the known
            // fields.
            int size3 = size2 + unknownFields.a();
            memoizedSerializedSize = size3;
            return size3;
        }
    }

    public interface ProgramInfoOrBuilder extends o {
    }

    /**
     * An optional int type (field 1, bit 1) and repeated TimedText items (field 2) with no
     * presence bit; items are written in list order.
     */
    public static final class ItemList extends h implements ItemListOrBuilder {
        public static p<ItemList> PARSER = new ItemListParser.Playlist();
        private static final ItemList DEFAULT_INSTANCE;
        /**
         * Declared without initializers; each constructor sets both to -1 itself.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public int bitField0;
        public List<TimedText> items;
        private final d unknownFields;
        public int type;

        private ItemList() {
            // Without these assignments the byte and int would start at 0, which c() would read as
            // a failed check and b() as a cached size of 0.
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = d.b;
        }

        @Override
        public boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            return true;
        }

        ItemList(e input, g extensionRegistry, byte unused) throws j {
            this(input, extensionRegistry);
        }

        /**
         * Same loop and error handling as ProgramInfo's; tag 8 is field 1 (type) and each tag 18
         * appends one TimedText read through TimedText.parser.
         */
        private ItemList(e input, g extensionRegistry) throws j {
            // Set again here because this constructor does not chain to the no-arg one.
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            d.b_2 output = d.h();
            f codedOutput = f.a(output);
            boolean isDone = false;
            // Bit 2 records that items has been replaced by a fresh ArrayList; the value from
            // initFields is Collections.emptyList(), which rejects add, so the first tag 18 must
            // swap it out.
            int mutable_items_initialized = 0;
            while (!isDone) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                        case 0:
                            isDone = true;
                            continue;
                        case 8:
                            bitField0 |= 1;
                            type = input.f();
                            continue;
                        case 18:
                            // e.g. three tag-18 entries give a three-element list in read order,
                            // with the ArrayList created on the first.
                            if ((mutable_items_initialized & 2) != 2) {
                                items = new ArrayList();
                                mutable_items_initialized |= 2;
                            }
                            items.add(input.a(TimedText.parser, extensionRegistry));
                            continue;
                        default:
                            if (!input.a(tag, codedOutput)) {
                                isDone = true;
                            }
                            continue;
                        }
                    } catch (j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        j e3 = new j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // The list is made unmodifiable on the failure path too, so the partial
                    // message held by the exception exposes a read-only list.
                    if ((mutable_items_initialized & 2) == 2) {
                        items = Collections.unmodifiableList(items);
                    }
                    try {
                        codedOutput.a();
                    } catch (IOException e4) {
                    } finally {
                        unknownFields = output.a();
                    }
                    throw th;
                }
            }
            // Only a list created in this constructor is wrapped; with no tag 18 the empty list
            // from initFields stays.
            if ((mutable_items_initialized & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            try {
                codedOutput.a();
            } catch (IOException e5) {
            } finally {
                unknownFields = output.a();
            }
        }

        static {
            DEFAULT_INSTANCE = new ItemList();
            DEFAULT_INSTANCE.initFields();
        }

        public static ItemList parseFrom(byte[] data) throws j {
            return PARSER.a(data);
        }

        /**
         * With items starting as Collections.emptyList(), a message without field 2 reports a
         * count of 0 and writes nothing for it.
         */
        private void initFields() {
            type = 0;
            items = Collections.emptyList();
        }

        @Override
        public void a(f output) throws IOException {
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, type);
            }
            // One field-2 entry per element, so an empty list adds nothing to the output.
            for (int i = 0; i < items.size(); i++) {
                output.a(2, items.get(i));
            }
            output.c(unknownFields);
        }

        @Override
        public int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0 & 1) == 1) {
                size2 = 0 + f.b(1, type);
            }
            for (int i = 0; i < items.size(); i++) {
                // Each item is sized with its tag through f.b(2, item), mirroring the write loop
                // above.
                size2 += f.b(2, items.get(i));
            }
            int size3 = size2 + unknownFields.a();
            memoizedSerializedSize = size3;
            return size3;
        }

        public int getItemsCount() {
            // Reports 0 for both the default instance and a message read without any tag 18.
            return items.size();
        }
    }

    public interface ItemListOrBuilder extends o {
    }

    /**
     * Message with an optional Record (field 1) and repeated int64 ids (field 2). Ids are
     * accepted in both unpacked and packed form but are always written unpacked.
     */
    public static final class IdList extends h implements IdListOrBuilder {
        public static p<IdList> PARSER = new IdListParser();
        private static final IdList DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private List<Long> ids;
        /**
         * Record for field 1, present when bit 1 of bitField0 is set.
         */
        Record info;
        private final d unknownFields;
        /**
         * The constructors and build() set only bit 1 (info); ids has no presence bit and is
         * written whenever it has elements.
         */
        int bitField0;

        /**
         * Used for DEFAULT_INSTANCE; fields are filled by initFields in the static block.
         */
        private IdList() {
            unknownFields = d.b;
        }

        @Override
        public boolean c() {
            // Same caching as in ProgramInfo: a first call stores 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            return true;
        }

        /**
         * Package-private route for IdListParser into the private parsing constructor; the byte is
         * ignored.
         */
        IdList(e input, g extensionRegistry, byte unused) throws j {
            this(input, extensionRegistry);
        }

        /**
         * Tag 10 is field 1 (Record), 16 one unpacked id and 18 a packed run of ids; both id forms
         * append to the same list in arrival order, e.g. 16:5 then 18:[6, 7] gives [5, 6, 7].
         */
        private IdList(e input, g extensionRegistry) throws j {
            initFields();
            d.b_2 output = d.h();
            f codedOutput = f.a(output);
            boolean isDone = false;
            int mutable_ids_initialized = 0;
            while (!isDone) {
                try {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A repeated field 1 passes through Record.newBuilderFrom on the
                                // earlier info, then mergeFrom and buildPartial, instead of
                                // replacing it outright.
                                Record.Builder subBuilder = null;
                                if ((bitField0 & 1) == 1) {
                                    subBuilder = Record.newBuilderFrom(info);
                                }
                                info = input.a(Record.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info);
                                    info = subBuilder.buildPartial();
                                }
                                bitField0 |= 1;
                            } else if (tag == 16) {
                                // Bit 2 of mutable_ids_initialized is shared by both id forms, so
                                // whichever arrives first creates the ArrayList.
                                if ((mutable_ids_initialized & 2) != 2) {
                                    ids = new ArrayList();
                                    mutable_ids_initialized |= 2;
                                }
                                // Unpacked ids are read with input.b(), the same call the packed
                                // branch uses for each element.
                                ids.add(Long.valueOf(input.b()));
                            } else if (tag != 18) {
                                if (!input.a(tag, codedOutput)) {
                                    isDone = true;
                                }
                            } else {
                                // packed encoding of the ids
                                int limit = input.b(input.f());
                                // When input.j() is not positive at the start of the run, no list
                                // is created and the loop below adds nothing.
                                if ((mutable_ids_initialized & 2) != 2 && input.j() > 0) {
                                    ids = new ArrayList();
                                    mutable_ids_initialized |= 2;
                                }
                                // Elements are read with input.b() while input.j() stays positive;
                                // the value kept in limit is then passed to input.c(limit).
                                while (input.j() > 0) {
                                    ids.add(Long.valueOf(input.b()));
                                }
                                input.c(limit);
                            }
                        } else {
                            isDone = true;
                        }
                    } catch (j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        j e3 = new j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // As in ItemList, a list created here is wrapped unmodifiable before the error
                    // leaves.
                    if ((mutable_ids_initialized & 2) == 2) {
                        ids = Collections.unmodifiableList(ids);
                    }
                    try {
                        codedOutput.a();
                    } catch (IOException e4) {
                    } finally {
                        unknownFields = output.a();
                    }
                    throw th;
                }
            }
            if ((mutable_ids_initialized & 2) == 2) {
                ids = Collections.unmodifiableList(ids);
            }
            try {
                codedOutput.a();
            } catch (IOException e5) {
            } finally {
                unknownFields = output.a();
            }
        }

        /**
         * Builder route: only unknownFields comes from builder.a here, and build() copies the rest
         * after this returns; the memo fields start at -1 from their initializers.
         */
        private IdList(h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        /**
         * Package-private overload called by IdListBuilder.build(); the byte is ignored.
         */
        IdList(h.a_2 builder, byte unused) {
            this(builder);
        }

        static {
            DEFAULT_INSTANCE = new IdList();
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Returns the same object on every call; copyFromCurrent compares against it by identity.
         */
        public static IdList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A builder with default info, no bits set and an empty list that must go through
         * ensureIdsIsMutable before any add.
         */
        public static IdListBuilder newBuilder() {
            return new IdListBuilder();
        }

        /**
         * info starts as Record.getDefaultInstance() and ids as Collections.emptyList(); bitField0
         * stays 0.
         */
        private void initFields() {
            info = Record.getDefaultInstance();
            ids = Collections.emptyList();
        }

        @Override
        public void a(f output) throws IOException {
            // b() caches the size first; info is written only if bit 1 is set, then each id as its
            // own field-2 entry, then unknownFields.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, info);
            }
            for (int i = 0; i < ids.size(); i++) {
                output.a(2, ids.get(i).longValue());
            }
            output.c(unknownFields);
        }

        @Override
        public int b() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0 & 1) == 1) {
                size2 = 0 + f.b(1, info);
            }
            int dataSize = 0;
            for (int i = 0; i < ids.size(); i++) {
                dataSize += f.a(ids.get(i).longValue());
            }
            // Sizes match the unpacked output even for ids read packed: each id costs its value
            // size from f.a plus one tag byte, since tag 16 fits in a single byte; e.g. three ids
            // add 3 tag bytes.
            int size3 = size2 + dataSize + ids.size() * 1 + unknownFields.a();
            memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * bitField0 bit 1 marks info as set and bit 2 marks ids as a private ArrayList this
         * builder may change. Without bit 2, ids may be shared with a built message or be the
         * empty default, so it must be copied through ensureIdsIsMutable before any change.
         */
        public static final class IdListBuilder extends h.a_2 implements IdListOrBuilder {
            public int bitField0;
            public Record info;
            public List<Long> ids;

            /**
             * Starts from the same defaults as IdList.initFields, with no bits set.
             */
            private IdListBuilder() {
                info = Record.getDefaultInstance();
                ids = Collections.emptyList();
            }

            // Builds the current state and merges it into a fresh builder.
            private IdListBuilder copyFromCurrent() {
                IdListBuilder builder = new IdListBuilder();
                // Calling build() here changes this builder: if bit 2 is set, its ids is wrapped
                // unmodifiable and bit 2 cleared, so its next change copies the list first.
                IdList current = build();
                if (current != IdList.getDefaultInstance()) {
                    if ((current.bitField0 & 1) == 1) {
                        Record value = current.info;
                        if ((builder.bitField0 & 1) != 1 || builder.info == Record.getDefaultInstance()) {
                            builder.info = value;
                        } else {
                            builder.info = Record.newBuilderFrom(builder.info).mergeFrom(value).buildPartial();
                        }
                        builder.bitField0 |= 1;
                    }
                    if (!current.ids.isEmpty()) {
                        // A fresh builder's ids is empty, so it takes current.ids as is and leaves
                        // bit 2 clear, keeping the shared list read-only until ensureIdsIsMutable
                        // copies it.
                        if (builder.ids.isEmpty()) {
                            builder.ids = current.ids;
                            builder.bitField0 &= -3;
                        } else {
                            builder.ensureIdsIsMutable();
                            builder.ids.addAll(current.ids);
                        }
                    }
                    // current's unknownFields go through builder.a.a(...), and the result replaces
                    // the new builder's a.
                    builder.a = builder.a.a(current.unknownFields);
                }
                return builder;
            }

            /**
             * a(), b() and clone() each return a new builder through copyFromCurrent; clone()
             * never throws CloneNotSupportedException.
             */
            @Override
            public com.d.a.a_2.a_3 a() {
                return copyFromCurrent();
            }

            @Override
            public h.a_2 b() {
                return copyFromCurrent();
            }

            @Override // com.d.a.o
            public boolean c() {
                // Returns true without checking any field.
                return true;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copyFromCurrent();
            }

            /**
             * Copies only bit 1 into the message, while info is copied whether set or not; e.g.
             * after ensureIdsIsMutable and two adds, bitField0 is 2, build wraps the list, clears
             * bit 2, and the result's bitField0 is 0.
             */
            public IdList build() {
                IdList result;
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                // The message is constructed before the fields are copied; its constructor takes
                // only the unknown fields from this builder.
                result = new IdList(this, (byte) 0);
                result.info = info;
                if ((bitField0 & 2) == 2) {
                    // Wrapping in place means the built message and this builder hold the same
                    // list object, which is why bit 2 is cleared: any later change must copy it.
                    ids = Collections.unmodifiableList(ids);
                    bitField0 &= -3;
                }
                result.ids = ids;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Copies ids into a new ArrayList only when bit 2 is clear; e.g. with ids [1, 2]
             * shared from a message, the first call makes a private [1, 2] and sets bit 2, and a
             * second call does nothing. Must run before any add, since the default and shared
             * lists reject changes.
             */
            public void ensureIdsIsMutable() {
                if ((bitField0 & 2) != 2) {
                    ids = new ArrayList(ids);
                    bitField0 |= 2;
                }
            }
        }
    }

    public interface IdListOrBuilder extends o {
    }

    /**
     * Message with an optional Record (field 1), position (field 2), duration (field 3) and state
     * (field 4), each with one presence bit.
     */
    public static final class PlayPosition extends h implements PlayPositionOrBuilder {
        public static p<PlayPosition> PARSER = new PlayPositionParser();
        private static final PlayPosition DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        long duration;
        Record header;
        /**
         * Bits 1 header, 2 position, 4 duration, 8 state, matching fields 1 to 4; e.g. 2 | 8 = 10
         * means a(f) writes only position and state.
         */
        int bitField0;
        long position;
        int state;
        private final d unknownFields;

        /**
         * Used for DEFAULT_INSTANCE; fields are filled by initFields in the static block.
         */
        private PlayPosition() {
            unknownFields = d.b;
        }

        @Override
        public boolean c() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            return true;
        }

        /**
         * Package-private route for PlayPositionParser, which is a separate top-level class and
         * cannot call the private constructor; the byte is ignored.
         */
        PlayPosition(e input, g extensionRegistry, byte unused) throws j {
            this(input, extensionRegistry);
        }

        /**
         * Tags 10, 16, 24 and 32 map to fields 1 to 4; any other nonzero tag goes to input.a(tag,
         * codedOutput), and a false result or tag 0 ends the loop. A scalar repeated in the input
         * keeps its last value.
         */
        private PlayPosition(e input, g extensionRegistry) throws j {
            initFields();
            d.b_2 output = d.h();
            f codedOutput = f.a(output);
            boolean isDone = false;
            while (!isDone) {
                try {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A second field 1 is merged into the earlier header through
                                // Record.newBuilderFrom, mergeFrom and buildPartial, as in IdList.
                                Record.Builder subBuilder = null;
                                if ((bitField0 & 1) == 1) {
                                    subBuilder = Record.newBuilderFrom(header);
                                }
                                header = input.a(Record.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header);
                                    header = subBuilder.buildPartial();
                                }
                                bitField0 |= 1;
                            } else if (tag == 16) {
                                bitField0 |= 2;
                                position = input.g();
                            } else if (tag == 24) {
                                bitField0 |= 4;
                                duration = input.g();
                            } else if (tag != 32) {
                                if (!input.a(tag, codedOutput)) {
                                    isDone = true;
                                }
                            } else {
                                bitField0 |= 8;
                                state = input.f();
                            }
                        } else {
                            isDone = true;
                        }
                    } catch (j e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        j e3 = new j(e2.getMessage());
                        e3.a = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    try {
                        codedOutput.a();
                    } catch (IOException e4) {
                    } finally {
                        unknownFields = output.a();
                    }
                    throw th;
                }
            }
            try {
                codedOutput.a();
            } catch (IOException e5) {
            } finally {
                unknownFields = output.a();
            }
        }

        /**
         * Sets only unknownFields from builder.a; build() fills the other fields after this
         * returns.
         */
        private PlayPosition(h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        PlayPosition(h.a_2 builder, byte unused) {
            this(builder);
        }

        static {
            DEFAULT_INSTANCE = new PlayPosition();
            DEFAULT_INSTANCE.initFields();
        }

        public static PlayPosition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PlayPositionBuilder newBuilder() {
            return new PlayPositionBuilder();
        }

        /**
         * header defaults to Record.getDefaultInstance() and the numbers to 0; bitField0 is left
         * at 0.
         */
        private void initFields() {
            header = Record.getDefaultInstance();
            position = 0;
            duration = 0;
            state = 0;
        }

        @Override
        public void a(f output) throws IOException {
            // b() caches the size first; each field is then written in number order when its bit
            // is set, followed by unknownFields.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, header);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, position);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, duration);
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, state);
            }
            output.c(unknownFields);
        }

        @Override
        public int b() {
            // A field whose bit is set counts toward the size even when its value is 0, because
            // a(f) writes it too.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0 & 1) == 1) {
                size2 = 0 + f.b(1, header);
            }
            if ((bitField0 & 2) == 2) {
                size2 += f.b(2, position);
            }
            if ((bitField0 & 4) == 4) {
                size2 += f.b(3, duration);
            }
            if ((bitField0 & 8) == 8) {
                size2 += f.b(4, state);
            }
            int size3 = size2 + unknownFields.a();
            memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Same bit layout as PlayPosition; each setter sets its bit, and build() copies bits and
         * values into the message.
         */
        public static final class PlayPositionBuilder extends h.a_2 implements PlayPositionOrBuilder {
            public int bitField0;
            private long duration;
            public Record header;
            private long position;
            private int state;

            private PlayPositionBuilder() {
                // position, duration and state start at 0 with no bits set.
                header = Record.getDefaultInstance();
            }

            // Builds the current state and merges it into a fresh builder.
            private PlayPositionBuilder copyFromCurrent() {
                PlayPositionBuilder builder = new PlayPositionBuilder();
                // Unlike IdList's build(), this build() changes nothing in this builder, so
                // copying leaves it as it was.
                PlayPosition current = build();
                if (current != PlayPosition.getDefaultInstance()) {
                    if ((current.bitField0 & 1) == 1) {
                        Record value = current.header;
                        if ((builder.bitField0 & 1) != 1 || builder.header == Record.getDefaultInstance()) {
                            builder.header = value;
                        } else {
                            builder.header = Record.newBuilderFrom(builder.header).mergeFrom(value).buildPartial();
                        }
                        builder.bitField0 |= 1;
                    }
                    if ((current.bitField0 & 2) == 2) {
                        // The setters set the matching bits, so the copy keeps presence exactly,
                        // including values of 0 marked present.
                        builder.setPosition(current.position);
                    }
                    if ((current.bitField0 & 4) == 4) {
                        builder.setDuration(current.duration);
                    }
                    if ((current.bitField0 & 8) == 8) {
                        builder.setState(current.state);
                    }
                    builder.a = builder.a.a(current.unknownFields);
                }
                return builder;
            }

            @Override
            public com.d.a.a_2.a_3 a() {
                return copyFromCurrent();
            }

            @Override
            public h.a_2 b() {
                return copyFromCurrent();
            }

            @Override // com.d.a.o
            public boolean c() {
                return true;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return copyFromCurrent();
            }

            /**
             * Every value is copied whatever its bit; only the bits decide what a(f) writes and
             * what a copy keeps, e.g. setDuration(90000) alone gives bitField0 4 and writes only
             * field 3.
             */
            public PlayPosition build() {
                PlayPosition result;
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result = new PlayPosition(this, (byte) 0);
                result.header = header;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.position = position;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.duration = duration;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.state = state;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Each setter sets its bit even for 0, so setState(0) still makes a(f) write field 4.
             */
            public PlayPositionBuilder setState(int value) {
                bitField0 |= 8;
                state = value;
                return this;
            }

            public PlayPositionBuilder setPosition(long value) {
                bitField0 |= 2;
                position = value;
                return this;
            }

            public PlayPositionBuilder setDuration(long value) {
                bitField0 |= 4;
                duration = value;
                return this;
            }
        }
    }

    public interface PlayPositionOrBuilder extends o {
    }

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * A contributed upload: result (year), program id (timestamp), timeout seconds (day) and upload status (month).
     */
    public static final class UploadResult extends com.d.a.h implements UploadResultOrBuilder {
        /**
         * Must stay above parser and DEFAULT_INSTANCE: static fields initialize in text order, so
         * parser gets PARSER's value only because PARSER is already set.
         */
        public static com.d.a.p<UploadResult> PARSER = new UploadResultParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<UploadResult> parser = PARSER;
        /**
         * Created by this initializer; the static block at the end of the class then runs
         * initFields on it.
         */
        private static final UploadResult DEFAULT_INSTANCE = new UploadResult();
        /**
         * Bits 1 year, 2 timestamp, 4 day, 8 month, matching fields 1 to 4; e.g. 1 | 8 = 9 means
         * a(f) writes only year and month.
         */
        public int bitField0_;
        public int year;
        public long timestamp;
        public int day;
        public int month;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private UploadResult() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Unlike the other parsing constructors, this one takes no registry, and a single try
         * wraps the whole loop, so its finally closes codedOutput and sets unknownFields on every
         * exit, success or failure.
         */
        private UploadResult(com.d.a.e input) throws com.d.a.j {
            initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    // Tags 8, 16, 24 and 32 are fields 1 to 4, each with wire type 0.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            this.bitField0_ |= 1;
                            this.year = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.day = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 8;
                            this.month = input.f();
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
                // The exception's a field is set to this before it leaves, and the finally below
                // still assigns unknownFields.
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

        /**
         * Package-private so code elsewhere in the package can reach the private parsing
         * constructor; marker is ignored.
         */
        UploadResult(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Only unknownFields comes from builder.a here; buildPartial copies the values and bits
         * afterwards.
         */
        private UploadResult(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        UploadResult(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static UploadResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UploadResult parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Empty builder: all values 0 and no bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(UploadResult prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(UploadResult prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(UploadResult prototype) {
            return newBuilder(prototype);
        }

        /**
         * Returns a new builder loaded with this message's present fields and unknown data; the
         * values are primitives copied into the builder, so changing it leaves this message as it
         * is.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Each has method tests one bit, so a field read or set to 0 still reports present.
         */
        public final boolean hasYear() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasDay() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean hasMonth() {
            return (this.bitField0_ & 8) == 8;
        }

        private void initFields() {
            // Zeroes the four values and leaves bitField0_ at 0.
            this.year = 0;
            this.timestamp = 0L;
            this.day = 0;
            this.month = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() caches the size first; each field is then written in number order when its bit
            // is set, followed by unknownFields.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.year);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.day);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.a(4, this.month);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // Adds f.b for each present field and unknownFields.a(), then caches the sum; later
            // calls return the cached value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.year);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.day);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += com.d.a.f.b(4, this.month);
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
            // Runs after DEFAULT_INSTANCE's initializer, because static initializers and static
            // blocks execute in text order.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Mirrors UploadResult's values and bit layout; each setter sets one bit, and buildPartial
         * keeps only the low four bits.
         */
        public static final class Builder extends com.d.a.h.a_2 implements UploadResultOrBuilder {
            public int bitField0_;
            public int year = 0;
            public long timestamp = 0L;
            public int day = 0;
            public int month = 0;

            private Builder() {
            }

            public final Builder setYear(int value) {
                this.bitField0_ |= 1;
                this.year = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setDay(int value) {
                this.bitField0_ |= 4;
                this.day = value;
                return this;
            }

            public final Builder setMonth(int value) {
                this.bitField0_ |= 8;
                this.month = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(UploadResult other) {
                // The shared default has no presence bits set, so no field would be copied from it
                // anyway.
                if (other == UploadResult.getDefaultInstance()) {
                    return this;
                }
                // Only fields whose bit is set in other are copied, so a present 0 overrides while
                // an absent field leaves this builder's value; e.g. merging a message holding only
                // month = 3 changes month alone.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.year = other.year;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.day = other.day;
                }
                if ((other.bitField0_ & 8) == 8) {
                    this.bitField0_ |= 8;
                    this.month = other.month;
                }
                // other's unknownFields go through this.a.a(...), and the result replaces this
                // builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * a(), b() and clone() each return a new builder holding a copy of the current values
             * through buildPartial; this builder is not changed.
             */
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
            public final UploadResult d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final UploadResult build() {
                return buildPartial();
            }

            public final UploadResult buildPartial() {
                UploadResult result = new UploadResult(this, (byte) 0);
                result.year = this.year;
                result.timestamp = this.timestamp;
                result.day = this.day;
                result.month = this.month;
                // Masking with 15 keeps only the four presence bits, e.g. a bitField0_ of 19
                // becomes 19 & 15 = 3 (year and timestamp).
                result.bitField0_ = this.bitField0_ & 15;
                return result;
            }
        }
    }

    public interface UploadResultOrBuilder extends com.d.a.o {
    }
}
