package com.dorvinia.lizhifm.proto;

/**
 * Parses one SyncProtos.Bundle2 message from the input.
 */
final class Bundle2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new SyncProtos.Bundle2(input, registry, (byte) 0);
    }
}
