package com.dorvinia.lizhifm.proto;

import java.io.IOException;

public final class GroupMessages
{

public interface ItemOrBuilder extends com.d.a.o
{
}

public interface EntryOrBuilder extends com.d.a.o
{
}

public static final class Session extends com.d.a.h
  implements GroupMessages.PayloadOrBuilder
{
    public static final class Builder extends com.d.a.h.a
      implements GroupMessages.PayloadOrBuilder
    {

        /**
         * Bit n marks field n+1 as set: 0x01 header, 0x02 name, 0x04 url, 0x08 count, 0x10 remark,
         * 0x20 payload, 0x40 rank, 0x80 info.
         */
        public int bitField;
        public com.dorvinia.lizhifm.proto.ProtoMessages2.Record header;
        public Object name;
        public Object url;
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
            Builder builder = new Builder();
            Session session = buildPartial();
            // Copying from the shared default instance is skipped because it carries no set
            // fields.
            if(session != Session.getDefaultInstance())
            {
                int i = session.bitField;
                boolean flag = false;
                if((i & 1) == 1)
                    flag = true;
                if(flag)
                {
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Record record = session.header;
                    // An existing non-default header in the target is merged with the incoming
                    // one; otherwise the incoming one is taken as is.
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
                // Uses the setter so the null check and the 0x20 presence bit are applied the same
                // way as for callers.
                if(flag5)
                    builder.setPayload(session.payload);
                boolean flag6;
                if((session.bitField & 0x40) == 64)
                    flag6 = true;
                else
                    flag6 = false;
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
                    if((0x80 & builder.bitField) == 128 && builder.info != com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.getDefaultInstance())
                        builder.info = com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.newBuilder(builder.info).mergeFrom(detail3).build();
                    else
                        builder.info = detail3;
                    builder.bitField = 0x80 | builder.bitField;
                }
                // Unknown fields from the built message are carried into the copy so a clone
                // round-trips them.
                builder.a = builder.a.a(session.unknownFields);
            }
            return builder;
        }

        @Override
        public final com.d.a.a.a a()
        {
            return clone1();
        }

        /**
         * Any int is accepted, zero included; the 0x40 bit marks rank as present even when it
         * equals the default.
         */
        public final Builder setRank(int i)
        {
            bitField = 0x40 | bitField;
            rank = i;
            return this;
        }

        /**
         * Null is rejected up front; an empty payload has to be passed as the empty byte value
         * instead.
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
        public final com.d.a.h.a b()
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
         * Each presence bit is copied only if set, while every value is copied whether set or not;
         * unset values are the defaults from the constructor.
         */
        public final Session buildPartial()
        {
            // The builder's unknown fields become this message's unknown fields through the
            // builder constructor.
            Session session = new Session(this, (byte)0);
            int i = bitField;
            boolean flag = false;
            if((i & 1) == 1)
                flag = true;
            session.header = header;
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


    public static com.d.a.p<Session> PARSER = new GnOFactory();
    private static final Session defaultInstance;
    ProtoMessages2.Record header;
    ProtoMessages2.Detail3 info;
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
     * The string is encoded once and the encoded bytes replace it in the field, so later size and
     * write calls reuse them; the getName and getUrl helpers follow the same rule.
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
        // Computing the size first fills the memoized sizes that the writer relies on for nested
        // length prefixes.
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
        // -1 marks the size as not yet computed; once set it is never recomputed, so the message
        // must not change after the first call.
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
        // Unknown fields count toward the size, matching the bytes copied out in the write method.
        memoizedSerializedSize = j + unknownFields.a();
        return memoizedSerializedSize;
    }

    @Override
    public final boolean c()
    {
        // -1 means not yet checked; this message has no required fields, so the check always ends
        // as true.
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

    private Session()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = com.d.a.d.b;
    }

    private Session(com.d.a.h.a builder)
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.a;
    }

    Session(com.d.a.h.a builder, byte byte0)
    {
        this(builder);
    }

