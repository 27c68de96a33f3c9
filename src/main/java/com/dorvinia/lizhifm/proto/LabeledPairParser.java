package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.LabeledPair message from the input.
 */
final class LabeledPairParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.LabeledPair(input, registry, (byte) 0);
    }
}
