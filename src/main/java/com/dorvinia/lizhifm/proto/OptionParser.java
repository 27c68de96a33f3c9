package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.Option message from the input.
 */
final class OptionParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.Option(input, (byte) 0);
    }
}
