package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class ProtoMessages {
   /**
    * Marker interface; it declares no members of its own.
    */
   public interface ExtendedMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Message with eight optional fields and one repeated field, items. Presence bits in bitField0:
    * 1 header, 2 title, 4 subtitle, 8 level, 16 enabled, 32 remark, 64 count, 128 footer. Items
    * has no bit; an empty list means absent.
    */
   public static final class ExtendedMessage extends com.d.a.h implements ProtoMessages.ExtendedMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.ExtendedMessage> PARSER = new ExtendedMessageParser();
      private static final ProtoMessages.ExtendedMessage DEFAULT_INSTANCE = new ProtoMessages.ExtendedMessage();
      /**
       * -1 means not yet computed; c() stores 1 the first time it runs.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means not yet computed; b() fills it once and returns the cached value after that.
       */
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      ProtoMessages2.Record header;
      /**
       * Each bit records that the matching field was read or set, so that serialization writes it.
       * A field holding its default but with its bit set is still written.
       */
      int bitField0;
      private com.d.a.l items;
      /**
       * Holds either a String or the byte form. The byte getters below replace a String with its
       * encoded bytes on first use.
       */
      private Object title;
      private Object subtitle;
      int level;
      boolean enabled;
      private Object remark;
      int count;
      private Object footer;

      static {
         // The shared default instance needs the field defaults set once, before any caller sees
         // it.
         DEFAULT_INSTANCE.initFields();
      }

      private ExtendedMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Reads fields until tag 0 or until the unknown-field handler says to stop. Each tag is
       * (field number << 3) | wire type, so 10 = field 1 length-delimited and 32 = field 4 varint.
       */
      private ExtendedMessage(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
         // Defaults must be in place before parsing, because absent fields are never assigned in
         // the loop.
         this.initFields();
         com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
         com.d.a.f unknownFieldsCodedOutput = com.d.a.f.a(unknownFieldsOutput);
         boolean done = false;
         // bit 16 marks that the items list was replaced by a mutable one while parsing
         int mutableBitField0 = 0;

         try {
            while(!done) {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  ProtoMessages2.Record.Builder headerBuilder = null;
                  // A repeated field 1 is merged into the header already read instead of replacing
                  // it, which keeps fields from both copies.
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
               case 18: {
                  // String fields keep the raw bytes here; no text conversion happens while
                  // parsing.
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
               case 32:
                  this.bitField0 |= 8;
                  this.level = input.f();
                  break;
               case 42: {
                  com.d.a.d bytes = input.e();
                  // The first field-5 entry swaps the shared empty list for a private mutable one.
                  // Later entries append to it, so duplicates are all kept in wire order.
                  if ((mutableBitField0 & 16) != 16) {
                     this.items = new com.d.a.k();
                     mutableBitField0 |= 16;
                  }

                  this.items.a(bytes);
                  break;
               }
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
               case 64:
                  this.bitField0 |= 64;
                  this.count = input.f();
                  break;
               case 74: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 128;
                  this.footer = bytes;
                  break;
               }
               default:
                  // Unrecognized tags are copied into the unknown-field buffer so that they are
                  // written back out unchanged. A false result ends parsing.
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            // The partly built message is attached to the exception, so fields parsed before the
            // failure stay reachable.
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            // Any other I/O failure is rethrown as the parse exception type, with the same
            // partial-message attachment.
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs even on failure. The collected list is converted through b() so that the
            // message does not hand out the list used during parsing.
            if ((mutableBitField0 & 16) == 16) {
               this.items = this.items.b();
            }

            try {
               // Flushing can only fail on I/O, which is ignored here. The inner finally still
               // assigns the final field unknownFields on every path.
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      /**
       * Package-level entry point; the extra byte only distinguishes the signature from the
       * private constructor.
       */
      ExtendedMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Builder path: only the unknown fields are taken here. buildPartial() copies everything
       * else afterwards.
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

      public static ProtoMessages.ExtendedMessage.Builder newBuilder() {
         return new ProtoMessages.ExtendedMessage.Builder();
      }

      /**
       * Converts a String value to bytes and caches the result in the field, so later calls skip
       * the conversion. The same pattern repeats in the getters below.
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
       * The defaults are empty strings, 0, false, the default header and the shared empty list.
       * None of these set a presence bit.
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

      @Override
      public final void a(com.d.a.f output) throws IOException {
         // Computes and caches the size first. Nested messages depend on cached sizes to write
         // their length prefixes.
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

         // Every entry is written with field number 5. An empty list writes nothing.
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

         // Unknown fields kept from parsing always come last.
         output.c(this.unknownFields);
      }

      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
               // The first term starts from 0 because nothing has been added yet.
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

            // Each item is charged one tag byte: field 5, wire type 2 gives tag 42, which fits in
            // a single varint byte. For example, 3 items of 4 bytes each with 1-byte length
            // prefixes cost 15 + 3 = 18.
            size = size + itemsSize + this.items.size() * 1;
            if ((this.bitField0 & 16) == 16) {
               // A boolean costs its tag size plus one value byte.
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

            // The result is cached. A field changed after the first call would leave this value
            // stale.
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public final boolean c() {
         // Always ends up true: there are no required fields to check.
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
       * Builder bits are laid out differently from the message: 1 header, 2 title, 4 subtitle, 8
       * level, 16 items-is-private-mutable, 32 enabled, 64 remark, 128 count, 256 footer.
       * buildPartial() maps them back to message bits.
       */
      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.ExtendedMessageOrBuilder {
         public int bitField0;
         private int level;
         private boolean enabled;
         private int count;
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
         public Object title = "";
         public Object subtitle = "";
         public com.d.a.l items = com.d.a.k.a;
         public Object remark = "";
         public Object footer = "";

         private Builder() {
         }

         /**
          * Builds a snapshot of this builder, then merges it into a fresh builder. Set fields are
          * copied and items are joined.
          */
         private ProtoMessages.ExtendedMessage.Builder copy() {
            ProtoMessages.ExtendedMessage.Builder copy = new ProtoMessages.ExtendedMessage.Builder();
            ProtoMessages.ExtendedMessage message = this.buildPartial();
            // An identity check against the default instance. A snapshot never equals it, since
            // buildPartial() always creates a new object.
            if (message != ProtoMessages.ExtendedMessage.getDefaultInstance()) {
               if ((message.bitField0 & 1) == 1) {
                  ProtoMessages2.Record header = message.header;
                  if ((copy.bitField0 & 1) == 1 && copy.header != ProtoMessages2.Record.getDefaultInstance()) {
                     // Only merges when the copy already holds a non-default header; otherwise the
                     // header is taken as is.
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
                  copy.setLevel(message.level);
               }

               if (!message.items.isEmpty()) {
                  // An empty target shares the source list and clears bit 16, so that a later edit
                  // copies the list before changing it.
                  if (copy.items.isEmpty()) {
                     copy.items = message.items;
                     copy.bitField0 &= ~16;
                  } else {
                     copy.ensureItemsIsMutable();
                     copy.items.addAll(message.items);
                  }
               }

               if ((message.bitField0 & 16) == 16) {
                  copy.setEnabled(message.enabled);
               }

               if ((message.bitField0 & 32) == 32) {
                  // Message bit 32 (remark) corresponds to builder bit 64.
                  copy.bitField0 |= 64;
                  copy.remark = message.remark;
               }

               if ((message.bitField0 & 64) == 64) {
                  copy.setCount(message.count);
               }

               if ((message.bitField0 & 128) == 128) {
                  // Message bit 128 (footer) corresponds to builder bit 256.
                  copy.bitField0 |= 256;
                  copy.footer = message.footer;
               }

               // Appends the snapshot's unknown fields to the copy's.
               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         public final ProtoMessages.ExtendedMessage.Builder setLevel(int level) {
            this.bitField0 |= 8;
            this.level = level;
            return this;
         }

         public final ProtoMessages.ExtendedMessage.Builder setEnabled(boolean enabled) {
            // Enabled uses builder bit 32, not message bit 16.
            this.bitField0 |= 32;
            this.enabled = enabled;
            return this;
         }

         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         public final ProtoMessages.ExtendedMessage.Builder setCount(int count) {
            // Count uses builder bit 128, not message bit 64.
            this.bitField0 |= 128;
            this.count = count;
            return this;
         }

         @Override
         public final boolean c() {
            // No required fields, so the builder always counts as complete.
            return true;
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Builds without checks. Values are assigned whether or not their bit is set, so unset
          * fields carry the builder's defaults.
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
            // Freezes the mutable list and clears bit 16 before sharing it with the result. The
            // next edit through ensureItemsIsMutable() then copies it, leaving the built message
            // unaffected.
            if ((this.bitField0 & 16) == 16) {
               this.items = this.items.b();
               this.bitField0 &= ~16;
            }

            result.items = this.items;
            if ((fromBits & 32) == 32) {
               // Builder bit 32 becomes message bit 16. Every later field shifts down by one bit
               // in the same way.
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
          * Copy-on-write: the first edit after sharing takes a private copy of the list, and bit
          * 16 marks that it has been copied.
          */
         public final void ensureItemsIsMutable() {
            if ((this.bitField0 & 16) != 16) {
               this.items = new com.d.a.k(this.items);
               this.bitField0 |= 16;
            }
         }
      }
   }

   public interface ListItemOrBuilder extends com.d.a.o {
   }

   /**
    * Message with three optional fields. Presence bits: 1 header, 2 count, 4 length.
    */
   public static final class ListItem extends com.d.a.h implements ProtoMessages.ListItemOrBuilder {
      public static com.d.a.p<ProtoMessages.ListItem> PARSER = new ListItemParser();
      private static final ProtoMessages.ListItem DEFAULT_INSTANCE = new ProtoMessages.ListItem();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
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
       * Tags: 10 = field 1 length-delimited, 16 = field 2 varint, 24 = field 3 varint.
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
                  // A repeated field 1 is merged into the earlier header.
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
               case 16:
                  this.bitField0 |= 2;
                  this.count = input.f();
                  break;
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
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs on every path, so unknownFields is assigned even when parsing fails.
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      ListItem(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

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

      private void initFields() {
         this.header = ProtoMessages2.Record.getDefaultInstance();
         this.count = 0;
         this.length = 0;
      }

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

      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.ListItemOrBuilder {
         public int bitField0;
         private int count;
         private int length;
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();

         private Builder() {
         }

         /**
          * Snapshot-and-merge copy. In this builder the bits match the message's one to one.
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

               if ((message.bitField0 & 2) == 2) {
                  copy.setCount(message.count);
               }

               if ((message.bitField0 & 4) == 4) {
                  copy.setLength(message.length);
               }

               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         public final ProtoMessages.ListItem.Builder setCount(int count) {
            this.bitField0 |= 2;
            this.count = count;
            return this;
         }

         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         public final ProtoMessages.ListItem.Builder setLength(int length) {
            this.bitField0 |= 4;
            this.length = length;
            return this;
         }

         @Override
         public final boolean c() {
            return true;
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Values are copied unconditionally; only fields with bits set are written later.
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

   public interface FlagMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Presence bits: 1 code, 2 enabled, 4 attachment, 8 text. It has no builder, so instances come
    * only from parsing or the default.
    */
   public static final class FlagMessage extends com.d.a.h implements ProtoMessages.FlagMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.FlagMessage> PARSER = new FlagMessageParser();
      private static final ProtoMessages.FlagMessage DEFAULT_INSTANCE = new ProtoMessages.FlagMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      public int bitField0;
      public int code;
      private boolean enabled;
      public ProtoMessages2.Attachment attachment;
      private Object text;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private FlagMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Tags: 8 = field 1 varint, 16 = field 2 varint, 26 = field 3 length-delimited, 34 = field 4
       * length-delimited.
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
               case 8:
                  this.bitField0 |= 1;
                  this.code = input.f();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.enabled = input.d();
                  break;
               case 26: {
                  ProtoMessages2.Attachment.ChatRecordBuilder attachmentBuilder = null;
                  // A repeated attachment field is merged into the one already read, through the
                  // attachment's own builder.
                  if ((this.bitField0 & 4) == 4) {
                     attachmentBuilder = this.attachment.toBuilder();
                  }

                  this.attachment = input.a(ProtoMessages2.Attachment.PARSER, extensionRegistry);
                  if (attachmentBuilder != null) {
                     attachmentBuilder.mergeFrom(this.attachment);
                     this.attachment = attachmentBuilder.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               }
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
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      FlagMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      /**
       * Throws the parse exception on malformed input, with any partial message attached.
       */
      public static ProtoMessages.FlagMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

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

      private void initFields() {
         this.code = 0;
         this.enabled = false;
         this.attachment = ProtoMessages2.Attachment.getDefaultInstance();
         this.text = "";
      }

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
               // Bool: tag plus one byte.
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

   public interface PayloadMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Same layout and tags as FlagMessage: 1 code, 2 enabled, 4 attachment, 8 text.
    */
   public static final class PayloadMessage extends com.d.a.h implements ProtoMessages.PayloadMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.PayloadMessage> PARSER = new PayloadMessageParser();
      private static final ProtoMessages.PayloadMessage DEFAULT_INSTANCE = new ProtoMessages.PayloadMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      public int bitField0;
      public int code;
      private boolean enabled;
      public ProtoMessages2.Attachment attachment;
      private Object text;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private PayloadMessage() {
         this.unknownFields = com.d.a.d.b;
      }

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
               case 8:
                  this.bitField0 |= 1;
                  this.code = input.f();
                  break;
               case 16:
                  this.bitField0 |= 2;
                  this.enabled = input.d();
                  break;
               case 26: {
                  ProtoMessages2.Attachment.ChatRecordBuilder attachmentBuilder = null;
                  // A repeated field 3 is merged into the earlier attachment instead of replacing
                  // it.
                  if ((this.bitField0 & 4) == 4) {
                     attachmentBuilder = this.attachment.toBuilder();
                  }

                  this.attachment = input.a(ProtoMessages2.Attachment.PARSER, extensionRegistry);
                  if (attachmentBuilder != null) {
                     attachmentBuilder.mergeFrom(this.attachment);
                     this.attachment = attachmentBuilder.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               }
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
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      PayloadMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

      public static ProtoMessages.PayloadMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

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

      private void initFields() {
         this.code = 0;
         this.enabled = false;
         this.attachment = ProtoMessages2.Attachment.getDefaultInstance();
         this.text = "";
      }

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
               // Bool: tag plus one byte.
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

   public interface CodeMessageOrBuilder extends com.d.a.o {
   }

   /**
    * A single optional field, code, with presence bit 1. The memo fields are set in the
    * constructors instead of in field initializers.
    */
   public static final class CodeMessage extends com.d.a.h implements ProtoMessages.CodeMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.CodeMessage> PARSER = new CodeMessageParser();
      private static final ProtoMessages.CodeMessage DEFAULT_INSTANCE = new ProtoMessages.CodeMessage();
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private final com.d.a.d unknownFields;
      public int code;
      private int bitField0;

      static {
         // The static default only needs code reset, as no other fields exist.
         DEFAULT_INSTANCE.code = 0;
      }

      private CodeMessage() {
         this.memoizedIsInitialized = (byte)-1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * This constructor takes no extension registry. Tag 8 is field 1 varint, and any other tag
       * goes to the unknown fields.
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
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      CodeMessage(com.d.a.e input, byte unused) throws com.d.a.j {
         this(input);
      }

      public static ProtoMessages.CodeMessage parseFrom(byte[] data) throws com.d.a.j {
         return PARSER.a(data);
      }

      @Override
      public final void a(com.d.a.f output) throws IOException {
         this.b();
         if ((this.bitField0 & 1) == 1) {
            output.a(1, this.code);
         }

         output.c(this.unknownFields);
      }

      @Override
      public final int b() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            // For example, code = 5 costs 1 tag byte plus 1 value byte, for 2 bytes plus any
            // unknown fields.
            size = ((this.bitField0 & 1) == 1 ? com.d.a.f.b(1, this.code) + 0 : 0) + this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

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

   public interface DetailMessageOrBuilder extends com.d.a.o {
   }

   /**
    * Presence bits: 1 header, 2 title, 4 subtitle, 8 content, 16 extra, 32 type, 64 remark, 128
    * footer. The builder uses the same bits one to one.
    */
   public static final class DetailMessage extends com.d.a.h implements ProtoMessages.DetailMessageOrBuilder {
      public static com.d.a.p<ProtoMessages.DetailMessage> PARSER = new DetailMessageParser();
      private static final ProtoMessages.DetailMessage DEFAULT_INSTANCE = new ProtoMessages.DetailMessage();
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private final com.d.a.d unknownFields;
      ProtoMessages2.Record header;
      int bitField0;
      private Object title;
      private Object subtitle;
      private Object content;
      private Object extra;
      int type;
      private Object remark;
      private Object footer;

      static {
         DEFAULT_INSTANCE.initFields();
      }

      private DetailMessage() {
         this.unknownFields = com.d.a.d.b;
      }

      /**
       * Tags 18 to 66 step by 8 per field number. 48 (field 6) is the only varint after the
       * header.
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
                  // A repeated header field is merged into the earlier one.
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
               case 42: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 16;
                  this.extra = bytes;
                  break;
               }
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
               case 66: {
                  com.d.a.d bytes = input.e();
                  this.bitField0 |= 128;
                  this.footer = bytes;
                  break;
               }
               default:
                  if (!input.a(tag, unknownFieldsCodedOutput)) {
                     done = true;
                  }
               }
            }
         } catch (com.d.a.j ex) {
            ex.a = this;
            throw ex;
         } catch (IOException ex) {
            com.d.a.j wrapped = new com.d.a.j(ex.getMessage());
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Always runs, so unknownFields is set even when parsing throws.
            try {
               unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.a();
            }
         }

      }

      DetailMessage(com.d.a.e input, com.d.a.g extensionRegistry, byte unused) throws com.d.a.j {
         this(input, extensionRegistry);
      }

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

      public static ProtoMessages.DetailMessage.Builder newBuilder() {
         return new ProtoMessages.DetailMessage.Builder();
      }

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

      @Override
      public final void a(com.d.a.f output) throws IOException {
         // Size must be cached before writing, for nested length prefixes.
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
       * Builder bits match the message bits directly, so buildPartial() copies them bit for bit.
       */
      public static final class Builder extends com.d.a.h.a_2 implements ProtoMessages.DetailMessageOrBuilder {
         public int bitField0;
         private int type;
         public ProtoMessages2.Record header = ProtoMessages2.Record.getDefaultInstance();
         public Object title = "";
         public Object subtitle = "";
         public Object content = "";
         public Object extra = "";
         public Object remark = "";
         public Object footer = "";

         private Builder() {
         }

         private ProtoMessages.DetailMessage.Builder copy() {
            ProtoMessages.DetailMessage.Builder copy = new ProtoMessages.DetailMessage.Builder();
            ProtoMessages.DetailMessage message = this.buildPartial();
            if (message != ProtoMessages.DetailMessage.getDefaultInstance()) {
               if ((message.bitField0 & 1) == 1) {
                  ProtoMessages2.Record header = message.header;
                  // Merges only when this copy already holds a non-default header.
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

               copy.a = copy.a.a(message.unknownFields);
            }

            return copy;
         }

         @Override
         public final com.d.a.a_2.a_3 a() {
            return this.copy();
         }

         public final ProtoMessages.DetailMessage.Builder setType(int type) {
            this.bitField0 |= 32;
            this.type = type;
            return this;
         }

         @Override
         public final com.d.a.h.a_2 b() {
            return this.copy();
         }

         @Override
         public final boolean c() {
            return true;
         }

         @Override
         public final Object clone() throws CloneNotSupportedException {
            return this.copy();
         }

         /**
          * Every value is assigned regardless of its bit; toBits decides which fields are written.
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
}
