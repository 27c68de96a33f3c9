package com.dorvinia.lizhifm.proto;

/**
 * Parses one SyncProtos.Token message from the input.
 */
final class SyncProtosTokenParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new SyncProtos.Token(input, (byte) 0);
    }
}
