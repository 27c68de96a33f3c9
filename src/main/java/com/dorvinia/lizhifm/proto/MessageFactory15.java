/*
 * Returns a new ProtoMessages2.ChannelTicket built from input alone, ignoring the registry
 * argument.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory15 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.ChannelTicket(input, (byte)0);
    }
}
