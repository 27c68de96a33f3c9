package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Account message from the input.
 */
final class AccountParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Account(input, registry, (byte) 0);
    }
}
