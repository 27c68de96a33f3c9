/*
 * Each call to a builds a fresh MessageProto3.Counters by handing the input and a zero byte to its
 * constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for MessageProto3.Counters
 */
final class TypeAdapterFactory12 extends b_2 {
    TypeAdapterFactory12() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new MessageProto3.Counters(input, (byte) 0);
    }
}
