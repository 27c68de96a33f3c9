package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto2.PBResponseTextRequest message from the input.
 */
final class PBResponseTextRequestParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto2.PBResponseTextRequest(input, (byte) 0);
    }
}
