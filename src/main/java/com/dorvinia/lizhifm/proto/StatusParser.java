/*
 * Builds a MessageProto.Status from the input and a zero marker byte; the extension registry is
 * not passed on.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class StatusParser extends b_2 {
    StatusParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto.Status(input, (byte) 0);
    }
}
