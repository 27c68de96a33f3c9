package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProto3.PBResponseAsyncUpload message from the input.
 */
final class PBResponseAsyncUploadParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto3.PBResponseAsyncUpload(input, (byte) 0);
    }
}
