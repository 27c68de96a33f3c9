/*
 * Defines message types that read themselves from a stream of tagged fields, write themselves back
 * and report their encoded size, following the protocol buffers wire layout in which a tag is
 * (field number << 3) | wire type. Each message keeps a bitField0 whose bits mark which optional
 * fields were present: the parsing constructors set these bits, and a() and b() emit only fields
 * whose bit is set, followed by the unknown fields kept while parsing. The types with a Builder
 * let callers set fields through setters that set the same bits, and buildPartial copies values
 * and bits into a new message. b() caches its result in memoizedSerializedSize, and every a()
 * calls b() before writing, so the cache is filled before output starts. Each type's static
 * DEFAULT_INSTANCE is built first and then given its defaults by initFields in a static block.
 */
package com.dorvinia.lizhifm.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only nested message classes and their marker interfaces; it has no state of its own.
 */
public final class MessageProtos {

	/**
	 * Message with an optional nested Record under field 1 and an optional long under field 2; bit
	 * 1 of bitField0 marks the header and bit 2 the timestamp.
	 */
	public static final class ItemMessage extends com.d.a.h implements ItemMessageOrBuilder {

		/**
		 * Mutable builder whose bitField0 uses the same bit layout as the message, so buildPartial
		 * can copy the presence bits across one for one.
		 */
		public static final class Builder extends com.d.a.h.a_2 implements ItemMessageOrBuilder {

			public ProtoMessages2.Record header;
			/**
			 * Presence bits for the builder: 1 means header was set, 2 means timestamp was set.
			 */
			public int bitField0;
			private long timestamp;

			private Builder() {
				// Starts from the shared default Record so header is never null, even while bit 1
				// is clear.
				header = ProtoMessages2.Record.getDefaultInstance();
			}

			/**
			 * Makes an independent builder by snapshotting this one through buildPartial and
			 * replaying that snapshot into a fresh builder field by field; a(), b() and clone()
			 * all return this result.
			 */
			private Builder copy() {
				ItemMessage.Builder builder = new ItemMessage.Builder();
				ItemMessage itemmessage = buildPartial();
				if (itemmessage != ItemMessage.getDefaultInstance()) {
					if ((itemmessage.bitField0 & 1) == 1) {
						ProtoMessages2.Record header2 = itemmessage.header;
						// When the target already holds a non-default header with its bit set, the
						// incoming Record is merged into it; otherwise the snapshot's Record
						// instance is assigned as is.
						if ((1 & builder.bitField0) == 1
								&& builder.header != ProtoMessages2.Record.getDefaultInstance()) {
							builder.header = ProtoMessages2.Record.newBuilderFrom(builder.header)
									.mergeFrom(header2).buildPartial();
						} else {
							builder.header = header2;
						}
						builder.bitField0 = 1 | builder.bitField0;
					}
					if ((itemmessage.bitField0 & 2) == 2) {
						// Going through the setter sets bit 2 on the new builder as well as
						// copying the value.
						builder.setTimestamp(itemmessage.timestamp);
					}
					// The snapshot's unknownFields were taken from this builder's a by the message
					// constructor, so combining them into the new builder's a carries them across.
					builder.a = builder.a.a(itemmessage.unknownFields);
				}
				return builder;
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copy();
			}

			/**
			 * Sets bit 2 so buildPartial marks the timestamp present, then returns this so calls
			 * can be chained.
			 */
			public final ItemMessage.Builder setTimestamp(long l) {
				bitField0 = 2 | bitField0;
				timestamp = l;
				return this;
			}

			@Override
			public final com.d.a.h.a_2 b() {
				return copy();
			}

			@Override
			public final boolean c() {
				// The builder always reports itself ready, since no field of this message is
				// required.
				return true;
			}

			@Override
			public final Object clone()
					throws CloneNotSupportedException {
				return copy();
			}

			/**
			 * Copies every value whether or not its bit is set; only the copied bits decide what
			 * a() and b() later emit. Example: with bitField0 = 2, the message gets toBits = 2, so
			 * only field 2 is written even though header is also copied.
			 */
			public final ItemMessage buildPartial() {
				// The message constructor takes the builder's a as its unknownFields before any
				// field is assigned here.
				ItemMessage itemmessage = new ItemMessage(this, (byte) 0);
				int fromBits = bitField0;
				int toBits = 0;
				if ((fromBits & 1) == 1) {
					toBits |= 1;
				}
				itemmessage.header = header;
				if ((fromBits & 2) == 2) {
					toBits |= 2;
				}
				itemmessage.timestamp = timestamp;
				itemmessage.bitField0 = toBits;
				return itemmessage;
			}
		}

		/**
		 * -1 means not yet checked; c() stores 1 on its first call and returns the stored answer
		 * afterwards.
		 */
		private byte memoizedIsInitialized;
		/**
		 * -1 means not yet computed; b() fills this on first call and never clears it.
		 */
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<ItemMessage> PARSER = new ItemMessageParser();
		/**
		 * Static fields are initialized in textual order, so this instance is built before the
		 * static block below runs and holds null and zero until initFields is called there.
		 */
		private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
		int bitField0;
		ProtoMessages2.Record header;
		long timestamp;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private void initFields() {
			header = ProtoMessages2.Record.getDefaultInstance();
			timestamp = 0L;
		}

