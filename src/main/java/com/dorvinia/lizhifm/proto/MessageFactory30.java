/*
 * Builds a ProtoMessages2.PageMessage from input and registry each time a runs.
 */
package com.dorvinia.lizhifm.proto;

final class MessageFactory30 extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new ProtoMessages2.PageMessage(input, registry, (byte)0);
    }
}
