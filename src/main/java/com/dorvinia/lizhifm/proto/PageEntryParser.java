package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.PageEntry message from the input.
 */
final class PageEntryParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.PageEntry(input, (byte) 0);
    }
}
