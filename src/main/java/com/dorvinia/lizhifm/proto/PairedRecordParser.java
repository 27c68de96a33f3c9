package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.PairedRecord message from the input.
 */
final class PairedRecordParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.PairedRecord(input, registry, (byte) 0);
    }
}
