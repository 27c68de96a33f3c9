/*
 * Builds a MessageProto.Header2 from the input, passing the extension registry and a zero marker
 * byte to its constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class Header2Parser extends b_2 {
    Header2Parser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto.Header2(input, extensionRegistry, (byte) 0);
    }
}
