package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.CodeResult message from the input.
 */
final class CodeResultParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.CodeResult(input, (byte) 0);
    }
}
