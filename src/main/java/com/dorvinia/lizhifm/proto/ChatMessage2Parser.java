package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.ChatMessage2 message from the input.
 */
final class ChatMessage2Parser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.ChatMessage2(input, registry, (byte) 0);
    }
}
