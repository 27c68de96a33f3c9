package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.ExtendedHeader message from the input.
 */
final class ExtendedHeaderParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.ExtendedHeader(input, registry, (byte) 0);
    }
}