    private Session(com.d.a.e e, com.d.a.g g)
        throws com.d.a.j
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        com.d.a.d.b b = com.d.a.d.h();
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
                    // Unrecognised tags are copied into the unknown-field buffer so they are
                    // written back out on serialization; a false return stops parsing.
                    if(!e.a(i, f))
                        flag = true;
                    break;

                // A zero tag ends the loop; it comes back at end of input, so an empty input
                // leaves every field at the value initFields set.
                case 0: // '\0'
                    flag = true;
                    break;

                case 10: // '\n'
                {
                    // A repeated header field is merged into the earlier value rather than
                    // replacing it, so later occurrences only overwrite the sub-fields they carry.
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

                case 50: // '2'
                    bitField = 0x20 | bitField;
                    payload = e.e();
                    break;

                case 56: // '8'
                    bitField = 0x40 | bitField;
                    rank = e.f();
                    break;

                case 66: // 'B'
                {
                    // Same merge rule as header, but this path finishes with build() where header
                    // uses buildPartial().
                    com.dorvinia.lizhifm.proto.ProtoMessages2.Detail3.Builder builder1 = null;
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
            // The unknown-field buffer is flushed and captured even when parsing fails; an
            // IOException from the flush is dropped so it cannot hide the original error.
            try
            {
                f.a();
            }
            catch(IOException ioexception1) { }
            finally
            {
                // unknownFields is final, so it is assigned here in every exit path of the
                // constructor.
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
     * The default instance keeps bitField at 0, so nothing is written for it and its serialized
     * size is only its unknown fields.
     */
    static 
    {
        defaultInstance = new Session();
        defaultInstance.initFields();
    }

}


public interface PayloadOrBuilder extends com.d.a.o
{
}


public static final class Packet extends com.d.a.h
    implements PacketOrBuilder
{
  public static com.d.a.p<Packet> PARSER = new GnAsFactory();
  private static final Packet defaultInstance = new Packet();
  /**
   * Presence bits here run 0x001 type through 0x100 value, one per field number 1 to 9 in order.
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

  private Packet(com.d.a.e paramE, com.d.a.g paramG)
    throws com.d.a.j
  {
    initFields();
    com.d.a.d.b localB = com.d.a.d.h();
    com.d.a.f localF = com.d.a.f.a(localB);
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
        case 16:
          bitField |= 2;
          // The timestamp is read as a 64-bit varint, while type and code are read as 32-bit
          // values.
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
        case 42:
        {
          // As in Session, a repeated extra field is merged into the previous value instead of
          // replacing it.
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
        case 48:
          bitField |= 32;
          code = paramE.f();
          break;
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
        // Unknown tags are kept for re-serialization; a false return ends the loop.
        default:
          if (!paramE.a(j, localF))
            i = 1;
          break;
        }
      }
    }
    catch (com.d.a.j localJ)
    {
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
      // The unknown-field bytes are captured in every exit path, and a flush IOException is
      // ignored.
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

  /**
   * Parses a whole byte array through the shared parser; malformed input throws rather than
   * returning null.
   */
  public static Packet parseFrom(byte[] paramArrayOfByte)
    throws com.d.a.j
  {
    return PARSER.a(paramArrayOfByte);
  }

  /**
   * Encodes the title once and stores the bytes in its place; the tag, key and value helpers below
   * do the same.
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
    // Fields are written in ascending field-number order, followed by the unknown fields kept from
    // parsing.
    if ((bitField & 0x100) == 256)
      paramF.a(9, getValueBytes());
    paramF.c(unknownFields);
  }

  @Override
  public final int b()
  {
    // The size is memoized at the first call, so the message must not be mutated after sizing.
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
    int k = j + unknownFields.a();
    memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final boolean c()
  {
    byte b = memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    memoizedIsInitialized = 1;
    return true;
  }

  public final boolean hasType()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * The decoded string is cached back only when the bytes are valid UTF-8, so invalid bytes are
   * decoded again on every call and the original bytes are kept for writing.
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
}
