/*
 * Builds a ProtoMessages2.Detail3 from input alone; registry goes unused here.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory03 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.Detail3(input, (byte)0);
    }
}
