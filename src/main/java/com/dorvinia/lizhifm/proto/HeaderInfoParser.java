package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages2.HeaderInfo message from the input.
 */
final class HeaderInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.HeaderInfo(input, (byte) 0);
    }
}
