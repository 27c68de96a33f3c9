package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.PageListResponse message from the input.
 */
final class PageListResponseParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.PageListResponse(input, registry, (byte) 0);
    }
}
