package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.DataRequest message from the input.
 */
final class DataRequestParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.DataRequest(input, (byte) 0);
    }
}
