package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Ticket message from the input.
 */
final class TicketParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Ticket(input, registry, (byte) 0);
    }
}
