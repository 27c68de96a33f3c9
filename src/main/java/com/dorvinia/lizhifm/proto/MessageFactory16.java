/*
 * Returns a new ProtoMessages2.Summary built from input; registry goes unused.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory16 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.Summary(input, (byte)0);
    }
}
