/*
 * Returns a new ProtoMessages2.EventParser built from input alone, ignoring the registry argument.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory25 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.EventParser(input, (byte)0);
    }
}
