package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages.Counter message from the input.
 */
final class CounterParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages.Counter(input, (byte) 0);
    }
}
