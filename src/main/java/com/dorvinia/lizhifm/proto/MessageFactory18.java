/*
 * Builds a ProtoMessages2.UserInfoList from input and registry each time a runs.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory18 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.UserInfoList(input, registry, (byte)0);
    }
}
