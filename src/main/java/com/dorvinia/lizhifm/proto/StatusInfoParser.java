/*
 * Parser that builds StatusInfo messages and passes the extension registry on for the nested
 * Record.
 */
package com.dorvinia.lizhifm.proto;

final class StatusInfoParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
        return new MessageProtos4.StatusInfo(input, extensionRegistry, (byte) 0);
    }
}
