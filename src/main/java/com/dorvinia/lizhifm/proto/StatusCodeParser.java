package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.StatusCode message from the input.
 */
final class StatusCodeParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.StatusCode(input, (byte) 0);
    }
}
