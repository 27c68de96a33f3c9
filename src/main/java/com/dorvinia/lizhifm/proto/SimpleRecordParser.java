package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.SimpleRecord message from the input.
 */
final class SimpleRecordParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.SimpleRecord(input, (byte) 0);
    }
}
