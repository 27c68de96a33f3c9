package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.Config message from the input.
 */
final class ConfigParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.Config(input, registry, (byte) 0);
    }
}
