package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Comment message from the input.
 */
final class MessagesCommentParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Comment(input, registry, (byte) 0);
    }
}