		/**
		 * Used for DEFAULT_INSTANCE only; it takes the static com.d.a.d.b as its unknown fields
		 * and leaves bitField0 at 0, so the default has no fields present.
		 */
		private ItemMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		/**
		 * Reads tags in a loop until a zero tag or until handing an unrecognized tag to the stream
		 * returns false. Tag 10 is (1 << 3) | 2, field 1 length-delimited, and tag 16 is (2 << 3)
		 * | 0, field 2 varint.
		 */
		private ItemMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			// Defaults are set first so any field missing from the input reads back as the default
			// Record or 0.
			initFields();
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			// flushStream wraps unknownFieldsOutput and is handed over with each unrecognized tag;
			// whatever unknownFieldsOutput holds at the end becomes unknownFields.
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = paramCodedInputStream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						case 10: {
							ProtoMessages2.Record.Builder builder;
							// When field 1 has already been read once, the earlier Record is
							// turned into a builder and the newly read Record is merged into it
							// instead of replacing it.
							if ((1 & bitField0) == 1) {
								builder = header.toBuilder();
							} else {
								builder = null;
							}
							header = paramCodedInputStream.a(ProtoMessages2.Record.PARSER, registry);
							if (builder != null) {
								builder.mergeFrom(header);
								header = builder.buildPartial();
							}
							// The bit is set after reading, so a parse failure inside the nested
							// Record leaves bit 1 as it was.
							bitField0 = 1 | bitField0;
							break;
						}

						case 16:
							bitField0 = 2 | bitField0;
							timestamp = paramCodedInputStream.g();
							break;

						default:
							// A false result stops the loop, keeping the fields read so far.
							if (!paramCodedInputStream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						// The partly parsed message is stored in the exception's a field before it
						// is rethrown.
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						// The constructor declares only com.d.a.j, so a checked IOException is
						// rewrapped with the same message and the partial message attached.
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				// A flush failure is ignored, and the inner finally still assigns the final
				// unknownFields on every path out of the constructor, including when an exception
				// is propagating.
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		/**
		 * Used by Builder.buildPartial; it passes a byte to the base constructor instead of using
		 * the no-argument one, and adopts the builder's a as its unknown fields.
		 */
		private ItemMessage(com.d.a.h.a_2 builder) {
			super((byte) 0);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = builder.a;
		}

		/**
		 * Writes present fields in field-number order, then the kept unknown fields, so a parsed
		 * message writes back its unrecognized tags too.
		 */
		@Override
		public final void a(com.d.a.f paramCodedOutputStream)
				throws IOException {
			// Fills the size cache before any field is written.
			b();
			if ((bitField0 & 1) == 1) {
				paramCodedOutputStream.a(1, header);
			}
			if ((bitField0 & 2) == 2) {
				paramCodedOutputStream.a(2, timestamp);
			}
			paramCodedOutputStream.c(unknownFields);
		}

		/**
		 * Returns the cached size when set; otherwise sums the encoded size of each present field
		 * plus the unknown fields. Example: with only bit 2 set the result is com.d.a.f.b(2,
		 * timestamp) + unknownFields.a(). The cache is never reset, so fields must not change once
		 * this has run.
		 */
		@Override
		public final int b() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 1) == 1) {
				size = 0 + com.d.a.f.b(1, header);
			}
			if ((bitField0 & 2) == 2) {
				size += com.d.a.f.b(2, timestamp);
			}
			size = size + unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * No field is required, so the first call stores 1 and returns true; a stored 0 would make
		 * every later call return false.
		 */
		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		public static ItemMessage getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static ItemMessage.Builder newBuilder() {
			return new ItemMessage.Builder();
		}

