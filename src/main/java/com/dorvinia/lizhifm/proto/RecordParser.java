/*
 * Builds a MessageProto3.Record, passing on the extension registry so that its nested header field
 * is read with it.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class RecordParser extends b_2 {
    RecordParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto3.Record(input, extensionRegistry, (byte) 0);
    }
}
