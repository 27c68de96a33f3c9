package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.PageReply message from the input.
 */
final class PageReplyParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.PageReply(input, registry, (byte) 0);
    }
}
