/*
 * Each call to a builds a fresh ProtoMessages.Version by handing the input and a zero byte to its
 * constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for ProtoMessages.Version
 */
final class TypeAdapterFactory11 extends b_2 {
    TypeAdapterFactory11() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new ProtoMessages.Version(input, (byte) 0);
    }
}
