/*
 * Defines message types that are read from and written to the protocol buffer wire format, with
 * presence tracked in a bit set per message. Each parsing constructor loops over tags from a
 * com.d.a.e, keeps known fields and sets their presence bits. It hands any other tag to input.a
 * together with a writer whose buffer becomes unknownFields. a(output) calls b() first, which
 * caches the encoded size, then passes only present fields to output in field-number order and
 * unknownFields last. Builders collect values under their own presence bits, and buildPartial
 * copies them into a new message. Text fields hold either a String or its com.d.a.d bytes and
 * convert lazily, caching the converted form.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;

/**
 * Holds no state of its own; it only nests the message classes, their builders and the empty
 * marker interfaces that message and builder share.
 */
public final class ProtoMessages {
   /**
    * Empty marker implemented by both ExtendedMessage and its Builder, so code can take either
    * through one type; it adds nothing to com.d.a.o.
    */
   public interface ExtendedMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Message with a nested Record in field 1, text in fields 2, 3, 7 and 9, ints in fields 4 and
    * 8, a boolean in field 6 and a repeated bytes list in field 5. The list has no presence bit,
    * so the eight bits 1 to 128 go to header, title, subtitle, level, enabled, remark, count and
    * footer in that order.
    */
   public static final class ExtendedMessage extends com.d.a.h implements ProtoMessages.ExtendedMessageOrBuilder {
      /**
       * Shared parser instance for this type; it is declared before DEFAULT_INSTANCE, so it
       * already exists when the static block runs.
       */
      public static com.d.a.p<ProtoMessages.ExtendedMessage> PARSER = new ExtendedMessageParser();
      /**
       * Made by the private no-argument constructor, so its object fields stay null until the
       * static block calls initFields; Builder.copy compares snapshots against it by identity.
       */
      private static final ProtoMessages.ExtendedMessage DEFAULT_INSTANCE = new ProtoMessages.ExtendedMessage();
      /**
       * Holds -1 until c() first runs, then 1; c() returns the cached value on later calls.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Holds -1 until b() first runs; after that b() returns the cached number, so a message
       * whose fields are changed after its size was taken reports a stale size.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Content of tags this class does not decode, handed to output after the known fields.
       * Because it is final, every constructor path, including a failed parse, has to assign it
       * exactly once.
       */
      private final com.d.a.d unknownFields;
      /**
       * Package-private so Builder.copy and buildPartial can read and set it directly; initFields
       * puts the shared Record default here, so a parsed message has a Record even without field
       * 1.
       */
      ProtoMessages2.Record header;
      /**
       * Message-side presence bits: 1 header, 2 title, 4 subtitle, 8 level, 16 enabled, 32 remark,
       * 64 count, 128 footer. The Builder uses a different layout that buildPartial translates.
       */
      int bitField0;
      /**
       * Field 5, one entry per occurrence in the input, kept in input order. Being repeated, it is
       * written whenever it is non-empty and not through a presence bit.
       */
      private com.d.a.l items;
      /**
       * Holds a String or com.d.a.d bytes; parsing stores bytes, and getTitleBytes replaces a
       * String with bytes in place. subtitle, remark and footer follow the same rule.
       */
      private Object title;
      private Object subtitle;
      int level;
      boolean enabled;
      private Object remark;
      int count;
      private Object footer;

      static {
         // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here;
         // without this call its header, text fields and item list would stay null.
         DEFAULT_INSTANCE.initFields();
      }

      /**
       * Only the DEFAULT_INSTANCE line calls this; it sets unknownFields to com.d.a.d.b and leaves
       * every other field for the static block to fill.
       */
      private ExtendedMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Reads tags until tag 0 or until the default branch reports the end. Each known tag stores
       * its value and sets the matching presence bit. Fields start from initFields, so a field
       * absent from the input keeps its default value and a clear bit.
       */
      private ExtendedMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;
         // bit 16 marks that the items list was replaced by a mutable one while parsing
         int mutableBitField0 = 0;

