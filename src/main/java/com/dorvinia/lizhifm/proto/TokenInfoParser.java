/*
 * Builds a MessageProto.TokenInfo from the input and a zero marker byte; the extension registry is
 * not passed on.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class TokenInfoParser extends b_2 {
    TokenInfoParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto.TokenInfo(input, (byte) 0);
    }
}
