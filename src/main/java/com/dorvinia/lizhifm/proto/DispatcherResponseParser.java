package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.DispatcherResponse message from the input.
 */
final class DispatcherResponseParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.DispatcherResponse(input, (byte) 0);
    }
}
