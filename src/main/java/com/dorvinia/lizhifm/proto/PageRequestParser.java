package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.PageRequest message from the input.
 */
final class PageRequestParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.PageRequest(input, registry, (byte) 0);
    }
}
