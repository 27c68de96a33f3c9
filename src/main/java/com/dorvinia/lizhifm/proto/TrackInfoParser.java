package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.TrackInfo message from the input.
 */
final class TrackInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.TrackInfo(input, registry, (byte) 0);
    }
}
