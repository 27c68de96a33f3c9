package com.dorvinia.lizhifm.proto;

/**
 * Parses one Messages.Batch message from the input.
 */
final class BatchParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new Messages.Batch(input, registry, (byte) 0);
    }
}