         try {
            while(!done) {
               // A tag packs field number and wire type as number << 3 | type, so 10 is field 1
               // with type 2 (length-delimited) and 32 is field 4 with type 0 (varint); tag 0 ends
               // the loop.
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  ProtoMessages2.Record.Builder headerBuilder = null;
                  // A repeated field 1 is merged rather than replaced: a builder made from the
                  // earlier header absorbs the new one. For example, if the first header sets x
                  // and y and the second sets only y, the result keeps the first x and the second
                  // y.
                  if ((this.bitField0 & 1) == 1) {
                     headerBuilder = ProtoMessages2.Record.newBuilderFrom(this.header);
                  }

                  this.header = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeFrom(this.header);
                     this.header = headerBuilder.buildPartial();
                  }

                  // The bit is set after the read, so when the nested parse throws, the bit stays
                  // as it was before this tag.
                  this.bitField0 |= 1;
                  break;
               }
               // 18 = 2 << 3 | 2: field 2, length-delimited. Its bytes are stored as they are,
               // with no conversion to a String while parsing.
               case 18: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 2;
                  this.title = bytes;
                  break;
               }
               case 26: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 4;
                  this.subtitle = bytes;
                  break;
               }
               // 32 = 4 << 3 | 0: field 4 as a varint, the value that a(output) passes back out
               // under field number 4.
               case 32:
                  this.bitField0 |= 8;
                  this.level = input.f();
                  break;
               case 42: {
                  com.d.a.d bytes = input.e();
                  // initFields put the static com.d.a.k.a into items, and every instance starts
                  // from it. A fresh com.d.a.k is therefore made before the first add so the
                  // shared list is not written to, and mutableBitField0 keeps later items from
                  // replacing it again.
                  if ((mutableBitField0 & 16) != 16) {
                     this.items = new com.d.a.k();
                     mutableBitField0 |= 16;
                  }

                  this.items.a(bytes);
                  break;
               }
               // 48 = 6 << 3 | 0: field 6. Its message bit is 16, not 32, because field 5 takes no
               // bit.
               case 48:
                  this.bitField0 |= 16;
                  this.enabled = input.d();
                  break;
               case 58: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 32;
                  this.remark = bytes;
                  break;
               }
               // 64 = 8 << 3 | 0: field 8, stored in count with presence bit 64.
               case 64:
                  this.bitField0 |= 64;
                  this.count = input.f();
                  break;
               // 74 = 9 << 3 | 2: field 9, length-delimited, the last field this class decodes.
               case 74: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 128;
                  this.footer = bytes;
                  break;
               }
               default:
                  // Tags outside the cases above, including a known field number arriving with an
                  // unexpected wire type, go to input.a with the unknown-field writer; a false
                  // return stops the loop just as tag 0 does.
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores this message, with whatever fields were read before the failure, on the
            // exception before it is rethrown.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Other I/O failures are rethrown as com.d.a.j with the same message and partial
            // result, so callers only need to catch one exception type.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs on success and on failure alike, so the list built during parsing is replaced
            // by items.b() in both cases; when no field-5 entry arrived, the static default stays
            // untouched.
            if ((mutableBitField0 & 16) == 16) {
               this.items = this.items.b();
            }

            try {
               // Flushes the unknown-field writer before its buffer is read below; an I/O error
               // from the flush is dropped so that it cannot hide the exception already in flight.
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Placed in an inner finally so the final field is assigned even when the flush
               // throws.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private entry to the private parsing constructor; the trailing byte only gives it
       * a distinct signature.
       */
      ExtendedMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Takes only the builder's unknown fields; every object field stays null until buildPartial
       * assigns it right after this call.
       */
      private ExtendedMessage(com.d.a.h.a_2 builder) {
         super((byte)0);
         this.unknownFields = builder.a;
      }

      ExtendedMessage(com.d.a.h.a_2 builder, byte unused) {
         this(builder);
      }

      public static ProtoMessages.ExtendedMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * A new Builder starts with every field at its default value and no presence bits set.
       */
      public static ProtoMessages.ExtendedMessage.Builder newBuilder() {
         return new ProtoMessages.ExtendedMessage.Builder();
      }

      /**
       * Converts a String value to bytes on the first call and stores the bytes back. b() calls
       * this before a(output) does, so writing finds the bytes already converted.
       */
      private com.d.a.d getTitleBytes() {
         Object value = this.title;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.title = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy String-to-bytes conversion as getTitleBytes, for field 3.
       */
      private com.d.a.d getSubtitleBytes() {
         Object value = this.subtitle;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.subtitle = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for field 7.
       */
      private com.d.a.d getRemarkBytes() {
         Object value = this.remark;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.remark = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for field 9.
       */
      private com.d.a.d getFooterBytes() {
         Object value = this.footer;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.footer = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Defaults for every field: the shared Record default, empty strings, zeros, false and the
       * static empty list. Parsing starts from these, so fields the input lacks keep them.
       */
      private void initFields() {
         this.header = ProtoMessages2.Record.getDefaultInstance();
         this.title = "";
         this.subtitle = "";
         this.level = 0;
         this.items = com.d.a.k.a;
         this.enabled = false;
         this.remark = "";
         this.count = 0;
         this.footer = "";
      }

      /**
       * Calls b() first, which caches the size and turns every present text field into bytes. It
       * then passes the present fields to output in ascending field number and unknownFields last.
       * A field whose bit is clear is skipped even if its value differs from the default.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.header);
         }

         if ((this.bitField0 & 2) == 2) {
            output.a(2, this.getTitleBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            output.a(3, this.getSubtitleBytes());
         }

         if ((this.bitField0 & 8) == 8) {
            output.a(4, this.level);
         }

         // Each list entry goes out under field 5 in list order, so duplicates repeat; an empty
         // list contributes nothing.
         for(int index = 0; index < this.items.size(); ++index) {
            output.a(5, this.items.a(index));
         }

         if ((this.bitField0 & 16) == 16) {
            output.a(6, this.enabled);
         }

         if ((this.bitField0 & 32) == 32) {
            output.a(7, this.getRemarkBytes());
         }

         if ((this.bitField0 & 64) == 64) {
            output.a(8, this.count);
         }

         if ((this.bitField0 & 128) == 128) {
            output.a(9, this.getFooterBytes());
         }

         output.c(this.unknownFields);
      }

      /**
       * Adds up the com.d.a.f.b terms of the present fields, the list and unknownFields once, then
       * caches the total; later calls return the cache without looking at the fields again.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               // Same as size = com.d.a.f.b(1, header), since size was just set to 0.
               size = 0 + com.d.a.f.b(1, this.header);
            }

            if ((this.bitField0 & 2) == 2) {
               size += com.d.a.f.b(2, this.getTitleBytes());
            }

            if ((this.bitField0 & 4) == 4) {
               size += com.d.a.f.b(3, this.getSubtitleBytes());
            }

            if ((this.bitField0 & 8) == 8) {
               size += com.d.a.f.b(4, this.level);
            }

            int itemsSize = 0;
            for(int index = 0; index < this.items.size(); ++index) {
               itemsSize += com.d.a.f.b(this.items.a(index));
            }

            // Each list entry adds its own term plus one byte for its tag, because tag 42 is below
            // 128 and fits in a single varint byte. For example, three entries add itemsSize + 3.
            size = size + itemsSize + this.items.size() * 1;
            if ((this.bitField0 & 16) == 16) {
               // The boolean adds a fixed single byte on top of the com.d.a.f.b(6) term, rather
               // than a term computed from its value.
               size += com.d.a.f.b(6) + 1;
            }

            if ((this.bitField0 & 32) == 32) {
               size += com.d.a.f.b(7, this.getRemarkBytes());
            }

            if ((this.bitField0 & 64) == 64) {
               size += com.d.a.f.b(8, this.count);
            }

            if ((this.bitField0 & 128) == 128) {
               size += com.d.a.f.b(9, this.getFooterBytes());
            }

            // Unknown fields count toward the size, since a(output) passes them out too.
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No field is required, so any state other than a cached 0 resolves to true and is cached as
       * 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      /**
       * Builder-side presence bits differ from the message's: 1 header, 2 title, 4 subtitle, 8
       * level, 16 means this builder owns a private copy of items, 32 enabled, 64 remark, 128
       * count, 256 footer. buildPartial maps them back to the message's eight bits.
       */
      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.ExtendedMessageOrBuilder {
         public int bitField0;
         private int level;
         private boolean enabled;
         private int count;
         /**
          * Public fields that start at the message defaults; code outside this class can set them
          * directly, but doing so sets no presence bit, so buildPartial leaves the field unmarked.
          */
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
         public Object title = "";
         public Object subtitle = "";
         public com.d.a.l items = com.d.a.k.a;
         public Object remark = "";
         public Object footer = "";

         private Builder() {
         }

         /**
          * Builds a snapshot with buildPartial and merges it into a fresh Builder, so the copy
          * holds the same values and presence bits. The snapshot clears bit 16 on this builder, so
          * the original and the copy can share one item list until either of them writes to it.
          */
         private ProtoMessages.ExtendedMessage.Builder copy() {
            ProtoMessages.ExtendedMessage.Builder copy = new ProtoMessages.ExtendedMessage.Builder();
            ProtoMessages.ExtendedMessage message = this.buildPartial();
            if (message != ProtoMessages.ExtendedMessage.getDefaultInstance()) {
               if ((message.bitField0 & 1) == 1) {
                  ProtoMessages2.Record header = message.header;
                  if ((copy.bitField0 & 1) == 1 && copy.header != ProtoMessages2.Record.getDefaultInstance()) {
                     copy.header = ProtoMessages2.Record.newBuilderFrom(copy.header).mergeFrom(header).buildPartial();
                  } else {
                     copy.header = header;
                  }

                  copy.bitField0 |= 1;
               }

               // Text values go across in whichever form they hold, String or bytes, so no
               // conversion happens while copying.
               if ((message.bitField0 & 2) == 2) {
                  copy.bitField0 |= 2;
                  copy.title = message.title;
               }

               if ((message.bitField0 & 4) == 4) {
                  copy.bitField0 |= 4;
                  copy.subtitle = message.subtitle;
               }

               // setLevel sets builder bit 8, the same bit the message uses for level.
               if ((message.bitField0 & 8) == 8) {
                  copy.setLevel(message.level);
               }

               // A non-empty message list is shared with the copy, and clearing bit 16 marks it as
               // not owned, so ensureItemsIsMutable copies it before the first add.
               if (!message.items.isEmpty()) {
                  if (copy.items.isEmpty()) {
                     copy.items = message.items;
                     copy.bitField0 &= ~16;
                  } else {
                     copy.ensureItemsIsMutable();
                     copy.items.addAll(message.items);
                  }
               }

               // Message bit 16 (enabled) becomes builder bit 32 through setEnabled.
               if ((message.bitField0 & 16) == 16) {
                  copy.setEnabled(message.enabled);
               }

               // Message bit 32 (remark) maps to builder bit 64, the bit buildPartial turns back
               // into 32.
               if ((message.bitField0 & 32) == 32) {
                  copy.bitField0 |= 64;
                  copy.remark = message.remark;
               }

               // Message bit 64 (count) becomes builder bit 128 through setCount.
               if ((message.bitField0 & 64) == 64) {
                  copy.setCount(message.count);
               }

               // Message bit 128 (footer) maps to builder bit 256.
               if ((message.bitField0 & 128) == 128) {
                  copy.bitField0 |= 256;
                  copy.footer = message.footer;
               }

               // The snapshot's unknown fields are combined into the copy's inherited builder
               // field a, so they are kept on the next build.
               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         /**
          * Returns copy(), giving callers of the base builder type a separate builder with the
          * same content.
          */
         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         /**
          * Sets builder bit 8, which buildPartial keeps as message bit 8.
          */
         public final ProtoMessages.ExtendedMessage.Builder setLevel(int level) {
            this.bitField0 |= 8;
            this.level = level;
            return this;
         }

         /**
          * Sets builder bit 32, which buildPartial turns into message bit 16.
          */
         public final ProtoMessages.ExtendedMessage.Builder setEnabled(boolean enabled) {
            this.bitField0 |= 32;
            this.enabled = enabled;
            return this;
         }

         /**
          * Same copy as a() and clone(), returned under the base builder type.
          */
         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         /**
          * Sets builder bit 128, which buildPartial turns into message bit 64.
          */
         public final ProtoMessages.ExtendedMessage.Builder setCount(int count) {
            this.bitField0 |= 128;
            this.count = count;
            return this;
         }

         /**
          * This builder has no required fields, so the check passes.
          */
         @Override
         public final boolean c() {
            return true;
         }

         /**
          * Never throws despite its signature; it returns copy().
          */
         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Copies every value to a new message and translates presence bits. For example, after
          * setEnabled and setCount, bitField0 is 32 | 128 = 160, which becomes toBits 16 | 64 =
          * 80. Values go across even when their bit is clear, so only the bits decide what
          * a(output) passes out.
          */
         public final ProtoMessages.ExtendedMessage buildPartial() {
            ProtoMessages.ExtendedMessage result = new ProtoMessages.ExtendedMessage(this, (byte)0);
            int fromBits = this.bitField0;
            int toBits = 0;
            if ((fromBits & 1) == 1) {
               toBits |= 1;
            }

            result.header = this.header;
            if ((fromBits & 2) == 2) {
               toBits |= 2;
            }

            result.title = this.title;
            if ((fromBits & 4) == 4) {
               toBits |= 4;
            }

            result.subtitle = this.subtitle;
            if ((fromBits & 8) == 8) {
               toBits |= 8;
            }

            result.level = this.level;
            // Before the list is handed over it is replaced by items.b() and bit 16 is cleared, so
            // message and builder share one list and a later add on this builder goes through
            // ensureItemsIsMutable, which copies it first.
            if ((this.bitField0 & 16) == 16) {
               this.items = this.items.b();
               this.bitField0 &= ~16;
            }

            result.items = this.items;
            if ((fromBits & 32) == 32) {
               toBits |= 16;
            }

            result.enabled = this.enabled;
            if ((fromBits & 64) == 64) {
               toBits |= 32;
            }

            result.remark = this.remark;
            if ((fromBits & 128) == 128) {
               toBits |= 64;
            }

            result.count = this.count;
            if ((fromBits & 256) == 256) {
               toBits |= 128;
            }

            result.footer = this.footer;
            result.bitField0 = toBits;
            return result;
         }

         /**
          * Copies the current list into a new com.d.a.k once and sets bit 16, so a list shared
          * with a built message or with the static default is not written through; later calls do
          * nothing until bit 16 is cleared again.
          */
         public final void ensureItemsIsMutable() {
            if ((this.bitField0 & 16) != 16) {
               this.items = new com.d.a.k(this.items);
               this.bitField0 |= 16;
            }
         }
      }
   }

   /**
    * Empty marker shared by ListItem and its Builder.
    */
   public interface ListItemOrBuilder extends com.d.a.o {
   }

   /**
    * Message with a Record header in field 1 and two ints, count (field 2) and length (field 3),
    * with presence bits 1, 2 and 4 in both message and builder.
    */
   public static final class ListItem extends com.d.a.h implements ProtoMessages.ListItemOrBuilder {
      /**
       * Shared parser instance for ListItem.
       */
      public static com.d.a.p<ProtoMessages.ListItem> PARSER = new ListItemParser();
      /**
       * Gets its defaults from the static block, which runs after this line.
       */
      private static final ProtoMessages.ListItem DEFAULT_INSTANCE = new ProtoMessages.ListItem();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      /**
       * Content of undecoded tags; final, so every constructor path assigns it once.
       */
      private final com.d.a.d unknownFields;
      ProtoMessages2.Record header;
      int bitField0;
      int count;
      int length;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private ListItem() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Same tag loop as ExtendedMessage but with no repeated field, so the finally block only has
       * to settle unknownFields.
       */
      private ListItem(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  ProtoMessages2.Record.Builder headerBuilder = null;
                  // A second field-1 entry is merged over the first, keeping fields that only the
                  // earlier header set.
                  if ((this.bitField0 & 1) == 1) {
                     headerBuilder = ProtoMessages2.Record.newBuilderFrom(this.header);
                  }

                  this.header = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeFrom(this.header);
                     this.header = headerBuilder.buildPartial();
                  }

                  this.bitField0 |= 1;
                  break;
               }
               // 16 = 2 << 3 | 0: field 2 as a varint, stored in count.
               case 16:
                  this.bitField0 |= 2;
                  this.count = input.f();
                  break;
               // 24 = 3 << 3 | 0: field 3 as a varint, stored in length.
               case 24:
                  this.bitField0 |= 4;
                  this.length = input.f();
                  break;
               default:
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores the partly read message on the exception before rethrowing.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Wraps other I/O failures in com.d.a.j with the partial result attached.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Assigned in an inner finally so the final field is set even when the flush
               // throws.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private route to the private parsing constructor; the byte only changes the
       * signature.
       */
      ListItem(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Object fields stay null until buildPartial assigns them right after this constructor.
       */
      private ListItem(com.d.a.h.a_2 builder) {
         super((byte)0);
         this.unknownFields = builder.a;
      }

      ListItem(com.d.a.h.a_2 builder, byte unused) {
         this(builder);
      }

      public static ProtoMessages.ListItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static ProtoMessages.ListItem.Builder newBuilder() {
         return new ProtoMessages.ListItem.Builder();
      }

      /**
       * Defaults used both by the static block and at the start of parsing.
       */
      private void initFields() {
         this.header = ProtoMessages2.Record.getDefaultInstance();
         this.count = 0;
         this.length = 0;
      }

      /**
       * Calls b() first to cache the size, then passes fields 1 to 3 to output by presence bit and
       * unknownFields last.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.header);
         }

         if ((this.bitField0 & 2) == 2) {
            output.a(2, this.count);
         }

         if ((this.bitField0 & 4) == 4) {
            output.a(3, this.length);
         }

         output.c(this.unknownFields);
      }

      /**
       * Sums the com.d.a.f.b terms of the present fields and unknownFields, caching the total; a
       * message with no bits set is just its unknown-field size.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size = 0 + com.d.a.f.b(1, this.header);
            }

            if ((this.bitField0 & 2) == 2) {
               size += com.d.a.f.b(2, this.count);
            }

            if ((this.bitField0 & 4) == 4) {
               size += com.d.a.f.b(3, this.length);
            }

            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No field is required, so an unchecked message resolves to true and caches 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      /**
       * Builder whose presence bits 1, 2 and 4 match the message's exactly, so buildPartial copies
       * them without remapping.
       */
      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.ListItemOrBuilder {
         public int bitField0;
         private int count;
         private int length;
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();

         private Builder() {
         }

         /**
          * Snapshots this builder and merges the snapshot into a fresh builder, giving an
          * independent builder with the same values and bits.
          */
         private ProtoMessages.ListItem.Builder copy() {
            ProtoMessages.ListItem.Builder copy = new ProtoMessages.ListItem.Builder();
            ProtoMessages.ListItem message = this.buildPartial();
            if (message != ProtoMessages.ListItem.getDefaultInstance()) {
               if ((message.bitField0 & 1) == 1) {
                  ProtoMessages2.Record header = message.header;
                  if ((copy.bitField0 & 1) == 1 && copy.header != ProtoMessages2.Record.getDefaultInstance()) {
                     copy.header = ProtoMessages2.Record.newBuilderFrom(copy.header).mergeFrom(header).buildPartial();
                  } else {
                     copy.header = header;
                  }

                  copy.bitField0 |= 1;
               }

               // setCount and setLength set the same bits the message uses, 2 and 4.
               if ((message.bitField0 & 2) == 2) {
                  copy.setCount(message.count);
               }

               if ((message.bitField0 & 4) == 4) {
                  copy.setLength(message.length);
               }

               // Carries the snapshot's unknown fields into the copy's builder field a.
               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         /**
          * Returns copy(), as do b() and clone().
          */
         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         /**
          * Sets bit 2; an int needs no null check.
          */
         public final ProtoMessages.ListItem.Builder setCount(int count) {
            this.bitField0 |= 2;
            this.count = count;
            return this;
         }

         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         /**
          * Sets bit 4 for field 3.
          */
         public final ProtoMessages.ListItem.Builder setLength(int length) {
            this.bitField0 |= 4;
            this.length = length;
            return this;
         }

         /**
          * No required fields, so the builder check passes.
          */
         @Override
         public final boolean c() {
            return true;
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Copies values and bits one to one. For example, after setCount and setLength, bitField0
          * is 2 | 4 = 6 and the message gets 6 as well.
          */
         public final ProtoMessages.ListItem buildPartial() {
            ProtoMessages.ListItem result = new ProtoMessages.ListItem(this, (byte)0);
            int fromBits = this.bitField0;
            int toBits = 0;
            if ((fromBits & 1) == 1) {
               toBits |= 1;
            }

            result.header = this.header;
            if ((fromBits & 2) == 2) {
               toBits |= 2;
            }

            result.count = this.count;
            if ((fromBits & 4) == 4) {
               toBits |= 4;
            }

            result.length = this.length;
            result.bitField0 = toBits;
            return result;
         }
      }
   }

   /**
    * Empty marker implemented by FlagMessage.
    */
   public interface FlagMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Message with an int code (field 1), a boolean (field 2), a nested ChatRecord2 (field 3) and
    * text (field 4), with presence bits 1, 2, 4 and 8. It has no builder; its constructors either
    * parse input or make the default instance.
    */
   public static final class FlagMessage extends com.d.a.h implements ProtoMessages.FlagMessageOrBuilder {
      /**
       * Shared parser used by parseFrom.
       */
      public static com.d.a.p<ProtoMessages.FlagMessage> PARSER = new FlagMessageParser();
      private static final ProtoMessages.FlagMessage DEFAULT_INSTANCE = new ProtoMessages.FlagMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      /**
       * Public presence bits: 1 code, 2 enabled, 4 attachment, 8 text.
       */
      public int bitField0;
      public int code;
      private boolean enabled;
      /**
       * Public and set to the ChatRecord2 default by initFields, so a message without field 3
       * still has an object here.
       */
      public ProtoMessages2.ChatRecord2 attachment;
      /**
       * Holds a String or com.d.a.d bytes; parsing stores bytes and getTextBytes swaps a String
       * for bytes.
       */
      private Object text;

      static {
         // Runs after DEFAULT_INSTANCE exists, giving it defaults instead of null fields.
         DEFAULT_INSTANCE.initFields();
      }

      private FlagMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Reads tags until 0 or until the default branch reports the end, storing the four known
       * fields and keeping everything else in unknownFields.
       */
      private FlagMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 8 = 1 << 3 | 0: field 1 as a varint, stored in code.
               case 8:
                  this.bitField0 |= 1;
                  this.code = input.f();
                  break;
               // 16 = 2 << 3 | 0: field 2, stored as the boolean read by input.d().
               case 16:
                  this.bitField0 |= 2;
                  this.enabled = input.d();
                  break;
               case 26: {
                  ProtoMessages2.ChatRecord2.Builder attachmentBuilder = null;
                  // When field 3 already appeared, the earlier attachment becomes a builder that
                  // absorbs the new one, so repeated field-3 entries merge instead of the last one
                  // winning outright.
                  if ((this.bitField0 & 4) == 4) {
                     attachmentBuilder = this.attachment.toBuilder();
                  }

                  this.attachment = input.a(ProtoMessages2.ChatRecord2.PARSER, extensionRegistry);
                  if (attachmentBuilder != null) {
                     attachmentBuilder.mergeFrom(this.attachment);
                     this.attachment = attachmentBuilder.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               }
               // 34 = 4 << 3 | 2: field 4, length-delimited, kept as bytes.
               case 34: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 8;
                  this.text = bytes;
                  break;
               }
               default:
                  // Unrecognised tags go to input.a with the unknown-field writer; false ends the
                  // loop.
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores the partly read message on the exception before rethrowing.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Wraps other I/O failures in com.d.a.j with the partial message attached.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Assigned in an inner finally so the final field is set even when the flush fails.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private route to the private parsing constructor.
       */
      FlagMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Parses a whole byte array through PARSER; the exception a failure raises is the com.d.a.j
       * declared here.
       */
      public static ProtoMessages.FlagMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

      /**
       * Converts a String to bytes on the first call and keeps the bytes in text for later calls.
       */
      private com.d.a.d getTextBytes() {
         Object value = this.text;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.text = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Defaults used by the static block and at the start of parsing.
       */
      private void initFields() {
         this.code = 0;
         this.enabled = false;
         this.attachment = ProtoMessages2.ChatRecord2.getDefaultInstance();
         this.text = "";
      }

      /**
       * Calls b() first, caching the size and converting text to bytes, then passes present fields
       * 1 to 4 and unknownFields to output.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.code);
         }

         if ((this.bitField0 & 2) == 2) {
            output.a(2, this.enabled);
         }

         if ((this.bitField0 & 4) == 4) {
            output.a(3, this.attachment);
         }

         if ((this.bitField0 & 8) == 8) {
            output.a(4, this.getTextBytes());
         }

         output.c(this.unknownFields);
      }

      /**
       * Sums present-field terms and unknownFields once and caches the total.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size = 0 + com.d.a.f.b(1, this.code);
            }

            if ((this.bitField0 & 2) == 2) {
               // The boolean adds a fixed byte on top of the com.d.a.f.b(2) term for its field
               // number.
               size += com.d.a.f.b(2) + 1;
            }

            if ((this.bitField0 & 4) == 4) {
               size += com.d.a.f.b(3, this.attachment);
            }

            if ((this.bitField0 & 8) == 8) {
               size += com.d.a.f.b(4, this.getTextBytes());
            }

            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No field is required; an unchecked message resolves to true and caches 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   /**
    * Empty marker implemented by PayloadMessage.
    */
   public interface PayloadMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Same fields, tags, bits and code as FlagMessage; only the class and its parser differ, so
    * bytes written by one decode field for field as the other.
    */
   public static final class PayloadMessage extends com.d.a.h implements ProtoMessages.PayloadMessageOrBuilder {
      /**
       * Shared parser used by parseFrom.
       */
      public static com.d.a.p<ProtoMessages.PayloadMessage> PARSER = new PayloadMessageParser();
      private static final ProtoMessages.PayloadMessage DEFAULT_INSTANCE = new ProtoMessages.PayloadMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      /**
       * Presence bits: 1 code, 2 enabled, 4 attachment, 8 text.
       */
      public int bitField0;
      public int code;
      private boolean enabled;
      public ProtoMessages2.ChatRecord2 attachment;
      private Object text;

      static {
         // Fills the default instance's fields after it is created.
         DEFAULT_INSTANCE.initFields();
      }

      private PayloadMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Same tag loop as FlagMessage: four known fields, everything else kept in unknownFields.
       */
      private PayloadMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 8 = field 1 varint, stored in code.
               case 8:
                  this.bitField0 |= 1;
                  this.code = input.f();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.enabled = input.d();
                  break;
               // 26 = 3 << 3 | 2: nested ChatRecord2, merged over any earlier field-3 value.
               case 26: {
                  ProtoMessages2.ChatRecord2.Builder attachmentBuilder = null;
                  if ((this.bitField0 & 4) == 4) {
                     attachmentBuilder = this.attachment.toBuilder();
                  }

                  this.attachment = input.a(ProtoMessages2.ChatRecord2.PARSER, extensionRegistry);
                  if (attachmentBuilder != null) {
                     attachmentBuilder.mergeFrom(this.attachment);
                     this.attachment = attachmentBuilder.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               }
               // 34 = field 4, length-delimited text kept as bytes.
               case 34: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 8;
                  this.text = bytes;
                  break;
               }
               default:
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores the partial message on the exception before rethrowing.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Wraps other I/O failures in com.d.a.j with the partial message attached.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Assigned in an inner finally so the final field is set even when the flush
               // throws.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private route to the private parsing constructor.
       */
      PayloadMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Parses a complete byte array with PARSER.
       */
      public static ProtoMessages.PayloadMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

      /**
       * Lazy String-to-bytes conversion, stored back into text.
       */
      private com.d.a.d getTextBytes() {
         Object value = this.text;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.text = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Defaults for the default instance and for the start of parsing.
       */
      private void initFields() {
         this.code = 0;
         this.enabled = false;
         this.attachment = ProtoMessages2.ChatRecord2.getDefaultInstance();
         this.text = "";
      }

      /**
       * b() runs first to cache the size; then present fields and unknownFields are passed to
       * output in field order.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.code);
         }

         if ((this.bitField0 & 2) == 2) {
            output.a(2, this.enabled);
         }

         if ((this.bitField0 & 4) == 4) {
            output.a(3, this.attachment);
         }

         if ((this.bitField0 & 8) == 8) {
            output.a(4, this.getTextBytes());
         }

         output.c(this.unknownFields);
      }

      /**
       * Computes the total once from the present fields and unknownFields, then returns the cache.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size = 0 + com.d.a.f.b(1, this.code);
            }

            if ((this.bitField0 & 2) == 2) {
               // One byte for the boolean value is added to the field-2 term.
               size += com.d.a.f.b(2) + 1;
            }

            if ((this.bitField0 & 4) == 4) {
               size += com.d.a.f.b(3, this.attachment);
            }

            if ((this.bitField0 & 8) == 8) {
               size += com.d.a.f.b(4, this.getTextBytes());
            }

            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No required fields; resolves to true and caches 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   /**
    * Empty marker implemented by CodeMessage.
    */
   public interface CodeMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Message with a single int in field 1. It has no initFields: the constructors set the memo
    * fields and code themselves, and the parsing constructor takes no extension registry.
    */
   public static final class CodeMessage extends com.d.a.h implements ProtoMessages.CodeMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.CodeMessage> PARSER = new CodeMessageParser();
      private static final ProtoMessages.CodeMessage DEFAULT_INSTANCE = new ProtoMessages.CodeMessage();
      /**
       * Set to -1 in each constructor instead of at declaration.
       */
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private final com.d.a.d unknownFields;
      public int code;
      /**
       * Bit 1 marks code as present; private, so only this class reads or sets it.
       */
      private int bitField0;

      static {
         // Static block that sets the default instance's only field to 0.
         DEFAULT_INSTANCE.code = 0;
      }

      private CodeMessage() {
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Same tag loop as the other messages, but with one known tag, so every other field ends up
       * in unknownFields.
       */
      private CodeMessage(com.d.a.e input) throws com.d.a.j {
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.code = 0;
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 8 = 1 << 3 | 0: field 1 as a varint.
               case 8:
                  this.bitField0 |= 1;
                  this.code = input.f();
                  break;
               default:
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores the partial message on the exception before rethrowing.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Wraps other I/O failures in com.d.a.j with the partial message attached.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Assigned in an inner finally so the final field is set even when the flush
               // throws.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private route to the parsing constructor; there is no registry argument to pass
       * on.
       */
      CodeMessage(com.d.a.e input, byte unused) throws com.d.a.j {
         this(input);
      }

      /**
       * Parses a complete byte array with PARSER.
       */
      public static ProtoMessages.CodeMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

      /**
       * Caches the size through b(), then passes code under field 1 when bit 1 is set, and
       * unknownFields.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.code);
         }

         output.c(this.unknownFields);
      }

      /**
       * One expression: the field-1 term when bit 1 is set, otherwise 0, plus the unknown-field
       * size. A message parsed from input without field 1 therefore sizes to its unknown fields
       * alone.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = ((this.bitField0 & 1) == 1 ? com.d.a.f.b(1, this.code) + 0 : 0) + this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No required field; resolves to true and caches 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   /**
    * Empty marker shared by DetailMessage and its Builder.
    */
   public interface DetailMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Message with a Record header (field 1), text in fields 2 to 5 and 7 to 8, and an int type in
    * field 6. Presence bits 1 to 128 follow field order in both the message and its Builder.
    */
   public static final class DetailMessage extends com.d.a.h implements ProtoMessages.DetailMessageOrBuilder {
      /**
       * Shared parser instance for DetailMessage.
       */
      public static com.d.a.p<ProtoMessages.DetailMessage> PARSER = new DetailMessageParser();
      private static final ProtoMessages.DetailMessage DEFAULT_INSTANCE = new ProtoMessages.DetailMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      /**
       * Content of undecoded tags; final and assigned on every constructor path.
       */
      private final com.d.a.d unknownFields;
      ProtoMessages2.Record header;
      /**
       * Bits: 1 header, 2 title, 4 subtitle, 8 content, 16 extra, 32 type, 64 remark, 128 footer.
       */
      int bitField0;
      private Object title;
      private Object subtitle;
      /**
       * Like the other text fields, holds a String or com.d.a.d bytes.
       */
      private Object content;
      private Object extra;
      int type;
      private Object remark;
      private Object footer;

      static {
         // Fills the default instance's fields once it exists.
         DEFAULT_INSTANCE.initFields();
      }

      private DetailMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Reads tags until 0 or until the default branch reports the end, storing the eight known
       * fields; anything else goes to unknownFields.
       */
      private DetailMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  ProtoMessages2.Record.Builder headerBuilder = null;
                  // A repeated field 1 is merged onto the earlier header instead of replacing it.
                  if ((this.bitField0 & 1) == 1) {
                     headerBuilder = ProtoMessages2.Record.newBuilderFrom(this.header);
                  }

                  this.header = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeFrom(this.header);
                     this.header = headerBuilder.buildPartial();
                  }

                  this.bitField0 |= 1;
                  break;
               }
               // 18, 26 and 34 are fields 2, 3 and 4, each length-delimited and kept as bytes.
               case 18: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 2;
                  this.title = bytes;
                  break;
               }
               case 26: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 4;
                  this.subtitle = bytes;
                  break;
               }
               case 34: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 8;
                  this.content = bytes;
                  break;
               }
               // 42 = 5 << 3 | 2 is single text here, stored in extra, whereas ExtendedMessage
               // reads the same tag as a repeated list.
               case 42: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 16;
                  this.extra = bytes;
                  break;
               }
               // 48 = 6 << 3 | 0: field 6 as a varint, stored in type.
               case 48:
                  this.bitField0 |= 32;
                  this.type = input.f();
                  break;
               case 58: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 64;
                  this.remark = bytes;
                  break;
               }
               // 66 = 8 << 3 | 2: field 8, the last decoded field, stored in footer.
               case 66: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 128;
                  this.footer = bytes;
                  break;
               }
               default:
                  // Unrecognised tags go to input.a with the unknown-field writer; false ends the
                  // loop.
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // Stores the partial message on the exception before rethrowing.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Wraps other I/O failures in com.d.a.j with the partial message attached.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               // Assigned in an inner finally so the final field is set even when the flush
               // throws.
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-private route to the private parsing constructor.
       */
      DetailMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Object fields stay null until buildPartial fills them right after this call.
       */
      private DetailMessage(com.d.a.h.a_2 builder) {
         super((byte)0);
         this.unknownFields = builder.a;
      }

      DetailMessage(com.d.a.h.a_2 builder, byte unused) {
         this(builder);
      }

      public static ProtoMessages.DetailMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * A new builder starts at defaults with no presence bits.
       */
      public static ProtoMessages.DetailMessage.Builder newBuilder() {
         return new ProtoMessages.DetailMessage.Builder();
      }

      /**
       * Converts a String title to bytes once and stores the bytes back for later calls.
       */
      private com.d.a.d getTitleBytes() {
         Object value = this.title;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.title = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for subtitle.
       */
      private com.d.a.d getSubtitleBytes() {
         Object value = this.subtitle;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.subtitle = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for content.
       */
      private com.d.a.d getContentBytes() {
         Object value = this.content;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.content = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for extra.
       */
      private com.d.a.d getExtraBytes() {
         Object value = this.extra;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.extra = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for remark.
       */
      private com.d.a.d getRemarkBytes() {
         Object value = this.remark;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.remark = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Same lazy conversion for footer.
       */
      private com.d.a.d getFooterBytes() {
         Object value = this.footer;
         com.d.a.d bytes;
         if (value instanceof String) {
            bytes = com.d.a.d.a((String)value);
            this.footer = bytes;
         } else {
            bytes = (com.d.a.d)value;
         }
         return bytes;
      }

      /**
       * Defaults used by the static block and at the start of parsing.
       */
      private void initFields() {
         this.header = ProtoMessages2.Record.getDefaultInstance();
         this.title = "";
         this.subtitle = "";
         this.content = "";
         this.extra = "";
         this.type = 0;
         this.remark = "";
         this.footer = "";
      }

      /**
       * Calls b() first so the size is cached and the text fields are already bytes, then passes
       * the present fields in order 1 to 8 and unknownFields last.
       */
      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.header);
         }

         if ((this.bitField0 & 2) == 2) {
            output.a(2, this.getTitleBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            output.a(3, this.getSubtitleBytes());
         }

         if ((this.bitField0 & 8) == 8) {
            output.a(4, this.getContentBytes());
         }

         if ((this.bitField0 & 16) == 16) {
            output.a(5, this.getExtraBytes());
         }

         if ((this.bitField0 & 32) == 32) {
            output.a(6, this.type);
         }

         if ((this.bitField0 & 64) == 64) {
            output.a(7, this.getRemarkBytes());
         }

         if ((this.bitField0 & 128) == 128) {
            output.a(8, this.getFooterBytes());
         }

         output.c(this.unknownFields);
      }

      /**
       * Adds each present field's com.d.a.f.b term and unknownFields, caches the total and returns
       * the cache on later calls.
       */
      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               size = 0 + com.d.a.f.b(1, this.header);
            }

            if ((this.bitField0 & 2) == 2) {
               size += com.d.a.f.b(2, this.getTitleBytes());
            }

            if ((this.bitField0 & 4) == 4) {
               size += com.d.a.f.b(3, this.getSubtitleBytes());
            }

            if ((this.bitField0 & 8) == 8) {
               size += com.d.a.f.b(4, this.getContentBytes());
            }

            if ((this.bitField0 & 16) == 16) {
               size += com.d.a.f.b(5, this.getExtraBytes());
            }

            if ((this.bitField0 & 32) == 32) {
               size += com.d.a.f.b(6, this.type);
            }

            if ((this.bitField0 & 64) == 64) {
               size += com.d.a.f.b(7, this.getRemarkBytes());
            }

            if ((this.bitField0 & 128) == 128) {
               size += com.d.a.f.b(8, this.getFooterBytes());
            }

            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * No field is required; resolves to true and caches 1.
       */
      @Override
      public final boolean c() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      /**
       * Builder whose bits match the message's one for one, so copy and buildPartial need no
       * remapping.
       */
      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.DetailMessageOrBuilder {
         public int bitField0;
         private int type;
         /**
          * Public fields starting at the message defaults; assigning them directly sets no
          * presence bit.
          */
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
         public Object title = "";
         public Object subtitle = "";
         public Object content = "";
         public Object extra = "";
         public Object remark = "";
         public Object footer = "";

         private Builder() {
         }

         /**
          * Snapshots this builder with buildPartial and merges the snapshot into a fresh builder;
          * text values go across in their stored String or bytes form.
          */
         private ProtoMessages.DetailMessage.Builder copy() {
            ProtoMessages.DetailMessage.Builder copy = new ProtoMessages.DetailMessage.Builder();
            ProtoMessages.DetailMessage message = this.buildPartial();
            if (message != ProtoMessages.DetailMessage.getDefaultInstance()) {
               if ((message.bitField0 & 1) == 1) {
                  ProtoMessages2.Record header = message.header;
                  if ((copy.bitField0 & 1) == 1 && copy.header != ProtoMessages2.Record.getDefaultInstance()) {
                     copy.header = ProtoMessages2.Record.newBuilderFrom(copy.header).mergeFrom(header).buildPartial();
                  } else {
                     copy.header = header;
                  }

                  copy.bitField0 |= 1;
               }

               if ((message.bitField0 & 2) == 2) {
                  copy.bitField0 |= 2;
                  copy.title = message.title;
               }

               if ((message.bitField0 & 4) == 4) {
                  copy.bitField0 |= 4;
                  copy.subtitle = message.subtitle;
               }

               if ((message.bitField0 & 8) == 8) {
                  copy.bitField0 |= 8;
                  copy.content = message.content;
               }

               if ((message.bitField0 & 16) == 16) {
                  copy.bitField0 |= 16;
                  copy.extra = message.extra;
               }

               // setType sets bit 32, the same bit the message uses.
               if ((message.bitField0 & 32) == 32) {
                  copy.setType(message.type);
               }

               if ((message.bitField0 & 64) == 64) {
                  copy.bitField0 |= 64;
                  copy.remark = message.remark;
               }

               if ((message.bitField0 & 128) == 128) {
                  copy.bitField0 |= 128;
                  copy.footer = message.footer;
               }

               // Carries the snapshot's unknown fields into the copy's builder field a.
               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         /**
          * Returns copy(), as do b() and clone().
          */
         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         /**
          * Sets bit 32 for field 6; an int needs no null check.
          */
         public final ProtoMessages.DetailMessage.Builder setType(int type) {
            this.bitField0 |= 32;
            this.type = type;
            return this;
         }

         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         /**
          * No required fields, so the builder check passes.
          */
         @Override
         public final boolean c() {
            return true;
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Copies every value and keeps each bit where it is. For example, a builder with title
          * and type set has 2 | 32 = 34, and the message gets 34.
          */
         public final ProtoMessages.DetailMessage buildPartial() {
            ProtoMessages.DetailMessage result = new ProtoMessages.DetailMessage(this, (byte)0);
            int fromBits = this.bitField0;
            int toBits = 0;
            if ((fromBits & 1) == 1) {
               toBits |= 1;
            }

            result.header = this.header;
            if ((fromBits & 2) == 2) {
               toBits |= 2;
            }

            result.title = this.title;
            if ((fromBits & 4) == 4) {
               toBits |= 4;
            }

            result.subtitle = this.subtitle;
            if ((fromBits & 8) == 8) {
               toBits |= 8;
            }

            result.content = this.content;
            if ((fromBits & 16) == 16) {
               toBits |= 16;
            }

            result.extra = this.extra;
            if ((fromBits & 32) == 32) {
               toBits |= 32;
            }

            result.type = this.type;
            if ((fromBits & 64) == 64) {
               toBits |= 64;
            }

            result.remark = this.remark;
            if ((fromBits & 128) == 128) {
               toBits |= 128;
            }

            result.footer = this.footer;
            result.bitField0 = toBits;
            return result;
         }
      }
   }

    // Messages that the login request and the ad report build and read.

    /**
     * A login request: head, account (title), credential (subtitle), mobile (summary), verify code (imageUrl), level, invite code (tag) and device token (footer).
     */
    public static final class Detail extends com.d.a.h implements DetailOrBuilder {
        /**
         * A TypeAdapterFactory3 instance, the parser that parseFrom delegates to.
         */
        public static com.d.a.p<Detail> PARSER = new TypeAdapterFactory3();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Detail> parser = PARSER;
        /**
         * Created before the static block at the end of the class runs initFields on it.
         */
        private static final Detail DEFAULT_INSTANCE = new Detail();
        /**
         * Bits: 1 header, 2 title, 4 subtitle, 8 summary, 16 imageUrl, 32 level, 64 tag, 128
         * footer; DetailBuilder uses the same layout.
         */
        public int bitField0;
        /**
         * Public; initFields sets the shared Record default, so a parsed message has a Record even
         * without field 1.
         */
        public ProtoMessages2.Record header;
        // holds either a String or its com.d.a.d bytes
        public Object title;
        // holds either a String or its com.d.a.d bytes
        public Object subtitle;
        // holds either a String or its com.d.a.d bytes
        public Object summary;
        // holds either a String or its com.d.a.d bytes
        public Object imageUrl;
        /**
         * Field 6, stored as the varint value read by input.f().
         */
        public int level;
        // holds either a String or its com.d.a.d bytes
        public Object tag;
        // holds either a String or its com.d.a.d bytes
        public Object footer;
        /**
         * -1 until c() first runs; c() then stores 1.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 until b() first runs; the cached total is returned from then on.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Content of undecoded tags; final, so every constructor path assigns it once.
         */
        private final com.d.a.d unknownFields;

        /**
         * Used only for DEFAULT_INSTANCE; the object fields wait for initFields in the static
         * block.
         */
        private Detail() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Reads tags until 0 or until the default branch reports the end. It starts from
         * initFields defaults, so absent fields keep empty strings, 0 and the Record default with
         * their bits clear.
         */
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
                            // Tag 10 = 1 << 3 | 2: the nested Record is read with its own parser
                            // and the same extension registry before any merge.
                            ProtoMessages2.Record parsed = input.a(ProtoMessages2.Record.PARSER, extensionRegistry);
                            // a field seen twice is merged over the earlier value
                            if ((this.bitField0 & 1) == 1) {
                                parsed = this.header.toBuilder().mergeFrom(parsed).buildPartial();
                            }
                            this.header = parsed;
                            this.bitField0 |= 1;
                            break;
                        }
                        // Tags 18, 26, 34, 42, 58 and 66 are fields 2, 3, 4, 5, 7 and 8 (title,
                        // subtitle, summary, imageUrl, tag, footer), each length-delimited and
                        // kept as bytes.
                        case 18: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 2;
                            this.title = bytes;
                            break;
                        }
                        case 26: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 4;
                            this.subtitle = bytes;
                            break;
                        }
                        case 34: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 8;
                            this.summary = bytes;
                            break;
                        }
                        case 42: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 16;
                            this.imageUrl = bytes;
                            break;
                        }
                        // 48 = 6 << 3 | 0: field 6 as a varint, with bit 32.
                        case 48: {
                            this.bitField0 |= 32;
                            this.level = input.f();
                            break;
                        }
                        case 58: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 64;
                            this.tag = bytes;
                            break;
                        }
                        case 66: {
                            com.d.a.d bytes = input.e();
                            this.bitField0 |= 128;
                            this.footer = bytes;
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j carrying the partial message.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    // Flushes the unknown-field writer; an error here is dropped so that it cannot
                    // replace an exception already in flight.
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the private parsing constructor; the byte only distinguishes
         * the signature.
         */
        Detail(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        /**
         * Object fields stay null until buildPartial assigns them right after this call.
         */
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

        /**
         * Parses a complete byte array through PARSER.
         */
        public static Detail parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        /**
         * A fresh builder at defaults with no bits set.
         */
        public static DetailBuilder newBuilder() {
            return new DetailBuilder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static DetailBuilder newBuilder(Detail prototype) {
            return new DetailBuilder().mergeFrom(prototype);
        }

        public static DetailBuilder newBuilderFrom(Detail prototype) {
            return newBuilder(prototype);
        }

        public static DetailBuilder create(Detail prototype) {
            return newBuilder(prototype);
        }

        /**
         * Gives a builder preloaded with this message's present fields and unknown fields; the
         * message itself is not changed.
         */
        public final DetailBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A String value is returned as is. Stored bytes are decoded with bytes.e(), and the
         * String replaces the bytes only when bytes.f() is true; otherwise the bytes stay and each
         * call decodes again.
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
         * Reverse of getTitle: a String is encoded once and the bytes stored back, so b() and
         * a(output) reuse them.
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
         * Same decode-and-maybe-cache rule as getTitle, for subtitle.
         */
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

        /**
         * Lazy String-to-bytes conversion for subtitle.
         */
        private com.d.a.d getSubtitleBytes() {
            Object value = this.subtitle;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.subtitle = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same rule as getTitle, for summary (field 4).
         */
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

        /**
         * Lazy String-to-bytes conversion for summary.
         */
        private com.d.a.d getSummaryBytes() {
            Object value = this.summary;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.summary = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same rule as getTitle, for imageUrl (field 5).
         */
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

        /**
         * Lazy String-to-bytes conversion for imageUrl.
         */
        private com.d.a.d getImageUrlBytes() {
            Object value = this.imageUrl;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.imageUrl = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same rule as getTitle, for tag (field 7).
         */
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

        /**
         * Lazy String-to-bytes conversion for tag.
         */
        private com.d.a.d getTagBytes() {
            Object value = this.tag;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.tag = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Same rule as getTitle, for footer (field 8).
         */
        public final String getFooter() {
            Object value = this.footer;
            if (value instanceof String) {
                return (String) value;
            }
            com.d.a.d bytes = (com.d.a.d) value;
            String text = bytes.e();
            if (bytes.f()) {
                this.footer = text;
            }
            return text;
        }

        /**
         * Lazy String-to-bytes conversion for footer.
         */
        private com.d.a.d getFooterBytes() {
            Object value = this.footer;
            if (value instanceof String) {
                com.d.a.d bytes = com.d.a.d.a((String) value);
                this.footer = bytes;
                return bytes;
            }
            return (com.d.a.d) value;
        }

        /**
         * Returns the Record whether or not field 1 was present; hasHeader tells the two cases
         * apart.
         */
        public final ProtoMessages2.Record getHeader() {
            return this.header;
        }

        /**
         * Each has method tests one presence bit, so it tells an explicit empty string or 0 from a
         * field that was never set.
         */
        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasSubtitle() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasSummary() {
            return (this.bitField0 & 8) == 8;
        }

        public final boolean hasImageUrl() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean hasLevel() {
            return (this.bitField0 & 32) == 32;
        }

        public final boolean hasTag() {
            return (this.bitField0 & 64) == 64;
        }

        public final boolean hasFooter() {
            return (this.bitField0 & 128) == 128;
        }

        /**
         * Defaults for the static block and for the start of parsing.
         */
        private void initFields() {
            this.header = ProtoMessages2.Record.getDefaultInstance();
            this.title = "";
            this.subtitle = "";
            this.summary = "";
            this.imageUrl = "";
            this.level = 0;
            this.tag = "";
            this.footer = "";
        }

        /**
         * Calls b() first, caching the size and turning present text fields into bytes, then
         * passes the present fields in order 1 to 8 and unknownFields last.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, getSubtitleBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, getSummaryBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(5, getImageUrlBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                output.a(6, this.level);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(7, getTagBytes());
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(8, getFooterBytes());
            }
            output.c(this.unknownFields);
        }

        /**
         * Sums the com.d.a.f.b term of each present field plus unknownFields and caches the total;
         * later calls return it even if fields were changed meanwhile.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += com.d.a.f.b(1, this.header);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.d.a.f.b(2, getTitleBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.d.a.f.b(3, getSubtitleBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.d.a.f.b(4, getSummaryBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size += com.d.a.f.b(5, getImageUrlBytes());
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.d.a.f.b(6, this.level);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.d.a.f.b(7, getTagBytes());
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.d.a.f.b(8, getFooterBytes());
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
         * Builder with the same eight presence bits as Detail. Its setters mark a field present
         * and store Strings, which the message converts to bytes only when it is sized or written.
         */
        public static final class DetailBuilder extends com.d.a.h.a_2 implements DetailOrBuilder {
            public int bitField0;
            /**
             * Public fields start at the message defaults; assigning one directly sets no bit, so
             * buildPartial leaves that field unmarked.
             */
            public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
            public Object title = "";
            public Object subtitle = "";
            public Object summary = "";
            public Object imageUrl = "";
            public int level = 0;
            public Object tag = "";
            public Object footer = "";

            private DetailBuilder() {
            }

            /**
             * Rejects null with NullPointerException before touching any state, so a failed call
             * leaves the bit unchanged.
             */
            public final DetailBuilder setHeader(ProtoMessages2.Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.header = value;
                return this;
            }

            /**
             * Stores the String as given; the bytes form is made later by the built message.
             */
            public final DetailBuilder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                return this;
            }

            /**
             * Same null check and bit rule as setTitle, for bit 4.
             */
            public final DetailBuilder setSubtitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.subtitle = value;
                return this;
            }

            /**
             * Bit 8, summary.
             */
            public final DetailBuilder setSummary(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.summary = value;
                return this;
            }

            /**
             * Bit 16, imageUrl.
             */
            public final DetailBuilder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.imageUrl = value;
                return this;
            }

            /**
             * Bit 32; an int needs no null check.
             */
            public final DetailBuilder setLevel(int value) {
                this.bitField0 |= 32;
                this.level = value;
                return this;
            }

            /**
             * Bit 64, tag.
             */
            public final DetailBuilder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.tag = value;
                return this;
            }

            /**
             * Bit 128, footer.
             */
            public final DetailBuilder setFooter(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 128;
                this.footer = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final DetailBuilder mergeFrom(Detail other) {
                // Merging the default instance would add nothing, so it returns at once.
                if (other == Detail.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 1) == 1) {
                    // The incoming header is merged into an existing non-default one, so fields
                    // set only in the earlier header survive; otherwise it is taken as is.
                    if ((this.bitField0 & 1) == 1 && this.header != ProtoMessages2.Record.getDefaultInstance()) {
                        this.header = ProtoMessages2.Record.newBuilder(this.header).mergeFrom(other.header).buildPartial();
                    } else {
                        this.header = other.header;
                    }
                    this.bitField0 |= 1;
                }
                // Every other present field simply overwrites, keeping the incoming form, String
                // or bytes.
                if ((other.bitField0 & 2) == 2) {
                    this.bitField0 |= 2;
                    this.title = other.title;
                }
                if ((other.bitField0 & 4) == 4) {
                    this.bitField0 |= 4;
                    this.subtitle = other.subtitle;
                }
                if ((other.bitField0 & 8) == 8) {
                    this.bitField0 |= 8;
                    this.summary = other.summary;
                }
                if ((other.bitField0 & 16) == 16) {
                    this.bitField0 |= 16;
                    this.imageUrl = other.imageUrl;
                }
                if ((other.bitField0 & 32) == 32) {
                    this.bitField0 |= 32;
                    this.level = other.level;
                }
                if ((other.bitField0 & 64) == 64) {
                    this.bitField0 |= 64;
                    this.tag = other.tag;
                }
                if ((other.bitField0 & 128) == 128) {
                    this.bitField0 |= 128;
                    this.footer = other.footer;
                }
                // Combines the incoming message's unknown fields into the builder's inherited
                // field a.
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Returns a separate builder loaded from a snapshot of this one; b() and clone() do
             * the same.
             */
            @Override
            public final com.d.a.a_2.a_3 a() {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            @Override
            public final com.d.a.h.a_2 b() {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            /**
             * No required fields, so the builder check passes.
             */
            @Override
            public final boolean c() {
                return true;
            }

            /**
             * Never throws despite its signature; it returns a builder loaded from a snapshot.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new DetailBuilder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Detail d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Detail build() {
                return buildPartial();
            }

            /**
             * Copies every value to a new Detail; only the bits decide what the message later
             * passes to output.
             */
            public final Detail buildPartial() {
                Detail result = new Detail(this, (byte) 0);
                result.header = this.header;
                result.title = this.title;
                result.subtitle = this.subtitle;
                result.summary = this.summary;
                result.imageUrl = this.imageUrl;
                result.level = this.level;
                result.tag = this.tag;
                result.footer = this.footer;
                // 255 covers bits 1 through 128, so all eight presence bits carry over and any
                // higher bit is dropped.
                result.bitField0 = this.bitField0 & 255;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Detail and DetailBuilder.
     */
    public interface DetailOrBuilder extends com.d.a.o {
    }
    /**
     * A response code (count).
     */
    public static final class Counter extends com.d.a.h implements CounterOrBuilder {
        /**
         * A CounterParser instance, used by parseFrom.
         */
        public static com.d.a.p<Counter> PARSER = new CounterParser();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Counter> parser = PARSER;
        /**
         * Receives its defaults from the static block at the end of the class.
         */
        private static final Counter DEFAULT_INSTANCE = new Counter();
        /**
         * Bit 1 marks count as present.
         */
        public int bitField0_;
        public int count;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        /**
         * Content of undecoded tags; final, so assigned on every constructor path.
         */
        private final com.d.a.d unknownFields;

        private Counter() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Tag loop with one known field; every other tag goes to unknownFields. The constructor
         * takes no extension registry.
         */
        private Counter(com.d.a.e input) throws com.d.a.j {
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
                        // 8 = 1 << 3 | 0: field 1 as a varint, stored in count.
                        case 8: {
                            this.bitField0_ |= 1;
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the private parsing constructor.
         */
        Counter(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        /**
         * count stays 0 until buildPartial assigns it.
         */
        private Counter(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Counter(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Counter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array through PARSER.
         */
        public static Counter parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Counter prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Counter prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Counter prototype) {
            return newBuilder(prototype);
        }

        /**
         * Builder preloaded with this message's count, if present, and its unknown fields.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Tells an explicit 0 from an absent field 1.
         */
        public final boolean hasCount() {
            return (this.bitField0_ & 1) == 1;
        }

        private void initFields() {
            this.count = 0;
        }

        /**
         * Caches the size through b(), then passes count under field 1 when present, followed by
         * unknownFields.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.count);
            }
            output.c(this.unknownFields);
        }

        /**
         * Field-1 term when bit 1 is set plus the unknown-field size, computed once and cached.
         */
        @Override
        public final int b() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += com.d.a.f.b(1, this.count);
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
         * Builder with the single bit 1 for count.
         */
        public static final class Builder extends com.d.a.h.a_2 implements CounterOrBuilder {
            public int bitField0_;
            public int count = 0;

            private Builder() {
            }

            /**
             * Sets bit 1; an int needs no null check.
             */
            public final Builder setCount(int value) {
                this.bitField0_ |= 1;
                this.count = value;
                return this;
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Counter other) {
                // Merging the default instance adds nothing, so it returns at once.
                if (other == Counter.getDefaultInstance()) {
                    return this;
                }
                // A present incoming count overwrites this builder's count.
                if ((other.bitField0_ & 1) == 1) {
                    this.bitField0_ |= 1;
                    this.count = other.count;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Returns a separate builder loaded from a snapshot; b() and clone() do the same.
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
             * No required fields, so the builder check passes.
             */
            @Override
            public final boolean c() {
                return true;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return new Builder().mergeFrom(buildPartial());
            }

            /** The message, checked for its required fields (it has none). */
            public final Counter d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Counter build() {
                return buildPartial();
            }

            /**
             * Copies count and masks the bits with 1, so only the count bit carries over.
             */
            public final Counter buildPartial() {
                Counter result = new Counter(this, (byte) 0);
                result.count = this.count;
                result.bitField0_ = this.bitField0_ & 1;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Counter and its Builder.
     */
    public interface CounterOrBuilder extends com.d.a.o {
    }
    /**
     * A version message that TypeAdapterFactory11 reads; no caller reads its fields.
     */
    public static final class Version extends com.d.a.h implements VersionOrBuilder {
        /**
         * A TypeAdapterFactory11 instance, used by parseFrom.
         */
        public static com.d.a.p<Version> PARSER = new TypeAdapterFactory11();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Version> parser = PARSER;
        private static final Version DEFAULT_INSTANCE = new Version();
        /**
         * The message declares no fields, so there is no presence bit to hold; buildPartial sets
         * it to 0.
         */
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        /**
         * The whole content of a parsed Version lives here, since no tag is decoded.
         */
        private final com.d.a.d unknownFields;

        private Version() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Every non-zero tag reaches the default branch, so the input's fields all end up in
         * unknownFields; a false return from input.a ends the loop early.
         */
        private Version(com.d.a.e input) throws com.d.a.j {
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the private parsing constructor.
         */
        Version(com.d.a.e input, byte marker) throws com.d.a.j {
            this(input);
        }

        private Version(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Version(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array; the result carries only unknown fields.
         */
        public static Version parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Version prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Version prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Version prototype) {
            return newBuilder(prototype);
        }

        /**
         * Builder that carries this message's unknown fields and nothing else.
         */
        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Empty, as there are no fields to default; still called by the static block and the
         * parser so the pattern matches the other messages.
         */
        private void initFields() {
        }

        /**
         * Caches the size through b(), then passes only unknownFields to output.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        /**
         * The size is the unknown-field size alone, computed once and cached.
         */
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

        public static final class Builder extends com.d.a.h.a_2 implements VersionOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Version other) {
                // The default instance adds nothing; any other Version only contributes its
                // unknown fields.
                if (other == Version.getDefaultInstance()) {
                    return this;
                }
                this.a = this.a.a(other.unknownFields);
                return this;
            }

            /**
             * Returns a separate builder loaded from a snapshot; b() and clone() do the same.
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
            public final Version d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Version build() {
                return buildPartial();
            }

            /**
             * Masking with 0 gives the result a bitField0_ of 0 whatever the builder holds.
             */
            public final Version buildPartial() {
                Version result = new Version(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Version and its Builder.
     */
    public interface VersionOrBuilder extends com.d.a.o {
    }
    /**
     * A group message that TypeAdapterFactory4 reads; no caller reads its fields.
     */
    public static final class Group extends com.d.a.h implements GroupOrBuilder {
        /**
         * A TypeAdapterFactory4 instance, used by parseFrom.
         */
        public static com.d.a.p<Group> PARSER = new TypeAdapterFactory4();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Group> parser = PARSER;
        private static final Group DEFAULT_INSTANCE = new Group();
        /**
         * No fields are declared, so buildPartial leaves this at 0.
         */
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Group() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same as Version's parser except that it also takes an extension registry; every non-zero
         * tag goes to unknownFields.
         */
        private Group(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        /**
         * Package-private route to the private parsing constructor.
         */
        Group(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Group(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Group(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Group getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array; the result holds only unknown fields.
         */
        public static Group parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Group prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Group prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Group prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        /**
         * Caches the size, then passes only unknownFields to output, so a parsed Group writes out
         * the content it was read from.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        /**
         * Size equals the unknown-field size, cached after the first call.
         */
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

        public static final class Builder extends com.d.a.h.a_2 implements GroupOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Group other) {
                // The default instance adds nothing; otherwise only unknown fields are merged.
                if (other == Group.getDefaultInstance()) {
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
            public final Group d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Group build() {
                return buildPartial();
            }

            /**
             * Masking with 0 leaves the result's bitField0_ at 0.
             */
            public final Group buildPartial() {
                Group result = new Group(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Group and its Builder.
     */
    public interface GroupOrBuilder extends com.d.a.o {
    }
    /**
     * A bundle message that TypeAdapterFactory5 reads; no caller reads its fields.
     */
    public static final class Bundle extends com.d.a.h implements BundleOrBuilder {
        /**
         * A TypeAdapterFactory5 instance, used by parseFrom.
         */
        public static com.d.a.p<Bundle> PARSER = new TypeAdapterFactory5();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Bundle> parser = PARSER;
        private static final Bundle DEFAULT_INSTANCE = new Bundle();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Bundle() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same registry-taking loop as Group: every non-zero tag is kept in unknownFields.
         */
        private Bundle(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Bundle(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Bundle(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Bundle(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Bundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array; the result holds only unknown fields.
         */
        public static Bundle parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Bundle prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Bundle prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Bundle prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        /**
         * Caches the size, then passes only unknownFields to output.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        /**
         * Size is the unknown-field size alone, cached after the first call.
         */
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

        public static final class Builder extends com.d.a.h.a_2 implements BundleOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Bundle other) {
                // The default instance adds nothing; otherwise the builder takes the other
                // message's unknown fields.
                if (other == Bundle.getDefaultInstance()) {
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
            public final Bundle d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Bundle build() {
                return buildPartial();
            }

            /**
             * Masking with 0 leaves the result's bitField0_ at 0.
             */
            public final Bundle buildPartial() {
                Bundle result = new Bundle(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Bundle and its Builder.
     */
    public interface BundleOrBuilder extends com.d.a.o {
    }
    /**
     * A collection message that TypeAdapterFactory6 reads; no caller reads its fields.
     */
    public static final class Collection extends com.d.a.h implements CollectionOrBuilder {
        /**
         * A TypeAdapterFactory6 instance, used by parseFrom.
         */
        public static com.d.a.p<Collection> PARSER = new TypeAdapterFactory6();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Collection> parser = PARSER;
        private static final Collection DEFAULT_INSTANCE = new Collection();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Collection() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same registry-taking loop as Group and Bundle: all non-zero tags land in unknownFields.
         */
        private Collection(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Collection(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Collection(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Collection(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Collection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array; the result holds only unknown fields.
         */
        public static Collection parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Collection prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Collection prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Collection prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        /**
         * Caches the size, then passes only unknownFields to output.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        /**
         * Size is the unknown-field size alone, cached after the first call.
         */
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

        public static final class Builder extends com.d.a.h.a_2 implements CollectionOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Collection other) {
                // The default instance adds nothing; otherwise only unknown fields are merged.
                if (other == Collection.getDefaultInstance()) {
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
            public final Collection d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Collection build() {
                return buildPartial();
            }

            /**
             * Masking with 0 leaves the result's bitField0_ at 0.
             */
            public final Collection buildPartial() {
                Collection result = new Collection(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Collection and its Builder.
     */
    public interface CollectionOrBuilder extends com.d.a.o {
    }
    /**
     * A config message that TypeAdapterFactory7 reads; no caller reads its fields.
     */
    public static final class Config extends com.d.a.h implements ConfigOrBuilder {
        /**
         * A TypeAdapterFactory7 instance, used by parseFrom.
         */
        public static com.d.a.p<Config> PARSER = new TypeAdapterFactory7();
        /** The same parser, under the name that some callers use. */
        public static com.d.a.p<Config> parser = PARSER;
        private static final Config DEFAULT_INSTANCE = new Config();
        public int bitField0_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;
        private final com.d.a.d unknownFields;

        private Config() {
            this.unknownFields = com.d.a.d.b;
        }

        /**
         * Same registry-taking loop as the other field-less messages: every non-zero tag is kept
         * in unknownFields.
         */
        private Config(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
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
                // Stores the partial message on the exception before rethrowing.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Wraps other I/O failures in com.d.a.j with the partial message attached.
                com.d.a.j wrapped = new com.d.a.j(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    output.a();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in an inner finally so the final field is set even when the flush
                    // throws.
                    this.unknownFields = unknownFieldsBuilder.a();
                }
            }
        }

        Config(com.d.a.e input, com.d.a.g extensionRegistry, byte marker) throws com.d.a.j {
            this(input, extensionRegistry);
        }

        private Config(com.d.a.h.a_2 builder) {
            super((byte) 0);
            this.unknownFields = builder.a;
        }

        Config(com.d.a.h.a_2 builder, byte marker) {
            this(builder);
        }

        public static Config getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses a complete byte array; the result holds only unknown fields.
         */
        public static Config parseFrom(byte[] data) throws com.d.a.j {
            return PARSER.a(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder holding the fields of prototype; callers name it newBuilder, newBuilderFrom or create. */
        public static Builder newBuilder(Config prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Config prototype) {
            return newBuilder(prototype);
        }

        public static Builder create(Config prototype) {
            return newBuilder(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
        }

        /**
         * Caches the size, then passes only unknownFields to output.
         */
        @Override
        public final void a(com.d.a.f output) throws IOException {
            b();
            output.c(this.unknownFields);
        }

        /**
         * Size is the unknown-field size alone, cached after the first call.
         */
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

        public static final class Builder extends com.d.a.h.a_2 implements ConfigOrBuilder {
            public int bitField0_;

            private Builder() {
            }

            /** Copies in the fields that are present in other; repeated fields are appended. */
            public final Builder mergeFrom(Config other) {
                // The default instance adds nothing; otherwise the builder takes the other
                // message's unknown fields.
                if (other == Config.getDefaultInstance()) {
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
            public final Config d() {
                return buildPartial();
            }

            /** The message, checked for its required fields (it has none). */
            public final Config build() {
                return buildPartial();
            }

            /**
             * Masking with 0 leaves the result's bitField0_ at 0.
             */
            public final Config buildPartial() {
                Config result = new Config(this, (byte) 0);
                result.bitField0_ = this.bitField0_ & 0;
                return result;
            }
        }
    }

    /**
     * Empty marker shared by Config and its Builder.
     */
    public interface ConfigOrBuilder extends com.d.a.o {
    }
}
