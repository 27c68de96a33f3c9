/*
 * Message classes that read, hold and write back records made of tagged fields. Each parsing
 * constructor loops over tags, stores each recognised field and sets a presence bit for it, and
 * hands any other tag to output so that it ends up in unknownFields. Writing emits only the fields
 * whose bits are set, in field-number order, and then the unknown fields. String fields hold
 * either a String or a com.d.a.d and switch form as they are read or written. The serialized size
 * and the initialization check are each computed once and stored, so a field changed after the
 * first b() call leaves the stored size stale. Builders copy values and presence bits into a new
 * message through buildPartial or build, and every class keeps a default instance, filled in a
 * static block, that builders compare against by reference.
 */
package com.dorvinia.lizhifm.proto;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

import java.io.IOException;
import com.d.a.d;
import com.d.a.e;
import com.d.a.f;
import com.d.a.g;
import com.d.a.h;
import com.d.a.j;
import com.d.a.o;
import com.d.a.p;
import com.dorvinia.lizhifm.proto.MessageProto3.Counters;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.EventParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MessageProto holds no state of its own. It only groups the message classes, their builders and
 * the empty OrBuilder interfaces, and no code here constructs it.
 */
public final class MessageProto {

    /**
     * Empty marker interface: it adds nothing to com.d.a.o, and a class implements it only to
     * carry the type name.
     */
    public interface EntryOrBuilder extends com.d.a.o {
    }

    public interface ElementOrBuilder extends com.d.a.o {
    }

    /**
     * A message with two fields: count, field 1 as tag 8, and token, field 2 as tag 18. It has no
     * builder, so instances come only from parsing through parser or parseFrom, or from the
     * private constructor that makes the default instance.
     */
    public static final class Status extends com.d.a.h implements StatusOrBuilder {
        /**
         * Mutable and shared by every caller. parseFrom goes through whatever object this field
         * holds when it runs, so assigning a different parser here changes how every later byte
         * array is parsed.
         */
        public static com.d.a.p<Status> parser = new StatusParser();
        /**
         * Made by the private no-argument constructor, so its bitField0 is 0 and hasToken reports
         * false for it. The static block below sets count, and token keeps its field initializer.
         */
        private static final Status defaultInstance = new Status();
        /**
         * Public and writable from outside. Only the parsing constructor and the static block
         * assign it in this class. Writing it after b() has run leaves memoizedSerializedSize
         * describing the old value, and a() would then write the new value under the old size.
         */
        public int count;
        /** Field 2, the check token of the SMS code reply; a String or its com.d.a.d bytes. */
        private Object token = "";
        // presence bits of the optional fields
        private int bitField0;
        /**
         * Declared without an initializer, so every constructor must set it to -1 itself. Left at
         * Java's default of 0, c() would read 0 as a stored failed check and return false.
         */
        private byte memoizedIsInitialized;
        /**
         * Also has no initializer and is reset by each constructor. Left at 0, b() would treat 0
         * as an already computed size and return it, so the stored size would not match the bytes
         * that a() writes.
         */
        private int memoizedSerializedSize;
        /**
         * Final, so each constructor must assign it exactly once on every path. The parsing
         * constructor assigns it inside finally blocks, so the assignment happens whether the
         * parse ends normally or by an exception.
         */
        private final com.d.a.d unknownFields;

        static {
            // Only count is set here. token already has its "" initializer, and bitField0 stays 0,
            // so no field of the default instance counts as present.
            defaultInstance.count = 0;
        }

