package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages2.ContentInfo message from the input.
 */
final class ContentInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.ContentInfo(input, (byte) 0);
    }
}
