package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.TitledItem message from the input.
 */
final class TitledItemParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.TitledItem(input, registry, (byte) 0);
    }
}
