package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.NamedItem message from the input.
 */
final class NamedItemParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.NamedItem(input, registry, (byte) 0);
    }
}
