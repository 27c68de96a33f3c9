package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.ItemList2 message from the input.
 */
final class ItemList2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.ItemList2(input, registry, (byte) 0);
    }
}
