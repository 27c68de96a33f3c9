package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages2.TimeInfo message from the input.
 */
final class TimeInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.TimeInfo(input, (byte) 0);
    }
}
