package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Header2 message from the input.
 */
final class MessagesHeader2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Header2(input, (byte) 0);
    }
}
