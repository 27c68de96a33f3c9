package com.dorvinia.lizhifm.proto;

/**
 * Parses one PlaylistProto.UploadResult message from the input.
 */
final class UploadResultParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new PlaylistProto.UploadResult(input, (byte) 0);
    }
}
