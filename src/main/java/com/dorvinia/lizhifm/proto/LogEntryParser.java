package com.dorvinia.lizhifm.proto;

/**
 * Parses one MessageProtos2.LogEntry message from the input.
 */
final class LogEntryParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g registry) throws com.d.a.j {
        return new MessageProtos2.LogEntry(input, (byte) 0);
    }
}
