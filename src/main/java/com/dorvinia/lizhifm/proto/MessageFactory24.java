/*
 * Builds a MessageProto3.Counters, not a ProtoMessages2 type, from input alone.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory24 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProto3.Counters(input, (byte)0);
    }
}