        /**
         * Called only by the defaultInstance initializer above. It sets the two memo fields to -1
         * and gives unknownFields the value com.d.a.d.b, and it leaves every field value and
         * presence bit untouched.
         */
        private Status() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        /**
         * Reads tag after tag until it gets tag 0 or input.a(tag, output) returns false. Each
         * recognised tag sets its presence bit and stores its value, and every other tag goes
         * through the default branch to output.
         */
        private Status(com.d.a.e input) throws com.d.a.j {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Set here because this class has no initFields method. token keeps the value from its
            // declaration until tag 18 arrives.
            count = 0;
            // output wraps unknownOutput. Tags that the switch does not recognise are passed to
            // output, and unknownOutput.a() later supplies the value for unknownFields.
            com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownOutput);
            // Cleared by tag 0 or by a false return from input.a(tag, output). An exception leaves
            // the loop through the outer catch block.
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is (field number << 3) | wire type. Tag 8 is field 1 with type
                        // 0, and 0 itself is never a valid tag, so case 0 stops the loop.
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
                            // The default label is written above this case, but a switch picks the
                            // matching case wherever it sits, so tag 8 still lands here and never
                            // in default.
                            case 8:
                                // The bit is set before the read and without regard to the value
                                // read, so a count of 0 that was sent is written back, while a
                                // count that never arrived is not.
                                bitField0 |= 1;
                                count = input.f();
                                break;
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18).
                            case 18:
                                bitField0 |= 2;
                                // token now holds a com.d.a.d. getToken turns it into a String on
                                // first use, and getTokenBytes returns it unchanged.
                                token = input.e();
                                break;
                        }
                    } catch (com.d.a.j e) {
                        // Stores this, the message with whatever fields were read so far, in e.a
                        // before the exception leaves the constructor.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // The IOException becomes a com.d.a.j with the same message text and the
                        // same a field. The constructor therefore throws only com.d.a.j, as its
                        // throws clause says.
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // This outer handler catches every throwable, including the com.d.a.j rethrown
                    // just above. It calls output.a(), ignores an IOException from that call, and
                    // assigns unknownFields in its finally block before the original throwable is
                    // rethrown.
                    try {
                        output.a();
                    } catch (IOException ignored) {
                        ;
                    } finally {
                        unknownFields = unknownOutput.a();
                    }
                    // unknownFields has been assigned by now, so the final field is set on this
                    // path as well, and the same throwable leaves the constructor.
                    throw t;
                }
            }
            // Normal end of the loop. It repeats the closing steps of the failure path: output.a()
            // is called and any IOException is dropped, and the finally block assigns
            // unknownFields either way.
            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }
        }

        /**
         * The byte parameter is never read. It gives parser classes a package-private entry point
         * of the form new X(input, (byte) 0), the call the single-method parser files make, while
         * the one-argument constructor stays private.
         */
        Status(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Delegates the whole parse to parser.a(data). The return type comes from parser being
         * declared as com.d.a.p<Status>.
         */
        public static Status parseFrom(byte[] data) throws com.d.a.j {
            return parser.a(data);
        }

        /**
         * True only when tag 18 was read. getToken returns a value whether or not the field
         * arrived, so a caller must check this method to tell a sent token from the default one.
         */
        public final boolean hasToken() {
            return (bitField0 & 2) == 2;
        }

        /**
         * Returns a String stored in token as it is. For bytes, it decodes with bs.e() and stores
         * the result back in token only when bs.f() is true. Otherwise each later call decodes the
         * same bytes again.
         */
        public final String getToken() {
            Object ref = token;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.d.a.d bs = (com.d.a.d) ref;
            String s = bs.e();
            if (bs.f()) {
                token = s;
            }
            return s;
        }

        /**
         * The conversion used for writing. A String is encoded once with com.d.a.d.a and the bytes
         * replace it in token, so later calls from a() and b() get the same object without
         * encoding again.
         */
        private com.d.a.d getTokenBytes() {
            Object ref = token;
            if (ref instanceof String) {
                com.d.a.d b = com.d.a.d.a((String) ref);
                token = b;
                return b;
            }
            return (com.d.a.d) ref;
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs before any field is written, so memoizedSerializedSize is filled first.
            // Field 1 goes before field 2 and the unknown fields come last, whatever order they
            // arrived in.
            b();
            if ((bitField0 & 1) == 1) {
                output.a(1, count);
            }
            if ((bitField0 & 2) == 2) {
                // Writes through getTokenBytes, not getToken, because output.a(2, ...) is given
                // bytes. A String held in token is converted at this point, once.
                output.a(2, getTokenBytes());
            }
            // The unknown fields are written after the known ones. b() counts them as well, so the
            // two methods agree on the total.
            output.c(unknownFields);
        }

        // serialized size, computed once
        @Override
        public final int b() {
            // The memo is copied into a local first. -1 is the only value that means not yet
            // computed, so a computed size of 0 is also stored and returned on later calls.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    // size is 0 at this point, so 0 + ... is plain assignment. Each present field
                    // then adds whatever com.d.a.f.b returns for its field number and value.
                    size = 0 + com.d.a.f.b(1, count);
                }
                if ((bitField0 & 2) == 2) {
                    size += com.d.a.f.b(2, getTokenBytes());
                }
                // Counted because a() writes unknownFields too. Without this term, the stored size
                // would be smaller than the bytes written whenever unrecognised fields were kept.
                size += unknownFields.a();
                memoizedSerializedSize = size;
            }
            return size;
        }

        // initialization check, cached after the first call
        @Override
        public final boolean c() {
            // Three states: -1 means not checked yet, 1 means passed, and 0 means failed. Nothing
            // in this class stores 0, so the first call moves the state from -1 to 1 and every
            // call returns true.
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

    /**
     * A message with a nested Record info as field 1 and four strings as fields 2 to 5: title,
     * subtitle, content and extra. Bits 1, 2, 4, 8 and 16 of bitField0 mark fields 1 to 5.
     * Instances come from parsing or from ProfileBuilder.
     */
    public static final class Profile extends com.d.a.h implements ProfileOrBuilder {
        public static com.d.a.p<Profile> parser = new ProfileParser();
        private static final Profile defaultInstance = new Profile();
        /**
         * Package-private so that ProfileBuilder can read and assign it directly. initFields and
         * the builder both start it at Record.getDefaultInstance(), so the shown code never leaves
         * it null.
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
            // Runs initFields on the default instance only. The no-argument constructor sets no
            // field values, so without this call the default instance's strings and info would
            // stay null.
            defaultInstance.initFields();
        }

        /**
         * Used only for defaultInstance. It leaves the field values for the static block to fill.
         */
        private Profile() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets every field to its default before the loop, so a
         * field that never arrives keeps its default and its bit stays clear.
         */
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
                            // Tag 10 = (1 << 3) | 2, field 1 as length-delimited bytes. If a
                            // Record was already read, the new one goes through that Record's
                            // builder via mergeFrom and buildPartial, so a second field-1 entry is
                            // merged into the first and does not simply replace it.
                            case 10:
                                Record.Builder infoBuilder = null;
                                if ((bitField0 & 1) == 1) {
                                    infoBuilder = info.toBuilder();
                                }

                                // The extensionRegistry given to this constructor is passed on to
                                // the nested Record read.
                                info = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, extensionRegistry);
                                if (infoBuilder != null) {
                                    infoBuilder.mergeFrom(info);
                                    info = infoBuilder.buildPartial();
                                }

                                // The bit is set only after the merge step, which is why the test
                                // above sees it only from the second field-1 entry on.
                                bitField0 |= 1;
                                break;
                            // Tags 18, 26, 34 and 42 are fields 2 to 5, all length-delimited: (2
                            // << 3) | 2 = 18, and each following field number adds 8 to the tag.
                            case 18:
                                // bytes is declared in this case and reused by the next three
                                // cases. That is legal because the whole switch body is one scope
                                // and each case assigns the variable before using it.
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
                            // The last case has no break. Control leaves the switch after it
                            // anyway and returns to the loop test.
                            case 42:
                                bytes = input.e();
                                bitField0 |= 16;
                                extra = bytes;
                        }
                    } catch (com.d.a.j e) {
                        // Attaches this partly filled Profile to the exception before rethrowing
                        // it.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Wraps the IOException in a com.d.a.j that carries the same text and
                        // points at this message.
                        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // Catches everything thrown in the loop, including the two exceptions raised
                    // just above. unknownFields is assigned in the finally block before the
                    // rethrow, so the final field is set even on a failed parse.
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

            // On a normal end the same cleanup runs. An IOException from output.a() is ignored,
            // and unknownFields is still taken in finally.
            try {
                output.a();
            } catch (IOException ignored) {
                ;
            } finally {
                unknownFields = unknownOutput.a();
            }

        }

        /**
         * Forwards to the private parsing constructor. The byte only selects this package-private
         * signature and is never read.
         */
        Profile(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Builder path. Only unknownFields comes from the builder here, through builder.a. The
         * field values and bitField0 are assigned by ProfileBuilder.buildPartial right after this
         * constructor returns.
         */
        private Profile(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Reset to -1 because the fields have no initializers. Otherwise a built Profile would
            // report size 0 from b().
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.a;
        }

        Profile(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Returns the one shared instance. ProfileBuilder.copy compares its built message against
         * it by reference, not by content.
         */
        public static Profile getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * A new builder whose fields start at the same defaults as initFields, with no bits set.
         */
        public static ProfileBuilder newBuilder() {
            return new ProfileBuilder();
        }

        /**
         * A String title is encoded once with com.d.a.d.a and the bytes replace it. Later calls
         * from a() and b() then return that same object.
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

        /**
         * Same conversion and caching as getTitleBytes, for subtitle, field 3.
         */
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

        /**
         * Same caching for content, field 4.
         */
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

        /**
         * Same caching for extra, field 5.
         */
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
         * Defaults for a message with nothing read. The strings start as String and turn into
         * com.d.a.d once parsed or written.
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
            // b() runs first. The fields then go out in order 1 to 5, each only when its bit is
            // set, and the unknown fields last.
            b();
            if ((bitField0 & 1) == 1) {
                // Writes the nested Record as field 1. Its size was already counted by
                // com.d.a.f.b(1, info) in b().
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
            // Example: with only bit 2 set, size becomes com.d.a.f.b(2, title bytes) plus
            // unknownFields.a(). That total is stored, so a later change to title would not be
            // reflected in it.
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
            // Same three-state memo as the other c() methods. Nothing here stores 0, so after the
            // first call the result is always true.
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
         * Builder with public fields. A caller who sets a value directly must also set its bit in
         * bitField0 (1 for info, 2 title, 4 subtitle, 8 content, 16 extra), because buildPartial
         * copies presence from the bits and a value without its bit is never written.
         */
        public static final class ProfileBuilder extends com.d.a.h.a_2 implements ProfileOrBuilder {
            public int bitField0;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
            public Object title;
            public Object subtitle;
            public Object content;
            public Object extra;

            /**
             * Same starting values as Profile.initFields, so an untouched builder builds a Profile
             * with no bits set.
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
                // copy leaves this builder unchanged. It builds a Profile from the current state
                // and copies that Profile's present fields into a fresh builder.
                ProfileBuilder result = new ProfileBuilder();
                Profile built = buildPartial();
                if (built != Profile.getDefaultInstance()) {
                    if ((built.bitField0 & 1) == 1) {
                        com.dorvinia.lizhifm.proto.ProtoMessages2.Record otherInfo = built.info;
                        // result was just created, so its bit 1 is clear and the else branch takes
                        // otherInfo as it is. The merge branch would apply only to a builder that
                        // already held a non-default Record.
                        if ((result.bitField0 & 1) == 1 && result.info != Record.getDefaultInstance()) {
                            result.info = Record.newBuilderFrom(result.info).mergeFrom(otherInfo).buildPartial();
                        } else {
                            result.info = otherInfo;
                        }

                        result.bitField0 |= 1;
                    }

                    // Strings are copied in whatever form built holds them, String or com.d.a.d,
                    // together with their bits.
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

                    // Passes built.unknownFields through result.a.a(...) and keeps the return
                    // value in result.a. The Profile(builder) constructor takes unknownFields from
                    // builder.a, so the copy's next build carries the same unknown data.
                    result.a = result.a.a(built.unknownFields);
                }
                return result;
            }

            /**
             * a(), b() and clone() all return copy(). Each gives a separate builder whose fields
             * refer to the same values as this one.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return copy();
            }

            /**
             * Returns true without looking at any field, in line with Profile.c(), which never
             * fails.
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
             * Copies all five values whatever the bits say, and sets a presence bit only where the
             * builder's bit is set. Example: bitField0 = 2 | 16 = 18 gives a Profile that writes
             * only fields 2 and 5.
             */
            public final Profile buildPartial() {
                // The cast selects the package-private Profile(com.d.a.h.a_2, byte) constructor,
                // which takes unknownFields from this builder.
                Profile result = new Profile((a_2)this, (byte)0);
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
     * A message with an int type as field 1 (tag 8) and a string name as field 2 (tag 18). There
     * is no builder.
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
            // The no-argument constructor sets no fields, so the default instance needs initFields
            // here to get a non-null name.
            defaultInstance.initFields();
        }

        private Tag() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = com.d.a.d.b;
        }

        /**
         * Same loop as Status. The difference is that initFields sets both defaults before any tag
         * is read.
         */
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
                            // Tag 8 = (1 << 3) | 0 sets bit 1 and type.
                            case 8:
                                bitField0 |= 1;
                                type = input.f();
                                break;
                            // Tag 18 keeps the raw bytes in name. getName decodes them when it is
                            // first called.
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

        /**
         * The byte is only there to reach the private constructor from the parser class, and it is
         * never read.
         */
        Tag(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        public static Tag parseFrom(byte[] data) throws com.d.a.j {
            return parser.a(data);
        }

        /**
         * Returns a String as it is. Bytes are decoded, and the result is cached in name only when
         * bytes.f() is true.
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
         * Encodes a String name once and keeps the bytes, for a() and b().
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
         * type 0 and name "" are the values seen when the fields never arrive. The bits, not these
         * values, decide what gets written.
         */
        private void initFields() {
            type = 0;
            name = "";
        }

        // writes the present fields followed by the unknown ones
        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() runs first. type is written before name, and unknownFields is written last.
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
            // Adds each present field's size and then the unknown fields' size. The total is
            // stored for later calls.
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
            // Three-state memo. This class never stores 0, so the result is always true.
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
     * Like Profile's first three fields, plus a boolean visible as field 4. Bits 1, 2, 4 and 8 of
     * bitField0 mark fields 1 to 4. Built by parsing or by CommentBuilder.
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
         * A boolean, so it needs no String or bytes handling. CommentBuilder keeps it private and
         * sets it through setVisible.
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

        /**
         * Parsing constructor. initFields sets info, the two strings and visible before the loop.
         */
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
                            // Tag 10 is the nested Record. A second one is merged into the first
                            // through Record.Builder, as in Profile.
                            case 10:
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
                            // Tags 18 and 26 are fields 2 and 3. Both keep the raw bytes, and the
                            // bit is set with the value.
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
                            // Tag 32 = (4 << 3) | 0. input.d() supplies the boolean. This is the
                            // last case, so leaving it needs no break.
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

        /**
         * Builder path. Only unknownFields comes from builder.a, and CommentBuilder.buildPartial
         * fills the rest.
         */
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
         * visible starts false. A false that was sent and a false that never arrived differ only
         * in bit 8.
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
            // Fields 1 to 4 in order, each under its bit, then the unknown fields.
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
                // Written whenever bit 8 is set, even when visible is false, so an explicitly sent
                // false survives being written back.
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
                    // The boolean is counted as one byte, so only the tag size for field 4 comes
                    // from com.d.a.f.b(4), and 1 is added. Tag 32 fits in one byte, so the field
                    // costs 1 + 1 = 2 bytes.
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

        /**
         * info, title and subtitle are public like ProfileBuilder's fields. visible is private and
         * reached only through setVisible, which sets bit 8 as well.
         */
        public static final class CommentBuilder extends com.d.a.h.a_2 implements CommentOrBuilder {
            public int bitField0;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record info;
            public Object title;
            public Object subtitle;
            /**
             * Starts false by Java's default. The constructor initialises only the other three
             * fields.
             */
            private boolean visible;

            private CommentBuilder() {
                info = Record.getDefaultInstance();
                title = "";
                subtitle = "";
            }

            // a new builder holding the current state of this one
            private CommentBuilder copy() {
                // Builds a Comment from this builder and copies its present fields into a fresh
                // builder, leaving this one unchanged.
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
                        // Goes through setVisible, so bit 8 is set on result together with the
                        // value.
                        result.setVisible(built.visible);
                    }

                    // result receives the built message's unknown fields through result.a.a(...),
                    // so they survive into the copy.
                    result.a = result.a.a(built.unknownFields);
                }
                return result;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return copy();
            }

            /**
             * Sets bit 8 and the value, and returns this so that calls can be chained.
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
             * Copies all four values and sets only the bits the builder has. Example: bitField0 =
             * 1 | 8 gives a Comment that writes info and visible only.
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

                result.visible = visible;
                result.bitField0 = toBits;
                return result;
            }
        }
    }

    public interface CommentOrBuilder extends com.d.a.o {
    }


  public interface DataOrBuilder extends com.d.a.o {
  }

  public interface HeaderOrBuilder extends com.d.a.o {
  }

  /**
   * A message with a single int field: value, field 1, tag 8. It has no builder. Its parser field
   * is named PARSER in upper case, where Status and Profile use parser.
   */
  public static final class IntValue extends com.d.a.h
      implements IntValueOrBuilder {
    public static com.d.a.p<IntValue> PARSER = new IntValueParser();
    private static final IntValue defaultInstance = new IntValue();
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final com.d.a.d unknownFields;
    /**
     * Public, so it can be read directly. Whether it arrived is known only from bitField0, which
     * has no accessor here.
     */
    public int value;
    private int bitField0;

    static {
      // The only field to set on the default instance, since bitField0 stays 0.
      defaultInstance.value = 0;
    }

    private IntValue() {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

    /**
     * Uses try/catch/finally rather than the nested catch Throwable of Status. The finally block
     * still assigns unknownFields after a normal end and after a failure.
     */
    private IntValue(com.d.a.e input) throws com.d.a.j {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      value = 0;
      com.d.a.d.b_2 unknownBuilder = com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(unknownBuilder);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // field 1, varint
            case 8:
              // 0x00000001 is the same bit that a() and b() test. It is set even for a value of 0.
              bitField0 |= 0x00000001;
              value = input.f();
              break;
            default:
              // unknown fields are kept in unknownFields
              if (!input.a(tag, output)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partly read message goes into e.a before the rethrow.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // An IOException is wrapped so that callers only ever see com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // Called in finally. An IOException from it is swallowed so that the assignment of
          // unknownFields below always runs.
          output.a();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownBuilder.a();
        }
      }
    }

    /**
     * The byte parameter is unused and only selects this package-private constructor for the
     * parser class.
     */
    IntValue(com.d.a.e input, byte unused) throws com.d.a.j {
      this(input);
    }

    /**
     * Parses a whole byte array through PARSER.
     */
    public static IntValue parseFrom(byte[] data)
        throws com.d.a.j {
      return PARSER.a(data);
    }

    @Override
    public final void a(com.d.a.f output)
                        throws IOException {
      b();
      // value is written only when its bit is set. A value assigned from outside without the bit
      // is not written.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Returns the stored size if it has already been computed. Any value other than -1 counts as
      // computed.
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.d.a.f
          .b(1, value);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      // Returns the stored answer when there is one. Only -1 leads to the check, which stores 1.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  public interface IntValueOrBuilder extends com.d.a.o {
  }

  /**
   * A message with a Record header as field 1 and strings title, subtitle and extra as fields 2 to
   * 4, tags 18, 26 and 34. Built by parsing or by ExtendedHeaderBuilder.
   */
  public static final class ExtendedHeader extends com.d.a.h
      implements ExtendedHeaderOrBuilder {
    public static com.d.a.p<ExtendedHeader> PARSER = new ExtendedHeaderParser();
    private static final ExtendedHeader defaultInstance = new ExtendedHeader();
    /**
     * These fields have initializers, so unlike Status the constructors do not need to reset the
     * memos themselves.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    Record header;
    int bitField0;
    // Each of these holds either a String or a com.d.a.d.
    private Object title;
    private Object subtitle;
    private Object extra;

    static {
      // initFields gives the default instance a default header and "" strings. The no-argument
      // constructor sets only unknownFields.
      defaultInstance.initFields();
    }

    private ExtendedHeader() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parsing constructor. Defaults come from initFields, and then each tag overwrites its field
     * and sets its bit.
     */
    private ExtendedHeader(com.d.a.e input,
        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownBuilder =
          com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(
          unknownBuilder);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 10: {
              // an already read header is merged with the new one
              Record.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              // Uses Record.PARSER here, where Profile uses Record.parser. Both name a static on
              // Record that reads one nested Record with the given registry.
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
            // Tag 18 = (2 << 3) | 2 is title. Tags 26 and 34 follow for subtitle and extra, each 8
            // higher.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 0x00000002;
              title = bs;
              break;
            }
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 0x00000004;
              subtitle = bs;
              break;
            }
            case 34: {
              com.d.a.d bs = input.e();
              bitField0 |= 0x00000008;
              extra = bs;
              break;
            }
            default: {
              // Any tag not handled above goes to output. A false return ends the loop like tag 0
              // does.
              if (!input.a(tag, output)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.d.a.j e) {
        // The partly filled ExtendedHeader travels with the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        // The cleanup in finally runs on success and on failure, so unknownFields is always
        // assigned.
        try {
          output.a();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownBuilder.a();
        }
      }
    }

    ExtendedHeader(com.d.a.e input,
        com.d.a.g extensionRegistry, byte unused)
        throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Builder path. Only unknownFields comes from builder.a, and buildPartial fills the rest.
     */
    private ExtendedHeader(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    ExtendedHeader(com.d.a.h.a_2 builder, byte unused) {
      this(builder);
    }

    public static ExtendedHeader getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Goes through ExtendedHeaderBuilder.create, which does nothing more than call the private
     * constructor.
     */
    public static ExtendedHeaderBuilder newBuilder() {
      return ExtendedHeaderBuilder.create();
    }

    /**
     * A String title is encoded once and the bytes replace it, so repeated writes reuse them.
     */
    private com.d.a.d getTitleBytes() {
      Object ref = title;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        title = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    private com.d.a.d getSubtitleBytes() {
      Object ref = subtitle;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        subtitle = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    private com.d.a.d getExtraBytes() {
      Object ref = extra;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        extra = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * Defaults used for the default instance and before parsing.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      title = "";
      subtitle = "";
      extra = "";
    }

    @Override
    public final void a(com.d.a.f output)
        throws IOException {
      // b() runs first so the size is stored. Fields 1 to 4 go out in order, then the unknown
      // fields.
      b();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, getTitleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(3, getSubtitleBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(4, getExtraBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      // A stored value other than -1 returns at once. Otherwise the sizes of the present fields
      // and of unknownFields are added up and stored.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.d.a.f
          .b(1, header);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.d.a.f
          .b(2, getTitleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.d.a.f
          .b(3, getSubtitleBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.d.a.f
          .b(4, getExtraBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      // 1 returns true and 0 returns false. From -1 the check stores 1, because no field is
      // required.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * A builder with public fields. A value set directly needs its bit set too (1 header, 2 title,
     * 4 subtitle, 8 extra), or buildPartial will not mark it present.
     */
    public static final class ExtendedHeaderBuilder extends com.d.a.h.a_2
       implements ExtendedHeaderOrBuilder {
      public int bitField0;
      /**
       * Initialized at declaration, so create() gets the same defaults that initFields gives a
       * message.
       */
      public Record header = Record.getDefaultInstance();
      public Object title = "";
      public Object subtitle = "";
      public Object extra = "";

      private ExtendedHeaderBuilder() {
      }

      static ExtendedHeaderBuilder create() {
        return new ExtendedHeaderBuilder();
      }

      // New builder holding the fields built so far.
      private ExtendedHeaderBuilder copyBuilder() {
        // Builds from the current state and copies the present fields into a fresh builder.
        ExtendedHeaderBuilder copy = new ExtendedHeaderBuilder();
        ExtendedHeader other = buildPartial();
        if (other != ExtendedHeader.getDefaultInstance()) {
          if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            Record otherHeader = other.header;
            // copy is new, so its bit 1 is clear and otherHeader is taken as it is. The merge
            // branch would run only for a builder already holding a non-default Record.
            if (((copy.bitField0 & 0x00000001) == 0x00000001) &&
                copy.header != Record.getDefaultInstance()) {
              // Here Record.newBuilder(...) starts the merge, where Profile's copy uses
              // Record.newBuilderFrom(...).
              copy.header =
                  Record.newBuilder(copy.header).mergeFrom(otherHeader).buildPartial();
            } else {
              copy.header = otherHeader;
            }
            copy.bitField0 |= 0x00000001;
          }
          if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            copy.bitField0 |= 0x00000002;
            copy.title = other.title;
          }
          if (((other.bitField0 & 0x00000004) == 0x00000004)) {
            copy.bitField0 |= 0x00000004;
            copy.subtitle = other.subtitle;
          }
          if (((other.bitField0 & 0x00000008) == 0x00000008)) {
            copy.bitField0 |= 0x00000008;
            copy.extra = other.extra;
          }
          // Unknown fields of the built message are handed to copy.a, so the copy builds with
          // them.
          copy.a = copy.a.a(other.unknownFields);
        }
        return copy;
      }

      /**
       * a(), b() and clone() all return copyBuilder(), so they behave alike.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return copyBuilder();
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return copyBuilder();
      }

      @Override
      public final boolean c() {
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        return copyBuilder();
      }

      /**
       * Values are copied whatever the bits are, and only the set bits carry over. Example:
       * bitField0 = 1 | 4 gives a message that writes header and subtitle.
       */
      public final ExtendedHeader buildPartial() {
        ExtendedHeader result = new ExtendedHeader(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.title = title;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.subtitle = subtitle;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.extra = extra;
        result.bitField0 = to_bitField0_;
        return result;
      }
    }
  }

  public interface ExtendedHeaderOrBuilder extends com.d.a.o {
  }

  /**
   * A message with an int value as field 1 (tag 8) and a string message as field 2 (tag 18). It
   * has no builder. hasSecretKey and getSecretKey read field 2.
   */
  public static final class ValueWithMessage extends com.d.a.h
      implements ValueWithMessageOrBuilder {
    public static com.d.a.p<ValueWithMessage> PARSER = new ValueWithMessageParser();
    private static final ValueWithMessage defaultInstance = new ValueWithMessage();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    private int bitField0;
    /**
     * Public and readable directly. Whether it arrived is recorded in bit 1 of bitField0.
     */
    public int value;
    // Holds either a String or a com.d.a.d.
    private Object message;

    static {
      // Gives the default instance value 0 and message "".
      defaultInstance.initFields();
    }

    private ValueWithMessage() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parsing constructor. initFields first, then tags 8 and 18 fill the two fields and set bits 1
     * and 2.
     */
    private ValueWithMessage(com.d.a.e input) throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownBuilder =
          com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(
          unknownBuilder);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 8: {
              bitField0 |= 0x00000001;
              value = input.f();
              break;
            }
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 0x00000002;
              message = bs;
              break;
            }
            default: {
              if (!input.a(tag, output)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.d.a.j e) {
        // The message read so far goes out with the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        // Finally block: unknownFields is assigned whether or not parsing succeeded.
        try {
          output.a();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownBuilder.a();
        }
      }
    }

    ValueWithMessage(com.d.a.e input, byte unused) throws com.d.a.j {
      this(input);
    }

    public static ValueWithMessage parseFrom(byte[] data)
        throws com.d.a.j {
      return PARSER.a(data);
    }

    /**
     * Used by a() and b(). It encodes a String once and keeps the bytes in message.
     */
    private com.d.a.d getMessageBytes() {
      Object ref = message;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        message = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    private void initFields() {
      value = 0;
      message = "";
    }

    @Override
    public final void a(com.d.a.f output)
                        throws IOException {
      b();
      // Writes field 1 and then field 2, each only if present, followed by the unknown fields.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, getMessageBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums the present fields and the unknown fields, and stores the total.
      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.d.a.f
          .b(1, value);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.d.a.f
          .b(2, getMessageBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Tests bit 2, the bit that tag 18 sets when field 2 arrives.
     */
    public final boolean hasSecretKey() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Reads the same message field that getMessageBytes writes from. A String is returned
     * directly, and bytes are decoded.
     */
    public final String getSecretKey() {
      Object ref = message;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.d.a.d bs =
            (com.d.a.d) ref;
        String s = bs.e();
        // the decoded text is cached only when the bytes are valid UTF-8
        if (bs.f()) {
          message = s;
        }
        return s;
      }
    }
  }

  public interface ValueWithMessageOrBuilder extends com.d.a.o {
  }

  /**
   * A message with a Record header as field 1 and a string name as field 2, built by parsing or by
   * NamedHeaderBuilder.
   */
  public static final class NamedHeader extends com.d.a.h
      implements NamedHeaderOrBuilder {
    public static com.d.a.p<NamedHeader> PARSER = new NamedHeaderParser();
    private static final NamedHeader defaultInstance = new NamedHeader();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    Record header;
    int bitField0;
    // Holds either a String or a com.d.a.d.
    private Object name;

    static {
      // The default instance gets a default Record and "" here.
      defaultInstance.initFields();
    }

    private NamedHeader() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parsing constructor. initFields sets defaults, tag 10 fills header and tag 18 fills name.
     */
    private NamedHeader(com.d.a.e input,
        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownBuilder =
          com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(
          unknownBuilder);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 10: {
              // an already read header is merged with the new one
              Record.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              // extensionRegistry is passed down to the nested Record read.
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
            // Tag 18 keeps name as bytes and sets bit 2.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 0x00000002;
              name = bs;
              break;
            }
            default: {
              if (!input.a(tag, output)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.d.a.j e) {
        // The partly filled NamedHeader goes with the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          output.a();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownBuilder.a();
        }
      }
    }

    NamedHeader(com.d.a.e input,
        com.d.a.g extensionRegistry, byte unused)
        throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Builder path. Only unknownFields comes from builder.a.
     */
    private NamedHeader(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    NamedHeader(com.d.a.h.a_2 builder, byte unused) {
      this(builder);
    }

    public static NamedHeader getDefaultInstance() {
      return defaultInstance;
    }

    public static NamedHeaderBuilder newBuilder() {
      return NamedHeaderBuilder.create();
    }

    /**
     * Encodes a String name once and keeps the bytes for writing.
     */
    private com.d.a.d getNameBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        name = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    private void initFields() {
      header = Record.getDefaultInstance();
      name = "";
    }

    @Override
    public final void a(com.d.a.f output)
        throws IOException {
      // Fields 1 and 2 in order, each only when present, then the unknown fields.
      b();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, getNameBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      // A stored size other than -1 is returned directly.
      int size = memoizedSerializedSize;
      if (size != -1) {
          return size;
      }

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.d.a.f
          .b(1, header);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.d.a.f
          .b(2, getNameBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * A builder with public fields. A value set by hand needs bit 1 for header or bit 2 for name,
     * or it will not be marked present.
     */
    public static final class NamedHeaderBuilder extends com.d.a.h.a_2
       implements NamedHeaderOrBuilder {
      public int bitField0;
      public Record header = Record.getDefaultInstance();
      public Object name = "";

      private NamedHeaderBuilder() {
      }

      static NamedHeaderBuilder create() {
        return new NamedHeaderBuilder();
      }

      // New builder holding the fields built so far.
      private NamedHeaderBuilder copyBuilder() {
        // Builds the current state and copies its present fields into a fresh builder.
        NamedHeaderBuilder copy = new NamedHeaderBuilder();
        NamedHeader other = buildPartial();
        if (other != NamedHeader.getDefaultInstance()) {
          if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            Record otherHeader = other.header;
            // The fresh builder has bit 1 clear, so otherHeader is taken without a merge.
            if (((copy.bitField0 & 0x00000001) == 0x00000001) &&
                copy.header != Record.getDefaultInstance()) {
              copy.header =
                  Record.newBuilder(copy.header).mergeFrom(otherHeader).buildPartial();
            } else {
              copy.header = otherHeader;
            }
            copy.bitField0 |= 0x00000001;
          }
          if (((other.bitField0 & 0x00000002) == 0x00000002)) {
            copy.bitField0 |= 0x00000002;
            copy.name = other.name;
          }
          // The built message's unknown fields pass into copy.a.
          copy.a = copy.a.a(other.unknownFields);
        }
        return copy;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return copyBuilder();
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return copyBuilder();
      }

      @Override
      public final boolean c() {
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        return copyBuilder();
      }

      /**
       * Copies both values and only the bits that are set. Example: bitField0 = 2 gives a message
       * that writes name only.
       */
      public final NamedHeader buildPartial() {
        NamedHeader result = new NamedHeader(this, (byte) 0);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name = name;
        result.bitField0 = to_bitField0_;
        return result;
      }
    }
  }

  public interface NamedHeaderOrBuilder extends com.d.a.o {
  }


    /**
     * Seven fields with no nesting: int type (1), long timestamp (2), int status (3), long
     * duration (4), long offset (5), string nameBytes (6) and string dataBytes (7). Bits 0x1 to
     * 0x40 in bitField mark them in that order. It has no builder.
     */
    public static final class ProgressInfo extends com.d.a.h implements ProgressInfoOrBuilder {
        public static com.d.a.p<ProgressInfo> parser = new ProgressInfoParser();
        private static final ProgressInfo defaultInstance = new ProgressInfo();
        /**
         * Public, so callers can test presence bits that have no has-method. Only hasDuration is
         * provided.
         */
        public int bitField;
        public int type;
        public long timestamp;
        public int status;
        public long duration;
        private long offset;
        /**
         * Despite the name, it holds a String or a com.d.a.d like the other string fields.
         * getNameBytes settles it as bytes when writing.
         */
        private Object nameBytes;
        /**
         * Public Object, so callers reading it directly may find either a String or a com.d.a.d.
         */
        public Object dataBytes;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Used only for defaultInstance. The static block at the end fills its fields.
         */
        private ProgressInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        // Reads fields by tag; unrecognised fields are kept in unknownFields.
        private ProgressInfo(com.d.a.e codedInputStream) throws com.d.a.j {
            // Parsing constructor. initFields sets every default, then each tag overwrites one
            // field and sets its bit.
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
                        // Tags 8 and 24 are fields 1 and 3, which hold ints. Tags 16, 32 and 40
                        // are fields 2, 4 and 5, whose long values come from g().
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
                        // Tag 50 = (6 << 3) | 2 and tag 58 = (7 << 3) | 2 are the two strings,
                        // kept as bytes.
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
                            // A tag not listed goes to codedOutputStream. A false return ends the
                            // loop.
                            if (!codedInputStream.a(tag, codedOutputStream)) {
                                mDone = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partly filled message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j invalidProtocolBufferException = new com.d.a.j(e.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Runs on every exit, so the final unknownFields is always assigned.
                try {
                    codedOutputStream.a();
                } catch (IOException ignore) {
                } finally {
                    this.unknownFields = unknownFieldBuilder.a();
                }
            }
        }

        /**
         * Despite its name, paramExtensionRegistryLite is a byte that is never read. It only
         * selects this package-private constructor.
         */
        ProgressInfo(com.d.a.e codedInputStream, byte paramExtensionRegistryLite) throws com.d.a.j {
            this(codedInputStream);
        }

        /**
         * Parses a whole byte array through the shared parser.
         */
        public static ProgressInfo parseFrom(byte[] paramArrayOfByte) throws com.d.a.j {
            return parser.a(paramArrayOfByte);
        }

        /**
         * Encodes a String once, stores the bytes back in nameBytes and returns them. Bytes are
         * returned as they are.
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

        /**
         * The same conversion for dataBytes, field 7.
         */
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

        /**
         * Defaults: zeros for the numbers and "" for both strings.
         */
        private void initFields() {
            this.type = 0;
            this.timestamp = 0;
            this.status = 0;
            this.duration = 0;
            this.offset = 0;
            this.nameBytes = "";
            this.dataBytes = "";
        }

        @Override
        public final void a(com.d.a.f codedOutputStream) throws IOException {
            // b() first. Then fields 1 to 7 in order, each under its bit, then the unknown fields.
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
            codedOutputStream.c(this.unknownFields);
        }

        /**
         * Same states as the other c() methods, arranged differently: only a stored 0 returns
         * false, and -1 is replaced by 1.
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
            // Returns the stored size, or adds up the present fields and unknownFields and stores
            // the result.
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

        /**
         * True only when tag 32 set bit 0x8. duration is 0 either way when the field is absent.
         */
        public final boolean hasDuration() {
            return (this.bitField & 0x8) == 0x8;
        }

        static {
            // The static block sits at the end of the class, but statics run in text order, so
            // parser and defaultInstance already exist when initFields fills the default instance.
            defaultInstance.initFields();
        }
    }

    public interface ProgressInfoOrBuilder extends com.d.a.o {

    }

    /**
     * A message with a Record baseInfo (1), a string messageBytes (2), a long sequence (3) and an
     * int code (4). It implements DataOrBuilder and is built by parsing or by ResponseInfoBuilder.
     */
    public static final class ResponseInfo extends com.d.a.h implements DataOrBuilder {
        public static com.d.a.p<ResponseInfo> parser = new ResponseInfoParser();
        private static final ResponseInfo defaultInstance = new ResponseInfo();
        /**
         * Package-private fields, so the builder can copy them directly. baseInfo starts at
         * Record's default instance.
         */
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
            // Parsing constructor. initFields sets the defaults, then tags 10, 18, 24 and 32 fill
            // fields 1 to 4.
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
                        // A second field-1 entry is merged through the earlier Record's builder
                        // and does not replace it.
                        case 10: {
                            ProtoMessages2.Record.Builder builder;
                            if ((this.bitField & 1) == 1) {
                                builder = this.baseInfo.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.baseInfo = codedInputStream.a(ProtoMessages2.Record.parser, paramExtensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.baseInfo);
                                this.baseInfo = builder.buildPartial();
                            }
                            this.bitField |= 0x1;
                            break;
                        }
                        // Tag 18 keeps the raw bytes of the message text and sets bit 2.
                        case 18: {
                            this.bitField |= 0x2;
                            this.messageBytes = codedInputStream.e();
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0 carries the long sequence. Tag 32 carries the int
                        // code.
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
                // The partly filled message goes out with the exception.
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
         * Builder path. Only unknownFields comes from paramBuilder.a, and build() sets the rest.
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

        /**
         * A builder with a default baseInfo and "" message, and no bits set.
         */
        public static ResponseInfoBuilder newBuilder() {
            return new ResponseInfoBuilder();
        }

        /**
         * Encodes a String once and caches the bytes.
         */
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

        /**
         * Defaults for the parsed and default instances.
         */
        private void initFields() {
            this.baseInfo = ProtoMessages2.Record.getDefaultInstance();
            this.messageBytes = "";
            this.sequence = 0;
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f codedOutputStream) throws IOException {
            // Fields 1 to 4 in order, each under its bit, then the unknown fields.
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
            // Returns the stored size, or computes and stores it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField & 0x1) == 0x1) {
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

        /**
         * baseInfo and messageBytes are public. sequence and code are private and set through
         * setSequence and setCode, which also set bits 4 and 8.
         */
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
                // Despite its name, this method copies: it builds a ResponseInfo from this builder
                // and copies its present fields into a fresh builder.
                ResponseInfoBuilder builder = new ResponseInfoBuilder();
                ResponseInfo response = this.build();
                if (response != ResponseInfo.getDefaultInstance()) {
                    if ((response.bitField & 0x1) == 0x1) {
                        ProtoMessages2.Record record = response.baseInfo;
                        // Written as the negation of the test in the other builders. With a fresh
                        // builder, (bitField & 1) != 1 holds, so record is taken as it is.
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
                        // setSequence and setCode set bits 4 and 8 on the copy together with the
                        // values.
                        builder.setSequence(response.sequence);
                    }

                    if ((response.bitField & 0x8) == 0x8) {
                        builder.setCode(response.code);
                    }

                    // The built message's unknown fields pass into builder.a.
                    builder.a = builder.a.a(response.unknownFields);
                }
                return builder;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromResponse();
            }

            /**
             * Sets bit 8 and code, and returns this for chaining.
             */
            public final ResponseInfoBuilder setCode(int code) {
                this.bitField |= 0x8;
                this.code = code;
                return this;
            }

            /**
             * Sets bit 4 and sequence, and returns this.
             */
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
             * Copies all four values and only the set bits. Example: bitField = 1 | 8 gives a
             * ResponseInfo that writes baseInfo and code.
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

    /**
     * A message with an int type (1), two repeated string lists itemsA (2) and itemsB (4), and
     * single strings titleBytes (3), urlBytes (5), extraBytes (6) and remarkBytes (7). It has no
     * builder.
     */
    public static final class SyncInfo extends com.d.a.h implements SyncInfoOrBuilder {
        public static com.d.a.p<SyncInfo> parser = new SyncInfoParser();
        private static final SyncInfo defaultInstance = new SyncInfo();
        public int type;
        /**
         * Public, so callers read the list directly. It starts as the shared com.d.a.k.a.
         */
        public com.d.a.l itemsA;
        private com.d.a.l itemsB;
        private Object titleBytes;
        private Object urlBytes;
        private Object extraBytes;
        private Object remarkBytes;
        /**
         * Bits 0x1 to 0x10 mark type, title, url, extra and remark. The lists have no bit, because
         * each element is written on its own.
         */
        private int bitField;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private SyncInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        // Reads fields by tag; the repeated lists are made unmodifiable once parsing ends.
        private SyncInfo(com.d.a.e codedInputStream) throws com.d.a.j {
            // Parsing constructor. initFields sets the defaults and points both lists at
            // com.d.a.k.a before any tag is read.
            this.initFields();
            com.d.a.d.b_2 unknownFieldBuilder = com.d.a.d.h();
            com.d.a.f codedOutputStream = com.d.a.f.a(unknownFieldBuilder);

            boolean mDone = false;
            // A local flag word. 2 means this parse has replaced itemsA with a new com.d.a.k, and
            // 8 means the same for itemsB. It is separate from bitField.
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
                        // Tag 18 is field 2, and each occurrence appends one element. The first
                        // one replaces the shared com.d.a.k.a with a new com.d.a.k, so the shared
                        // default is never appended to.
                        case 18: {
                            com.d.a.d bytes = codedInputStream.e();
                            if ((mutableField & 2) != 2) {
                                this.itemsA = new com.d.a.k();
                                mutableField |= 2;
                            }
                            this.itemsA.a(bytes);
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2 is title, stored as bytes with bit 0x2.
                        case 26: {
                            this.bitField |= 0x2;
                            this.titleBytes = codedInputStream.e();
                            break;
                        }
                        // Tag 34 is field 4, handled like field 2 but under flag 8 and into
                        // itemsB.
                        case 34: {
                            com.d.a.d bytes = codedInputStream.e();
                            if ((mutableField & 8) != 8) {
                                this.itemsB = new com.d.a.k();
                                mutableField |= 8;
                            }
                            this.itemsB.a(bytes);
                            break;
                        }
                        // Tags 42, 50 and 58 are the single strings of fields 5, 6 and 7, with
                        // bits 0x4, 0x8 and 0x10.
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
                // Runs in finally, so it also happens when parsing fails, and only for a list this
                // parse created. An untouched list stays com.d.a.k.a.
                if ((mutableField & 2) == 2) {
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

        /**
         * Encodes a String title once and keeps the bytes. The next three methods do the same for
         * url, extra and remark.
         */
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

        /**
         * Defaults: type 0, both lists com.d.a.k.a, and "" for the four strings.
         */
        private void initFields() {
            this.type = 0;
            this.itemsA = com.d.a.k.a;
            this.titleBytes = "";
            this.itemsB = com.d.a.k.a;
            this.urlBytes = "";
            this.extraBytes = "";
            this.remarkBytes = "";
        }

        @Override
        public final void a(com.d.a.f paramCodedOutputStream) throws IOException {
            // b() runs first, so the stored size matches what follows.
            b();
            if ((this.bitField & 0x1) == 0x1) {
                paramCodedOutputStream.a(1, this.type);
            }
            // Each element is written as its own field-2 entry, in list order. An empty list
            // writes nothing.
            for (int index = 0; index < this.itemsA.size(); index++) {
                paramCodedOutputStream.a(2, (this.itemsA).a(index));
            }
            if ((this.bitField & 0x2) == 0x2) {
                paramCodedOutputStream.a(3, getTitleBytes());
            }

            // itemsB goes between title (3) and url (5), which keeps the output in field-number
            // order.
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
                // over_size adds up the elements without their tags. The tags are counted on the
                // next line but one.
                int over_size = 0;
                for (int index = 0; index < this.itemsA.size(); index++) {
                    over_size += com.d.a.f.b(this.itemsA.a(index));
                }
                size += over_size;
                // Tag 18 fits in one byte, so the tags cost itemsA.size() * 1. Example: three
                // elements add com.d.a.f.b for each of them plus 3.
                size += this.itemsA.size() * 1;
                if ((this.bitField & 0x2) == 0x2) {
                    size += com.d.a.f.b(3, getTitleBytes());
                }
                over_size = 0;
                for (int index = 0; index < this.itemsB.size(); index++) {
                    over_size += com.d.a.f.b(this.itemsB.a(index));
                }
                size += over_size;
                // Tag 34 for itemsB is also below 128 and so takes one byte per element.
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
            // Only a stored 0 returns false. -1 is turned into 1 and true is returned.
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
            // Runs after parser and defaultInstance exist, since statics run in text order.
            defaultInstance.initFields();
        }
    }

    public interface SyncInfoOrBuilder extends com.d.a.o {}


	/**
	 * A message with three ints, width, height and depth, as fields 1 to 3 (tags 8, 16 and 24). It
	 * uses the short imported names h, p, d, e, f, g, j and o and has no builder.
	 */
	public static final class Dimensions extends h implements DimensionsOrBuilder {

		public int width;

		public int height;

		public int depth;

		/**
		 * Declared before defaultInstance, so parser is created first when the class initializes.
		 */
		public static p<Dimensions> parser = new DimensionsParser();

		private final d unknownFields;

		/**
		 * Bits 1, 2 and 4 mark width, height and depth.
		 */
		private int bitField0;

		/**
		 * Parsing constructor. initFields zeroes the three ints, and each tag then sets one of
		 * them with its bit.
		 */
		private Dimensions(e input) throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;

			try {
				while (!done) {
					int a = input.a();
					switch (a) {
					case 0:
						done = true;
						break;
					// Default is written first, but cases 8, 16 and 24 still match their own tags.
					// Only the remaining tags reach this branch.
					default: {
						if (!input.a(a, output)) {
							done = true;
						}
						break;
					}
					case 8: { // width
						// (1 << 0) is 1, the same bit that a() tests as 0x00000001. The shifted
						// form is just another spelling.
						bitField0 |= (1 << 0);
						width = input.f();
						break;
					}
					case 16: { // height
						bitField0 |= (1 << 1);
						height = input.f();
						break;
					}
					case 24: { // depth
						bitField0 |= (1 << 2);
						depth = input.f();
						break;
					}
					}
				}
			} catch (j exception) {
				// The partly read message goes out with the exception.
				exception.a = this;
				throw exception;
			} catch (IOException exception) {
				j wrapped = new j(exception.getMessage());
				wrapped.a = this;
				throw wrapped;
			} finally {
				// Unknown fields are kept even when parsing fails.
				try {
					output.a();
				} catch (IOException e) {
				} finally {
					unknownFields = unknownFieldsBuilder.a();
				}
			}
		}

		/**
		 * The byte only selects this package-private constructor for the parser class.
		 */
		Dimensions(e input, byte ignored) throws j {
			this(input);
		}

		/**
		 * Declared after the constructors, but statics still initialize in text order: parser,
		 * then this instance, then the static block below.
		 */
		private static final Dimensions defaultInstance = new Dimensions();

		static {
			defaultInstance.initFields();
		}

		/**
		 * Sets only unknownFields. The three ints are set by initFields in the static block.
		 */
		private Dimensions() {
			unknownFields = d.b;
		}

		private void initFields() {
			width = 0;
			height = 0;
			depth = 0;
		}

		/**
		 * Instance initializers run before any constructor body, wherever they are written, so
		 * every Dimensions starts with -1 here.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean c() {
			byte isInitialized = memoizedIsInitialized;
			// A stored 1 gives true and a stored 0 gives false. Only -1 goes on to the check,
			// which stores 1.
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Also initialized before the constructor bodies run, so b() computes on its first call.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			// b() runs first. Then width, height and depth are written in field order, each under
			// its bit.
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, width);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, height);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, depth);
			}
			output.c(unknownFields);
		}

		@Override
		public final int b() {
			// The stored size is returned once computed. The sum covers the present ints and
			// unknownFields.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += f.b(1, width);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += f.b(2, height);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += f.b(3, depth);
			}
			size += unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Parses a whole byte array through parser.
		 */
		public static Dimensions parseFrom(byte[] data) throws j {
			return parser.a(data);
		}
	}

	public interface DimensionsOrBuilder extends o {

	}

	public interface PageListResponseOrBuilder extends o {
		
	}

	public interface StatusInfoOrBuilder extends o {
		

	}

	/**
	 * A message with an int code (1), a nested Detail2 detail (2) and an int dialogFlag (3). It
	 * has no builder.
	 */
	public static final class StatusInfo extends h implements StatusInfoOrBuilder {

		public static p<StatusInfo> parser = new MessageProtoStatusInfoParser();

		private final d unknownFields;

		/**
		 * Bits 1, 2 and 4 mark code, detail and dialogFlag.
		 */
		private int bitField0;
		public int code;
		public Detail2 detail;
		public int dialogFlag;

		/**
		 * Parsing constructor. Defaults come from initFields, and the registry is passed to the
		 * nested Detail2 read.
		 */
		private StatusInfo(e input, g extensionRegistry) throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;

			try {
				while (!done) {
					int a = input.a();
					switch (a) {
					case 0:
						done = true;
						break;
					default: {
						if (!input.a(a, output)) {
							done = true;
						}
						break;
					}
					case 8: { // code
						bitField0 |= (1 << 0);
						code = input.f();
						break;
					}
					// Tag 18 = (2 << 3) | 2 carries Detail2. If one was already read, the new one
					// is merged through Detail2's builder.
					case 18: { // detail
						Detail2.Builder subBuilder = null;
						if (((bitField0 & 0x00000002) == 0x00000002)) {
							subBuilder = detail.toBuilder();
						}
						detail = input.a(Detail2.parser,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(detail);
							detail = subBuilder
									.buildPartial();
						}

						// Set after the merge, so the check above sees the bit only from the
						// second field-2 entry on.
						bitField0 |= (1 << 1);
						break;
					}
					// Tag 24 = (3 << 3) | 0 is dialogFlag, with bit 4.
					case 24: { // dialogFlag
						bitField0 |= (1 << 2);
						dialogFlag = input.f();
						break;
					}
					}
				}
			} catch (j exception) {
				// The partly read message is attached to the exception.
				exception.a = this;
				throw exception;
			} catch (IOException exception) {
				j wrapped = new j(exception.getMessage());
				wrapped.a = this;
				throw wrapped;
			} finally {
				try {
					output.a();
				} catch (IOException e) {
				} finally {
					unknownFields = unknownFieldsBuilder.a();
				}
			}
		}

		StatusInfo(e input, g extensionRegistry, byte ignored) throws j {
			this(input, extensionRegistry);
		}

		/**
		 * Made by the private no-argument constructor and filled by the static block.
		 */
		private static final StatusInfo defaultInstance = new StatusInfo();

		static {
			defaultInstance.initFields();
		}

		private StatusInfo() {
			unknownFields = d.b;
		}

		/**
		 * detail starts at Detail2's default instance, so the shown code never leaves it null.
		 */
		private void initFields() {
			code = 0;
			detail = Detail2.getDefaultInstance();
			dialogFlag = 0;
		}

		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			// Fields 1 to 3 in order, each under its bit, then the unknown fields.
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, detail);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, dialogFlag);
			}
			output.c(unknownFields);
		}

		@Override
		public final int b() {
			// Returns the stored size or computes and stores it.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += f.b(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += f.b(2, detail);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += f.b(3, dialogFlag);
			}
			size += unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		public static StatusInfo parseFrom(byte[] data) throws j {
			return parser.a(data);
		}

		@Override
		public final boolean c() {
			// A stored answer returns directly. From -1, 1 is stored.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}
	}

	/**
	 * A message with a Record page (1), a repeated list of ProtoMessages2.EventParser messages (2)
	 * and a Counters footer (3). Message bits are 1 for page and 2 for footer. The builder uses 1
	 * page, 2 list owned, 4 footer, and build() remaps them.
	 */
	public static final class PageListResponse extends h implements PageListResponseOrBuilder {
		public static final class PageListResponseBuilder extends h.a_2 implements PageListResponseOrBuilder {

			
			/**
			 * Bit 1 is page, bit 4 is footer, and bit 2 means items is a list this builder owns
			 * and may add to. Bit 2 is not a presence bit.
			 */
			public int bitField0;
			public ProtoMessages2.Record page;
			/**
			 * Public. The constructor starts it as Collections.emptyList(), which cannot be added
			 * to, so ensureItemsIsMutable must run before any add.
			 */
			public List<ProtoMessages2.EventParser> items;
			public MessageProto3.Counters footer;


			private PageListResponseBuilder() {
				page = ProtoMessages2.Record.getDefaultInstance();
				items = Collections.emptyList();
				footer = MessageProto3.Counters.getDefaultInstance();
			}

			/**
			 * Builds a message from this builder and copies its page, items and footer into a
			 * fresh builder.
			 */
			private PageListResponseBuilder copyFromCurrentPage() {
				PageListResponseBuilder builder = new PageListResponseBuilder();
				PageListResponse current2page = build();
				if (current2page != PageListResponse
						.getDefaultInstance()) {
					if ((current2page.bitField0 & 0x00000001) == 0x00000001) {
						ProtoMessages2.Record mess = current2page.page;
						// The fresh builder has bit 1 clear, so mess is taken as it is and no
						// merge happens.
						builder.page = (((builder.bitField0 & 0x00000001) == 0x00000001) && (builder.page != ProtoMessages2.Record
								.getDefaultInstance())) ? Record
								.newBuilderFrom(builder.page)
								.mergeFrom(mess)
								.buildPartial()
								: mess;
						builder.bitField0 |= 0x00000001;
					}
					// No bit marks items; a non-empty list alone decides. A fresh builder's list
					// is empty, so it takes the built list itself and clears bit 2, marking that
					// list as shared.
					if (!current2page.items.isEmpty()) {
						if (builder.items.isEmpty()) {
							builder.items = current2page.items;
							builder.bitField0 = (builder.bitField0 & ~0x00000002);
						} else {
							// Copies the builder's list into an ArrayList first and then appends,
							// so items from both sides are kept, builder's first.
							builder.ensureItemsIsMutable();
							builder.items
									.addAll(current2page.items);
						}
					}
					// Message bit 2 is footer, and in the builder it becomes bit 4, which the next
					// lines test and set.
					if ((current2page.bitField0 & 0x00000002) == 0x00000002) {
						MessageProto3.Counters mess = current2page.footer;
						builder.footer = (((builder.bitField0 & 0x00000004) == 0x00000004)
								&& (builder.footer != MessageProto3.Counters
										.getDefaultInstance())) ? MessageProto3.Counters
								.toBuilder(builder.footer)
								.mergeFrom(mess)
								.buildPartial()
								: mess;
						builder.bitField0 |= 0x00000004;
					}
					// The unknown fields of the built message go into builder.a.
					builder.a = builder.a.a(current2page.unknownFields);
				}
				return builder;
			}

			

			/**
			 * clone, b() and a() all return the same kind of copy.
			 */
			@Override
			public final Object clone()
					throws CloneNotSupportedException {

				return copyFromCurrentPage();
			}

			

			/**
			 * Example: builder bits 1 | 2 | 4 = 7 give a message with bits 1 | 2 = 3. The
			 * owned-list bit 2 is dropped and footer's bit 4 becomes 2.
			 */
			public final PageListResponse build() {
				int flag = 0;

				PageListResponse instance = new PageListResponse(this, (byte) (0));
				int bitField = this.bitField0;
				if ((bitField & 0x00000001) == 0x00000001) {
					flag |= 0x00000001;
				}
				instance.page = page;

				// If the list is owned here, it is wrapped with Collections.unmodifiableList and
				// bit 2 is cleared. Builder and message then share an unmodifiable list, and a
				// later ensureItemsIsMutable copies before adding.
				if (((this.bitField0 & 0x00000002) == 0x00000002)) {
					items = Collections.unmodifiableList(items);
					this.bitField0 = (this.bitField0 & ~0x00000002);
				}
				instance.items = items;

				// Builder bit 4 sets message bit 2, the bit that a() and b() test for field 3.
				if ((bitField & 0x00000004) == 0x00000004) {
					flag |= 0x00000002;
				}
				instance.footer = footer;
				instance.bitField0 = flag;
				return instance;
			}

			@Override
			public final boolean c() {
				return true;
			}

			

			/**
			 * Copies into a new ArrayList only when bit 2 is clear. After that the builder owns
			 * the list, so calling it twice copies once.
			 */
			public final void ensureItemsIsMutable() {
				if (!((bitField0 & 0x00000002) == 0x00000002)) {
					items = new ArrayList<ProtoMessages2.EventParser>(
							items);
					bitField0 |= 0x00000002;
				}
			}

			@Override
			public final h.a_2 b() {
				return copyFromCurrentPage();
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copyFromCurrentPage();
			}

		}

		
		/**
		 * Parsing constructor. initFields sets page, an empty items list and footer before the
		 * loop.
		 */
		private PageListResponse(e input, g extensionRegistry) throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;
			// Local flag: 2 means items was replaced with an ArrayList during this parse.
			int mutable_bitField0 = 0;

			try {
				while (!done) {
					int a = input.a();
					switch (a) {
					case 0:
						done = true;
						break;
					default: {
						if (!input.a(a, output)) {
							done = true;
						}
						break;
					}
					case 10: { // page
						Record.Builder subBuilder = null;
						if (((bitField0 & 0x00000001) == 0x00000001)) {
							subBuilder = page.toBuilder();
						}
						page = input.a(Record.parser,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(page);
							page = subBuilder.buildPartial();
						}
						bitField0 |= 0x00000001;
						break;
					}
					// Tag 18 is field 2, and each entry appends one message read with
					// ProtoMessages2.EventParser.PARSER. The first entry replaces the empty list
					// from initFields.
					case 18: { // items
						if (!((mutable_bitField0 & 0x00000002) == 0x00000002)) {
							items = new ArrayList<ProtoMessages2.EventParser>();
							mutable_bitField0 |= 0x00000002;
						}
						items.add(input.a(
								ProtoMessages2.EventParser.PARSER,
								extensionRegistry));
						break;
					}
					// Tag 26 = (3 << 3) | 2 is footer. Counters merging starts from the static
					// Counters.toBuilder(footer), while Record uses an instance toBuilder.
					case 26: { // footer
						MessageProto3.Counters.Builder subBuilder = null;
						if (((bitField0 & 0x00000002) == 0x00000002)) {
							subBuilder = MessageProto3.Counters
									.toBuilder(footer);
						}
						footer = input.a(MessageProto3.Counters.parser,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(footer);
							footer = subBuilder.buildPartial();
						}

						// Footer takes message bit 2, the bit that a() and b() test for field 3.
						bitField0 |= 0x00000002;
						break;
					}
					}
				}
			} catch (j exception) {
				exception.a = this;
				throw exception;
			} catch (IOException exception) {
				j wrapped = new j(exception.getMessage());
				wrapped.a = this;
				throw wrapped;
			} finally {
				// Runs in finally, also on failure, and only when this parse built the list.
				if (((mutable_bitField0 & 0x00000002) == 0x00000002)) {
					items = Collections.unmodifiableList(items);
				}
				try {
					output.a();
				} catch (IOException e) {
				} finally {
					unknownFields = unknownFieldsBuilder.a();
				}
			}
		}

		PageListResponse(e input, g extensionRegistry, byte ignored) throws j {
			this(input, extensionRegistry);
		}

		/**
		 * Builder path. Only unknownFields comes from builder.a, and build() assigns the rest.
		 */
		private PageListResponse(h.a_2 builder) {
			super((byte) 0);
			unknownFields = builder.a;
		}

		PageListResponse(h.a_2 builder, byte ignored) {
			this(builder);
		}

		public static p<PageListResponse> parser = new PageListResponseParser();

		private final d unknownFields;

		int bitField0;
		Record page;
		/**
		 * Private, so only the parsing constructor and PageListResponseBuilder.build assign it. It
		 * starts as Collections.emptyList().
		 */
		private List<EventParser> items;
		Counters footer;

		private static final PageListResponse defaultInstance = new PageListResponse();

		static {
			defaultInstance.initFields();
		}

		private PageListResponse() {
			unknownFields = d.b;
		}

		/**
		 * Defaults for the default instance and before parsing.
		 */
		private void initFields() {
			page = Record.getDefaultInstance();
			items = Collections.emptyList();
			footer = Counters.getDefaultInstance();
		}

		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			// page first, then each list element as a field-2 entry, then footer, then the unknown
			// fields.
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, page);
			}
			// One field-2 entry per element, in list order. Parsing appends, so the order of
			// arrival is kept.
			for (int i = 0; i < items.size(); i++) {
				output.a(2, items.get(i));
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(3, footer);
			}
			output.c(unknownFields);
		}

		@Override
		public final int b() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += f.b(1, page);
			}
			// Here the field number 2 is passed to com.d.a.f.b with each element. SyncInfo instead
			// adds its tag bytes separately.
			for (int i = 0; i < items.size(); i++) {
				size += f.b(2, items.get(i));
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += f.b(3, footer);
			}
			size += unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		public static PageListResponse getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public final boolean c() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * A builder with an empty list, default page and footer, and no bits set.
		 */
		public static PageListResponseBuilder newBuilder() {
			return new PageListResponseBuilder();
		}
	}

	/**
	 * A message with a Record page (1) and a string name (2), built by parsing or by
	 * PageInfoBuilder. It implements HeaderOrBuilder.
	 */
	public static final class Header2 extends h implements HeaderOrBuilder {

		/**
		 * Package-private so that PageInfoBuilder can read and set it.
		 */
		ProtoMessages2.Record page;
		/**
		 * Holds a String or a com.d.a.d. getNameBytes settles it as bytes when writing.
		 */
		private Object name;

		public static p<Header2> parser = new Header2Parser();

		private static final Header2 defaultInstance = new Header2();
		private final d unknownFields;
		int bitField0;

		private Header2() {

			unknownFields = d.b;
		}

		/**
		 * Parsing constructor. initFields sets the defaults, tag 10 fills page and tag 18 fills
		 * name.
		 */
		private Header2(e input, g extensionRegistry)
				throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;

			try {
				while (!done) {
					int a = input.a();
					switch (a) {
					case 0:
						done = true;
						break;
					default: {
						if (!input.a(a, output)) {
							done = true;
						}
						break;
					}
					case 10: { // page
						Record.Builder subBuilder = null;
						// A second page is merged into the first through Record.Builder.
						if (((bitField0 & 0x00000001) == 0x00000001)) {
							subBuilder = page.toBuilder();
						}
						page = input.a(Record.parser,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(page);
							page = subBuilder.buildPartial();
						}

						bitField0 |= 0x00000001;
						break;
					}
					// Tag 18. The labelled block bitList is entered once and left by break
					// bitList, so it behaves like plain statements.
					case 18: { // name
						d bs = input.e();

						bitList: {
							bitField0 |= (1 << 1);

							name = bs;

							break bitList;
						}
						break;
					}
					}
				}
			} catch (j exception) {
				// The partly read message goes with the exception.
				exception.a = this;
				throw exception;
			} catch (IOException exception) {
				j wrapped = new j(exception.getMessage());
				wrapped.a = this;
				throw wrapped;
			} finally {
				try {
					output.a();
				} catch (IOException e) {
				} finally {
					unknownFields = unknownFieldsBuilder.a();
				}
			}
		}

		Header2(e input, g extensionRegistry, byte ignored) throws j {
			this(input, extensionRegistry);
		}

		/**
		 * Builder path. Only unknownFields comes from builder.a.
		 */
		private Header2(h.a_2 builder) {
			super((byte) 0);
			unknownFields = builder.a;
		}

		Header2(h.a_2 builder, byte ignored) {
			this(builder);
		}

		/**
		 * A builder with public fields. A value set by hand needs bit 1 for page or bit 2 for name
		 * to be marked present.
		 */
		public static final class PageInfoBuilder extends h.a_2 implements HeaderOrBuilder {

			public int bitField0;
			public ProtoMessages2.Record page;
			public Object name;

			/**
			 * Same defaults as Header2.initFields.
			 */
			private PageInfoBuilder() {
				page = ProtoMessages2.Record
						.getDefaultInstance();
				name = "";
			}

			@Override
			public final Object clone() throws CloneNotSupportedException {

				return copyFromCurrent();
			}

			/**
			 * Builds the current state and copies its present fields into a fresh builder.
			 */
			private PageInfoBuilder copyFromCurrent() {
				PageInfoBuilder builder = new PageInfoBuilder();
				Header2 from_instance = build();
				if (from_instance != Header2.getDefaultInstance()) {

					if ((from_instance.bitField0 & 0x00000001) == 0x00000001) {
						ProtoMessages2.Record obj = from_instance.page;
						// The fresh builder's bit 1 is clear, so obj is taken as it is.
						builder.page = (((builder.bitField0 & 0x00000001) == 0x00000001) && (builder.page != ProtoMessages2.Record
								.getDefaultInstance())) ? ProtoMessages2.Record
								.newBuilderFrom(builder.page)
								.mergeFrom(obj).buildPartial() : obj;
						builder.bitField0 |= 0x00000001;
					}
					if ((from_instance.bitField0 & 0x00000002) == 0x00000002) {
						builder.bitField0 |= 0x00000002;

						builder.name = from_instance.name;
					}
					builder.a = builder.a.a(from_instance.unknownFields);
				}
				return builder;
			}

			/**
			 * Calls the private Header2(h.a_2) constructor directly, which is allowed inside the
			 * enclosing class. It takes unknownFields from this builder.
			 */
			public final Header2 build() {
				int flag = 0;

				Header2 from_instance = new Header2(this);
				int bitField = this.bitField0;
				if ((bitField & 0x00000001) == 0x00000001) {
					flag |= 0x00000001;
				}
				from_instance.page = page;
				if ((bitField & 0x00000002) == 0x00000002) {
					flag |= 0x00000002;
				}
				// name is copied in whatever form it holds, String or com.d.a.d, with bit 2 only
				// if set.
				from_instance.name = name;
				from_instance.bitField0 = flag;
				return from_instance;
			}

			@Override
			public final boolean c() {
				return true;
			}

			@Override
			public final h.a_2 b() {
				return copyFromCurrent();
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copyFromCurrent();
			}
		}

		/**
		 * Defaults for the default instance and before parsing.
		 */
		private void initFields() {
			page = ProtoMessages2.Record.getDefaultInstance();

			name = "";
		}

		/**
		 * Encodes a String name once and stores the bytes.
		 */
		private d getNameBytes() {
			Object ref = name;
			if (ref instanceof String) {
				d b = d.a((String) ref);
				name = b;
				return b;
			} else {
				return (d) ref;
			}
		}

		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			// Fields 1 and 2 in order, each under its bit, then the unknown fields.
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, page);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, getNameBytes());
			}
			output.c(unknownFields);
		}

		@Override
		public final int b() {
			// Returns the stored size or computes and stores it.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += f.b(1, page);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += f.b(2, getNameBytes());
			}
			size += unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		public static Header2 getDefaultInstance() {
			return defaultInstance;
		}
		public static PageInfoBuilder newBuilder() {
			return new PageInfoBuilder();
		}

		@Override
		public final boolean c() {
			// A stored answer returns directly, and from -1 the value 1 is stored.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		static {
			defaultInstance.initFields();

		}
	}

    /**
     * A message with a Record info (1) and an int count (2), built by parsing or by
     * ExtendedInfoBuilder.
     */
    public static final class Body extends com.d.a.h implements BodyOrBuilder
    {
        public static com.d.a.p<Body> PARSER = new BodyParser();
        private static final Body defaultInstance = new Body();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
        /**
         * Package-private so the builder can read and assign it. It starts at Record's default
         * instance.
         */
        ProtoMessages2.Record info;
        int bitField0;
        int count;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parsing constructor. initFields sets the defaults, then tags 10 and 16 fill info and
         * count.
         */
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
                    // Declared outside the switch and reset to null at the top of case 10, so a
                    // value never carries from one field-1 entry to the next.
                    ProtoMessages2.Record.Builder subBuilder;
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10
                                :
                            subBuilder = null;
                            // (bitField0 & 0x1) == 1 is the same test as == 0x1, written with the
                            // decimal result.
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.info.toBuilder();
                            }

                            this.info = input.a(ProtoMessages2.Record.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info);
                                this.info = subBuilder.buildPartial();
                            }

                            this.bitField0 |= 1;
                            break;
                        // Tag 16 = (2 << 3) | 0 is count, with bit 2.
                        case 16
                                :
                            this.bitField0 |= 2;
                            this.count = input.f();
                            break;
                        default:
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                    }
                }
            }catch (com.d.a.j e) {
                // The partly filled Body is attached to the exception.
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
        Body(com.d.a.e input, com.d.a.g extensionRegistry, byte unused)
                throws com.d.a.j
        {
            this(input, extensionRegistry);
        }
        /**
         * Builder path. Only unknownFields comes from builder.a.
         */
        private Body(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }
        Body(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }
        /**
         * Used only for defaultInstance. The static block fills its fields.
         */
        private Body() {
            this.unknownFields = com.d.a.d.b;
        }
        private void initFields() {
            this.info = ProtoMessages2.Record.getDefaultInstance();
            this.count = 0;
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            // info and then count, each under its bit, then the unknown fields.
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
            // Returns the stored size or computes and stores it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                size += com.d.a.f.b(1, this.info);
            }
            if ((this.bitField0 & 0x2) == 2) {
                size += com.d.a.f.b(2, this.count);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;

            return size;
        }
        @Override
        public final boolean c()
        {
            // A stored 1 or 0 returns directly. -1 becomes 1.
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

        /**
         * info is public and needs bit 1 set by hand. count is private and set through setCount,
         * which sets bit 2.
         */
        public static final class ExtendedInfoBuilder extends com.d.a.h.a_2
                implements MessageProto.BodyOrBuilder
        {
            public int bitField0;
            private int count;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            public final ExtendedInfoBuilder setCount(int paramInt)
            {
                this.bitField0 |= 2;
                this.count = paramInt;

                return this;
            }
            /**
             * Copies both values and only the set bits. Example: bitField0 = 2 gives a Body that
             * writes count only.
             */
            public final Body buildPartial() {
                MessageProto.Body result = new MessageProto.Body(this, (byte) 0);
                int from_bitField0 = this.bitField0;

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
                // Builds from this builder and copies the present fields into a fresh one.
                ExtendedInfoBuilder builder = new ExtendedInfoBuilder();
                Body other = buildPartial();
                if (other != Body.getDefaultInstance()) {
                    if ((other.bitField0 & 0x1) == 1) {
                        ProtoMessages2.Record infoIn = other.info;
                        // The fresh builder has bit 1 clear, so infoIn is taken without a merge.
                        if (((builder.bitField0 & 0x1) == 1) && (builder.info != ProtoMessages2.Record.getDefaultInstance())) {
                            builder.info = ProtoMessages2.Record.newBuilderFrom(builder.info).mergeFrom(infoIn)
                                    .buildPartial();
                        } else {
                            builder.info = infoIn;
                        }
                        builder.bitField0 |= 1;
                    }
                    if ((other.bitField0 & 0x2) == 2) {
                        // setCount sets bit 2 on the copy together with the value.
                        builder.setCount(other.count);
                    }
                    builder.a = builder.a.a(other.unknownFields);
                }

                return builder;
            }
            @Override
            public final Object clone() throws CloneNotSupportedException {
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

    /**
     * A message with a single int count as field 1 (tag 8) and no builder. hasCount exposes bit 1.
     */
    public static final class FlagInfo extends com.d.a.h implements FlagInfoOrBuilder
    {
        public static com.d.a.p<FlagInfo> PARSER = new FlagInfoParser();
        private static final FlagInfo defaultInstance = new FlagInfo();
        private int bitField0;
        public int count;
        /**
         * The two memos have no initializers, so both constructors set them to -1.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final com.d.a.d unknownFields;

        static {
            // The only value to set on the default instance, whose bitField0 stays 0.
            defaultInstance.count = 0;
        }

        /**
         * Parsing constructor. count is reset, then tag 8 sets it and bit 1.
         */
        private FlagInfo(com.d.a.e input)
                throws com.d.a.j
        {
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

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
                // The partly read message goes with the exception.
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
        /**
         * Used only for defaultInstance. It resets the memos and sets unknownFields.
         */
        private FlagInfo()
        {
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            this.unknownFields = com.d.a.d.b;
        }
        public static FlagInfo parseFrom(byte[] data)
                throws com.d.a.j
        {
            return PARSER.a(data);
        }

        /**
         * True only when tag 8 arrived. count alone cannot tell, because it starts at 0.
         */
        public final boolean hasCount() {
            return (this.bitField0 & 0x1) == 1;
        }
        @Override
        public final void a(com.d.a.f output)
                throws IOException
        {
            // Writes count only when bit 1 is set, then the unknown fields.
            b();
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.count);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            // Returns the stored size or computes and stores it.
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
            // A stored 1 or 0 returns directly, and -1 becomes 1.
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

    /**
     * Reads and writes the same single field as FlagInfo, an int count under tag 8, but offers no
     * has-method. It has no builder.
     */
    public static final class CountInfo extends com.d.a.h implements CountInfoOrBuilder
    {
        public static com.d.a.p<CountInfo> PARSER = new CountInfoParser();
        private static final CountInfo defaultInstance = new CountInfo();
        /**
         * No initializers, so both constructors set the memos to -1.
         */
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
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

            this.unknownFields = com.d.a.d.b;
        }
        /**
         * Parsing constructor. count is reset, tag 8 sets it with bit 1, and other tags go to
         * output.
         */
        private CountInfo(com.d.a.e input)
                throws com.d.a.j
        {
            this.memoizedIsInitialized = -1;

            this.memoizedSerializedSize = -1;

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
                // The partly read message is attached to the exception.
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
        /**
         * Parses a whole byte array through PARSER.
         */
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
            // Writes count under its bit, then the unknown fields.
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.count);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            // Returns the stored size or computes and stores it.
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
            // A stored answer returns at once, and -1 becomes 1.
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

    /**
     * A message with a single Record info as field 1, built by parsing or by
     * UserSessionInfoBuilder.
     */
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
            // There is no initFields. The static block and the parsing constructor each set info
            // to Record's default instance themselves.
            defaultInstance.info = ProtoMessages2.Record.getDefaultInstance();
        }

        private UserSessionInfo() {
            this.unknownFields = com.d.a.d.b;
        }
        /**
         * Parsing constructor. Tag 10 reads info and merges any repeat into the first. Other tags
         * go to output.
         */
        private UserSessionInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j
        {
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
                            if ((this.bitField0 & 0x1) == 1) {
                                subBuilder = this.info.toBuilder();
                            }

                            this.info = input.a(ProtoMessages2.Record.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info);
                                this.info = subBuilder.buildPartial();
                            }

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
                // The partly read message goes with the exception.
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
        /**
         * Builder path. Only unknownFields comes from builder.a, and buildPartial sets info and
         * the bit.
         */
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
            b();
            // Writes info under bit 1, then the unknown fields.
            if ((this.bitField0 & 0x1) == 1) {
                output.a(1, this.info);
            }
            output.c(this.unknownFields);
        }
        @Override
        public final int b()
        {
            // Returns the stored size or computes and stores it.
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
            // A stored answer returns directly, and -1 becomes 1.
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

        /**
         * A builder with a public info and bitField0. A value set by hand needs bit 1 to be marked
         * present.
         */
        public static final class UserSessionInfoBuilder extends com.d.a.h.a_2
                implements MessageProto.UserSessionInfoOrBuilder
        {
            public int bitField0;
            public ProtoMessages2.Record info = ProtoMessages2.Record.getDefaultInstance();
            private UserSessionInfoBuilder() {
            }
            // Builds the current state and merges it into a fresh builder.
            private UserSessionInfoBuilder copy()
            {
                // Builds from this builder and copies info into a fresh builder.
                UserSessionInfoBuilder builder = new UserSessionInfoBuilder();
                UserSessionInfo other = buildPartial();
                if (other != UserSessionInfo.getDefaultInstance()) {
                    if ((other.bitField0 & 0x1) == 1) {
                        ProtoMessages2.Record infoIn = other.info;
                        // The fresh builder has bit 1 clear, so infoIn is taken without a merge.
                        if (((builder.bitField0 & 0x1) == 1) && (builder.info != ProtoMessages2.Record.getDefaultInstance())) {
                            builder.info = ProtoMessages2.Record.newBuilderFrom(builder.info).mergeFrom(infoIn)
                                    .buildPartial();
                        } else {
                            builder.info = infoIn;
                        }
                        builder.bitField0 |= 1;
                    }
                    // The built message's unknown fields go into builder.a.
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
            /**
             * (bitField0 & 0x1) != 1 ? 0 : 1 copies only bit 1. Any other bit set on the builder
             * is dropped.
             */
            public final UserSessionInfo buildPartial() {
                UserSessionInfo result = new UserSessionInfo(this, (byte) 0);
                int to_bitField0 = (this.bitField0 & 0x1) != 1 ? 0 : 1;
                result.info = this.info;
                result.bitField0 = to_bitField0;

                return result;
            }
        }
    }
    public static abstract interface UserSessionInfoOrBuilder extends com.d.a.o
    {
    }


    /**
     * Despite the name, this is a message, not a builder: int pageNumber (1) and int pageSize (2),
     * tags 8 and 16. It implements PageInfoOrBuilder and has no builder of its own.
     */
    public static final class HeaderBuilder extends com.d.a.h
            implements PageInfoOrBuilder {

        /**
         * Used only by the static block, which then calls initFields.
         */
        private HeaderBuilder() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields zeroes both ints, then each tag sets one int and its
         * bit.
         */
        private HeaderBuilder(com.d.a.e input) throws com.d.a.j {
            this.initFields();
            com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
            com.d.a.f unknownOutput = com.d.a.f.a(unknownFieldsBuilder);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Default comes first in the text, but tags 0, 8 and 16 still go to their
                        // own cases.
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
                        // 0x00000008 is 8, field 1 as a varint. 0x00000010 below is 16, field 2.
                        case 0x00000008: {
                            bitField0 |= 0x00000001;
                            pageNumber = input.f();
                            break;
                        }

                        case 0x00000010: {
                            bitField0 |= 0x00000002;
                            pageSize = input.f();
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            }
            catch (IOException e) {
                com.d.a.j exception = new com.d.a.j(e.getMessage());
                exception.a = this;
                throw exception;
            }
            finally {
                // Finally block: unknownFields is assigned on every exit.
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

        public static com.d.a.p<HeaderBuilder> PARSER = new HeaderBuilderParser();

        private final com.d.a.d unknownFields;

        public static HeaderBuilder parseFrom(byte[] data)
                throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Final but assigned in the static block rather than at declaration. The block comes after
         * PARSER in the text, so PARSER already exists.
         */
        private static final HeaderBuilder defaultInstance;

        static {
            defaultInstance = new HeaderBuilder();
            defaultInstance.initFields();
        }

        public int bitField0;
        /**
         * Public, unlike pageSize, which only a() and b() read here.
         */
        public int pageNumber;
        private int pageSize;

        private void initFields() {
            pageNumber = 0;
            pageSize = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * A stored answer returns directly, and from -1 the value 1 is stored.
         */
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
            // pageNumber and then pageSize, each under its bit, then the unknown fields.
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.a(1, pageNumber);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                output.a(2, pageSize);
            }

            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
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
     * A message with a Record session (1) and a string name (2), built by parsing or by its nested
     * Builder.
     */
    public static final class SessionInfo extends com.d.a.h
            implements SessionInfoOrBuilder {

        private SessionInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields first, then tags 10 and 18.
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
                        // 0x0000000a is 10: field 1 as length-delimited bytes. A repeat merges
                        // into the first.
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

                        // 0x00000012 is 18: field 2, kept as bytes with bit 2.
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
                // The partly read message goes with the exception.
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
         * Builder path. Only unknownFields comes from builder.a.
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

        /**
         * Assigned in the static block below, after PARSER.
         */
        private static final SessionInfo defaultInstance;

        static {
            defaultInstance = new SessionInfo();
            defaultInstance.initFields();
        }

        int bitField0;

        ProtoMessages2.Record session;

        private Object name;

        /**
         * Defaults: Record's default instance and "".
         */
        private void initFields() {
            session = ProtoMessages2.Record
                    .getDefaultInstance();

            name = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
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
            // session and then name, each under its bit, then the unknown fields.
            b();
            if ((bitField0 & 0x00000001) == 0x00000001) {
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
            // Returns the stored size or computes and stores it.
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
         * A builder whose public fields are declared after its methods. A value set by hand needs
         * bit 1 for session or bit 2 for name.
         */
        public static final class Builder extends
                com.d.a.h.a_2
                implements SessionInfoOrBuilder {
            private Builder() {
            }

            /* Returns a new builder that holds a copy of this builder's current state. */
            private Builder copy() {
                // Builds the current state and copies the present fields into a fresh builder.
                Builder builder = new Builder();
                SessionInfo message = buildPartial();
                if (message != SessionInfo.getDefaultInstance()) {
                    if ((message.bitField0 & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherSession = message.session;
                        // The fresh builder has bit 1 clear, so otherSession is taken as it is.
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
                    // The built message's unknown fields go into builder.a.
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
             * Copies both values and only the set bits. Example: bitField0 = 1 gives a message
             * that writes session only.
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

            /**
             * Declared after the methods, but field initializers still run before the constructor
             * body, so the defaults apply to every builder.
             */
            public int bitField0;

            public ProtoMessages2.Record session = ProtoMessages2.Record.getDefaultInstance();

            public Object name = "";
        }

        /**
         * Encodes a String name once and stores the bytes.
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
     * A message with an int type (1) and a bytes token (2). token is kept only as com.d.a.d, so it
     * needs no String conversion. It has no builder.
     */
    public static final class TokenInfo extends com.d.a.h
            implements TokenInfoOrBuilder {

        private TokenInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets type 0 and token com.d.a.d.b, then tags 8 and 18
         * overwrite them.
         */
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
                        case 0x00000008: {
                            bitField0 |= 0x00000001;
                            type = input.f();
                            break;
                        }

                        case 0x00000012: {
                            bitField0 |= 0x00000002;
                            // Tag 18 keeps the bytes as they are, with bit 2.
                            token = input.e();
                            break;
                        }
                    }
                }
            }
            catch (com.d.a.j e) {
                // The partly read message goes with the exception.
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
            // Created and filled here, after PARSER has been initialized.
            defaultInstance = new TokenInfo();
            defaultInstance.initFields();
        }

        public int bitField0;
        public int type;
        /**
         * Public and of type com.d.a.d, so callers get the raw bytes without decoding.
         */
        public com.d.a.d token;

        private void initFields() {
            type = 0;
            token = com.d.a.d.b;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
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
            // type and then token, each under its bit, then the unknown fields.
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
            // Returns the stored size or computes and stores it.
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
     * A message with a Record session (1), strings nickname (2), signature (4) and extra (5), and
     * raw bytes avatar (3). Built by parsing or by its nested Builder.
     */
    public static final class SessionResponse extends com.d.a.h
            implements SessionResponseOrBuilder {

        /**
         * Builder path. Only unknownFields comes from builder.a.
         */
        private SessionResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        SessionResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Parsing constructor. initFields sets every default before the loop.
         */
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
                        // 0x0000000a is 10: session. A repeat merges through Record.Builder.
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

                        // 0x12 = 18 is nickname, kept as bytes with bit 2.
                        case 0x00000012: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000002;
                            nickname = bs;
                            break;
                        }

                        // 0x1a = 26 is field 3. avatar stays com.d.a.d, so it has no conversion
                        // helper.
                        case 0x0000001a: {
                            bitField0 |= 0x00000004;
                            avatar = input.e();
                            break;
                        }

                        // 0x22 = 34 is signature (field 4), and 0x2a = 42 below is extra (field
                        // 5).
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
                // The partly read message goes with the exception.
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
            // Made by the private no-argument constructor declared further down, and then filled
            // by initFields.
            defaultInstance = new SessionResponse();
            defaultInstance.initFields();
        }

        int bitField0;

        ProtoMessages2.Record session;

        private Object nickname;
        /**
         * Package-private and of type com.d.a.d. The builder sets it through setAvatar.
         */
        com.d.a.d avatar;
        private Object signature;
        private Object extra;

        /**
         * Defaults: Record's default instance, "" for the three strings and com.d.a.d.b for
         * avatar.
         */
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
            // A stored answer returns directly, and -1 becomes 1.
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
            // Fields 1 to 5 in order, each under its bit, then the unknown fields.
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
            // Returns the stored size or computes and stores it.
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

        /**
         * Used only for defaultInstance. It sets unknownFields only.
         */
        private SessionResponse() {
            unknownFields = com.d.a.d.b;
        }

        public static SessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Encodes a String nickname once and keeps the bytes. The next two helpers do the same for
         * signature and extra.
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

        /**
         * session, nickname, signature and extra are public. avatar is private and set through
         * setAvatar, which sets bit 4.
         */
        public static final class Builder extends
                com.d.a.h
                        .a_2
                implements SessionResponseOrBuilder {
            private Builder() {
            }

            /* Returns a new builder that holds a copy of this builder's current state. */
            private Builder copy() {
                // Builds the current state and copies the present fields into a fresh builder.
                Builder builder = new Builder();
                SessionResponse message = buildPartial();
                if (message != SessionResponse
                        .getDefaultInstance()) {
                    if ((message.bitField0 & 0x00000001) == 0x00000001) {
                        ProtoMessages2.Record otherSession = message.session;
                        // The fresh builder has bit 1 clear, so otherSession is taken as it is.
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
                        // setAvatar sets bit 4 on the copy together with the value.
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
                    // The built message's unknown fields go into builder.a.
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
             * Copies all five values and only the set bits. Example: bitField0 = 1 | 4 = 5 gives a
             * message that writes session and avatar.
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
            /**
             * Private, and reachable only through setAvatar.
             */
            private com.d.a.d avatar =
                    com.d.a.d.b;
            public Object signature = "";
            public Object extra = "";

            /**
             * Throws NullPointerException for null and otherwise sets bit 4 and the value, then
             * returns this.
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

    public interface PayloadOrBuilder extends com.d.a.o {
    }


    /**
     * A message with an int index (1) and a string name (2), tags 8 and 18. It has no builder.
     */
    public static final class PageEntry extends com.d.a.h implements PageEntryOrBuilder {
        public static com.d.a.p<PageEntry> PARSER = new PageEntryParser();

        private static final PageEntry DEFAULT_INSTANCE = new PageEntry();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PageEntry() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets index 0 and name "", then each tag overwrites one
         * field and sets its bit.
         */
        private PageEntry(com.d.a.e input) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x1;
                            index = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            name = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                // The partly read message goes with the exception.
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Finally block: unknownFields is assigned on every exit.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageEntry(com.d.a.e input, byte unused) throws com.d.a.j {
            this(input);
        }

        public static PageEntry parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * Public fields. name is an Object, so callers reading it may find a String or a
         * com.d.a.d.
         */
        public int index;
        public Object name;

        @Override
        public final boolean c() {
            // A stored 1 or 0 returns directly, and -1 becomes 1.
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // index and then name, each under its bit, then the unknown fields.
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                output.a(1, index);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getNameBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, index);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Encodes a String name once and stores the bytes.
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

        private void initFields() {
            index = 0;
            name = "";
        }

        /**
         * Declared at the end of the class. The initializers on the next two fields still run
         * before any constructor body.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageEntryOrBuilder extends com.d.a.o {}

    /**
     * A message with a Record item (1) and a string path (2), built by parsing or by
     * PageRequestBuilder, which is declared first inside the class.
     */
    public static final class PageRequest extends com.d.a.h implements PageRequestOrBuilder {
        public static final class PageRequestBuilder extends com.d.a.h.a_2 implements PageRequestOrBuilder {
            /**
             * Public. A value set by hand on item or path needs bit 0x1 or 0x2 to be marked
             * present.
             */
            public int                                  bitField0_;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            public Object                               path = "";

            private PageRequestBuilder() {}

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * i starts at 1 and drops to 0 if bit 1 is missing, which comes to the same as setting
             * it when present. Example: bits = 2 gives i = 0 | 2 = 2.
             */
            public   final PageRequest buildPartial() {
                int i = 1;

                PageRequest xd = new PageRequest(this, (byte) 0);
                int bits = this.bitField0_;

                if ((bits & 0x1) != 0x1) {
                    i = 0;
                }
                xd.item = item;
                if ((bits & 0x2) == 0x2) {
                    i |= 0x2;
                }
                xd.path = path;
                xd.bitField0_ = i;

                return xd;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromInternal();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return mergeFromInternal();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return mergeFromInternal();
            }

            // 复制当前 Builder 的内容到新的 Builder
            private PageRequestBuilder mergeFromInternal() {
                PageRequestBuilder result = new PageRequestBuilder();
                PageRequest otherResult = buildPartial();
                // Returns result untouched when otherResult is the default instance, compared by
                // reference.
                if (otherResult == PageRequest.getDefaultInstance()) {
                    return result;
                }
                if ((otherResult.bitField0_ & 0x1) == 0x1) {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = otherResult.item;
                    // The fresh result has bit 1 clear, so item is taken without a merge.
                    if ((result.bitField0_ & 0x1) == 0x1 && result.item != com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance()) {
                        result.item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(item).buildPartial();
                    } else {
                        result.item = item;
                    }
                    result.bitField0_ |= 0x1;
                }
                if ((otherResult.bitField0_ & 0x2) == 0x2) {
                    result.bitField0_ |= 0x2;
                    result.path = otherResult.path;
                }
                // The built message's unknown fields go into result.a.
                result.a = result.a.a(otherResult.unknownFields);

                return result;
            }
        }

        public static com.d.a.p<PageRequest> PARSER = new PageRequestParser();

        private static final PageRequest DEFAULT_INSTANCE = new PageRequest();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static PageRequestBuilder newBuilder() {
            return new PageRequestBuilder();
        }

        private PageRequest() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets the defaults, tag 10 fills item and tag 18 fills
         * path.
         */
        private PageRequest(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10. A second item merges into the first through Record.Builder.
                        case 10: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = item.toBuilder();
                            }
                            item = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(item);
                                item = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            path = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                // The partly read message goes with the exception.
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageRequest(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        /**
         * Builder path. Only unknownFields comes from builder.a.
         */
        private PageRequest(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        PageRequest(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        public static PageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        com.dorvinia.lizhifm.proto.ProtoMessages2.Record item;
        private Object path;

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // item and then path, each under its bit, then the unknown fields.
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                output.a(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getPathBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getPathBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Encodes a String path once and stores the bytes.
         */
        private com.d.a.d getPathBytes() {
            Object value = path;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                path = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private void initFields() {
            item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            path = "";
        }

        int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageRequestOrBuilder extends com.d.a.o {}

    /**
     * A message with an int count (1) and a nested Detail2 detail (2). It has no builder, and its
     * fields are public.
     */
    public static final class PageReply extends com.d.a.h implements PageReplyOrBuilder {
        public static com.d.a.p<PageReply> PARSER = new PageReplyParser();

        private static final PageReply DEFAULT_INSTANCE = new PageReply();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        private PageReply() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets count 0 and detail to Detail2's default instance.
         */
        private PageReply(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 sets count and bit 1.
                        case 8: {
                            bitField0_ |= 0x1;
                            count = input.f();
                            break;
                        }
                        // Tag 18 carries Detail2. A repeat is merged through Detail2.Builder.
                        case 18: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = detail.toBuilder();
                            }
                            detail = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                // The partly read message goes with the exception.
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageReply(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        public static PageReply parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        private void initFields() {
            count = 0;
            detail = com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2.getDefaultInstance();
        }

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // count and then detail, each under its bit, then the unknown fields.
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                output.a(1, count);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, detail);
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, count);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, detail);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Public, so callers can test presence bits directly: 0x1 for count and 0x2 for detail.
         */
        public int bitField0_;
        public int count;
        public com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2 detail;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageReplyOrBuilder extends com.d.a.o {}

    /**
     * The same layout as PageRequest, a Record item (1) and a string path (2), with its own
     * builder and parser. It implements PageInfoOrBuilder2, while HeaderBuilder implements
     * PageInfoOrBuilder.
     */
    public static final class PageInfo extends com.d.a.h implements PageInfoOrBuilder2 {
        public static final class PageInfoBuilder extends com.d.a.h.a_2 implements PageInfoOrBuilder2 {
            public int    bitField0_;
            public com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            public Object path = "";

            private PageInfoBuilder() {}

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Same bit handling as PageRequestBuilder.buildPartial: bit 1 survives only when it is
             * set, and bit 2 is added when it is set.
             */
            public   final PageInfo buildPartial() {
                int i = 1;

                PageInfo xd = new PageInfo(this, (byte) 0);
                int bits = this.bitField0_;

                if ((bits & 0x1) != 0x1) {
                    i = 0;
                }
                xd.item = item;
                if ((bits & 0x2) == 0x2) {
                    i |= 0x2;
                }
                xd.path = path;
                xd.bitField0_ = i;

                return xd;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                return mergeFromInternal();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return mergeFromInternal();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return mergeFromInternal();
            }

            // 复制当前 Builder 的内容到新的 Builder
            private PageInfoBuilder mergeFromInternal() {
                PageInfoBuilder result = new PageInfoBuilder();
                PageInfo otherResult = buildPartial();
                // Returns the empty result when otherResult is the default instance by reference.
                if (otherResult == PageInfo.getDefaultInstance()) {
                    return result;
                }
                if ((otherResult.bitField0_ & 0x1) == 0x1) {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record item = otherResult.item;
                    // The fresh result's bit 1 is clear, so item is taken as it is.
                    if ((result.bitField0_ & 0x1) == 0x1 && result.item != com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance()) {
                        result.item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(item).buildPartial();
                    } else {
                        result.item = item;
                    }
                    result.bitField0_ |= 0x1;
                }
                if ((otherResult.bitField0_ & 0x2) == 0x2) {
                    result.bitField0_ |= 0x2;
                    result.path = otherResult.path;
                }
                result.a = result.a.a(otherResult.unknownFields);

                return result;
            }
        }

        public static com.d.a.p<PageInfo> PARSER = new PageInfoParser();

        private static final PageInfo DEFAULT_INSTANCE = new PageInfo();

        // 默认实例的字段初始值
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static PageInfoBuilder newBuilder() {
            return new PageInfoBuilder();
        }

        private PageInfo() {
            unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor, the same as PageRequest's: tags 10 and 18, with other tags going to
         * output.
         */
        private PageInfo(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
            initFields();

            com.d.a.d.b_2 unknownBytes = com.d.a.d.h();
            com.d.a.f output = com.d.a.f.a(unknownBytes);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder subBuilder = null;
                            // A second item merges into the first through Record.Builder.
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = item.toBuilder();
                            }
                            item = input.a(com.dorvinia.lizhifm.proto.ProtoMessages2.Record.parser, registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(item);
                                item = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            bitField0_ |= 0x2;
                            path = bytes;
                            break;
                        }
                        default: {
                            // 未知字段写入 unknownFields
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.d.a.j ex) {
                // The partly read message goes with the exception.
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownBytes.a();
                }
            }
        }

        PageInfo(com.d.a.e input, com.d.a.g registry, byte unused) throws com.d.a.j {
            this(input, registry);
        }

        /**
         * Builder path. Only unknownFields comes from builder.a.
         */
        private PageInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            unknownFields = builder.a;
        }

        PageInfo(com.d.a.h.a_2 builder, byte unused) {
            this(builder);
        }

        public static PageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        com.dorvinia.lizhifm.proto.ProtoMessages2.Record item;
        private Object path;

        @Override
        public final boolean c() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // item and then path, each under its bit, then the unknown fields.
            b();
            if ((bitField0_ & 0x1) == 0x1) {
                output.a(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.a(2, getPathBytes());
            }
            output.c(unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if ((bitField0_ & 0x1) == 0x1) {
                size += com.d.a.f.b(1, item);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.d.a.f.b(2, getPathBytes());
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private com.d.a.d getPathBytes() {
            Object value = path;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                path = bytes;
                return bytes;
            } else {
                return (com.d.a.d) value;
            }
        }

        private void initFields() {
            item = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            path = "";
        }

        int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;
    }

    public interface PageInfoOrBuilder2 extends com.d.a.o {}


public interface ItemOrBuilder extends com.d.a.o
{
}

/**
 * A message with a Record header (1), strings name (2), url (3) and remark (5), int count (4),
 * bytes payload (6), int rank (7) and Detail3 info (8). Bits 1 to 0x80 mark fields 1 to 8. PARSER
 * is a GnOFactory.
 */
public static final class Session extends com.d.a.h
  implements MessageProto.PayloadOrBuilder
{
    public static final class Builder extends com.d.a.h.a_2
      implements MessageProto.PayloadOrBuilder
    {

        /**
         * Presence bits 1 to 0x80 for fields 1 to 8, in order.
         */
        public int bitField;
        public com.dorvinia.lizhifm.proto.ProtoMessages2.Record header;
        public Object name;
        public Object url;
        /**
         * count and remark are private with no setter, so a builder gets them only when clone1
         * copies them from a built Session. payload and rank have setters.
         */
        private int count;
        private Object remark;
        private com.d.a.d payload;
        private int rank;
        public com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3 info;

        private Builder()
        {
            header = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance();
            name = "";
            url = "";
            remark = "";
            payload = com.d.a.d.b;
            info = com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.getDefaultInstance();
        }

        // Builds the current state and merges it into a fresh builder.
        private Builder clone1()
        {
            // Builds a Session from this builder and copies its present fields into a fresh
            // builder.
            Builder builder = new Builder();
            Session session = buildPartial();
            if(session != Session.getDefaultInstance())
            {
                // Each flag below only records the presence test of one bit of session.bitField.
                int i = session.bitField;
                boolean flag = false;
                if((i & 1) == 1)
                    flag = true;
                if(flag)
                {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record record = session.header;
                    // The fresh builder's bit 1 is clear, so record is taken without a merge.
                    if((1 & builder.bitField) == 1 && builder.header != com.dorvinia.lizhifm.proto.ProtoMessages2.Record.getDefaultInstance())
                        builder.header = com.dorvinia.lizhifm.proto.ProtoMessages2.Record.newBuilderFrom(builder.header).mergeFrom(record).buildPartial();
                    else
                        builder.header = record;
                    builder.bitField = 1 | builder.bitField;
                }
                boolean flag1;
                if((2 & session.bitField) == 2)
                    flag1 = true;
                else
                    flag1 = false;
                if(flag1)
                {
                    builder.bitField = 2 | builder.bitField;
                    builder.name = session.name;
                }
                boolean flag2;
                if((session.bitField & 4) == 4)
                    flag2 = true;
                else
                    flag2 = false;
                if(flag2)
                {
                    builder.bitField = 4 | builder.bitField;
                    builder.url = session.url;
                }
                boolean flag3;
                if((session.bitField & 8) == 8)
                    flag3 = true;
                else
                    flag3 = false;
                if(flag3)
                {
                    builder.bitField = 8 | builder.bitField;
                    builder.count = session.count;
                }
                boolean flag4;
                if((session.bitField & 0x10) == 16)
                    flag4 = true;
                else
                    flag4 = false;
                if(flag4)
                {
                    builder.bitField = 0x10 | builder.bitField;
                    builder.remark = session.remark;
                }
                boolean flag5;
                if((session.bitField & 0x20) == 32)
                    flag5 = true;
                else
                    flag5 = false;
                // setPayload sets bit 0x20 and throws on null.
                if(flag5)
                    builder.setPayload(session.payload);
                boolean flag6;
                if((session.bitField & 0x40) == 64)
                    flag6 = true;
                else
                    flag6 = false;
                // setRank sets bit 0x40 together with the value.
                if(flag6)
                    builder.setRank(session.rank);
                boolean flag7;
                if((session.bitField & 0x80) == 128)
                    flag7 = true;
                else
                    flag7 = false;
                if(flag7)
                {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3 detail3 = session.info;
                    // Detail3 merging ends with build(), where Record merging ends with
                    // buildPartial().
                    if((0x80 & builder.bitField) == 128 && builder.info != com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.getDefaultInstance())
                        builder.info = com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.newBuilder(builder.info).mergeFrom(detail3).build();
                    else
                        builder.info = detail3;
                    builder.bitField = 0x80 | builder.bitField;
                }
                // The built session's unknown fields go into builder.a.
                builder.a = builder.a.a(session.unknownFields);
            }
            return builder;
        }

        /**
         * a(), b() and clone() all return clone1(), so each gives a separate builder.
         */
        @Override
        public final com.d.a.a_2.a_3 a()
        {
            return clone1();
        }

        /**
         * Sets bit 0x40 and rank, and returns this.
         */
        public final Builder setRank(int i)
        {
            bitField = 0x40 | bitField;
            rank = i;
            return this;
        }

        /**
         * Rejects null with NullPointerException, then sets bit 0x20 and payload.
         */
        public final Builder setPayload(com.d.a.d d1)
        {
            if(d1 == null)
                throw new NullPointerException();
            bitField = 0x20 | bitField;
            payload = d1;
            return this;
        }

        @Override
        public final com.d.a.h.a_2 b()
        {
            return clone1();
        }

        @Override
        public final boolean c()
        {
            return true;
        }

        @Override
        public final Object clone()
            throws CloneNotSupportedException
        {
            return clone1();
        }

        /**
         * Example: bitField = 1 | 8 | 0x40 = 73 gives j = 73. header, count and rank are then
         * written, and the other values are copied but not written.
         */
        public final Session buildPartial()
        {
            Session session = new Session(this, (byte)0);
            int i = bitField;
            boolean flag = false;
            if((i & 1) == 1)
                flag = true;
            session.header = header;
            // j starts from bit 1 and collects each further bit that is set.
            int j = flag ? 1 : 0;
            if((bitField & 2) == 2)
                j |= 2;
            session.name = name;
            if((bitField & 4) == 4)
                j |= 4;
            session.url = url;
            if((bitField & 8) == 8)
                j |= 8;
            session.count = count;
            if((bitField & 0x10) == 16)
                j |= 0x10;
            session.remark = remark;
            if((bitField & 0x20) == 32)
                j |= 0x20;
            session.payload = payload;
            if((bitField & 0x40) == 64)
                j |= 0x40;
            session.rank = rank;
            if((bitField & 0x80) == 128)
                j |= 0x80;
            session.info = info;
            session.bitField = j;
            return session;
        }

    }


    /**
     * GnOFactory's a method returns new MessageProto.Session(input, registry, (byte) 0), which
     * reaches the parsing constructor below.
     */
    public static com.d.a.p<Session> PARSER = new GnOFactory();
    /**
     * Assigned in the static block at the end of the class, after PARSER.
     */
    private static final Session defaultInstance;
    ProtoMessages2.Record header;
    ProtoMessages2.Detail3 info;
    /**
     * No initializers, so every constructor sets both memos to -1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private Object name;
    private Object remark;
    private Object url;
    int bitField;
    int count;
    private final com.d.a.d unknownFields;
    com.d.a.d payload;
    int rank;

    public static Session getDefaultInstance()
    {
        return defaultInstance;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Encodes a String remark once and stores the bytes. getNameBytes and getUrlBytes below do the
     * same.
     */
    private com.d.a.d getRemarkBytes()
    {
        Object obj = remark;
        if(obj instanceof String)
        {
            com.d.a.d d = com.d.a.d.a((String)obj);
            remark = d;
            return d;
        } else
        {
            return (com.d.a.d)obj;
        }
    }

    /**
     * Defaults: Record and Detail3 default instances, "" strings, zeros and com.d.a.d.b for
     * payload.
     */
    private void initFields()
    {
        header = ProtoMessages2.Record.getDefaultInstance();
        name = "";
        url = "";
        count = 0;
        remark = "";
        payload = com.d.a.d.b;
        rank = 0;
        info = ProtoMessages2.Detail3.getDefaultInstance();
    }

    private com.d.a.d getNameBytes()
    {
        Object obj = name;
        if(obj instanceof String)
        {
            com.d.a.d d = com.d.a.d.a((String)obj);
            name = d;
            return d;
        } else
        {
            return (com.d.a.d)obj;
        }
    }

    private com.d.a.d getUrlBytes()
    {
        Object obj = url;
        if(obj instanceof String)
        {
            com.d.a.d d = com.d.a.d.a((String)obj);
            url = d;
            return d;
        } else
        {
            return (com.d.a.d)obj;
        }
    }

    @Override
    public final void a(com.d.a.f f)
        throws IOException
    {
        // b() first. Then fields 1 to 8 in order, each under its bit, then the unknown fields.
        b();
        if((bitField & 1) == 1)
            f.a(1, header);
        if((bitField & 2) == 2)
            f.a(2, getNameBytes());
        if((bitField & 4) == 4)
            f.a(3, getUrlBytes());
        if((bitField & 8) == 8)
            f.a(4, count);
        if((bitField & 0x10) == 16)
            f.a(5, getRemarkBytes());
        if((bitField & 0x20) == 32)
            f.a(6, payload);
        if((bitField & 0x40) == 64)
            f.a(7, rank);
        if((bitField & 0x80) == 128)
            f.a(8, info);
        f.c(unknownFields);
    }

    @Override
    public final int b()
    {
        // Returns the stored size if it has already been computed.
        int i = memoizedSerializedSize;
        if(i != -1)
            return i;
        int j;
        if((bitField & 1) == 1)
            j = 0 + com.d.a.f.b(1, header);
        else
            j = 0;
        if((bitField & 2) == 2)
            j += com.d.a.f.b(2, getNameBytes());
        if((bitField & 4) == 4)
            j += com.d.a.f.b(3, getUrlBytes());
        if((bitField & 8) == 8)
            j += com.d.a.f.b(4, count);
        if((bitField & 0x10) == 16)
            j += com.d.a.f.b(5, getRemarkBytes());
        if((bitField & 0x20) == 32)
            j += com.d.a.f.b(6, payload);
        if((bitField & 0x40) == 64)
            j += com.d.a.f.b(7, rank);
        if((bitField & 0x80) == 128)
            j += com.d.a.f.b(8, info);
        // Stores the field sizes plus unknownFields.a() and returns the total.
        memoizedSerializedSize = j + unknownFields.a();
        return memoizedSerializedSize;
    }

    @Override
    public final boolean c()
    {
        // A stored answer returns directly, and -1 becomes 1.
        byte byte0 = memoizedIsInitialized;
        if(byte0 == 1)
            return true;
        if(byte0 == 0)
        {
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Used only by the static block, which then calls initFields.
     */
    private Session()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = com.d.a.d.b;
    }

    /**
     * Builder path. Only unknownFields comes from builder.a, and buildPartial sets the rest.
     */
    private Session(com.d.a.h.a_2 builder)
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.a;
    }

    Session(com.d.a.h.a_2 builder, byte byte0)
    {
        this(builder);
    }

    /**
     * Parsing constructor. The memos are set to -1 and initFields sets the defaults before the
     * loop.
     */
    private Session(com.d.a.e e, com.d.a.g g)
        throws com.d.a.j
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        com.d.a.d.b_2 b = com.d.a.d.h();
        com.d.a.f f = com.d.a.f.a(b);
        boolean flag = false;
        try
        {
            while(!flag)
            {
                // each tag is (field number << 3) | wire type
                int i = e.a();
                switch(i)
                {
                default:
                    if(!e.a(i, f))
                        flag = true;
                    break;

                case 0: // '\0'
                    flag = true;
                    break;

                // Tag 10 is header. A second one merges into the first through builder2.
                case 10: // '\n'
                {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record.Builder builder2 = null;
                    if((1 & bitField) == 1)
                        builder2 = header.toBuilder();
                    header = e.a(ProtoMessages2.Record.PARSER, g);
                    if(builder2 != null)
                    {
                        builder2.mergeFrom(header);
                        header = builder2.buildPartial();
                    }
                    bitField = 1 | bitField;
                    break;
                }

                // Tags 18, 26 and 42 are name, url and remark, each kept as bytes.
                case 18: // '\022'
                {
                    com.d.a.d d = e.e();
                    bitField = 2 | bitField;
                    name = d;
                    break;
                }

                case 26: // '\032'
                {
                    com.d.a.d d1 = e.e();
                    bitField = 4 | bitField;
                    url = d1;
                    break;
                }

                // Tag 32 = (4 << 3) | 0 is count.
                case 32: // ' '
                    bitField = 8 | bitField;
                    count = e.f();
                    break;

                case 42: // '*'
                {
                    com.d.a.d d2 = e.e();
                    bitField = 0x10 | bitField;
                    remark = d2;
                    break;
                }

                // Tag 50 = (6 << 3) | 2 is payload, kept as bytes.
                case 50: // '2'
                    bitField = 0x20 | bitField;
                    payload = e.e();
                    break;

                // Tag 56 = (7 << 3) | 0 is rank.
                case 56: // '8'
                    bitField = 0x40 | bitField;
                    rank = e.f();
                    break;

                // Tag 66 = (8 << 3) | 2 is info, a Detail3. A repeat is merged through its
                // DetailBuilder and build().
                case 66: // 'B'
                {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.DetailBuilder builder1 = null;
                    if((0x80 & bitField) == 128)
                        builder1 = info.toBuilder();
                    info = e.a(ProtoMessages2.Detail3.PARSER, g);
                    if(builder1 != null)
                    {
                        builder1.mergeFrom(info);
                        info = builder1.build();
                    }
                    bitField = 0x80 | bitField;
                    break;
                }
                }
            }
        }
        catch(com.d.a.j j1)
        {
            // The partly read session goes with the exception.
            j1.a = this;
            throw j1;
        }
        catch(IOException ioexception)
        {
            com.d.a.j j2 = new com.d.a.j(ioexception.getMessage());
            j2.a = this;
            throw j2;
        }
        finally
        {
            // Finally block: unknownFields is assigned on every exit.
            try
            {
                f.a();
            }
            catch(IOException ioexception1) { }
            finally
            {
                unknownFields = b.a();
            }
        }
    }

    Session(com.d.a.e e, com.d.a.g g, byte byte0)
        throws com.d.a.j
    {
        this(e, g);
    }

    /**
     * Runs after PARSER has been initialized, since statics run in text order.
     */
    static 
    {
        defaultInstance = new Session();
        defaultInstance.initFields();
    }

}


/**
 * A message with int type (1), long timestamp (2), string title (3), bytes data (4), Detail2 extra
 * (5), int code (6) and strings tag (7), key (8) and value (9). It is parsed by GnAsFactory and
 * has no builder.
 */
public static final class Packet extends com.d.a.h
    implements PacketOrBuilder
{
  /**
   * GnAsFactory's a method returns new MessageProto.Packet(input, registry, (byte) 0).
   */
  public static com.d.a.p<Packet> PARSER = new GnAsFactory();
  private static final Packet defaultInstance = new Packet();
  /**
   * Bits 1 to 256 mark fields 1 to 9 in order. The field is public, so callers can test any bit.
   */
  public int bitField;
  public long timestamp;
  public ProtoMessages2.Detail2 extra;
  public Object key;
  public int type;
  public int code;
  private Object title;
  public com.d.a.d data;
  public Object tag;
  public Object value;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final com.d.a.d unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private Packet()
  {
    unknownFields = com.d.a.d.b;
  }

  /**
   * Parsing constructor. initFields sets every default before the loop.
   */
  private Packet(com.d.a.e paramE, com.d.a.g paramG)
    throws com.d.a.j
  {
    initFields();
    com.d.a.d.b_2 localB = com.d.a.d.h();
    com.d.a.f localF = com.d.a.f.a(localB);
    // i is the done flag: 0 keeps the loop going and 1 stops it.
    int i = 0;
    try
    {
      while (i == 0)
      {
        int j = paramE.a();
        switch (j)
        {
        case 0:
          i = 1;
          break;
        case 8:
          bitField |= 1;
          type = paramE.f();
          break;
        // Tag 16 = (2 << 3) | 0 is timestamp, a long from g().
        case 16:
          bitField |= 2;
          timestamp = paramE.g();
          break;
        case 26:
        {
          com.d.a.d localD1 = paramE.e();
          bitField |= 4;
          title = localD1;
          break;
        }
        case 34:
          bitField |= 8;
          data = paramE.e();
          break;
        // Tag 42 = (5 << 3) | 2 is extra, a Detail2. A repeat merges into the first.
        case 42:
        {
          ProtoMessages2.Detail2.Builder localBuilder2 = null;
          if ((bitField & 0x10) == 16)
            localBuilder2 = extra.toBuilder();
          extra = paramE.a(ProtoMessages2.Detail2.PARSER, paramG);
          if (localBuilder2 != null)
          {
            localBuilder2.mergeFrom(extra);
            extra = localBuilder2.buildPartial();
          }
          bitField |= 16;
          break;
        }
        // Tag 48 = (6 << 3) | 0 is code, with bit 32.
        case 48:
          bitField |= 32;
          code = paramE.f();
          break;
        // Tags 58, 66 and 74 are fields 7 to 9, each (n << 3) | 2, with bits 64, 128 and 256.
        case 58:
        {
          com.d.a.d localD2 = paramE.e();
          bitField |= 64;
          tag = localD2;
          break;
        }
        case 66:
        {
          com.d.a.d localD3 = paramE.e();
          bitField |= 128;
          key = localD3;
          break;
        }
        case 74:
        {
          com.d.a.d localD4 = paramE.e();
          bitField |= 256;
          value = localD4;
          break;
        }
        default:
          if (!paramE.a(j, localF))
            i = 1;
          break;
        }
      }
    }
    catch (com.d.a.j localJ)
    {
      // The partly read packet goes with the exception.
      localJ.a = this;
      throw localJ;
    }
    catch (IOException localIOException)
    {
      com.d.a.j localJ2 = new com.d.a.j(localIOException.getMessage());
      localJ2.a = this;
      throw localJ2;
    }
    finally
    {
      // Finally block: unknownFields is assigned on every exit.
      try
      {
        localF.a();
      }
      catch (IOException localIOException)
      {
      }
      finally
      {
        unknownFields = localB.a();
      }
    }
  }

  Packet(com.d.a.e paramE, com.d.a.g paramG, byte paramByte)
    throws com.d.a.j
  {
    this(paramE, paramG);
  }

  public static Packet parseFrom(byte[] paramArrayOfByte)
    throws com.d.a.j
  {
    return PARSER.a(paramArrayOfByte);
  }

  /**
   * Encodes a String title once and stores the bytes. The next three helpers do the same for tag,
   * key and value.
   */
  private com.d.a.d getTitleBytes()
  {
    Object localObject = title;
    if ((localObject instanceof String))
    {
      com.d.a.d localD = com.d.a.d.a((String)localObject);
      this.title = localD;
      return localD;
    }
    return (com.d.a.d)localObject;
  }

  private com.d.a.d getTagBytes()
  {
    Object localObject = tag;
    if ((localObject instanceof String))
    {
      com.d.a.d localD = com.d.a.d.a((String)localObject);
      this.tag = localD;
      return localD;
    }
    return (com.d.a.d)localObject;
  }

  private com.d.a.d getKeyBytes()
  {
    Object localObject = key;
    if ((localObject instanceof String))
    {
      com.d.a.d localD = com.d.a.d.a((String)localObject);
      this.key = localD;
      return localD;
    }
    return (com.d.a.d)localObject;
  }

  private com.d.a.d getValueBytes()
  {
    Object localObject = value;
    if ((localObject instanceof String))
    {
      com.d.a.d localD = com.d.a.d.a((String)localObject);
      this.value = localD;
      return localD;
    }
    return (com.d.a.d)localObject;
  }

  /**
   * Defaults for all nine fields.
   */
  private void initFields()
  {
    type = 0;
    timestamp = 0L;
    title = "";
    data = com.d.a.d.b;
    extra = ProtoMessages2.Detail2.getDefaultInstance();
    code = 0;
    tag = "";
    key = "";
    value = "";
  }

  @Override
  public final void a(com.d.a.f paramF)
    throws IOException
  {
    // b() first. Then fields 1 to 9 in order, each under its bit, then the unknown fields.
    b();
    if ((bitField & 0x1) == 1)
      paramF.a(1, type);
    if ((bitField & 0x2) == 2)
      paramF.a(2, timestamp);
    if ((bitField & 0x4) == 4)
      paramF.a(3, getTitleBytes());
    if ((bitField & 0x8) == 8)
      paramF.a(4, data);
    if ((bitField & 0x10) == 16)
      paramF.a(5, extra);
    if ((bitField & 0x20) == 32)
      paramF.a(6, code);
    if ((bitField & 0x40) == 64)
      paramF.a(7, getTagBytes());
    if ((bitField & 0x80) == 128)
      paramF.a(8, getKeyBytes());
    // 0x100 is 256, the bit for value, field 9.
    if ((bitField & 0x100) == 256)
      paramF.a(9, getValueBytes());
    paramF.c(unknownFields);
  }

  @Override
  public final int b()
  {
    // Returns the stored size if it has already been computed.
    int i = memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((bitField & 0x1) == 1)
      j = 0 + com.d.a.f.b(1, type);
    if ((bitField & 0x2) == 2)
      j += com.d.a.f.b(2, timestamp);
    if ((bitField & 0x4) == 4)
      j += com.d.a.f.b(3, getTitleBytes());
    if ((bitField & 0x8) == 8)
      j += com.d.a.f.b(4, data);
    if ((bitField & 0x10) == 16)
      j += com.d.a.f.b(5, extra);
    if ((bitField & 0x20) == 32)
      j += com.d.a.f.b(6, code);
    if ((bitField & 0x40) == 64)
      j += com.d.a.f.b(7, getTagBytes());
    if ((bitField & 0x80) == 128)
      j += com.d.a.f.b(8, getKeyBytes());
    if ((bitField & 0x100) == 256)
      j += com.d.a.f.b(9, getValueBytes());
    // Adds the unknown fields, stores the total and returns it.
    int k = j + unknownFields.a();
    memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final boolean c()
  {
    // A stored answer returns directly, and -1 becomes 1.
    byte b = memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * True only when tag 8 arrived.
   */
  public final boolean hasType()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * A String is returned directly. Bytes are decoded, and the result replaces title only when
   * localD.f() is true.
   */
  public final String getTitle()
  {
    Object localObject = title;
    if ((localObject instanceof String))
      return (String)localObject;
    com.d.a.d localD = (com.d.a.d)localObject;
    String str = localD.e();
    if (localD.f())
      title = str;
    return str;
  }

}

public interface PacketOrBuilder extends com.d.a.o
{
}


    /**
     * A message with int type (1), long timestamp (2), string title_ (3), bytes extra (4) and
     * Detail2 detail (5). It has no builder.
     */
    public static final class ItemInfo extends com.d.a.h
            implements ItemInfoOrBuilder {
        private ItemInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets the defaults, then tags 8, 16, 26, 34 and 42 fill
         * fields 1 to 5.
         */
        private ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            // This local is also named unknownFields and hides the field. The finally block writes
            // this.unknownFields to reach the field.
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f output =
                    com.d.a.f.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            type = input.f();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            timestamp = input.g();
                            break;
                        }
                        case 26: {
                            com.d.a.d bs = input.e();
                            bitField0 |= 0x00000004;
                            title_ = bs;
                            break;
                        }
                        // Tag 34 keeps extra as raw bytes with bit 0x8.
                        case 34: {
                            bitField0 |= 0x00000008;
                            extra = input.e();
                            break;
                        }
                        // Tag 42 is detail. A repeat merges through Detail2.Builder.
                        case 42: {
                            ProtoMessages2.Detail2.Builder subBuilder = null;
                            if (((bitField0 & 0x00000010) == 0x00000010)) {
                                subBuilder = detail.toBuilder();
                            }
                            detail = input.a(ProtoMessages2.Detail2.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(
                        e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    // this.unknownFields is the final field, and the plain unknownFields here is
                    // the local builder.
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        ItemInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Encodes a String title_ once and stores the bytes.
         */
        private com.d.a.d getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                title_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Presence of each field is kept in bitField0 and not inferred from the value. A field
         * set to 0 or "" still counts as present when its bit is on.
         */
        public int type;

        public long timestamp;

        private Object title_;

        public com.d.a.d extra;

        public ProtoMessages2.Detail2 detail;

        /**
         * Defaults for all five fields.
         */
        private void initFields() {
            type = 0;
            timestamp = 0L;
            title_ = "";
            extra = com.d.a.d.b;
            detail = ProtoMessages2.Detail2.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // b() first. Then fields 1 to 5 in order, each under its bit, then the unknown fields.
            b();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, type);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, getTitleBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, extra);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, detail);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, type);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, getTitleBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, extra);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.d.a.f
                        .b(5, detail);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.d.a.p<ItemInfo> PARSER = new ItemInfoParser();

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Declared after PARSER, so it is created after it. The static block at the end then fills
         * it.
         */
        private static final ItemInfo defaultInstance = new ItemInfo();

        public static ItemInfo parseFrom(byte[] data)
                throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * True only when tag 8 arrived.
         */
        public final boolean hasType() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * A String is returned as it is. Bytes are decoded, and the result is cached only when
         * b.f() is true.
         */
        public final String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.d.a.d b =
                        (com.d.a.d) ref;
                String s = b.e();
                if (b.f()) {
                    title_ = s;
                }
                return s;
            }
        }

        public int bitField0;
        private final com.d.a.d unknownFields;

        static {
            defaultInstance.initFields();
        }

    }


    public interface ItemInfoOrBuilder
            extends com.d.a.o {
    }

    /**
     * A message with fourteen fields: Record info_ (1), strings at fields 2, 3, 4, 8, 11, 12, 13
     * and 14, bytes cover_ (5), ints rank_ (6), duration_ (7) and count_ (9), and Detail3
     * location_ (10). Bits 0x1 to 0x2000 mark them in field order.
     */
    public static final class RadioInfo extends com.d.a.h
            implements RadioInfoOrBuilder {
        // Use com.dorvinia.lizhifm.proto.MessageProto.RadioInfo.newBuilder() to construct.
        private RadioInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        RadioInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * Used only for defaultInstance, which the static block at the end fills.
         */
        private RadioInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        public static RadioInfo getDefaultInstance() {
            return defaultInstance;
        }


        public static RadioInfoBuilder newBuilder() {
            return new RadioInfoBuilder();
        }

        /**
         * Encodes a String once and stores the bytes. Each get...Bytes helper in this class does
         * the same for its own field.
         */
        private com.d.a.d getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                description_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        /**
         * Package-private so that RadioInfoBuilder.build can assign it. The string fields below
         * are private and are set by the builder through the same access.
         */
        ProtoMessages2.Record info_;

        private Object name_;

        private Object coverUrl_;

        private Object description_;

        com.d.a.d cover_;

        int rank_;

        int duration_;

        private Object summary_;

        int count_;

        ProtoMessages2.Detail3 location_;

        private Object tag_;

        private Object source_;

        private Object link_;

        private Object remark_;

        /**
         * Defaults for all fourteen fields, used before parsing and for the default instance.
         */
        private void initFields() {
            info_ = ProtoMessages2.Record.getDefaultInstance();
            name_ = "";
            coverUrl_ = "";
            description_ = "";
            cover_ = com.d.a.d.b;
            rank_ = 0;
            duration_ = 0;
            summary_ = "";
            count_ = 0;
            location_ = ProtoMessages2.Detail3.getDefaultInstance();
            tag_ = "";
            source_ = "";
            link_ = "";
            remark_ = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final void a(com.d.a.f output)
                throws IOException {
            // b() first. Then fields 1 to 14 in order, each under its bit, then the unknown
            // fields.
            b();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, info_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, cover_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(6, rank_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, duration_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(9, count_);
            }
            // Bit 0x200 is location_, field 10, the second nested message.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(10, location_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.a(11, getTagBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.a(12, getSourceBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.a(13, getLinkBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.a(14, getRemarkBytes());
            }
            output.c(unknownFields);
        }

        private com.d.a.d getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                tag_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                source_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getLinkBytes() {
            Object ref = link_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                link_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private com.d.a.d getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                remark_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        private int memoizedSerializedSize = -1;

        private com.d.a.d getSummaryBytes() {
            Object ref = summary_;
            if (ref instanceof String) {
                com.d.a.d b =
                        com.d.a.d.a((String) ref);
                summary_ = b;
                return b;
            } else {
                return (com.d.a.d) ref;
            }
        }

        @Override
        public final int b() {
            // Returns the stored size if it has already been computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.d.a.f
                        .b(1, info_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.d.a.f
                        .b(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.d.a.f
                        .b(3, getCoverUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.d.a.f
                        .b(4, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.d.a.f
                        .b(5, cover_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.d.a.f
                        .b(6, rank_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.d.a.f
                        .b(7, duration_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.d.a.f
                        .b(8, getSummaryBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.d.a.f
                        .b(9, count_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.d.a.f
                        .b(10, location_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.d.a.f
                        .b(11, getTagBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.d.a.f
                        .b(12, getSourceBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.d.a.f
                        .b(13, getLinkBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.d.a.f
                        .b(14, getRemarkBytes());
            }
            // Adds the unknown fields to the sum, stores it and returns it.
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parsing constructor. initFields sets every default, then each tag 10 to 114 fills one
         * field and sets its bit.
         */
        private RadioInfo(com.d.a.e input, com.d.a.g extensionRegistry)
                throws com.d.a.j {
            initFields();
            // This local hides the final field of the same name. The finally block writes
            // this.unknownFields.
            com.d.a.d.b_2 unknownFields =
                    com.d.a.d.h();
            com.d.a.f output =
                    com.d.a.f.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.a(tag, output)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ProtoMessages2.Record.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = info_.toBuilder();
                            }
                            info_ = input.a(ProtoMessages2.Record.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        case 26: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000004;
                            coverUrl_ = bs;
                            break;
                        }
                        case 34: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000008;
                            description_ = bs;
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2 is cover_, kept as raw bytes.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            cover_ = input.e();
                            break;
                        }
                        // Tags 48 and 56 are rank_ and duration_, fields 6 and 7.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rank_ = input.f();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            duration_ = input.f();
                            break;
                        }
                        case 66: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000080;
                            summary_ = bs;
                            break;
                        }
                        // Tag 72 = (9 << 3) | 0 is count_.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            count_ = input.f();
                            break;
                        }
                        // Tag 82 = (10 << 3) | 2 is location_, a Detail3. A repeat merges through
                        // its DetailBuilder and build().
                        case 82: {
                            ProtoMessages2.Detail3.DetailBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = location_.toBuilder();
                            }
                            location_ = input.a(ProtoMessages2.Detail3.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.build();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        // Tags 90, 98, 106 and 114 are fields 11 to 14, each (n << 3) | 2.
                        case 90: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000400;
                            tag_ = bs;
                            break;
                        }
                        case 98: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00000800;
                            source_ = bs;
                            break;
                        }
                        case 106: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00001000;
                            link_ = bs;
                            break;
                        }
                        case 114: {
                            com.d.a.d bs = input.e();
                            bitField0_ |= 0x00002000;
                            remark_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.d.a.j e) {
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(
                        e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Finally block: this.unknownFields is assigned on every exit.
                try {
                    output.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
            }
        }

        RadioInfo(com.d.a.e input, com.d.a.g extensionRegistry, byte marker)
                throws com.d.a.j {
            this(input, extensionRegistry);
        }

        int bitField0_;
        private final com.d.a.d unknownFields;

        public static com.d.a.p<RadioInfo> PARSER = new RadioInfoParser();

        @Override
        public final boolean c() {
            // A stored answer returns directly, and -1 becomes 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        private static final RadioInfo defaultInstance = new RadioInfo();

        /**
         * Strings, info_ and location_ are public. cover_, rank_, duration_ and count_ are private
         * and set through setters that also set their bits.
         */
        public final static class RadioInfoBuilder extends
                com.d.a.h.a_2
                implements RadioInfoOrBuilder {
            // Construct using com.dorvinia.lizhifm.proto.MessageProto.RadioInfo.newBuilder()
            private RadioInfoBuilder() {
            }

            public int bitField0_;
            public ProtoMessages2.Record info_ = ProtoMessages2.Record.getDefaultInstance();
            public java.lang.Object name_ = "";
            public java.lang.Object coverUrl_ = "";
            public java.lang.Object description_ = "";
            private com.d.a.d cover_ = com.d.a.d.b;
            private int rank_;
            private int duration_;
            public java.lang.Object summary_ = "";
            private int count_;
            public ProtoMessages2.Detail3 location_ = ProtoMessages2.Detail3.getDefaultInstance();
            public java.lang.Object tag_ = "";
            public java.lang.Object source_ = "";
            public java.lang.Object link_ = "";
            public java.lang.Object remark_ = "";

            // Copies the current state into a fresh builder.
            private RadioInfoBuilder buildMerged() {
                RadioInfoBuilder builder = new RadioInfoBuilder();
                RadioInfo built = build();
                if (built != RadioInfo.getDefaultInstance()) {
                    int from_bitField0_ = built.bitField0_;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        ProtoMessages2.Record other = built.info_;
                        // The fresh builder's bit 1 is clear, so other is taken without a merge.
                        if (((builder.bitField0_ & 0x00000001) == 0x00000001) && builder.info_ != ProtoMessages2.Record.getDefaultInstance()) {
                            builder.info_ =
                                    ProtoMessages2.Record.newBuilderFrom(builder.info_).mergeFrom(
                                            other).buildPartial();
                        } else {
                            builder.info_ = other;
                        }
                        builder.bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        builder.bitField0_ |= 0x00000002;
                        builder.name_ = built.name_;
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        builder.bitField0_ |= 0x00000004;
                        builder.coverUrl_ = built.coverUrl_;
                    }
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        builder.bitField0_ |= 0x00000008;
                        builder.description_ = built.description_;
                    }
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        // setCoverBytes, setRank and setDuration set bits 0x10, 0x20 and 0x40 on
                        // the copy.
                        builder.setCoverBytes(built.cover_);
                    }
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        builder.setRank(built.rank_);
                    }
                    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                        builder.setDuration(built.duration_);
                    }
                    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                        builder.bitField0_ |= 0x00000080;
                        builder.summary_ = built.summary_;
                    }
                    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                        builder.setCount(built.count_);
                    }
                    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                        ProtoMessages2.Detail3 other = built.location_;
                        // The same reasoning applies for location_ under bit 0x200, which is also
                        // clear on the fresh builder.
                        if (((builder.bitField0_ & 0x00000200) == 0x00000200) && builder.location_ != ProtoMessages2.Detail3.getDefaultInstance()) {
                            builder.location_ =
                                    ProtoMessages2.Detail3.newBuilder(builder.location_).mergeFrom(
                                            other).build();
                        } else {
                            builder.location_ = other;
                        }
                        builder.bitField0_ |= 0x00000200;
                    }
                    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                        builder.bitField0_ |= 0x00000400;
                        builder.tag_ = built.tag_;
                    }
                    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                        builder.bitField0_ |= 0x00000800;
                        builder.source_ = built.source_;
                    }
                    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                        builder.bitField0_ |= 0x00001000;
                        builder.link_ = built.link_;
                    }
                    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                        builder.bitField0_ |= 0x00002000;
                        builder.remark_ = built.remark_;
                    }
                    // The built message's unknown fields go into builder.a.
                    builder.a = builder.a.a(built.unknownFields);
                }
                return builder;
            }

            public final RadioInfoBuilder setRank(int value) {
                bitField0_ |= 0x00000020;
                rank_ = value;
                return this;
            }

            public final RadioInfoBuilder setDuration(int value) {
                bitField0_ |= 0x00000040;
                duration_ = value;
                return this;
            }

            public final RadioInfoBuilder setCount(int value) {
                bitField0_ |= 0x00000100;
                count_ = value;
                return this;
            }

            /**
             * Rejects null with NullPointerException, then sets bit 0x10 and cover_.
             */
            public final RadioInfoBuilder setCoverBytes(com.d.a.d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                cover_ = value;

                return this;
            }

            @Override
            public final boolean c() {
                return true;
            }

            /**
             * a(), clone() and b() all return buildMerged().
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return buildMerged();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return buildMerged();
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return buildMerged();
            }

            /**
             * Copies all fourteen values and only the set bits. Example: bitField0_ = 0x1 | 0x100
             * = 0x101 gives a RadioInfo that writes info_ and count_.
             */
            public final RadioInfo build() {
                RadioInfo result = new RadioInfo(this, (byte) 0);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.info_ = info_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.coverUrl_ = coverUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cover_ = cover_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rank_ = rank_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.summary_ = summary_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.location_ = location_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.tag_ = tag_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.source_ = source_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.link_ = link_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.remark_ = remark_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

        }


        static {
            // Runs after PARSER and defaultInstance have been created, since statics run in text
            // order.
            defaultInstance.initFields();
        }

    }

    public interface RadioInfoOrBuilder
            extends com.d.a.o {
    }

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * The dispatcher's answer: result (type) and the hosts to use (itemsA).
     */
    public static final class DispatcherResponse extends com.d.a.h implements DispatcherResponseOrBuilder {
        /**
         * DispatcherResponseParser builds the message. The parser field below points at the same
         * object.
         */
        public static com.d.a.p<DispatcherResponse> PARSER = new DispatcherResponseParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<DispatcherResponse> parser = PARSER;
        private static final DispatcherResponse DEFAULT_INSTANCE = new DispatcherResponse();
        /**
         * Bit 1 marks type. The list has no bit, because its length says what was sent.
         */
        public int bitField0_;
        public int type;
        /**
         * Public. It starts as the shared com.d.a.k.a, and parsing replaces it only when a field-2
         * entry arrives.
         */
        public com.d.a.l itemsA;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Used only for DEFAULT_INSTANCE, which the static block fills.
         */
        private DispatcherResponse() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. initFields sets type 0 and itemsA com.d.a.k.a, then tags 8 and 18
         * overwrite them.
         */
        private DispatcherResponse(com.d.a.e input) throws com.d.a.j {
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
                        case 18: {
                            // The first tag 18 replaces the shared list with a new com.d.a.k, and
                            // local flag 1 records this. Each tag 18 then appends one element.
                            if ((mutableBitField0 & 1) != 1) {
                                this.itemsA = new com.d.a.k();
                                mutableBitField0 |= 1;
                            }
                            this.itemsA.a(input.e());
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
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Runs in finally, so it also happens on failure, and only for a list this parse
                // created.
                if ((mutableBitField0 & 1) == 1) {
                    this.itemsA = this.itemsA.b();
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        DispatcherResponse(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Builder path. Only unknownFields comes from builder.a, and buildPartial sets the rest.
         */
        private DispatcherResponse(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        DispatcherResponse(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static DispatcherResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DispatcherResponse parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(DispatcherResponse prototype) {
            // Starts an empty builder and merges prototype into it. type is copied only when
            // present, and the items are appended.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(DispatcherResponse prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(DispatcherResponse prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder holding this message's present fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        public final boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * The element count. It is 0 when field 2 never arrived.
         */
        public final int getItemsACount() {
            return this.itemsA.size();
        }

        /**
         * Defaults for the default instance and before parsing.
         */
        private void initFields() {
            this.type = 0;
            this.itemsA = com.d.a.k.a;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() first. Then type under bit 1, one field-2 entry per element, then the unknown
            // fields.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.type);
            }
            for (int i = 0; i < this.itemsA.size(); i++) {
                output.a(2, this.itemsA.a(i));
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
            int itemsASize = 0;
            for (int i = 0; i < this.itemsA.size(); i++) {
                itemsASize += com.d.a.f.b(this.itemsA.a(i));
            }
            // The tag size com.d.a.f.b(2) is counted once per element, since each element is
            // written with its own field-2 tag.
            size += itemsASize + this.itemsA.size() * com.d.a.f.b(2);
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
         * Bit 1 marks type. Bit 2 means itemsA is a list this builder created and may add to.
         */
        public static final class Builder extends com.d.a.h.a_2 implements DispatcherResponseOrBuilder {
            public int bitField0_;
            public int type = 0;
            /**
             * Starts as the shared com.d.a.k.a. addItemsA replaces it before the first add, so the
             * shared value is never appended to.
             */
            public com.d.a.l itemsA = com.d.a.k.a;

            private Builder() {
            }

            public final Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type = value;
                return this;
            }

            /**
             * Example: on a fresh builder, addItemsA("x") finds bit 2 clear, sets itemsA to new
             * com.d.a.k(com.d.a.k.a) and sets bit 2, then adds "x". Later adds go straight to that
             * list.
             */
            public final Builder addItemsA(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if ((this.bitField0_ & 2) != 2) {
                    this.itemsA = new com.d.a.k(this.itemsA);
                    this.bitField0_ |= 2;
                }
                this.itemsA.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(DispatcherResponse other) {
                // Returns this unchanged for the default instance, compared by reference.
                if (other == DispatcherResponse.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.type = other.type;
                }
                // Items are appended one by one through addItemsA, so a builder holding [x] merged
                // with [y, z] ends with [x, y, z].
                for (int i = 0; i < other.itemsA.size(); i++) {
                    addItemsA(other.itemsA.get(i));
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // a(), b() and clone() build the current state and merge it into a fresh builder.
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
            public final DispatcherResponse d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final DispatcherResponse build() {
                return buildPartial();
            }

            /**
             * type is copied whatever bit 1 says. bitField0_ & 1 keeps only its presence bit,
             * dropping the list flag.
             */
            public final DispatcherResponse buildPartial() {
                DispatcherResponse result = new DispatcherResponse(this, (byte) 0);
                result.type = this.type;
                // If the builder created the list, it is converted with itemsA.b() and bit 2 is
                // cleared. The next addItemsA then makes a new list, and the result's list is not
                // appended to.
                if ((this.bitField0_ & 2) == 2) {
                    this.itemsA = this.itemsA.b();
                    this.bitField0_ &= ~2;
                }
                result.itemsA = this.itemsA;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface DispatcherResponseOrBuilder extends com.d.a.o {
    }
    /**
     * The app config: result (type), config id (timestamp), its time stamp (status), a flag (duration) and the extended JSON (dataBytes).
     */
    public static final class PBResponseAppConfig extends com.d.a.h implements PBResponseAppConfigOrBuilder {
        public static com.d.a.p<PBResponseAppConfig> PARSER = new PBResponseAppConfigParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PBResponseAppConfig> parser = PARSER;
        private static final PBResponseAppConfig DEFAULT_INSTANCE = new PBResponseAppConfig();
        /**
         * Bits 1, 2, 4, 8 and 64 mark fields 1 to 4 and 7. Bits 16 and 32 are not set by this
         * class.
         */
        public int bitField;
        public int type;
        public long timestamp;
        public int status;
        public long duration;
        // holds either a String or its com.d.a.d bytes
        public Object dataBytes;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PBResponseAppConfig() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Only tags 8, 16, 24, 32 and 58 are handled. Fields 5 and 6, for example tags 40 or 50,
         * go to unknownFields and are written back from there.
         */
        private PBResponseAppConfig(com.d.a.e input) throws com.d.a.j {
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
                        // Tag 8 is type (int) and tag 16 below is timestamp, a long from g().
                        case 8: {
                            this.bitField |= 1;
                            this.type = input.f();
                            break;
                        }
                        case 16: {
                            this.bitField |= 2;
                            this.timestamp = input.g();
                            break;
                        }
                        case 24: {
                            this.bitField |= 4;
                            this.status = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField |= 8;
                            this.duration = input.g();
                            break;
                        }
                        // Tag 58 = (7 << 3) | 2. Its presence bit is 64, the seventh bit.
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField |= 64;
                            this.dataBytes = bytes;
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
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Finally block: unknownFields is assigned on every exit.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PBResponseAppConfig(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private PBResponseAppConfig(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        PBResponseAppConfig(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PBResponseAppConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PBResponseAppConfig parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PBResponseAppConfig prototype) {
            // A fresh builder with prototype's present fields copied in.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PBResponseAppConfig prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PBResponseAppConfig prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns the String form despite the name. A String is returned directly, and bytes are
         * decoded and cached only when bytes.f() is true.
         */
        public final String getDataBytes() {
            Object value = this.dataBytes;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.dataBytes = text;
            }
            return text;
        }

        /**
         * The byte form used for writing. A String is encoded once and the bytes replace it.
         */
        private com.d.a.d getDataBytesBytes() {
            Object value = this.dataBytes;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.dataBytes = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final boolean hasType() {
            return (this.bitField & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField & 2) == 2;
        }

        public final boolean hasStatus() {
            return (this.bitField & 4) == 4;
        }

        public final boolean hasDuration() {
            return (this.bitField & 8) == 8;
        }

        /**
         * True only when tag 58 arrived. It tests bit 64, not 16.
         */
        public final boolean hasDataBytes() {
            return (this.bitField & 64) == 64;
        }

        /**
         * Defaults: zeros and "" for dataBytes.
         */
        private void initFields() {
            this.type = 0;
            this.timestamp = 0L;
            this.status = 0;
            this.duration = 0L;
            this.dataBytes = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() first. Then fields 1 to 4 and 7 in order, each under its bit, then the unknown
            // fields.
            b();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.type);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.status);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.duration);
            }
            if ((this.bitField & 64) == 64) {
                output.a(7, getDataBytesBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += com.d.a.f.b(1, this.type);
            }
            if ((this.bitField & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField & 4) == 4) {
                size += com.d.a.f.b(3, this.status);
            }
            if ((this.bitField & 8) == 8) {
                size += com.d.a.f.b(4, this.duration);
            }
            if ((this.bitField & 64) == 64) {
                size += com.d.a.f.b(7, getDataBytesBytes());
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
         * A builder with public fields and setters. Each setter sets the same bit the message
         * uses: 1, 2, 4, 8 or 64.
         */
        public static final class Builder extends com.d.a.h.a_2 implements PBResponseAppConfigOrBuilder {
            public int bitField;
            public int type = 0;
            public long timestamp = 0L;
            public int status = 0;
            public long duration = 0L;
            public Object dataBytes = "";

            private Builder() {
            }

            public final Builder setType(int value) {
                this.bitField |= 1;
                this.type = value;
                return this;
            }

            public final Builder setTimestamp(long value) {
                this.bitField |= 2;
                this.timestamp = value;
                return this;
            }

            public final Builder setStatus(int value) {
                this.bitField |= 4;
                this.status = value;
                return this;
            }

            public final Builder setDuration(long value) {
                this.bitField |= 8;
                this.duration = value;
                return this;
            }

            /**
             * Throws NullPointerException for null. Otherwise it stores the String and sets bit
             * 64.
             */
            public final Builder setDataBytes(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 64;
                this.dataBytes = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PBResponseAppConfig other) {
                // The default instance, compared by reference, adds nothing.
                if (other == PBResponseAppConfig.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField & 1) == 1) {
                    this.bitField |= 1;
                    this.type = other.type;
                }
                if ((other.bitField & 2) == 2) {
                    this.bitField |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField & 4) == 4) {
                    this.bitField |= 4;
                    this.status = other.status;
                }
                if ((other.bitField & 8) == 8) {
                    this.bitField |= 8;
                    this.duration = other.duration;
                }
                // dataBytes is copied in whichever form other holds it.
                if ((other.bitField & 64) == 64) {
                    this.bitField |= 64;
                    this.dataBytes = other.dataBytes;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // a(), b() and clone() build the current state and merge it into a fresh builder.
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
            public final PBResponseAppConfig d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseAppConfig build() {
                return buildPartial();
            }

            /**
             * Copies every value whatever the bits say.
             */
            public final PBResponseAppConfig buildPartial() {
                PBResponseAppConfig result = new PBResponseAppConfig(this, (byte) 0);
                result.type = this.type;
                result.timestamp = this.timestamp;
                result.status = this.status;
                result.duration = this.duration;
                result.dataBytes = this.dataBytes;
                // 79 = 1 | 2 | 4 | 8 | 64, the five presence bits. Any other bit set on the
                // builder is dropped.
                result.bitField = this.bitField & 79;
                return result;
            }
        }
    }

    public interface PBResponseAppConfigOrBuilder extends com.d.a.o {
    }
    /**
     * A program change result (code).
     */
    public static final class Progress extends com.d.a.h implements ProgressOrBuilder {
        /**
         * ProgressParser builds the message. The parser field below points at the same object.
         */
        public static com.d.a.p<Progress> PARSER = new ProgressParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Progress> parser = PARSER;
        private static final Progress DEFAULT_INSTANCE = new Progress();
        /**
         * Bit 1 marks code. It is public, so callers can test it directly as well as through
         * hasCode.
         */
        public int bitField0_;
        public int code;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Progress() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Parsing constructor. code is reset, then tag 8 sets it with bit 1, and other tags go to
         * output.
         */
        private Progress(com.d.a.e input) throws com.d.a.j {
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
                // The partly read message goes with the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Finally block: unknownFields is assigned on every exit.
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Progress(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Progress(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Progress(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Progress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Progress parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Progress prototype) {
            // A fresh builder with prototype's code copied in when present.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Progress prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Progress prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 arrived. code is 0 either way when it is absent.
         */
        public final boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // b() first. Then code under bit 1, then the unknown fields.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            // Returns the stored size or computes and stores it.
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

        /**
         * Bit 1 marks code. setCode sets both the bit and the value.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ProgressOrBuilder {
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
            public final Builder mergeFrom(Progress other) {
                // The default instance, compared by reference, adds nothing.
                if (other == Progress.getDefaultInstance()) {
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
                // a(), b() and clone() build the current state and merge it into a fresh builder.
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
            public final Progress d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Progress build() {
                return buildPartial();
            }

            /**
             * Copies code, and keeps only bit 1 of the builder's bits.
             */
            public final Progress buildPartial() {
                Progress result = new Progress(this, (byte) 0);
                result.code = this.code;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    public interface ProgressOrBuilder extends com.d.a.o {
    }
}
