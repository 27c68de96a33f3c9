package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.RadioInfo message from the input.
 */
final class RadioInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.RadioInfo(input, registry, (byte) 0);
    }
}
