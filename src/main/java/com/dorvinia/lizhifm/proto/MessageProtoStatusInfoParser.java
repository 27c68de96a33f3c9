package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto.StatusInfo message from the input.
 */
final class MessageProtoStatusInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto.StatusInfo(input, registry, (byte) 0);
    }
}
