/*
 * Defines the message types of a tag-numbered binary format and the builders that assemble them.
 * Each message reads itself in a private constructor that loops over tags from a com.d.a.e. It
 * records each field it meets as a bit in bitField0 and copies any tag it does not handle into
 * unknownFields. Writing goes through a(com.d.a.f), which first calls b() to compute and cache the
 * size, then emits only the fields whose bit is set, in field-number order, and ends with the kept
 * unknown fields. String fields hold either a String or its com.d.a.d form and switch between the
 * two lazily, and each class has one shared default instance, set up by its static block, that
 * builders and mergeFrom recognise by identity.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder only: it declares no fields or methods of its own, and every message, builder and
 * marker interface below is a static nested member, so each can be used without an
 * ExtensionMessages instance.
 */
public final class ExtensionMessages
{

  /**
   * Message with a single int, code, under field 1, which the parsing loop matches as tag 8. In
   * every class here a case value divided by 8 gives the field number that a() writes, and the
   * remainder is 0 for number fields and 2 for strings, nested messages and list entries. There is
   * no builder: instances come from parsing, and callers read the public code field directly.
   */
  public static final class CodeResult extends com.d.a.h
    implements CodeResultOrBuilder
  {
    /**
     * Shared parser that parseFrom(byte[]) hands its bytes to. Static fields initialise in textual
     * order, so this object exists before defaultInstance is built on the next line.
     */
    public static com.d.a.p<CodeResult> PARSER = new CodeResultParser();
    /**
     * Made by the private no-argument constructor, which is called here only; the static block
     * below then sets its code field.
     */
    private static final CodeResult defaultInstance = new CodeResult();

    /**
     * Declared without an initializer, so it would start at 0; each constructor sets it to -1,
     * meaning unchecked, and c() changes it to 1 once it has passed.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means b() has not run yet; afterwards it holds the computed total and b() returns it
     * without looking at the fields again.
     */
    private int memoizedSerializedSize;
    /**
     * Final, so each constructor must assign it exactly once on every path; the parsing
     * constructor does this inside a nested finally block so that even a throwing parse assigns
     * it.
     */
    private final com.d.a.d unknownFields;
    /**
     * Public and mutable, but meaningful only while bit 1 of bitField0 is set. A stream without
     * tag 8 leaves it 0 with the bit clear, and a() then writes nothing for field 1.
     */
    public int code;
    /**
     * Presence bits for this message: the value 1 marks code as read. It is private, so only the
     * parsing constructor ever sets it.
     */
    private int bitField0;

    static {
      // Sets the default instance's code explicitly; its bitField0 stays 0, so writing the default
      // instance emits only its unknown fields.
      defaultInstance.code = 0;
    }

    private CodeResult() {
      // Needed because the field has no initializer: a 0 left here would make c() return false as
      // though a failed check had been cached.
      memoizedIsInitialized = -1;
      // Likewise a 0 left here would make b() return 0 straight away instead of summing the
      // fields.
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

    // Reads the fields from the stream; unrecognised ones are kept in unknownFields.
    private CodeResult(com.d.a.e input) throws com.d.a.j {
      // The parsing constructor sets both memo fields itself for the same reason as the
      // no-argument one; without these lines a parsed message would report size 0 and fail c().
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      // Starting value when the stream holds no tag 8; the presence bit, not this 0, is what tells
      // a caller the field was missing.
      code = 0;
      // Collector for unrecognised tags; whatever it holds when parsing stops becomes
      // unknownFields, whether parsing ended normally or by an exception.
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      // Writer over the collector; the default case passes it to input.a(tag, ...) so that tags
      // this class does not handle are copied rather than dropped.
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        // Loops until tag 0 arrives or input.a(tag, ...) returns false; a tag seen twice is simply
        // handled twice, and for a plain number the later value wins.
        while (!done) {
          int tag = input.a();
          switch (tag) {
            // input.a() returning 0 is the normal end of the message, including for an empty byte
            // array.
            case 0:
              done = true;
              break;
            case 8:
              // The bit is set before input.f() runs, so if that read throws, the partial message
              // attached to the exception already claims field 1 while code still holds 0.
              bitField0 |= 1;
              code = input.f();
              break;
            default:
              // Every tag other than 0 and 8 goes to input.a(tag, unknownFieldsCodedOutput); a
              // false return stops the loop the same way tag 0 does.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Stores this half-read message in the exception's field a and rethrows the same exception
        // object.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Any other IOException becomes a com.d.a.j carrying the same message text and the partial
        // message, so the constructor's only checked failure is com.d.a.j, as its signature
        // declares.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          // Called on the writer before the collector is read; an IOException from it is swallowed
          // so the assignment below still runs and any exception already in flight keeps
          // propagating.
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Inner finally: runs on every exit, so the final field is always assigned and even a
          // partial message carries the unknown tags read before the failure.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    /**
     * Package-private overload that only forwards to the private parsing constructor; the byte
     * gives it a distinct signature and is never read.
     */
    CodeResult(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    public static CodeResult parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns whatever PARSER.a yields for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Calling b() first guarantees memoizedSerializedSize is filled before anything reaches
      // output; the returned size itself is not used here.
      b();
      if ((bitField0 & 1) == 1) {
        // Written only when present, so a parsed message that lacked field 1 is written back
        // without it rather than with an explicit 0.
        output.a(1, code);
      }
      // Unknown fields always go last, after the known fields, whatever position they had in the
      // input.
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Served from the cache on every call after the first; nothing here resets it, so code and
      // bitField0 must have their final values before b() or a() first runs.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        // Example: with bit 1 set the size is com.d.a.f.b(1, code) plus unknownFields.a(); with
        // the bit clear only the unknown-field part is counted, matching what a() writes.
        size += com.d.a.f.b(1, code);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No field is required, so the first call records 1 and returns true; every later call
      // returns at the first test.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members of its own; CodeResult implements it, so the message can be handled through
   * this type together with com.d.a.o.
   */
  public interface CodeResultOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested ProtoMessages2.Record under field 1 (tag 10, bit 1) and a string name
   * under field 2 (tag 18, bit 2). Instances come from parsing or from NamedItemBuilder.build();
   * unlike CodeResult there is no parseFrom, so byte input goes through PARSER directly.
   */
  public static final class NamedItem extends com.d.a.h
    implements NamedItemOrBuilder
  {
    /**
     * Shared parser object, created before defaultInstance because static fields initialise in
     * textual order.
     */
    public static com.d.a.p<NamedItem> PARSER = new NamedItemParser();
    /**
     * Built before the static block runs, so for that short time its item and name are still null;
     * getDefaultInstance() and mergeFromCurrent compare against this exact object.
     */
    private static final NamedItem defaultInstance = new NamedItem();

    /**
     * Initialised at declaration, so every constructor, including the one taking a builder, starts
     * with -1 here without setting it.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Package-private so the nested builder can store it in build() and read it in
     * mergeFromCurrent; meaningful only while bit 1 of bitField0 is set.
     */
    ProtoMessages2.Record item;
    /**
     * Bit 1 marks item and bit 2 marks name; package-private so NamedItemBuilder.build() can store
     * the bits it derives.
     */
    int bitField0;
    /**
     * Object because it holds either the String a builder supplied or the com.d.a.d value read
     * from the stream; getNameBytes replaces a String with its com.d.a.d form on first use.
     */
    private Object name;

    static {
      // Fills item with Record's default instance and name with "", so once the class has loaded
      // the shared default instance never exposes nulls.
      defaultInstance.initFields();
    }

    private NamedItem() {
      // Called only to make defaultInstance; item and name stay null here and are filled by the
      // static block.
      unknownFields = com.d.a.d.b;
    }

    private NamedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults are set first, so a stream that lacks field 1 or 2 leaves Record's default
      // instance or "" rather than null.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 (1 times 8, plus 2). When bit 1 is already set, item was met
            // earlier in this same stream, and a builder from it is kept so the new occurrence is
            // merged into it instead of replacing it.
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                // First occurrence: there is nothing to merge, so the parsed Record is used as it
                // comes.
                subBuilder = null;
              }
              // The sub-message is read with the same extensionRegistry this constructor received.
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged result of the earlier and the new value replaces item, so repeated
                // field-1 entries combine into one Record.
                item = subBuilder.buildPartial();
              }
              // Set only after the sub-message parsed successfully; a throw inside input.a leaves
              // bit 1 as it was.
              bitField0 |= 1;
              break;
            }
            case 18: {
              // The com.d.a.d value is stored as read; no String is built unless getName-style
              // code or a write asks for one.
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // Overwrites any earlier value: a repeated tag 18 keeps only the last name.
              name = bs;
              break;
            }
            default:
              // Unhandled tags are copied into the side writer; a false return ends the message as
              // tag 0 would.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Stores this half-read message in the exception's field a before rethrowing it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures are rethrown as com.d.a.j with the same text and the partial message
        // attached.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          // Failures here are swallowed so the unknownFields assignment below always runs.
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Runs on every exit path, so the final field is assigned even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    /**
     * Package-private forwarder to the private parsing constructor; the byte is never read.
     */
    NamedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * Used by build(): takes the builder's field a as the unknown fields and leaves item, name and
     * bitField0 for build() to assign immediately afterwards.
     */
    private NamedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      unknownFields = builder.a;
    }

    /**
     * Package-private twin that build() calls; the byte only distinguishes the signature.
     */
    NamedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    /**
     * The same object on every call; mergeFromCurrent skips all copying when build() hands back
     * this exact instance.
     */
    public static NamedItem getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Each call gives a separate builder whose item is Record's default instance and whose name is
     * "", with no bits set.
     */
    public static NamedItemBuilder newBuilder() {
      return NamedItemBuilder.create();
    }

    /**
     * Returns name as com.d.a.d. A String is converted once with com.d.a.d.a and stored back into
     * name, so the b() and a() calls made for one write convert only once; a value read from the
     * stream is returned unchanged.
     */
    private com.d.a.d getNameBytes() {
      Object ref = name;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        name = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      // Shared Record default instance rather than null, so a() and b() never meet a null item.
      item = ProtoMessages2.Record.getDefaultInstance();
      name = "";
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing; the returned value is not used.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        // Second call during the same write: b() already converted a String name, so this returns
        // the stored com.d.a.d.
        output.a(2, getNameBytes());
      }
      // Unknown fields follow the two known fields, whatever their position in the input.
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached after the first call; item, bitField0 and name are package-private or private, and
      // nothing here clears the cache once set.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        // Example: with both bits set the size is com.d.a.f.b(1, item) + com.d.a.f.b(2, name's
        // com.d.a.d) + unknownFields.a(); with only bit 2 set the first term is left out.
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getNameBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No field is required, so the first call records 1 and later calls return at the first
      // test.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with public fields and no setters: callers assign item or name and set the matching
     * bit in bitField0 themselves. build() makes a NamedItem from them, and a(), b() and clone()
     * all return a separate builder holding the same state.
     */
    public static final class NamedItemBuilder extends com.d.a.h.a_2
      implements NamedItemOrBuilder
    {
      /**
       * Bit 1 for item, bit 2 for name. build() copies both values whatever the bits say but marks
       * each present only when its bit is on, so a value assigned without its bit is carried along
       * yet never written.
       */
      public int bitField0;
      /**
       * Starts as Record's shared default instance, which mergeFromCurrent treats as holding no
       * item yet.
       */
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * May hold a String or a com.d.a.d; either is handed to the message unchanged.
       */
      public Object name = "";

      private NamedItemBuilder() {
      }

      static NamedItemBuilder create() {
        return new NamedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private NamedItemBuilder mergeFromCurrent() {
        // The copy starts empty and receives only what built marks as present.
        NamedItemBuilder result = new NamedItemBuilder();
        // Builds a message first, so the copy is driven by that message's presence bits rather
        // than by this builder's raw fields.
        NamedItem built = build();
        if (built != NamedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // When result already holds a non-default item the two are merged through a Record
            // builder; otherwise result takes built's item by reference, and both builders then
            // point at the same Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Copied by reference; a String stays a String and a com.d.a.d stays as it is.
            result.name = built.name;
          }
          // Folds built's unknown fields into result's field a through that value's own a method
          // and keeps what it returns.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        // All copy paths, a(), b() and clone(), go through mergeFromCurrent and therefore behave
        // the same.
        return mergeFromCurrent();
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No field is required, so a builder always reports itself complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Declared to throw CloneNotSupportedException, but the body only returns a new builder
        // and has no path that throws it.
        return mergeFromCurrent();
      }

      public final NamedItem build() {
        // The new message takes this builder's field a as its unknown fields through the builder
        // constructor.
        NamedItem result = new NamedItem(this, (byte) 0);
        // Presence bits are rebuilt one at a time, so only bits 1 and 2 carry over: a bitField0 of
        // 7 gives 3, and a bitField0 of 2 gives 2.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        // Copied even when bit 1 is off; a() then skips it because the bit alone decides what is
        // written.
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.name = name;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; NamedItem and NamedItemBuilder both implement it, so either can be passed
   * where this type is expected.
   */
  public interface NamedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with eight single fields and no builder: code (field 1, tag 8), timestamp (2, tag 16),
   * a nested ProtoMessages2.Detail (3, tag 26), a string description (4, tag 34), priority (5, tag
   * 40), status (6, tag 48), category (7, tag 56) and amount (8, tag 64). Field n uses presence
   * bit 1 << (n - 1), so field 8 uses bit 128.
   */
  public static final class ExtendedRecord extends com.d.a.h
    implements ExtendedRecordOrBuilder
  {
    /**
     * Shared parser that parseFrom(byte[]) delegates to.
     */
    public static com.d.a.p<ExtendedRecord> PARSER = new ExtendedRecordParser();
    /**
     * Built before the static block, so until that block runs its detail and description are null.
     */
    private static final ExtendedRecord defaultInstance = new ExtendedRecord();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public, so code that assigns a field directly must also set its bit; otherwise a() leaves
     * the field out.
     */
    public int bitField0;
    public int code;
    /**
     * Read with input.g(), as amount is, while the int fields use input.f(); each case pairs a
     * field with its own reader.
     */
    public long timestamp;
    /**
     * Holds Detail's default instance until field 3 is read.
     */
    public ProtoMessages2.Detail detail;
    /**
     * String or com.d.a.d; getDescriptionBytes swaps a String for its com.d.a.d form the first
     * time the message is sized or written.
     */
    public Object description;
    public int priority;
    public int status;
    public int category;
    public long amount;

    static {
      // Gives the default instance its starting values so that it exposes no nulls.
      defaultInstance.initFields();
    }

    private ExtendedRecord() {
      // Called only to make defaultInstance; the other fields are filled by the static block.
      unknownFields = com.d.a.d.b;
    }

    private ExtendedRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Starting values for absent fields: 0, 0L, Detail's default instance and "".
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              code = input.f();
              break;
            case 16:
              bitField0 |= 2;
              timestamp = input.g();
              break;
            // Tag 26 is field 3. Bit 4, not 3, marks it, because bits are powers of two: 1, 2, 4,
            // 8 for fields 1 to 4.
            case 26: {
              ProtoMessages2.Detail.Builder subBuilder;
              // A second field-3 entry in the same stream is merged into the first through a
              // Detail builder instead of replacing it.
              if ((bitField0 & 4) == 4) {
                subBuilder = detail.toBuilder();
              } else {
                subBuilder = null;
              }
              // The nested Detail is read with the registry this constructor received.
              detail = input.a(ProtoMessages2.Detail.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detail);
                detail = subBuilder.buildPartial();
              }
              bitField0 |= 4;
              break;
            }
            case 34: {
              // Tag 34 is field 4, 4 times 8 plus 2; the value stays in its com.d.a.d form until
              // written.
              com.d.a.d bs = input.e();
              bitField0 |= 8;
              description = bs;
              break;
            }
            case 40:
              bitField0 |= 16;
              priority = input.f();
              break;
            case 48:
              bitField0 |= 32;
              status = input.f();
              break;
            case 56:
              bitField0 |= 64;
              category = input.f();
              break;
            // Tag 64 is field 8, the last known field; bit 128 marks it.
            case 64:
              bitField0 |= 128;
              amount = input.g();
              break;
            default:
              // Tags beyond the eight known ones are kept through the side writer; a false return
              // ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches this partly filled message to the exception before rethrowing.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures are rethrown as com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even after a failed read, which keeps the final field valid.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    ExtendedRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static ExtendedRecord parseFrom(byte[] bytes) throws com.d.a.j {
      return PARSER.a(bytes);
    }

    /**
     * Converts a String description once through com.d.a.d.a and stores the result back, so the
     * paired b() and a() calls convert only once.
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

    private void initFields() {
      code = 0;
      timestamp = 0L;
      detail = ProtoMessages2.Detail.getDefaultInstance();
      description = "";
      priority = 0;
      status = 0;
      category = 0;
      amount = 0L;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing; the value returned is unused here.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      // The nested Detail is written only when bit 4 is set, even if detail holds a non-default
      // value.
      if ((bitField0 & 4) == 4) {
        output.a(3, detail);
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, getDescriptionBytes());
      }
      if ((bitField0 & 16) == 16) {
        output.a(5, priority);
      }
      if ((bitField0 & 32) == 32) {
        output.a(6, status);
      }
      if ((bitField0 & 64) == 64) {
        output.a(7, category);
      }
      // Highest bit used, 128; a message with all eight fields present has bitField0 255.
      if ((bitField0 & 128) == 128) {
        output.a(8, amount);
      }
      // Unknown fields are written after field 8.
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached after the first call; because every field is public, assigning one after the first
      // b() or a() call leaves this total stale.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      // The nested message's contribution comes from com.d.a.f.b(3, detail) and is added only when
      // bit 4 is set.
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, detail);
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, getDescriptionBytes());
      }
      if ((bitField0 & 16) == 16) {
        size += com.d.a.f.b(5, priority);
      }
      if ((bitField0 & 32) == 32) {
        size += com.d.a.f.b(6, status);
      }
      if ((bitField0 & 64) == 64) {
        size += com.d.a.f.b(7, category);
      }
      if ((bitField0 & 128) == 128) {
        size += com.d.a.f.b(8, amount);
      }
      // Unknown fields are counted in every case, even when no known field is present.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields, so the check passes and the result is cached.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; ExtendedRecord implements it alongside com.d.a.o.
   */
  public interface ExtendedRecordOrBuilder extends com.d.a.o
  {
  }

  /**
   * Same shape as NamedItem with the string field called tag: a nested Record under field 1 (tag
   * 10, bit 1) and a string tag under field 2 (tag 18, bit 2), built by parsing or by
   * TaggedItemBuilder.
   */
  public static final class TaggedItem extends com.d.a.h
    implements TaggedItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom, so callers go through this object.
     */
    public static com.d.a.p<TaggedItem> PARSER = new TaggedItemParser();
    /**
     * Built before the static block, so its item and tag are null until initFields runs.
     */
    private static final TaggedItem defaultInstance = new TaggedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Package-private so TaggedItemBuilder can store and read it; meaningful only while bit 1 is
     * set.
     */
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Named tag, which the parsing loop's local int of the same name hides; the constructor
     * therefore writes this.tag.
     */
    private Object tag;

    static {
      // Fills the default instance's item and tag so it exposes no nulls.
      defaultInstance.initFields();
    }

    private TaggedItem() {
      unknownFields = com.d.a.d.b;
    }

    private TaggedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first, so fields missing from the stream end up as Record's default instance and
      // "".
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // This local hides the field tag for the rest of the loop; the field is reached only as
          // this.tag.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // Bit 1 set means field 1 appeared earlier in this stream, so the earlier Record is
              // kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              // The new Record is read with the constructor's registry.
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item, so repeated field-1 entries combine.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // The this. is required: a bare tag would refer to the local int, which cannot take
              // a com.d.a.d, so the line would not compile.
              this.tag = bs;
              break;
            }
            default:
              // Here tag is the local int just read, handed on so the unknown field is copied.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, so the final field is set even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    /**
     * Package-private forwarder; the byte only selects this signature.
     */
    TaggedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private TaggedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest right after.
      unknownFields = builder.a;
    }

    TaggedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static TaggedItem getDefaultInstance() {
      // Always the same object; mergeFromCurrent compares build() results against it by identity.
      return defaultInstance;
    }

    public static TaggedItemBuilder newBuilder() {
      // Each call gives a new, empty builder.
      return TaggedItemBuilder.create();
    }

    /**
     * Converts a String tag once through com.d.a.d.a and stores the result, so b() and a() share
     * one conversion.
     */
    private com.d.a.d getTagBytes() {
      Object ref = tag;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        tag = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      tag = "";
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before anything is written.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        // Second conversion request in the same write; the first one, made in b(), already
        // replaced a String.
        output.a(2, getTagBytes());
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
      if ((bitField0 & 1) == 1) {
        // Counted only when bit 1 is set.
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getTagBytes());
      }
      size += unknownFields.a();
      // Cached for good; nothing here resets it.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // Passes and caches the result on the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with public item, tag and bitField0 and no setters: callers assign the fields and
     * set their bits, build() assembles a message, and a(), b() and clone() return a copy holding
     * the same present fields.
     */
    public static final class TaggedItemBuilder extends com.d.a.h.a_2
      implements TaggedItemOrBuilder
    {
      /**
       * Bit 1 for item, bit 2 for tag; build() copies values regardless but marks only those whose
       * bit is on.
       */
      public int bitField0;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * May hold a String or a com.d.a.d; either passes into the message unchanged.
       */
      public Object tag = "";

      private TaggedItemBuilder() {
      }

      static TaggedItemBuilder create() {
        return new TaggedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private TaggedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        TaggedItemBuilder result = new TaggedItemBuilder();
        // Builds first, so the copy follows that message's bits rather than the raw builder
        // fields.
        TaggedItem built = build();
        if (built != TaggedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record by reference.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Copied by reference, String or com.d.a.d alike.
            result.tag = built.tag;
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so the builder always reports itself complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing on this path throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final TaggedItem build() {
        TaggedItem result = new TaggedItem(this, (byte) 0);
        // Only bits 1 and 2 carry over: bitField0 6 becomes 2, so tag is marked present and item
        // is not.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        // Copied whatever bit 1 says; a() decides from the bit whether to write it.
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.tag = tag;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; TaggedItem and its builder both implement it.
   */
  public interface TaggedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Paged list message: pageIndex (field 1, tag 8), a list of ProtoMessages2.PageInfo (field 2,
   * tag 18), a string cursor (field 3, tag 26) and pageSize (field 4, tag 32). The list has no
   * presence bit, so the bits run 1, 2, 4 for fields 1, 3 and 4 rather than following the field
   * numbers.
   */
  public static final class ItemList extends com.d.a.h
    implements ItemListOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<ItemList> PARSER = new ItemListParser();
    /**
     * Built before the static block, so its items and cursor are null until initFields runs.
     */
    private static final ItemList defaultInstance = new ItemList();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Bit 1 pageIndex, bit 2 cursor, bit 4 pageSize; the list is written whenever it has entries.
     */
    private int bitField0;
    public int pageIndex;
    /**
     * Public. After parsing it is either the shared empty list or a read-only wrapper, so callers
     * cannot add to it.
     */
    public List<ProtoMessages2.PageInfo> items;
    /**
     * Private with no getter in this class; only b() and a() reach it, through getCursorBytes.
     */
    private Object cursor;
    /**
     * Private with no getter here; it only feeds b() and a().
     */
    private int pageSize;

    static {
      // Gives the default instance its empty list and "" cursor.
      defaultInstance.initFields();
    }

    private ItemList() {
      unknownFields = com.d.a.d.b;
    }

    private ItemList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first, so a stream with no tag 18 leaves items as the shared empty list.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      // Local flag for the list, kept apart from bitField0; its value 2 records that items now
      // refers to a fresh ArrayList owned by this message.
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              pageIndex = input.f();
              break;
            // Tag 18 is field 2. The first entry swaps the shared empty list from initFields for a
            // new ArrayList, since the shared one cannot take additions; later entries append in
            // stream order.
            case 18:
              if ((mutableBits & 2) != 2) {
                items = new ArrayList<>();
                mutableBits |= 2;
              }
              // Each occurrence adds one PageInfo, so a stream with n tag-18 entries yields n
              // items in the same order.
              items.add(input.a(ProtoMessages2.PageInfo.PARSER, extensionRegistry));
              break;
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // Bit 2 although this is field 3, because field 2, the list, takes no bit.
              cursor = bs;
              break;
            }
            case 32:
              bitField0 |= 4;
              // pageSize is read with input.c() while pageIndex uses input.f().
              pageSize = input.c();
              break;
            default:
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Wraps the list read-only even when parsing fails partway, so a partial message attached
        // to an exception also exposes an unmodifiable list; with no entries the shared empty list
        // stays.
        if ((mutableBits & 2) == 2) {
          items = Collections.unmodifiableList(items);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    ItemList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static ItemList parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String cursor once through com.d.a.d.a and keeps the converted form for later
     * writes.
     */
    private com.d.a.d getCursorBytes() {
      Object ref = cursor;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        cursor = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      pageIndex = 0;
      // Shared empty list; it is replaced, never added to, when the first entry arrives.
      items = Collections.emptyList();
      cursor = "";
      pageSize = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, pageIndex);
      }
      // Every entry goes out under field 2, in list order, between field 1 and field 3; an empty
      // list writes nothing.
      for (int i = 0; i < items.size(); i++) {
        output.a(2, items.get(i));
      }
      if ((bitField0 & 2) == 2) {
        output.a(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        // pageSize goes out under field 4 only when bit 4 is set.
        output.a(4, pageSize);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, pageIndex);
      }
      // Example: two PageInfo entries add com.d.a.f.b(2, first) + com.d.a.f.b(2, second), each
      // entry counted separately with its own field number.
      for (int i = 0; i < items.size(); i++) {
        size += com.d.a.f.b(2, items.get(i));
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(4, pageSize);
      }
      // Unknown fields are always counted, after the known fields.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Counts entries in whichever list items refers to: 0 for the shared empty list.
     */
    public final int getItemsCount() {
      return items.size();
    }
  }

  /**
   * Has no members; ItemList implements it alongside com.d.a.o.
   */
  public interface ItemListOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), a string label (field 2, tag 18, bit
   * 2), an int count (field 3, tag 24, bit 4) and a long timestamp (field 4, tag 32, bit 8).
   * ScoredItemBuilder adds setters for the two number fields.
   */
  public static final class ScoredItem extends com.d.a.h
    implements ScoredItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom, so callers use this object.
     */
    public static com.d.a.p<ScoredItem> PARSER = new ScoredItemParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final ScoredItem defaultInstance = new ScoredItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Package-private so the builder can store and read it; meaningful only with bit 1.
     */
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Holds a String or a com.d.a.d; getLabelBytes turns a String into its com.d.a.d form on first
     * write.
     */
    private Object label;
    /**
     * Field 3; package-private so build() can set it and mergeFromCurrent can read it.
     */
    int count;
    /**
     * Field 4, a long; package-private for the same reason as count.
     */
    long timestamp;

    static {
      // Gives the default instance its starting values.
      defaultInstance.initFields();
    }

    private ScoredItem() {
      unknownFields = com.d.a.d.b;
    }

    private ScoredItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: absent fields end as Record's default instance, "", 0 and 0L.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging with the new one.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              // Read with this constructor's registry.
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              // Kept as com.d.a.d until something needs a String.
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              label = bs;
              break;
            }
            // Tag 24 is field 3 (3 times 8), read with input.f().
            case 24:
              bitField0 |= 4;
              count = input.f();
              break;
            // Tag 32 is field 4, read with input.g() like the other long fields.
            case 32:
              bitField0 |= 8;
              timestamp = input.g();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    ScoredItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private ScoredItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() fills the rest.
      unknownFields = builder.a;
    }

    ScoredItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static ScoredItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static ScoredItemBuilder newBuilder() {
      return ScoredItemBuilder.create();
    }

    /**
     * Converts a String label once and stores the com.d.a.d form back.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      label = "";
      count = 0;
      timestamp = 0L;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        // count is written under field 3 only with bit 4 set, so a count of 0 that was set through
        // setCount is still written.
        output.a(3, count);
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, timestamp);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; nothing here resets it.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, count);
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, timestamp);
      }
      // Unknown fields are always counted.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder: item and label are public fields the caller assigns along with their bits, while
     * count and timestamp are private and reached only through setCount and setTimestamp, which
     * set bits 4 and 8 themselves.
     */
    public static final class ScoredItemBuilder extends com.d.a.h.a_2
      implements ScoredItemOrBuilder
    {
      /**
       * Bits 1, 2, 4 and 8 for item, label, count and timestamp; build() passes only these four to
       * the message.
       */
      public int bitField0;
      /**
       * Private: setCount is the only way to change it from outside, so its bit is always set with
       * it.
       */
      private int count;
      private long timestamp;
      /**
       * Starts as Record's default instance, which mergeFromCurrent treats as having no item yet.
       */
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      public Object label = "";

      private ScoredItemBuilder() {
      }

      static ScoredItemBuilder create() {
        return new ScoredItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private ScoredItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        ScoredItemBuilder result = new ScoredItemBuilder();
        // Builds first, so the copy follows the message's bits.
        ScoredItem built = build();
        if (built != ScoredItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record by reference.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Copied by reference, String or com.d.a.d alike.
            result.label = built.label;
          }
          if ((built.bitField0 & 4) == 4) {
            // Goes through setCount so bit 4 is set together with the value.
            result.setCount(built.count);
          }
          if ((built.bitField0 & 8) == 8) {
            // Goes through setTimestamp so bit 8 is set together with the value.
            result.setTimestamp(built.timestamp);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Sets bit 4 and the value together; any int, 0 included, becomes present and is written.
       */
      public final ScoredItemBuilder setCount(int value) {
        bitField0 |= 4;
        count = value;
        return this;
      }

      /**
       * Sets bit 8 and the value together; any long, 0 included, becomes present.
       */
      public final ScoredItemBuilder setTimestamp(long value) {
        bitField0 |= 8;
        timestamp = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final ScoredItem build() {
        // The message takes this builder's field a as its unknown fields.
        ScoredItem result = new ScoredItem(this, (byte) 0);
        // Example: after setCount(0) alone, bitField0 is 4; build() gives the message bitField0 4,
        // and a() writes field 3 with 0 while leaving the other fields out.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        // Copied even with bit 1 clear; the bit alone decides whether a() writes it.
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.label = label;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.count = count;
        if ((from & 8) == 8) {
          to |= 8;
        }
        result.timestamp = timestamp;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; ScoredItem and its builder both implement it.
   */
  public interface ScoredItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with code (field 1, tag 8, bit 1), a nested ProtoMessages2.Badge2 (field 2, tag 18,
   * bit 2), a long timestamp (field 3, tag 24, bit 4) and count (field 4, tag 32, bit 8). There is
   * no builder; all fields are public.
   */
  public static final class BadgeRecord extends com.d.a.h
    implements BadgeRecordOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<BadgeRecord> PARSER = new BadgeRecordParser();
    /**
     * Built before the static block, so its badge is null until initFields runs.
     */
    private static final BadgeRecord defaultInstance = new BadgeRecord();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public, so code that assigns a field must also set its bit for a() to write it.
     */
    public int bitField0;
    public int code;
    /**
     * Holds Badge2's default instance until field 2 is read.
     */
    public ProtoMessages2.Badge2 badge;
    public long timestamp;
    public int count;

    static {
      // Gives the default instance its starting values.
      defaultInstance.initFields();
    }

    private BadgeRecord() {
      unknownFields = com.d.a.d.b;
    }

    private BadgeRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: 0, Badge2's default instance, 0L and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              code = input.f();
              break;
            // Tag 18 here carries a nested message, not a string; the remainder 2 covers both.
            case 18: {
              ProtoMessages2.Badge2.Builder subBuilder;
              if ((bitField0 & 2) == 2) {
                // For a repeated field 2 the earlier value is copied into a fresh Badge2 builder
                // through create().mergeFrom, where the Record-holding classes call toBuilder
                // instead.
                ProtoMessages2.Badge2 previous = badge;
                subBuilder = ProtoMessages2.Badge2.Builder.create().mergeFrom(previous);
              } else {
                subBuilder = null;
              }
              // The new Badge2 is read with this constructor's registry.
              badge = input.a(ProtoMessages2.Badge2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(badge);
                // The merged result replaces badge, so repeated field-2 entries combine.
                badge = subBuilder.buildPartial();
              }
              bitField0 |= 2;
              break;
            }
            case 24:
              bitField0 |= 4;
              // Tag 24 carries the long timestamp here, read with input.g(), whereas in ScoredItem
              // tag 24 is an int.
              timestamp = input.g();
              break;
            case 32:
              bitField0 |= 8;
              count = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    BadgeRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static BadgeRecord parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    private void initFields() {
      code = 0;
      // Shared Badge2 default instance rather than null.
      badge = ProtoMessages2.Badge2.getDefaultInstance();
      timestamp = 0L;
      count = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      if ((bitField0 & 2) == 2) {
        // Written only when bit 2 is set, whatever badge holds.
        output.a(2, badge);
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, timestamp);
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, count);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; since the fields are public, changing one after the first call leaves
      // this total stale.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, badge);
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, timestamp);
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, count);
      }
      // Unknown fields are always counted.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; BadgeRecord implements it alongside com.d.a.o.
   */
  public interface BadgeRecordOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message pairing a nested Record (field 1, tag 10, bit 1) with a long timestamp (field 2, tag
   * 16, bit 2); TimedItemBuilder sets timestamp through setTimestamp and item directly.
   */
  public static final class TimedItem extends com.d.a.h
    implements TimedItemOrBuilder
  {
    /**
     * Shared parser; no parseFrom exists for this class.
     */
    public static com.d.a.p<TimedItem> PARSER = new TimedItemParser();
    /**
     * Built before the static block, so its item is null until initFields runs.
     */
    private static final TimedItem defaultInstance = new TimedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Package-private so the builder can copy it; meaningful only with bit 1.
     */
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Field 2; package-private so build() can set it.
     */
    long timestamp;

    static {
      // Gives the default instance a non-null item.
      defaultInstance.initFields();
    }

    private TimedItem() {
      unknownFields = com.d.a.d.b;
    }

    private TimedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance and 0L.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in this stream is kept so the new one is merged into it.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              // Read with this constructor's registry.
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            // Tag 16 is field 2 with remainder 0, a number field.
            case 16:
              bitField0 |= 2;
              timestamp = input.g();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    TimedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private TimedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    TimedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static TimedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static TimedItemBuilder newBuilder() {
      return TimedItemBuilder.create();
    }

    private void initFields() {
      // No string fields here, so unlike most classes there is no bytes helper.
      item = ProtoMessages2.Record.getDefaultInstance();
      timestamp = 0L;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        // Written under field 2 only with bit 2 set.
        output.a(2, timestamp);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with a public item and bitField0 and a private timestamp set only through
     * setTimestamp; build() assembles a TimedItem, and a(), b() and clone() return a copy of the
     * present fields.
     */
    public static final class TimedItemBuilder extends com.d.a.h.a_2
      implements TimedItemOrBuilder
    {
      /**
       * Bit 1 for item, bit 2 for timestamp; build() passes only these two on.
       */
      public int bitField0;
      /**
       * Private, so setTimestamp is the only outside path and always sets bit 2 with it.
       */
      private long timestamp;
      /**
       * Starts as Record's default instance, which mergeFromCurrent treats as having no item yet.
       */
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();

      private TimedItemBuilder() {
      }

      static TimedItemBuilder create() {
        return new TimedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private TimedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        TimedItemBuilder result = new TimedItemBuilder();
        // Builds first, so the copy follows the message's bits.
        TimedItem built = build();
        if (built != TimedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record by reference.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            // Goes through setTimestamp so bit 2 is set with the value.
            result.setTimestamp(built.timestamp);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any long, 0 included, becomes present and is written.
       */
      public final TimedItemBuilder setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final TimedItem build() {
        TimedItem result = new TimedItem(this, (byte) 0);
        // Example: bitField0 3 gives the message 3; bitField0 2 gives 2, so item is copied but not
        // written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.timestamp = timestamp;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; TimedItem and its builder both implement it.
   */
  public interface TimedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Paged message with pageNumber (field 1, tag 8), a list of ProtoMessages2.Ticket (field 2, tag
   * 18), a string cursor (field 3, tag 26), totalCount (4, tag 32), pageSize (5, tag 40) and
   * pageOffset (6, tag 48). The list takes no bit, so fields 3 to 6 use bits 2, 4, 8 and 16.
   */
  public static final class ItemGroup extends com.d.a.h
    implements ItemGroupOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<ItemGroup> PARSER = new ItemGroupParser();
    /**
     * Built before the static block, so its items and cursor are null until initFields runs.
     */
    private static final ItemGroup defaultInstance = new ItemGroup();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public; bit 1 pageNumber, 2 cursor, 4 totalCount, 8 pageSize, 16 pageOffset.
     */
    public int bitField0;
    public int pageNumber;
    /**
     * Public; after parsing it is either the shared empty list or a read-only wrapper.
     */
    public List<ProtoMessages2.Ticket> items;
    /**
     * Private; getCursor reads it as a String, getCursorBytes as com.d.a.d.
     */
    private Object cursor;
    public int totalCount;
    public int pageSize;
    public int pageOffset;

    static {
      // Gives the default instance its empty list and "" cursor.
      defaultInstance.initFields();
    }

    private ItemGroup() {
      unknownFields = com.d.a.d.b;
    }

    private ItemGroup(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first, so a stream without tag 18 leaves the shared empty list in place.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      // Local flag for the list, apart from bitField0; 2 records that items now refers to a fresh
      // ArrayList.
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              pageNumber = input.f();
              break;
            // Tag 18 is field 2; the first entry replaces the shared empty list with a new
            // ArrayList, later entries append in stream order.
            case 18:
              if ((mutableBits & 2) != 2) {
                items = new ArrayList<>();
                mutableBits |= 2;
              }
              // Each occurrence adds one Ticket.
              items.add(input.a(ProtoMessages2.Ticket.PARSER, extensionRegistry));
              break;
            case 26: {
              com.d.a.d bs = input.e();
              // Bit 2 for field 3, since the list takes no bit.
              bitField0 |= 2;
              cursor = bs;
              break;
            }
            case 32:
              bitField0 |= 4;
              // The last three int fields are read with input.c(), pageNumber with input.f().
              totalCount = input.c();
              break;
            case 40:
              bitField0 |= 8;
              pageSize = input.c();
              break;
            case 48:
              bitField0 |= 16;
              pageOffset = input.c();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Wraps the list read-only on every exit, including a failed parse.
        if ((mutableBits & 2) == 2) {
          items = Collections.unmodifiableList(items);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    ItemGroup(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static ItemGroup parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String cursor once and stores the com.d.a.d form back; getCursor may later swap
     * it back to a String.
     */
    private com.d.a.d getCursorBytes() {
      Object ref = cursor;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        cursor = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      pageNumber = 0;
      // Shared empty list; replaced, never added to, when the first entry arrives.
      items = Collections.emptyList();
      cursor = "";
      totalCount = 0;
      pageSize = 0;
      pageOffset = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, pageNumber);
      }
      // Entries go out under field 2 in list order, between fields 1 and 3; an empty list writes
      // nothing.
      for (int i = 0; i < items.size(); i++) {
        output.a(2, items.get(i));
      }
      if ((bitField0 & 2) == 2) {
        output.a(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(4, totalCount);
      }
      if ((bitField0 & 8) == 8) {
        output.a(5, pageSize);
      }
      if ((bitField0 & 16) == 16) {
        // Bit 16 is the highest bit used here.
        output.a(6, pageOffset);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; since the fields are public, a later change leaves this total stale.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, pageNumber);
      }
      // Each Ticket adds its own com.d.a.f.b(2, entry) term.
      for (int i = 0; i < items.size(); i++) {
        size += com.d.a.f.b(2, items.get(i));
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(4, totalCount);
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(5, pageSize);
      }
      if ((bitField0 & 16) == 16) {
        size += com.d.a.f.b(6, pageOffset);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * 0 when no tag 18 was read.
     */
    public final int getItemsCount() {
      return items.size();
    }

    /**
     * Returns cursor as a String. A com.d.a.d value is converted with its e() method, and the
     * String is stored back in place of it only when f() on that value returns true; otherwise
     * each call converts again.
     */
    public final String getCursor() {
      Object ref = cursor;
      String s;
      if (ref instanceof String) {
        s = (String) ref;
      } else {
        com.d.a.d bs = (com.d.a.d) ref;
        // The com.d.a.d form stays in the field until the check below allows the swap.
        s = bs.e();
        // Only on true is the converted String cached; either way the caller gets the same String
        // value.
        if (bs.f()) {
          cursor = s;
        }
      }
      return s;
    }
  }

  /**
   * Has no members; ItemGroup implements it alongside com.d.a.o.
   */
  public interface ItemGroupOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), a long timestamp (field 2, tag 16, bit
   * 2), a string label (field 3, tag 26, bit 4) and an int level (field 4, tag 32, bit 8).
   * LinkedItemBuilder has setters for timestamp and level; item and label are assigned directly.
   */
  public static final class LinkedItem extends com.d.a.h
    implements LinkedItemOrBuilder
  {
    /**
     * Shared parser; no parseFrom exists for this class.
     */
    public static com.d.a.p<LinkedItem> PARSER = new LinkedItemParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final LinkedItem defaultInstance = new LinkedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Package-private so the builder can copy it; meaningful only with bit 1.
     */
    ProtoMessages2.Record item;
    int bitField0;
    long timestamp;
    /**
     * String or com.d.a.d; getLabelBytes swaps a String for its com.d.a.d form on first write.
     */
    private Object label;
    /**
     * Field 4; package-private so build() can set it.
     */
    int level;

    static {
      // Gives the default instance non-null item and label.
      defaultInstance.initFields();
    }

    private LinkedItem() {
      unknownFields = com.d.a.d.b;
    }

    private LinkedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, 0L, "" and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept so the new one merges into it.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 16:
              bitField0 |= 2;
              timestamp = input.g();
              break;
            // Tag 26 is field 3; here it is a string, whereas in ExtendedRecord tag 26 carries a
            // nested message.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 4;
              label = bs;
              break;
            }
            case 32:
              // Tag 32 is field 4, read with input.f().
              bitField0 |= 8;
              level = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    LinkedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private LinkedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    LinkedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static LinkedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static LinkedItemBuilder newBuilder() {
      return LinkedItemBuilder.create();
    }

    /**
     * Converts a String label once and stores the result for later writes.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      timestamp = 0L;
      label = "";
      level = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        // label is written under field 3, matching tag 26 in the parsing loop.
        output.a(3, getLabelBytes());
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, level);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, getLabelBytes());
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, level);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with public item and label, private timestamp and level set through setTimestamp and
     * setLevel, and a public bitField0 the caller sets for item and label.
     */
    public static final class LinkedItemBuilder extends com.d.a.h.a_2
      implements LinkedItemOrBuilder
    {
      /**
       * Bits 1, 2, 4 and 8 for item, timestamp, label and level.
       */
      public int bitField0;
      /**
       * Private; setTimestamp sets it with bit 2.
       */
      private long timestamp;
      /**
       * Private; setLevel sets it with bit 8.
       */
      private int level;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      public Object label = "";

      private LinkedItemBuilder() {
      }

      static LinkedItemBuilder create() {
        return new LinkedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private LinkedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        LinkedItemBuilder result = new LinkedItemBuilder();
        LinkedItem built = build();
        if (built != LinkedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            // Through setTimestamp, so bit 2 is set with the value.
            result.setTimestamp(built.timestamp);
          }
          if ((built.bitField0 & 4) == 4) {
            result.bitField0 |= 4;
            // Copied by reference, String or com.d.a.d alike.
            result.label = built.label;
          }
          if ((built.bitField0 & 8) == 8) {
            // Through setLevel, so bit 8 is set with the value.
            result.setLevel(built.level);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any int, 0 included, becomes present and is written.
       */
      public final LinkedItemBuilder setLevel(int value) {
        bitField0 |= 8;
        level = value;
        return this;
      }

      public final LinkedItemBuilder setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final LinkedItem build() {
        LinkedItem result = new LinkedItem(this, (byte) 0);
        // Example: bitField0 10 (timestamp and level) gives the message 10; bits above 8 are
        // dropped.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.timestamp = timestamp;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.label = label;
        if ((from & 8) == 8) {
          to |= 8;
        }
        result.level = level;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; LinkedItem and its builder both implement it.
   */
  public interface LinkedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Same layout and rules as CodeResult: one int code under field 1 (tag 8, bit 1), no builder,
   * and memo fields set by the constructors because they have no initializer.
   */
  public static final class CodeValue extends com.d.a.h
    implements CodeValueOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<CodeValue> PARSER = new CodeValueParser();
    private static final CodeValue defaultInstance = new CodeValue();

    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final com.d.a.d unknownFields;
    public int code;
    /**
     * Private; only the parsing constructor sets bit 1.
     */
    private int bitField0;

    static {
      // The default instance keeps bit 1 clear, so it writes no field 1.
      defaultInstance.code = 0;
    }

    private CodeValue() {
      // Without this the byte would stay 0, which c() reads as a cached failure.
      memoizedIsInitialized = -1;
      // Without this b() would return 0 at once instead of summing.
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

    /**
     * Takes no registry because the message holds no nested message.
     */
    private CodeValue(com.d.a.e input) throws com.d.a.j {
      memoizedIsInitialized = -1;
      // Memo fields and code are set here because this constructor runs no initFields.
      memoizedSerializedSize = -1;
      code = 0;
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              // A repeated tag 8 leaves the last value.
              code = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    CodeValue(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    public static CodeValue parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing.
      b();
      if ((bitField0 & 1) == 1) {
        // Only written when bit 1 is set.
        output.a(1, code);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; code is public, so it must be final before the first call.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; CodeValue implements it alongside com.d.a.o.
   */
  public interface CodeValueOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), a string label (field 2, tag 18, bit 2)
   * and an int priority (field 3, tag 24, bit 4). LabeledItemBuilder sets priority through
   * setPriority; item and label are assigned directly.
   */
  public static final class LabeledItem extends com.d.a.h
    implements LabeledItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<LabeledItem> PARSER = new LabeledItemParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final LabeledItem defaultInstance = new LabeledItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    private Object label;
    /**
     * Field 3; package-private so build() can set it.
     */
    int priority;

    static {
      // Gives the default instance non-null item and label.
      defaultInstance.initFields();
    }

    private LabeledItem() {
      unknownFields = com.d.a.d.b;
    }

    private LabeledItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, "" and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // Kept as com.d.a.d until something needs a String.
              label = bs;
              break;
            }
            case 24:
              bitField0 |= 4;
              // Tag 24 is field 3, read with input.f().
              priority = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    LabeledItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private LabeledItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    LabeledItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static LabeledItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static LabeledItemBuilder newBuilder() {
      return LabeledItemBuilder.create();
    }

    /**
     * Converts a String label once and stores the com.d.a.d form back.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      label = "";
      priority = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, priority);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, priority);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with public item, label and bitField0 and a private priority reached only through
     * setPriority.
     */
    public static final class LabeledItemBuilder extends com.d.a.h.a_2
      implements LabeledItemOrBuilder
    {
      /**
       * Bits 1, 2 and 4 for item, label and priority.
       */
      public int bitField0;
      /**
       * Private; setPriority sets it together with bit 4.
       */
      private int priority;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      public Object label = "";

      private LabeledItemBuilder() {
      }

      static LabeledItemBuilder create() {
        return new LabeledItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private LabeledItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        LabeledItemBuilder result = new LabeledItemBuilder();
        LabeledItem built = build();
        if (built != LabeledItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Copied by reference, String or com.d.a.d alike.
            result.label = built.label;
          }
          if ((built.bitField0 & 4) == 4) {
            // Through setPriority, so bit 4 is set with the value.
            result.setPriority(built.priority);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any int, 0 included, becomes present and is written.
       */
      public final LabeledItemBuilder setPriority(int value) {
        bitField0 |= 4;
        priority = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final LabeledItem build() {
        LabeledItem result = new LabeledItem(this, (byte) 0);
        // Example: bitField0 5 (item and priority) gives the message 5, so label is copied but not
        // written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.label = label;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.priority = priority;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; LabeledItem and its builder both implement it.
   */
  public interface LabeledItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Same layout and rules as CodeResult: one int code under field 1 (tag 8, bit 1), no builder,
   * and memo fields set in the constructors.
   */
  public static final class StatusCode extends com.d.a.h
    implements StatusCodeOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<StatusCode> PARSER = new StatusCodeParser();
    private static final StatusCode defaultInstance = new StatusCode();

    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final com.d.a.d unknownFields;
    public int code;
    private int bitField0;

    static {
      // The default instance keeps bit 1 clear, so it writes no field 1.
      defaultInstance.code = 0;
    }

    private StatusCode() {
      // Needed because the byte has no initializer; 0 would read as a cached failure in c().
      memoizedIsInitialized = -1;
      // Needed because 0 would be returned by b() as a cached size.
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

    /**
     * Takes no registry because the message holds no nested message.
     */
    private StatusCode(com.d.a.e input) throws com.d.a.j {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      code = 0;
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              // A repeated tag 8 leaves the last value.
              code = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    StatusCode(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    public static StatusCode parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; code is public, so it must not change after the first call.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; StatusCode implements it alongside com.d.a.o.
   */
  public interface StatusCodeOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), a long timestamp (field 2, tag 16, bit
   * 2) and a string label (field 3, tag 26, bit 4). RecordEntryBuilder sets timestamp and label
   * through setters and item directly.
   */
  public static final class RecordEntry extends com.d.a.h
    implements RecordEntryOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<RecordEntry> PARSER = new RecordEntryParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final RecordEntry defaultInstance = new RecordEntry();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Field 2; package-private so build() can set it.
     */
    long timestamp;
    /**
     * String or com.d.a.d; getLabelBytes swaps a String for its com.d.a.d form on first write.
     */
    private Object label;

    static {
      // Gives the default instance non-null item and label.
      defaultInstance.initFields();
    }

    private RecordEntry() {
      unknownFields = com.d.a.d.b;
    }

    private RecordEntry(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, 0L and "".
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 16:
              bitField0 |= 2;
              // Tag 16 is field 2, read with input.g().
              timestamp = input.g();
              break;
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 4;
              // Bit 4 marks field 3.
              label = bs;
              break;
            }
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    RecordEntry(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private RecordEntry(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    RecordEntry(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static RecordEntry getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static RecordEntryBuilder newBuilder() {
      return RecordEntryBuilder.create();
    }

    /**
     * Converts a String label once and stores the result for later writes.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      timestamp = 0L;
      label = "";
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, getLabelBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, getLabelBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder whose item and bitField0 are public while timestamp and label are private;
     * setTimestamp and setLabel set their bits themselves, and the caller sets bit 1 when
     * assigning item.
     */
    public static final class RecordEntryBuilder extends com.d.a.h.a_2
      implements RecordEntryOrBuilder
    {
      /**
       * Bits 1, 2 and 4 for item, timestamp and label.
       */
      public int bitField0;
      private long timestamp;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * Private, so setLabel and mergeFromCurrent are the only writers; it holds a String after
       * setLabel or whatever form the built message carried.
       */
      private Object label = "";

      private RecordEntryBuilder() {
      }

      static RecordEntryBuilder create() {
        return new RecordEntryBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private RecordEntryBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        RecordEntryBuilder result = new RecordEntryBuilder();
        RecordEntry built = build();
        if (built != RecordEntry.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            // Through setTimestamp, so bit 2 is set with the value.
            result.setTimestamp(built.timestamp);
          }
          if ((built.bitField0 & 4) == 4) {
            result.bitField0 |= 4;
            // Assigned directly rather than through setLabel, because built.label may be a
            // com.d.a.d, which setLabel's String parameter cannot take.
            result.label = built.label;
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any long, 0 included, becomes present and is written.
       */
      public final RecordEntryBuilder setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
        return this;
      }

      /**
       * Rejects null with NullPointerException before touching the bit, so a failed call leaves
       * the builder unchanged; an empty string is accepted and becomes present.
       */
      public final RecordEntryBuilder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 4;
        label = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final RecordEntry build() {
        RecordEntry result = new RecordEntry(this, (byte) 0);
        // Example: after setLabel("x") alone, bitField0 is 4 and the message gets 4, so only field
        // 3 is written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.timestamp = timestamp;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.label = label;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; RecordEntry and its builder both implement it.
   */
  public interface RecordEntryOrBuilder extends com.d.a.o
  {
  }

  /**
   * One-field message: an int count under field 1 (tag 8, bit 1). Laid out like CodeResult, except
   * that bitField0 is public here.
   */
  public static final class CountValue extends com.d.a.h
    implements CountValueOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<CountValue> PARSER = new CountValueParser();
    private static final CountValue defaultInstance = new CountValue();

    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final com.d.a.d unknownFields;
    public int count;
    /**
     * Public, unlike CodeResult's; code that assigns count directly must also set bit 1 for a() to
     * write it.
     */
    public int bitField0;

    static {
      // The default instance keeps bit 1 clear, so it writes no field 1.
      defaultInstance.count = 0;
    }

    private CountValue() {
      // Needed because the byte has no initializer; 0 would read as a cached failure.
      memoizedIsInitialized = -1;
      // Needed because b() would return a 0 left here as a cached size.
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

    /**
     * Takes no registry because the message holds no nested message.
     */
    private CountValue(com.d.a.e input) throws com.d.a.j {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      count = 0;
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              // A repeated tag 8 leaves the last value.
              count = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, even when parsing throws.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    CountValue(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    public static CountValue parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache before writing.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, count);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; count and bitField0 are public, so they must be final before the first
      // call.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, count);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; CountValue implements it alongside com.d.a.o.
   */
  public interface CountValueOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1) and a string note (field 2, tag 18, bit
   * 2). NotedItemBuilder sets note through setNote and item directly.
   */
  public static final class NotedItem extends com.d.a.h
    implements NotedItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<NotedItem> PARSER = new NotedItemParser();
    /**
     * Built before the static block, so its item and note are null until initFields runs.
     */
    private static final NotedItem defaultInstance = new NotedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * String or com.d.a.d; getNoteBytes swaps a String for its com.d.a.d form on first write.
     */
    private Object note;

    static {
      // Gives the default instance non-null item and note.
      defaultInstance.initFields();
    }

    private NotedItem() {
      unknownFields = com.d.a.d.b;
    }

    private NotedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance and "".
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // A repeated tag 18 keeps only the last note.
              note = bs;
              break;
            }
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    NotedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private NotedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    NotedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static NotedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static NotedItemBuilder newBuilder() {
      return NotedItemBuilder.create();
    }

    /**
     * Converts a String note once and stores the result for later writes.
     */
    private com.d.a.d getNoteBytes() {
      Object ref = note;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        note = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      note = "";
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, getNoteBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getNoteBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with a public item and bitField0 and a private note set through setNote, which sets
     * bit 2 itself.
     */
    public static final class NotedItemBuilder extends com.d.a.h.a_2
      implements NotedItemOrBuilder
    {
      /**
       * Bit 1 for item, bit 2 for note; the caller sets bit 1 when assigning item.
       */
      public int bitField0;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * Private, so setNote and mergeFromCurrent are its only writers.
       */
      private Object note = "";

      private NotedItemBuilder() {
      }

      static NotedItemBuilder create() {
        return new NotedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private NotedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        NotedItemBuilder result = new NotedItemBuilder();
        NotedItem built = build();
        if (built != NotedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Assigned directly because built.note may be a com.d.a.d, which setNote cannot take.
            result.note = built.note;
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Rejects null before setting bit 2, so a failed call changes nothing; "" is accepted and
       * becomes present.
       */
      public final NotedItemBuilder setNote(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 2;
        note = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final NotedItem build() {
        NotedItem result = new NotedItem(this, (byte) 0);
        // Example: after setNote("n") alone, bitField0 is 2 and only field 2 is written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.note = note;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; NotedItem and its builder both implement it.
   */
  public interface NotedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with code (field 1, tag 8), a list of ProtoMessages2.Section (field 2, tag 18), a
   * string cursor (field 3, tag 26) and count (field 4, tag 32). The list takes no bit, so the
   * bits are 1, 2 and 4 for fields 1, 3 and 4.
   */
  public static final class SectionList extends com.d.a.h
    implements SectionListOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<SectionList> PARSER = new SectionListParser();
    /**
     * Built before the static block, so its sections and cursor are null until initFields runs.
     */
    private static final SectionList defaultInstance = new SectionList();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Private; bit 1 code, bit 2 cursor, bit 4 count.
     */
    private int bitField0;
    public int code;
    /**
     * Public; after parsing it is either the shared empty list or a read-only wrapper.
     */
    public List<ProtoMessages2.Section> sections;
    /**
     * Private; getCursor returns it as a String and getCursorBytes as com.d.a.d.
     */
    private Object cursor;
    /**
     * Private with no getter in this class; it only feeds b() and a().
     */
    private int count;

    static {
      // Gives the default instance its empty list and "" cursor.
      defaultInstance.initFields();
    }

    private SectionList() {
      unknownFields = com.d.a.d.b;
    }

    private SectionList(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first, so a stream without tag 18 leaves the shared empty list.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      // Local flag for the list, apart from bitField0; 2 records that sections now refers to a
      // fresh ArrayList.
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              code = input.f();
              break;
            // Tag 18 is field 2; the first entry replaces the shared empty list with a new
            // ArrayList, and later entries append in stream order.
            case 18:
              if ((mutableBits & 2) != 2) {
                sections = new ArrayList<>();
                mutableBits |= 2;
              }
              // Each occurrence adds one Section, read with this constructor's registry.
              sections.add(input.a(ProtoMessages2.Section.PARSER, extensionRegistry));
              break;
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              cursor = bs;
              break;
            }
            case 32:
              bitField0 |= 4;
              // count is read with input.c(), code with input.f().
              count = input.c();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Wraps the list read-only on every exit, including a failed parse.
        if ((mutableBits & 2) == 2) {
          sections = Collections.unmodifiableList(sections);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    SectionList(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static SectionList parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String cursor once and stores the com.d.a.d form back.
     */
    private com.d.a.d getCursorBytes() {
      Object ref = cursor;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        cursor = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      code = 0;
      // Shared empty list; replaced, never added to, when the first entry arrives.
      sections = Collections.emptyList();
      cursor = "";
      count = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      // Sections go out under field 2 in list order, between fields 1 and 3; none are written for
      // an empty list.
      for (int i = 0; i < sections.size(); i++) {
        output.a(2, sections.get(i));
      }
      if ((bitField0 & 2) == 2) {
        output.a(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(4, count);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      // Each Section adds its own com.d.a.f.b(2, entry) term.
      for (int i = 0; i < sections.size(); i++) {
        size += com.d.a.f.b(2, sections.get(i));
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(3, getCursorBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(4, count);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * 0 when no tag 18 was read.
     */
    public final int getSectionsCount() {
      return sections.size();
    }

    /**
     * Returns cursor as a String; a com.d.a.d value is converted with e() and cached back only
     * when f() on it returns true.
     */
    public final String getCursor() {
      Object ref = cursor;
      String s;
      if (ref instanceof String) {
        s = (String) ref;
      } else {
        com.d.a.d bs = (com.d.a.d) ref;
        // Converted on every call until the check below lets the String replace the stored value.
        s = bs.e();
        if (bs.f()) {
          cursor = s;
        }
      }
      return s;
    }
  }

  /**
   * Has no members; SectionList implements it alongside com.d.a.o.
   */
  public interface SectionListOrBuilder extends com.d.a.o
  {
  }

  /**
   * Same fields as LinkedItem: a nested Record (field 1, tag 10, bit 1), a long timestamp (field
   * 2, tag 16, bit 2), a string label (field 3, tag 26, bit 4) and an int level (field 4, tag 32,
   * bit 8), with StampedItemBuilder offering setTimestamp and setLevel.
   */
  public static final class StampedItem extends com.d.a.h
    implements StampedItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<StampedItem> PARSER = new StampedItemParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final StampedItem defaultInstance = new StampedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Field 2; package-private so build() can set it.
     */
    long timestamp;
    /**
     * String or com.d.a.d; getLabelBytes swaps a String for its com.d.a.d form on first write.
     */
    private Object label;
    /**
     * Field 4; package-private so build() can set it.
     */
    int level;

    static {
      // Gives the default instance non-null item and label.
      defaultInstance.initFields();
    }

    private StampedItem() {
      unknownFields = com.d.a.d.b;
    }

    private StampedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, 0L, "" and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 16:
              bitField0 |= 2;
              timestamp = input.g();
              break;
            // Tag 26 is field 3, a string here.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 4;
              label = bs;
              break;
            }
            case 32:
              bitField0 |= 8;
              // Tag 32 is field 4, read with input.f().
              level = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    StampedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private StampedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    StampedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static StampedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static StampedItemBuilder newBuilder() {
      return StampedItemBuilder.create();
    }

    /**
     * Converts a String label once and stores the result for later writes.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      timestamp = 0L;
      label = "";
      level = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, getLabelBytes());
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, level);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, getLabelBytes());
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, level);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with public item, label and bitField0 and private timestamp and level reached
     * through setTimestamp and setLevel.
     */
    public static final class StampedItemBuilder extends com.d.a.h.a_2
      implements StampedItemOrBuilder
    {
      /**
       * Bits 1, 2, 4 and 8 for item, timestamp, label and level.
       */
      public int bitField0;
      private long timestamp;
      private int level;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      public Object label = "";

      private StampedItemBuilder() {
      }

      static StampedItemBuilder create() {
        return new StampedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private StampedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        StampedItemBuilder result = new StampedItemBuilder();
        StampedItem built = build();
        if (built != StampedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            // Through setTimestamp, so bit 2 is set with the value.
            result.setTimestamp(built.timestamp);
          }
          if ((built.bitField0 & 4) == 4) {
            result.bitField0 |= 4;
            // Copied by reference, String or com.d.a.d alike.
            result.label = built.label;
          }
          if ((built.bitField0 & 8) == 8) {
            // Through setLevel, so bit 8 is set with the value.
            result.setLevel(built.level);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any int, 0 included, becomes present and is written.
       */
      public final StampedItemBuilder setLevel(int value) {
        bitField0 |= 8;
        level = value;
        return this;
      }

      /**
       * Any long, 0 included, becomes present and is written.
       */
      public final StampedItemBuilder setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final StampedItem build() {
        StampedItem result = new StampedItem(this, (byte) 0);
        // Example: bitField0 15 gives the message 15 and all four fields are written; a value of
        // 16 would give 0.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.timestamp = timestamp;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.label = label;
        if ((from & 8) == 8) {
          to |= 8;
        }
        result.level = level;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; StampedItem and its builder both implement it.
   */
  public interface StampedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with code (field 1, tag 8), a list of ProtoMessages2.Badge2 (field 2, tag 18), a
   * string label (field 3, tag 26) and count (field 4, tag 32). The list takes no bit, so the bits
   * are 1, 2 and 4 for fields 1, 3 and 4; there is no builder.
   */
  public static final class SeriesItem extends com.d.a.h
    implements SeriesItemOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<SeriesItem> PARSER = new SeriesItemParser();
    /**
     * Built before the static block, so its entries and label are null until initFields runs.
     */
    private static final SeriesItem defaultInstance = new SeriesItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public; code that assigns code, label or count must also set bit 1, 2 or 4.
     */
    public int bitField0;
    public int code;
    /**
     * Public; after parsing it is either the shared empty list or a read-only wrapper.
     */
    public List<ProtoMessages2.Badge2> entries;
    /**
     * Public Object holding a String or a com.d.a.d; getLabelBytes may replace a String with its
     * com.d.a.d form while writing.
     */
    public Object label;
    public int count;

    static {
      // Gives the default instance its empty list and "" label.
      defaultInstance.initFields();
    }

    private SeriesItem() {
      unknownFields = com.d.a.d.b;
    }

    private SeriesItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first, so a stream without tag 18 leaves the shared empty list.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      // Local flag for the list, apart from bitField0; 2 records that entries now refers to a
      // fresh ArrayList.
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              code = input.f();
              break;
            // Tag 18 is field 2; the first entry replaces the shared empty list with a new
            // ArrayList, later entries append in stream order.
            case 18:
              if ((mutableBits & 2) != 2) {
                entries = new ArrayList<>();
                mutableBits |= 2;
              }
              // Each occurrence adds one Badge2, read with this constructor's registry.
              entries.add(input.a(ProtoMessages2.Badge2.PARSER, extensionRegistry));
              break;
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // Bit 2 for field 3, since the list takes no bit.
              label = bs;
              break;
            }
            case 32:
              bitField0 |= 4;
              // count is read with input.c(), code with input.f().
              count = input.c();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Wraps the list read-only on every exit, including a failed parse.
        if ((mutableBits & 2) == 2) {
          entries = Collections.unmodifiableList(entries);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    SeriesItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static SeriesItem parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String label once and stores the com.d.a.d form back.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      code = 0;
      // Shared empty list; replaced, never added to, when the first entry arrives.
      entries = Collections.emptyList();
      label = "";
      count = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      // Entries go out under field 2 in list order, between fields 1 and 3; none for an empty
      // list.
      for (int i = 0; i < entries.size(); i++) {
        output.a(2, entries.get(i));
      }
      if ((bitField0 & 2) == 2) {
        output.a(3, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(4, count);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; since the fields are public, a later change leaves this total stale.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      // Each Badge2 adds its own com.d.a.f.b(2, entry) term.
      for (int i = 0; i < entries.size(); i++) {
        size += com.d.a.f.b(2, entries.get(i));
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(3, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(4, count);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Has no members; SeriesItem implements it alongside com.d.a.o.
   */
  public interface SeriesItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), two strings first (field 2, tag 18, bit
   * 2) and second (field 3, tag 26, bit 4), and an int priority (field 4, tag 32, bit 8).
   * LabeledPairBuilder sets priority and first through setters, and item and second directly.
   */
  public static final class LabeledPair extends com.d.a.h
    implements LabeledPairOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<LabeledPair> PARSER = new LabeledPairParser();
    /**
     * Built before the static block, so its item, first and second are null until initFields runs.
     */
    private static final LabeledPair defaultInstance = new LabeledPair();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * String or com.d.a.d; getFirstBytes swaps a String for its com.d.a.d form.
     */
    private Object first;
    /**
     * String or com.d.a.d; getSecondBytes swaps a String for its com.d.a.d form.
     */
    private Object second;
    /**
     * Field 4; package-private so build() can set it.
     */
    int priority;

    static {
      // Gives the default instance non-null item and strings.
      defaultInstance.initFields();
    }

    private LabeledPair() {
      unknownFields = com.d.a.d.b;
    }

    private LabeledPair(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, "", "" and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            // Tag 18 is field 2, the first string, marked by bit 2.
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              first = bs;
              break;
            }
            // Tag 26 is field 3, the second string, marked by bit 4; each case keeps its own bs in
            // a separate block.
            case 26: {
              com.d.a.d bs = input.e();
              bitField0 |= 4;
              second = bs;
              break;
            }
            case 32:
              bitField0 |= 8;
              // Tag 32 is field 4, read with input.f().
              priority = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    LabeledPair(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private LabeledPair(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    LabeledPair(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static LabeledPair getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static LabeledPairBuilder newBuilder() {
      return LabeledPairBuilder.create();
    }

    /**
     * Converts a String first once and stores the result for later writes.
     */
    private com.d.a.d getFirstBytes() {
      Object ref = first;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        first = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    /**
     * Same conversion for second, kept separate so each field caches its own form.
     */
    private com.d.a.d getSecondBytes() {
      Object ref = second;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        second = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      first = "";
      second = "";
      priority = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        // The two strings go out as fields 2 and 3 in that order.
        output.a(2, getFirstBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, getSecondBytes());
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, priority);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getFirstBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, getSecondBytes());
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, priority);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder: item, second and bitField0 are public, first and priority are private and set
     * through setFirst and setPriority, which set their bits themselves.
     */
    public static final class LabeledPairBuilder extends com.d.a.h.a_2
      implements LabeledPairOrBuilder
    {
      /**
       * Bits 1, 2, 4 and 8 for item, first, second and priority; the caller sets bits 1 and 4 when
       * assigning item or second.
       */
      public int bitField0;
      private int priority;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * Private, so setFirst and mergeFromCurrent are its only writers.
       */
      private Object first = "";
      /**
       * Public, with no setter, so a caller assigns it and sets bit 4 by hand.
       */
      public Object second = "";

      private LabeledPairBuilder() {
      }

      static LabeledPairBuilder create() {
        return new LabeledPairBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private LabeledPairBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        LabeledPairBuilder result = new LabeledPairBuilder();
        LabeledPair built = build();
        if (built != LabeledPair.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Assigned directly because built.first may be a com.d.a.d, which setFirst cannot
            // take.
            result.first = built.first;
          }
          if ((built.bitField0 & 4) == 4) {
            result.bitField0 |= 4;
            // Copied by reference, String or com.d.a.d alike.
            result.second = built.second;
          }
          if ((built.bitField0 & 8) == 8) {
            // Through setPriority, so bit 8 is set with the value.
            result.setPriority(built.priority);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any int, 0 included, becomes present and is written.
       */
      public final LabeledPairBuilder setPriority(int value) {
        bitField0 |= 8;
        priority = value;
        return this;
      }

      /**
       * Rejects null before setting bit 2, so a failed call changes nothing; "" is accepted and
       * becomes present.
       */
      public final LabeledPairBuilder setFirst(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 2;
        first = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final LabeledPair build() {
        LabeledPair result = new LabeledPair(this, (byte) 0);
        // Example: after setFirst("a") and setPriority(3), bitField0 is 10 and the message gets
        // 10, so fields 2 and 4 are written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.first = first;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.second = second;
        if ((from & 8) == 8) {
          to |= 8;
        }
        result.priority = priority;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; LabeledPair and its builder both implement it.
   */
  public interface LabeledPairOrBuilder extends com.d.a.o
  {
  }

  /**
   * Widest message here, with no builder: code (1, tag 8), timestamp (2, tag 16), a nested
   * ProtoMessages2.Detail (3, tag 26), strings body (4, tag 34), title (7, tag 58), subtitle (8,
   * tag 66) and url (9, tag 74), ints count (5, tag 40) and kind (6, tag 48), a list of
   * ProtoMessages2.Author (10, tag 82), rank (11, tag 88), a long score (12, tag 96) and version
   * (13, tag 104).
   */
  public static final class ExtendedContent extends com.d.a.h
    implements ExtendedContentOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<ExtendedContent> PARSER = new ExtendedContentParser();
    /**
     * Built before the static block, so its detail, strings and list are null until initFields
     * runs.
     */
    private static final ExtendedContent defaultInstance = new ExtendedContent();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public presence bits: 1 to 256 follow fields 1 to 9, then 512, 1024 and 2048 mark fields 11
     * to 13, because field 10, the list, takes no bit.
     */
    public int bitField0;
    public int code;
    /**
     * Public; after parsing it is either the shared empty list or a read-only wrapper.
     */
    public List<ProtoMessages2.Author> segments;
    public long timestamp;
    /**
     * Holds Detail's default instance until field 3 is read.
     */
    public ProtoMessages2.Detail detail;
    /**
     * Public Object holding a String or a com.d.a.d; the same applies to title, subtitle and url.
     */
    public Object body;
    public int count;
    public int kind;
    public Object title;
    public Object subtitle;
    public Object url;
    public int rank;
    /**
     * Field 12, read with input.b(), unlike timestamp, which uses input.g().
     */
    public long score;
    public int version;

    static {
      // Gives the default instance its starting values.
      defaultInstance.initFields();
    }

    private ExtendedContent() {
      unknownFields = com.d.a.d.b;
    }

    private ExtendedContent(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: zeros, Detail's default instance, "" for the four strings and the shared
      // empty list.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      // Local flag for the list; its value 512 lives apart from bitField0, whose own 512 marks
      // rank, so the two never clash.
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              code = input.f();
              break;
            case 16:
              bitField0 |= 2;
              timestamp = input.g();
              break;
            // Tag 26 is field 3, a nested Detail marked by bit 4.
            case 26: {
              ProtoMessages2.Detail.Builder subBuilder;
              // A Detail seen earlier in the same stream is merged with the new one through a
              // Detail builder.
              if ((bitField0 & 4) == 4) {
                subBuilder = detail.toBuilder();
              } else {
                subBuilder = null;
              }
              detail = input.a(ProtoMessages2.Detail.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detail);
                // The merged value replaces detail.
                detail = subBuilder.buildPartial();
              }
              bitField0 |= 4;
              break;
            }
            case 34: {
              com.d.a.d bs = input.e();
              bitField0 |= 8;
              body = bs;
              break;
            }
            case 40:
              bitField0 |= 16;
              count = input.f();
              break;
            case 48:
              bitField0 |= 32;
              kind = input.f();
              break;
            // Tag 58 is field 7, 7 times 8 plus 2.
            case 58: {
              com.d.a.d bs = input.e();
              bitField0 |= 64;
              title = bs;
              break;
            }
            // Tag 66 is field 8, marked by bit 128.
            case 66: {
              com.d.a.d bs = input.e();
              bitField0 |= 128;
              subtitle = bs;
              break;
            }
            // Tag 74 is field 9, marked by bit 256, the last bit that still matches its field
            // number.
            case 74: {
              com.d.a.d bs = input.e();
              bitField0 |= 256;
              url = bs;
              break;
            }
            // Tag 82 is field 10, 10 times 8 plus 2; the first entry replaces the shared empty
            // list, later ones append in stream order.
            case 82:
              if ((mutableBits & 512) != 512) {
                segments = new ArrayList<>();
                mutableBits |= 512;
              }
              // Each occurrence adds one Author, read with this constructor's registry.
              segments.add(input.a(ProtoMessages2.Author.PARSER, extensionRegistry));
              break;
            case 88:
              // rank is field 11 but takes bit 512, one place below where the field number would
              // put it, since the list has no bit.
              bitField0 |= 512;
              rank = input.c();
              break;
            case 96:
              bitField0 |= 1024;
              // Field 12 is read with input.b(), the only use of that reader in this class.
              score = input.b();
              break;
            case 104:
              bitField0 |= 2048;
              // version is read with input.c(), as rank is.
              version = input.c();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Wraps the list read-only on every exit, including a failed parse.
        if ((mutableBits & 512) == 512) {
          segments = Collections.unmodifiableList(segments);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    ExtendedContent(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    public static ExtendedContent parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String body once and stores the com.d.a.d form back.
     */
    private com.d.a.d getBodyBytes() {
      Object ref = body;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        body = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    /**
     * Same conversion for title, cached in its own field.
     */
    private com.d.a.d getTitleBytes() {
      Object ref = title;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        title = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    /**
     * Same conversion for subtitle, cached in its own field.
     */
    private com.d.a.d getSubtitleBytes() {
      Object ref = subtitle;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        subtitle = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    /**
     * Same conversion for url, cached in its own field.
     */
    private com.d.a.d getUrlBytes() {
      Object ref = url;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        url = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      code = 0;
      timestamp = 0L;
      detail = ProtoMessages2.Detail.getDefaultInstance();
      body = "";
      count = 0;
      kind = 0;
      title = "";
      subtitle = "";
      url = "";
      // Shared empty list; replaced, never added to, when the first entry arrives.
      segments = Collections.emptyList();
      rank = 0;
      score = 0L;
      version = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, code);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, detail);
      }
      if ((bitField0 & 8) == 8) {
        output.a(4, getBodyBytes());
      }
      if ((bitField0 & 16) == 16) {
        output.a(5, count);
      }
      if ((bitField0 & 32) == 32) {
        output.a(6, kind);
      }
      if ((bitField0 & 64) == 64) {
        output.a(7, getTitleBytes());
      }
      if ((bitField0 & 128) == 128) {
        output.a(8, getSubtitleBytes());
      }
      if ((bitField0 & 256) == 256) {
        output.a(9, getUrlBytes());
      }
      // The list goes out under field 10, after field 9 and before field 11, keeping the
      // field-number order; an empty list writes nothing.
      for (int i = 0; i < segments.size(); i++) {
        output.a(10, segments.get(i));
      }
      if ((bitField0 & 512) == 512) {
        output.a(11, rank);
      }
      if ((bitField0 & 1024) == 1024) {
        output.a(12, score);
      }
      if ((bitField0 & 2048) == 2048) {
        // Last known field written; unknown fields follow.
        output.a(13, version);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good; since every field is public, changing one after the first call leaves
      // this total stale.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, code);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, detail);
      }
      if ((bitField0 & 8) == 8) {
        size += com.d.a.f.b(4, getBodyBytes());
      }
      if ((bitField0 & 16) == 16) {
        size += com.d.a.f.b(5, count);
      }
      if ((bitField0 & 32) == 32) {
        size += com.d.a.f.b(6, kind);
      }
      if ((bitField0 & 64) == 64) {
        size += com.d.a.f.b(7, getTitleBytes());
      }
      if ((bitField0 & 128) == 128) {
        size += com.d.a.f.b(8, getSubtitleBytes());
      }
      if ((bitField0 & 256) == 256) {
        size += com.d.a.f.b(9, getUrlBytes());
      }
      for (int i = 0; i < segments.size(); i++) {
        // Each Author adds its own com.d.a.f.b(10, entry) term.
        size += com.d.a.f.b(10, segments.get(i));
      }
      if ((bitField0 & 512) == 512) {
        size += com.d.a.f.b(11, rank);
      }
      if ((bitField0 & 1024) == 1024) {
        size += com.d.a.f.b(12, score);
      }
      if ((bitField0 & 2048) == 2048) {
        size += com.d.a.f.b(13, version);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Tells an absent timestamp from one that was read as 0.
     */
    public final boolean hasTimestamp() {
      return (bitField0 & 2) == 2;
    }

    /**
     * Tests bit 1024, which is field 12 because of the list's missing bit.
     */
    public final boolean hasScore() {
      return (bitField0 & 1024) == 1024;
    }

    /**
     * Tests bit 2048, field 13.
     */
    public final boolean hasVersion() {
      return (bitField0 & 2048) == 2048;
    }
  }

  /**
   * Has no members; ExtendedContent implements it alongside com.d.a.o.
   */
  public interface ExtendedContentOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with a nested Record (field 1, tag 10, bit 1), a string label (field 2, tag 18, bit 2)
   * and an int priority (field 3, tag 24, bit 4). CountedItemBuilder sets label and priority
   * through setters and item directly.
   */
  public static final class CountedItem extends com.d.a.h
    implements CountedItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<CountedItem> PARSER = new CountedItemParser();
    /**
     * Built before the static block, so its item and label are null until initFields runs.
     */
    private static final CountedItem defaultInstance = new CountedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    private Object label;
    /**
     * Field 3; package-private so build() can set it.
     */
    int priority;

    static {
      // Gives the default instance non-null item and label.
      defaultInstance.initFields();
    }

    private CountedItem() {
      unknownFields = com.d.a.d.b;
    }

    private CountedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance, "" and 0.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              label = bs;
              break;
            }
            case 24:
              bitField0 |= 4;
              // Tag 24 is field 3, read with input.f().
              priority = input.f();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    CountedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private CountedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    CountedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static CountedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static CountedItemBuilder newBuilder() {
      return CountedItemBuilder.create();
    }

    /**
     * Converts a String label once and stores the result for later writes.
     */
    private com.d.a.d getLabelBytes() {
      Object ref = label;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        label = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      label = "";
      priority = 0;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        output.a(3, priority);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getLabelBytes());
      }
      if ((bitField0 & 4) == 4) {
        size += com.d.a.f.b(3, priority);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with a public item and bitField0 and private priority and label set through
     * setPriority and setLabel.
     */
    public static final class CountedItemBuilder extends com.d.a.h.a_2
      implements CountedItemOrBuilder
    {
      /**
       * Bits 1, 2 and 4 for item, label and priority; the caller sets bit 1 when assigning item.
       */
      public int bitField0;
      private int priority;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
      /**
       * Private, so setLabel and mergeFromCurrent are its only writers.
       */
      private Object label = "";

      private CountedItemBuilder() {
      }

      static CountedItemBuilder create() {
        return new CountedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private CountedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        CountedItemBuilder result = new CountedItemBuilder();
        CountedItem built = build();
        if (built != CountedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            result.bitField0 |= 2;
            // Assigned directly because built.label may be a com.d.a.d, which setLabel cannot
            // take.
            result.label = built.label;
          }
          if ((built.bitField0 & 4) == 4) {
            // Through setPriority, so bit 4 is set with the value.
            result.setPriority(built.priority);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any int, 0 included, becomes present and is written.
       */
      public final CountedItemBuilder setPriority(int value) {
        bitField0 |= 4;
        priority = value;
        return this;
      }

      /**
       * Rejects null before setting bit 2, so a failed call changes nothing; "" is accepted.
       */
      public final CountedItemBuilder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 2;
        label = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final CountedItem build() {
        CountedItem result = new CountedItem(this, (byte) 0);
        // Example: after setLabel("x") and setPriority(1), bitField0 is 6 and only fields 2 and 3
        // are written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.label = label;
        if ((from & 4) == 4) {
          to |= 4;
        }
        result.priority = priority;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; CountedItem and its builder both implement it.
   */
  public interface CountedItemOrBuilder extends com.d.a.o
  {
  }

  /**
   * Message with an int number (field 1, tag 8, bit 1) and a string name (field 2, tag 18, bit 2);
   * there is no builder.
   */
  public static final class SimpleRecord extends com.d.a.h
    implements SimpleRecordOrBuilder
  {
    /**
     * Shared parser that parseFrom delegates to.
     */
    public static com.d.a.p<SimpleRecord> PARSER = new SimpleRecordParser();
    /**
     * Built before the static block, so its name is null until initFields runs.
     */
    private static final SimpleRecord defaultInstance = new SimpleRecord();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    /**
     * Public; code that assigns number must also set bit 1 for a() to write it.
     */
    public int bitField0;
    public int number;
    /**
     * Private; getName returns it as a String and getNameBytes as com.d.a.d.
     */
    private Object name;

    static {
      // Gives the default instance "" as name.
      defaultInstance.initFields();
    }

    private SimpleRecord() {
      unknownFields = com.d.a.d.b;
    }

    /**
     * Takes no registry because this message holds no nested message.
     */
    private SimpleRecord(com.d.a.e input) throws com.d.a.j {
      // Defaults first: 0 and "".
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0 |= 1;
              // A repeated tag 8 leaves the last value.
              number = input.f();
              break;
            case 18: {
              com.d.a.d bs = input.e();
              bitField0 |= 2;
              // Kept as com.d.a.d until getName or a write needs another form.
              name = bs;
              break;
            }
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    SimpleRecord(com.d.a.e input, byte marker) throws com.d.a.j {
      this(input);
    }

    public static SimpleRecord parseFrom(byte[] bytes) throws com.d.a.j {
      // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
      return PARSER.a(bytes);
    }

    /**
     * Converts a String name once and stores the com.d.a.d form back, so name can flip between the
     * two forms as getName and writes alternate.
     */
    private com.d.a.d getNameBytes() {
      Object ref = name;
      com.d.a.d bytes;
      if (ref instanceof String) {
        bytes = com.d.a.d.a((String) ref);
        name = bytes;
      } else {
        bytes = (com.d.a.d) ref;
      }
      return bytes;
    }

    private void initFields() {
      number = 0;
      name = "";
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, number);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, getNameBytes());
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, number);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, getNameBytes());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Returns name as a String; a com.d.a.d value is converted with e() and kept as a String only
     * when f() on it returns true.
     */
    public final String getName() {
      Object ref = name;
      String s;
      if (ref instanceof String) {
        s = (String) ref;
      } else {
        com.d.a.d bs = (com.d.a.d) ref;
        // Without the cache below, each call performs this conversion again.
        s = bs.e();
        if (bs.f()) {
          name = s;
        }
      }
      return s;
    }
  }

  /**
   * Has no members; SimpleRecord implements it alongside com.d.a.o.
   */
  public interface SimpleRecordOrBuilder extends com.d.a.o
  {
  }

  /**
   * Same shape as TimedItem: a nested Record (field 1, tag 10, bit 1) and a long timestamp (field
   * 2, tag 16, bit 2), with DatedItemBuilder offering setTimestamp.
   */
  public static final class DatedItem extends com.d.a.h
    implements DatedItemOrBuilder
  {
    /**
     * Shared parser; there is no parseFrom for this class.
     */
    public static com.d.a.p<DatedItem> PARSER = new DatedItemParser();
    /**
     * Built before the static block, so its item is null until initFields runs.
     */
    private static final DatedItem defaultInstance = new DatedItem();

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    ProtoMessages2.Record item;
    int bitField0;
    /**
     * Field 2; package-private so build() can set it.
     */
    long timestamp;

    static {
      // Gives the default instance a non-null item.
      defaultInstance.initFields();
    }

    private DatedItem() {
      unknownFields = com.d.a.d.b;
    }

    private DatedItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
      // Defaults first: Record's default instance and 0L.
      initFields();
      com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
      com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ProtoMessages2.Record.Builder subBuilder;
              // A Record seen earlier in the same stream is kept for merging.
              if ((bitField0 & 1) == 1) {
                subBuilder = item.toBuilder();
              } else {
                subBuilder = null;
              }
              item = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(item);
                // The merged value replaces item.
                item = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
            case 16:
              bitField0 |= 2;
              // Tag 16 is field 2, read with input.g().
              timestamp = input.g();
              break;
            default:
              // Other tags are copied through the side writer; false ends the message.
              if (!input.a(tag, unknownFieldsCodedOutput)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.d.a.j e) {
        // Attaches the partial message to the exception and rethrows it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures become com.d.a.j with the same text and the partial message.
        com.d.a.j wrapped = new com.d.a.j(e.getMessage());
        wrapped.a = this;
        throw wrapped;
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException ignored) {
        } finally {
          // Always assigned, whatever happened above.
          unknownFields = unknownFieldsOutput.a();
        }
      }
    }

    DatedItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
      this(input, extensionRegistry);
    }

    private DatedItem(com.d.a.h.a_2 builder) {
      super((byte) 0);
      // Takes the builder's field a as unknown fields; build() assigns the rest.
      unknownFields = builder.a;
    }

    DatedItem(com.d.a.h.a_2 builder, byte marker) {
      this(builder);
    }

    public static DatedItem getDefaultInstance() {
      // Same object every call; mergeFromCurrent compares against it by identity.
      return defaultInstance;
    }

    public static DatedItemBuilder newBuilder() {
      return DatedItemBuilder.create();
    }

    private void initFields() {
      item = ProtoMessages2.Record.getDefaultInstance();
      timestamp = 0L;
    }

    @Override
    public final void a(com.d.a.f output) throws IOException {
      // Fills the size cache first.
      b();
      if ((bitField0 & 1) == 1) {
        output.a(1, item);
      }
      if ((bitField0 & 2) == 2) {
        output.a(2, timestamp);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // Cached for good once computed.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += com.d.a.f.b(1, item);
      }
      if ((bitField0 & 2) == 2) {
        size += com.d.a.f.b(2, timestamp);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // No required fields; passes and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Builder with a public item and bitField0 and a private timestamp set through setTimestamp.
     */
    public static final class DatedItemBuilder extends com.d.a.h.a_2
      implements DatedItemOrBuilder
    {
      /**
       * Bit 1 for item, bit 2 for timestamp; the caller sets bit 1 when assigning item.
       */
      public int bitField0;
      private long timestamp;
      public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();

      private DatedItemBuilder() {
      }

      static DatedItemBuilder create() {
        return new DatedItemBuilder();
      }

      // Returns a new builder holding this builder's current state.
      private DatedItemBuilder mergeFromCurrent() {
        // The copy starts empty and takes only what the built message marks present.
        DatedItemBuilder result = new DatedItemBuilder();
        DatedItem built = build();
        if (built != DatedItem.getDefaultInstance()) {
          if ((built.bitField0 & 1) == 1) {
            ProtoMessages2.Record builtItem = built.item;
            // A non-default item already in result is merged with built's; otherwise result shares
            // built's Record.
            if ((result.bitField0 & 1) == 1 && result.item != ProtoMessages2.Record.getDefaultInstance()) {
              result.item = ProtoMessages2.Record.newBuilderFrom(result.item).mergeFrom(builtItem).buildPartial();
            } else {
              result.item = builtItem;
            }
            result.bitField0 |= 1;
          }
          if ((built.bitField0 & 2) == 2) {
            // Through setTimestamp, so bit 2 is set with the value.
            result.setTimestamp(built.timestamp);
          }
          // Merges built's unknown fields into result's field a and keeps the returned value.
          result.a = result.a.a(built.unknownFields);
        }
        return result;
      }

      @Override
      public final com.d.a.a_2.a_3 a() {
        return mergeFromCurrent();
      }

      /**
       * Any long, 0 included, becomes present and is written.
       */
      public final DatedItemBuilder setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
        return this;
      }

      @Override
      public final com.d.a.h.a_2 b() {
        return mergeFromCurrent();
      }

      @Override
      public final boolean c() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a new builder; nothing here throws CloneNotSupportedException.
        return mergeFromCurrent();
      }

      public final DatedItem build() {
        DatedItem result = new DatedItem(this, (byte) 0);
        // Example: bitField0 2 gives the message 2, so item is copied but only field 2 is written.
        int from = bitField0;
        int to = 0;
        if ((from & 1) == 1) {
          to |= 1;
        }
        result.item = item;
        if ((from & 2) == 2) {
          to |= 2;
        }
        result.timestamp = timestamp;
        result.bitField0 = to;
        return result;
      }
    }
  }

  /**
   * Has no members; DatedItem and its builder both implement it.
   */
  public interface DatedItemOrBuilder extends com.d.a.o
  {
  }

    // Messages that the requests and screens name here and that no other file holds.

    /**
     * A request for one object id (timestamp).
     */
    public static final class TimedValue extends com.d.a.h implements TimedValueOrBuilder {
        /**
         * TimedValue holds a nested Record (field 1, tag 10, bit 1) and a long timestamp (field 2,
         * tag 16, bit 2). This class and the ones after it add has-methods, toBuilder and a
         * builder with mergeFrom, setters and a build() that goes through buildPartial() with the
         * bits masked to the known fields.
         */
        public static com.d.a.p<TimedValue> PARSER = new ExtensionMessagesTimedValueParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TimedValue> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until that block runs its
         * item is null.
         */
        private static final TimedValue DEFAULT_INSTANCE = new TimedValue();
        /**
         * Public; bit 1 item, bit 2 timestamp.
         */
        public int bitField0;
        /**
         * Public and meaningful only with bit 1; getItem returns it whether or not the bit is set.
         */
        public ProtoMessages2.Record item;
        public long timestamp;
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 until b() has run once.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Final, so each constructor assigns it once on every path.
         */
        private final com.d.a.d unknownFields;

        private TimedValue() {
            // Called only to make DEFAULT_INSTANCE; item stays null here until the static block.
            this.unknownFields = com.d.a.d.b;
        }

        private TimedValue(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: Record's default instance and 0L.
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
                            // The new Record is parsed first, with this constructor's registry,
                            // and only then merged into any earlier value.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            // Set after the Record is in place; a throw during parsing leaves the
                            // bit as it was.
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            // A repeated tag 16 leaves the last value.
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        TimedValue(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            // Package-private forwarder; the byte only selects this signature.
            this(input, extensionRegistry);
        }

        private TimedValue(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        TimedValue(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TimedValue getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static TimedValue parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static TimedValueBuilder newBuilder() {
            // A blank builder: item is Record's default instance, timestamp 0 and no bits set.
            return new TimedValueBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TimedValueBuilder newBuilder(TimedValue prototype) {
            // Passing the default instance makes mergeFrom return at once, leaving a blank
            // builder, which matches that instance's empty bits.
            return new TimedValueBuilder().mergeFrom(prototype);
        }

        public static TimedValueBuilder newBuilderFrom(TimedValue prototype) {
            // Alias of newBuilder(prototype).
            return newBuilder(prototype);
        }

        public static TimedValueBuilder create(TimedValue prototype) {
            // Another alias of newBuilder(prototype).
            return newBuilder(prototype);
        }

        public final TimedValueBuilder toBuilder() {
            // A new builder carrying this message's present fields and unknown fields; assigning
            // new values in it leaves this message as it was.
            return newBuilder(this);
        }

        public final ProtoMessages2.Record getItem() {
            // Returns Record's default instance when field 1 was never set; hasItem tells the two
            // cases apart.
            return this.item;
        }

        public final boolean hasItem() {
            // Separates an absent item from one that is present but empty.
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTimestamp() {
            // Separates an absent timestamp from one read as 0.
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            // Record's shared default instance rather than null.
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache before writing.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                // Written only with bit 2 set.
                output.a(2, this.timestamp);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: with both bits set the size is com.d.a.f.b(1, item) + com.d.a.f.b(2,
                // timestamp) + this.unknownFields.a().
                size += com.d.a.f.b(1, this.item);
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
            // Runs after DEFAULT_INSTANCE exists because this block comes later in the class text.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with public fields and setters; mergeFrom copies present fields from a message,
         * and a(), b() and clone() all return a new builder merged from buildPartial().
         */
        public static final class TimedValueBuilder extends com.d.a.h.a_2 implements TimedValueOrBuilder {
            /**
             * Bit 1 for item, bit 2 for timestamp; buildPartial keeps only these two.
             */
            public int bitField0;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            /**
             * Starts at 0 with bit 2 clear, so it is not written unless set.
             */
            public long timestamp = 0L;

            private TimedValueBuilder() {
            }

            /**
             * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
             */
            public final TimedValueBuilder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.item = value;
                return this;
            }

            /**
             * Any long, 0 included, becomes present.
             */
            public final TimedValueBuilder setTimestamp(long value) {
                this.bitField0 |= 2;
                this.timestamp = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TimedValueBuilder mergeFrom(TimedValue other) {
                // Identity check, so a different message that happens to hold no fields still goes
                // through the merge below.
                if (other == TimedValue.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // When this builder already holds a non-default item, the two Records are
                    // merged; otherwise other's item is taken by reference.
                    if ((this.bitField0 & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        // Shared, not copied, so both the builder and other then point at the same
                        // Record.
                        this.item = other.item;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.timestamp = other.timestamp;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message, so later changes to
                // either builder leave the other unaffected.
                return new TimedValueBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TimedValueBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TimedValueBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedValue d() {
                // Same result as build() under another name.
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedValue build() {
                return buildPartial();
            }

            public final TimedValue buildPartial() {
                // The message takes this builder's field a as its unknown fields through the
                // builder constructor.
                TimedValue result = new TimedValue(this, (byte) 0);
                result.item = this.item;
                result.timestamp = this.timestamp;
                // Keeps only bits 1 and 2: a caller who wrote bitField0 = 7 directly gets a
                // message with 3.
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    /**
     * Has no members; TimedValue and its builder both implement it.
     */
    public interface TimedValueOrBuilder extends com.d.a.o {
    }
    /**
     * A request for a feed or a comment, named by its id and kind (title).
     */
    public static final class TitledItem extends com.d.a.h implements TitledItemOrBuilder {
        /**
         * TitledItem holds a nested Record (field 1, tag 10, bit 1) and a string title (field 2,
         * tag 18, bit 2), with the same builder, mergeFrom and has-method layout as TimedValue.
         */
        public static com.d.a.p<TitledItem> PARSER = new TitledItemParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TitledItem> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its item and
         * title are null.
         */
        private static final TitledItem DEFAULT_INSTANCE = new TitledItem();
        /**
         * Public; bit 1 item, bit 2 title.
         */
        public int bitField0;
        public ProtoMessages2.Record item;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        /**
         * Final, so each constructor assigns it once on every path.
         */
        private final com.d.a.d unknownFields;

        private TitledItem() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private TitledItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: Record's default instance and "".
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
                            // The new Record is parsed first, with this constructor's registry,
                            // then merged into any earlier value.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            // Kept as com.d.a.d until getTitle or a write asks for another form.
                            this.title = bytes;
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        TitledItem(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private TitledItem(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        TitledItem(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TitledItem getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static TitledItem parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static TitledItemBuilder newBuilder() {
            // A blank builder with no bits set.
            return new TitledItemBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TitledItemBuilder newBuilder(TitledItem prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new TitledItemBuilder().mergeFrom(prototype);
        }

        public static TitledItemBuilder newBuilderFrom(TitledItem prototype) {
            return newBuilder(prototype);
        }

        public static TitledItemBuilder create(TitledItem prototype) {
            return newBuilder(prototype);
        }

        public final TitledItemBuilder toBuilder() {
            // A new builder carrying this message's present fields and unknown fields.
            return newBuilder(this);
        }

        /**
         * Returns title as a String; a com.d.a.d value is converted with e() and cached back as a
         * String only when f() on it returns true.
         */
        public final String getTitle() {
            Object value = this.title;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            // Otherwise the stored com.d.a.d stays and the next call converts again.
            if (bytes.f()) {
                this.title = text;
            }
            return text;
        }

        /**
         * Converts a String title once through com.d.a.d.a and stores the result, so b() and a()
         * share one conversion.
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

        public final ProtoMessages2.Record getItem() {
            // Returns Record's default instance when field 1 was never set; hasItem tells the
            // cases apart.
            return this.item;
        }

        public final boolean hasItem() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTitle() {
            // Separates an absent title from one present as "".
            return (this.bitField0 & 2) == 2;
        }

        private void initFields() {
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.title = "";
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                // Second request in the same write; b() already converted a String title.
                output.a(2, getTitleBytes());
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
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
            // Runs after DEFAULT_INSTANCE exists, giving it non-null item and title.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with public fields and setters; copies come from mergeFrom(buildPartial()).
         */
        public static final class TitledItemBuilder extends com.d.a.h.a_2 implements TitledItemOrBuilder {
            public int bitField0;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            /**
             * May hold the String from setTitle or the form copied by mergeFrom.
             */
            public Object title = "";

            private TitledItemBuilder() {
            }

            /**
             * Rejects null before touching the bit.
             */
            public final TitledItemBuilder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.item = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2; "" is accepted and becomes present.
             */
            public final TitledItemBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TitledItemBuilder mergeFrom(TitledItem other) {
                // Identity check against the shared default instance.
                if (other == TitledItem.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // A non-default item already here is merged with other's; otherwise other's
                    // Record is shared by reference.
                    if ((this.bitField0 & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        this.item = other.item;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    // Copied by reference, String or com.d.a.d alike.
                    this.title = other.title;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new TitledItemBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TitledItemBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TitledItemBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final TitledItem d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TitledItem build() {
                return buildPartial();
            }

            public final TitledItem buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                TitledItem result = new TitledItem(this, (byte) 0);
                result.item = this.item;
                result.title = this.title;
                // Keeps only bits 1 and 2.
                result.bitField0 = this.bitField0 & 3;
                return result;
            }
        }
    }

    /**
     * Has no members; TitledItem and its builder both implement it.
     */
    public interface TitledItemOrBuilder extends com.d.a.o {
    }
    /**
     * A request for an id (timestamp), a name (label) and a type (level).
     */
    public static final class TimedRecord extends com.d.a.h implements TimedRecordOrBuilder {
        /**
         * TimedRecord holds a nested Record (field 1, tag 10, bit 1), a long timestamp (field 2,
         * tag 16, bit 2), a string label (field 3, tag 26, bit 4) and an int level (field 4, tag
         * 32, bit 8).
         */
        public static com.d.a.p<TimedRecord> PARSER = new TimedRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<TimedRecord> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its item and
         * label are null.
         */
        private static final TimedRecord DEFAULT_INSTANCE = new TimedRecord();
        /**
         * Public; bits 1, 2, 4 and 8 for item, timestamp, label and level.
         */
        public int bitField0;
        public ProtoMessages2.Record item;
        /**
         * Field 2; meaningful only with bit 2.
         */
        public long timestamp;
        // holds either a String or its com.d.a.d bytes
        public Object label;
        /**
         * Field 4; meaningful only with bit 8.
         */
        public int level;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private TimedRecord() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private TimedRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: Record's default instance, 0L, "" and 0.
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
                            // The new Record is parsed first, with this constructor's registry,
                            // then merged into any earlier value.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            // Tag 16 is field 2, read with input.g().
                            this.timestamp = input.g();
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3; the value stays a com.d.a.d until needed as a
                            // String.
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.label = bytes;
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            // Tag 32 is field 4, read with input.f().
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        TimedRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private TimedRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        TimedRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static TimedRecord getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static TimedRecord parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static TimedRecordBuilder newBuilder() {
            // A blank builder with no bits set.
            return new TimedRecordBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static TimedRecordBuilder newBuilder(TimedRecord prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new TimedRecordBuilder().mergeFrom(prototype);
        }

        public static TimedRecordBuilder newBuilderFrom(TimedRecord prototype) {
            return newBuilder(prototype);
        }

        public static TimedRecordBuilder create(TimedRecord prototype) {
            return newBuilder(prototype);
        }

        public final TimedRecordBuilder toBuilder() {
            // A new builder carrying this message's present fields and unknown fields.
            return newBuilder(this);
        }

        /**
         * Returns label as a String; a com.d.a.d value is converted with e() and cached back only
         * when f() on it returns true.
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
         * Converts a String label once and stores the com.d.a.d form for later writes.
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

        public final ProtoMessages2.Record getItem() {
            // Returns Record's default instance when field 1 was never set.
            return this.item;
        }

        public final boolean hasItem() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasLabel() {
            // Separates an absent label from one present as "".
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasLevel() {
            // Separates an absent level from one read as 0.
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.timestamp = 0L;
            this.label = "";
            this.level = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.timestamp);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getLabelBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.level);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.timestamp);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getLabelBytes());
            }
            if ((this.bitField0 & 8) == 8) {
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
            // Runs after DEFAULT_INSTANCE exists, giving it non-null item and label.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with public fields and one setter per field; copies come from
         * mergeFrom(buildPartial()).
         */
        public static final class TimedRecordBuilder extends com.d.a.h.a_2 implements TimedRecordOrBuilder {
            /**
             * Bits 1, 2, 4 and 8; buildPartial keeps only these four.
             */
            public int bitField0;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            public long timestamp = 0L;
            public Object label = "";
            public int level = 0;

            private TimedRecordBuilder() {
            }

            /**
             * Rejects null before touching the bit.
             */
            public final TimedRecordBuilder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.item = value;
                return this;
            }

            /**
             * Any long, 0 included, becomes present.
             */
            public final TimedRecordBuilder setTimestamp(long value) {
                this.bitField0 |= 2;
                this.timestamp = value;
                return this;
            }

            /**
             * Rejects null before setting bit 4; "" is accepted.
             */
            public final TimedRecordBuilder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.label = value;
                return this;
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final TimedRecordBuilder setLevel(int value) {
                this.bitField0 |= 8;
                this.level = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final TimedRecordBuilder mergeFrom(TimedRecord other) {
                // Identity check against the shared default instance.
                if (other == TimedRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // A non-default item already here is merged with other's; otherwise other's
                    // Record is shared by reference.
                    if ((this.bitField0 & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        this.item = other.item;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    // Copied by reference, String or com.d.a.d alike.
                    this.label = other.label;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.level = other.level;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new TimedRecordBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new TimedRecordBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new TimedRecordBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final TimedRecord build() {
                return buildPartial();
            }

            public final TimedRecord buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                TimedRecord result = new TimedRecord(this, (byte) 0);
                result.item = this.item;
                result.timestamp = this.timestamp;
                result.label = this.label;
                result.level = this.level;
                // Keeps bits 1 to 8 only: a bitField0 of 31 becomes 15 in the message.
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    /**
     * Has no members; TimedRecord and its builder both implement it.
     */
    public interface TimedRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A named category request: name (key), sequence (amount) and category (number).
     */
    public static final class ValueRecord extends com.d.a.h implements ValueRecordOrBuilder {
        /**
         * ValueRecord holds a nested Record (field 1, tag 10, bit 1), a string key (field 2, tag
         * 18, bit 2) and two ints, amount (field 3, tag 24, bit 4) and number (field 4, tag 32,
         * bit 8). Its builder is the nested class named Builder.
         */
        public static com.d.a.p<ValueRecord> PARSER = new ValueRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ValueRecord> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its item and key
         * are null.
         */
        private static final ValueRecord DEFAULT_INSTANCE = new ValueRecord();
        /**
         * Public; bits 1, 2, 4 and 8 for item, key, amount and number.
         */
        public int bitField0;
        public ProtoMessages2.Record item;
        // holds either a String or its com.d.a.d bytes
        public Object key;
        /**
         * Field 3; meaningful only with bit 4.
         */
        public int amount;
        /**
         * Field 4; meaningful only with bit 8.
         */
        public int number;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ValueRecord() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private ValueRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: Record's default instance, "", 0 and 0.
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
                            // The new Record is parsed first, with this constructor's registry,
                            // then merged into any earlier value.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.item.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.item = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            // Kept as com.d.a.d until getKey or a write asks for another form.
                            this.key = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            // Tag 24 is field 3, read with input.f().
                            this.amount = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            // Tag 32 is field 4, read with input.f().
                            this.number = input.f();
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ValueRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ValueRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        ValueRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ValueRecord getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static ValueRecord parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            // The simple name Builder here means ValueRecord.Builder, not any ProtoMessages2
            // builder.
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ValueRecord prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ValueRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ValueRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's present fields and unknown fields.
            return newBuilder(this);
        }

        /**
         * Returns key as a String; a com.d.a.d value is converted with e() and cached back only
         * when f() on it returns true.
         */
        public final String getKey() {
            Object value = this.key;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.key = text;
            }
            return text;
        }

        /**
         * Converts a String key once and stores the com.d.a.d form for later writes.
         */
        private com.d.a.d getKeyBytes() {
            Object value = this.key;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.key = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        public final ProtoMessages2.Record getItem() {
            // Returns Record's default instance when field 1 was never set.
            return this.item;
        }

        public final boolean hasItem() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasKey() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasAmount() {
            // Separates an absent amount from one read as 0.
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasNumber() {
            // Separates an absent number from one read as 0.
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.item = ProtoMessages2.Record.getDefaultInstance();
            this.key = "";
            this.amount = 0;
            this.number = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getKeyBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.amount);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.number);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.item);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getKeyBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.amount);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.number);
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
            // Runs after DEFAULT_INSTANCE exists, giving it non-null item and key.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with public fields and one setter per field; copies come from
         * mergeFrom(buildPartial()).
         */
        public static final class Builder extends com.d.a.h.a_2 implements ValueRecordOrBuilder {
            /**
             * Bits 1, 2, 4 and 8; buildPartial keeps only these four.
             */
            public int bitField0;
            public ProtoMessages2.Record item = ProtoMessages2.Record.getDefaultInstance();
            public Object key = "";
            public int amount = 0;
            public int number = 0;

            private Builder() {
            }

            /**
             * Rejects null before touching the bit.
             */
            public final Builder setItem(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.item = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2; "" is accepted.
             */
            public final Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.key = value;
                return this;
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setAmount(int value) {
                this.bitField0 |= 4;
                this.amount = value;
                return this;
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setNumber(int value) {
                this.bitField0 |= 8;
                this.number = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ValueRecord other) {
                // Identity check against the shared default instance.
                if (other == ValueRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // A non-default item already here is merged with other's; otherwise other's
                    // Record is shared by reference.
                    if ((this.bitField0 & 1) == 1 && this.item != ProtoMessages2.Record.getDefaultInstance()) {
                        this.item = ProtoMessages2.Record.newBuilder(this.item).mergeFrom(other.item).buildPartial();
                    } else {
                        this.item = other.item;
                    }
                    this.bitField0 |= 1;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    // Copied by reference, String or com.d.a.d alike.
                    this.key = other.key;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.amount = other.amount;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.number = other.number;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ValueRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ValueRecord build() {
                return buildPartial();
            }

            public final ValueRecord buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                ValueRecord result = new ValueRecord(this, (byte) 0);
                result.item = this.item;
                result.key = this.key;
                result.amount = this.amount;
                result.number = this.number;
                // Example: after setKey("k") and setNumber(2), bitField0 is 10 and the message
                // gets 10, so fields 2 and 4 are written.
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    /**
     * Has no members; ValueRecord and its Builder both implement it.
     */
    public interface ValueRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A leave-group result (code).
     */
    public static final class ResponseExitSns extends com.d.a.h implements ResponseExitSnsOrBuilder {
        /**
         * ResponseExitSns holds one int, code, under field 1 (tag 8), marked by bit 1 of
         * bitField0_. With no nested message its parsing constructor takes only the input.
         */
        public static com.d.a.p<ResponseExitSns> PARSER = new ResponseExitSnsParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ResponseExitSns> parser = PARSER;
        /**
         * Created before the static block at the end of the class.
         */
        private static final ResponseExitSns DEFAULT_INSTANCE = new ResponseExitSns();
        /**
         * Spelled with a trailing underscore, unlike the bitField0 of most classes here; code
         * touching it directly must use this name.
         */
        public int bitField0_;
        /**
         * Meaningful only while bit 1 of bitField0_ is set.
         */
        public int code;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ResponseExitSns() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Takes no registry because there is no nested message to read.
         */
        private ResponseExitSns(com.d.a.e input) throws com.d.a.j {
            // Resets code to 0 so a stream without tag 8 leaves it there.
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
                            // A repeated tag 8 leaves the last value.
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ResponseExitSns(com.d.a.e input, byte marker) throws com.d.a.j {
            // Package-private forwarder; the byte only selects this signature.
            this(input);
        }

        private ResponseExitSns(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns code and the
            // bit.
            this.unknownFields = builder.a;
        }

        ResponseExitSns(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ResponseExitSns getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static ResponseExitSns parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ResponseExitSns prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ResponseExitSns prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ResponseExitSns prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's code and unknown fields.
            return newBuilder(this);
        }

        public final boolean hasCode() {
            // Separates an absent code from one read as 0.
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; code is public, so it must not change after the first call.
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
            // Runs after DEFAULT_INSTANCE exists.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with a public code and bit field and one setter.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ResponseExitSnsOrBuilder {
            public int bitField0_;
            public int code = 0;

            private Builder() {
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ResponseExitSns other) {
                // Identity check against the shared default instance.
                if (other == ResponseExitSns.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseExitSns d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseExitSns build() {
                return buildPartial();
            }

            public final ResponseExitSns buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                ResponseExitSns result = new ResponseExitSns(this, (byte) 0);
                result.code = this.code;
                // Keeps only bit 1; any other bit a caller wrote into bitField0_ is dropped.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Has no members; ResponseExitSns and its Builder both implement it.
     */
    public interface ResponseExitSnsOrBuilder extends com.d.a.o {
    }
    /**
     * A ban result (rcode).
     */
    public static final class PBResponseBanSnsUser extends com.d.a.h implements PBResponseBanSnsUserOrBuilder {
        /**
         * PBResponseBanSnsUser holds one int, rcode, under field 1 (tag 8), marked by bit 1 of
         * bitField0_, with the same builder layout as ResponseExitSns.
         */
        public static com.d.a.p<PBResponseBanSnsUser> PARSER = new PBResponseBanSnsUserParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PBResponseBanSnsUser> parser = PARSER;
        /**
         * Created before the static block at the end of the class.
         */
        private static final PBResponseBanSnsUser DEFAULT_INSTANCE = new PBResponseBanSnsUser();
        /**
         * Trailing-underscore spelling, as in ResponseExitSns.
         */
        public int bitField0_;
        /**
         * Meaningful only while bit 1 of bitField0_ is set.
         */
        public int rcode;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PBResponseBanSnsUser() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Takes no registry because there is no nested message to read.
         */
        private PBResponseBanSnsUser(com.d.a.e input) throws com.d.a.j {
            // Resets rcode to 0 so a stream without tag 8 leaves it there.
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
                            // A repeated tag 8 leaves the last value.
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PBResponseBanSnsUser(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private PBResponseBanSnsUser(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns rcode and the
            // bit.
            this.unknownFields = builder.a;
        }

        PBResponseBanSnsUser(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PBResponseBanSnsUser getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static PBResponseBanSnsUser parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PBResponseBanSnsUser prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PBResponseBanSnsUser prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PBResponseBanSnsUser prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's rcode and unknown fields.
            return newBuilder(this);
        }

        public final boolean hasRcode() {
            // Separates an absent rcode from one read as 0.
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.rcode = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rcode);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; rcode is public, so it must not change after the first call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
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
            // Runs after DEFAULT_INSTANCE exists.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with a public rcode and bit field and one setter.
         */
        public static final class Builder extends com.d.a.h.a_2 implements PBResponseBanSnsUserOrBuilder {
            public int bitField0_;
            public int rcode = 0;

            private Builder() {
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PBResponseBanSnsUser other) {
                // Identity check against the shared default instance.
                if (other == PBResponseBanSnsUser.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.rcode = other.rcode;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseBanSnsUser d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PBResponseBanSnsUser build() {
                return buildPartial();
            }

            public final PBResponseBanSnsUser buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                PBResponseBanSnsUser result = new PBResponseBanSnsUser(this, (byte) 0);
                result.rcode = this.rcode;
                // Keeps only bit 1.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Has no members; PBResponseBanSnsUser and its Builder both implement it.
     */
    public interface PBResponseBanSnsUserOrBuilder extends com.d.a.o {
    }
    /**
     * A page of a comment conversation: result (rcode), the next cursor, whether it ends (isEnd), a flag (pageSize), the floor and the comments.
     */
    public static final class ResponseCommentConversation extends com.d.a.h implements ResponseCommentConversationOrBuilder {
        /**
         * ResponseCommentConversation holds rcode (field 1, tag 8, bit 1), a string cursor (2, tag
         * 18, bit 2), isEnd (3, tag 24, bit 4), pageSize (4, tag 32, bit 8), floor (5, tag 40, bit
         * 16) and a list of ProtoMessages2.Ticket (6, tag 50) with no presence bit. Its builder
         * owns a private copy of the list while adding and freezes it on build.
         */
        public static com.d.a.p<ResponseCommentConversation> PARSER = new ResponseCommentConversationParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ResponseCommentConversation> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its cursor and
         * items are null.
         */
        private static final ResponseCommentConversation DEFAULT_INSTANCE = new ResponseCommentConversation();
        /**
         * Public; bits 1 to 16 for fields 1 to 5.
         */
        public int bitField0;
        public int rcode;
        // holds either a String or its com.d.a.d bytes
        public Object cursor;
        /**
         * Plain int, read with input.f() like the other number fields; it is not a boolean here.
         */
        public int isEnd;
        public int pageSize;
        public int floor;
        /**
         * Public; after parsing or building it is the shared empty list or a read-only wrapper.
         */
        public java.util.List<ProtoMessages2.Ticket> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ResponseCommentConversation() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private ResponseCommentConversation(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: zeros, "" and the shared empty list.
            initFields();
            // Local flag for the list, apart from bitField0; 1 records that items now refers to a
            // fresh ArrayList.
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
                            this.rcode = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            // Kept as com.d.a.d until getCursor or a write asks for another form.
                            this.cursor = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            // Tag 24 is field 3.
                            this.isEnd = input.f();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            this.pageSize = input.f();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            // Tag 40 is field 5, the last field with a presence bit.
                            this.floor = input.f();
                            break;
                        }
                        // Tag 50 is field 6, 6 times 8 plus 2; the first entry replaces the shared
                        // empty list with a new ArrayList, later ones append in stream order.
                        case 50: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.Ticket>();
                                mutableBitField0 |= 1;
                            }
                            // Each occurrence adds one Ticket, read with this constructor's
                            // registry.
                            this.items.add(input.a(ProtoMessages2.Ticket.PARSER, extensionRegistry));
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Wraps the list read-only on every exit, including a failed parse.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, whatever happened above.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ResponseCommentConversation(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ResponseCommentConversation(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        ResponseCommentConversation(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ResponseCommentConversation getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static ResponseCommentConversation parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ResponseCommentConversation prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ResponseCommentConversation prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ResponseCommentConversation prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's present fields, its items and its unknown
            // fields.
            return newBuilder(this);
        }

        /**
         * Returns cursor as a String; a com.d.a.d value is converted with e() and cached back only
         * when f() on it returns true.
         */
        public final String getCursor() {
            Object value = this.cursor;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.cursor = text;
            }
            return text;
        }

        /**
         * Converts a String cursor once and stores the com.d.a.d form for later writes.
         */
        private com.d.a.d getCursorBytes() {
            Object value = this.cursor;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.cursor = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Returns the list object itself, not a copy; it is read-only after parsing or
         * buildPartial.
         */
        public final java.util.List<ProtoMessages2.Ticket> getItems() {
            return this.items;
        }

        public final boolean hasRcode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasCursor() {
            // Separates an absent cursor from one present as "".
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasIsEnd() {
            // Separates an absent isEnd from one read as 0.
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasPageSize() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasFloor() {
            return (this.bitField0 & 16) == 16;
        }

        public final int getItemsCount() {
            // 0 when no tag 50 was read.
            return this.items.size();
        }

        private void initFields() {
            this.rcode = 0;
            this.cursor = "";
            this.isEnd = 0;
            this.pageSize = 0;
            this.floor = 0;
            // Shared empty list; replaced, never added to, when the first entry arrives.
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.rcode);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getCursorBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.isEnd);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.pageSize);
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, this.floor);
            }
            // The list goes out last among the known fields, under field 6; an empty list writes
            // nothing.
            for (int i = 0; i < this.items.size(); i++) {
                output.a(6, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.rcode);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getCursorBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.isEnd);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.pageSize);
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, this.floor);
            }
            // Each Ticket adds its own com.d.a.f.b(6, entry) term.
            for (int i = 0; i < this.items.size(); i++) {
                size += com.d.a.f.b(6, this.items.get(i));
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
            // Runs after DEFAULT_INSTANCE exists, giving it non-null cursor and list.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder whose list is copied before the first addition and frozen by buildPartial(), so
         * a built message never sees later additions.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ResponseCommentConversationOrBuilder {
            /**
             * Bits 1 to 16 mark fields 1 to 5; bit 32 records that items is this builder's own
             * ArrayList.
             */
            public int bitField0;
            public int rcode = 0;
            public Object cursor = "";
            public int isEnd = 0;
            public int pageSize = 0;
            public int floor = 0;
            /**
             * Shared empty list at first; ensureItemsMutable swaps it for a copy before anything
             * is added.
             */
            public java.util.List<ProtoMessages2.Ticket> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setRcode(int value) {
                this.bitField0 |= 1;
                this.rcode = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2; "" is accepted.
             */
            public final Builder setCursor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.cursor = value;
                return this;
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setIsEnd(int value) {
                this.bitField0 |= 4;
                this.isEnd = value;
                return this;
            }

            public final Builder setPageSize(int value) {
                this.bitField0 |= 8;
                this.pageSize = value;
                return this;
            }

            public final Builder setFloor(int value) {
                this.bitField0 |= 16;
                this.floor = value;
                return this;
            }

            /**
             * Copies the current list into a new ArrayList unless bit 32 says it is already this
             * builder's own, so the shared empty list and any list handed to a message are never
             * changed.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0 & 32) != 32) {
                    // Example: with items holding a read-only [a, b] and bit 32 clear, this makes
                    // a new ArrayList [a, b] and sets bit 32.
                    this.items = new java.util.ArrayList<ProtoMessages2.Ticket>(this.items);
                    this.bitField0 |= 32;
                }
            }

            /**
             * Rejects null before copying, so a failed call leaves the list as it was.
             */
            public final Builder addItems(ProtoMessages2.Ticket value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ResponseCommentConversation other) {
                // Identity check against the shared default instance.
                if (other == ResponseCommentConversation.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.rcode = other.rcode;
                }
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    // Copied by reference, String or com.d.a.d alike.
                    this.cursor = other.cursor;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.isEnd = other.isEnd;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.pageSize = other.pageSize;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.floor = other.floor;
                }
                // An empty list is skipped, so merging never forces a copy of the shared empty
                // list.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    // Appends in other's order after any entries already here; entries are not
                    // deduplicated.
                    this.items.addAll(other.items);
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message; buildPartial() freezes
                // this builder's list first.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseCommentConversation d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseCommentConversation build() {
                return buildPartial();
            }

            public final ResponseCommentConversation buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                ResponseCommentConversation result = new ResponseCommentConversation(this, (byte) 0);
                result.rcode = this.rcode;
                result.cursor = this.cursor;
                result.isEnd = this.isEnd;
                result.pageSize = this.pageSize;
                result.floor = this.floor;
                // Example: after addItems(a) and addItems(b), bit 32 is set and items is [a, b].
                // This step wraps it read-only and clears bit 32, so message and builder share the
                // wrapper; a later addItems(c) copies it first, and the message still holds [a,
                // b].
                if ((this.bitField0 & 32) == 32) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0 &= ~32;
                }
                // Shared with the builder, which is safe only because the list has just been made
                // read-only or was already.
                result.items = this.items;
                // Keeps bits 1 to 16: bit 32 was cleared above and is excluded by the mask anyway.
                result.bitField0 = this.bitField0 & 31;
                return result;
            }
        }
    }

    /**
     * Has no members; ResponseCommentConversation and its Builder both implement it.
     */
    public interface ResponseCommentConversationOrBuilder extends com.d.a.o {
    }
    /**
     * A page of comments: result (rcode), the next cursor (performanceId), how many remain and the comments.
     */
    public static final class ResponseComments extends com.d.a.h implements ResponseCommentsOrBuilder {
        /**
         * ResponseComments holds rcode (field 1, tag 8, bit 1), a string performanceId (2, tag 18,
         * bit 2), remaining (3, tag 24, bit 4) and a list of ProtoMessages2.ListResponse (4, tag
         * 34) with no presence bit. Its builder uses bit 8 the way ResponseCommentConversation's
         * uses bit 32.
         */
        public static com.d.a.p<ResponseComments> PARSER = new ResponseCommentsParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ResponseComments> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its performanceId
         * and items are null.
         */
        private static final ResponseComments DEFAULT_INSTANCE = new ResponseComments();
        /**
         * Trailing-underscore spelling; bits 1, 2 and 4 mark fields 1 to 3.
         */
        public int bitField0_;
        public int rcode;
        // holds either a String or its com.d.a.d bytes
        public Object performanceId;
        /**
         * Field 3; meaningful only with bit 4.
         */
        public int remaining;
        /**
         * Public; after parsing or building it is the shared empty list or a read-only wrapper.
         */
        public java.util.List<ProtoMessages2.ListResponse> items;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ResponseComments() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private ResponseComments(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: 0, "", 0 and the shared empty list.
            initFields();
            // Local flag for the list; 1 records that items now refers to a fresh ArrayList.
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
                            this.rcode = input.f();
                            break;
                        }
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0_ |= 2;
                            // Kept as com.d.a.d until getPerformanceId or a write asks for another
                            // form.
                            this.performanceId = bytes;
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            // Tag 24 is field 3.
                            this.remaining = input.f();
                            break;
                        }
                        // Tag 34 is field 4, 4 times 8 plus 2; the first entry replaces the shared
                        // empty list, later ones append in stream order.
                        case 34: {
                            if ((mutableBitField0 & 1) != 1) {
                                this.items = new java.util.ArrayList<ProtoMessages2.ListResponse>();
                                mutableBitField0 |= 1;
                            }
                            // Each occurrence adds one ListResponse, read with this constructor's
                            // registry.
                            this.items.add(input.a(ProtoMessages2.ListResponse.PARSER, extensionRegistry));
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Wraps the list read-only on every exit, including a failed parse.
                if ((mutableBitField0 & 1) == 1) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                }
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, whatever happened above.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ResponseComments(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private ResponseComments(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        ResponseComments(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ResponseComments getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static ResponseComments parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ResponseComments prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ResponseComments prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ResponseComments prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's present fields, its items and its unknown
            // fields.
            return newBuilder(this);
        }

        /**
         * Returns performanceId as a String; a com.d.a.d value is converted with e() and cached
         * back only when f() on it returns true.
         */
        public final String getPerformanceId() {
            Object value = this.performanceId;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.performanceId = text;
            }
            return text;
        }

        /**
         * Converts a String performanceId once and stores the com.d.a.d form for later writes.
         */
        private com.d.a.d getPerformanceIdBytes() {
            Object value = this.performanceId;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.performanceId = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Returns 0 both when field 3 was absent and when it was read as 0; hasRemaining separates
         * them.
         */
        public final int getRemaining() {
            return this.remaining;
        }

        /**
         * Returns the list object itself, read-only after parsing or buildPartial.
         */
        public final java.util.List<ProtoMessages2.ListResponse> getItems() {
            return this.items;
        }

        public final boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public final boolean hasPerformanceId() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean hasRemaining() {
            return (this.bitField0_ & 4) == 4;
        }

        public final int getItemsCount() {
            // 0 when no tag 34 was read.
            return this.items.size();
        }

        private void initFields() {
            this.rcode = 0;
            this.performanceId = "";
            this.remaining = 0;
            // Shared empty list; replaced, never added to, when the first entry arrives.
            this.items = java.util.Collections.emptyList();
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rcode);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, getPerformanceIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.remaining);
            }
            // The list goes out last among the known fields, under field 4; an empty list writes
            // nothing.
            for (int i = 0; i < this.items.size(); i++) {
                output.a(4, this.items.get(i));
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.rcode);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += com.d.a.f.b(2, getPerformanceIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += com.d.a.f.b(3, this.remaining);
            }
            // Each ListResponse adds its own com.d.a.f.b(4, entry) term.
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
            // Runs after DEFAULT_INSTANCE exists, giving it non-null performanceId and list.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder whose list is copied before the first addition and frozen by buildPartial().
         */
        public static final class Builder extends com.d.a.h.a_2 implements ResponseCommentsOrBuilder {
            /**
             * Bits 1, 2 and 4 mark fields 1 to 3; bit 8 records that items is this builder's own
             * ArrayList.
             */
            public int bitField0_;
            public int rcode = 0;
            public Object performanceId = "";
            public int remaining = 0;
            /**
             * Shared empty list at first; ensureItemsMutable swaps it for a copy before anything
             * is added.
             */
            public java.util.List<ProtoMessages2.ListResponse> items = java.util.Collections.emptyList();

            private Builder() {
            }

            public final Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode = value;
                return this;
            }

            /**
             * Rejects null before setting bit 2; "" is accepted.
             */
            public final Builder setPerformanceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.performanceId = value;
                return this;
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setRemaining(int value) {
                this.bitField0_ |= 4;
                this.remaining = value;
                return this;
            }

            /**
             * Copies the current list into a new ArrayList unless bit 8 says it is already this
             * builder's own, so no list shared with a message is ever changed.
             */
            public final void ensureItemsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.items = new java.util.ArrayList<ProtoMessages2.ListResponse>(this.items);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * Rejects null before copying, so a failed call leaves the list as it was.
             */
            public final Builder addItems(ProtoMessages2.ListResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items.add(value);
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ResponseComments other) {
                // Identity check against the shared default instance.
                if (other == ResponseComments.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.rcode = other.rcode;
                }
                if ((other.bitField0_ & 2) == 2) {
                    this.bitField0_ |= 2;
                    // Copied by reference, String or com.d.a.d alike.
                    this.performanceId = other.performanceId;
                }
                if ((other.bitField0_ & 4) == 4) {
                    this.bitField0_ |= 4;
                    this.remaining = other.remaining;
                }
                // An empty list is skipped, so merging never forces a copy of the shared empty
                // list.
                if (!other.items.isEmpty()) {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message; buildPartial() freezes
                // this builder's list first.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseComments d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ResponseComments build() {
                return buildPartial();
            }

            public final ResponseComments buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                ResponseComments result = new ResponseComments(this, (byte) 0);
                result.rcode = this.rcode;
                result.performanceId = this.performanceId;
                result.remaining = this.remaining;
                // Freezes the list and clears bit 8, so the message keeps what it was built with
                // and the next addItems copies first.
                if ((this.bitField0_ & 8) == 8) {
                    this.items = java.util.Collections.unmodifiableList(this.items);
                    this.bitField0_ &= ~8;
                }
                result.items = this.items;
                // Keeps bits 1, 2 and 4: a bitField0_ of 15 before this call gives the message 7.
                result.bitField0_ = this.bitField0_ & 7;
                return result;
            }
        }
    }

    /**
     * Has no members; ResponseComments and its Builder both implement it.
     */
    public interface ResponseCommentsOrBuilder extends com.d.a.o {
    }
    /**
     * A feed: result (code), the feed (pair), the group id (timestamp) and a flag (sequence).
     */
    public static final class PairedRecord extends com.d.a.h implements PairedRecordOrBuilder {
        /**
         * PairedRecord holds code (field 1, tag 8, bit 1), a nested ProtoMessages2.Badge2 named
         * pair (field 2, tag 18, bit 2), a long timestamp (field 3, tag 24, bit 4) and an int
         * sequence (field 4, tag 32, bit 8).
         */
        public static com.d.a.p<PairedRecord> PARSER = new PairedRecordParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<PairedRecord> parser = PARSER;
        /**
         * Created before the static block at the end of the class, so until then its pair is null.
         */
        private static final PairedRecord DEFAULT_INSTANCE = new PairedRecord();
        /**
         * Public; bits 1, 2, 4 and 8 for code, pair, timestamp and sequence.
         */
        public int bitField0;
        public int code;
        /**
         * Holds Badge2's default instance until field 2 is read.
         */
        public ProtoMessages2.Badge2 pair;
        public long timestamp;
        public int sequence;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private PairedRecord() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        private PairedRecord(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
            // Defaults first: 0, Badge2's default instance, 0L and 0.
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
                            // The new Badge2 is parsed first, with this constructor's registry,
                            // then merged into any earlier value.
                            ProtoMessages2.Badge2 parsed = input.a(ProtoMessages2.Badge2.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 2) == 2) {
                                parsed = this.pair.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.pair = parsed;
                            // Set after pair is in place; a throw during parsing leaves the bit as
                            // it was.
                            this.bitField0 |= 2;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            // Tag 24 is field 3, a long read with input.g().
                            this.timestamp = input.g();
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 8;
                            // Tag 32 is field 4, read with input.f().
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        PairedRecord(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private PairedRecord(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns the rest.
            this.unknownFields = builder.a;
        }

        PairedRecord(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static PairedRecord getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static PairedRecord parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(PairedRecord prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(PairedRecord prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(PairedRecord prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's present fields and unknown fields.
            return newBuilder(this);
        }

        public final ProtoMessages2.Badge2 getPair() {
            // Returns Badge2's default instance when field 2 was never set; hasPair tells the
            // cases apart.
            return this.pair;
        }

        public final boolean hasCode() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasPair() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasTimestamp() {
            // Separates an absent timestamp from one read as 0.
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasSequence() {
            return (this.bitField0 & 8) == 8;
        }

        private void initFields() {
            this.code = 0;
            // Badge2's shared default instance rather than null.
            this.pair = ProtoMessages2.Badge2.getDefaultInstance();
            this.timestamp = 0L;
            this.sequence = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                // Written only with bit 2 set, whatever pair holds.
                output.a(2, this.pair);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.timestamp);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.sequence);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; the fields are public, so they must not change after the first
            // call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.code);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, this.pair);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, this.timestamp);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, this.sequence);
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
            // Runs after DEFAULT_INSTANCE exists, giving it a non-null pair.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with public fields and one setter per field; copies come from
         * mergeFrom(buildPartial()).
         */
        public static final class Builder extends com.d.a.h.a_2 implements PairedRecordOrBuilder {
            /**
             * Bits 1, 2, 4 and 8; buildPartial keeps only these four.
             */
            public int bitField0;
            public int code = 0;
            public ProtoMessages2.Badge2 pair = ProtoMessages2.Badge2.getDefaultInstance();
            public long timestamp = 0L;
            public int sequence = 0;

            private Builder() {
            }

            public final Builder setCode(int value) {
                this.bitField0 |= 1;
                this.code = value;
                return this;
            }

            /**
             * Rejects null before touching the bit.
             */
            public final Builder setPair(ProtoMessages2.Badge2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.pair = value;
                return this;
            }

            /**
             * Any long, 0 included, becomes present.
             */
            public final Builder setTimestamp(long value) {
                this.bitField0 |= 4;
                this.timestamp = value;
                return this;
            }

            public final Builder setSequence(int value) {
                this.bitField0 |= 8;
                this.sequence = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(PairedRecord other) {
                // Identity check against the shared default instance.
                if (other == PairedRecord.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    this.code = other.code;
                }
                if ((other.bitField0 & 2) == 2) {
                    // A non-default pair already here is merged with other's through a Badge2
                    // builder; otherwise other's pair is shared by reference.
                    if ((this.bitField0 & 2) == 2 && this.pair != ProtoMessages2.Badge2.getDefaultInstance()) {
                        this.pair = ProtoMessages2.Badge2.newBuilder(this.pair).mergeFrom(other.pair).buildPartial();
                    } else {
                        this.pair = other.pair;
                    }
                    this.bitField0 |= 2;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.timestamp = other.timestamp;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.sequence = other.sequence;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final PairedRecord d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final PairedRecord build() {
                return buildPartial();
            }

            public final PairedRecord buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                PairedRecord result = new PairedRecord(this, (byte) 0);
                result.code = this.code;
                result.pair = this.pair;
                result.timestamp = this.timestamp;
                result.sequence = this.sequence;
                // Example: after setCode(1) and setTimestamp(5L), bitField0 is 5 and the message
                // writes only fields 1 and 3.
                result.bitField0 = this.bitField0 & 15;
                return result;
            }
        }
    }

    /**
     * Has no members; PairedRecord and its Builder both implement it.
     */
    public interface PairedRecordOrBuilder extends com.d.a.o {
    }
    /**
     * A result (code).
     */
    public static final class CodeMessage extends com.d.a.h implements CodeMessageOrBuilder {
        /**
         * CodeMessage holds one int, code, under field 1 (tag 8), marked by bit 1 of bitField0_,
         * with the same builder layout as ResponseExitSns.
         */
        public static com.d.a.p<CodeMessage> PARSER = new ExtensionMessagesCodeMessageParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<CodeMessage> parser = PARSER;
        /**
         * Created before the static block at the end of the class.
         */
        private static final CodeMessage DEFAULT_INSTANCE = new CodeMessage();
        /**
         * Trailing-underscore spelling; bit 1 marks code.
         */
        public int bitField0_;
        public int code;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private CodeMessage() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Takes no registry because there is no nested message to read.
         */
        private CodeMessage(com.d.a.e input) throws com.d.a.j {
            // Resets code to 0 so a stream without tag 8 leaves it there.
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
                            // A repeated tag 8 leaves the last value.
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        CodeMessage(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private CodeMessage(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns code and the
            // bit.
            this.unknownFields = builder.a;
        }

        CodeMessage(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static CodeMessage getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static CodeMessage parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(CodeMessage prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(CodeMessage prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(CodeMessage prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's code and unknown fields.
            return newBuilder(this);
        }

        public final boolean hasCode() {
            // Separates an absent code from one read as 0.
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.code = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.code);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; code is public, so it must not change after the first call.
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
            // Runs after DEFAULT_INSTANCE exists.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with a public code and bit field and one setter.
         */
        public static final class Builder extends com.d.a.h.a_2 implements CodeMessageOrBuilder {
            public int bitField0_;
            public int code = 0;

            private Builder() {
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(CodeMessage other) {
                // Identity check against the shared default instance.
                if (other == CodeMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.code = other.code;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final CodeMessage d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final CodeMessage build() {
                return buildPartial();
            }

            public final CodeMessage buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                CodeMessage result = new CodeMessage(this, (byte) 0);
                result.code = this.code;
                // Keeps only bit 1.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Has no members; CodeMessage and its Builder both implement it.
     */
    public interface CodeMessageOrBuilder extends com.d.a.o {
    }
    /**
     * A result (pageIndex).
     */
    public static final class ItemCollection extends com.d.a.h implements ItemCollectionOrBuilder {
        /**
         * ItemCollection holds one int, pageIndex, under field 1 (tag 8), marked by bit 1 of
         * bitField0_, with the same builder layout as CodeMessage.
         */
        public static com.d.a.p<ItemCollection> PARSER = new ItemCollectionParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<ItemCollection> parser = PARSER;
        /**
         * Created before the static block at the end of the class.
         */
        private static final ItemCollection DEFAULT_INSTANCE = new ItemCollection();
        /**
         * Trailing-underscore spelling; bit 1 marks pageIndex.
         */
        public int bitField0_;
        public int pageIndex;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private ItemCollection() {
            // Called only to make DEFAULT_INSTANCE.
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Takes no registry because there is no nested message to read.
         */
        private ItemCollection(com.d.a.e input) throws com.d.a.j {
            // Resets pageIndex to 0 so a stream without tag 8 leaves it there.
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
                            // A repeated tag 8 leaves the last value.
                            this.pageIndex = input.f();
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
                // Attaches the partial message to the exception and rethrows it.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Other I/O failures become com.d.a.j with the same text and the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Always assigned, even when parsing throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        ItemCollection(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private ItemCollection(com.d.a.h.a_2 builder) {
            super((byte) 0);
            // Takes the builder's field a as unknown fields; buildPartial() assigns pageIndex and
            // the bit.
            this.unknownFields = builder.a;
        }

        ItemCollection(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static ItemCollection getDefaultInstance() {
            // The same object on every call; mergeFrom returns early when handed it.
            return DEFAULT_INSTANCE;
        }

        public static ItemCollection parseFrom(byte[] data) throws com.d.a.j {
            // Returns PARSER's result for the bytes; com.d.a.j is the declared failure.
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(ItemCollection prototype) {
            // Passing the default instance leaves a blank builder, because mergeFrom returns at
            // once.
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(ItemCollection prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(ItemCollection prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            // A new builder carrying this message's pageIndex and unknown fields.
            return newBuilder(this);
        }

        public final boolean hasPageIndex() {
            // Separates an absent pageIndex from one read as 0.
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.pageIndex = 0;
        }

        @Override
        public final void a(com.d.a.f output) throws IOException {
            // Fills the size cache first.
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.pageIndex);
            }
            output.c(this.unknownFields);
        }

        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            // Cached for good; pageIndex is public, so it must not change after the first call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.pageIndex);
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
            // Runs after DEFAULT_INSTANCE exists.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder with a public pageIndex and bit field and one setter.
         */
        public static final class Builder extends com.d.a.h.a_2 implements ItemCollectionOrBuilder {
            public int bitField0_;
            public int pageIndex = 0;

            private Builder() {
            }

            /**
             * Any int, 0 included, becomes present.
             */
            public final Builder setPageIndex(int value) {
                this.bitField0_ |= 1;
                this.pageIndex = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(ItemCollection other) {
                // Identity check against the shared default instance.
                if (other == ItemCollection.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.pageIndex = other.pageIndex;
                }
                // Merges other's unknown fields into this builder's field a and keeps the returned
                // value.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            @Override
            public final com.d.a.a_2.a_3 a() {
                // A fresh builder merged from this one's current message.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final boolean c() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemCollection d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final ItemCollection build() {
                return buildPartial();
            }

            public final ItemCollection buildPartial() {
                // The message takes this builder's field a as its unknown fields.
                ItemCollection result = new ItemCollection(this, (byte) 0);
                result.pageIndex = this.pageIndex;
                // Keeps only bit 1; any other bit a caller wrote into bitField0_ is dropped.
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Has no members; ItemCollection and its Builder both implement it.
     */
    public interface ItemCollectionOrBuilder extends com.d.a.o {
    }
}
