package com.dorvinia.lizhifm.proto;

/**
 * Parses one ProtoMessages2.Header2 message from the input.
 */
final class ProtoMessages2Header2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.Header2(input, registry, (byte) 0);
    }
}
