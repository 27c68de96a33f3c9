package com.dorvinia.lizhifm.proto;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;
import java.io.IOException;

public final class GroupMessages {

  public interface DataOrBuilder extends com.d.a.o {
  }

  public interface HeaderOrBuilder extends com.d.a.o {
  }

  public static final class IntValue extends com.d.a.h
      implements IntValueOrBuilder {
    public static com.d.a.p<IntValue> PARSER = new IntValueParser();
    private static final IntValue defaultInstance = new IntValue();
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final com.d.a.d unknownFields;
    public int value;
    private int bitField0;

    static {
      defaultInstance.value = 0;
    }

    private IntValue() {
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      unknownFields = com.d.a.d.b;
    }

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

    IntValue(com.d.a.e input, byte unused) throws com.d.a.j {
      this(input);
    }

    public static IntValue parseFrom(byte[] data)
        throws com.d.a.j {
      return PARSER.a(data);
    }

    @Override
    public final void a(com.d.a.f output)
                        throws IOException {
      // b() is called first so the cached size, and the byte forms of any string fields, exist
      // before writing.
      b();
      // A field is written only when its presence bit is set, so a value of 0 that was never read
      // is left out of the output.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, value);
      }
      output.c(unknownFields);
    }

    @Override
    public final int b() {
      int size = memoizedSerializedSize;
      // The size is cached after the first call; this is only correct because the message is not
      // changed after construction.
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
      // The initialized flag uses -1 for unknown, 0 for false and 1 for true; this message has no
      // required fields, so it always ends at 1.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }
  }

  public interface IntValueOrBuilder extends com.d.a.o {
  }

  public static final class ExtendedHeader extends com.d.a.h
      implements ExtendedHeaderOrBuilder {
    public static com.d.a.p<ExtendedHeader> PARSER = new ExtendedHeaderParser();
    private static final ExtendedHeader defaultInstance = new ExtendedHeader();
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
      defaultInstance.initFields();
    }

    private ExtendedHeader() {
      unknownFields = com.d.a.d.b;
    }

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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence of the header
            // is merged field by field into the earlier one, not replaced.
            case 10: {
              // an already read header is merged with the new one
              Record.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              // The Record parser receives the same extension registry so extensions inside the
              // nested header are resolved too.
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
            // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited bytes; they are kept
            // undecoded until a String is asked for.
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
              // An unknown tag is copied into unknownFields and parsing continues; a false return
              // means an end-group tag, which also stops the loop.
              if (!input.a(tag, output)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.d.a.j e) {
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

    ExtendedHeader(com.d.a.e input,
        com.d.a.g extensionRegistry, byte unused)
        throws com.d.a.j {
      this(input, extensionRegistry);
    }

    /**
     * super((byte) 0) picks the base constructor used for builder-made messages instead of the
     * default path.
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

    public static ExtendedHeaderBuilder newBuilder() {
      return ExtendedHeaderBuilder.create();
    }

    /**
     * The encoded bytes are cached back into the field so later size and write calls do not encode
     * the String again.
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
     * The defaults must be set before parsing starts, because fields absent from the input keep
     * these values.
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
      b();
      // Fields are written in field-number order, and unknown fields last, matching the order of
      // the size calculation in b().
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

    public static final class ExtendedHeaderBuilder extends com.d.a.h.a_2
       implements ExtendedHeaderOrBuilder {
      public int bitField0;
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
        ExtendedHeaderBuilder copy = new ExtendedHeaderBuilder();
        ExtendedHeader other = buildPartial();
        // Nothing is copied when buildPartial returns the shared default instance; the new builder
        // then already holds the defaults.
        if (other != ExtendedHeader.getDefaultInstance()) {
          if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            Record otherHeader = other.header;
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
          // The unknown fields of the built message are added to the copy so they survive a round
          // trip through the builder.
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
       * Every field value is copied whether or not its bit is set; only the presence bits decide
       * what is later serialized.
       */
      public final ExtendedHeader buildPartial() {
        // The byte argument only selects the package-level constructor, which takes unknownFields
        // from the builder.
        ExtendedHeader result = new ExtendedHeader(this, (byte) 0);
        // The builder's bits are copied one by one into a new mask, so any bits above bit 3 never
        // reach the message.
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

  public static final class ValueWithMessage extends com.d.a.h
      implements ValueWithMessageOrBuilder {
    public static com.d.a.p<ValueWithMessage> PARSER = new ValueWithMessageParser();
    private static final ValueWithMessage defaultInstance = new ValueWithMessage();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final com.d.a.d unknownFields;
    private int bitField0;
    public int value;
    // Holds either a String or a com.d.a.d.
    private Object message;

    static {
      defaultInstance.initFields();
    }

    private ValueWithMessage() {
      unknownFields = com.d.a.d.b;
    }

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

    ValueWithMessage(com.d.a.e input, byte unused) throws com.d.a.j {
      this(input);
    }

    public static ValueWithMessage parseFrom(byte[] data)
        throws com.d.a.j {
      return PARSER.a(data);
    }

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
     * True only when field 2 was read or set; an empty message still counts as present when its
     * bit is set.
     */
    public final boolean hasMessage() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public final String getMessage() {
      Object ref = message;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // The lazy String/bytes field is read here; when the bytes are not valid UTF-8 the decode
        // is repeated on every call because nothing is cached.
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
      defaultInstance.initFields();
    }

    private NamedHeader() {
      unknownFields = com.d.a.d.b;
    }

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
            // As in ExtendedHeader, a second header field is merged into the first one rather than
            // replacing it.
            case 10: {
              // an already read header is merged with the new one
              Record.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = header.toBuilder();
              }
              header = input.a(Record.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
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
        NamedHeaderBuilder copy = new NamedHeaderBuilder();
        NamedHeader other = buildPartial();
        // The shared default instance is left as is; fields are copied only from a built message
        // carrying values.
        if (other != NamedHeader.getDefaultInstance()) {
          if (((other.bitField0 & 0x00000001) == 0x00000001)) {
            Record otherHeader = other.header;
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
       * Both values are always copied; the presence mask alone decides whether the header and name
       * are written.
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
}