		/**
		 * Package-visible overload with an unused byte, delegating to the private parsing
		 * constructor so other classes in this package can create instances from a stream.
		 */
		ItemMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(paramCodedInputStream, registry);
		}

		/**
		 * Package-visible overload with an unused byte, delegating to the private builder
		 * constructor.
		 */
		ItemMessage(com.d.a.h.a_2 builder, byte unused) {
			this(builder);
		}

	}

	/**
	 * Marker type shared by the message and its Builder; it adds nothing to com.d.a.o.
	 */
	public interface ItemMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Message with an optional int type under field 1 and an optional Feed payload under field 2;
	 * it has no Builder, so instances come from parsing or the default instance.
	 */
	public static final class ContainerMessage extends com.d.a.h implements ContainerMessageOrBuilder {

		/**
		 * Presence bits: 1 for type, 2 for payload. These fields are public, so a change made
		 * after b() has run leaves the cached size out of date.
		 */
		public int bitField0;
		public int type;
		public ProtoMessages2.Feed payload;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<ContainerMessage> PARSER = new ContainerMessageParser();
		private static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private ContainerMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		/**
		 * Tag 8 is (1 << 3) | 0, field 1 varint, and tag 18 is (2 << 3) | 2, field 2
		 * length-delimited.
		 */
		private ContainerMessage(com.d.a.e codedinputstream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			initFields();
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						case 8:
							bitField0 = 1 | bitField0;
							type = codedinputstream.f();
							break;

						case 18: {
							ProtoMessages2.Feed.FeedBuilder feedbuilder;
							// A second payload entry is merged into the first through a
							// FeedBuilder seeded with the existing Feed, matching how the Record
							// header is merged in the types above.
							if ((bitField0 & 2) == 2) {
								ProtoMessages2.Feed feed = payload;
								feedbuilder = (new ProtoMessages2.Feed.FeedBuilder()).mergeFrom(feed);
							} else {
								feedbuilder = null;
							}
							payload = codedinputstream.a(ProtoMessages2.Feed.PARSER, registry);
							if (feedbuilder != null) {
								feedbuilder.mergeFrom(payload);
								payload = feedbuilder.buildPartial();
							}
							bitField0 |= 2;
							break;
						}

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		/**
		 * Parses a whole byte array through PARSER and declares the same com.d.a.j that the
		 * parsing constructor throws.
		 */
		public static ContainerMessage parseFrom(byte[] data)
				throws com.d.a.j {
			return PARSER.a(data);
		}

		/**
		 * Runs both for the default instance and at the start of every parse, so absent fields
		 * read back as 0 and the default Feed.
		 */
		private void initFields() {
			type = 0;
			payload = ProtoMessages2.Feed.getDefaultInstance();
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			// Fills the size cache before writing.
			b();
			if ((bitField0 & 1) == 1) {
				codedoutputstream.a(1, type);
			}
			if ((bitField0 & 2) == 2) {
				codedoutputstream.a(2, payload);
			}
			codedoutputstream.c(unknownFields);
		}

		/**
		 * Same cached-size rule as the other types: the cache is never cleared after the first
		 * call.
		 */
		@Override
		public final int b() {
			int i = memoizedSerializedSize;
			if (i != -1) {
				return i;
			} else {
				i = 0;
				if ((bitField0 & 1) == 1) {
					i = 0 + com.d.a.f.b(1, type);
				}
				if ((bitField0 & 2) == 2) {
					i += com.d.a.f.b(2, payload);
				}
				i = i + unknownFields.a();
				memoizedSerializedSize = i;
				return i;
			}
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		ContainerMessage(com.d.a.e codedinputstream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(codedinputstream, registry);
		}
	}

	public interface ContainerMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Message with an optional int type (field 1), repeated Feed items (field 2), optional label
	 * bytes (field 3) and optional count (field 4). items has no presence bit, so bit 2 marks
	 * label and bit 4 marks count.
	 */
	public static final class ListMessage extends com.d.a.h implements ListMessageOrBuilder {

		public int bitField0;
		public int type;
		/**
		 * Either the shared empty list from initFields or a read-only list built during parsing;
		 * in neither case can callers add to it.
		 */
		public List<ProtoMessages2.Feed> items;
		/**
		 * Holds a String when set by initFields, or a com.d.a.d when read from the wire;
		 * getLabelBytes turns the String form into bytes when needed.
		 */
		public Object label;
		public int count;

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<ListMessage> PARSER = new ListMessageParser();
		private static final ListMessage DEFAULT_INSTANCE = new ListMessage();

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private ListMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		private ListMessage(com.d.a.e codedinputstream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			initFields();
			boolean done = false;
			// bit 2 marks that the items list was created here and is still mutable
			int j = 0;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						case 8: {
							bitField0 = 1 | bitField0;
							type = codedinputstream.f();
							break;
						}

						case 18: {
							// The first items entry replaces the shared empty list from initFields
							// with a new ArrayList; later entries append. Example: three tag-18
							// entries give a three-element list in input order.
							if ((j & 2) != 2) {
								j |= 2;
								items = new ArrayList<ProtoMessages2.Feed>();
							}

							items.add(codedinputstream.a(ProtoMessages2.Feed.PARSER, registry));
							break;
						}

						case 26: {
							// Tag 26 is (3 << 3) | 2; the label is kept as raw bytes and is not
							// turned into a String while parsing.
							com.d.a.d bytes = codedinputstream.e();
							bitField0 |= 2;
							label = bytes;
							break;
						}

						// Tag 32 is (4 << 3) | 0, field 4 varint, stored under presence bit 4.
						case 32:
							bitField0 |= 4;
							count = codedinputstream.c();
							break;

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				// The list is made read-only even when parsing stops with an exception; when no
				// item arrived, items keeps the empty list from initFields.
				if ((j & 2) == 2) {
					items = Collections.unmodifiableList(items);
				}
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		public static ListMessage parseFrom(byte[] data)
				throws com.d.a.j {
			return PARSER.a(data);
		}

		/**
		 * Converts a String label to com.d.a.d once and stores the result back in label, so later
		 * calls take the cast branch. a() and b() both call it, so whichever runs first does the
		 * conversion.
		 */
		private com.d.a.d getLabelBytes() {
			Object value = label;
			if (value instanceof String) {
				com.d.a.d bytes = com.d.a.d.a((String) value);
				label = bytes;
				return bytes;
			} else {
				return (com.d.a.d) value;
			}
		}

		/**
		 * Shared by the default instance and every parse; it resets the list to an empty one that
		 * later parsing replaces rather than appends to.
		 */
		private void initFields() {
			type = 0;
			items = Collections.emptyList();
			label = "";
			count = 0;
		}

		/**
		 * True when field 1 was present, even if its value was 0.
		 */
		public final boolean hasType() {
			return (bitField0 & 1) == 1;
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			b();
			if ((bitField0 & 1) == 1) {
				codedoutputstream.a(1, type);
			}
			// Each element is written as its own field-2 entry in list order; an empty list writes
			// nothing.
			for (int i = 0; i < items.size(); i++) {
				codedoutputstream.a(2, items.get(i));
			}

			if ((bitField0 & 2) == 2) {
				codedoutputstream.a(3, getLabelBytes());
			}
			if ((bitField0 & 4) == 4) {
				codedoutputstream.a(4, count);
			}
			codedoutputstream.c(unknownFields);
		}

		@Override
		public final int b() {
			int i = memoizedSerializedSize;
			if (i != -1) {
				return i;
			} else {
				i = 0;
				if ((bitField0 & 1) == 1) {
					i = 0 + com.d.a.f.b(1, type);
				}
				// Adds one field-2 size per element, matching the loop in a().
				for (int j = 0; j < items.size(); j++) {
					i += com.d.a.f.b(2, items.get(j));
				}

				if ((bitField0 & 2) == 2) {
					i += com.d.a.f.b(3, getLabelBytes());
				}
				if ((bitField0 & 4) == 4) {
					i += com.d.a.f.b(4, count);
				}
				i += unknownFields.a();
				memoizedSerializedSize = i;
				return i;
			}
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		ListMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(paramCodedInputStream, registry);
		}
	}

	public interface ListMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Message with a single optional int count under field 1; its parser constructor takes no
	 * registry argument.
	 */
	public static final class IntCountMessage extends com.d.a.h implements IntCountMessageOrBuilder {

		public int count;
		public int bitField0;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<IntCountMessage> PARSER = new IntCountMessageParser();
		private static final IntCountMessage DEFAULT_INSTANCE = new IntCountMessage();

		static {
			// This type has no initFields, so the default's only field is reset here.
			DEFAULT_INSTANCE.count = 0;
		}

		private IntCountMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		/**
		 * Only tag 8, field 1 varint, is recognized; every other tag goes to the unknown-field
		 * stream.
		 */
		private IntCountMessage(com.d.a.e codedinputstream)
				throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			// Sets the default first so an input without field 1 reads back as 0.
			count = 0;
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						case 8:
							bitField0 = 1 | bitField0;
							count = codedinputstream.f();
							break;

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		public static IntCountMessage parseFrom(byte[] data)
				throws com.d.a.j {
			return PARSER.a(data);
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			// Fills the size cache before writing.
			b();
			if ((bitField0 & 1) == 1) {
				codedoutputstream.a(1, count);
			}
			codedoutputstream.c(unknownFields);
		}

		@Override
		public final int b() {
			int i = memoizedSerializedSize;
			if (i != -1) {
				return i;
			} else {
				i = 0;
				if ((bitField0 & 1) == 1) {
					// With bit 1 clear the size is just the unknown fields, which is 0 for the
					// default instance.
					i = 0 + com.d.a.f.b(1, count);
				}
				i = i + unknownFields.a();
				memoizedSerializedSize = i;
				return i;
			}
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;

			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Package-visible overload with an unused byte, delegating to the private parsing
		 * constructor.
		 */
		IntCountMessage(com.d.a.e paramCodedInputStream,
				byte unused) throws com.d.a.j {
			this(paramCodedInputStream);
		}
	}

	public interface IntCountMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Same layout as IntCountMessage, an optional int under field 1, with its own parser instance.
	 */
	public static final class IntValueMessage extends com.d.a.h implements IntValueMessageOrBuilder {

		public int value;
		public int bitField0;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<IntValueMessage> PARSER = new MessageProtosIntValueMessageParser();
		private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();

		static {
			DEFAULT_INSTANCE.value = 0;
		}

		private IntValueMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		/**
		 * Recognizes only tag 8; every other tag goes to the unknown-field stream.
		 */
		private IntValueMessage(com.d.a.e codedinputstream)
				throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			// Sets the default first so an input without field 1 reads back as 0.
			value = 0;
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						case 8:
							bitField0 = 1 | bitField0;
							value = codedinputstream.f();
							break;

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		public static IntValueMessage parseFrom(byte[] data)
				throws com.d.a.j {
			return PARSER.a(data);
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			// Fills the size cache before writing.
			b();
			if ((bitField0 & 1) == 1) {
				codedoutputstream.a(1, value);
			}
			codedoutputstream.c(unknownFields);
		}

		@Override
		public final int b() {
			int i = memoizedSerializedSize;
			if (i != -1) {
				return i;
			} else {
				i = 0;
				if ((bitField0 & 1) == 1) {
					i = 0 + com.d.a.f.b(1, value);
				}
				i = i + unknownFields.a();
				memoizedSerializedSize = i;
				return i;
			}
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;

			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Package-visible overload with an unused byte, delegating to the private parsing
		 * constructor.
		 */
		IntValueMessage(com.d.a.e paramCodedInputStream,
				byte unused) throws com.d.a.j {
			this(paramCodedInputStream);
		}
	}

	public interface IntValueMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Same shape as ItemMessage: an optional nested Record under field 1 and an optional long
	 * userId under field 2, with a Builder that follows the same copy and buildPartial rules.
	 */
	public static final class UserMessage extends com.d.a.h implements UserMessageOrBuilder {

		public static final class Builder extends com.d.a.h.a_2 implements UserMessageOrBuilder {

			public ProtoMessages2.Record header;
			private long userId;
			public int bitField0;

			private Builder() {
				header = ProtoMessages2.Record.getDefaultInstance();
			}

			/**
			 * Snapshots this builder through buildPartial and replays the snapshot into a fresh
			 * builder; the header is merged only when the target already has a non-default one.
			 */
			private Builder copy() {
				UserMessage.Builder builder = new UserMessage.Builder();
				UserMessage usermessage = buildPartial();
				if (usermessage != UserMessage.getDefaultInstance()) {
					if ((usermessage.bitField0 & 1) == 1) {
						ProtoMessages2.Record header2 = usermessage.header;
						if ((1 & builder.bitField0) == 1
								&& builder.header != ProtoMessages2.Record.getDefaultInstance()) {
							builder.header = ProtoMessages2.Record.newBuilderFrom(builder.header)
									.mergeFrom(header2).buildPartial();
						} else {
							builder.header = header2;
						}
						builder.bitField0 = 1 | builder.bitField0;
					}
					if ((usermessage.bitField0 & 2) == 2) {
						builder.setUserId(usermessage.userId);
					}
					// Carries the snapshot's unknown fields, taken from this builder's a, into the
					// new builder's a.
					builder.a = builder.a.a(usermessage.unknownFields);
				}
				return builder;
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copy();
			}

			/**
			 * Sets bit 2 so buildPartial marks userId present, then returns this for chaining.
			 */
			public final UserMessage.Builder setUserId(long l) {
				bitField0 = 2 | bitField0;
				userId = l;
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
			public final Object clone()
					throws CloneNotSupportedException {
				return copy();
			}

			/**
			 * Copies values regardless of their bits; only the copied bits decide what gets
			 * written.
			 */
			public final UserMessage buildPartial() {
				UserMessage usermessage = new UserMessage(this, (byte) 0);
				int fromBits = bitField0;
				int toBits = 0;
				if ((fromBits & 1) == 1) {
					toBits |= 1;
				}
				usermessage.header = header;
				if ((fromBits & 2) == 2) {
					toBits |= 2;
				}
				usermessage.userId = userId;
				usermessage.bitField0 = toBits;
				return usermessage;
			}
		}

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<UserMessage> PARSER = new UserMessageParser();
		private static final UserMessage DEFAULT_INSTANCE = new UserMessage();
		int bitField0;
		ProtoMessages2.Record header;
		long userId;

		static {
			// Runs after DEFAULT_INSTANCE has been built, giving it the default Record and a zero
			// userId.
			DEFAULT_INSTANCE.initFields();
		}

		private void initFields() {
			header = ProtoMessages2.Record.getDefaultInstance();
			userId = 0L;
		}

		private UserMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		private UserMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			initFields();
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = paramCodedInputStream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						// A repeated field 1 is merged into the earlier Record rather than
						// replacing it.
						case 10: {
							ProtoMessages2.Record.Builder builder;
							if ((1 & bitField0) == 1) {
								builder = header.toBuilder();
							} else {
								builder = null;
							}
							header = paramCodedInputStream.a(ProtoMessages2.Record.PARSER, registry);
							if (builder != null) {
								builder.mergeFrom(header);
								header = builder.buildPartial();
							}
							bitField0 = 1 | bitField0;
							break;
						}

						// Tag 16 is field 2 varint; its value is read as the long userId.
						case 16:
							bitField0 = 2 | bitField0;
							userId = paramCodedInputStream.g();
							break;

						default:
							if (!paramCodedInputStream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		private UserMessage(com.d.a.h.a_2 builder) {
			super((byte) 0);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = builder.a;
		}

		@Override
		public final void a(com.d.a.f paramCodedOutputStream)
				throws IOException {
			// Fills the size cache before writing.
			b();
			if ((bitField0 & 1) == 1) {
				paramCodedOutputStream.a(1, header);
			}
			if ((bitField0 & 2) == 2) {
				paramCodedOutputStream.a(2, userId);
			}
			paramCodedOutputStream.c(unknownFields);
		}

		/**
		 * Sums present fields plus unknown fields once and caches the result; fields must not
		 * change afterwards.
		 */
		@Override
		public final int b() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0 & 1) == 1) {
				size = 0 + com.d.a.f.b(1, header);
			}
			if ((bitField0 & 2) == 2) {
				size += com.d.a.f.b(2, userId);
			}
			size = size + unknownFields.a();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			}
			if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		public static UserMessage getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static UserMessage.Builder newBuilder() {
			return new UserMessage.Builder();
		}

		UserMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(paramCodedInputStream, registry);
		}

		UserMessage(com.d.a.h.a_2 builder, byte unused) {
			this(builder);
		}

	}

	public interface UserMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Message with an optional Record header (field 1), createTime (field 2) and updateTime (field
	 * 3), marked by presence bits 1, 2 and 4, with a Builder.
	 */
	public static final class TimestampedMessage extends com.d.a.h implements TimestampedMessageOrBuilder {

		public static final class Builder extends com.d.a.h.a_2 implements TimestampedMessageOrBuilder {

			public ProtoMessages2.Record header;
			public int bitField0;
			private long createTime;
			private long updateTime;

			private Builder() {
				header = ProtoMessages2.Record.getDefaultInstance();
			}

			/**
			 * Replays a buildPartial snapshot into a fresh builder; each time field goes through
			 * its setter so its bit is set on the copy as well.
			 */
			private Builder copy() {
				TimestampedMessage.Builder builder = new TimestampedMessage.Builder();
				TimestampedMessage timestampedmessage = buildPartial();
				if (timestampedmessage != TimestampedMessage.getDefaultInstance()) {
					if ((timestampedmessage.bitField0 & 1) == 1) {
						ProtoMessages2.Record header2 = timestampedmessage.header;
						if ((builder.bitField0 & 1) == 1
								&& builder.header != ProtoMessages2.Record.getDefaultInstance()) {
							builder.header = ProtoMessages2.Record.newBuilderFrom(builder.header)
									.mergeFrom(header2).buildPartial();
						} else {
							builder.header = header2;
						}

						builder.bitField0 = 1 | builder.bitField0;
					}
					if ((timestampedmessage.bitField0 & 2) == 2) {
						builder.setCreateTime(timestampedmessage.createTime);
					}
					if ((timestampedmessage.bitField0 & 4) == 4) {
						builder.setUpdateTime(timestampedmessage.updateTime);
					}
					builder.a = builder.a.a(timestampedmessage.unknownFields);
				}
				return builder;
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copy();
			}

			/**
			 * Sets bit 2 so buildPartial marks createTime present.
			 */
			public final TimestampedMessage.Builder setCreateTime(long l) {
				bitField0 = 2 | bitField0;
				createTime = l;
				return this;
			}

			@Override
			public final com.d.a.h.a_2 b() {
				return copy();
			}

			/**
			 * Sets bit 4, not bit 3: bits double per field, so the third field uses 4.
			 */
			public final TimestampedMessage.Builder setUpdateTime(long l) {
				bitField0 = 4 | bitField0;
				updateTime = l;
				return this;
			}

			@Override
			public final boolean c() {
				return true;
			}

			@Override
			public final Object clone()
					throws CloneNotSupportedException {
				return copy();
			}

			/**
			 * Copies all three values unconditionally and carries over only bits 1, 2 and 4.
			 * Example: bitField0 = 5 gives a message with header and updateTime present and
			 * createTime absent.
			 */
			public final TimestampedMessage buildPartial() {
				TimestampedMessage timestampedmessage = new TimestampedMessage(this, (byte) 0);
				int i = bitField0;
				int j = 0;
				if ((i & 1) == 1) {
					j |= 1;
				}
				timestampedmessage.header = header;
				if ((i & 2) == 2) {
					j |= 2;
				}
				timestampedmessage.createTime = createTime;
				if ((i & 4) == 4) {
					j |= 4;
				}
				timestampedmessage.updateTime = updateTime;
				timestampedmessage.bitField0 = j;

				return timestampedmessage;
			}
		}

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<TimestampedMessage> PARSER = new TimestampedMessageParser();
		private static final TimestampedMessage DEFAULT_INSTANCE = new TimestampedMessage();
		int bitField0;
		ProtoMessages2.Record header;
		long createTime;
		long updateTime;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private void initFields() {
			header = ProtoMessages2.Record.getDefaultInstance();
			createTime = 0L;
			updateTime = 0L;
		}

		private TimestampedMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;

			unknownFields = com.d.a.d.b;
		}

		private TimestampedMessage(com.d.a.e codedinputstream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			initFields();
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						// A repeated field 1 is merged into the earlier Record rather than
						// replacing it.
						case 10: {
							ProtoMessages2.Record.Builder builder;
							if ((1 & bitField0) == 1) {
								builder = header.toBuilder();
							} else {
								builder = null;
							}
							header = codedinputstream.a(ProtoMessages2.Record.PARSER, registry);
							if (builder != null) {
								builder.mergeFrom(header);
								header = builder.buildPartial();
							}
							bitField0 |= 1;
							break;
						}

						case 16:
							bitField0 |= 2;
							createTime = codedinputstream.g();
							break;

						// Tag 24 is (3 << 3) | 0, field 3 varint, stored under presence bit 4.
						case 24:
							bitField0 |= 4;
							updateTime = codedinputstream.g();
							break;

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		private TimestampedMessage(com.d.a.h.a_2 builder) {
			super((byte) 0);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;

			unknownFields = builder.a;
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			// Fills the size cache before writing.
			b();
			if ((1 & bitField0) == 1) {
				codedoutputstream.a(1, header);
			}
			if ((bitField0 & 2) == 2) {
				codedoutputstream.a(2, createTime);
			}
			// Bit 4 maps to field number 3, so the bit and the field number differ here.
			if ((bitField0 & 4) == 4) {
				codedoutputstream.a(3, updateTime);
			}
			codedoutputstream.c(unknownFields);
		}

		/**
		 * Cached like the other types; with all three bits set it adds the sizes of fields 1, 2
		 * and 3 and the unknown fields.
		 */
		@Override
		public final int b() {
			int k;
			k = memoizedSerializedSize;
			if (k != -1) {
				return k;
			}
			k = 0;
			if ((bitField0 & 1) == 1) {
				k = 0 + com.d.a.f.b(1, header);
			}
			if ((bitField0 & 2) == 2) {
				k += com.d.a.f.b(2, createTime);
			}
			if ((bitField0 & 4) == 4) {
				k += com.d.a.f.b(3, updateTime);
			}
			k = k + unknownFields.a();
			memoizedSerializedSize = k;
			return k;
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			} else if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = (byte) 1;
				return true;
			}
		}

		public static TimestampedMessage getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static TimestampedMessage.Builder newBuilder() {
			return new TimestampedMessage.Builder();
		}

		TimestampedMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(paramCodedInputStream, registry);
		}

		TimestampedMessage(com.d.a.h.a_2 builder, byte unused) {
			this(builder);
		}
	}

	public interface TimestampedMessageOrBuilder extends com.d.a.o {
	}

	/**
	 * Message with an optional Record header (field 1), long serial (field 2), name (field 3, bit
	 * 4) and int type (field 4, bit 8), with a Builder.
	 */
	public static final class NamedMessage extends com.d.a.h implements NamedMessageOrBuilder {

		public static final class Builder extends com.d.a.h.a_2 implements NamedMessageOrBuilder {

			public ProtoMessages2.Record header;
			private long serial;
			/**
			 * Holds a String from setName or the constructor, or the raw bytes copied from a
			 * parsed message by copy().
			 */
			private Object name;
			private int type;
			public int bitField0;

			private Builder() {
				header = ProtoMessages2.Record.getDefaultInstance();
				name = "";
			}

			/**
			 * Replays a buildPartial snapshot into a fresh builder; header is merged or assigned,
			 * and serial and type go through their setters.
			 */
			private Builder copy() {
				NamedMessage.Builder builder = new NamedMessage.Builder();
				NamedMessage namedmessage = buildPartial();
				if (namedmessage != NamedMessage.getDefaultInstance()) {
					if ((namedmessage.bitField0 & 1) == 1) {
						ProtoMessages2.Record header2 = namedmessage.header;
						if ((1 & builder.bitField0) == 1
								&& builder.header != ProtoMessages2.Record.getDefaultInstance()) {
							builder.header = ProtoMessages2.Record.newBuilderFrom(builder.header)
									.mergeFrom(header2).buildPartial();
						} else {
							builder.header = header2;
						}
						builder.bitField0 |= 1;
					}
					if ((namedmessage.bitField0 & 2) == 2) {
						builder.setSerial(namedmessage.serial);
					}
					if ((namedmessage.bitField0 & 4) == 4) {
						// name is copied in whatever form it holds, String or bytes, with no
						// conversion, and bit 4 is set directly because setName accepts only a
						// String.
						builder.bitField0 |= 4;
						builder.name = namedmessage.name;
					}
					if ((namedmessage.bitField0 & 8) == 8) {
						builder.setType(namedmessage.type);
					}
					builder.a = builder.a.a(namedmessage.unknownFields);
				}
				return builder;
			}

			@Override
			public final com.d.a.a_2.a_3 a() {
				return copy();
			}

			/**
			 * Sets bit 8, which marks field 4.
			 */
			public final NamedMessage.Builder setType(int i) {
				bitField0 |= 8;
				type = i;
				return this;
			}

			public final NamedMessage.Builder setSerial(long l) {
				bitField0 |= 2;
				serial = l;
				return this;
			}

			/**
			 * A null name is rejected before any bit is set, so the builder is left unchanged.
			 */
			public final NamedMessage.Builder setName(String s) {
				if (s == null) {
					throw new NullPointerException();
				} else {
					bitField0 |= 4;
					name = s;
					return this;
				}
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
			public final Object clone()
					throws CloneNotSupportedException {
				return copy();
			}

			/**
			 * Copies all four values unconditionally and carries over only bits 1, 2, 4 and 8.
			 * Example: bitField0 = 12 gives a message whose name and type are present and whose
			 * header and serial are absent.
			 */
			public final NamedMessage buildPartial() {
				NamedMessage namedmessage = new NamedMessage(this, (byte) 0);
				int j = bitField0;
				int i = 0;
				if ((j & 1) == 1) {
					i |= 1;
				}
				namedmessage.header = header;
				if ((j & 2) == 2) {
					i |= 2;
				}
				namedmessage.serial = serial;
				if ((j & 4) == 4) {
					i |= 4;
				}
				namedmessage.name = name;
				if ((j & 8) == 8) {
					i |= 8;
				}
				namedmessage.type = type;
				namedmessage.bitField0 = i;
				return namedmessage;
			}
		}

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		private final com.d.a.d unknownFields;
		public static com.d.a.p<NamedMessage> PARSER = new NamedMessageParser();
		private static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();
		int bitField0;
		ProtoMessages2.Record header;
		long serial;
		/**
		 * Holds a String from the builder or initFields, or a com.d.a.d read from the wire;
		 * getNameBytes turns the String form into bytes when needed.
		 */
		private Object name;
		int type;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private void initFields() {
			header = ProtoMessages2.Record.getDefaultInstance();
			serial = 0L;
			name = "";
			type = 0;
		}

		private NamedMessage() {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = com.d.a.d.b;
		}

		private NamedMessage(com.d.a.e codedinputstream,
				com.d.a.g registry) throws com.d.a.j {
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			initFields();
			boolean done = false;
			com.d.a.d.b_2 unknownFieldsOutput = com.d.a.d.h();
			com.d.a.f flushStream = com.d.a.f.a(unknownFieldsOutput);
			try {
				while (!done) {
					try {
						int tag = codedinputstream.a();
						switch (tag) {
						case 0:
							done = true;
							break;

						// A repeated field 1 is merged into the earlier Record rather than
						// replacing it.
						case 10: {
							ProtoMessages2.Record.Builder builder;
							if ((1 & bitField0) == 1) {
								builder = header.toBuilder();
							} else {
								builder = null;
							}
							header = codedinputstream.a(ProtoMessages2.Record.PARSER, registry);
							if (builder != null) {
								builder.mergeFrom(header);
								header = builder.buildPartial();
							}
							bitField0 |= 1;
							break;
						}

						case 16:
							bitField0 |= 2;
							serial = codedinputstream.g();
							break;

						// Tag 26 is (3 << 3) | 2, field 3 length-delimited; the name is kept as
						// raw bytes and is not turned into a String while parsing.
						case 26: {
							com.d.a.d bytes = codedinputstream.e();
							bitField0 |= 4;
							name = bytes;
							break;
						}

						// Tag 32 is (4 << 3) | 0, field 4 varint, stored under presence bit 8.
						case 32:
							bitField0 |= 8;
							type = codedinputstream.f();
							break;

						default:
							if (!codedinputstream.a(tag, flushStream)) {
								done = true;
							}
							break;
						}
					} catch (com.d.a.j e) {
						e.a = this;
						throw e;
					} catch (IOException ioexception) {
						com.d.a.j e = new com.d.a.j(ioexception.getMessage());
						e.a = this;
						throw e;
					}
				}
			} finally {
				try {
					flushStream.a();
				} catch (IOException ioException) {
				} finally {
					unknownFields = unknownFieldsOutput.a();
				}
			}
		}

		private NamedMessage(com.d.a.h.a_2 builder) {
			super((byte) 0);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;

			unknownFields = builder.a;
		}

		@Override
		public final void a(com.d.a.f codedoutputstream)
				throws IOException {
			// Fills the size cache, which also converts a String name to bytes through
			// getNameBytes before writing.
			b();
			if ((1 & bitField0) == 1) {
				codedoutputstream.a(1, header);
			}
			if ((bitField0 & 2) == 2) {
				codedoutputstream.a(2, serial);
			}
			if ((bitField0 & 4) == 4) {
				// Writes name as bytes, whichever form it held before the call.
				codedoutputstream.a(3, getNameBytes());
			}
			if ((bitField0 & 8) == 8) {
				codedoutputstream.a(4, type);
			}
			codedoutputstream.c(unknownFields);
		}

		/**
		 * Cached like the other types; the name's size is taken from the byte form, so a
		 * builder-set String is converted here on first use.
		 */
		@Override
		public final int b() {
			int i = memoizedSerializedSize;
			if (i != -1) {
				return i;
			}
			i = 0;
			if ((1 & bitField0) == 1) {
				i = 0 + com.d.a.f.b(1, header);
			}
			if ((bitField0 & 2) == 2) {
				i += com.d.a.f.b(2, serial);
			}
			if ((bitField0 & 4) == 4) {
				i += com.d.a.f.b(3, getNameBytes());
			}
			if ((bitField0 & 8) == 8) {
				i += com.d.a.f.b(4, type);
			}
			i += unknownFields.a();
			memoizedSerializedSize = i;
			return i;
		}

		@Override
		public final boolean c() {
			byte state = memoizedIsInitialized;
			if (state == 1) {
				return true;
			} else if (state == 0) {
				return false;
			} else {
				memoizedIsInitialized = (byte) 1;
				return true;
			}
		}

		public static NamedMessage getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static NamedMessage.Builder newBuilder() {
			return new NamedMessage.Builder();
		}

		/**
		 * Converts a String name to com.d.a.d once and stores the result back in name, so later
		 * calls from a() or b() take the cast branch.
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
		 * Package-visible overload with an unused byte, delegating to the private parsing
		 * constructor.
		 */
		NamedMessage(com.d.a.e paramCodedInputStream,
				com.d.a.g registry, byte unused) throws com.d.a.j {
			this(paramCodedInputStream, registry);
		}

		/**
		 * Package-visible overload with an unused byte, delegating to the private builder
		 * constructor used by buildPartial.
		 */
		NamedMessage(com.d.a.h.a_2 builder, byte unused) {
			this(builder);
		}
	}

	public interface NamedMessageOrBuilder extends com.d.a.o {
	}
}
