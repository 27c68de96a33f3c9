package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.ItemList message from the input.
 */
final class Messages2ItemListParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.ItemList(input, registry, (byte) 0);
    }
}
