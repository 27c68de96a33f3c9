package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.LinkedItem message from the input.
 */
final class LinkedItemParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.LinkedItem(input, registry, (byte) 0);
    }
}
