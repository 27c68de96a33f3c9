/*
 * Parser that builds ResponseItem messages from input without using the extension registry.
 */
package com.dorvinia.lizhifm.proto;

final class ResponseItemParser extends com.d.a.b_2 {
    @Override
    public final Object a(com.d.a.e input, com.d.a.g extensionRegistry) throws com.d.a.j {
        return new MessageProtos4.ResponseItem(input, (byte) 0);
    }
}
