/*
 * Decodes and encodes a family of small messages kept in a tag-and-value layout, where each tag is
 * a field number shifted left by three plus a wire type. Each message class reads tags in a
 * parsing constructor until a zero tag, or until input.a(tag, codedOutput) returns false. It
 * stores each known field, sets one presence bit per single field in a bitField0_ word, and passes
 * every other tag to input.a with a stream whose contents become unknownFields. Writing with a()
 * sends single fields only when their bit is set, and repeated fields once per element, in
 * ascending field number, followed by the kept unknown fields. b() counts the same bytes and
 * caches the total. Several classes add a builder that holds values and bits of its own:
 * buildPartial moves them into a new message, and the copy methods feed such a message back into a
 * fresh builder. Every message class keeps one shared default instance, whose fields are filled by
 * a static block that runs after it is created.
 */
package com.dorvinia.lizhifm.proto;

import com.dorvinia.lizhifm.proto.ProtoMessages2.ChatRecordParser;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Feed2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Media;
import com.dorvinia.lizhifm.proto.ProtoMessages2.PlayProgress;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import com.dorvinia.lizhifm.proto.ProtoMessages2.TimeInfo;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageProto2 {

  /**
   * One int kept in field 1, with bit 0x1 recording whether the input carried it. There is no
   * builder, so instances come only from parsing or from the shared default instance.
   */
  public static final class IntValue extends com.d.a.h
      implements IntValueOrBuilder {
    /**
     * The shared parser. Its a(input, extensionRegistry) ignores the registry because the field is
     * a plain int, and runs the private parsing constructor. parseFrom below goes through this
     * object.
     */
    public static com.d.a.p<IntValue> parser =
        new com.d.a.c<IntValue>() {
      @Override
      public IntValue a(com.d.a.e input,
                        com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new IntValue(input);
      }
    };
    /**
     * The shared default instance, built by the no-argument constructor. Its bitField0_ stays 0,
     * so writing it emits no known field.
     */
    private static final IntValue defaultInstance = new IntValue();
    /**
     * Cache for c(): -1 means not yet asked and 1 means checked. c() is the only code here that
     * writes it, and it stores only 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for b(), where -1 means not yet counted. Nothing resets it, so value must stay fixed
     * once b() has run; any later call returns the stored count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Tags this parser did not handle, collected during parsing and handed to output.c after the
     * known field on every write. It is final, so the finally block below must always assign it.
     */
    private final com.d.a.d unknownFields;
    /**
     * Public and mutable. The parser fills it from tag 8, but the writer sends it only while bit
     * 0x1 is set, so assigning a value here without that bit leaves it out of the output.
     */
    public int value;
    /**
     * Presence bits: 0x1 is set when tag 8 was read. In this class only the parser sets it.
     */
    private int bitField0_;

    static {
      // Runs after defaultInstance exists, because static initialisers execute in textual order.
      // An int field is already 0 by Java's default, so the default instance reads 0 either way.
      defaultInstance.value = 0;
    }

    /**
     * Makes the default instance. unknownFields takes the shared com.d.a.d.b value instead of
     * parsed bytes, and no field or bit is touched.
     */
    private IntValue() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route into the private parsing constructor for code outside this class.
     * The byte argument is unused and only selects this overload.
     */
    IntValue(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Parses one message. It loops over tags, stores field 1, passes any other tag to input.a
     * together with codedOutput, and stops on a zero tag or when that call returns false.
     */
    private IntValue(com.d.a.e input)
        throws com.d.a.j {
      // Starts from 0, so a message without field 1 reads as 0 while its bit stays clear.
      value = 0;
      // codedOutput wraps unknownOutput; whatever unknownOutput holds at the end becomes
      // unknownFields.
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tag arithmetic: tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8).
          int tag = input.a();
          switch (tag) {
            // A zero tag ends the message.
            case 0:
              done = true;
              break;
            // Field 1, wire type 0. The bit is set before the read, so if the read throws, the
            // partial message attached to the exception already reports field 1 as present.
            case 8:
              bitField0_ |= 0x00000001;
              value = input.f();
              break;
            // Any other tag, including a field number this class does not know, goes to input.a; a
            // false return ends parsing the same way tag 0 does.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches this partly filled message to the exception before rethrowing, so the exception
        // carries whatever was read so far.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Wraps a plain IOException in com.d.a.j with the same message and the partial message, so
        // IOException never leaves the constructor.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // Finishes codedOutput through its a() call. An IOException from that call is swallowed,
          // so it cannot replace an exception that is already propagating.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Sits in the innermost finally so the final field unknownFields is assigned on every
          // path, including when parsing threw.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser; a failure surfaces as com.d.a.j.
     */
    public static IntValue parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Writes field 1 when bit 0x1 is set, then the unknown fields.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before any byte is written.
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      // The unknown fields always follow the known ones, even when bit 0x1 is clear.
      output.c(unknownFields);
    }

    /**
     * Returns the encoded length: the size of field 1 while bit 0x1 is set, plus
     * unknownFields.a().
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached path: after the first call the stored total is returned without recounting.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, value);
      }
      // The unknown fields count even when no known field is set, so a message holding only
      // unknown tags still has a nonzero size whenever unknownFields.a() is nonzero.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true, because the message has no required field. The answer is cached in
     * memoizedIsInitialized.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The first call stores 1; later calls return through the early check above.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; IntValue implements it.
   */
  public interface IntValueOrBuilder extends com.d.a.o {
  }

  /**
   * An embedded Record in field 1, held in intValue, and three strings in fields 2 to 4 (name,
   * alias, remark). Their presence bits are 0x1, 0x2, 0x4 and 0x8. Each string holds either a
   * String or com.d.a.d bytes, and the get*Bytes helpers turn a String into bytes the first time
   * it is written or counted.
   */
  public static final class UserProfile extends com.d.a.h
      implements UserProfileOrBuilder {
    /**
     * Shared parser. Unlike IntValue's, it passes extensionRegistry on, because the nested Record
     * is parsed with it.
     */
    public static com.d.a.p<UserProfile> parser =
        new com.d.a.c<UserProfile>() {
      @Override
      public UserProfile a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new UserProfile(input, extensionRegistry);
      }
    };
    /**
     * Shared default instance. The static block below points its fields at defaults, and its bits
     * stay 0.
     */
    private static final UserProfile defaultInstance = new UserProfile();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The Record from field 1. It holds Record's default instance until a tag-10 entry arrives or
     * a builder supplies another.
     */
    Record intValue;
    /**
     * Presence bits: 0x1 intValue, 0x2 name, 0x4 alias, 0x8 remark.
     */
    int bitField0_;
    /**
     * Holds either a String (the "" default, or a value from a builder) or the com.d.a.d read by
     * the parser. alias and remark follow the same rule.
     */
    private Object name;
    private Object alias;
    private Object remark;

    static {
      // Sets the default instance's fields after it has been created, so it never holds null
      // fields.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance. The field values come from the static block, not from this
     * constructor.
     */
    private UserProfile() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route into the private parsing constructor; the byte argument only selects
     * this overload.
     */
    UserProfile(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses one UserProfile. Field 1 is read as a nested Record, fields 2 to 4 as raw com.d.a.d
     * values, and other tags go to input.a.
     */
    private UserProfile(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Runs first, so any field missing from the input keeps its default and is never null.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited nested
            // Record.
            case 10: {
              Record.Builder subBuilder = null;
              // When a Record was already read for field 1, its builder is kept. A second tag-10
              // entry is then passed to that builder's mergeFrom instead of simply replacing the
              // first.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = intValue.toBuilder();
              }
              // The nested message is read with Record.PARSER and the same extensionRegistry.
              intValue = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(intValue);
                intValue = subBuilder.buildPartial();
              }
              // The bit is set only after the nested Record parsed, so a failure inside the nested
              // parse leaves field 1 marked absent in the partial message.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with wire type 2. The bytes are stored as they are, with no
            // conversion to String.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000002;
              name = bs;
              break;
            }
            // Tag 26 is field 3, alias; it is handled like name.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000004;
              alias = bs;
              break;
            }
            // Tag 34 is field 4, remark.
            case 34: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000008;
              remark = bs;
              break;
            }
            // An unknown tag, or one of the known field numbers arriving with another wire type,
            // ends up here.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial profile rides on the exception, as in IntValue.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Assigned in the finally block so the final field is set even when parsing throws.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor. It takes only the unknown fields from the builder and does not
     * call initFields, so every field stays null until buildPartial assigns them.
     */
    private UserProfile(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static UserProfile getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder holds default values and no presence bits.
     */
    public static UserProfileBuilder newBuilder() {
      return new UserProfileBuilder();
    }

    /**
     * Returns name as com.d.a.d. A String is converted with com.d.a.d.a, and the result is stored
     * back, so later writes and size counts skip the conversion. Any value other than a String or
     * a com.d.a.d fails the cast.
     */
    private com.d.a.d getNameBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        // Replaces the String, so name now holds the bytes form.
        name = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * The same String-to-bytes swap as getNameBytes, applied to alias.
     */
    private com.d.a.d getAliasBytes() {
      Object ref = alias;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        alias = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * The same String-to-bytes swap, applied to remark.
     */
    private com.d.a.d getRemarkBytes() {
      Object ref = remark;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        remark = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * Defaults: Record's default instance and empty strings. The bits are left untouched, so these
     * values count as absent.
     */
    private void initFields() {
      intValue = Record.getDefaultInstance();
      name = "";
      alias = "";
      remark = "";
    }

    /**
     * Writes the set fields in order 1 to 4, then the unknown fields. The string fields are
     * converted to bytes as they are written.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 is written as a nested message from intValue.
        output.a(1, intValue);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The first write or count of name leaves it in bytes form for good.
        output.a(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getAliasBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, getRemarkBytes());
      }
      // Unknown fields come last, after field 4.
      output.c(unknownFields);
    }

    /**
     * Sums the sizes of the set fields 1 to 4 and of the unknown fields, computed once and cached.
     * Counting the strings also swaps them to bytes, so a following a() finds them already
     * converted.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The nested Record's size is counted as field 1.
        size += com.d.a.f.b(1, intValue);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counted from the bytes form, the same form that a() writes.
        size += com.d.a.f.b(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, getAliasBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(4, getRemarkBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * No required field, so the answer is always true and cached.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for UserProfile's values and bits. Its fields are public, so callers may
     * assign them directly, but they must also set the matching bit in bitField0_, or buildPartial
     * marks the field absent.
     */
    public static final class UserProfileBuilder extends com.d.a.h.a_2
        implements UserProfileOrBuilder {
      /**
       * Presence bits, laid out as in UserProfile: 0x1 intValue, 0x2 name, 0x4 alias, 0x8 remark.
       */
      public int bitField0_;
      /**
       * Starts as Record's default instance, so buildPartial never hands a null intValue to the
       * message.
       */
      public Record intValue = Record.getDefaultInstance();
      /**
       * Either a String or a com.d.a.d may be placed here; the message's getters accept both.
       */
      public Object name = "";
      public Object alias = "";
      public Object remark = "";

      /**
       * Private, so newBuilder is the way to get a builder from outside this class.
       */
      private UserProfileBuilder() {
      }

      /**
       * Returns a new builder with this builder's content. It builds a message, then copies each
       * field whose bit is set there into a fresh builder, together with the unknown fields.
       * Fields left unset keep the fresh builder's defaults.
       */
      private UserProfileBuilder buildCopy() {
        UserProfileBuilder builder = new UserProfileBuilder();
        // The copy is driven by the snapshot's bits, not by this builder's fields.
        UserProfile msg = buildPartial();
        // buildPartial returns a new object each time, so the snapshot is compared by identity
        // with the shared default.
        if (msg != UserProfile.getDefaultInstance()) {
          // A Record in field 1 is copied only when bit 0x1 is set in the snapshot.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.intValue;
            // If the target already held a non-default Record in field 1, the two are combined
            // through Record.newBuilderFrom and mergeFrom; otherwise the snapshot's Record is
            // taken as it is.
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.intValue != Record.getDefaultInstance()) {
              builder.intValue = Record.newBuilderFrom(builder.intValue)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.intValue = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The string is copied in whichever form it has, String or bytes, and its bit goes with
          // it.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.bitField0_ |= 0x00000002;
            builder.name = msg.name;
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.bitField0_ |= 0x00000004;
            builder.alias = msg.alias;
          }
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            builder.bitField0_ |= 0x00000008;
            builder.remark = msg.remark;
          }
          // The snapshot's unknown fields are combined into the new builder's a.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * a(), b() and clone() all return an independent builder made by buildCopy; none of them
       * returns this builder.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Same result as a(); only the declared return type differs.
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * No required field, so the builder always reports ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * Returns the buildCopy result instead of using Object.clone, so CloneNotSupportedException
       * is never thrown here.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Creates a message with this builder's unknown fields and copies every value whatever its
       * bit, then copies the bits separately. An unset field therefore carries the builder's value
       * but is not written. Example: with only bit 0x2 set and name "a", the message has
       * bitField0_ 0x2 and writes only field 2.
       */
      public final UserProfile buildPartial() {
        // The builder-side constructor takes builder.a as the unknown fields; every other field is
        // assigned below.
        UserProfile msg = new UserProfile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The reference is shared, not copied, so the builder and the message hold the same
        // Record.
        msg.intValue = intValue;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.name = name;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.alias = alias;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        msg.remark = remark;
        // Only bits that were set in the builder reach the message; the result equals the
        // builder's bits masked to 0xF.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; UserProfile and its builder implement it.
   */
  public interface UserProfileOrBuilder extends com.d.a.o {
  }

  /**
   * The same single-int layout as IntValue: field 1 read from tag 8, with bit 0x1 marking
   * presence, and no builder.
   */
  public static final class SimpleFlag extends com.d.a.h
      implements SimpleFlagOrBuilder {
    /**
     * Its a(input, extensionRegistry) ignores the registry, because the only field is a plain int.
     */
    public static com.d.a.p<SimpleFlag> parser =
        new com.d.a.c<SimpleFlag>() {
      @Override
      public SimpleFlag a(com.d.a.e input,
                          com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new SimpleFlag(input);
      }
    };
    /**
     * The shared default instance; with no bit set it writes no known field.
     */
    private static final SimpleFlag defaultInstance = new SimpleFlag();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public, but written only while bit 0x1 is set, so setting a value here without the bit
     * leaves it out of the output.
     */
    public int value;
    /**
     * Presence bits: 0x1 means tag 8 was seen.
     */
    private int bitField0_;

    static {
      // Redundant with Java's zero default, but it keeps the default instance explicit.
      defaultInstance.value = 0;
    }

    /**
     * Used for the default instance and leaves unknownFields at com.d.a.d.b.
     */
    private SimpleFlag() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private way into the private parsing constructor; the byte is ignored.
     */
    SimpleFlag(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Reads tags until a zero tag or until input.a returns false. Tag 8 fills value; any other tag
     * goes to input.a with codedOutput.
     */
    private SimpleFlag(com.d.a.e input)
        throws com.d.a.j {
      // A message without field 1 reads as 0.
      value = 0;
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          // A zero tag ends the loop; tag 8 is field 1, varint (1 << 3).
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The presence bit is recorded before the value is read.
            case 8:
              bitField0_ |= 0x00000001;
              value = input.f();
              break;
            // An unknown tag goes to input.a, and a false return stops parsing.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Rethrows with the partly read message attached.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j, keeping its message and the partial message.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // An IOException while finishing codedOutput is dropped so it cannot hide the original
          // failure.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // The final field is assigned on every exit path.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a full byte array with the shared parser.
     */
    public static SimpleFlag parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Writes field 1 if present, then the unknown fields; b() first fills the size cache.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      // The unknown fields are written even when value was never set.
      output.c(unknownFields);
    }

    /**
     * Field 1's size while present plus the unknown fields' length, computed on the first call and
     * cached.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Returns the stored total once it has been computed.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, value);
      }
      // unknownFields.a() supplies the length of the kept unknown bytes.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true, with the answer cached.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; SimpleFlag implements it.
   */
  public interface SimpleFlagOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1 (intValue), a long timestamp in field 2 and a long duration in
   * field 3, with bits 0x1, 0x2 and 0x4. The builder sets the longs through setters that also set
   * their bits.
   */
  public static final class TimedValue extends com.d.a.h
      implements TimedValueOrBuilder {
    /**
     * Passes extensionRegistry on to the nested Record parse.
     */
    public static com.d.a.p<TimedValue> parser =
        new com.d.a.c<TimedValue>() {
      @Override
      public TimedValue a(com.d.a.e input,
                          com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimedValue(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance; the static block fills its fields.
     */
    private static final TimedValue defaultInstance = new TimedValue();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from field 1, or Record's default instance.
     */
    Record intValue;
    /**
     * Presence bits: 0x1 intValue, 0x2 timestamp, 0x4 duration.
     */
    int bitField0_;
    /**
     * The value from tag 16 (field 2), stored as a long.
     */
    long timestamp;
    /**
     * The value from tag 24 (field 3), stored as a long.
     */
    long duration;

    static {
      // Fills the default instance with defaults once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance only; no field is assigned here.
     */
    private TimedValue() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route into the private parsing constructor.
     */
    TimedValue(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses one TimedValue. Field 1 is a nested Record and fields 2 and 3 are longs; other tags
     * go to input.a.
     */
    private TimedValue(com.d.a.e input,
                       com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so absent fields are never null.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, length-delimited. A repeated occurrence is merged into the earlier
            // Record through its builder.
            case 10: {
              Record.Builder subBuilder = null;
              // The bit tells whether an earlier Record for field 1 is already held.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = intValue.toBuilder();
              }
              // The nested Record is parsed with the same registry.
              intValue = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(intValue);
                intValue = subBuilder.buildPartial();
              }
              // Set only after the nested parse succeeded.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, varint (2 << 3 | 0 = 16).
            case 16:
              bitField0_ |= 0x00000002;
              // The value read with input.g() is stored as a long.
              timestamp = input.g();
              break;
            // Tag 24 = field 3, varint (3 << 3 = 24).
            case 24:
              bitField0_ |= 0x00000004;
              duration = input.g();
              break;
            // Other tags are kept through input.a; a false return ends the message.
            default:
              if (!input.a(tag, codedOutput)) {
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
        // An IOException is rewrapped as com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A failure while finishing codedOutput is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // unknownFields is always assigned, even after a thrown error.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; field values and bits are assigned afterwards by buildPartial.
     */
    private TimedValue(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * The shared instance is returned on every call.
     */
    public static TimedValue getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder has no bits set.
     */
    public static TimedValueBuilder newBuilder() {
      return new TimedValueBuilder();
    }

    /**
     * Defaults: Record's default instance and zero longs. Bits are untouched, so these values read
     * as absent.
     */
    private void initFields() {
      intValue = Record.getDefaultInstance();
      timestamp = 0L;
      duration = 0L;
    }

    /**
     * Writes the set fields 1, 2 and 3 in order, then the unknown fields.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, intValue);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // timestamp is written as field 2 only when bit 0x2 is set, even if it is nonzero.
        output.a(2, timestamp);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // duration is written as field 3 under bit 0x4.
        output.a(3, duration);
      }
      output.c(unknownFields);
    }

    /**
     * The cached sum of the set fields plus the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, intValue);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The long's size is counted as field 2.
        size += com.d.a.f.b(2, timestamp);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, duration);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * No required field; always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TimedValue. The longs are private and set through setters that raise
     * their bits, while intValue is public and its bit must be set by hand.
     */
    public static final class TimedValueBuilder extends com.d.a.h.a_2
        implements TimedValueOrBuilder {
      /**
       * Presence bits, laid out as in TimedValue.
       */
      public int bitField0_;
      /**
       * Written only through setTimestamp, which also sets bit 0x2.
       */
      private long timestamp;
      private long duration;
      /**
       * Starts as Record's default instance, so it is never null.
       */
      public Record intValue = Record.getDefaultInstance();

      private TimedValueBuilder() {
      }

      /**
       * Snapshots this builder with buildPartial and copies each set field into a fresh builder;
       * the unknown fields are combined as well.
       */
      private TimedValueBuilder buildCopy() {
        TimedValueBuilder builder = new TimedValueBuilder();
        // The snapshot's bits decide what is copied.
        TimedValue msg = buildPartial();
        if (msg != TimedValue.getDefaultInstance()) {
          // Field 1 is handled as a nested message.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.intValue;
            // An existing non-default target Record is merged with the snapshot's through
            // Record.newBuilderFrom; otherwise the snapshot's Record is taken as it is.
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.intValue != Record.getDefaultInstance()) {
              builder.intValue = Record.newBuilderFrom(builder.intValue)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.intValue = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // Copied through the setter, so bit 0x2 is set in the new builder as well.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            // setTimestamp both stores the value and marks it present.
            builder.setTimestamp(msg.timestamp);
          }
          // duration is copied the same way through setDuration.
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setDuration(msg.duration);
          }
          // The snapshot's unknown fields are merged into the new builder's a.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy, never this builder.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets timestamp and bit 0x2, and returns this for chaining. Example: setTimestamp(5) on a
       * fresh builder leaves bitField0_ at 0x2.
       */
      public final TimedValueBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp = value;
        return this;
      }

      /**
       * Same copy as a(), declared with the other return type.
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Sets duration and bit 0x4, and returns this.
       */
      public final TimedValueBuilder setDuration(long value) {
        bitField0_ |= 0x00000004;
        duration = value;
        return this;
      }

      /**
       * No required field, so always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * Returns a buildCopy result, so this builder is not shared with the copy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values into a new TimedValue and carries over only the bits that were set.
       * Example: after setDuration(7) alone, the message has bitField0_ 0x4 and writes field 3
       * only.
       */
      public final TimedValue buildPartial() {
        TimedValue msg = new TimedValue(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The bit for intValue passes through unchanged.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The Record reference is shared between the builder and the message.
        msg.intValue = intValue;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.timestamp = timestamp;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.duration = duration;
        // The message ends with exactly the builder's bits among 0x1, 0x2 and 0x4.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimedValue and its builder implement it.
   */
  public interface TimedValueOrBuilder extends com.d.a.o {
  }

  /**
   * An int index in field 1 and a nested TimeInfo in field 2, with bits 0x1 and 0x2. It has no
   * builder; its fields are public.
   */
  public static final class IndexedItem extends com.d.a.h
      implements IndexedItemOrBuilder {
    /**
     * Passes extensionRegistry on to the nested TimeInfo parse.
     */
    public static com.d.a.p<IndexedItem> parser =
        new com.d.a.c<IndexedItem>() {
      @Override
      public IndexedItem a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new IndexedItem(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance with no bits set.
     */
    private static final IndexedItem defaultInstance = new IndexedItem();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 index, 0x2 item.
     */
    public int bitField0_;
    /**
     * The int from tag 8; public, and written only while bit 0x1 is set.
     */
    public int index;
    /**
     * The TimeInfo from tag 18, or TimeInfo's default instance.
     */
    public TimeInfo item;

    static {
      // Fills the default instance after it is created.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private IndexedItem() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor; the byte is unused.
     */
    IndexedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses index from tag 8 and item from tag 18; other tags go to input.a.
     */
    private IndexedItem(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so item is never null after parsing.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              index = input.f();
              break;
            // Tag 18 = field 2, length-delimited (2 << 3 | 2 = 18).
            case 18: {
              TimeInfo.Builder subBuilder = null;
              // Field 2's bit is 0x2 here, not 0x1, because index holds 0x1.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = item.toBuilder();
              }
              // The nested TimeInfo is parsed with TimeInfo.PARSER and the same registry.
              item = input.a(TimeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                item = subBuilder.buildPartial();
              }
              // Set only after the nested parse succeeded.
              bitField0_ |= 0x00000002;
              break;
            }
            // Other tags are kept through input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial message is attached before rethrowing.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException is turned into com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // The final field is always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static IndexedItem parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Defaults: 0 and TimeInfo's default instance, with no bits touched.
     */
    private void initFields() {
      index = 0;
      item = TimeInfo.getDefaultInstance();
    }

    /**
     * Writes index when bit 0x1 is set, item when bit 0x2 is set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, index);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // item is written as a nested message in field 2.
        output.a(2, item);
      }
      output.c(unknownFields);
    }

    /**
     * The size of the set fields plus the unknown bytes, cached after the first call.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, index);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The nested TimeInfo's size counts as field 2.
        size += com.d.a.f.b(2, item);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; IndexedItem implements it.
   */
  public interface IndexedItemOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, an int count in field 2, a long timestamp in field 3 and a nested
   * ChatRecordParser item in field 4, with bits 0x1, 0x2, 0x4 and 0x8. A builder builds it, with
   * setters for the two plain numbers.
   */
  public static final class StatusRecord extends com.d.a.h
      implements StatusRecordOrBuilder {
    /**
     * Passes extensionRegistry on to both nested parses.
     */
    public static com.d.a.p<StatusRecord> parser =
        new com.d.a.c<StatusRecord>() {
      @Override
      public StatusRecord a(com.d.a.e input,
                            com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new StatusRecord(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final StatusRecord defaultInstance = new StatusRecord();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10, or Record's default instance.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 count, 0x4 timestamp, 0x8 item.
     */
    int bitField0_;
    /**
     * The int from tag 16.
     */
    int count;
    /**
     * The long from tag 24.
     */
    long timestamp;
    /**
     * The nested ChatRecordParser from tag 34, or its default instance.
     */
    ChatRecordParser item;

    static {
      // Fills the default instance after it is created.
      defaultInstance.initFields();
    }

    private StatusRecord() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route into the private parsing constructor.
     */
    StatusRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses two nested messages (fields 1 and 4) and two numbers (fields 2 and 3); other tags are
     * kept.
     */
    private StatusRecord(com.d.a.e input,
                         com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so header and item are never null.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, a nested Record. A repeated occurrence is merged into the one read
            // before.
            case 10: {
              Record.Builder subBuilder = null;
              // An earlier Record for field 1 is detected by bit 0x1.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, varint.
            case 16:
              bitField0_ |= 0x00000002;
              count = input.f();
              break;
            // Tag 24 = field 3, varint, read into a long.
            case 24:
              bitField0_ |= 0x00000004;
              timestamp = input.g();
              break;
            // Tag 34 = field 4, length-delimited (4 << 3 | 2 = 34), a nested ChatRecordParser.
            case 34: {
              ChatRecordParser.Builder subBuilder = null;
              // An earlier item for field 4 is detected by bit 0x8 and merged with the new one.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = item.toBuilder();
              }
              // Parsed with ChatRecordParser.PARSER and the same registry.
              item = input.a(ChatRecordParser.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                item = subBuilder.buildPartial();
              }
              // Marked present only after the nested parse succeeded.
              bitField0_ |= 0x00000008;
              break;
            }
            // Any other tag goes to input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial message travels with the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned, even on failure.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills in the fields and bits.
     */
    private StatusRecord(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * The shared instance.
     */
    public static StatusRecord getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static StatusRecordBuilder newBuilder() {
      return new StatusRecordBuilder();
    }

    /**
     * Defaults for all four fields; the bits are left clear.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      count = 0;
      timestamp = 0L;
      item = ChatRecordParser.getDefaultInstance();
    }

    /**
     * Writes the set fields 1 to 4 in number order, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The nested header is written as field 1.
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, count);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, timestamp);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The nested item is written as field 4, after the numbers.
        output.a(4, item);
      }
      // The unknown bytes are always written last.
      output.c(unknownFields);
    }

    /**
     * Cached total of the set fields plus the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, count);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, timestamp);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The nested item's size counts as field 4.
        size += com.d.a.f.b(4, item);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for StatusRecord. count and timestamp go through setters; header and item are
     * public, and their bits (0x1, 0x8) must be set by hand.
     */
    public static final class StatusRecordBuilder extends com.d.a.h.a_2
        implements StatusRecordOrBuilder {
      /**
       * Presence bits, laid out as in StatusRecord.
       */
      public int bitField0_;
      private int count;
      private long timestamp;
      /**
       * Starts as Record's default instance.
       */
      public Record header = Record.getDefaultInstance();
      /**
       * Starts as ChatRecordParser's default instance.
       */
      public ChatRecordParser item = ChatRecordParser.getDefaultInstance();

      private StatusRecordBuilder() {
      }

      /**
       * Snapshots this builder and copies each field whose bit is set into a fresh builder,
       * together with the unknown fields.
       */
      private StatusRecordBuilder buildCopy() {
        StatusRecordBuilder builder = new StatusRecordBuilder();
        // The snapshot's bits decide what is copied.
        StatusRecord msg = buildPartial();
        if (msg != StatusRecord.getDefaultInstance()) {
          // The header goes through the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // count is copied through setCount, which also sets bit 0x2.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setCount(msg.count);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setTimestamp(msg.timestamp);
          }
          // item goes through the nested-message path for field 4.
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            ChatRecordParser value = msg.item;
            // An existing non-default target item is combined through
            // ChatRecordParser.toBuilderFrom and mergeFrom; otherwise the snapshot's item is taken
            // as it is.
            if (((builder.bitField0_ & 0x00000008) == 0x00000008)
                && builder.item != ChatRecordParser.getDefaultInstance()) {
              builder.item = ChatRecordParser.toBuilderFrom(builder.item)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.item = value;
            }
            builder.bitField0_ |= 0x00000008;
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets count and bit 0x2, and returns this.
       */
      public final StatusRecordBuilder setCount(int value) {
        bitField0_ |= 0x00000002;
        count = value;
        return this;
      }

      /**
       * Sets timestamp and bit 0x4, and returns this.
       */
      public final StatusRecordBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000004;
        timestamp = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * Returns a copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all four values and only the set bits into a new StatusRecord. Unset values ride
       * along but are not written.
       */
      public final StatusRecord buildPartial() {
        StatusRecord msg = new StatusRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.count = count;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.timestamp = timestamp;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // item is shared by reference with the builder.
        msg.item = item;
        // The message's bits equal the builder's bits masked to 0xF.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; StatusRecord and its builder implement it.
   */
  public interface StatusRecordOrBuilder extends com.d.a.o {
  }

  /**
   * Three single numbers (type, version, timestamp in fields 1 to 3), two repeated nested lists
   * (records in field 4, attachments in field 5) and total in field 6. The single fields have bits
   * 0x1, 0x2, 0x4 and 0x8 (total); the lists have no bits, and their emptiness decides whether
   * they are written.
   */
  public static final class ItemList extends com.d.a.h
      implements ItemListOrBuilder {
    /**
     * Passes extensionRegistry on to each element parse.
     */
    public static com.d.a.p<ItemList> parser =
        new com.d.a.c<ItemList>() {
      @Override
      public ItemList a(com.d.a.e input,
                        com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new ItemList(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance, with empty lists.
     */
    private static final ItemList defaultInstance = new ItemList();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 type, 0x2 version, 0x4 timestamp, 0x8 total. This word is separate from
     * the parser's mutable_bitField0_, so its bit 0x8 does not clash with the list flag of the
     * same value.
     */
    private int bitField0_;
    /**
     * The int from tag 8.
     */
    public int type;
    /**
     * The Media entries from tag 34 in arrival order. Once parsing creates the list it is wrapped
     * as unmodifiable.
     */
    public List<Media> records;
    /**
     * The PlayProgress entries from tag 42, treated like records.
     */
    public List<PlayProgress> attachments;
    /**
     * The int from tag 16.
     */
    public int version;
    /**
     * The long from tag 24.
     */
    public long timestamp;
    /**
     * The value from tag 48, stored under bit 0x8.
     */
    public int total;

    static {
      // Fills the default instance after it is created.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private ItemList() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    ItemList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Reads the single fields into their members and appends each tag-34 or tag-42 entry to its
     * list. Example: two tag-34 entries and none with tag 42 give a records list of two and an
     * empty attachments list.
     */
    private ItemList(com.d.a.e input,
                     com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so both lists start as the shared empty list.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      // Local flags telling whether each list has been replaced by a new ArrayList: 0x8 for
      // records and 0x10 for attachments.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              type = input.f();
              break;
            // Tag 16 = field 2, varint.
            case 16:
              bitField0_ |= 0x00000002;
              version = input.f();
              break;
            // Tag 24 = field 3, varint, read into a long.
            case 24:
              bitField0_ |= 0x00000004;
              timestamp = input.g();
              break;
            // Tag 34 = field 4, length-delimited; each occurrence adds one Media.
            case 34:
              // The shared empty list cannot take elements, so the first entry creates an
              // ArrayList and raises the local flag.
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                records = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each element is parsed with Media.PARSER and appended.
              records.add(input.a(Media.PARSER, extensionRegistry));
              break;
            // Tag 42 = field 5 (5 << 3 | 2 = 42); each occurrence adds one PlayProgress.
            case 42:
              if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                attachments = new ArrayList<>();
                mutable_bitField0_ |= 0x00000010;
              }
              attachments.add(input.a(PlayProgress.PARSER, extensionRegistry));
              break;
            // Tag 48 = field 6, varint (6 << 3 = 48), read with input.c().
            case 48:
              bitField0_ |= 0x00000008;
              total = input.c();
              break;
            // Other tags go to input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial message, lists included, rides on the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        // Runs on success and on failure, wrapping only a list that parsing created; an untouched
        // list stays the shared empty one.
        if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
          records = Collections.unmodifiableList(records);
        }
        // The attachments list is wrapped the same way.
        if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
          attachments = Collections.unmodifiableList(attachments);
        }
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // unknownFields is always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static ItemList parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Defaults: zeros and empty lists, with no bits set.
     */
    private void initFields() {
      type = 0;
      version = 0;
      timestamp = 0L;
      // Collections.emptyList() is shared and read-only, which is why the parser swaps in its own
      // list before adding.
      records = Collections.emptyList();
      attachments = Collections.emptyList();
      total = 0;
    }

    /**
     * Writes the set fields 1 to 3, every record as field 4, every attachment as field 5, total as
     * field 6 if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, type);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, version);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, timestamp);
      }
      // One field-4 entry per element; an empty list writes nothing.
      for (int i = 0; i < records.size(); i++) {
        output.a(4, records.get(i));
      }
      // One field-5 entry per element.
      for (int i = 0; i < attachments.size(); i++) {
        output.a(5, attachments.get(i));
      }
      // total is written after the lists because its field number is 6.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(6, total);
      }
      output.c(unknownFields);
    }

    /**
     * The cached sum of the set single fields, every list element and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, type);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, version);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, timestamp);
      }
      // Each element adds its own field-4 size.
      for (int i = 0; i < records.size(); i++) {
        size += com.d.a.f.b(4, records.get(i));
      }
      for (int i = 0; i < attachments.size(); i++) {
        size += com.d.a.f.b(5, attachments.get(i));
      }
      // total's size counts under bit 0x8.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(6, total);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * True only when tag 8 was read; a type of 0 alone does not tell.
     */
    public final boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * 0 when no tag-42 entry was parsed, since the default list is empty.
     */
    public final int getAttachmentsCount() {
      return attachments.size();
    }
  }

  /**
   * Extends com.d.a.o without adding members; ItemList implements it.
   */
  public interface ItemListOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, then eventId, kind, level, createdAt and code in fields 2 to 6,
   * and a string tag in field 7. The seven presence bits run from 0x1 to 0x40 in the same order.
   */
  public static final class TaggedEvent extends com.d.a.h
      implements TaggedEventOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<TaggedEvent> parser =
        new com.d.a.c<TaggedEvent>() {
      @Override
      public TaggedEvent a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TaggedEvent(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TaggedEvent defaultInstance = new TaggedEvent();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 eventId, 0x4 kind, 0x8 level, 0x10 createdAt, 0x20 code, 0x40
     * tag.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long eventId;
    int kind;
    int level;
    long createdAt;
    int code;
    /**
     * Either a String or the com.d.a.d read from tag 58; getTagBytes converts a String on first
     * use.
     */
    private Object tag;

    static {
      // Fills the default instance after it is created.
      defaultInstance.initFields();
    }

    private TaggedEvent() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TaggedEvent(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses one TaggedEvent: a nested header, five numbers and one string; other tags are kept.
     */
    private TaggedEvent(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so missing fields hold zero, "" or the Record default.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          // Named fieldTag because tag is already the string field; a local named tag would hide
          // it inside this loop.
          int fieldTag = input.a();
          switch (fieldTag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, a nested Record, merged into an earlier one when repeated.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, varint, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              eventId = input.g();
              break;
            // Tag 24 = field 3, varint.
            case 24:
              bitField0_ |= 0x00000004;
              kind = input.f();
              break;
            // Tag 32 = field 4, varint (4 << 3 = 32).
            case 32:
              bitField0_ |= 0x00000008;
              level = input.f();
              break;
            // Tag 40 = field 5, varint, read into a long.
            case 40:
              bitField0_ |= 0x00000010;
              createdAt = input.g();
              break;
            // Tag 48 = field 6, varint.
            case 48:
              bitField0_ |= 0x00000020;
              code = input.f();
              break;
            // Tag 58 = field 7, length-delimited (7 << 3 | 2 = 58).
            case 58: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000040;
              // The raw bytes are stored; they become a String only if a builder supplies one.
              tag = bs;
              break;
            }
            // Other tags go to input.a.
            default:
              if (!input.a(fieldTag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial event is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills in the fields and bits.
     */
    private TaggedEvent(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * The shared instance.
     */
    public static TaggedEvent getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static TaggedEventBuilder newBuilder() {
      return new TaggedEventBuilder();
    }

    /**
     * Returns tag as com.d.a.d, converting a String once and keeping the bytes for later writes
     * and size counts.
     */
    private com.d.a.d getTagBytes() {
      Object ref = tag;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        // tag keeps the bytes form from here on.
        tag = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * Defaults for all seven fields; the bits stay clear.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      eventId = 0L;
      kind = 0;
      level = 0;
      createdAt = 0L;
      code = 0;
      tag = "";
    }

    /**
     * Writes the set fields 1 to 7 in order, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, eventId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, kind);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, level);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, createdAt);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, code);
      }
      // The string goes out in bytes form as field 7.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.a(7, getTagBytes());
      }
      output.c(unknownFields);
    }

    /**
     * Cached total of the set fields plus the unknown bytes; counting tag converts it to bytes as
     * well.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, eventId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, kind);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(4, level);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.d.a.f.b(5, createdAt);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.d.a.f.b(6, code);
      }
      // Counted from the same bytes that a() writes.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.d.a.f.b(7, getTagBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TaggedEvent. The five numbers go through setters that set their bits;
     * header and tag are public, and their bits (0x1, 0x40) must be set by hand.
     */
    public static final class TaggedEventBuilder extends com.d.a.h.a_2
        implements TaggedEventOrBuilder {
      /**
       * Presence bits, laid out as in TaggedEvent.
       */
      public int bitField0_;
      private long eventId;
      private int kind;
      private int level;
      private long createdAt;
      private int code;
      /**
       * Starts as Record's default instance.
       */
      public Record header = Record.getDefaultInstance();
      /**
       * A String or a com.d.a.d may be placed here.
       */
      public Object tag = "";

      private TaggedEventBuilder() {
      }

      /**
       * Snapshots this builder and copies each field whose bit is set into a fresh builder,
       * together with the unknown fields.
       */
      private TaggedEventBuilder buildCopy() {
        TaggedEventBuilder builder = new TaggedEventBuilder();
        // The snapshot's bits decide what is copied.
        TaggedEvent msg = buildPartial();
        if (msg != TaggedEvent.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The numbers are copied through their setters, which set the matching bits.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setEventId(msg.eventId);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setKind(msg.kind);
          }
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            builder.setLevel(msg.level);
          }
          if (((msg.bitField0_ & 0x00000010) == 0x00000010)) {
            builder.setCreatedAt(msg.createdAt);
          }
          if (((msg.bitField0_ & 0x00000020) == 0x00000020)) {
            builder.setCode(msg.code);
          }
          // tag is copied in whichever form it has, with bit 0x40 set directly because there is no
          // setter for it.
          if (((msg.bitField0_ & 0x00000040) == 0x00000040)) {
            builder.bitField0_ |= 0x00000040;
            builder.tag = msg.tag;
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets kind and bit 0x4, and returns this.
       */
      public final TaggedEventBuilder setKind(int value) {
        bitField0_ |= 0x00000004;
        kind = value;
        return this;
      }

      /**
       * Sets eventId and bit 0x2, and returns this.
       */
      public final TaggedEventBuilder setEventId(long value) {
        bitField0_ |= 0x00000002;
        eventId = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Sets level and bit 0x8, and returns this.
       */
      public final TaggedEventBuilder setLevel(int value) {
        bitField0_ |= 0x00000008;
        level = value;
        return this;
      }

      /**
       * Sets createdAt and bit 0x10, and returns this.
       */
      public final TaggedEventBuilder setCreatedAt(long value) {
        bitField0_ |= 0x00000010;
        createdAt = value;
        return this;
      }

      /**
       * Sets code and bit 0x20, and returns this.
       */
      public final TaggedEventBuilder setCode(int value) {
        bitField0_ |= 0x00000020;
        code = value;
        return this;
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all seven values and only the set bits into a new TaggedEvent. Example: after
       * setKind(2) and setCode(9), bitField0_ is 0x24 and only fields 3 and 6 are written.
       */
      public final TaggedEvent buildPartial() {
        TaggedEvent msg = new TaggedEvent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.eventId = eventId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.kind = kind;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        msg.level = level;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        msg.createdAt = createdAt;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        msg.code = code;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        // tag is shared in its current form.
        msg.tag = tag;
        // The message's bits equal the builder's bits masked to 0x7F.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TaggedEvent and its builder implement it.
   */
  public interface TaggedEventOrBuilder extends com.d.a.o {
  }

  /**
   * Two ints, first in field 1 and second in field 2, with bits 0x1 and 0x2. There is no builder.
   */
  public static final class CountPair extends com.d.a.h
      implements CountPairOrBuilder {
    /**
     * Ignores the registry; neither field is nested.
     */
    public static com.d.a.p<CountPair> parser =
        new com.d.a.c<CountPair>() {
      @Override
      public CountPair a(com.d.a.e input,
                         com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new CountPair(input);
      }
    };
    /**
     * The shared default instance.
     */
    private static final CountPair defaultInstance = new CountPair();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 first, 0x2 second.
     */
    private int bitField0_;
    /**
     * The int from tag 8; public, and written only while bit 0x1 is set.
     */
    public int first;
    /**
     * The int from tag 16, written only while bit 0x2 is set.
     */
    public int second;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private CountPair() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    CountPair(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Reads tags 8 and 16 into first and second; any other tag goes to input.a.
     */
    private CountPair(com.d.a.e input)
        throws com.d.a.j {
      // Both ints start at 0.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              first = input.f();
              break;
            // Tag 16 = field 2, varint.
            case 16:
              bitField0_ |= 0x00000002;
              second = input.f();
              break;
            // Unknown tags are kept; a false return ends parsing.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial pair is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static CountPair parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Zero defaults with no bits set.
     */
    private void initFields() {
      first = 0;
      second = 0;
    }

    /**
     * Writes first and then second, each only if its bit is set, followed by the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, first);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, second);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, first);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, second);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; CountPair implements it.
   */
  public interface CountPairOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1 and a long amount in field 2, with bits 0x1 and 0x2. A builder sets
   * amount through a setter.
   */
  public static final class TimedAmount extends com.d.a.h
      implements TimedAmountOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<TimedAmount> parser =
        new com.d.a.c<TimedAmount>() {
      @Override
      public TimedAmount a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimedAmount(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TimedAmount defaultInstance = new TimedAmount();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10, or Record's default instance.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 amount.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long amount;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private TimedAmount() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TimedAmount(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header and the amount; other tags go to input.a.
     */
    private TimedAmount(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A second header is merged into the first through its builder.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, varint, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              amount = input.g();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned, even on failure.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; fields and bits come from buildPartial.
     */
    private TimedAmount(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * The shared instance.
     */
    public static TimedAmount getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static TimedAmountBuilder newBuilder() {
      return new TimedAmountBuilder();
    }

    /**
     * Record's default instance and 0, with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      amount = 0L;
    }

    /**
     * Writes the header if set, then the amount if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, amount);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, amount);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TimedAmount. amount goes through setAmount; header is public, and bit 0x1
     * must be set by hand.
     */
    public static final class TimedAmountBuilder extends com.d.a.h.a_2
        implements TimedAmountOrBuilder {
      /**
       * Presence bits, laid out as in TimedAmount.
       */
      public int bitField0_;
      private long amount;
      public Record header = Record.getDefaultInstance();

      private TimedAmountBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private TimedAmountBuilder buildCopy() {
        TimedAmountBuilder builder = new TimedAmountBuilder();
        TimedAmount msg = buildPartial();
        if (msg != TimedAmount.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // Copied through setAmount, which also sets bit 0x2.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setAmount(msg.amount);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets amount and bit 0x2, and returns this. Example: setAmount(100) on a fresh builder
       * gives bitField0_ 0x2.
       */
      public final TimedAmountBuilder setAmount(long value) {
        bitField0_ |= 0x00000002;
        amount = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies both values and only the set bits into a new TimedAmount.
       */
      public final TimedAmount buildPartial() {
        TimedAmount msg = new TimedAmount(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The amount is copied even when bit 0x2 is clear, but it is not written then.
        msg.amount = amount;
        // The message's bits equal the builder's bits masked to 0x3.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimedAmount and its builder implement it.
   */
  public interface TimedAmountOrBuilder extends com.d.a.o {
  }

  /**
   * One int in field 1 with bit 0x1, laid out like IntValue and with no builder.
   */
  public static final class RawIntValue extends com.d.a.h
      implements RawIntValueOrBuilder {
    /**
     * Ignores the registry.
     */
    public static com.d.a.p<RawIntValue> parser =
        new com.d.a.c<RawIntValue>() {
      @Override
      public RawIntValue a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new RawIntValue(input);
      }
    };
    /**
     * The shared default instance.
     */
    private static final RawIntValue defaultInstance = new RawIntValue();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public, but written only while bit 0x1 is set.
     */
    public int value;
    /**
     * Presence bits: 0x1 means tag 8 was read.
     */
    private int bitField0_;

    static {
      // Keeps the default at 0, matching Java's own default.
      defaultInstance.value = 0;
    }

    /**
     * Used for the default instance.
     */
    private RawIntValue() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor; the byte is ignored.
     */
    RawIntValue(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Reads tag 8 into value and hands other tags to input.a until a zero tag or a false return.
     */
    private RawIntValue(com.d.a.e input)
        throws com.d.a.j {
      value = 0;
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              value = input.f();
              break;
            // Unknown tags are kept through input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial message is attached before rethrowing.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static RawIntValue parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Writes field 1 if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      output.c(unknownFields);
    }

    /**
     * Cached size of field 1, if set, plus the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, value);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; RawIntValue implements it.
   */
  public interface RawIntValueOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, a long sessionId in field 2 and an int sequence in field 3, with
   * bits 0x1, 0x2 and 0x4. It has no package-private parsing constructor, so parsing goes through
   * its parser.
   */
  public static final class SessionInfo extends com.d.a.h
      implements SessionInfoOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<SessionInfo> parser =
        new com.d.a.c<SessionInfo>() {
      @Override
      public SessionInfo a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new SessionInfo(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final SessionInfo defaultInstance = new SessionInfo();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 sessionId, 0x4 sequence.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long sessionId;
    /**
     * The int from tag 24.
     */
    int sequence;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private SessionInfo() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parses the header, sessionId and sequence; other tags go to input.a.
     */
    private SessionInfo(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A repeated header is merged into the earlier one.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              sessionId = input.g();
              break;
            // Tag 24 = field 3, read into an int.
            case 24:
              bitField0_ |= 0x00000004;
              sequence = input.f();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial message travels with the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial sets the rest.
     */
    private SessionInfo(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static SessionInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static SessionInfoBuilder newBuilder() {
      return new SessionInfoBuilder();
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      sessionId = 0L;
      sequence = 0;
    }

    /**
     * Writes the set fields 1 to 3, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, sessionId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, sequence);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, sessionId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, sequence);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for SessionInfo. sessionId and sequence go through setters; header is public,
     * and bit 0x1 must be set by hand.
     */
    public static final class SessionInfoBuilder extends com.d.a.h.a_2
        implements SessionInfoOrBuilder {
      public int bitField0_;
      private long sessionId;
      private int sequence;
      public Record header = Record.getDefaultInstance();

      private SessionInfoBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private SessionInfoBuilder buildCopy() {
        SessionInfoBuilder builder = new SessionInfoBuilder();
        SessionInfo msg = buildPartial();
        if (msg != SessionInfo.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The numbers are copied through their setters, so their bits are set too.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setSessionId(msg.sessionId);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setSequence(msg.sequence);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets sequence and bit 0x4, and returns this.
       */
      public final SessionInfoBuilder setSequence(int value) {
        bitField0_ |= 0x00000004;
        sequence = value;
        return this;
      }

      /**
       * Sets sessionId and bit 0x2, and returns this.
       */
      public final SessionInfoBuilder setSessionId(long value) {
        bitField0_ |= 0x00000002;
        sessionId = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values and only the set bits into a new SessionInfo.
       */
      public final SessionInfo buildPartial() {
        SessionInfo msg = new SessionInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.sessionId = sessionId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.sequence = sequence;
        // The message's bits equal the builder's bits masked to 0x7.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; SessionInfo and its builder implement it.
   */
  public interface SessionInfoOrBuilder extends com.d.a.o {
  }

  /**
   * One int in field 1 with bit 0x1, laid out like IntValue and with no builder.
   */
  public static final class FlagValue extends com.d.a.h
      implements FlagValueOrBuilder {
    /**
     * Ignores the registry.
     */
    public static com.d.a.p<FlagValue> parser =
        new com.d.a.c<FlagValue>() {
      @Override
      public FlagValue a(com.d.a.e input,
                         com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new FlagValue(input);
      }
    };
    /**
     * The shared default instance.
     */
    private static final FlagValue defaultInstance = new FlagValue();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public, but written only while bit 0x1 is set.
     */
    public int value;
    /**
     * Presence bits: 0x1 for tag 8.
     */
    private int bitField0_;

    static {
      // Sets the default explicitly to 0.
      defaultInstance.value = 0;
    }

    /**
     * Used for the default instance.
     */
    private FlagValue() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    FlagValue(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Reads tag 8 into value; other tags are kept until a zero tag or a false return.
     */
    private FlagValue(com.d.a.e input)
        throws com.d.a.j {
      value = 0;
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              value = input.f();
              break;
            // Unknown tags go to input.a.
            default:
              if (!input.a(tag, codedOutput)) {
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
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static FlagValue parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Writes field 1 if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      output.c(unknownFields);
    }

    /**
     * Cached size of field 1, if set, plus the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, value);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; FlagValue implements it.
   */
  public interface FlagValueOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, a long amount in field 2 and an int count in field 3, with bits
   * 0x1, 0x2 and 0x4. A builder has setters for the numbers.
   */
  public static final class TimedSum extends com.d.a.h
      implements TimedSumOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<TimedSum> parser =
        new com.d.a.c<TimedSum>() {
      @Override
      public TimedSum a(com.d.a.e input,
                        com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimedSum(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TimedSum defaultInstance = new TimedSum();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 amount, 0x4 count.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long amount;
    /**
     * The int from tag 24.
     */
    int count;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private TimedSum() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TimedSum(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header, amount and count; other tags go to input.a.
     */
    private TimedSum(com.d.a.e input,
                     com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A second header is merged into the first.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              amount = input.g();
              break;
            // Tag 24 = field 3, read into an int.
            case 24:
              bitField0_ |= 0x00000004;
              count = input.f();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; the fields come from buildPartial.
     */
    private TimedSum(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static TimedSum getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static TimedSumBuilder newBuilder() {
      return new TimedSumBuilder();
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      amount = 0L;
      count = 0;
    }

    /**
     * Writes the set fields 1 to 3, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, amount);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, count);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, amount);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, count);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TimedSum. amount and count go through setters; header is public, and bit
     * 0x1 must be set by hand.
     */
    public static final class TimedSumBuilder extends com.d.a.h.a_2
        implements TimedSumOrBuilder {
      public int bitField0_;
      private long amount;
      private int count;
      public Record header = Record.getDefaultInstance();

      private TimedSumBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private TimedSumBuilder buildCopy() {
        TimedSumBuilder builder = new TimedSumBuilder();
        TimedSum msg = buildPartial();
        if (msg != TimedSum.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The numbers are copied through their setters.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setAmount(msg.amount);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setCount(msg.count);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets count and bit 0x4, and returns this.
       */
      public final TimedSumBuilder setCount(int value) {
        bitField0_ |= 0x00000004;
        count = value;
        return this;
      }

      /**
       * Sets amount and bit 0x2, and returns this.
       */
      public final TimedSumBuilder setAmount(long value) {
        bitField0_ |= 0x00000002;
        amount = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values and only the set bits into a new TimedSum. Example: after setCount(3)
       * alone, bitField0_ is 0x4 and only field 3 is written.
       */
      public final TimedSum buildPartial() {
        TimedSum msg = new TimedSum(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.amount = amount;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.count = count;
        // The message's bits equal the builder's bits masked to 0x7.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimedSum implements it.
   */
  public interface TimedSumOrBuilder extends com.d.a.o {
  }

  /**
   * An int batchId in field 1, repeated Feed2 items in field 2 and count in field 3. batchId uses
   * bit 0x1 and count bit 0x2; items has no bit and is written once per element.
   */
  public static final class ItemBatch extends com.d.a.h
      implements ItemBatchOrBuilder {
    /**
     * Passes extensionRegistry on to each item parse.
     */
    public static com.d.a.p<ItemBatch> parser =
        new com.d.a.c<ItemBatch>() {
      @Override
      public ItemBatch a(com.d.a.e input,
                         com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new ItemBatch(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance with an empty items list.
     */
    private static final ItemBatch defaultInstance = new ItemBatch();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 batchId, 0x2 count. It is separate from the parser's local list flag,
     * which also uses 0x2.
     */
    private int bitField0_;
    /**
     * The int from tag 8.
     */
    public int batchId;
    /**
     * The Feed2 entries in arrival order. Once parsing creates the list it is wrapped as
     * unmodifiable.
     */
    private List<Feed2> items;
    /**
     * The value from tag 24, stored under bit 0x2.
     */
    private int count;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private ItemBatch() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    ItemBatch(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Reads batchId and count, and appends each tag-18 entry to items. Example: three tag-18
     * entries give getItemsCount() = 3.
     */
    private ItemBatch(com.d.a.e input,
                      com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      // Local flag: 0x2 means items has been replaced by a new ArrayList.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              batchId = input.f();
              break;
            // Tag 18 = field 2, length-delimited; each occurrence adds one Feed2.
            case 18:
              // The first entry replaces the shared empty list, which cannot take elements.
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                items = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each element is parsed with Feed2.PARSER and appended.
              items.add(input.a(Feed2.PARSER, extensionRegistry));
              break;
            // Tag 24 = field 3, varint, read with input.c().
            case 24:
              bitField0_ |= 0x00000002;
              count = input.c();
              break;
            // Other tags go to input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial batch is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        // Wraps items only if parsing created it, on success and on failure alike.
        if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
          items = Collections.unmodifiableList(items);
        }
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static ItemBatch parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Zeros and an empty list, with no bits set.
     */
    private void initFields() {
      batchId = 0;
      // A shared read-only empty list until parsing supplies its own.
      items = Collections.emptyList();
      count = 0;
    }

    /**
     * Returns the element at index, which must lie between 0 and getItemsCount() - 1; List.get
     * throws outside that range.
     */
    public final Feed2 getItems(int index) {
      return items.get(index);
    }

    /**
     * Writes batchId if set, every item as field 2, count if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, batchId);
      }
      // One field-2 entry per element; an empty list writes nothing.
      for (int i = 0; i < items.size(); i++) {
        output.a(2, items.get(i));
      }
      // count is written after the items because its field number is 3.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(3, count);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set single fields, every item and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, batchId);
      }
      // Each element adds its own field-2 size.
      for (int i = 0; i < items.size(); i++) {
        size += com.d.a.f.b(2, items.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(3, count);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * True only when tag 8 was read.
     */
    public final boolean hasBatchId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * 0 when no tag-18 entry was parsed.
     */
    public final int getItemsCount() {
      return items.size();
    }
  }

  /**
   * Extends com.d.a.o without adding members; ItemBatch implements it.
   */
  public interface ItemBatchOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1 and three ints, score, rank and bonus, in fields 2 to 4, with bits
   * 0x1 to 0x8. A builder has setters for the ints.
   */
  public static final class ScoreRecord extends com.d.a.h
      implements ScoreRecordOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<ScoreRecord> parser =
        new com.d.a.c<ScoreRecord>() {
      @Override
      public ScoreRecord a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new ScoreRecord(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final ScoreRecord defaultInstance = new ScoreRecord();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 score, 0x4 rank, 0x8 bonus.
     */
    int bitField0_;
    /**
     * The int from tag 16.
     */
    int score;
    int rank;
    int bonus;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private ScoreRecord() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    ScoreRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header and three ints; other tags go to input.a.
     */
    private ScoreRecord(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A repeated header is merged into the earlier one.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, varint.
            case 16:
              bitField0_ |= 0x00000002;
              score = input.f();
              break;
            // Tag 24 = field 3, varint.
            case 24:
              bitField0_ |= 0x00000004;
              rank = input.f();
              break;
            // Tag 32 = field 4, varint (4 << 3 = 32).
            case 32:
              bitField0_ |= 0x00000008;
              bonus = input.f();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills the fields.
     */
    private ScoreRecord(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static ScoreRecord getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static ScoreRecordBuilder newBuilder() {
      return new ScoreRecordBuilder();
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      score = 0;
      rank = 0;
      bonus = 0;
    }

    /**
     * Writes the set fields 1 to 4, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, score);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, rank);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, bonus);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, score);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, rank);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(4, bonus);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for ScoreRecord. The three ints go through setters; header is public, and bit
     * 0x1 must be set by hand.
     */
    public static final class ScoreRecordBuilder extends com.d.a.h.a_2
        implements ScoreRecordOrBuilder {
      public int bitField0_;
      private int score;
      private int rank;
      private int bonus;
      public Record header = Record.getDefaultInstance();

      private ScoreRecordBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private ScoreRecordBuilder buildCopy() {
        ScoreRecordBuilder builder = new ScoreRecordBuilder();
        ScoreRecord msg = buildPartial();
        if (msg != ScoreRecord.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The ints are copied through their setters.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setScore(msg.score);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setRank(msg.rank);
          }
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            builder.setBonus(msg.bonus);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets score and bit 0x2, and returns this.
       */
      public final ScoreRecordBuilder setScore(int value) {
        bitField0_ |= 0x00000002;
        score = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Sets rank and bit 0x4, and returns this.
       */
      public final ScoreRecordBuilder setRank(int value) {
        bitField0_ |= 0x00000004;
        rank = value;
        return this;
      }

      /**
       * Sets bonus and bit 0x8, and returns this.
       */
      public final ScoreRecordBuilder setBonus(int value) {
        bitField0_ |= 0x00000008;
        bonus = value;
        return this;
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values and only the set bits into a new ScoreRecord.
       */
      public final ScoreRecord buildPartial() {
        ScoreRecord msg = new ScoreRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.score = score;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.rank = rank;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        msg.bonus = bonus;
        // The message's bits equal the builder's bits masked to 0xF.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; ScoreRecord and its builder implement it.
   */
  public interface ScoreRecordOrBuilder extends com.d.a.o {
  }

  /**
   * An int kind in field 1, repeated Item tags in field 2 and timestamp in field 3. kind uses bit
   * 0x1 and timestamp bit 0x2; the list has no bit.
   */
  public static final class TagList extends com.d.a.h
      implements TagListOrBuilder {
    /**
     * Passes extensionRegistry on to each element parse.
     */
    public static com.d.a.p<TagList> parser =
        new com.d.a.c<TagList>() {
      @Override
      public TagList a(com.d.a.e input,
                       com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TagList(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance with an empty list.
     */
    private static final TagList defaultInstance = new TagList();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 kind, 0x2 timestamp. It is separate from the parser's local list flag,
     * which also uses 0x2.
     */
    public int bitField0_;
    /**
     * The int from tag 8.
     */
    public int kind;
    /**
     * The Item entries from tag 18 in arrival order. Once parsing creates the list it is wrapped
     * as unmodifiable.
     */
    public List<Item> tags;
    /**
     * The value from tag 24.
     */
    public long timestamp;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private TagList() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TagList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Reads kind and timestamp, and appends each tag-18 entry to tags.
     */
    private TagList(com.d.a.e input,
                    com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      // Local flag: 0x2 means tags has been replaced by a new ArrayList.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              kind = input.f();
              break;
            // Tag 18 = field 2; each occurrence adds one Item.
            case 18:
              // The first entry replaces the shared empty list.
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                tags = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each element is parsed with Item.PARSER.
              tags.add(input.a(Item.PARSER, extensionRegistry));
              break;
            // Tag 24 = field 3, read with input.b() into the long.
            case 24:
              bitField0_ |= 0x00000002;
              timestamp = input.b();
              break;
            // Other tags go to input.a.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial list is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        // Wraps tags only if parsing created it.
        if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
          tags = Collections.unmodifiableList(tags);
        }
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static TagList parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Defaults: 0, an empty list and 0L.
     */
    private void initFields() {
      kind = 0;
      tags = Collections.emptyList();
      timestamp = 0L;
    }

    /**
     * Writes kind if set, every tag as field 2, timestamp if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, kind);
      }
      // One field-2 entry per element.
      for (int i = 0; i < tags.size(); i++) {
        output.a(2, tags.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(3, timestamp);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set single fields, every element and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, kind);
      }
      for (int i = 0; i < tags.size(); i++) {
        size += com.d.a.f.b(2, tags.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(3, timestamp);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * True only when tag 8 was read.
     */
    public final boolean hasKind() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * 0 when no tag-18 entry was parsed.
     */
    public final int getTagsCount() {
      return tags.size();
    }
  }

  /**
   * Extends com.d.a.o without adding members; TagList implements it.
   */
  public interface TagListOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, longs start and end in fields 2 and 3 and an int status in field
   * 4, with bits 0x1 to 0x8. A builder has setters for the numbers.
   */
  public static final class TimeRecord extends com.d.a.h
      implements TimeRecordOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<TimeRecord> parser =
        new com.d.a.c<TimeRecord>() {
      @Override
      public TimeRecord a(com.d.a.e input,
                          com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimeRecord(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TimeRecord defaultInstance = new TimeRecord();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 start, 0x4 end, 0x8 status.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long start;
    /**
     * The long from tag 24.
     */
    long end;
    /**
     * The int from tag 32.
     */
    int status;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private TimeRecord() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TimeRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header, two longs and an int; other tags go to input.a.
     */
    private TimeRecord(com.d.a.e input,
                       com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A repeated header is merged into the earlier one.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              start = input.g();
              break;
            // Tag 24 = field 3, read into a long.
            case 24:
              bitField0_ |= 0x00000004;
              end = input.g();
              break;
            // Tag 32 = field 4, read into an int.
            case 32:
              bitField0_ |= 0x00000008;
              status = input.f();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills the fields.
     */
    private TimeRecord(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static TimeRecord getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static TimeRecordBuilder newBuilder() {
      return new TimeRecordBuilder();
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      start = 0L;
      end = 0L;
      status = 0;
    }

    /**
     * Writes the set fields 1 to 4, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, start);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, end);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, status);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, start);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, end);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(4, status);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TimeRecord. The numbers go through setters; header is public, and bit 0x1
     * must be set by hand.
     */
    public static final class TimeRecordBuilder extends com.d.a.h.a_2
        implements TimeRecordOrBuilder {
      public int bitField0_;
      private long start;
      private long end;
      private int status;
      public Record header = Record.getDefaultInstance();

      private TimeRecordBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private TimeRecordBuilder buildCopy() {
        TimeRecordBuilder builder = new TimeRecordBuilder();
        TimeRecord msg = buildPartial();
        if (msg != TimeRecord.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The numbers are copied through their setters.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setStart(msg.start);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setEnd(msg.end);
          }
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            builder.setStatus(msg.status);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets status and bit 0x8, and returns this.
       */
      public final TimeRecordBuilder setStatus(int value) {
        bitField0_ |= 0x00000008;
        status = value;
        return this;
      }

      /**
       * Sets start and bit 0x2, and returns this.
       */
      public final TimeRecordBuilder setStart(long value) {
        bitField0_ |= 0x00000002;
        start = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Sets end and bit 0x4, and returns this.
       */
      public final TimeRecordBuilder setEnd(long value) {
        bitField0_ |= 0x00000004;
        end = value;
        return this;
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values and only the set bits into a new TimeRecord. Example: after setStart(10)
       * and setEnd(20), bitField0_ is 0x6 and fields 2 and 3 are written.
       */
      public final TimeRecord buildPartial() {
        TimeRecord msg = new TimeRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.start = start;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.end = end;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        msg.status = status;
        // The message's bits equal the builder's bits masked to 0xF.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimeRecord and its builder implement it.
   */
  public interface TimeRecordOrBuilder extends com.d.a.o {
  }

  /**
   * An int code in field 1, a long time in field 2 and a nested TimeInfo in field 3, with bits
   * 0x1, 0x2 and 0x4. There is no builder; it can be parsed from a byte array or from a com.d.a.d.
   */
  public static final class TimeInfoEntry extends com.d.a.h
      implements TimeInfoEntryOrBuilder {
    /**
     * Passes extensionRegistry on to the TimeInfo parse.
     */
    public static com.d.a.p<TimeInfoEntry> parser =
        new com.d.a.c<TimeInfoEntry>() {
      @Override
      public TimeInfoEntry a(com.d.a.e input,
                             com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimeInfoEntry(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TimeInfoEntry defaultInstance = new TimeInfoEntry();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 code, 0x2 time, 0x4 timeInfo.
     */
    private int bitField0_;
    /**
     * The int from tag 8; public, and written only while bit 0x1 is set.
     */
    public int code;
    /**
     * The long from tag 16.
     */
    private long time;
    /**
     * The TimeInfo from tag 26, or TimeInfo's default instance.
     */
    private TimeInfo timeInfo;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private TimeInfoEntry() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parses code, time and a nested TimeInfo; other tags go to input.a.
     */
    private TimeInfoEntry(com.d.a.e input,
                          com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              code = input.f();
              break;
            // Tag 16 = field 2, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              time = input.g();
              break;
            // Tag 26 = field 3, length-delimited (3 << 3 | 2 = 26).
            case 26: {
              TimeInfo.Builder subBuilder = null;
              // An earlier TimeInfo for field 3 is merged with the new one through its builder.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = timeInfo.toBuilder();
              }
              // Parsed with TimeInfo.PARSER and the same registry.
              timeInfo = input.a(TimeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeInfo);
                timeInfo = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial entry is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses from a com.d.a.d through the same shared parser.
     */
    public static TimeInfoEntry parseFrom(com.d.a.d data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Parses from a byte array through the same shared parser.
     */
    public static TimeInfoEntry parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      code = 0;
      time = 0L;
      timeInfo = TimeInfo.getDefaultInstance();
    }

    /**
     * Writes the set fields 1 to 3, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, code);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, time);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, timeInfo);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, code);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, time);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, timeInfo);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimeInfoEntry implements it.
   */
  public interface TimeInfoEntryOrBuilder extends com.d.a.o {
  }

  /**
   * Ten fields: data as raw bytes (1), type (2), text (3), time (4), a nested ChatRecordParser
   * record (5), updateTime (6), and four strings label, note, extra and tag (7 to 10). Their
   * presence bits run from 0x1 to 0x200 in field order. data stays in bytes form; the five string
   * fields switch from String to bytes when written.
   */
  public static final class MessageEntry extends com.d.a.h
      implements MessageEntryOrBuilder {
    /**
     * Passes extensionRegistry on to the nested record parse.
     */
    public static com.d.a.p<MessageEntry> parser =
        new com.d.a.c<MessageEntry>() {
      @Override
      public MessageEntry a(com.d.a.e input,
                            com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new MessageEntry(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final MessageEntry defaultInstance = new MessageEntry();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits, one per field from 0x1 (data) to 0x200 (tag).
     */
    int bitField0_;
    /**
     * The raw bytes from tag 10, never turned into a String.
     */
    com.d.a.d data;
    /**
     * The int from tag 16.
     */
    int type;
    /**
     * A String or the com.d.a.d from tag 26.
     */
    private Object text;
    /**
     * The long from tag 32.
     */
    long time;
    /**
     * The nested ChatRecordParser from tag 42, or its default instance.
     */
    ChatRecordParser record;
    /**
     * The long from tag 48.
     */
    long updateTime;
    /**
     * A String or the com.d.a.d from tag 58; note, extra and tag follow with tags 66, 74 and 82.
     */
    private Object label;
    private Object note;
    private Object extra;
    private Object tag;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private MessageEntry() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Parses all ten fields by tag; other tags go to input.a.
     */
    private MessageEntry(com.d.a.e input,
                         com.d.a.g extensionRegistry)
        throws com.d.a.j {
      // Defaults first, so no field is null after parsing.
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          // Named fieldTag because tag is the field-10 string; a local named tag would hide it.
          int fieldTag = input.a();
          switch (fieldTag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, length-delimited; stored directly in data.
            case 10:
              bitField0_ |= 0x00000001;
              data = input.e();
              break;
            // Tag 16 = field 2, varint.
            case 16:
              bitField0_ |= 0x00000002;
              type = input.f();
              break;
            // Tag 26 = field 3; the bytes are kept as they are.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000004;
              text = bs;
              break;
            }
            // Tag 32 = field 4, read into a long.
            case 32:
              bitField0_ |= 0x00000008;
              time = input.g();
              break;
            // Tag 42 = field 5, length-delimited (5 << 3 | 2 = 42), a nested ChatRecordParser.
            case 42: {
              ChatRecordParser.Builder subBuilder = null;
              // An earlier record for field 5 is detected by bit 0x10 and merged with the new one.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = record.toBuilder();
              }
              // Parsed with ChatRecordParser.PARSER and the same registry.
              record = input.a(ChatRecordParser.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(record);
                record = subBuilder.buildPartial();
              }
              // Set only after the nested parse succeeded.
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 48 = field 6, read into a long.
            case 48:
              bitField0_ |= 0x00000020;
              updateTime = input.g();
              break;
            // Tag 58 = field 7, label.
            case 58: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000040;
              label = bs;
              break;
            }
            // Tag 66 = field 8, note (8 << 3 | 2 = 66).
            case 66: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000080;
              note = bs;
              break;
            }
            // Tag 74 = field 9, extra.
            case 74: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000100;
              extra = bs;
              break;
            }
            // Tag 82 = field 10, tag (10 << 3 | 2 = 82).
            case 82: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000200;
              tag = bs;
              break;
            }
            // Other tags are kept.
            default:
              if (!input.a(fieldTag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial entry is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills all ten fields.
     */
    private MessageEntry(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * The shared instance.
     */
    public static MessageEntry getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static MessageEntryBuilder newBuilder() {
      return new MessageEntryBuilder();
    }

    /**
     * Returns text as com.d.a.d, converting a String once and keeping the bytes. The next four
     * helpers do the same for their own fields.
     */
    private com.d.a.d getTextBytes() {
      Object ref = text;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        text = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * The same String-to-bytes swap, applied to label.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        label = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * The same swap, applied to note.
     */
    private com.d.a.d getNoteBytes() {
      Object ref = note;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        note = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * The same swap, applied to extra.
     */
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
     * The same swap, applied to tag.
     */
    private com.d.a.d getTagBytes() {
      Object ref = tag;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        tag = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * Defaults for all ten fields: com.d.a.d.b for data, zeros, empty strings and the
     * ChatRecordParser default. No bits are set.
     */
    private void initFields() {
      data = com.d.a.d.b;
      type = 0;
      text = "";
      time = 0L;
      record = ChatRecordParser.getDefaultInstance();
      updateTime = 0L;
      label = "";
      note = "";
      extra = "";
      tag = "";
    }

    /**
     * Writes each set field in order 1 to 10, then the unknown bytes. The string fields are
     * converted to bytes as they go.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // data goes out as it is, with no conversion.
        output.a(1, data);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, type);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, time);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The nested record is written as field 5.
        output.a(5, record);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, updateTime);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.a(7, getLabelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.a(8, getNoteBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.a(9, getExtraBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // Field 10 is the last known field written.
        output.a(10, getTagBytes());
      }
      output.c(unknownFields);
    }

    /**
     * Cached total of the set fields plus the unknown bytes; counting converts the string fields
     * to bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, data);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, type);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, getTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.d.a.f.b(4, time);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.d.a.f.b(5, record);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.d.a.f.b(6, updateTime);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.d.a.f.b(7, getLabelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.d.a.f.b(8, getNoteBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.d.a.f.b(9, getExtraBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.d.a.f.b(10, getTagBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for MessageEntry. type and updateTime have setters that set their bits. The
     * other fields are assigned by buildCopy or, where public, by callers, and their bits must
     * then be set by hand.
     */
    public static final class MessageEntryBuilder extends com.d.a.h.a_2
        implements MessageEntryOrBuilder {
      /**
       * Presence bits, laid out as in MessageEntry.
       */
      public int bitField0_;
      private int type;
      private long time;
      private long updateTime;
      /**
       * Starts as com.d.a.d.b and is private, so in this builder only buildCopy replaces it.
       */
      private com.d.a.d data = com.d.a.d.b;
      public Object text = "";
      /**
       * Starts as ChatRecordParser's default instance.
       */
      private ChatRecordParser record = ChatRecordParser.getDefaultInstance();
      public Object label = "";
      public Object note = "";
      public Object extra = "";
      public Object tag = "";

      private MessageEntryBuilder() {
      }

      /**
       * Snapshots this builder and copies each field whose bit is set into a fresh builder,
       * together with the unknown fields.
       */
      private MessageEntryBuilder buildCopy() {
        MessageEntryBuilder builder = new MessageEntryBuilder();
        // The snapshot's bits decide what is copied.
        MessageEntry msg = buildPartial();
        if (msg != MessageEntry.getDefaultInstance()) {
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            com.d.a.d value = msg.data;
            // A null data with its bit set stops the copy with a NullPointerException before
            // anything is stored.
            if (value == null) {
              throw new NullPointerException();
            }
            builder.bitField0_ |= 0x00000001;
            builder.data = value;
          }
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            // Copied through setType, which also sets bit 0x2.
            builder.setType(msg.type);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.bitField0_ |= 0x00000004;
            // text is copied in whichever form it has.
            builder.text = msg.text;
          }
          if (((msg.bitField0_ & 0x00000008) == 0x00000008)) {
            // time is copied directly, with its bit, since it has no setter.
            long value = msg.time;
            builder.bitField0_ |= 0x00000008;
            builder.time = value;
          }
          if (((msg.bitField0_ & 0x00000010) == 0x00000010)) {
            ChatRecordParser value = msg.record;
            // An existing non-default target record is combined through toBuilderFrom and
            // mergeFrom; otherwise the snapshot's record is taken as it is.
            if (((builder.bitField0_ & 0x00000010) == 0x00000010)
                && builder.record != ChatRecordParser.getDefaultInstance()) {
              builder.record = ChatRecordParser.toBuilderFrom(builder.record)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.record = value;
            }
            builder.bitField0_ |= 0x00000010;
          }
          if (((msg.bitField0_ & 0x00000020) == 0x00000020)) {
            // Copied through setUpdateTime, which also sets bit 0x20.
            builder.setUpdateTime(msg.updateTime);
          }
          if (((msg.bitField0_ & 0x00000040) == 0x00000040)) {
            // The four string fields are copied as they are, each with its own bit.
            builder.bitField0_ |= 0x00000040;
            builder.label = msg.label;
          }
          if (((msg.bitField0_ & 0x00000080) == 0x00000080)) {
            builder.bitField0_ |= 0x00000080;
            builder.note = msg.note;
          }
          if (((msg.bitField0_ & 0x00000100) == 0x00000100)) {
            builder.bitField0_ |= 0x00000100;
            builder.extra = msg.extra;
          }
          if (((msg.bitField0_ & 0x00000200) == 0x00000200)) {
            builder.bitField0_ |= 0x00000200;
            builder.tag = msg.tag;
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets type and bit 0x2, and returns this.
       */
      public final MessageEntryBuilder setType(int value) {
        bitField0_ |= 0x00000002;
        type = value;
        return this;
      }

      /**
       * Sets updateTime and bit 0x20, and returns this.
       */
      public final MessageEntryBuilder setUpdateTime(long value) {
        bitField0_ |= 0x00000020;
        updateTime = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all ten values and only the set bits into a new MessageEntry. Example: with bits
       * 0x1 and 0x4 set, bitField0_ is 0x5 and only data and text are written.
       */
      public final MessageEntry buildPartial() {
        MessageEntry msg = new MessageEntry(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.data = data;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.type = type;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.text = text;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        msg.time = time;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        msg.record = record;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        msg.updateTime = updateTime;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        msg.label = label;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        msg.note = note;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        msg.extra = extra;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        msg.tag = tag;
        // The message's bits equal the builder's bits masked to 0x3FF.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; MessageEntry and its builder implement it.
   */
  public interface MessageEntryOrBuilder extends com.d.a.o {
  }

  /**
   * An int code in field 1 and a string text in field 2, with bits 0x1 and 0x2. There is no
   * builder and both fields are public.
   */
  public static final class CodeText extends com.d.a.h
      implements CodeTextOrBuilder {
    /**
     * Ignores the registry; neither field is nested.
     */
    public static com.d.a.p<CodeText> parser =
        new com.d.a.c<CodeText>() {
      @Override
      public CodeText a(com.d.a.e input,
                        com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new CodeText(input);
      }
    };
    /**
     * The shared default instance.
     */
    private static final CodeText defaultInstance = new CodeText();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 code, 0x2 text.
     */
    public int bitField0_;
    /**
     * Public, but written only while bit 0x1 is set.
     */
    public int code;
    /**
     * Public; holds a String or a com.d.a.d. Any other type fails the cast when the message is
     * written or sized.
     */
    public Object text;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    /**
     * Used for the default instance.
     */
    private CodeText() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Reads code from tag 8 and text from tag 18; other tags go to input.a.
     */
    private CodeText(com.d.a.e input)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              code = input.f();
              break;
            // Tag 18 = field 2; the raw bytes are stored.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000002;
              text = bs;
              break;
            }
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        // IOException becomes com.d.a.j.
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          // A cleanup failure is ignored.
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static CodeText parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * Returns text as com.d.a.d, converting a String once and storing the bytes.
     */
    private com.d.a.d getTextBytes() {
      Object ref = text;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        text = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * 0 and "", with no bits set.
     */
    private void initFields() {
      code = 0;
      text = "";
    }

    /**
     * Writes code if set, then text if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, code);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getTextBytes());
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, code);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, getTextBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; CodeText implements it.
   */
  public interface CodeTextOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1 and two strings, title and content, in fields 2 and 3, with bits
   * 0x1, 0x2 and 0x4. A builder with public fields builds it.
   */
  public static final class ContentItem extends com.d.a.h
      implements ContentItemOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<ContentItem> parser =
        new com.d.a.c<ContentItem>() {
      @Override
      public ContentItem a(com.d.a.e input,
                           com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new ContentItem(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final ContentItem defaultInstance = new ContentItem();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 title, 0x4 content.
     */
    int bitField0_;
    /**
     * A String or the com.d.a.d from tag 18; content works the same way with tag 26.
     */
    private Object title;
    private Object content;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private ContentItem() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    ContentItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header and two strings; other tags go to input.a.
     */
    private ContentItem(com.d.a.e input,
                        com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A second header is merged into the first.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 = field 2; the raw bytes are stored.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000002;
              title = bs;
              break;
            }
            // Tag 26 = field 3.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0_ |= 0x00000004;
              content = bs;
              break;
            }
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial item is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills the fields.
     */
    private ContentItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static ContentItem getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static ContentItemBuilder newBuilder() {
      return new ContentItemBuilder();
    }

    /**
     * Returns title as com.d.a.d, converting a String once.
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

    /**
     * Returns content as com.d.a.d, converting a String once.
     */
    private com.d.a.d getContentBytes() {
      Object ref = content;
      if (ref instanceof String) {
        com.d.a.d b = com.d.a.d.a((String) ref);
        content = b;
        return b;
      } else {
        return (com.d.a.d) ref;
      }
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      title = "";
      content = "";
    }

    /**
     * Writes the set fields 1 to 3, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getContentBytes());
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, getContentBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for ContentItem. Every field is public and there are no setters, so callers
     * must set each field's bit themselves for it to be built as present.
     */
    public static final class ContentItemBuilder extends com.d.a.h.a_2
        implements ContentItemOrBuilder {
      public int bitField0_;
      public Record header = Record.getDefaultInstance();
      public Object title = "";
      public Object content = "";

      private ContentItemBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private ContentItemBuilder buildCopy() {
        ContentItemBuilder builder = new ContentItemBuilder();
        ContentItem msg = buildPartial();
        if (msg != ContentItem.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // title and content are copied as they are, each with its bit.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.bitField0_ |= 0x00000002;
            builder.title = msg.title;
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.bitField0_ |= 0x00000004;
            builder.content = msg.content;
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all three values and only the set bits into a new ContentItem.
       */
      public final ContentItem buildPartial() {
        ContentItem msg = new ContentItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.title = title;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.content = content;
        // The message's bits equal the builder's bits masked to 0x7.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; ContentItem and its builder implement it.
   */
  public interface ContentItemOrBuilder extends com.d.a.o {
  }

  /**
   * An int kind in field 1 and a nested Item2 detail in field 2, with bits 0x1 and 0x2. There is
   * no builder.
   */
  public static final class DetailItem extends com.d.a.h
      implements DetailItemOrBuilder {
    /**
     * Passes extensionRegistry on to the Item2 parse.
     */
    public static com.d.a.p<DetailItem> parser =
        new com.d.a.c<DetailItem>() {
      @Override
      public DetailItem a(com.d.a.e input,
                          com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new DetailItem(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final DetailItem defaultInstance = new DetailItem();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Presence bits: 0x1 kind, 0x2 detail.
     */
    public int bitField0_;
    /**
     * Public, but written only while bit 0x1 is set.
     */
    public int kind;
    /**
     * The Item2 from tag 18, or Item2's default instance.
     */
    public Item2 detail;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private DetailItem() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    DetailItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses kind and a nested Item2; other tags go to input.a.
     */
    private DetailItem(com.d.a.e input,
                       com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint.
            case 8:
              bitField0_ |= 0x00000001;
              kind = input.f();
              break;
            // Tag 18 = field 2, a nested Item2.
            case 18: {
              Item2.Builder subBuilder = null;
              // When an Item2 was already read, a new builder is seeded with it through
              // newBuilder().mergeFrom, since this path does not call toBuilder, and the new one
              // is merged in after.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                Item2 current = detail;
                subBuilder = Item2.newBuilder().mergeFrom(current);
              }
              // Parsed with Item2.PARSER and the same registry.
              detail = input.a(Item2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detail);
                detail = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // The partial item is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Parses a whole byte array through the shared parser.
     */
    public static DetailItem parseFrom(byte[] data) throws com.d.a.j {
      return parser.a(data);
    }

    /**
     * 0 and Item2's default instance, with no bits set.
     */
    private void initFields() {
      kind = 0;
      detail = Item2.getDefaultInstance();
    }

    /**
     * Writes kind if set, detail if set, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, kind);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, detail);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, kind);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, detail);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Extends com.d.a.o without adding members; DetailItem implements it.
   */
  public interface DetailItemOrBuilder extends com.d.a.o {
  }

  /**
   * A Record header in field 1, a long seqId in field 2 and an int retries in field 3, with bits
   * 0x1, 0x2 and 0x4. A builder has setters for the numbers.
   */
  public static final class TimedSeq extends com.d.a.h
      implements TimedSeqOrBuilder {
    /**
     * Passes extensionRegistry on to the header parse.
     */
    public static com.d.a.p<TimedSeq> parser =
        new com.d.a.c<TimedSeq>() {
      @Override
      public TimedSeq a(com.d.a.e input,
                        com.d.a.g extensionRegistry)
          throws com.d.a.j {
        return new TimedSeq(input, extensionRegistry);
      }
    };
    /**
     * The shared default instance.
     */
    private static final TimedSeq defaultInstance = new TimedSeq();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * The nested Record from tag 10.
     */
    Record header;
    /**
     * Presence bits: 0x1 header, 0x2 seqId, 0x4 retries.
     */
    int bitField0_;
    /**
     * The long from tag 16.
     */
    long seqId;
    /**
     * The int from tag 24.
     */
    int retries;

    static {
      // Fills the default instance once it exists.
      defaultInstance.initFields();
    }

    private TimedSeq() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * A package-private route to the parsing constructor.
     */
    TimedSeq(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Parses the header, seqId and retries; other tags go to input.a.
     */
    private TimedSeq(com.d.a.e input,
                     com.d.a.g extensionRegistry)
        throws com.d.a.j {
      initFields();
      com.d.a.d.b_2 unknownOutput = com.d.a.d.h();
      com.d.a.f codedOutput = com.d.a.f.a(unknownOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1. A repeated header is merged into the earlier one.
            case 10: {
              Record.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = field 2, read into a long.
            case 16:
              bitField0_ |= 0x00000002;
              seqId = input.g();
              break;
            // Tag 24 = field 3, read into an int.
            case 24:
              bitField0_ |= 0x00000004;
              retries = input.f();
              break;
            // Other tags are kept.
            default:
              if (!input.a(tag, codedOutput)) {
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
        com.d.a.j exception = new com.d.a.j(e.getMessage());
        exception.a = this;
        throw exception;
      } finally {
        try {
          codedOutput.a();
        } catch (IOException e) {
          // Intentionally ignore exception.
        } finally {
          // Always assigned.
          unknownFields = unknownOutput.a();
        }
      }
    }

    /**
     * Builder-side constructor; buildPartial fills the fields.
     */
    private TimedSeq(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    public static TimedSeq getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * A fresh builder with no bits set.
     */
    public static TimedSeqBuilder newBuilder() {
      return new TimedSeqBuilder();
    }

    /**
     * Defaults with no bits set.
     */
    private void initFields() {
      header = Record.getDefaultInstance();
      seqId = 0L;
      retries = 0;
    }

    /**
     * Writes the set fields 1 to 3, then the unknown bytes.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, seqId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, retries);
      }
      output.c(unknownFields);
    }

    /**
     * Cached sum of the set fields and the unknown bytes.
     */
    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.d.a.f.b(1, header);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.d.a.f.b(2, seqId);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.d.a.f.b(3, retries);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Always true.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Mutable holder for TimedSeq. seqId and retries go through setters; header is public, and bit
     * 0x1 must be set by hand.
     */
    public static final class TimedSeqBuilder extends com.d.a.h.a_2
        implements TimedSeqOrBuilder {
      public int bitField0_;
      private long seqId;
      private int retries;
      public Record header = Record.getDefaultInstance();

      private TimedSeqBuilder() {
      }

      /**
       * Snapshots this builder and copies the set fields and the unknown fields into a fresh
       * builder.
       */
      private TimedSeqBuilder buildCopy() {
        TimedSeqBuilder builder = new TimedSeqBuilder();
        TimedSeq msg = buildPartial();
        if (msg != TimedSeq.getDefaultInstance()) {
          // The header follows the nested-message path.
          if (((msg.bitField0_ & 0x00000001) == 0x00000001)) {
            Record value = msg.header;
            if (((builder.bitField0_ & 0x00000001) == 0x00000001)
                && builder.header != Record.getDefaultInstance()) {
              builder.header = Record.newBuilderFrom(builder.header)
                  .mergeFrom(value).buildPartial();
            } else {
              builder.header = value;
            }
            builder.bitField0_ |= 0x00000001;
          }
          // The numbers are copied through their setters.
          if (((msg.bitField0_ & 0x00000002) == 0x00000002)) {
            builder.setSeqId(msg.seqId);
          }
          if (((msg.bitField0_ & 0x00000004) == 0x00000004)) {
            builder.setRetries(msg.retries);
          }
          // The unknown fields are merged into the new builder.
          builder.a = builder.a.a(msg.unknownFields);
        }
        return builder;
      }

      /**
       * Returns an independent copy.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return buildCopy();
      }

      /**
       * Sets retries and bit 0x4, and returns this.
       */
      public final TimedSeqBuilder setRetries(int value) {
        bitField0_ |= 0x00000004;
        retries = value;
        return this;
      }

      /**
       * Sets seqId and bit 0x2, and returns this.
       */
      public final TimedSeqBuilder setSeqId(long value) {
        bitField0_ |= 0x00000002;
        seqId = value;
        return this;
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return buildCopy();
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * A copy made by buildCopy.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return buildCopy();
      }

      /**
       * Copies all values and only the set bits into a new TimedSeq. Example: after setRetries(2)
       * alone, bitField0_ is 0x4.
       */
      public final TimedSeq buildPartial() {
        TimedSeq msg = new TimedSeq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        msg.header = header;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        msg.seqId = seqId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        msg.retries = retries;
        // The message's bits equal the builder's bits masked to 0x7.
        msg.bitField0_ = to_bitField0_;
        return msg;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; TimedSeq and its builder implement it.
   */
  public interface TimedSeqOrBuilder extends com.d.a.o {
  }

  /**
  * A result code: 0 when the request went through, else the reason it did not.
  */
  public static final class ResultItem extends com.d.a.h implements ResultItemOrBuilder {
    /**
     * An int code in field 1 with bit 1. The parser is a separate ResultItemParser object, and the
     * marker constructors give it access to the private constructors.
     */
    public static com.d.a.p<ResultItem> PARSER = new ResultItemParser();
    /** The same parser, under the name that some callers use. */
    public static com.d.a.p<ResultItem> parser = PARSER;
    /**
     * Created before the static block at the end of the class runs initFields on it.
     */
    private static final ResultItem DEFAULT_INSTANCE = new ResultItem();
    /**
     * Presence bits: 1 means tag 8 was read or setCode was called.
     */
    public int bitField0_;
    /**
     * Public; written only while bit 1 is set.
     */
    public int code;
    /**
     * Set to 1 by c(), which never reads it.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cache for b(); -1 means not yet counted, and it is never reset.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Final, so both the parsing and the builder constructors must assign it.
     */
    private final com.d.a.d unknownFields;

    /**
     * Used for the default instance; unknownFields takes com.d.a.d.b.
     */
    private ResultItem() {
      this.unknownFields = com.d.a.d.b;
    }

    /**
     * Reads tag 8 into code and hands other tags to input.a, stopping on a zero tag or a false
     * return.
     */
    private ResultItem(com.d.a.e input) throws com.d.a.j {
      // code starts at 0, so an absent field reads as 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
      // Declared outside the try but read only inside the loop.
      boolean done = false;
      try {
        while (!done) {
          // A zero tag ends the message; tag 8 is field 1, varint.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The bit is set before the value is read.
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
        // The partial message is attached before rethrowing.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j with the same message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          // An IOException while finishing output is swallowed so it cannot hide the first
          // failure.
          output.a();
        } catch (IOException ignored) {
        } finally {
          // The final field is assigned on every path.
          this.unknownFields = unknownFieldsBuilder.a();
        }
      }
    }

    /**
     * Package-private route to the parsing constructor; the byte only selects this overload.
     */
    ResultItem(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Builder-side constructor; buildPartial sets code and the bit afterwards.
     */
    private ResultItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      this.unknownFields = builder.a;
    }

    /**
     * Package-private route to the builder-side constructor, used by buildPartial.
     */
    ResultItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    /**
     * The shared instance on every call.
     */
    public static ResultItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses a whole byte array through PARSER, the same object as parser.
     */
    public static ResultItem parseFrom(byte[] data) throws com.d.a.j {
      return PARSER.a(data);
    }

    /**
     * A fresh builder with no bit set.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
    public static Builder newBuilder(ResultItem prototype) {
      // Merges prototype into a fresh builder; passing the default instance returns that builder
      // unchanged.
      return new Builder().mergeFrom(prototype);
    }

    /**
     * Delegates to newBuilder(prototype).
     */
    public static Builder newBuilderFrom(ResultItem prototype) {
      return newBuilder(prototype);
    }

    /**
     * Delegates to newBuilder(prototype).
     */
    public static Builder create(ResultItem prototype) {
      return newBuilder(prototype);
    }

    /**
     * A builder seeded with this message's set fields and unknown fields.
     */
    public final Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Only code has a default to reset; bitField0_ is left alone.
     */
    private void initFields() {
      this.code = 0;
    }

    /**
     * Writes code if bit 1 is set, then the unknown bytes; b() fills the size cache first.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if ((this.bitField0_ & 1) == 1) {
        output.a(1, this.code);
      }
      output.c(this.unknownFields);
    }

    /**
     * Size of code, if set, plus the unknown bytes, computed once and cached.
     */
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

    /**
     * Stores 1 without reading the cache first.
     */
    @Override
    public final boolean c() {
      // No field is required, so the check always passes.
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }

    static {
      // Runs after DEFAULT_INSTANCE is created, as static code runs in textual order.
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Mutable holder for ResultItem's code and its bit.
     */
    public static final class Builder extends com.d.a.h.a_2 implements ResultItemOrBuilder {
      /**
       * Bit 1 is set by setCode or by mergeFrom.
       */
      public int bitField0_;
      /**
       * Public; assigning it directly does not set bit 1.
       */
      public int code = 0;

      /**
       * Private; newBuilder and its variants create builders.
       */
      private Builder() {
      }

      /**
       * Sets code and bit 1, and returns this for chaining.
       */
      public final Builder setCode(int value) {
        this.bitField0_ |= 1;
        this.code = value;
        return this;
      }

      /** Copies in the fields that are present in other; repeated fields are appended. */
      public final Builder mergeFrom(ResultItem other) {
        // An identity check: only the shared default instance short-circuits, not an equal-looking
        // message.
        if (other == ResultItem.getDefaultInstance()) {
          return this;
        }
        // code is copied only when it is present in other.
        if ((other.bitField0_ & 1) == 1) {
          this.bitField0_ |= 1;
          this.code = other.code;
        }
        // other's unknown fields are combined into this builder's a.
        this.a = this.a.a(other.unknownFields);
        return this;
      }

      /**
       * Each copy method builds a message and merges it into a new builder, so the copy never
       * shares the builder itself.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return new Builder().mergeFrom(buildPartial());
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return new Builder().mergeFrom(buildPartial());
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * Returns a new builder instead of using Object.clone.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return new Builder().mergeFrom(buildPartial());
      }

      /**
       * Builds a new ResultItem from this builder's unknown fields, code and bit.
       */
      public final ResultItem buildPartial() {
        // The marker overload reaches the private builder-side constructor.
        ResultItem result = new ResultItem(this, (byte) 0);
        // The value is copied even when bit 1 is clear, but it is not written then.
        result.code = this.code;
        // Keeps only bit 1; any higher bit in the builder is dropped.
        result.bitField0_ = this.bitField0_ & 1;
        return result;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; ResultItem and its builder implement it.
   */
  public interface ResultItemOrBuilder extends com.d.a.o {
  }

  /**
  * The profile change that ChangeUserInfoActivity sends: name (signature), gender (level), birth time (expireAt),
  * province (avatarUrl), city (bannerUrl), school (homepage) and company (intro).
  */
  public static final class ExtendedProfile extends com.d.a.h implements ExtendedProfileOrBuilder {
    /**
     * Seven fields: a string in field 1, an int in field 2, a long in field 3 and four strings in
     * fields 4 to 7, with bits 1, 2, 4, 8, 16, 32 and 64. The parser is a separate
     * ExtendedProfileParser object.
     */
    public static com.d.a.p<ExtendedProfile> PARSER = new ExtendedProfileParser();
    /** The same parser, under the name that some callers use. */
    public static com.d.a.p<ExtendedProfile> parser = PARSER;
    /**
     * Created before the static block at the end runs initFields on it.
     */
    private static final ExtendedProfile DEFAULT_INSTANCE = new ExtendedProfile();
    /**
     * Presence bits, one per field, from 1 (signature) to 64 (intro).
     */
    public int bitField0_;
    // holds either a String or its com.d.a.d bytes
    public Object signature;
    /**
     * The int from tag 16; written only while bit 2 is set.
     */
    public int level;
    /**
     * The long from tag 24; written only while bit 4 is set.
     */
    public long expireAt;
    // holds either a String or its com.d.a.d bytes
    public Object avatarUrl;
    // holds either a String or its com.d.a.d bytes
    public Object bannerUrl;
    // holds either a String or its com.d.a.d bytes
    public Object homepage;
    // holds either a String or its com.d.a.d bytes
    public Object intro;
    /**
     * Set to 1 by c().
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cache for b(); -1 means not yet counted.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Final, so every constructor assigns it.
     */
    private final com.d.a.d unknownFields;

    /**
     * Used for the default instance.
     */
    private ExtendedProfile() {
      this.unknownFields = com.d.a.d.b;
    }

    /**
     * Reads all seven fields by tag and hands other tags to input.a. The strings are stored as raw
     * com.d.a.d.
     */
    private ExtendedProfile(com.d.a.e input) throws com.d.a.j {
      // Defaults first, so absent strings are "" and never null.
      initFields();
      com.d.a.d.b_2 unknownFieldsBuilder = com.d.a.d.h();
      com.d.a.f output = com.d.a.f.a(unknownFieldsBuilder);
      // Declared outside the try; only the loop reads it.
      boolean done = false;
      try {
        while (!done) {
          // Tag arithmetic: field number << 3 plus wire type, e.g. 58 = 7 << 3 | 2 for intro.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, length-delimited.
            case 10: {
              com.d.a.d bytes = input.e();
              this.bitField0_ |= 1;
              this.signature = bytes;
              break;
            }
            // Tag 16 = field 2, varint.
            case 16: {
              this.bitField0_ |= 2;
              this.level = input.f();
              break;
            }
            // Tag 24 = field 3, varint, read into a long.
            case 24: {
              this.bitField0_ |= 4;
              this.expireAt = input.g();
              break;
            }
            // Tag 34 = field 4.
            case 34: {
              com.d.a.d bytes = input.e();
              this.bitField0_ |= 8;
              this.avatarUrl = bytes;
              break;
            }
            // Tag 42 = field 5.
            case 42: {
              com.d.a.d bytes = input.e();
              this.bitField0_ |= 16;
              this.bannerUrl = bytes;
              break;
            }
            // Tag 50 = field 6.
            case 50: {
              com.d.a.d bytes = input.e();
              this.bitField0_ |= 32;
              this.homepage = bytes;
              break;
            }
            // Tag 58 = field 7, the last known field.
            case 58: {
              com.d.a.d bytes = input.e();
              this.bitField0_ |= 64;
              this.intro = bytes;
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
        // The partial profile is attached to the exception.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // IOException becomes com.d.a.j.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          // A cleanup failure is swallowed.
          output.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned.
          this.unknownFields = unknownFieldsBuilder.a();
        }
      }
    }

    /**
     * Package-private route to the parsing constructor.
     */
    ExtendedProfile(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    /**
     * Builder-side constructor; buildPartial assigns the fields and bits afterwards.
     */
    private ExtendedProfile(com.d.a.h.a_2 builder) {
      super((byte) 0);
      this.unknownFields = builder.a;
    }

    /**
     * Package-private route to the builder-side constructor, used by buildPartial.
     */
    ExtendedProfile(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    /**
     * The shared instance.
     */
    public static ExtendedProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses a whole byte array through PARSER.
     */
    public static ExtendedProfile parseFrom(byte[] data) throws com.d.a.j {
      return PARSER.a(data);
    }

    /**
     * A fresh builder with defaults and no bits.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
    public static Builder newBuilder(ExtendedProfile prototype) {
      // Merges prototype's set fields and unknown fields into a fresh builder.
      return new Builder().mergeFrom(prototype);
    }

    /**
     * Delegates to newBuilder(prototype).
     */
    public static Builder newBuilderFrom(ExtendedProfile prototype) {
      return newBuilder(prototype);
    }

    /**
     * Delegates to newBuilder(prototype).
     */
    public static Builder create(ExtendedProfile prototype) {
      return newBuilder(prototype);
    }

    /**
     * A builder seeded with this profile.
     */
    public final Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Returns signature as a String. When the field holds bytes, the String from bytes.e() is
     * returned, and it replaces the bytes only if bytes.f() is true; otherwise the conversion
     * repeats on each call.
     */
    public final String getSignature() {
      Object value = this.signature;
      if (value instanceof String) {
        return (String) value;
      }
      com.d.a.d bytes = (com.d.a.d) value;
      String text = bytes.e();
      // The String is cached only when bytes.f() is true.
      if (bytes.f()) {
        this.signature = text;
      }
      return text;
    }

    /**
     * The reverse swap: a String is turned into com.d.a.d with com.d.a.d.a and stored, so writes
     * and size counts reuse it.
     */
    private com.d.a.d getSignatureBytes() {
      Object value = this.signature;
      if (value instanceof String) {
        com.d.a.d bytes = com.d.a.d.a((String) value);
        this.signature = bytes;
        return bytes;
      }
      return (com.d.a.d) value;
    }

    /**
     * Same String-or-bytes handling as getSignature, applied to avatarUrl.
     */
    public final String getAvatarUrl() {
      Object value = this.avatarUrl;
      if (value instanceof String) {
        return (String) value;
      }
      com.d.a.d bytes = (com.d.a.d) value;
      String text = bytes.e();
      if (bytes.f()) {
        this.avatarUrl = text;
      }
      return text;
    }

    /**
     * The String-to-bytes swap for avatarUrl.
     */
    private com.d.a.d getAvatarUrlBytes() {
      Object value = this.avatarUrl;
      if (value instanceof String) {
        com.d.a.d bytes = com.d.a.d.a((String) value);
        this.avatarUrl = bytes;
        return bytes;
      }
      return (com.d.a.d) value;
    }

    /**
     * Same handling for bannerUrl.
     */
    public final String getBannerUrl() {
      Object value = this.bannerUrl;
      if (value instanceof String) {
        return (String) value;
      }
      com.d.a.d bytes = (com.d.a.d) value;
      String text = bytes.e();
      if (bytes.f()) {
        this.bannerUrl = text;
      }
      return text;
    }

    /**
     * The String-to-bytes swap for bannerUrl.
     */
    private com.d.a.d getBannerUrlBytes() {
      Object value = this.bannerUrl;
      if (value instanceof String) {
        com.d.a.d bytes = com.d.a.d.a((String) value);
        this.bannerUrl = bytes;
        return bytes;
      }
      return (com.d.a.d) value;
    }

    /**
     * Same handling for homepage.
     */
    public final String getHomepage() {
      Object value = this.homepage;
      if (value instanceof String) {
        return (String) value;
      }
      com.d.a.d bytes = (com.d.a.d) value;
      String text = bytes.e();
      if (bytes.f()) {
        this.homepage = text;
      }
      return text;
    }

    /**
     * The String-to-bytes swap for homepage.
     */
    private com.d.a.d getHomepageBytes() {
      Object value = this.homepage;
      if (value instanceof String) {
        com.d.a.d bytes = com.d.a.d.a((String) value);
        this.homepage = bytes;
        return bytes;
      }
      return (com.d.a.d) value;
    }

    /**
     * Same handling for intro.
     */
    public final String getIntro() {
      Object value = this.intro;
      if (value instanceof String) {
        return (String) value;
      }
      com.d.a.d bytes = (com.d.a.d) value;
      String text = bytes.e();
      if (bytes.f()) {
        this.intro = text;
      }
      return text;
    }

    /**
     * The String-to-bytes swap for intro.
     */
    private com.d.a.d getIntroBytes() {
      Object value = this.intro;
      if (value instanceof String) {
        com.d.a.d bytes = com.d.a.d.a((String) value);
        this.intro = bytes;
        return bytes;
      }
      return (com.d.a.d) value;
    }

    /**
     * Defaults: empty strings and zeros, with no bits set.
     */
    private void initFields() {
      this.signature = "";
      this.level = 0;
      this.expireAt = 0L;
      this.avatarUrl = "";
      this.bannerUrl = "";
      this.homepage = "";
      this.intro = "";
    }

    /**
     * Writes the set fields 1 to 7 in order, then the unknown bytes; b() runs first to fill the
     * size cache.
     */
    @Override
    public final void a(com.d.a.f output) throws IOException {
      b();
      if ((this.bitField0_ & 1) == 1) {
        output.a(1, getSignatureBytes());
      }
      if ((this.bitField0_ & 2) == 2) {
        output.a(2, this.level);
      }
      if ((this.bitField0_ & 4) == 4) {
        output.a(3, this.expireAt);
      }
      if ((this.bitField0_ & 8) == 8) {
        output.a(4, getAvatarUrlBytes());
      }
      if ((this.bitField0_ & 16) == 16) {
        output.a(5, getBannerUrlBytes());
      }
      if ((this.bitField0_ & 32) == 32) {
        output.a(6, getHomepageBytes());
      }
      if ((this.bitField0_ & 64) == 64) {
        output.a(7, getIntroBytes());
      }
      // The unknown bytes always come last.
      output.c(this.unknownFields);
    }

    /**
     * Cached total of the set fields and the unknown bytes; counting converts the strings to
     * bytes.
     */
    @Override
    public final int b() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
        size += com.d.a.f.b(1, getSignatureBytes());
      }
      if ((this.bitField0_ & 2) == 2) {
        size += com.d.a.f.b(2, this.level);
      }
      if ((this.bitField0_ & 4) == 4) {
        size += com.d.a.f.b(3, this.expireAt);
      }
      if ((this.bitField0_ & 8) == 8) {
        size += com.d.a.f.b(4, getAvatarUrlBytes());
      }
      if ((this.bitField0_ & 16) == 16) {
        size += com.d.a.f.b(5, getBannerUrlBytes());
      }
      if ((this.bitField0_ & 32) == 32) {
        size += com.d.a.f.b(6, getHomepageBytes());
      }
      if ((this.bitField0_ & 64) == 64) {
        size += com.d.a.f.b(7, getIntroBytes());
      }
      // Adds the unknown bytes' length.
      size += this.unknownFields.a();
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Stores 1 and returns.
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
     * Mutable holder for ExtendedProfile. The String setters reject null; the public fields may be
     * assigned directly, but then the matching bit must be set too.
     */
    public static final class Builder extends com.d.a.h.a_2 implements ExtendedProfileOrBuilder {
      /**
       * Presence bits, laid out as in ExtendedProfile.
       */
      public int bitField0_;
      /**
       * Holds a String from setSignature or whatever form mergeFrom copied.
       */
      public Object signature = "";
      public int level = 0;
      public long expireAt = 0L;
      public Object avatarUrl = "";
      public Object bannerUrl = "";
      public Object homepage = "";
      public Object intro = "";

      /**
       * Private; builders come from newBuilder and its variants.
       */
      private Builder() {
      }

      /**
       * Sets signature and bit 1, and returns this.
       */
      public final Builder setSignature(String value) {
        // A null is refused before anything changes, so the builder stays as it was.
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.signature = value;
        return this;
      }

      /**
       * Sets level and bit 2.
       */
      public final Builder setLevel(int value) {
        this.bitField0_ |= 2;
        this.level = value;
        return this;
      }

      /**
       * Sets expireAt and bit 4.
       */
      public final Builder setExpireAt(long value) {
        this.bitField0_ |= 4;
        this.expireAt = value;
        return this;
      }

      /**
       * Sets avatarUrl and bit 8, refusing null.
       */
      public final Builder setAvatarUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.avatarUrl = value;
        return this;
      }

      /**
       * Sets bannerUrl and bit 16, refusing null.
       */
      public final Builder setBannerUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.bannerUrl = value;
        return this;
      }

      /**
       * Sets homepage and bit 32, refusing null.
       */
      public final Builder setHomepage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.homepage = value;
        return this;
      }

      /**
       * Sets intro and bit 64, refusing null.
       */
      public final Builder setIntro(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.intro = value;
        return this;
      }

      /** Copies in the fields that are present in other; repeated fields are appended. */
      public final Builder mergeFrom(ExtendedProfile other) {
        // Identity check against the shared default; any other message is merged field by field.
        if (other == ExtendedProfile.getDefaultInstance()) {
          return this;
        }
        // Each field is copied only when other has it, together with its bit; strings keep their
        // current form.
        if ((other.bitField0_ & 1) == 1) {
          this.bitField0_ |= 1;
          this.signature = other.signature;
        }
        if ((other.bitField0_ & 2) == 2) {
          this.bitField0_ |= 2;
          this.level = other.level;
        }
        if ((other.bitField0_ & 4) == 4) {
          this.bitField0_ |= 4;
          this.expireAt = other.expireAt;
        }
        if ((other.bitField0_ & 8) == 8) {
          this.bitField0_ |= 8;
          this.avatarUrl = other.avatarUrl;
        }
        if ((other.bitField0_ & 16) == 16) {
          this.bitField0_ |= 16;
          this.bannerUrl = other.bannerUrl;
        }
        if ((other.bitField0_ & 32) == 32) {
          this.bitField0_ |= 32;
          this.homepage = other.homepage;
        }
        if ((other.bitField0_ & 64) == 64) {
          this.bitField0_ |= 64;
          this.intro = other.intro;
        }
        // other's unknown fields are combined into this builder's a.
        this.a = this.a.a(other.unknownFields);
        return this;
      }

      /**
       * Each copy method builds a message and merges it into a new builder.
       */
      @Override
      public final com.d.a.a_2.a_3 a() {
        return new Builder().mergeFrom(buildPartial());
      }

      /**
       * Same copy as a().
       */
      @Override
      public final com.d.a.h.a_2 b() {
        return new Builder().mergeFrom(buildPartial());
      }

      /**
       * Always ready.
       */
      @Override
      public final boolean c() {
        return true;
      }

      /**
       * Returns a new builder instead of using Object.clone.
       */
      @Override
      public final Object clone() throws CloneNotSupportedException {
        return new Builder().mergeFrom(buildPartial());
      }

      /** The message, checked for its required fields (it has none). */
      public final ExtendedProfile build() {
        // Delegates straight to buildPartial, so each call makes a new message.
        return buildPartial();
      }

      /**
       * Builds a new ExtendedProfile from this builder's unknown fields, values and bits.
       */
      public final ExtendedProfile buildPartial() {
        // The marker overload reaches the private builder-side constructor.
        ExtendedProfile result = new ExtendedProfile(this, (byte) 0);
        result.signature = this.signature;
        result.level = this.level;
        result.expireAt = this.expireAt;
        result.avatarUrl = this.avatarUrl;
        result.bannerUrl = this.bannerUrl;
        result.homepage = this.homepage;
        result.intro = this.intro;
        // 127 = 1 + 2 + 4 + 8 + 16 + 32 + 64 keeps the seven field bits. Example: bits 1 and 8 set
        // give 9, so only signature and avatarUrl are written.
        result.bitField0_ = this.bitField0_ & 127;
        return result;
      }
    }
  }

  /**
   * Extends com.d.a.o without adding members; ExtendedProfile and its builder implement it.
   */
  public interface ExtendedProfileOrBuilder extends com.d.a.o {
  }

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * A result (type) and a value (name).
     */
    public static final class NameInfo extends com.d.a.h implements NameInfoOrBuilder {
        /**
         * An int type in field 1 and a string name in field 2, with bits 1 and 2 in bitField0,
         * which has no trailing underscore here. The parser is a separate
         * MessageProto2NameInfoParser object.
         */
        public static com.d.a.p<NameInfo> PARSER = new MessageProto2NameInfoParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<NameInfo> parser = PARSER;
        /**
         * Created before the static block at the end runs initFields on it.
         */
        private static final NameInfo DEFAULT_INSTANCE = new NameInfo();
        /**
         * Presence bits: 1 type, 2 name.
         */
        public int bitField0;
        /**
         * Written only while bit 1 is set.
         */
        public int type;
        // holds either a String or its com.d.a.d bytes
        public Object name;
        /**
         * Set to 1 by c().
         */
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Used for the default instance.
         */
        private NameInfo() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads type from tag 8 and name from tag 18; other tags go to input.a.
         */
        private NameInfo(com.d.a.e input) throws com.d.a.j {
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
                        // Tag 8 = field 1, varint.
                        case 8: {
                            this.bitField0 |= 1;
                            this.type = input.f();
                            break;
                        }
                        // Tag 18 = field 2; the raw bytes are stored.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException becomes com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    // A cleanup failure is swallowed.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the parsing constructor.
         */
        NameInfo(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Builder-side constructor; buildPartial assigns the fields.
         */
        private NameInfo(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Package-private route to the builder-side constructor, used by buildPartial.
         */
        NameInfo(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * The shared instance.
         */
        public static NameInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a whole byte array through PARSER.
         */
        public static NameInfo parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * A fresh builder with no bits set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(NameInfo prototype) {
            // Merges prototype into a fresh builder.
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Delegates to newBuilder(prototype).
         */
        public static Builder newBuilderFrom(NameInfo prototype) {
            return newBuilder(prototype);
        }

        /**
         * Delegates to newBuilder(prototype).
         */
        public static Builder create(NameInfo prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder seeded with this message.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Returns name as a String: a stored String as it is, or the String from bytes.e(), which
         * is cached only when bytes.f() is true.
         */
        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            // Without the cache the conversion runs on every call.
            if (bytes.f()) {
                this.name = text;
            }
            return text;
        }

        /**
         * Converts a String to com.d.a.d once and stores it for writing and sizing.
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
         * True only when tag 8 was read or setType was used.
         */
        public final boolean hasType() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * True only when tag 18 was read or setName was used.
         */
        public final boolean hasName() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * 0 and "", with bitField0 untouched.
         */
        private void initFields() {
            this.type = 0;
            this.name = "";
        }

        /**
         * Writes type if set, name if set, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.type);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getNameBytes());
            }
            output.c(this.unknownFields);
        }

        /**
         * Cached sum of the set fields and the unknown bytes.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.type);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getNameBytes());
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Stores 1 and returns.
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
         * Mutable holder for NameInfo's type, name and their bits.
         */
        public static final class Builder extends com.d.a.h.a_2 implements NameInfoOrBuilder {
            /**
             * Bits 1 and 2, set by the setters or by mergeFrom.
             */
            public int bitField0;
            public int type = 0;
            public Object name = "";

            private Builder() {
            }

            /**
             * Sets type and bit 1, and returns this.
             */
            public final Builder setType(int value) {
                this.bitField0 |= 1;
                this.type = value;
                return this;
            }

            /**
             * Sets name and bit 2, refusing null before any change.
             */
            public final Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.name = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(NameInfo other) {
                // Identity check against the shared default; any other message is merged field by
                // field.
                if (other == NameInfo.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.type = other.type;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.name = other.name;
                }
                // other's unknown fields are combined into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Builds a message and merges it into a new builder.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Always ready.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a new builder instead of using Object.clone.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final NameInfo d() {
                // Delegates to buildPartial, making a new message each call.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final NameInfo build() {
                // Same as d(): a new message from buildPartial.
                return buildPartial();
            }

            /**
             * Builds a new NameInfo from this builder's unknown fields, values and bits.
             */
            public final NameInfo buildPartial() {
                NameInfo result = new NameInfo(this, (byte) 0);
                result.type = this.type;
                result.name = this.name;
                // 3 = 1 + 2 keeps the two field bits; any higher bit is dropped.
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    /**
     * Extends com.d.a.o without adding members; NameInfo and its builder implement it.
     */
    public interface NameInfoOrBuilder extends com.d.a.o {
    }
    /**
     * A result (value).
     */
    public static final class PBResponseTextRequest extends com.d.a.h implements PBResponseTextRequestOrBuilder {
        /**
         * One int value in field 1 with bit 1. The parser is a separate
         * PBResponseTextRequestParser object.
         */
        public static com.d.a.p<PBResponseTextRequest> PARSER = new PBResponseTextRequestParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PBResponseTextRequest> parser = PARSER;
        /**
         * Created before the static block at the end runs initFields on it.
         */
        private static final PBResponseTextRequest DEFAULT_INSTANCE = new PBResponseTextRequest();
        /**
         * Presence bits: 1 means value was read or set.
         */
        public int bitField0_;
        /**
         * Public; written only while bit 1 is set.
         */
        public int value;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        /**
         * Used for the default instance.
         */
        private PBResponseTextRequest() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads tag 8 into value; other tags go to input.a until a zero tag or a false return.
         */
        private PBResponseTextRequest(com.d.a.e input) throws com.d.a.j {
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
                        // Tag 8 = field 1, varint.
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
                // The partial message is attached to the exception.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // IOException becomes com.d.a.j.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    // A cleanup failure is swallowed.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the parsing constructor.
         */
        PBResponseTextRequest(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * Builder-side constructor; buildPartial sets value and the bit.
         */
        private PBResponseTextRequest(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        /**
         * Package-private route to the builder-side constructor, used by buildPartial.
         */
        PBResponseTextRequest(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        /**
         * The shared instance.
         */
        public static PBResponseTextRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a whole byte array through PARSER.
         */
        public static PBResponseTextRequest parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * A fresh builder with no bit set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PBResponseTextRequest prototype) {
            // Merges prototype into a fresh builder.
            return new Builder().mergeFrom(prototype);
        }

        /**
         * Delegates to newBuilder(prototype).
         */
        public static Builder newBuilderFrom(PBResponseTextRequest prototype) {
            return newBuilder(prototype);
        }

        /**
         * Delegates to newBuilder(prototype).
         */
        public static Builder create(PBResponseTextRequest prototype) {
            return newBuilder(prototype);
        }

        /**
         * A builder seeded with this message.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * True only when tag 8 was read or setValue was used; a value of 0 alone does not tell.
         */
        public final boolean hasValue() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Resets value to 0 without touching the bit.
         */
        private void initFields() {
            this.value = 0;
        }

        /**
         * Writes value if bit 1 is set, then the unknown bytes.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.value);
            }
            output.c(this.unknownFields);
        }

        /**
         * Cached size of value, if set, plus the unknown bytes.
         */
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

        /**
         * Stores 1 and returns.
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
         * Mutable holder for PBResponseTextRequest's value and its bit.
         */
        public static final class Builder extends com.d.a.h.a_2 implements PBResponseTextRequestOrBuilder {
            public int bitField0_;
            public int value = 0;

            private Builder() {
            }

            /**
             * Sets value and bit 1, and returns this.
             */
            public final Builder setValue(int value) {
                this.bitField0_ |= 1;
                this.value = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PBResponseTextRequest other) {
                // Identity check against the shared default.
                if (other == PBResponseTextRequest.getDefaultInstance()) {
                    return this;
                }
                // value is copied only when it is present in other.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.value = other.value;
                }
                // other's unknown fields are combined into this builder's a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Builds a message and merges it into a new builder.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            /**
             * Always ready.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Returns a new builder instead of using Object.clone.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseTextRequest d() {
                // Delegates to buildPartial.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseTextRequest build() {
                // Same as d().
                return buildPartial();
            }

            /**
             * Builds a new PBResponseTextRequest from this builder's unknown fields, value and
             * bit.
             */
            public final PBResponseTextRequest buildPartial() {
                PBResponseTextRequest result = new PBResponseTextRequest(this, (byte) 0);
                result.value = this.value;
                // Keeps only bit 1.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Extends com.d.a.o without adding members; PBResponseTextRequest and its builder implement
     * it.
     */
    public interface PBResponseTextRequestOrBuilder extends com.d.a.o {
    }
}
