/*
 * Builds a Messages2.Record from the input and a zero marker byte; the extension registry is not
 * passed on.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class Messages2RecordParser extends b_2 {
    Messages2RecordParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new Messages2.Record(input, (byte) 0);
    }
}
