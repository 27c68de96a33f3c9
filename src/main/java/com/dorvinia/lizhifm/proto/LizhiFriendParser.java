package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages2.LizhiFriend message from the input.
 */
final class LizhiFriendParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages2.LizhiFriend(input, registry, (byte) 0);
    }
}
