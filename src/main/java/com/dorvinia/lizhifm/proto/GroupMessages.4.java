package com.dorvinia.lizhifm.proto;

import com.d.a.d;
import com.d.a.e;
import com.d.a.f;
import com.d.a.g;
import com.d.a.h;
import com.d.a.j;
import com.d.a.o;
import com.d.a.p;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Counters;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.EventParser;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupMessages {

	public interface CommentOrBuilder extends o {

	}

	public interface DataOrBuilder extends o {

		
	}

	public interface HeaderOrBuilder extends o {

	}

	public static final class Dimensions extends h implements DimensionsOrBuilder {

		public int width;

		public int height;

		public int depth;

		public static p<Dimensions> parser = new DimensionsParser();

		private final d unknownFields;

		private int bitField0;

		private Dimensions(e input) throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;

			try {
				while (!done) {
					// A tag of 0 means the input has ended; any unmatched tag is kept in unknown
					// fields, and input.a returning false stops the loop.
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
					// Tag 8 is field 1 with varint wire type, since tag = field number << 3 | wire
					// type, so 16 and 24 are fields 2 and 3.
					case 8: { // width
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
				// The partly filled message is attached to the exception so callers can inspect
				// whatever was read before the failure.
				exception.a = this;
				throw exception;
			} catch (IOException exception) {
				// Plain I/O errors are wrapped so every parse failure reaches the caller as the
				// same exception type.
				j wrapped = new j(exception.getMessage());
				wrapped.a = this;
				throw wrapped;
			} finally {
				// Unknown fields are kept even when parsing fails.
				try {
					// Flushing here is what moves skipped unknown fields into the builder; a flush
					// failure is ignored so the original exception is not hidden.
					output.a();
				} catch (IOException e) {
				} finally {
					unknownFields = unknownFieldsBuilder.a();
				}
			}
		}

		Dimensions(e input, byte ignored) throws j {
			this(input);
		}

		/**
		 * The default instance keeps empty unknown fields and all fields at their defaults;
		 * builders compare against it by reference.
		 */
		private static final Dimensions defaultInstance = new Dimensions();

		static {
			defaultInstance.initFields();
		}

		private Dimensions() {
			unknownFields = d.b;
		}

		private void initFields() {
			width = 0;
			height = 0;
			depth = 0;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean c() {
			// -1 means not yet checked; these messages have no required fields, so the answer is
			// always true.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			// Sizes are computed first so the memoized size is set before nested messages are
			// written, since length-prefixed fields need it.
			b();
			// Only fields seen while parsing are written back, so a field explicitly parsed as 0
			// is still written while an unset one is skipped.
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
			// The size is cached after the first call; the fields are public and mutable, so
			// changing them after serializing leaves a stale size.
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

	public static final class StatusInfo extends h implements StatusInfoOrBuilder {

		public static p<StatusInfo> parser = new StatusInfoParser();

		private final d unknownFields;

		private int bitField0;
		public int code;
		public Detail2 detail;
		public int timestamp;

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
					case 18: { // detail
						Detail2.Builder subBuilder = null;
						// A second detail field on the wire is merged into the first through its
						// builder; without the bit check the default instance would be merged
						// needlessly.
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

						bitField0 |= (1 << 1);
						break;
					}
					case 24: { // timestamp
						bitField0 |= (1 << 2);
						timestamp = input.f();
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

		private static final StatusInfo defaultInstance = new StatusInfo();

		static {
			defaultInstance.initFields();
		}

		private StatusInfo() {
			unknownFields = d.b;
		}

		private void initFields() {
			code = 0;
			detail = Detail2.getDefaultInstance();
			timestamp = 0;
		}

		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, detail);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, timestamp);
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
				size += f.b(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += f.b(2, detail);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += f.b(3, timestamp);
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
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}
	}

	public static final class PageListResponse extends h implements PageListResponseOrBuilder {
		public static final class PageListResponseBuilder extends h.a_2 implements PageListResponseOrBuilder {

			
			public int bitField0;
			public ProtoMessages2.Record page;
			public List<ProtoMessages2.EventParser> items;
			public ProtoMessages2.Counters footer;


			private PageListResponseBuilder() {
				page = ProtoMessages2.Record.getDefaultInstance();
				items = Collections.emptyList();
				footer = ProtoMessages2.Counters.getDefaultInstance();
			}

			/**
			 * Copies by building the current state and merging it into a new builder; an unchanged
			 * default message yields an empty builder.
			 */
			private PageListResponseBuilder copyFromCurrentPage() {
				PageListResponseBuilder builder = new PageListResponseBuilder();
				PageListResponse current2page = build();
				if (current2page != PageListResponse
						.getDefaultInstance()) {
					if ((current2page.bitField0 & 0x00000001) == 0x00000001) {
						ProtoMessages2.Record mess = current2page.page;
						// When the target already has a non-default page the two are merged;
						// otherwise the source page object is reused directly.
						builder.page = (((builder.bitField0 & 0x00000001) == 0x00000001) && (builder.page != ProtoMessages2.Record
								.getDefaultInstance())) ? Record
								.newBuilderFrom(builder.page)
								.mergeFrom(mess)
								.buildPartial()
								: mess;
						builder.bitField0 |= 0x00000001;
					}
					if (!current2page.items.isEmpty()) {
						if (builder.items.isEmpty()) {
							builder.items = current2page.items;
							// Sharing the message's list is only sound because that list is
							// unmodifiable; clearing bit 0x2 marks it as not owned, so
							// ensureItemsIsMutable copies it before any add.
							builder.bitField0 = (builder.bitField0 & ~0x00000002);
						} else {
							// The builder already holds items, so it takes a private mutable copy
							// before appending the message's items after its own.
							builder.ensureItemsIsMutable();
							builder.items
									.addAll(current2page.items);
						}
					}
					if ((current2page.bitField0 & 0x00000002) == 0x00000002) {
						ProtoMessages2.Counters mess = current2page.footer;
						// The presence check uses bit 0x4 while this builder's footer bit is set
						// as 0x4 below and build() maps it to the message's 0x2; the message-side
						// bit 0x2 is what line 387 reads, so the two bit layouts differ by design
						// and must not be mixed up when editing.
						builder.footer = (((builder.bitField0 & 0x00000004) == 0x00000004)
								&& (builder.footer != ProtoMessages2.Counters
										.getDefaultInstance())) ? ProtoMessages2.Counters
								.toBuilder(builder.footer)
								.mergeFrom(mess)
								.buildPartial()
								: mess;
						builder.bitField0 |= 0x00000004;
					}
					builder.a = builder.a.a(current2page.unknownFields);
				}
				return builder;
			}

			

			@Override
			public final Object clone()
					throws CloneNotSupportedException {

				return copyFromCurrentPage();
			}

			

			public final PageListResponse build() {
				// The builder's bit layout (page 0x1, items 0x2, footer 0x4) is packed into the
				// message layout (page 0x1, footer 0x2), because items need no presence bit in the
				// message.
				int flag = 0;

				PageListResponse instance = new PageListResponse(this, (byte) (0));
				int bitField = this.bitField0;
				if ((bitField & 0x00000001) == 0x00000001) {
					flag |= 0x00000001;
				}
				instance.page = page;

				if (((this.bitField0 & 0x00000002) == 0x00000002)) {
					// Freezing the list and clearing bit 0x2 hands the same list to the message; a
					// later add through ensureItemsIsMutable then copies it instead of changing
					// the built message.
					items = Collections.unmodifiableList(items);
					this.bitField0 = (this.bitField0 & ~0x00000002);
				}
				instance.items = items;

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
			 * Bit 0x2 records that items is the builder's own ArrayList; without it the list may
			 * be the shared empty list or one frozen by build().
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

		
		private PageListResponse(e input, g extensionRegistry) throws j {
			initFields();
			d.b_2 unknownFieldsBuilder = d.h();
			f output = f.a(unknownFieldsBuilder);
			boolean done = false;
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
						// A repeated page field is merged into the earlier value, not swapped for
						// it, so fields set only in the first occurrence survive.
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
					case 18: { // items
						// Items use a separate local bit because an empty list from initFields is
						// shared and immutable; the first item of field 2 swaps in a fresh
						// ArrayList, and later items append to it.
						if (!((mutable_bitField0 & 0x00000002) == 0x00000002)) {
							items = new ArrayList<ProtoMessages2.EventParser>();
							mutable_bitField0 |= 0x00000002;
						}
						items.add(input.a(
								ProtoMessages2.EventParser.PARSER,
								extensionRegistry));
						break;
					}
					case 26: { // footer
						ProtoMessages2.Counters.Builder subBuilder = null;
						// Footer uses message bit 0x2 here, not 0x4, because items take no
						// presence bit in the parsed message.
						if (((bitField0 & 0x00000002) == 0x00000002)) {
							subBuilder = ProtoMessages2.Counters
									.toBuilder(footer);
						}
						footer = input.a(ProtoMessages2.Counters.parser,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(footer);
							footer = subBuilder.buildPartial();
						}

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
				// The list is frozen even when parsing throws, so the partial message attached to
				// the exception never exposes a mutable list.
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
		private List<EventParser> items;
		Counters footer;

		private static final PageListResponse defaultInstance = new PageListResponse();

		static {
			defaultInstance.initFields();
		}

		private PageListResponse() {
			unknownFields = d.b;
		}

		private void initFields() {
			page = Record.getDefaultInstance();
			items = Collections.emptyList();
			footer = Counters.getDefaultInstance();
		}

		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		@Override
		public final void a(f output) throws IOException {
			b();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.a(1, page);
			}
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

		public static PageListResponseBuilder newBuilder() {
			return new PageListResponseBuilder();
		}
	}

	public static final class Header2 extends h implements HeaderOrBuilder {

		ProtoMessages2.Record page;
		private Object name;

		public static p<Header2> parser = new Header2Parser();

		private static final Header2 defaultInstance = new Header2();
		private final d unknownFields;
		int bitField0;

		private Header2() {

			unknownFields = d.b;
		}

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
					case 18: { // name
						// The name is stored as raw bytes and stays undecoded until text is
						// needed.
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

		private Header2(h.a_2 builder) {
			super((byte) 0);
			unknownFields = builder.a;
		}

		Header2(h.a_2 builder, byte ignored) {
			this(builder);
		}

		public static final class PageInfoBuilder extends h.a_2 implements HeaderOrBuilder {

			public int bitField0;
			public ProtoMessages2.Record page;
			public Object name;

			private PageInfoBuilder() {
				page = ProtoMessages2.Record
						.getDefaultInstance();
				// The empty-string default is later turned into bytes by getNameBytes when
				// serialized.
				name = "";
			}

			@Override
			public final Object clone() throws CloneNotSupportedException {

				return copyFromCurrent();
			}

			private PageInfoBuilder copyFromCurrent() {
				PageInfoBuilder builder = new PageInfoBuilder();
				Header2 from_instance = build();
				if (from_instance != Header2.getDefaultInstance()) {

					if ((from_instance.bitField0 & 0x00000001) == 0x00000001) {
						ProtoMessages2.Record obj = from_instance.page;
						builder.page = (((builder.bitField0 & 0x00000001) == 0x00000001) && (builder.page != ProtoMessages2.Record
								.getDefaultInstance())) ? ProtoMessages2.Record
								.newBuilderFrom(builder.page)
								.mergeFrom(obj).buildPartial() : obj;
						builder.bitField0 |= 0x00000001;
					}
					if ((from_instance.bitField0 & 0x00000002) == 0x00000002) {
						builder.bitField0 |= 0x00000002;

						// The name reference is shared as is, String or bytes; both are immutable,
						// so no copy is needed.
						builder.name = from_instance.name;
					}
					builder.a = builder.a.a(from_instance.unknownFields);
				}
				return builder;
			}

			public final Header2 build() {
				int flag = 0;

				Header2 from_instance = new Header2(this);
				int bitField = this.bitField0;
				if ((bitField & 0x00000001) == 0x00000001) {
					flag |= 0x00000001;
				}
				from_instance.page = page;
				// A name with bit 0x2 unset is still copied, but it is not serialized.
				if ((bitField & 0x00000002) == 0x00000002) {
					flag |= 0x00000002;
				}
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

		private void initFields() {
			page = ProtoMessages2.Record.getDefaultInstance();

			name = "";
		}

		/**
		 * The bytes are cached back into name, so a String is encoded once and later calls reuse
		 * the result.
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
}
