package com.dorvinia.lizhifm.proto;

/**
 * Parses one ExtensionMessages.ResponseComments message from the input.
 */
final class ResponseCommentsParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ExtensionMessages.ResponseComments(input, registry, (byte) 0);
    }
}
