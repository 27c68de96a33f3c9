package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Receipt message from the input.
 */
final class ReceiptParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Receipt(input, registry, (byte) 0);
    }
}
